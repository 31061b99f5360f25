package de.dalrivex.ceks.jedp.session;

import de.dalrivex.ceks.jedp.EDPSession;

/**
 * Used by {@link EDPSession} instances to notify objects interested in certain events
 * taking place during the session's lifecycle.
 * 
 *
 */
public interface EDPConnectionStateListener {

	/**
	 * Represents the current state of the connection associated with an {@link EDPSession}
	 * 
	 *
	 */
	public enum ConnectionState {
		/**
		 * A connection has only these two states; listeners get the state being entered, so a
		 * switch over this enum should handle both.
		 */
		CONNECTED, DISCONNECTED
	}

	/**
	 * This method is called when the connection state of a session changes.
	 * 
	 * @param state the state that the connection is transitioning to.
	 * @param session the session whose connection state is changing
	 */
	public void changedTo(ConnectionState state, EDPSession session);

}

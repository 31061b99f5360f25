package de.dalrivex.ceks.jedp.session;

import de.dalrivex.ceks.jedp.EDPSession;

/**
 * Use this callback to be notified when a session is disconnected or reconnected
 */
@FunctionalInterface
public interface EDPConnectionStateListener {

  /**
   * Only these two states exist, so a listener switching on both handles every value passed to
   * changedTo.
   */
  enum ConnectionState {
    /** When the connnection could be established */
    CONNECTED,
    /** When the connections is now interrupted */
    DISCONNECTED;
  }

  /**
   * Update, if the state changes
   *
   * @param state the new state of the updated session ! App must return quick
   * @param session the updated session. Do not change this session object parameter
   */
  public void changedTo(ConnectionState state, EDPSession session);
}

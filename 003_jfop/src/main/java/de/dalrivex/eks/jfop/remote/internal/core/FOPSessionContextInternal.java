package de.dalrivex.eks.jfop.remote.internal.core;

import de.dalrivex.eks.jfop.remote.FOPSessionContext;

/**
 * The internal part of <code>FOPSessionContext</code>.
 *
 */
public interface FOPSessionContextInternal extends FOPSessionContext {

	/**
	 * 
	 * @return The <code>JFOPCall</code> being executed
	 */
	JFOPCall getCurrentCall();

	/**
	 * 
	 * @return the <code>Communication</code> object for this context.
	 */
	Communication getCommunication();

	/**
	 * Cleans up the session context.
	 */
	void destroy();

	/**
	 * Tests whether session context destroyed or not.
	 * @return true if session context is destroyed; false otherwise.
	 */
	boolean isDestroyed();
}

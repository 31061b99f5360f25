/*
 * Callback contract: runFop gets a session context and an argument array and returns an int.
 */
package de.dalrivex.eks.jfop.remote;

import de.dalrivex.eks.jfop.FOPException;

public interface ContextRunnable {
	public int runFop(FOPSessionContext ctx, String[] args) throws FOPException;
}

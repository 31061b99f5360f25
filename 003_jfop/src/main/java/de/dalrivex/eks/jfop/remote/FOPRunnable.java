package de.dalrivex.eks.jfop.remote;

import de.dalrivex.eks.jfop.FOPException;

/**
 * A FOP written in Java: the server runs it with the arguments of the ERP's call, and its return
 * value is the FOP's exit code.
 */
public interface FOPRunnable {
	public int runFop(String[] args) throws FOPException;
}

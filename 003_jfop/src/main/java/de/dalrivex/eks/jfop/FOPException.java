/*
 * Unchecked base exception offering message-only, message-with-cause and empty constructors to its
 * subclasses.
 */
package de.dalrivex.eks.jfop;

public class FOPException extends RuntimeException {

	public FOPException(String meld) {
		super(meld);
	}

	public FOPException(String meld, Throwable t) {
		super(meld, t);
	}

	public FOPException() {
	}
}

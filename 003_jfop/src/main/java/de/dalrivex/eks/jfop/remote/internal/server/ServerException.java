/*
 * A checked exception for server failures whose four constructors mirror those of Exception, so
 * callers can give a message, a cause, both or neither.
 */
package de.dalrivex.eks.jfop.remote.internal.server;

/**
 * The JFOP server can't start or go on.
 */
public class ServerException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServerException() {
		super();
	}

	public ServerException(String message, Throwable cause) {
		super(message, cause);
	}

	public ServerException(String message) {
		super(message);
	}

	public ServerException(Throwable cause) {
		super(cause);
	}
}

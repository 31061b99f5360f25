/*
 * Signals a failure while registering or deregistering a server name; its four constructors only
 * pass the message and cause on to ServerException.
 */
package de.dalrivex.eks.jfop.remote.internal.server;

public class ServerNameServiceException extends ServerException {

	private static final long serialVersionUID = 1L;

	public ServerNameServiceException() {
		super();
	}

	public ServerNameServiceException(String message, Throwable cause) {
		super(message, cause);
	}

	public ServerNameServiceException(String message) {
		super(message);
	}

	public ServerNameServiceException(Throwable cause) {
		super(cause);
	}

}

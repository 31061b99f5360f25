package de.dalrivex.ceks.jedp;

/**
 * Thrown when a query or editor can't be set up on the server.
 */
public class ServerActionException extends EDPException {

	private static final long serialVersionUID = 1L;

	public ServerActionException(String message) {
		super(message);
	}

	ServerActionException(NegativeAcknowledgeException nak) {
		super(nak);
	}
}

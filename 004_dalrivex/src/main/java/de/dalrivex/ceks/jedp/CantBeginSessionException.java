package de.dalrivex.ceks.jedp;

/**
 * Thrown when a session can't be started: no connection, an unexpected answer or a refused login.
 */
public class CantBeginSessionException extends EDPException {

	private static final long serialVersionUID = 1L;

	public CantBeginSessionException(String message) {
		super(message);
	}

	public CantBeginSessionException(String message, int messageNumber) {
		super(message, messageNumber);
	}

	public CantBeginSessionException(String message, Throwable cause) {
		super(message, cause);
	}

	public CantBeginSessionException(Throwable cause) {
		super(cause);
	}

	CantBeginSessionException(NegativeAcknowledgeException nak) {
		super(nak);
	}
}

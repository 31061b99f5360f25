package de.dalrivex.ceks.jedp;

/**
 * Thrown if there is a problem with locking or unlocking a record.
 * 
 * 
 */
public class LockException extends EDPException {

	public LockException(final String message) {
		super(message);
	}

	public LockException(final String message, final int messageNumber) {
		super(message, messageNumber);
	}

	LockException(final NegativeAcknowledgeException nak) {
		// Copies only message and number; the acknowledgement's cause and error list are not
		// passed on.
		this(nak.getMessage(), nak.getMessageNumber());
	}
}

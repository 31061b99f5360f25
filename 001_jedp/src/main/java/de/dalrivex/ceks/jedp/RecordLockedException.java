package de.dalrivex.ceks.jedp;

/**
 * Thrown when a record a user is working on does not exist anymore or is locked
 * by another user.
 * 
 * 
 */
public class RecordLockedException extends CantBeginEditException {

	/**
	 * Package-private, so outside code must supply a message number.
	 */
	RecordLockedException(final String message) {
		super(message);
	}

	public RecordLockedException(final String message, final int messageNumber) {
		super(message, messageNumber);
	}

	RecordLockedException(final NegativeAcknowledgeException nak) {
		super(nak);
	}
}

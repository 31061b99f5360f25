package de.dalrivex.ceks.jedp;

import java.util.List;

/**
 * This exception is thrown by
 * {@link EDPConnection#query(String, String, boolean)} if anything went wrong
 * with the query. See the {@link #getErrorMessages()} method for details if
 * this happens.
 * 
 * 
 */
public class InvalidQueryException extends EDPException {

	public InvalidQueryException(final String message) {
		super(message);
	}

	public InvalidQueryException(final String message, final int messageNumber) {
		super(message, messageNumber);
	}

	public InvalidQueryException(final String message,
			final List<EDPMessage> errorMessages) {
		super(message);
		// The caller's list reference is stored as given.
		this.errorMessageList = errorMessages;
	}

	/**
	 * Package-private, so only library code converts a negative acknowledgement into this
	 * exception.
	 */
	InvalidQueryException(final NegativeAcknowledgeException nak) {
		super(nak);
	}
}

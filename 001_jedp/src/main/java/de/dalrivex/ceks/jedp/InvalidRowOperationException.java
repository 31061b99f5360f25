package de.dalrivex.ceks.jedp;

/**
 * Indicates that a specified operation was in some way invalid on a row.
 * 
 * 
 */
public class InvalidRowOperationException extends EDPException {

	/**
	 * {@inheritDoc}
	 */
	public InvalidRowOperationException(final String message) {
		super(message);
	}

	/**
	 * {@inheritDoc}
	 */
	public InvalidRowOperationException(final String message,
			final Throwable cause) {
		super(message, cause);
	}

	/**
	 * {@inheritDoc}
	 */
	public InvalidRowOperationException(final String message,
			final int messageNumber) {
		super(message, messageNumber);
	}

	/**
	 * Package-private: built only by library code from a negative acknowledgement.
	 */
	InvalidRowOperationException(final NegativeAcknowledgeException nak) {
		super(nak);
	}

	protected String normalizeRowSpec(final String rowSpec) {
		// Null becomes the empty string, so subclasses never pass a null row spec on.
		return rowSpec == null ? "" : rowSpec;
	}
}

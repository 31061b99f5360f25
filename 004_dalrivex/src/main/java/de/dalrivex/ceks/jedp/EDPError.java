package de.dalrivex.ceks.jedp;

/**
 * Base of the errors of the jEDP API: failures the caller is not expected to handle.
 */
public class EDPError extends Error {

	private static final long serialVersionUID = 1L;

	private final int messageNumber;

	public EDPError(String message) {
		this(message, 0);
	}

	public EDPError(String message, int messageNumber) {
		super(message);
		this.messageNumber = messageNumber;
	}

	EDPError(NegativeAcknowledgeException nak) {
		super(nak.getMessage(), nak);
		this.messageNumber = nak.getMessageNumber();
	}

	public int getMessageNumber() {
		return messageNumber;
	}
}

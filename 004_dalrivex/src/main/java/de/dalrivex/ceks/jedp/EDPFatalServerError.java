package de.dalrivex.ceks.jedp;

import java.util.List;

/**
 * Thrown when the server reports a message of category FATALERROR.
 */
public class EDPFatalServerError extends EDPError {

	private static final long serialVersionUID = 1L;

	private final List<EDPMessage> errorMessages;

	public EDPFatalServerError(String message, int messageNumber, List<EDPMessage> errorMessages) {
		super(message, messageNumber);
		this.errorMessages = errorMessages;
	}

	public List<EDPMessage> getErrorMessages() {
		return errorMessages;
	}
}

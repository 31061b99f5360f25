package de.dalrivex.ceks.jedp;

import java.util.LinkedList;
import java.util.List;

/**
 * Signals a negative acknowledgement. This class is package local. API users
 * should always catch the public exception classes instead.
 * 
 * 
 */
class NegativeAcknowledgeException extends Exception {

	private int messageNumber;

	private final List<EDPMessage> errorMessages;

	/**
	 * Creates a new exception.
	 * 
	 * @param message
	 *            the message
	 * @param cause
	 *            the cause
	 */
	public NegativeAcknowledgeException(final String message, final Throwable cause) {
		// Message number 0 means no error code.
		this(message, 0, null, cause);
	}

	/**
	 * Creates a new exception.
	 * 
	 * @param message
	 *            the message
	 * @param messageNumber
	 *            positive error code
	 * @param errorMessages
	 *            detailed error messages
	 * @param cause
	 *            the cause
	 */
	NegativeAcknowledgeException(final String message, final int messageNumber, final List<EDPMessage> errorMessages, final Throwable cause) {
		super(message, cause);

		this.messageNumber = messageNumber;
		// A fresh copy is taken and null gives an empty list, so getErrorMessages never returns
		// null.
		this.errorMessages = errorMessages == null ? new LinkedList<EDPMessage>() : new LinkedList<EDPMessage>(errorMessages);
	}

	/**
	 * Creates a new exception.
	 * 
	 * @param message
	 *            the message
	 */
	public NegativeAcknowledgeException(final String message) {
		this(message, 0, null, null);
	}

	/**
	 * Returns the message number.
	 * @return zero or a positive error code
	 */
	int getMessageNumber() {
		return messageNumber;
	}

	/**
	 * Returns the list of error messages related to this exception.
	 *
	 * @return detailed error messages
	 */
	List<EDPMessage> getErrorMessages() {
		// This is the internal list itself; changes by a caller alter this exception.
		return errorMessages;
	}

}

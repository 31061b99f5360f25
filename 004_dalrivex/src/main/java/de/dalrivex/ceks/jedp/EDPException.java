package de.dalrivex.ceks.jedp;

import java.util.LinkedList;
import java.util.List;

/**
 * Base of the checked exceptions of the jEDP API. Carries the server's message number and the
 * error messages the server sent with a negative acknowledgement.
 */
public class EDPException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int messageNumber;

	protected List<EDPMessage> errorMessageList;

	public EDPException(String message) {
		this(message, 0);
	}

	public EDPException(String message, int messageNumber) {
		super(message);
		this.messageNumber = messageNumber;
		this.errorMessageList = new LinkedList<EDPMessage>();
	}

	public EDPException(Throwable cause) {
		this(cause == null ? null : cause.toString(), cause);
	}

	public EDPException(String message, Throwable cause) {
		super(message, cause);
		this.messageNumber = 0;
		this.errorMessageList = new LinkedList<EDPMessage>();
	}

	EDPException(NegativeAcknowledgeException nak) {
		super(nak.getMessage(), nak);
		this.messageNumber = nak.getMessageNumber();
		this.errorMessageList = nak.getErrorMessages();
	}

	/**
	 * @return the server's message number, 0 if there is none
	 */
	public int getMessageNumber() {
		return messageNumber;
	}

	/**
	 * @return the error messages the server sent before refusing the request
	 */
	public List<EDPMessage> getErrorMessages() {
		return errorMessageList;
	}
}

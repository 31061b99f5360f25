package de.dalrivex.ceks.jedp;

/**
 * Base runtime exception of the jEDP API.
 */
public class EDPRuntimeException extends RuntimeException {

	/**
	 * Keep unchanged, so that serialized instances still match this class when read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new instance of the EDPRuntimeException with an empty
	 * message.
	 */
	public EDPRuntimeException() {
		super();
	}

	/**
	 * Constructs a new instance of the EDPRuntimeException with the specified
	 * detail message and cause.
	 * 
	 * @param msg
	 *            The detail message.
	 * @param cause
	 *            The cause of this exception.
	 */
	public EDPRuntimeException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Create an EDPRuntimeException with a detail {@code message}.
	 * 
	 * @param message
	 *            detail message of this exception.
	 */
	public EDPRuntimeException(String message) {
		super(message);
	}

	/**
	 * Constructs a new instance of the EDPRuntimeException with the specified
	 * cause.
	 * 
	 * @param cause
	 *            The cause of this exception.
	 */
	public EDPRuntimeException(Throwable cause) {
		// Throwable uses cause.toString() as the detail message when cause is not null.
		super(cause);
	}

}

package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.EDPError;

/**
 * Error for an answer of the server that is not known.
 */
public class UnknownServerAnswerError extends EDPError {

	/**
	 * Only a message is kept, and no cause is attached.
	 */
	public UnknownServerAnswerError(final String message) {
		super(message);
	}

}

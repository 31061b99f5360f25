package de.dalrivex.ceks.jedp;

/**
 * Subclass of EDPError, thrown when the server answers with something strange
 * 
 */
@SuppressWarnings("serial")
class UnknownServerAnswerError extends EDPError {

	/** Creates the error with the given message. */
	UnknownServerAnswerError(final String message) {
		// Only a message is stored; no underlying cause is attached.
		super(message);
	}

}

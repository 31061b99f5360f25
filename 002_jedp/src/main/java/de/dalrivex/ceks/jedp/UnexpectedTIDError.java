package de.dalrivex.ceks.jedp;

/**
 * Subclass of EDPError, thrown when the Tids won't be as expected
 * 
 */
@SuppressWarnings("serial")
class UnexpectedTIDError extends EDPError {

	/** Creates the error with the given message. */
	UnexpectedTIDError(final String message) {
		// Message passes to EDPError unchanged; no cause is attached.
		super(message);
	}

}

package de.dalrivex.bootstrap.diag;

/**
 * A fatal diagnostic: something the program can't go on from.
 */
public class DiagError extends Error {

	private static final long serialVersionUID = 1L;

	public DiagError(String message, Throwable cause) {
		super(message, cause);
	}
}

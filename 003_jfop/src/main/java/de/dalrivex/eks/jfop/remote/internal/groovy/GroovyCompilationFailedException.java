package de.dalrivex.eks.jfop.remote.internal.groovy;

/**
 * {@link Exception} thrown in case loading a Groovy script failed, e.g. because
 * the file could not be compiled.
 * 
 */
public class GroovyCompilationFailedException extends Exception {

	/** Serial version UID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new {@link GroovyCompilationFailedException}.
	 * 
	 * @param message
	 * @param cause
	 */
	public GroovyCompilationFailedException(String message, Throwable cause) {
		// GroovyLoader puts the formatted compiler output in the message and the original
		// ScriptException in the cause.
		super(message, cause);
	}

	/**
	 * Creates a new {@link GroovyCompilationFailedException}.
	 * 
	 * @param message
	 */
	public GroovyCompilationFailedException(String message) {
		super(message);
	}

	/**
	 * Creates a new {@link GroovyCompilationFailedException}.
	 * 
	 * @param cause
	 */
	public GroovyCompilationFailedException(Throwable cause) {
		// With only a cause, Throwable builds the message from the cause's toString.
		super(cause);
	}

}

/*
 * Unchecked exception carrying a fixed exit code and a changeable foExpression flag; it extends
 * RuntimeException directly, so handlers that catch FOPException do not catch it.
 */
package de.dalrivex.eks.jfop;

public class FOPExitException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int exitCode;

	/**
	 * Every constructor assigns this, so the initializer never decides the value; the forms
	 * without a flag argument pass true.
	 */
	private boolean foExpression = true;

	public FOPExitException(String message, int exitCode) {
		this(message, exitCode, true);
	}

	public FOPExitException(String message, int exitCode, boolean foExpression) {
		super(message);
		this.exitCode = exitCode;
		this.foExpression = foExpression;
	}

	public FOPExitException(String message, int exitCode, Throwable t) {
		this(message, exitCode, t, true);
	}

	public FOPExitException(String message, int exitCode, Throwable t, boolean foExpression) {
		super(message, t);
		this.exitCode = exitCode;
		this.foExpression = foExpression;
	}

	public boolean isFOExpression() {
		return foExpression;
	}

	public void setFOExpression(boolean foExpression) {
		this.foExpression = foExpression;
	}

	public int getExitCode() {
		return exitCode;
	}
}

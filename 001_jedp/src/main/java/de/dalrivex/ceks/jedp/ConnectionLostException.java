/*
 * Unchecked exception for a lost connection; getMessage passes straight through to
 * EDPRuntimeException.
 */
package de.dalrivex.ceks.jedp;

public class ConnectionLostException extends EDPRuntimeException {
	
	public ConnectionLostException(String endMessage) {
		super(endMessage);
	}
	
	public ConnectionLostException(Throwable cause) {
		super(cause);
	}
	
	public String getMessage() {
		
		return super.getMessage();
	}
}

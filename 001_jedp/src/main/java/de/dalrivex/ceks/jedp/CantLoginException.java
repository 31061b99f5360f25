package de.dalrivex.ceks.jedp;

/**
 * Specialized {@link CantBeginSessionException CantBeginSessionException}
 * if the login data fails, e. g. by wrong user, password or idle timeout.
 * Enables especially the ability to handle login failures as additional 
 * information to connection errors.
 */
public class CantLoginException extends CantBeginSessionException {
	/**
	 * Being a subclass, it is also caught by handlers for CantBeginSessionException.
	 */
	public CantLoginException(String message, int nak) {
		super(message, nak);
	}
	
	public CantLoginException(String message, Throwable cause) {
		super(message, cause);
	}

	public CantLoginException(String message) {
		super(message);
	}
}

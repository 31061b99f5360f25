package de.dalrivex.ceks.jedp;

/**
 * <code>CantChangeSettingError</code>s are thrown when a setting cannot be changed.
 * 
 */
public class CantChangeSettingError extends EDPError {
	/**
	 * Constructors are package-private, so only this package throws it.
	 */
	CantChangeSettingError(String message) {
		super(message);
	}
	
	CantChangeSettingError(NegativeAcknowledgeException e) {
		super(e);
	}
}

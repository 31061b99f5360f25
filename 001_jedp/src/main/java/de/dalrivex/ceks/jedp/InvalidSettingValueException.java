package de.dalrivex.ceks.jedp;

/**
 * Thrown when an attempt is made to set a setting to an invalid value.
 * 
 * 
 */
public class InvalidSettingValueException extends CantChangeSettingException {

	public InvalidSettingValueException(final String message) {
		super(message);
	}

	/**
	 * The setting and its rejected value are handed unchanged to the superclass.
	 */
	public InvalidSettingValueException(final String message,
			final int messageNumber, final String setting, final String value) {
		super(message, messageNumber, setting, value);
	}
}

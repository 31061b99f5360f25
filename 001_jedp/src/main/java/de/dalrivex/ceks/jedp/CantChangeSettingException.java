/*
 * Signals a setting that could not be changed. Only the four-argument constructor records the
 * setting name and the rejected value; with any other constructor, both stay null.
 */
package de.dalrivex.ceks.jedp;

/**
 * <code>CantChangeSettingExceptions</code> are thrown when a setting cannot be changed.
 */
public class CantChangeSettingException extends EDPException {

	private String settingName;

	private String settingValue;

	public CantChangeSettingException(String message)
	{
		super(message);
	}

	public CantChangeSettingException(Throwable cause)
	{
		super(cause);
	}

	public CantChangeSettingException(String message, int nak)
	{
		super(message,nak);
	}
	
	public CantChangeSettingException(String message, int nak, String sName, String sVal)
	{
		// A null message falls back to a fixed default text before it reaches EDPException.
		super((message != null ? message : "Invalid setting value"), nak);
		settingName = sName;
		settingValue = sVal;
	}
	
	CantChangeSettingException(NegativeAcknowledgeException e)
	{
		super(e);
	}
	
	public String getSettingName()
	{
		return settingName;
	}
	
	public String getSettingValue()
	{
		return settingValue;
	}

}

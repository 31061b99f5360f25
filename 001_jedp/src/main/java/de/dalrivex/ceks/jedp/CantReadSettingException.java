/*
 * Signals a setting that could not be read, built from a message, a cause, a NAK code or a
 * NegativeAcknowledgeException.
 */
package de.dalrivex.ceks.jedp;

public class CantReadSettingException extends EDPException {

	public CantReadSettingException(String message)
	{
		super(message);
	}

	public CantReadSettingException(Throwable cause)
	{
		super(cause);
	}

	public CantReadSettingException(String message, int nak)
	{
		super(message,nak);
	}
	
	CantReadSettingException(NegativeAcknowledgeException e)
	{
		super(e);
	}
}

package de.dalrivex.ceks.jedp;

/**
 * <code>CantReadSettingErrors</code> are thrown when a setting cannot be read.
 */
public class CantReadSettingError extends EDPError {

	/**
	 * Package-private; only this package throws it.
	 */
	CantReadSettingError(String message)
	{
		super(message);
	}

	CantReadSettingError(NegativeAcknowledgeException e)
	{
		super(e);
	}
}

package de.dalrivex.ceks.jedp;

/**
 * <code>CantReadStatusError</code>s are thrown when a status cannot be read.
 */
public class CantReadStatusError extends EDPError {
	/**
	 * Package-private; only this package throws it.
	 */
	CantReadStatusError(String message)
	{
		super(message);
	}

	CantReadStatusError(NegativeAcknowledgeException e)
	{
		super(e);
	}
}

package de.dalrivex.ceks.jedp;

/**
 * <code>CantSaveExceptions</code> are thrown when saving or creating
 * a record during an edit session fails.
 *
 * @see
 * de.dalrivex.ceks.jedp.EDPEditor#endSubEdit(String)
 * de.dalrivex.ceks.jedp.EDPEditor#save()
 * de.dalrivex.ceks.jedp.EDPEditor#saveAndCreate()
 */
public class CantSaveException extends EDPException {
	
	public CantSaveException(String message)
	{
		super(message);
	}

	/**
	 * The nak argument is the message number reported by the server.
	 */
	public CantSaveException(String message, int nak)
	{
		super(message, nak);
	}
	
	CantSaveException(NegativeAcknowledgeException e)
	{
		super(e);
	}
}

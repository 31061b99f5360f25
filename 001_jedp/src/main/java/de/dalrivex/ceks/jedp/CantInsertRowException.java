package de.dalrivex.ceks.jedp;

/**
 * <code>CantInsertRowExceptions</code> are thrown, when a 
 * {@link de.dalrivex.ceks.jedp.EDPEditor#editRow(int) insertRow()} operation fails.
 * Normally this happens when the insert operation of the table is not supported.
 * The row which cannot be inserted is accessed by <code>getRowSpec()</code>.
 */
public class CantInsertRowException extends InvalidRowOperationException {

	private String row;
	
	public CantInsertRowException (String message, int nak, String rowSpec) 
	{
		super(message, nak);
		// Every constructor normalizes the row spec before storing it.
		row = normalizeRowSpec(rowSpec);
	}
	
	public CantInsertRowException (String message, String rowSpec) 
	{
		// Passes 0 when the server gave no message number.
		this(message, 0, rowSpec);
	}
	
	public CantInsertRowException (String message, String rowSpec, Throwable e) 
	{
		// Wraps a cause instead of a server message number.
		super(message, e);
		row = normalizeRowSpec(rowSpec);
	}
	
	CantInsertRowException(NegativeAcknowledgeException e, String rowSpec)
	{
		super(e);
		row = normalizeRowSpec(rowSpec);
	}
	
	public String getRowSpec()
	{
		return row;
	}
}

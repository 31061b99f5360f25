package de.dalrivex.ceks.jedp;

/**
 * <code>CantDeleteRowsExceptions</code> are thrown, when a deleteRow()
 * operation fails. Normally this happens when the delete() of the table is not
 * supported. <code>getRowSpec()</code> returns the (unsupported?) row(s) to
 * delete.
 */
public class CantDeleteRowsException extends InvalidRowOperationException {
	
	private String rows;
	
	public CantDeleteRowsException(String message, int nak, String rowSpec)
	{
		super(message, nak);
		// Stored in normalized form through the inherited normalizeRowSpec.
		rows = normalizeRowSpec(rowSpec);
	}
	
	public CantDeleteRowsException (String message, String rowSpec)
	{
		// Passes 0 when the server gave no message number.
		this(message, 0, rowSpec);
	}

	CantDeleteRowsException(NegativeAcknowledgeException e, String rowSpec) 
	{
		super (e);
		rows = normalizeRowSpec(rowSpec);
	}
	
	public String getRowSpec()
	{
		return rows;
	}
}

package de.dalrivex.ceks.jedp;

/**
 * <code>CantMoveRowsExceptions</code> are thrown, when a 
 * {@link de.dalrivex.ceks.jedp.EDPEditor#move move} operation fails.
 * Normally this happens when the move operation of a particular table is not 
 * supported. 
 */
public class CantMoveRowsException extends InvalidRowOperationException {
	
	private String fromRows;
	private String toRow;
	
	public CantMoveRowsException (String message, int nak, String rowSpecFrom, 
										String rowSpecTo) 
	{
		super(message, nak);
		// Both specs pass through setRowSpecs, so they are always stored normalized.
		setRowSpecs(rowSpecFrom, rowSpecTo);
	}
	
	public CantMoveRowsException (String message, String rowSpecFrom, 
										String rowSpecTo) 
	{
		// Passes 0 when the server gave no message number.
		this(message, 0, rowSpecFrom, rowSpecTo);
	}

	CantMoveRowsException(NegativeAcknowledgeException e, String rowSpecFrom, 
									String rowSpecTo)
	{
		super(e);
		setRowSpecs(rowSpecFrom, rowSpecTo);
	}
	
	private void setRowSpecs(String rowSpecFrom, String rowSpecTo)
	{	
		fromRows = normalizeRowSpec(rowSpecFrom);
		toRow = normalizeRowSpec(rowSpecTo);
	}
	
	public String getFromRows()
	{
		return fromRows;
	}
	
	public String getToRow()
	{
		return toRow;
	}
}

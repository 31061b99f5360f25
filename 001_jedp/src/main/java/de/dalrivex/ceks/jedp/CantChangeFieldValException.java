/*
 * Reports a failed change of a field value, keeping the rejected value next to the row and field
 * name held by FieldOperationException. Every constructor ends in one of two base forms, built
 * from a message and type or from a NegativeAcknowledgeException, and then stores the value. The
 * EDPFieldAddress forms first split the address through rowSpec and fieldName.
 */
package de.dalrivex.ceks.jedp;

import java.util.List;

/**
 * A <code>CantChangeFieldValException</code> is thrown if an
 * {@link de.dalrivex.ceks.jedp.EDPEditField#setFieldVal(String) change field value}
 * for an {@link de.dalrivex.ceks.jedp.EDPEditField field} or 
 * {@link de.dalrivex.ceks.jedp.EDPEditor#setFieldVal(String, String, String) setFieldVal()} for an {@link de.dalrivex.ceks.jedp.EDPEditor editor} fails.
 */
public class CantChangeFieldValException extends FieldOperationException {

	private String fieldVal;

	CantChangeFieldValException(String message, int type, String tabRow, String fieldName, String value)
	{
		super(message, type, tabRow, fieldName);
		fieldVal = value;
	}
	
	CantChangeFieldValException(NegativeAcknowledgeException nak, String tabRow, String fieldName, String value) 
	{
		super(nak, tabRow, fieldName);
		fieldVal = value;
	}
	
	CantChangeFieldValException(String message, int type, String tabRow, String fieldName, String value, List<EDPMessage> erroMessages) 
	{
		// Chains to the five-argument form first, then sets the inherited errorMessageList on top
		// of it.
		this(message, type, tabRow, fieldName, value);
		errorMessageList = erroMessages;
	}
	
	CantChangeFieldValException(NegativeAcknowledgeException nak, EDPFieldAddress field, String value)
	{
		this(nak, rowSpec(field), fieldName(field), value);
	}

	CantChangeFieldValException(String message, int type, EDPFieldAddress field, String value, String context)
	{
		this(message, type, rowSpec(field), fieldName(field), value);
	}

	CantChangeFieldValException(String message, int type, EDPFieldAddress field, String value, String context,
			List<EDPMessage> errorMessages, Throwable cause)
	{
		this(message, type, rowSpec(field), fieldName(field), value, errorMessages);
		// The cause is attached after construction because none of the chained constructors takes
		// a Throwable.
		initCause(cause);
	}

	public String getFieldVal()
	{
		return fieldVal;
	}

}

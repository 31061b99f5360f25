package de.dalrivex.ceks.jedp;

/**
 * <code>CantReadFieldPropertyException</code>s are thrown if the
 * {@link EDPEditField#getAttributes() attribute request} of an 
 * {@link de.dalrivex.ceks.jedp.EDPEditField EDPEditField} fails or if its
 * existence cannot be checked.
 */
public class CantReadFieldPropertyException extends FieldOperationException {

	private String fieldProperty; 
	
	public CantReadFieldPropertyException(String message, String tabRow, String fieldName, 
											String fieldProperty) 
	{
		// Passes 0 as the type because no server message number is known.
		super(message, 0, tabRow, fieldName);
		this.fieldProperty = fieldProperty;
	}
	
	CantReadFieldPropertyException(NegativeAcknowledgeException e, String tabRow, String fieldName, 
			String fieldProperty)
	{
		super(e, tabRow, fieldName);
		this.fieldProperty = fieldProperty;
	}
	
	/**
	 * Return the field property which was up to be read when the exception 
	 * occurred.
	 * @return The field property.
	 */
	CantReadFieldPropertyException(NegativeAcknowledgeException e, EDPFieldAddress field, String fieldProperty)
	{
		this(e, rowSpec(field), fieldName(field), fieldProperty);
	}

	CantReadFieldPropertyException(String message, EDPFieldAddress field, String fieldProperty, String context)
	{
		this(message, rowSpec(field), fieldName(field), fieldProperty);
	}

	public String getFieldProperty()
	{
		return fieldProperty;
	}
	
	public String getMessage()
	{
		// The property is appended after a space. A null property appears as the text "null".
		return super.getMessage()+" "+fieldProperty;
	}
}

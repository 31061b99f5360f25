package de.dalrivex.ceks.jedp;

/**
 * Thrown when the server refuses to press a button field.
 */
public class CantInvokeButtonException extends FieldOperationException {

	private static final long serialVersionUID = 1L;

	CantInvokeButtonException(NegativeAcknowledgeException nak, EDPFieldAddress buttonField, EDPFieldAddress contextField) {
		super(nak, buttonField.getRowAddress().toString(), buttonField.getFieldName());
	}
}

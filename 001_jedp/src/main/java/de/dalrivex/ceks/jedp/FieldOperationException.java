package de.dalrivex.ceks.jedp;

/**
 * Common superclass for field read/write operations.
 *
 */
public abstract class FieldOperationException extends EDPException {

	private String rowSpec;

	private String fieldName;

	/**
	 * Creates a new instance with the given message, code, field row and field name.
	 *
	 * @param message - error message
	 * @param messageNumber - error code
	 * @param rowSpec - row number, type:field number or an empty string for header fields
	 * @param fieldName - field identifier
	 */
	public FieldOperationException(final String message, final int messageNumber, final String rowSpec, final String fieldName) {
		super(message, messageNumber);
		// Neither value is checked; both may be null.
		setFieldProperties(rowSpec, fieldName);
	}

	FieldOperationException(final NegativeAcknowledgeException nak, final String rowSpec, final String fieldName) {
		super(nak);
		setFieldProperties(rowSpec, fieldName);
	}

	static String rowSpec(EDPFieldAddress field) {
		return field == null ? null : field.getRowAddress().toString();
	}

	static String fieldName(EDPFieldAddress field) {
		return field == null ? null : field.getFieldName();
	}

	/**
	 * Returns the row number.
	 * <p>
	 * NOTE: This may throw a {@code NumberFormatException} if the
	 * specified field is not defined in a table.
	 * </p>
	 * @return row number
	 */
	public int getFieldRow() {
		// Throws NumberFormatException for the empty spec of header fields, for "type:number"
		// specs and for null; only plain row numbers parse.
		return Integer.parseInt(rowSpec);
	}

	/**
	 * Sets field properties.
	 *
	 * @param rowSpec - row number, type:field number or an empty string for header fields
	 * @param fieldName - field identifier
	 */
	protected void setFieldProperties(final String rowSpec, final String fieldName) {
		this.rowSpec = rowSpec;
		this.fieldName = fieldName;
	}

	/**
	 * Returns the row number or type:row number.
	 *
	 * @return row number or type:row number or an empty string for header fields
	 */
	public String getFieldRowSpec() {
		return rowSpec;
	}

	/**
	 * Returns the field identifier.
	 *
	 * @return field identifier
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMessage() {
		// The row spec is appended in parentheses only when non-empty, e.g. "msg NAME(3)"; header
		// fields show just "msg NAME".
		String message = super.getMessage() + " " + fieldName;
		if (rowSpec != null && !rowSpec.equals(""))
			message+= "(" + rowSpec + ")";
		return message;
	}

}

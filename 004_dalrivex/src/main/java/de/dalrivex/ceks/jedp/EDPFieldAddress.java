package de.dalrivex.ceks.jedp;

/**
 * Address of an editor field: its row and its name. A field given by name alone is a head field
 * (row 0).
 */
public class EDPFieldAddress {
	private final EDPRowAddress rowAddress;
	private final String fieldName;

	public EDPFieldAddress(String fieldName) {
		this(0, fieldName);
	}

	public EDPFieldAddress(int row, String fieldName) {
		this(String.valueOf(row), fieldName);
	}

	public EDPFieldAddress(String rowSpec, String fieldName) {
		this.rowAddress = new EDPRowAddress(rowSpec);
		this.fieldName = fieldName;
	}

	public EDPRowAddress getRowAddress() {
		return rowAddress;
	}

	public String getFieldName() {
		return fieldName;
	}

	@Override
	public String toString() {
		return rowAddress + ":" + fieldName;
	}
}

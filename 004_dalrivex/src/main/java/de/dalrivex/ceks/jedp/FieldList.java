package de.dalrivex.ceks.jedp;

/**
 * A list of field names as the EDP protocol sends it: comma-separated.
 */
public class FieldList implements java.io.Serializable {
	private final String fieldList;

	public FieldList(String fieldList) {
		this.fieldList = fieldList;
	}

	public FieldList(String[] fieldNames) {
		this.fieldList = fieldNames == null ? null : EDPTools.fieldArray2String(fieldNames).toString();
	}

	/**
	 * @return the comma-separated list, null where none was given
	 */
	public String asString() {
		return fieldList;
	}

	/**
	 * @return the field names, null where no list was given
	 */
	public String[] asArray() {
		return EDPTools.fieldList2StringArray(fieldList);
	}

	/**
	 * @param fieldNumber 1-based position
	 * @return the name at that position, null outside the list
	 */
	public String getField(int fieldNumber) {
		String[] names = asArray();
		return names == null || fieldNumber < 1 || fieldNumber > names.length ? null : names[fieldNumber - 1];
	}

	/**
	 * @return the number of names, 0 without a list
	 */
	public int getFieldCount() {
		String[] names = asArray();
		return names == null ? 0 : names.length;
	}

	@Override
	public String toString() {
		return fieldList == null ? "" : fieldList;
	}
}

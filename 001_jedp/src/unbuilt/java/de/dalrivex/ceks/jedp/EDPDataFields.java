/*
 * Collects one record's string values in arrival order and returns them by 1-based position or as
 * a copy sized to the count.
 */
package de.dalrivex.ceks.jedp;

class EDPDataFields {
	private String[] fields = new String[EDPConstants.maxQueryFields];
	private int fieldCount = 0;

	int getFieldCount() {
		return fieldCount;
	}
	
	void addField(String fieldVal) {
		fieldCount++;
		fields[fieldCount-1] = fieldVal;
	}
	
	/**
	 * A position above the count yields "" instead of an exception.
	 */
	String getField(int fieldNumber) {
		return fieldNumber > fieldCount ? "" : fields[fieldNumber-1];
	}

	public String[] getAllFields() {
		String[] allFields = new String[fieldCount]; 
		System.arraycopy(fields,0,allFields,0,fieldCount);
		return allFields;
	}
}

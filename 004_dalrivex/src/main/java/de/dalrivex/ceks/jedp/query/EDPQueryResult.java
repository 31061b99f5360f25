package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPQueryMetaData;

/**
 * The records a query executor's query found, read one after the other.
 */
public interface EDPQueryResult {

	boolean getNextRecord();

	int getRecordCount();

	int getFieldCount();

	String[] getFields();

	/**
	 * @param fieldNumber 1-based position
	 */
	String getField(int fieldNumber);

	String getField(String fieldName);

	EDPQueryMetaData getMetaData();
}

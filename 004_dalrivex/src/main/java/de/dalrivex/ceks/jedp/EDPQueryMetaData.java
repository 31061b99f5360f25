package de.dalrivex.ceks.jedp;

import java.util.Map;

/**
 * The fields of a query's result: their names, positions and metadata.
 */
public interface EDPQueryMetaData {

	Map<String, EDPQueryFieldMetaData> getFieldMetaData();

	String[] getFieldNames();

	String getFieldList();

	/**
	 * @param fieldNumber 1-based position
	 */
	String getFieldName(int fieldNumber);

	/**
	 * @return the 1-based position of the field, 0 if it isn't in the result
	 */
	int getFieldNumber(String fieldName);
}

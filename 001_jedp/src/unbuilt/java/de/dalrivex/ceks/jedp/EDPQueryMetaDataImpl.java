/*
 * Maps the fields of a query result between 1-based field numbers and field names. It can be built
 * from a comma-separated field list, a name array, or an array of field metadata whose original
 * names become the field names. For unknown input, getFieldNumber returns 0 and getFieldName
 * returns null. getFieldList rebuilds and caches the comma-separated form when none was given.
 */
package de.dalrivex.ceks.jedp;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class EDPQueryMetaDataImpl implements EDPQueryMetaData {

	private String fieldList = null;
	private String[] fieldNames = null;
	private HashMap<String, Integer> fieldIndexMap = null;
	private EDPQueryFieldMetaData[] fieldMetaData = null;

	EDPQueryMetaDataImpl() {
	}
	
	EDPQueryMetaDataImpl(String fieldList) {
		this(EDPTools.fieldList2StringArray(fieldList));
		// Assigned after delegation so that getFieldList returns the given string as passed rather
		// than rebuilding it.
		this.fieldList = fieldList;
	}

	EDPQueryMetaDataImpl(String[] fieldNames) {
		this.fieldNames = fieldNames;
		if (fieldNames != null) {
			this.fieldIndexMap = new HashMap<String, Integer>();
			for (int idx=0; idx<fieldNames.length; idx++) {
				// Numbers start at 1, so the first name maps to 1. A duplicate name keeps the
				// number of its last occurrence.
				this.fieldIndexMap.put(fieldNames[idx], idx + 1);
			} 
		}
	}
	
	EDPQueryMetaDataImpl(EDPQueryFieldMetaData[] fieldMetaData) {
		fieldNames = new String[fieldMetaData.length];
		fieldIndexMap = new HashMap<String, Integer>();
		this.fieldMetaData = fieldMetaData;
		for (int idx=0; idx<fieldMetaData.length; idx++) {
			String origName = fieldMetaData[idx].getOrigName();
			fieldNames[idx] = origName;
			fieldIndexMap.put(origName, idx + 1);
		} 
	}

	/**
	 * Keys are the original names in array order. The map is rebuilt on every call and cannot be
	 * modified.
	 */
	public Map<String, EDPQueryFieldMetaData> getFieldMetaData() {
		if (fieldMetaData == null)
			return null;
		LinkedHashMap<String, EDPQueryFieldMetaData> metaDataMap = new LinkedHashMap<String, EDPQueryFieldMetaData>();
		for (int idx=0; idx<fieldMetaData.length; idx++) {
			metaDataMap.put(fieldMetaData[idx].getOrigName(), fieldMetaData[idx]);
		} 
		return Collections.unmodifiableMap(metaDataMap);
	}

	public String[] getFieldNames() {
		return fieldNames;
	}
	
	public String getFieldList() {
		if (fieldList == null) {
			if ((fieldNames == null)
			 || (fieldNames.length == 0)
			 || (fieldNames[0] == null)) {
				return "";
			}
			StringBuilder newFieldList = new StringBuilder();
			newFieldList.append(fieldNames[0]);
			// Joining stops at the first null entry, so the names [a, b, null, c] give "a,b".
			for (int idx=1; idx<fieldNames.length && fieldNames[idx]!= null; idx++) {
				newFieldList.append(',').append(fieldNames[idx]);
			}
			fieldList = newFieldList.toString();
		}
		return fieldList;
	}
	
	public String getFieldName(int fieldNumber) {
		return ((fieldNames != null) && (fieldNumber >= 1) && (fieldNumber <= fieldNames.length) ) ? fieldNames[fieldNumber-1] : null;
	}
	
	public int getFieldNumber(String fieldName) {
		Integer fieldNumber = (fieldIndexMap == null) ? null : fieldIndexMap.get(fieldName);
		return fieldNumber == null ? 0 : fieldNumber.intValue();
	}

}

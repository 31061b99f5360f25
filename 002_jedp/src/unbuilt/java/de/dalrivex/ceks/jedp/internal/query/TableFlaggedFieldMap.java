/*
 * Keeps two name-to-number maps, and each lookup tries the plain map before the alternate one. A
 * name string is stored under itself in both maps, and also, without a leading '+', in the
 * alternate map. Metadata is stored under its original name in the plain map, and under "1:" or
 * "0:" plus getName in the alternate map. For example, put("+AB", 3) makes both "+AB" and "AB"
 * resolve to 3.
 */
package de.dalrivex.ceks.jedp.internal.query;

import de.dalrivex.ceks.jedp.EDPQueryFieldMetaData;

import java.util.HashMap;

/**
 * Map that populates itself depending on the information about field names
 * provided to it, so in case, look up of table flagged fields is possible
 * without further assumptions.
 */
public class TableFlaggedFieldMap {

    private final HashMap<String,Integer> fieldIndexMap = new HashMap<String,Integer>();
    private final HashMap<String,Integer> tableFlaggedFieldIndexMap = new HashMap<String,Integer>();

    public void put(String fieldName, int fieldNumber) {
        fieldIndexMap.put(fieldName,fieldNumber);
        tableFlaggedFieldIndexMap.put(trimLeadingPlus(fieldName),fieldNumber);
        tableFlaggedFieldIndexMap.put(fieldName,fieldNumber);
    }

    public void put(EDPQueryFieldMetaData fieldMeta, int fieldNumber) {
        fieldIndexMap.put(fieldMeta.getOrigName(), fieldNumber);
        String tableFlag = fieldMeta.isTabField()?"1":"0";
        String fieldName = fieldMeta.getName();
        tableFlaggedFieldIndexMap.put(tableFlag+":"+fieldName, fieldNumber);
    }

    public Integer getFieldNumber(String fieldName) {
        Integer fieldNumber = fieldIndexMap.get(fieldName);
        if(null!=fieldNumber) {
            return fieldNumber;
        }
        // Returns null when neither map knows the name.
        return tableFlaggedFieldIndexMap.get(fieldName);
    }

	private String trimLeadingPlus(String fieldName) {
		// Only one leading '+' is removed, and an empty name is returned unchanged.
		if (fieldName.length() > 0 && fieldName.charAt(0) == '+') {
			return fieldName.substring(1);
		}
		return fieldName;
	}

}

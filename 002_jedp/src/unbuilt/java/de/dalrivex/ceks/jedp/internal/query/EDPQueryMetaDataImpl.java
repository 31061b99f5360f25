/*
 * Describes the fields of a query result. It is built either from a requested FieldList or from
 * per-field metadata sent by the server, and maps field names to 1-based numbers through a
 * TableFlaggedFieldMap. Only the metadata constructor keeps per-field metadata; it also derives
 * the field list from each entry's original name.
 */
package de.dalrivex.ceks.jedp.internal.query;

import de.dalrivex.ceks.jedp.EDPQueryFieldMetaData;
import de.dalrivex.ceks.jedp.EDPQueryMetaData;
import de.dalrivex.ceks.jedp.FieldList;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class EDPQueryMetaDataImpl implements EDPQueryMetaData {

    private final FieldList fieldList;
    private final TableFlaggedFieldMap tableFlaggedFieldMap = new TableFlaggedFieldMap();
    private EDPQueryFieldMetaData[] fieldMetaData = null;

    public EDPQueryMetaDataImpl(FieldList fieldList) {

        this.fieldList = fieldList;

        // A list containing '*' is not mapped, because the actual fields are not known from it,
        // and getFieldNumber then returns 0 for every name. With a null list the map stays empty
        // and the getters return null or an empty string.
        boolean fieldListContainsWildcard = fieldList!=null && 0 <= fieldList.asString().indexOf('*');
        if(fieldList!=null && !fieldListContainsWildcard) {

            String[] fieldNames = fieldList.asArray();

            for(int idx=0; idx<fieldNames.length; idx++) {
                // Numbers start at 1. For example, ["A","B"] gives A→1 and B→2.
                tableFlaggedFieldMap.put(fieldNames[idx],idx+1);
            }

        }

    }

    public EDPQueryMetaDataImpl(EDPQueryFieldMetaData[] fieldMetaData) {

        String fieldNames[] = new String[fieldMetaData.length];
        this.fieldMetaData = fieldMetaData;

        for(int idx=0; idx<fieldMetaData.length; idx++) {
            fieldNames[idx] = fieldMetaData[idx].getOrigName();
            // Registers the original name and also a key made of the table flag and the field
            // name.
            tableFlaggedFieldMap.put(fieldMetaData[idx],idx+1);
        }

        fieldList = new FieldList(fieldNames);

    }

    @Override
    public Map<String,EDPQueryFieldMetaData> getFieldMetaData() {

        if(fieldMetaData==null) {
            return null;
        }

        LinkedHashMap<String,EDPQueryFieldMetaData> metaDataMap = new LinkedHashMap<String,EDPQueryFieldMetaData>();

        for(int idx=0; idx<fieldMetaData.length; idx++) {
            StringBuilder key = new StringBuilder();
            // The first field with a given original name is keyed by that name alone. A later one
            // is keyed with a "1:" or "0:" table-flag prefix. For example, two fields named X, the
            // second a table field, give the keys "X" and "1:X". A further duplicate with the same
            // flag replaces that entry.
            if(metaDataMap.get(fieldMetaData[idx].getOrigName())!=null) {
                key.append(fieldMetaData[idx].isTabField()?"1:":"0:");
            }
            key.append(fieldMetaData[idx].getOrigName());
            metaDataMap.put(key.toString(), fieldMetaData[idx]);
        }

        // A new read-only map is built on every call, preserving field order.
        return Collections.unmodifiableMap(metaDataMap);

    }

    @Override
    public String[] getFieldNames() {

        if(fieldList==null) {
            return null;
        }

        return fieldList.asArray();

    }

    public FieldList getFieldListObject() {
        return fieldList;
    }

    @Override
    public String getFieldList() {

        if(fieldList==null) {
            return "";
        }

        return fieldList.asString();

    }

    @Override
    public String getFieldName(int fieldNumber) {

        if(fieldList==null) {
            return null;
        }

        return fieldList.getField(fieldNumber);

    }

    @Override
    public int getFieldNumber(String fieldName) {

        Integer fieldNumber = tableFlaggedFieldMap.getFieldNumber(fieldName);
        // An unknown name yields 0, which EDPQueryResultImpl.getField treats as "no such field".
        return fieldNumber==null?0:fieldNumber.intValue();

    }

}

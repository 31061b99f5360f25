package de.dalrivex.ceks.jedp;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Metadatos de consolidacion/consultas/queries
 * 
 */
class EDPQueryMetaDataImpl implements EDPQueryMetaData {

	/**
	 * cached list
	 */
	private final FieldList fieldList;
	/**
	 * mapa de indice
	 */
	private HashMap<String, Integer> fieldIndexMap = null;
	/**
	 * datos meta de campo
	 */
	private EDPQueryFieldMetaData[] fieldMetaData = null;

	/**
	 * Constructor usando lista de campos y nombres
	 * 
	 * @param fieldList
	 *            lista de campos
	 */
	EDPQueryMetaDataImpl(final FieldList fieldList) {
		// A null list leaves both the index map and the field metadata null. Lookups then return
		// 0, null or an empty string.
		this.fieldList = fieldList;
		if (fieldList != null) {
			this.fieldIndexMap = new HashMap<String, Integer>();

			final String[] fieldNames = fieldList.asArray();
			for (int idx = 0; idx < fieldNames.length; idx++) {
				// Field numbers are 1-based. A repeated name keeps the number of its last
				// occurrence, because put overwrites the earlier entry.
				this.fieldIndexMap.put(fieldNames[idx], idx + 1);
			}
		}
	}

	/**
	 * Constructor usando metadatos de campo
	 * 
	 * @param fieldMetaData
	 *            datos de meta de campo
	 */
	EDPQueryMetaDataImpl(final EDPQueryFieldMetaData[] fieldMetaData) {
		final String[] fieldNames = new String[fieldMetaData.length];
		fieldIndexMap = new HashMap<String, Integer>();
		this.fieldMetaData = fieldMetaData;
		for (int idx = 0; idx < fieldMetaData.length; idx++) {
			final String origName = fieldMetaData[idx].getOrigName();
			fieldNames[idx] = origName;
			// Keyed by origName. With duplicate names, getFieldNumber returns the later position.
			fieldIndexMap.put(origName, idx + 1);
		}

		fieldList = new FieldList(fieldNames);
	}

	/**
	 * @see de.dalrivex.ceks.jedp.EDPQueryMetaData#getFieldMetaData()
	 */
	public Map<String, EDPQueryFieldMetaData> getFieldMetaData() {
		if (fieldMetaData == null) {
			// Only instances built from field metadata have a map to return.
			return null;
		}

		final LinkedHashMap<String, EDPQueryFieldMetaData> metaDataMap = new LinkedHashMap<String, EDPQueryFieldMetaData>();
		for (int idx = 0; idx < fieldMetaData.length; idx++) {
			final StringBuilder key = new StringBuilder();
			// Only the second and later occurrences of a name get the prefix; the first keeps the
			// bare name. Example: two fields named X, the second a table field, give the keys X
			// and 1:X.
			if (metaDataMap.get(fieldMetaData[idx].getOrigName()) != null) {
				// nombre repetido: la clave lleva un prefijo
				// (1 para un campo de tabla, en caso contrario 0)
				key.append(fieldMetaData[idx].isTabField() ? "1:" : "0:"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			key.append(fieldMetaData[idx].getOrigName());
			metaDataMap.put(key.toString(), fieldMetaData[idx]);
		}

		// Entries follow the order of the metadata array, and callers cannot modify the map.
		return Collections.unmodifiableMap(metaDataMap);
	}

	/**
	 * @see de.dalrivex.ceks.jedp.EDPQueryMetaData#getFieldNames()
	 */
	public String[] getFieldNames() {
		if (fieldList == null) {
			return null;
		}

		return fieldList.asArray();

	}

	/**
	 * Obtiene el objeto de lista de campos
	 * 
	 * @return lista de campos o null
	 */
	public FieldList getFieldListObject() {
		return fieldList;
	}

	/**
	 * @see de.dalrivex.ceks.jedp.EDPQueryMetaData#getFieldList()
	 */
	public String getFieldList() {
		if (fieldList == null) {
			return ""; //$NON-NLS-1$
		}

		return fieldList.asString();

	}

	/**
	 * @see de.dalrivex.ceks.jedp.EDPQueryMetaData#getFieldName(int)
	 */
	public String getFieldName(final int fieldNumber) {
		if (fieldList != null) {
			return fieldList.getField(fieldNumber);
		}

		return null;

	}

	/**
	 * @see de.dalrivex.ceks.jedp.EDPQueryMetaData#getFieldNumber(java.lang.String)
	 */
	public int getFieldNumber(final String fieldName) {
		final Integer fieldNumber = (fieldIndexMap == null) ? null : fieldIndexMap.get(fieldName);
		return (fieldNumber == null) ? 0 : fieldNumber.intValue();
	}
}

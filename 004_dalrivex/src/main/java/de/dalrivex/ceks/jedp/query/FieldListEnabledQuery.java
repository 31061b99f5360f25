package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.FieldList;

/**
 * A query whose result fields the caller names.
 */
public interface FieldListEnabledQuery {

	FieldList getResultFieldList();

	FieldListEnabledQuery setResultFieldList(FieldList fieldList);
}

/*
 * Immutable holder of an observation setting: a change type and separate field lists for head and
 * table fields. They are stored as given without checks, so either list may be null.
 */
package de.dalrivex.ceks.jedp.editor;

import de.dalrivex.ceks.jedp.FieldList;

/**
 * Which changes of which head and table fields an editor reports.
 */
public class EditorObservation {
	private final ChangeType changeType;
	private final FieldList headerFields;
	private final FieldList tableFields;

	public EditorObservation(ChangeType changeType, FieldList headerFields, FieldList tableFields) {
		this.changeType = changeType;
		this.headerFields = headerFields;
		this.tableFields = tableFields;
	}

	public ChangeType getChangeType() {
		return changeType;
	}

	public FieldList getHeaderFields() {
		return headerFields;
	}

	public FieldList getTableFields() {
		return tableFields;
	}
}

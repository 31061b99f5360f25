package de.dalrivex.ceks.jedp.editor;

import de.dalrivex.ceks.jedp.EDPEditor;
import de.dalrivex.ceks.jedp.EDPFieldAddress;

/**
 * Ties a query to a field of an open editor, e.g. to select the values allowed in that field.
 */
public class EditFieldRelation {
	private final EDPEditor editor;
	private final EDPFieldAddress field;

	public EditFieldRelation(EDPEditor editor, EDPFieldAddress field) {
		this.editor = editor;
		this.field = field;
	}

	public EDPEditor getEditor() {
		return editor;
	}

	public EDPFieldAddress getField() {
		return field;
	}
}

/*
 * An edit field tied to an EDPEditorImpl, which does all the server work. update pushes a staged
 * new value through the editor, and refresh reloads every property of this one row and field.
 */
package de.dalrivex.ceks.jedp;

class EDPBoundEditFieldImpl extends EDPEditFieldImpl implements EDPBoundEditField {
	private EDPEditorImpl editor = null;

	public EDPBoundEditFieldImpl(int row, String fieldName, EDPEditorImpl editor) {
		super(row, fieldName);
		setEditor(editor);
	}

	public void update() throws CantChangeFieldValException {
		try {
			// update(false) skips refresh; the wrap keeps the narrower throws clause by turning a
			// CantReadFieldPropertyException into an unchecked one.
			update(false);
		} catch (CantReadFieldPropertyException crfpe) {
			throw new EDPRuntimeException("Unexpected Exception: " + crfpe.getClass().getName(), crfpe);
		}
	}

	public void update(boolean reload) throws CantChangeFieldValException, CantReadFieldPropertyException {
		// Only a value staged earlier is sent, so with no staged value and reload false, no editor
		// call is made.
		if (properties.hasNewValue) {
			editor.setFieldVal(row, name, properties.newValue);
		}

		if (reload) {
			refresh();
		}
	}

	public void refresh() throws CantReadFieldPropertyException {
		EDPResultSet result = editor.processFieldQuery(String.valueOf(row), name, "ALL");
		editor.setEditFieldPropsFromResultSetRow(this, result);
	}

	void setEditor(EDPEditorImpl editor) {
		this.editor = editor;
	}

	public EDPEditor getEditor() {
		return editor;
	}

	public EDPEditor openSubEditor() throws CantBeginEditException {
		return editor.openSubEditor(row, name);
	}
}

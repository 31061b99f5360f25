/*
 * Binds an edit field, identified by row and field name, to an editor, so that a pending new value
 * can be pushed to the editor and the field's properties re-read from it. update(boolean) writes
 * the value only when one is marked as present. If asked, it then calls refresh, which queries all
 * properties at the field's address and copies them back into this field.
 */
package de.dalrivex.ceks.jedp;

class EDPBoundEditFieldImpl extends EDPEditFieldImpl implements
		EDPBoundEditField {
	private static final long serialVersionUID = 2880038047527023583L;

	/**
	 * Transient, so after deserialization this is null until setEditor runs again, and every
	 * editor call below needs it set.
	 */
	private transient EDPEditorImpl editor = null;
	
	/**
	 * Create a new bound edit-field.
	 * 
	 * @param row
	 *            the row-TID
	 * @param fieldName
	 *            the fieldName
	 * @param editor
	 *            the editor
	 */
	public EDPBoundEditFieldImpl(int row, String fieldName, EDPEditorImpl editor) {
		super(row, fieldName);
		setEditor(editor);
	}

	/*
	 * @see EDPBoundEditField#update()
	 */
	public void update() throws CantChangeFieldValException {
		try {
			// False skips refresh; any read exception is rethrown unchecked.
			update(false);
		} catch (CantReadFieldPropertyException crfpe) {
			throw new EDPRuntimeException("Unexpected Exception: "
					+ crfpe.getClass().getName(), crfpe);
		}
	}

	/*
	 * @see EDPBoundEditField#update(boolean)
	 */
	public void update(boolean reload) throws CantChangeFieldValException,
			CantReadFieldPropertyException {
		boolean hasNew = properties.hasNewValue;
		if (hasNew) {
			editor.setFieldVal(address.getRowAddress().toString(), address.getFieldName(), properties.newValue);
		}
		if (reload) {
			// Runs after the write, so the re-read properties reflect the value just sent.
			refresh();
		}
	}

	/*
	 * @see EDPBoundEditField#refresh()
	 */
	public void refresh() throws CantReadFieldPropertyException {
		// "ALL" requests every property of this field's address.
		EDPResultSet result = editor.processFieldQuery(address,
				"ALL");
		editor.setEditFieldPropsFromResultSetRow(this, result);
	}

	/**
	 * Set the editor.
	 * 
	 * @param editor the editor
	 */	
	void setEditor(EDPEditorImpl editor) {
		this.editor = editor;
	}
	
	/*
	 * @see de.dalrivex.ceks.jedp.EDPBoundEditField#getEditor()
	 */
	public EDPEditor getEditor() {
		return editor;
	}

	/*
	 * @see de.dalrivex.ceks.jedp.EDPBoundEditField#openSubEditor()
	 */
	public EDPEditor openSubEditor() throws CantBeginEditException {
		return editor.openSubEditor(address.getRowAddress().toString(), getAddress().getFieldName());
	}
 }

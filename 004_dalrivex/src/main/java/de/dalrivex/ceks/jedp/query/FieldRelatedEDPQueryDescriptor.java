package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.editor.EditFieldRelation;

/**
 * A query that may be tied to a field of an open editor; without one its fields leave the editor
 * slots empty.
 */
public abstract class FieldRelatedEDPQueryDescriptor extends EDPQueryDescriptor {

	private static final long serialVersionUID = 1L;

	protected abstract Object[] getEDPCommandFields0(EditFieldRelation editFieldRelation);

	@Override
	public Object[] buildCommandFieldsArray() {
		return getEDPCommandFields0(null);
	}
}

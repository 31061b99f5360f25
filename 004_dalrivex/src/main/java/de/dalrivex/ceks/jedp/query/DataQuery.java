package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPFieldAddress;
import de.dalrivex.ceks.jedp.EDPSelection;
import de.dalrivex.ceks.jedp.EDPVariableLanguage;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.editor.EditFieldRelation;
import de.dalrivex.ceks.jedp.internal.EDPServerActionImpl;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * Represents a data query.
 *
 */
public class DataQuery extends FieldRelatedEDPQueryDescriptor implements FieldListEnabledQuery {

	private static final long serialVersionUID = 1L;

	/**
	 * A null selection, field list or language is sent as a null field. Offset and timeout are
	 * always sent, so 0 becomes "0".
	 */
	private EDPSelection selection = null;
	private EDPVariableLanguage varLang = null;
	private FieldList fieldList = null;
	private int offset = 0;
	/**
	 * In seconds. 0 means no explicit timeout.
	 */
	private int timeout = 0;

	public DataQuery() {
	}

	/**
	 * Sets the selection for the query.
	 *
	 * @param selection the selection; <code>null</code> means no selection
	 * @return this query instance (for call chaining)
	 */
	public DataQuery setSelection(EDPSelection selection) {
		this.selection = selection;
		return this;
	}

	/**
	 * Gets the selection of the query.
	 *
	 * @return the selection; <code>null</code> means no selection
	 */
	public EDPSelection getSelection() {
		return selection;
	}

	/**
	 * Gets the variable language.
	 *
	 * @return the variable language
	 */
	public EDPVariableLanguage getVariableLanguage() {
		return varLang;
	}

	public DataQuery setVariableLanguage(EDPVariableLanguage varLang) {
		this.varLang = varLang;
		return this;
	}

	/**
	 * @return the field list
	 */
	@Override
	public FieldList getResultFieldList() {
		return fieldList;
	}

	/**
	 * 
	 * @param fieldList the field list to set
	 * @return this query instance (for call chaining)
	 */
	@Override
	public DataQuery setResultFieldList(FieldList fieldList) {
		this.fieldList = fieldList;
		return this;
	}

	/** Same as {@link #getResultFieldList()}. */
	public FieldList getFieldList() {
		return getResultFieldList();
	}

	/** Same as {@link #setResultFieldList(FieldList)}. */
	public DataQuery setFieldList(FieldList fieldList) {
		// Delegates, so an override of setResultFieldList also governs this setter.
		return setResultFieldList(fieldList);
	}

	public int getOffset() {
		return offset;
	}

	/**
	 * Sets the number of data set offset which data aquisition should start at.
	 *
	 * @param offset the offset; default is 0
	 * @return this query instance (for call chaining)
	 */
	public DataQuery setOffset(int offset) {
		this.offset = offset;
		return this;
	}

	public int getTimeout() {
		return timeout;
	}

	/**
	 * Sets the interval after which data acquisition should stop.
	 *
	 * @param timeoutSeconds the interval [s]; default is 0 -> no explicit timeout
	 * @return this query instance (for call chaining)
	 */
	public DataQuery setTimeout(int timeoutSeconds) {
		this.timeout = timeoutSeconds;
		return this;
	}

	/** {@inheritDoc} Meta data is on if a wildcard field list is set. */
	@Override
	public boolean isWithMetaData() {
		// Meta data is also on when the field list contains '*', e.g. "*" or "NUM,*". && binds
		// tighter than ||, so a null list just falls back to the base flag.
		return super.isWithMetaData() || fieldList != null && fieldList.asString().indexOf('*') != -1;
	}

	/** @see FieldRelatedEDPQueryDescriptor#getEDPCommandFields0(EditFieldRelation) */
	@Deprecated
	public CharSequence[] getEDPCommandFields(EditFieldRelation fieldRelation) {
		String selStr = selection == null ? null : selection.getEDPString();
		String fields = fieldList == null ? null : fieldList.asString();

		String editTid = null;
		String fieldRow = null;
		String fieldName = null;
		if (fieldRelation != null) {
			// The cast assumes the relation's editor is an EDPServerActionImpl. Any other
			// implementation throws ClassCastException here.
			editTid = ((EDPServerActionImpl)(fieldRelation.getEditor())).getTid().toString();
			EDPFieldAddress field = fieldRelation.getField();
			fieldRow = field.getRowAddress().toString();
			fieldName = field.getFieldName();
		}

		// Fields are positional: selection, fields, data set size (empty if unset), offset, editor
		// tid, row, field name, timeout, meta data token, language code. Without a field relation
		// the editor, row and field slots stay null.
		return new String[] { selStr, fields, datasetSizeToken(), String.valueOf(offset), editTid, fieldRow, fieldName, String
				.valueOf(timeout), withMetaDataToken(), varLangToken(varLang) };
	}

	/** {@inheritDoc} Returns {@link InternalEDPRequestCommands#EXQ}. */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.EXQ;
	}

	/** @see FieldRelatedEDPQueryDescriptor#getEDPCommandFields0(EditFieldRelation) */
	@Override
	protected Object[] getEDPCommandFields0(EditFieldRelation editFieldRelation) {
		// Routes the field-related hook through the deprecated builder, so both yield the same
		// array.
		return getEDPCommandFields(editFieldRelation);
	}

}

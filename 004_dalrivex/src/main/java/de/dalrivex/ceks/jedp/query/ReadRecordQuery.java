package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPVariableLanguage;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Use this query to read record(s) from the database.
 */
public class ReadRecordQuery extends EDPQueryDescriptor implements FieldListEnabledQuery {

	/** Serial Uid */
	private static final long serialVersionUID = 1L;

	/** ID numbers of records to read. */
	private List<CharSequence> idList;

	/** variable language */
	private EDPVariableLanguage varLang = null;

	/** return a list of specific fields only or null for all */
	private FieldList fieldList = null;

	/** return data in ROW or COLUMN format flag */
	private boolean byRows = false;

	/**
	 * Set list of database record to read
	 * 
	 * @param idList
	 *            - record numbers or identifiers to read
	 * @return {@link ReadRecordQuery} "this"
	 */
	public ReadRecordQuery setIds(Collection<? extends CharSequence> idList) {
		// Copies into a new ArrayList, so later changes to the caller's collection do not reach
		// the query. A null argument throws NullPointerException.
		this.idList = new ArrayList<CharSequence>(idList);
		return this;
	}

	/**
	 * Append a list of database record numbers or identifiers to read.
	 * 
	 * @param idList
	 *            - record numbers or identifiers to read
	 * @return {@link ReadRecordQuery} "this"
	 */
	public ReadRecordQuery addAllIds(Collection<? extends CharSequence> idList) {
		if (this.idList == null) {
			this.idList = new ArrayList<CharSequence>();
		}
		// Appends in iteration order. A null collection throws NullPointerException, even on the
		// first call.
		this.idList.addAll(idList);
		return this;
	}

	/**
	 * Set array of database record to read
	 * 
	 * @param idList
	 *            - record numbers or identifiers to read
	 * @return {@link ReadRecordQuery} "this"
	 */
	public ReadRecordQuery setIds(CharSequence... idList) {
		// A call with no arguments leaves an empty, non-null list. That list is sent through
		// array2String, not as null.
		this.idList = new ArrayList<CharSequence>(idList.length);
		for (CharSequence id : idList) {
			this.idList.add(id);
		}
		return this;
	}
	
	/**
	 * Add single id.
	 * 
	 * <hr/>
	 * 
	 * <p>
	 * Add a single id to read.
	 * </p>
	 * 
	 * @param id
	 *            id to add
	 * @return this query for chaining. In this issue the returned item is of
	 *         type {@link ReadRecordQuery} .
	 */
	public ReadRecordQuery addId(String id) {
		// Accepts only String, while setIds accepts any CharSequence. The list is created on first
		// use.
		if (this.idList == null) {
			this.idList = new ArrayList<CharSequence>();
		}
		this.idList.add(id);
		return this;
	}

	/**
	 * Get the list of ids to load.
	 * 
	 * @return {@link List} - list of IDs
	 */
	public List<CharSequence> getIds() {
		// Side effect: once called, idList is no longer null, so the id field is sent as an empty
		// joined list rather than null. The live list is returned, so callers' edits change the
		// query.
		if (this.idList == null) {
			// avoids throwing nullpointer-exceptions
			this.idList = new ArrayList<CharSequence>();
		}
		return this.idList;
	}
	
	/**
	 * Returns the variable Language. See {@link ReadRecordQuery#setVariableLanguage(EDPVariableLanguage)}
	 * 
	 * @return {@link EDPVariableLanguage} - language for variable
	 * @see ReadRecordQuery#setVariableLanguage(EDPVariableLanguage)
	 */
	public EDPVariableLanguage getVariableLanguage() {
		return varLang;
	}

	/**
	 * Sets the variable language. For queries (and others) the variable language must provided with every query request
	 * to avoid an undefined situation.
	 * 
	 * @param language - Language to set for the variable ID
	 * @return {@link ReadRecordQuery} "this"
	 */
	public ReadRecordQuery setVariableLanguage(EDPVariableLanguage language) {
		this.varLang = language;
		return this;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.query.FieldListEnabledQuery#getResultFieldList()
	 */
	@Override
	public FieldList getResultFieldList() {
		return fieldList;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.query.FieldListEnabledQuery#setResultFieldList(de.dalrivex.ceks.jedp.FieldList)
	 */
	@Override
	public ReadRecordQuery setResultFieldList(FieldList fieldList) {
		this.fieldList = fieldList;
		return this;
	}

	/**
	 * Returns a list of names of columns to return
	 * while reading records or null for complete records.
	 * see {@link ReadRecordQuery#setFieldList(FieldList)}.
	 * 
	 * @return {@link FieldList} - List of fields and variables
	 * @see {@link FieldList}
	 * @see ReadRecordQuery#setFieldList(FieldList)
	 */
	public FieldList getFieldList() {
		return getResultFieldList();
	}

	/**
	 * Sets the list of names of columns to return while reading
	 * records or null for complete records.
	 * 
	 * @param fieldList -
	 *            columns to return for each record or null for all columns. see
	 *            {@link FieldList}
	 * @return {@link ReadRecordQuery} "this"
	 * @see {@link FieldList}
	 */
	public ReadRecordQuery setFieldList(FieldList fieldList) {
		return setResultFieldList(fieldList);
	}

	/**
	 * Returns whether the data should be returned in rows or columns. See {@link ReadRecordQuery#setByRows(boolean)}
	 * 
	 * @return boolean - <br>
	 *         true: return data by rows <br>
	 *         false: return data by columns
	 * @see ReadRecordQuery#setByRows(boolean)
	 */
	public boolean isByRows() {
		return byRows;
	}

	/**
	 * Sets whether the data should be returned in rows or columns. The default is columns.
	 * 
	 * @param byRows
	 *            - <br>
	 *            true: return data by rows<br>
	 *            false: return data by columns
	 * @return {@link ReadRecordQuery} "this"
	 */
	public ReadRecordQuery setByRows(boolean byRows) {
		this.byRows = byRows;
		return this;
	}

	@Deprecated
	public CharSequence[] getEDPCommandFields() {
		// Ids are joined with ';', unlike the ',' used by the list queries. A null list stays a
		// null field.
		CharSequence idListString = idList == null ? null
				: InternalTools.array2String(InternalTools.charSequenceList2Array(this.idList), ';');
		String fieldListString = fieldList == null ? null : fieldList.asString();
		// Fields are positional: ids, fields, byRows token, dataset size token, metadata token,
		// variable language token.
		return new CharSequence[] {
			idListString, fieldListString, InternalTools.boolean2Token(byRows), datasetSizeToken(), withMetaDataToken(), varLangToken(varLang)
		};
	}

	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.RDP;
	}

}

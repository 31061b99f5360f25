package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPVariableLanguage;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * DBFIELDS (datafields of all editors of a table, sorted and distinct)
 * EDIT&nbsp;(&nbsp;all fields of all editors of a table, distinct&nbsp;=&nbsp;but&nbsp;not&nbsp;sorted&nbsp;)
 * DBALL&nbsp;(fieldList&nbsp;DBFIELDS&nbsp;+&nbsp;EDIT,&nbsp;sorted)
 * REF (all fields which are referential key in user defined field groups)
 * INFOSYS (result of EDP command GDN,&nbsp;>INFOSYS<)
 * PROCEDURE
 *
 */
public class FieldQuery extends EDPQueryDescriptor {

	/**
	 * Constant names and wire tokens differ, e.g. DBFIELDS_ALL sends "DBALL". Use getEDPString,
	 * not name().
	 */
	public static enum FieldListType {
		DBFIELDS_QUERY ("QUERY"),
		DBFIELDS_EDIT ("EDIT"),
		DBFIELDS_ALL ("DBALL"),
		DBFIELDS_REF ("REF"),
		INFOSYS_FIELDS ("INFOSYS"),
		PROCEDURE_FIELDS ("PROCEDURE");

		final private String edpString;

		private FieldListType(String edpString) {
			this.edpString = edpString;
		}
		
		public String getEDPString() {
			return edpString;
		}
		
		/**
		 * Searches for the corresponding EDP enum item.
		 * 
		 * @param requestString the EDP token
		 * @return the FieldListType representing the token or <code>null</code> if unknown 
		 */
		public static FieldListType forEDPString(String requestString) {
			for(FieldListType dbt : values()){
				// Exact, case-sensitive match. A null token returns null, since equals(null) is
				// false.
				if(dbt.getEDPString().equals(requestString)){
					return dbt;
				}
			}
			return null;
		}
	}

	/** Class version ID for serialization. @see Serializable */
	private static final long serialVersionUID = 1L;

	private String tableName;
	private EDPVariableLanguage varLang = null;
	private FieldList fieldList;
	/**
	 * Defaults to "QUERY". Setting null sends a null type field.
	 */
	private FieldListType fieldListType = FieldListType.DBFIELDS_QUERY;
	/**
	 * Sent last as a boolean token.
	 */
	private boolean ignoreProtection = false;

	public FieldQuery() {
		super();
	}

	/**
	 * Gets the name of the table the query shall be performed on.
	 *
	 * @return the name of the table the query shall be performed on
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * Sets the name of the table the query shall be performed on.
	 *
	 * @param tableName
	 *            the name of the table the query shall be performed on
	 * @return this query instance (for call chaining)
	 */
	public FieldQuery setTableName(String tableName) {
		this.tableName = tableName;
		return this;
	}

	public EDPVariableLanguage getVariableLanguage() {
		return varLang;
	}

	public FieldQuery setVariableLanguage(EDPVariableLanguage varLang) {
		this.varLang = varLang;
		return this;
	}

	public FieldList getFieldList() {
		return fieldList;
	}

	public FieldQuery setFieldList(FieldList fieldList) {
		this.fieldList = fieldList;
		return this;
	}

	public FieldListType getFieldListType() {
		return fieldListType;
	}

	/**
	 * Sets which field type(s) shall be considered for the query.
	 *
	 * @param fieldListType the field type(s)
	 * @return this query instance (for call chaining)
	 */
	public FieldQuery setFieldListType(FieldListType fieldListType) {
		this.fieldListType = fieldListType;
		return this;
	}

	/**
	 * Gets whether field protection is ignored.
	 *
	 * @return <code>true</code> if field protection is ignored
	 */
	public boolean isIgnoreProtection() {
		return ignoreProtection;
	}

	/**
	 * Sets whether field protection is ignored.
	 *
	 * @param ignoreProtection the decision; default is <code>false</code>
	 * @return this query instance (for call chaining)
	 */
	public FieldQuery setIgnoreProtection(boolean ignoreProtection) {
		this.ignoreProtection = ignoreProtection;
		return this;
	}

	/**
	 * @return the EDP command fields
	 * @deprecated Has been replaced by {@link #buildCommandFieldsArray()}.
	 */
	@Deprecated
	public String[] getEDPCommandFields() {
		String fieldListString = fieldList == null ? null : fieldList.asString();
		String fieldListTypeString = fieldListType == null ? null : fieldListType.getEDPString();
		// Seven positional fields: table, field list, data set size (empty if unset), list type
		// token, meta data token, language code, ignore-protection token.
		return new String[] 
				{tableName, 
				fieldListString,
				datasetSizeToken(), 
				fieldListTypeString,
				withMetaDataToken(),
				varLangToken(varLang),
				InternalTools.boolean2Token(ignoreProtection)
				};
	}

	/** {@inheritDoc} Generated from {@link #getEDPCommandFields()}. */
	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	/** {@inheritDoc} Returns {@link InternalEDPRequestCommands#GFN}. */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GFN;
	}

}

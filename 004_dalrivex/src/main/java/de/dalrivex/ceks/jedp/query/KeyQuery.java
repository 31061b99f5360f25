package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPVariableLanguage;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * Use this query to read key field information from the database.
 */
public class KeyQuery extends EDPQueryDescriptor {
	
	/** Serial UID. */
	private static final long serialVersionUID = 1L;

	/** table name */
	private String tableName;
	
	/** key name */
	private String keyName;
	
	/** variable language */
	private EDPVariableLanguage varLang = null;
	
	/**
	 * Returns the name of the table. see {@link KeyQuery#setTableName(String)}
	 * 
	 * @return String - Name of the requested table
	 * @see KeyQuery#setTableName(String)
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * Sets the name of the table. Following table names are all possible:
	 * - ALL                 (The standard ID)
	 * - <Deskripto>x        (The standard name)
	 * - <RPMcomment>y       (The name by code breaks: <name>)
	 * - <DBpath>DBName
	 * For additional information please take a look at the COMMAND model in the
	 * documentation. 
	 * 
	 * @param tableName Name of the requested table
	 * @return {@link KeyQuery} "this"
	 */
	public KeyQuery setTableName(String tableName) {
		this.tableName = tableName;
		return this;
	}

	/**
	 * Returns the key name. see {@link KeyQuery#setKeyName(String)}
	 * 
	 * @return String - key name
	 * @see KeyQuery#setKeyName(String)
	 */
	public String getKeyName() {
		return keyName;
	}

	/**
	 * Sets the key name. It is possible to set the following keys:
	 * - ;ALL                         (must contain a ';' - for every column)
	 * - ONAM                         (column-name)
	 * - FNAM                         and so forth
	 *                                (Example of the adressfile:
	 *                                 Name;Name Field 2
	 * - <Deskripto>x                 (the first registered column name)
	 *   Example:
	 *   1;ONAM;FNAM                  (The column field can be selected as
	 *   2;OID.OPEN.ANZ;<Deskripto>x   second argument for example)
	 * - <RPMcomment>y                (the first RP-Link comment
	 * - <Type>Y                      (all entries that are of the query
	 *                                 type)
	 *   Example:
	 *   1;;;;<type>Y                 (all fields that are defined in the
	 *                                 base data (BD) display contour of the
	 *                                 project with the orange column will be
	 *                                 delivered (no column field is needed)
	 * 
	 * @param keyName Name of the key
	 * @return {@link KeyQuery} "this"
	 */
	public KeyQuery setKeyName(String keyName) {
		this.keyName = keyName;
		return this;
	}

	/**
	 * Returns the variable Language. <br>
	 * see {@link KeyQuery#setVariableLanguage(EDPVariableLanguage)}
	 * 
	 * @return {@link EDPVariableLanguage}
	 * @see KeyQuery#setVariableLanguage(EDPVariableLanguage)
	 */
	public EDPVariableLanguage getVariableLanguage() {
		return varLang;
	}
	
	/**
	 * Sets the variable language. For queries (and others) the 
	 * variable language must provided with every query request 
	 * to avoid an undefined situation.
	 * @param language -
	 *            Language to set for the variable ID
	 * @return {@link KeyQuery} "this"
	 */
	public KeyQuery setVariableLanguage(EDPVariableLanguage language) {
		this.varLang = language;
		return this;
	}

	/**
	 * Fields are positional: table, key, dataset size token, metadata token, variable language
	 * token. A null table or key is passed through as a null field. varLang starts as null and is
	 * handed to varLangToken unchanged, so that helper decides what is sent when no language was
	 * set. The declared type is CharSequence[] but the object is a String[], so storing a
	 * non-String element into the returned array throws ArrayStoreException.
	 */
	@Deprecated
	public CharSequence[] getEDPCommandFields() {
		return new String[] {
			tableName, keyName, datasetSizeToken(), withMetaDataToken(),
			varLangToken(varLang)
		};
	}

	/**
	 * Sends the array from getEDPCommandFields unchanged. Being final, the layout and the command
	 * below cannot drift apart in a subclass.
	 */
	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	/**
	 * Fixed command for key queries. Being final, subclasses cannot replace it.
	 */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GKN;
	}
	
}

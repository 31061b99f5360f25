package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.io.Writer;

/**
 * Queries over a session: listing databases, groups, tables, fields and keys, starting queries,
 * stepping through result records and reading their fields.
 */
public interface EDPQuery {

	/**
	 * Kinds of infosystems {@code getInfosystemNames} lists.
	 */
	public enum InfosystemType {
		ALL
	}

	/**
	 * Starts a query of the records the selection selects.
	 *
	 * @param selection the records
	 * @param fieldList the fields to read, comma-separated
	 */
	public void startQuery(EDPSelection selection, String fieldList) throws InvalidQueryException;

	public void startQuery(EDPSelection selection, String[] fieldNames) throws InvalidQueryException;

	public static final int GROUP_SELECTION = 0;
	public static final int GROUP_NEW = 1;
	public static final int GROUP_ALL = 2;
	/**
	 * Field-list names, passed as strings.
	 */
	public static final String FIELDLIST_QUERY = "QUERY";
	public static final String FIELDLIST_EDIT = "EDIT";
	public static final String FIELDLIST_DBALL = "DBALL";
	public static final String FIELDLIST_INFOSYS = "INFOSYS";
	
	public void getDatabaseNames() throws InvalidQueryException;
	public void getDatabaseNames(String pattern) throws InvalidQueryException;

	public void getGroupNames() throws InvalidQueryException;
	public void getGroupNames(String database) throws InvalidQueryException;
	public void getGroupNames(int type, String database) throws InvalidQueryException;

	/**
	 * Returns names and values of all enumerations in the system.
	 */
	public void getEnumerations() throws InvalidQueryException;
	/**
	 * Returns names and values of all enumerations for the db.
	 */
	public void getEnumerations(String database) throws InvalidQueryException;
	/**
	 * Returns the value of the enumeration field with the name <code>fieldValue</code>
	 */
	public void getEnumPos(String fieldValue) throws InvalidQueryException;
	/**
	 * Returns the value of the enumeration field with the name <code>fieldValue</code>
	 */
	public void getEnumPos(String fieldValue, boolean descr) throws InvalidQueryException;

	/**
	 * Returns info about a given reference.
	 */
	public EDPEKSArtInfo getRefInfo(String ref) throws InvalidQueryException;
	public void getRefTypeInfo(String types) throws InvalidQueryException;
	public EDPEKSArtInfo[] getRefTypeInfoArray(String types) throws InvalidQueryException;

	public String testFieldValue(String field, String value) throws InvalidQueryException;

	public EDPMessage testFieldValue2(String field, String value) throws InvalidQueryException;

	/**
	 * Tests the given value for the given field and returns it if
	 * it is a non-empty value
	 */
	public String testGetFieldValue(String field, String value) throws InvalidQueryException;

	public void testFieldValues(String[] fields, String[] fieldvalues) throws InvalidQueryException;

	public String getMessageText(String classno, int msgno, String argv) throws InvalidQueryException;

	public void getMessageText(String classno, int[] msgnolist,	String argv) throws InvalidQueryException;

	public void getMessageText(String classno, int[] msgnolist, String[] argvlist) throws InvalidQueryException;

	public void getMessageText(String classno, int fromMsgno, int toMsgno, String argv) throws InvalidQueryException;

	public int getMessageNumber(String classno, String keyword, boolean exactmatch) throws InvalidQueryException;

	public void getMessageText(String[] classnolist, String msgnolist, String[] argvlist) throws InvalidQueryException;

	public void getMessageText(String[] classnolist, String msgnolist, String[] argvlist, boolean exactmatch) throws InvalidQueryException;

	public void getInfosystemNames(String name, InfosystemType type) throws InvalidQueryException;

	public void getTableNames() throws InvalidQueryException;
	public void getTableNames(String database) throws InvalidQueryException;

	public void getFieldNames(String db, String tableKey, boolean allLangs) throws InvalidQueryException;
	public void getFieldNames(String db, String tableKey, String  grKey) throws InvalidQueryException;
	public void getFieldNames(String db, String tableKey) throws InvalidQueryException;
	public void getFieldNames(String db) throws InvalidQueryException;

	public void getKeyNames(String db, String table) throws InvalidQueryException;
	public void getKeyNames(String db) throws InvalidQueryException;

	/**
	 * Starts a query to get an empty record of the table <code>tablekey</code>
	 * of the database <code>dbKey</code> with a default field list.
	 */
	public void startQuery(String db, String tablekey, String blankStr) throws InvalidQueryException;
	/**
	 * Starts a query to get an empty record of the table <code>tablekey</code>
	 * of the database <code>dbKey</code> with a default field list.
	 */
	public void startQuery(String dbKey, String tablekey, boolean allLangsBool, String blankStr) throws InvalidQueryException;
	/**
	 * Starts a query to get an empty record of the table <code>tablekey</code>
	 * of the database <code>dbKey</code>
	 * with the field list <code>fields</code>.
	 */
	public void startQuery(String db, String tablekey, String fields, String blankStr) throws InvalidQueryException;
	/**
	 * Starts a query to get an empty record of the table <code>tablekey</code>
	 * of the database <code>dbKey</code>
	 * with the field list <code>fields</code>.
	 */
	public void startQuery(String db, String tablekey, String fields, boolean allLang, int maxLines, String blankStr) throws InvalidQueryException;
	/**
	 * Starts a query to get an empty record of the table <code>tablekey</code>
	 * of the database <code>dbKey</code>
	 * with the field list <code>fields</code>.
	 */
	public void startQuery(String db, String tablekey, String fields, boolean allLang, String blankStr) throws InvalidQueryException;
	/**
	 * Starts a query to get an empty record of the table <code>tablekey</code>
	 * of the database <code>dbKey</code>
	 * with the field list <code>fields</code>.
	 */
	public void startQuery(String db, String tablekey, String fields, boolean allLangs, boolean find_ref, String blankStr) throws InvalidQueryException;
	/**
	 * Starts a query to get an empty record of the table <code>tablekey</code>
	 * of the database <code>dbKey</code>
	 * with the field list <code>fields</code>.
	 */
	public void startQuery(String db, String tablekey, String fields, boolean allLangs, boolean find_ref, boolean trim, String blankStr, int trim_fr, int trim_to) throws InvalidQueryException;
	/**
	 * Starts a query to get an empty record of the table <code>tablekey</code>
	 * of the database <code>dbKey</code>
	 * with the field list <code>fields</code>.
	 */
	public void startQuery(String db, String tablekey, String fields, boolean allLangs, int maxLines, boolean find_ref, boolean trim, String blankStr) throws InvalidQueryException;
	/**
	 * Starts a query to get an empty record of the table <code>tablekey</code>
	 * of the database <code>dbKey</code>
	 * with the field list <code>fields</code>.
	 */
	public void startQuery(String db, String tablekey, String fields, boolean allLangs, int maxLines, boolean find_ref, boolean trim, String blankStr, int trim_fr, int trim_to) throws InvalidQueryException;
	/**
	 * Starts a query on the table <code>tablekey</code>
	 * of the database <code>db</code> with a default field list.
	 */
	public void startQuery(String db, String tablekey, String[] blankStr) throws InvalidQueryException;
	/**
	 * Starts a query on the table <code>tableKey</code>
	 * of the database <code>dbKey</code> with a default field list.
	 */
	public void startQuery(String dbKey, String tableKey, boolean allLangs, String[] blankStr) throws InvalidQueryException;
	/**
	 * Starts a query on the table <code>tablekey</code>
	 * of the database <code>db</code> with the field list
	 * <code>fields</code>.
	 */
	public void startQuery(String db, String tablekey, String fields, String[] blankStr) throws InvalidQueryException;
	/**
	 * Starts a query on the table <code>tablekey</code>
	 * of the database <code>db</code> with the field list
	 * <code>fields</code>.
	 */
	public void startQuery(String db, String tablekey, String fields, boolean allLangs, String[] blankStr) throws InvalidQueryException;
	/**
	 * Starts a query on the table <code>tablekey</code>
	 * of the database <code>db</code> with the field list
	 * <code>fields</code>.
	 */
	public void startQuery(String db, String tablekey, String fields, boolean allLangs, int maxLines, String[] blankStr) throws InvalidQueryException;
	/**
	 * Starts a query on the table <code>tableKey</code>
	 * of the database <code>dbKey</code> with the field list
	 * <code>fieldList</code>.
	 */
	public void startQuery(String dbKey, String tableKey, String fieldList, boolean allLangs, boolean find_ref, String[] keyNameList) throws InvalidQueryException;
	/**
	 * Starts a query on the table <code>tableKey</code>
	 * of the database <code>dbKey</code> with the field list
	 * <code>fieldList</code>.
	 */
	public void startQuery(String dbKey, String tableKey, String fieldList, boolean allLangs, boolean find_ref, boolean trim, String[] keyNameList) throws InvalidQueryException;
	/**
	 * Starts a query on the table <code>tableKey</code>
	 * of the database <code>dbKey</code> with the field list
	 * <code>fieldList</code>.
	 */
	public void startQuery(String dbKey, String tableKey, String fieldList, boolean allLangs, boolean find_ref, boolean trim, String[] keyNameList, int trim_fr, int trim_to) throws InvalidQueryException;
	/**
	 * Starts a query on the table <code>tableKey</code>
	 * of the database <code>dbKey</code> with the field list
	 * <code>fieldList</code>.
	 */
	public void startQuery(String dbKey, String tableKey, String fieldList, boolean allLangs, int maxLines, boolean find_ref, boolean trim, String[] keyNameList) throws InvalidQueryException;
	/**
	 * Starts a query on the table <code>tableKey</code>
	 * of the database <code>dbKey</code> with the field list
	 * <code>fieldList</code>.
	 */
	public void startQuery(String dbKey, String tableKey, String fieldList, boolean allLangs, int maxLines, boolean find_ref, boolean trim, String[] keyNameList, int trim_fr, int trim_to) throws InvalidQueryException;

	/**
	 * Starts a query by key with the given key value on the given field in the given db and table.
	 */
	public void startFieldQuery(String db, String table, String field, String keyValue, EDPBoundEditField stub) throws InvalidQueryException;
	/**
	 * Starts a query by key with the given key value on the given field in the given db and table.
	 */
	public void startFieldQuery(String db, String table, String field, String[] keyValues, EDPBoundEditField stub) throws InvalidQueryException;

	public boolean getRecordByRef(String dbKey, String tableKey, String ref) throws InvalidQueryException;
	public boolean getRecordByRef(String dbKey, String tableKey, String[] refList) throws InvalidQueryException;
	public boolean getRecordByRef(String dbKey, String tableKey, String ref, boolean sendFields) throws InvalidQueryException;
	public boolean getRecordByRef(String dbKey, String tableKey, String[] refList, boolean sendFields) throws InvalidQueryException;

	public boolean readRecord(String db, String ref) throws InvalidQueryException;
	public boolean readRecord(String db, String[] refs) throws InvalidQueryException;
	public void readRecords(String db, String ref, boolean singlerecord) throws InvalidQueryException;
	public void readRecords(String db, String[] refs, boolean singlerecord) throws InvalidQueryException;
	public void readRecords(String[] dbs, String[] refs, boolean singlerecord) throws InvalidQueryException;
	/**
	 * Writes the text into the caller's writer instead of returning it. Errors from the writer
	 * surface as IOException.
	 */
	public void readFText(String db, String ref, String field, Writer writer) throws CantReadFieldPropertyException,IOException;
	public void readFText(String db, String field, Writer writer) throws CantReadFieldPropertyException,IOException;

	/**
	 * Navigation reports failure through the return value instead of throwing.
	 */
	public boolean getNextRecord();
	public boolean getPrevRecord();
	public boolean getFirstRecord();
	public boolean getLastRecord();

	/**
	 * getRecordRelative moves by an offset from the current record, while getRecordAbsolute moves
	 * to a fixed position.
	 */
	public boolean getRecordRelative(int offset);
	public boolean getRecordAbsolute(int absPosition);

	public int getRecordCount();
	public int getRecordNumber();

	public void breakQuery();

	// Field data methods
	public int getFieldCount();
	public String[] getFields();
	public String getField(int num);
	public String getField(String key);

	// QueryMetaData
	public void enableQueryMetaData(boolean onoff);
	public boolean isQueryMetaDataEnabled();
	public EDPQueryMetaData getMetaData();

	// maximum number of fields
	public int getMaxQueryFields();

	/**
	 * Error, status and text messages each have their own listener, with set, get, push, pop and
	 * reset.
	 */
	public void setErrorMessageListener(EDPMessageListener messageListener);
	public EDPMessageListener getErrorMessageListener();
	public void pushErrorMessageListener(EDPMessageListener messageListener);
	public EDPMessageListener popErrorMessageListener();
	public void resetErrorMessageListener();

	public void setStatusMessageListener(EDPMessageListener messageListener);
	public EDPMessageListener getStatusMessageListener();
	public void pushStatusMessageListener(EDPMessageListener messageListener);
	public EDPMessageListener popStatusMessageListener();
	public void resetStatusMessageListener();

	public void setTextMessageListener(EDPMessageListener messageListener);
	public EDPMessageListener getTextMessageListener();
	public void pushTextMessageListener(EDPMessageListener messageListener);
	public EDPMessageListener popTextMessageListener();
	public void resetTextMessageListener();

	/**
	 * Gets the session for this query.
	 *
	 * @return the session.
	 */
	public EDPSession getSession();

	/**
	 * Sizes are given in bytes, going by the parameter names.
	 */
	public void setDataSetSize(int inBytes);
	public int getDataSetSize();

	public void setMaxResultsetSize(int inBytes);
	public int getMaxResultsetSize();

	/**
	 * Going by the parameter name, the unit is tenths of a second, so 50 means five seconds.
	 */
	public void setTimeout(int in1_10Seconds);
	int getTimeout();

}

/*
 * Runs queries against an EDP server and lets callers read the rows they return, one record at a
 * time. Each public query method builds a command line with EDPCmdBuilder under this object's TID
 * and hands it to the shared result set, which sends it and buffers the rows. After each command
 * the query metadata is rebuilt from the server's field metadata, if the server sent any;
 * otherwise the requested field list is kept. Meta queries and EXQ queries then prefetch up to the
 * dataset size with GNR requests, and the record navigation methods fetch more on demand. Message
 * listeners, the row cache and the current record all live in the result set; this class only
 * delegates to it.
 */
package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.internal.EDPServerActionImpl;
import de.dalrivex.ceks.jedp.query.EDPQueryDescriptor;
import de.dalrivex.ceks.jedp.query.EDPQueryResult;
import de.dalrivex.ceks.jedp.query.FieldListEnabledQuery;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The implementation of the <code>EDPQuery</code> interface.
 */
class EDPQueryImpl extends EDPServerActionImpl implements EDPQuery, EDPQueryResult {

    /** The session this object is associated with */
    private final EDPSessionImpl session;

    /**
     * Number of records a query tries to have loaded once it returns. The constructor replaces the
     * initial 50 through setDataSetSize, so values below 1 become 1. It is also sent as the count
     * for GTN, GFN, GKN, GIS and RDP, and startMetaQuery prefetches up to this many rows.
     */
    private int datasetSize = 50;

    /**
     * Timeout in milliseconds that is written into every EXQ command built afterwards. It is only
     * stored here and is read when the next command is built.
     */
    private int timeout = 0;

    /**
     * <code>true</code> if meta-data for query results should be requested from
     * the server.
     * The default is <code>false</code>.
     *
     * @see EDPQuery#enableQueryMetaData(boolean)
     * @see EDPQuery#isQueryMetaDataEnabled()
     */
    private boolean requestMetaData = false;

    /** Result set of the query */
    private final EDPResultSet result;

    /** Meta-data of the query result */
    private EDPQueryMetaDataImpl metaData = null;

    // Alive flag value used when the caller does not specify one
    private static final int ALIVEFLAG_ALL = 9;

    /**
     * Creates a new object for queries and associates it with
     * a specified session.
     *
     * @param session <code>EDPSessionImpl</code> object to which the new
     *          object is to be associated
     */
    EDPQueryImpl(EDPSessionImpl session, TidManager tidManager, int initialDatasetSize) {
        // The superclass assigns the TID, so it has to run before the result set is created with
        // getTid(). Every command below is built with the same tid, and its answer is read through
        // this result set.
        super(tidManager);
        this.session = session;
        this.result = new EDPResultSetImpl(session, getTid());
        // Goes through the setter so the clamp applies: an initial size of 0 or -3 is stored as 1.
        setDataSetSize(initialDatasetSize);
    }

    public void getDatabaseNames() throws InvalidQueryException {
        // The "" passed here is sent as the database name.
        startMetaQuery(EDPCmdBuilder.buildGDN(tid, "", requestMetaData));
    }

    public void getDatabaseNames(String databaseName) throws InvalidQueryException {
        startMetaQuery(EDPCmdBuilder.buildGDN(tid, databaseName, requestMetaData));
    }

    public void getGroupNames() throws InvalidQueryException {
        getGroupNames(0, "");
    }

    public void getGroupNames(String databaseName) throws InvalidQueryException {
        getGroupNames(0, databaseName);
    }

    /**
     * The group type is mapped to the text GGN expects: 1 gives "NEW", 2 gives "ALL", and any
     * other value, including the 0 passed by both shorter overloads, gives "SEL".
     */
    public void getGroupNames(int groupType, String databaseName) throws InvalidQueryException {
        String groupTypeStr;
        if (groupType == 1) {
            groupTypeStr = "NEW";
        } else if (groupType == 2) {
            groupTypeStr = "ALL";
        } else {
            groupTypeStr = "SEL";
        }
        startMetaQuery(EDPCmdBuilder.buildGGN(tid, databaseName, groupTypeStr,
                requestMetaData));
    }

    @Override
    public void getEnumerations() throws InvalidQueryException {
        getEnumerations("");
    }

    @Override
    public void getEnumerations(String enumName) throws InvalidQueryException {
        // Requests the "HEAD" part of an enumeration, without empty positions. getEnumPos requests
        // "POS" for a single named enumeration instead.
        startMetaQuery(EDPCmdBuilder.buildGAZ(tid, enumName, "HEAD", false,
                requestMetaData));
    }

    public void getEnumPos(String enumName) throws InvalidQueryException {
        getEnumPos(enumName, false);
    }

    public void getEnumPos(String enumName, boolean withEmptyPos) throws InvalidQueryException {
        // An empty name is rejected before any command is sent. A null name fails at equals with a
        // NullPointerException.
        if (enumName.equals("")) {
            throw new InvalidQueryException("Enumeration name missing");
        }
        startMetaQuery(EDPCmdBuilder.buildGAZ(tid, enumName, "POS", withEmptyPos,
                requestMetaData));
    }

    public String getMessageText(String dictionary, int msgNumber, String language)
            throws InvalidQueryException {
        // A null language becomes "" so the one-element language array never holds null.
        if (language == null) {
            language = "";
        }
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, dictionary, new int[] { msgNumber },
                new String[] { language }, requestMetaData));
        // Reads the first returned row only. The text is taken from field 4, and null is returned
        // when the server sends no row.
        if (result.moveNext()) {
            return result.getFieldVal(4);
        }
        return null;
    }

    public void getMessageText(String dictionary, int fromMsgNumber, int toMsgNumber,
            String language) throws InvalidQueryException {
        // The message range is sent as one text, for example 10 and 20 give "10-20". The language
        // is not checked for null here, unlike the single-number overloads.
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, new String[] { dictionary },
                fromMsgNumber + "-" + toMsgNumber, new String[] { language }, null, false,
                requestMetaData));
    }

    public void getMessageText(String dictionary, int[] msgNumbers, String language)
            throws InvalidQueryException {
        if (language == null) {
            language = "";
        }
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, dictionary, msgNumbers,
                new String[] { language }, requestMetaData));
    }

    public void getMessageText(String dictionary, int[] msgNumbers, String[] languages)
            throws InvalidQueryException {
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, dictionary, msgNumbers, languages,
                requestMetaData));
    }

    public int getMessageNumber(String dictionary, String sourceText, boolean ignorecase)
            throws InvalidQueryException {
        if (dictionary == null) {
            dictionary = "";
        }
        // Reverse lookup: no message numbers and no languages, only the source text. Field 2 of
        // the first row is parsed as the number. Non-numeric text throws NumberFormatException,
        // and an empty result returns 0.
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, new String[] { dictionary }, null,
                null, sourceText, ignorecase, requestMetaData));
        if (result.moveNext()) {
            return Integer.parseInt(result.getFieldVal(2));
        }
        return 0;
    }

    public void getMessageText(String[] dictionaryList, String sourceText,
            String[] languages) throws InvalidQueryException {
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, dictionaryList, null, languages,
                sourceText, false, requestMetaData));
    }

    public void getMessageText(String[] dictionaryList, String sourceText,
            String[] languages, boolean ignoreCase) throws InvalidQueryException {
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, dictionaryList, null, languages,
                sourceText, ignoreCase, requestMetaData));
    }

    public void getTableNames(String startString) throws InvalidQueryException {
        // The table list is limited by the current dataset size, which is also the prefetch target
        // in startMetaQuery.
        startMetaQuery(EDPCmdBuilder.buildGTN(tid, startString, getDataSetSize(),
                requestMetaData));
    }

    public void getTableNames() throws InvalidQueryException {
        getTableNames("");
    }

    public void getFieldNames(String tableName, String fieldList, boolean strong)
            throws InvalidQueryException {
        doGetFieldNames(tableName, new FieldList(fieldList), null, strong);
    }

    public void getFieldNames(String tableName, String fieldList) throws InvalidQueryException {
        doGetFieldNames(tableName, new FieldList(fieldList), null, false);
    }

    public void getFieldNames(String tableName, String fieldList, String listType)
            throws InvalidQueryException {
        doGetFieldNames(tableName, new FieldList(fieldList), listType, false);
    }

    public void getFieldNames(String tableName) throws InvalidQueryException {
        getFieldNames(tableName, "", null);
    }

    /**
     * In strong mode a fresh collector is pushed as the error listener for the GFN. Every error
     * message the server sends about the field list lands in the collector instead of the caller's
     * listener. The collector is then inspected after the command has finished.
     */
    private void doGetFieldNames(String tableName, FieldList fieldList, String listType,
            boolean strong) throws InvalidQueryException {
        EDPMessageCollector errMsgCollector = new EDPMessageCollector();
        List<EDPMessage> messages;
        if (strong) {
            pushErrorMessageListener(errMsgCollector);
        }
        try {
            startMetaQuery(EDPCmdBuilder.buildGFN(tid, tableName, fieldList.asString(),
                    listType, getDataSetSize(), requestMetaData));
        } finally {
            // The collector is popped also when the GFN fails, and before any exception below, so
            // the caller's listener is active again when an exception propagates.
            if (strong) {
                popErrorMessageListener();
            }
        }
        if (strong) {
            // Check GFN output (query result) for correctness:
            messages = errMsgCollector.getMessageList();
            // A single collected message is enough: the exception carries the whole list, so the
            // caller can see which fields were rejected.
            if (messages.size() > 0) {
                throw new InvalidQueryException("Incorrect field list", messages);
            }
        }
    }

    public void getKeyNames(String tableName, String keyName) throws InvalidQueryException {
        startMetaQuery(EDPCmdBuilder.buildGKN(tid, tableName, keyName, getDataSetSize(),
                requestMetaData));
    }

    public void getKeyNames(String tableName) throws InvalidQueryException {
        getKeyNames(tableName, "");
    }

    /**
     * Shared path for every meta command. Metadata is reset to an empty field list first, so name
     * lookups cannot hit the previous query's fields. A negative acknowledgement is wrapped as
     * InvalidQueryException. Server metadata replaces the reset value when present. Afterwards,
     * rows are prefetched up to datasetSize.
     */
    private void startMetaQuery(CharSequence cmdLine) throws InvalidQueryException {
        metaData = new EDPQueryMetaDataImpl((FieldList) null);
        try {
            result.processCommand(cmdLine);
        } catch (NegativeAcknowledgeException nak) {
            throw new InvalidQueryException(nak);
        }
        setMetaDataFromResultSet();
        ensureRecordCount(datasetSize);
    }

    /**
     * Runs a query descriptor of the session's query executor under this query's TID; the result
     * is read through this query.
     */
    EDPQueryImpl execute(EDPQueryDescriptor query) throws InvalidQueryException {
        // Each command field is turned into its string form. Null entries stay null, and the
        // builder receives them as such.
        Object[] fields = query.buildCommandFieldsArray();
        String[] dataFields = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            dataFields[i] = fields[i] == null ? null : fields[i].toString();
        }
        startMetaQuery(EDPCmdBuilder.buildCommand(query.getCommand().name(), tid, dataFields));
        // When the server sent no field metadata, a query that knows its own result field list
        // supplies it. This lets getField(String) resolve names for commands that are not built
        // from a FieldList here.
        if (query instanceof FieldListEnabledQuery && result.getFieldMetaData() == null) {
            metaData = new EDPQueryMetaDataImpl(((FieldListEnabledQuery) query).getResultFieldList());
        }
        return this;
    }

    /**
     * Retrieves basic information about the infosystem, file or routine of a
     * REFMENU field.
     *
     * @see #getRefTypeInfo(String)
     * @see #getRefTypeInfoArray(String)
     */
    public EDPEKSArtInfo getRefInfo(String ref) throws InvalidQueryException {

        // Simulate GRI 'dnr' for EDP 3.0:
        if (session.getClientEDPVersion() < 3.01) {
            // Path for client EDP versions before 3.01. Only "grust" is read, and its lower five
            // bits are kept, for example 37 & 0x1F = 5. The database number is the text between
            // the first and second comma of ref, so ref must contain at least two commas. For
            // example, ref "a, 12,b" with grust 37 yields "P12:5".
            if (readRecord(ref, "grust")) {
                final int grust = Integer.parseInt(getField(1).trim()) & 0x1F;
                final int afterFirstKomma = ref.indexOf(',') + 1;
                final String db = ref.substring(afterFirstKomma, ref.indexOf(',',
                        afterFirstKomma));
                return new EDPEKSArtInfo("P" + Integer.parseInt(db.trim()) + ":" + grust);
            } else {
                throw new InvalidQueryException("record not found");
            }
        }

        // EDP 3.01 (and later)
        else {
            // Path for 3.01 and later. The record is read with four fields. Parentheses are
            // stripped from dnr before parsing, for example "(12)" gives 12. The constructor
            // receives fields in the order 1, 3, 2, 4.
            if (readRecord(ref, "dnr,gruppe,dbez,grbez")) {
                return new EDPEKSArtInfo(Integer.parseInt(
                        getField(1).trim().replace("(", "").replace(")", "")), getField(3),
                        Integer.parseInt(getField(2)), getField(4));
            }
        }
        // Reached only when the 3.01 path finds no record. The older path throws on its own.
        throw new InvalidQueryException("record not found");
    }

    public void getRefTypeInfo(String eksArt) throws InvalidQueryException {
        startMetaQuery(EDPCmdBuilder.buildGRI(tid, eksArt, requestMetaData));
    }

    /**
     * Runs the GRI query and copies the collected rows into an array of exactly their size.
     */
    public EDPEKSArtInfo[] getRefTypeInfoArray(String eksArt) throws InvalidQueryException {
        List<EDPEKSArtInfo> artInfo = getRefTypeInfoList(eksArt);
        return artInfo.toArray(new EDPEKSArtInfo[artInfo.size()]);
    }

    private List<EDPEKSArtInfo> getRefTypeInfoList(String eksArt) throws InvalidQueryException {
        startMetaQuery(EDPCmdBuilder.buildGRI(tid, eksArt, requestMetaData));
        List<EDPEKSArtInfo> artInfo = new ArrayList<EDPEKSArtInfo>();
        // Consumes every row already delivered, making one info object per row. Fields 1, 3 and 6
        // must be numeric, or parseInt throws NumberFormatException.
        while (result.moveNext()) {
            artInfo.add(new EDPEKSArtInfo(Integer.parseInt(getField(1)),
                    getField(2), Integer.parseInt(getField(3)), getField(4),
                    getField(5), Integer.parseInt(getField(6))));
        }
        return artInfo;
    }

    public String testFieldValue(String abasArt, String fieldValue)
            throws InvalidQueryException {
        // The value is tested as a one-element array. null means the first row's return code is
        // true. Any other outcome returns the row's error message field.
        startMetaQuery(EDPCmdBuilder.buildTFV(tid, abasArt, new String[] { fieldValue }));
        if (result.moveNext()
                && EDPTools.token2Boolean(getField(EDPConstants.FLDTEST_RC))) {
            return null;
        }
        return getField(EDPConstants.FLDTEST_ERRMSG);
    }

    @Override
    public EDPMessage testFieldValue2(String abasArt, String fieldValue)
            throws InvalidQueryException {
        startMetaQuery(EDPCmdBuilder.buildTFV(tid, abasArt, new String[] { fieldValue }));
        if (result.moveNext()
                && EDPTools.token2Boolean(getField(EDPConstants.FLDTEST_RC))) {
            return null;
        }
        // On failure the message text and number come from the test row. The number falls back to
        // 0 when it is not numeric.
        return new EDPMessage(0, getField(EDPConstants.FLDTEST_ERRMSG), fieldTestErrorNumber(), "");
    }

    /** @return the error number of the tested value; a non-numeric one is reported as 0 */
    private int fieldTestErrorNumber() {
        try {
            // For example, an error number field "12" gives 12, and "x" or "" gives 0.
            return Integer.parseInt(getField(EDPConstants.FLDTEST_ERRNR));
        } catch (NumberFormatException exc) {
            return 0;
        }
    }

    public String testGetFieldValue(String abasArt, String fieldValue)
            throws InvalidQueryException {
        startMetaQuery(EDPCmdBuilder.buildTFV(tid, abasArt, new String[] { fieldValue }));
        if (result.moveNext()
                && EDPTools.token2Boolean(getField(EDPConstants.FLDTEST_RC))) {
            // On success the value field of the test row is returned, not the text passed in.
            return getField(EDPConstants.FLDTEST_VALUE);
        }
        // Failures are only reported to the error listener, if one is set. A non-numeric error
        // number is reported as 0.
        if (getErrorMessageListener() != null) {
            getErrorMessageListener().receivedMessage(
                    new EDPMessage(0, getField(EDPConstants.FLDTEST_ERRMSG), fieldTestErrorNumber(), ""));
        }
        return null;
    }

    public void testFieldValues(String[] abasArten, String[] fieldValues)
            throws InvalidQueryException {
        // All value types are joined into one text, while the values go as an array. The rows are
        // left in the result set for the caller to iterate.
        startMetaQuery(EDPCmdBuilder.buildTFV(tid,
                EDPTools.fieldArray2String(abasArten), fieldValues));
    }

    public void getInfosystemNames(InfosystemType infosysType) throws InvalidQueryException {
        // No search name and no working directory; only the type limits the list.
        doGetInfosystemNames(null, null, infosysType);
    }

    public void getInfosystemNames(String searchWord, String workingDir)
            throws InvalidQueryException {
        // Searches with every infosystem type.
        doGetInfosystemNames(searchWord, workingDir, InfosystemType.ALL);
    }

    public void getInfosystemNames(String searchWord, String workingDir,
            InfosystemType infosysType) throws InvalidQueryException {
        doGetInfosystemNames(searchWord, workingDir, infosysType);
    }

    public void getInfosystemNames(String name, InfosystemType infosysType)
            throws InvalidQueryException {
        doGetInfosystemNames(name, null, infosysType);
    }

    void doGetInfosystemNames(String name, String workingDir,
            InfosystemType infosysType) throws InvalidQueryException {
        // The type is sent by its enum constant name. The list is limited by the current dataset
        // size.
        startMetaQuery(EDPCmdBuilder.buildGIS(tid, name, workingDir,
                infosysType.name(), getDataSetSize(), requestMetaData));
    }

    private void doStartQuery(EDPSelection selection, FieldList fieldList,
            int offset, int datasetSize) throws InvalidQueryException {

        // Metadata is preset from the requested field list. setMetaDataFromResultSet replaces it
        // only if the server returns field metadata, so name lookups work either way.
        metaData = new EDPQueryMetaDataImpl(fieldList);
        doStartQueryExecution(selection, fieldList, offset, datasetSize, null, null);
    }

    private void doStartFieldQuery(EDPSelection selection, FieldList fieldList,
            int offset, int datasetSize, EDPBoundEditField refField)
            throws InvalidQueryException {

        // Checked before the metadata is touched, so a failed call leaves the previous query's
        // metadata in place.
        if (refField == null) {
            throw new NullPointerException("refField is null");
        }
        metaData = new EDPQueryMetaDataImpl(fieldList);
        // The reference field's editor must be an EDPEditorImpl; other implementations cause a
        // ClassCastException. Its TID and the field address tie the query to that edit field.
        doStartQueryExecution(selection, fieldList, offset, datasetSize, 
                ((EDPEditorImpl) refField.getEditor()).getTid(), refField
                        .getAddress());
    }

    private void doStartQueryExecution(EDPSelection selection, FieldList fieldList,
            int offset, int datasetSize, Tid editorTID, EDPFieldAddress refField)
            throws InvalidQueryException {
        // A missing field list is sent as "". Both offset and datasetSize go into the EXQ command
        // itself.
        final CharSequence cmd = EDPCmdBuilder.buildEXQ(tid, selection,
                (fieldList == null ? "" : fieldList.asString()), offset,
                datasetSize, editorTID, refField, timeout, requestMetaData);
        try {
            result.processCommand(cmd);
        } catch (NegativeAcknowledgeException nak) {
            throw new InvalidQueryException(nak);
        }
        setMetaDataFromResultSet();
        // Same prefetch as meta queries, but with the size passed in. A size of 0 fetches nothing
        // more, because the loop condition is false from the start.
        ensureRecordCount(datasetSize);
    }

    /**
     * Loads rows until recordCount are buffered or the server reports EOF. GNR is sent only when
     * the result set reports that everything requested so far has been sent; otherwise the loop
     * stops. For example, with 20 rows loaded and 50 wanted, GNR repeats until 50 rows or EOF. A
     * negative recordCount keeps fetching until EOF.
     */
    private void ensureRecordCount(int recordCount) {
        // fetch enough records from server...
        // negative recordCount means: fetch all records
        while ((recordCount < 0 || result.getRecordCount() < recordCount)
                && !result.atEOF()) {
            try {
                if (result.allSent()) {
                    result.processCommand(EDPCmdBuilder.buildGNR(tid), false);
                } else {
                    break;
                }
            } catch (NegativeAcknowledgeException nak) {
                // A refused GNR ends the fetch quietly only for client versions below 3.4. From
                // 3.4 on it surfaces as an unchecked IllegalStateException.
                if (session.getClientEDPVersion() < 3.4) {
                    // older EDP versions may refuse GNR: stop fetching
                    break;
                } else {
                    throw new IllegalStateException("GNR failed unexpectedly", nak);
                }
            }
        }

    }

    public void startQuery(EDPSelection selection, String fieldList)
            throws InvalidQueryException {
        // Offset 0 and dataset size 0 are sent, so no rows are prefetched beyond what EXQ returns.
        // The navigation methods fetch the rest.
        doStartQuery(selection, new FieldList(fieldList), 0, 0);
    }

    public void startQuery(EDPSelection selection, String[] fieldNames)
            throws InvalidQueryException {
        doStartQuery(selection, new FieldList(fieldNames), 0, 0);
    }

    public void startQuery(EDPSelection selection, String[] fieldNames, int offset,
            int datasetSize) throws InvalidQueryException {
        doStartQuery(selection, new FieldList(fieldNames), offset, datasetSize);
    }

    public void startQuery(String tableName, String key, String fieldList)
            throws InvalidQueryException {
        // Table-based overloads use the current dataset size, unlike the selection overloads above
        // that pass 0.
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key)),
                new FieldList(fieldList), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, boolean byRows,
            String fieldList) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key).setByRows(byRows)),
                new FieldList(fieldList), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, String krit, String fieldList)
            throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key).append(krit)),
                new FieldList(fieldList), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, String fieldList) throws InvalidQueryException {
        // Alive flag supplied by the caller. The overloads without it either rely on the criteria
        // default or pass ALIVEFLAG_ALL to the constructor.
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key).setByRows(byRows)
                        .setAliveFlag(aliveFlag).append(krit)),
                new FieldList(fieldList), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, String krit, boolean byRows,
            String fieldList) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key).setByRows(byRows)
                        .append(krit)),
                new FieldList(fieldList), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, String krit, boolean forward,
            boolean andJunction, String fieldList) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key).setForward(forward)
                        .setAndJunction(andJunction).append(krit)),
                new FieldList(fieldList), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, String krit, boolean byRows,
            boolean forward, boolean andJunction, String fieldList)
            throws InvalidQueryException {
        // The constructor form receives ALIVEFLAG_ALL explicitly; krit is appended after the key
        // and the flags.
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(key, byRows, ALIVEFLAG_ALL, forward,
                        andJunction).append(krit)),
                new FieldList(fieldList), 0, getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            boolean forward, boolean andJunction, String fieldList, int offset,
            int datasetSize) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(key, byRows, ALIVEFLAG_ALL, forward,
                        andJunction).append(krit)),
                new FieldList(fieldList), offset, datasetSize);
    }

    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String fieldList)
            throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(key, byRows, aliveFlag, forward,
                        andJunction).append(krit)),
                new FieldList(fieldList), 0, getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String fieldList,
            int offset, int datasetSize) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(key, byRows, aliveFlag, forward,
                        andJunction).append(krit)),
                new FieldList(fieldList), offset, datasetSize);
    }

    public void startQuery(String tableName, String key, String[] fieldNames)
            throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key)),
                new FieldList(fieldNames), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, boolean byRows,
            String[] fieldNames) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key).setByRows(byRows)),
                new FieldList(fieldNames), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, String krit,
            String[] fieldNames) throws InvalidQueryException {
        // Here the criteria text goes into the constructor and the key is set afterwards. The
        // String-list overloads append krit after setting the key instead.
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(krit).setKey(key)),
                new FieldList(fieldNames), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, String krit, boolean byRows,
            String[] fieldNames) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(krit).setKey(key).setByRows(byRows)),
                new FieldList(fieldNames), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, String[] fieldNames) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(krit).setKey(key).setByRows(byRows)
                        .setAliveFlag(aliveFlag)),
                new FieldList(fieldNames), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, String krit, boolean forward,
            boolean andJunction, String[] fieldNames) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key).setForward(forward)
                        .setAndJunction(andJunction).append(krit)),
                new FieldList(fieldNames), 0, getDataSetSize());
    }

    public void startQuery(String tableName, String key, String krit, boolean byRows,
            boolean forward, boolean andJunction, String[] fieldNames)
            throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(key, byRows, ALIVEFLAG_ALL, forward,
                        andJunction).append(krit)),
                new FieldList(fieldNames), 0, getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            boolean forward, boolean andJunction, String[] fieldNames, int offset,
            int datasetSize) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(key, byRows, ALIVEFLAG_ALL, forward,
                        andJunction).append(krit)),
                new FieldList(fieldNames), offset, datasetSize);
    }

    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String[] fieldNames)
            throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(key, byRows, aliveFlag, forward,
                        andJunction).append(krit)),
                new FieldList(fieldNames), 0, getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String[] fieldNames,
            int offset, int datasetSize) throws InvalidQueryException {
        doStartQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria(key, byRows, aliveFlag, forward,
                        andJunction).append(krit)),
                new FieldList(fieldNames), offset, datasetSize);
    }

    public void startFieldQuery(String tableName, String key, String krit,
            String fieldList, EDPBoundEditField refField) throws InvalidQueryException {
        // Reads the field directly, which always holds the same value getDataSetSize returns.
        doStartFieldQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key).append(krit)),
                new FieldList(fieldList), 0, datasetSize, refField);
    }

    public void startFieldQuery(String tableName, String key, String krit,
            String[] fieldNames, EDPBoundEditField refField) throws InvalidQueryException {
        doStartFieldQuery(new StandardEDPSelection(tableName,
                new StandardEDPSelectionCriteria().setKey(key).append(krit)),
                new FieldList(fieldNames), 0, datasetSize, refField);
    }

    public boolean getFirstRecord() {
        // Record numbers are 1-based: the first record is number 1.
        return getRecordAbsolute(1);
    }

    public boolean getLastRecord() {
        // fetch all records from the server to reach the last one
        ensureRecordCount(-1);
        // All rows are loaded first, so the last loaded record is the last one of the query.
        return result.setCurrRecord(result.getRecordCount(), true);
    }

    public boolean getNextRecord() {
        // Moves one past the current record, fetching the next batch if that record is not yet
        // buffered.
        return getRecordAbsolute(result.getCurrRecordNr() + 1);
    }

    public boolean getPrevRecord() {
        // No fetch happens for earlier records. From record 0 the target is -1, which makes
        // ensureRecordCount load everything before setCurrRecord is tried.
        return getRecordAbsolute(result.getCurrRecordNr() - 1);
    }

    public boolean getRecordRelative(int moveCount) {
        return getRecordAbsolute(result.getCurrRecordNr() + moveCount);
    }

    public boolean getRecordAbsolute(int recordNumber) {
        // Fetches up to recordNumber, then positions on it. For example, 120 with 50 buffered
        // sends GNR until 120 rows or EOF, then tries to move there.
        ensureRecordCount(recordNumber);
        return result.setCurrRecord(recordNumber, true);
    }

    public int getRecordCount() {
        // Number of rows buffered in the result set so far. It grows as ensureRecordCount fetches
        // more.
        return result.getRecordCount();
    }

    public int getRecordTotal() {
        return result.getRecordTotal();
    }

    public int getRecordNumber() {
        return result.getCurrRecordNr();
    }

    private void doReadRecords(CharSequence ref, FieldList fieldList,
            boolean byRows) throws InvalidQueryException {
        // A negative acknowledgement is ignored, so reading unknown references ends without an
        // exception. The metadata is still refreshed from whatever the result set holds.
        try {
            result.processCommand(EDPCmdBuilder.buildRDP(tid, ref, fieldList.asString(),
                    byRows, datasetSize, requestMetaData));
        } catch (NegativeAcknowledgeException nak) {
            // no need to do anything here...
        }
        setMetaDataFromResultSet();
    }

    public void readRecords(String refList, String fieldList, boolean byRows)
            throws InvalidQueryException {
        // The metadata's own FieldList is passed on, so the request and later name lookups use the
        // same list.
        metaData = new EDPQueryMetaDataImpl(new FieldList(fieldList));
        doReadRecords(refList, metaData.getFieldListObject(), byRows);
    }

    public void readRecords(String refList, String[] fieldNames, boolean byRows)
            throws InvalidQueryException {
        metaData = new EDPQueryMetaDataImpl(new FieldList(fieldNames));
        doReadRecords(refList, metaData.getFieldListObject(), byRows);
    }

    public void readRecords(String[] refs, String[] fieldNames, boolean byRows)
            throws InvalidQueryException {
        metaData = new EDPQueryMetaDataImpl(new FieldList(fieldNames));
        // References are joined with ';', for example {"a","b","c"} gives "a;b;c". A null or empty
        // array, or a null first element, is rejected before any command is sent.
        if (refs != null && refs.length != 0 && refs[0] != null) {
            StringBuilder refList = new StringBuilder();
            refList.append(refs[0]);
            for (int idx = 1; idx < refs.length; idx++) {
                refList.append(';').append(refs[idx]);
            }
            doReadRecords(refList, metaData.getFieldListObject(), byRows);
        } else {
            throw new InvalidQueryException("reference list must not be empty");
        }
    }

    private boolean doGetRecordByRef(String tableName, String ref, FieldList fieldList)
            throws InvalidQueryException {
        // Reads one row by EXQ with the criterion "id=" + ref, offset 0 and size 1, and no editor.
        // A negative acknowledgement gives false. Otherwise the result is whether a first row
        // arrived.
        if (ref != null && !EDPTools.isNullRef(ref)) {
            final CharSequence cmd = EDPCmdBuilder.buildEXQ(tid,
                    new StandardEDPSelection(tableName,
                            new StandardEDPSelectionCriteria().append("id=" + ref)),
                    fieldList.asString(), 0, 1, null, null, timeout,
                    requestMetaData);
            try {
                result.processCommand(cmd);
            } catch (NegativeAcknowledgeException nak) {
                return false;
            }
            setMetaDataFromResultSet();
            return result.moveNext();
        } else {
            throw new InvalidQueryException("reference must not be empty");
        }
    }

    public boolean getRecordByRef(String tableName, String ref, String fieldList)
            throws InvalidQueryException {
        metaData = new EDPQueryMetaDataImpl(new FieldList(fieldList));
        return doGetRecordByRef(tableName, ref, metaData.getFieldListObject());
    }

    public boolean getRecordByRef(String tableName, String ref, String[] fieldNames)
            throws InvalidQueryException {
        metaData = new EDPQueryMetaDataImpl(new FieldList(fieldNames));
        return doGetRecordByRef(tableName, ref, metaData.getFieldListObject());
    }

    public boolean getRecordByRef(String tableName, String ref, String fieldList,
            boolean byRows) throws InvalidQueryException {
        if (ref != null && !EDPTools.isNullRef(ref)) {
            try {
                // true here means startQuery finished without an exception, not that a row was
                // found. Any InvalidQueryException is turned into false.
                startQuery(tableName, "", "id=" + ref, byRows, fieldList);
                return true;
            } catch (InvalidQueryException iqe) {
                return false;
            }
        } else {
            throw new InvalidQueryException("reference must not be empty");
        }
    }

    public boolean getRecordByRef(String tableName, String ref, String[] fieldNames,
            boolean byRows) throws InvalidQueryException {
        if (ref != null && !EDPTools.isNullRef(ref)) {
            try {
                startQuery(tableName, "", "id=" + ref, byRows, fieldNames);
                return true;
            } catch (InvalidQueryException iqe) {
                // Of all failures, only a negative acknowledgement with message number 2813 is
                // rethrown; every other one gives false.
                if (iqe.getCause() instanceof NegativeAcknowledgeException) {
                    NegativeAcknowledgeException nak = (NegativeAcknowledgeException) iqe
                            .getCause();
                    if (nak.getMessageNumber() == 2813) {
                        throw new InvalidQueryException(nak);
                    }
                }
                return false;
            }
        } else {
            throw new InvalidQueryException("reference must not be empty");
        }
    }

    private boolean doReadRecord(String ref, FieldList fieldList)
            throws InvalidQueryException {
        // Reads exactly one record by reference with RDP, not by rows. A negative acknowledgement
        // gives false, and otherwise the result is whether the row arrived.
        if (ref != null && !EDPTools.isNullRef(ref)) {
            try {
                result.processCommand(EDPCmdBuilder.buildRDP(tid, ref,
                        fieldList.asString(), false, 1, requestMetaData));
            } catch (NegativeAcknowledgeException nak) {
                return false;
            }
            setMetaDataFromResultSet();
            return result.moveNext();
        } else {
            throw new InvalidQueryException("reference must not be empty");
        }
    }

    public boolean readRecord(String ref, String fieldList) throws InvalidQueryException {
        metaData = new EDPQueryMetaDataImpl(new FieldList(fieldList));
        return doReadRecord(ref, metaData.getFieldListObject());
    }

    public boolean readRecord(String ref, String[] fieldNames)
            throws InvalidQueryException {
        metaData = new EDPQueryMetaDataImpl(new FieldList(fieldNames));
        return doReadRecord(ref, metaData.getFieldListObject());
    }

    public void readFText(String recordID, String rowSpec, String fieldName,
            Writer writer) throws CantReadFieldPropertyException, IOException {
        // rowSpec is not used; the call goes to the three-argument form.
        readFText(recordID, fieldName, writer);
    }

    public void readFText(String recordID, String fieldName, Writer writer)
            throws CantReadFieldPropertyException, IOException {

        // The text is streamed into a buffered writer. It is flushed after the command, so
        // everything written reaches the caller's writer before returning. The field is requested
        // as name + "(TEXT:0)", for example "notes(TEXT:0)".
        if (!(writer instanceof BufferedWriter)) {
            writer = new BufferedWriter(writer);
        }
        try {
            result.processCommand(EDPCmdBuilder.buildRDP(tid, recordID, fieldName
                    + "(TEXT:0)", false, 0, false), writer);
            writer.flush();
        } catch (NegativeAcknowledgeException nak) {
            // An IOException raised while writing comes back as the cause of the acknowledgement
            // and is rethrown as is. Any other failure becomes CantReadFieldPropertyException.
            Throwable cause = nak.getCause();
            if (cause != null && cause instanceof IOException) {
                throw (IOException) cause;
            }
            throw new CantReadFieldPropertyException(nak, null, "value");
        }
    }

    public void breakQuery() {
        // Sent asynchronously; the call does not wait for the running query to stop.
        result.sendAsyncCommand(EDPCmdBuilder.buildBRQ(tid));
    }

    public int getFieldCount() {
        return result.getFieldCount();
    }

    public String[] getFields() {
        return result.getFields();
    }

    public String getField(int fieldNumber) {
        return result.getFieldVal(fieldNumber);
    }

    public String getField(String fieldName) {
        int fieldNumber;
        // Names are resolved through the current metadata, and 0 means the name is unknown, giving
        // null. metaData is null until the first query, so calling this earlier throws
        // NullPointerException.
        fieldNumber = metaData.getFieldNumber(fieldName);
        if (fieldNumber == 0) {
            return null;
        }
        return getField(fieldNumber);
    }

    public void enableQueryMetaData(boolean flag) {
        // Only affects commands built after this call.
        requestMetaData = flag;
    }

    public boolean isQueryMetaDataEnabled() {
        return requestMetaData;
    }

    public EDPQueryMetaData getMetaData() {
        return metaData;
    }

    public int getMaxQueryFields() {
        // Fixed limit; it does not depend on the session or the server.
        return 5000;
    }

    /**
     * Replaces the metadata only when the server sent field metadata. Otherwise the value preset
     * from the requested field list stays.
     */
    private void setMetaDataFromResultSet() {
        EDPQueryFieldMetaData[] fieldMetaData;
        fieldMetaData = result.getFieldMetaData();
        if (fieldMetaData != null) {
            metaData = new EDPQueryMetaDataImpl(fieldMetaData);
        }
    }

    public void setErrorMessageListener(EDPMessageListener listener) {
        // The listener methods all delegate, so the listeners belong to the result set and apply
        // to every command of this query.
        result.setErrorMessageListener(listener);
    }

    public EDPMessageListener getErrorMessageListener() {
        return result.getErrorMessageListener();
    }

    @Override
    public void pushErrorMessageListener(EDPMessageListener listener) {
        // Push and pop must be paired, as doGetFieldNames does in a finally block. Otherwise the
        // pushed listener stays active for later commands.
        result.pushErrorMessageListener(listener);

    }

    @Override
    public EDPMessageListener popErrorMessageListener() {
        return result.popErrorMessageListener();
    }

    public void resetErrorMessageListener() {
        result.resetErrorMessageListener();
    }

    public void setStatusMessageListener(EDPMessageListener listener) {
        result.setStatusMessageListener(listener);
    }

    public EDPMessageListener getStatusMessageListener() {
        return result.getStatusMessageListener();
    }

    @Override
    public void pushStatusMessageListener(EDPMessageListener listener) {
        result.pushStatusMessageListener(listener);
    }

    @Override
    public EDPMessageListener popStatusMessageListener() {
        return result.popStatusMessageListener();
    }

    public void resetStatusMessageListener() {
        result.resetStatusMessageListener();
    }

    public void setTextMessageListener(EDPMessageListener listener) {
        result.setTextMessageListener(listener);
    }

    public EDPMessageListener getTextMessageListener() {
        return result.getTextMessageListener();
    }

    @Override
    public void pushTextMessageListener(EDPMessageListener listener) {
        result.pushTextMessageListener(listener);
    }

    @Override
    public EDPMessageListener popTextMessageListener() {
        return result.popTextMessageListener();
    }

    @Override
    public void resetTextMessageListener() {
        result.resetTextMessageListener();
    }

    public EDPSession getSession() {
        return session;
    }

    /*
     * Query implementation
     */

    public void setDataSetSize(int datasetSize) {
        // Values below 1 are clamped, for example 0 or -5 become 1, so the prefetch target never
        // reaches 0 or a negative "fetch all".
        if (datasetSize < 1) {
            datasetSize = 1;
        }
        this.datasetSize = datasetSize;
    }

    public int getDataSetSize() {
        return datasetSize;
    }

    @Override
    public void setMaxResultsetSize(int size) {
        // The cache size is kept by the result set, not by this object.
        result.setDataCacheSize(size);

    }

    @Override
    public int getMaxResultsetSize() {
        return result.getDataCacheSize();
    }

    EDPResultSet getResultSet() {
        // Package-private access to the shared result set, for code that reads rows directly.
        return result;
    }

    @Override
    public void setTimeout(int millisec) {
        // Stored only; it is used when the next EXQ command is built.
        this.timeout = millisec;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }
}

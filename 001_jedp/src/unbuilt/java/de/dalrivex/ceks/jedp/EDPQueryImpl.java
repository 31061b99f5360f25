/*
 * Runs catalogue look-ups, record queries, record reads and field-value tests for one session by
 * building command lines with EDPCmdBuilder and sending them through a single EDPResultSet. A
 * query method normally resets the transaction id with setTID, sends the command, adopts the id
 * the result set reports back, and rebuilds the metadata when the result set supplies field
 * metadata. Most meta queries and every EXQ started through doStartQueryExecution then send GNR
 * commands until datasetSize records are cached. Navigation goes through getRecordAbsolute, which
 * fetches more blocks before moving the cursor. Field access and the message-listener methods
 * delegate to the shared result set, so tid, metaData and result are state shared by all methods.
 */
package de.dalrivex.ceks.jedp;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

class EDPQueryImpl implements EDPQuery {

    /**
     * Used here only by getSession and by the client version check in getRefInfo.
     */
    private final EDPSession        session;

    /**
     * Transaction id passed with each command and replaced after each command by the id the result
     * set reports; ensureRecordCount and breakQuery treat "0" as no open transaction.
     */
    private String             tid                = "0";
    /**
     * Set only by the constructor when it receives an id other than "0"; while true, setTID keeps
     * the current tid instead of resetting it to "0".
     */
    private boolean            reuseTID           = false;
    /**
     * Record count that queries ensure is cached after they start; setDataSetSize keeps it at 1 or
     * more.
     */
    private int                datasetSize        = 50;
    /**
     * Milliseconds passed only to EXQ commands, in doStartQueryExecution and doGetRecordByRef.
     */
    private int                timeout            = 0;

    /**
     * Passed to most command builders; the TFV commands and readFText do not pass it.
     */
    private boolean            requestMetaData    = false;

    /**
     * Every command of this query goes through this one result set, and getField, getFields and
     * the record cursor all read from it.
     */
    private final EDPResultSet result;
    /**
     * Stays null until a query method assigns it, so getMetaData returns null before the first
     * query.
     */
    private EDPQueryMetaDataImpl         metaData;

    /**
     * aliveFlag sent by the startQuery and startFieldQuery overloads that take no aliveFlag
     * argument.
     */
    private static final int   ALIVEFLAG_ALL      = 9;

    /**
     * A non-"0" initialTID makes this query keep that id for its commands; the dataset size goes
     * through setDataSetSize, so 0 becomes 1.
     */
    EDPQueryImpl(EDPSessionImpl session, String initialTID, int initialDatasetSize) {
        this.metaData = null;
        this.session = session;
        // Each query object owns its own result set on the shared session.
        this.result = new EDPResultSetImpl(session);
        this.tid = initialTID;
        setDataSetSize(initialDatasetSize);
        // Only the literal "0" counts as no id, so reuseTID stays false for the two-argument
        // constructor.
        if (!this.tid.equals("0")) {
            reuseTID = true;
        }
    }

    /**
     * Passing "0" leaves reuseTID false, so each command starts from transaction id "0".
     */
    EDPQueryImpl(EDPSessionImpl session, int initialDatasetSize) {
    	this(session, "0", initialDatasetSize);
    }

    @Override
    public void getDatabaseNames() throws InvalidQueryException {
        // setTID runs before the builder call because the builder receives the current tid.
        setTID();
        startMetaQuery(EDPCmdBuilder.buildGDN(tid, "", requestMetaData));
    }

    @Override
    public void getDatabaseNames(String databaseName) throws InvalidQueryException {
        setTID();
        startMetaQuery(EDPCmdBuilder.buildGDN(tid, databaseName, requestMetaData));
    }

    @Override
    public void getGroupNames() throws InvalidQueryException {
        getGroupNames(0, "");
    }

    @Override
    public void getGroupNames(String databaseName) throws InvalidQueryException {
        getGroupNames(0, databaseName);
    }

    @Override
    public void getGroupNames(int groupType, String databaseName) throws InvalidQueryException {
        setTID();
        // Maps 1 to NEW, 2 to ALL and any other value, including the 0 passed by the shorter
        // overloads, to SEL.
        String groupTypeStr = groupType == 1 ? "NEW"
                : groupType == 2 ? "ALL" : "SEL";
        startMetaQuery(EDPCmdBuilder.buildGGN(tid, databaseName, groupTypeStr, requestMetaData));
    }

    @Override
    public void getEnumerations() throws InvalidQueryException {
        getEnumerations("");
    }

    @Override
    public void getEnumerations(String enumName) throws InvalidQueryException {
        setTID();
        // Sends the HEAD variant with the empty-position flag fixed to false; getEnumPos sends POS
        // instead.
        startMetaQuery(EDPCmdBuilder.buildGAZ(tid, enumName, "HEAD", false, requestMetaData));
    }

    @Override
    public void getEnumPos(String enumName) throws InvalidQueryException {
        getEnumPos(enumName, false);
    }

    @Override
    public void getEnumPos(String enumName, boolean withEmptyPos) throws InvalidQueryException {
        // Only the empty string is rejected here; a null name throws NullPointerException from
        // equals.
        if (enumName.equals("")) {
            throw new InvalidQueryException("Enumeration name missing");
        }
        setTID();
        startMetaQuery(EDPCmdBuilder.buildGAZ(tid, enumName, "POS", withEmptyPos, requestMetaData));
    }

    @Override
    public String getMessageText(String dictionary, int msgNumber, String language) throws InvalidQueryException {
        setTID();
        // A null language is replaced by an empty string so the builder still gets a one-element
        // language array.
        if (language == null) {
            language = "";
        }
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, dictionary, new int[] { msgNumber },
                new String[] { language }, requestMetaData));
        // Only the first returned row is read, and its field 4 is the text; null is returned when
        // no row came back.
        if (result.moveNext()) {
            return result.getFieldVal(4);
        }
        return null;
    }

    @Override
    public void getMessageText(String dictionary, int[] msgNumbers, String language)
            throws InvalidQueryException {
        setTID();
        if (language == null) {
            language = "";
        }
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, dictionary, msgNumbers,
                new String[] { language }, requestMetaData));
    }

    /**
     * Unlike the single-language overloads, the languages array is passed unchanged, without null
     * replacement.
     */
    @Override
	public void getMessageText(String dictionary, int[] msgNumbers, String[] languages) throws InvalidQueryException {
    	setTID();
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, dictionary, msgNumbers, languages, requestMetaData));
	}

	@Override
    public int getMessageNumber(String dictionary, String sourceText, boolean ignorecase)
            throws InvalidQueryException {
        setTID();
        // A null dictionary is sent as an empty string inside a one-element array.
        if (dictionary == null) {
            dictionary = "";
        }
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, new String[] { dictionary }, null, null,
                sourceText, ignorecase, requestMetaData));
        // Field 2 of the first row is parsed as the number, so a non-numeric value throws
        // NumberFormatException; 0 is returned when no row came back.
        if (result.moveNext()) {
            return Integer.parseInt(result.getFieldVal(2));
        }
        return 0;
    }

    @Override
    public void getMessageText(String[] dictionaryList, String sourceText, String[] languages)
            throws InvalidQueryException {
        setTID();
        // Same as the overload with ignoreCase, with case-insensitive matching fixed to false.
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, dictionaryList, null, languages, sourceText,
                false, requestMetaData));
    }

    @Override
    public void getMessageText(String[] dictionaryList, String sourceText, String[] languages,
            boolean ignoreCase) throws InvalidQueryException {
        setTID();
        startMetaQuery(EDPCmdBuilder.buildGMT(tid, dictionaryList, null, languages, sourceText,
                ignoreCase, requestMetaData));
    }

    @Override
    public void getTableNames(String startString) throws InvalidQueryException {
        setTID();
        // The current dataset size is sent along with the start string.
        startMetaQuery(EDPCmdBuilder.buildGTN(tid, startString, getDataSetSize(), requestMetaData));
    }

    @Override
    public void getTableNames() throws InvalidQueryException {
        getTableNames("");
    }

    @Override
    public void getFieldNames(String tableName, String fieldList, boolean strong)
            throws InvalidQueryException {
        doGetFieldNames(tableName, fieldList, null, strong);
    }

    @Override
    public void getFieldNames(String tableName, String fieldList) throws InvalidQueryException {
        doGetFieldNames(tableName, fieldList, null, false);
    }

    @Override
    public void getFieldNames(String tableName, String fieldList, String listType)
            throws InvalidQueryException {
        doGetFieldNames(tableName, fieldList, listType, false);
    }

    @Override
    public void getFieldNames(String tableName) throws InvalidQueryException {
        getFieldNames(tableName, "", null);
    }

    /**
     * With strong set, server error messages during the command are captured by a temporary
     * listener and any captured message turns into an InvalidQueryException.
     */
    private void doGetFieldNames(String tableName, String fieldList, String listType, boolean strong)
            throws InvalidQueryException {
        setTID();
        EDPMessageCollector errMsgCollector = null;
        if (strong) {
            errMsgCollector = new EDPMessageCollector();
            // The collector sits on top of the result set's error listener stack for the duration
            // of the command.
            pushErrorMessageListener(errMsgCollector);
        }
        try {
            startMetaQuery(EDPCmdBuilder.buildGFN(tid, tableName, fieldList, listType,
                    getDataSetSize(), requestMetaData));
        } finally {
            // Popping in finally restores the previous listener even when startMetaQuery throws.
            if (strong) {
                popErrorMessageListener();
            }
        }
        if (strong) {
            List<EDPMessage> messages = errMsgCollector.getMessageList();
            // Checked only after the command succeeded; one reported message, for example for an
            // unknown field name, is enough to throw with the full message list.
            if (messages.size() > 0) {
                throw new InvalidQueryException("Incorrect field list", messages);
            }
        }
    }

    @Override
    public void getKeyNames(String tableName, String keyName) throws InvalidQueryException {
        setTID();
        startMetaQuery(EDPCmdBuilder.buildGKN(tid, tableName, keyName, getDataSetSize(),
                requestMetaData));
    }

    @Override
    public void getKeyNames(String tableName) throws InvalidQueryException {
        getKeyNames(tableName, "");
    }

    /**
     * Resets metadata to an empty instance, wraps a negative acknowledge as InvalidQueryException,
     * adopts the returned tid so the following GNR commands use it, then fetches until datasetSize
     * records are cached.
     */
    private void startMetaQuery(CharSequence cmdLine) throws InvalidQueryException {
        this.metaData = new EDPQueryMetaDataImpl();
        try {
            result.processCommand(tid, cmdLine);
        } catch (NegativeAcknowledgeException nak) {
            throw new InvalidQueryException(nak);
        }
        tid = result.getTID();
        setMetaDataFromResultSet();
        ensureRecordCount(datasetSize);
    }

    @Override
    public EDPEKSArtInfo getRefInfo(String ref) throws InvalidQueryException {
        // Clients below version 3.01 read field grust, keep its low five bits, and take the
        // database number from the text between the first and second comma of ref; for ref "A,
        // 12,B" and grust "35" the result is "P12:3".
        if (session.getClientEDPVersion() < 3.01) {
            if (readRecord(ref, "grust")) {
                int grust = Integer.parseInt(getField(1).trim()) & 0x1f;
                int afterFirstKomma = ref.indexOf(",") + 1;
                // A ref with fewer than two commas makes indexOf return -1 and substring throw
                // StringIndexOutOfBoundsException.
                String db = ref.substring(afterFirstKomma, ref.indexOf(",", afterFirstKomma));
                return new EDPEKSArtInfo("P" + Integer.parseInt(db.trim()) + ":" + grust);
            }
            throw new InvalidQueryException("record not found");
        }
        // Newer clients read dnr and gruppe directly and join them as "P" + dnr + ":" + gruppe.
        if (readRecord(ref, "dnr,gruppe")) {
            return new EDPEKSArtInfo("P" + getField(1) + ":" + getField(2));
        }
        throw new InvalidQueryException("record not found");
    }

    @Override
    public void getRefTypeInfo(String eksArt) throws InvalidQueryException {
        setTID();
        startMetaQuery(EDPCmdBuilder.buildGRI(tid, eksArt, requestMetaData));
    }

    @Override
    public EDPEKSArtInfo[] getRefTypeInfoArray(String eksArt) throws InvalidQueryException {
        List<EDPEKSArtInfo> artInfo = getRefTypeInfoList(eksArt);
        // Converts the collected list into an array of the same size.
        return artInfo.toArray(new EDPEKSArtInfo[artInfo.size()]);
    }

    private List<EDPEKSArtInfo> getRefTypeInfoList(String eksArt) throws InvalidQueryException {
        setTID();
        startMetaQuery(EDPCmdBuilder.buildGRI(tid, eksArt, requestMetaData));
        List<EDPEKSArtInfo> artInfo = new ArrayList<EDPEKSArtInfo>();
        // Each returned row becomes one EDPEKSArtInfo; fields 1, 3 and 6 are parsed as integers,
        // so a non-numeric value throws NumberFormatException.
        while (result.moveNext()) {
            artInfo.add(new EDPEKSArtInfo(Integer.parseInt(getField(1)), getField(2),
                    Integer.parseInt(getField(3)), getField(4), getField(5), Integer
                            .parseInt(getField(6))));
        }
        return artInfo;
    }

    @Override
    // the return value is non null if the value is not acceptable for given field
    public String testFieldValue(String abasArt, String fieldValue) throws InvalidQueryException {
        setTID();
        // Tests a single value; the TFV builder is called without the requestMetaData flag.
        startMetaQuery(EDPCmdBuilder.buildTFV(tid, abasArt, new String[]{fieldValue}));
        // Acceptance needs both a returned row and a true token in the FLDTEST_RC field; in every
        // other case the FLDTEST_ERRMSG field is returned as the reason.
        if (result.moveNext()
                && (EDPTools.token2Boolean(getField(EDPConstants.FLDTEST_RC)))) {
            return null; 
        }
        return getField(EDPConstants.FLDTEST_ERRMSG);
        
    }

    @SuppressWarnings("deprecation")
	@Override
    // the return value is non null if the field value is not acceptable
    public EDPMessage testFieldValue2(String abasArt, String fieldValue) throws InvalidQueryException {
        setTID();
        startMetaQuery(EDPCmdBuilder.buildTFV(tid, abasArt, new String[]{fieldValue}));
        if (result.moveNext()
                && (EDPTools.token2Boolean(getField(EDPConstants.FLDTEST_RC)))) {
            return null; 
        }
       	// A non-numeric error number in FLDTEST_ERRNR is replaced by 0 rather than failing.
       	int fehlernr;
        try {
        	fehlernr = Integer.parseInt(getField(EDPConstants.FLDTEST_ERRNR));
        } catch (NumberFormatException exc) {
        	fehlernr = 0;
        }
        return new EDPMessage(0, getField(EDPConstants.FLDTEST_ERRMSG), fehlernr);
    }

    @Override
    // null if the value is not acceptable
    public String testGetFieldValue(String abasArt, String fieldValue) throws InvalidQueryException {
        setTID();
        startMetaQuery(EDPCmdBuilder.buildTFV(tid, abasArt, new String[]{fieldValue}));
        if (result.moveNext()
                && (EDPTools.token2Boolean(getField(EDPConstants.FLDTEST_RC)))) {
            // On acceptance the FLDTEST_VALUE field is returned, as the server reported it.
            return getField(EDPConstants.FLDTEST_VALUE); 
        }
        // The rejection is reported only when an error listener is set; null is returned either
        // way.
        if (getErrorMessageListener() != null) {
            int fehlernr;
            try {
                fehlernr = Integer.parseInt(getField(EDPConstants.FLDTEST_ERRNR));
            } catch (NumberFormatException exc) {
                fehlernr = 0;
            }
            getErrorMessageListener().receivedMessage(new EDPMessage(0, getField(EDPConstants.FLDTEST_ERRMSG),
                  fehlernr));
        }
        return null;
    }

    
    @Override
	public void testFieldValues(String[] abasArten, String[] fieldValues)
			throws InvalidQueryException {
    	setTID();
        // All field types are joined into one string by fieldArray2String while the values go as
        // an array.
        startMetaQuery(EDPCmdBuilder.buildTFV(tid, EDPTools.fieldArray2String(abasArten), fieldValues));
	}

	/**
	 * Builds metadata from the field names and sends its getFieldList string, so the command and
	 * later getField(String) lookups use the same field order.
	 */
	void doStartQueryFldArray(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String[] fieldNames, int offset,
            int datasetSize) throws InvalidQueryException {
        this.metaData = new EDPQueryMetaDataImpl(fieldNames);
        doStartQueryExecution(tableName, key, krit, byRows, aliveFlag, forward, andJunction,
                metaData.getFieldList(), offset, datasetSize, null, null, null);
    }

    private void doStartFieldQueryFldArray(String tableName, String key, String krit,
            boolean byRows, int aliveFlag, boolean forward, boolean andJunction,
            String[] fieldNames, int offset, int datasetSize, EDPBoundEditField refField)
            throws InvalidQueryException {
        this.metaData = new EDPQueryMetaDataImpl(fieldNames);
        doStartFieldQuery(tableName, key, krit, byRows, aliveFlag, forward, andJunction,
                metaData.getFieldList(), offset, datasetSize, refField);
    }

    private void doStartQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String fieldList, int offset,
            int datasetSize) throws InvalidQueryException {
        this.metaData = new EDPQueryMetaDataImpl(fieldList);
        doStartQueryExecution(tableName, key, krit, byRows, aliveFlag, forward, andJunction,
                fieldList, offset, datasetSize, null, null, null);
    }

    private void doStartFieldQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String fieldList, int offset,
            int datasetSize, EDPBoundEditField refField) throws InvalidQueryException {
        // Checked before anything is sent, so a missing refField leaves tid and metaData
        // unchanged.
        if (refField == null) {
            throw new NullPointerException("refField is null");
        }
        this.metaData = new EDPQueryMetaDataImpl(fieldList);
        // Adds the editor's transaction id, the field's row as text and its name to the EXQ
        // command; getEditor() must return an EDPEditorImpl or the cast throws ClassCastException.
        doStartQueryExecution(tableName, key, krit, byRows, aliveFlag, forward, andJunction,
                fieldList, offset, datasetSize, ((EDPEditorImpl) refField.getEditor()).getTID(),
                String.valueOf(refField.getRow()), refField.getName());
    }

    /**
     * Plain queries pass null for the three editor arguments; a negative acknowledge is wrapped as
     * InvalidQueryException and leaves tid unchanged.
     */
    private void doStartQueryExecution(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String fieldList, int offset,
            int datasetSize, String editorTID, String refFieldRowSpec, String refFieldName)
            throws InvalidQueryException {
        setTID();
        try {
            result.processCommand(tid, EDPCmdBuilder.buildEXQ(tid, tableName, key, krit, byRows,
                    aliveFlag, forward, andJunction, fieldList, offset, datasetSize, editorTID,
                    refFieldRowSpec, refFieldName, timeout, requestMetaData));
        } catch (NegativeAcknowledgeException nak) {
            throw new InvalidQueryException(nak);
        }
        tid = result.getTID();
        setMetaDataFromResultSet();
        // Uses the datasetSize argument, not the field, so startQuery with datasetSize 10 caches
        // at least 10 records when the server has them.
        ensureRecordCount(datasetSize);
    }

    /**
     * Does nothing while tid is "0"; otherwise sends GNR until recordCount records are cached, and
     * a negative recordCount keeps fetching until the server answers with a negative acknowledge.
     */
    private void ensureRecordCount(int recordCount) {
        if (!"0".equals(tid)) {
            // For recordCount 5 and 3 cached records, GNR is repeated until 5 or more are cached;
            // for recordCount 0 or less than the cached count nothing is sent.
            while ((recordCount < 0) || (result.getRecordCount() < recordCount)) {
                try {
                    result.processCommand(tid, EDPCmdBuilder.buildGNR(tid), false);
                } catch (NegativeAcknowledgeException nak) {
                    // A negative acknowledge ends the fetching and resets tid to "0" unless the
                    // query reuses its id.
                    setTID();
                    return;
                }
            }
        }
    }

    @Override
    public void startQuery(String tableName, String key, String fieldList)
            throws InvalidQueryException {
        // Defaults for the short overloads: empty criteria, not by rows, all alive flags, forward,
        // and-junction, offset 0 and the current dataset size.
        doStartQuery(tableName, key, "", false, ALIVEFLAG_ALL, true, true, fieldList, 0,
                getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, boolean byRows, String fieldList)
            throws InvalidQueryException {
        doStartQuery(tableName, key, "", byRows, ALIVEFLAG_ALL, true, true, fieldList, 0,
                getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, String fieldList)
            throws InvalidQueryException {
        doStartQuery(tableName, key, krit, false, ALIVEFLAG_ALL, true, true, fieldList, 0,
                getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, String fieldList) throws InvalidQueryException {
        doStartQuery(tableName, key, krit, byRows, aliveFlag, true, true, fieldList, 0,
                getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            String fieldList) throws InvalidQueryException {
        doStartQuery(tableName, key, krit, byRows, ALIVEFLAG_ALL, true, true, fieldList, 0,
                getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean forward,
            boolean andJunction, String fieldList) throws InvalidQueryException {
        doStartQuery(tableName, key, krit, false, ALIVEFLAG_ALL, forward, andJunction, fieldList,
                0, getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            boolean forward, boolean andJunction, String fieldList) throws InvalidQueryException {
        doStartQuery(tableName, key, krit, byRows, ALIVEFLAG_ALL, forward, andJunction, fieldList,
                0, getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            boolean forward, boolean andJunction, String fieldList, int offset, int datasetSize)
            throws InvalidQueryException {
        doStartQuery(tableName, key, krit, byRows, ALIVEFLAG_ALL, forward, andJunction, fieldList,
                offset, datasetSize);
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String fieldList)
            throws InvalidQueryException {
        doStartQuery(tableName, key, krit, byRows, aliveFlag, forward, andJunction, fieldList, 0,
                getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String fieldList, int offset,
            int datasetSize) throws InvalidQueryException {
        doStartQuery(tableName, key, krit, byRows, aliveFlag, forward, andJunction, fieldList,
                offset, datasetSize);
    }

    @Override
    public void startQuery(String tableName, String key, String[] fieldNames)
            throws InvalidQueryException {
        doStartQueryFldArray(tableName, key, "", false, ALIVEFLAG_ALL, true, true, fieldNames, 0,
                getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, boolean byRows, String[] fieldNames)
            throws InvalidQueryException {
        doStartQueryFldArray(tableName, key, "", byRows, ALIVEFLAG_ALL, true, true, fieldNames, 0,
                getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, String[] fieldNames)
            throws InvalidQueryException {
        doStartQueryFldArray(tableName, key, krit, false, ALIVEFLAG_ALL, true, true, fieldNames, 0,
                getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            String[] fieldNames) throws InvalidQueryException {
        doStartQueryFldArray(tableName, key, krit, byRows, ALIVEFLAG_ALL, true, true, fieldNames,
                0, getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, String[] fieldNames) throws InvalidQueryException {
        doStartQueryFldArray(tableName, key, krit, byRows, aliveFlag, true, true, fieldNames, 0,
                getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean forward,
            boolean andJunction, String[] fieldNames) throws InvalidQueryException {
        doStartQueryFldArray(tableName, key, krit, false, ALIVEFLAG_ALL, forward, andJunction,
                fieldNames, 0, getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            boolean forward, boolean andJunction, String[] fieldNames) throws InvalidQueryException {
        doStartQueryFldArray(tableName, key, krit, byRows, ALIVEFLAG_ALL, forward, andJunction,
                fieldNames, 0, getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            boolean forward, boolean andJunction, String[] fieldNames, int offset, int datasetSize)
            throws InvalidQueryException {
        doStartQueryFldArray(tableName, key, krit, byRows, ALIVEFLAG_ALL, forward, andJunction,
                fieldNames, offset, datasetSize);
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String[] fieldNames)
            throws InvalidQueryException {
        doStartQueryFldArray(tableName, key, krit, byRows, aliveFlag, forward, andJunction,
                fieldNames, 0, getDataSetSize());
    }

    @Override
    public void startQuery(String tableName, String key, String krit, boolean byRows,
            int aliveFlag, boolean forward, boolean andJunction, String[] fieldNames, int offset,
            int datasetSize) throws InvalidQueryException {
        doStartQueryFldArray(tableName, key, krit, byRows, aliveFlag, forward, andJunction,
                fieldNames, offset, datasetSize);
    }

    @Override
    public void startFieldQuery(String tableName, String key, String krit, String fieldList,
            EDPBoundEditField refField) throws InvalidQueryException {
        // Reads the datasetSize field directly, which holds the same value getDataSetSize returns.
        doStartFieldQuery(tableName, key, krit, false, ALIVEFLAG_ALL, true, true, fieldList, 0,
                datasetSize, refField);
    }

    @Override
    public void startFieldQuery(String tableName, String key, String krit, String[] fieldNames,
            EDPBoundEditField refField) throws InvalidQueryException {
        doStartFieldQueryFldArray(tableName, key, krit, false, ALIVEFLAG_ALL, true, true,
                fieldNames, 0, datasetSize, refField);
    }

    @Override
    public boolean getFirstRecord() {
        // Record numbers start at 1.
        return getRecordAbsolute(1);
    }

    @Override
    public boolean getLastRecord() {
        // -1 makes ensureRecordCount fetch every remaining block, so the last record of the whole
        // result is reached, not just the last cached one.
        ensureRecordCount(-1);
        return result.setCurrRecord(result.getRecordCount(), true);
    }

    @Override
    public boolean getNextRecord() {
        // At record 50 with 50 cached, ensureRecordCount(51) fetches another block before the
        // move.
        return getRecordAbsolute(result.getCurrRecordNr() + 1);
    }

    @Override
    public boolean getPrevRecord() {
        // Moving back needs no fetch, because the target number is already below the cached count.
        return getRecordAbsolute(result.getCurrRecordNr() - 1);
    }

    @Override
    public boolean getRecordRelative(int moveCount) {
        // A target below zero, for example current 1 with moveCount -3, makes ensureRecordCount
        // fetch all remaining blocks before setCurrRecord is asked for record -2.
        return getRecordAbsolute(result.getCurrRecordNr() + moveCount);
    }

    @Override
    public boolean getRecordAbsolute(int recordNumber) {
        // Fetching first makes sure the target record is cached before setCurrRecord is asked for
        // it.
        ensureRecordCount(recordNumber);
        return result.setCurrRecord(recordNumber, true);
    }

    @Override
    public int getRecordCount() {
        return result.getRecordCount();
    }

    @Override
    public int getRecordNumber() {
        return result.getCurrRecordNr();
    }

    /**
     * A negative acknowledge is swallowed, so tid and metadata are still taken from the result
     * set; no further blocks are fetched here.
     */
    private void doReadRecords(CharSequence ref, String fieldList, boolean byRows)
            throws InvalidQueryException {
        setTID();
        try {
            result.processCommand(tid, EDPCmdBuilder.buildRDP(tid, ref, fieldList, byRows, 0,
                    requestMetaData));
        } catch (NegativeAcknowledgeException nak) {
            // a negative acknowledge is ignored here
        }
        tid = result.getTID();
        setMetaDataFromResultSet();
    }

    @Override
    public void readRecords(String refList, String fieldList, boolean byRows)
            throws InvalidQueryException {
        // Metadata from the requested fields is kept unless the result set later supplies its own
        // field metadata.
        this.metaData = new EDPQueryMetaDataImpl(fieldList);
        doReadRecords(refList, fieldList, byRows);
    }

    @Override
    public void readRecords(String refList, String[] fieldNames, boolean byRows)
            throws InvalidQueryException {
        this.metaData = new EDPQueryMetaDataImpl(fieldNames);
        doReadRecords(refList, metaData.getFieldList(), byRows);
    }

    @Override
    public void readRecords(String[] refs, String[] fieldNames, boolean byRows)
            throws InvalidQueryException {
        this.metaData = new EDPQueryMetaDataImpl(fieldNames);
        // Metadata is replaced before validation, so a rejected call still leaves the new metadata
        // in place.
        if ((refs == null) || (refs.length == 0) || (refs[0] == null)) {
            throw new InvalidQueryException("reference list must not be empty");
        }
        StringBuilder refList = new StringBuilder();
        refList.append(refs[0]);
        for (int idx = 1; idx < refs.length; idx++) {
            // Joins references with ';', so {"a","b","c"} becomes "a;b;c"; a null entry after the
            // first is appended as the text "null".
            refList.append(';').append(refs[idx]);
        }
        doReadRecords(refList, metaData.getFieldList(), byRows);
    }

    private boolean doGetRecordByRef(String tableName, String ref, String fieldList)
            throws InvalidQueryException {
        // Both a null reference and one that EDPTools.isNullRef reports are rejected before
        // anything is sent.
        if ((ref == null) || EDPTools.isNullRef(ref)) {
            throw new InvalidQueryException("reference must not be empty");
        }
        setTID();
        try {
            // Runs an EXQ with an empty key, criteria "id=" plus the reference and a dataset size
            // of 1, then returns whether a first row arrived.
            result.processCommand(tid, EDPCmdBuilder.buildEXQ(tid, tableName, "", "id=" + ref,
                    false, ALIVEFLAG_ALL, true, true, fieldList, 0,
                    1, null, null, null, timeout, requestMetaData));
        } catch (NegativeAcknowledgeException nak) {
            tid = result.getTID();
            return false;
        }
        tid = result.getTID();
        setMetaDataFromResultSet();
        return result.moveNext();
    }

    @Override
    public boolean getRecordByRef(String tableName, String ref, String fieldList)
            throws InvalidQueryException {
        this.metaData = new EDPQueryMetaDataImpl(fieldList);
        return doGetRecordByRef(tableName, ref, fieldList);
    }

    @Override
    public boolean getRecordByRef(String tableName, String ref, String[] fieldNames)
            throws InvalidQueryException {
        this.metaData = new EDPQueryMetaDataImpl(fieldNames);
        return doGetRecordByRef(tableName, ref, metaData.getFieldList());
    }

    @Override
    public boolean getRecordByRef(String tableName, String ref, String fieldList, boolean byRows)
            throws InvalidQueryException {
        // Goes through startQuery, so normal block fetching applies; any InvalidQueryException
        // becomes false, and true only means the query started, without moving to a row.
        if ((ref == null) || EDPTools.isNullRef(ref)) {
            throw new InvalidQueryException("reference must not be empty");
        }
        try {
            startQuery(tableName, "", "id=" + ref, byRows, fieldList);
        } catch (InvalidQueryException iqe) {
            return false;
        }
        return true;
    }

    @Override
    public boolean getRecordByRef(String tableName, String ref, String[] fieldNames, boolean byRows)
            throws InvalidQueryException {
        if ((ref == null) || EDPTools.isNullRef(ref)) {
            throw new InvalidQueryException("reference must not be empty");
        }
        try {
            startQuery(tableName, "", "id=" + ref, byRows, fieldNames);
        } catch (InvalidQueryException iqe) {
            return false;
        }
        return true;
    }

    /**
     * Same checks as doGetRecordByRef, but sends an RDP for the reference; a negative acknowledge
     * returns false after adopting the tid.
     */
    private boolean doReadRecord(String ref, String fieldList) throws InvalidQueryException {
        if ((ref == null) || EDPTools.isNullRef(ref)) {
            throw new InvalidQueryException("reference must not be empty");
        }
        setTID();
        try {
            result.processCommand(tid, EDPCmdBuilder.buildRDP(tid, ref, fieldList, false,
                    1, requestMetaData));
        } catch (NegativeAcknowledgeException nak) {
            tid = result.getTID();
            return false;
        }
        tid = result.getTID();
        setMetaDataFromResultSet();
        return result.moveNext();
    }

    @Override
    public boolean readRecord(String ref, String fieldList) throws InvalidQueryException {
        this.metaData = new EDPQueryMetaDataImpl(fieldList);
        return doReadRecord(ref, fieldList);
    }

    @Override
    public boolean readRecord(String ref, String[] fieldNames) throws InvalidQueryException {
        this.metaData = new EDPQueryMetaDataImpl(fieldNames);
        return doReadRecord(ref, metaData.getFieldList());
    }

    @Override
    public void readFText(String recordID, String rowSpec, String fieldName, Writer writer)
            throws CantReadFieldPropertyException, IOException {
        setTID();
        // A writer that is not already a BufferedWriter is wrapped, and the wrapper is flushed
        // after the command so all text reaches the caller's writer; it is not closed here.
        if (!(writer instanceof BufferedWriter)) {
            writer = new BufferedWriter(writer);
        }
        try {
            // The field name gets the "(TEXT:0)" suffix and metadata is never requested for this
            // command.
            result.processCommand(tid, EDPCmdBuilder.buildRDP(tid, recordID, fieldName
                    + "(TEXT:0)", false, 0, false), writer);
            writer.flush();
        } catch (NegativeAcknowledgeException nak) {
            // When the negative acknowledge was caused by an IOException, that exception is
            // rethrown as is; otherwise the failure is reported against rowSpec and the "value"
            // property.
            Throwable cause = nak.getCause();
            if (cause != null && cause instanceof IOException) {
                throw (IOException) cause;
            }
            throw new CantReadFieldPropertyException(nak, rowSpec, fieldName, "value");
        }
    }

    @Override
    public void readFText(String recordID, String fieldName, Writer writer)
            throws CantReadFieldPropertyException, IOException {
        readFText(recordID, "", fieldName, writer);
    }

    @Override
    public void breakQuery() {
        // A break is sent while a transaction is open or a command is still running, and it goes
        // through sendAsyncCommand instead of processCommand.
        if (!tid.equals("0") || result.isProcessingCommand()) {
            result.sendAsyncCommand(EDPCmdBuilder.buildBRQ(tid));
        }
    }

    @Override
    public int getFieldCount() {
        return result.getFieldCount();
    }

    @Override
    public String[] getFields() {
        return result.getFields();
    }

    @Override
    public String getField(int fieldNumber) {
        return result.getFieldVal(fieldNumber);
    }

    @Override
    public String getField(String fieldName) {
        // Field number 0 from the metadata means the name is unknown, and null is returned instead
        // of reading the row.
        int fieldNumber = metaData.getFieldNumber(fieldName);
        if (fieldNumber == 0) {
            return null;
        }
        return getField(fieldNumber);
    }

    @Override
    public void enableQueryMetaData(boolean flag) {
        requestMetaData = flag;
    }

    @Override
    public boolean isQueryMetaDataEnabled() {
        return requestMetaData;
    }

    @Override
    public EDPQueryMetaData getMetaData() {
        return metaData;
    }

    public int getMaxQueryFields() {
        // Fixed value; nothing in this object enforces it.
        return 5000;
    }

    private void setMetaDataFromResultSet() {
        EDPQueryFieldMetaData[] fieldMetaData = result.getFieldMetaData();
        // When the result set reports no field metadata, the metadata built from the requested
        // field names stays in place.
        if (fieldMetaData != null) {
            metaData = new EDPQueryMetaDataImpl(fieldMetaData);
        }
    }

    @Override
    public void setErrorMessageListener(EDPMessageListener listener) {
        // Listeners live in the result set, so they stay in effect across all later queries of
        // this object.
        result.setErrorMessageListener(listener);
    }

    @Override
    public EDPMessageListener getErrorMessageListener() {
        return result.getErrorMessageListener();
    }

    @Override
    public void pushErrorMessageListener(EDPMessageListener listener) {
        result.pushErrorMessageListener(listener);
    }

    @Override
    public EDPMessageListener popErrorMessageListener() {
        return result.popErrorMessageListener();
    }

    @Override
    public void resetErrorMessageListener() {
        result.resetErrorMessageListener();
    }

    @Override
    public void setStatusMessageListener(EDPMessageListener listener) {
        result.setStatusMessageListener(listener);
    }

    @Override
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

    @Override
    public void resetStatusMessageListener() {
        result.resetStatusMessageListener();
    }

    @Override
    public void setTextMessageListener(EDPMessageListener listener) {
        result.setTextMessageListener(listener);
    }

    @Override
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

    @Override
    public EDPSession getSession() {
        return session;
    }

    @Override
    public void setDataSetSize(int datasetSize) {
        // Values below 1 are clamped, so 0 or -5 become 1.
        if (datasetSize < 1) {
            datasetSize = 1;
        }
        this.datasetSize = datasetSize;
    }

    @Override
    public int getDataSetSize() {
        return datasetSize;
    }

    @Override
    public void setMaxResultsetSize(int size) {
        // The maximum result set size is the data cache size of the result set.
        result.setDataCacheSize(size);
    }

    @Override
    public int getMaxResultsetSize() {
        return result.getDataCacheSize();
    }

    /**
     * Package-private access to the shared result set for other classes of this package.
     */
    EDPResultSet getResultSet() {
        return result;
    }

    @Override
    public void setTimeout(int millisec) {
        // Takes effect only for EXQ commands sent after this call.
        timeout = millisec;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    /**
     * Without a reused id, each command starts from transaction "0" instead of continuing the
     * previous one.
     */
    private void setTID() {
        if (!reuseTID) {
            tid = "0";
        }
    }

}

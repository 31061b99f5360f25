/*
 * Gives cursor-style access to the records of an EDPResultSet whose records may arrive in
 * portions. Every move first calls ensureRecordCount, which sends GNR requests on the same action
 * until enough records are held, and only then sets the current record. Field values are read from
 * the result set's current record. Field names are resolved to numbers through the metadata.
 */
package de.dalrivex.ceks.jedp.internal.query;

import de.dalrivex.ceks.jedp.EDPQueryMetaData;
import de.dalrivex.ceks.jedp.internal.EDPResultSet;
import de.dalrivex.ceks.jedp.internal.EDPServerActionImpl;
import de.dalrivex.ceks.jedp.internal.NegativeAcknowledgeException;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequest;
import de.dalrivex.ceks.jedp.query.EDPQueryResult;

public class EDPQueryResultImpl implements EDPQueryResult {

    /**
     * When true, a negative acknowledge to GNR is treated as an error. When false, it simply ends
     * fetching.
     */
    private final boolean detectEOFbyEOD;
    private final EDPResultSet result;
    private final EDPQueryMetaData metaData;
    private final EDPServerActionImpl action;

    public EDPQueryResultImpl(EDPServerActionImpl action,
            EDPResultSet result, EDPQueryMetaData metaData, boolean detectEOFByEOD) {
        this.action = action;
        this.result = result;
        this.metaData = metaData;
        this.detectEOFbyEOD = detectEOFByEOD;
    }

    @Override
    public boolean getFirstRecord() {
        return getRecordAbsolute(1);
    }

    @Override
    public boolean getLastRecord() {
        // fetch all remaining records first
        ensureRecordCount(-1);
        // Once all records are fetched, this moves to the last one. What happens for an empty
        // result depends on setCurrRecord.
        return result.setCurrRecord(result.getRecordCount());
    }

    @Override
    public boolean getNextRecord() {
        return getRecordAbsolute(result.getCurrRecordNr() + 1);
    }

    @Override
    public boolean getPrevRecord() {
        // From record 1 this asks for record 0. Because 0 is not negative, ensureRecordCount
        // fetches nothing for it.
        return getRecordAbsolute(result.getCurrRecordNr() - 1);
    }

    @Override
    public boolean getRecordRelative(int moveCount) {
        // Any move that lands below 0 is passed to ensureRecordCount as a negative count and
        // fetches all remaining records. For example, current 2 with a move of -5 gives -3.
        return getRecordAbsolute(result.getCurrRecordNr() + moveCount);
    }

    @Override
    public boolean getRecordAbsolute(int recordNumber) {
        // Fetching first means a record the server still holds can be reached before the cursor is
        // set.
        ensureRecordCount(recordNumber);
        return result.setCurrRecord(recordNumber);
    }

    @Override
    public int getRecordCount() {
        return result.getRecordCount();
    }

    @Override
    public int getRecordTotal() {
        return result.getRecordTotal();
    }

    @Override
    public int getRecordNumber() {
        return result.getCurrRecordNr();
    }

    public void ensureRecordCount(int recordCount) {
        // A negative count means "everything". Fetching stops at EOF, once the result set stops
        // reporting allSent, or once enough records are held. Each pass sends one GNR on the same
        // action into the same result set.
        while (((recordCount < 0) || (result.getRecordCount() < recordCount))
                && !result.atEOF() && result.allSent()) {
            try {
                action.getCommandExecutor().processCommand(result,
                        new InternalEDPRequest(action.getRequestBuilder().buildGNR(), true, false));
            } catch ( NegativeAcknowledgeException nak ) {
                if ( detectEOFbyEOD ) {
                    // With detectEOFbyEOD set, end of data is expected to be detected by EOF, so a
                    // refusal here is reported as an unexpected failure.
                    throw new IllegalStateException("GNR failed unexpectedly", nak);
                }
                break;
            }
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
        int fieldNumber = metaData.getFieldNumber(fieldName);
        // Unknown names return null without touching the result set.
        if (fieldNumber == 0)
            return null;
        return getField(fieldNumber);
    }

    @Override
    public EDPQueryMetaData getMetaData() {
        return metaData;
    }

    @Override
    public void breakQuery() {
        // Cancels through the action that owns this result, which is the same action used for the
        // GNR fetches.
        action.breakOperation();
    }

    @Override
    public String toString() {
        return result.toString();
    }

}

/*
 * Immutable bundle of a request record with a flag for flushing after sending and a flag for
 * clearing result set data.
 */
package de.dalrivex.ceks.jedp.internal.protocol;

import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * A request record together with its flush and result set data clearing options.
 */
public final class InternalEDPRequest {
    private final InternalEDPRecord<EDPRequestCommand> record;
    private final boolean flush;
    private final boolean clearResultSetData;

    public InternalEDPRequest(InternalEDPRecord<EDPRequestCommand> record, boolean flush,
            boolean clearResultSetData) {
        this.record = record;
        this.flush = flush;
        this.clearResultSetData = clearResultSetData;
    }

    public InternalEDPRequest(InternalEDPRecord<EDPRequestCommand> record, boolean flush) {
        // Clearing defaults to true here; the async action uses the full constructor to pass false
        // and keep streamed data.
        this(record, flush, true);
    }

    public InternalEDPRequest(InternalEDPRecord<EDPRequestCommand> record) {
        // Both flags default to true, so this form always flushes and clears result set data.
        this(record, true, true);
    }

    public boolean clearResultSetData() {
        return clearResultSetData;
    }

    public InternalEDPRecord<EDPRequestCommand> getRecord() {
        return record;
    }

    public boolean flush(){
        return flush;
    }
}

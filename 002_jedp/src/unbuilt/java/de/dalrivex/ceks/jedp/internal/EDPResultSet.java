package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.internal.protocol.EDPRecordImpl;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRecord;
import de.dalrivex.ceks.jedp.internal.session.EDPCommandFuture;
import de.dalrivex.ceks.jedp.internal.session.EDPInputEvent;
import de.dalrivex.ceks.jedp.internal.session.EDPRecordEvent;
import de.dalrivex.ceks.jedp.protocol.EDPRecord;
import de.dalrivex.ceks.jedp.protocol.EDPResponseCommand;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Response records arrive through an event queue filled by the connection side. processResponse
 * consumes them on the caller's thread.
 */
public class EDPResultSet extends AbstractEDPResultSet {

    /**
     * Buffer for output data, if not written to writer instance.
     */
    private RingBuffer<EDPRecord<EDPResponseCommand>> ringBuffer = null;

    /**
     * Unbounded, so data() and eof() never block or drop events.
     */
    private final BlockingQueue<EDPInputEvent> eventQueue = new LinkedBlockingQueue<>();

    private final int dataSetSize;

    public EDPResultSet(final EDPServerActionImpl action, int dataSetSize) {
        super(action);
        this.dataSetSize = dataSetSize;
    }

    @Override
    public void data(final EDPRecordEvent event) throws Exception {
        eventQueue.offer(event);
    }

    @Override
    protected void handleDataRecord(InternalEDPRecord<EDPResponseCommand> data) throws NegativeAcknowledgeException {
        // If no writer is specified by the user then write the received data into the memory
        if (getDataWriter() == null) {
            getRingBuffer().add(data);
        } else {
            try {
                // Only field 1 is written, and no separator is added between records.
                getDataWriter().write(data.getField(1));
            } catch (final IOException ioe) {
                throw new NegativeAcknowledgeException("Error writing into writer", ioe);
            }
        }
    }

    @Override
    protected void handleDataContinuationRecord(InternalEDPRecord<EDPResponseCommand> data)
            throws NegativeAcknowledgeException {
        // If no writer is specified then join the fields to the last record, in the other case
        // write it directly into the writer
        if (getDataWriter() == null) {
            // A continuation extends the last buffered record. It requires a preceding data
            // record, because an empty buffer makes get(-1) throw.
            final List<EDPRecord<EDPResponseCommand>> dataLines = getRingBuffer().getData();
            ((EDPRecordImpl) dataLines.get(dataLines.size() - 1)).joinRecordFields((EDPRecordImpl) data);
        } else {
            try {
                getDataWriter().write(data.getField(1));
            } catch (final IOException ioe) {
                throw new NegativeAcknowledgeException("Error writing into writer", ioe);
            }
        }
    }

    /**
     * Processes the response on a particular command. The received records are processed until the
     * terminating record or the end of input is reached.
     *
     * @throws Exception
     *             if processing the response fails.
     */
    public void processResponse(final EDPCommandFuture future) throws Exception {
        // reset this result set for incoming data if the command requests it
        if (future.getCommand().clearResultSetData()) {
            // Drops data buffered from an earlier response.
            reset();
        }
        EDPRecordEvent event = null;
        boolean finished = false;
        // Blocks on the queue until a terminator record or EOF arrives. EOF makes next() return
        // null.
        while (!finished && (event = next()) != null) {
            finished = event.getRecord().getCommand().isTerminator();
            if (finished) {
                // The change-notification listener is informed before the terminator record itself
                // is processed.
                informChangeNotificationListener();
            }
            processData(event);
        }
    }

    private EDPRecordEvent next() throws InterruptedException {
        EDPInputEvent event = eventQueue.take();
        // EOF is a shared sentinel and is compared by identity.
        if (event == EDPInputEvent.EOF_EVENT) {
            return null;
        }
        return (EDPRecordEvent) event;
    }

    @Override
    public void eof() {
        // just send the EOF event
        eventQueue.offer(EDPInputEvent.EOF_EVENT);
    }

    public boolean moveNext() {
        return getRingBuffer().moveNext();
    }

    public int getCurrRecordNr() {
        return getRingBuffer().getCurrentPosition();
    }

    public boolean setCurrRecord(int position) {
        return getRingBuffer().setCurrent(position);
    }

    public int getFieldCount() {
        final EDPRecord<EDPResponseCommand> record = getRingBuffer().getCurrent();
        return record != null ? record.getFieldCount() : 0;
    }

    public String[] getFields() {
        final EDPRecord<EDPResponseCommand> record = getRingBuffer().getCurrent();
        return record != null ? record.getFields() : new String[] {};
    }

    public String getFieldVal(final int fieldNr) {
        final EDPRecord<EDPResponseCommand> record = getRingBuffer().getCurrent();
        final String fieldVal = record != null ? record.getField(fieldNr) : null;
        // A missing record or field yields an empty string, never null.
        return fieldVal == null ? "" : fieldVal;
    }

    @Override
    public void reset() {
        super.reset();
        if (ringBuffer != null) {
            ringBuffer.clear();
        }
    }

    private RingBuffer<EDPRecord<EDPResponseCommand>> getRingBuffer() {
        if (ringBuffer == null) {
            if (dataSetSize > 0) {
                // limit buffer size to twice the number of records (at least 5000)
                ringBuffer = new RingBuffer<>(20, Math.max(5000, dataSetSize * 2));
            } else {
                // Used when dataSetSize is zero or negative.
                ringBuffer = new RingBuffer<>(20, 0);
            }
        }
        return ringBuffer;
    }

}

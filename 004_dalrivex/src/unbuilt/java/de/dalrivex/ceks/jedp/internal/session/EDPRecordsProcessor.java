/*
 * Reads request text from a Reader, parses it into records, sends each one over the data
 * connection and then blocks until every counted command has got its terminating response or EOF
 * is reported. During readRecords the connection's listener is replaced by an inner delegating
 * listener that forwards responses to the caller's EDPListener, lowers the shared counter on each
 * terminator and wakes the waiting reader; the original listener is put back in a finally block.
 * The lock, commandCounter and eof flag are shared between the reading thread and the thread that
 * delivers responses.
 */
package de.dalrivex.ceks.jedp.internal.session;

import de.dalrivex.ceks.jedp.EDPRuntimeException;
import de.dalrivex.ceks.jedp.internal.InternalLog;
import de.dalrivex.ceks.jedp.internal.protocol.EDPListener;
import de.dalrivex.ceks.jedp.internal.protocol.EDPRecordParser;
import de.dalrivex.ceks.jedp.internal.protocol.EDPRecordParserFactory;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRecord;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequest;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRecord;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;
import de.dalrivex.ceks.jedp.protocol.EDPResponseCommand;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Dedicated processor component which provides the functionality necessary to
 * process a large number of EDP records.
 */
public class EDPRecordsProcessor {

    /**
     * Local/remote independent data transport provider.
     */
    private final EDPDataConnection dataConnection;

    /**
     * Supplies a new request parser for each readRecords call; nested includes reuse that same
     * parser.
     */
    private final EDPRecordParserFactory recordParserFactory;

    /**
     * Counter changes, the wait and both notify calls all hold this monitor, so a notify cannot
     * fall between the check in readRecords and its wait.
     */
    private final Object lock = new Object();

    /**
     * Number of sent commands still awaiting their terminating response.
     */
    private final AtomicInteger commandCounter = new AtomicInteger();

    /**
     * Set by the inner listener when the connection reports EOF, so readRecords stops waiting even
     * while commands are still outstanding.
     */
    private final AtomicBoolean eof = new AtomicBoolean();

    public EDPRecordsProcessor(final EDPDataConnection dataConnection, final EDPRecordParserFactory recordParserFactory) {
        this.dataConnection = dataConnection;
        this.recordParserFactory = recordParserFactory;
    }

    /**
     * @param edpListener
     *            can be null
     * @throws IOException
     */

    public void readRecords(final EDPListener edpListener, final Reader reader, final Object identifier) throws IOException {
        // Kept so it can be restored afterwards and still receive eof notices through the
        // delegating listener.
        final EDPDataListener origDataListener = dataConnection.getListener();
        // A null listener is replaced by a no-op listener that only logs exceptions and never
        // supplies includes.
        final EDPListener listener = edpListener != null ? edpListener : NULL_EDP_LISTENER;
        final EDPRecordParser<EDPRequestCommand> rrp = recordParserFactory.newRequestParser();
        try {
            dataConnection.setListener(new PlainEDPDelegatingEDPDataListener(listener, origDataListener));

            listener.start(identifier);

            process(listener, rrp, reader);

            // Waits only when EOF has not been seen and commands are still outstanding; finished
            // is reported in all cases, including on interrupt, where the interrupt flag is set
            // again for the caller.
            synchronized (lock) {
                try {
                    if (!eof.get() && commandCounter.get() > 0) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } finally {
                    listener.finished(identifier);
                }
            }
        } finally {
            dataConnection.setListener(origDataListener);
        }
    }

    /**
     * Called again for each resolved include, so included lines share the listener, parser and
     * command counter of the outer input.
     */
    private void process(final EDPListener listener, final EDPRecordParser<EDPRequestCommand> rrp, final Reader reader) throws IOException {

        final BufferedReader br;

        if (reader instanceof BufferedReader) {
            br = (BufferedReader) reader;
        } else {
            br = new BufferedReader(reader);
        }
        String line = null;
        final StringBuilder cmdLine = new StringBuilder();

        while ((line = br.readLine()) != null) {
            cmdLine.append(line);

            // A line ending in a backslash keeps the backslash and is joined to the next: lines
            // "a\" and "b" reach the parser as "a\", a newline, then "b". Text still buffered when
            // input ends is neither parsed nor sent.
            if (line.length() > 0 && line.charAt(line.length() - 1) == '\\') {
                cmdLine.append('\n');
                continue;
            }

            final InternalEDPRecord<EDPRequestCommand> edpRecord = rrp.parseLine(cmdLine);
            // Cleared after parsing so the next record starts from an empty buffer.
            cmdLine.setLength(0);

            if (!edpRecord.isComment()) {
                validateSessionSideEffects(edpRecord);

                // An INC with no second field asks the listener for a reader; if one is returned
                // its lines are processed in place and the INC itself is neither counted nor sent.
                // Otherwise the INC goes to the server like any other record.
                if (edpRecord.getCommand() == InternalEDPRequestCommands.INC) {
                    final String in = edpRecord.getField(1);
                    final String out = edpRecord.getField(2);

                    if (out == null || out.length() == 0) {
                        final Reader incReader = listener.include(in);
                        if (incReader != null) {
                            process(listener, rrp, incReader);
                            continue;
                        }
                    }

                }
                // Shell commands (records without a command) get no terminator and are not counted.
                // The counter is raised before sending, so a fast terminator cannot bring it to zero
                // early.
                if(edpRecord.getCommand() != null && (edpRecord.getCommand().getResultType() != EDPRequestCommand.ResultType.NONE)) {
                    synchronized (lock) {
                        commandCounter.incrementAndGet();
                    }
                }
            }

            // Comments are sent as well; each record is sent first and only then reported to the
            // listener.
            dataConnection.sendLine(new InternalEDPRequest(edpRecord, false));
            listener.sent(edpRecord);
        }
        dataConnection.flush();
    }

    /**
     * Set options that change how the protocol is framed; names are upper-cased before lookup, so
     * "fldsep" is rejected too.
     */
    private static final Set<String> DISALLOWED_SET_COMMANDS = new HashSet<>();

    static {
        DISALLOWED_SET_COMMANDS.add("FLDSEP");
        DISALLOWED_SET_COMMANDS.add("FLDSEPSUBST");
        DISALLOWED_SET_COMMANDS.add("ESCAPE");
        DISALLOWED_SET_COMMANDS.add("NEWLINE");
        DISALLOWED_SET_COMMANDS.add("CARRIAGE");
        DISALLOWED_SET_COMMANDS.add("NULBYTE");
    }

    /**
     * Returns null from include, so every INC record is sent to the server unchanged.
     */
    private static final EDPListener NULL_EDP_LISTENER = new EDPListener() {
        /**
         * No operation
         */
        @Override
        public void start(final Object identifier) {
            // no-op

        }

        /**
         * No operation
         */
        @Override
        public void sent(final EDPRecord<EDPRequestCommand> request) {
            // no-op

        }

        /**
         * No operation
         */
        @Override
        public void received(final EDPRecord<EDPResponseCommand> response) {
            // no-op
        }

        /**
         * No operation
         */
        @Override
        public void finished(final Object identifier) {
            // no-op

        }

        /**
         * Log the exception
         */
        @Override
        public void exception(final Throwable t) {
            InternalLog.error(t.getMessage(), t);
        }

        /**
         * No operation
         */
        @Override
        public void eof() {
            // noop

        }

        /**
         * No operation
         */
        @Override
        public Reader include(final String name) {
            // noop

            return null;
        }
    };

    /**
     * The exception leaves process before the wait, so lines already sent stay sent, finished is
     * not reported and readRecords restores the original listener in its finally block.
     */
    private void validateSessionSideEffects(final InternalEDPRecord<EDPRequestCommand> edpRecord) {
        final EDPRequestCommand command = edpRecord.getCommand();
        if (command == InternalEDPRequestCommands.SET) {
            final String name = edpRecord.getField(1);
            if (name != null && DISALLOWED_SET_COMMANDS.contains(name.toUpperCase())) {
                throw new EDPRuntimeException(
                        String.format("The command \"%s\" does change the protocol syntax which is not supported in JEDP.", edpRecord.getLine()));
            }
        }
    }

    /**
     * Inner, not static, so it can reach the processor's lock, counter and eof flag.
     */
    private class PlainEDPDelegatingEDPDataListener implements EDPDataListener {
        private final EDPListener spy;
        private final EDPDataListener origDataListener;

        private PlainEDPDelegatingEDPDataListener(final EDPListener spy, final EDPDataListener origDataListener) {
            this.spy = spy;
            this.origDataListener = origDataListener;
        }

        /**
         * Send notifications are dropped, so neither the caller's listener nor the original one
         * sees them from the connection during reading.
         */
        @Override
        public void sent(final EDPCommandFuture future) {
            // noop
        }

        /**
         * The decrement sits in finally so the count still falls if the spy throws. With two
         * counted commands the counter is 2; the first terminator leaves 1, the second reaches 0
         * and wakes the reader.
         */
        @Override
        public void received(InternalEDPRecord<EDPResponseCommand> data) {
            try {
                this.spy.received(data);
            } finally {
                if (data.getCommand().isTerminator()) {
                    synchronized (lock) {
                        final int counter = commandCounter.decrementAndGet();
                        if (counter == 0) {
                            lock.notify();
                        }
                    }
                }
            }
        }

        /**
         * Exceptions go only to the caller's listener, not to the original one.
         */
        @Override
        public void exception(final Throwable t) {
            this.spy.exception(t);
        }

        /**
         * EOF goes to the original listener first, then to the spy; the finally block sets the
         * flag and wakes the reader even if either of them throws.
         */
        @Override
        public void eof() {
            try {
                if (origDataListener != null) {
                    origDataListener.eof();
                }
                this.spy.eof();
            } finally {
                synchronized (lock) {
                    eof.set(true);
                    lock.notify();
                }
            }
        }
    }
}

/*
 * Sends EDP requests over the session's data connection and turns their responses into query
 * results, either one command at a time or as a batch. Each request is wrapped in an
 * EDPCommandFuture and handed to the data connection, and the EDPResultSet acting as listener then
 * reads that future's response records up to a terminator. For servers older than 3.46 the send
 * runs while holding the monitor of a transaction id object, and on the blocking path the response
 * read does too, so callers locking the same id object run one at a time. The batch executor sends
 * all commands first, flushes once, and only then reads the responses in send order, collecting
 * negative acknowledgements instead of stopping at the first.
 */
package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.CantChangeFieldValException;
import de.dalrivex.ceks.jedp.ConnectionLostException;
import de.dalrivex.ceks.jedp.EDPMessage;
import de.dalrivex.ceks.jedp.EDPRuntimeException;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRecord;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequest;
import de.dalrivex.ceks.jedp.internal.protocol.Tid;
import de.dalrivex.ceks.jedp.internal.query.EDPQueryResultImpl;
import de.dalrivex.ceks.jedp.internal.session.EDPCommandFuture;
import de.dalrivex.ceks.jedp.internal.session.EDPInputEventListener;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class EDPCommandExecutor {

    private final EDPServerActionImpl action;

    /**
     * Server versions below this value take the locked path: for example 3.45 synchronizes on the
     * Tid, while 3.46 does not.
     */
    private static final double MIN_NO_SYNC_NEEDED_VERSION = 3.46;

    public EDPCommandExecutor(final EDPServerActionImpl action) {
        this.action = action;
    }

    public Tid getTid() {
        return action.getTid();
    }

    /**
     * Sends a break request from the request builder and blocks, ignoring interrupts, until the
     * future returned by sendLine completes; no response records are read here.
     */
    public void breakOperation() {
        action.getSession().getDataConnection().sendLine(new InternalEDPRequest(action.getRequestBuilder().buildBRQ()))
                .awaitUninterruptibly();
    }

    /**
     * Wraps the specified request into a command future and hands it to the data connection.
     *
     * @param cmdLine
     *            the request to send.
     * @param listener
     *            the listener receiving the response events.
     * @param nextFuture
     *            the future to delegate to. May be null.
     * @return the command future of the sent request.
     */
    private EDPCommandFuture sendCommandLine(final InternalEDPRequest cmdLine, final EDPInputEventListener listener,
                                             final DefaultEDPFuture nextFuture) {
        // The data connection is given the future itself, which carries the request, the listener
        // for the response events and the optional follow-up future.
        EDPCommandFuture future = new EDPCommandFuture(cmdLine, listener, nextFuture);
        action.getSession().getDataConnection().sendLine(future);
        return future;
    }

    private void flush() {
        action.getSession().getDataConnection().flush();
    }

    /**
     * Creates a new batch command executor instance which may be used to execute
     * multiple commands in a batch.
     *
     * @return a new batch command executor. Never null.
     */
    public BatchCommandExecutor<EDPResultSet> newBatchCommandExecutor(EDPResultSet resultSet) {
        return new BatchCommandExecutorImpl(this, resultSet);
    }

    /**
     * Blocking execution: clears the result set's request messages, routes data records to
     * dataWriter when it is non-null (otherwise the result set buffers them in memory), sends the
     * request and reads its whole response before building the result. Metadata comes from
     * fieldList, and the last result argument is true only for servers older than 3.4.
     */
    public EDPQueryResultImpl processCommand(final EDPResultSet resultSet,
                                             final InternalEDPRequest cmdLine, final FieldList fieldList, Writer dataWriter, DefaultEDPFuture nextFuture)
            throws ConnectionLostException, NegativeAcknowledgeException {
        resultSet.clearRequestMessages();
        // if writer is specified, output data to it
        resultSet.setDataWriter(dataWriter);
        if (action.getSession().getEDPServerVersion() < MIN_NO_SYNC_NEEDED_VERSION) {
            // Both the send and the full response read happen under the request record's Tid
            // monitor, so another thread locking the same Tid cannot send in between.
            synchronized (cmdLine.getRecord().getTid()) {
                final EDPCommandFuture future = sendCommandLine(cmdLine, resultSet, nextFuture);
                processResponse(resultSet, future);
            }
        } else {
            final EDPCommandFuture future = sendCommandLine(cmdLine, resultSet, nextFuture);
            processResponse(resultSet, future);
        }
        return new EDPQueryResultImpl(action, resultSet,
                resultSet.getEDPQueryMetaData(fieldList), action.getSession().getEDPServerVersion() < 3.4);
    }

    /**
     * Returns right after sending; the caller must read the response later through the listener,
     * as finish0 does via processResponse. On the locked path only the send is guarded.
     */
    public EDPCommandFuture processCommandAsync(EDPInputEventListener listener,
                                                InternalEDPRequest cmdLine, DefaultEDPFuture nextFuture) {
        if (action.getSession().getEDPServerVersion() < MIN_NO_SYNC_NEEDED_VERSION) {
            synchronized (cmdLine.getRecord().getTid()) {
                return sendCommandLine(cmdLine, listener, nextFuture);
            }
        } else {
            return sendCommandLine(cmdLine, listener, nextFuture);
        }
    }

    /**
     * Reads the response for future into resultSet, then rethrows any failure recorded on the
     * future. Errors, runtime exceptions and NegativeAcknowledgeException pass through unchanged;
     * an interrupt restores the interrupt flag, fails the future and becomes an
     * EDPRuntimeException; every other checked exception becomes a ConnectionLostException.
     */
    static void processResponse(EDPResultSet resultSet, EDPCommandFuture future) throws NegativeAcknowledgeException {
        try {
            resultSet.processResponse(future);
            if (future.cause() != null) {
                // Throwing the stored cause inside the try routes it through the same
                // classification below as an exception from processResponse.
                throw future.cause();
            }
        } catch (InterruptedException e) {
            // restore status
            Thread.currentThread().interrupt();
            // The future is marked done with the interrupt as its cause before the exception
            // leaves.
            future.tryFailure(e);
            throw new EDPRuntimeException("Operation interrupted", e);
        } catch (final Throwable e) { // NOSONAR
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof NegativeAcknowledgeException) {
                    throw (NegativeAcknowledgeException) e;
            } else {
                throw new ConnectionLostException(e, null);
            }
        }
    }

    /**
     * These overloads pass null for the missing field list, writer and follow-up future; a null
     * writer means data stays in the result set's buffer.
     */
    public EDPQueryResultImpl processCommand(EDPResultSet resultSet, InternalEDPRequest cmdLine, final FieldList fieldList)
            throws ConnectionLostException, NegativeAcknowledgeException {
        return processCommand(resultSet, cmdLine, fieldList, null, null);
    }

    public EDPQueryResultImpl processCommand(EDPResultSet resultSet, InternalEDPRequest cmdLine)
            throws ConnectionLostException, NegativeAcknowledgeException {
        return processCommand(resultSet, cmdLine, null, null, null);
    }

    public EDPQueryResultImpl processCommand(EDPResultSet resultSet, InternalEDPRequest cmdLine, Writer dataWriter)
            throws ConnectionLostException, NegativeAcknowledgeException {
        return processCommand(resultSet, cmdLine, null, dataWriter, null);
    }

    /**
     * Bound to one result set; each sent command's future is queued in futures and answered in
     * that order by finish.
     */
    static class BatchCommandExecutorImpl implements BatchCommandExecutor<EDPResultSet> {

        private final EDPCommandExecutor commandExecutor;
        private final EDPResultSet resultSet;

        private final List<EDPCommandFuture> futures = new ArrayList<>();

        BatchCommandExecutorImpl(final EDPCommandExecutor commandExecutor, EDPResultSet resultSet) {
            this.commandExecutor = commandExecutor;
            this.resultSet = resultSet;
            // Data left from earlier commands is discarded before the batch starts.
            this.resultSet.reset();
            this.resultSet.clearRequestMessages();
        }



        @Override
        public void finish() throws de.dalrivex.ceks.jedp.CantChangeFieldValException {
            // Same version check as processCommand, but the lock is the action's Tid from getTid
            // rather than a request record's Tid.
            if (commandExecutor.action.getSession().getEDPServerVersion() < MIN_NO_SYNC_NEEDED_VERSION) {
                synchronized(commandExecutor.getTid()) {
                    finish0();
                }
            } else {
                finish0();
            }
        }

        @Override
        public EDPResultSet getResultSet() {
            return resultSet;
        }

        private void finish0() throws de.dalrivex.ceks.jedp.CantChangeFieldValException {
            // send off data that has not been sent to server yet
            commandExecutor.flush();
            // Counts rejections so that every queued response is still read after one fails; e.g.
            // with three commands where the second is rejected, nakCount ends at 1 and the third
            // is still processed.
            int nakCount = 0;
            for (EDPCommandFuture future : futures) {
                try {
                    processResponse(resultSet, future);
                } catch (final NegativeAcknowledgeException nak) {
                    nakCount++;
                    try {
                        // The rejection is fed to the result set as an EDPMessage with the NAK's
                        // text, number and the holder's message context, so it is among the error
                        // messages passed to the exception below; a failure here is only logged
                        // and the loop continues.
                        resultSet.processMessage(new EDPMessage(0, nak.getMessage(), nak.getMessageNumber(), commandExecutor.action.getMsgListenerHolder().getMessageContext()));
                    } catch (final Throwable t) { // NOSONAR (Catch Throwable)
                        InternalLog.error("Error in error handling: ", t);
                    }
                }
            }
            // Raised only after all responses were processed, carrying the collected error
            // messages and the dialog info.
            if (nakCount > 0) {
                throw new de.dalrivex.ceks.jedp.CantChangeFieldValException("Errors encountered, see error messages", 0,
                        null, "", commandExecutor.action.getMsgListenerHolder().getMessageContext(),
                        resultSet.getErrorMessageList(), resultSet.getDialogInfo(), null);
            }
        }

        @Override
        public EDPCommandFuture sendCommand(InternalEDPRecord<EDPRequestCommand> cmd, boolean clearData) {
            // Sent without waiting for the response and with no follow-up future chained.
            EDPCommandFuture future = commandExecutor.processCommandAsync(resultSet,
                    new InternalEDPRequest(cmd, false, clearData), null);
            // remember for later response processing
            futures.add(future);
            return future;
        }

    }

}

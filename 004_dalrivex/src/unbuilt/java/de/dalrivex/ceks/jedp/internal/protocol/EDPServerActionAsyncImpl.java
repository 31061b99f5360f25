/*
 * Sends EDP request commands asynchronously through a delegated server action and returns for each
 * an EDPRequest that holds the request record, the action that executed it and a future. Plain
 * commands are sent with a StreamingVoidResultSet as listener and return the command executor's
 * future. Data-set commands wrap a StreamingEDPResultSet in a runner, submit it to a shared daemon
 * thread pool and only then send the record, running either under the delegated action or under a
 * new READ action with a fresh tid. Sending flushes only when autoFlush is set, while complete and
 * completeAll always flush before waiting. Message listeners live in a holder cloned from the
 * delegated action's at construction, and each new READ action gets a further clone of it.
 */
package de.dalrivex.ceks.jedp.internal.protocol;

import de.dalrivex.ceks.jedp.EDPException;
import de.dalrivex.ceks.jedp.EDPMessageListener;
import de.dalrivex.ceks.jedp.EDPServerAction;
import de.dalrivex.ceks.jedp.internal.DefaultEDPFuture;
import de.dalrivex.ceks.jedp.internal.EDPMessageListenerHolder;
import de.dalrivex.ceks.jedp.internal.EDPServerActionImpl;
import de.dalrivex.ceks.jedp.internal.StreamingEDPResultSet;
import de.dalrivex.ceks.jedp.internal.StreamingResultSetRunner;
import de.dalrivex.ceks.jedp.internal.StreamingVoidResultSet;
import de.dalrivex.ceks.jedp.internal.session.EDPCommandFuture;
import de.dalrivex.ceks.jedp.internal.session.EDPInputEventListener;
import de.dalrivex.ceks.jedp.internal.session.EDPSessionImpl;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessageListener;
import de.dalrivex.ceks.jedp.protocol.EDPCommandFactory;
import de.dalrivex.ceks.jedp.protocol.EDPDataEventListener;
import de.dalrivex.ceks.jedp.protocol.EDPFuture;
import de.dalrivex.ceks.jedp.protocol.EDPRecord;
import de.dalrivex.ceks.jedp.protocol.EDPRequest;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommandBuilder;
import de.dalrivex.ceks.jedp.protocol.EDPServerActionAsync;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Asynchronous server action which sends its requests through a
 * {@link #getAction() delegated} {@link EDPServerActionImpl action} instance and keeps its own
 * copy of the message listeners.
 */
public class EDPServerActionAsyncImpl implements EDPServerActionAsync {
    /**
     * The executors which run {@link StreamingResultSetRunner streaming result set runners}.
     */
    private static final ExecutorService executors = getExecutor();

    /** The action used under the hood (needed for the execution of the requests) */
    private final EDPServerActionImpl action;

    /** shall we immediately flush after sending a command ? */
    private boolean autoFlush = false;

    /** The current message listener stack */
    private final EDPMessageListenerHolder msgListenerHolder;

    /**
     * Written into the size argument of some data-set commands when the caller leaves it empty;
     * setting it to null turns the filling off.
     */
    private Integer defaultDataSetSize = 1000;

    /**
     * Constructor
     *
     * @param action used for the execution
     */
    public EDPServerActionAsyncImpl(EDPServerActionImpl action) {
        this.action = action;
        // All listener methods below work on this cloned holder, not on the delegated action's
        // holder object.
        this.msgListenerHolder = action.getMsgListenerHolder().clone();
    }

    @Override
    public final Integer getDefaultDataSetSize() {
        return defaultDataSetSize;
    }

    @Override
    public final void setDefaultDataSetSize(Integer defaultDataSetSize) {
        this.defaultDataSetSize = defaultDataSetSize;
    }

    /**
     * Returns the delegated action instance (needed for the actual method invocation)
     *
     * @return the delegated action
     */
    protected final EDPServerActionImpl getAction() {
        return action;
    }

    /*
     * implementation of the EDPServerActionAsync interface methods which do not get the result set
     * data
     */

    @Override
    public EDPRequest SET(Object... args) {
        // SET, AID, BRQ and SDA go through request, so no rows are streamed to a data listener;
        // only SHO and GTS bind one.
        return request(InternalEDPRequestCommands.SET, args);
    }

    @Override
    public EDPRequest AID(Object... args) {
        return request(InternalEDPRequestCommands.AID, args);
    }

    @Override
    public EDPRequest BRQ(Object... args) {
        return request(InternalEDPRequestCommands.BRQ, args);
    }

    /*
     * implementation of the EDPServerActionAsync interface methods which get the result set data
     */

    @Override
    public EDPRequest SHO(EDPDataEventListener listener, Object... args) {
        // Bound to the delegated action itself, so the result set runs under its tid instead of a
        // new READ action.
        return requestBoundDataSet(InternalEDPRequestCommands.SHO, listener, args);
    }

    @Override
    public EDPRequest GTS(EDPDataEventListener listener, Object... args) {
        return requestBoundDataSet(InternalEDPRequestCommands.GTS, listener, args);
    }

    @Override
    public EDPRequest SDA(Object... args) {
        return request(InternalEDPRequestCommands.SDA, args);
    }

    @Override
    public boolean isAutoFlush() {
        return autoFlush;
    }

    @Override
    public EDPServerActionAsync autoFlush(boolean autoFlush) {
        // The flag is read when a command is sent, so it affects only requests sent after this
        // call.
        this.autoFlush = autoFlush;
        return this;
    }

    @Override
    public EDPServerActionAsync flush() {
        // Pushes out commands that were sent with autoFlush off and are still held by the
        // session's data connection.
        action.getSession().getDataConnection().flush();
        return this;
    }

    @Override
    public void completeAll(EDPRequest... requests) throws EDPException {
        completeAll(Arrays.asList(requests));
    }

    @Override
    public void completeAll(List<EDPRequest> requests) throws EDPException {
        // With autoFlush off the commands may still be buffered, so waiting on their futures
        // before flushing could wait for responses to commands not yet sent.
        flush();
        List<Throwable> throwables = new ArrayList<>();
        // Every request is waited on even after an earlier one fails, so all have finished before
        // any error is raised; a request that is not an EDPRequestImpl fails the cast, and that
        // ClassCastException is collected like any other error.
        for (EDPRequest request : requests) {
            try {
                ((EDPRequestImpl) request).waitForResponse();
            } catch (Throwable t) {
                throwables.add(t);
            }
        }
        if (!throwables.isEmpty()) {
            // The first failure is thrown with the later ones attached as suppressed, e.g.
            // failures A, B, C throw A carrying B and C.
            Throwable first = null;
            for (Throwable t : throwables) {
                if (first == null) {
                    first = t;
                } else {
                    first.addSuppressed(t);
                }
            }
            if (first instanceof EDPException) {
                throw (EDPException) first;
            } else if (first instanceof RuntimeException) {
                throw (RuntimeException) first;
            } else if (first instanceof Error) {
                throw (Error) first;
            }
        }
    }

    @Override
    public final EDPRequest requestDataSet(EDPRequestCommandBuilder cmdBuilder,
            EDPDataEventListener resultListener) {
        // Goes through requestDataSet, so the result set runs under a new READ action rather than
        // this one.
        return requestDataSet(cmdBuilder.getCommand(), resultListener,
                cmdBuilder.buildCommandFieldsArray());
    }

    @Override
    public final EDPRequest request(EDPRequestCommandBuilder cmdBuilder) {
        return request(cmdBuilder.getCommand(), cmdBuilder.buildCommandFieldsArray());
    }

    /*
     * protected methods implementing the EDPServeraction interface without returning the command
     * result
     */
    protected final EDPRequest request(EDPRequestCommand cmd, Object... args) {
        // The arguments go to the request builder unchanged; no default data set size is filled in
        // for plain requests.
        InternalEDPRecord<EDPRequestCommand> requestRecord =
                action.getRequestBuilder().buildRequest(cmd, args);
        EDPFuture future = send(requestRecord);
        return new EDPRequestImpl(requestRecord, this, action, future);
    }

    /**
     * EXQ, GTN, GKN and GFN take the size at index 2, GIS and RDP at index 3; any other command
     * gets its args back untouched.
     */
    private Object[] adjustDefaultDataSetSize(EDPRequestCommand cmd, Object[] args) {
        if ("EXQ".equals(cmd.name())) {
            return setDefaultDataSetSize0(2, getDefaultDataSetSize(), args);
        } else if ("GIS".equals(cmd.name())) {
            return setDefaultDataSetSize0(3, getDefaultDataSetSize(), args);
        } else if ("GTN".equals(cmd.name())) {
            return setDefaultDataSetSize0(2, getDefaultDataSetSize(), args);
        } else if ("GKN".equals(cmd.name())) {
            return setDefaultDataSetSize0(2, getDefaultDataSetSize(), args);
        } else if ("GFN".equals(cmd.name())) {
            return setDefaultDataSetSize0(2, getDefaultDataSetSize(), args);
        } else if ("RDP".equals(cmd.name())) {
            return setDefaultDataSetSize0(3, getDefaultDataSetSize(), args);
        }
        return args;
    }

    /**
     * Requests a new result set (which is executed within a new
     * {@link EDPServerAction.ActionType#READ read action} on the server), returns the
     * {@link EDPRequest request}, and returns the server output by invoking the passed listener.
     *
     * @param cmd {@link EDPRequestCommand} the request command
     * @param resultListener a {@link EDPDataEventListener listener} for data events of the result
     *     set
     * @param args {@link Object args} the command arguments
     * @return the {@link EDPRequest request}
     */
    protected final EDPRequest requestDataSet(EDPRequestCommand cmd,
            EDPDataEventListener resultListener, Object... args) {
        return requestDataSet0(cmd, resultListener, true, args);
    }

    /**
     * Requests a result set which is bound to the current {@link EDPServerAction server action},
     * returns the {@link EDPRequest request}, and returns the server output by invoking the passed
     * listener.
     *
     * @param cmd the request command
     * @param resultListener a {@link EDPDataEventListener listener} for data events of the result
     *     set
     * @param args {@link Object args} the command arguments
     * @return the {@link EDPRequest request}
     */
    protected final EDPRequest requestBoundDataSet(EDPRequestCommand cmd,
            EDPDataEventListener resultListener, Object... args) {
        return requestDataSet0(cmd, resultListener, false, args);
    }

    /**
     * useNewTid picks the action: true for requestDataSet, false for requestBoundDataSet, and it
     * is also handed to the result set.
     */
    private final EDPRequest requestDataSet0(EDPRequestCommand cmd,
            EDPDataEventListener resultListener, boolean useNewTid, Object... args) {
        final EDPServerActionImpl action;
        if (useNewTid) {
            // A fresh READ action with its own tid, not cached, so each unbound result set runs
            // separately from the delegated action.
            action = newServerAction(EDPServerAction.ActionType.READ);
        } else {
            action = this.action;
        }
        InternalEDPRecord<EDPRequestCommand> requestRecord = action.getRequestBuilder()
                .buildRequest(cmd, adjustDefaultDataSetSize(cmd, args));
        // The future is tied to the tid of whichever action was chosen above, and the shared pool
        // is passed to it.
        DefaultEDPFuture future = new DefaultEDPFuture(action.getTid(), executors);
        StreamingEDPResultSet resultSet =
        // note: parent will be set from the runner below
                new StreamingEDPResultSet(resultListener, future, requestRecord, action, useNewTid);
        StreamingResultSetRunner runner = new StreamingResultSetRunner(resultSet);
        // The result set and runner refer to each other, and the runner can only be built once the
        // result set exists, so the parent is set afterwards.
        resultSet.setParent(runner);
        // note: start the runner before the requestRecord is sent
        executors.submit(runner);
        // The runner itself is the input event listener for this command, so the server's
        // responses reach the streaming result set through it.
        send(runner, requestRecord);
        return new EDPRequestImpl(requestRecord, this, action, future);
    }

    private EDPServerActionImpl newServerAction(EDPServerAction.ActionType actionType) {
        EDPSessionImpl session = action.getSession();
        // The new action gets its own tid from the session's tid manager.
        Tid newTid = session.getTidManager().getTid();
        EDPServerActionImpl serverAction = new EDPServerActionImpl(session, newTid, actionType,
                false // don't cache asynchronous actions
                , session.getTag());
        // The clone is taken now, so the new action starts with the listeners set on this object
        // at request time.
        serverAction.setMsgListenerHolder(msgListenerHolder.clone());
        return serverAction;
    }

    private EDPCommandFuture send(EDPInputEventListener listener,
            InternalEDPRecord<EDPRequestCommand> requestRecord) {
        // The flush flag follows autoFlush, and result set data is not cleared (the third argument
        // is false).
        return action.getCommandExecutor().processCommandAsync(listener,
                new InternalEDPRequest(requestRecord, isAutoFlush(), // don't clear data
                        false));
    }

    private EDPCommandFuture send(InternalEDPRecord<EDPRequestCommand> requestRecord) {
        // Plain requests have no data listener, so a StreamingVoidResultSet for the delegated
        // action receives their input events.
        return send(new StreamingVoidResultSet(action), requestRecord);
    }

    private static ExecutorService getExecutor() {
        // A cached pool creates threads on demand and reuses idle ones; daemon threads keep these
        // runners from holding the JVM open at exit.
        return Executors.newCachedThreadPool(new DaemonThreadFactory());
    }

    private static final Object[] setDefaultDataSetSize0(int pos, Integer defaultDataSetSize,
            Object[] args) {
        if (defaultDataSetSize == null) {
            return args;
        }
        // The copy is grown to at least pos + 1, so the index always exists; for args of length 1
        // and pos 2 the result has length 3 with nulls at 1 and 2. Copying as Object[] lets an
        // Integer be stored even when args is, say, a String[].
        Object[] result = Arrays.copyOf(args, Math.max(pos + 1, args.length), Object[].class);
        Object token = result[pos];
        // Only null or values whose text form is empty are replaced, so a size the caller gave
        // explicitly is kept.
        if (token == null || "".equals(String.valueOf(token))) {
            result[pos] = defaultDataSetSize;
        }
        return result;
    }

    static class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("edp-async-rs-runner-thread");
            t.setDaemon(true);
            return t;
        }
    }

    /**
     * Holds the record, the async action used for flushing, the server action that ran the command
     * and its future.
     */
    protected static class EDPRequestImpl implements EDPRequest {

        private final EDPRecord<EDPRequestCommand> requestRecord;
        private final EDPServerActionAsyncImpl action;
        private final EDPServerAction serverAction;
        private final EDPFuture future;

        protected EDPRequestImpl(EDPRecord<EDPRequestCommand> requestRecord,
                EDPServerActionAsyncImpl action, EDPServerAction serverAction, EDPFuture future) {
            this.requestRecord = requestRecord;
            this.action = action;
            this.serverAction = serverAction;
            this.future = future;
        }

        @Override
        public EDPServerAction serverAction() {
            return this.serverAction;
        }

        @Override
        public EDPRecord<EDPRequestCommand> requestRecord() {
            return this.requestRecord;
        }

        @Override
        public EDPFuture future() {
            return this.future;
        }

        @Override
        public EDPRequest complete() throws EDPException {
            // Flushes through the owning async action first, then waits; waitForResponse alone
            // does not flush, which completeAll relies on after its single flush.
            action.flush();
            return waitForResponse();
        }

        public EDPRequest waitForResponse() throws EDPException {
            // Waiting is left to the future's complete(), and the request itself is returned for
            // chaining.
            this.future.complete();
            return this;
        }
    }

    @Override
    public EDPCommandFactory getCommandFactory() {
        return EDPCommandFactoryImpl.INSTANCE;
    }

    /**
     * Example: arr {b, c} with firstElement a gives {a, b, c}. Arrays.copyOf keeps the runtime
     * array type, and System.arraycopy handles the overlapping shift as if through a temporary
     * copy.
     */
    protected static <T> T[] prepend(T[] arr, T firstElement) {
        final int length = arr.length;
        arr = Arrays.copyOf(arr, length + 1);
        System.arraycopy(arr, 0, arr, 1, length);
        arr[0] = firstElement;
        return arr;
    }

    @Override
    public void setErrorMessageListener(EDPMessageListener listener) {
        // Error, status and text listener methods all act on this object's own holder; a READ
        // action created later receives a clone of it at that time.
        msgListenerHolder.setErrorMessageListener(listener);

    }

    @Override
    public EDPMessageListener getErrorMessageListener() {
        return msgListenerHolder.getErrorMessageListener();

    }

    @Override
    public void pushErrorMessageListener(EDPMessageListener listener) {
        msgListenerHolder.pushErrorMessageListener(listener);

    }

    @Override
    public EDPMessageListener popErrorMessageListener() {
        return msgListenerHolder.popErrorMessageListener();
    }

    @Override
    public void resetErrorMessageListener() {
        msgListenerHolder.resetErrorMessageListener();

    }

    @Override
    public void setStatusMessageListener(EDPMessageListener listener) {
        msgListenerHolder.setStatusMessageListener(listener);

    }

    @Override
    public EDPMessageListener getStatusMessageListener() {
        return msgListenerHolder.getStatusMessageListener();
    }

    @Override
    public void pushStatusMessageListener(EDPMessageListener listener) {
        msgListenerHolder.pushStatusMessageListener(listener);

    }

    @Override
    public EDPMessageListener popStatusMessageListener() {
        return msgListenerHolder.popStatusMessageListener();
    }

    @Override
    public void resetStatusMessageListener() {
        msgListenerHolder.resetStatusMessageListener();

    }

    @Override
    public void setTextMessageListener(EDPMessageListener listener) {
        msgListenerHolder.setTextMessageListener(listener);

    }

    @Override
    public EDPMessageListener getTextMessageListener() {
        return msgListenerHolder.getTextMessageListener();
    }

    @Override
    public void pushTextMessageListener(EDPMessageListener listener) {
        msgListenerHolder.pushTextMessageListener(listener);

    }

    @Override
    public EDPMessageListener popTextMessageListener() {
        return msgListenerHolder.popTextMessageListener();
    }

    @Override
    public void resetTextMessageListener() {
        msgListenerHolder.resetTextMessageListener();

    }

    @Override
    public void registerProgressMessageListener(EDPProgressMessageListener listener) {
        // Progress listeners are registered in the same holder, so they are cloned into new READ
        // actions as well.
        msgListenerHolder.registerProgressMessageListener(listener);

    }

    @Override
    public EDPProgressMessageListener unregisterProgressMessageListener(
            EDPProgressMessageListener listener) {
        return msgListenerHolder.unregisterProgressMessageListener(listener);

    }
}

package de.dalrivex.ceks.jedp.internal.session;

import de.dalrivex.ceks.jedp.CantBeginSessionException;
import de.dalrivex.ceks.jedp.ConnectionLostException;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequest;
import de.dalrivex.ceks.jedp.log.EDPLoggerEvent;
import de.dalrivex.ceks.jedp.protocol.EDPFuture;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract implementation of {@link EDPDataConnection}.
 */
public abstract class AbstractEDPDataConnection implements EDPDataConnection {

    /**
     * EDPLogConfiguration for logging of all incoming and outgoing traffic to
     * enable protocol debugging. Always non-<code>null</code>.
     */
    protected final EDPLogConfiguration logConfig;

    /**
     * Whether EOF has been detected on this connection.
     */
    private final AtomicBoolean eof = new AtomicBoolean();

    /**
     * The process exit code of the server application when it terminated upon
     * disconnect.
     */
    private Integer serverExitCode;

    /**
     * Constructor.
     *
     * @param logConfig
     */
    public AbstractEDPDataConnection(final EDPLogConfiguration logConfig) {
        // The configuration is dereferenced on every connect and disconnect, so it must not be
        // null.
        this.logConfig = logConfig;
    }

    /**
     * @return the logConfig
     */
    public EDPLogConfiguration getLogConfig() {
        return logConfig;
    }

    @Override
    public Integer getServerExitCode() {
        return serverExitCode;
    }

    /**
     * Set the server process exit code, if not set before. Only the first server
     * process exit code is persisted for later consultation, further attempts
     * have no effect.
     *
     * @param serverExitCode
     *            the process exit code
     */
    public void setServerExitCode(final Integer serverExitCode) {
        if (this.serverExitCode == null) {
            this.serverExitCode = serverExitCode;
        }
    }

    /**
     * Listener for received data. May be <code>null</code>!
     */
    protected volatile EDPDataListener listener;

    @Override
    public EDPDataListener getListener() {

        return listener;
    }

    @Override
    public void setListener(final EDPDataListener listener) {
        this.listener = listener;
    }

    /**
     * @return whether EOF has been detected
     */
    public boolean isEof() {
        return this.eof.get();
    }

    /**
     * Marks the connection as having reached EOF. Only the <b>first
     * call</b> of this method notifies the listener.
     */
    public void eof() {
        // compareAndSet lets only one caller flip the flag, so the listener hears of EOF once even
        // when several threads detect it at the same time. The listener is not notified if none is
        // set at that moment.
        final EDPDataListener l = listener;
        if (this.eof.compareAndSet(false, true) && l != null) {
            l.eof();
        }
    }

    /**
     * Any exception of the connect hook is wrapped into a
     * {@link CantBeginSessionException}.
     */
    @Override
    public final void connect() throws CantBeginSessionException {
        try {
            // The CONNECT event is logged before the hook runs, so it appears even when the
            // connection attempt fails.
            if (this.logConfig.isLogEnabled()) {
                this.logConfig.doLog(EDPLoggerEvent.Type.CONNECT, this);
            }
            connect0();
            // Reset only after a successful connect0, so a reconnected instance can report EOF
            // again. After a failed attempt the old flag stays as it was.
            this.eof.set(false);
        } catch (Exception e) {
            // Every failure, including runtime exceptions, reaches the caller as
            // CantBeginSessionException.
            throw new CantBeginSessionException(e.getMessage(), e);
        }
    }

    /**
     * Connect hook method. Must initiate the connection to the <b>e</b>RP.
     *
     * @throws Exception
     *             from underlying connection provider
     */
    protected abstract void connect0() throws Exception;

    /**
     * Closes the connection to the <b>e</b>RP. To start a new one, call
     * {@link #connect()} again.
     */
    @Override
    public final void disconnect() {
        if (this.logConfig.isLogEnabled()) {
            this.logConfig.doLog(EDPLoggerEvent.Type.DISCONNECT, null);
        }
        this.disconnect0();
        // Read after disconnect0 so the exit code is taken once the server side has closed. A null
        // property leaves the code unset, so a later disconnect can still record one.
        this.setServerExitCode((Integer) getProperty("processExitCode"));
    }

    /**
     * Disconnection-hook method.
     */
    protected abstract void disconnect0();

    @Override
    public EDPFuture sendLine(final InternalEDPRequest line) throws ConnectionLostException {
        final EDPCommandFuture future = new EDPCommandFuture(line, null);
        this.sendLine(future);
        return future;
    }

    @Override
    public final void sendLine(final EDPCommandFuture future) throws ConnectionLostException {
        // The EOF check comes first, so a connection that saw EOF but still reports itself
        // connected refuses to send.
        if (isEof() || !isConnected()) {
            throw new ConnectionLostException("not yet connected", null);
        }
        processFuture(future);
    }

    private synchronized void processFuture(final EDPCommandFuture future) {
        // The volatile field is read once, because another thread may replace or clear the
        // listener between the check and the call.
        final EDPDataListener l = listener;
        if (l != null) {
            // The listener learns of the future before it is sent, so it can register it before
            // any response arrives. Synchronizing keeps this pair in send order across threads.
            l.sent(future);
        }
        sendLine0(future);
    }

    /**
     * Concrete {@linkplain #sendLine(EDPCommandFuture) send} hook method.
     *
     * @param future
     *            where to register the future
     *
     * @throws ConnectionLostException
     *             if a overlying connection problem occurs
     */
    protected abstract void sendLine0(EDPCommandFuture future) throws ConnectionLostException;

}

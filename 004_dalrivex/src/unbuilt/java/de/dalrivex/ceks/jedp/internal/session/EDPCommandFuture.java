package de.dalrivex.ceks.jedp.internal.session;

import de.dalrivex.ceks.jedp.ConnectionLostException;
import de.dalrivex.ceks.jedp.EDPRuntimeException;
import de.dalrivex.ceks.jedp.internal.DefaultEDPFuture;
import de.dalrivex.ceks.jedp.internal.NegativeAcknowledgeException;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequest;
import de.dalrivex.ceks.jedp.internal.protocol.Tid;
import de.dalrivex.ceks.jedp.protocol.EDPFuture;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.concurrent.ExecutionException;

/**
 * Object to submit a call to the <b>e</b>RP as an
 * {@linkplain de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands encoded}
 * asynchronous request and await its (single) response.
 *
 */
public class EDPCommandFuture extends DefaultEDPFuture {

    /**
     * The encoded abas command given to the <b>e</b>RP.
     */
    private final InternalEDPRequest cmd;

    /**
     * The {@link EDPInputEventListener} for this request. May be
     * <code>null</code>.
     */
    private final EDPInputEventListener responseListener;

    /**
     * Constructor.
     *
     * @param cmd
     * @param responseListener
     */
    public EDPCommandFuture(final InternalEDPRequest cmd, final EDPInputEventListener responseListener) {
        // cmd and its record are dereferenced here, so neither may be null.
        super(cmd.getRecord().getTid());
        this.cmd = cmd;
        this.responseListener = responseListener;
    }

    /**
     * Indicates if the command is an EDP Request and thus awaits some
     * responses, or if it is a comment or shell command which runs on the
     * client side.
     *
     * @return <code>true</code> if the command is an EDP command with responses,
     *         <code>false</code> if it is of a different type
     */
    public boolean awaitsResponse() {
        // Comment lines and shell commands are handled on the client side and get no response from
        // the eRP.
        if (cmd.getRecord().isComment()) {
            return false; // comment line
        }
        if (cmd.getRecord().getCommand() == null) {
            return false; // shell command
        }
        return cmd.getRecord().getCommand().getResultType() != EDPRequestCommand.ResultType.NONE;
    }

    @Override
    public Tid getTid() {
        return cmd.getRecord().getTid();
    }

    /**
     * @return the response listener
     */
    public EDPInputEventListener getResponseListener() {
        return responseListener;
    }

    /**
     * @return the cmd
     */
    public InternalEDPRequest getCommand() {
        return cmd;
    }

    /**
     * Waits for the response of the command to the <b>e</b>RP.
     * Throws an exception in case the command fails
     *
     * @return awaited response
     * @throws NegativeAcknowledgeException
     * @throws ConnectionLostException
     *             in case of a connection problem
     */
    public EDPFuture awaitAndEvaluateException() throws NegativeAcknowledgeException {
        try {
            get();
        } catch (final InterruptedException e) {
            // Fail the future so other waiters do not block forever, and restore the interrupt
            // flag for callers further up.
            this.tryFailure(e);
            Thread.currentThread().interrupt();
            throw new EDPRuntimeException("Operation interrupted", e);
        } catch (final ExecutionException e) {
            final Throwable cause = e.getCause();
            // Unchecked causes are rethrown unchanged and a negative acknowledge keeps its own
            // type. Any other checked cause is reported as a lost connection.
            if (cause instanceof Error) {
                throw (Error) cause;
            } else if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof NegativeAcknowledgeException) {
                throw (NegativeAcknowledgeException) cause;
            } else {
                throw new ConnectionLostException(cause, null);
            }
        }
        // Returns this future so a caller can read the completed result directly.
        return this;
    }

}

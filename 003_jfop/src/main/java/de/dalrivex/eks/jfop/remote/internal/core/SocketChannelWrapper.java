package de.dalrivex.eks.jfop.remote.internal.core;

import de.dalrivex.eks.jfop.remote.CommunicationException;
import de.dalrivex.eks.jfop.remote.FOPSessionContext;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

import org.apache.log4j.Logger;

/**
 * {@link NIOByteChannelWrapper} implementation using {@link SocketChannel}.
 */
class SocketChannelWrapper implements NIOByteChannelWrapper {

    /**
     * Logger for TCPIP communication with the ERP system.
     */
    private static final Logger serverlog = FOPLogContext.SERVER_LOG;

    /**
     * The wrapped channel is never null, which the constructor enforces, and this wrapper owns it:
     * disconnect closes it.
     */
    private final SocketChannel channel;

    /**
     * @param channel
     *            the {@link SocketChannel} the wrapper wraps
     */
    private SocketChannelWrapper(final SocketChannel channel) {
        // Failing here means no other method has to test the channel for null.
        if (channel == null) {
            throw new NullPointerException("Channel is null!");
        }
        this.channel = channel;
    }

    /**
     * @see de.dalrivex.eks.jfop.remote.internal.core.NIOByteChannelWrapper#isConnected()
     */
    public boolean isConnected() {
        return this.channel.isConnected();
    }

    /**
     * @see de.dalrivex.eks.jfop.remote.internal.core.NIOByteChannelWrapper#disconnect()
     */
    public void disconnect() throws IOException {
        this.channel.close();

    }

    /**
     * @see de.dalrivex.eks.jfop.remote.internal.core.NIOByteChannelWrapper#write(java.nio.ByteBuffer)
     */
    public void write(final ByteBuffer byteBuffer) throws IOException {
        this.channel.write(byteBuffer);
    }

    /**
     * @see de.dalrivex.eks.jfop.remote.internal.core.NIOByteChannelWrapper#read(java.nio.ByteBuffer)
     */
    public int read(final ByteBuffer dst) throws IOException {
        // Returns the number of bytes read, or -1 once the peer has closed the stream. The channel
        // is blocking, so the call waits for data.
        return this.channel.read(dst);
    }

    /**
     * Creates a new instance of {@link SocketChannelWrapper} and connects it
     * according to the specified context.
     * 
     * @param ctx
     *            the session context for connecting
     * @return the new instance
     * @throws CommunicationException
     *             in case the connection failed
     */
    static SocketChannelWrapper newInstance(final FOPSessionContextImpl ctx) throws CommunicationException {
        if (serverlog.isTraceEnabled()) {
            serverlog.trace("Initializing connection");
        }

        try {

            InetSocketAddress endpoint = getInetSocketAddress(ctx);
            // open(endpoint) connects before it returns. A refused or unreachable port therefore
            // shows up as an IOException and becomes the CommunicationException below.
            SocketChannel channel = SocketChannel.open(endpoint);
            // In blocking mode, read and write wait on the socket instead of returning at once
            // with zero bytes.
            channel.configureBlocking(true);

            // Buffer sizes are set only after the connection exists. Both setters return false
            // instead of throwing, so a failure here never aborts the connection.
            setReceiveBufferSize(channel.socket());

            setSendBufferSize(channel.socket());

            if (serverlog.isTraceEnabled()) {
                serverlog.trace("Connected to " + endpoint + "[context=" + ctx + "]");
            }

            return new SocketChannelWrapper(channel);

        } catch (IOException e) {
            // Only socket failures reach this handler. A failed host lookup already throws its own
            // CommunicationException naming the host, so this message names only the port.
            throw new CommunicationException(ctx, "Port " + ctx.getErpPort() + ": can't open.",
                    e);
        }
    }

    /**
     * Sets the SO_RCVBUF on the specified {@link Socket} to the FOP default
     * receive buffer size (byte count).
     * 
     * @param socket
     * @return <code>true</code> in case setting was successful,
     *         <code>false</code> in case of a {@link SocketException}
     */
    private static boolean setReceiveBufferSize(final Socket socket) {
        try {
            // The size is a request that the platform may round or cap, so the size actually in
            // effect is read back for the trace log.
            socket.setReceiveBufferSize(24100);

            int rsize = socket.getReceiveBufferSize();
            if (serverlog.isTraceEnabled()) {
                serverlog.trace("socket.getReceiveBufferSize()=" + rsize);
            }

            return true;
        } catch (SocketException e) {
            if (serverlog.isTraceEnabled()) {
                serverlog.warn("setReceiveBufferSize("
                        + 24100 + ") failed.", e);
            }
            return false;
        }
    }

    /**
     * Sets the SO_SNDBUF on the specified {@link Socket} to the FOP default
     * send buffer size (byte count).
     *
     * @param socket
     * @return
     *         <code>true</code> in case setting was successful,
     *                   <code>false</code> e.g. in case of a <code>SocketException</code>
     * 
     */
    private static boolean setSendBufferSize(final Socket socket) {
        try {
            // This is a request like the receive size, and the size in effect is read back and may
            // differ.
            socket.setSendBufferSize(528100);

            int ssize = socket.getSendBufferSize();
            if (serverlog.isTraceEnabled()) {
                serverlog.trace("socket.getSendBufferSize()=" + ssize);
            }
            return true;
        } catch (SocketException e) {
            if (serverlog.isTraceEnabled()) {
                serverlog.trace("setSendBufferSize(" + 528100
                        + ") failed.", e);
            }
            return false;
        }
    }

    /**
     * Creates the {@link InetSocketAddress} the ERP host should be connected to
     * from the specified context.
     * 
     * @param ctx
     *            the {@link FOPSessionContext}
     * @return the {@link InetSocketAddress}
     * @throws CommunicationException
     *             e.g. in case a failed
     *             {@link InetAddress#getByName(java.lang.String) lookup for the
     *             host}
     */
    private static InetSocketAddress getInetSocketAddress(final FOPSessionContext ctx)
            throws CommunicationException {
        InetSocketAddress ia = null;
        try {
            if (ctx.getErpHost() == null
                    || "localhost".equalsIgnoreCase(ctx.getErpHost())
                    || "127.0.0.1".equals(ctx.getErpHost())) {
                ia = new InetSocketAddress(InetAddress
                        .getByAddress(new byte[]{127, 0, 0, 1}), ctx.getErpPort());
            } else {
                // Any other name goes through the resolver. A literal IP address is only checked
                // for format, not looked up.
                ia = new InetSocketAddress(InetAddress.getByName(ctx.getErpHost()),
                        ctx.getErpPort());
            }
        } catch (UnknownHostException e) {
            // The lookup failure is converted so that callers see one exception type that carries
            // the session context.
            throw new CommunicationException(ctx, "Host " + ctx.getErpHost()
                    + " unknown!", e);
        }

        if (serverlog.isTraceEnabled()) {
            serverlog.trace("Destination host is " + ia + "[context=" + ctx
                    + "].");
        }
        return ia;
    }

}

/*
 * Exchanges text lines with an EDP server over a blocking socket channel, decoding with the
 * configured encoding. readLine first returns any complete line left in remaining, then reads into
 * buf, decodes, appends, and lets getLine split at the first line feed, keeping the rest for
 * later. writeLine only queues the encoded bytes and a line feed, and flush0 sends the queue in
 * order. connect must run first, since it creates the charset, the decoder and the channel.
 */
package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

public class RemoteNIOEDPConnectionImpl extends EDPConnectionImpl {

    private SocketChannel channel;

    private final InetSocketAddress sockAddr;
    private final int connectTimeout;

    private Charset charset;
    private CharsetDecoder decoder;

    private final List<ByteBuffer> sendPending = new ArrayList<>();

    /**
     * Compacting after each decode keeps unconsumed bytes at the front for the next read.
     */
    private final ByteBuffer buf = ByteBuffer.allocate(65535);
    /**
     * Characters after the last returned line feed, or null when none are pending; readLine
     * appends new input to this same builder.
     */
    private CharSequence remaining;
    
    RemoteNIOEDPConnectionImpl(final String host, final int port, final int connectTimeout) {
        super();
        this.sockAddr = new InetSocketAddress(host, port);
        this.connectTimeout = connectTimeout;
    }

    @Override
    void flush0() throws IOException {
        try {
            for (ByteBuffer bb : sendPending)
                channel.write(bb);
        } finally {
            // Cleared even if a write fails, so a later flush never sends these buffers again.
            sendPending.clear();
        }
    }

    @Override
    String readLine() throws IOException {
        CharSequence sb = remaining;
        String line = null;
        if (sb != null) {
            line = getLine(sb);
            if (line != null)
                return line;
        } else {
            sb = new StringBuilder(2048);
        }

        // Ends with null when read returns -1 before a line feed arrives.
        // Bytes of a character split across reads stay in buf for the next read.
        while (line == null && channel.read(buf) > 0) {
            buf.flip();
            // Sized so decoding cannot overflow: with at most 1.0 chars per byte, 100 bytes get a
            // 101-char buffer.
            CharBuffer cb = CharBuffer.allocate((int) (buf.remaining() * decoder.maxCharsPerByte()) + 1);
            decoder.decode(buf, cb, false);
            buf.compact();
            cb.flip();
            ((Appendable) sb).append(cb);
            line = getLine(sb);
            if (line != null)
                break;
        }
        return line;
    }

    private static final ByteBuffer LF = ByteBuffer.wrap(new byte[] { '\n' });

    @Override
    void writeLine(CharSequence line) throws IOException {
        // Encodes with the charset set by connect.
        sendPending.add(charset.encode(CharBuffer.wrap(line)));
        // each write needs its own position, the shared buffer would be drained after the first line
        sendPending.add(LF.duplicate());
    }

    /**
     * For "AB\nCD" returns "AB" and keeps "CD" in remaining; for "AB\n" returns "AB" and sets
     * remaining to null; with no line feed returns null and leaves remaining unchanged. A carriage
     * return before the line feed stays in the returned line.
     */
    private String getLine(final CharSequence cs) {
        int index = findLF(cs);

        if (index != -1) {
            // we have at least one line in cs
            if (index != cs.length() - 1) { // optimization: no buffering if no
                                            // chars remaining
                remaining = new StringBuilder(cs.subSequence(index + 1, cs.length()));
                return cs.subSequence(0, index).toString();
            } else {
                remaining = null;
                return cs.subSequence(0, index).toString();
            }
        }
        return null;
    }

    private int findLF(final CharSequence cs) {
        int len = cs.length();
        for (int i = 0; i < len; i++)
            if (cs.charAt(i) == '\n')
                return i;
        return -1;
    }

    public void connect() throws IOException {
        charset = Charset.forName(getEncoding());
        // Malformed or unmappable bytes become replacement characters, so decoding in readLine
        // does not throw.
        decoder = charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
        buf.clear();
        this.channel = SocketChannel.open();
        this.channel.socket().setSoTimeout(this.connectTimeout);
        // Blocking mode makes channel.read in readLine wait for data instead of returning 0, which
        // would end its loop.
        this.channel.configureBlocking(true);
        this.channel.socket().connect(this.sockAddr, this.connectTimeout);
        this.channel.socket().setSoTimeout(0); // infinite, communication is the
                                                // client's business
        if (isLogEnabled())
            doLog("connect: " + sockAddr.getHostName() + "/" + sockAddr.getPort());
    }

    public void disconnect() {
        try {
            if (this.channel != null)
                this.channel.close();
        } catch (IOException e) {
            // whatever
        }
        this.channel = null;
        if (isLogEnabled())
            doLog("disconnect");

    }

    public boolean isConnected() {
        return channel != null && channel.isConnected();
    }

}

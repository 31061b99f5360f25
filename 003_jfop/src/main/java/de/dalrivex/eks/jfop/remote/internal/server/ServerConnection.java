/*
 * Runs one non-blocking management connection: it reads newline-terminated, pipe-separated text
 * commands from a SocketChannel, runs each one against the Server, and queues text replies for
 * sending back. The owner first passes in the SelectionKey, then calls selected() each time the
 * key is ready. selected() calls read(), which decodes bytes into lines and hands each complete
 * line to processCommand; the cmd handlers queue replies through append, and write() drains that
 * queue. Replies are "ACK|fields", "NAK|fields" or "BYE". Any exception inside selected() closes
 * the connection before it is rethrown.
 */
package de.dalrivex.eks.jfop.remote.internal.server;

import de.dalrivex.bootstrap.log.Log4jConfigurator;
import de.dalrivex.eks.jfop.remote.internal.core.Communication;
import de.dalrivex.eks.jfop.remote.internal.core.FOPRunnerThread;
import de.dalrivex.eks.jfop.remote.internal.core.FOPSessionContextImpl;
import de.dalrivex.eks.jfop.remote.internal.core.JFOPCall;
import de.dalrivex.eks.jfop.remote.internal.core.deploy.AppRepository;
import de.dalrivex.eks.jfop.remote.internal.loader.ContextClassLoader;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Holds all per-connection state: leftover undecoded bytes, the partial command line, the outgoing
 * queue and the charset in use. A null selectionKey is the marker that the connection has been
 * closed.
 */
public class ServerConnection {

    private final Server server;

    private final Logger log = FOPLogContext.SERVER_LOG;
    /**
     * Read once at construction, so later log level changes don't affect the places that test this
     * flag; read() asks log.isTraceEnabled() directly instead.
     */
    private final boolean trace = log.isTraceEnabled();

    /**
     * Per-instance formatter (SimpleDateFormat is not thread-safe) giving
     * month/day/year-hour:minute:second.millis in UTC; used for STATS, STARTTIME, LIST and
     * SHUTDOWN replies.
     */
    private final SimpleDateFormat TIMESTAMP_FORMAT_UTC = createTimeStampFormatUTC();

    /**
     * First field of every reply line; a client tells the outcome of a command from this token.
     */
    private static final String REPLY_BYE = "BYE";
    private static final String REPLY_NAK = "NAK";
    private static final String REPLY_ACK = "ACK";

    /**
     * Default charset for both directions whenever customCharset is null; the decoder is reset
     * before each read, and the encoder's convenience encode() resets itself.
     */
    private final Charset UTF_8 = Charset.forName("UTF-8");
    private final CharsetDecoder UTF_8_DECODER = UTF_8.newDecoder();
    private final CharsetEncoder UTF_8_ENCODER = UTF_8.newEncoder();
    /**
     * Null means UTF-8. ENCODING changes it, and the new charset applies to every later read and
     * to every reply queued after the change.
     */
    private Charset customCharset;

    /**
     * Encoded reply lines in the order they were queued; write() removes a buffer only after all
     * of its bytes have been sent.
     */
    private final List<ByteBuffer> toWrite = new ArrayList<ByteBuffer>();
    /**
     * Set by append and cleared once the queue is empty; after a read it decides whether OP_WRITE
     * interest is added to the key.
     */
    private boolean writePending = false;

    private final SocketChannel channel;

    /**
     * Set to null by close(), after which read(), write() and close() do nothing.
     */
    private SelectionKey selectionKey;

    /**
     * Characters of the current line that have not yet been ended by '\n'; it stays null until the
     * first data arrives.
     */
    private StringBuilder receiveBuffer;

    /** Bytes of an incomplete character left over from the previous read. */
    private ByteBuffer undecoded;

    /** Set by EXIT and SHUTDOWN: the connection closes once the queued reply is written. */
    private boolean closeWhenWritten;

    /**
     * Both arguments are required; the selection key is supplied later through setSelectionKey.
     */
    public ServerConnection(SocketChannel channel, Server server) {
        if (channel == null) {
            throw new NullPointerException("channel==null!");
        }
        if (server == null) {
            throw new NullPointerException("server==null");
        }
        this.channel = channel;
        this.server = server;
    }

    /**
     * Must be called before the first selected(), which otherwise throws an IOException.
     */
    public void setSelectionKey(SelectionKey selectionKey) {
        this.selectionKey = selectionKey;
    }

    /**
     * Reads before writing. A read can queue replies, in which case OP_WRITE is added. write()
     * runs in the same call only if the key was already reported writable, because ready ops come
     * from the last select. The null checks cover a read that closed the connection on EOF.
     */
    public void selected() throws IOException {
        if (selectionKey == null) {
            throw new IOException("Channel selected but selection key is NULL!");
        }
        // Any failure, including errors, closes the channel first and is then rethrown so the
        // caller sees it.
        try {
            if (!selectionKey.isValid()) {
                throw new IOException("Selection key invalidated.");
            }

            if (selectionKey.isReadable()) {
                read();
                if (selectionKey != null && writePending) {
                    selectionKey.interestOps(selectionKey.interestOps() | SelectionKey.OP_WRITE);
                }
            }

            if (selectionKey != null && selectionKey.isWritable()) {
                write();
            }
        } catch (IOException e) {
            close();
            throw e;
        } catch (RuntimeException e) {
            close();
            throw e;
        } catch (Error e) {
            close();
            throw e;
        }
    }

    private void read() throws IOException {
        if (selectionKey == null) {
            return;
        }

        // Limits a line with no newline. The check runs before reading, so one read of up to 24100
        // bytes can push the buffer well past 6000 characters, and only the next read throws.
        if (receiveBuffer != null && receiveBuffer.length() > 6000) {
            throw new IOException("Receive buffer overflow!");
        }

        // A fresh 24100-byte buffer on every read; any bytes left over are kept in undecoded, not
        // in this buffer.
        ByteBuffer byteBuffer = ByteBuffer.allocate(24100);
        int count = channel.read(byteBuffer);
        if (count == 0) {
            byteBuffer.clear();
            if (log.isTraceEnabled()) {
                log.trace("Read 0 bytes from channel.");
            }
            return;
        }

        // EOF closes the connection; selectionKey becomes null, so selected() skips both the
        // OP_WRITE update and write().
        if (count == -1) {
            if (log.isTraceEnabled()) {
                log.trace("Read EOF from channel.");
            }
            close();
            return;
        }

        byteBuffer.flip();
        // Puts the bytes of a character that was split across reads in front of the new bytes. For
        // example, if the last read ended with 2 of the 3 bytes of a UTF-8 character, joining them
        // with the new data lets the whole character decode.
        if (undecoded != null) {
            ByteBuffer joined = ByteBuffer.allocate(undecoded.remaining() + byteBuffer.remaining());
            joined.put(undecoded).put(byteBuffer);
            joined.flip();
            byteBuffer = joined;
            undecoded = null;
        }

        if (receiveBuffer == null) {
            // Capacity is only a starting size; the builder grows as needed.
            receiveBuffer = new StringBuilder(count * 4);
        }

        // A custom charset gets a new decoder on every read. reset() is needed because the shared
        // decoder keeps state between decode calls.
        CharsetDecoder decoder = (customCharset == null) ? UTF_8_DECODER : customCharset.newDecoder();
        decoder.reset();
        // Sized so decoding all remaining bytes cannot overflow the buffer; a decoder reporting
        // 1.0 max chars per byte gets room for 101 chars from 100 bytes.
        CharBuffer charBuffer = CharBuffer.allocate((int) Math.ceil(byteBuffer.remaining()
                * (double) decoder.maxCharsPerByte()) + 1);
        // With endOfInput false, an incomplete trailing sequence stays in byteBuffer instead of
        // counting as malformed. Real malformed or unmappable input throws a
        // CharacterCodingException, which selected() turns into a close.
        CoderResult result = decoder.decode(byteBuffer, charBuffer, false);
        if (result.isError()) {
            result.throwException();
        }
        charBuffer.flip();
        // Undecoded trailing bytes wait for the next read, where the join above prepends them.
        if (byteBuffer.hasRemaining()) {
            undecoded = byteBuffer;
        }

        // Every '\r' is dropped wherever it appears, and each '\n' ends a command. Several
        // commands in one read are processed in order, and an empty line still reaches
        // processCommand, which ignores it.
        while (charBuffer.hasRemaining()) {
            char ch = charBuffer.get();
            switch (ch) {
            case '\r': {
                break;
            }
            case '\n': {
                if (trace) {
                    log.trace("recv: " + receiveBuffer.toString());
                }
                processCommand(receiveBuffer.toString());
                receiveBuffer = new StringBuilder();
                break;
            }
            default:
                receiveBuffer.append(ch);
            }
        }
    }

    /**
     * Returns the number of bytes sent. A non-blocking write may send only part of a buffer;
     * buffers with bytes left stay queued for the next writable event.
     */
    private int write() throws IOException {
        if (selectionKey == null) {
            return 0;
        }

        // An empty queue removes OP_WRITE interest so the selector stops reporting the channel as
        // writable.
        if (toWrite.isEmpty()) {
            writePending = false;
            selectionKey.interestOps(selectionKey.interestOps() & ~SelectionKey.OP_WRITE);
            return 0;
        }

        int count = 0;
        for (Iterator<ByteBuffer> i = toWrite.iterator(); i.hasNext();) {
            ByteBuffer buffer = i.next();
            if (buffer.hasRemaining()) {
                count += channel.write(buffer);
            }
            if (!buffer.hasRemaining()) {
                i.remove();
            }
        }
        // Once everything is sent, a close requested by EXIT or SHUTDOWN happens now, so the
        // client has received BYE or ACK first. OP_WRITE stays set until the next call finds the
        // queue empty.
        if (toWrite.isEmpty()) {
            writePending = false;
            if (closeWhenWritten) {
                close();
            }
        }

        return count;
    }

    /**
     * Safe to call repeatedly, because it acts only while the key is non-null. It cancels the key,
     * clears it so other methods become no-ops, and closes the channel if it is still open.
     */
    protected void close() throws IOException {
        if (selectionKey != null) {
            selectionKey.cancel();
            selectionKey = null;
            if (trace) {
                log.trace("Closed management connection.");
            }
            if (channel.isOpen()) {
                channel.close();
            }
        }
    }

    /**
     * Encodes at queue time with the charset in effect at that moment, appending '\n' as the line
     * terminator. A text containing newlines therefore reaches the client as several lines.
     */
    private void append(String s) throws IOException {
        writePending = true;
        if (trace) {
            log.trace("send: " + s);
        }
        CharBuffer charBuffer = CharBuffer.wrap(s + "\n");
        ByteBuffer encoded = (customCharset == null) ? UTF_8_ENCODER.encode(charBuffer) : customCharset.newEncoder()
                .encode(charBuffer);
        toWrite.add(encoded);
    }

    private void ack(String[] args) throws IOException {
        append(REPLY_ACK, args);
    }

    private void bye() throws IOException {
        append(REPLY_BYE);
    }

    private void nak(String[] args) throws IOException {
        append(REPLY_NAK, args);
    }

    /**
     * Joins the reply token and fields with '|'. With args {"GC"} this gives "ACK|GC"; with no
     * args it gives "ACK|". Most handlers echo the received fields, including the command name.
     */
    private void append(String cmd, String[] args) throws IOException {
        StringBuilder builder = new StringBuilder();
        builder.append(cmd).append('|');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                builder.append('|');
            }
            builder.append(args[i]);
        }
        append(builder.toString());
    }

    /**
     * A plain split with no escaping, and empty fields are kept: "A||B" gives [A, , B], "A|" gives
     * [A, ], and "" gives [""]. The result always has at least one element.
     */
    private static String[] splitCommand(String command, char delimiter) {
        char[] chars = command.toCharArray();
        StringBuilder part = new StringBuilder();
        List<String> parts = new ArrayList<String>(10);
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == delimiter) {
                parts.add(part.toString());
                part = new StringBuilder();
            } else {
                part.append(chars[i]);
            }
        }
        parts.add(part.toString());
        return parts.toArray(new String[parts.size()]);
    }

    /**
     * Session context created by INIT, marked multi-threaded. Its app repository and
     * clear-references flag come from the enclosing server's configuration.
     */
    private class MultiThreadedFOPSessionContext extends FOPSessionContextImpl {

        public MultiThreadedFOPSessionContext(ContextClassLoader contextClassLoader) {
            super(server.getSharedAppRepository(), contextClassLoader, server.getConfiguration()
                    .isEnableClearReferences());
        }

        @Override
        public boolean isMultiThreaded() {
            return true;
        }
    }

    // Management-Protokoll-Kommandos
    private static final String COMMAND_SETATTR = "SETATTR";
    private static final String COMMAND_STACKTRACE = "STACKTRACE";
    private static final String COMMAND_INIT = "INIT";
    private static final String COMMAND_SERVICE = "SERVICE";
    private static final String COMMAND_LIST = "LIST";
    private static final String COMMAND_ABORT = "ABORT";
    private static final String COMMAND_GC = "GC";
    private static final String COMMAND_STARTTIME = "STARTTIME";
    private static final String COMMAND_KILL = "KILL";
    private static final String COMMAND_KILLCOUNT = "KILLCOUNT";
    private static final String COMMAND_EXIT = "EXIT";
    private static final String COMMAND_QUIT = "QUIT";
    private static final String COMMAND_SHUTDOWN = "SHUTDOWN";
    private static final String COMMAND_HELP = "HELP";
    private static final String COMMAND_ENCODING = "ENCODING";
    private static final String COMMAND_STATS = "STATS";
    private static final String COMMAND_MEMSTATS = "MEMSTATS";
    private static final String COMMAND_REDEPLOY = "REDEPLOY";

    /**
     * The command name is upper-cased, so names match in any case. A blank line, or one whose
     * first field is empty (such as "|X"), gets no reply. Unknown commands get NAK echoing all
     * received fields.
     */
    private void processCommand(String command) throws IOException {
        String[] cmdArgs = splitCommand(command, '|');
        if (cmdArgs.length > 0 && cmdArgs[0].length() > 0) {

            String cmd = cmdArgs[0].toUpperCase();

            if (trace) {
                log.trace("Received command '" + cmd + "'");
            }

            if (COMMAND_INIT.equals(cmd)) {
                cmdINIT(command, cmdArgs);
            } else if (COMMAND_ABORT.equals(cmd)) {
                cmdABORT(command, cmdArgs);
            } else if (COMMAND_KILL.equals(cmd)) {
                cmdKILL(command, cmdArgs);
            } else if (COMMAND_KILLCOUNT.equals(cmd)) {
                cmdKILLCOUNT(command, cmdArgs);
            } else if (COMMAND_SERVICE.equals(cmd)) {
                cmdSERVICE(command, cmdArgs);
            } else if (COMMAND_STACKTRACE.equals(cmd)) {
                cmdSTACKTRACE(command, cmdArgs);
            } else if (COMMAND_LIST.equals(cmd)) {
                cmdLIST(command, cmdArgs);
            } else if (COMMAND_SETATTR.equals(cmd)) {
                cmdSETATTR(command, cmdArgs);
            } else if (COMMAND_SHUTDOWN.equals(cmd)) {
                cmdSHUTDOWN(command, cmdArgs);
            } else if (COMMAND_GC.equals(cmd)) {
                cmdGC(command, cmdArgs);
            } else if (COMMAND_STARTTIME.equals(cmd)) {
                cmdSTARTTIME(command, cmdArgs);
            } else if (COMMAND_EXIT.equals(cmd) || COMMAND_QUIT.equals(cmd)) {
                cmdEXIT(command, cmdArgs);
            } else if (COMMAND_HELP.equals(cmd)) {
                cmdHELP(command, cmdArgs);
            } else if (COMMAND_ENCODING.equals(cmd)) {
                cmdENCODING(command, cmdArgs);
            } else if (COMMAND_STATS.equals(cmd)) {
                cmdSTATS(command, cmdArgs);
            } else if (COMMAND_MEMSTATS.equals(cmd)) {
                cmdMEMSTATS(command, cmdArgs);
            } else if (COMMAND_REDEPLOY.equals(cmd)) {
                cmdREDEPLOY(command, cmdArgs);
            } else {
                nak(cmdArgs);
            }

        }
    }

    /**
     * Redeploys the shared repository, then each parent in turn. The first failure is logged and
     * answered with NAK, leaving any remaining parents untouched and earlier ones already
     * redeployed. Without a shared repository it answers ACK straight away.
     */
    private void cmdREDEPLOY(String command, String[] cmdArgs) throws IOException {
        if (server.getSharedAppRepository() != null) {
            AppRepository repository = server.getSharedAppRepository();
            try {
                while (repository != null) {
                    repository.redeploy();
                    repository = repository.getParentRepository();
                }
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                nak(cmdArgs);
                return;
            }
        }
        ack(cmdArgs);
    }

    /**
     * Sends one multi-line text block covering every valid memory pool, then an ACK line. Values
     * are integer KiB: 1536 bytes shows as 1, and an undefined max of -1 shows as 0.
     */
    private void cmdMEMSTATS(String command, String[] cmdArgs) throws IOException {
        List<MemoryPoolMXBean> pools = ManagementFactory.getMemoryPoolMXBeans();
        StringBuilder mstats = new StringBuilder(1000);
        MemoryUsage usage;
        for (MemoryPoolMXBean m : pools) {
            if (!m.isValid()) {
                continue;
            }
            mstats.append(padRight("", 80, '=')).append("\n");
            mstats.append("Memory pool \"" + m.getName() + "\" ");
            mstats.append("(type: " + m.getType()).append(")");
            mstats.append(":\n");
            mstats.append(padRight("", 80, '=')).append("\n");

            mstats.append(padRight("", 80, '-')).append("\n");
            mstats.append("Memory usage\n");
            mstats.append(padRight("", 80, '-')).append("\n");
            usage = m.getUsage();
            appendMemoryUsage(mstats, usage);

            mstats.append(padRight("", 80, '-')).append("\n");
            mstats.append("Collection memory usage\n");
            mstats.append(padRight("", 80, '-')).append("\n");
            usage = m.getCollectionUsage();
            appendMemoryUsage(mstats, usage);

            mstats.append(padRight("", 80, '-')).append("\n");
            mstats.append("Peak memory usage\n");
            mstats.append(padRight("", 80, '-')).append("\n");
            usage = m.getPeakUsage();
            appendMemoryUsage(mstats, usage);

            if (m.isUsageThresholdSupported()) {
                mstats.append(padRight("", 80, '-')).append("\n");
                mstats.append("Memory\n");
                mstats.append(padRight("", 80, '-')).append("\n");
                mstats.append(padRight("Usage threshold:", 30));
                mstats.append(m.getUsageThreshold() / 1024).append(" kBytes.\n");
                mstats.append(padRight("Usage threshold count:", 30));
                mstats.append(m.getUsageThresholdCount()).append(" times.\n");
            }

            if (m.isCollectionUsageThresholdSupported()) {
                mstats.append(padRight("", 80, '-')).append("\n");
                mstats.append("Collection memory\n");
                mstats.append(padRight("", 80, '-')).append("\n");
                mstats.append(padRight("Usage threshold:", 30));
                mstats.append(m.getCollectionUsageThreshold() / 1024).append(" kBytes\n");
                mstats.append(padRight("Usage threshold count:", 30));
                mstats.append(m.getCollectionUsageThresholdCount()).append(" times.\n");
            }
        }
        append(mstats.toString());
        ack(cmdArgs);
    }

    /**
     * A null usage, as getCollectionUsage returns for pools without collection support, prints
     * "n.a." instead of the four values.
     */
    private void appendMemoryUsage(StringBuilder builder, MemoryUsage usage) {
        if (usage != null) {
            builder.append(padRight("Committed:", 30)).append(usage.getCommitted() / 1024).append(" kBytes.\n");
            builder.append(padRight("Initial:", 30)).append(usage.getInit() / 1024).append(" kBytes.\n");
            builder.append(padRight("Max:", 30)).append(usage.getMax() / 1024).append(" kBytes.\n");
            builder.append(padRight("Used:", 30)).append(usage.getUsed() / 1024).append(" kBytes.\n");
        } else {
            builder.append("n.a.\n");
        }
    }

    /**
     * The shutdown line appears only when the server reports a time above zero; it has no trailing
     * '\n' because append adds one.
     */
    private void cmdSTATS(String command, String[] cmdArgs) throws IOException {
        StringBuilder stats = new StringBuilder(500);
        Date start = new Date();
        start.setTime(server.getCreationTime());
        stats.append("Up since (UTC): ");
        stats.append(TIMESTAMP_FORMAT_UTC.format(start)).append("\n");

        stats.append("Context count: ").append(server.getContextCounter()).append("\n");
        stats.append("Thread stop count: ").append(server.getKillCount()).append("\n");

        long shutdown = server.getShutDownTime();
        if (shutdown > 0) {
            Date shutdownDate = new Date();
            shutdownDate.setTime(shutdown);
            stats.append("Shutdown since (UTC): ").append(TIMESTAMP_FORMAT_UTC.format(shutdownDate));
        }

        append(stats.toString());
        ack(cmdArgs);
    }

    /**
     * No argument or a blank name resets to UTF-8, and DEFAULT selects the platform charset. Any
     * other name is looked up, and charset names are matched case-insensitively. An unknown or
     * illegal name gets NAK and leaves the charset unchanged.
     */
    private void cmdENCODING(String command, String[] cmdArgs) throws IOException {
        boolean ok = false;
        if (cmdArgs.length < 2) {
            customCharset = null;
            ok = true;
        } else {
            String encoding = cmdArgs[1].trim().toUpperCase();
            if (encoding.length() == 0) {
                customCharset = null;
                ok = true;
            } else if ("DEFAULT".equals(encoding)) {
                customCharset = Charset.defaultCharset();
                ok = true;
            } else {
                try {
                    customCharset = Charset.forName(encoding);
                    ok = true;
                } catch (Exception e) {
                    // NOP
                }
            }
        }

        if (ok) {
            // The charset is switched before this reply is queued, so the ACK is already encoded
            // in the new charset.
            ack(new String[] {
                COMMAND_ENCODING,
                customCharset != null ? customCharset.name() : UTF_8.name()
            });
        } else {
            nak(cmdArgs);
        }
    }

    private void cmdKILLCOUNT(String command, String[] cmdArgs) throws IOException {
        // Unlike most handlers, the reply does not echo the command: it is just "ACK|<count>".
        ack(new String[] {
                    String.valueOf(server.getKillCount())
        });
    }

    /**
     * Needs a thread id field. Unknown or non-numeric ids both get NAK "<id> is not running."
     * because getThread returns null for both.
     */
    private void cmdABORT(String command, String[] cmdArgs) throws IOException {
        if (cmdArgs.length < 2) {
            nak(cmdArgs);
            return;
        }

        FOPRunnerThread thread = getThread(cmdArgs[1]);
        if (thread == null) {
            nak(new String[] {
                cmdArgs[1] + " is not running."
            });
            return;
        }

        // Signals the runner's target through stopRunning; the ACK reports only that the signal
        // was sent.
        thread.getTarget().stopRunning();
        ack(cmdArgs);
    }

    /**
     * A missing, empty or non-numeric id is rejected before server.kill is tried. A false result
     * from kill is reported as "not running".
     */
    private void cmdKILL(String command, String[] cmdArgs) throws IOException {
        if (cmdArgs.length < 2 || cmdArgs[1].length() == 0) {
            nak(cmdArgs);
            return;
        }

        long id = -1;
        try {
            id = Long.parseLong(cmdArgs[1].trim());
        } catch (Exception e) {
            nak(new String[] {
                cmdArgs[1] + ": illegal thread id."
            });
            return;
        }

        if (server.kill(id)) {
            ack(cmdArgs);
        } else {
            nak(new String[] {
                cmdArgs[1] + " is not running."
            });
        }
    }

    /**
     * Only SERVICE|LOGGING|RESTART does anything; every other SERVICE form is answered with ACK
     * without acting. The interval defaults to -1 when omitted, and a non-numeric interval gives
     * NAK without reconfiguring.
     */
    private void cmdSERVICE(String command, String[] cmdArgs) throws IOException {
        boolean ok = true;
        if (cmdArgs.length > 2 && "LOGGING".equalsIgnoreCase(cmdArgs[1])
                && "RESTART".equalsIgnoreCase(cmdArgs[2])) {
            long interval = -1;
            Log4jConfigurator configurator = null;
            if (cmdArgs.length > 3) {
                try {
                    interval = Long.parseLong(cmdArgs[3].trim());
                } catch (NumberFormatException e) {
                    ok = false;
                }
            }
            if (cmdArgs.length > 4) {
                // An optional fifth field names the configuration passed to Log4jConfigurator;
                // otherwise its no-argument constructor is used.
                configurator = new Log4jConfigurator(cmdArgs[4].trim());
            } else {
                configurator = new Log4jConfigurator();
            }
            if (ok) {
                try {
                    configurator.configureAndWatch(interval);
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                    ok = false;
                }
            }
        }
        if (ok) {
            ack(cmdArgs);
        } else {
            nak(cmdArgs);
        }
    }

    /**
     * The reply is "ACK|<id>|<trace>", where the trace has one tab-indented "at" line per frame,
     * so it arrives as several lines. A thread with no frames, as Thread.getStackTrace reports for
     * a thread that is not alive, gets NAK.
     */
    private void cmdSTACKTRACE(String command, String[] cmdArgs) throws IOException {
        if (cmdArgs.length < 2) {
            nak(cmdArgs);
            return;
        }

        Thread thread = getThread(cmdArgs[1]);

        if (thread == null) {
            nak(cmdArgs);
            return;
        }

        StackTraceElement[] stackTrace = thread.getStackTrace();
        if (stackTrace == null || stackTrace.length == 0) {
            nak(cmdArgs);
        } else {
            String[] args = new String[2];
            args[0] = cmdArgs[1];
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            for (int i = 0; i < stackTrace.length; i++) {
                pw.println("\tat " + stackTrace[i]);
            }
            pw.flush();
            pw.close();
            args[1] = sw.toString();
            ack(args);
        }
    }

    /**
     * Requires SETATTR|id|name|value and a thread with a session context. Only the DEBUG attribute
     * is supported: the value TRUE in any case enables it, and any other value disables it.
     */
    private void cmdSETATTR(String command, String[] cmdArgs) throws IOException {
        if (cmdArgs.length < 4) {
            nak(cmdArgs);
            return;
        }

        FOPRunnerThread thread = getThread(cmdArgs[1]);
        if (thread == null || thread.getTarget().getThreadSessionContext() == null) {
            nak(cmdArgs);
            return;
        }

        String name = cmdArgs[2];
        String value = cmdArgs[3];

        if ("DEBUG".equalsIgnoreCase(name)) {
            thread.getTarget().getThreadSessionContext().setDebug("TRUE".equalsIgnoreCase(value));
            ack(cmdArgs);
        } else {
            nak(cmdArgs);
        }
    }

    /**
     * Replies "ACK|<UTC start time>" without echoing the command.
     */
    private void cmdSTARTTIME(String command, String[] cmdArgs) throws IOException {
        ack(new String[] {
            TIMESTAMP_FORMAT_UTC.format(new Date(server.getCreationTime()))
        });
    }

    /**
     * Queues BYE and defers the close to write(), so BYE is sent first. Commands later in the same
     * read are still processed, and their replies are queued ahead of that close.
     */
    private void cmdEXIT(String command, String[] cmdArgs) throws IOException {
        bye();
        closeWhenWritten = true;
    }

    private void cmdGC(String command, String[] cmdArgs) throws IOException {
        // Only a request to the JVM; the ACK does not mean a collection took place.
        System.gc();
        ack(cmdArgs);
    }

    /**
     * A repeated request gets NAK with the time shutdown began. Otherwise the server is shut down
     * and the connection closes once the ACK has been written.
     */
    private void cmdSHUTDOWN(String command, String[] cmdArgs) throws IOException {
        if (server.isShuttingDown()) {
            nak(new String[] {
                "Already shutting down [since "
                        + TIMESTAMP_FORMAT_UTC.format(new Date(server.getShutDownTime())) + "]"
            });
        } else {
            server.shutdown();
            ack(cmdArgs);
            closeWhenWritten = true;
        }
    }

    /**
     * Replies with help text only, with no ACK or NAK line after it; the text is in German.
     */
    private void cmdHELP(String command, String[] cmdArgs) throws IOException {
        StringBuilder help = new StringBuilder();
        help.append(COMMAND_INIT).append(", args: \n");
        help.append("   [D|N]|HOST|PORT|MANDANTDIR|AUFRUFER|PID|BENUTZER|LOGIN\n");
        help.append(COMMAND_STACKTRACE).append(", args: \n");
        help.append("   THREAD-ID\n");
        help.append(COMMAND_SERVICE).append(", args:\n");
        help.append("   SERVICE|SERVICENAME|AKTION|WEITERE ARGUMENTE\n");
        help.append("   Restart-Logging: SERVICE|LOGGING|RESTART|[Watch-Intervall in ms.]|[config]\n");
        help.append(COMMAND_SETATTR).append(", args:\n");
        help.append("   SETATTR|THREAD-ID|NAME|WERT\n");
        help.append("   Debugging aktivieren: SETATTR|THREAD-ID|DEBUG|[TRUE|FALSE]\n");
        help.append(COMMAND_LIST).append("\n");
        help.append("   Listet alle bekannten FOPRunner-Threads auf.\n");
        help.append(COMMAND_GC).append("\n");
        help.append("   Ruft System.gc() auf.\n");
        help.append(COMMAND_STATS).append("\n");
        help.append("   Gibt eine Statistik aus.\n");
        help.append(COMMAND_MEMSTATS).append("\n");
        help.append("   Gibt eine Speicherstatistik aus.\n");
        help.append(COMMAND_STARTTIME).append("\n");
        help.append("   Liefert den Startzeitpunkt dieser Instanz (UTC).\n");
        help.append(COMMAND_ABORT).append(", args:\n");
        help.append("   THREAD-ID\n");
        help.append(COMMAND_KILL).append(", args:\n");
        help.append("   THREAD-ID\n");
        help.append(COMMAND_KILLCOUNT).append(", args:\n");
        help.append("   Anzahl der getoeteten Threads im Lebenszyklus dieser JVM.\n");
        help.append(COMMAND_ENCODING).append(", args:\n");
        help.append("   Setzen des Encodings f" + "\u00fc" + "r diese Verbindung.\n");
        help.append("   'name'   :  Encoding-Name\n");
        help.append("   'DEFAULT':  Plattform-Encoding\n");
        help.append("   ''       :  Zur" + "\u00fc" + "cksetzen auf UTF-8\n");
        help.append(COMMAND_EXIT).append("\n");
        help.append(COMMAND_QUIT).append("\n");
        help.append(COMMAND_SHUTDOWN).append("\n");
        help.append(COMMAND_HELP).append("\n");
        append(help.toString());
    }

    /**
     * In test case 1 the first INIT writes a marker file in the working directory, shuts the
     * server down and exits the JVM. The next INIT finds the file, deletes it and proceeds
     * normally.
     */
    private void cmdINIT(String command, String[] cmdArgs) throws IOException {
        // Testcase
        if (server.getConfiguration().getTestCase() == 1) {
            File testFile = new File("jfopserver.testcase.1");
            if (!testFile.exists()) {
                FileOutputStream fout = new FileOutputStream(testFile);
                fout.write((int) '1');
                fout.flush();
                fout.close();
                server.shutdown();
                System.exit(0);
                return;
            } else {
                testFile.delete();
            }
        }

        // The try/finally ensures endNewContextCreation runs on every path after
        // startNewContextCreation, including the early NAK return and any failure below.
        try {
            server.startNewContextCreation();

            // Exactly ten fields are required: the command plus nine; fields 1 to 8 fill the
            // context below.
            if (cmdArgs.length != 10) {
                log.error(command + ";cmdArgs.length=" + cmdArgs.length);
                nak(cmdArgs);
                return;
            }

            // Shutdown mode only produces a warning; the context is still created.
            if (server.isShuttingDown()) {
                log.warn("Instance in shutdown mode but new context creation requested!");
            }

            try {
                ContextClassLoader cl = new ContextClassLoader(
                        server.getConfiguration().getBaseClassLoader(),
                        server.getConfiguration().isEnableClearReferences());
                cl.addURLs(ContextClassLoader.getDefaultContextURLs());

                MultiThreadedFOPSessionContext ctx = new MultiThreadedFOPSessionContext(cl);
                // Only an exact upper-case "D" turns debug on. A non-numeric port throws
                // NumberFormatException, which the catch below turns into a NAK.
                ctx.setDebug("D".equals(cmdArgs[1]));
                ctx.setErpHost(cmdArgs[2]);
                ctx.setErpPort(Integer.parseInt(cmdArgs[3]));
                ctx.setErpMandantDir(cmdArgs[4]);
                ctx.setErpCallerID(cmdArgs[5]);
                ctx.setErpPID(cmdArgs[6]);
                ctx.setErpUserCode(cmdArgs[7]);
                ctx.setErpUserLogin(cmdArgs[8]);

                // The context is connected before server.startNew, so a connection failure means
                // no runner is started.
                Communication.connectInetSocketNIO(ctx);

                server.startNew(ctx);

                ack(cmdArgs);
            } catch (Throwable t) {
                log.error(t.getMessage(), t);
                nak(new String[] {
                    t.getMessage()
                });
            }
        } finally {
            server.endNewContextCreation();
        }
    }

    /**
     * Sends a header line, a rule of 98 '=' characters (column widths 87 plus 7 spaces plus
     * "JFOP"), one line per running thread, an optional JMX line for each, then ACK. Fields longer
     * than their column are cut, so a 20-character user code keeps its first 15.
     */
    private void cmdLIST(String command, String[] cmdArgs) throws IOException {
        Map<Long, FOPRunnerThread> threads = server.getAllRunning();

        StringBuilder b = new StringBuilder();
        b.append(alignRight("ID", 10)).append(" ");
        b.append(alignRight("STATE", 15)).append(" ");
        b.append(alignRight("PRIO", 4)).append(" ");
        b.append(alignRight("ERP-PID", 10)).append(" ");
        b.append(alignRight("ERP-CALLER", 10)).append(" ");
        b.append(alignRight("USER-CODE", 15)).append(" ");
        b.append(alignRight("UP SINCE", 23)).append(" ");
        b.append("JFOP");
        append(b.toString());

        append(alignRight("", 98, '='));

        Date start;

        ThreadMXBean threadMBean = ManagementFactory.getThreadMXBean();
        // The extra USER/CPU/WAIT line is printed only when contention monitoring is both
        // supported and enabled.
        boolean contentionMonitoringEnabled = threadMBean.isThreadContentionMonitoringSupported()
                && threadMBean.isThreadContentionMonitoringEnabled();

        for (FOPRunnerThread thread : threads.values()) {
            b = new StringBuilder();
            b.append(alignRight(String.valueOf(thread.getId()), 10)).append(" ");
            b.append(alignRight(thread.getState().toString(), 15)).append(" ");
            b.append(alignRight(String.valueOf(thread.getPriority()), 4)).append(" ");
            b.append(alignRight(thread.getTarget().getThreadSessionContext().getErpPID(), 10)).append(" ");
            b.append(alignRight(thread.getTarget().getThreadSessionContext().getErpCallerID(), 10)).append(" ");
            b.append(alignRight(thread.getTarget().getThreadSessionContext().getErpUserCode(), 15)).append(" ");
            start = new Date();
            start.setTime(thread.getTarget().getThreadSessionContext().getCreationTime());
            b.append(alignRight(TIMESTAMP_FORMAT_UTC.format(start), 23)).append(" ");

            JFOPCall call = thread.getTarget().getThreadSessionContext().getCurrentCall();
            // The current call's name and start time are added only while the thread is executing
            // a named call.
            if (call != null && call.getFullName() != null) {
                b.append(call.getFullName().trim());
                start = new Date();
                start.setTime(call.getExecutionStart());
                b.append(" [since: " + TIMESTAMP_FORMAT_UTC.format(start) + "]");
            }
            append(b.toString());

            // Contention-Monitoring verfuegbar?
            if (contentionMonitoringEnabled) {
                StringBuilder jmxb = new StringBuilder(100);
                jmxb.append("    USER: ");
                if (threadMBean.isThreadCpuTimeSupported()) {
                    // Times are in nanoseconds and shown in whole milliseconds: 2,500,000 ns shows
                    // as 2ms. A negative value, as returned for a dead thread or disabled
                    // measurement, shows as "n.a.".
                    long userTime = threadMBean.getThreadUserTime(thread.getId());
                    if (userTime >= 0) {
                        jmxb.append(userTime / 1000000).append("ms.");
                    } else {
                        jmxb.append("n.a.");
                    }
                }
                jmxb.append(", CPU: ");
                if (threadMBean.isThreadCpuTimeSupported()) {
                    long cpuTime = threadMBean.getThreadCpuTime(thread.getId());
                    if (cpuTime >= 0) {
                        jmxb.append(cpuTime / 1000000).append("ms.");
                    } else {
                        jmxb.append("n.a.");
                    }
                } else {
                    jmxb.append("n.a.");
                }
                jmxb.append(", WAIT: ");
                if (threadMBean.isThreadContentionMonitoringSupported()) {
                    // getThreadInfo returns null once the thread is no longer alive, which is
                    // shown as "n.a.".
                    ThreadInfo info = threadMBean.getThreadInfo(thread.getId());
                    if (info != null) {
                        jmxb.append(info.getWaitedTime()).append("ms.");
                    } else {
                        jmxb.append("n.a.");
                    }
                } else {
                    jmxb.append("n.a.");
                }
                append(jmxb.toString());
            }
        }

        ack(cmdArgs);
    }

    private String padRight(String s, int length) {
        return padRight(s, length, ' ');
    }

    /**
     * Pads on the right up to length, or truncates to length: padRight("Used:", 30) gives "Used:"
     * followed by 25 spaces.
     */
    private String padRight(String s, int length, char c) {
        StringBuilder builder = new StringBuilder();
        builder.append(s);
        if (builder.length() > length) {
            return builder.substring(0, length);
        }
        while (builder.length() < length) {
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Left-pads up to length, or truncates from the end: alignRight("42", 4) gives "  42", and
     * alignRight("ABCDEF", 4) gives "ABCD".
     */
    private String alignRight(String s, int length, char c) {
        StringBuilder builder = new StringBuilder();
        builder.append(s);
        if (builder.length() > length) {
            return builder.substring(0, length);
        }
        while (builder.length() < length) {
            builder.insert(0, c);
        }
        return builder.toString();
    }

    private String alignRight(String s, int length) {
        return alignRight(s, length, ' ');
    }

    /**
     * Each instance gets its own formatter, fixed to UTC.
     */
    private static SimpleDateFormat createTimeStampFormatUTC() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy-HH:mm:ss.SSS");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter;
    }

    /**
     * Trims and parses the id. A bad number, a null id or an exception thrown by server.getThread
     * is logged, and null is returned, so callers treat all of these as "no such thread".
     */
    private FOPRunnerThread getThread(String id) {
        try {
            return server.getThread(Long.parseLong(id.trim()));
        } catch (Exception e) {
            log.error("Illegal thread ID (no long): " + id, e);
            return null;
        }
    }

}

/*
 * Implements a text request/reply protocol with a server over a byte channel. send frames each
 * outgoing message as the code, a '|', the payload and a fixed terminator, and sendString writes
 * it as UTF-8. readServerString reads a reply made of an eight-byte header and the payload length
 * the header gives. The typed receivers then parse that payload. The exchange methods hold the
 * reentrant lock from a send until its reply is read, so threads sharing one instance cannot
 * interleave requests and replies. initConnection exchanges the version; FOPRunnerRunnable then
 * fetches calls with receiveJFOPCall and reports their outcomes through the sput methods.
 */
package de.dalrivex.eks.jfop.remote.internal.core;

import de.dalrivex.bootstrap.diag.DiagError;
import de.dalrivex.eks.jfop.AbortedException;
import de.dalrivex.eks.jfop.CommandException;
import de.dalrivex.eks.jfop.FOPException;
import de.dalrivex.eks.jfop.remote.CommunicationException;
import de.dalrivex.eks.jfop.remote.ConnectionLostException;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public final class Communication {

  /**
   * Used to encode outgoing bytes; readServerString decodes incoming bytes with the literal
   * "UTF-8".
   */
  public static final String ENCODING = "UTF-8";

  /**
   * Sent by initConnection; the server's reply text is only logged, and an abort status in reply
   * is reported as a version mismatch.
   */
  private static final String PROTOKOLL_VERSION = "4.1";


  /**
   * Request codes that send writes as the integer prefix; REQ_NAME is zero and asks the server for
   * the next call in receiveJFOPCall.
   */
  private static final int REQ_VERSION = 140;
  private static final int REQ_NAME = (int) '\0';
  private static final int REQ_RETURN = 134;


  /**
   * Outcome codes sent by the sput methods; sputException chooses ERR_ERROR for java.lang.Error
   * and ERR_EXCEPTION for anything else.
   */
  private static final int ERR_START_NOERROR = 0;
  private static final int ERR_START_NOTFOUND = 129;
  private static final int ERR_ABORTED = 133;
  private static final int ERR_EXCEPTION = 128;
  private static final int ERR_ERROR = 136;
  private static final int ERR_DIAG = 137;


  /**
   * Compared with the header's first byte minus '0', so a status byte '1' gives 1 and turns the
   * payload into a CommandException.
   */
  private static final int SERVER_OK = 0;
  private static final int SERVER_CMD_EXCEPTION = 1;
  private static final int SERVER_ABORTED_EXCEPTION = 2;


  private static final int S3_UTF8_FACTOR = 4;
  /**
   * Makes FO_LINE_MAXLEN 4 × 750 = 3000 characters.
   */
  private static final int JAVACHAR_UTF8_FACTOR = S3_UTF8_FACTOR;
  private static final int WRAP_BYTES = 100;
  private static final String ENDING = ">!(|";



  private static final int MULTILINE_MAXLINES = 1000;
  /**
   * Character limit for a command's text when longtxt is false in fopCommandCall.
   */
  public static final int FO_LINE_MAXLEN = JAVACHAR_UTF8_FACTOR * 750;
  /**
   * Character limit for longtxt commands and for the text sputException sends.
   */
  public static final int FO_MULTILINE_MAXLEN = 132000;

  /**
   * 132000 / 22 = 6000.
   */
  public static final int SERVER_MAXCHAR = (FO_MULTILINE_MAXLEN) / 22;

  /**
   * Largest payload length a reply header may declare; recvBuffer holds this plus the header.
   */
  public static final int SERVER_MAXSEND = 24100;

  /**
   * Byte limit for a whole outgoing message. 528100 = 4 × 132000 + 100, and a Java char takes at
   * most three UTF-8 bytes, so a full multiline command fits if its code prefix and terminator
   * stay under 100 bytes.
   */
  public static final int CLIENT_MAXSEND = 528100;

  private Lock lock = new ReentrantLock();

  /**
   * Splits on each single space, so two spaces in a row give an empty argument; Pattern.split
   * drops trailing empty strings.
   */
  private static final Pattern ARGS_SEP_PATTERN = Pattern.compile("[ ]");


  private static final Logger ctxlog = FOPLogContext.CONTEXT_LOG;
  private static final Logger serverlog = FOPLogContext.SERVER_LOG;

  private FOPSessionContextImpl ctx;
  /**
   * Set to null by disconnect; after that, read returns -1 and write does nothing.
   */
  private NIOByteChannelWrapper channel;

  // Header of a server message: status char, '|', five-digit length, '|'
  private static final int RCV_STATUS_LEN = 8;

  /**
   * Only ctx is required; a null channel gives an instance that reports not connected.
   */
  private Communication(FOPSessionContextImpl ctx, NIOByteChannelWrapper channel) {
    super();

    if (ctx == null) {
      throw new NullPointerException("ctx==null");
    }

    this.channel = channel;
    this.ctx = ctx;


  }

  public final static Communication newInstance(FOPSessionContextImpl ctx, NIOByteChannelWrapper channel)
    throws CommunicationException {

    Communication c = new Communication(ctx, channel);
    // Registers the instance so code holding only the context, such as FOPRunnerRunnable, reaches
    // it through ctx.getCommunication().
    ctx.setCommunication(c);

    return c;
  }


  public final static Communication connectInetSocketNIO(FOPSessionContextImpl ctx)
    throws CommunicationException {


    try {
      // A CommunicationException from the channel setup passes through unchanged; any other
      // failure is wrapped with the host and port.
      return newInstance(ctx, SocketChannelWrapper.newInstance(ctx));
    } catch (CommunicationException e) {
      throw e;
    } catch (Throwable t) {
      throw new CommunicationException(ctx, "Can't connect to host " + ctx.getErpHost() + ", port "
        + ctx.getErpPort(), t);
    }

  }

  public final boolean isConnected() {
    return channel != null && channel.isConnected();
  }

  /**
   * Can be called repeatedly. The channel is dropped even if closing it fails, and a close failure
   * is logged only when trace logging is on.
   */
  public final void disconnect() {
    if (channel != null) {
      try {
        channel.disconnect();

        if (serverlog.isTraceEnabled()) {
          serverlog.trace("Channel closed [context=" + getContext() + "]");
        }
      } catch (IOException e) {
        if (serverlog.isTraceEnabled()) {
          serverlog.warn(e.getMessage(), e);
        }
      }
    }

    channel = null;
  }

  private int read(byte[] b, int offset, int length) throws IOException {
    if (channel != null) {
      // A -1 result, whether from end of stream or from a dropped channel, is treated by
      // readServerString as a lost connection.
      return channel.read(ByteBuffer.wrap(b, offset, length));
    }

    return -1;
  }

  private void write(byte[] b, int offset, int length) throws IOException {
    if (channel != null) {
      channel.write(ByteBuffer.wrap(b, offset, length));
    }
  }

  public final FOPSessionContextImpl getContext() {
    return ctx;
  }

  /**
   * Any failure in the send or the reply is logged to the log and to stderr and rethrown as a
   * CommunicationException. CommunicationException is thrown here without a throws clause, so it
   * is unchecked.
   */
  public final void initConnection() {


    lock.lock();
    try {
      try {
        if (ctx.isDebug()) {
          ctxlog.trace("Testing version [context=" + ctx + "].");
        }

        send(false, REQ_VERSION, PROTOKOLL_VERSION);
      } catch (Throwable error) {
        final String errMsg = "Throwable after REQ_VERSION";
        reportError(error, errMsg);
        throw new CommunicationException(ctx, errMsg, error);
      }

      try {
        String line = recvStringAnswer();
        if (ctx.isDebug()) {
          ctxlog.trace("Version ok (" + PROTOKOLL_VERSION + "/" + line + ") [context=" + ctx + "].");
        }
      } catch (AbortedException e) {
        final String errMsg = "Version mismatch, my version is " + PROTOKOLL_VERSION;
        reportError(e, errMsg);
        throw new CommunicationException(ctx, errMsg, e);
      } catch (Throwable e) {
        final String errMsg = "Caught throwable after recv version.";
        reportError(e, errMsg);
        throw new CommunicationException(ctx, errMsg, e);
      }
    } finally {
      lock.unlock();
    }
  }

  private void reportError(Throwable e, String meld) {
    String msg = "Fatal error in FOPRunner: " + meld + " [context=" + ctx + "]";
    ctxlog.fatal(msg, e);
    System.err.println(msg);
    if (e != null) {
      System.err.println("Throwable: " + e);
      e.printStackTrace(System.err);
    }
  }

  /**
   * The four typed calls differ only in the class token, which selects the receiver in
   * fopCommandCall that parses the reply.
   */
  public final boolean bcall(boolean english, int code, String cmd, boolean longtxt, boolean truncate,
      boolean checkNull) throws FOPException {
    return (Boolean) fopCommandCall(Boolean.class, english, code, cmd, longtxt, truncate, checkNull);
  }

  public final void vcall(boolean english, int code, String cmd, boolean longtxt, boolean truncate, boolean checkNull)
      throws FOPException {
    fopCommandCall(Void.class, english, code, cmd, longtxt, truncate, checkNull);
  }

  public final int icall(boolean english, int code, String cmd, boolean longtxt, boolean truncate,
      boolean checkNull) throws FOPException {
    return (Integer) fopCommandCall(Integer.class, english, code, cmd, longtxt, truncate, checkNull);
  }

  public final String scall(boolean english, int code, String cmd, boolean longtxt, boolean truncate,
      boolean checkNull) throws FOPException {
    return (String) fopCommandCall(String.class, english, code, cmd, longtxt, truncate, checkNull);
  }


  /**
   * Length is checked in characters before the lock is taken; sendString checks bytes later. With
   * longtxt false, a 3500-character cmd is cut to 3000 if truncate is set and otherwise raises
   * FOPException. The message quotes the first 65 and last 10 characters, which always exist
   * because len exceeds at least 3000.
   */
  private final Object fopCommandCall(Class<?> resultClass, boolean english, int code, String cmd, boolean longtxt,
      boolean truncate, boolean checkNull) throws FOPException {

    if (cmd == null) {
      if (checkNull) {
        throw new NullPointerException("EKS.`command` (" + code + ") called with 'null' as argument.");
      }
    } else {
      int maxl = longtxt ? FO_MULTILINE_MAXLEN : Communication.FO_LINE_MAXLEN;
      int len = cmd.length();
      if (truncate && len > maxl) {
        cmd = cmd.substring(0, maxl);
        len = maxl;
      }
      if (len > maxl) {
        String msg = "Command args too long (maximum=" + maxl + "):\n" + cmd.substring(0, 65) + "..."
          + cmd.substring(len - 10, len);
        throw new FOPException(msg);
      }
    }

    // The lock covers both send and receive, so the reply read is the one for this request.
    lock.lock();
    try {
      send(english, code, cmd);

      if (resultClass == Void.class) {
        recvVoid();
        return null;
      } else if (resultClass == String.class) {
        return recvStringAnswer();
      } else if (resultClass == Integer.class) {
        return recvInt();
      } else if (resultClass == Boolean.class) {
        return recvBoolean();
      } else {
        throw new IllegalArgumentException(String.valueOf(resultClass));
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * With english true, code 5 and "abc" this builds "-5|abc>!(|". The builder capacity is only a
   * size hint.
   */
  private void send(boolean english, int code, String s) throws CommunicationException {
    final int len = s != null ? s.length() + RCV_STATUS_LEN : RCV_STATUS_LEN;
    final StringBuilder ges = new StringBuilder(len);

    // English commands are sent with a negated code
    ges.append(english ? code * (-1) : code).append('|').append(s).append(ENDING);
    sendString(ges.toString());
  }

  private void sendString(String s) {
    try {
      byte b[] = s.getBytes(ENCODING);

      if (ctx.isDebug()) {
        ctxlog.trace("sendString:" + s + "(strlen=" + s.length() + " bytes=" + b.length + ") [context=" + ctx + "]");
      }
      // The limit applies to the encoded bytes, not the characters. This CommunicationException is
      // not an IOException, so it leaves the method unwrapped.
      if (b.length > CLIENT_MAXSEND) {
        String errmsg = "Text too long: " + b.length + ">" + CLIENT_MAXSEND + " bytes";
        throw new CommunicationException(ctx, errmsg);
      }
      write(b, 0, b.length);
    } catch (IOException e) {
      // Only I/O failures while writing become ConnectionLostException.
      throw new ConnectionLostException(ctx, e.toString(), e);
    }
  }


  /**
   * Reused by every readServerString call; the exchange methods call it while holding the lock.
   */
  private final byte[] recvBuffer = new byte[SERVER_MAXSEND + RCV_STATUS_LEN];

  /**
   * Each read asks for all remaining buffer space. Once eight bytes are in, the header is checked
   * and the target grows by the declared length; "0|00012|" makes bytesToRead 20. The server must
   * not send more before this reply is consumed: extra bytes read here make bytesTotal exceed
   * bytesToRead and fail the check after the loop.
   */
  public final String readServerString() throws CommunicationException {



    char statusifo = '\uffff';

    int bytesRead = -1;
    int bytesTotal = 0;
    int bytesToRead = Communication.RCV_STATUS_LEN;

    boolean recvStatus = false;

    try {
      while (bytesToRead > bytesTotal) {
        bytesRead = read(recvBuffer, bytesTotal, recvBuffer.length - bytesTotal);
        if (bytesRead < 0) {
          // Only a -1 before the header is complete counts as a lost connection; end of stream
          // mid-message is reported as unexpected EOF.
          if (!recvStatus && bytesRead == -1) {
            throw new ConnectionLostException(ctx, "Connection lost.");
          }

          throw new CommunicationException(ctx, "Unexpected EOF.");
        }

        bytesTotal += bytesRead;

        if (!recvStatus && bytesTotal >= Communication.RCV_STATUS_LEN) {
          statusifo = (char) recvBuffer[0];
          if (recvBuffer[1] != '|' || recvBuffer[7] != '|') {
            throw new CommunicationException(ctx, "Wrong format (separator): " + new String(recvBuffer, 0, 8, "UTF-8"));
          }

          String msgLengthStr = new String(recvBuffer, 2, 5, "UTF-8");
          int msgLength;
          try {
            msgLength = Integer.parseInt(msgLengthStr);
          } catch (NumberFormatException e) {
            throw new CommunicationException(ctx, "No number (msglen): " + msgLengthStr);
          }

          // Accepts 0 to 24100; a parsed negative such as "-0001" is rejected.
          if (msgLength > SERVER_MAXSEND || msgLength < 0) {
            throw new CommunicationException(ctx, "Wrong length (msglen): " + msgLengthStr);
          }

          bytesToRead += msgLength;
          recvStatus = true;
        }
      }
    } catch (SocketException e) {
      throw new ConnectionLostException(ctx, e.getMessage(), e);
    } catch (IOException e) {
      ctxlog.error("Exception during read: " + e.toString(), e);
      throw new CommunicationException(ctx, e.getMessage(), e);
    } finally {
      // bytesRead starts at -1, so a first read that throws also drops the channel, just as an end
      // of stream does.
      if (bytesRead == -1) {
        disconnect();
      }


    }

    if (bytesTotal != bytesToRead) {
      throw new CommunicationException(ctx, "Received unexpected data");
    }

    if (bytesTotal == 0) {
      throw new CommunicationException(ctx, "Read 0 byte");
    }

    String content = null;
    try {
      content = new String(recvBuffer, Communication.RCV_STATUS_LEN, bytesTotal - Communication.RCV_STATUS_LEN, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new CommunicationException(ctx, e.getMessage(), e);
    }

    if (ctx.isDebug()) {
      ctxlog.trace("recvString:" + statusifo + "|" + content + "(bytesRead=" + bytesRead + ") [context=" + ctx + "]");
    }

    // The status is sent as an ASCII digit
    switch (statusifo - '0') {
    case SERVER_OK:
      return content;
    case SERVER_CMD_EXCEPTION:
      throw new CommandException(content);
    case SERVER_ABORTED_EXCEPTION:
      throw new AbortedException();
    default:
      throw new CommunicationException(ctx, "Wrong format (code): " + statusifo);
    }
  }

  /**
   * Command replies report a lost connection as a plain CommunicationException. receiveJFOPCall
   * reads directly, so there ConnectionLostException reaches the runner, which then stops quietly.
   */
  private String recvStringAnswer() throws CommunicationException, FOPException {

    try {
      return readServerString();
    } catch (ConnectionLostException e) {
      throw new CommunicationException(ctx, "Unexpected EOF.");
    }
  }

  private boolean recvBoolean() throws CommunicationException, FOPException {
    String boolstr = recvStringAnswer();

    try {
      // Only the first character counts, so "true" and "t" both give true. An empty payload throws
      // from charAt, which falls through to the format error.
      switch (boolstr.charAt(0)) {
      case 't':
        return true;
      case 'f':
        return false;
      }
    } catch (StringIndexOutOfBoundsException e) {
    }

    throw new CommunicationException(ctx, "Wrong bool format: " + boolstr);
  }

  private void recvVoid() throws CommunicationException, FOPException {
    String voidstr = recvStringAnswer();
    try {
      // Accepts any payload starting with 'v'.
      if (voidstr.charAt(0) == 'v') {
        return;
      }
    } catch (StringIndexOutOfBoundsException e) {
    }
    throw new CommunicationException(ctx, "Wrong void format: " + voidstr);
  }

  /**
   * Expects a payload starting with 'o'. A command or abort status from the server, surfacing as
   * FOPException, is also reported as a format error.
   */
  private void recvOk() throws CommunicationException {
    String inh = null;

    try {
      inh = recvStringAnswer();
      if (inh.charAt(0) == 'o') {
        return;
      }
    } catch (FOPException e) {
      throw new CommunicationException(ctx, "Wrong ok format (FOPException)");
    } catch (StringIndexOutOfBoundsException e) {
    }

    throw new CommunicationException(ctx, "Wrong ok format: " + inh);
  }

  private int recvInt() throws CommunicationException, FOPException {
    String intstr = recvStringAnswer();
    try {
      // The whole payload must parse: "42" gives 42, while " 42" fails.
      return Integer.parseInt(intstr);
    } catch (NumberFormatException e) {
    }
    throw new CommunicationException(ctx, "Wrong int format: " + intstr);
  }

  public final void sputException(Throwable exce) throws CommunicationException {
    sputException(exce, null);
  }

  /**
   * A stack trace of 140000 characters keeps 140000 − 8000 − 20 = 131980 characters plus
   * "...\n...". If building the text itself throws, a message naming both exceptions is sent
   * instead, cut to 131990 characters.
   */
  public final void sputException(Throwable exce, String displayError) throws CommunicationException {
    String stackNotTooLong;
    try {
      String stack = displayError == null ? trace2String(exce) : displayError;
      if (stack.length() > FO_MULTILINE_MAXLEN) {
        int overflow = stack.length() - FO_MULTILINE_MAXLEN;
        stackNotTooLong = stack.substring(0, stack.length() - overflow - 20) + "...\n...";
      } else {
        stackNotTooLong = stack;
      }
    } catch (Exception e) {
      String doubleExce = "exception " + e + "\nwhile handling the exception " + exce;

      if (ctx.isDebug()) {
        ctxlog.trace(doubleExce);
      }

      String houseField = doubleExce;
      if (houseField.length() > FO_MULTILINE_MAXLEN) {
        houseField = houseField.substring(0, FO_MULTILINE_MAXLEN - 10) + "...\n...";
      }
      stackNotTooLong = houseField;
    }

    int code;
    if (exce instanceof Error) {
      code = ERR_ERROR;
    } else {
      code = ERR_EXCEPTION;
      if (ctx.isDebug()) {
        ctxlog.warn(exce.getMessage(), exce);
      }
    }

    lock.lock();
    try {
      send(false, code, stackNotTooLong);

      // For an Error in a multithreaded context no reply is awaited; the Error is only logged as
      // fatal. In every other case the server must answer with an ok.
      if (code == ERR_ERROR && ctx.isMultiThreaded()) {
        ctxlog.fatal(exce.getMessage(), exce);
      } else {
        recvOk();
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * DiagError is passed where a Throwable is expected; its toString becomes the payload.
   */
  public final void sputDiag(DiagError diagError) throws CommunicationException {
    sputStartError(ERR_DIAG, diagError);
  }

  public final void sputAbort() throws CommunicationException {

    lock.lock();
    if (ctx.isDebug()) {
      ctxlog.trace("FOP Aborted [context=" + ctx + "].");
    }

    try {
      send(false, ERR_ABORTED, "");
      recvOk();
    } finally {
      lock.unlock();
    }
  }

  public final void sputReturn(int ret) throws CommunicationException {
    lock.lock();
    if (ctx.isDebug()) {
      ctxlog.trace("FOP returned " + ret + " [context=" + ctx + "].");
    }

    try {
      // The return value is sent as decimal text.
      send(false, REQ_RETURN, "" + ret);
      recvOk();
    } finally {
      lock.unlock();
    }
  }

  public final void sputStartSuccess() throws CommunicationException {
    sputStartError(ERR_START_NOERROR, null);
  }

  public final void sputStartErrorClassNotFound(Throwable exe) throws CommunicationException {
    sputStartError(ERR_START_NOTFOUND, exe);
  }

  /**
   * A null throwable sends an empty payload; sputStartSuccess uses this with code 0.
   */
  private final void sputStartError(int code, Throwable exe) throws CommunicationException {
    String meld = "";
    if (exe != null) {
      meld = exe.toString();
    }
    lock.lock();
    try {
      send(false, code, meld);
      recvOk();
    } finally {
      lock.unlock();
    }
  }

  /**
   * The lock covers only the request and reply; parsing needs no channel access. Abort and command
   * statuses from readServerString propagate to the caller.
   */
  public final JFOPCall receiveJFOPCall() throws CommunicationException, ConnectionLostException {

    lock.lock();
    final String line;
    try {
      send(false, REQ_NAME, "");
      line = readServerString();
    } finally {
      lock.unlock();
    }


    String[] args = ARGS_SEP_PATTERN.split(line);

    // An empty reply still yields one empty name; only a reply made entirely of spaces yields no
    // elements.
    if (args.length < 1) {
      throw new CommunicationException(ctx, "Did not receive JFOP name from server!");
    }

    final JFOPCall call = new JFOPCall(args[0]);
    // The argument array passed on still has the name at index 0.
    call.setArgs(args);

    if (ctx.isDebug()) {
      ctxlog.trace("createJFOPCall: " + line.length() + "/" + call.getFullName().length() + "/"
        + (args.length - 1) + "+1 args");
    }

    return call;
  }

  /**
   * Prints the stack trace into memory and decodes it with the platform default charset.
   */
  private static String trace2String(Throwable t) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream(1);
    PrintStream ps = new PrintStream(baos, false);

    t.printStackTrace(ps);

    return baos.toString();
  }

}

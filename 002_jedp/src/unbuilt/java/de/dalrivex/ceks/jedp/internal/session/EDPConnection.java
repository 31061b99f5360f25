package de.dalrivex.ceks.jedp.internal.session;

import de.dalrivex.ceks.jedp.ConnectionLostException;
import de.dalrivex.ceks.jedp.EDPRuntimeException;

import java.io.IOException;

public abstract class EDPConnection {
  /**
   * Used when streams are created at connect time, so it must be set beforehand.
   */
  private String encoding = "ISO-8859-1";

  /**
   * Closes a connection still open when this object is collected.
   */
  @Override
  protected final void finalize() throws IOException {
    if (isConnected()) {
      disconnect();
    }
  }

  /**
   * Sends a line terminated by line ending.
   *
   * @param line
   *          the line
   * @param flush
   *          true to flush the stream after line has been sent
   */
  public final void sendLine(CharSequence line, boolean flush) {
    try {
      writeLine(line);
      if (flush) {
        flush0();
      }
    } catch (IOException e) {
      // Disconnect before throwing, so isConnected is false once the caller sees
      // ConnectionLostException.
      disconnect();
      throw new ConnectionLostException(e);
    }
  }

  public final void flush() {
    if (!isConnected()) {
      throw new ConnectionLostException("Not connected.");
    }
    try {
      flush0();
    } catch (IOException e) {
      // Unlike sendLine, a failed flush leaves the connection as it is.
      throw new ConnectionLostException(e);
    }
  }

  public final void setEncoding(String encName) {
    if (isConnected()) {
      // Stream-based connections fix the encoding when their reader and writer are built, so a
      // later change would have no effect.
      throw new EDPRuntimeException("Encoding can only be set offline.");
    }
    this.encoding = encName;
  }

  String getEncoding() {
    return encoding;
  }

  /**
   * Reads one character from the connection.
   *
   * @return read character
   * @throws IOException
   *           if any IOException occurs. Connection gets disconnected, if this
   *           happens.
   */
  public final int read() throws IOException {
    try {
      return this.read0();
    } catch (IOException e) {
      // The original IOException is rethrown after the connection is closed.
      disconnect();
      throw e;
    }
  }

  /**
   * Connects this connection.
   *
   * @throws IOException
   *           if the connection cannot be established
   */
  public abstract void connect() throws IOException;

  /**
   * Checks, if the connection is open.
   *
   * @return true if the connection is open.
   */
  public abstract boolean isConnected();

  /**
   * close this connection.
   */
  public abstract void disconnect();

  abstract int read0() throws IOException;

  abstract void writeLine(CharSequence line) throws IOException;

  abstract void flush0() throws IOException;
}

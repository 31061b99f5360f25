package de.dalrivex.ceks.jedp.internal.session;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

/**
 * This connection is based on the classes {@link java.io.Reader} and
 * {@link java.io.Writer}.
 *
 */
abstract class StreamEDPConnection extends EDPConnection {
  private BufferedWriter writer;
  private Reader reader;
  /**
   * Reads are buffered in chunks of up to 8192 characters.
   */
  private final char[] cbuf = new char[8192];
  private int pos = 0;
  private int cbuflen = 0;

  /**
   * The encoding is read at this point; later changes do not affect these streams.
   */
  final void setIOStreams(OutputStream out, InputStream in) throws UnsupportedEncodingException {
    this.writer = new BufferedWriter(
        new OutputStreamWriter(out, getEncoding()));
    this.reader = new InputStreamReader(in, getEncoding());
  }

  @Override
  public boolean isConnected() {
    return (this.reader != null) && (this.writer != null);
  }

  /**
   * Reads one character from the connection, refilling the buffer when it is
   * exhausted.
   *
   * @return read character
   * @throws IOException
   *           if any IOException occurs or the end of the stream is reached.
   */
  @Override
  final int read0() throws IOException {
    // pos points at the last returned character. Starting with pos 0 and cbuflen 0 forces a fill
    // on the first call: after filling 5 characters, calls return cbuf[0] to cbuf[4], then the
    // sixth call refills.
    pos++;

    // A loop, not an if, so a read that returns 0 characters is retried.
    while (pos >= cbuflen) {
      pos = 0;
      cbuflen = reader.read(cbuf, pos, cbuf.length);

      if (cbuflen == -1) {
        // EOF surfaces as an IOException, so EDPConnection.read disconnects.
        throw new IOException("Unexpected EOF.");
      }
    }
    return cbuf[pos];
  }

  @Override
  final void writeLine(CharSequence line) throws IOException {
      this.writer.append(line);
      // newLine writes the platform line separator, not a fixed terminator.
      this.writer.newLine();
  }

  @Override
  final void flush0() throws IOException {
    this.writer.flush();
  }

  @Override
  public final void disconnect() {
    // Close errors are ignored and fields are nulled in finally, so repeated calls are harmless
    // and disconnect0 always runs.
    if (this.writer != null) {
      try {
        this.writer.close();
      } catch (IOException e) {
        // ignore
      } finally {
        this.writer = null;
      }
    }
    if (this.reader != null) {
      try {
        this.reader.close();
      } catch (IOException e) {
        // ignore
      } finally {
        this.reader = null;
      }
    }
    disconnect0();
  }
  
  abstract void disconnect0();

  @Override
  public String toString() {
    return "streams";
  }
}

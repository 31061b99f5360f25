package de.dalrivex.ceks.jedp.internal.session;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The Class LocalEDPConnectionImpl uses a local process and connects to its
 * stdin/stdout.
 */
class LocalEDPConnectionImpl extends StreamEDPConnection {
  private Process process;
  private OutputStream out;
  private InputStream in;

  /**
   * Instantiates a new local edp connection impl.
   *
   * @param process
   *          the process to connect to
   */
  LocalEDPConnectionImpl(Process process) {
    // The process's output stream feeds the child's stdin; its input stream carries the child's
    // stdout.
    this(process.getOutputStream(), process.getInputStream());
    this.process = process;
  }

  LocalEDPConnectionImpl(OutputStream outStream, InputStream inStream) {
    this.in = inStream;
    this.out = outStream;
  }

  @Override
  public void connect() throws IOException {
    // Nothing is started here; the streams are only wrapped in a reader and writer.
    setIOStreams(out, in);
  }

  @Override
  void disconnect0() {
    if (this.process != null) {
      try {
        // Close failures are ignored so the wait below still happens.
        this.process.getErrorStream().close();
      } catch (Exception e) {
        // ignore
      }
      try {
        // Blocks until the process exits; an interrupt ends the wait, destroys the process and the
        // process reference is dropped anyway.
        this.process.waitFor();
      } catch (InterruptedException ie) {
        this.process.destroy();
        Thread.currentThread().interrupt();
      } finally {
        this.process = null;
      }
    }
    this.in = null;
    this.out = null;
  }
}

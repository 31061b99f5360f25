package de.dalrivex.ceks.jedp.internal.session;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The Class RemoteEDPConnectionImpl connects to a remote abas ERP.
 */
class RemoteEDPConnectionImpl extends StreamEDPConnection {
  private Socket socket = null;
  private final InetSocketAddress sockAddr;
  private final int connectTimeout;

  /**
   * Instantiates a new remote edp connection impl.
   *
   * @param host
   *          host name
   * @param port
   *          port number
   * @param connectTimeout
   *          time out
   */
  RemoteEDPConnectionImpl(String host, int port, int connectTimeout) {
    // InetSocketAddress tries to resolve the host name here, at construction, not at connect.
    this.sockAddr = new InetSocketAddress(host, port);
    this.connectTimeout = connectTimeout;
  }

  @Override
  public void connect() throws IOException {
    // A fresh socket on every connect; a closed socket cannot be reconnected.
    this.socket = new Socket();
    // Timeout is in milliseconds; 0 waits without limit.
    this.socket.connect(this.sockAddr, this.connectTimeout);
    setIOStreams(this.socket.getOutputStream(), this.socket.getInputStream());
  }

  @Override
  public boolean isConnected() {
    // Overrides the stream check, so connection state follows the socket rather than the reader
    // and writer.
    return (this.socket != null) && this.socket.isConnected();
  }

  @Override
  void disconnect0() {
    if (isConnected()) {
      try {
        this.socket.close();
      } catch (IOException io) {
        // ignore
      }
      this.socket = null;
    }
  }

  @Override
  public String toString() {
    // getHostName may trigger a reverse lookup if the address was given as an IP.
    return this.sockAddr.getHostName() + "/" + this.sockAddr.getPort();
  }
}

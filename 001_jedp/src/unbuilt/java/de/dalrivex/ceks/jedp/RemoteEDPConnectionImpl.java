/*
 * Opens a TCP socket to an address fixed at construction, waiting at most connectTimeout
 * milliseconds, and passes its streams to the superclass through setIOStreams, which handles all
 * line reading and writing. connect must run before any I/O, and disconnect0 closes and drops the
 * socket.
 */
package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

class RemoteEDPConnectionImpl extends StreamEDPConnection {

	private Socket socket = null;

	private final InetSocketAddress sockAddr;

	private final int connectTimeout;

	RemoteEDPConnectionImpl(final String host, final int port, final int connectTimeout) {
		super();
		this.sockAddr = new InetSocketAddress(host, port);
		this.connectTimeout = connectTimeout;
	}

	public void connect() throws IOException {
		socket = new Socket();
		socket.connect(sockAddr, connectTimeout);
		setIOStreams(socket.getOutputStream(), socket.getInputStream());
		if (isLogEnabled()) {
			doLog("connect: " + sockAddr.getHostName() + "/" + sockAddr.getPort());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isConnected() {
		// Checks the socket here, not the superclass streams.
		return socket != null && socket.isConnected();
	}

	@Override
	void disconnect0() {
		if (isConnected()) {
			try {
				this.socket.close();
			} catch (IOException e) {
				// well, nothing we can do about this
			}
			socket = null;
		}
	}

}

package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Implementacion de una remote JEDP host
 * <p>
 * 
 */
class RemoteEDPConnectionImpl extends StreamEDPConnection {

	/**
	 * Socket de conexion para un host TCP remote UD
	 */
	private Socket socket = null;
	/**
	 * Parametros de conexion para un TCP host UD
	 */
	private final InetSocketAddress sockAddr;
	/**
	 * Timeout para conectar (en milisegundos)
	 */
	private final int connectTimeout;

	/**
	 * Crea una conexion al host remote TCP especificado
	 * 
	 * @param host
	 *            host al cual conectarse
	 * @param port
	 *            puerto del host
	 * @param connectTimeout
	 *            tiempo que espera la conexion (en milisegundos)
	 */
	RemoteEDPConnectionImpl(final String host, final int port, final int connectTimeout) {
		// The host name is resolved here at construction, not at connect.
		sockAddr = new InetSocketAddress(host, port);
		this.connectTimeout = connectTimeout;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPConnection#connect()
	 */
	public void connect() throws IOException {
		socket = new Socket();
		// A timeout of 0 waits without limit. If the connect fails or times out, an exception is
		// thrown and the streams are not set.
		socket.connect(sockAddr, connectTimeout);
		setIOStreams(socket.getOutputStream(), socket.getInputStream());
	}

	/**
	 * obtengo si esta conectado al UD TCP VIRTUAL HOST actual: Only true after
	 * connect() and before disconnect().
	 * 
	 * @return vedadero si esta conectado
	 */
	public boolean isConnected() {
		// Socket.isConnected stays true after close, so it is the null check after disconnect0
		// that reports false.
		return (socket != null) && socket.isConnected();
	}

	/*
	 * cierra un TCP VIRTUAL HOST
	 */
	void disconnect0() {
		if (isConnected()) {
			try{
				socket.close();
			} catch(IOException e) {
				// muted exception
			}
			socket = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return sockAddr.getHostName() + "/" + sockAddr.getPort();
	}

}

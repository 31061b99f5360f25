package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Implementacion JEDP sobre los streams de un proceso local o sobre streams
 * dados
 * <p>
 * 
 */
class LocalEDPConnectionImpl extends StreamEDPConnection {

	/**
	 * proceso a usar en el caso de un host virtual local UD
	 */
	private Process process;

	private OutputStream out;
	private InputStream in;

	/**
	 * Crea una conexion usando los streams de un proceso local ya lanzado
	 * 
	 * @param process
	 *            proceso cuyos streams se usan
	 */
	LocalEDPConnectionImpl(final Process process) {
		// The process output stream feeds the process's standard input, and its input stream reads
		// the process's standard output. This matches the out, in order of the other constructor.
		this(process.getOutputStream(),process.getInputStream());
		this.process = process;
	}
	
	LocalEDPConnectionImpl(final OutputStream outStream, final InputStream inStream ) {
		in = inStream;
		out = outStream;		
	}
	
	/**
	 * Conectar: establece los streams de entrada y salida
	 * 
	 * @throws IOException
	 *             si se produce un error de E/S
	 */
	public void connect() throws IOException {
		// The streams are handed over only here, not at construction. After disconnect0 they are
		// null.
		setIOStreams(out, in);
	}

	/**
	 * Cierra el proceso local (si existe) y libera los streams
	 */
	void disconnect0() {
		if (process != null) {
			try {
				process.getErrorStream().close();
			} catch (final Exception e) {
				// ignore: it's cleanup
			}
			try {
				// Blocks until the process exits. An interruption ends the wait, and the reference
				// is dropped either way.
				process.waitFor();
			} catch (final InterruptedException ie) {
				// se termina el proceso y se conserva la interrupcion
				process.destroy();
				Thread.currentThread().interrupt();
			} finally {
				process = null;
			}
		}
		in = null;
		out = null;
	}
}

package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Connects (physically) to an abas ERP server.
 * 
 */
abstract class EDPConnectionImpl implements EDPConnection {

	/**
	 * Writes are serialized so that lines from concurrent sendLine calls do not interleave. Reads
	 * and flush() do not take this lock.
	 */
	private ReentrantLock writeLock = new ReentrantLock();

	private EDPLogger log;

	/**
	 * This encoding is used until setEncoding is called, which is only allowed while disconnected.
	 */
	private String encoding = "ISO-8859-1";

	/**
	 * Closes a still-open connection when the object is collected.
	 */
	@Override
	protected final void finalize() throws IOException {
		if (isConnected()) {
			disconnect();
		}
	}

	@Override
	public final void sendLine(CharSequence line, CharSequence line4log) {
		sendLine(line, line4log, true);
	}
	
	/**
	 * Appends line to the output stream of the connection.
	 * 
	 * @param line
	 *            contains the command, e.g "GDN", and several data
	 *            fields. Data fields are separated by "|".
	 * @param line4log
	 *            for recording the transmitted data in a log.
	 * @param flushNow
	 *            if false no flush is called
	 */
	@Override
	public final void sendLine(CharSequence line, CharSequence line4log, boolean flushNow) {
		if (!this.isConnected()) {
			throw new ConnectionLostException("not yet connected");
		}
		writeLock.lock();
		try {
			writeLine(line);
			if (flushNow) {
				flush0();
			}
		} catch (IOException e) {
			// An I/O failure disconnects first and is then rethrown as an unchecked
			// ConnectionLostException.
			this.disconnect();
			throw new ConnectionLostException(e);
		} finally {
			writeLock.unlock();
		}
		// Logging happens after the lock is released and writes line4log rather than line, so
		// callers can log text that differs from what is sent.
		if (isLogEnabled()) {
			doLog("send: " + line4log);
		}
	}

	@Override
	public final void flush() {
		if (!isConnected()) {
			throw new ConnectionLostException("Not connected.");
		}
		try {
			flush0();
		} catch (IOException e) {
			// Unlike sendLine and getLine, a failed flush does not disconnect.
			throw new ConnectionLostException(e);
		}
	}

	@Override
	public final String getLine() {
		if (!isConnected()) {
			throw new ConnectionLostException("Not connected.");
		}
		String line = null;
		try {
			line = readLine();
		} catch (IOException e) {
			this.disconnect();
			throw new ConnectionLostException(e);
		}
		if (isLogEnabled()) {
			doLog("recv: " + line);
		}
		return line;
	}

	/**
	 * Sets logger instance.
	 */
	@Override
	public final void setLogger(EDPLogger log) {
		this.log = log;
	}

	/**
	 * Sets the encoding to be used for read & write strings.
	 * Must be called before connect() is called.
	 */
	@Override
	public final void setEncoding(String encName) {
		if (isConnected())
			throw new EDPRuntimeException("Encoding can only be set offline.");
		encoding = encName;
	}

	/**
	 * Resets logger instance.
	 */
	@Override
	public final void loggingOff() {
		if (isLogEnabled()) {
			log.close();
		}
		log = null;
	}

	/**
	 * Returns true if logger is set.
	 */
	@Override
	public boolean isLogEnabled() {
		return log != null;
	}

	/**
	 * Logs String <code>logText</code> with logger if present.
	 */
	final void doLog(String logText) {
		EDPLogger logger = log;
		if (logger != null) {
			try {
				logger.log(logText);
			} catch (IOException e) {
				// A failing logger is switched off, so a logging error never breaks the exchange
				// with the server.
				loggingOff();
			}
		}
	}

	/**
	 * Returns encoding set for this connection.
	 */
	String getEncoding() {
		return encoding;
	}

	abstract String readLine() throws IOException;

	abstract void writeLine(CharSequence line) throws IOException;

	abstract void flush0() throws IOException;

}

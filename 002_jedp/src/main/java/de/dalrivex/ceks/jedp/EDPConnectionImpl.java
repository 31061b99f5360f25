package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class implements basic communicating functionality for a connection
 * to an EDP-Server: sending lines, flushing and reading of EDP-commands.
 */

abstract class EDPConnectionImpl implements EDPConnection {

	/**
	 * Finalization method, this method is used to close open connection.<br>
	 * If the connection is still open, it will be closed.
	 * 
	 * @throws IOException
	 */
	@Override
	protected final void finalize() throws IOException {
		if (isConnected()) {
			disconnect();
		}
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPConnection#sendLine(java.lang.CharSequence)
	 */
	public final void sendLine(CharSequence line) {
		// The single-argument form always flushes after writing.
		sendLine(line, true);
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPConnection#sendLine(java.lang.CharSequence, boolean)
	 */
	public final void sendLine(CharSequence line, boolean flush) {
		if (!isConnected()) {
			throw new ConnectionLostException("not yet connected");
		}
		// The lock covers both the write and the flush, so lines sent from different threads are
		// not interleaved.
		writeLock.lock();
		try {
			writeLine(line);
			if (flush) {
				flush0();
			}
		} catch (IOException e) {
			// An IOException closes the connection before being rethrown unchecked, so
			// isConnected() is false afterwards and later sends fail at the connection check.
			disconnect();
			throw new ConnectionLostException(e);
		} finally {
			writeLock.unlock();
		}
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPConnection#flush()
	 */
	public final void flush() {
		if (!isConnected()) {
			throw new ConnectionLostException("Not connected."); 
		}
		try {
			// Unlike sendLine, a failure here is only wrapped and does not disconnect.
			flush0();
		} catch (IOException e) {
			throw new ConnectionLostException(e);
		}
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPConnection#setEncoding(java.lang.String)
	 */
	public final void setEncoding(String encName) {
		// Rejected while connected, so the encoding cannot change during a live connection.
		if (isConnected()) {
			throw new EDPRuntimeException("Encoding can only be set offline.");
		}
		encoding = encName;
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPConnection#read()
	 */
	public final int read() throws IOException {
		try {
			return read0();
		} catch (IOException e) {
			// A read failure also disconnects, but the checked IOException is rethrown unchanged.
			disconnect();
			throw e;
		}
	}
	
	
	/**
	 * Default single-byte encoding, which subclasses read through getEncoding().
	 */
	private String encoding = "ISO-8859-1";
	
	/**
	 * lock used to synchronize writing of EDP-commands.
	 */
	private ReentrantLock writeLock = new ReentrantLock();

	/**
	 * @return the encoding, with which the communication shall work, for java
	 *         Strings are UTF-16 anyways, so this encoding only applies for the
	 *         underlying communication mechanism
	 */
	String getEncoding() {
		return encoding;
	}
	
	/**
	 * Send the String to EDP.
	 * 
	 * @param line
	 * @throws IOException  
	 */
	abstract void writeLine(CharSequence line) throws IOException;
	abstract void flush0() throws IOException;
	abstract int read0() throws IOException;
}

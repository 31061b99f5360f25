package de.dalrivex.ceks.jedp;

import java.io.IOException;

/**
 * Abstraction of the physical transport which is used for transferring data
 * from and to a client. Allows use of different connection types, e.g. Socket.
 *    
 */
interface EDPConnection {
  
	/** 
	 * Sets the encoding to be used for read & write strings.
	 * Must be called before connect() is called.
	 */
	void setEncoding(String encName);

	/** 
	 * Opens the connection to the server.
	 * This is not the authentication.
	 */
	void connect() throws IOException;

	/** Releases all resources held by this instance, e.g. close a socket. */
	void disconnect();

	/** Determines whether a connection is open */
	boolean isConnected();

	/** 
	 * Appends line to the output stream of the connection and flushes it. Line
	 * contains the command, e.g "GDN"; line4log is what gets logged.
	 */
	void sendLine(CharSequence line, CharSequence line4log);

	/** 
	 * Appends line to the output stream of the connection. Line contains the
	 * command, e.g "GDN", and several data fields.
	 * Data fields are separated by "|".
	 * 
	 * @param flushNow
	 *            if false no flush is called
	 */
	void sendLine(CharSequence line, CharSequence line4log, boolean flushNow);

	/** Flushes buffered data to its ultimate destination. */
	void flush();
	
	/** Returns the next line (answer) of the connection. */
	String getLine();

	/**
	 * Sets logger instance.
	 */
	void setLogger(EDPLogger log);

	/**
	 * Closes log if needed and set log to <code>null</code>
	 */
	public void loggingOff();

	/**
	 * Returns whether logger set.
	 */
	public boolean isLogEnabled();
}

package de.dalrivex.ceks.jedp;

import java.io.IOException;

/**
 * Interface for connecting to a server for communicating with desktop. Provides
 * methods for starting, stopping, reading and writing in an EDP connection.
 */
interface EDPConnection {
	

	/**
	 * Sets the encoding used for the bytes sent to or read from the EDP-Connection.
	 * 
	 * @param encName the name of the encoding
	 */
	void setEncoding(String encName);

	/**
	 * Connects to a EDP server.
	 * 
	 * @throws IOException
	 *             if could not connect to the server.
	 */
	void connect() throws IOException;

	/**
	 * Disconnects from the current EDP server.
	 */
	void disconnect();

	/**
	 * determines whether the object is connected to a EDP server.
	 * 
	 * @return true if the stream is connected to a EDP server or false if not
	 *         connected to any.
	 */
	boolean isConnected();

	/**
	 * Writes a given string to the current EDP connection. Flushes the
	 * underlying streams after writing the line.
	 * 
	 * @param line
	 *            The text to be sent to the EDP connection. The line must not
	 *            contain any <code>\n</code> characters!
	 */
	void sendLine(CharSequence line);
	
	/**
	 * Sends the given Character sequence as line to EDP.
	 * 
	 * @param line The line to be sent.
	 * @param sync flushes underlying streams if <code>true</code>.
	 */
	public void sendLine(CharSequence line, boolean sync);

	/**
	 * Flushes underlying streams.
	 */
	void flush();
	
	/**
	 * Reads a single character from EDP.
	 * @return The character read.
	 * @throws IOException if reading fails.
	 */
	int read() throws IOException;
}

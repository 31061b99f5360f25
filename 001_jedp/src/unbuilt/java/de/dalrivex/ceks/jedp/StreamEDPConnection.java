package de.dalrivex.ceks.jedp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

/**
 * Common superclass for {@link EDPConnection} implementations based on
 * {@link BufferedWriter}/{@link BufferedReader}.
 * 
 * 
 */
abstract class StreamEDPConnection extends EDPConnectionImpl {

	private BufferedWriter outStream;
	private BufferedReader inStream;

	final void setIOStreams(final OutputStream out, final InputStream in) throws UnsupportedEncodingException {
		// Both directions use the same encoding; an unknown name fails on the writer before either
		// field is assigned.
		this.outStream = new BufferedWriter(new OutputStreamWriter(out, getEncoding()));
		this.inStream = new BufferedReader(new InputStreamReader(in, getEncoding()));
	}

	/**
	 * Nice, except for the different concepts of being "connected" in StreamEDPConnection and the implementations derived from it.
	 * In other words: implementations ignore this method for the most part, and consider connected as if disconnect0 was called.
	 * Also, both inStream/outStream have to be NULL at the same time after disconnect.
	 */
	public boolean isConnected() {
		return this.inStream != null && this.outStream != null;
	}

	@Override
	final String readLine() throws IOException {
		// Returns null at end of stream; line terminators are stripped.
		return inStream.readLine();
	}

	@Override
	final void writeLine(final CharSequence line) throws IOException {
		outStream.append(line);
		// newLine writes the platform line separator, e.g. "\r\n" on Windows.
		outStream.newLine();
	}

	@Override
	final void flush0() throws IOException {
		// Lines stay in the BufferedWriter until this runs; nothing reaches the peer before.
		outStream.flush();
	}

	/**
	 * {@inheritDoc}
	 */
	public final void disconnect() {
		// Output is closed first, so closing flushes pending lines while input is still open.
		if (outStream != null) {
			try {
				outStream.close();
			} catch (IOException e) {
				/*
				 * unfortunately this method does not declare any checked
				 * exceptions because it implements an interface method that
				 * doesn't either. At this point, there is no easy way to deal
				 * with any exceptions, so they get ignored...
				 */
			} finally {
				// Nulled even if close fails, so a later disconnect skips this stream.
				outStream = null;
			}
		}

		if (inStream != null) {
			try {
				inStream.close();
			} catch (IOException e) {
				/*
				 * unfortunately this method does not declare any checked
				 * exceptions because it implements an interface method that
				 * doesn't either. At this point, there is no easy way to deal
				 * with any exceptions, so they get ignored...
				 */
			} finally {
				inStream = null;
			}
		}

		// Runs after both streams are null, so isConnected of this class already reads false;
		// subclasses release the socket or process here.
		disconnect0();

		if (isLogEnabled())
			doLog("disconnect");
	}

	/**
	 * Disconnects underlying streams, sockets etc.
	 */
	abstract void disconnect0();

}

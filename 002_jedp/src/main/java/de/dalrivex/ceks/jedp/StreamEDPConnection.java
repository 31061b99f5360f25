package de.dalrivex.ceks.jedp;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

/**
 * Abstract class for EDP Connections implemented by streams.
 * 
 */
abstract class StreamEDPConnection extends EDPConnectionImpl {

	private BufferedWriter writer;

	private Reader reader;

	private final char[] cbuf = new char[8192];

	private int pos = 0;

	private int cbuflen = 0;

	/**
	 * set Streams.
	 * 
	 * @param os
	 *            OutputStream.
	 * @param is
	 *            InputStream.
	 * @throws UnsupportedEncodingException
	 *             if the connection's encoding is not supported
	 */
	final void setIOStreams(final OutputStream os, final InputStream is)
			throws UnsupportedEncodingException {

		writer = new BufferedWriter(new OutputStreamWriter(os, getEncoding()));
		reader = new InputStreamReader(is, getEncoding());
		pos = 0;
		cbuflen = 0;

	}

	/** {@inheritDoc} */
	@Override
	public boolean isConnected() {
		return reader != null && writer != null;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @throws IOException
	 *             on read errors or unexpected end of stream
	 */
	@Override
	final int read0() throws IOException {
		// pos marks the last returned char, so it advances first; the initial 0/0 state forces a
		// fill on the first call.
		pos++;
		// Example: after a 5-char fill, calls return indices 0 to 4; the sixth call refills.
		while (pos >= cbuflen) {
			pos = 0;
			cbuflen = reader.read(cbuf, pos, cbuf.length);
			// End of stream always throws; no sentinel value is returned.
			if (cbuflen == -1) {
				throw new IOException("Unexpected EOF.");
			}
		}
		return cbuf[pos];
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @throws IOException
	 *             on write errors
	 */
	@Override
	final void writeLine(final CharSequence line) throws IOException {
		// Stays buffered until flush0.
		writer.append(line);
		writer.newLine();
	}

	/** {@inheritDoc} */
	@Override
	final void flush0() throws IOException {
		writer.flush();
	}

	/** {@inheritDoc} */
	@Override
	public final void disconnect() {
		if (writer != null) {
			try {
				writer.close();
			} catch (final IOException e) {
			} finally {
				// Nulled even if close fails, so isConnected turns false.
				writer = null;
			}
		}
		if (reader != null) {
			try {
				reader.close();
			} catch (final IOException e) {
			} finally {
				reader = null;
			}
		}
		// Runs after both streams are closed.
		disconnect0();
	}

	abstract void disconnect0();

	/** {@inheritDoc} */
	@Override
	public String toString() {
		return "streams";
	}

}

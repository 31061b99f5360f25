package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Implementation of the {@link EDPConnection} interface for local EDP process.
 * 
 * 
 */
class LocalEDPConnectionImpl extends StreamEDPConnection {

	private Process process;
	private OutputStream out;
	private InputStream in;

	LocalEDPConnectionImpl(final Process process) {
		// The child's output stream is what this side writes to, its input stream what it reads.
		this(process.getOutputStream(), process.getInputStream());
		// The streams-only constructor leaves process null, so disconnect0 then skips closing and
		// waiting.
		this.process = process;
	}

	LocalEDPConnectionImpl(final OutputStream outStream, final InputStream inStream) {
		super();
		this.in = inStream;
		this.out = outStream;
	}

	public void connect() throws IOException {
		setIOStreams(out, in);
		if (isLogEnabled()) {
			doLog("connect: streams");
		}
	}

	@Override
	void disconnect0() {
		if (process != null) {
			try {
				process.getErrorStream().close();
			} catch (Exception e) {
				// no worries here
			}

			try {
				// Blocks until the child exits; disconnect has already closed both streams by now.
				process.waitFor();
			} catch (InterruptedException ie) {
				// there is not much we can do about this
			} finally {
				process = null;
			}
		}

		in = null;
		out = null;
	}

}

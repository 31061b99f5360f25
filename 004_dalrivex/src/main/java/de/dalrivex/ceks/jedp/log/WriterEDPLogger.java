package de.dalrivex.ceks.jedp.log;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the EDP dialogue to a writer, one line an event.
 */
public class WriterEDPLogger implements EDPLogger {
	private final Writer logWriter;
	private boolean closeWhenFinished;

	public WriterEDPLogger(Writer logWriter) {
		this.logWriter = logWriter;
	}

	public void setCloseWhenFinished(boolean closeWhenFinished) {
		this.closeWhenFinished = closeWhenFinished;
	}

	@Override
	public boolean closeWhenFinished() {
		return closeWhenFinished;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	public void close() {
		// Errors on close are ignored.
		try {this.logWriter.close();} catch (Exception e) {}
	}
	
	@Override
	public void log(EDPLoggerEvent event) throws IOException {
		// Each entry gets the session tag and is flushed at once, e.g. "[3] SEND text".
		logWriter.write(event + "\n");
		logWriter.flush();
	}

	@Override
	public void flush() throws IOException {
		logWriter.flush();
	}
}

package de.dalrivex.ceks.jedp;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;

class EDPLogger implements Closeable {
	private final Writer logWriter;
	private final String sessionTag;

	EDPLogger(Writer logWriter, String sessionTag) {
		this.logWriter = logWriter;
		this.sessionTag = sessionTag;
	}

	public void close() {
		// Errors on close are ignored.
		try {this.logWriter.close();} catch (Exception e) {}
	}
	
	void log(String logText) throws IOException {
		// Each entry gets the session tag and is flushed at once, e.g. "[3] text".
		logWriter.write("[" + this.sessionTag + "] " + logText + "\n");
		logWriter.flush();
	}
	
}

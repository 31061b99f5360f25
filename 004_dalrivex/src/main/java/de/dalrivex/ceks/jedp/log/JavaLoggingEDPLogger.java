package de.dalrivex.ceks.jedp.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Passes the EDP dialogue to java.util.logging at level FINE (system logger {@code java}).
 */
public class JavaLoggingEDPLogger implements EDPLogger {
	private static final Logger LOG = Logger.getLogger("de.dalrivex.ceks.jedp");

	@Override
	public boolean isEnabled() {
		return LOG.isLoggable(Level.FINE);
	}

	@Override
	public void log(EDPLoggerEvent event) {
		LOG.fine(event.toString());
	}

	@Override
	public boolean closeWhenFinished() {
		return false;
	}

	@Override
	public void flush() {
	}

	@Override
	public void close() {
	}
}

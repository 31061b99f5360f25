package de.dalrivex.ceks.jedp.log;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Receives the events of an EDP session's dialogue: connect, every line sent and received,
 * disconnect.
 */
public interface EDPLogger extends Closeable, Flushable {

	boolean isEnabled();

	void log(EDPLoggerEvent event) throws IOException;

	/**
	 * @return whether the session closes this logger when logging is switched off
	 */
	boolean closeWhenFinished();
}

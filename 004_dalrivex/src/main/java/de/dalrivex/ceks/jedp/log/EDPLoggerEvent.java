/*
 * Immutable record of one logged step: its type, the connection, an optional session tag and
 * optional text.
 */
package de.dalrivex.ceks.jedp.log;

import de.dalrivex.ceks.jedp.EDPConnectionProperties;

/**
 * One event of an EDP session's dialogue.
 */
public class EDPLoggerEvent {

	public enum Type {
		CONNECT, DISCONNECT, SEND, RECEIVE
	}

	private final Type type;
	private final EDPConnectionProperties connectionProperties;
	private final String sessionTag;
	private final String text;

	public EDPLoggerEvent(Type type, EDPConnectionProperties connectionProperties, String sessionTag, String text) {
		this.type = type;
		this.connectionProperties = connectionProperties;
		this.sessionTag = sessionTag;
		this.text = text;
	}

	/**
	 * @return e.g. {@code [tag] SEND EXQ|2|...}
	 */
	@Override
	public String toString() {
		// The session tag labels the line when it is set; otherwise the connection properties'
		// toString does. A null text leaves only the type, e.g. [tag] CONNECT.
		return "[" + (sessionTag != null ? sessionTag : connectionProperties) + "] " + type + (text != null ? " " + text : "");
	}
}

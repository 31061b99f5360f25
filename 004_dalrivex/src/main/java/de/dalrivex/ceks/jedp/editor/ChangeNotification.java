/*
 * Immutable value holding the four parts of a change notification; only toString exposes them,
 * joining them with spaces, e.g. VALUE ROW 5 key.
 */
package de.dalrivex.ceks.jedp.editor;

/**
 * A change notification of the server ({@code CN} line).
 */
public class ChangeNotification {
	private final ChangeType type;
	private final ChangeRange range;
	private final int objectId;
	private final String key;

	public ChangeNotification(ChangeType type, ChangeRange range, int objectId, String key) {
		this.type = type;
		this.range = range;
		this.objectId = objectId;
		this.key = key;
	}

	@Override
	public String toString() {
		return type + " " + range + " " + objectId + " " + key;
	}
}

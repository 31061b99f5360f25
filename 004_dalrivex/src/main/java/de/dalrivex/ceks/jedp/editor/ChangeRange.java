package de.dalrivex.ceks.jedp.editor;

/**
 * Part of the edited object a change notification is about.
 */
public enum ChangeRange {
	HEAD, ROW, TABLE
}

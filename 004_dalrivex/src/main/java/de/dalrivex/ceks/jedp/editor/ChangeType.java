package de.dalrivex.ceks.jedp.editor;

/**
 * Kind of an editor change the server reports ({@code CN} lines, {@code SEO}, {@code GEC}).
 */
public enum ChangeType {
	VALUE, PROTECTION, ALL
}

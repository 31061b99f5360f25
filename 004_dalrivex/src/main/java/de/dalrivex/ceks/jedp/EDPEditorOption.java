package de.dalrivex.ceks.jedp;

/**
 * The options of an editor, set with {@code SET} under the editor's TID.
 */
public enum EDPEditorOption {
	UPDATEMODE, STOREROWMODE, TRUNCTEXT, AUTOROUND, CONTEXT
}

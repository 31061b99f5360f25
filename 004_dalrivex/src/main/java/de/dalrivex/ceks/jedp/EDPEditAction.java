package de.dalrivex.ceks.jedp;

/**
 * The action of an editor: how it was started, as the server reports it in the editor status
 * ACTION and reads it in {@code EDI}.
 */
public enum EDPEditAction {
	NEW, UPDATE, VIEW, DELETE, COPY, STORE, GET, DO
}

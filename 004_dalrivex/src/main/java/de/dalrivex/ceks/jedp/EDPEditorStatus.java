package de.dalrivex.ceks.jedp;

/**
 * The editor states the server answers to {@code GTS}.
 */
public enum EDPEditorStatus {
	TATYPE, STATE, ACTION, REF, NUM, NUMROWS, ROW, ORIGROW, MAXORIGROW, MAXWILDROW, FIELD, MODIFIED, EXCLUSIVE,
	EDITDBNR, EDITGRPNR, PRIO, SCRNR, TYPEDCMD, HASTABLE
}

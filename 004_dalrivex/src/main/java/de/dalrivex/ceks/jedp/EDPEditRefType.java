package de.dalrivex.ceks.jedp;

/**
 * How an editor's object is named: by ID number ({@code NUMSW}) or by reference ({@code REF}).
 */
public enum EDPEditRefType {
	NUMSW, REF
}

/*
 * Static int limits grouped in a holder class that its private constructor keeps from being
 * instantiated.
 */
package de.dalrivex.eks.jfop.remote;

public final class C {
	private C() {
	}

	public static final int FO_LINE_MAXLEN = 3000;

	public static final int FOP_MAXTEXT = 3000;

	public static final int FO_MULTILINE_MAXLEN = 132000;

	public static final int CLIENT_MAXCHAR = 132000;
}

package de.dalrivex.bootstrap.utils;

/**
 * Settings of the installation the program runs in.
 */
public final class Misc {

	/** The ERP's home directory (system property {@code de.dalrivex.homedir}). */
	public static final String HOMEDIR = System.getProperty("de.dalrivex.homedir");

	private Misc() {
	}
}

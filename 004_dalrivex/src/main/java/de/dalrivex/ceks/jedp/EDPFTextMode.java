package de.dalrivex.ceks.jedp;

/**
 * How the server sends free texts (session option FTMODE), in the server's notation.
 */
public class EDPFTextMode {
	private final String mode;

	public EDPFTextMode(String mode) {
		this.mode = mode;
	}

	public String toServerString() {
		return mode;
	}

	@Override
	public String toString() {
		return mode;
	}
}

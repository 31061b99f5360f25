package de.dalrivex.eks.jfop.remote;

import de.dalrivex.eks.jfop.FOPException;

/**
 * FO commands whose argument may be plain text rather than an FO expression.
 */
public final class FO {

	private FO() {
	}

	/**
	 * Shows an error message in the ERP.
	 *
	 * @param message the message
	 * @param plainText true: the message is text, sent as a quoted string; false: an FO expression
	 */
	public static void fehler(String message, boolean plainText) throws FOPException {
		EKSBase.fehler(false, plainText ? "\"" + message + "\"" : message);
	}
}

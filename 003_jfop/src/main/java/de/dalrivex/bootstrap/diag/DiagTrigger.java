package de.dalrivex.bootstrap.diag;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Raises fatal diagnostics: hands each to the registered actions, then throws it.
 */
public final class DiagTrigger {

	private static final List<DiagAction> ACTIONS = new CopyOnWriteArrayList<DiagAction>();

	private DiagTrigger() {
	}

	public static void addDiagAction(DiagAction action) {
		ACTIONS.add(action);
	}

	public static void throwDiag(Throwable cause) {
		throwDiag(new DiagError(cause.toString(), cause));
	}

	/**
	 * @param args the values the message is about, appended to it
	 */
	public static void throwDiag(String message, Object[] args) {
		throwDiag(new DiagError(message + " " + Arrays.toString(args), null));
	}

	private static void throwDiag(DiagError diagError) {
		for (DiagAction action : ACTIONS) {
			action.diag(diagError);
		}
		throw diagError;
	}
}

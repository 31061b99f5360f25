package de.dalrivex.bootstrap.diag;

/**
 * Receives a diagnostic before {@link DiagTrigger} throws it.
 */
public interface DiagAction {

	void diag(DiagError diagError);
}

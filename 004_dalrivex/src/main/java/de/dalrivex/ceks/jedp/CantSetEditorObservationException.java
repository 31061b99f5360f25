package de.dalrivex.ceks.jedp;

/**
 * Thrown when the server refuses the editor request.
 */
public class CantSetEditorObservationException extends EDPException {

	private static final long serialVersionUID = 1L;

	CantSetEditorObservationException(NegativeAcknowledgeException nak) {
		super(nak);
	}
}

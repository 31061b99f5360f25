package de.dalrivex.ceks.jedp;

/**
 * Thrown when the server refuses the editor request.
 */
public class CantReadEditorChangesException extends EDPException {

	private static final long serialVersionUID = 1L;

	CantReadEditorChangesException(NegativeAcknowledgeException nak) {
		super(nak);
	}
}

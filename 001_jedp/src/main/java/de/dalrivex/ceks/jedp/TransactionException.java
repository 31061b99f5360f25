package de.dalrivex.ceks.jedp;

/**
 * Errors that occur during a transaction (e.g. during commit).
 * 
 * @see de.dalrivex.ceks.jedp.CommitException
 * @see de.dalrivex.ceks.jedp.EDPConnection#beginTransaction()
 * @see de.dalrivex.ceks.jedp.EDPConnection#commit()
 * @see de.dalrivex.ceks.jedp.EDPConnection#rollback()
 * 
 */
public class TransactionException extends EDPException {

	public TransactionException(final String message) {
		super(message);
	}

	public TransactionException(final String message, final int messageNumber) {
		super(message, messageNumber);
	}

	/**
	 * Package-private: only library code builds this from a negative acknowledgement.
	 */
	TransactionException(final NegativeAcknowledgeException nak) {
		super(nak);
	}
}

package de.dalrivex.ceks.jedp;

/**
 * A CantBeginEditException is thrown, when an 
 * {@link EDPSession#beginBatchedEdit(long, java.lang.String) edit} is not started
 * for an {@link EDPSession session}.
 * <p>
 * Examples for a unsuccessful <code>beginEdit</code>:
 * <ul>
 * 	<li>the called EDP server was not installed, e. g. not on the specified
 *    machine or port</li>
 *  <li>a file, which is currently edited by another EDP session is opened
 *  	at writeable attributes</li>
 *  <li>for a sub editor: activation or editor name invalid</li>
 * </ul>
 */
public class CantBeginEditException extends EDPException {

	/**
	 * Also carries the message number reported by the server.
	 */
	public CantBeginEditException(String message, int messageNumber)
	{
		super(message, messageNumber);
	}

	public CantBeginEditException(String message)
	{
		super(message);
	}
	
	/**
	 * Only this package builds it straight from a negative acknowledgement.
	 */
	CantBeginEditException(NegativeAcknowledgeException e)
	{
		super(e);
	}
}

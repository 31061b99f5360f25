package de.dalrivex.ceks.jedp;

/**
 * <code>CantExecuteShellExceptions</code> are thrown when an 
 * {@link EDPSession#executeShellCmd(String) EDPSession.executeShellCmd()}
 * command fails.
 * Most common cause: the OS command waits for user input, e. g. Save? [Y]. To avoid this
 * problem, use redirection, pipe or similar.
 */
public class CantExecuteShellException extends EDPException {

	public CantExecuteShellException(String message)
	{
		super(message);
	}

	/**
	 * The nak argument is the message number reported by the server.
	 */
	public CantExecuteShellException(String message, int nak)
	{
		super(message, nak);
	}
	
	/**
	 * Package-private; wraps a negative acknowledgement.
	 */
	CantExecuteShellException(NegativeAcknowledgeException e)
	{
		super(e);
	}
}

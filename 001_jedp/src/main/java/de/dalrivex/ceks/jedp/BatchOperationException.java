package de.dalrivex.ceks.jedp;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A BatchOperationException object is thrown when a batch operation of an 
 *  {@link EDPEditor editor} or {@link EDPSession session} has failed one or
 *  more times. It contains a reference to all exception occurred during the
 *  <code>EDPMessageList</code>.
 */
class BatchOperationException extends Exception {
	
	/**
	 * Keyed by a 1-based running number, so the keys run from 1 to getExceptionCount().
	 */
	private Hashtable<Integer, Exception> exceptions;
	
	BatchOperationException(String message)
	{
		super(message);
		exceptions = new Hashtable<Integer, Exception>();
	}

	void add(Exception rofe)
	{
		// The next key is the current size plus one, so the first exception added is stored under
		// key 1.
		exceptions.put(exceptions.size()+1, rofe);
	}
	
	/**
	 * Get an enumeration of all exceptions which occurred during the executions.
	 * Each element is of type <code>Exception</code>.
	 * @return An enumeration of all occurred exceptions.
	 */
	public Enumeration getExceptions() {
		return exceptions.elements();
	}
	
	/**
	 * Return the number of occurred exceptions.
	 * @return The number of exceptions.
	 */
	public int getExceptionCount()
	{
		return exceptions.size();
	}

	public String getMessage()
	{
		// The batch message comes first, then each collected message on its own line.
		StringBuilder allMessages = new StringBuilder(super.getMessage());
		for (Enumeration exc = exceptions.elements(); exc.hasMoreElements(); ) {
			Exception e = (Exception)exc.nextElement();
			allMessages.append('\n').append(e.getMessage());
		}
		return allMessages.toString();
	}
}

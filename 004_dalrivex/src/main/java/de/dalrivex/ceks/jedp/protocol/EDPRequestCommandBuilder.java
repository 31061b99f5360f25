package de.dalrivex.ceks.jedp.protocol;

/**
 * Builds a request: its command and the fields that follow the TID.
 */
public interface EDPRequestCommandBuilder {

	EDPRequestCommand getCommand();

	/**
	 * @return the request's fields in order; null ones are sent empty
	 */
	Object[] buildCommandFieldsArray();
}

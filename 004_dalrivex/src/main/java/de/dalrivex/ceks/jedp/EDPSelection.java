package de.dalrivex.ceks.jedp;

/**
 * A record selection for a query, sent as the selection field of {@code EXQ}.
 */
public interface EDPSelection {

	/**
	 * @return the selection as the EDP server reads it
	 */
	String getEDPString();
}

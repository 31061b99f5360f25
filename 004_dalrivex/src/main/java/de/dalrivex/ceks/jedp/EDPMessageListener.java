package de.dalrivex.ceks.jedp;

/**
 * Receives the error, status or text messages the EDP server sends.
 */
public interface EDPMessageListener {

	void receivedMessage(EDPMessage message);
}

/*
 * Callback for data events; nextEvent may throw any checked Exception.
 */
package de.dalrivex.ceks.jedp.protocol;

public interface EDPDataEventListener {

	public void nextEvent(EDPDataEvent dataEvent) throws Exception;
}

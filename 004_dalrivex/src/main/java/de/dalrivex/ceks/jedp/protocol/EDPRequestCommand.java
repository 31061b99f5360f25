package de.dalrivex.ceks.jedp.protocol;

/**
 * A request command of the EDP protocol; its name is the first field of the request line.
 */
public interface EDPRequestCommand {

	String name();
}

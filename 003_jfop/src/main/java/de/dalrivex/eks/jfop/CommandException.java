/*
 * FOPException subtype that can only be constructed with a message string.
 */
package de.dalrivex.eks.jfop;

public class CommandException extends FOPException {

	public CommandException(String meld) {
		super(meld);
	}

}

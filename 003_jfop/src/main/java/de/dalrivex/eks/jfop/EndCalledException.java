/*
 * FOPException subtype pairing a message with an int exit state, which getExitState reads back.
 */
package de.dalrivex.eks.jfop;

public class EndCalledException extends FOPException {

    private int exitState;

    public EndCalledException(String msg, int exitState) {
        super(msg);
        this.exitState = exitState;
    }

    public int getExitState() {
        return exitState;
    }
}

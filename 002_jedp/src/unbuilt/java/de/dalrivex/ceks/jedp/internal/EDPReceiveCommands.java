/*
 * Lists the command codes of received lines; each constant carries a terminator flag, read through
 * isTerminator, that is true only for ACK, NAK, EOD and END.
 */
package de.dalrivex.ceks.jedp.internal;

public enum EDPReceiveCommands {
        ACK(true),
        NAK(true),
        BOD(false),
        EOD(true),
        D(false),
        DC(false),
        DM(false),
        E(false),
        S(false),
        P(false),
        CN(false),
        DLG(false),
        END(true);

        private boolean terminator;

        EDPReceiveCommands(boolean terminator) {
            this.terminator = terminator;
        }

        boolean isTerminator() {
            return this.terminator;
        }
}

/*
 * Enumerates the received EDP commands, each carrying a fixed flag that isTerminator reports.
 */
package de.dalrivex.ceks.jedp;

enum EDPReceiveCommands {
	ACK(true),
	NAK(true),
	BOD(false),
	EOD(true),
	D(false),
	DC(false),
	DM(false),
	E(false),
	S(false), 
	END(true);

	private boolean terminator;
	EDPReceiveCommands(boolean terminator) {
		this.terminator = terminator;
	}
	boolean isTerminator() {
		return terminator;
	}
}

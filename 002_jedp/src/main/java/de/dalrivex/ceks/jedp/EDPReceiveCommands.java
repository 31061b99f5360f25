package de.dalrivex.ceks.jedp;

/**
 * Known JEDP commands/responses that may be received from the server
 * that are worth to have a name
 * 
 */
enum EDPReceiveCommands {
	/** JEDP answer: Request acknowledged - command received. */
	ACK(true), 
	/** JEDP answer: Request denied - command not received. */
	NAK(true), 
	/** JEDP answer: Begin of data (followed by data). */
	BOD(false), 
	/** JEDP answer: End of data. */
	EOD(true),
	/** Line data (field/arg style). */
	D(false),
	/** JEDP answer: Condition. */
	DC(false), 
	/** JEDP answer: Submessage. */
	DM(false), 
	/** JEDP answer: Error message. */
	E(false), 
	/** Startup message during initialization of virtual terminal. */
	S(false), 
	/** JEDP answer: Finding continued. */
	P(false), 
	/** Line counting. */
	CN(false), 
	/** Application end (logout). */
	END(true);

	/**
	 * true si esto significa el final o terminacion de una operacion
	 */
	private boolean terminator;

	/**
	 * Crea un nuevo comando de recibo
	 * 
	 * @param terminator
	 *            true si este comando marca el final de una operacion
	 */
	private EDPReceiveCommands(final boolean terminator) {
		// ACK, NAK, EOD and END are terminators. All others, including BOD and line data, are not.
		this.terminator = terminator;
	}

	/**
	 * Gets l terminator status of this command
	 * 
	 * @return true si esto significa el final o terminacion de una operacion
	 */
	boolean isTerminator() {
		return terminator;
	}
}

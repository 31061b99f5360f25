package de.dalrivex.ceks.jedp;

/**
 * Commands that can be sent to abas ERP.
 * <p>
 * 
 * To find these commands in documentation look for <em>CEKS</em>
 * commands ("Command Language (EDP) Parameters").
 */
interface EDPSendCommands {

	// ----- Command Group Login/Logout -----------------------

	/**
	 * Login to the user/company information system
	 */
	public static final String cmdLGN = "LGN"; // NOI18N

	/**
	 * Log out of the information system.
	 */
	public static final String cmdEND = "END"; // NOI18N

	// ----- Command Group Information -----------------------

	/**
	 * Gets the most recent text message.
	 */
	public static final String cmdGMT = "GMT"; // NOI18N

	/**
	 * Retrieves the most recent status message.
	 */
	public static final String cmdGTS = "GTS"; // NOI18N

	/**
	 * Reads the multi-lingual description of a data field or a parameter.
	 */
	public static final String cmdGDN = "GDN"; // NOI18N

	/** Parameter field at (Long Command) */
	public static final String cmdGFN = "GFN"; // NOI18N

	/** Parameter field at (Short Command) */
	public static final String cmdGKN = "GKN"; // NOI18N

	// ----- Command Group Master Data -----------------------

	/** Selects a master-data panel. */
	public static final String cmdGGN = "GGN"; // NOI18N

	/** Create (handle in combination with SAV-funcion) */
	public static final String cmdNEW = "NEW"; // NOI18N

	/** Update (handle in combination with SAV-funcion) */
	public static final String cmdUPD = "UPD"; // NOI18N

	/** Delete */
	public static final String cmdDEL = "DEL"; // NOI18N

	// ----- Command Group Document Processing
	// -----------------------

	/**
	 * Open a master data/segment transaction by keyword or transaction
	 * sequence.
	 */
	public static final String cmdGTN = "GTN"; // NOI18N

	/** View single Values */
	public static final String cmdVIE = "VIE"; // NOI18N

	/** Store (handle in combination with NEW/UPD-funcion) */
	public static final String cmdSAV = "SAV"; // NOI18N

	/**
	 * Register a segment of a functional list.
	 */
	public static final String cmdSUB = "SUB"; // NOI18N

	/**
	 * Complete master data/segment transaction or functional list.
	 */
	public static final String cmdCOM = "COM"; // NOI18N

	/**
	 * Abort transaction.
	 */
	public static final String cmdCAN = "CAN"; // NOI18N

	/**
	 * Suggestion command: Reports, what we can do next.
	 */
	public static final String cmdGNR = "GNR"; // NOI18N

	/**
	 * Lock or unlock selected address.
	 */
	public static final String cmdLCK = "LCK"; // NOI18N

	// ----- Section queries -----------------------

	/**
	 * Opens selected panel.
	 */
	public static final String cmdBRQ = "BRQ"; // NOI18N

	/** Executes function at (Long Command) */
	public static final String cmdEXQ = "EXQ"; // NOI18N

	// ----- Read a single table row and table cells
	// -----------------------

	/**
	 * RDL (ReaDs a table row) and following RFV (ReaD a Field Value).
	 * <p>
	 * The command RDL reads a single line. For the separate reading of cells in
	 * the current line use one or several "RFV" calls.
	 * </p>
	 */
	public static final String cmdRDL = "RDL"; // NOI18N

	/**
	 * ReaDs a table row.
	 */
	public static final String cmdRDP = "RDP"; // NOI18N

	/**
	 * ReaD a Feld Value.
	 */
	public static final String cmdRFV = "RFV"; // NOI18N

	/**
	 * Reads the changeable or non-deletable status of a data field.
	 */
	public static final String cmdGFT = "GFT"; // NOI18N

	/**
	 * Reports a function key description together with a function key status.
	 */
	public static final String cmdGFV = "GFV"; // NOI18N

	/**
	 * Checks if a row/if the rows of a scan can be deleted.
	 */
	public static final String cmdGRI = "GRI"; // NOI18N

	/**
	 * Reads a password assigned to a message or transaction.
	 */
	public static final String cmdGAZ = "GAZ"; // NOI18N

	/**
	 * Gets the change status of a field.
	 */
	public static final String cmdTFV = "TFV"; // NOI18N

	// ----- Write a single table row and table cells
	// -----------------------

	/**
	 *
	 * Enables display of selected records in separate windows.
	 */
	public static final String cmdEDI = "EDI"; // NOI18N

	/**
	 * RIN (Insert a row) and following SFV (Set a Field Value).
	 * <p>
	 * The command RIN inserts a line at the current cursor position in a table.
	 * </p>
	 */
	public static final String cmdRIN = "RIN"; // NOI18N

	/**
	 * removes the current line in a table field.
	 */
	public static final String cmdRMV = "RMV"; // NOI18N

	/**
	 * Set a Field Value.
	 */
	public static final String cmdSFV = "SFV"; // NOI18N

	/**
	 * Like SFV but this time the value can be spread over several lines.
	 */
	public static final String cmdSFT = "SFT"; // NOI18N

	// ----- Command Group Data Operation Commands - used to select data records
	// -----------------------

	/** SHOw */
	public static final String cmdSHO = "SHO"; // NOI18N

	/**
	 * Like {@link #cmdSHO} but without D/DC data pakets.
	 */
	public static final String cmdXSH = "XSH"; // NOI18N

	/**
	 * Like every constant here, the value is the bare command keyword. NOI18N marks the literal as
	 * one that must not be translated.
	 */
	public static final String cmdSET = "SET"; // NOI18N

	// ----- Command Group Table Commands, used to work with scans
	// -----------------------

	public static final String cmdTA = "TA"; // NOI18N

	// ---------------
}

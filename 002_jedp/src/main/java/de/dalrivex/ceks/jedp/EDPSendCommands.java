package de.dalrivex.ceks.jedp;

/**
 * SEND commands that insure proper execution of JEDP.
 * 
 */
interface EDPSendCommands {

	/** login (password change). */
	String cmdCHM = "CHM"; //$NON-NLS-1$

	/** login. */
	String cmdLGN = "LGN"; //$NON-NLS-1$

	/** end application and logout. */
	String cmdEND = "END"; //$NON-NLS-1$

	/** request next table name. */
	String cmdGTN = "GTN"; //$NON-NLS-1$

	/** request next field name. */
	String cmdGFN = "GFN"; //$NON-NLS-1$

	/** request next key name. */
	String cmdGKN = "GKN"; //$NON-NLS-1$

	/** run a printout. */
	String cmdEXQ = "EXQ"; //$NON-NLS-1$

	/** run a program. */
	String cmdRDP = "RDP"; //$NON-NLS-1$

	/** request next XSH menu name. */
	String cmdGNR = "GNR"; //$NON-NLS-1$

	/** request brief description of queries. */
	String cmdBRQ = "BRQ"; //$NON-NLS-1$

	/** set SP value for next field. */
	String cmdSET = "SET"; //$NON-NLS-1$

	/** run a shell command. */
	String cmdSHO = "SHO"; //$NON-NLS-1$

	/** run a shellmenu. */
	String cmdXSH = "XSH"; //$NON-NLS-1$

	/** select rules table for tabler. */
	String cmdGMT = "GMT"; //$NON-NLS-1$

	/** request description of table (expanded table query). */
	String cmdGTS = "GTS"; //$NON-NLS-1$

	/** request next document set name. */
	String cmdGDN = "GDN"; //$NON-NLS-1$

	/** request next query set name. */
	String cmdGGN = "GGN"; //$NON-NLS-1$

	/** query documents. */
	String cmdGAZ = "GAZ"; //$NON-NLS-1$

	/** query stock. */
	String cmdGIS = "GIS"; //$NON-NLS-1$

	/** query indexes. */
	String cmdGRI = "GRI"; //$NON-NLS-1$

	/** query document field text. */
	String cmdTFV = "TFV"; //$NON-NLS-1$

	/** document field access. */
	String cmdEDI = "EDI"; //$NON-NLS-1$

	/** create a document. */
	String cmdNEW = "NEW"; //$NON-NLS-1$

	/** write document. */
	String cmdUPD = "UPD"; //$NON-NLS-1$

	/** delete document. */
	String cmdDEL = "DEL"; //$NON-NLS-1$

	/** change view. */
	String cmdVIE = "VIE"; //$NON-NLS-1$

	/** go to a document in varrows section. */
	String cmdSUB = "SUB"; //$NON-NLS-1$

	/** copies the current document. */
	String cmdCOM = "COM"; //$NON-NLS-1$

	/** can't change individual fields. */
	String cmdCAN = "CAN"; //$NON-NLS-1$

	/** save individual field changed in a document. */
	String cmdSAV = "SAV"; //$NON-NLS-1$

	/** set next specified document field. */
	String cmdSFV = "SFV"; //$NON-NLS-1$

	/** move text to next field. */
	String cmdSFT = "SFT"; //$NON-NLS-1$

	/** set next specified document field (varrows section). */
	String cmdGFV = "GFV"; //$NON-NLS-1$

	/** request text of next document field (varrows section). */
	String cmdGFT = "GFT"; //$NON-NLS-1$

	/** request current value of the next document field. */
	String cmdRFV = "RFV"; //$NON-NLS-1$

	/** demand read access to index records. */
	String cmdRIN = "RIN"; //$NON-NLS-1$

	/** delete from an index. */
	String cmdRDL = "RDL"; //$NON-NLS-1$

	/** remove transaction (also deletes it). */
	String cmdRMV = "RMV"; //$NON-NLS-1$

	/** separates ODS sequences. */
	String cmdSEO = "SEO"; //$NON-NLS-1$

	/** request extended object list. */
	String cmdGEO = "GEO"; //$NON-NLS-1$

	/** request extended database information. */
	String cmdGEC = "GEC"; //$NON-NLS-1$

	/** tabler activation. */
	String cmdTA = "TA"; //$NON-NLS-1$

	/** locks a line. */
	String cmdLCK = "LCK"; //$NON-NLS-1$

}

package de.dalrivex.ceks.jedp;

/**
 * Session state settings, readable with getSessionState()
 */
public enum EDPSessionState {
	/**
	 *  EDP Software Release
	 *  Version of the standard ABAS-EDP-connector - from standard C-library
	 */
	EDPVERSION,
	/**
	 *  Schema version
	 */
	EKSVERSION,
	/**
	 * ABAS-KIS Version
	 */
	ABASVERSION,
	/**
     * ABAS-KIS Version number to be processed
     */
	ABASVERSNUM,
	/**
	 * ABAS-KIS Operating mode [NODB, SCRIPTDB, USER / MAINTENANCE]
	 */
	SESSIONMODE,
	/**
	 * Password allocation table reference (Application Server related)<br/>
	 * Password allocation table reference (Application Server existing)<br/>
	 */
	PWDREF,
	/**
	 * current WEB User name
	 */
	WEBUSER,
	/**
	 * Operator Code
	 */
	OPERATORCODE,
	/**
	 * ABAS-KIS USER name - client SETTING CLIUSR.
	 */
	USERNAME,
	/**
	 * ABAS-KIS USER EMail address.
	 */
	USEREMAIL,
	/**
	 * Operating System UserID (CLI)
	 */
	LOGINNAME,
	/**
	 * Application Mandant ID  - cli setting CLIMAND<br/>
	 * Mandant name DB TABELLE MANDANT"P" (Access-Key: Name2)<br/>
	 *
	 */
	MANDANT,
	/**
	 * value from ABAS DB TABELLE MANDANT "V"
	 */
	MANDNAME,
	/**
	 * Application mandant directory - cli setting CLIDIR<br/>
	 * Activities of the data icon OK = display Cancel = export (cli setting CLIDIRU)<br/>
	 * Application mandant directory (UNX format)<br/>
	 * (cli setting CLIDIRU)
	 */
	MANDDIR,
	/**
	 * Directory EDP TASK (cli setting CLIDIRU, UNX format)
	 */
	MANDDIRUNC,
	/**
	 * Operating System (cli setting)
	 */
	HOMEDIR,
	/**
	 * Operating System UNX format
	 */
	HOMEDIRUNC,
	/**
	 * Application Server machine in maintenance mode
	 * 0 = false (for non windows machines always)
	 * 1 = true  (for windows servers only)
	 */
	MAINTMODE,
	/**
	 * Application server identifier<br/>
	 * Server PID (not available for common servers)<br/>
	 */
	SERVERPID,
	/**
	 * Application server CAT name (corba cat name)<br/>
	 */
	GUIDDESRVNAME,

	/**
	 * Server edp command results available after this date/time. Returns 1. Jan 1970 if this date is still
	 * in the future, meaning not all queries have been executed.
	 */
	DATE,

	/**
	 * Application server timezone
	 */
	TIMEZONE,

	/**
	 * DBClientID, different on windows and unix
	 */
	DBCLIENTID,
	/**
     * Returns the total count of terminated commands (answered) for the active session.
     */
    TOTALCMDCOUNT,
    /**
     * Returns the session start date in format yyyyMMddTHHmmss.SSSZ to uniquely identify sessions
     */
    STARTDATE
}

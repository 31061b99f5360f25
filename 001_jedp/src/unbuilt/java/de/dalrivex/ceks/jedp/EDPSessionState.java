package de.dalrivex.ceks.jedp;

/**
 * Session specific information retievable with the session info mechanism.
 * See: {@link EDPSession#getSessionState(EDPSessionState)}.
 */
public enum EDPSessionState {
    /**
     * Version of the EDP server.
     */
    EDPVERSION,
    /**
     * Version of the EKS interpreter.
     */
    EKSVERSION,
    /**
     * Release name of ABAS.
     */
    ABASVERSION,
    /**
     * Release number of ABAS.
     */
    ABASVERSNUM,
    /**
     * PWDREF entry of the operator record currently used.
     */
    PWDREF,
    /**
     * The webuser specified when logging in.
     */
    WEBUSER,
    /**
     * The validated operator code.
     */
    OPERATORCODE,
    /**
     * Number of the mandanten.
     */
    MANDANT,
    /**
     * Short name of the Mandanten.
     */
    MANDNAME,
    /**
     * Full directory name of the Mandanten.
     */
    MANDDIR,
    /**
     * Full directory name of the Mandanten as Windows UNC.
     */
    MANDDIRUNC,
    /**
     * Full home directory.
     */
    HOMEDIR,
    /**
     * Full home directory name as Windows UNC.
     */
    HOMEDIRUNC,
    /**
     * Tells if the maintenance mode
     * is currently set for the ERP system.
     */
    MAINTMODE,
    /**
     * PID of the server process serving this client session.
     */
    SERVERPID,
    /**
     * Name of the GUIDDE server administering this client session.
     */
    GUIDDESRVNAME,
    /**
     * Current date on remote system.
     */
    DATE,
    /**
     * Database specific unique client ID.
     */
    DBCLIENTID
}

package de.dalrivex.ceks.jedp;

/**
 * Documented session options.
 * See: {@link EDPSession#setSessionOption(String, String)} and
 *      {@link EDPSession#getSessionOption(String)}.
 */
public enum EDPSessionOption {

    /**
     * sets an EDP session option: the editor update mode.<br>
     * "STANDARD", "BATCH", "ERRABORT", "STRICT" are the
     * corresponding ERP configuration names for the modes.
     */
    UPDATEMODE,
    /**
     * sets an EDP session option: the StoreRow Mode setting.<br>
     */
    STOREROWMODE,
    /**
     * sets an EDP session option: the raw number formatting mode. possible values
     * are NUMMODE_EKS, NUMMODE_RAW, NUMMODE_EXT
     */
    NUMMODE,
    /**
     * sets an EDP session option: mode for situation (transaction retry) sending messages to
     * client, too.
     */
    LONGLOCKMSG,
    /**
     * sets an EDP session option: determines whether server should send user messages to the
     * client, or print them on its own displays. possible values are "true", "false"
     */
    SHOWTEXT,

    /**
     * sets an EDP session option: turns notes display on or off. possible values are "true", "false"
     */
    SHOWNOTES,
    /**
     * sets an EDP session option: the mode for the boolean variables
     * possible values are BOOLMODE_EKS, BOOLMODE_NUM
     */
    BOOLMODE,
    /**
     * sets an EDP session option: the date mode.
     * the following modes are possible: DATEMODE_EKS, DATEMODE_EKS4, DATEMODE_SORT
     */
    DATEMODE,

    /**
     * sets an EDP session option: enum display mode. The following modes are possible:
     * ENUMMODE_TEXT, ENUMMODE_CODE
     */
    ENUMMODE,

    /**
     * sets an EDP session option: decimal point. The following modes are possible:
     * DECPOINT_PERIOD, DECPOINT_COMMA
     */
    DECIMALPOINT,

    /**
     * sets an EDP session option: linebreak. The following modes are possible:
     * LINEBREAK_LF, LINEBREAK_CRLF
     */

    LINEBREAK,
    /**
     * sets an EDP session option: the lock behavior.
     */
    LOCKBEHAVIOR,
    /**
     * sets an EDP session option: the formatting mode and encoding for FTEXTs received from the
     * server.
     */
    FTMODE,
    /**
     * sets an EDP session option: FOP flag (Flag: "Keep opened for Input").
     * possible values are "true", "false"
     */
    FOPMODE,


    /**
     * sets an EDP session option: the preferred language for operation.
     * possible values are language keys like "EN" (for english), "DE" (for german)
     */
    LANG,
    /**
     * gets info about current language as code.
     * (ISO code of operating language is fetched via {@link #LANGISO})
     */
    LANGCODE,
    /**
     * gets info about current language as Language ISO code like "DE" or "EN"
     * (Code of operating language is fetched via {@link #LANGCODE})
     */
    LANGISO,
    /**
     * sets an EDP session option: the preferred language for variables.
     */
    VARLANG,
    /**
     * Mode of accessing database references
     * possible values are VERWMODE_EXT, VERWMODE_REF, VERWMODE_NUM or VERWMODE_SW
     */
    VERWMODE,

    /**
     * sets an EDP session option: turns on or off the echoing on the server.
     */
    ECHOMODE,
    /**
     *  the display mode
     */
    DISPLAYMODE,

}

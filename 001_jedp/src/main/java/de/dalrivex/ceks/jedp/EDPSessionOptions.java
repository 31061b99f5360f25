package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.progress.EDPProgressMode;

import java.io.Serializable;

/**
 * Session settings: display mode, bool mode, reference mode, date mode, enum mode,
 * number mode, free text mode, line break and further options.<br>
 *
 */
public final class EDPSessionOptions implements Serializable {

    /**
     * Fixed so that instances written with this class can still be deserialized after compatible
     * edits. Changing it makes existing serialized options unreadable. The int fields hold the
     * EDPSession constant values directly, so renumbering those constants would also change the
     * meaning of stored objects.
     */
    private static final long serialVersionUID = -7121982499620042470L;
    /**
     * This initializer is always overwritten, because every constructor goes through
     * setDisplayMode.
     */
    private int     displayMode   = EDPSession.DISPLAYMODE_OPERATING;
    /**
     * These mode fields have no initializer of their own. setDisplayMode fills all of them during
     * construction.
     */
    private int     boolMode;
    private int     refMode;
    private int     dateMode;
    private int     enumMode;
    private int     numberMode;
    private int     decimalPoint;
    /**
     * Stays null until setFTextMode is called; no display mode assigns it.
     */
    private EDPFTextMode fTMode  = null;
    /**
     * The remaining defaults do not depend on the display mode. Examples are LF line breaks, FOP
     * mode on, notes and text messages on, and long lock messages off.
     */
    private int     lineBreak     = EDPSession.LINEBREAK_LF;
    private boolean fopMode       = true;
    private String  operatingLanguage  = null;
    private EDPVariableLanguage variableLanguage = null;
    private EDPLockBehavior lockBehavior = null;
    private boolean enableNotes = true;
    private boolean enableTextMessages = true;
    private boolean enableLongLockMessages = false;
    private String updateMode = null;
    /**
     * Defaults to DELETE_TAIL. Unlike updateMode, this field is never null unless a caller passes
     * null.
     */
    private EDPStoreRowMode  storeRowMode = EDPStoreRowMode.DELETE_TAIL;
    private boolean trimValues = false;
    private EDPProgressMode progressMode = null;

    /**
     * create session options with default modes
     */
    public EDPSessionOptions() {
        // The no-argument form gives the DISPLAYMODE_OPERATING defaults.
        this(EDPSession.DISPLAYMODE_OPERATING);
    }


    /**
     * create session options with default modes.
     * @param displayMode -
     * DISPLAYMODE_OPERATING, DISPLAYMODE_OUTPUT or DISPLAYMODE_UNIVERSAL
     */
    public EDPSessionOptions(int displayMode) {
            // Rejects anything other than 0, 1 or 2. For example, new EDPSessionOptions(3) throws
            // EDPRuntimeException, so a constructed instance always has a valid display mode.
            if (!setDisplayMode(displayMode)) {
                    throw new EDPRuntimeException("invalid DISPLAY MODE: " + displayMode);
            }
    }

    /**
     * set the display mode and the modes depending on it.
     * @param displayMode -
     * DISPLAYMODE_OPERATING, DISPLAYMODE_OUTPUT or DISPLAYMODE_UNIVERSAL
     * @return false if the display mode is invalid
     */
    private boolean setDisplayMode(int displayMode) {

            // Assigned before the switch validates it. This is harmless only because the sole
            // caller, the constructor, throws on false, so an invalid object never escapes. Keep
            // this method private.
            this.displayMode = displayMode;

            switch (displayMode) {
            case EDPSession.DISPLAYMODE_OPERATING:
                    this.boolMode    = EDPSession.BOOLMODE_EKS;
                    this.refMode     = EDPSession.VERWMODE_EXT;
                    this.dateMode    = EDPSession.DATEMODE_EKS;
                    this.enumMode    = EDPSession.ENUMMODE_TEXT;
                    this.numberMode  = EDPSession.NUMMODE_EKS;
                    // Every display mode resets the decimal point to period. Change the decimal
                    // point only after the display mode is fixed.
                    this.decimalPoint = EDPSession.DECPOINT_PERIOD;
                    break;

            case EDPSession.DISPLAYMODE_OUTPUT:
                    this.boolMode   = EDPSession.BOOLMODE_EKS;
                    this.refMode    = EDPSession.VERWMODE_EXT;
                    this.dateMode   = EDPSession.DATEMODE_EKS;
                    this.enumMode   = EDPSession.ENUMMODE_TEXT;
                    this.numberMode = EDPSession.NUMMODE_EXT;
                    this.decimalPoint = EDPSession.DECPOINT_PERIOD;
                    break;

            case EDPSession.DISPLAYMODE_UNIVERSAL:
                    this.boolMode   = EDPSession.BOOLMODE_NUM;
                    this.refMode    = EDPSession.VERWMODE_REF;
                    this.dateMode   = EDPSession.DATEMODE_SORT;
                    this.enumMode   = EDPSession.ENUMMODE_CODE;
                    this.numberMode = EDPSession.NUMMODE_RAW;
                    this.decimalPoint = EDPSession.DECPOINT_PERIOD;
                    break;

            default:
                    // invalid
                    return false;
            }

            return true;
    }

    /**
     * gets the display mode.
     * @return one of DISPLAYMODE_OPERATING, DISPLAYMODE_OUTPUT, DISPLAYMODE_UNIVERSAL
     */
    public int getDisplayMode() {
            return this.displayMode;
    }

    /**
     * sets the mode for the boolean variables.
     * @param boolMode one of BOOLMODE_EKS, BOOLMODE_NUM
     */
    public void setBoolMode(int boolMode) {
            // The plain setters store the value as given. Range checking is left to the session
            // that receives these options.
            this.boolMode = boolMode;
    }

    /**
     * gets the mode for the boolean variables.
     * @return one of BOOLMODE_EKS, BOOLMODE_NUM
     */
    public int getBoolMode() {
            return this.boolMode;
    }

    /**
     * sets the reference mode.
     * @param refMode one of VERWMODE_EXT, VERWMODE_REF, VERWMODE_NUM, VERWMODE_SW
     */
    public void setRefMode(int refMode) {
            this.refMode = refMode;
    }

    /**
     * get reference mode.
     * @return one of VERWMODE_EXT, VERWMODE_REF, VERWMODE_NUM, VERWMODE_SW
     */
    public int getRefMode() {
            return this.refMode;
    }

    /**
     * sets the mode for values representing decimal numbers.<br>
     * <i>only when displaymode = DISPLAYMODE_OPERATING and number mode = NUMMODE_EKS
     * </i>
     * @param decimalPoint one of DECPOINT_PERIOD, DECPOINT_COMMA
     */
    public void setDecimalPoint(int decimalPoint) {
            // Both conditions are checked, so the order of calls matters. Under
            // DISPLAYMODE_OPERATING, calling setNumberMode(NUMMODE_RAW) first makes a later
            // setDecimalPoint throw, even though the message mentions only the display mode.
            if (this.displayMode == EDPSession.DISPLAYMODE_OPERATING
                    && this.numberMode == EDPSession.NUMMODE_EKS) {
                    this.decimalPoint = decimalPoint;
            } else {
                    throw new EDPRuntimeException(
                                    "decimal point can only be set with DISPLAYMODE OPERATING");
            }
    }

    /**
     * gets the mode for values representing decimal numbers.
     * @return one of DECPOINT_PERIOD, DECPOINT_COMMA
     */
    public int getDecimalPoint() {
            return this.decimalPoint;
    }

    /**
     * sets the date mode.
     * @param dateMode one of DATEMODE_EKS4, DATEMODE_EKS, DATEMODE_SORT
     *
     */
    public void setDateMode(int dateMode) {
            this.dateMode = dateMode;
    }

    /**
     * gets the date mode.
     * @return one of DATEMODE_EKS, DATEMODE_EKS4, DATEMODE_SORT
     */
    public int getDateMode() {
            return this.dateMode;
    }

    /**
     * sets the raw number formatting mode.
     * @param numberMode one of NUMMODE_EKS, NUMMODE_RAW, NUMMODE_EXT
     *
     */
    public void setNumberMode(int numberMode) {
            // NUMMODE_EKS is refused outside DISPLAYMODE_OPERATING. Because the display mode
            // cannot change after construction, an OUTPUT or UNIVERSAL instance can never reach
            // NUMMODE_EKS.
            if (this.displayMode != EDPSession.DISPLAYMODE_OPERATING
                            && numberMode == EDPSession.NUMMODE_EKS) {
                    throw new EDPRuntimeException(
                                    "number mode only be set to EKS with DISPLAYMODE OPERATING");
            }

            // Any other int is stored without a range check.
            this.numberMode = numberMode;
    }

    /**
     * gets the raw number formatting mode.
     * @return one of NUMMODE_EKS, NUMMODE_RAW, NUMMODE_EXT
     */
    public int getNumberMode() {
            return this.numberMode;
    }

    /**
     * sets the formatting mode and encoding for FTEXTs received from the
     * server.
     * @param fTMode the mode  as an instance of EDPFTextMode.
     */
    public void setFTextMode(EDPFTextMode fTMode) {
            this.fTMode = fTMode;
    }

    /**
     * gets the formatting mode and encoding for FTEXTs received from the
     * server.
     * @return EDPFTextMode the mode
     */
    public EDPFTextMode getFTextMode() {
            return this.fTMode;
    }

    /**
     * sets the mode for line breaks chars.
     * @param lineBreak one of LINEBREAK_LF, LINEBREAK_CRLF
     */
    public void setLineBreak(int lineBreak) {
            this.lineBreak = lineBreak;
    }

    /**
     * gets the mode for line breaks.
     * @return one of LINEBREAK_LF, LINEBREAK_CRLF
     */
    public int getLineBreak() {
            return this.lineBreak;
    }

    /**
     * sets the mode for enums delivered by the server.
     * @param enumMode one of ENUMMODE_TEXT, ENUMMODE_CODE
     */
    public void setEnumMode(int enumMode) {
            this.enumMode = enumMode;
    }

    /**
     * gets the mode for enums delivered by the server
     * @return one of ENUMMODE_TEXT, ENUMMODE_CODE
     */
    public int getEnumMode() {
            return this.enumMode;
    }

    /**
     * sets the FOP mode. Flag "Keep opened for Input." for FOP configurations.
     * @param fopMode true->Keep opened for Input, false -> do not
     */
    public void setFOPMode(boolean fopMode) {
            this.fopMode = fopMode;
    }


    /**
     * gets the FOP mode.
     * @return boolean true->Keep opened for Input, false -> do not
     */
    public boolean getFOPMode() {
            return this.fopMode;
    }

    /**
     * set the Operatinglanguage for the session.
     * @param lang    String indicating the prefered operating language (e.g. "DE" for german)
     */
    public void setOperatingLanguage(String lang) {
            this.operatingLanguage = lang;
    }

    /**
     * get the Operatinglanguage for the session.
     * @return Current operating language
     */
    public String getOperatingLanguage() {
            return this.operatingLanguage;
    }


    /**
     * get the Language used for the textfields of variables returned by the server.
     * @return Current variable language
     */
    public EDPVariableLanguage getVariableLanguage() {
            return this.variableLanguage;
    }

    /**
     * set the desription variable language for the session.
     * @param lang    The prefered Variable Language
     */
    public void setVariableLanguage(EDPVariableLanguage lang) {
            this.variableLanguage = lang;
    }


    /**
     * sets the mode of handling lock exceptions.
     * @param lockBehavior   A EDPLockBehavior structure with desired settings.
     */
    public void setLockBehavior(EDPLockBehavior lockBehavior) {
            this.lockBehavior = lockBehavior;
    }

    /**
     * gets the lock behavior mode.
     * @return the lock behavior.
     */
    public EDPLockBehavior getLockBehavior() {
            return this.lockBehavior;
    }


    /**
     * turn notes display on or off.
     * @param enableNotes  true for displaying notes, false otherwise.
     */
    public void enableNotes(boolean enableNotes) {
            this.enableNotes = enableNotes;
    }

    /**
     * tell whether notes display is switched on.
     * @return true when notes are displayed, false otherwise
     */
    public boolean notesEnabled() {
            return this.enableNotes;
    }


    /**
     * turn SHOWTEXT option on or off.
     * When ON user messages are sent to the Editor, else not.
     * @param enableTextMessages on or off
     */
    public void enableTextMessages(boolean enableTextMessages) {
            this.enableTextMessages = enableTextMessages;
    }


    /**
     * gets the SHOWTEXT option.
     * @return on or off
     */
    public boolean textMessagesEnabled() {
            return this.enableTextMessages;
    }

    /**
     * turn long lock messages on or off.
     * When ON Informational messages like waiting for a lock are visible to the Editor,
     * otherwise not.
     * @param enableLongLockMessages on or off
     */
    public void enableLongLockMessages(boolean enableLongLockMessages) {
            this.enableLongLockMessages = enableLongLockMessages;
    }

    /**
     * tell whether long lock messages are on.
     * @return on or off
     */
    public boolean longLockMessagesEnabled() {
            return this.enableLongLockMessages;
    }

    /**
     * sets the editor update mode.
     * @param updateMode one of UPDATE_MODE_STANDARD, UPDATE_MODE_BATCH, UPDATE_MODE_STRICT, UPDATE_MODE_ERRABORT
     */
    public void setUpdateMode(String updateMode) {
            this.updateMode = updateMode;
    }

    /**
     * gets the editor update mode.
     * @return String representing the mode
     */
    public String getUpdateMode() {
            return this.updateMode;
    }


    /**
     * select the desired StoreRow mode.
     *
     * @param mode store row mode - enumeration value.
     */
    public void setStoreRowMode(EDPStoreRowMode mode) {
            this.storeRowMode = mode;
    }

    /**
     * get the store row mode setting.
     *
     * @return the StoreRow mode
     */
    public EDPStoreRowMode getStoreRowMode() {
            return this.storeRowMode;
    }



    public boolean isTrimValues() {
        return trimValues;
    }

    public void setTrimValues(boolean trimValues) {
        this.trimValues = trimValues;
    }

    /**
     * @return the progress mode, null where none was read or set
     */
    public EDPProgressMode getProgressMode() {
        return progressMode;
    }

    public void setProgressMode(EDPProgressMode progressMode) {
        this.progressMode = progressMode;
    }
}

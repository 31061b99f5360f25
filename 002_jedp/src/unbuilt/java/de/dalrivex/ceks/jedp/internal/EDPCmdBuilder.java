/*
 * Builds the pipe-separated command lines sent to the server. Each build method starts a
 * StringBuilder through cmdBegin with the command code and the tid. It then appends its arguments
 * in a fixed wire order through the appendField overloads. Text fields pass through escapeField
 * and doEscape, so separators, backslashes, CR, LF and NUL inside data cannot split or end a
 * field, while int fields are appended as plain decimals. A null text argument becomes an empty
 * field, so later fields keep their positions. The builder itself is returned as the CharSequence,
 * and only buildCommand adds a trailing separator.
 */
package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.EDPFieldAddress;
import de.dalrivex.ceks.jedp.EDPRowSet;
import de.dalrivex.ceks.jedp.EDPSelection;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.editor.ChangeType;

/**
 * Internal class used to build the job command lines. One method
 * for each command.
 */
public class EDPCmdBuilder {

    /**
     * Starting capacity for every builder here; builders grow on demand, so longer lines still
     * work and only cost reallocation.
     */
    private final static int INITIAL_STRINGBUILDER_CAP = 25;


    /**
     * Produces CHM|<tid>|<mandant> with the mandant escaped; a null mandant yields CHM|<tid>| with
     * one empty field.
     */
    public static CharSequence buildCHM(Tid tid, String mandant) {
        StringBuilder cmdLine = cmdBegin("CHM", tid);
        appendField(cmdLine, mandant);
        return cmdLine;
    }

    public static CharSequence buildLGN(Tid tid, String mandant, String username, String passwort, String clientVersion, String clientHostName, String clientIPAddr,
            String appName, String terminalID, boolean isWebLogin, String sessionMode) {

        // A null or empty app name is replaced before building, so the app-name field is never
        // sent empty.
        if (appName == null || appName.length() == 0)
            appName = InternalConstants.defaultAppName;

        // The wire order differs from the parameter order: password first, then mandant, version,
        // host, app name, terminal, IP address, username, web flag and session mode. Reordering
        // these lines changes what the server reads in each position.
        StringBuilder cmdLine = cmdBegin("LGN", tid);
        appendField(cmdLine, passwort);
        appendField(cmdLine, mandant);
        appendField(cmdLine, clientVersion);
        appendField(cmdLine, clientHostName);
        appendField(cmdLine, appName);
        appendField(cmdLine, terminalID);
        appendField(cmdLine, clientIPAddr);
        appendField(cmdLine, username);
        // The boolean is boxed and routed to the Boolean overload, so it is written as the token
        // from InternalTools.boolean2Token rather than as escaped text.
        appendField(cmdLine, isWebLogin);
        appendField(cmdLine, sessionMode);
        return cmdLine;
    }

    /**
     * Carries no data fields, so the whole line is END|<tid>.
     */
    public static CharSequence buildEND(Tid tid) {
        return cmdBegin("END", tid);
    }

    public static CharSequence buildGDN(Tid tid, String databaseName, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("GDN", tid);
        appendField(cmdLine, databaseName);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildGGN(Tid tid, String databaseName, String groupType, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("GGN", tid);
        appendField(cmdLine, databaseName);
        appendField(cmdLine, groupType);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildGAZ(Tid tid, String enumName, String scope, boolean withEmptyPos, boolean withMetaData) {
        // Delegates with null edit tid, row spec and field name, which become three empty trailing
        // fields, so both GAZ forms send the same field count.
        return buildGAZField(tid, enumName, scope, withEmptyPos, withMetaData, null, null, null);
    }

    public static CharSequence buildGAZField(Tid tid, String enumName, String scope, boolean withEmptyPos, boolean withMetaData, Tid editTid, String rowSpec,
            String fieldName) {

        StringBuilder cmdLine = cmdBegin("GAZ", tid);
        appendField(cmdLine, enumName);
        appendField(cmdLine, scope);
        appendField(cmdLine, withEmptyPos);
        appendField(cmdLine, withMetaData);
        // A null edit tid becomes null here, which escapeField turns into an empty field.
        appendField(cmdLine, (editTid == null ? null : editTid.toString()));
        appendField(cmdLine, rowSpec);
        appendField(cmdLine, fieldName);
        return cmdLine;
    }

    public static CharSequence buildGRI(Tid tid, String eksArt, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("GRI", tid);
        appendField(cmdLine, eksArt);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildTFV(Tid tid, CharSequence eksArten, String[] fieldValues) {
        StringBuilder cmdLine = cmdBegin("TFV", tid);
        appendField(cmdLine, eksArten);
        // Null entries are skipped rather than sent as empty fields, so later values move one
        // position left; the array itself must not be null because its length is read.
        for (int idx = 0; idx < fieldValues.length; idx++) {
            if (fieldValues[idx] != null)
                appendField(cmdLine, fieldValues[idx]);
        }
        return cmdLine;
    }

    public static CharSequence buildGTN(Tid tid, String startString, int dataSetSize, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("GTN", tid);
        appendField(cmdLine, startString);
        appendField(cmdLine, dataSetSize);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildGFN(Tid tid, String tableName, String fieldList, String listType, int dataSetSize, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("GFN", tid);
        appendField(cmdLine, tableName);
        appendField(cmdLine, fieldList);
        // On the wire dataSetSize comes before listType, the reverse of their parameter order.
        appendField(cmdLine, dataSetSize);
        appendField(cmdLine, listType);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildGKN(Tid tid, String tableName, String keyName, int dataSetSize, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("GKN", tid);
        appendField(cmdLine, tableName);
        appendField(cmdLine, keyName);
        appendField(cmdLine, dataSetSize);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildGIS(Tid tid, String infosysName, String arb, String isType, int dataSetSize, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("GIS", tid);
        appendField(cmdLine, infosysName);
        appendField(cmdLine, arb);
        appendField(cmdLine, isType);
        appendField(cmdLine, dataSetSize);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildEXQ(Tid tid, EDPSelection selection, String fieldList, int offset, int dataSetSize, Tid editTID, EDPFieldAddress refField, int timeout,
            boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("EXQ", tid);
        // The selection must not be null because its EDP string is read directly; that string is
        // escaped like any other text field.
        appendField(cmdLine, selection.getEDPString());
        appendField(cmdLine, fieldList);
        // The record count is sent before the offset, the reverse of their parameter order.
        appendField(cmdLine, dataSetSize);
        appendField(cmdLine, offset);
        appendField(cmdLine, (editTID == null ? null : editTID.toString()));
        // Without a reference field, both its row address and its field name go out as empty
        // fields, keeping the timeout and metadata flag in their positions.
        appendField(cmdLine, (refField == null ? null : refField.getRowAddress().toString()));
        appendField(cmdLine, (refField == null ? null : refField.getFieldName()));
        appendField(cmdLine, timeout);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildRDP(Tid tid, CharSequence ref, String fieldList, boolean byRows, int dataSetSize, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("RDP", tid);
        appendField(cmdLine, ref);
        appendField(cmdLine, fieldList);
        appendField(cmdLine, byRows);
        appendField(cmdLine, dataSetSize);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildGNR(Tid tid) {
        return cmdBegin("GNR", tid);
    }

    public static CharSequence buildBRQ(Tid tid) {
        return cmdBegin("BRQ", tid);
    }

    public static CharSequence buildSHO(Tid tid, String optionName, String optionArg, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("SHO", tid);
        appendField(cmdLine, optionName);
        appendField(cmdLine, optionArg);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildSHO(Tid tid, String optionName, boolean withMetaData) {
        // Sends SHO with an empty option-argument field.
        return buildSHO(tid, optionName, null, withMetaData);
    }

    public static CharSequence buildSET(Tid tid, String optionName, String optionVal, String extOptionVal) {
        StringBuilder cmdLine = cmdBegin("SET", tid);
        appendField(cmdLine, optionName);
        appendField(cmdLine, optionVal);
        appendField(cmdLine, extOptionVal);
        return cmdLine;
    }

    public static CharSequence buildSET(Tid tid, String optionName, String optionVal) {
        // Passes an empty extension value, which produces the same empty field that null would.
        return buildSET(tid, optionName, optionVal, "");
    }

    public static CharSequence buildXSH(Tid tid, String cmd, boolean pushDownPWD, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("XSH", tid);
        appendField(cmdLine, cmd);
        appendField(cmdLine, pushDownPWD);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    /**
     * Joins the numbers with commas, e.g. {3, 17, 42} gives "3,17,42". A non-null array needs at
     * least one element, because numbers[0] is read without a length check.
     */
    public static CharSequence buildGMT(Tid tid, String dic, int[] numbers, String[] sprlist, boolean withMetaData) {
        StringBuilder nrlist = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
        if (numbers != null) {
            nrlist.append(numbers[0]);
            for (int idx = 1; idx < numbers.length; idx++) {
                nrlist.append(',').append(numbers[idx]);
            }
        } else
            nrlist = new StringBuilder("null");
        // Wraps the single dictionary in an array and sends an empty text field with ignorecase
        // false.
        return buildGMT(tid, new String[] {
            dic
        }, nrlist, sprlist, null, false, withMetaData);
    }

    public static CharSequence buildGMT(Tid tid, String[] diclist, CharSequence nrlist, String[] sprlist, CharSequence text, boolean ignorecase, boolean withMetaData) {
        StringBuilder cmdLine = cmdBegin("GMT", tid);
        appendField(cmdLine, InternalTools.fieldArray2String(diclist));
        // The number list passes through escapeField, and digits and commas come out unchanged.
        appendField(cmdLine, nrlist);
        appendField(cmdLine, InternalTools.stringArray2String(sprlist, ','));
        appendField(cmdLine, text);
        appendField(cmdLine, ignorecase);
        appendField(cmdLine, withMetaData);
        return cmdLine;
    }

    public static CharSequence buildGTS(Tid tid, String statusVar) {
        StringBuilder cmdLine = cmdBegin("GTS", tid);
        appendField(cmdLine, statusVar);
        return cmdLine;
    }

    public static CharSequence buildLCK(Tid tid, String lockType, String lockName, String lockMode, String lockBehavior) {
        StringBuilder cmdLine = cmdBegin("LCK", tid);
        appendField(cmdLine, lockType);
        appendField(cmdLine, lockName);
        appendField(cmdLine, lockMode);
        appendField(cmdLine, lockBehavior);
        return cmdLine;
    }

    public static CharSequence buildEDI(Tid tid, String action, String databaseName, String groupName, String refObjType, String objRef, String menuDefault, String appParam) {
        StringBuilder cmdLine = cmdBegin("EDI", tid);
        appendField(cmdLine, action);
        // Combines the database and group into one field: "db" and "grp" give "db:grp", and a null
        // database with group "grp" gives ":grp". A null or empty group adds nothing, and when
        // both are absent the field is empty.
        StringBuilder dbGruppe = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
        if (databaseName != null) {
            dbGruppe.append(databaseName);
        }
        if (groupName != null && groupName.length() != 0) {
            dbGruppe.append(':').append(groupName);
        }
        appendField(cmdLine, dbGruppe);
        appendField(cmdLine, refObjType);
        appendField(cmdLine, objRef);
        appendField(cmdLine, menuDefault);
        appendField(cmdLine, appParam);
        return cmdLine;
    }

    public static CharSequence buildXCS(Tid tid, String cmdString) {
        StringBuilder cmdLine = cmdBegin("XCS", tid);
        appendField(cmdLine, cmdString);
        return cmdLine;
    }

    public static CharSequence buildNEW(Tid tid, String databaseName, String groupName, String refObjType, String objRef) {
        StringBuilder cmdLine = cmdBegin("NEW", tid);
        // The same database:group composition as in buildEDI, but it is the first data field here
        // because NEW has no action field.
        StringBuilder dbGruppe = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
        if (databaseName != null) {
            dbGruppe.append(databaseName);
        }
        if (groupName != null && groupName.length() != 0) {
            dbGruppe.append(':').append(groupName);
        }
        appendField(cmdLine, dbGruppe);
        appendField(cmdLine, refObjType);
        appendField(cmdLine, objRef);
        return cmdLine;
    }

    public static CharSequence buildUPD(Tid tid, String databaseName, String refObjType, String objRef) {
        StringBuilder cmdLine = cmdBegin("UPD", tid);
        appendField(cmdLine, databaseName);
        appendField(cmdLine, refObjType);
        appendField(cmdLine, objRef);
        return cmdLine;
    }

    public static CharSequence buildDEL(Tid tid, String databaseName, String refObjType, String objRef) {
        StringBuilder cmdLine = cmdBegin("DEL", tid);
        appendField(cmdLine, databaseName);
        appendField(cmdLine, refObjType);
        appendField(cmdLine, objRef);
        return cmdLine;
    }

    public static CharSequence buildVIE(Tid tid, String databaseName, String refObjType, String objRef) {
        StringBuilder cmdLine = cmdBegin("VIE", tid);
        appendField(cmdLine, databaseName);
        appendField(cmdLine, refObjType);
        appendField(cmdLine, objRef);
        return cmdLine;
    }

    public static CharSequence buildCOM(Tid tid) {
        return cmdBegin("COM", tid);
    }

    public static CharSequence buildCAN(Tid tid) {
        return cmdBegin("CAN", tid);
    }

    public static CharSequence buildSAV(Tid tid) {
        return cmdBegin("SAV", tid);
    }

    public static CharSequence buildSUB(Tid tid, Tid parentTID, String zeile, String subeditButton) {
        StringBuilder cmdLine = cmdBegin("SUB", tid);
        // A null parent tid is sent as an empty field.
        appendField(cmdLine, (parentTID == null ? null : parentTID.toString()));
        appendField(cmdLine, zeile);
        appendField(cmdLine, subeditButton);
        return cmdLine;
    }

    public static CharSequence buildSFV(Tid tid, EDPFieldAddress field, String fieldVal, boolean isInitialValue, boolean skipIfWriteProtected, EDPFieldAddress contextField) {
        StringBuilder cmdLine = cmdBegin("SFV", tid);
        // The field address must not be null, because its row address and name are read without a
        // check.
        appendField(cmdLine, field.getRowAddress().toString());
        appendField(cmdLine, field.getFieldName());
        appendField(cmdLine, fieldVal);
        appendField(cmdLine, isInitialValue);
        appendField(cmdLine, skipIfWriteProtected);
        // Without a context field, both context positions are sent empty.
        appendField(cmdLine, (contextField == null ? null : contextField.getRowAddress().toString()));
        appendField(cmdLine, (contextField == null ? null : contextField.getFieldName()));
        return cmdLine;
    }

    public static CharSequence buildSFV(Tid tid, EDPFieldAddress field, String fieldVal, boolean isInitialValue, boolean skipIfWriteProtected) {
        // Sends SFV with the two trailing context fields empty.
        return buildSFV(tid, field, fieldVal, isInitialValue, skipIfWriteProtected, null);
    }

    public static CharSequence buildSFT(Tid tid, EDPFieldAddress field, String fText) {
        StringBuilder cmdLine = cmdBegin("SFT", tid);
        appendField(cmdLine, field.getRowAddress().toString());
        appendField(cmdLine, field.getFieldName());
        appendField(cmdLine, fText);
        return cmdLine;
    }

    /**
     * Escapes only c[off] through c[off + len - 1] without first building a String; for equal text
     * the line is the same as the String variant's.
     */
    public static CharSequence buildSFT(Tid tid, EDPFieldAddress field, char[] c, int off, int len) {
        StringBuilder cmdLine = cmdBegin("SFT", tid);
        appendField(cmdLine, field.getRowAddress().toString());
        appendField(cmdLine, field.getFieldName());
        appendField(cmdLine, c, off, len);
        return cmdLine;
    }

    public static CharSequence buildGFV(Tid tid, EDPFieldAddress field) {
        StringBuilder cmdLine = cmdBegin("GFV", tid);
        appendField(cmdLine, field.getRowAddress().toString());
        appendField(cmdLine, field.getFieldName());
        return cmdLine;
    }

    public static CharSequence buildGFT(Tid tid, EDPFieldAddress field, String posArt, int pos, int blockSize) {
        StringBuilder cmdLine = cmdBegin("GFT", tid);
        appendField(cmdLine, field.getRowAddress().toString());
        appendField(cmdLine, field.getFieldName());
        appendField(cmdLine, posArt);
        // The block size is sent before the position, the reverse of their parameter order.
        appendField(cmdLine, blockSize);
        appendField(cmdLine, pos);
        return cmdLine;
    }

    public static CharSequence buildRFV(Tid tid, EDPFieldAddress field) {
        StringBuilder cmdLine = cmdBegin("RFV", tid);
        appendField(cmdLine, field.getRowAddress().toString());
        appendField(cmdLine, field.getFieldName());
        return cmdLine;
    }

    public static CharSequence buildRIN(Tid tid, String zeile) {
        StringBuilder cmdLine = cmdBegin("RIN", tid);
        appendField(cmdLine, zeile);
        return cmdLine;
    }

    public static CharSequence buildRDL(Tid tid, String zeile) {
        StringBuilder cmdLine = cmdBegin("RDL", tid);
        appendField(cmdLine, zeile);
        return cmdLine;
    }

    public static CharSequence buildRMV(Tid tid, String vonZeilen, String nachZeile) {
        StringBuilder cmdLine = cmdBegin("RMV", tid);
        appendField(cmdLine, vonZeilen);
        appendField(cmdLine, nachZeile);
        return cmdLine;
    }

    public static CharSequence buildSEO(Tid tid, ChangeType changeType, FieldList headerFields, FieldList tableFields) {
        StringBuilder cmdLine = cmdBegin("SEO", tid);
        // The change type must not be null because toString is called on it directly, unlike
        // buildGEC, which accepts null.
        appendField(cmdLine, changeType.toString());
        appendField(cmdLine, (headerFields == null ? null : headerFields.asString()));
        // The third field is always sent empty, between the header field list and the table field
        // list.
        appendField(cmdLine, "");
        appendField(cmdLine, (tableFields == null ? null : tableFields.asString()));
        return cmdLine;
    }

    public static CharSequence buildGEO(Tid tid) {
        StringBuilder cmdLine = cmdBegin("GEO", tid);
        return cmdLine;
    }

    public static CharSequence buildGEC(Tid tid, ChangeType changeType, EDPRowSet rows) {
        StringBuilder cmdLine = cmdBegin("GEC", tid);
        // Both arguments may be null, and each null becomes an empty field.
        appendField(cmdLine, (changeType == null ? null : changeType.toString()));
        appendField(cmdLine, (rows == null ? null : rows.toString()));
        return cmdLine;
    }

    public static CharSequence buildSDA(Tid tid, String dialogID, String dialogAnswer) {
        StringBuilder cmdLine = cmdBegin("SDA", tid);
        appendField(cmdLine, dialogID);
        appendField(cmdLine, dialogAnswer);
        return cmdLine;
    }

    public static CharSequence buildTA(Tid tid, String aktion, Boolean flag) {
        StringBuilder cmdLine = cmdBegin("TA", tid);
        appendField(cmdLine, aktion);
        // The Boolean flag, which may be null, goes unchanged to InternalTools.boolean2Token
        // through the Boolean overload.
        appendField(cmdLine, flag);
        return cmdLine;
    }

    /**
     * Generic builder for any command code, used by EDPDataFields.toString to rebuild a line from
     * parsed parts. For example, buildCommand("RDP", tid, "abas", "2645") gives
     * RDP|<tid>|abas|2645| with a trailing separator; null entries become empty fields.
     */
    public static CharSequence buildCommand(String cmd, Tid tid, String... dataFields) {
        StringBuilder s = cmdBegin(cmd, tid);
        for (int i = 0; i < dataFields.length; i++) {
            appendField(s, dataFields[i]);
        }
        return s.append('|');
    }

    private static StringBuilder cmdBegin(String cmd, Tid tid) {
        // Fails early with a clear message, because a missing tid would otherwise be appended as
        // the text null.
        if (tid == null)
            throw new NullPointerException("internal error: tid must not be null");

        StringBuilder cmdLine = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
        // The tid is appended through its toString and is not escaped, so its text is expected to
        // contain no separator.
        return cmdLine.append(cmd).append('|').append(tid);
    }

    /**
     * Each field is preceded by a separator instead of followed by one. A line therefore ends
     * right after its last field unless buildCommand adds the closing separator.
     */
    private static void appendField(StringBuilder cmdLine, CharSequence field) {
        cmdLine.append('|').append(escapeField(field));
    }

    private static void appendField(StringBuilder cmdLine, char[] field, int off, int len) {
        cmdLine.append('|').append(escapeField(field, off, len));
    }

    /**
     * Written as a plain decimal with a leading minus sign when negative; digits need no escaping.
     */
    private static void appendField(StringBuilder cmdLine, int field) {
        cmdLine.append('|').append(field);
    }

    private static void appendField(StringBuilder cmdLine, Boolean field) {
        cmdLine.append('|').append(InternalTools.boolean2Token(field));
    }

    private static CharSequence escapeField(CharSequence field) {
        int fldLen = 0;
        // fldLen is assigned inside the condition only when field is non-null. Null returns "" and
        // an empty field is returned unchanged without allocating a builder.
        if (field == null || (fldLen = field.length()) == 0)
            return ((field == null) ? "" : field);

        // The 20 extra characters of capacity leave room for escape backslashes, because each
        // escaped character doubles in length.
        StringBuilder escField = new StringBuilder(fldLen + 20);
        for (int idx = 0; idx < fldLen; idx++) {
            char c = field.charAt(idx);
            doEscape(escField, c);
        }
        return escField;
    }

    /**
     * Has no null check, and off through off + len must lie within the array or an index exception
     * is thrown.
     */
    private static CharSequence escapeField(char[] field, int off, int len) {
        StringBuilder escField = new StringBuilder(len + 20);
        for (int i = off; i < off + len; i++) {
            char c = field[i];
            doEscape(escField, c);
        }
        return escField;
    }

    /**
     * Replaces each special character with a backslash and a letter or the same character. For
     * example, a|b followed by a newline becomes a, backslash, pipe, b, backslash, n. The line
     * then contains no raw separator or line break, and doubling backslashes lets a reader tell an
     * escape from a literal backslash.
     */
    private static void doEscape(StringBuilder escField, char c) {
        switch (c) {
        case '|':
            escField.append('\\').append('|');
            break;
        case '\\':
            escField.append('\\').append('\\');
            break;
        case '\r':
            escField.append('\\').append('r');
            break;
        case '\n':
            escField.append('\\').append('n');
            break;
        case '\0':
            escField.append('\\').append('0');
            break;
        // Every other character, including non-ASCII text, is copied unchanged.
        default:
            escField.append(c);
        }
    }
}

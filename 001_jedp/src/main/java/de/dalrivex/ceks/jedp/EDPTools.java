package de.dalrivex.ceks.jedp;

import java.util.regex.Pattern;

/**
 * Java JEDP class.
 * Consists of collected methods that simplify EDP use
 *
 */
public class EDPTools {



    //Mapping from EKS-Data-Types to Java-types
    public static final int EDP_UNKNOWNTYPE = -1;
    /**
     * Codes 0 to 16 are contiguous EKS content types. EDP_UNKNOWNTYPE (-1) and EDP_STRING (999)
     * fall outside that range, so a range test over 0 to 16 misses strings.
     */
    public static final int EDP_INTEGER = 0;
    public static final int EDP_SHORT = 1;
    public static final int EDP_BYTE = 2;
    public static final int EDP_DOUBLE = 3;
    public static final int EDP_BOOLEAN = 4;
    public static final int EDP_REFERENCE = 5;
    public static final int EDP_TIME = 6;
    public static final int EDP_DATE = 7;
    public static final int EDP_WEEK = 8;
    public static final int EDP_BUTTON = 9;
    public static final int EDP_FTEXT = 10;
    public static final int EDP_ENUMERATION = 11;
    public static final int EDP_DATETIME = 12;
    public static final int EDP_PERIOD = 13;
    public static final int EDP_CHART = 14;
    public static final int EDP_ENUMREFERENCE = 15;
    public static final int EDP_ROWREFERENCE = 16;

    /**
     * Deliberately far from the 0 to 16 block, so new content types can be added after
     * EDP_ROWREFERENCE without colliding with it.
     */
    public static final int EDP_STRING = 999;


    private EDPTools() {
        // nothing to do
    }

    /**
     * get getDataType for an EKS Type
     * @param eksArt internal ERP type.
     * @return int. One of the following legal returns:
     *  <table border=2>
     *  <tr><td>EDP_UNKNOWNTYPE;</td><td>// Undefined                       </td></tr>
     *  <tr><td>EDP_INTEGER;</td><td>// Digits; Enums used as index;       </td></tr>
     *  <tr><td>                      //         Tablerows used as pointer  </td></tr>
     *  <tr><td>EDP_SHORT;</td><td>// EKS Datatypes WEEK, INT             </td></tr>
     *  <tr><td>EDP_BYTE;</td><td>// Characters, Color,Font,Bold         </td></tr>
     *  <tr><td>EDP_DOUBLE;</td><td>// ContentType FLOAT                   </td></tr>
     *  <tr><td>EDP_BOOLEAN;</td><td>// ContentType BOOL                    </td></tr>
     *  <tr><td>EDP_REFERENCE;</td><td>// Db inter-object reference           </td></tr>
     *  <tr><td>EDP_TIME;</td><td>// Content Type TIME                   </td></tr>
     *  <tr><td>EDP_DATE;</td><td>// Content Type DATE                   </td></tr>
     *  <tr><td>EDP_WEEK;</td><td>// Content Type WEEK                   </td></tr>
     *  <tr><td>EDP_BUTTON;</td><td>// Content Type BUTTON                 </td></tr>
     *  <tr><td>EDP_FTEXT;</td><td>// Content Type FTEXT                 </td></tr>
     *  <tr><td>EDP_ENUMERATION;</td><td>// Content Type ENUM                   </td></tr>
     *  <tr><td>EDP_DATETIME;</td><td>// Content Type DATIM                  </td></tr>
     *  <tr><td>EDP_PERIOD;</td><td>// Content Type PERIOD                 </td></tr>
     *  <tr><td>EDP_CHART;</td><td>// Content Type CHART                  </td></tr>
     *  <tr><td>EDP_ENUMREFERENCE;</td><td>// Content Type ENUMREF               </td></tr>
     *  <tr><td>EDP_ROWREFERENCE;</td><td>// Content Type ROWREF                 </td></tr>
     *  <tr><td>EDP_STRING;</td><td>// Content Types CHAR, STRING, ID      </td></tr>
     *  </table>
     */
    public static int getDataType(String eksArt) {
        // Rejects null here with a clear message, before the type lookup runs.
        if (eksArt == null) {
            throw new IllegalArgumentException("eksArt: null");
        }
        ERPType erpType = ERPType.valueOfType(eksArt);
        return erpType.getCode();
    }

    /**
     * check if a a reference string is the NULL ref
     * @param ref reference string
     * @return boolean  true if the reference is "(0,0,0)" or empty
     */
    public static final boolean isNullRef(String ref) {
        // A null ref throws NullPointerException at the equals call. Both "(0,0,0)" and the empty
        // string count as the null reference.
        return (ref.equals("(0,0,0)") || ref.equals(""));

    }

    /**
     * return the NULL ref.
     * @return the string "(0,0,0)"
     */
    public static final String getNullRef() {
        // Must stay the same literal that isNullRef compares against.
        return "(0,0,0)";
    }

    //////
    // Utility Methods
    //////

    /**
     * check if string consists of digits only.
     *
     * @param numberString string
     * @return true if string is a number, else false
     */
    static boolean isNumber(String numberString) {
        return isNumber(numberString, 0);
    }

    /**
     * check if string consists of digits only, starting at the given position.
     *
     * @param numberString string
     * @param startPos position to start string check
     * @return true if string is a number, else false
     */
    static boolean isNumber(String numberString, int startPos) {
        // Returns false for null, for an empty string, and whenever startPos is at or past the
        // end. For example, isNumber("12", 2) is false. A negative startPos passes this test, and
        // charAt then throws.
        if (numberString == null || numberString.length() <= startPos) {
            return false;
        }
        for (int i = startPos; i < numberString.length(); i++) {
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9.
            if (Character.isDigit(numberString.charAt(i)) == false) {
                return false;
            }
        }
        return true;
    }


    /////
    // conversion functions
    //////
    /**
     * gets Number string for boolean argument.
     *
     * @param value a Boolean value
     * @return String "1" or "0"
     */
    static String boolean2Token(boolean value) {
        return value ? "1" : "0";
    }

    /**
     * A null flag is sent as an empty field.
     */
    static String boolean2Token(Boolean value) {
        return value == null ? "" : boolean2Token(value.booleanValue());
    }

    /**
     * returns a boolean value determined by a string.
     *
     * @param token token to check
     * @return true if token is 1, "yes", "t", "ja" or "true"
     */
    static boolean token2Boolean(String token) {

        // get quick response
        if ("1".equals(token)) {
            return true;
        }
        else if ("0".equals(token)) {
            return false;
        }
        else if (token.length() == 0) {
            // A null token gets past both equals checks and throws NullPointerException here.
            return false;
        }

        // accept textual true values as well
        String toUpper = token.toUpperCase();
        // The comparison ignores case. "yes", "True" and "t" give true, while "no", "2" and "x"
        // give false.
        return (toUpper.equals("JA") || toUpper.equals("YES")
                || toUpper.equals("TRUE") || toUpper.equals("T"));
    }

    /**
     * convert String[] to CharSequence.
     *
     * @param fieldList to convert
     * @return fields, built by an array. Fields are delimited by ','.
     */
    static CharSequence fieldArray2String(String[] fieldList) {
        return fieldArray2String(fieldList, ',');
    }

    /**
     * convert String[] to CharSequence.
     *
     * @param fieldList to convert
     * @param delim delimiter char to use
     * @return fields, built by an array. Fields are delimited by delim.
     */
    public static CharSequence fieldArray2String(String[] fieldList, char delim) {
        // Both null and an empty array give "".
        if (fieldList == null || fieldList.length <= 0) {
            return "";
        }

        StringBuilder fieldListStr = new StringBuilder();
        fieldListStr.append(fieldList[0]);
        for (int idx = 1; idx < fieldList.length; idx++) {
            fieldListStr.append(delim).append(fieldList[idx]);
        }

        // Returns the StringBuilder itself rather than a String. A null element appears as "null",
        // so {"a", null} becomes "a,null".
        return fieldListStr;
    }

    /**
     * Swallows spaces around each comma but not at the ends. For example, " a , b,c" splits into "
     * a", "b" and "c".
     */
    static CharSequence stringArray2String(String[] strings, char delim) {
        return fieldArray2String(strings, delim);
    }

    /**
     * The table fields of an editor request; null (no table part wanted) stays null.
     */
    static FieldList newFieldListForTable(String[] fieldNames) {
        return fieldNames == null ? null : new FieldList(fieldNames);
    }

    static FieldList newFieldListForTable(String fieldList) {
        return fieldList == null ? null : new FieldList(fieldList);
    }

    private static final Pattern FIELDLISTSEPARATOR = Pattern.compile(" *, *");

    /**
     * convert comma delimited list to string array.
     *
     * @param fieldList fields, separated by ','
     * @return String[] built of the given String
     */
    static String[] fieldList2StringArray(String fieldList) {
        if (fieldList == null) {
            return null;
        } else if (fieldList.length() == 0) {
            // Needed because Pattern.split on an empty string would return a one-element array
            // holding "".
            return new String[0];
        } else {
            // Pattern.split drops trailing empty strings, so "a,b," gives two elements and ",a"
            // gives "" then "a".
            return FIELDLISTSEPARATOR.split(fieldList);
        }
    }
}

package de.dalrivex.ceks.jedp;

import java.util.StringTokenizer;

/**
 * Parses a type string once, in the constructor, into length, digit, reference and enum
 * attributes. Identity, hash and toString rest on the type string alone.
 */
class ERPTypeInfo {
    
    public enum EnumEcho {
        TEXT,       // echo the textual version
        ABBREV,     // if TYPE_ENUMK echo the abbreviated text version
        NUMBER,     // if TYPE_ENUMN echo the numeric version e.g. "312"
        INTERNAL,
        UNKNOWN
    }

    public enum ReferenceEcho {
        NUMBER(0, "NUM"),       // reference number.
        SEARCHWORD(1, "SW"),    // search word.
        REFERENCE(2, "REF"),    // reference.
        UNKNOWN(-1, "-");
        
        private final int code;
        private final String token;
        
        private ReferenceEcho(int code, String token) {
            this.code = code;
            this.token = token;
        }
        
        public int getCode() {
            return code;
        }
        
        public String getToken() {
            return token;
        }
    }
    
    private String erpType;
    private ERPType dataType;           // data type e.g. DATE, REFERENCE etc.
    
    private long maxLen = 0;            // maximal #bytes in field.
    private boolean universal = false;  // pure format display

    // INTEGER etc.
    private int intDigits = 0;             // # integer digits
    private int fracDigits = 0;            // # fraction digits (real)
    private boolean positiveOnly = false;  // is always >= 0 (shift-positive). does NOT include 0! 0 is neither pos nor neg!
    
    // REAL, INTEGER etc.
    private boolean hasIntegerGrouping = false; // has grouping e.g. 1.899.345
    private boolean blankWhenZero = false; // 0 is blank not "0.00"
    private boolean hasTrailingFractionZeroes = false;  // false for M types, e.g. "50.2" instead of "50.20"
    
    // REFERENCE or ROWREFERENCE
    private boolean isRowReference = false;
    private int refDatabaseNumber = -1;  //  if TYPE_REFERENCE number of database table
    private int refGroupNumber = -1;     //  if TYPE_REFERENCE number of data group 
    private ReferenceEcho refEcho = ReferenceEcho.UNKNOWN; // type to be echoed.
    
    // FREETEXT
    private long maxLineLen = 0; // maximal #bytes in a line
    private boolean multiLine = false;
    
    private int enumNumber;
    private ERPTypeInfo.EnumEcho enumEcho = ERPTypeInfo.EnumEcho.UNKNOWN;
    
    private int userEnumNumber;
    
    private int unitType;
    
    /**
     * Constants for various text field types.
     * MAXTEXT defines the limit for text fields.<br>
     * MAXSTR_V defines the maximal amount of bytes on field-level.<br>
     * MAXLEN_NUM: maximum length of a numeric search field.<br>
     * MAXLEN_SW: maximum length of a search word.<br>
     */
    private static final long MAXTEXT = 3000;

    private static final long MAXSTR_V = 255;
    private static final long MAXLEN_NUM = 33;
    private static final long MAXLEN_SW = 30;
    private static final long LEZAEHLER = 22;
    /** maximum length of an enumeration text */
    private static final long M_ATEXTLZ = 40;
    private static final long TAZ_MAX_EXT_LGE = 40;
    /** maximum lengths of long and short enum references */
    private static final long AZVERW_LEN_L = 50;
    private static final long AZVERW_LEN_K = 15;
    /** REFERENCE */
    private static final long MAXVERWTEXT = 30;
    
    /**
     * Throws IllegalArgumentException for null. Malformed numeric parts surface as
     * NumberFormatException or index exceptions from the parsing below.
     */
    ERPTypeInfo(String erpType) {
        this.erpType = erpType;
        dataType = ERPType.valueOfType(erpType);
        switch (dataType) {
            case BYTE:
            case SHORT:
            case INTEGER:
                // GRN and GRDN have a fixed two-digit width and count as positive.
                if ((erpType.startsWith("GRN")) || (erpType.startsWith("GRDN"))) {
                    intDigits = 2;
                    positiveOnly = true;
                    blankWhenZero = false;
                } else if (erpType.equals("TZN")) {
                    intDigits = 5;
                    positiveOnly = true;
                    blankWhenZero = false;
                } else if (dataType == ERPType.SHORT && (erpType.startsWith("u") || erpType.equals("TZN"))) {
                    intDigits = 5;
                } else {
                    // digit count is the last character, if it is a digit
                    char intDigitsChar = erpType.charAt(erpType.length()-1);
                    if (Character.isDigit(intDigitsChar)) {
                        intDigits = Character.getNumericValue(intDigitsChar);
                    } else {
                        intDigits = 9;
                    }
                    // indexOf > 0 ignores the first character, so only letters after position 0
                    // set these flags.
                    positiveOnly = (erpType.indexOf('P') > 0);
                    blankWhenZero = (erpType.indexOf('N') > 0);
                    universal = (erpType.indexOf('U') > 0);
                }
                // Recomputed for every branch above, so GRN, TZN and "u" types become universal
                // when they have a 'U' after position 0.
                universal = (this.erpType.indexOf('U') > 0);
                // One byte per digit; no position is counted for a sign.
                maxLen = intDigits;
                break;
            case REAL:
                int intStart;
                // intStart is the first digit position: "R13.2" gives 1, "RT13.2" gives 2.
                for (intStart=0; intStart<erpType.length(); intStart++) {
                    if (Character.isDigit(erpType.charAt(intStart)))
                        break;
                }
                hasIntegerGrouping = (erpType.indexOf('T') > 0);
                positiveOnly = (erpType.indexOf('P') > 0);
                blankWhenZero = (erpType.indexOf('N') > 0);
                // An 'M' type drops trailing fraction zeroes; an 'R' type keeps them.
                hasTrailingFractionZeroes = (this.erpType.charAt(0) != 'M');
                universal = (this.erpType.indexOf('U') > 0);
                if (intStart < erpType.length()) {
                    // The digit part must contain '.'. Without it, indexOf returns -1 and
                    // substring throws.
                    int commaPos = erpType.indexOf('.', intStart+1);
                    intDigits = Integer.parseInt(erpType.substring(intStart, commaPos));
                    fracDigits = Integer.parseInt(erpType.substring(commaPos+1));
                    // One separator per full group of three after the leading digit. For "RT13.2":
                    // (13-1)/3 = 4 separators, and maxLen = 13+4+1+2 = 20. With no fraction
                    // digits, no decimal point is counted.
                    int groupingChars = (hasIntegerGrouping) ? (  (intDigits - 1) / 3 ) : 0;
                    maxLen = intDigits + groupingChars + ((fracDigits>0) ? (1+fracDigits) : 0);
                } else { // no digit count given
                    // With no digits given, this is 17 bytes, or 21 with grouping.
                    intDigits = 15;
                    fracDigits = 9;
                    int groupingChars = (hasIntegerGrouping) ? 4 : 0;
                    maxLen = 16 + groupingChars + 1;
                }
                break;
            case BOOLEAN:
                if (this.erpType.equals("B1")) {
                    universal = true;
                    maxLen = 1;
                } else
                    maxLen = 4;
                break;
            case REFERENCE: 
            case ROWREFERENCE: 
                maxLen = MAXVERWTEXT;
                // Every branch below overwrites this. "C" command tables echo the number.
                refEcho = ReferenceEcho.REFERENCE;
                if (erpType.charAt(0) == 'V') {
                    refEcho = getRefEchoType(erpType);
                } else if (erpType.charAt(0) == 'C') { 
                    refEcho = ReferenceEcho.NUMBER;
                } else {
                    refEcho = getRefEchoType(erpType);
                }
                // Sets the database and group numbers. It may throw for unknown forms.
                processReference(dataType, erpType);
                break;
            case TIME:
                maxLen = 5;
                break;
            case DATE:
                // "GD8" is a fixed eight-character format; other dates take 10. Datetimes work the
                // same way with "GD14" (14) and 19.
                if (this.erpType.equals("GD8")) {
                    universal = true;
                    maxLen = 8;
                } else
                    maxLen = 10;
                break;
            case DATETIME:
                if(this.erpType.equals("GD14")) {
                	universal = true;
                	maxLen = 14;
                } else { 
                    maxLen = 19;
                }
                break;

            case WEEK:
                maxLen = 8;
                break;
            case PERIOD:
                maxLen = 20;
                break;
            case SUBEDITBUTTON:
            case BUTTON:
                maxLen = 1;
                break;
            case FREETEXT:
                // The field as a whole is unbounded. Only each line is limited to MAXTEXT.
                maxLen = Integer.MAX_VALUE;
                multiLine = true;
                maxLineLen = MAXTEXT;
                break;
            case UNIT:
                // The longer prefixes are tested first because the plain "TAZ" branch would parse
                // "U5" from "TAZU5" and throw. "TAZU5" gives unitType 5 and maxLen 7.
                if(this.erpType.startsWith("TAZU")) {
                    maxLen = 7;
                    universal = true;
                    unitType = Integer.parseInt(erpType.substring(4));
                } else if(this.erpType.startsWith("TAZI")) {
                    maxLen = 3;
                    unitType = Integer.parseInt(erpType.substring(4));
                } else if(this.erpType.startsWith("TAZV")) {
                    maxLen = 2;
                    unitType = Integer.parseInt(erpType.substring(4));
                } else {
                    maxLen = M_ATEXTLZ;
                    unitType = Integer.parseInt(erpType.substring(3));
                }
                break;
            case ENUMREFERENCE:
                // "AZ" may be followed by 'M' (multi-language), then 'K' for the short form (15
                // bytes); otherwise the length is 50.
                int langKurzPos = 2;
                if (erpType.charAt(2) == 'M') { 
                    // multi-language
                    langKurzPos = 3;
                }
                if (erpType.charAt(langKurzPos) == 'K') { // short AZ
                    maxLen = AZVERW_LEN_K;
                } else {
                    maxLen = AZVERW_LEN_L;
                }
                // The fallback skips the extra letter: "AZMK12" fails at index 3 ("K12") and
                // parses "12" from index 4.
                try {
                    userEnumNumber = Integer.parseInt(erpType.substring(3));
                } catch (NumberFormatException nfe) {
                    userEnumNumber = Integer.parseInt(erpType.substring(4));
                }
                break;
            case ENUMERATION: 
                // The letter after 'A' picks the echo: "AK5" is abbreviated (1 byte), "AN5"
                // numeric (3), "AU5" internal (5, universal), and "A5" text (40).
                char subType = erpType.charAt(1);
                switch (subType) {
                    case 'K':
                        enumEcho = EnumEcho.ABBREV;
                        enumNumber = Integer.parseInt(erpType.substring(2));
                        maxLen = 1;
                        break;
                    case 'N':
                        enumEcho = EnumEcho.NUMBER;
                        enumNumber = Integer.parseInt(erpType.substring(2));
                        maxLen = 3;
                        break;
                    case 'U':
                        enumEcho = EnumEcho.INTERNAL;
                        enumNumber = Integer.parseInt(erpType.substring(2));
                        maxLen = 5;
                        universal = true;
                        break;
                    default:
                        if (Character.isDigit(subType)) {
                            enumEcho = EnumEcho.TEXT;
                            enumNumber = Integer.parseInt(erpType.substring(1));
                        } else {
                            try{
                                enumNumber = Integer.parseInt(erpType.substring(2));
                            }catch(NumberFormatException ex){
                                // enumNumber stays unset
                            }
                        }
                        maxLen = M_ATEXTLZ;
                        break;
                }
                break;
            case FISCAL_YEAR:
                maxLen = 6;
                break;
            case UNKNOWN: // "-"
                maxLen = 0;
                break;
            // Handles STRING and CHART. The first matching prefix decides the size.
            default:
                if (erpType.startsWith("GRDB"))     // "GRDB20"
                    maxLen = 20;
                else if (erpType.startsWith("GRB"))     // "GRB80"
                    maxLen = 80;
                else if ((erpType.charAt(0) == 'N') && ((erpType.charAt(1) == 'L') || (erpType.charAt(1) == 'K') || Character.isDigit(erpType.charAt(1))))
                    maxLen = MAXLEN_NUM;
                else if (erpType.startsWith("SW"))   // search word
                    maxLen = MAXLEN_SW;
                    else if (erpType.equals("ZAE0"))
                    maxLen = 4;
                    else if (erpType.equals("ZAE1"))
                    maxLen = LEZAEHLER;
                    else if (erpType.startsWith("DV")) {
                        // A 'Z' after position 0 marks a one-byte field; other DV strings take
                        // MAXSTR_V bytes.
                        if (erpType.indexOf('Z') > 0)
                            maxLen = 1;
                        else
                            maxLen = MAXSTR_V;
                    } else if ((erpType.startsWith("ST")) || (erpType.startsWith("BT")) || (erpType.startsWith("TU"))) {
                            maxLen = MAXTEXT;
                    multiLine = true;
                    maxLineLen = Integer.parseInt(erpType.substring(2));
                } else if ((erpType.charAt(0) == 'T') && ((erpType.length() == 1) || (Character.isDigit(erpType.charAt(1))))) {   // text rows
                    maxLen = MAXTEXT;
                    multiLine = true;
                    maxLineLen = (erpType.length() == 1) ? MAXTEXT : Integer.parseInt(erpType.substring(1));
                } else
                    if (erpType.startsWith("BGLU") || erpType.startsWith("BGLP"))
                        maxLen = Integer.parseInt(erpType.substring(4));
                    else if (erpType.startsWith("BGL") || erpType.startsWith("GLU") || erpType.startsWith("GLA"))
                        maxLen = Integer.parseInt(erpType.substring(3));
                    else
                        if (erpType.startsWith("GL") || erpType.startsWith("NT")) // NT is handled like GL
                            maxLen = Integer.parseInt(erpType.substring(2));
                    else if (erpType.startsWith("CH"))
                        maxLen = 1;
                    else
                        maxLen = MAXTEXT;
                    break;
        }
        
    }
    
    /**
     * The first token is the leading run of non-digits. nextToken("") then returns the whole
     * remainder, e.g. "VPS3" splits into "VPS" and "3".
     */
    private void processReference(ERPType dataType, String type) throws IllegalArgumentException {
        StringTokenizer stok = new StringTokenizer(type);
        String first = stok.nextToken("0123456789");
        String next;
        // V references
        if ((first.equals("VL")) || (first.equals("VLS")) || (first.equals("VP")) || (first.equals("VPS")) || 
            (first.equals("VID")) || 
           (first.equals("VPB")) || (first.equals("VPN")) || (first.equals("VPK")) || 
           (first.equals("VPBS")) || (first.equals("VPNS")) || (first.equals("VPKS")) 
           ) {
            // V references only check that the number parses. The database and group stay -1, so
            // getRefTableID returns null for them.
            next = stok.nextToken("");
            Integer.parseInt(next);
            if (stok.hasMoreTokens())
                throw new IllegalArgumentException(type+": unknown reference type");
            return;
        } else if (first.equals("C")) {     // C1... for command tables
            // "C1" gives database 12 and group 1, so the table ID is "12:1".
            refDatabaseNumber = 12;
            next = stok.nextToken("");
            refGroupNumber =  Integer.parseInt(next);
            if (stok.hasMoreTokens())
                throw new IllegalArgumentException(type+": unknown type");
            return;
        } // ID, IDZ, P, L, PS, LS
        if ((first.equals("ID")) || (first.equals("IDZ")) || (first.equals("P")) || (first.equals("PS")) || (first.equals("L")) || (first.equals("LS"))) {
            isRowReference = (dataType == ERPType.ROWREFERENCE);
            // "P3:1" gives database 3 and group 1. "P3" leaves the group at -1, and "P3:1.2"
            // leaves it at -1 as well.
            next = stok.nextToken(":");
            refDatabaseNumber = Integer.parseInt(next);
            refGroupNumber =  -1;
            if (stok.hasMoreTokens()) { 
                // a group part containing '.' leaves the group number unset
                next = stok.nextToken(":");
                StringTokenizer grtok = new StringTokenizer(next, ".");
                next = grtok.nextToken();
                if (!grtok.hasMoreTokens())
                    refGroupNumber =  Integer.parseInt(next);
            }
            return;
        }
        // Reached by prefixes not listed above, e.g. "VLX3".
        throw new IllegalArgumentException(type+": not a reference type");
    }
    
    /**
     * "ID" anywhere means REFERENCE, tested first so "VID..." never becomes SEARCHWORD. Otherwise
     * an 'S' after position 0 ("VPS3", "PS3") means SEARCHWORD, and anything else ("P3") means
     * NUMBER.
     */
    private ReferenceEcho getRefEchoType(String EKSArt) {
        if( EKSArt.indexOf("ID") >= 0 ) {
            return ReferenceEcho.REFERENCE;
        } else if(EKSArt.indexOf('S') > 0) {
            return ReferenceEcho.SEARCHWORD; 
        } else {
            return ReferenceEcho.NUMBER;
        }
    }

    /**
     * Get the ERP type associated to this Field
     * @return String containing an ERP field type
     */
    public String getERPType() {
        return erpType;
    }
    
    public ERPType getDataType() {
        return dataType;
    }
    
    /**
     * Get the numbers of digits before the comma
     * 
     * @return int number of digits
     */
    public int getIntegerDigits() {
        return intDigits;
    }
    
    /**
     * Get the numbers of digits after the comma
     * 
     * @return int number of digits
     */
    public int getFractionDigits() {
        return fracDigits;
    }
    
    /**
     * Has this field integer grouping: like "1.415.172,800"
     * 
     * @return boolean group flag
     */
    public boolean hasIntegerGrouping() {
        return hasIntegerGrouping;
    }
    
    /**
     * Can this field hold positive numbers only. Does NOT include 0!
     * 
     * @return boolean true if store disallows negative values
     */
    public boolean positiveOnly() {
        return positiveOnly;
    }
    
    /**
     * Retrieve the Database number the field is referencing (or 12 for command).
     * 
     * @return int database number (-1 for invalid)
     */
    public int getRefDatabaseNr() {
        return refDatabaseNumber;
    }
    
    /**
     * Retrieve the Group number of the referenced table.
     * 
     * @return int group number (-1 for invalid)
     */
    public int getRefGroupNr() {
        return refGroupNumber;
    }
    
    /**
     * Retrieve the combined Database and Group number of the referenced table.
     * 
     * @return String containing group number e.g. "3:7"  (null for invalid)
     */
    public String getRefTableID() {
        // Returns "3:" when only the database is known, and "3:7" when the group is known too.
        if (refDatabaseNumber<0)
            return null;
        if (refGroupNumber<0)
            return ""+refDatabaseNumber + ":";
        return ""+refDatabaseNumber + ":" + refGroupNumber;
    }
    
    public ReferenceEcho getRefEcho() {
        return refEcho;
    }
    
    public ERPTypeInfo.EnumEcho getEnumEcho() {
        return enumEcho;
    }
    
    public boolean isRowReference() {
        return isRowReference;
    }
    
    /**
     * Get the maximum length (bytes) of data a field can store.
     * 
     * @return long length
     */
    public long getMaxLen() {
        return maxLen;
    }
    
    /**
     * Can field refer to multiple lines.
     *  
     * @return boolean true for multiline
     */
    public boolean isMultiLine() {
        return multiLine;
    }
    
    /**
     * If the field is a multiline field this call get the maximum length (bytes) of a
     * line the field can store. For normal fields this equals maxLen. 
     * 
     * @return long length
     */
    public long getMaxLineLen() {
        // Single-line fields report maxLen, since maxLineLen stays 0 for them.
        return (maxLineLen > 0) ? maxLineLen : maxLen;
    }
    
    /**
     * Has this field blank value when value is 0.
     * 
     * @return boolean true if this field has blanks when 0
     */
    public boolean isBlankWhenZero() {
        return blankWhenZero;
    }
    
    /**
     * Has this field REAL field trailing fraction zeroes. e.g R13.2 '10,80'.
     * If not so R13.2M like R13.2 '10,8'.
     * 
     * @return boolean flag
     */
    public boolean hasTrailingFractionZeroes() {
        return hasTrailingFractionZeroes;
    }
    
    /**
     * Is field universal i.e. an invariant format. Like GD8/B1
     * 
     * @return boolean true if it has a fixed format
     */
    public boolean isUniversal() {
        return universal;
    }
    
    @Override
    public String toString() {
        return getERPType();
    }

    public int getEnumNumber() {
        return enumNumber;
    }

    /**
     * Creates and returns an ERPTypeInfo object containing information on the type represented
     * by the erpType parameter.
     * 
     * @param erpType String with the field type e.g. "N8"
     * @return ERPTypeInfo object with information about that type
     */
    public static ERPTypeInfo getTypeInfo(String erpType) {
        return new ERPTypeInfo(erpType);
    }
    
    /**
     * Get the number of a user defined enumeration reference.
     *   Not used if {@link ERPType#ENUMERATION}.
     *
     * @return user enumeration number
     */
    public int getUserEnumNumber() {
        return userEnumNumber;
    }

    /**
     * Get the unit number associated to this ERP type (the number after the "TAZ")
     * Only defined for {@link ERPType#UNIT}.
     * 
     * @return int unit number
     */
    public int getUnitType() {
        return unitType;
    }
    
    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses erpType only, matching equals, so infos built from the same string are equal and
        // hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((erpType == null) ? 0 : erpType.hashCode());
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ERPTypeInfo other = (ERPTypeInfo) obj;
        if (erpType == null) {
            if (other.erpType != null)
                return false;
        } else if (!erpType.equals(other.erpType))
            return false;
        return true;
    }
}

/*
 * ERPType maps a textual field-type string to a data-type category, each carrying an int code.
 * valueOfType tests prefixes and exact strings in a fixed sequence and returns the first match,
 * falling back to STRING. The helpers isArtMitZahl and isNumber check whether a prefix is followed
 * only by digits.
 */
package de.dalrivex.ceks.jedp;

public enum ERPType {
    UNKNOWN(-1),
    INTEGER(0),
    SHORT(1),
    BYTE(2),
    REAL(3),
    BOOLEAN(4),
    REFERENCE(5),
    TIME(6),
    DATE(7),
    WEEK(8),
    BUTTON(9),
    FREETEXT(10),
    ENUMERATION(11),
    DATETIME(12),
    PERIOD(13),
    CHART(14),
    ENUMREFERENCE(15),
    ROWREFERENCE(16),

    /**
     * These codes repeat earlier ones, so getCode cannot tell UNIT from ENUMERATION, SUBEDITBUTTON
     * from BUTTON, or FISCAL_YEAR from STRING.
     */
    UNIT(11),
    FISCAL_YEAR(999),
    SUBEDITBUTTON(9),
    STRING(999);
    
    private final int code;
    
    private ERPType(int code) {
        this.code = code;
    }
    
    public static ERPType valueOfType(String erpType) {
        if (erpType == null)
            throw new IllegalArgumentException("eksArt: null");
        // WARNING: order of testing is critical!
        int endPos = erpType.length() - 1;
        // Any type whose first character is R or M, e.g. "M13.2", is REAL before any other test
        // runs.
        if ((erpType.charAt(0) == 'R') || (erpType.charAt(0) == 'M'))
            return REAL;        
        if ((erpType.charAt(0) == 'K') || (erpType.startsWith("iKU")) || (erpType.startsWith("uKU")) || (erpType.startsWith("KU")) || (erpType.startsWith("GRN")) || (erpType.startsWith("GRDN")))
            return BYTE;        
        if ((erpType.startsWith("uSH")) || (erpType.startsWith("iSH")) || (erpType.equals("TZN")) || (erpType.startsWith("J")))
            return SHORT;
        // "I" alone or "I" followed only by digits, e.g. "I9", is INTEGER. "IDZ3" fails every test
        // here, because "DZ3" is not all digits, and so reaches the ROWREFERENCE test.
        if ((isArtMitZahl(erpType, "I", true)) || (erpType.startsWith("IU")) || (erpType.startsWith("IN")) || (erpType.startsWith("IP")) || (erpType.startsWith("IN"))
                || (erpType.startsWith("iI")) || (erpType.startsWith("uI")))
            return INTEGER;
        if ((erpType.equals("B")) || (erpType.equals("B1")) || (erpType.equals("ZAE0")))
            return BOOLEAN;        
        if (erpType.startsWith("IDZ"))
            return ROWREFERENCE;
        // L, P and C prefixes count only if the last character is a digit, so "L3" is a REFERENCE
        // while "CH" falls through to CHART.
        if ((erpType.startsWith("VL")) || (erpType.startsWith("VP")) || (erpType.startsWith("VID")) || ((erpType.startsWith("ID")) && (!erpType.startsWith("IDZ")))
                        || ((erpType.startsWith("L") || erpType.startsWith("P")) && (Character.isDigit(erpType.charAt(endPos))))
                        || ((erpType.startsWith("C")) && (Character.isDigit(erpType.charAt(endPos)))))
            return REFERENCE;
        if (erpType.equals("Z"))
            return TIME;
        if (erpType.equals("D"))
            return DATE;
        // The suffix after "GD" is parsed as a number: "GD" gives 0 and "GD8" gives 8, both DATE,
        // while "GD14" is DATETIME. A non-numeric suffix throws NumberFormatException.
        if ((erpType.startsWith("GD"))) {
        	int gdNummer = 0;
        	if(erpType.length() > 2) {
        		gdNummer = Integer.parseInt(erpType.substring(2));
        	}
        	
        	if(gdNummer >= 14) {
        		return DATETIME;
        	}
            return DATE;
        }
        if ((erpType.equals("W")) || (erpType.startsWith("GW")))
            return WEEK;
        if (erpType.startsWith("GP"))
            return PERIOD;
        // The isNumber guard keeps parseInt to an all-digit suffix: "BU3" is BUTTON, "BU8" is
        // SUBEDITBUTTON.
        if ((erpType.startsWith("BU")) && isNumber(erpType, 2)) {
        	int buttonNumber = Integer.parseInt(erpType.substring(2));
        	if (buttonNumber < 8) {
        		return BUTTON;
        	} else {
        		return SUBEDITBUTTON;
        	}
        }
        if ((erpType.startsWith("DVB")) || (erpType.startsWith("DVMB")) || (erpType.startsWith("DVZ")) || (erpType.startsWith("DVMZ")))
            return BUTTON;
        if (erpType.startsWith("TN"))
            return FREETEXT;
        // "AZ3" fails these tests because 'Z' is not a digit, which leaves it for the
        // ENUMREFERENCE test below.
        if (((erpType.startsWith("A")) && isNumber(erpType, 1)) || ((erpType.startsWith("AK")) && isNumber(erpType, 2)) || ((erpType.startsWith("AN")) && isNumber(erpType, 2))
                        || ((erpType.startsWith("AU")) && isNumber(erpType, 2)))
            return ENUMERATION;
        if (erpType.startsWith("TAZ"))
            return UNIT;
        if (erpType.startsWith("AZ"))
            return ENUMREFERENCE;
        if (erpType.equals("GJ"))
            return FISCAL_YEAR;
        if (erpType.equals("CH"))
            return CHART;
        if (erpType.equals("-"))
            return UNKNOWN;
        return STRING;
    }
    
    private static boolean isArtMitZahl(String art, String prefix) {
        return isArtMitZahl(art, prefix, false);
    }
    
    /**
     * When zahlIsOptional is true, the bare prefix matches; otherwise at least one digit must
     * follow it.
     */
    private static boolean isArtMitZahl(String art, String prefix, boolean zahlIsOptional) {
        if (art.startsWith(prefix)) {
            int suffixPos = prefix.length();
            if ((zahlIsOptional) && (art.length() == suffixPos))
                return true;
            if (isNumber(art, suffixPos))
                return true;
        }
        return false;
    }
    
    /**
     * Returns false for null input or when nothing follows startPos, so isNumber("BU", 2) is
     * false.
     */
    static boolean isNumber(String numberString, int startPos) {
        if ((numberString != null) && (numberString.length() > startPos)) {
            for (int i=startPos; i<numberString.length(); i++) {
                if (! Character.isDigit(numberString.charAt(i)))
                    return false;
            }
            return true;
        } else
            return false;
    }
    
    public int getCode() {
        return code;
    }
}

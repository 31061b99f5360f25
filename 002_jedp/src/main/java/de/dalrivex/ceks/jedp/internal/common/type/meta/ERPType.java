package de.dalrivex.ceks.jedp.internal.common.type.meta;

/**
 * This class describes the known ERP data types for a field record.
 *
 */
public enum ERPType {
	/**
	 * Codes are not unique. UNIT shares 11 with ENUMERATION, SUBEDITBUTTON 9 with BUTTON, YEAR 1
	 * with SHORT, COUNTER 4 with BOOLEAN, and FISCAL_YEAR and STRING share 999. A code therefore
	 * cannot be mapped back to one constant.
	 */
	UNKNOWN(-1), INTEGER(0), SHORT(1), BYTE(2), REAL(3), BOOLEAN(4), REFERENCE(5),
	TIME(6), DATE(7), WEEK(8), BUTTON(9), FREETEXT(10), ENUMERATION(11), DATETIME(12),
	PERIOD(13), CHART(14), ENUMREFERENCE(15), ROWREFERENCE(16), UNIT(11), FISCAL_YEAR(999),
	SUBEDITBUTTON(9), YEAR(1), COUNTER(4), STRING(999);


	private final int code;

	ERPType(int code) {
		this.code = code;
	}

	/**
	 * Determines the <code>ERPType</code> for a EDP data type.
	 *
	 * @param erpType
	 *            EDP data type
	 * @return the <code>ERPType</code>.
	 */
	public static ERPType valueOfType(final String erpType) {
		// Null is rejected here. An empty string fails at charAt(0) with
		// StringIndexOutOfBoundsException.
		if (erpType == null) {
			throw new IllegalArgumentException("eksArt: null");
		}
		// Used by the L, P and C checks. For "L" alone the last char is 'L' itself, so that check
		// does not match.
		int endPos = erpType.length() - 1;

		// Checks run in order and the first match wins. Every type starting with R or M is REAL
		// and every type starting with K is BYTE, whatever follows.
		if (erpType.charAt(0) == 'R' || erpType.charAt(0) == 'M') {
			return REAL;
		}
		// ARTR - real
		if (erpType.startsWith("ARTR")) {
			return REAL;
		}
		// K10 - byte
		if (erpType.charAt(0) == 'K' || erpType.startsWith("iKU")
				|| erpType.startsWith("uKU") || erpType.startsWith("KU")
				|| erpType.startsWith("GRN") || erpType.startsWith("GRDN")) {
			return BYTE;
		}
		// iSH - short
		if (erpType.startsWith("uSH") || erpType.startsWith("iSH") || "TZN".equals(erpType)) {
			return SHORT;
		}
		// I | I6 - int
		if (isArtMitZahl(erpType, "I", true) || erpType.startsWith("IU")
				|| erpType.startsWith("IN") || erpType.startsWith("IP")
				|| erpType.startsWith("IN") || erpType.startsWith("iI")
				|| erpType.startsWith("uI")) {
			return INTEGER;
		}
		// B | B1 | B2 | B3 - boolean
		if ("B".equals(erpType) || "B1".equals(erpType) || "B2".equals(erpType) || "B3".equals(erpType)) {
			return BOOLEAN;
		}
		// IDZ9 - reference to row
		if (erpType.startsWith("IDZ")) {
			return ROWREFERENCE;
		}
		// ID | L<n> | P<n> | VL | VID | VP | C<n> - reference
		if (erpType.startsWith("VL") || erpType.startsWith("VP") || erpType.startsWith("VID")
				|| (erpType.startsWith("ID") && (erpType.length() == 2 || erpType.charAt(2) != 'Z'))
				|| ((erpType.startsWith("L") || erpType.startsWith("P")) && Character.isDigit(erpType.charAt(endPos)))
				|| (erpType.startsWith("C") && Character.isDigit(erpType.charAt(endPos)))) {
			return REFERENCE;
		}
		// Z - time
		if ("Z".equals(erpType)) {
			return TIME;
		}
		// SD | SD2 - date
		if (erpType.startsWith("SD") && (erpType.length() == 2 || isNumber(erpType, 2))) {
			return DATE;
		}
		// SDW - week
		if (erpType.startsWith("SDW") && (erpType.length() == 3 || isNumber(erpType, 3))) {
			return WEEK;
		}
		// GD | GD15 - date
		if (erpType.startsWith("GD") && (erpType.length() == 2 || isNumber(erpType, 2))) {
			int gdNummer = 0;
			if (erpType.length() > 2) {
				// For example "GD15" gives 15, so DATETIME, while "GD" gives 0, so DATE. A digit
				// run beyond int range throws NumberFormatException.
				gdNummer = Integer.parseInt(erpType.substring(2));
			}
			// ab GD14 mit Zeit, sonst nur Datum
			if (gdNummer >= 14) {
				return DATETIME;
			} else {
				return DATE;
			}
		}
		// ARTD
		if (erpType.startsWith("ARTD")) {
			return DATE;
		}
		// GW
		if (erpType.startsWith("GW")) {
			return WEEK;
		}
		// GP
		if (erpType.startsWith("GP")) {
			return PERIOD;
		}

		// BU - button (or subeditbutton from number 8 on)
		if (erpType.startsWith("BU") && isNumber(erpType, 2)) {
			// "BU7" is BUTTON and "BU8" is SUBEDITBUTTON. "BU" alone does not match, because
			// isNumber needs at least one digit.
			int buttonNumber = Integer.parseInt(erpType.substring(2));
			if (buttonNumber < 8) {
				return BUTTON;
			}

			return SUBEDITBUTTON;
		}

		// DVB/DVMB/DVZ/DVMZ - Button
		if (erpType.startsWith("DVB") || erpType.startsWith("DVMB")
				|| erpType.startsWith("DVZ") || erpType.startsWith("DVMZ")) {
			return BUTTON;
		}

		// TN - free text
		if (erpType.startsWith("TN") || erpType.startsWith("ARTF")) {
			return FREETEXT;
		}

		// Enumerationen Addd
		// AKddd, ANddd, ASddd, AUddd 
		if (
			erpType.startsWith("A") && isNumber(erpType, 1)
			|| erpType.startsWith("AK") && isNumber(erpType, 2)
			|| erpType.startsWith("AN") && isNumber(erpType, 2)
			|| erpType.startsWith("AU") && isNumber(erpType, 2)
			|| erpType.startsWith("AS") && isNumber(erpType, 2)) {
			return ENUMERATION;
		}

		// Units
		if (erpType.startsWith("TAZ")) {
			return UNIT;
		}

		// Enum reference AZ...
		if (erpType.startsWith("AZ")) {
			return ENUMREFERENCE;
		}

		if ("GJ".equals(erpType) || "GJ4".equals(erpType)) {
			return FISCAL_YEAR;
		}

		if ("CH".equals(erpType)) {
			return CHART;
		}

		// Any type starting with J reaches this point and is YEAR.
		if (erpType.startsWith("J")) {
			return YEAR;
		}

		if ("ZAE0".equals(erpType)) {
			return COUNTER;
		}

		if ("-".equals(erpType)) {
			return UNKNOWN;
		}

		// Anything unmatched, including unknown prefixes, is STRING. Only "-" gives UNKNOWN.
		return STRING;
	}

	private static boolean isArtMitZahl(String art, String prefix, boolean zahlIsOptional) {
		if (art.startsWith(prefix)) {

			// jetzt muss nur noch alles ein gültiges Zahlenformat sein
			int suffixPos = prefix.length();
			// With an optional number the bare prefix matches, for example "I".
			if (zahlIsOptional && art.length() == suffixPos) {
				return true;
			}
			if (isNumber(art, suffixPos)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Determines if a String is a number from position startPos <br>
	 * Valid numbers: <br>
	 * 2 true <br>
	 * 222 true <br>
	 * <br>
	 * Invalid numbers: <br>
	 * 2k3 false<br>
	 * k3 false<br>
	 * null false<br>
	 * <br>
	 *
	 * @param numberString
	 *            the string to test
	 * @param startPos
	 *            the offset of the first character
	 * @return true if there is at least one character from startPos on and all of them are digits
	 */
	static boolean isNumber(String numberString, int startPos) {
		// At least one character must follow startPos. "BU" with position 2 is false.
		if ((numberString != null) && (numberString.length() > startPos)) {
			for (int i = startPos; i < numberString.length(); i++) {
				if (!Character.isDigit(numberString.charAt(i))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public int getCode() {
		return code;
	}
}

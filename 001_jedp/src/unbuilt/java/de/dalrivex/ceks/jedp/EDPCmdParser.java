package de.dalrivex.ceks.jedp;

/**
 * Parsing and analyzing of EDP command lines.
 * 
 */
class EDPCmdParser {

	private EDPCmdParser() {
		super();
	}

	/**
	 * Splits a response at its first two "|"s into three fields: the part
	 * before the first "|", the part between them and the rest of the line.
	 */
	static String[] getCmdFields(String line) {
		// The result always has three non-null entries, and any missing part stays "". For
		// example, "OK|12|a|b" gives "OK", "12" and "a|b". No unescaping is done here.
		String[] fields = new String[3];
		fields[0] = "";
		fields[1] = "";
		fields[2] = "";
		if (line != null) {
			int len = line.length();
			int firstBar = line.indexOf('|');
			if (firstBar != -1) {
				fields[0] = line.substring(0, firstBar);
				int secondBar = line.indexOf('|', firstBar + 1);
				if (secondBar != -1) {
					fields[1] = line.substring(firstBar + 1, secondBar);
					if (len > secondBar) {
						fields[2] = line.substring(secondBar + 1);
					}
				} else {
					if (len > firstBar) {
						fields[1] = line.substring(firstBar + 1);
					}
				}
			} else {
				fields[0] = line;
			}
		}
		return fields;
	}

	/**
	 * Parses the datafields of a response line.
	 */
	static EDPDataFields getDataFields(CharSequence fieldStr) {
		EDPDataFields dataFields = new EDPDataFields();
		// fieldStr must not be null.
		int dataLen = fieldStr.length();
		char aktChar;
		StringBuilder appendFld = new StringBuilder();
		for (int idx = 0; idx < dataLen; idx++) {
			aktChar = fieldStr.charAt(idx);
			switch (aktChar) {
			case '|':
				dataFields.addField(appendFld.toString());
				appendFld = new StringBuilder();
				break;
			case '\\':
				// A lone backslash at the very end is kept literally.
				if (idx >= dataLen - 1) {
					appendFld.append(aktChar);
					break;
				}
				aktChar = fieldStr.charAt(++idx);
				switch (aktChar) {
				case 'n':
					appendFld.append('\n');
					break;
				case 'r':
					appendFld.append('\r');
					break;
				case '0':
					appendFld.append('\0');
					break;
				// Any other escaped character, such as '|' or '\', is taken literally, which
				// reverses EDPCmdBuilder.escapeField.
				default:
					appendFld.append(aktChar);
					break;
				}
				break;
			default:
				appendFld.append(aktChar);
				break;
			}
		}
		// The last field is added only when it is non-empty, so "a|" yields one field and ""
		// yields none.
		if (appendFld.length() > 0) {
			dataFields.addField(appendFld.toString());
		}
		return dataFields;
	}

}

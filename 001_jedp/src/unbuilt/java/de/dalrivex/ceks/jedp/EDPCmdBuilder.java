/*
 * Builds the text lines of EDP commands that are sent to an abas ERP server, with one static
 * method per command code. Each builder starts the line through cmdBegin with the command code, a
 * '|' and the transaction id, then adds its arguments in wire order through the appendField
 * overloads, which put a '|' before every value. Text values pass through escapeField so that a
 * backslash, '|', NUL, CR or LF inside a value cannot split a field or end the line;
 * EDPCmdParser.getDataFields reverses these escapes when reading. Null text becomes an empty
 * field, ints are written in decimal and booleans use EDPTools.boolean2Token. Each method returns
 * its StringBuilder as a CharSequence, and no line terminator is appended.
 */
package de.dalrivex.ceks.jedp;

/**
 * Provides methods to build all EDP commands.
 * 
 */
class EDPCmdBuilder {

	/**
	 * Starting capacity for every StringBuilder here. Longer lines simply grow the builder, so
	 * this value affects only reallocation, never content.
	 */
	private static final int INITIAL_STRINGBUILDER_CAP = 25;

	/**
	 * Builds the LGN command line for login.
	 */
	static CharSequence buildLGN(String tid, String mandant, String username, String passwort, String clientVersion, String clientHostName,
			String clientIPAddr, String appName, String terminalID, boolean isWebLogin) {
		// appName must not be null, because length() is called on it. An empty name is replaced by
		// EDPConstants.defaultAppName before it is written.
		if (appName.length() == 0) {
			appName = EDPConstants.defaultAppName;
		}

		// The wire order differs from the parameter order. After LGN and tid come password,
		// mandant, client version, host name, app name, terminal id, IP address, user name and the
		// web-login flag, so reordering these calls changes which value the server reads in each
		// position.
		StringBuilder cmdLine = cmdBegin("LGN", tid);
		appendField(cmdLine, passwort);
		appendField(cmdLine, mandant);
		appendField(cmdLine, clientVersion);
		appendField(cmdLine, clientHostName);
		appendField(cmdLine, appName);
		appendField(cmdLine, terminalID);
		appendField(cmdLine, clientIPAddr);
		appendField(cmdLine, username);
		appendField(cmdLine, isWebLogin);
		return cmdLine;
	}

	static CharSequence buildEND(String tid) {
		return cmdBegin("END", tid);
	}

	/**
	 * For tid "5" and databaseName "12" the line begins "GDN|5|12|" and ends with the token for
	 * withMetaData.
	 */
	static CharSequence buildGDN(String tid, String databaseName, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GDN", tid);
		appendField(cmdLine, databaseName);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildGGN(String tid, String databaseName, String groupType, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GGN", tid);
		appendField(cmdLine, databaseName);
		appendField(cmdLine, groupType);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildGAZ(String tid, String enumName, String scope, boolean withEmptyPos, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GAZ", tid);
		appendField(cmdLine, enumName);
		appendField(cmdLine, scope);
		appendField(cmdLine, withEmptyPos);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildGRI(String tid, String eksArt, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GRI", tid);
		appendField(cmdLine, eksArt);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildTFV(String tid, CharSequence eksArten, String[] fieldValues) {
		StringBuilder cmdLine = cmdBegin("TFV", tid);
		appendField(cmdLine, eksArten);
		// Null entries are skipped instead of being written as empty fields, so each later value
		// moves one position left, while an empty string still produces an empty field. Example:
		// {"a", null, "b"} appends "|a|b".
		for (int idx = 0; idx < fieldValues.length; idx++) {
			if (fieldValues[idx] != null) {
				appendField(cmdLine, fieldValues[idx]);
			}
		}
		return cmdLine;
	}

	static CharSequence buildGTN(String tid, String startString, int dataSetSize, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GTN", tid);
		appendField(cmdLine, startString);
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildGFN(String tid, String tableName, String fieldList, String listType, int dataSetSize, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GFN", tid);
		appendField(cmdLine, tableName);
		appendField(cmdLine, fieldList);
		// dataSetSize is written before listType, the reverse of the parameter order.
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, listType);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildGKN(String tid, String tableName, String keyName, int dataSetSize, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GKN", tid);
		appendField(cmdLine, tableName);
		appendField(cmdLine, keyName);
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildEXQ(String tid, String tableName, String key, String krit, boolean byRows, int aliveFlag, boolean forward,
			boolean andJunction, String fieldList, int offset, int dataSetSize, String editTID, String refFieldRowSpec, String refFieldName,
			int timeout, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("EXQ", tid);
		// The selection condition is tableName, a comma and krit, followed by ';@name=value'
		// options. A null table or criterion becomes empty text, but the comma is always present.
		// Example: table "Teil", krit "nr=1", key "Such", forward false, andJunction true, byRows
		// false and aliveFlag 1 give "Teil,nr=1;@sort=Such;@richtung=rueckw;@ablageart=lebendig".
		StringBuilder selBedingung = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
		selBedingung.append((tableName == null) ? "" : tableName);
		selBedingung.append(',').append((krit == null) ? "" : krit);
		if (key != null && key.length() > 0) {
			selBedingung.append(";@sort=").append(key);
		}
		if (!forward) {
			selBedingung.append(";@richtung=rueckw");
		}
		if (!andJunction) {
			selBedingung.append(";@verkn=oder");
		}
		if (byRows) {
			selBedingung.append(";@zeilen=ja");
		}
		// aliveFlag values 0 to 3 select the ablageart value. Any other number leaves ablage null,
		// so the option is omitted.
		String ablage = null;
		switch (aliveFlag) {
		case 0:
			ablage = "programmintern";
			break;
		case 1:
			ablage = "lebendig";
			break;
		case 2:
			ablage = "abgelegt";
			break;
		case 3:
			ablage = "beides";
			break;
		}
		if (ablage != null) {
			selBedingung.append(";@ablageart=").append(ablage);
		}
		// The whole condition is sent as one escaped field, so a '|' inside krit becomes "\|" and
		// does not start a new field.
		appendField(cmdLine, selBedingung);
		appendField(cmdLine, fieldList);
		// dataSetSize comes before offset on the line, unlike the parameter list.
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, offset);
		appendField(cmdLine, editTID);
		appendField(cmdLine, refFieldRowSpec);
		appendField(cmdLine, refFieldName);
		appendField(cmdLine, timeout);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildRDP(String tid, CharSequence ref, String fieldList, boolean byRows, int dataSetSize, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("RDP", tid);
		// ref is escaped like any other text field. Here byRows comes before dataSetSize.
		appendField(cmdLine, ref);
		appendField(cmdLine, fieldList);
		appendField(cmdLine, byRows);
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildGNR(String tid) {
		// A tid of "0" is refused with IllegalStateException before any line is built. Every other
		// value is passed on to cmdBegin.
		if ("0".equals(tid)) {
			throw new IllegalStateException("GNR called with NOTID");
		}
		return cmdBegin("GNR", tid);
	}

	static CharSequence buildBRQ(String tid) {
		return cmdBegin("BRQ", tid);
	}

	static CharSequence buildSHO(String tid, String optionName, String optionArg, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("SHO", tid);
		appendField(cmdLine, optionName);
		appendField(cmdLine, optionArg);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildSHO(String tid, String optionName, boolean withMetaData) {
		// A null optionArg is written as an empty field, so the line still carries three data
		// fields after the tid.
		return buildSHO(tid, optionName, null, withMetaData);
	}

	static CharSequence buildSET(String tid, String optionName, String optionVal, String extOptionVal) {
		StringBuilder cmdLine = cmdBegin("SET", tid);
		appendField(cmdLine, optionName);
		appendField(cmdLine, optionVal);
		appendField(cmdLine, extOptionVal);
		return cmdLine;
	}

	static CharSequence buildSET(String tid, String optionName, String optionVal) {
		// The extended value defaults to "", which produces a trailing empty field instead of a
		// shorter line.
		return buildSET(tid, optionName, optionVal, "");
	}

	static CharSequence buildXSH(String tid, String cmd, boolean pushDownPWD, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("XSH", tid);
		appendField(cmdLine, cmd);
		appendField(cmdLine, pushDownPWD);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildGMT(String tid, String dic, int[] numbers, String[] sprlist, boolean withMetaData) {
		// The numbers are joined with commas and no spaces, so {3, 5, 8} gives "3,5,8". An empty
		// array gives an empty field, and a null array is sent as the four letters null.
		StringBuilder nrlist = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
		if (numbers != null) {
			if (numbers.length > 0) {
				nrlist.append(numbers[0]);
			}
			for (int idx = 1; idx < numbers.length; idx++) {
				nrlist.append(',').append(numbers[idx]);
			}
		} else {
			nrlist = new StringBuilder("null");
		}
		// A null dic becomes a one-element dictionary list holding "". The delegate call sends
		// text as an empty field and ignorecase as false.
		if (dic == null) {
			dic = "";
		}
		return buildGMT(tid, new String[] { dic }, nrlist, sprlist, null, false, withMetaData);
	}

	static CharSequence buildGMT(String tid, String[] diclist, CharSequence nrlist, String[] sprlist, CharSequence text, boolean ignorecase,
			boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GMT", tid);
		// Dictionary names are joined by EDPTools.fieldArray2String with its default separator,
		// while language names are joined with ','. appendField then escapes each joined result
		// like any other text.
		appendField(cmdLine, EDPTools.fieldArray2String(diclist));
		appendField(cmdLine, nrlist);
		appendField(cmdLine, EDPTools.fieldArray2String(sprlist, ','));
		appendField(cmdLine, text);
		appendField(cmdLine, ignorecase);
		appendField(cmdLine, withMetaData);
		return cmdLine;
	}

	static CharSequence buildGTS(String tid, String statusVar) {
		StringBuilder cmdLine = cmdBegin("GTS", tid);
		appendField(cmdLine, statusVar);
		return cmdLine;
	}

	static CharSequence buildLCK(String tid, String lockType, String lockName, String lockMode, String lockBehavior) {
		StringBuilder cmdLine = cmdBegin("LCK", tid);
		appendField(cmdLine, lockType);
		appendField(cmdLine, lockName);
		appendField(cmdLine, lockMode);
		appendField(cmdLine, lockBehavior);
		return cmdLine;
	}

	static CharSequence buildEDI(String tid, String action, String databaseName, String groupName, String refObjType, String objRef,
			String menuDefault, String appParam) {
		StringBuilder cmdLine = cmdBegin("EDI", tid);
		appendField(cmdLine, action);
		// Database and group travel as one field, "database:group". The colon and group are
		// dropped when groupName is null or empty, and a null database with group "G" gives ":G".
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

	static CharSequence buildNEW(String tid, String databaseName, String groupName, String refObjType, String objRef) {
		StringBuilder cmdLine = cmdBegin("NEW", tid);
		// This builds the same database:group field as buildEDI.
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

	static CharSequence buildUPD(String tid, String databaseName, String refObjType, String objRef) {
		StringBuilder cmdLine = cmdBegin("UPD", tid);
		appendField(cmdLine, databaseName);
		appendField(cmdLine, refObjType);
		appendField(cmdLine, objRef);
		return cmdLine;
	}

	static CharSequence buildDEL(String tid, String databaseName, String refObjType, String objRef) {
		StringBuilder cmdLine = cmdBegin("DEL", tid);
		appendField(cmdLine, databaseName);
		appendField(cmdLine, refObjType);
		appendField(cmdLine, objRef);
		return cmdLine;
	}

	static CharSequence buildVIE(String tid, String databaseName, String refObjType, String objRef) {
		StringBuilder cmdLine = cmdBegin("VIE", tid);
		appendField(cmdLine, databaseName);
		appendField(cmdLine, refObjType);
		appendField(cmdLine, objRef);
		return cmdLine;
	}

	static CharSequence buildCOM(String tid) {
		return cmdBegin("COM", tid);
	}

	static CharSequence buildCAN(String tid) {
		return cmdBegin("CAN", tid);
	}

	static CharSequence buildSAV(String tid) {
		return cmdBegin("SAV", tid);
	}

	static CharSequence buildSUB(String tid, String parentTID, String zeile, String subeditButton) {
		StringBuilder cmdLine = cmdBegin("SUB", tid);
		appendField(cmdLine, parentTID);
		appendField(cmdLine, zeile);
		appendField(cmdLine, subeditButton);
		return cmdLine;
	}

	static CharSequence buildSFV(String tid, String zeile, String fieldName, String fieldVal, boolean isInitialValue) {
		StringBuilder cmdLine = cmdBegin("SFV", tid);
		appendField(cmdLine, zeile);
		appendField(cmdLine, fieldName);
		appendField(cmdLine, fieldVal);
		appendField(cmdLine, isInitialValue);
		return cmdLine;
	}

	static CharSequence buildSFT(String tid, String zeile, String fieldName, String fText) {
		StringBuilder cmdLine = cmdBegin("SFT", tid);
		appendField(cmdLine, zeile);
		appendField(cmdLine, fieldName);
		appendField(cmdLine, fText);
		return cmdLine;
	}

	static CharSequence buildGFV(String tid, String zeile, CharSequence fieldName) {
		StringBuilder cmdLine = cmdBegin("GFV", tid);
		appendField(cmdLine, zeile);
		appendField(cmdLine, fieldName);
		return cmdLine;
	}

	static CharSequence buildGFT(String tid, String zeile, String fieldName, String posArt, int pos, int blockSize) {
		StringBuilder cmdLine = cmdBegin("GFT", tid);
		appendField(cmdLine, zeile);
		appendField(cmdLine, fieldName);
		appendField(cmdLine, posArt);
		// blockSize is written before pos, the reverse of the parameter order.
		appendField(cmdLine, blockSize);
		appendField(cmdLine, pos);
		return cmdLine;
	}

	static CharSequence buildRFV(String tid, String zeile, String fieldName) {
		StringBuilder cmdLine = cmdBegin("RFV", tid);
		appendField(cmdLine, zeile);
		appendField(cmdLine, fieldName);
		return cmdLine;
	}

	static CharSequence buildRIN(String tid, String zeile) {
		StringBuilder cmdLine = cmdBegin("RIN", tid);
		appendField(cmdLine, zeile);
		return cmdLine;
	}

	static CharSequence buildRDL(String tid, String zeile) {
		StringBuilder cmdLine = cmdBegin("RDL", tid);
		appendField(cmdLine, zeile);
		return cmdLine;
	}

	static CharSequence buildRMV(String tid, String vonZeilen, String nachZeile) {
		StringBuilder cmdLine = cmdBegin("RMV", tid);
		appendField(cmdLine, vonZeilen);
		appendField(cmdLine, nachZeile);
		return cmdLine;
	}

	static CharSequence buildTA(String tid, String aktion) {
		StringBuilder cmdLine = cmdBegin("TA", tid);
		appendField(cmdLine, aktion);
		return cmdLine;
	}

	/**
	 * Starts every line as code, '|', tid. A null tid is appended by StringBuilder as the text
	 * null.
	 */
	private static StringBuilder cmdBegin(String cmd, String tid) {
		StringBuilder cmdLine = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
		return cmdLine.append(cmd).append('|').append(tid);
	}

	/**
	 * Null becomes an empty field, so the positions of later fields stay the same.
	 */
	private static void appendField(StringBuilder cmdLine, CharSequence field) {
		cmdLine.append('|').append(escapeField(field));
	}

	private static void appendField(StringBuilder cmdLine, int field) {
		cmdLine.append('|').append(field);
	}

	private static void appendField(StringBuilder cmdLine, boolean field) {
		cmdLine.append('|').append(EDPTools.boolean2Token(field));
	}

	/**
	 * Only five characters are escaped, each as a backslash plus one character. Example: "a|b"
	 * followed by a line feed (4 chars) becomes a\|b\n with a literal backslash and n (6 chars).
	 * Null yields "", and an empty input is returned as it is.
	 */
	private static CharSequence escapeField(CharSequence field) {
		int fldLen = 0;
		if (field == null) {
			return "";
		}
		if ((fldLen = field.length()) == 0) {
			return field;
		}
		// The extra 20 chars of capacity leave room for a few escapes. More escapes just grow the
		// builder.
		StringBuilder escField = new StringBuilder(fldLen + 20);
		for (int idx = 0; idx < fldLen; idx++) {
			char c = field.charAt(idx);
			switch (c) {
			// A backslash is doubled so the parser can tell an escape sequence from a literal
			// backslash.
			case '\\':
				escField.append('\\').append('\\');
				break;
			case '|':
				escField.append('\\').append('|');
				break;
			case '\0':
				escField.append('\\').append('0');
				break;
			case '\n':
				escField.append('\\').append('n');
				break;
			case '\r':
				escField.append('\\').append('r');
				break;
			default:
				escField.append(c);
			}
		}
		return escField;
	}

}

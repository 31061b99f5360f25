package de.dalrivex.ceks.jedp;

/**
 * What the server does with the table rows left over when an editor stores fewer rows than the
 * record had (option STOREROWMODE).
 */
public enum EDPStoreRowMode {
	DELETE_TAIL("DELETETAIL"), KEEP_TAIL("KEEPTAIL");

	private final String modeStr;

	EDPStoreRowMode(String modeStr) {
		this.modeStr = modeStr;
	}

	public String getModeStr() {
		return modeStr;
	}

	/**
	 * @return the mode with this server name, null if there is none
	 */
	public static EDPStoreRowMode forModeStr(String modeStr) {
		for (EDPStoreRowMode mode : values()) {
			if (mode.modeStr.equalsIgnoreCase(modeStr)) {
				return mode;
			}
		}
		return null;
	}
}

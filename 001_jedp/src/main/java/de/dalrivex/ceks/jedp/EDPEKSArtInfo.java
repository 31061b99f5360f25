package de.dalrivex.ceks.jedp;

/**
 * EKS Type Information
 * <p>
 * This class provides all information given from EKS about a field.
 * <br>You will get such an object from an {@link EDPFieldInfo EDPFieldInfo-Object}, usually
 * obtained from an {@link EDP EDP-Field}, table or database.
 */
public class EDPEKSArtInfo {

	/**
	 * These values are copied from ERPTypeInfo.ReferenceEcho, so getRefEcho() results can be
	 * compared against them directly.
	 */
	public static final int REFECHO_NUM = ERPTypeInfo.ReferenceEcho.NUMBER.getCode();
	public static final int REFECHO_SW = ERPTypeInfo.ReferenceEcho.SEARCHWORD.getCode();
	public static final int REFECHO_REF = ERPTypeInfo.ReferenceEcho.REFERENCE.getCode();
	public static final int REFECHO_UNKNOWN = ERPTypeInfo.ReferenceEcho.UNKNOWN.getCode();

	private ERPTypeInfo eti;

	private String artInfoStr = "***ERROR IN EDPEKSArtInfo INFORMATION***";
	private String refDatabaseName = null;
	private String refGroupName = null;

	/* Konstruktor für die Antwort auf eine Verweisabfrage: Verweis über die Nummer */
	EDPEKSArtInfo(int dbNr, String dbName, int grpNr, String grpName) {
		this(dbNr, dbName, grpNr, grpName, "NUM", 0);
	}

	/* Konstruktor für Hard-Wired-Info (z.B. StaticTable) */
	EDPEKSArtInfo(int dbNr, String dbName, int grpNr, String grpName, String echo, int echoLen) {
		/* Erzeuge Verweisart durch "erraten" */
		StringBuilder verwArt = new StringBuilder("P");
		// Builds a type string from the echo: "NUM" gives "P", "SW" gives "PS", "REF" gives "ID",
		// anything else gives "-". The database number follows, then ":group" only when grpNr >=
		// 0. For example, dbNr 2, grpNr 1 and echo "SW" give "PS2:1". A null echo throws.
		if (!echo.equals("NUM")) {
			if (echo.equals("SW"))
				verwArt.append("S");
			else if (echo.equals("REF"))
				verwArt = new StringBuilder("ID");
			else
				verwArt = new StringBuilder("-");
		}
		verwArt.append(dbNr);
		if (grpNr >= 0)
			verwArt.append(":").append(grpNr);
		// Only this constructor sets the reference names. Objects from the public constructor keep
		// them null, so getRefTableName() returns null for those.
		this.eti = ERPTypeInfo.getTypeInfo(verwArt.toString());
		/* Namen für Verweisinfos setzen */
		refDatabaseName = dbName;
		refGroupName = grpName;
		/* Info-String zusammensetzen */
		artInfoStr = "REF(" + dbNr + ":" + grpNr + ") " + "(" + dbName + ":" + grpName + ") " + "ECHO=" + echo
						+ " MAXLEN=" + echoLen;
	}

	public EDPEKSArtInfo(String EKSArt) {
		this.eti = ERPTypeInfo.getTypeInfo(EKSArt);
		// The label is chosen from the data type code, and any code not listed becomes "TEXT".
		int dataType = eti.getDataType().getCode();
		switch (dataType) {
			case -1:
				this.artInfoStr = "UNKNOWN";
				break;
	
			case 4:
				this.artInfoStr = "BOOL";
				break;
				
			case 10:
				this.artInfoStr = "FTEXT";
				break;
				
			case 9:
				this.artInfoStr = "BUTTON";
				break;
				
			case 7:
				this.artInfoStr = "DATE";
				break;
				
			case 12:
				this.artInfoStr = "DATETIME";
				break;
				
			case 13:
				this.artInfoStr = "PERIOD";
				break;

			case 14:
				this.artInfoStr = "CHART";
				break;

			case 6:
				this.artInfoStr = "TIME";
				break;
				
			case 8:
				this.artInfoStr = "WEEK";
				break;
	
			case 11:
				this.artInfoStr = "ENUM";
				break;
	
			case 15:
				this.artInfoStr = "ENUMREF";
				break;

			/* head and row references */
			case 5:
			case 16:
				this.artInfoStr = eti.isRowReference() ? "TABREF" : "REF";
				// An empty EKSArt throws here. Virtual references leave out the database and group
				// numbers.
				if (EKSArt.charAt(0) == 'V')
					this.artInfoStr += " (VIRTUAL)";
				else {
					this.artInfoStr += "(" + eti.getRefDatabaseNr();
					int refGroupNumber = eti.getRefGroupNr();
					if (refGroupNumber >= 0)
						this.artInfoStr += ":" + refGroupNumber;
					this.artInfoStr += ")";
				}
				this.artInfoStr += " ECHO=" + eti.getRefEcho().getToken();
				break;
	
			/* integer types: 0 = int, 1 = short, 2 = byte */
			case 0:
			case 1:
			case 2:
				// The name prefixes take precedence over the data type code. For example, "TZN" is
				// reported as SHORT even when the code is 0.
				if (EKSArt.startsWith("GRN") || EKSArt.startsWith("GRDN") || EKSArt.startsWith("AN"))
					this.artInfoStr = "BYTE";
				else if (EKSArt.equals("TZN"))
					this.artInfoStr = "SHORT";
				else if (dataType == 2)
					this.artInfoStr = "BYTE";
				else if (dataType == 1)
					this.artInfoStr = "SHORT";
				else
					this.artInfoStr = "INT";
				this.artInfoStr += "(" + eti.getIntegerDigits() + ")" + " POSITIVE=" + eti.positiveOnly() + " BLANK-WHEN-ZERO="
								+ eti.isBlankWhenZero();
				break;
	
			case 3:
				StringBuilder artInfo = new StringBuilder("DOUBLE");
				// Exactly 15 integer and 9 fraction digits are shown as FLOATING. Any other pair
				// is listed, e.g. 10 and 2 give "DOUBLE(10,2)".
				if (eti.getIntegerDigits() == 15 && eti.getFractionDigits() == 9)
					artInfo.append("(FLOATING)");
				else
					artInfo.append("(").append(eti.getIntegerDigits()).append(",").append(eti.getFractionDigits()).append(")");
				artInfo.append(" GROUPING=").append(eti.hasIntegerGrouping()).append(" POSITIVE=").append(eti.positiveOnly())
								.append(" BLANK-WHEN-ZERO=").append(eti.isBlankWhenZero()).append(" TRAILINGFRACTZEROES=")
								.append(eti.hasTrailingFractionZeroes());
				this.artInfoStr = artInfo.toString();
				break;
	
			default:
				this.artInfoStr = "TEXT";
				break;
		}
		// These suffixes are added after every type label, in this order.
		if (eti.isUniversal())			
			this.artInfoStr += " UNIVERSAL";
		if (eti.getMaxLen() > 0)
			this.artInfoStr += " MAXLEN=" + eti.getMaxLen();
		if (eti.isMultiLine())
			this.artInfoStr += " MULTILINE" + " MAXLINELEN=" + eti.getMaxLineLen();
	}

	public String getERPArt() {
		return this.eti.getERPType();
	}

	public int getDataType() {
		return this.eti.getDataType().getCode();
	}

	public static int getDataType(String EKSArt) {
		return EDPTools.getDataType(EKSArt);
	}

	/**
	 * Get integer digits.
	 *
	 * @return number of digits before the decimal point
	 */
	public int getIntegerDigits() {
		return eti.getIntegerDigits();
	}

	/**
	 * Get fraction digits.
	 *
	 * @return number of digits behind the decimal point
	 */
	public int getFractionDigits() {
		return eti.getFractionDigits();
	}

	/**
	 * Has the integer part of this field a a grouping character?
	 *
	 * @return true if the integer part has a grouping character, false if not
	 */
	public boolean hasIntegerGrouping() {
		return eti.hasIntegerGrouping();
	}

	/**
	 * Has the field no negative numbers?
	 *
	 * @return true if the field has no negative values, false if not
	 */
	public boolean positiveOnly() {
		return eti.positiveOnly();
	}

	/**
	 * Should a numerical 0 in this field be blank?
	 *
	 * @return true if the number 0 should be displayed as a blank, false if not
	 */
	public boolean isBlankWhenZero() {
		return eti.isBlankWhenZero();
	}

	/**
	 * Do trailing zeroes in the fraction part of this field have to
	 * be all displayed?
	 *
	 * @return true if the (maybe) trailing fraction zeroes have to be displayed, false if not
	 */
	public boolean hasTrailingFractionZeroes() {
		return eti.hasTrailingFractionZeroes();
	}

	/**
	 * Get referenced database number.
	 *
	 * @return number of database that field references or a negative value for unreferenced fields
	 */
	public int getRefDatabaseNr() {
		return eti.getRefDatabaseNr();
	}

	/**
	 * Get referenced database name.
	 *
	 * @return name of referenced database or <code>null</code> if not supported
	 */
	public String getRefDatabaseName() {
		return this.refDatabaseName;
	}

	/**
	 * Get referenced group number.
	 *
	 * @return number of group that field references or a negative value for unreferenced fields or fields referencing whole database
	 */
	public int getRefGroupNr() {
		return eti.getRefGroupNr();
	}

	/**
	 * Get referenced group name.
	 *
	 * @return name of referenced group or <code>null</code> if field references a database or if not supported
	 */
	public String getRefGroupName() {
		return this.refGroupName;
	}

	/**
	 * Get a referenced table ID.
	 *
	 * @return table ID of the referenced table or a valid table id ending with ':' in cases like
	 * a field reference to a whole database. This method returns null if there's no such reference.
	 */
	public String getRefTableID() {
		// For example, database 2 with group -1 gives "2:", and database 2 with group 3 gives
		// "2:3".
		int refDatabaseNumber = eti.getRefDatabaseNr();
		int refGroupNumber = eti.getRefGroupNr();
		if (refDatabaseNumber < 0)
			return null;
		if (refGroupNumber < 0)
			return "" + refDatabaseNumber + ":";
		return "" + refDatabaseNumber + ":" + refGroupNumber;
	}

	/**
	 * Get a referenced table name.
	 *
	 * @return table name of the referenced table or a valid table name ending with ':' in cases like
	 * a field reference to a whole database. This method returns null if there's no such reference
	 * or if table names are not supported.
	 */
	public String getRefTableName() {
		// Uses the names set by the package constructor, so this is null whenever those were not
		// given.
		if (this.refDatabaseName == null)
			return null;
		if (this.refGroupName == null)
			return this.refDatabaseName + ":";
		return this.refDatabaseName + ":" + this.refGroupName;
	}

	/**
	 * Get the echo for references.
	 *
	 * @return the echo for references
	 * @see #REFECHO_NUM
	 * @see #REFECHO_SW
	 * @see #REFECHO_REF
	 * @see #REFECHO_UNKNOWN
	 */
	public int getRefEcho() {
		return eti.getRefEcho().getCode();
	}

	/**
	 * Get the maximum length of a field of text type (BUTTON, FTEXT, POSBTEXT, TEXT, TEXTLIST)
	 *
	 * @return the maximum length of a field of text type
	 */
	public long getMaxLen() {
		return eti.getMaxLen();
	}

	/**
	 * Is a field of text type a multi line field (BUTTON, FTEXT, POSBTEXT, TEXT, TEXTLIST)
	 *
	 * @return true or false
	 */
	public boolean isMultiLine() {
		return eti.isMultiLine();
	}

	/**
	 * Get the maximum length of a line of a field of text type (BUTTON, FTEXT, POSBTEXT, TEXT, TEXTLIST)
	 *
	 * @return the maximum length of a line of a field of text type
	 */
	public long getMaxLineLen() {
		return eti.getMaxLineLen();
	}

	/**
	 * Get the "universal" info for the field.
	 *
	 * @return true if the field data is stored nationality independent, false if not
	 */
	public boolean isUniversal() {
		return eti.isUniversal();
	}

	/**
	 * Get a string representation of the EKS field type
	 *
	 * @return a string representation of the EKS field type
	 */
	public String toString() {
		return this.artInfoStr;
	}

	/**
	 * Get hash code of this object.
	 * <br>The hash code is based only on the ERP type (see {@link #getERPArt()}).
	 * 
	 *	@return hash code of this object
	 */
	public int hashCode() {
		// Uses only the ERP type, the same value equals() compares, so equal objects share a hash
		// code.
		final int prime = 31;
		int result = 1;
		result = prime * result + eti.getERPType().hashCode();
		return result;
	}
	
	/**
	 * Compare this edp eks art info with some other object.
	 * <br>Two edp eks art info objects are equal, if their ERP types (see {@link #getERPArt()}) are equal.
	 *	
	 *	@return true, if the objects are equal, and false, if the object are different or if the object is not a edp eks art info object
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// The display string and reference names are ignored, so objects built by different
		// constructors can be equal.
		String EKSArt = eti.getERPType();
		String otherArt = ((EDPEKSArtInfo)obj).getERPArt();
		if (EKSArt == null) {
			if (otherArt != null)
				return false;
		} else if (!EKSArt.equals(otherArt))
			return false;
		return true;
	}		
}

/*
 * Collects the package's fixed values: characters used when reading and writing data, capacity
 * limits, and 1-based column positions for each kind of record. Each group of positions comes with
 * a NUM_ count that equals its highest position. The package-private members are reachable only
 * inside this package, while the public int positions are visible to any caller.
 */
package de.dalrivex.ceks.jedp;

/** 
 * Internal class containing all EDP constants
 */
public class EDPConstants {

	/* prevent instantiation of constants object */
	private EDPConstants() {}

	/* constants */
	final static char newLineChar = 'n';
	final static char carriageReturnChar = 'r';
	/**
	 * Read once when the class is initialised, so it holds the line separator of the JVM running
	 * this code.
	 */
	final static String localNewLine = System.getProperty("line.separator");
	final static char nullChar		= '0';
	final static char escChar 		= '\\';
	final static char fldSep 		= '|';
	/**
	 * Concatenated once, at class initialisation, from EDPFactory.maxAPIVersion.
	 */
	final static String defaultAppName = "JEDP Version "+EDPFactory.maxAPIVersion;
	final static int dataSetSize	= 50;
	/**
	 * EDPDataFields sizes its fixed array with this value, so one record held there can take at
	 * most 5000 values.
	 */
	final static int maxQueryFields = 5000;
	final static int maxEditFields  = 5000;
	final static int maxTabRows 	= 65535;
	final static String NOTID 	= "0"; // id-string for "non-id" 
	final static String NULLREF = "(0,0,0)"; // null-ref
	final static String AZ_HEAD = "HEAD"; // AZ-Strings
	final static String AZ_POS  = "POS";
	
	
	/**
	 * Positions start at 1, matching EDPDataFields.getField, which subtracts 1 before indexing.
	 * For example, DATABASE_NR = 2 reads fields[1], and NUM_DATABASE_FIELDS = 6 is the last valid
	 * position.
	 */
	public final static int NUM_DATABASE_FIELDS = 6;
	public final static int DATABASE_NAME 		= 1;
	public final static int DATABASE_NR 		= 2;
	public final static int DATABASE_EDITFLAG 	= 3;
	public final static int DATABASE_ISMASTERDATA=4;
	public final static int DATABASE_ISADDITIONAL=5;
	public final static int DATABASE_CLASSNAME	= 6;
	
	/**
	 * The 18 group positions run from 1 to 18 without gaps, so NUM_GROUP_FIELDS is also the
	 * highest valid index.
	 */
	public final static int NUM_GROUP_FIELDS 	= 18;
	public final static int GROUP_DBNAME 		= 1;
	public final static int GROUP_DBNR 			= 2;
	public final static int GROUP_NAME 			= 3;
	public final static int GROUP_NR 			= 4;
	public final static int GROUP_EDITFLAG 		= 5;
	public final static int GROUP_TABLEFLAG 	= 6;
	public final static int GROUP_SEARCHEXT 	= 7;
	public final static int GROUP_HEADISPERSISTENT = 8;
	public final static int GROUP_TABLEISPERSISTENT= 9;
	public final static int GROUP_HEADISQUOTED 	= 10;
	public final static int GROUP_TABLEISQUOTED	= 11;
	public final static int GROUP_TABLEQUOTESTABLE= 12;
	public final static int GROUP_HEADORIGDBNR	= 13;
	public final static int GROUP_HEADORIGGRPNR	= 14;
	public final static int GROUP_TABLEORIGDBNR	= 15;
	public final static int GROUP_TABLEORIGGRPNR= 16;
	public final static int GROUP_ISSINGLEOBJECT= 17;
	public final static int GROUP_CLASSNAME		= 18;
	
	public final static int NUM_ENUM_FIELDS 	= 10;
	public final static int ENUM_NAME 			= 1;
	public final static int ENUM_DESC 			= 2;
	public final static int ENUM_EMPTY_IS_VALID = 3;

	/**
	 * ENUM_MAX_POSLEN follows ENUM_EMPTY_IS_VALID directly, despite the blank line; enum positions
	 * run from 1 to 10 without gaps.
	 */
	public final static int ENUM_MAX_POSLEN 	= 4;
	public final static int ENUM_CLASSNAME		= 5;  
	public final static int ENUM_MAX_POSBDESCLEN = 6;  
	public final static int ENUM_ID				= 7;  
	public final static int ENUM_ACTTYPE	    = 8;
	public final static int ENUM_ISBRIEFDESC	= 9;
	public final static int ENUM_ISMENU			= 10;

	public final static int NUM_ENUMPOS_FIELDS 	= 4;
	public final static int ENUMPOS_CODE 		= 1;
	public final static int ENUMPOS_TEXT 		= 2;
	public final static int ENUMPOS_BRIEFDESC   = 3;
	public final static int ENUMPOS_UNIVERSAL	= 4; 
	
	/**
	 * The first four positions are in the same order as the dbNr, dbName, grpNr and grpName
	 * arguments of the EDPEKSArtInfo constructors. The six-argument constructor then takes the
	 * echo and its length, as positions 5 and 6 do.
	 */
	public final static int NUM_REFINFO_FIELDS	= 6;
	public final static int REFINFO_DBNR		= 1;
	public final static int REFINFO_DBNAME		= 2;
	public final static int REFINFO_GRPNR		= 3;
	public final static int REFINFO_GRPNAME		= 4;
	public final static int REFINFO_ECHOTYPE	= 5;
	public final static int REFINFO_ECHOLEN		= 6;
	
	public static int NUM_FLDTEST_FIELDS	= 4;
	public static int FLDTEST_RC			= 1;
	public static int FLDTEST_ERRNR			= 2;
	public static int FLDTEST_ERRMSG		= 3;
	public static int FLDTEST_VALUE			= 4;
	
	public final static int NUM_TABLE_FIELDS 	= 12;
	public final static int TABLE_NAME 			= 1;
	public final static int TABLE_DESC 			= 2;
	public final static int TABLE_NUM 			= 3;
	public final static int TABLE_TYPE 			= 4;
	public final static int TABLE_TYPESTR 		= 5;
	public final static int TABLE_DBNR 			= 6;
	public final static int TABLE_DBNAME 		= 7;
	public final static int TABLE_GROUPBITS 	= 8;
	public final static int TABLE_GROUPNRS 		= 9;
	public final static int TABLE_GROUPNAMES 	= 10;
	public final static int TABLE_TABLEFLAG 	= 11;
	public final static int TABLE_ALIVEFLAG 	= 12;
	
	public final static int NUM_FIELD_FIELDS 	= 14;
	public final static int FIELD_NAME 			= 1;
	public final static int FIELD_TYPE 			= 2;
	public final static int FIELD_LENGTH 		= 3;
	public final static int FIELD_DESC 			= 4;
	public final static int FIELD_EKSTYPE 		= 5;
	public final static int FIELD_INTAB 		= 6;
	public final static int FIELD_ISSKIP 		= 7;
	public final static int FIELD_ENGLNAME 		= 8;
	/**
	 * This shares position 8 with FIELD_ENGLNAME, so both names select the same column. The 14
	 * positions therefore carry 15 names.
	 */
	public final static int FIELD_NAME_LANG2	= 8;
	public final static int FIELD_SCRPROTECTION	= 9;
	public final static int FIELD_PRIODISP 		= 10;
	public final static int FIELD_PRIOEDIT 		= 11;
	public final static int FIELD_ISCUSTOM 		= 12;
	public final static int FIELD_ISALIAS 		= 13;
	public final static int FIELD_ORIGNAME 		= 14;
	
	public final static int NUM_KEY_FIELDS		= 12;
	public final static int KEY_NAME  	 		= 1;
	public final static int KEY_RANGE			= 2;
	public final static int KEY_ALIVERECS		= 3;
	public final static int KEY_FIELDS		  	= 4; 
	public final static int KEY_DBNR 			= 5;
	public final static int KEY_GROUPBITS 		= 6;
	public final static int KEY_GROUPNAMES 		= 7;
	public final static int KEY_CONDTYPE 		= 8;
	public final static int KEY_ISTABKEY 		= 9;
	public final static int KEY_ALIVEFLAG 		= 10;
	public final static int KEY_NR 				= 11;
	public final static int KEY_ISCUSTOM 		= 12;
	
	public final static int NUM_MSG_FIELDS		= 4;
	public final static int MSG_DICTIONARY		= 1;
	public final static int MSG_NUMBER			= 2;
	public final static int MSG_LANGCODE		= 3;
	public final static int MSG_TEXT			= 4;
	
	/**
	 * These codes, and the ALIVEFLAG codes below, are plain values starting at 0, not 1-based
	 * column positions.
	 */
	public final static int KEYCOND_NOCOND		= 0;
	public final static int KEYCOND_FLDNOTEMPTY	= 1;
	public final static int KEYCOND_FLDEMPTY	= 2;
	
	/**
	 * The alive codes are not contiguous: 0 to 3, then ALIVEFLAG_ALL at 9. A range check over 0..3
	 * would therefore exclude ALL.
	 */
	public final static int ALIVEFLAG_ALIVE		= 1;
	public final static int ALIVEFLAG_FILED		= 2;
	public final static int ALIVEFLAG_BOTH		= 3;
	public final static int ALIVEFLAG_INTERNAL	= 0;
	public final static int ALIVEFLAG_ALL		= 9;
}

package de.dalrivex.ceks.jedp.internal;

/**
 * Command codes for the EDP protocol. The description of each code is the comment directly below
 * its constant, not above it; for example, "connect server, returns "PON" or "POF"" belongs to
 * CHM. Keep that pairing when adding or moving constants. Interface fields are implicitly public
 * static final. The interface itself is package-private, so only classes in this package can reach
 * these codes.
 */
interface EDPSendCommands {
  // Business commands
  public static final String cmdCHM = "CHM";
  // connect server, returns "PON" or "POF"
  public static final String cmdLGN = "LGN";
  // "login" (old function: connect server), returns session connection
  public static final String cmdEND = "END";
  // "logoff" (old function: disconnect from server)
  public static final String cmdGTN = "GTN";
  // get number of available companies (convert)
  public static final String cmdGFN = "GFN";
  // get resource file names, returns <file-count> <file-nr> <file-name> ...
  public static final String cmdGKN = "GKN";
  // get keyword names
  public static final String cmdEXQ = "EXQ";
  // execute query (setze <query> bzw. <mode>), returns <command> <count> <code>
  public static final String cmdRDP = "RDP";
  // read <number> pages for last query, returns <number> <status> (<line/shift> <text> ...)*
  public static final String cmdGNR = "GNR";
  // get next <number> valid keys for query (0 liefert ein
  // <number>-unabhhngiges Ergebniss: keine Keys (Wegen Protokollier-ungenauigkeit)
  // returns <number> <status> <key>*
  public static final String cmdBRQ = "BRQ";
  // browse query
  public static final String cmdSET = "SET";
  // set <detail>? to select long
  public static final String cmdSHO = "SHO";
  // show fields (nur ein Satz moeglich)
  public static final String cmdXSH = "XSH";
  // execute query und show fields
  public static final String cmdGMT = "GMT";
  // get metadata of one word: .name
  public static final String cmdGTS = "GTS";
  // get table structures for ?word field level
  public static final String cmdGDN = "GDN";
  // get record serial number
  public static final String cmdGGN = "GGN";
  // get record serial number for copy
  public static final String cmdGAZ = "GAZ";
  // get a sequential number
  public static final String cmdGIS = "GIS";
  // get script variable for key and type and field type
  public static final String cmdGCI = "GCI";
  // Get client information?
  public static final String cmdGRI = "GRI";
  // Get (saved) restrictions
  public static final String cmdTFV = "TFV";
  // test field value <fieldname> <value>
  public static final String cmdEDI = "EDI";
  // ?: get info about records in one module referring to other module
  public static final String cmdXCS = "XCS";
  // execute command string.
  public static final String cmdNEW = "NEW";
  // new (nur ein Satz moeglich)
  public static final String cmdUPD = "UPD";
  // update (nur ein Satz moeglich)
  public static final String cmdDEL = "DEL";
  // delete (nur ein Satz moeglich)
  public static final String cmdVIE = "VIE";
  // view record (NEW)
  public static final String cmdSUB = "SUB";
  // open subset (NEW)
  public static final String cmdCOM = "COM";
  // terminate connection mode (NEW)
  public static final String cmdCAN = "CAN";
  // cancel next command (NEW)
  public static final String cmdSAV = "SAV";
  // save current record
  public static final String cmdSFV = "SFV";
  // set field value (multiple) <primary-field-name> <value> <subtable>
  // <field-name> <value>
  // returns <command> <error-number> <primary-field-lev>
  // your current or last record (only single occurring fields of this table)
  public static final String cmdSFT = "SFT";
  // set subtable values <subtable-nr> <field-nr> <line-count> <value>+
  // returns <command> <error-number> <field-lev>, offsets: 0->full
  // 1->subtable occurrences 2->first subtable value
  public static final String cmdGFV = "GFV";
  // get field values <field-name> <count> ...
  // returns <command> <error-number> <field-lev> <type> <value>
  // <field-name> <count> <type> <value> ... the record stays locked.
  public static final String cmdGFT = "GFT";
  // get subtable values <number>
  // returns <error-number> <values> ...
  public static final String cmdRFV = "RFV";
  // reset field values Set the values of all Bezugsfelder which have
  // the Rueckverg bit to default (empty).
  public static final String cmdRIN = "RIN";
  // reset indexes. Reset the fields which are looked up through another
  // but have the "Verknuepfungsbit" to default.
  public static final String cmdRDL = "RDL";
  // read and lock the current record including subtables
  public static final String cmdRMV = "RMV";
  // read and lock the current record including multiple values
  public static final String cmdSEO = "SEO";
  // reset all or following exrefs
  public static final String cmdGEO = "GEO";
  // get all active exrefs <filter:y|n> multiple values user state
  // returns <count> <module-code> <next-exref> <key> <module-full-text>
  // <number> (<exref> <query-status> <command>)*
  public static final String cmdGEC = "GEC";
  // get current exref
  public static final String cmdSDA = "SDA";
  // get/set data
  public static final String cmdTA = "TA";
  /**
   * TA, just above, is the only two-character code; all others have three. Nothing here enforces a
   * fixed length, and neither TA nor LCK has a description.
   */
  public static final String cmdLCK = "LCK";
}

package de.dalrivex.ceks.jedp;

/**
 * Each group's field positions run from 1 up to that group's NUM_ count, and no group uses
 * position 0. For example, the database group uses positions 1 to 7 and NUM_DATABASE_FIELDS is 7,
 * so a 0-based array of that size is addressed with position - 1. The group fields likewise end at
 * GROUP_ISMASTERDATA = NUM_GROUP_FIELDS = 22. FIELD_ENGLNAME and FIELD_NAME_LANG2 both stand for
 * position 8, so the field group has 35 names but only 34 positions. KEYCOND_ and ALIVEFLAG_
 * constants are values rather than positions, and they start at 0. ALIVEFLAG_BOTH (3) is
 * numerically equal to ALIVEFLAG_ALIVE | ALIVEFLAG_FILED (1 | 2). All of these are compile-time
 * constants, so callers compile the values in directly, and changing one means recompiling those
 * callers.
 */
public class EDPConstants {

    /**
     * The private constructor keeps the class from being instantiated from outside. It only holds
     * constants.
     */
    private EDPConstants() {
    }

    final static String localNewLine = System.getProperty("line.separator");

    final static String defaultAppName = "JEDP Version "+EDPFactory.maxAPIVersion;

    /** TID of requests that belong to no action */
    final static Tid NOTID = new Tid(0);

    /** Anzahl der Felder im Datenbank-Parameter */
    public static final int NUM_DATABASE_FIELDS = 7;
    /** Datenbankname */
    public static final int DATABASE_NAME = 1;
    /** Datenbanknummer */
    public static final int DATABASE_NR = 2;
    /** Datenbanktyp: KBZ/VBZ/MBZ/Spezial */
    public static final int DATABASE_EDITFLAG = 3;
    /** markiert Stammdaten */
    public static final int DATABASE_ISMASTERDATA = 4;
    /** markiert Zusatzdaten */
    public static final int DATABASE_ISADDITIONAL = 5;
    /** Korrespondierende Java-Business-Klasse */
    public static final int DATABASE_CLASSNAME = 6;
    /** markiert konfigurierte Datenbanken */
    public static final int DATABASE_ISCONFIGURED = 7;

    /** Anzahl der Felder im Gruppen-Parameter */
    public static final int NUM_GROUP_FIELDS = 22;
    /** Datenbankname */
    public static final int GROUP_DBNAME = 1;
    /** Datenbanknummer */
    public static final int GROUP_DBNR = 2;
    /** Gruppenname */
    public static final int GROUP_NAME = 3;
    /** Gruppenummer */
    public static final int GROUP_NR = 4;
    /** Gruppentyp: Stammdaten/Bestandsdaten/Vorgang/Merkliste/Spezial */
    public static final int GROUP_EDITFLAG = 5;
    /** Flag für Indizierung/Schnellauswahl/Einmal-Tabelle/Bestandstabelle */
    public static final int GROUP_TABLEFLAG = 6;
    /** erweiterter Suchbegriff */
    public static final int GROUP_SEARCHEXT = 7;
    /** Parametrierbarkeit des Primärtabellenkopfes */
    public static final int GROUP_HEADISPERSISTENT = 8;
    /** Parametrierbarkeit der Sekundärtabelle */
    public static final int GROUP_TABLEISPERSISTENT = 9;
    /** Quotierung des Primärtabellenkopfes */
    public static final int GROUP_HEADISQUOTED = 10;
    /** Quotierung der Sekundärtabelle */
    public static final int GROUP_TABLEISQUOTED = 11;
    /** Sekundärtabelle Quotiert Tab */
    public static final int GROUP_TABLEQUOTESTABLE = 12;
    /** Datenbank des Primärkopfes */
    public static final int GROUP_HEADORIGDBNR = 13;
    /** Gruppe des Primärkopfes */
    public static final int GROUP_HEADORIGGRPNR = 14;
    /** Datenbank der Sekundärtabelle */
    public static final int GROUP_TABLEORIGDBNR = 15;
    /** Gruppe der Sekundärtabelle */
    public static final int GROUP_TABLEORIGGRPNR = 16;
    /** Gruppe ist Konsumentengruppe */
    public static final int GROUP_ISSINGLEOBJECT = 17;
    /** Korrespondierende Java-Business-Klasse */
    public static final int GROUP_CLASSNAME = 18;
    /** markiert Gruppen mit Schlüsselfeld */
    public static final int GROUP_HASCHARACBAR = 19;
    /** markiert konfigurierte Gruppen */
    public static final int GROUP_ISCONFIGURED = 20;
    /** markiert selektierbare Gruppen */
    public static final int GROUP_SELECTABLE = 21;
    /** markiert Stammdatengruppen */
    public static final int GROUP_ISMASTERDATA = 22;

    /** Anzahl der Felder im Enum-Parameter */
    public static final int NUM_ENUM_FIELDS = 11;
    /** Name eines Java-Standard-Enums */
    public static final int ENUM_NAME = 1;
    /** Beschreibung eines Enums */
    public static final int ENUM_DESC = 2;
    /** Ist leere Auswahl zulässig? */
    public static final int ENUM_EMPTY_IS_VALID = 3;
    /** Maximale Länge der Positionen */
    public static final int ENUM_MAX_POSLEN = 4;
    /** Korrespondierende Java-Klasse */
    public static final int ENUM_CLASSNAME = 5;
    /** Maximale Länge der Positionskurzbeschreibungen */
    public static final int ENUM_MAX_POSBDESCLEN = 6;
    /** Finkey */
    public static final int ENUM_ID = 7;
    /** Typ des Aktivierungskommandos */
    public static final int ENUM_ACTTYPE = 8;
    /** Kommandos mit Kurzbeschreibung? */
    public static final int ENUM_ISBRIEFDESC = 9;
    /** Ist "Menu" (also "Infosystem")? */
    public static final int ENUM_ISMENU = 10;
    /** Ist enum kundenseitig erstellt? */
    public static final int ENUM_ISCUSTOM = 11;

    /** Anzahl der Felder im Enum-Positionen-Parameter */
    public static final int NUM_ENUMPOS_FIELDS = 6;
    /** Positions-Code */
    public static final int ENUMPOS_CODE = 1;
    /** Positions-Text */
    public static final int ENUMPOS_TEXT = 2;
    /** Kurzbeschreibungstext */
    public static final int ENUMPOS_BRIEFDESC = 3;
    /** Ist Position universell setzbar? */
    public static final int ENUMPOS_UNIVERSAL = 4;
    /** Ordinal-String */
    public static final int ENUMPOS_IDENTIFIER = 5;
    /** Wert sprachneutral? */
    public static final int ENUMPOS_LANGINDEP = 6;

    /** Anzahl der Felder im Referenzinformations-Parameter */
    public static final int NUM_REFINFO_FIELDS = 6;
    /** Korrespondierende Datenbanknummer */
    public static final int REFINFO_DBNR = 1;
    /** Korrespondierender Datenbankname */
    public static final int REFINFO_DBNAME = 2;
    /** Korrespondierende Gruppennummer */
    public static final int REFINFO_GRPNR = 3;
    /** Korrespondierender Gruppenname */
    public static final int REFINFO_GRPNAME = 4;
    /** Korrespondierender Echo-Typ */
    public static final int REFINFO_ECHOTYPE = 5;
    /** Korrespondierende Echo-Länge */
    public static final int REFINFO_ECHOLEN = 6;

    /** Anzahl der Felder im Feldtest-Parameter */
    public static final int NUM_FLDTEST_FIELDS = 4;
    /** RC */
    public static final int FLDTEST_RC = 1;
    /** ERRNR */
    public static final int FLDTEST_ERRNR = 2;
    /** ERRMSG */
    public static final int FLDTEST_ERRMSG = 3;
    /** VALUE */
    public static final int FLDTEST_VALUE = 4;

    /** Anzahl der Felder im Tabellen-Parameter */
    public static final int NUM_TABLE_FIELDS = 13;
    /** INTAB */
    public static final int TABLE_NAME = 1;
    /** DESC */
    public static final int TABLE_DESC = 2;
    /** NUM */
    public static final int TABLE_NUM = 3;
    /** TYPE */
    public static final int TABLE_TYPE = 4;
    /** TYPESTR */
    public static final int TABLE_TYPESTR = 5;
    /** DBNR */
    public static final int TABLE_DBNR = 6;
    /** DBNAME */
    public static final int TABLE_DBNAME = 7;
    /** GROUPBITS */
    public static final int TABLE_GROUPBITS = 8;
    /** GROUPNRS */
    public static final int TABLE_GROUPNRS = 9;
    /** GROUPNAMES */
    public static final int TABLE_GROUPNAMES = 10;
    /** TABLEFLAG */
    public static final int TABLE_TABLEFLAG = 11;
    /** ALIVEFLAG */
    public static final int TABLE_ALIVEFLAG = 12;
    /** PRIO */
    public static final int TABLE_PRIO = 13;

    /** Anzahl der Felder im Feldbeschreibungs-Parameter */
    public static final int NUM_FIELD_FIELDS = 34;
    /** NAME */
    public static final int FIELD_NAME = 1;
    /** TYPE */
    public static final int FIELD_TYPE = 2;
    /** LENGTH */
    public static final int FIELD_LENGTH = 3;
    /** DESC */
    public static final int FIELD_DESC = 4;
    /** EKSTYPE */
    public static final int FIELD_EKSTYPE = 5;
    /** INTAB */
    public static final int FIELD_INTAB = 6;
    /** ISSKIP */
    public static final int FIELD_ISSKIP = 7;
    /** ENGLNAME - derselbe Wert wie NAME_LANG2 */
    public static final int FIELD_ENGLNAME = 8;
    /** NAME_LANG2 - derselbe Wert wie ENGLNAME */
    public static final int FIELD_NAME_LANG2 = 8;
    /** SCRPROTECTION */
    public static final int FIELD_SCRPROTECTION = 9;
    /** ISPRIODISP */
    public static final int FIELD_PRIODISP = 10;
    /** ISPRIOEDIT */
    public static final int FIELD_PRIOEDIT = 11;
    /** ISCUSTOM */
    public static final int FIELD_ISCUSTOM = 12;
    /** ISALIAS */
    public static final int FIELD_ISALIAS = 13;
    /** ORIGNAME */
    public static final int FIELD_ORIGNAME = 14;
    /** MEANING */
    public static final int FIELD_MEANING = 15;
    /** MEANINGDIC */
    public static final int FIELD_MEANINGDIC = 16;
    /** MEANINGMSGNR */
    public static final int FIELD_MEANINGMSGNR = 17;
    /** PROMPT */
    public static final int FIELD_PROMPT = 18;
    /** PROMPTDIC */
    public static final int FIELD_PROMPTDIC = 19;
    /** PROMPTMSGNR */
    public static final int FIELD_PROMPTMSGNR = 20;
    /** HEADTEXT */
    public static final int FIELD_HEADTEXT = 21;
    /** HEADTEXTDIC */
    public static final int FIELD_HEADTEXTDIC = 22;
    /** HEADTEXTMSGNR */
    public static final int FIELD_HEADTEXTMSGNR = 23;
    /** ACTPROMPT */
    public static final int FIELD_ACTPROMPT = 24;
    /** ACTPROMPTDIC */
    public static final int FIELD_ACTPROMPTDIC = 25;
    /** ACTPROMPTMSGNR */
    public static final int FIELD_ACTPROMPTMSGNR = 26;
    /** ACTHEADTEXT */
    public static final int FIELD_ACTHEADTEXT = 27;
    /** ACTHEADTEXTDIC */
    public static final int FIELD_ACTHEADTEXTDIC = 28;
    /** ACTHEADTEXTMSGNR */
    public static final int FIELD_ACTHEADTEXTMSGNR = 29;
    /** ORIGTYPE */
    public static final int FIELD_ORIGTYPE = 30;
    /** PRIMARYNAME */
    public static final int FIELD_PRIMARYNAME = 31;
    /** ISSELECTABLE */
    public static final int FIELD_ISSELECTABLE = 32;
    /** HASCONSTRAINT */
    public static final int FIELD_HASCONSTRAINT = 33;
    /** ORIGDEFTYPE */
    public static final int FIELD_ORIGDEFTYPE = 34;

    /** Anzahl der Felder im Keys-Parameter */
    public static final int NUM_KEY_FIELDS = 17;
    /** NAME */
    public static final int KEY_NAME = 1;
    /** RANGE */
    public static final int KEY_RANGE = 2;
    /** ALIVERECS */
    public static final int KEY_ALIVERECS = 3;
    /** FIELDS */
    public static final int KEY_FIELDS = 4;
    /** DBNR */
    public static final int KEY_DBNR = 5;
    /** GROUPBITS */
    public static final int KEY_GROUPBITS = 6;
    /** GROUPNAMES */
    public static final int KEY_GROUPNAMES = 7;
    /** CONDTYPE */
    public static final int KEY_CONDTYPE = 8;
    /** ISTABKEY */
    public static final int KEY_ISTABKEY = 9;
    /** ALIVEFLAG */
    public static final int KEY_ALIVEFLAG = 10;
    /** NR */
    public static final int KEY_NR = 11;
    /** ISCUSTOM */
    public static final int KEY_ISCUSTOM = 12;
    /** NAME_PRIMARYLANG */
    public static final int KEY_NAME_PRIMARYLANG = 13;
    /** CONSTRNAME */
    public static final int KEY_CONSTNAME = 14;
    /** GROUPNRS */
    public static final int KEY_GROUPNRS = 15;
    /** KEY_COUNT */
    public static final int KEY_KEYCOUNT = 16;
    /** IDENTIFIER */
    public static final int KEY_IDENTIFIER = 17;

    /** Anzahl der Felder im Meldungstext-Parameter */
    public static final int NUM_MSG_FIELDS = 4;
    /** Meldungsdictionary */
    public static final int MSG_DICTIONARY = 1;
    /** Meldungsnummer */
    public static final int MSG_NUMBER = 2;
    /** Sprachkürzel */
    public static final int MSG_LANGCODE = 3;
    /** Meldungstext */
    public static final int MSG_TEXT = 4;

    /** Anzahl der Felder im Unterprogramm-Parameter */
    public static final int NUM_INFOSYS_FIELDS = 8;
    /** ID */
    public static final int INFOSYS_ID = 1;
    /** NUM */
    public static final int INFOSYS_NUM = 2;
    /** SWD */
    public static final int INFOSYS_SWD = 3;
    /** WORKINGDIR */
    public static final int INFOSYS_WORKINGDIR = 4;
    /** PRIO */
    public static final int INFOSYS_PRIO = 5;
    /** ISSTANDARD */
    public static final int INFOSYS_ISSTANDARD = 6;
    /** DESC */
    public static final int INFOSYS_DESC = 7;
    /** CLASSNAME */
    public static final int INFOSYS_CLASSNAME = 8;

    /** Anzahl der Felder im Typ-Parameter */
    public static final int NUM_TYPEINFO_FIELDS = 18;
    /** TYPE */
    public static final int TYPEINFO_TYPE = 1;
    /** ACTTYPE */
    public static final int TYPEINFO_ACTTYPE = 2;
    /** DATATYPE */
    public static final int TYPEINFO_DATATYPE = 3;
    /** MAXLEN */
    public static final int TYPEINFO_MAXLEN = 4;
    /** MAXLINELEN */
    public static final int TYPEINFO_MAXLINELEN = 5;
    /** ISMULTILINE */
    public static final int TYPEINFO_ISMULTILINE = 6;
    /** ISUNIVERSAL */
    public static final int TYPEINFO_ISUNIVERSAL = 7;
    /** ISLANGINDEP */
    public static final int TYPEINFO_ISLANGINDEP = 8;
    /** ISHIDDEN */
    public static final int TYPEINFO_ISHIDDEN = 9;
    /** ECHOTYPE */
    public static final int TYPEINFO_ECHOTYPE = 10;
    /** SUBTYPENUMBER */
    public static final int TYPEINFO_SUBTYPENUMBER = 11;
    /** POSITIVEONLY */
    public static final int TYPEINFO_POSITIVEONLY = 12;
    /** BLANKWHENZERO */
    public static final int TYPEINFO_BLANKWHENZERO = 13;
    /** INTDIGITS */
    public static final int TYPEINFO_INTDIGITS = 14;
    /** HASINTGROUPING */
    public static final int TYPEINFO_HASINTGROUPING = 15;
    /** FRACDIGITS */
    public static final int TYPEINFO_FRACDIGITS = 16;
    /** HASTRAILINGZEROS */
    public static final int TYPEINFO_HASTRAILINGZEROS = 17;
    /** ORIGTYPE */
    public static final int TYPEINFO_ORIGTYPE = 18;

    /** Bedeutung: Keine Bedingung */
    public static final int KEYCOND_NOCOND = 0;
    /** Bedeutung: Keywert muß von Feldwert getestet werden */
    public static final int KEYCOND_FLDNOTEMPTY = 1;
    /** Bedeutung: Feldwert muß leer sein */
    public static final int KEYCOND_FLDEMPTY = 2;

    /** Anzahl der Felder im DB-Befehlsliste-Parameter */
    public static final int NUM_DBCMD_FIELDS = 8;
    /** DBNR */
    public static final int DBCMD_DATABASENR = 1;
    /** GRPNR */
    public static final int DBCMD_GROUPNR = 2;
    /** GRPNAME */
    public static final int DBCMD_CMD = 3;
    /** OBJECTSPEC */
    public static final int DBCMD_WITHOBJECT = 4;
    /** COMMAND */
    public static final int DBCMD_CMDNO = 5;
    /** COMMANDSTR */
    public static final int DBCMD_CMDWORD = 6;
    /** TOKEN */
    public static final int DBCMD_EDPTOKEN = 7;
    /** PRIO */
    public static final int DBCMD_PRIO = 8;

    /** Anzahl der Felder im Typisierte Befehle-Parameter */
    public static final int NUM_TYPEDCMD_FIELDS = 4;
    /** COMMAND */
    public static final int TYPEDCMD_CMD = 1;
    /** COMMANDNO */
    public static final int TYPEDCMD_CMDNO = 2;
    /** COMMANDSTR */
    public static final int TYPEDCMD_CMDWORD = 3;
    /** PRIO */
    public static final int TYPEDCMD_PRIO = 4;

    /** Anzahl der Felder im Prozedur-Abfrage-Parameter */
    public static final int NUM_PROCQUERY_FIELDS = 7;
    /** NAME */
    public static final int PROCQUERY_NAME = 1;
    /** DESCR */
    public static final int PROCQUERY_DESCR = 2;
    /** CLASSNAME */
    public static final int PROCQUERY_CLASSNAME = 3;
    /** PARAMETERS */
    public static final int PROCQUERY_PARAMETERS = 4;
    /** RESULTTYPE */
    public static final int PROCQUERY_RESULTTYPE = 5;
    /** RESULTOBJECTTYPE */
    public static final int PROCQUERY_RESULTOBJECTTYPE = 6;
    /** FIELDS */
    public static final int PROCQUERY_FIELDS = 7;

    /** markiert lebende Daten */
    public static final int ALIVEFLAG_ALIVE = 1;
    /** markiert abgelegte Daten */
    public static final int ALIVEFLAG_FILED = 2;
    /** markiert lebende und abgelegte (wg. Umlegen) */
    public static final int ALIVEFLAG_BOTH = 3;
    /** für Systeminterne Daten (junk tables) */
    public static final int ALIVEFLAG_INTERNAL = 0;
    /** Alle */
    public static final int ALIVEFLAG_ALL = 9;
}

package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.editor.ChangeType;

/**
 * Utility class, which provides methods to build a CharSequence containing a EDP-Command.
 */
class EDPCmdBuilder {

	/**
	 * This is only the initial capacity, and the builders grow past it as needed.
	 */
	private static final int INITIAL_STRINGBUILDER_CAP = 25;

	/**
	 * Create the EDP-command CHM.
	 * 
	 * @param tid 
	 * 			  the Sessions TID
	 * @param mandant 
	 *            eport-Mandant
	 * @return the CHM-command string
	 */
	static CharSequence buildCHM(Tid tid, String mandant) {
		StringBuilder cmdLine = cmdBegin("CHM", tid);
		appendField(cmdLine, mandant);
		
		return cmdLine;
	}

	/**
	 * Create the EDP-command LGN.
	 * 
	 * @param tid
	 *            the sessionTID
	 * @param mandant
	 *            abas-Mandant
	 * @param username
	 *            Benutzername
	 * @param passwort
	 *            Benutzerpasswort
	 * @param clientVersion
	 *            EDP-Client-Version
	 * @param clientHostName
	 *            Hostname des EDP-Client
	 * @param appName
	 *            Name der Anwendung, die EDP benutzt
	 * @param clientIPAddr
	 *            IP-Adresse des EDP-Clients
	 * @param isWebLogin 
	 *            Benutzt EDP-Client abas-WebLogin, wird diese Auswahl mit 
	 *            true, sonst mit false uebergeben
	 * @param sessionMode
	 *            Setzt den Betrieb im StatelessMode, nur "state" ist 
	 *            sinnvoll
	 * @param terminalID
	 * 			  abas-Terminal-ID
	 * @return the LGN-command string
	 */
	static CharSequence buildLGN(Tid tid, String mandant, String username,
			String passwort, String clientVersion, String clientHostName,
			String clientIPAddr, String appName, String terminalID, boolean isWebLogin,
			String sessionMode) {

		// A null or empty application name is replaced by the default, so this field is never
		// empty.
		if (appName == null || appName.length() == 0)
			appName = EDPConstants.defaultAppName;
	
		// Fields are written in call order, not parameter order: the password comes right after
		// the tid and the username is second to last. Reordering these calls changes the command.
		StringBuilder cmdLine = cmdBegin("LGN",
				tid);
		appendField(cmdLine, passwort);
		appendField(cmdLine, mandant);
		appendField(cmdLine, clientVersion);
		appendField(cmdLine, clientHostName);
		appendField(cmdLine, appName);
		appendField(cmdLine, terminalID);
		appendField(cmdLine, clientIPAddr);
		appendField(cmdLine, username);
		appendField(cmdLine, isWebLogin);
		appendField(cmdLine, sessionMode);
			
		return cmdLine;
	}

	/**
	 * EDP-command END builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @return EDP-command END
	 */
	static CharSequence buildEND(Tid tid) {
		// Commands without arguments consist only of the command name and the tid.
		return cmdBegin("END", tid);

	}

	/**
	 * EDP-command GDN builder.
	 * 
	 * @param tid
	 *            TID of the session.
	 * @param databaseName
	 *            Name of the Database to use (may be <code>null</code>).
	 * @param withMetaData
	 *            if <code>true</code> database, group or field names are
	 *            send with results
	 * @return EDP-command GDN
	 */
	static CharSequence buildGDN(Tid tid, String databaseName, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GDN", tid);
		appendField(cmdLine, databaseName);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}
	
	/**
	 * EDP-command GGN builder.
	 * 
	 * @param tid
	 *            TID of the session.
	 * @param databaseName
	 *            Name of the Database to use (may be <code>null</code>).
	 * @param groupType
	 *            Name of the Group to use (may be <code>null</code>).
	 * @param withMetaData
	 *            if <code>true</code> database, group or field names are
	 *            send with results
	 * @return EDP-command GGN
	 */
	static CharSequence buildGGN(Tid tid, String databaseName, String groupType, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GGN", tid);
		appendField(cmdLine, databaseName);
		appendField(cmdLine, groupType);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * EDP-command GAZ builder.
	 * 
	 * @param tid
	 *            the session-TID
	 * @param enumName
	 *            Enumeration oder Tabellenbezeichner, aus dem oder der die 
	 *            Werte gelesen werden sollen
	 * @param scope
	 *            activeSepToken der Umfeldvorgabe
	 * @param withEmptyPos 
	 * 			  fuer Tabellen: Leerpositionen mit uebertragen?
	 * @param withMetaData
	 * 			  fuer Tabellen: Feldinfos mit uebertragen?
	 * @return EDP-command GAZ
	 */
	static CharSequence buildGAZ(Tid tid, String enumName, String scope,
			boolean withEmptyPos, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GAZ", tid);
		appendField(cmdLine, enumName);
		appendField(cmdLine, scope);
		appendField(cmdLine, withEmptyPos);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * EDP-command GRI builder.
	 * 
	 * @param tid
	 *            the session-TID
	 * @param eksArt
	 *            kann sein: //SUBLANG	abkuerzung der sprache, zB: D,GB,FR
	 *                  	   //INDEX	index-name des feldes
	 *                      //EKSART 	der key-ekdart
	 *                  	   //DICARR 	kommaliste der allg. dics 
	 *                        	        oder "deflang"
	 *                  	   //FELDBEZ 	feldbezeichner
	 *                  	   //SUBKEY 	subkey-nr
	 *                  	   //DIC 		dic-lang
	 *                  	   //FELDFORM 	feldformelbezeicher
	 *                  	   //FIULIS 	kommaliste der ftrls (ohne []), 
	 *                  			 	   wenn leer alle ftrl
	 *                  	   //UFELDNAM 	fuer weitere spez. ufeldsprache per name
	 *                  	   //AUSSPR 	dic-aussprache select, max alle sprachen
	 * jeweils wie ID-command mit TABELLENID-token:
	 *                 		   //TABID 	fuer tabelle id
	 *                  	   //UTABID 	fuer tabelle id unica
	 *                  	   //TPARID 	parent table id
	 *                  	   //UTPARID 	parent table id unica
	 *                  	   //TPOSID 	tabellenposition
	 *                  	   //MITUFEL 	ufelder sollen mitgeliefert werden
	 * oder im schreibfall, nur fuer AUFTRAG oder AUSWAHLBDS: 
	 *                        //SCHREIB
	 * @param withMetaData
	 * 			  if <code>true</code> table, group or field names are send 
	 * 			  with results
	 * @return EDP-command GRI
	 */
	static CharSequence buildGRI(Tid tid, String eksArt, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GRI", tid);
		appendField(cmdLine, eksArt);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * EDP-command TFV builder.
	 * 
	 * @param tid
	 *            the session-TID
	 * @param eksArten
	 *            kommagetrennte liste von ekdarten
	 * @param fieldValues
	 *            die folge der werte der suchfelder
	 * @return the EDP-command TFV
	 */
	static CharSequence buildTFV(Tid tid, CharSequence eksArten, String[] fieldValues) {
		StringBuilder cmdLine = cmdBegin("TFV", tid);
		appendField(cmdLine, eksArten);
		
		for (int idx = 0; idx < fieldValues.length; idx++) {
			// Null entries are dropped rather than sent as empty fields, so every later value
			// moves up one position.
			if (fieldValues[idx] != null)
				appendField(cmdLine, fieldValues[idx]);
		}
		
		return cmdLine;
	}

	/**
	 * EDP-command GTN builder.
	 * @param tid 
	 * 			  the session-TID
	 * @param startString 
	 * 			  "ROOT" fuer alles, default: ROOT
	 * @param dataSetSize 
	 *            Bei n>0: es werden max. n elemente uebertragen. 
	 *            Bei n=0: alle elemente
	 * @param withMetaData 
	 * 			  wenn 'true' werden gruppen- und feldnamen mit uebertragen
	 * @return the EDP-command GTN
	 */
	static CharSequence buildGTN(Tid tid, String startString, int dataSetSize,
			boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GTN", tid);
		appendField(cmdLine, startString);
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * EDP-command GFN builder.
	 * 
	 * @param tid
	 *            the session-TID
	 * @param tableName
	 *            Tabellenname oder Postfach, fuer das Felder gesucht werden
	 * @param fieldList
	 *            die fieldlist der gesuchten felder
	 * @param listType
	 *            kann sein: //STD standard, wie selekt
	 * 					   //BSTD bds standard, nur fuer auftrag/auswahlbds, 
	 *                         bringt alles was in der default subtab-suchmaske 
	 *                         enthalten ist
	 *   				   //EK eingabe/kalkulations-sicht
	 * @param dataSetSize 
	 * 				  Bei n>0: es werden max. n elemente uebertragen. 
	 * 				  Bei n=0: alle elemente
	 * @param withMetaData
	 * 			  wenn 'true' werden gruppen- und feldnamen mit uebertragen
	 * @return the EDP-command GFN
	 */
	static CharSequence buildGFN(Tid tid, String tableName, String fieldList,
			String listType, int dataSetSize, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GFN", tid);
		appendField(cmdLine, tableName);
		appendField(cmdLine, fieldList);
		// dataSetSize is sent before listType, although the parameter list has them the other way
		// round.
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, listType);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * EDP-command GKN builder.
	 * 
	 * @param tid
	 *            the session-TID
	 * @param tableName 
	 * 				Tabellenname oder Postfach
	 * @param keyName 
	 * 				der schluessel
	 * @param dataSetSize 
	 *            Bei n>0: es werden max. n elemente uebertragen. 
	 *            Bei n=0: alle elemente
	 * @param withMetaData 
	 *            wenn 'true' werden gruppen- und feldnamen mit uebertragen
	 * @return the EDP-command GKN
	 */
	static CharSequence buildGKN(Tid tid, String tableName, String keyName,
			 int dataSetSize, boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GKN", tid);
		appendField(cmdLine, tableName);
		appendField(cmdLine, keyName);
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, withMetaData);
	
		return cmdLine;
	}
	
	/**
	 * EDP-command GIS builder.
	 * 
	 * @param tid 
	 * 				the session-TID
	 * @param infosysName 
	 * 				name des infosystems
	 * @param arb 
	 * 				tabellen parent id
	 * @param isType 
	 * 				//ID IS-stammdaten lesen
	 *  			//AR auftrag/auswahlbds feldliste
	 *  			//ZB2 kommunikationsbds feldliste
	 * @param dataSetSize 
	 *            Bei n>0: es werden max. n elemente uebertragen. 
	 *            Bei n=0: alle elemente
	 * @param withMetaData 
	 * 			  if <code>true</code> group- and fieldnames were sent also
	 * @return the EDP-command GIS
	 */
	static CharSequence buildGIS(Tid tid, String infosysName, String arb,
			String isType, int dataSetSize, boolean withMetaData) {
		
		StringBuilder cmdLine = cmdBegin("GIS", tid);
		appendField(cmdLine, infosysName);
		appendField(cmdLine, arb);
		appendField(cmdLine, isType);
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * EDP-command EXQ builder.
	 * 
	 * @param tid 
	 * 				the session-TID
	 * @param selection 
	 * 				der der zusammengesetzte EDP-Suchstring
	 * @param fieldList 
	 * 				die fieldlist der gesuchten felder
	 * @param offStart 
	 *            start-offset ab welchem die uebertragung beginnen soll.
	 * @param dataSetSize 
	 *            Bei n>0: es werden max. n elemente uebertragen. 
	 *            Bei n=0: alle elemente
	 * @param editTID 
	 * 				<code>null</code> es wird ein suchdatenbaustein uebertragen,
	 * 				ansonsten wird auftrag/suchmaske mit tid geholt
	 * @param sort 
	 * 				feldinfo oder sonstiges feld fuer sortierung bei edittid
	 * @param timeout
	 * 				timeout der abfrage
	 * @param withMetaData 
	 * 				if <code>true</code> group- and fieldnames were sent also
	 * @return the EDP-command EXQ
	 */
	static CharSequence buildEXQ(Tid tid, EDPSelection selection,
			String fieldList, int offStart, int dataSetSize, Tid editTID,
			EDPFieldAddress sort, int timeout, boolean withMetaData) {
		
		StringBuilder cmdLine = cmdBegin("EXQ", tid);
		// selection must not be null, and its EDP string is escaped like any other field.
		appendField(cmdLine, selection.getEDPString());
		appendField(cmdLine, fieldList);
		// dataSetSize is sent before offStart, the reverse of the parameter order.
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, offStart);
		// A null editTID is sent as an empty field.
		appendField(cmdLine, editTID == null ? null : editTID.toString());
		// A null sort still emits two empty fields, which keeps timeout and withMetaData in their
		// positions.
		appendField(cmdLine, sort == null ? null : sort.getRowAddress().toString());
		appendField(cmdLine, sort == null ? null : sort.getFieldName());
		appendField(cmdLine, timeout);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * EDP-command RDP builder.
	 * 
	 * @param tid 
	 * 				the session-TID
	 * @param ref 
	 * 				tab/pos in [] oder suchdbstein
	 * @param fieldList 
	 * 				fieldlist oder spalte #1 fuer pivot
	 * @param retFieldVal 
	 * 				bei pivot: bool fuer stattdessen nur erstes feldwert
	 * @param dataSetSize 
	 * 				bei n>0: es werden max. n elemente uebertragen
     *              bei n=0: alle elemente
	 * @param withMetaData 
	 * 				wenn 'true' werden gruppen- und feldnamen mit uebertragen
	 * @return the EDP-command RDP
	 */
	static CharSequence buildRDP(Tid tid, CharSequence ref, String fieldList,
			boolean retFieldVal, int dataSetSize, boolean withMetaData) {
		
		StringBuilder cmdLine = cmdBegin("RDP", tid);
		appendField(cmdLine, ref);
		appendField(cmdLine, fieldList);
		appendField(cmdLine, retFieldVal);
		appendField(cmdLine, dataSetSize);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * EDP-command GNR builder.
	 * 
	 * @param tid 
	 * 				the session-TID
	 * @return the EDP-command GNR
	 */
	static CharSequence buildGNR(Tid tid) {
		return cmdBegin("GNR", tid);
	}
	
	/**
	 * EDP-command BRQ builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @return the EDP-command BRQ
	 */
	static CharSequence buildBRQ(Tid tid) {
		return cmdBegin("BRQ", tid);
	}
	
	/**
	 * EDP-command SHO builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param optionName 
	 * 			  Name der sho-option
	 * @param optionArg 
	 *            fuer zugriffe mit substuetzung zB fuer zdir, zuletzt ausgelesener tabellenwert 
	 * @param withMetaData 
	 *            if 'true' group- and fieldnames were sent also
	 * @return the EDP-command SHO
	 */
	static CharSequence buildSHO(Tid tid, String optionName, String optionArg,
			boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("SHO", tid);
		appendField(cmdLine, optionName);
		appendField(cmdLine, optionArg);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * EDP-command SHO overloaded builder.
	 * 
	 * @param tid the session-TID
	 * @param optionName Name der sho-option
	 * @param withMetaData if 'true' group- and fieldnames were sent also
	 * @return the EDP-command SHO
	 */
	static CharSequence buildSHO(Tid tid, String optionName, boolean withMetaData) {
		// The null argument is sent as an empty field, so both SHO forms have the same field
		// count.
		return buildSHO(tid, optionName, null, withMetaData);
	}

	/**
	 * EDP-command SET builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param optionName 
	 * 			  Name der set-option
	 * @param optionVal 
	 * 			  Wert der set-option
	 * @param extOptionVal 
	 * 			  Wert der set-option (weitere werte)
	 * @return the EDP-command SET
	 */
	static CharSequence buildSET(Tid tid, String optionName, String optionVal,
			String extOptionVal) {
		StringBuilder cmdLine = cmdBegin("SET", tid);
		appendField(cmdLine, optionName);
		appendField(cmdLine, optionVal);
		appendField(cmdLine, extOptionVal);
	
		return cmdLine;
	}

	/**
	 * EDP-command SET overloaded builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param optionName 
	 * 			  Name der set-option
	 * @param optionVal 
	 * 			  Wert der set-option
	 * @return the EDP-command SET
	 */
	static CharSequence buildSET(Tid tid, String optionName, String optionVal) {
		// The empty extra value is sent as an empty field, exactly as null would be.
		return buildSET(tid, optionName, optionVal, "");
	}

	/**
	 * EDP-command XSH builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param cmd 
	 * 			  Kommando
	 * @param pushDownPWD 
	 * 			  Falls Kommando ein Worksteuerungsaufruf ist, so wird
	 *            hiermit festgelegt, ob das Passwort ueber den
	 *            superif-Kanal gezogen werden soll (= true). Der superif
	 *            muss fuer Worksteuerung angemeldet sein.
	 * @param withMetaData 
	 *            wenn 'true' werden gruppen- und feldnamen mit uebertragen
	 * @return the EDP-command XSH
	 */
	static CharSequence buildXSH(Tid tid, String cmd, boolean pushDownPWD,
			boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("XSH", tid);
		appendField(cmdLine, cmd);
		appendField(cmdLine, pushDownPWD);	
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * Create the EDP-command GMT for a single dictionary and a list of entry numbers.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param dic 
	 * 			  dictionary-name
	 * @param numbers 
	 * 			  die zu uebertragenden eintraege, bei <code>null</code> "null"
	 * @param sprlist 
	 * 			  abkuerzungen der sprachen
	 * @param withMetaData 
	 * 			  if 'true' group- and fieldnames were sent also
	 * @return the EDP-command GMT
	 */
	static CharSequence buildGMT(Tid tid, String dic, int[] numbers,
			String[] sprlist, boolean withMetaData) {
		StringBuilder nrlist = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
		if (numbers != null) {		
			// For example, {3, 7, 12} yields "3,7,12", and an empty array an empty field.
			if (numbers.length > 0) {
				nrlist.append(numbers[0]);
			}
			for (int idx = 1; idx < numbers.length; idx++) {
				nrlist.append(',').append(numbers[idx]);			
			}
		} else {
			// Null numbers send the literal text "null", not an empty field.
			nrlist = new StringBuilder("null");
		}
		// Delegates with a null text filter, which is sent as an empty field, and with ignorecase
		// false.
		return buildGMT(tid, new String[]{dic}, nrlist, sprlist,
				null, false, withMetaData);
	}
	/**
	 * Create the EDP-command GMT.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param diclist 
	 * 			  ein oder mehrere dictionary-namen, wird komplett, falls initialbuchstabe *
	 * @param nrlist 
	 * 			  Bei * werden alle eintraege nach textfilter 
	 *            (false,true,,,<w>) geliefert o. nach ignorecase  
	 *            falls  (*,true,,,<w>). 
	 * 			  Bei Zahlen: nur diese (mit zahlen-filter), werden 
	 * 			  uebertragen
	 * @param sprlist 
	 * 			  ein oder mehrere abkuerzungen der sprachen, werden mit 
	 *            komma gelistet< z.B: st,gb 
	 *            bei EK-modus nur st, bei "*** alle sprachen" keine angabe
	 * @param textfilter 
	 * 			  Bei (diclist,,<f),<o>,<w> wird nur eintraege mit '<'-anteil 
	 *            uebertragen. Kombinatioen auch moeglich z.B: (stadt,100,~<f)
	 * @param ignorecase 
	 * 			  Bei: true alle eintraege ohne unterschiede mit gross- und 
	 *            kleinbuchstaben liefern falls nrlist=* o. versuchen immer 
	 *            in gross zu schreiben
	 * @param withMetaData 
	 * 			  if 'true' group- and fieldnames were sent also
	 * @return the EDP-command GMT
	 */
	static CharSequence buildGMT(Tid tid, String[] diclist, 
											 CharSequence nrlist,  
											 String[] sprlist, 
											 CharSequence textfilter, 
											 boolean ignorecase,
											 boolean withMetaData) {
		StringBuilder cmdLine = cmdBegin("GMT", tid);
		appendField(cmdLine, EDPTools.fieldArray2String(diclist));
		appendField(cmdLine, nrlist);
		// The language list is joined with commas into one field, and that field is then escaped
		// like any other.
		appendField(cmdLine, EDPTools.stringArray2String(sprlist,','));
		appendField(cmdLine, textfilter);
		appendField(cmdLine, ignorecase);
		appendField(cmdLine, withMetaData);
		
		return cmdLine;
	}

	/**
	 * EDP-command GTS builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param statusVar 
	 * 			  kann sein : //ZEILE oder spalte wobei in  zurueckgegeben wird.
	 * @return the EDP-command GTS
	 */
	static CharSequence buildGTS(Tid tid, String statusVar) {
		StringBuilder cmdLine = cmdBegin("GTS", tid);
		appendField(cmdLine, statusVar);
		
		return cmdLine;
	}
	
	/**
	 * EDP-command LCK builder.
	 * 
	 * @param tid 
	 *            the session-TID.
	 * @param lockType 
	 *            lockobjekt: id = id des lockobjekts +modus(r,rw,....)
	 * @param lockName 
	 * 			  name des lockobjekts//modus lese-oder scheibmodu (r,w,rw...)
	 * @param lockMode 
	 * 			  modus
	 * @param lockBehavior 
	 *            verhalten bei dem zugriff, kann sein: nowait, wait, nolock
	 * @return the EDP-command LCK
	 */
	static CharSequence buildLCK(Tid tid, String lockType,
			String lockName, String lockMode, String lockBehavior) {
		StringBuilder cmdLine = cmdBegin("LCK", tid);
		appendField(cmdLine, lockType);
		appendField(cmdLine, lockName);
		appendField(cmdLine, lockMode);
		appendField(cmdLine, lockBehavior);
		
		return cmdLine;
	}
	
	/**
	 * EDP-command EDI builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param action 
	 * 			  Aktion (EDIT, NEW, UPD,...)
	 * @param databaseName 
	 * 			  Name der Cdb, wenn es sich am Cdb-Fenster oder ein SDB handelt
	 * @param group 
	 * 			  Name der Gruppe, wenn es sich am Fenster oder ein SDB handelt
	 * @param refObjType 
	 * 			  Wird von action gebraucht, wenn der suchdatenbaustein in 
	 *            pernr bearbeitet werden soll. Wenn nicht, null(null) hier.
	 * @param objRef 
	 * 			  //SDBTID der suchdtenbaustein oder objektreferenz
     *            Wenn es sich bei action = neu und refobjtype = pernr aber oRef = 0 
     *            gibt, wird nur der Vorgang-Modus gebraucht.
     *            Wenn es sich bei refobjtype um einen Prozesstabellenposition (Auftraege,  Auswahlbds) 
     *            handelt, wird objref=Prozessreferenz ueber'geschickt (inkl. der sprache bei mehrsprachigkeit 
     *            z.B EN^if45, sonst nur das studienzeichen).
	 * @param menuDefault 
	 * 			  Defaultwert fuer Edit/New-Bearbeitungsmenue
	 * @param appParam 
	 * 			  Max 20-Zeichen, wenn es sich bei refobjtype um pernr oder 
	 *            edit handelt (&pernr[xxx]&UI5  - | &EDIT&oe[A]&OEIN)
	 *            max 80-Zeichen, wenn es sich bei refobjtype um stammdaten handelt ([LIEF1]&[xyz]&[oe]  \ [ARTIKEL]&[abc]&[I]  \ [LIEF1]&[abc]&[oe]*  \ [ARTIKEL]&[x]&*[I])
	 * @return the EDP-command EDI
	 */
	static CharSequence buildEDI(Tid tid, String action, String databaseName, String group,
			 String refObjType, String objRef, String menuDefault, String appParam) {
		
		StringBuilder cmdLine = cmdBegin("EDI", tid);
		appendField(cmdLine, action);
		//Gruppe
		StringBuilder dbGruppe = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
		if (databaseName != null)
			dbGruppe.append(databaseName);
		// Joins database and group as "db:group". A null or empty group gives just "db", and a
		// null database with a group gives ":group". For example, "A" and "B" give "A:B".
		if (group != null && group.length() != 0) 
			dbGruppe.append(':').append(group);
		appendField(cmdLine, dbGruppe);
		//Ende Gruppe
		appendField(cmdLine, refObjType);
		appendField(cmdLine, objRef);
		appendField(cmdLine, menuDefault);
		appendField(cmdLine, appParam);
		
		return cmdLine;
	}

	/**
	 * EDP-command NEW builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param databaseName 
	 * 			  Name der Cdb
	 * @param groupName 
	 * 			  Name der Gruppe
	 * @param refObjType 
	 * 			  Wird von action gebraucht, wenn der suchdatenbaustein in 
	 *            pernr bearbeitet werden soll. Wenn nicht, null(null) hier.
	 * @param objRef 
	 * 			  //SDBTID
     *            Wenn es sich bei action = neu und refobjtype = pernr aber oRef = 0 
     *            gibt, wird nur der Vorgang-Modus gebraucht.
     *            Wenn es sich bei objtype um einen Tabellenposition (Auftraege, Auswahlbds) handelt, 
     *            wird objref=Prozessreferenz ueber'geschickt (inkl. der sprache bei mehrsprachigkeit 
     *            z.B EN^if45, sonst nur das studienzeichen).
	 * @return the EDP-command NEW
	 */
	static CharSequence buildNEW(Tid tid, String databaseName, String groupName,
			String refObjType, String objRef) {

		StringBuilder cmdLine = cmdBegin("NEW", tid);
		
		//Gruppe
		StringBuilder dbGruppe = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
		if (databaseName != null)
			dbGruppe.append(databaseName);
		// Joins database and group the same way as buildEDI.
		if (groupName != null && groupName.length() != 0) 
			dbGruppe.append(':').append(groupName);
		appendField(cmdLine, dbGruppe);
		//Ende Gruppe
		appendField(cmdLine, refObjType);
		appendField(cmdLine, objRef);
	
		return cmdLine;
	}

	/**
	 * EDP-command UPD builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param databaseName 
	 * 			  Name der Cdb, wenn es sich am Cdb-Fenster oder ein SDB handelt
	 * @param refObjType 
	 * 			  Wird von action gebraucht, wenn der suchdatenbaustein in 
	 *            pernr bearbeitet werden soll. Wenn nicht, null(null) hier.
	 * @param objRef 
	 * 			  //SDBTID der suchdtenbaustein oder objektreferenz
     *            Wenn es sich bei action = neu und refobjtype = pernr aber oRef = 0 
     *            gibt, wird nur der Vorgang-Modus gebraucht.
     *            Wenn es sich bei refobjtype um einen Prozesstabellenposition (Auftraege, 
     *            Auswahlbds) handelt, wird objref=Prozessreferenz ueber'geschickt (inkl. 
     *            der sprache bei mehrsprachigkeit z.B EN^if45, sonst nur das studienzeichen).
	 * @return the EDP-command UPD
	 */
	static CharSequence buildUPD(Tid tid, String databaseName, String refObjType,
			String objRef) {
	
		StringBuilder cmdLine = cmdBegin("UPD", tid);
		appendField(cmdLine, databaseName);
		appendField(cmdLine, refObjType);
		appendField(cmdLine, objRef);
	
		return cmdLine;
	}

	/**
	 * EDP-command DEL builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param databaseName 
	 * 			  Name der Cdb, wenn es sich am Cdb-Fenster oder ein SDB handelt
	 * @param refObjType 
	 * 			  Wird von action gebraucht, wenn der suchdatenbaustein in pernr bearbeitet werden soll. Wenn nicht, null(null) hier.
	 * @param refObjRef 
	 * 			  //SDBTID der suchdtenbaustein oder objektreferenz
     *            Wenn es sich bei action = neu und refobjtype = pernr aber oRef = 0 
     *            gibt, wird nur der Vorgang-Modus gebraucht.
     *            Wenn es sich bei refobjtype um einen Prozesstabellenposition (Auftraege, 
     *            Auswahlbds) handelt, wird objref=Prozessreferenz ueber'geschickt (inkl. 
     *            der sprache bei mehrsprachigkeit z.B EN^if45, sonst nur das studienzeichen).
	 * @return the EDP-command DEL
	 */
	static CharSequence buildDEL(Tid tid, String databaseName, String refObjType,
			String refObjRef) {
		
		StringBuilder cmdLine = cmdBegin("DEL", tid);
		appendField(cmdLine, databaseName);
		appendField(cmdLine, refObjType);
		appendField(cmdLine, refObjRef);
		
		return cmdLine;
	}

	/**
	 * EDP-command VIE command builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param databaseName 
	 * 			  Name der Cdb, wenn es sich am Cdb-Fenster oder ein SDB handelt
	 * @param refObjType 
	 * 			  Wird von action gebraucht, wenn der suchdatenbaustein in
	 *            pernr bearbeitet werden soll. Wenn nicht, null(null) hier.
	 * @param refObjRef 
	 * 			  //SDBTID der suchdtenbaustein oder objektreferenz
     *            Wenn es sich bei action = neu und refobjtype = pernr aber oRef = 0 
     *            gibt, wird nur der Vorgang-Modus gebraucht.
     *            Wenn es sich bei refobjtype um einen Prozesstabellenposition (Auftraege, 
     *            Auswahlbds) handelt, wird objref=Prozessreferenz ueber'geschickt (inkl. 
     *            der sprache bei mehrsprachigkeit z.B EN^if45, sonst nur das studienzeichen).
	 * @return the EDP-command VIE
	 */
	static CharSequence buildVIE(Tid tid, String databaseName, String refObjType,
			String refObjRef) {
	
		StringBuilder cmdLine = cmdBegin("VIE", tid);
		appendField(cmdLine, databaseName);
		appendField(cmdLine, refObjType);
		appendField(cmdLine, refObjRef);
	
		return cmdLine;
	}
	
	/**
	 * EDP-command COM builder.
	 * 
	 * @param tid
	 *            the session-TID
	 * @return the EDP-command COM
	 */
	static CharSequence buildCOM(Tid tid) {
		return cmdBegin("COM", tid);
	}
		
	/**
	 * EDP-command CAN builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @return the EDP-command CAN
	 */
	static CharSequence buildCAN(Tid tid) {
		return cmdBegin("CAN", tid);
	}
	
	/**
	 * EDP-command SAV builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @return the EDP-command SAV
	 */
	static CharSequence buildSAV(Tid tid) {
		return cmdBegin("SAV", tid);
	}
	
	/**
	 * EDP-command SUB builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param parentTID 
	 * 			  die aktuelle tid
	 * @param tableToken 
	 * 			  tabellen-pos-token in [..]
	 * @param simVkBut 
	 * 			  gewnschter subeditor-button-drauf-druecken-satz
	 * @return the EDP-command SUB
	 */
	static CharSequence buildSUB(Tid tid, Tid parentTID, String tableToken, 
			String simVkBut) {
	
		StringBuilder cmdLine = cmdBegin("SUB", tid);
		// A null parent TID is sent as an empty field.
		appendField(cmdLine, parentTID == null ? null : parentTID.toString());
		appendField(cmdLine, tableToken);
		appendField(cmdLine, simVkBut);
		
		return cmdLine;
	}

	
	/**
	 * EDP-command SFV builder.
	 * 
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param field 
	 * 			  feldbezeichner
	 * @param fieldVal 
	 * 			  zu setzendes feldwert
	 * @param isInitialValue 
	 * 			  wenn true, feldwert wird als fprgbs-wert gespeichert
	 * @param skipIfWriteProtected 
	 * 			  wenn true, wird schreibgeschuetzte feld ignoriert
	 * @param validationContext 
	 * 			  tabelle/position-id in [] falls unterform 
	 * @return the EDP-command SFV
	 */
	static CharSequence buildSFV(Tid tid, EDPFieldAddress field,
			String fieldVal, boolean isInitialValue, boolean skipIfWriteProtected,
			EDPFieldAddress validationContext) {
		
		StringBuilder cmdLine = cmdBegin("SFV", tid);
		// field must not be null here or in SFT, GFV, GFT and RFV. Its row address and name always
		// fill two fields.
		appendField(cmdLine, field.getRowAddress().toString());
		appendField(cmdLine, field.getFieldName());
		appendField(cmdLine, fieldVal);
		appendField(cmdLine, isInitialValue);
		appendField(cmdLine, skipIfWriteProtected);
		// A null validationContext still emits two empty fields, so both SFV overloads produce the
		// same field count.
		appendField(cmdLine, validationContext == null ? null : validationContext.getRowAddress().toString());
		appendField(cmdLine, validationContext == null ? null : validationContext.getFieldName());
		
		return cmdLine;
	}
	
	/**
	 * EDP-command SFV overloaded builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param field 
	 * 			  feldbezeichner
	 * @param fieldVal 
	 * 			  zu setzendes feldwert
	 * @param isInitialValue 
	 * 			  wenn true, feldwert wird als fprgbs-wert gespeichert
	 * @param skipIfWriteProtected 
	 * 			  wenn true, wird schreibgeschuetzte feld ignoriert
	 * @return the EDP-command SFV
	 */
	static CharSequence buildSFV(Tid tid, EDPFieldAddress field,
			String fieldVal, boolean isInitialValue, boolean skipIfWriteProtected) {
		return buildSFV(tid, field, fieldVal, isInitialValue, skipIfWriteProtected,
				null);
	}
	
	/**
	 * EDP-command SFT (Feldtext setzen) builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param field 
	 * 		      feldbezeichner
	 * @param fText 
	 * 			  Text
	 * @return the EDP-command SFT
	 */
	static CharSequence buildSFT(Tid tid, EDPFieldAddress field, String fText) {
		StringBuilder cmdLine = cmdBegin("SFT", tid);
		appendField(cmdLine, field.getRowAddress().toString());
		appendField(cmdLine, field.getFieldName());
		appendField(cmdLine, fText);
		
		return cmdLine;
	}
	
	/**
	 * EDP-command SFT (Feldtext setzen) builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param field 
	 * 		      feldbezeichner
	 * @param buf 
	 * 			  der Puffer, der den Text enthaelt.
	 * @return the EDP-command SFT
	 */
	static CharSequence buildSFT(Tid tid, EDPFieldAddress field, char[] buf, int off, int len) {
		StringBuilder cmdLine = cmdBegin("SFT", tid);
		appendField(cmdLine, field.getRowAddress().toString());
		appendField(cmdLine, field.getFieldName());
		// Escapes only the given slice of the buffer, not the whole array.
		appendField(cmdLine, buf, off, len);
		
		return cmdLine;
	}
	
	/**
	 * EDP-command GFV builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param field 
	 * 			  feldbez. oder """ wenn array, dann arrayel aus gselectetem feld
	 * @return the EDP-command GFV
	 */
	static CharSequence buildGFV(Tid tid, EDPFieldAddress field) {
		StringBuilder cmdLine = cmdBegin("GFV", tid);
		appendField(cmdLine, field.getRowAddress().toString());
		appendField(cmdLine, field.getFieldName());
		
		return cmdLine;
	}
	
	/**
	 * EDP-command GFT builder.
	 * 
	 * @param tid
	 *            the session-TID
	 * @param field
	 *             feldbezeichner
	 * @param posArt
	 *             anz, nur oder blck
	 * @param pos
	 *             int: wo anfang wenn posart=nur, 0=ganze kommentar
	 * @param length
	 *             wenn zbz, blocknummer
	 * @return the EDP-command GFT
	 */
	static CharSequence buildGFT(Tid tid, EDPFieldAddress field, String posArt,
			int pos, int length) {
		StringBuilder cmdLine = cmdBegin("GFT", tid);
		appendField(cmdLine, field.getRowAddress().toString());
		appendField(cmdLine, field.getFieldName());
		appendField(cmdLine, posArt);
		// length is sent before pos, the reverse of the parameter order.
		appendField(cmdLine, length);
		appendField(cmdLine, pos);
		
		return cmdLine;
	}
	
	/**
	 * EDP-command RFV builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param field 
	 * 			  zu resettendes tabfeld
	 * @return the EDP-command RFV
	 */
	static CharSequence buildRFV(Tid tid, EDPFieldAddress field) {
		StringBuilder cmdLine = cmdBegin("RFV", tid);
		appendField(cmdLine, field.getRowAddress().toString());
		appendField(cmdLine, field.getFieldName());
		
		return cmdLine;
	}

	
	/**
	 * EDP-command RIN builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param zeile 
	 * 			  zeilennummer
	 * @return the EDP-command RIN
	 */
	static CharSequence buildRIN(Tid tid, String zeile) {
		StringBuilder cmdLine = cmdBegin("RIN", tid);
		appendField(cmdLine, zeile);
		
		return cmdLine;
	} 
	
	/**
	 * EDP-command RDL builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param zeile 
	 * 			  zeilennummer
	 * @return the EDP-command RDL
	 */
	static CharSequence buildRDL(Tid tid, String zeile) {
		StringBuilder cmdLine = cmdBegin("RDL", tid);
		appendField(cmdLine, zeile);
		
		return cmdLine;	
	}
	
	/**
	 * EDP-command RMV builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @param vonZeilen 
	 * 			  von zeilennummer
	 * @param nachZeile 
	 * 			  nach zeilennummer
	 * @return the EDP-command RMV
	 */
	static CharSequence buildRMV(Tid tid, String vonZeilen,
			String nachZeile) {
		StringBuilder cmdLine = cmdBegin("RMV", tid);
		appendField(cmdLine, vonZeilen);
		appendField(cmdLine, nachZeile);
		
		return cmdLine;
	}
	
	/**
	 * EDP-command SEO builder.
	 * 
	 * @param tid 
	 * @param changeType 
	 *            welche art der aenderung
	 * @param headerFields 
	 *            durch komma getrennte liste der geaenderten felder
	 * @param tableFields 
	 *            durch |-kommata getrennte zeilen, die geaenderten felder sind durch komma getrennt.
	 * @return the EDP-command SEO
	 */	
	static CharSequence buildSEO(Tid tid, ChangeType changeType,
			FieldList headerFields, FieldList tableFields) {
		
		StringBuilder cmdLine = cmdBegin("SEO", tid);
		// changeType must not be null here, unlike in buildGEC.
		appendField(cmdLine, changeType.toString());
		appendField(cmdLine, headerFields == null ? null : headerFields.asString());
		// This fixed empty field sits between the header and table fields and must stay, or
		// tableFields shifts position.
		appendField(cmdLine, "");
		appendField(cmdLine, tableFields == null ? null : tableFields.asString());

		return cmdLine;
	}
	
	/**
	 * EDP-command SDA builder: the answer to a dialog of the server.
	 */
	static CharSequence buildSDA(Tid tid, String dialogID, String dialogAnswer) {
		StringBuilder cmdLine = cmdBegin("SDA", tid);
		appendField(cmdLine, dialogID);
		appendField(cmdLine, dialogAnswer);
		return cmdLine;
	}

	/**
	 * EDP-command GEO builder.
	 * 
	 * @param tid 
	 * 			  the session-TID
	 * @return the EDP-command GEO
	 */	
	static CharSequence buildGEO(Tid tid) {
		StringBuilder cmdLine = cmdBegin("GEO", tid);
		return cmdLine;
	}
	
	/**
	 * EDP-command GEC builder.
	 * 
	 * @param tid 
	 * @param changeType 
	 * @param rows 
	 * @return the EDP-command GEC
	 */
	static CharSequence buildGEC(Tid tid, ChangeType changeType,
			EDPRowSet rows) {			
		StringBuilder cmdLine = cmdBegin("GEC", tid);
		// A null changeType or null rows are sent as empty fields.
		appendField(cmdLine, changeType == null ? null : changeType.toString());
		appendField(cmdLine, rows == null ? null : rows.toString());
		
		return cmdLine;
	}
	
	/**
	 * EDP-command TA builder.
	 * 
	 * @param tid 
	 *            the session-TID.
	 * @param aktion 
	 * 			  "ping" oder "ccmem"
	 * @param flag 
	 *            flag zur aktion
	 * @return the EDP-command TA
	 */
	static CharSequence buildTA(Tid tid, String aktion, Boolean flag) {
		StringBuilder cmdLine = cmdBegin("TA", tid);
		appendField(cmdLine, aktion);
		appendField(cmdLine, flag);
		
		return cmdLine;
	}
	
	/**
	 * Unlike the other builders, this one ends the line with an extra '|'. For example,
	 * buildCommand("XYZ", tid, "a", null) gives "XYZ|" + tid + "|a||".
	 */
	static CharSequence buildCommand(String cmd, Tid tid, String... dataFields) {
		//cmdline: cmd | TID | dataField | dataField ...
        StringBuilder s = cmdBegin(cmd, tid);
        for (int i = 0; i < dataFields.length; i++) {
            appendField(s, dataFields[i]);
        }
        //command line end
        return s.append('|');
	}
	
	
	/**
	 * Every command starts as "CMD|tid". The tid is not escaped, and a null tid would be appended
	 * as the text "null".
	 */
	private static StringBuilder cmdBegin(String cmd, Tid tid) {
		StringBuilder cmdLine = new StringBuilder(INITIAL_STRINGBUILDER_CAP);
		return cmdLine.append(cmd).append('|').append(tid);
	}

	private static void appendField(StringBuilder cmdLine, CharSequence field) {
		cmdLine.append('|').append(escapeField(field));
	}

	private static void appendField(StringBuilder cmdLine, char[] field, int off, int len) {
		cmdLine.append('|').append(escapeField(field, off, len));
	}
	
	/**
	 * Numbers are appended as decimal text without escaping, since digits and the minus sign need
	 * none.
	 */
	private static void appendField(StringBuilder cmdLine, int field) {
		cmdLine.append('|').append(field);
	}
	/**
	 * Primitive boolean arguments autobox to this overload, and the token text comes from
	 * EDPTools.boolean2Token.
	 */
	private static void appendField(StringBuilder cmdLine, Boolean field) {	
		cmdLine.append('|').append(EDPTools.boolean2Token(field));
	}
	
	/**
	 * A null field becomes an empty field, not the text "null", so null and "" produce the same
	 * output. Empty input is returned unchanged. Otherwise the capacity is the length plus 20,
	 * because each escaped character adds one char.
	 */
	private static CharSequence escapeField(CharSequence field) {
		int fldLen = 0;
		if (field == null)
			return "";
		if ((fldLen = field.length()) == 0)
			return field;
		StringBuilder escField = new StringBuilder(fldLen + 20);
		for (int idx = 0; idx < fldLen; idx++) {
			doEscape(escField, field.charAt(idx));
		}
		return escField;
	}
	
	/**
	 * Reads field[off] through field[off+len-1], so that range must lie inside the array. A len of
	 * 0 gives an empty field.
	 */
	private static CharSequence escapeField(char[] field, int off, int len) {
		StringBuilder escField = new StringBuilder(len + 20);
		for (int i = off; i < off+len; i++) {
			doEscape(escField, field[i]);
		}
		return escField;
	}

	/**
	 * Escapes every character that would break the line format. '|' separates fields and a
	 * backslash starts an escape, so both get a leading backslash. Newline and carriage return
	 * become two-character sequences because a sent line must not contain '\n'. For example, "a|b"
	 * followed by a newline becomes the six characters a \ | b \ n.
	 */
	private static void doEscape(StringBuilder escField, char c) {
		switch (c) {
		case '\n':
			escField.append('\\').append('n');
			break;
		case '\r':
			escField.append('\\').append('r');
			break;
		case '\0':
			escField.append('\\').append('0');
			break;
		case '|':
			escField.append('\\').append('|');
			break;
		case '\\':
			escField.append('\\').append('\\');
			break;			
		default:
			escField.append(c);
		}
	}
}

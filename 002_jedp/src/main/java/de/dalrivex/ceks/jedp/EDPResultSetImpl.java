package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.editor.ChangeNotification;
import de.dalrivex.ceks.jedp.editor.ChangeNotificationListener;
import de.dalrivex.ceks.jedp.editor.ChangeRange;
import de.dalrivex.ceks.jedp.editor.ChangeType;
import de.dalrivex.ceks.jedp.log.EDPLoggerEvent;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessage;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessageListener;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementation der  {@link EDPResultSet} Schnittstelle.
 * Hier werden die Befehle an den Datenbankserver gesendet
 * und die Antwort (Resultset)
 * entgegen genommen und verarbeitet.
 */
@SuppressWarnings("deprecation")
class EDPResultSetImpl implements EDPResultSet {

	/** die Verbindung, die dieses Resultset beauftragt(e) */
	private final EDPSessionImpl session;
	/** Ist gerade ein Befehl in Arbeit */
	boolean inProcess = false;

	/** Anzahl der in den Batch gesendeten Befehle */
	private int batchCmdCount = 0;
	/**
	 * batchClearData has this many slots, so a batch holds at most this many commands before
	 * finishBatchCommands.
	 */
	private static final int MAX_BATCH_CMD_COUNT = 1000;

	/** true falls der Befehl Daten loeschen sollte */
	boolean[] batchClearData = new boolean[MAX_BATCH_CMD_COUNT];
	/** wie viele Daten-Saetze kamen in der letzten Antwort ? */
	private int currDatasetSize = 0;

	/** wie viele Daten-Saetze liegen gesamt in der letzten Antwort ? */
	private int totalRecords;

	/** Ist die komplette Trefferliste zurueckgekommen ? */
	private boolean allSent;

	/** Ist das Ende der Daten erreicht ? */
	private boolean eof = false;

	/** Datenzeilen der letzten Antwort ist immer gefuellt bis 
	* anzDataLines-1
	*/
	private EDPDataFields[] dataLines;

	/** Anzahl der aktuellen DatenZeilen der letzten Antwort */
	private int anzDataLines = 0;

	/** Start-Index der aktuellen Datenzeilen */
	private int dataLinesOffset = 0;

	/** Anzahl das initial anzulegenden Puffers */
	private static final int initialResultsetSize = 1000;
	/** Anzahl das maximael anzulegenden Puffers */
	private int maxCachedDataLines = 1000;

	/** Aktueller, selektierter Datensatz. */
	private EDPDataFields dataFields = null;

	/** Liefert Antwortdaten */
	private EDPDataFields miscFields = null;

	/** Metadaten ueber Feldnamen und -laengen der letzten Antwort */
	private EDPQueryFieldMetaDataImpl[] metaData = null;
	/** Zuordnungs-String fuer Fehlernummern etc.. */
	private String messageContext = null;
	/** Listener fuer Fehlermeldungen */
	private ArrayDeque<EDPMessageListener> errorMessageListener = new ArrayDeque<EDPMessageListener>(2);
	/** Listener fuer Statusmeldungen */
	private ArrayDeque<EDPMessageListener> statusMessageListener = new ArrayDeque<EDPMessageListener>(2);
	/** Listener fuer Programmmeldungen */
	private ArrayDeque<EDPMessageListener> textMessageListener = new ArrayDeque<EDPMessageListener>(2);

	/** null object for message listener, stands for a pushed null listener */
	private static final EDPMessageListener NULL_MESSAGE_LISTENER = new EDPMessageListener() {
		public void receivedMessage(EDPMessage message) {
		}
	};

	/** List of all error messages sent by server */
	private final List<EDPMessage> errorMessageList = new ArrayList<EDPMessage>();

	/** durch Message Listener geworfene Exceptions */
	private final List<MessageReceivedException> messageReceivedExceptions = new ArrayList<EDPResultSetImpl.MessageReceivedException>();

	/**
	 * Kennung, ueber die sich die Server-Antworten diesem Resultset zuordnen lassen.
	 */
	private final Tid tid;

	/**
	* Konstruktor
	*/
	EDPResultSetImpl(EDPSessionImpl session, Tid tid) {
		this.session = session;
		this.tid = tid;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#clear()
	 */
	public void clear() {
		clearDataLines();
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#sendAsyncCommand(java.lang.CharSequence)
	 */
	public void sendAsyncCommand(CharSequence cmdLine) {
		sendCommandLine(cmdLine, cmdLine, false);
	}

	/**
	 * Sendet eine Befehlszeile zum Server, Resultset wird nicht verarbeitet.
	 * @param cmdLine
	 * @param cmdLine4Log evtl. für Log geänderte Kommandozeile
	 *                     (z.B. mit unterdrückten Passwörtern)
	 * @param clearData false, wenn zuvor abgerufene Daten fuer spaetere Auswertung erhalten bleiben sollen
	 */
	private void sendCommandLine(CharSequence cmdLine, CharSequence cmdLine4Log, boolean clearData) {
		if (clearData)
			clearDataLines();
		getConnection().sendLine(cmdLine);
		if (session.isLogEnabled())
			session.doLog(EDPLoggerEvent.Type.SEND, cmdLine4Log);
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#sendCommandLineBatch(java.lang.CharSequence, boolean)
	 */
	public void sendCommandLineBatch(CharSequence cmdLine, boolean clearData) throws ConnectionLostException {
		// The error list is cleared only at the first command of a batch, so errors from all
		// commands of the batch are collected together.
		if (batchCmdCount == 0)
			errorMessageList.clear(); // start a new batch
		batchClearData[batchCmdCount] = clearData;
		// The line is only queued here, and finishBatchCommands flushes the whole batch.
		getConnection().sendLine(cmdLine, false);
		if (session.isLogEnabled())
			session.doLog(EDPLoggerEvent.Type.SEND, cmdLine);
		batchCmdCount++;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#finishBatchCommands()
	 */
	public void finishBatchCommands() throws CantChangeFieldValException {
		try {
			getConnection().flush();
			messageReceivedExceptions.clear();

			// One answer is read per queued command, in order. A NAK is counted instead of thrown so
			// the remaining answers are still read. All errors are then reported together through the
			// error list.
			int nakCount = 0;
			// Lesen, solange gefuellt:
			for (int idx = 0; idx < batchCmdCount; idx++) {
				// Each command's clear flag is applied just before its own answer is read.
				if (batchClearData[idx])
					clearDataLines();
				try {
					readServerAnswer(tid, null);
				}
				catch (NegativeAcknowledgeException nak) {
					nakCount++;
					try {
						// Typ 0: Fehlermeldung
						processMessage(new EDPMessage(0, nak.getMessage(), nak.getMessageNumber(), messageContext));
					}
					catch (MessageReceivedException e) {
						// TODO hier wird die exception 'verschluckt'!!!
						messageReceivedExceptions.add(e);
					}
				} catch (ConnectionLostException e) {
					session.disconnect();
					throw e;
				}
			}
			if (nakCount > 0)
				throw new CantChangeFieldValException("Errors encountered, see error messages", 0, null, "", messageContext, errorMessageList, null);
			// Listener exceptions surface only when no command was refused.
			checkMessageReceivedExceptions();
		} finally {
			// Reset also when an answer fails or before the errors are thrown, so the next call
			// starts a new batch.
			batchCmdCount = 0;
		}
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#processCommand(java.lang.CharSequence, java.lang.CharSequence, boolean, java.io.Writer)
	 */
	public void processCommand(CharSequence cmdLine, CharSequence cmdLine4Log, boolean clearData, Writer dataWriter) throws ConnectionLostException, NegativeAcknowledgeException {
		// A single command would read answers that belong to the open batch.
		if (batchCmdCount > 0)
			throw new IllegalStateException("single command call while command batch in progress");
		errorMessageList.clear();
		// The send and the read form one unit on the shared connection, so another command cannot
		// interleave its lines with this answer.
		synchronized (getConnection()) {
			inProcess = true;
			try {
				sendCommandLine(cmdLine, cmdLine4Log, clearData);
				readServerAnswer(tid, dataWriter);
			} catch (ConnectionLostException e) {
				session.disconnect();
				throw e;
			} finally {
				inProcess = false;
			}
		}
		return;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#processCommand(java.lang.CharSequence, boolean)
	 */
	public void processCommand(CharSequence cmdLine, boolean clearData) throws ConnectionLostException, NegativeAcknowledgeException {
		processCommand(cmdLine, cmdLine, clearData, null);
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#processCommand(java.lang.CharSequence)
	 */
	public void processCommand(CharSequence cmdLine) throws ConnectionLostException, NegativeAcknowledgeException {
		processCommand(cmdLine, true);
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#processCommand(java.lang.CharSequence, java.io.Writer)
	 */
	public void processCommand(CharSequence cmdLine, Writer dataWriter) throws ConnectionLostException, NegativeAcknowledgeException {
		processCommand(cmdLine, cmdLine, true, dataWriter);
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#isProcessingCommand()
	 */
	public boolean isProcessingCommand() {
		return inProcess;
	}

	/**
	* Bereitet den Puffer der Datenzeilen fuer neue Antwort vor
	*/
	private void clearDataLines() {
		// The buffer keeps its current size. Slots are nulled only if the last answer stored
		// lines.
		if (dataLines == null) { // Puffer initial anlegen
			dataLines = new EDPDataFields[initialResultsetSize];
		} else if (anzDataLines > 0) { // Zeilen aufraeumen:
			for (int i = 0; i < dataLines.length; i++) {
				dataLines[i] = null;
			}
		}
		dataFields = null; // Aktuelle Zeile
		metaData = null; // Metadaten der Antwort
		anzDataLines = 0; // Anzahl der beignhaltenen Datenzeilen
		totalRecords = 0; // Anzahl aller Treffer der Anfrage
		dataLinesOffset = 0; // Offset: Zeilennummern vor den Datenzeilen des Puffers
		// 0 means no row is selected, so the first moveNext selects record 1.
		currRecord = 0; // keine Zeile selektiert
		currDatasetSize = 0;
		allSent = false; // ist das Ergebnis schon mitgeteilt ?
		eof = false; // Ende noch nicht erreicht
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#setDataCacheSize(int)
	 */
	public void setDataCacheSize(int size) {
		// Negative sizes are ignored. 0 means the buffer may grow without limit.
		if (size >= 0) {
			maxCachedDataLines = size;
		}
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getDataCacheSize()
	 */
	public int getDataCacheSize() {
		return maxCachedDataLines;
	}

	/**
	* Nimmt komplettes Resultset vom Server entgegen
	*/
	private void readServerAnswer(Tid tid, Writer dataWriter) throws ConnectionLostException, NegativeAcknowledgeException {
		NegativeAcknowledgeException pendingNAKException = null;
		messageReceivedExceptions.clear();

		EDPConnection conn = getConnection();
		for (;;) {
			EDPDataFields line = null;
			try {
				line = getLine(conn);
				// getLine returns null for a line without a command, such as an empty line. One
				// such line is skipped if the connection is still open, and a second one in a row
				// counts as a lost connection.
				if (line == null && conn.isConnected()) {
					line = getLine(conn);
				}
				if (line == null) {
					throw new ConnectionLostException("Empty server answer (null)");
				}
			}
			catch (IOException e) {
				throw new ConnectionLostException(e);
			}

			EDPReceiveCommands cmd;
			try {
				cmd = EDPReceiveCommands.valueOf(line.getCommand());
			} catch (IllegalArgumentException e) {
				throw new UnknownServerAnswerError(line.toString());
			}
			// Once an error is pending, the rest of this answer is still read up to its
			// terminator. This keeps the leftover lines from being taken as the answer to the next
			// command.
			if (pendingNAKException != null) {
				// nach einem Fehler nur noch bis zum Ende der Antwort lesen
				if (cmd.isTerminator()) break;
				continue;
			}

			// notify the listener of the collected change notifications
			// after an answer from server was read.
			if (cmd.isTerminator() && changeNotificationListener != null
					&& changeNotifications.size() > 0) {
				try {
					changeNotificationListener.receivedChangeNotification(changeNotifications);
					changeNotifications.clear();
				} catch (RuntimeException e) {
					// Listener-Fehler werden ignoriert
				} catch (Error e) {
					// Listener-Fehler werden ignoriert
				}
			}

			Tid recvtid = line.getTid();

			// Error, status and END lines are accepted for any TID. Every other line must carry
			// this result set's TID.
			if (cmd != EDPReceiveCommands.E && cmd != EDPReceiveCommands.S && cmd != EDPReceiveCommands.END && !recvtid.equals(tid))
				throw new UnexpectedTIDError(line + "\nExpected TID: " + tid);

			switch (cmd) {
			case BOD: // Begin of dataset
				miscFields = line;
				currDatasetSize = 0;
				// The total hit count comes from field 2, and the per-answer line counter
				// restarts.
				totalRecords = string2Int(miscFields.getField(2));
				continue;
			case EOD:
				miscFields = line;
				// Field 1 says whether the hit list is complete and field 3 whether the end of the
				// data was reached.
				allSent = EDPTools.token2Boolean(miscFields.getField(1));
				eof = EDPTools.token2Boolean(miscFields.getField(3));
 				break;
			case DM: // Metadata definitions for dataset
				int msgNumber;
				miscFields = line;
				String metaDataType = miscFields.getField(1);
				// Field 1 names the kind of metadata and fields 2..n carry one value per column,
				// so fieldCount excludes the kind. The array is created once per clearDataLines.
				// Only NAME creates the entries, and the other kinds expect them to exist already.
				int fieldCount = miscFields.getFieldCount() - 1;
				if (metaData == null) { // neu anlegen
					metaData = new EDPQueryFieldMetaDataImpl[fieldCount]; // jetzt noch leer
				}
				if (metaDataType.equals("NAME")) {
					for (int idx = 1; idx <= fieldCount; idx++) {
						if (metaData[idx - 1] == null)
							metaData[idx - 1] = new EDPQueryFieldMetaDataImpl();
						metaData[idx - 1].setName(miscFields.getField(idx + 1));
					}
				}
				else if (metaDataType.equals("OUTNAME")) {
					for (int idx = 1; idx <= fieldCount; idx++) {
						metaData[idx - 1].setOutputName(miscFields.getField(idx + 1));
					}
				}
				else if (metaDataType.equals("ORIGNAME")) {
					for (int idx = 1; idx <= fieldCount; idx++) {
						metaData[idx - 1].setOrigName(miscFields.getField(idx + 1));
					}
				}
				else if (metaDataType.equals("DESC")) {
					for (int idx = 1; idx <= fieldCount; idx++) {
						metaData[idx - 1].setDescription(miscFields.getField(idx + 1));
					}
				}
				else if (metaDataType.equals("TABLEFLAG")) {
					for (int idx = 1; idx <= fieldCount; idx++) {
						metaData[idx - 1].setTabField(EDPTools.token2Boolean(miscFields.getField(idx + 1)));
					}
				}
				else if (metaDataType.equals("LENGTH")) {
					for (int idx = 1; idx <= fieldCount; idx++) {
						metaData[idx - 1].setLength(string2Int(miscFields.getField(idx + 1)));
					}
				}
				else if (metaDataType.equals("TYPE")) {
					for (int idx = 1; idx <= fieldCount; idx++) {
						metaData[idx - 1].setType(miscFields.getField(idx + 1));
					}
				}
				else if (metaDataType.equals("ORIGTYPE")) {
					for (int idx = 1; idx <= fieldCount; idx++) {
						metaData[idx - 1].setOrigType(miscFields.getField(idx + 1));
					}
				}
				continue;
			case D: // Data:
				if (dataWriter == null) { // Fall 1: Einlesen in Resultset-Datenzeile
					// dataLines is allocated here if clearDataLines has not run yet.
					if (dataLines == null)
						dataLines = new EDPDataFields[initialResultsetSize];
					else if (anzDataLines >= dataLines.length)
						increaseDataLines();
					// Daten in Puffer uebernehmen
					dataLines[anzDataLines] = line;
					anzDataLines++;
				}
				else { // Fall 2: Schreiben in den DataWriter (Streaming)
					try {
						miscFields = line;
						dataWriter.write(miscFields.getField(1));
					} catch (IOException ioe) {
						// A writer failure is kept as a pending NAK. The rest of the answer is
						// then drained, and the NAK is thrown at the end.
						pendingNAKException = new NegativeAcknowledgeException("Error writing into writer", ioe);
					}
				}
				// Counts streamed lines as well as buffered ones, but not continuations.
				// increaseDataLines uses this count to set its minimum size.
				currDatasetSize++;
				continue;
			case DC: // verlängert letzte Datenzeile
				if (dataWriter == null) { // Fall 1: Anhaengen an letzte Datenzeile
					// A continuation is appended to the line stored last, so it must follow a D
					// line in the same buffer.
					dataLines[anzDataLines - 1].appendDataFields(line);
				}
				else { // Fall 2: Schreiben in den DataWriter (Streaming)
					try {
						miscFields = line;
						dataWriter.write(miscFields.getField(1));
					} catch (IOException ioe) {
						pendingNAKException = new NegativeAcknowledgeException("Error writing into writer", ioe);
					}
				}
				continue;
			case END:
				miscFields = line;
				StringBuilder msg = new StringBuilder("Server: ").append(miscFields.getField(1));
				if (errorMessageList.size() > 0)
					msg.append("\n").append(errorMessageList.toString());
				// END always ends the session with ConnectionLostException, carrying any error
				// messages collected so far.
				throw new ConnectionLostException(msg.toString());
			case ACK:
				allSent = true;
				eof = true;
				break;
			case E: // Error message
				miscFields = line;
				msgNumber = string2Int(miscFields.getField(3));
				int msgFieldRow = string2Int(miscFields.getField(4));
				try {
					// Typ 0: Fehlermeldung
					processMessage(new EDPMessage(0, miscFields.getField(2), miscFields.getField(1), msgNumber,
									msgFieldRow, miscFields.getField(5), miscFields.getField(6)));
				}
				catch (MessageReceivedException e) {
					messageReceivedExceptions.add(e);
				}
				continue;
			case S: // Neue Statusmeldung
			{
				miscFields = line;
				EDPMessage message = null;
				if (miscFields.getField(2).equals("TEXT")) {
					// Typ 2: Textmeldung
					message = new EDPMessage(2, miscFields.getField(1), miscFields.getField(6));
				}
				else if(!miscFields.getField(3).equals("2797")) {
					msgNumber = string2Int(miscFields.getField(3));
					// Typ 1: Statusmeldung
					message = new EDPMessage(1, miscFields.getField(2), miscFields.getField(1),
							msgNumber, miscFields.getField(6));
				}
				if (message != null) {
					try {
						processMessage(message);
					}
					catch (MessageReceivedException e) {
						messageReceivedExceptions.add(e);
					}
				}
			}
				continue;
			case NAK:
				miscFields = line;
				allSent = true;
				eof = true;
				// The NAK is kept rather than thrown, so listener exceptions collected for this
				// answer are raised before it.
				pendingNAKException = new NegativeAcknowledgeException(miscFields.getField(1), string2Int(miscFields.getField(2)),
						miscFields.getField(3), errorMessageList, null);
				break;
			case P:
				if (progressMessageListeners.size() > 0) {
					miscFields = line;
					EDPProgressMessage progressMsg = new EDPProgressMessage(string2Int(miscFields.getField(1)), // id field
							EDPProgressMessage.Type.valueOf(miscFields.getField(2)), // element field
							miscFields.getField(3), // how field
							miscFields.getField(4), // step field
							miscFields.getField(5)); // value field
					for (EDPProgressMessageListener listener : progressMessageListeners) {
						try {
							listener.progress(progressMsg);
						} catch (RuntimeException e) {
							// Listener-Fehler werden ignoriert
						} catch (Error e) {
							// Listener-Fehler werden ignoriert
						}
					}
				}
				continue;
			case CN: // change notification
				if (changeNotificationListener != null) {
					miscFields = line;
					ChangeNotification cn = new ChangeNotification(
							ChangeType.valueOf(miscFields.getField(1)),
							ChangeRange.valueOf(miscFields.getField(2)),
							string2Int(miscFields.getField(3)), // unique object id
							miscFields.getField(4)); // logical key
					changeNotifications.add(cn);
				}
				continue;
			default:
				throw new UnknownServerAnswerError(line.toString());
			}

			// EOD, ACK und NAK beenden die Antwort
			break;
		}

		// Only the first listener exception is rethrown, and the rest are discarded.
		checkMessageReceivedExceptions();

		if (pendingNAKException != null) throw pendingNAKException;
	}

	/**
	* Liest eine Datenzeile von der Verbindung
	* @return Datenzeile
	* @exception ConnectionLostException Verbindung nicht offen...
	*/
	final EDPDataFields getLine(EDPConnection connection) throws IOException {
		if (!connection.isConnected())
			throw new ConnectionLostException("Not connected.");

		EDPDataFields dataFields = new EDPDataFields();
		StringBuilder appendFld = new StringBuilder();
		StringBuilder logLine = session.isLogEnabled() ? new StringBuilder() : null;
		boolean esc = false;
		char c; // aktuell gelesenes Zeichen
		int fieldCount = 0; // aktuelle Spalte
		// Fields are separated by '|': field 0 is the command, field 1 the TID, and the rest are
		// data. A backslash turns r, n and 0 into CR, LF and NUL and takes any other character
		// literally. Example: D|7|a\|b|c gives command D, TID 7 and the fields "a|b" and "c". A
		// raw CR is always dropped, even right after a backslash.
		while ((c = (char) connection.read()) != '\n') {
			if (logLine != null)
				logLine.append(c);
			if (c == '\r')
				continue;
			if (esc) {
				esc = false;
				switch (c) {
				case 'r':
					appendFld.append('\r');
					break;
				case 'n':
					appendFld.append('\n');
					break;
				case '0':
					appendFld.append('\0');
					break;
				default:
					appendFld.append(c);
					break;
				}
			} else {
				switch (c) {
				case '|': // Feldende
					if (fieldCount == 0)
						dataFields.setCommand(appendFld.toString());
					else if (fieldCount == 1)
						dataFields.setTid(Tid.valueOf(appendFld.toString()));
					else
						dataFields.addField(appendFld.toString());
					fieldCount++;
					appendFld.setLength(0);
					break;
				case '\\':
					esc = true;
					break;
				default:
					appendFld.append(c);
					break;
				}
			}
		}
		// The last field may end at the newline without a closing '|'.
		if (appendFld.length() > 0) {
			if (fieldCount == 0)
				dataFields.setCommand(appendFld.toString());
			else if (fieldCount == 1)
				dataFields.setTid(Tid.valueOf(appendFld.toString()));
			else
				dataFields.addField(appendFld.toString(), false);
		}
		if (session.isLogEnabled()) {
			session.doLog(EDPLoggerEvent.Type.RECEIVE, logLine);
		}
		if (logLine != null)
			dataFields.setLine(logLine.toString());
		// Null tells readServerAnswer that the line held no command.
		return dataFields.getCommand() != null ? dataFields : null;
	}

	/**
	* Vergroessert den Puffer fuer die Zeilen auf das doppelte der aktuellen
	* Groesse.</BR>
	* Ist <b>maxCachedDataLines</B> <i>nicht Null</I> wird dieser Wert
	* (bzw. mindestens die doppelte Groesse des aktuellen Datensatzes) nicht
	* ueberschritten.</BR>
	* Beim Ueberschreiten wird die Haelfte des Puffers
	* verworfen.
	*/
	private void increaseDataLines() {
		// Voribereitung um zu bestimmen, wieviele DatenZeilen 
		// muessen im Puffer Platz finden:
		int oldSize = dataLines.length;
		// Groesse der letzten Treffer-Liste (hoeher als die alte,
		// da vor dem Einlesen aufgerufen):
		int minCachedDataLines = 2 * currDatasetSize;
		// Soll der Puffer wachsen duerfen, oder ist er schon
		// am Limit?:
		int cacheLimit = (maxCachedDataLines > 0 && maxCachedDataLines < minCachedDataLines)
				? minCachedDataLines
				: maxCachedDataLines;

		// Fall 1: Puffer soll nicht wachem:
		if (cacheLimit > 0 && oldSize >= cacheLimit) {
			// The buffer is full and may not grow, so the older half is dropped and the newer half
			// moves to the front. Example: oldSize 1000 keeps 500 and drops 500, dataLinesOffset
			// rises by 500 and anzDataLines becomes 500, so the caller stores the incoming line at
			// index 500. Record numbers stay the same because the offset records how many lines
			// were dropped.
			int keepHaelfte = oldSize / 2;
			int dropHaelfte = oldSize - keepHaelfte;
			System.arraycopy(dataLines, dropHaelfte, dataLines, 0, keepHaelfte);
			dataLinesOffset += dropHaelfte;
			anzDataLines = keepHaelfte;
			return;
		}

		// Fall 2: Puffer darf wachsen:
		int newSize = oldSize * 2;
		// Growth doubles the buffer but never past cacheLimit. Example: oldSize 1000 with limit
		// 1500 gives 1500, not 2000. With maxCachedDataLines 0 the limit is 0 and the buffer
		// doubles without bound.
		if (cacheLimit > 0 && newSize > cacheLimit)
			newSize = cacheLimit;
		EDPDataFields[] oldDataLines = dataLines;
		dataLines = new EDPDataFields[newSize];
		System.arraycopy(oldDataLines, 0, dataLines, 0, oldSize);
	}

	/** (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getRecordCount()
	 */
	public int getRecordCount() {
		// Includes the lines already dropped from the buffer, so the count keeps rising while the
		// buffer stays bounded.
		return anzDataLines + dataLinesOffset;
	}

	/** (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getRecordTotal()
	 */
	public int getRecordTotal() {
		return totalRecords;
	}

	private int currRecord; // aktuelle Resultsetposition;

	/** (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#moveNext()
	 */
	public boolean moveNext() {
		return setCurrRecord(currRecord + 1, true);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#moveNext(boolean)
	 */
	public boolean moveNext(boolean updateFields) {
		return setCurrRecord(currRecord + 1, updateFields);
	}

	/** (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getCurrRecordNr()
	 */
	public int getCurrRecordNr() {
		return currRecord;
	}

	/** (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#setCurrRecord(int, boolean)
	 */
	public boolean setCurrRecord(int recNumber, boolean updateFields) {
		// Record numbers are 1-based and count dropped lines too. The valid range is
		// dataLinesOffset+1 to dataLinesOffset+anzDataLines. Example: offset 500 and 500 lines
		// allows 501..1000, and record 501 is dataLines[0]. Out of range, currRecord is left
		// unchanged and the current row is cleared only if updateFields is set.
		if (recNumber <= dataLinesOffset || recNumber > getRecordCount()) {
			if (updateFields)
					dataFields = null;
			return false;
		}
		currRecord = recNumber;
		if (updateFields)
			dataFields = dataLines[recNumber - dataLinesOffset - 1];
		return true;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#allSent()
	 */
	public boolean allSent() {
		return allSent;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#atEOF()
	 */
	public boolean atEOF() {
		return eof;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getFieldCount()
	 */
	public int getFieldCount() {
		return (dataFields != null ? dataFields.getFieldCount() : 0);
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getFields()
	 */
	public String[] getFields() {
		return (dataFields != null ? dataFields.getAllFields() : new String[0]);
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getFieldVal(int)
	 */
	public String getFieldVal(int fieldNumber) {
		try {
			String fieldVal = dataFields != null ? dataFields.getField(fieldNumber) : null;
			// Never returns null. With no current row or a field number out of range, the result
			// is "".
			return (fieldVal == null ? "" : fieldVal);
		} catch (IndexOutOfBoundsException e) {
			return "";
		}
	}

	private void checkMessageReceivedExceptions() {
		try {
			if (!messageReceivedExceptions.isEmpty())
				messageReceivedExceptions.get(0).throwCause();
		}
		finally {
			messageReceivedExceptions.clear();
		}
	}

	private void processMessage(EDPMessage message) throws MessageReceivedException {
		EDPMessageListener listener;
		switch (message.getMessageType()) {
		case 0: // Fehlermeldung
			// A fatal error is thrown directly. It is not added to the error list and does not
			// reach the listener, and in a batch it ends the read loop at once.
			if ("FATALERROR".equals(message.getMessageCategory())) {
				throw new EDPFatalServerError(message.toString(), message.getMessageNumber(), errorMessageList);
			}
			errorMessageList.add(message);
			listener = getErrorMessageListener();
			break;
		case 1: // Statusmeldung
			listener = getStatusMessageListener();
			break;
		case 2: // Textmeldung
			listener = getTextMessageListener();
			break;
		default:
			listener = null;
		}
		if (listener != null) {
			try {
				listener.receivedMessage(message);
			} catch (RuntimeException t) {
				// Listener failures are wrapped so the read loop can finish the answer.
				// checkMessageReceivedExceptions unwraps them later.
				throw new MessageReceivedException(t);
			} catch (Error t) {
				throw new MessageReceivedException(t);
			}
		}
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getMessageContext()
	 */
	public String getMessageContext() {
		return messageContext;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#setMessageContext(java.lang.String)
	 */
	public void setMessageContext(String context) {
		this.messageContext = context;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#setErrorMessageListener(de.dalrivex.ceks.jedp.EDPMessageListener)
	 */
	public void setErrorMessageListener(EDPMessageListener listener) {
		resetErrorMessageListener();
		pushErrorMessageListener(listener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#pushErrorMessageListener(de.dalrivex.ceks.jedp.EDPMessageListener)
	 */
	public void pushErrorMessageListener(EDPMessageListener listener) {
		pushMessageListener(errorMessageListener, listener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getErrorMessageListener()
	 */
	public EDPMessageListener getErrorMessageListener() {
		return peekMessageListener(errorMessageListener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#popErrorMessageListener()
	 */
	public EDPMessageListener popErrorMessageListener() {
		return popMessageListener(errorMessageListener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#resetErrorMessageListener()
	 */
	public void resetErrorMessageListener() {
		errorMessageListener.clear();
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#setStatusMessageListener(de.dalrivex.ceks.jedp.EDPMessageListener)
	 */
	public void setStatusMessageListener(EDPMessageListener listener) {
		resetStatusMessageListener();
		pushStatusMessageListener(listener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#pushStatusMessageListener(de.dalrivex.ceks.jedp.EDPMessageListener)
	 */
	public void pushStatusMessageListener(EDPMessageListener listener) {
		pushMessageListener(statusMessageListener, listener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getStatusMessageListener()
	 */
	public EDPMessageListener getStatusMessageListener() {
		return peekMessageListener(statusMessageListener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#popStatusMessageListener()
	 */
	public EDPMessageListener popStatusMessageListener() {
		return popMessageListener(statusMessageListener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#resetStatusMessageListener()
	 */
	public void resetStatusMessageListener() {
		statusMessageListener.clear();
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#setTextMessageListener(de.dalrivex.ceks.jedp.EDPMessageListener)
	 */
	public void setTextMessageListener(EDPMessageListener listener) {
		resetTextMessageListener();
		pushTextMessageListener(listener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#pushTextMessageListener(de.dalrivex.ceks.jedp.EDPMessageListener)
	 */
	public void pushTextMessageListener(EDPMessageListener listener) {
		pushMessageListener(textMessageListener, listener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getTextMessageListener()
	 */
	public EDPMessageListener getTextMessageListener() {
		return peekMessageListener(textMessageListener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#popTextMessageListener()
	 */
	public EDPMessageListener popTextMessageListener() {
		return popMessageListener(textMessageListener);
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#resetTextMessageListener()
	 */
	public void resetTextMessageListener() {
		textMessageListener.clear();
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#copyListeners(de.dalrivex.ceks.jedp.EDPResultSet)
	 */
	public void copyListeners(EDPResultSet toResultSet) {
		// access to ArrayDeques's without interface (push,clone..) required
		if (toResultSet instanceof EDPResultSetImpl) {
			EDPResultSetImpl impl = (EDPResultSetImpl) toResultSet;
			// The clones share the listener objects but not the stacks, so later pushes and pops
			// on either result set stay separate.
			impl.errorMessageListener = errorMessageListener.clone();
			impl.statusMessageListener = statusMessageListener.clone();
			impl.textMessageListener = textMessageListener.clone();
			impl.progressMessageListeners = progressMessageListeners.clone();
		}
		else {
			// Pushing from the bottom upwards keeps the same listener on top in the target.
			for (Iterator<EDPMessageListener> i = errorMessageListener.descendingIterator(); i.hasNext();) {
				toResultSet.pushErrorMessageListener(i.next());
			}
			for (Iterator<EDPMessageListener> i = statusMessageListener.descendingIterator(); i.hasNext();) {
				toResultSet.pushStatusMessageListener(i.next());
			}
			for (Iterator<EDPMessageListener> i = textMessageListener.descendingIterator(); i.hasNext();) {
				toResultSet.pushTextMessageListener(i.next());
			}
		}
	}

	/**
	 * Konvertiert Integer-Strings in int-Zahlen
	 * @param intStr der String mit der Integer-Zahl
	 * @return die Zahl oder 0
	 */
	int string2Int(String intStr) {
		// Non-numeric input, including null, yields 0.
		int intVal = 0;
		try {
			intVal = Integer.parseInt(intStr);
		} catch (NumberFormatException e) {
			// Ignorieren...
		}
		return intVal;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.EDPResultSet#getFieldMetaData()
	 */
	public EDPQueryFieldMetaData[] getFieldMetaData() {
		return metaData;
	}

	private EDPConnection getConnection() {
		if (!session.isConnected())
			throw new ConnectionLostException("not yet connected");
		return session.getConnection();
	}

	private void pushMessageListener(ArrayDeque<EDPMessageListener> s, EDPMessageListener listener) {
		// A null listener is stored as a placeholder. While it is on top, messages of that kind
		// are discarded, and popping it brings back the listener below.
		s.push(listener == null ? NULL_MESSAGE_LISTENER : listener);
	}

	private EDPMessageListener popMessageListener(ArrayDeque<EDPMessageListener> s) {
		if (s.isEmpty())
			return null;
		EDPMessageListener l = s.pop();
		return l == NULL_MESSAGE_LISTENER ? null : l;
	}

	private EDPMessageListener peekMessageListener(ArrayDeque<EDPMessageListener> s) {
		EDPMessageListener l = s.peek();
		return l == NULL_MESSAGE_LISTENER ? null : l;
	}

	// progress and change notification support
	private ArrayDeque<EDPProgressMessageListener> progressMessageListeners = new ArrayDeque<EDPProgressMessageListener>();
	private ChangeNotificationListener changeNotificationListener = null;
	private final LinkedList<ChangeNotification> changeNotifications = new LinkedList<ChangeNotification>();

	@Override
	public void registerProgressMessageListener(EDPProgressMessageListener listener) {
		progressMessageListeners.add(listener);
	}

	@Override
	public EDPProgressMessageListener unregisterProgressMessageListener(EDPProgressMessageListener listener) {
		// Returns the argument whether or not it was registered.
		progressMessageListeners.remove(listener);
		return listener;
	}

	@Override
	public ChangeNotificationListener getChangeNotificationListener() {
		return changeNotificationListener;
	}

	@Override
	public void setChangeNotificationListener(ChangeNotificationListener changeNotificationListener) {
		this.changeNotificationListener = changeNotificationListener;
	}

	private static class MessageReceivedException extends Exception {
		private static final long serialVersionUID = 1L;

		public MessageReceivedException(RuntimeException cause) {
			super(cause);
		}
		
		public MessageReceivedException(Error cause) {
			super(cause);
		}

		/**
		 * The constructors accept only RuntimeException or Error, so the cause can always be
		 * rethrown unchecked.
		 */
		public void throwCause() {
			Throwable cause = getCause();
			if (cause != null) {
				if (cause instanceof Error)
					throw (Error) cause;
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
			}
		}
	}
}

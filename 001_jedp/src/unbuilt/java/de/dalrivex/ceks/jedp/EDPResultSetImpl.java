package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedList;

/**
 * The EDPResultSet contains a Result of a query, a session's data record, or we
 * use it to send plain command line to the abas Business Infrastructure.
 */
class EDPResultSetImpl implements EDPResultSet {

    /**
     * Every send and read goes through getConnection(), which throws ConnectionLostException while
     * this session is not connected.
     */
    private final EDPSessionImpl session;
	/** true solange ein Einzelkommando verarbeitet wird. */
	boolean inProcess = false;

	// ----- Verwaltungsdaten zu Batch-Befehlen

	/** anzahl kommandos im Batch */
	private int batchCmdCount = 0;
	// fixe grenze der Batch-Kommandos
	private final int MAX_BATCH_CMD_COUNT = 1000;
	/** soll vor Batch-Kommando mit gleichem index die Datenfelder geloescht werden? */
	boolean[] batchClearData = new boolean[MAX_BATCH_CMD_COUNT];

	/** empfangene Transaction ID */
	private String recvtid;


	// ----- data access above returned data after execution of a command


	/** Size of data (record lines really! of last processCommand call */
	private int currDatasetSize = 0;
	/** current data record number in Resultset ==(getCurrRecord) */
	private int currRecord;
	/** actual data lines in Resultset which are currently cached */
	private CharSequence[] dataLines;
	/** number of cached data lines. */
	private int anzDataLines = 0;

	/** Number of Lines which are not cached. First Line has number 1 */
	private int dataLinesOffset = 0;

	/** Initial Number of actual dataLines in Memory */
	private final int initialResultsetSize = 1000;
	/**
	 * Maximum number of actual data lines in Memory - by default, let's cache
	 * only 1000 data lines per Resultset. Older lines are discarded when the
	 * limit is reached
	 */
	private int maxCachedDataLines = 1000;

	// list of records of read data fields is initialized after processing
	// a new Command - acces to field becomes only work after calling
	// moveNext() or setCurrentRecord(int)
	/** Current Record in Resultset. */

	private EDPDataFields dataFields = new EDPDataFields();

	/**
	 * Stays null until the first DM line after the last clearDataLines(). Its length is fixed by
	 * that first DM line.
	 */
	private EDPQueryFieldMetaDataImpl[] metaData = null;

	// ------- error, status and text Message Listener Management Section

	/** Maximum depth of each listener stack. */
	final static int MAX_STACKED_LISTENERS = 100;
	/** Message Listener of Error Message Stream. */
	EDPMessageListener[] errorMessageListener = new EDPMessageListener[MAX_STACKED_LISTENERS];
	/**
	 * Each count is the number of used slots in its stack, so the active listener sits at index
	 * count-1. Popped slots are set back to null.
	 */
	int errorMessageListenerCnt = 0;
    /** Message Listener of Status Message Stream. */
	EDPMessageListener[] statusMessageListener = new EDPMessageListener[MAX_STACKED_LISTENERS];
	int statusMessageListenerCnt = 0;
	/** Message Listener of Text Message Stream. */
	EDPMessageListener[] textMessageListener = new EDPMessageListener[MAX_STACKED_LISTENERS];
	int textMessageListenerCnt = 0;

	/**
	 * The same list object is passed into the NegativeAcknowledgeException and
	 * CantChangeFieldValException thrown here. It is cleared at the start of every single command
	 * and on the first command of a batch.
	 */
	private final LinkedList<EDPMessage> errorMessageList = new LinkedList<EDPMessage>();
	
    EDPResultSetImpl(EDPSessionImpl session) {
        this.session = session;
        dataLines = new CharSequence[initialResultsetSize];
	}

	@Override
	public String getTID() {
		// recvtid is overwritten by every server line that gets past the pending-exception check,
		// including E and S lines. It is null before the first answer.
		return recvtid;
	}

	@Override
	public void sendAsyncCommand(CharSequence cmdLine) {
		// Nothing reads the server answer here, and clearData is false so cached data stays as it
		// is.
		this.sendCommandLine(cmdLine, cmdLine, false);
	}

	/**
	 * Send a command line, display cmdLine4Log on Log output. This allows for
	 * passwords to be passed to abas but hidden on Logs.
	 * 
	 * @param cmdLine
	 * @param cmdLine4Log
	 */
	void sendCommandLine(CharSequence cmdLine, CharSequence cmdLine4Log,
			boolean clearData) {

		// data handling first: clear any stale data
		if (clearData) {
			// The cache is cleared before sending, so the data lines of this answer start at
			// record 1.
			clearDataLines();
		}

		getConnection().sendLine(cmdLine, cmdLine4Log);

	}

	void sendCommandLine(CharSequence cmdLine, boolean clearData) {
		sendCommandLine(cmdLine, cmdLine, clearData);
	}

	@Override
	public void sendCommandLineBatch(String tid, CharSequence cmdLine,
			boolean clearData) throws ConnectionLostException {

		// beim ersten Kommando eines Batches die Fehlerliste leeren
		if (batchCmdCount == 0) {
			// reset error list
			errorMessageList.clear();
		}

		// index batchClearData ist korrekt, da hier noch Batch-Kommandos
		// allein gesendet werden
		batchClearData[batchCmdCount] = clearData;

		// The answer is not read here. finishBatchCommands reads all answers after a flush. The
		// clearData flag was stored above at this command's index, which limits a batch to
		// MAX_BATCH_CMD_COUNT (1000) commands; the next one fails on that array store before
		// anything is sent.
		getConnection().sendLine(cmdLine, cmdLine, false);

		batchCmdCount++;

	}

	@Override
	public void finishBatchCommands(String tid)
			throws CantChangeFieldValException {

		// Pushes all batched lines out before the loop blocks waiting for their answers.
		getConnection().flush();

		// Anzahl der NAK-Antworten
		int nakCount = 0;

		// Reads exactly one answer per batched command, in send order. Each command's clearData
		// flag is applied just before its own answer is read.
		try {
			for (int idx = 0; idx < batchCmdCount; idx++) {

				// Datenfelder nur loeschen, wenn es fuer das Kommando
				// verlangt wurde

				if (batchClearData[idx]) {
					clearDataLines();
				} // end if batchClearData
				try {
					readServerAnswer(tid, null);
				} catch (NegativeAcknowledgeException nak) {
					// A NAK for one command does not stop the loop, so the answers of the later
					// commands are still consumed. Its message joins the E messages in
					// errorMessageList and goes to the active error listener.
					processErrorMessage(new EDPMessage(
							0, nak.getMessage(), nak
									.getMessageNumber()));
					nakCount++;
				} // end try catch
			}// end for batch commands
		} finally {
			// Reset before the collected errors are thrown, so the next batch starts again at index 0.
			batchCmdCount = 0;
		}

		// gesammelte Fehler melden
		if (nakCount > 0) {
			// Thrown once for all NAKs of the batch. It carries errorMessageList with every error
			// gathered since the first command of the batch.
			throw new CantChangeFieldValException(
					"Errors encountered, see error messages", 0, // messageno
					"", // usc
					"", // result
					"", // (resultName)
					errorMessageList);
		} // eo nakCount > 0

	}// eo finishBatchCommands

	/**
	 * process a command; data is either cached or directly written into writer
	 * 
	 * @param tid
	 * @param cmdLine
	 * @param cmdLine4Log
	 * @param clearData
	 * @throws ConnectionLostException
	 * @throws NegativeAcknowledgeException
	 */
	@Override
	public void processCommand(String tid, CharSequence cmdLine,
			CharSequence cmdLine4Log, boolean clearData, Writer dataWriter)
			throws ConnectionLostException, NegativeAcknowledgeException {

		// ASSERT: keine Batch-Verarbeitung damit anfangs noch unnoetigen errors
		// geloescht werden
		if (this.batchCmdCount > 0) {
			// Reading this command's answer would consume answers that still belong to unread
			// batch commands.
			throw new IllegalStateException(
							"single command call while command batch in progress");
		} // end if

		// clear list fuer eingehende Fehler-Nachrichten von Query
		errorMessageList.clear();

		// Keeps the send and the read of this command together against other code that
		// synchronizes on the same connection object.
		synchronized (getConnection()) {
            inProcess = true;
            try {
				sendCommandLine(cmdLine, cmdLine4Log, clearData);
				readServerAnswer(tid, dataWriter);
            } finally {
                // Reset in finally, so isProcessingCommand() is false again after an exception as
                // well.
                inProcess = false;
            }
        }
    }

	@Override
	public void processCommand(String tid, CharSequence cmdLine, boolean clearData)
			throws ConnectionLostException, NegativeAcknowledgeException {
		// No writer is given, so data lines are cached in memory.
		processCommand(tid, cmdLine, cmdLine, clearData, null);
	}

	@Override
	public void processCommand(String tid, CharSequence cmdLine)
			throws ConnectionLostException, NegativeAcknowledgeException {
		// Always clears the cache first.
		processCommand(tid, cmdLine, true);

	}

	@Override
	public void processCommand(String tid, CharSequence cmdLine,
			Writer dataWriter) throws ConnectionLostException,
			NegativeAcknowledgeException {
			processCommand(tid, cmdLine, cmdLine, true, dataWriter);

	}

	@Override
	public boolean isProcessingCommand() {
		return inProcess;
	}

	/**
	 * Shrinks the cache back to initialResultsetSize (1000) and drops meta data and the current
	 * record. The cache size limit set by the user is kept.
	 */
	private void clearDataLines() {

		dataLines = new CharSequence[initialResultsetSize];
		dataFields = new EDPDataFields();
		metaData = null;

		anzDataLines = 0;
		dataLinesOffset = 0;
		currRecord = 0;
		currDatasetSize = 0;

	}

	// ------ other Members

	@Override
	public void setDataCacheSize(int size) {
		// 0 means no limit. Negative values leave the current setting unchanged.
		if (size >= 0) {
			maxCachedDataLines = size;
		}
	}

	@Override
	public int getDataCacheSize() {
		return maxCachedDataLines;
	}

	// Processing of elementary EDP commands BOD, EOD, END, D, DC, DM, ACK, NAK,
	// S, E,
	// ----------------------------------------------------------------
	/**
	 * read and process a server response.
	 * 
	 * Loops until server response has arrived. Depending on type of server
	 * response processing goes :
	 * <ul>
	 * <li>ACK/EOD => return normally</li>
	 * <li>END => throw ConnectionLostException</li>
	 * <li>NAK => throw NegativeAcknowledgeException</li>
	 * <li>DM => record MetaData</li>
	 * <li>D/DC => record or continue datalines and continue reading</li>
	 * <li>E => record Error message and continue reading</li>
	 * <li>S => notify status msgs and continue reading</li>
	 * </ul>
	 * 
	 * @throws ConnectionLostException
	 * @throws NegativeAcknowledgeException
	 */
	void readServerAnswer(String tid, Writer dataWriter)
			throws ConnectionLostException, NegativeAcknowledgeException {
		EDPDataFields NAKFields;

		EDPDataFields metaDataFields;
		String metaDataType;

		EDPDataFields errMsgFields;
		int msgNumber;

		EDPDataFields statusMsgFields;
		EDPMessage message = null;

		EDPDataFields endFields;
		// keeps track of errors occurred in writing into DataWriter.
		// it is thrown after the rest of the server answer has been read
		NegativeAcknowledgeException pendingNAKException = null;

		int fieldCount;
		
		// Reads lines until ACK or EOD returns normally, or until END, NAK or a write error ends
		// the answer with an exception.
		while (true) {

            String line = getConnection().getLine();

			// A null line is treated as a lost connection, not as the end of an answer.
			if (line == null) {
				throw new ConnectionLostException(
						"Empty server answer (null)");
			} // eo empty server line

				// get Line with Server command and field structure
			String[] fields = EDPCmdParser.getCmdFields(line);

			// determine if it is an ACk or allowed EDD Command
			EDPReceiveCommands cmd;
			try {
				// The first field must be the exact name of an EDPReceiveCommands constant.
				// Anything else is rejected as an unknown answer.
				cmd = EDPReceiveCommands.valueOf(fields[0]);
			} catch (IllegalArgumentException e) {
				throw new UnknownServerAnswerError(line);
			}

			// when an Exception is pending continue reading until End is
			// reached,
			// then throw parked Exception now
			if (pendingNAKException != null) {
				// After a write error the rest of the answer is skipped unseen, with no TID check
				// and no E or S dispatch. The parked exception is thrown at the terminator in
				// place of any END or NAK.
				if (cmd.isTerminator()) {
					break;
				}
					continue;
			}

			// if no Pending Exception, we compare received tid, which may not
			// match
			// a passed-in TID becaue not all server answers have tid
			// Zero-tid-value matches anything
			recvtid = fields[1];
			// E and S lines skip the TID check, and "0" on either side matches any TID. For
			// example, expecting "5" and receiving "7" on a D line throws UnexpectedTIDError. tid
			// must not be null here unless every line is E, S or carries "0".
			if (!(cmd == EDPReceiveCommands.E
					|| cmd == EDPReceiveCommands.S
					|| recvtid.equals("0")
					|| tid.equals("0") || recvtid.equals(tid))) {

				throw new UnexpectedTIDError(line + "\nExpected TID: " + tid);
			}

			
			// process fields string (third position) in Server Line
			String fieldStr = fields[2];

			switch (cmd) {

			case ACK:
			case EOD:
				return;

			case END:
				endFields = EDPCmdParser.getDataFields(fieldStr);
				throw new ConnectionLostException("Server: " + endFields.getField(1));

			case NAK:
				NAKFields = EDPCmdParser.getDataFields(fieldStr);
				throw new NegativeAcknowledgeException( NAKFields.getField(1),
						string2Int(NAKFields.getField(2)), errorMessageList, null);

			case BOD:
				// Only the dataset counter is reset. Cached lines are cleared by clearData, not by
				// BOD.
				currDatasetSize = 0;
				break;

			case DM:
				// Set Query Meta Data NAME, ORIGNAME, DESC, LENGTH,
				// TABLEFLAG, TYPE are included
				metaDataFields = EDPCmdParser.getDataFields(fieldStr);
				metaDataType = metaDataFields.getField(1);

				// Field 1 is the meta data type, so the values are fields 2..n. Example: the
				// fields NAME a b c give getFieldCount() 4, fieldCount 3, and names stored in
				// metaData[0..2].
				fieldCount = metaDataFields.getFieldCount() - 1;

				// create array of meta data on first arrival
				if (metaData == null) {
					// Only NAME creates the entries, so NAME must arrive before ORIGNAME, DESC,
					// TABLEFLAG, LENGTH and TYPE. Every DM line must carry no more values than the
					// first one did.
					metaData = new EDPQueryFieldMetaDataImpl[fieldCount];
				}

				if (metaDataType.equals("NAME")) {
					// create Field meta Data records first
						for (int idx = 1; idx <= fieldCount; idx++) {
						if (metaData[idx - 1] == null) {
							metaData[idx - 1] = new EDPQueryFieldMetaDataImpl();
						} // array index is field number-1

							// now set name.
						metaData[idx - 1].setName(metaDataFields
								.getField(idx + 1));
						} // end for fields in DM command
				} // end if metaDataType == "NAME"

				else if (metaDataType.equals("ORIGNAME")) {
						for (int idx = 1; idx <= fieldCount; idx++) {
						metaData[idx - 1].setOrigName(metaDataFields
								.getField(idx + 1));
						} // end for fields in DM command
				} // end if metaDataType == "ORIGNAME"

				else if (metaDataType.equals("DESC")) {
						for (int idx = 1; idx <= fieldCount; idx++) {
						metaData[idx - 1].setDescription(metaDataFields
								.getField(idx + 1));
						} // end for fields in DM command
				} // end if metaDataType == "DESC"

				else if (metaDataType.equals("TABLEFLAG")) {
						for (int idx = 1; idx <= fieldCount; idx++) {
							metaData[idx - 1]
									.setTabField(EDPTools
											.token2Boolean(metaDataFields
													.getField(idx + 1)));

						} // end for fields in DM command
				} // end if tableflag

				else if (metaDataType.equals("LENGTH")) {
						for (int idx = 1; idx <= fieldCount; idx++) {
						metaData[idx - 1].setLength(string2Int(metaDataFields
									.getField(idx + 1)));

					} // end for fields in DM command
				} // end if Length Meta data

				else if (metaDataType.equals("TYPE")) {
						for (int idx = 1; idx <= fieldCount; idx++) {
							metaData[idx - 1].setType(metaDataFields
									.getField(idx + 1));
						} // end for fields in DM command
					} // end if metaDataType==TYPE
				// Unknown meta data types are ignored.
				break;

			// End of Metadata Processing Section
			// ----------------------------------------------------------------

			case D:
				// case Data: cache the line or write it into dataWriter;
				// a writing error is kept as pending exception
				if (dataWriter == null) {

					// expand if not enough memory
					if (anzDataLines >= dataLines.length) {
						// Makes room before storing, either by growing the array or by discarding
						// the older half.
						increaseDataLines();
					}// end if grow array
					// The raw field string is cached and only parsed when setCurrRecord makes it
					// current.
					dataLines[anzDataLines] = fieldStr;
					anzDataLines++;
				} else {

					try {
						// Only field 1 of the line is written, and no line separator is added
						// between records.
						dataWriter
								.write(EDPCmdParser.getDataFields(fieldStr)
										.getField(1));
					} catch (IOException ioe) {
						// thrown after the server answer has been read
						pendingNAKException = new NegativeAcknowledgeException(
								"Error writing into writer", ioe);
					} // end try catch
				} // end processData, no caching in Java memory

				// Counts D lines in both paths. DC lines do not add a record.
				currDatasetSize++;

				break;

			// A DC line continues the last D line, so at least one D line must already be cached.
			// A discard in increaseDataLines keeps the newest half, so the last line is still
			// there.
			case DC:
				// continuation of the previous data line: cache it or write
				// it into dataWriter
				if (dataWriter == null) {
					// Append continuation to the last saved line
					dataLines[anzDataLines - 1] = dataLines[anzDataLines - 1]
							+ fieldStr;
					// no need to increase count - DC continues the last
					// data line
				} else {

					try {
						dataWriter
								.write(EDPCmdParser.getDataFields(fieldStr)
										.getField(1));
					} catch (IOException ioe) {
						// thrown after the server answer has been read
						pendingNAKException = new NegativeAcknowledgeException(
								"Error writing into writer", ioe);
					} // end try catch
				} // end processData, no caching in Java memory
				break;

			// ----------------------------------------------------------------
			// ----------------------------------------------------------------
			case E:
				// This is for receiving Error Messages!!
				errMsgFields = EDPCmdParser.getDataFields(fieldStr);
				// E line fields: 1 and 2 are the message texts, 3 is the message number, 4 is the
				// field row and 5 is the last value. Non-numeric numbers become 0.
				msgNumber = string2Int(errMsgFields.getField(3));
					int msgFieldRow = string2Int(errMsgFields.getField(4));

					processErrorMessage(new EDPMessage(
							0, errMsgFields
									.getField(2), errMsgFields.getField(1),
						msgNumber, msgFieldRow, errMsgFields.getField(5)));

					break;
			case S:
				// This is for forwarding Status or Text Messages to their
				// listener
					statusMsgFields = EDPCmdParser
							.getDataFields(fieldStr);
					EDPMessageListener msgListener = null;
					// Field 2 equal to TEXT goes to the text listener; anything else is a status
					// message numbered by field 3.
					if (statusMsgFields.getField(2).equals("TEXT")) {
						msgListener = getTextMessageListener();
						message = new EDPMessage(
								2, statusMsgFields
									.getField(1));
					} // end if TEXT-Message arrived
					else {
						msgNumber = string2Int(statusMsgFields
								.getField(3));
						msgListener = getStatusMessageListener();
						message = new EDPMessage(
								1,
								statusMsgFields.getField(2),
								statusMsgFields.getField(1), msgNumber);
					} // if status message

				// With no active listener, the message is dropped.
				if (msgListener != null) {
					msgListener.receivedMessage(message);
				}

				break;
			// END Message Handling Section/

			default:
					// Reached by EDPReceiveCommands constants that have no case above.
					throw new UnknownServerAnswerError(line);
			} // end switch command Type
		} // end while top level

		// hier kommen wir nur hin, wenn bei der D/DC Verarbeitung eine
		// Exception gemerkt wurde; sie wird jetzt verzoegert geworfen
		if (pendingNAKException != null) {
			// Only reached through the break at a terminator while an exception is pending.
			throw pendingNAKException;
		} // end if

	}

	/**
	 * Extends the memory that is reserved for caching lines of currently
	 * returned dataset. Double size whenever max size is exceeded, but don't
	 * exceed the cache limit. If the limit is reached, discard the older half
	 * of the cached lines and count them in dataLinesOffset.
	 */
	private void increaseDataLines() {

		int oldSize = dataLines.length;

		// in case of a transaction/query with more resultLines than the
		// configured size, increase cache size in order to hold all results
		int minCachedDataLines;
		// Guarantees room for twice the lines of the current dataset, even above the user's limit.
		minCachedDataLines = 2 * currDatasetSize;
		// in any other case leave it to the setting of the user.

		int cacheLimit = (maxCachedDataLines > 0)
				&& (maxCachedDataLines < minCachedDataLines)
				? minCachedDataLines
				: maxCachedDataLines;

        // special case: we have not even enough space to store the required
		// amount of lines.
		// In that case, we discard older data and load the newer received data
		// lines into an unchanged array.
        // Each discarding step adds the number of dropped lines to
		// dataLinesOffset.
		if (cacheLimit > 0 && oldSize >= cacheLimit) {

			// Example: a full array of 1000 keeps its newest 500 lines at the front,
			// dataLinesOffset grows by 500 and anzDataLines becomes 500. With 1001 lines, 500 are
			// kept and 501 dropped.
			int keepHaelfte = oldSize / 2;
			int dropHaelfte = oldSize - keepHaelfte;
			System.arraycopy(dataLines, dropHaelfte, dataLines, 0,
					keepHaelfte);

			dataLinesOffset += dropHaelfte;
			anzDataLines = keepHaelfte;
		} else {
			// generate new, doubled array
			int newSize = oldSize * 2;
			// don't exceed a certain limit
			if (cacheLimit > 0 && newSize > cacheLimit) {
				newSize = cacheLimit;
			}
			// copy old cached lines into a new array to allow for more cached
			// lines.
			CharSequence oldDataLines[] = dataLines;
			// Doubles the size but never goes past cacheLimit. Example: maxCachedDataLines 1000, a
			// full array of 1000 and currDatasetSize 1000 give cacheLimit 2000, so the array grows
			// to 2000. With cacheLimit 0 it simply doubles.
			dataLines = new CharSequence[newSize];
			System.arraycopy(oldDataLines, 0, dataLines, 0, oldSize);
		} // end else grow array
    }

	// Data access methods of Result Sets

	@Override
	public int getRecordCount() {
		// Discarded lines are counted too, so this is the number of the last record, not the
		// number held in memory.
		return anzDataLines + dataLinesOffset;
	} // end getRecordCount

	@Override
	public boolean moveNext() {
		// Starting from record 0 after a clear, the first call moves to record 1.
		return setCurrRecord(currRecord+1, true);
	}

	@Override
	public boolean moveNext(boolean updateFields) {
		return setCurrRecord(currRecord+1, updateFields);
	}

	@Override
	public int getCurrRecordNr() {
		return currRecord;
	}

	/**
	 * make record defined by recNumber the current record. If requested, also
	 * set current data fields properly
	 * 
	 * @param recNumber
	 *            number of the record to be set current
	 */
	@Override
	public boolean setCurrRecord(int recNumber, boolean updateFields) {
		// the requested record must be in cached records
		if ((recNumber > dataLinesOffset)
				&& recNumber <= getRecordCount()) {
			// Valid numbers run from dataLinesOffset+1 to getRecordCount(). Example: offset 500
			// with 500 cached lines allows 501..1000, and record 501 is at array index 0.
			currRecord = recNumber;
			if (updateFields) {
				dataFields = EDPCmdParser
						.getDataFields(dataLines[recNumber - dataLinesOffset
								- 1]);
			} // end if updateFields
			return true;

		}
		// record number was out of range or not cached
		else {
			if (updateFields) {
				// On failure currRecord is unchanged, but the fields are emptied, so getFieldVal
				// returns "" afterwards.
				dataFields = new EDPDataFields();
			} // end if updateFields
			return false;
		} // end else eofdata
	} // end setCurrRecord

	@Override
	public int getFieldCount() {
		// With updateFields false these still belong to the record whose fields were last loaded.
		return dataFields.getFieldCount();
	}

	/**
	 * get Array of Fields from current record
	 */
	@Override
	public String[] getFields() {
		return dataFields.getAllFields();
	} // end getFields

	/**
     * get Field val from current record: optimized not to throw
     * IndexOutOfBounds Execption in case of empty record fieldStr
	 */
	@Override
	public String getFieldVal(int fieldNumber) {
		try {
			String fieldVal = dataFields.getField(fieldNumber);
			// A missing field or a number out of range gives "", never null.
			return fieldVal == null ? "" : fieldVal;
		} catch (IndexOutOfBoundsException e) {
			return "";
		} // end try catch
	} // end getFieldVal

	/**
	 * The message is always added to the list. Only the top error listener is notified, not the
	 * whole stack.
	 */
	private void processErrorMessage(EDPMessage message) {
		// (1) fuege empfangene Error-Nachrichten zu einer Liste
		// errorMessageList hinzu, diese wird den Exceptions mitgegeben
		errorMessageList.add(message);

		// (2) falls ein Error-Listener registriert ist, so gebe die
		// empfangene message auch an diesen weiter
		if (getErrorMessageListener() != null) {
			getErrorMessageListener().receivedMessage(message);
		}
	}

	// --------------------------------------------------------------------------
	// receiving error messages BEGIN
	/**
	 * Allows for registering a listener for error messages, which are
	 * distinguished from text or status messages.<br>
	 * All previously registered error listeners are removed, the passed in
	 * listener is the only one afterwards.
	 * {@link #popErrorMessageListener popErrorMessageListener} can be used
	 * to remove single listeners, {@link #resetErrorMessageListener
	 * resetErrorMessageListener} removes all of them.<br>
	 * passing a null pointer disables future Error Message notifications
	 * 
	 * @param listener
	 *            This listener receives all Error messages from abas session
	 */
	@Override
	public void setErrorMessageListener(EDPMessageListener listener) {
		// Passing null still pushes one entry; getErrorMessageListener() then returns null, so no
		// listener is notified.
		resetErrorMessageListener();
		pushErrorMessageListener(listener);
	}

	@Override
	public void pushErrorMessageListener(EDPMessageListener listener) {
		// At most MAX_STACKED_LISTENERS (100) listeners per stack.
		if (errorMessageListenerCnt >= MAX_STACKED_LISTENERS) {
			throw new IndexOutOfBoundsException("Too many error listeners");
		} else {
			errorMessageListener[errorMessageListenerCnt] = listener;
			errorMessageListenerCnt++;
		} // end if else
	}

	@Override
	public EDPMessageListener getErrorMessageListener() {

		if (errorMessageListenerCnt > 0) {

			return errorMessageListener[errorMessageListenerCnt - 1];

        } else {
			return null;
		} // end if-else there is a listener
	}

	@Override
	public EDPMessageListener popErrorMessageListener() {
		EDPMessageListener listener;
		if (errorMessageListenerCnt > 0) {
			errorMessageListenerCnt--;

			listener = errorMessageListener[errorMessageListenerCnt];
			// Clears the slot, so the stack no longer refers to the popped listener.
			errorMessageListener[errorMessageListenerCnt] = null;
        } else {

			listener = null;
		}// end if with pendingListeners

		return listener;

	}

	@Override
	public void resetErrorMessageListener() {

		// A new array replaces the old one instead of nulling its slots.
		errorMessageListener = new EDPMessageListener[MAX_STACKED_LISTENERS];
		errorMessageListenerCnt = 0;
	}

	// Convenience method using resetStatusMessageListener and
	// pushStatusMessageListener
	@Override
	public void setStatusMessageListener(EDPMessageListener listener) {
		resetStatusMessageListener();
		pushStatusMessageListener(listener);
	}

	@Override
	public void pushStatusMessageListener(EDPMessageListener listener) {
		if (statusMessageListenerCnt >= MAX_STACKED_LISTENERS) {
			throw new IndexOutOfBoundsException("Too many status listeners");

		} else {
			statusMessageListener[statusMessageListenerCnt] = listener;
			statusMessageListenerCnt++;
		} // end if else
	}

	@Override
	public EDPMessageListener getStatusMessageListener() {

		if (statusMessageListenerCnt > 0) {

			return statusMessageListener[statusMessageListenerCnt - 1];

        } else {
			return null;
		} // end if-else there is a listener
	}

	@Override
	public EDPMessageListener popStatusMessageListener() {

		EDPMessageListener listener;

		if (statusMessageListenerCnt > 0) {
			statusMessageListenerCnt--;
			listener = statusMessageListener[statusMessageListenerCnt];
			statusMessageListener[statusMessageListenerCnt] = null;
        } else {

			listener = null;
		} // else listener was null

		return listener;

	}

	@Override
	public void resetStatusMessageListener() {
		statusMessageListener = new EDPMessageListener[MAX_STACKED_LISTENERS];
		statusMessageListenerCnt = 0;
	}

	/**
	 * Listener of type "Text Messages" instead status messages. Removes all
	 * previously registered text listeners.
	 */

	@Override
	public void setTextMessageListener(EDPMessageListener listener) {
		resetTextMessageListener();
		pushTextMessageListener(listener);
	}

	@Override
	public void pushTextMessageListener(EDPMessageListener listener) {
		if (textMessageListenerCnt >= MAX_STACKED_LISTENERS) {
			throw new IndexOutOfBoundsException("Too many text listeners");
		} else {
			textMessageListener[textMessageListenerCnt] = listener;
			textMessageListenerCnt++;
		} // end if else
	}

	@Override
	public EDPMessageListener getTextMessageListener() {

		if (textMessageListenerCnt > 0) {

			return textMessageListener[textMessageListenerCnt - 1];

        } else {
			return null;
		} // end if-else there is a listener
	}

	@Override
	public EDPMessageListener popTextMessageListener() {

		EDPMessageListener listener;

		if (textMessageListenerCnt > 0) {
			textMessageListenerCnt--;
			listener = textMessageListener[textMessageListenerCnt];
			textMessageListener[textMessageListenerCnt] = null;
        } else {

			listener = null;
		} // else listener was null

		return listener;

	}

	@Override
	public void resetTextMessageListener() {

		textMessageListener = new EDPMessageListener[MAX_STACKED_LISTENERS];
		textMessageListenerCnt = 0;
	}


	/**
	 * copy stack of listeners to other resultSet in order to maintain proper
	 * notification
	 */
	@Override
	public void copyListeners(EDPResultSet toResultSet) {
		for (int idx = 0; idx < errorMessageListenerCnt; idx++) {
			toResultSet.pushErrorMessageListener(errorMessageListener[idx]);
		} // end for error listener
		for (int idx = 0; idx < statusMessageListenerCnt; idx++) {
			toResultSet.pushStatusMessageListener(statusMessageListener[idx]);
		} // end for status listener
		for (int idx = 0; idx < textMessageListenerCnt; idx++) {
			toResultSet.pushTextMessageListener(textMessageListener[idx]);
		} // end for text listener
	}

	// Helper methods
	// ----------------------------------------------------------

	/**
	 * Convenience method for converting Server results Strings into ints. If
	 * string could not be converted, 0 is returned
	 * 
	 * @param intStr
	 *            string to be converted
	 * @return Integer value of intStr, or 0 if no convertible
	 */
	int string2Int(String intStr) {

		// Integer.parseInt throws NumberFormatException for null, blank and non-numeric input, so
		// all of these give 0.
		int intVal = 0;
		try {
			intVal = Integer.parseInt(intStr);
		} catch (NumberFormatException e) {
			// not convertible: 0 is returned below
		} // end try catch
        return intVal;
	}


	@Override
	public EDPQueryFieldMetaData[] getFieldMetaData() {
		// The internal array itself is returned. It is null when the last answer carried no DM
		// line.
		return metaData;
	}

    private EDPConnection getConnection() {
        // The method declares no throws clause, so ConnectionLostException must be unchecked here.
        if (!this.session.isConnected()) {
            throw new ConnectionLostException("not yet connected");
        }
        return this.session.getConnection();
    }
    
}

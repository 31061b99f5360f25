package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.io.Writer;

/**
 * The EDPResultSet contains a Result of a query, a session's data record, or
 * we use it to send plain User actions to the abas Business Infrastructure.
 */
interface EDPResultSet {

	/**
	 * Get the Transaction identifier of this resultset.
	 * 
	 * Every time we send a command, by some EDPResultSetImpl.processCommand
	 * we can pass a TID
	 * 
	 * @return The transaction Identifier received with the last server answer
	 */
	String getTID();

	/**
	 * Send a command asynchronous. This command does not return any abas Server
	 * response.
	 * 
	 * @param cmdLine
	 */
	void sendAsyncCommand(CharSequence cmdLine);

	/**
	 * sends cmdLine to server without reading answer, all answers of commands
	 * are read later with {@link #finishBatchCommands(String)}.
	 * 
	 * 
	 * @param tid
	 * @param cmdLine
	 * @param clearData
	 * @throws de.dalrivex.ceks.jedp.ConnectionLostException
	 */
	void sendCommandLineBatch(String tid, CharSequence cmdLine,
			boolean clearData) throws ConnectionLostException;

	/**
	 * Reads all remaining server answers of batch commands that have been sent
	 * by repeated calls to {@link #sendCommandLineBatch}.
	 * 
	 * @param tid
	 *            based on this the relevant server answers are received.
	 * @throws de.dalrivex.ceks.jedp.CantChangeFieldValException
	 */
	void finishBatchCommands(String tid) throws CantChangeFieldValException;

	/**
	 * Process a single command. Result Data is cached in main memory
	 * 
	 * @param tid
	 *            Transaction Identifier by which we identifiy received
	 *            Messages, Data and Status of our command
	 * 
	 * @param cmdLine
	 *            Command Line to process
	 * 
	 * @param clearData
	 *            clear any stale data before calling this command
	 * @throws de.dalrivex.ceks.jedp.NegativeAcknowledgeException
	 */
	void processCommand(String tid, CharSequence cmdLine, boolean clearData)
			throws ConnectionLostException, NegativeAcknowledgeException;

	/**
	 * the full processCommand variant. Data Can be written to a {@link Writer}
	 * instead of being cached <br>
	 * 
	 * @param tid
	 *            Transaction Identifier by which we identifiy received
	 *            Messages, Data and Status of our command
	 * 
	 * @param cmdLine
	 *            Command Line to process
	 * @param cmdLine4Messages
	 *            like cmdLine but with fields like password to process
	 *            shielded, just for logs and messages
	 * 
	 * @param clearData
	 *            clear any stale data before calling this command
	 * @param dataWriter
	 *            here written data by SFV and SHO arrive and can be processed
	 *            subsequently by Data Processor. Errors thrown when writing the
	 *            data are thrown as NegativeAck Exception
	 * @throws java.io.IOException
	 */
	void processCommand(String tid, CharSequence cmdLine,
			CharSequence cmdLine4Messages, boolean clearData, Writer dataWriter)
			throws ConnectionLostException, NegativeAcknowledgeException,
			IOException;

	/**
	 * like
	 * {@link #processCommand(String, CharSequence, CharSequence, boolean, Writer)}
	 * with clearData flag = true, and cmdLine4Messages=cmdLine
	 * 
	 * @param tid
	 *            Transaction Identifier by which we identifiy received
	 *            Messages, Data and Status of our command
	 * 
	 * @param cmdLine
	 *            Command Line to process
	 * 
	 * @throws de.dalrivex.ceks.jedp.NegativeAcknowledgeException
	 */
	void processCommand(String tid, CharSequence cmdLine)
			throws ConnectionLostException, NegativeAcknowledgeException;

	/**
	 * like
	 * {@link #processCommand(String, CharSequence, CharSequence, boolean, Writer)}
	 * with clearData flag = true, and cmdLine4Messages=cmdLine
	 * 
	 * @param tid
	 *            Transaction Identifier by which we identifiy received
	 *            Messages, Data and Status of our command
	 * 
	 * @param cmdLine
	 *            Command Line to process
	 * 
	 * @param dataWriter
	 *            here written data by SFV and SHO arrive and can be processed
	 *            subsequently by Data Processor. Errors thrown by Writer are
	 *            NegativeAck errors
	 * @throws de.dalrivex.ceks.jedp.NegativeAcknowledgeException
	 */
	void processCommand(String tid, CharSequence cmdLine, Writer dataWriter)
			throws ConnectionLostException, NegativeAcknowledgeException;

	/**
	 * @return true, if currently a command is running, false in other case.
	 */
	boolean isProcessingCommand();

	/**
	 * Set data Cache size or Allow unlimited Data cache
	 * 
	 * @param size
	 *            number of lines to cache. size=0 means unlimited cache. size<0
	 *            keeps current cache setting
	 */
	void setDataCacheSize(int size);

	/**
	 * @return the maximum number of data lines cached in memory, 0 means
	 *         unlimited
	 */
	int getDataCacheSize();

	/**
	 * Count of data records read by processCommand
	 * 
	 * @return number of data records which were read by last processCommand
	 */
	int getRecordCount();

	/**
	 * Moves Current Record to next. If there is none, move to nowhere
	 * 
	 * @return true if there is such a next record
	 */
	boolean moveNext();

	/**
	 * Like moveNext above, but you can decide if you want to skip the move of
	 * the fields which makes resultset access fast
	 * 
	 * @param updateFields
	 *            True=allow fields to be access by e.g. GetFieldVal
	 *            False=leaves the fields unchanged. move faster
	 * @return true if there is such a next record
	 */
	boolean moveNext(boolean updateFields);

	/**
	 * Has value between 1 and getRecordCount() or 0 if no Record is current
	 * 
	 * @return the current record number inside Data
	 */
	int getCurrRecordNr();

	/**
	 * Sets current data record
	 * 
	 * @param recNumber
	 *            Number of Record to be set current, from 1 up to
	 *            getRecordCount
	 * @param updateFields
	 *            True=allow fields to be access by e.g. GetFieldVal
	 *            False=leaves the fields unchanged. move faster, especially
	 *            for large data
	 * @return true if current Record could be set
	 */
	boolean setCurrRecord(int recNumber, boolean updateFields);

	/**
	 * Get the count of Fields of the current record
	 * 
	 * @return number of fields of the current record
	 */
	int getFieldCount();

	/**
	 * Get the array of fields of the current record
	 * 
	 * @return array of all fields of the current record
	 */
	String[] getFields();

	/**
	 * field value of current record for specified field number
	 *
	 * @param fieldNumber
	 *            Field to be read
	 * 
	 * @return the value of field number fieldNumber in current record, or an
	 *         empty string if there is none.
	 */
	String getFieldVal(int fieldNumber);

	/**
	 * 
	 * @return meta data which describe the data fields returned by queries
	 */
	EDPQueryFieldMetaData[] getFieldMetaData();

	// ---------- EDP Message Listener Management Section

	/**
	 * delete the stack of error listeners and set supplied listener as the only
	 * 
	 * @param listener
	 *            receives all Error messages from abas session
	 */
	void setErrorMessageListener(EDPMessageListener listener);

	/**
	 * Add an error listener on top of the stack.
	 * 
	 * @param listener
	 *            receives all Error messages from abas session
	 */
	void pushErrorMessageListener(EDPMessageListener listener);

	/**
	 * Get the latest error message listener.
	 * 
	 * @return null if there no such listener registered.
	 */
	EDPMessageListener getErrorMessageListener();

	/**
	 * re-activates the previous Error Listener (popping the latest from a
	 * stack)
	 * 
	 * @return the Message Listener which was unregistered by this call or null
	 *         if there is no such
	 */
	EDPMessageListener popErrorMessageListener();

	/**
	 * removes all error message listeners
	 */
	void resetErrorMessageListener();

	/**
	 * delete the stack of status listeners and set supplied listener as the
	 * only
	 * 
	 * @param listener
	 *            Message Listener of Status Message Stream
	 */
	void setStatusMessageListener(EDPMessageListener listener);

	/**
	 * Add a status listener on top of the stack.
	 * 
	 * @param listener
	 *            Message Listener of Status Message Stream
	 */
	void pushStatusMessageListener(EDPMessageListener listener);

	/**
	 * 
	 * @return the latest status message listener or null if there is none
	 */
	EDPMessageListener getStatusMessageListener();

	/**
	 * 
	 * @return the Message Listener which was unregistered by this call or null
	 *         if there is no such
	 */
	EDPMessageListener popStatusMessageListener();

	/**
	 * removes all status message listeners
	 */
	void resetStatusMessageListener();

	/**
	 * removes all text message listeners and sets supplied listener as the
	 * only (like the setErrorMessageListener method)
	 * 
	 * 
	 * @param listener
	 *            Message Listener of Text Message Stream
	 */
	void setTextMessageListener(EDPMessageListener listener);

	/**
	 * Will add listener on top of existing listeners. New listener becomes the
	 * active one.
	 * 
	 * @param listener
	 *            Message Listener of Text Message Stream
	 */
	void pushTextMessageListener(EDPMessageListener listener);

	/**
	 * @return top level text message listener or null if there is no
	 */
	EDPMessageListener getTextMessageListener();

	/**
	 * pops text message Listener
	 * 
	 * @return the Message Listener which was unregistered by this call or null
	 *         if there is no such
	 */
	EDPMessageListener popTextMessageListener();

	/**
	 * removes all text message listeners
	 */
	void resetTextMessageListener();

	/**
	 * Pushes this result set's error, status and text listeners onto the target's three stacks,
	 * bottom entry first, so the target ends up with the same active listener on each stream. The
	 * target's existing listeners are not removed and stay below the copied ones. A stack whose
	 * combined depth would exceed MAX_STACKED_LISTENERS (100) makes the target's push throw
	 * IndexOutOfBoundsException part way through the copy.
	 */
	void copyListeners(EDPResultSet toResultSet);
}

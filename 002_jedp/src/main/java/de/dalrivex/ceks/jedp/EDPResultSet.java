package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.editor.ChangeNotificationListener;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessageSource;

import java.io.IOException;
import java.io.Writer;

/**
 * Interface to common JEDP results (the answer to a JEDP command).
 * 
 */
interface EDPResultSet extends EDPMessageSource, EDPProgressMessageSource {

	/**
	 * Remove data
	 */
	void clear();

	/**
	 * Ejecuta un comando de manera asincronica
	 * 
	 * @param cmd
	 *            comando a ejecutar
	 */
	void sendAsyncCommand(CharSequence cmd);

	/**
	 * Sende una linea in a batch executation of commands
	 * <p>
	 * 
	 * @param commandLine
	 *            comando a ejecutar
	 * @param lastInBatch
	 *            true si este es el ultimo comando en el lote
	 * @throws ConnectionLostException
	 *             si existe un error en el momento de enviar la linea de
	 *             comando
	 */
	void sendCommandLineBatch(CharSequence commandLine, boolean lastInBatch) throws ConnectionLostException;

	/**
	 * senda cualquier campo cambio y lee el leftover de la respuesta
	 * 
	 * @throws CantChangeFieldValException
	 *             si no se puede cambiar el valor de un campo
	 */
	void finishBatchCommands() throws CantChangeFieldValException;

	/**
	 * Ejecuta un comando
	 * 
	 * @param cmd
	 *            comando a ejecutar
	 * @param useCache
	 *            true if the results should be cached
	 * @throws ConnectionLostException
	 *             if the connection was lost
	 * @throws NegativeAcknowledgeException
	 *             if the given command is not acknowledged by the server
	 */
	void processCommand(CharSequence cmd, boolean useCache) throws ConnectionLostException, NegativeAcknowledgeException;

	/**
	 * Ejecuta un comando
	 * 
	 * @param cmd
	 *            comandos a ejecutar
	 * @param tid
	 *            ID de transaccion
	 * @param useCache
	 *            true if the results should be cached
	 * @param outputWriter
	 *            destino de la salida
	 * @throws ConnectionLostException
	 *             if the connection was lost
	 * @throws IOException
	 *             if an I/O error occurs
	 * @throws NegativeAcknowledgeException
	 *             if the given command is not acknowledged by the server
	 */
	void processCommand(CharSequence cmd, CharSequence tid, boolean useCache, Writer outputWriter)
			throws ConnectionLostException, NegativeAcknowledgeException, IOException;

	/**
	 * Ejecuta un comando
	 * 
	 * @param cmd
	 *            comando a ejecutar
	 * @throws ConnectionLostException
	 *             si se perdio la conexion
	 * @throws NegativeAcknowledgeException
	 *             si el comando no es aceptado por el servidor
	 */
	void processCommand(CharSequence cmd) throws ConnectionLostException, NegativeAcknowledgeException;

	/**
	 * Ejecuta un comando
	 * 
	 * @see #processCommand(CharSequence)
	 * 
	 * @param cmd
	 *            comando a ejecutar
	 * @param outputWriter
	 *            destino de la salida
	 * @throws ConnectionLostException
	 *             if the connection was lost
	 * @throws NegativeAcknowledgeException
	 *             if the given command is not acknowledged by the server
	 */
	void processCommand(CharSequence cmd, Writer outputWriter) throws ConnectionLostException,
			NegativeAcknowledgeException;

	/**
	 * Status of last command
	 * 
	 * @return true si un comando esta en proceso
	 */
	boolean isProcessingCommand();

	/**
	 * sets the cache size for this result set
	 * 
	 * @see #moveNext()
	 * 
	 * @param cacheSize
	 *            numero de lineas que seran precargadas
	 */
	void setDataCacheSize(int cacheSize);

	/**
	 * numero de registros pre-cargado desde el servidor
	 * 
	 * @return numero de registros pre-cargado desde el servidor
	 */
	int getDataCacheSize();

	/**
	 * number of regs that are in local cache
	 * 
	 * @return number of regs that are in local cache
	 */
	int getRecordCount();

	/**
	 * total number of records
	 * 
	 * @return total number of records
	 */
	int getRecordTotal();

	/**
	 * move current record pointer to next row/record
	 * <p>
	 * 
	 * @return true if the move was successful
	 */
	boolean moveNext();

	/**
	 * move current record pointer to next row/record
	 * <p>
	 * 
	 * @param full
	 *            specifies async full caching of this result set
	 * @return true if the move was successful
	 */
	boolean moveNext(boolean full);

	/**
	 * @return regNr the current record number for the cached record data
	 */
	int getCurrRecordNr();

	/**
	 * @param recordNr
	 *            record number to move to
	 * @param full
	 *            specifies async full caching of this result set
	 * @return true if the move was successful
	 */
	boolean setCurrRecord(int recordNr, boolean full);

	/**
	 * All data has being loaded on the front end (i.e. responses has been
	 * received for all selected records)
	 * 
	 * @return true if all the data has being received
	 */
	boolean allSent();

	/**
	 * True if the current data array is an EOF marker
	 * 
	 * @return true if at EOF
	 */
	boolean atEOF();

	/**
	 * gets the number of fields held for each record of this result
	 * 
	 * @return devuelve el numero de campo sostenido por cada registro
	 */
	int getFieldCount();

	/**
	 * Obtengo el array de campos del datarow en el record actual
	 * 
	 * @return el array de datos en el record actual
	 */
	String[] getFields();

	/**
	 * Obtengo un campo a partir del record actual
	 * 
	 * @param fieldNumber
	 *            numero del campo
	 * @return valor del campo en el record actual
	 */
	String getFieldVal(final int fieldNumber);

	/**
	 * Vincula campos en al array de metadatos
	 * 
	 * @return relaciones de metadatos
	 */
	EDPQueryFieldMetaData[] getFieldMetaData();

	/**
	 * copia las referencias de los listeners del resultado dado a este resultado
	 * 
	 * @param result
	 *            the result set to copy listeners from
	 */
	void copyListeners(EDPResultSet result);

	/**
	 * establece el contexto registrado bajo los datos editados en este
	 * resultado
	 * <p>
	 * 
	 * @param context
	 *            context a establecer
	 */
	void setMessageContext(String context);

	/**
	 * Obtiene el contexto registrado
	 * 
	 * @return devuelve contexto
	 */
	String getMessageContext();

	/**
	 * Establece un listener para <i>change notification<i> eventos
	 * 
	 * @param listener
	 *            listener
	 * @see ChangeNotificationListener
	 */
	void setChangeNotificationListener(ChangeNotificationListener listener);

	/**
	 * Gets the current change notification listener
	 * 
	 * @return el actual listener o null si no se ha establecido uno
	 */
	ChangeNotificationListener getChangeNotificationListener();
}

package de.dalrivex.ceks.jedp;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta clase actua como estructura para transportar los datos de una linea leida
 * 
 */
class EDPDataFields {

	/**
	 * Field values in arrival order. getField maps field number n to list index n-1.
	 */
	private final List<String> fields;
	private String command;
	private Tid tid;
	private String cmdline;
	/**
	 * False when the last field was cut off mid-value at the end of a read segment. The first
	 * field of the next appended segment then continues it.
	 */
	private boolean lastFieldIsTerminated;

	/**
	 * Crea una estructura vacia
	 */
	EDPDataFields() {
		// The default initial capacity is 20 fields. The list grows past this as needed.
		this(20);
	}

	/**
	 * Crea una estructura vacia con una capacidad estimada de campos
	 * 
	 * @param estimatedFieldCount
	 *            capacidad estimada
	 */
	EDPDataFields(final int estimatedFieldCount) {
		fields = new ArrayList<String>(estimatedFieldCount);
	}

	
	/**
	 * Adiciona/agrega los datos de campo de un segmento de lectura de datos de
	 * lineas a esta estructura
	 * 
	 * @param appendFields
	 *            datos de campo a agregar
	 * @return esta estructura con los nuevos datos
	 */ 
	EDPDataFields appendDataFields(final EDPDataFields appendFields) {
		// Merging needs fields on both sides. Example: an unterminated "ab" followed by a segment
		// starting with "cd" becomes the single field "abcd".
		if (!isLastFieldTerminated() && fields.size() > 0 && appendFields.fields.size() > 0) {
			// el ultimo campo de un segmente de lectura esta marcado como "no terminado" solo
			// si la linea fue terminada en medio de un campo, asi que los campos de lectura
			// siguientes son datos de continuacion de este campo

			// remover ultimo campo
			final String endBlock = fields.remove(fields.size() - 1);
			// remover primer campo del segmento
			final String startBlock = appendFields.fields.remove(0);
			
			final String grabbag = endBlock + startBlock;
			fields.add(grabbag);
		}

		// If a merge happened, the first field of appendFields was already removed from it, so it
		// is not added twice. appendFields itself is changed by this call.
		fields.addAll(appendFields.fields);
		// The terminated state always follows the appended segment, even when that segment had no
		// fields.
		setLastFieldIsTerminated(appendFields.isLastFieldTerminated());
		return this;
	}

	/**
	 * Indica si el ultimo campo esta terminado
	 * 
	 * @see #appendDataFields(EDPDataFields)
	 * 
	 * @return verdadero si el ultimo campo esta terminado
	 */
	boolean isLastFieldTerminated() {
		return lastFieldIsTerminated;
	}

	/**
	 * Indica si el ultimo campo ha sido terminado o no
	 * 
	 * @param lastFieldIsTerminated
	 *            true si el ultimo campo ha sido terminado
	 */
	private void setLastFieldIsTerminated(final boolean lastFieldIsTerminated) {
		this.lastFieldIsTerminated = lastFieldIsTerminated;
	}

	/**
	 * Obtiene la linea de datos en bruto
	 * 
	 * @return linea de datos en bruto o null si no se ha establecido
	 */
	String getLine() {
		return cmdline;
	}

	/**
	 * Establecer la linea de datos en bruto
	 * 
	 * @see #getLine()
	 * 
	 * @param line
	 *            linea de datos en bruto
	 */
	void setLine(final String line) {
		cmdline = line;
	}

	/**
	 * Agrega un campo terminado al final de la estructura
	 * 
	 * @param fieldVal
	 *            valor/contenido del campo a agregar
	 * @see #isLastFieldTerminated()
	 */
	void addField(final String fieldVal) {
		addField(fieldVal, true);
	}

	/**
	 * Agrega un campo al final de la estructura
	 * 
	 * @param fieldVal
	 *            valor/contenido del campo a agregar
	 * @param isTerminated
	 *            true si el campo terminado en el momento de la adicion
	 * @see #isLastFieldTerminated()
	 */
	void addField(final String fieldVal, final boolean isTerminated) {
		fields.add(fieldVal);
		setLastFieldIsTerminated(isTerminated);
	}

	/**
	 * Numero de campos relacionados con esta estructura
	 * 
	 * @return numero de campos relacionados con esta estructura
	 */
	int getFieldCount() {
		return fields.size();
	}

	/**
	 * Obtiene la peticion/command que produjo este resultado
	 * 
	 * @see #setCommand(String)
	 * @return la peticion que genero este resultado
	 */
	String getCommand() {
		return command;
	}

	/**
	 * Establece la peticion que produjo esta estructura
	 * 
	 * @param command
	 *            peticion/command que genero este resultado
	 */
	void setCommand(final String command) {
		this.command = command;
	}

	/**
	 * Obtiene el Tid de esta estructura
	 * 
	 * @see #setTid(Tid)
	 * @return Tid de esta estructura
	 */
	Tid getTid() {
		return tid;
	}

	/**
	 * Establece un Tid para esta estructura de campos
	 * 
	 * @param tid
	 *            Tid a establecer
	 */
	void setTid(final Tid tid) {
		this.tid = tid;
	}

	/**
	 * Obtiene el valor/contenido del campo solicitado
	 * 
	 * @param fieldNumber
	 *            numero de campo (basado en 1)
	 * @return valor/contenido del campo o un String VACIO ("") si el numero de
	 *         campo es mayor que el numero de campos
	 */
	String getField(final int fieldNumber) {
		// Field numbers start at 1. Only numbers above the count give an empty string, so callers
		// must pass 1 or more.
		return (fieldNumber > getFieldCount()) ? "" : fields.get(fieldNumber - 1);
	}

	/**
	 * Obtiene todos los campos de esta estructura
	 * 
	 * @return todos los campos de esta estructura o un array VACIO si no existe
	 *         ninguno
	 */
	public String[] getAllFields() {
		return fields.toArray(new String[getFieldCount()]);
	}

	/**
	 * Crea un String representativo de los datos que contiene esta estructura
	 * 
	 * @return String representativo de los datos que contiene esta estructura
	 */
	public String toString() {
		// A raw line, when set, is returned instead of a line rebuilt from command, tid and
		// fields.
		if (cmdline != null) {
			return cmdline;
		}
		return EDPCmdBuilder.buildCommand(getCommand(), getTid(), getAllFields()).toString();
		
	}
}

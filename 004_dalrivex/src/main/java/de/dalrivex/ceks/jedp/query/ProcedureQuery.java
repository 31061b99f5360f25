package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.LinkedList;
import java.util.List;

/**
 * Query to get information about given procedure.
 * E.g. parameter
 */
public class ProcedureQuery extends EDPQueryDescriptor {

	/** Serial uid. */
	private final static long serialVersionUID = 1L;

	/** procedure list */
	private final List<String> procedureList = new LinkedList<String>();

	/**
	 * Returns the procedure. see {@link ProcedureQuery#setProcedure(String)}
	 *
	 * @return String - procedure list
	 * @see ProcedureQuery#setProcedure(String)
	 */
	public String getProcedure() {
		// An empty list gives null, not an empty string. Otherwise the names are joined with ',',
		// e.g. two adds send both names in one field.
		if (procedureList.size() == 0)
			return null;
		return InternalTools.array2String(procedureList.toArray(new String[procedureList.size()]), ',').toString();
	}

	/**
	 * Set's the name of the procedure. Source and further information must not be specified.
	 *
	 * @param procedureName - simple procedure name, e.g. Kundenbr
	 * @return {@link ProcedureQuery} "this"
	 */
	public ProcedureQuery setProcedure(String procedureName) {
		// Clearing first makes setProcedure replace all earlier entries, while addProcedure
		// appends to them.
		this.procedureList.clear();
		return addProcedure(procedureName);
	}

	/**
	 * Add a procedure. Source and further information must not be specified.
	 *
	 * @param procedureName - simple procedure name e.g Kundenbr
	 * @return {@link ProcedureQuery} "this"
	 */
	public ProcedureQuery addProcedure(String procedureName) {
		this.procedureList.add(procedureName);
		return this;
	}

	/**
	 * Fields are positional: procedure list, metadata token. No dataset size field is sent for
	 * this query.
	 */
	@Deprecated
	public CharSequence[] getEDPCommandFields() {
		return new String[] {
			getProcedure(), withMetaDataToken()
		};
	}

	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GPI;
	}
	
}

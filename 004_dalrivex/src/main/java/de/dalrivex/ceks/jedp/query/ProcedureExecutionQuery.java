package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPVariableLanguage;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Use this Query to execute a procedure.
 */
public class ProcedureExecutionQuery extends EDPQueryDescriptor implements FieldListEnabledQuery {
	
	/** Serial UID. */
	private static final long serialVersionUID = 1L;	

	/** procedure name */
	private String procedureName;

	/** class to store actual parameter */
	public static class ActualProcedureParam implements java.io.Serializable {
		/**
		 * Immutable name/value pair. Both values may be null, and toString renders the pair as it
		 * is sent.
		 */
		private final String name;
		private final String value;

		/**
		 * Constructor to create an instance of {@link ActualProcedureParam} class.
		 * @param name - name of parameter
		 * @param value - parameter value
		 */
		public ActualProcedureParam(String name, String value) {
			this.name = name;
			this.value = value;
		}

		/**
		 * Returns the parameter name.
		 * 
		 * @return String - parameter name
		 */
		public String getName() {
			return name;
		}

		/**
		 * Returns the parameter value.
		 * 
		 * @return String - Parameter value
		 */
		public String getValue() {
			return value;
		}

		/* 
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// e.g. name "A" and value "1" give "A=1". String concatenation turns a null value into
			// the text "null", e.g. "A=null".
			return this.name + '=' + this.value;
		}
	}

	/** parameter list of actual parameters */
	private List<ActualProcedureParam> params = new LinkedList<ActualProcedureParam>();
	
	/** List of fields to return */
	private FieldList fieldList = null;
	
	/** return data in ROW or COLUMN format flag */
	private boolean byRows = false;

	/** return data with or without variable ID*/
	private EDPVariableLanguage varLang = null;

	/**
	 * Create a new query instance.
	 */
	public ProcedureExecutionQuery() {
		// Replaces the inherited datasetSize with 0 for this query. A caller can still change it
		// after construction.
		datasetSize = 0; // default 0
	}
	
	/**
	 * Returns the Procedure name. see {@link ProcedureExecutionQuery#setProcedureName(String)}
	 * 
	 * @return String - Procedure name
	 * @see ProcedureExecutionQuery#setProcedureName(String)
	 */
	public String getProcedureName() {
		return procedureName;
	}

	/**
	 * Sets the name of the procedure to execute.
	 * 
	 * @param procedureName - name of the procedure
	 * @return {@link ProcedureExecutionQuery} "this"
	 */
	public ProcedureExecutionQuery setProcedureName(String procedureName) {
		this.procedureName = procedureName;
		return this;
	}

	/**
	 * Adds a parameter to the parameter list. see {@link ProcedureExecutionQuery#getParameters()}
	 * 
	 * @param param - Parameter to add
	 * @return {@link ProcedureExecutionQuery} "this"
	 * @see ProcedureExecutionQuery#getParameters()
	 */
	public ProcedureExecutionQuery addParameter(ActualProcedureParam param) {
		// The parameter must not be null: getParameterString calls toString on every element when
		// the fields are built. Order of addition is the order sent.
		params.add(param);
		return this;
	}
	
	/**
	 * Returns a list of parameters to pass on to the procedure.
	 * 
	 * @return {@link List} - of procedure execution parameters
	 */
	public List<ActualProcedureParam> getParameters() {
		// Read-only view of the live list. Later addParameter calls show through it, but the
		// caller cannot modify the list via this view.
		return Collections.unmodifiableList(this.params);
	}
	
	/**
	 * Returns the parameter String for an empty parameter String null.
	 * 
	 * @return String - parameter String or null
	 */
	public String getParameterString() {
		// No parameters gives null rather than an empty string, so the field is sent as null.
		if (params.size() == 0) {
			return null;
		}
		StringBuilder paramStr = new StringBuilder();
		// Every pair gets a trailing ';', including the last one. e.g. A=1 and B=2 give
		// "A=1;B=2;".
		for (ActualProcedureParam param : params) {
			paramStr.append(param.toString()).append(';');
		}
		return paramStr.toString();
	}
	
	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.query.FieldListEnabledQuery#getResultFieldList()
	 */
	@Override
	public FieldList getResultFieldList() {
		return fieldList;
	}

	/* (non-Javadoc)
	 * @see de.dalrivex.ceks.jedp.query.FieldListEnabledQuery#setResultFieldList(de.dalrivex.ceks.jedp.FieldList)
	 */
	@Override
	public ProcedureExecutionQuery setResultFieldList(FieldList fieldList) {
		this.fieldList = fieldList;
		return this;
	}

	/**
	 * Returns the {@link FieldList} with a list of names of columns to be returned 
	 * or null for complete record. see {@link ProcedureExecutionQuery#setFieldList(FieldList)}
	 * 
	 * @return {@link FieldList} - list of fields to return
	 * @see ProcedureExecutionQuery#setFieldList(FieldList)
	 * @see FieldList
	 */
	public FieldList getFieldList() {
		// Delegates so both accessor pairs read and write the single fieldList field.
		return getResultFieldList();
	}

	/**
	 * Sets the specific list of fields to return for all rows in this response. 
	 * 
	 * @param fieldList - list of fields to return for this response map or null for all.
	 * @return {@link ProcedureExecutionQuery} "this"
	 */
	public ProcedureExecutionQuery setFieldList(FieldList fieldList) {
		return setResultFieldList(fieldList);
	}

	/**
	 * Returns the variable language.
	 * 
	 * @return {@link EDPVariableLanguage} - language for variable
	 */
	public EDPVariableLanguage getVariableLanguage() {
		return varLang;
	}

	/**
	 * Sets the variable language.
	 * 
	 * @param language - Language to set for the variable ID
	 * @return {@link ProcedureExecutionQuery} "this"
	 */
	public ProcedureExecutionQuery setVariableLanguage(EDPVariableLanguage language) {
		this.varLang = language;
		return this;
	}

	/**
	 * Returns whether the data should be returned in rows or columns. See
	 * {@link ProcedureExecutionQuery#setByRows(boolean)}
	 * 
	 * @return boolean - <br>
	 *         true: return data by rows <br>
	 *         false: return data by columns
	 * @see ProcedureExecutionQuery#setByRows(boolean)
	 */
	public boolean isByRows() {
		return byRows;
	}

	/**
	 * Sets whether the data should be returned in rows or columns. The default is
	 * columns.
	 * 
	 * @param byRows -
	 *            true: return data by rows<br>
	 *            false: return data by columns
	 * @return {@link ProcedureExecutionQuery} "this"
	 */
	public ProcedureExecutionQuery setByRows(boolean byRows) {
		this.byRows = byRows;
		return this;
	}
	
	/**
	 * Fields are positional: name, parameters, field list, byRows token, variable language token,
	 * dataset size token, metadata token.
	 */
	@Deprecated
	public CharSequence[] getEDPCommandFields() {
		// A null field list is sent as null, which per setFieldList means all fields.
		String fields = fieldList == null ? null : fieldList.asString();
		return new String[] { procedureName, getParameterString(), fields, InternalTools.boolean2Token(byRows),
			varLangToken(varLang), datasetSizeToken(), withMetaDataToken() };
	}

	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}
	
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.XSP;
	}
	
}

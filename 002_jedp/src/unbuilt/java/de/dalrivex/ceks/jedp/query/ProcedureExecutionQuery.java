package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPVariableLanguage;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.internal.EscapingTools;
import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * This class encapsulates all the properties of an EDP "XSP" command to execute
 * an abas procedure and return the results.
 *
 */
public class ProcedureExecutionQuery extends EDPQueryDescriptor {

    /** serialVersionUID the version of this serializable class 
     * @see java.io.Serializable */
    private static final long serialVersionUID = 1L;

    /**
     * Immutable name and value pair; either part may be null.
     */
    static public class ActualProcedureParam implements java.io.Serializable {
        private final String name;

        private final String value;

        public ActualProcedureParam(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        /**
         * Produces name=value, the form that getParameterString escapes. A null part appears as
         * the text "null", as StringBuilder.append does.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(name).append('=').append(value);
            return sb.toString();
        }
    };

    private String procedureName;

    /**
     * Insertion ordered, so parameters reach the procedure in the order they were added.
     * Duplicates are kept.
     */
    private List<ActualProcedureParam> params = new LinkedList<ActualProcedureParam>();

    private boolean byRows = false;

    private EDPVariableLanguage varLang = null;

    /**
     * Creates a simple request for an abas procedure to execute
     */
    public ProcedureExecutionQuery() {
        super();
        // Overrides whatever dataset size the superclass constructor set, so a new XSP query
        // starts at 0.
        this.datasetSize = 0;
    }

    /**
     * @return the internal name of the table procedure to be executed 
     */
    public String getProcedureName() {
        return procedureName;
    }

    /**
     * Set the procedure to be executed. (Mandatory field)
     * @param procedureName
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public ProcedureExecutionQuery setProcedureName(String procedureName) {
        this.procedureName = procedureName;
        return this;
    }

    /**
     * Add a parameter specification to the abas procedure. 
     * @param param
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public ProcedureExecutionQuery addParameter(ActualProcedureParam param) {
        this.params.add(param);
        return this;
    }

    /**
     * @return the list of parameters as an unmodifiable list 
     */
    public List<ActualProcedureParam> getParameters() {
        // A read-only view: it reflects later addParameter calls, and its mutators throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(params);
    }

    /**
     * Characters escaped inside each name=value entry. ';' is among them because it also ends
     * every entry.
     */
    static private char[] paramCharsToEscape = {'#', ';', '!', '$', '@'};

    /**
     * @return the procedure parameter string to be sent to the abas process via EDP.
     */
    public String getParameterString() {
        // No parameters yields null rather than an empty string, so the field is sent as null.
        if (params.size() == 0)
            return null;
        StringBuilder paramStr = new StringBuilder();
        // Each entry is escaped on its own and followed by ';', the last one included, so two
        // parameters produce two separators.
        for (ActualProcedureParam param : params) {
            paramStr.append(EscapingTools.abasEscape(param.toString(), paramCharsToEscape)).append(';');
        }
        return paramStr.toString();
    }

    /**
     * @return the fieldList
     */
    public FieldList getFieldList() {
        return getResultFieldList();
    }

    /**
     * set the result fieldlist
     * @param fieldList the fieldList to set
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public ProcedureExecutionQuery setFieldList(FieldList fieldList) {
        this.setResultFieldList(fieldList);
        return this;
    }

    /**
     * @return the variable language used for the results
     */
    public EDPVariableLanguage getVariableLanguage() {
        return varLang;
    }

    /**
     * @param language the variable language used for the results
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public ProcedureExecutionQuery setVariableLanguage(EDPVariableLanguage language) {
        this.varLang = language;
        return this;
    }

    /**
     * @return the byRows. If true, the field list of the retrieved objects will be returned as a list of values (instead of the result field names)
     */
    public boolean isByRows() {
        return byRows;
    }

    /**
     * set the byRows flag. If true, the field list of the retrieved objects will be returned as a list of values (instead of the result field names)
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public ProcedureExecutionQuery setByRows(boolean byRows) {
        this.byRows = byRows;
        return this;
    }

    /**
     * @return an array of all data fields to be sent to the abas server
     */
    @Deprecated
    public CharSequence[] getEDPCommandFields()
    {
        // Here the result field list comes third, ahead of byRows, the variable language and the
        // dataset size. This order differs from ReadRecordQuery and must match XSP.
        return new String[]{
            this.procedureName, // the procedure to be executed
            getParameterString(), // the parameters to be handed over to the procedure
            getResultFieldListAsString(), // result field list
            InternalTools.boolean2Token(byRows), // byRows=1/<EMPTY>
            varLangToken(varLang), // varLang abas type name (empty = ENGLISH)
            datasetSizeToken(), // datasetsize (empty = all)
            withMetaDataToken() // with metadata token (empty = false)
         };
    }

    /** {@inheritDoc} */
    @Override
    public final Object[] buildCommandFieldsArray() {
        return getEDPCommandFields();
    }

    /** {@inheritDoc} */
    @Override
    public final EDPRequestCommand getCommand() {
        return InternalEDPRequestCommands.XSP;
    }

}

package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.LinkedList;
import java.util.List;

/**
 * This class encapsulates all the properties of an EDP "GPI" command to query
 * the list of procedures or a particular procedure.
 *
 */
public class ProcedureQuery extends EDPQueryDescriptor {
    /** serialVersionUID the version of this serializable class 
     * @see java.io.Serializable */
    private static final long serialVersionUID = 1L;

    /**
     * Final, so only its contents change. Names are kept in call order, duplicates and null
     * included.
     */
    private final List<String> procedureList = new LinkedList<String>();

    /**
     * @return a comma separated string, or <code>null</code> if empty
     */
    public String getProcedure()
    {
        // An empty list gives null, which the command field treats as all procedures.
        if (procedureList.size() == 0)
            return null;
        return InternalTools.array2String(procedureList.toArray(new String[procedureList.size()]), ',').toString();
    }

    /**
     * Set the procedure to be queried
     * @param procedureName the name of the procedure
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public ProcedureQuery setProcedure(String procedureName) {
        // Clearing first makes this replace every earlier name.
        // setProcedure("A").addProcedure("B") queries A and B, while a later setProcedure("C")
        // leaves only C.
        this.procedureList.clear();
        return addProcedure(procedureName);
    }

    /**
     * Query an additional procedure
     * @param procedureName the name of the procedure
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public ProcedureQuery addProcedure(String procedureName) {
        this.procedureList.add(procedureName);
        return this;
    }

    /**
     * @return an array with [ procedures, withMetaDataStr, resultFieldString ]
     */
    @Deprecated
    public CharSequence[] getEDPCommandFields()
    {
        return new String[]{
            getProcedure(), // procedure(s) to query (empty = all)
            withMetaDataToken(), // with metadata token (empty = false)
            getResultFieldListAsString() // result field list (empty = all)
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
        return InternalEDPRequestCommands.GPI;
    }
}

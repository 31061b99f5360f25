package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * EDP Queries of "GTN" (Get symbol file table values)
 *
 */
public class TableQuery extends EDPQueryDescriptor {

    /** serialVersionUID the version of this serializable class 
     * @see java.io.Serializable */
    private static final long serialVersionUID = 1L;

    /**
     * Sent unchanged as the first field; null is not rejected here.
     */
    private String tableName;

    /**
     * @return the internal name of the table to be queried 
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * sets the internal name of the table to be queried
     *
     * @param tableName the internal name of the table
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public TableQuery setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    /**
     * @return an array of all data fields to be sent to the abas server
     */
    @Deprecated
    public CharSequence[] getEDPCommandFields()
    {
        // Four positional GTN fields. KeyQuery uses a longer layout with key name and variable
        // language, so the two arrays are not interchangeable.
        return new String[]{
            this.tableName, // tname
            datasetSizeToken(), // datasetsize (empty = all)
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
        return InternalEDPRequestCommands.GTN;
    }
}

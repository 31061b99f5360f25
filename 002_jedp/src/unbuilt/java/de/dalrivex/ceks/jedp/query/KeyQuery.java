package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPVariableLanguage;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * This class encapsulates the properties of an EDP "GKN" (get keywords) command to query the values of any keys defined for a particular symbol file table.
 *
 */
public class KeyQuery extends EDPQueryDescriptor {
    /** serialVersionUID the version of this serializable class.
     * @see java.io.Serializable */
    private static final long serialVersionUID = 1L;
    
    private String tableName;
    
    /**
     * Left null to ask for every key of the table, as the field comment in getEDPCommandFields
     * notes.
     */
    private String keyName;
    
    /**
     * Null by default and handed to varLangToken as it is.
     */
    private EDPVariableLanguage varLang = null;
    
    /**
     * @return the internal name of the table for which keys should be queried
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * sets the internal name of the table for which keys should be queried
     *
     * @param tableName the internal name of the table
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public KeyQuery setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    /**
     * @return an optional keyword name 
     */
    public String getKeyName() {
        return keyName;
    }


    /**
     * sets a optional key name to be queried
     *
     * @param keyName an optional keyword name
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public KeyQuery setKeyName(String keyName) {
        this.keyName = keyName;
        return this;
    }

    /**
     * @return the variable language of the queried keys
     */
    public EDPVariableLanguage getVariableLanguage() {
        return varLang;
    }

    /**
     * @param language the variable language of the queried keys
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public KeyQuery setVariableLanguage(EDPVariableLanguage language) {
        this.varLang = language;
        return this;
    }

    /**
     * @return an array of all data fields to be sent to the abas server
     */
    @Deprecated
    public CharSequence[] getEDPCommandFields()
    {
        // Six positional GKN fields. The key name sits second, and the variable language comes
        // between the metadata flag and the result field list. Reordering them changes what each
        // slot means to the server.
        return new String[]{
            this.tableName, // table name
            this.keyName, // option (e.g. key name) empty: all keys will be returned
            datasetSizeToken(), // datasetsize (empty = all)
            withMetaDataToken(), // with metadata token (empty = false)
            varLangToken(varLang), // varLang abas type name (empty = ENGLISH)
            getResultFieldListAsString() // result field list (empty = all)
         };
    }
    
    /** {@inheritDoc} */
    @Override
    public final Object[] buildCommandFieldsArray() {
        // Final. What is sent is whatever getEDPCommandFields builds, which is declared as
        // CharSequence[] but created as String[].
        return getEDPCommandFields();
    }

    /** {@inheritDoc} */
    @Override
    public final EDPRequestCommand getCommand() {
        return InternalEDPRequestCommands.GKN;
    }

}

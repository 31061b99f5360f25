package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPVariableLanguage;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class representing an EDP "RDP" (Read data by primary key) command.
 *
 */
public class ReadRecordQuery extends EDPQueryDescriptor {
    /** serialVersionUID the version of this serializable class 
     * @see java.io.Serializable */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until an id is set or added, or getIds is called. Null is sent as a null id
     * field.
     */
    private List<CharSequence> idList;
    
    private EDPVariableLanguage varLang = null;
    
    private boolean byRows = false;
    
    private boolean byObject = false;

    /**
     * Query a set of abas record (primary keys).
     *
     * @param idList list of ids to be queried
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public ReadRecordQuery setIds(Collection<? extends CharSequence> idList) {
        // Copies the collection, so later changes to the argument do not reach the query. A null
        // collection throws NullPointerException from the ArrayList constructor.
        this.idList = new ArrayList<CharSequence>(idList);
        return this;
    }

    /**
     * Query an additional set of abas record (primary keys).
     *
     * @param idList list of ids to be queried
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     * 
     * @see #setIds(Collection) 
     */
    public ReadRecordQuery addAllIds(Collection<? extends CharSequence> idList) {
        // Appends after any ids set earlier, duplicates included. A null argument throws from
        // addAll.
        if (this.idList == null) {
            this.idList = new ArrayList<CharSequence>();
        }
        this.idList.addAll(idList);
        return this;
    }

    /**
     * Query a set of abas record (primary keys).
     *
     * @param idList list of ids to be queried
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public ReadRecordQuery setIds(CharSequence... idList) {
        // Sized to the array. A null array throws at idList.length, while null elements are added
        // as they are.
        this.idList = new ArrayList<CharSequence>(idList.length);
        for (CharSequence id : idList) {
            this.idList.add(id);
        }
        return this;
    }

    /**
     * Add an additional abas record (primary keys) to query.
     * 
     * @param aId the primary key of the additional record to query.
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     * 
     */
    public ReadRecordQuery addId(String aId)
    {
        if (idList == null)
            idList = new ArrayList<CharSequence>();
        
        idList.add(aId);
        
        return this;
    }
    
    
    /**
     * @return the list of ids of the records to read
     */
    public List<CharSequence> getIds() {
        // Creates the list on demand and returns it live, so the caller's edits change the query.
        // After this call the id field is built from an empty list instead of being null.
        if(this.idList==null) idList=new ArrayList<CharSequence>();
        return idList;
    }

    /**
     * @return the varLang name
     */
    public EDPVariableLanguage getVariableLanguage()
    {
        return varLang;
    }

    /**
     * Set the variable language to be used for the retrieved objects.
     * @param language the language of the table objects to retrieve.
     * 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public ReadRecordQuery setVariableLanguage(EDPVariableLanguage language)
    {
        this.varLang = language;
        return this;
    }
    
    /**
     * @return the fieldList
     */
    public FieldList getFieldList() {
        return getResultFieldList();
    }

    /**
     * @param fieldList the fieldList to set
     */
    public ReadRecordQuery setFieldList(FieldList fieldList) {
        this.setResultFieldList(fieldList);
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
    public ReadRecordQuery setByRows(boolean byRows) {
        this.byRows = byRows;
        return this;
    }
    
    /**
     * @return Whether the result set should be returned as an EDP Object.
     */
    public boolean isByObject() {
        return byObject;
    }

    /**
     * Indicates whether the result set shall be returned as an EDP Object.
     * 
     * @param byObject key value for the option in the EDP request 
     */
    public ReadRecordQuery setByObject(boolean byObject) {
        this.byObject = byObject;
        return this;
    }
    
    /**
     * @return an array of all data fields to be sent to the abas server
     */
    @Deprecated
    public CharSequence[] getEDPCommandFields()
    {
        // Ids are joined with ';', not the ',' used by other queries. The seven fields follow RDP
        // order: the result field list second, the byObject option last.
        CharSequence idListString = (idList == null)?null:InternalTools.array2String(InternalTools.charSequenceList2Array(idList), ';');
        return new CharSequence[]{
            idListString, // id list
            getResultFieldListAsString(), // result field list
            InternalTools.boolean2Token(byRows), // byRows=1/<EMPTY>
            datasetSizeToken(), // datasetsize (empty = all)
            withMetaDataToken(), // with metadata token (empty = false)
            varLangToken(varLang), // varLang abas type name (empty = ENGLISH)
            InternalTools.boolean2Token(byObject) // option (ADDITIONAL OPTION WHICH MODIFIES RETURNED OBJECT)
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
        return InternalEDPRequestCommands.RDP;
    }

}

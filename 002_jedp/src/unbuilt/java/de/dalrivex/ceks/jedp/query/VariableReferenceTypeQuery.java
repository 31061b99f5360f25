package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * Encapsulates all the properties of an EDP "GVR" command to query
 * the list of information about available reference types.
 *
 */
public class VariableReferenceTypeQuery extends EDPQueryDescriptor {

    /** serialVersionUID the version of this serializable class 
     * @see java.io.Serializable */
    private static final long serialVersionUID = 1L;

    /**
     * Left null unless set, and then sent as a null first field.
     */
    private String referenceType;

    /**
     * Get the type of external variable references to be queried
     * @return type string
     */
    public String getReferenceType() {
        return referenceType;
    }

    /**
     * Set the type of external variable references to be queried
     * @param referenceType ID of the variable type (or empty for all)
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public VariableReferenceTypeQuery setReferenceType(String referenceType) {
        this.referenceType = referenceType;
        return this;
    }

    /**
     * @return an array with [ referencetype, withMetaDataStr, resultFieldString ]
     */
    @Deprecated
    public String[] getEDPCommandFields()
    {
        // Same three-field layout as ReferenceInfoQuery. Only the GVR code from getCommand tells
        // the two requests apart.
        return new String[]{
            referenceType, // reference type to query (empty = all)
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
        return InternalEDPRequestCommands.GVR;
    }
}

package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * This class encapsulates all the properties of an EDP "GCI" command to query information
 * about a specified command.
 *
 */
public class TypedCommandQuery extends EDPQueryDescriptor {
    /** serialVersionUID the version of this serializable class 
     * @see java.io.Serializable */
    private static final long serialVersionUID = 1L;

    private String commandStr;
    /**
     * False by default, and still sent through boolean2Token at index 6.
     */
    private boolean permittedOnly = false;
    private String forPassword;
    private String licenseType;

    /**
     * @return the command string to be queried 
     */
    public String getCommandStr() {
        return commandStr;
    }

    /**
     * Set the command string to be queried.
     * 
     * @param commandStr the command string to be queried 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public TypedCommandQuery setCommandStr(String commandStr) {
        this.commandStr = commandStr;
        return this;
    }
    
    /**
     * @return a password to be checked before executing the command
     */
    public String getForPassword() {
        return forPassword;
    }

    /**
     * @param forPassword a password to be checked before executing the command
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public TypedCommandQuery setForPassword(String forPassword) {
        this.forPassword = forPassword;
        return this;
    }

    /**
     * @return the permittedOnly flag. If true, only permitted command calls are valid.
     */
    public boolean isPermittedOnly() {
        return permittedOnly;
    }
    
    /**
     * Sets whether only permitted command calls are valid.
     * @param permittedOnly If true, only permitted command calls are valid.
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public TypedCommandQuery setPermittedOnly(boolean permittedOnly) {
        this.permittedOnly = permittedOnly;
        return this;
    }
    
    /**
     * @return the licenseType for which the command is validated
     */
    public String getLicenseType() {
        return licenseType;
    }

    /**
     * @param licenseType An optional string specifying the license type used for the validation
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public TypedCommandQuery setLicenseType(String licenseType) {
        this.licenseType = licenseType;
        return this;
    }

    /**
     * @return an array of all data fields to be sent to the abas server
     */
    @Deprecated
    public String[] getEDPCommandFields()
    {
        // Eleven positional GCI fields starting with the fixed selector "TYPEDCMD". The null
        // entries are placeholders that keep commandStr at index 4, permittedOnly at 6, the
        // metadata token at 7, forPassword at 8, the result field list at 9 and licenseType at 10.
        // Removing one shifts every later field. There is no dataset size slot.
        return new String[]{
                "TYPEDCMD",
                null,
                null,
                null,
                commandStr,//cmdStr
                null,
                InternalTools.boolean2Token(permittedOnly),//permittedOnly
                withMetaDataToken(),
                forPassword,
                getResultFieldListAsString(),
                licenseType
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
        return InternalEDPRequestCommands.GCI;
    }
}

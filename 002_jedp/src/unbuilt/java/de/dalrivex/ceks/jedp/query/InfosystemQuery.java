package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPQuery;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * EDP query descriptor for executing abas infosystems, implementing the EDP "GIS" command.
 *
 */
public class InfosystemQuery extends EDPQueryDescriptor
{
    /** serialVersionUID the version of this serializable class
     * @see java.io.Serializable */
    private static final long serialVersionUID = 1L;
    
    private String infosysName;

    private String workingDir;

    /**
     * Defaults to ALL so a query built without setInfosysType still has a type to send. Setting it
     * to null makes getEDPCommandFields throw a NullPointerException at infosysType.name().
     */
    private EDPQuery.InfosystemType infosysType = EDPQuery.InfosystemType.ALL;

    /**
     * @return the internal name of the executed infosystem
     */
    public String getInfosysName() {
        return infosysName;
    }

    /**
     * sets the internal name of the infosystem to be executed 
     *
     * @param infosysName the internal name of the infosystem
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public InfosystemQuery setInfosysName(String infosysName) {
        this.infosysName = infosysName;
        return this;
    }

    /**
     * @return the workingDir
     */
    public String getWorkingDir()
    {
        return workingDir;
    }

    /**
     * @param workingDir the workingDir to set
     * @return this query instance, to allow concatenation of multiple setter calls
     * @see #getWorkingDir()
     */
    public InfosystemQuery setWorkingDir(String workingDir)
    {
        this.workingDir = workingDir;
        return this;
    }

    /**
     * @return the infosysType
     */
    public EDPQuery.InfosystemType getInfosysType() {
        return infosysType;
    }

    /**
     * @param infosysType the infosysType to set
     * @return this query instance, to allow concatenation of multiple setter calls
     */
    public InfosystemQuery setInfosysType(EDPQuery.InfosystemType infosysType) {
        this.infosysType = infosysType;
        return this;
    }

    /**
     * @return an array of all data fields to be sent to the abas server
     */
    @Deprecated
    public String[] getEDPCommandFields()
    {
        // The positions follow the GIS command: name, working directory, type, dataset size,
        // metadata flag, field list. The type is sent as the enum constant name. A null name or
        // directory is passed on as null.
        return new String[]{
            this.infosysName, // infosystem name
            this.workingDir, // working directory
            infosysType.name(), // infosystem type
            datasetSizeToken(), // datasetsize (empty = all)
            withMetaDataToken(), // with metadata token (empty = false)
            getResultFieldListAsString() // result field list (empty = all)
         };
    }
    
    /** {@inheritDoc} */
    @Override
    public final Object[] buildCommandFieldsArray() {
        // Final, so a subclass can change the sent fields only by overriding getEDPCommandFields.
        return getEDPCommandFields();
    }

    /** {@inheritDoc} */
    @Override
    public final EDPRequestCommand getCommand() {
        return InternalEDPRequestCommands.GIS;
    }
}

package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPQuery;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * {@link EDPQuery} for given infosystem.
 */
public class InfosystemQuery extends EDPQueryDescriptor {

	/** Serial uid. */
	private static final long serialVersionUID = 1L;

	/** infosystem name */
	private String infosysName;

	/** working directory */
	private String workingDir;

	/** infosystem type */
	private EDPQuery.InfosystemType infosysType = EDPQuery.InfosystemType.ALL;

	/**
	 * Returns the name of the infosystem. see {@link InfosystemQuery#setInfosysName(String)}
	 *
	 * @return String the name of the infosystem
	 * @see InfosystemQuery#setInfosysName(String)
	 */
	public String getInfosysName() {
		return infosysName;
	}

	/**
	 * Sets the name of the infosystem. Valid names can be retrieved by querying
	 * the database using the neutral server command OXI.
	 * Example "STDLIST".
	 *
	 * @param infosysName Name of the infosystem
	 * @return {@link InfosystemQuery} "this"
	 */
	public InfosystemQuery setInfosysName(String infosysName) {
		this.infosysName = infosysName;
		return this;
	}

	/**
	 * Returns the working directory. see {@link InfosystemQuery#setWorkingDir(String)}
	 *
	 * @return String working directory
	 * @see InfosystemQuery#setWorkingDir(String)
	 */
	public String getWorkingDir() {
		return workingDir;
	}

	/**
	 * Sets the working directory. Example: "/fom/" .
	 *
	 * @param workingDir working directory
	 * @return {@link InfosystemQuery} "this"
	 */
	public InfosystemQuery setWorkingDir(String workingDir) {
		this.workingDir = workingDir;
		return this;
	}

	/**
	 * Returns the infosystem type. see {@link InfosystemQuery#setInfosysType(de.dalrivex.ceks.jedp.EDPQuery.InfosystemType)}
	 *
	 * @return {@link EDPQuery.InfosystemType} infosystem type
	 * @see InfosystemQuery#setInfosysType(de.dalrivex.ceks.jedp.EDPQuery.InfosystemType)
	 */
	public EDPQuery.InfosystemType getInfosysType() {
		return infosysType;
	}

	/**
	 * Sets the infosystem type. Default is {@link EDPQuery.InfosystemType#ALL} .
	 *
	 * @param infosysType  - infosystem type
	 * @return {@link InfosystemQuery} "this"
	 */
	public InfosystemQuery setInfosysType(EDPQuery.InfosystemType infosysType) {
		this.infosysType = infosysType;
		return this;
	}

	/**
	 * Fields are positional: name, working directory, type, dataset size token, metadata token.
	 * Reordering them changes what the server reads in each slot. The type is sent by its enum
	 * constant name, e.g. ALL.
	 */
	@Deprecated
	public String[] getEDPCommandFields() {
		return new String[] {
			this.infosysName, this.workingDir, this.infosysType.name(),
			datasetSizeToken(), withMetaDataToken()
		};
	}

	/**
	 * Sends exactly the array built by getEDPCommandFields. Being final, a subclass cannot send a
	 * layout that differs from the one built there.
	 */
	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	/**
	 * Fixed command for this query. Being final, a subclass cannot pair these fields with another
	 * command.
	 */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GIS;
	}

}

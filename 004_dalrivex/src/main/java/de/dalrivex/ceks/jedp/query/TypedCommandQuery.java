package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * Query to perform a typed command query against a server.
 */
public class TypedCommandQuery extends EDPQueryDescriptor {

	/** Serial id. */
	private static final long serialVersionUID = 1L;

	/** command String */
	private String commandStr;

	/** limit query to permitted commands only */
	private boolean permittedOnly = false;

	/** optional password */
	private String forPassword;

	/**
	 * Returns the String describing the command to execute.
	 * see {@link TypedCommandQuery#setCommandStr(String)}
	 *
	 * @return String - command string
	 * @see TypedCommandQuery#setCommandStr(String)
	 */
	public String getCommandStr() {
		return this.commandStr;
	}

	/**
	 * Sets the String describing the command to execute
	 *
	 * @param commandStr specifies command string
	 * @return {@link TypedCommandQuery} "this"
	 */
	public TypedCommandQuery setCommandStr(String commandStr) {
		this.commandStr = commandStr;
		return this;
	}

	/**
	 * Returns the password for the command.
	 * see {@link TypedCommandQuery#setForPassword(String)}
	 *
	 * @return String - password
	 * @see TypedCommandQuery#setForPassword(String)
	 */
	public String getForPassword() {
		return this.forPassword;
	}

	/**
	 * Sets the password for the command.
	 *
	 * @param forPassword - password to use at execution
	 * @return {@link TypedCommandQuery} "this"
	 */
	public TypedCommandQuery setForPassword(String forPassword) {
		this.forPassword = forPassword;
		return this;
	}

	/**
	 * Returns whether the query should be limited to permitted commands only.
	 * see {@link TypedCommandQuery#setPermittedOnly(boolean)}
	 *
	 * @return boolean - permittedOnly flag
	 * @see TypedCommandQuery#setPermittedOnly(boolean)
	 */
	public boolean isPermittedOnly() {
		return permittedOnly;
	}

	/**
	 * If this flag is set the query will return only commands that the user is permitted to execute
	 *
	 * @param permittedOnly - limit query to permitted commands only
	 * @return {@link TypedCommandQuery} "this"
	 */
	public TypedCommandQuery setPermittedOnly(boolean permittedOnly) {
		this.permittedOnly = permittedOnly;
		return this;
	}
	
	@Deprecated
	public String[] getEDPCommandFields() {
		// Fixed 9-field layout: the literal "TYPEDCMD" first, the command string fifth, the
		// permitted token seventh, metadata eighth, the password ninth. Slots 2, 3, 4 and 6 are
		// always null here. Positions must not shift.
		return new String[] {
			"TYPEDCMD", null, null, null, this.commandStr, null, InternalTools.boolean2Token(this.permittedOnly),
			withMetaDataToken(), this.forPassword
		};
	}

	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GCI;
	}

}

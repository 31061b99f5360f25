package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

public class DatabaseCommandQuery extends EDPQueryDescriptor {

	/**
	 * Declaration order does not match the wire codes (1, 0, 2), so send getEDPCode and never
	 * ordinal().
	 */
	public static enum ObjectMode {
		WITH_OBJECT("1"),
		WITHOUT_OBJECT("0"),
		WITHORWITHOUT_OBJECT("2");

		private final String EDPCode;

		private ObjectMode(String EDPCode) {
			this.EDPCode = EDPCode;
		}

		public String getEDPCode() {
			return EDPCode;
		}
	}



	private static final long serialVersionUID = 1L; 

	private String database;
	private String group;
	private String object;
	private String commandStr;
	private ObjectMode objectMode;
	private boolean permittedOnly = false;
	/**
	 * Kept as a plain "user/pass" string. The field is not transient, so it is included when the
	 * query is serialized.
	 */
	private String forPassword;

	public DatabaseCommandQuery() {
		super();
	}

	public String getDatabase() {
		return database;
	}

	/**
	 * Sets a database name to query the database commands from.
	 * 
	 * @param database
	 *            the name of the database
	 * @return this query instance (for call chaining)
	 */
	public DatabaseCommandQuery setDatabase(String database) {
		this.database = database;
		return this;
	}

	public String getGroup() {
		return group;
	}
	/**
	 * Sets an optional group name to query the database commands from.
	 * 
	 * @param group
	 *            the group's name
	 * @return this query instance (for call chaining)
	 */
	public DatabaseCommandQuery setGroup(String group) {
		this.group = group;
		return this;
	}

	public DatabaseCommandQuery setObject(String object) {
		this.object = object;
		return this;
	}
	public String getObject() {
		return object;
	}
	
	public String getCommandStr(){
		return this.commandStr;
	}

	public DatabaseCommandQuery setCommandStr(String commandStr) {
		this.commandStr = commandStr;
		return this;
	}

	public ObjectMode getObjectMode() {
		return objectMode;
	}

	public DatabaseCommandQuery setObjectMode(ObjectMode objectMode) {
		this.objectMode = objectMode;
		return this;
	}

	public boolean isPermittedOnly() {
		return permittedOnly;
	}

	public DatabaseCommandQuery setPermittedOnly(boolean permittedOnly) {
		this.permittedOnly = permittedOnly;
		return this;
	}

	public String getForPassword() {
		return forPassword;
	}

	/**
	 * Query capabilities as user/pass password.
	 * 
	 * @param forPassword
	 *            "user/pass"
	 * @return this query instance (for call chaining)
	 */
	public DatabaseCommandQuery setForPassword(String forPassword) {
		this.forPassword = forPassword;
		return this;
	}
	
	@Deprecated
	public String[] getEDPCommandFields() {
		// A null mode is sent as a null field.
		String objectModeString = objectMode == null ? null : objectMode.getEDPCode();
		// The fixed "DBCMD" token comes first. Then follow database, group, object, command, mode
		// code, permitted-only token, meta data token and the "user/pass" value.
		return new String[] { 
				"DBCMD",
				database,
				group,
				object,
				commandStr,
				objectModeString,
				InternalTools.boolean2Token(permittedOnly),
				withMetaDataToken(),
				forPassword
				};
	}


	/** {@inheritDoc} Generated from {@link #getEDPCommandFields()}. */
	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	/** {@inheritDoc} Returns {@link InternalEDPRequestCommands#GCI}. */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GCI;
	}


}

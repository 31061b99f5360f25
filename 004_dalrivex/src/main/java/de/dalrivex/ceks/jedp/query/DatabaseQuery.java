package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.LinkedList;
import java.util.List;

/**
 * Represents a database query.
 *
 */
public final class DatabaseQuery extends EDPQueryDescriptor {

	/** Class version ID for serialization. @see Serializable */
	public static final long serialVersionUID = 1L;

	/**
	 * Null names are accepted and kept, and the order of adds is the order in the joined string.
	 */
	private List<String> databaseList = new LinkedList<String>();

	public DatabaseQuery() {
		super();
	}

	public String getDatabase() {
		// An empty list yields null rather than an empty string, so the field is sent as null.
		if (databaseList.size() == 0) {
			return null;
		}
		// Joins all names with ',' as separator.
		return InternalTools.array2String(databaseList.toArray(new String[databaseList.size()]), ',').toString();
	}

	/**
	 * Sets a database name to restrict the result to.
	 *
	 * @param database the name of the database
	 * @return this query instance (for call chaining)
	 */
	public DatabaseQuery setDatabase(String database) {
		// Replaces rather than appends. setDatabase(null) leaves a one-element list holding null,
		// not an empty list.
		databaseList.clear();
		addDatabase(database);
		return this;
	}

	/**
	 * Adds a database name to restrict the result to.
	 *
	 * @param database the name of the database
	 * @return this query instance (for call chaining)
	 */
	public DatabaseQuery addDatabase(String database) {
		databaseList.add(database);
		return this;
	}

	@Deprecated
	public CharSequence[] getEDPCommandFields() {
		return new String[] { getDatabase(), withMetaDataToken() };
	}

	/** {@inheritDoc} Generated from {@link #getEDPCommandFields()}. */
	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	/** {@inheritDoc} Returns {@link InternalEDPRequestCommands#GDN}. */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GDN;
	}
}

package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * Represents an enumeration query.
 *
 */
public final class EnumerationQuery extends EDPQueryDescriptor {

	private static final long serialVersionUID = 1L;

	/**
	 * Scope token sent in the second field.
	 */
	private final String enumScopeHead = "HEAD";

	private String name;

	public EnumerationQuery() {
	}

	/**
	 * Gets the enumeration's name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the enumeration's name.
	 *
	 * @param name the name to set
	 * @return this query instance (for call chaining)
	 */
	public EnumerationQuery setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * @return the EDP command fields
	 * @deprecated Has been replaced by {@link #buildCommandFieldsArray()}.
	 */
	@Deprecated
	public String[] getEDPCommandFields() {
		// Same GAZ layout as EnumerationItemQuery, but with the "HEAD" scope and the empty-item
		// slot left null.
		return new String[] { name, enumScopeHead, null, withMetaDataToken() };
	}

	/** {@inheritDoc} Generated from {@link #getEDPCommandFields()}. */
	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	/** {@inheritDoc} Returns {@link InternalEDPRequestCommands#GAZ}. */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GAZ;
	}

}

package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class DataTypeQuery extends EDPQueryDescriptor {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps insertion order and duplicates. addDataType rejects null, but setDataTypes copies
	 * whatever elements it is given.
	 */
	private final Collection<String> dataTypes = new ArrayList<>();

	/**
	 * Gets the data type(s) about which the query is about.
	 *
	 * @return an unmodifiable collection of the data types to be queried
	 * @see #setDataTypes(Collection)
	 * @see #addDataType(String)
	 */
	public Collection<String> getDataTypes() {
		// A read-only view, not a copy, so a caller holding it sees later adds and sets.
		return Collections.unmodifiableCollection(dataTypes);
	}

	/**
	 * Sets the data types about which the query is about. Previously defined data types will be removed.
	 *
	 * @param dataTypes the data type(s)
	 * @return this query instance (for call chaining)
	 * @see #addDataType(String)
	 */
	public DataTypeQuery setDataTypes(Collection<String> dataTypes) {
		// A null argument makes addAll throw NullPointerException after the clear, which leaves
		// the list empty.
		this.dataTypes.clear();
		this.dataTypes.addAll(dataTypes);
		return this;
	}

	/**
	 * Adds a data type about which the query is about. Does not remove previously defined data types.
	 *
	 * @param dataType the data type
	 * @return this query instance (for call chaining)
	 * @see #setDataTypes(Collection)
	 */
	public DataTypeQuery addDataType(String dataType) {
		if (dataType == null) {
			throw new NullPointerException();
		}
		dataTypes.add(dataType);
		return this;
	}

	/**
	 * @return the EDP command fields
	 * @deprecated Has been replaced by {@link #buildCommandFieldsArray()}.
	 */
	@Deprecated
	public String[] getEDPCommandFields() {
		// Two fields: the types joined with ',', e.g. "A" and "B" give "A,B", then the meta data
		// token.
		return new String[] { stringList2String(dataTypes), withMetaDataToken() };
	}

	/**
	 * @return a string containing , separated elements of a (maybe empty) list
	 */
	private static String stringList2String(Collection<String> list) {
		return InternalTools.collection2String(list, ',').toString();
	}

	/** {@inheritDoc} Generated from {@link #getEDPCommandFields()}. */
	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	/** {@inheritDoc} Returns {@link InternalEDPRequestCommands#GTI}. */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GTI;
	}

}

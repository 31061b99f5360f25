package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPVariableLanguage;
import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommandBuilder;

import java.io.Serializable;

/**
 * Base for query descriptors. The defaults give no command (null) and no fields, so concrete
 * queries override both.
 */
public class EDPQueryDescriptor implements Serializable, EDPRequestCommandBuilder {

	/** Class version ID for serialization. @see Serializable */
	private static final long serialVersionUID = 1L;

	/**
	 * The data set size can be any positive value taking server resources into account. If the actual data set size is
	 * bigger than the specified value, either the query is continued or the maximum number of data sets is transfered
	 * and the server returns an error indicating that the query should be refined within the then following
	 * communication. The default value (0) will return all result data sets.
	 */
	protected Integer datasetSize = null;

	/**
	 * The value defines whether the answers from the server are information rich or optimized for performance. If
	 * {@code true} additional information like column-identifiers or data types are returned. Default is {@code false}
	 * .
	 */
	protected boolean withMetaData = false;

	public EDPQueryDescriptor() {
		super();
	}

	public boolean isWithMetaData() {
		return withMetaData;
	}

	/**
	 * Causes the query to return (<code>true</code>) or not return (<code>false</code>, default) meta data.
	 *
	 * @param withMetaData whether meta data should be returned
	 * @return this query instance (for call chaining)
	 */
	public EDPQueryDescriptor setWithMetaData(boolean withMetaData) {
		this.withMetaData = withMetaData;
		return this;
	}

	protected String withMetaDataToken() {
		// Goes through isWithMetaData, so subclass overrides such as DataQuery's wildcard rule
		// reach the token.
		return InternalTools.boolean2Token(isWithMetaData());
	}

	public int getDatasetSize() {
		// Unset reads as 0, which the field doc defines as returning all data sets.
		return datasetSize != null ? datasetSize.intValue() : 0;
	}

	public EDPQueryDescriptor setDatasetSize(int datasetSize) {
		return setDataSetSize(Integer.valueOf(datasetSize));
	}

	public final EDPQueryDescriptor setDataSetSize(Integer datasetSize) {
		// Unboxes the argument, so null throws NullPointerException. Once set, the size cannot be
		// reset to unset.
		this.datasetSize = Integer.valueOf(datasetSize.intValue());
		return this;
	}

	public final boolean isDataSetSizeSet() {
		return datasetSize != null;
	}

	protected String datasetSizeToken() {
		// Unset sends an empty token, distinct from an explicit "0". isDataSetSizeSet tells the
		// two apart.
		return datasetSize == null ? "" : String.valueOf(datasetSize);
	}

	protected String varLangToken(EDPVariableLanguage varLang) {
		return varLang == null ? null : varLang.getLangCode();
	}

	/** @see de.dalrivex.ceks.jedp.protocol.EDPRequestCommandBuilder#buildCommandFieldsArray() */
	@Override
	public Object[] buildCommandFieldsArray() {
		return new Object[] {};
	}

	/** @see de.dalrivex.ceks.jedp.protocol.EDPRequestCommandBuilder#getCommand() */
	@Override
	public EDPRequestCommand getCommand() {
		return null;
	}

}

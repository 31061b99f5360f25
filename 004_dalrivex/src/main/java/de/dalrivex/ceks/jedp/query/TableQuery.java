package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * Use this Query to read information about a given table name.
 */
public class TableQuery extends EDPQueryDescriptor {
	
	/** Serial UID. */
	private static final long serialVersionUID = 1L;
	
	/** name of table to read dataset from */
	private String tableName;

	/**
	 * Returns the name of the table. see {@link TableQuery#setTableName(String)}
	 * 
	 * @return String - table name
	 * @see TableQuery#setTableName(String)
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * Sets the name of the table to query. Example: 'address' or 'item' .
	 * 
	 * @param tableName - Name of the table to query.
	 * @return {@link TableQuery} "this"
	 */
	public TableQuery setTableName(String tableName) {
		this.tableName = tableName;
		return this;
	}

	/**
	 * Fields are positional: table name, dataset size token, metadata token. A null name is sent
	 * as a null field.
	 */
	@Deprecated
	public CharSequence[] getEDPCommandFields() {
		return new String[] {
			tableName, datasetSizeToken(), withMetaDataToken()
		};
	}

	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	/**
	 * Fixed command for table queries. Being final, subclasses cannot replace it.
	 */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GTN;
	}

}

package de.dalrivex.ceks.jedp;

/**
 * Metadata of one result field. getName may be an alias, while getOrigName is the key that
 * EDPQueryMetaDataImpl uses for field numbers.
 */
public interface EDPQueryFieldMetaData {
	/**
	 * Returns the field name used in record, i.e. it might be
	 * an alias. 
	 *
	 * @return   field name
	 */
	public String getName();
	
	/**
	 * Returns the original field name. This might be needed
	 * to access the field content in a EDPRecord or EDPQuery.
	 *
	 * @return   original field name
	 */
	public String getOrigName();
	
	/**
	 * Returns the description if exists
	 *
	 * @return		description of field
	 */
	public String getDescription();
	
	/**
	 * Returns whether field is part of table field.
	 *
	 * @return		is tab field
	 */
	public boolean isTabField();
	
	public int getLength();
	
	public String getType();

}

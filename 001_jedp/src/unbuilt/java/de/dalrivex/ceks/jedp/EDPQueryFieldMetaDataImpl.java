/*
 * Holds the metadata of one query field: its name as used in the record, the original name, the
 * description, whether it belongs to the table part, and its length and type, plus a field number.
 * Values come either from the full constructor or from the package-private setters after the empty
 * constructor. The field number can only be set through the constructor and is readable only
 * within the package.
 */
package de.dalrivex.ceks.jedp;

class EDPQueryFieldMetaDataImpl implements EDPQueryFieldMetaData {

	private String name;
	private String origName;
	private String description;
	private boolean isTabField;
	private int length;
	private String type;
	private int fieldNumber;
	
	EDPQueryFieldMetaDataImpl() {}
	
	EDPQueryFieldMetaDataImpl(
	 String name,
	 String origName,
	 String description,
	 boolean isTabField,
	 int length,
	 String type,
	 int fieldNumber) {
		this.name = name;
		this.origName = origName;
		this.description = description;
		this.isTabField = isTabField;
		this.length = length;
		this.type = type;
		this.fieldNumber = fieldNumber;
	}

	public String getName() {
		return name;
	}

	public String getOrigName() {
		return origName;
	}
	
	public String getDescription() {
		return description;
	}
	
	public boolean isTabField() {
		return isTabField;
	}
	
	public int getLength() {
		return length;
	}
	
	public String getType() {
		return type;
	}
	
	int getFieldNumber() {
		return fieldNumber;
	}
	
	void setName(String name) {
		this.name = name;
	}
	
	void setOrigName(String origName) {
		this.origName = origName;
	}
	
	void setDescription(String description) {
		this.description = description;
	}
	
	void setTabField(boolean isTabField) {
		this.isTabField = isTabField;
	}
	
	void setLength(int length) {
		this.length = length;
	}

	void setType(String type) {
		this.type = type;
	}
	
	/**
	 * Leads with the original name, which is the name EDPQueryMetaDataImpl uses as its key.
	 */
	public String toString() {
		return origName + ": name=["+name+"] descr=["+description+"] inTab=["+isTabField+"] length=["+length+"] type=["+type+"]";
	}

}

package de.dalrivex.ceks.jedp;

import java.util.Hashtable;

/**
 * A list of {@link EDPEditField EDPEditFields}.
 *
 * <P>
 * The instances of this class maintain an internal
 * cache of all the fields in them and allow quick access to the 
 * fields by the name of the fields.
 *
 * <P>
 * The fields are inserted into the EDPEditFieldList using the
 * {@link EDPEditFieldList#addField(EDPEditField)
 * EDPEditFieldList.addField(EDPEditField)} method.
 */
public class EDPEditFieldList extends Hashtable<String,EDPEditField> {
	/** The serial version UID 
	 * @see java.io.Serializable */
	private final static long serialVersionUID = 1L;
	/**
	 * Keeps names in insertion order for index access, because Hashtable iteration order is not
	 * defined. Adding a name twice replaces the map entry but stores the name again, so the count
	 * and getFieldNames() include duplicates.
	 */
	protected String[] fieldList = null;
	/** The row of this editfieldlist count from 1 to n if it is a tab row else 0 if it is the header line */
	protected int row;
	/** The number of fields in this row */
	protected int fieldCount = 0;

	/**
	 * Constructor for EDPEditFieldList with a given row index.
	 *
	 * <p>
	 * <b>IMPORTANT:</b> The row parameter of this method is not checked for any resonable range during
	 * the method call.
	 *
	 * @param row		row index.
	 * For table rows the row starts with 1 and doesn't include the row 0,
	 * which is the row of the header.
	 */
	public EDPEditFieldList(int row) {
		// Map and name array both start sized for 2500 fields.
		super(2500);
		fieldList = new String[2500];
		this.row = row;
	}

	/**
	 * Constructor for EDPEditFieldList based on an array of Fieldnames
	 * for one tab or header row.
	 *
	 * @param row		row index.
	 * For table rows the row starts with 1 and doesn't include the row 0,
	 * which is the row of the header.
	 * @param fieldList array of fieldnames
	 */
	public EDPEditFieldList(int row, String[] fieldList) {
		this(row);
		// Hashtable rejects null keys, so a null name in the array throws.
		for (int idx = 1; idx <= fieldList.length; idx++) {
			this.addField(new EDPEditFieldImpl(row, fieldList[idx-1]));
		}
	}
	/**
	 * Constructor for EDPEditFieldList based on an array of Fieldnames including a array of
	 * new values for one tab or header row.
	 *
	 * @param row		row index.
	 * For table rows the row starts with 1 and doesn't include the row 0,
	 * which is the row of the header.
	 * @param fieldList array of fieldnames
	 * @param newFieldValues array of strings including new values of the parallel fieldlist
	 * @throws CantChangeFieldValException couldn't set the a value to a field
	 */
	public EDPEditFieldList(int row, String[] fieldList, String[] newFieldValues) throws CantChangeFieldValException {
		this(row);
		for (int idx = 1; idx <= fieldList.length; idx++) {
			// newFieldValues must be at least as long as fieldList, or this throws.
			this.addField(new EDPEditFieldImpl(row, fieldList[idx-1], newFieldValues[idx-1]));
		}
	}
	/**
	 * Constructor for a querys EDPEditFieldList based on an array of Fieldnames
	 * for the header row.
	 *
	 * @param fieldList array of fieldnames
	 */
	public EDPEditFieldList(String[] fieldList) {
		this(0, fieldList);
	}
	
	/**
	 * Constructor for a querys EDPEditFieldList based on an array of Fieldnames
	 * for the header row and an parallel array of new values  
	 *
	 * @param fieldList array of fieldnames
	 * @param newFieldValues array of strings including new values of the parallel fieldlist
	 * @throws CantChangeFieldValException couldn't set the a value to a field
	 * @see EDPEditFieldList#addField(EDPEditField field)
	 */
	public EDPEditFieldList(String[] fieldList, String[] newFieldValues) throws CantChangeFieldValException {
		this(0, fieldList, newFieldValues);
	}

	/**
	 * Add a new {@link EDPEditField EDPEditField-Object} to
	 * this {@link EDPEditFieldList EDPEditFieldList-Object}.
	 * It is recommended not to add the same field twice to a line.
	 *
	 * @param field {@link EDPEditField EDPEditField-Object} 
	 */
	public void addField(EDPEditField field) {
		// The field's own row is not checked against this list's row.
		this.put(field.getName(), field);
		this.addFieldName(field.getName());
	}

	/**
	 * Add a new field with the given name; if there is this field already in the list, it
	 * will be overwritten 
	 *
	 * @param name    name of the field
	 */
	public void addField(String name) {
		// With a null value no new value is set, so nothing can be thrown here.
		try {
			this.addField(name,null);
		} catch (CantChangeFieldValException ccfve) {}
	}

	/**
	 * Add a new field with the given name and new value; if there is this field already in the list, it
	 * will be overwritten 
	 *
	 * @param name    name of the field
	 * @param newValue the new value of the field, or <code>null</code> for none
	 * @throws CantChangeFieldValException couldn't set the new value
	 */
	public void addField(String name, String newValue) throws CantChangeFieldValException {
		// The field takes the list's current row. The field is stored before its value is set, so
		// if setting fails the field stays in the list.
		EDPEditField fld = new EDPEditFieldImpl(this.row, name);
		this.addField(fld);
		if (newValue != null) {
			fld.setNewValue(newValue);
		}
	}


	/**
	 * Add a field name to the internal list fieldList.
	 *
	 * @param fieldName field name
	 */
	void addFieldName(String fieldName) {
		// Doubles the array when it is full, e.g. the 2501st name grows it from 2500 to 5000.
		if (fieldList.length <= fieldCount) {
			/* fieldList need to be expanded */
			String[] newFieldList = new String[fieldList.length*2];
			System.arraycopy(fieldList,0,newFieldList,0,fieldList.length);
			fieldList = newFieldList;
		}
		fieldList[fieldCount] = fieldName;
		fieldCount++;
	} /* addFieldName() */
	
	/**
	 * Get the field count.
	 * @return the field count
	 */
	public int getFieldCount() {
		return fieldCount;
	}
   
	/** Gets the row number of this {@link EDPEditFieldList EDPEditFieldList-object}. <br>
	 * @return The index of the row (0 for the header row and 1, 2, 3, ... for the table row)
	 */
	/**
	 * @return the row spec of these fields, as the editor's field methods take it
	 */
	public String getEditRowID() {
		return String.valueOf(getRow());
	}

	public int getRow(){
		return this.row;
	}
	
	/** Sets the row number of this {@link EDPEditFieldList EDPEditFieldList-object}.
	 * @param row The row to set
	 */
	void setRow(int row){
		// Fields already added keep their old row.
		this.row = row;
	}
   
	/**
	 * Select a field of this {@link EDPEditFieldList EDPEditFieldList-Object} by using
	 * the name of the field.
	 *
	 * @param fieldName name of a field within
	 * {@linkplain EDPEditFieldList#getFieldNames() getFieldNames()}. <br>
	 * If fieldName is not in this list <code>null</code> is returned
	 * @return The {@link EDPEditField EDPEditField-Object} with this name
	 */
	public EDPEditField getField(String fieldName) {
		return get(fieldName);
	}

	/**
	 * Select a field of this {@link EDPEditFieldList EDPEditFieldList-Object} by using
	 * the index of the field.
	 *
	 * @param index Index (1-based) of a field within {@linkplain EDPEditFieldList#getFieldNames() getFieldNames()}.
	 * @return The {@link EDPEditField EDPEditField-Object} with this index
	 */
	public EDPEditField getField(int index) {
		// The index must lie in 1..getFieldCount(); outside that range this throws.
		return get(fieldList[index-1]);
	}
   

	/**
	 * Get the names of all fields of this row in an array of strings.
	 *
	 * @return field names in the order they were added;
	 * if no fields are defined in line an array with length 0 is returned.
	 */
	public String[] getFieldNames() {
		String[] fieldNames = new String[fieldCount];
		System.arraycopy(fieldList,0,fieldNames,0,fieldCount); 
		return fieldNames;
	}   


}

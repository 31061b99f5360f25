package de.dalrivex.ceks.jedp;

import java.io.Serializable;

/**
 * Class implementing a field in a table row of an
 * {@link EDPEditFieldList EDPEditFieldList-Object}. Instances of
 * this class provide access to the properties of a particular
 * field in the {@link EDPEditFieldList EDPEditFieldList}.
 */
class EDPEditFieldImpl implements EDPEditField,Serializable {
	private final static long serialVersionUID = 1L;
	protected int row;
	protected String name;
	/** The properties of the field. */
	protected EDPEditFieldProperties properties = null;
   
	/** This class contains the properties of a field. */  
	class EDPEditFieldProperties implements Serializable {

		/**
		 * This is an inner class, so each properties object refers to its enclosing field.
		 * setNewValue relies on that reference to read the field name for the exception.
		 */
		private final static long serialVersionUID = 1L;

		String trueName = null;  /* the true name of an aliased field */
		String fieldVal = "";
		String oldFieldVal = "";
		boolean modifiable = true;
		boolean modified = false;
		String eksArt = "";
		String edpType = "-";
		int length = 0;
		boolean isSkip = false;
		/**
		 * A field with default properties is modifiable, so setting a new value on it never
		 * throws.
		 */
		int scrProtection = EDPEditField.SCRPROT_MODIFIABLE;
		char prioDisp = 'A';
		char prioEdit = 'A';
		boolean isCustom = false;
		boolean isAlias = false;
		String newValue = "";
		boolean hasNewValue = false;
      
		EDPEditFieldProperties() {}

		/**
		 * newValue and hasNewValue are not taken as arguments; they start as "" and false.
		 */
		EDPEditFieldProperties (String trueName,
									    String fieldVal,
									    String oldFieldVal,	
									    boolean isModifiable,
									    boolean isModified,
										String eksArt,
										String edpType,
										int length,
										boolean isSkip,
										int scrProtection,
										char prioDisp,
										char prioEdit,								    
										boolean isCustom,
										boolean isAlias) {
			this.trueName = trueName;
			this.fieldVal = fieldVal;
			this.oldFieldVal = oldFieldVal;
			this.modifiable = isModifiable;
			this.modified = isModified;
			this.eksArt = eksArt;
			this.edpType = edpType;
			this.length = length;
			this.isSkip = isSkip;
			this.scrProtection = scrProtection;
			this.prioDisp = prioDisp;
			this.prioEdit = prioEdit;
			this.isCustom = isCustom;
			this.isAlias = isAlias;
		      
		} /* EDPEditFieldProperties */

		public void setNewValue(int row, String fieldValue) throws CantChangeFieldValException{
			// On a write-protected field the pending value is left unchanged. The exception
			// carries error number 0 and the row as text.
			if (this.modifiable) {
				this.newValue = fieldValue;
				this.hasNewValue = true;
			} else {
				String keyname = EDPEditFieldImpl.this.name;
				String keyvalue = fieldValue;
				throw new CantChangeFieldValException("Field is write protected", 0, Integer.toString(row), keyname, keyvalue);		
			}
	
		} /* EDPEditFieldProperties.setNewValue() */  

		public void clearNewValue() {
			// Resets to the current value rather than to "", so getNewValue() afterwards returns
			// the field's value.
			this.newValue = this.fieldVal;
			this.hasNewValue = false;
		} /* EDPEditFieldProperties.clearNewValue() */

		public String toString() {
			StringBuilder propStr = new StringBuilder();
			propStr = propStr.append(" trueName=["+this.trueName+"]");
			propStr = propStr.append(" akt=["+this.fieldVal+"]");
			propStr = propStr.append(" old=["+this.oldFieldVal+"]");
			propStr = propStr.append(" new=["+this.newValue+"]");
			propStr = propStr.append(" modified="+this.modified);
			propStr = propStr.append(" modifiable="+this.modifiable);
			propStr = propStr.append(" EKS-Art="+this.eksArt);
			propStr = propStr.append(" EDP-Typ="+this.edpType);
			propStr = propStr.append(" length="+this.length);
			propStr = propStr.append(" isSkip="+this.isSkip);
			propStr = propStr.append(" scrProtection="+this.scrProtection);
			propStr = propStr.append(" prioDisp="+this.prioDisp);
			propStr = propStr.append(" prioEdit="+this.prioEdit);
			propStr = propStr.append(" isCustom="+this.isCustom);
			propStr = propStr.append(" isAlias="+this.isAlias);
			return propStr.toString();
		} /* EDPEditFieldProperties.toString() */

	} /* class EDPEditFieldProperties {...} */

	/**
	 * Create an EDPEditFieldImpl object for the field that only contains the field
	 * name and a new value.
	 * 
	 * @param row		row index within an EDPEditFieldList (starts with Row 1)
	 * @param fieldName fieldname
	 * @param newValue the new fieldValue to be sent to the command
	 * @throws CantChangeFieldValException Field write-protected
	 * @see EDPEditFieldList#EDPEditFieldList(int)
	 */
	public EDPEditFieldImpl (int row, 
				 String fieldName,
				 String newValue
	 ) throws CantChangeFieldValException {
      
		// The two-argument constructor installs default properties, which are modifiable, so this
		// call cannot throw.
		this(row, fieldName);
		this.setNewValue(newValue);
	}
      
	/**
	 * Constructor for EDPEditFieldImpl with default properties.
	 * @param row Row number of tab lines, otherwise 0 
	 * @param fieldName Fieldname
	 */
	public EDPEditFieldImpl (int row, 
					 String fieldName) {
      
		this.row = row;
		this.name = fieldName;
		this.properties = new EDPEditFieldProperties();
	} /* EDPEditFieldImpl(2) */	
   
	/**
	 * Set the properties-member for a objects instance.
	 * <br>The old properties are overwritten with this method.  
	 * @param properties New properties
	 */
	void setProperties (EDPEditFieldProperties properties) {
		// Replaces the whole properties object, so any pending new value on the old one is
		// dropped.
		this.properties = properties;
	}  

	/**
	 * Get the properties-Member of a object
	 * @return the properties Members of a object 
	 */
	EDPEditFieldProperties getProperties () {
		return this.properties;
	}  
	
	/* Documented in EDPEditField.java */
	public int getRow() {
		return this.row;
	}
	
	/* Documented in EDPEditField.java */
	public String getName() {
		return this.name;
	}

	/* Documented in EDPEditField.java */
	public String getTrueName() {
		// Falls back to the requested name when no true name was supplied.
		return (this.properties.trueName == null) ? this.name : this.properties.trueName;
	}

	/* Documented in EDPEditField.java */
	public String getValue() {
		return this.properties.fieldVal;
	}
	
	/* Documented in EDPEditField.java */
	public String getOldValue() {
		return this.properties.oldFieldVal;
	}
 
	/* Documented in EDPEditField.java */
	public boolean isTabField(){
		// Row 0 marks the header or query row; negative rows also count as non-tab.
		return (this.row > 0);
	}
	
	/* Documented in EDPEditField.java */
	public boolean isModifiable() {
		return this.properties.modifiable;
	}

	/* Documented in EDPEditField.java */
	public boolean isModified() {
		return this.properties.modified;
	}

	/* Documented in EDPEditField.java */
	public String getEKSArt() {
		return this.properties.eksArt;
	}
	
   	/* Documented in EDPEditField.java */
	public void setNewValue(String fieldValue) throws CantChangeFieldValException {
			this.properties.setNewValue(this.row, fieldValue);
	} /* EDPEditFieldImpl.setNewValue() */  

	/* Documented in EDPEditField.java */
	public boolean hasNewValue(){
		// A new value equal to the current value is not reported, although getNewValue() still
		// returns it.
		return ((this.properties.hasNewValue) && (!this.properties.fieldVal.equals(this.properties.newValue)));
	}

	/* Documented in EDPEditField.java */
	public String getNewValue(){
		return this.properties.newValue;
	}

	/* Documented in EDPEditField.java */
	public void clearNewValue(){
		this.properties.clearNewValue();
	}

	/* Documented in EDPEditField.java */
	public String getEDPType() {
		return this.properties.edpType;
	}

	/* Documented in EDPEditField.java */
	public int getLength() {
		return this.properties.length;
	}
	
	/* Documented in EDPEditField.java */
	public boolean isSkip() {
		return this.properties.isSkip;
	}

	/* Documented in EDPEditField.java */
	public int getScrProtection() {
		return this.properties.scrProtection;
	}

	/* Documented in EDPEditField.java */
	public char getPrioDisp() {
		return this.properties.prioDisp;
	}

	/* Documented in EDPEditField.java */
	public char getPrioEdit() {
		return this.properties.prioEdit;
	}

	/* Documented in EDPEditField.java */
	public boolean isCustom() {
		return this.properties.isCustom;
	}
	
	/* Documented in EDPEditField.java */
	public boolean isAlias() {
		return this.properties.isAlias;
	}

	/**
	 * Get a string representation of the editfield.
	 *
	 * @return a string representation of the field
	 */
	public String toString() {
		// For example, row 3 gives "<name>(3):" followed by the properties. Header fields show no
		// row part.
		StringBuilder fldStr = new StringBuilder(this.name);
		if (this.row > 0)
			fldStr = fldStr.append("("+this.row+")");
		fldStr = fldStr.append(":");

		fldStr = fldStr.append(this.properties.toString());
		return fldStr.toString();
	} /* EDPEditFieldImpl.toString() */  

}

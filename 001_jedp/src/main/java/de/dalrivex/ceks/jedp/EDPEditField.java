package de.dalrivex.ceks.jedp;

/**
 * Interface of a field in a table row of an
 * {@link EDPEditFieldList EDPEditFieldList-Object}. Instances of
 * this interface provide access to the properties of a particular
 * field in the {@link EDPEditFieldList EDPEditFieldList}.
 * The values for this fields are readonly if a field is not modifiable.
 *
 * <p>
 * This interface provides various properties of a field that are only
 * filled in the {@link EDPEditFieldList EDPEditFieldList}
 * if the {@link EDPEditFieldList EDPEditFieldList} was created with
 * the method {@link EDP#editStart(String, String)}. 
 */
public interface EDPEditField {
	/* constants */
	/** The screenprotection attribute: 
	 * This field is protected by the screen.
	 *
	 * @see EDPEditField#getScrProtection()
	 */
	public final static int SCRPROT_PROTECTED = 1;
	/** The screenprotection attribute: 
	 * This field is protected by the screen core.
	 *
	 * @see EDPEditField#getScrProtection()
	 */
	public final static int SCRPROT_CORECONTROLLED = 2;
	/** The screenprotection attribute: 
	 * This field is modifiable.
	 *
	 * @see EDPEditField#getScrProtection()
	 */
	public final static int SCRPROT_MODIFIABLE = 3;

	/**
	 * Query the name of this field.
	 * <br>The name is always exactly the name that was passed to
	 * the {@link EDPEditFieldList#getField(String) EDPEditFieldList.getField()}
	 * method to obtain this field.
	 * When the fields are referenced by index (see {@link EDPEditFieldList#getField(int) EDPEditFieldList.getField()}
	 * method), the name is exactly the name given in the EKS for the 
	 * particular field.
	 *			
	 * @return The name of this field
	 * @see #getTrueName()
	 */
	public String getName();

	/**
	 * Query the true name of this field for non aliased fields or the name
	 * under which the field is known in the EKS for aliased fields.
	 * <br>The true name is the name under which this field is known 
	 * in the EKS, contrary to {@link #getName() getName()}, which returns 
	 * exactly the name that was passed to the  
	 * {@link EDPEditFieldList#getField(String) EDPEditFieldList.getField()}.
 	 * The {@link EDPEditField#getEKSArt()}  
	 * refers to the field behind the alias.
	 * <p>When using the field indexes (see {@link EDPEditFieldList#getField(int) EDPEditFieldList.getField()}
	 * method),  trueName is exactly the name given in the EKS for the 
	 * particular field and will be returned that name for aliased fields.
	 *			
	 * @return The true name of this field
	 * @see #getName()			 
	 */
	public String getTrueName();

	/**
	 * Query the index of the row of this field.
	 * <br>The rows start always at 1 for {@link EDPEditFieldList EDPEditFieldList-Objects}.
	 * For {@link EDPEditFieldList EDPEditFieldList-Objects} that are
	 * no tab rows, the value 0 is returned.
	 *			
	 * @return The row index
	 * @see #isTabField()
	 * @see EDPEditFieldList#getRow()			 
	 */
	public int getRow();	

	/**
	 * Query whether this field is a tab field (returns true), or not (returns false).
	 *			
	 * @return true for a tab field, false for a field of a key or a query field.
	 * @see #getRow()			 
	 * @see EDPEditFieldList#getRow()
	 */
	public boolean isTabField();

	/**
	 * Query the write protection state of a field.
	 *			
	 * @return <code>true</code>, if the field is modifiable
	 */
	public boolean isModifiable();

	
	/**
	 * Query the modified flag state of a field.
	 * <br>The meaning of the field modifiedflag is only useful when {@link EDPEditField#getEKSArt()}
	 * returns a type that refer to a positional reference (e.g. &quot;&lt;POSREF&gt;&quot;).
	 * In other cases the meaning of the flag is undefined. 
	 *			
	 * @return <code>true</code>, if the field is modified
	 */
	public boolean isModified();

	
	/**
	 * Query the EKS type of a field.
	 * <br>These types appear in the same form in the EKS.
	 * For a complete list of possible field types see the EKS documentation.
	 *			 
	 * @return The EKS type of this field
	 * @see #getEDPType()
	 */
	public String getEKSArt();
	
	/**
	 * Query the value of the field.
	 *
	 * @return The value of this field
	 * @see #getOldValue()
	 */
	public String getValue();

	/**
	 * Query the old value of the field.
	 * <br><b>Warning:</b> If a client application sends more than one command to
	 * the ERP system using the same <code>EDPEditFieldList</code>-object,
	 * <code>getOldValue()</code> will return the value set immediately before
	 * the method or command was called and not the value originally read by
	 * the <code>EDPEditFieldList</code>.
	 *
	 * @return The value of this field before it was set
	 * @see #getValue()
	 */
	public String getOldValue();

	/**
	 * Set new value for this field.
	 * <br>A exception will be thrown if the new value could not be set at
	 * the moment, may for any obvious reason.
	 * <br>You can check if there is a new value set with the method
	 * {@link EDPEditField#hasNewValue() hasNewValue()} and query the value set
	 * with the help of  
	 * the method {@link EDPEditField#getNewValue() getNewValue()}.
	 *			
	 * @exception CantChangeFieldValException
	 * <ul>
	 * <li>Field nicht ver&auml;nderbar</li>
	 * </ul> 
	 * @param value The value for this
	 * @see EDPEditField#hasNewValue()
	 * @see EDPEditField#getNewValue()
	 */
	public void setNewValue(String value) throws CantChangeFieldValException; 

	/**
	 * Check if there is a new value set for this field.
	 *			 
	 * @return <code>true</code> if there is  new value set for this field
	 * @see #getNewValue()
	 */
	public boolean hasNewValue();

	/**
	 * Query the new value of this field.
	 *			 
	 * @return The new value of this field
	 * @see #hasNewValue()
	 */
	public String getNewValue();

	/**
	 * Clear the new value of this field.
	 */
	public void clearNewValue();

	/**
	 * Query the EDP type of a field.
	 * <br>These types appear in the same form in the EDP interface of
	 * a abas program.
	 *			 
	 * @return The EDP type of this field
	 * @see #getEKSArt()
	 */
	public String getEDPType();
	
	/**
	 * Query the length of a field.
	 * <br>
	 * For a list of known lengths see the EKS documentation.
	 *			 
	 * @return The length of this field
	 */
	public int getLength();
	
	/**
	 * Query the visibility of a field
	 *			 
	 * @return <code>true</code>, if the field is not visible on any screen, else <code>false</code>.
	 */
	public boolean isSkip();

	/** 
	 * Is the field protected by the screen or by the screen core?
	 *
	 * @return The screenprotection attribute of this field
	 * @see #SCRPROT_PROTECTED
	 * @see #SCRPROT_CORECONTROLLED
	 * @see #SCRPROT_MODIFIABLE
	 */
	public int getScrProtection();

	/**
	 * Query the display priority of a field
	 * 
	 * @return displaypriority of this field
	 */
	public char getPrioDisp();

	/**
	 * Query the edit priority of a field
	 * 
	 * @return editpriority of this field
	 */
	public char getPrioEdit();

	/**
	 * Query whether this field was customised by the user in the ERP system or not.
	 *			
	 * @return <code>true</code>, if the field was customised
	 */
	public boolean isCustom();

	/**
	 * Query the aliased flag of this field.
	 * <br>If this field is an alias and therefore the flag is true, the {@link #getName() getName()-methode} returns
	 * the virtual alias-fieldname and the {@link #getValue() getValue()-methode} returns the content of the real field.
	 *			
	 * @return <code>true</code>, if alias of the real field
	 */
	public boolean isAlias();


	/**
	 * @return the row spec of this field, as the editor's field methods take it
	 */
	default String getEditRowID() {
		return String.valueOf(getRow());
	}
}

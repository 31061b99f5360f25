package de.dalrivex.ceks.jedp;

import java.io.Serializable;

/**
 * Encapsulate the representation of a single row/record field
 * 
 */
class EDPEditFieldImpl implements EDPEditField, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The address is fixed at construction. Properties can be replaced through setProperties, and
	 * every value getter reads whichever properties object is current.
	 */
	protected EDPFieldAddress address;
	protected EDPEditFieldProperties properties = null;

	/**
	 * Initialize an EDPEditField with the given <i>row</i> and <i>fieldName</i>
	 * 
	 * @param row
	 *            a nr greater than zero specifies a tab row or 0 to refer to
	 *            the header
	 * @param fieldName
	 *            field/argument name
	 */
	public EDPEditFieldImpl(final int row, final String fieldName) {
		address = new EDPFieldAddress(row, fieldName);
		// Starts with default properties, which are modifiable and have empty values, so
		// setNewValue succeeds until other properties are set.
		properties = new EDPEditFieldProperties(address);
	}

	/**
	 * Initialize an EDPEditField with the given <i>row</i>,
	 * <i>fieldName</i>and <i>newValue</i>
	 * 
	 * @param row
	 *            see {@link EDPEditFieldImpl#EDPEditFieldImpl(int, String)}
	 * 
	 * @param fieldName
	 *            field/argument name
	 *            see {@link EDPEditFieldImpl#EDPEditFieldImpl(int, String)}
	 * 
	 * @param newValue
	 *            value to be received by this field
	 * 
	 *            see {@link EDPEditField#setNewValue(String)}
	 */
	public EDPEditFieldImpl(final int row, final String fieldName, final String newValue) throws CantChangeFieldValException {
		this(row,fieldName);
		// Properties must already exist here, because setNewValue delegates to them. The defaults
		// from the two-argument constructor are modifiable, so this call does not throw with them.
		setNewValue(newValue);
	}

	/**
	 * establece las propiedades de este campo
	 * 
	 * @param properties
	 *            propiedades a establecer
	 * 
	 * @see #getProperties()
	 * @see EDPEditFieldProperties
	 */
	void setProperties(final EDPEditFieldProperties properties) {
		this.properties = properties;
	}

	/**
	 * Obtain the properties assigned to this field
	 * 
	 * @return properties assigned to this field or <code>null</code> if there
	 *         none
	 * 
	 * @see #setProperties(EDPEditFieldProperties)
	 */
	EDPEditFieldProperties getProperties() {
		return properties;
	}

	/**
	 * Obtain the row number represented by this field
	 * 
	 * @return row represented by this field or 0 if it does not belong to any
	 *         row
	 */
	public int getRow() {
		// Row 0 is the header. Positive numbers are table rows.
		return address.getRowAddress().getRowNumber();
	}

	/**
	 * Obtain the name <i>search argument</i> of this field
	 * 
	 * @return <i>search argument</i> name of this field
	 */
	public String getName() {
		return address.getFieldName();
	}

	/**
	 * @see #getRow()
	 * @see #getName()
	 * @see de.dalrivex.ceks.jedp.EDPEditField#getAddress()
	 */
	public EDPFieldAddress getAddress() {
		return address;
	}

	/**
	 * Obtain the <i>true</i>/programatic name of this field
	 * 
	 * @return <i>true</i> name of this field or arg name if no <i>true</i> name
	 *         is associated
	 */
	public String getTrueName() {
		// Falls back to the argument name when trueName is null, which is the case with the
		// default properties.
		return properties.trueName == null ? address.getFieldName() : properties.trueName;
	}

	/**
	 * Obtain the current value of this field
	 * 
	 * @return the current value of this field
	 */
	public String getValue() {
		return properties.fieldVal;
	}

	/**
	 * Obtain the value of this field as included in the initial row data
	 * 
	 * @return the value of this field as included in the initial row data
	 */
	public String getOldValue() {
		return properties.oldFieldVal;
	}

	/**
	 * @see de.dalrivex.ceks.jedp.EDPEditField#isTabField()
	 */
	public boolean isTabField() {
		// Only rows above 0 count as table fields. The header row 0 does not.
		return address.getRowAddress().getRowNumber() > 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#isModifiable()
	 */
	public boolean isModifiable() {
		return properties.modifiable;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#isModified()
	 */
	public boolean isModified() {
		return properties.modified;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#getEKSArt()
	 */
	public String getEKSArt() {
		return properties.eksArt;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#setNewValue(java.lang.String)
	 */
	public void setNewValue(final String fieldValue) throws CantChangeFieldValException {
		properties.setNewValue(fieldValue);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#hasNewValue()
	 */
	public boolean hasNewValue() {
		// A new value equal to the current value is not reported, even after setNewValue. Example:
		// with current value "5", setNewValue("5") leaves this returning false.
		return properties.hasNewValue && !properties.fieldVal.equals(properties.newValue);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#getNewValue()
	 */
	public String getNewValue() {
		return properties.newValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#clearNewValue()
	 */
	public void clearNewValue() {
		// Resets newValue to the current value, not to an empty string.
		properties.clearNewValue();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#getEDPType()
	 */
	public String getEDPType() {
		return properties.edpType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#getLength()
	 */
	public int getLength() {
		return properties.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#isSkip()
	 */
	public boolean isSkip() {
		return properties.isSkip;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#getScrProtection()
	 */
	public int getScrProtection() {
		return properties.scrProtection;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#getPrioDisp()
	 */
	public char getPrioDisp() {
		return properties.prioDisp;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.dalrivex.ceks.jedp.EDPEditField#getPrioEdit()
	 */
	public char getPrioEdit() {
		return properties.prioEdit;
	}

	/**
	 * @see de.dalrivex.ceks.jedp.EDPEditField#isCustom()
	 */
	public boolean isCustom() {
		return properties.isCustom;
	}

	/**
	 * @see de.dalrivex.ceks.jedp.EDPEditField#isAlias()
	 */
	public boolean isAlias() {
		return properties.isAlias;
	}

	/**
	 * debug info
	 */
	public String toString() {

		// The output has the form address:properties. The properties text starts with a space.
		final StringBuilder fldStr = new StringBuilder(address.toString());
		fldStr.append(":");
		fldStr.append(properties.toString());
		return fldStr.toString();
	}
}

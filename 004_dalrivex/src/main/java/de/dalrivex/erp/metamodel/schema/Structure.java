package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Structure</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getNamespace <em>Namespace</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getSupertype <em>Supertype</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getDbNumber <em>Db Number</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getRepresentativeField <em>Representative Field</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getHeadFieldList <em>Head Field List</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getTableFieldList <em>Table Field List</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getStructureType <em>Structure Type</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getScreens <em>Screens</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getSymbolicName <em>Symbolic Name</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#getCName <em>CName</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Structure#isHasTableContent <em>Has Table Content</em>}</li>
 * </ul>
 */
public interface Structure extends IMeta, IElement {
	/**
	 * Returns the value of the '<em><b>Prefix</b></em>' attribute.
	 * @return the value of the '<em>Prefix</em>' attribute.
	 * @see #setPrefix(String)
	 */
	String getPrefix();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#getPrefix <em>Prefix</em>}' attribute.
	 * @param value the new value of the '<em>Prefix</em>' attribute.
	 * @see #getPrefix()
	 */
	void setPrefix(String value);

	/**
	 * Returns the value of the '<em><b>Namespace</b></em>' attribute.
	 * @return the value of the '<em>Namespace</em>' attribute.
	 * @see #setNamespace(String)
	 */
	String getNamespace();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#getNamespace <em>Namespace</em>}' attribute.
	 * @param value the new value of the '<em>Namespace</em>' attribute.
	 * @see #getNamespace()
	 */
	void setNamespace(String value);

	/**
	 * Returns the value of the '<em><b>Supertype</b></em>' reference.
	 * @return the value of the '<em>Supertype</em>' reference.
	 * @see #setSupertype(Structure)
	 */
	Structure getSupertype();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#getSupertype <em>Supertype</em>}' reference.
	 * @param value the new value of the '<em>Supertype</em>' reference.
	 * @see #getSupertype()
	 */
	void setSupertype(Structure value);

	/**
	 * Returns the value of the '<em><b>Db Number</b></em>' attribute.
	 * @return the value of the '<em>Db Number</em>' attribute.
	 * @see #setDbNumber(int)
	 */
	int getDbNumber();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#getDbNumber <em>Db Number</em>}' attribute.
	 * @param value the new value of the '<em>Db Number</em>' attribute.
	 * @see #getDbNumber()
	 */
	void setDbNumber(int value);

	/**
	 * Returns the value of the '<em><b>Representative Field</b></em>' reference.
	 * @return the value of the '<em>Representative Field</em>' reference.
	 * @see #setRepresentativeField(Field)
	 */
	Field getRepresentativeField();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#getRepresentativeField <em>Representative Field</em>}' reference.
	 * @param value the new value of the '<em>Representative Field</em>' reference.
	 * @see #getRepresentativeField()
	 */
	void setRepresentativeField(Field value);

	/**
	 * Returns the value of the '<em><b>Head Field List</b></em>' reference.
	 * @return the value of the '<em>Head Field List</em>' reference.
	 * @see #setHeadFieldList(FieldList)
	 */
	FieldList getHeadFieldList();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#getHeadFieldList <em>Head Field List</em>}' reference.
	 * @param value the new value of the '<em>Head Field List</em>' reference.
	 * @see #getHeadFieldList()
	 */
	void setHeadFieldList(FieldList value);

	/**
	 * Returns the value of the '<em><b>Table Field List</b></em>' reference.
	 * @return the value of the '<em>Table Field List</em>' reference.
	 * @see #setTableFieldList(FieldList)
	 */
	FieldList getTableFieldList();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#getTableFieldList <em>Table Field List</em>}' reference.
	 * @param value the new value of the '<em>Table Field List</em>' reference.
	 * @see #getTableFieldList()
	 */
	void setTableFieldList(FieldList value);

	/**
	 * Returns the value of the '<em><b>Structure Type</b></em>' attribute.
	 * The literals are from the enumeration {@link de.dalrivex.erp.metamodel.schema.StructureType}.
	 * @return the value of the '<em>Structure Type</em>' attribute.
	 * @see de.dalrivex.erp.metamodel.schema.StructureType
	 * @see #setStructureType(StructureType)
	 */
	StructureType getStructureType();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#getStructureType <em>Structure Type</em>}' attribute.
	 * @param value the new value of the '<em>Structure Type</em>' attribute.
	 * @see de.dalrivex.erp.metamodel.schema.StructureType
	 * @see #getStructureType()
	 */
	void setStructureType(StructureType value);

	/**
	 * Returns the value of the '<em><b>Screens</b></em>' reference list.
	 * The list contents are of type {@link de.dalrivex.erp.metamodel.schema.Screen}.
	 * @return the value of the '<em>Screens</em>' reference list.
	 */
	EList<Screen> getScreens();

	/**
	 * Returns the value of the '<em><b>Symbolic Name</b></em>' attribute.
	 * @return the value of the '<em>Symbolic Name</em>' attribute.
	 * @see #setSymbolicName(String)
	 */
	String getSymbolicName();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#getSymbolicName <em>Symbolic Name</em>}' attribute.
	 * @param value the new value of the '<em>Symbolic Name</em>' attribute.
	 * @see #getSymbolicName()
	 */
	void setSymbolicName(String value);

	/**
	 * Returns the value of the '<em><b>CName</b></em>' attribute.
	 * @return the value of the '<em>CName</em>' attribute.
	 * @see #setCName(String)
	 */
	String getCName();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#getCName <em>CName</em>}' attribute.
	 * @param value the new value of the '<em>CName</em>' attribute.
	 * @see #getCName()
	 */
	void setCName(String value);

	/**
	 * Returns the value of the '<em><b>Has Table Content</b></em>' attribute.
	 * @return the value of the '<em>Has Table Content</em>' attribute.
	 * @see #setHasTableContent(boolean)
	 */
	boolean isHasTableContent();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Structure#isHasTableContent <em>Has Table Content</em>}' attribute.
	 * @param value the new value of the '<em>Has Table Content</em>' attribute.
	 * @see #isHasTableContent()
	 */
	void setHasTableContent(boolean value);

} // Structure

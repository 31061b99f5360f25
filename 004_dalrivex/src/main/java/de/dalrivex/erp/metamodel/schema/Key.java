/**
 */
package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Key</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Key#getName <em>Name</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Key#getType <em>Type</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Key#getStatus <em>Status</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Key#getNumber <em>Number</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Key#getInternalName <em>Internal Name</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Key#getFields <em>Fields</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Key#getDatabase <em>Database</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Key#getGroups <em>Groups</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Key#getItemPrep <em>Item Prep</em>}</li>
 * </ul>
 *
 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage#getKey()
 * @model
 * @generated
 */
public interface Key extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage#getKey_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Key#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link de.dalrivex.erp.metamodel.schema.KeyType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see de.dalrivex.erp.metamodel.schema.KeyType
	 * @see #setType(KeyType)
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage#getKey_Type()
	 * @model
	 * @generated
	 */
	KeyType getType();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Key#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see de.dalrivex.erp.metamodel.schema.KeyType
	 * @see #getType()
	 * @generated
	 */
	void setType(KeyType value);

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 * The literals are from the enumeration {@link de.dalrivex.erp.metamodel.schema.KeyStatus}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Status</em>' attribute.
	 * @see de.dalrivex.erp.metamodel.schema.KeyStatus
	 * @see #setStatus(KeyStatus)
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage#getKey_Status()
	 * @model
	 * @generated
	 */
	KeyStatus getStatus();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Key#getStatus <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Status</em>' attribute.
	 * @see de.dalrivex.erp.metamodel.schema.KeyStatus
	 * @see #getStatus()
	 * @generated
	 */
	void setStatus(KeyStatus value);

	/**
	 * Returns the value of the '<em><b>Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Number</em>' attribute.
	 * @see #setNumber(int)
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage#getKey_Number()
	 * @model
	 * @generated
	 */
	int getNumber();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Key#getNumber <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Number</em>' attribute.
	 * @see #getNumber()
	 * @generated
	 */
	void setNumber(int value);

	/**
	 * Returns the value of the '<em><b>Internal Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Internal Name</em>' attribute.
	 * @see #setInternalName(String)
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage#getKey_InternalName()
	 * @model
	 * @generated
	 */
	String getInternalName();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Key#getInternalName <em>Internal Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Internal Name</em>' attribute.
	 * @see #getInternalName()
	 * @generated
	 */
	void setInternalName(String value);

	/**
	 * Returns the value of the '<em><b>Fields</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fields</em>' attribute list.
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage#getKey_Fields()
	 * @model unique="false"
	 * @generated
	 */
	EList<String> getFields();

	/**
	 * Returns the value of the '<em><b>Database</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link de.dalrivex.erp.metamodel.schema.Database#getKeys <em>Keys</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Database</em>' container reference.
	 * @see #setDatabase(Database)
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage#getKey_Database()
	 * @see de.dalrivex.erp.metamodel.schema.Database#getKeys
	 * @model opposite="keys" resolveProxies="false" transient="false"
	 * @generated
	 */
	Database getDatabase();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Key#getDatabase <em>Database</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Database</em>' container reference.
	 * @see #getDatabase()
	 * @generated
	 */
	void setDatabase(Database value);

	/**
	 * Returns the value of the '<em><b>Groups</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.Integer}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Groups</em>' attribute list.
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage#getKey_Groups()
	 * @model
	 * @generated
	 */
	EList<Integer> getGroups();

	/**
	 * Returns the value of the '<em><b>Item Prep</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Item Prep</em>' attribute.
	 * @see #setItemPrep(String)
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage#getKey_ItemPrep()
	 * @model
	 * @generated
	 */
	String getItemPrep();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Key#getItemPrep <em>Item Prep</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Item Prep</em>' attribute.
	 * @see #getItemPrep()
	 * @generated
	 */
	void setItemPrep(String value);

} // Key

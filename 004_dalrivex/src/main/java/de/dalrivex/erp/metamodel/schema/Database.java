package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.common.util.EList;

/**
 * 
 *         <p>
 *         A database model element describes a table in the application.
 *         </p>
 * 
 */
public interface Database extends de.dalrivex.erp.metamodel.schema.IStructuredElement {
  /**
   * Returns the value of the '<em><b>Keys</b></em>' containment reference list.
   * <p>
   * Each database entity must have one or more keys.
   * </p>
   * 
   * @return the value of the '<em>Keys</em>' containment reference list.
   * @see de.dalrivex.erp.metamodel.schema.Key
   * @model containment="true" lower="1"
   */
  EList<Key> getKeys();

  /**
   * Returns the value of the '<em><b>Number</b></em>' attribute.
   * <p>
   * The database entity's id read only for public customers.
   * </p>
   * 
   * @return the value of the '<em>Number</em>' attribute.
   * @see #setNumber(int)
   * @model
   */
  int getNumber();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Database#getNumber <em>Number</em>}' attribute.
   * <p>
   * The database entity's id read only for public customers.
   * </p>
   * 
   * @param value the new value of the '<em>Number</em>' attribute.
   * @see #getNumber()
   * @generated
   */
  void setNumber(int value);

  /**
   * Returns the value of the '<em><b>Abbreviation</b></em>' attribute.
   * <p>
   * The database entity's abbreviation/shortcut.
   * </p>
   * 
   * @return the value of the '<em>Abbreviation</em>' attribute.
   * @see #setAbbreviation(String)
   * @model
   */
  String getAbbreviation();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Database#getAbbreviation <em>Abbreviation</em>}' attribute.
   * <p>
   * The database entity's abbreviation/shortcut.
   * </p>
   * 
   * @param value the new value of the '<em>Abbreviation</em>' attribute.
   * @see #getAbbreviation()
   * @generated
   */
  void setAbbreviation(String value);

  /**
   * Returns the value of the '<em><b>User Definable</b></em>' attribute.
   * 
   * @return the value of the '<em>User Definable</em>' attribute.
   * @see #setUserDefinable(boolean)
   * @model
   */
  boolean isUserDefinable();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Database#isUserDefinable
   * <em>User Definable</em>}' attribute.
   * 
   * @param value the new value of the '<em>User Definable</em>' attribute.
   * @see #isUserDefinable()
   * @generated
   */
  void setUserDefinable(boolean value);

  /**
   * Returns the value of the '<em><b>Type</b></em>' attribute.
   * 
   * @return the value of the '<em>Type</em>' attribute.
   * @see #setType(String)
   * @model
   */
  String getType();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Database#getType <em>Type</em>}' attribute.
   * 
   * @param value the new value of the '<em>Type</em>' attribute.
   * @see #getType()
   * @generated
   */
  void setType(String value);

  /**
   * Returns the value of the '<em><b>Permissions</b></em>' reference.
   * <p>
   * The permission information from {@link CorePermision}.
   * </p>
   * 
   * @return the value of the '<em>Permissions</em>' reference.
   * @see #setPermissions(CorePermision)
   * @model
   */
  CorePermision getPermissions();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Database#getPermissions
   * <em>Permissions</em>}' reference.
   * <p>
   * The permission information from {@link CorePermision}.
   * </p>
   * 
   * @param value the new value of the '<em>Permissions</em>' reference.
   * @see #getPermissions()
   * @generated
   */
  void setPermissions(CorePermision value);

  /**
   * Returns the value of the '<em><b>Hidden</b></em>' attribute.
   * <p>
   * Whether the database entity is hidden.
   * </p>
   * 
   * @return the value of the '<em>Hidden</em>' attribute.
   * @see #setHidden(boolean)
   * @model
   */
  boolean isHidden();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Database#isHidden <em>Hidden</em>}' attribute.
   * <p>
   * Whether the database entity is hidden.
   * </p>
   * 
   * @param value the new value of the '<em>Hidden</em>' attribute.
   * @see #isHidden()
   * @generated
   */
  void setHidden(boolean value);

  /**
   * Returns the value of the '<em><b>Is Master Data</b></em>' attribute.
   * <p>
   * Determines whether a object is casted to MDO interface in case of erp.Row and erp.GroupWare methods.
   * </p>
   * 
   * @return the value of the '<em>Is Master Data</em>' attribute.
   * @see #setIsMasterData(boolean)
   * @model
   */
  boolean isIsMasterData();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Database#isIsMasterData
   * <em>Is Master Data</em>}' attribute.
   * <p>
   * Determines whether a object is casted to MDO interface in case of erp.Row and erp.GroupWare methods.
   * </p>
   * 
   * @param value the new value of the '<em>Is Master Data</em>' attribute.
   * @see #isIsMasterData()
   * @generated
   */
  void setIsMasterData(boolean value);

  /**
   * Returns the value of the '<em><b>Classname</b></em>' attribute.
   * <p>
   * The fully-qualified class name of the entity.
   * </p>
   * 
   * @return the value of the '<em>Classname</em>' attribute.
   * @see #setClassname(String)
   * @model
   */
  String getClassname();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Database#getClassname <em>Classname</em>}' attribute.
   * <p>
   * The fully-qualified class name of the entity.
   * </p>
   * 
   * @param value the new value of the '<em>Classname</em>' attribute.
   * @see #getClassname()
   * @generated
   */
  void setClassname(String value);

}

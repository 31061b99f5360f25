package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.common.util.EList;

/**
 * 
 *         <p>
 *         An enumeration describes a set of possible predefined values.
 *         </p>
 * 
 */
public interface Enumeration extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * <p>
   * The name of the enumeration.
   * </p>
   * 
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   * @model
   */
  String getName();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Enumeration#getName <em>Name</em>}' attribute.
   * <p>
   * The name of the enumeration.
   * </p>
   * 
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   * @generated
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Id</b></em>' attribute.
   * <p>
   * The id used to reference the enumeration by enumeration fields.
   * </p>
   * 
   * @return the value of the '<em>Id</em>' attribute.
   * @see #setId(int)
   * @model
   */
  int getId();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Enumeration#getId <em>Id</em>}' attribute.
   * <p>
   * The id used to reference the enumeration by enumeration fields.
   * </p>
   * 
   * @param value the new value of the '<em>Id</em>' attribute.
   * @see #getId()
   * @generated
   */
  void setId(int value);

  /**
   * Returns the value of the '<em><b>I18n</b></em>' reference.
   * <p>
   * The I18n item of the enumeration itself.
   * </p>
   * 
   * @return the value of the '<em>I18n</em>' reference.
   * @see #setI18n(I18n)
   * @model
   */
  I18n getI18n();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Enumeration#getI18n <em>I18n</em>}' reference.
   * <p>
   * The I18n item of the enumeration itself.
   * </p>
   * 
   * @param value the new value of the '<em>I18n</em>' reference.
   * @see #getI18n()
   * @generated
   */
  void setI18n(I18n value);

  /**
   * Returns the value of the '<em><b>Values</b></em>' containment reference list.
   * <p>
   * The EnumValues describing the valid possible values (with
   * translations).
   * </p>
   * 
   * @return the value of the '<em>Values</em>' containment reference list.
   * @see de.dalrivex.erp.metamodel.schema.EnumValue
   * @model containment="true" lower="1" upper="2147483647"
   */
  EList<EnumValue> getValues();
}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for enumeration field type declarations.
 *         </p>
 * 
 */
public interface ABASEnumeration extends de.dalrivex.erp.metamodel.schema.ERPType {
  /**
   * Returns the value of the '<em><b>Id</b></em>' attribute.
   * <p>
   * This id is a strong reference to a enumeration entity.
   * </p>
   * 
   * @return the value of the '<em>Id</em>' attribute.
   * @see #setId(int)
   * @model
   */
  int getId();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.ABASEnumeration#getId <em>Id</em>}' attribute.
   * <p>
   * This id is a strong reference to a enumeration entity.
   * </p>
   * 
   * @param value the new value of the '<em>Id</em>' attribute.
   * @see #getId()
   * @generated
   */
  void setId(int value);
}

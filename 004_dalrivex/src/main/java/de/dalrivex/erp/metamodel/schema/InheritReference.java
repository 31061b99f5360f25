package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         A reference used for inheritance objects.
 *         </p>
 * 
 */
public interface InheritReference extends de.dalrivex.erp.metamodel.schema.Reference {
  /**
   * Returns the value of the '<em><b>Type</b></em>' attribute.
   * <p>
   * The type of inheritance used e.h. various database structures in one
   * database entity are considered to be head, position, table, ...
   * </p>
   * 
   * @return the value of the '<em>Type</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.InheritType
   * @see #setType(InheritType)
   * @model
   */
  InheritType getType();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.InheritReference#getType <em>Type</em>}' attribute.
   * <p>
   * The type of inheritance used e.h. various database structures in one
   * database entity are considered to be head, position, table, ...
   * </p>
   * 
   * @param value the new value of the '<em>Type</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.InheritType
   * @see #getType()
   * @generated
   */
  void setType(InheritType value);

}

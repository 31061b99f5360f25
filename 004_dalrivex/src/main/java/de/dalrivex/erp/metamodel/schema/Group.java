package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         A group is a structure that is used within a database structure.
 *         </p>
 * 
 */
public interface Group extends de.dalrivex.erp.metamodel.schema.Structure {
  /**
   * Returns the value of the '<em><b>Number</b></em>' attribute.
   * <p>
   * The groups id unpublished read only datamodel intern id.
   * </p>
   * 
   * @return the value of the '<em>Number</em>' attribute.
   * @see #setNumber(int)
   * @model
   */
  int getNumber();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Group#getNumber <em>Number</em>}' attribute.
   * <p>
   * The groups id unpublished read only datamodel intern id.
   * </p>
   * 
   * @param value the new value of the '<em>Number</em>' attribute.
   * @see #getNumber()
   * @generated
   */
  void setNumber(int value);
}

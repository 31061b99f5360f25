package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         An infosystem describes the view into an application. It consists of a
 *         main table and several other cross tables.
 *         </p>
 * 
 */
public interface Infosystem extends de.dalrivex.erp.metamodel.schema.IStructuredElement {
  /**
   * Returns the value of the '<em><b>Id</b></em>' attribute.
   * <p>
   * The infosystems id in the ERP system.
   * </p>
   * 
   * @return the value of the '<em>Id</em>' attribute.
   * @see #setId(int)
   * @model
   */
  int getId();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Infosystem#getId <em>Id</em>}' attribute.
   * <p>
   * The infosystems id in the ERP system.
   * </p>
   * 
   * @param value the new value of the '<em>Id</em>' attribute.
   * @see #getId()
   * @generated
   */
  void setId(int value);

}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         A named element.
 *         </p>
 * 
 */
public interface Element extends de.dalrivex.erp.metamodel.schema.IElement {
  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * <p>
   * The element's name.
   * </p>
   * 
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   * @model
   */
  String getName();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Element#getName <em>Name</em>}' attribute.
   * <p>
   * The element's name.
   * </p>
   * 
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   * @generated
   */
  void setName(String value);
}

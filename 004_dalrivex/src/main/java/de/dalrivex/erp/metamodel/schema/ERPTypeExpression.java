package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for field type declarations with an expression.
 *         </p>
 * 
 */
public interface ERPTypeExpression extends de.dalrivex.erp.metamodel.schema.ERPType {
  /**
   * Returns the value of the '<em><b>Expression</b></em>' attribute.
   * <p>
   * An expression is put additionally to the field.
   * </p>
   * 
   * @return the value of the '<em>Expression</em>' attribute.
   * @see #setExpression(String)
   * @model
   */
  String getExpression();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.ERPTypeExpression#getExpression <em>Expression</em>}' attribute.
   * <p>
   * An expression is put additionally to the field.
   * </p>
   * 
   * @param value the new value of the '<em>Expression</em>' attribute.
   * @see #getExpression()
   * @generated
   */
  void setExpression(String value);
}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for number field type declarations.
 *         </p>
 * 
 */
public interface Number extends de.dalrivex.erp.metamodel.schema.ERPType {
  /**
   * Returns the value of the '<em><b>Positive Only</b></em>' attribute.
   * <p>
   * This value decides if the field handles only positive values. This
   * value is only for simple number fields (ABASInteger and ABASDouble).
   * </p>
   * 
   * @return the value of the '<em>Positive Only</em>' attribute.
   * @see #setPositiveOnly(boolean)
   * @model
   */
  boolean isPositiveOnly();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Number#isPositiveOnly <em>Positive Only</em>}' attribute.
   * <p>
   * This value decides if the field handles only positive values. This
   * value is only for simple number fields (ABASInteger and ABASDouble).
   * </p>
   * 
   * @param value the new value of the '<em>Positive Only</em>' attribute.
   * @see #isPositiveOnly()
   * @generated
   */
  void setPositiveOnly(boolean value);
}

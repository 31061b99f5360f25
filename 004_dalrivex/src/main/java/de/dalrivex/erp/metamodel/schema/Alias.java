package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         An alias is a field reference.
 *         </p>
 * 
 */
public interface Alias extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Value</b></em>' reference.
   * <p>
   * The field which is referenced.
   * </p>
   * 
   * @return the value of the '<em>Value</em>' reference.
   * @see #setValue(Field)
   * @model
   */
  Field getValue();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Alias#getValue <em>Value</em>}' reference.
   * <p>
   * The field which is referenced.
   * </p>
   * 
   * @param value the new value of the '<em>Value</em>' reference.
   * @see #getValue()
   * @generated
   */
  void setValue(Field value);
}

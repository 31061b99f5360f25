package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         Field reference for field references from field groups.
 *         </p>
 * 
 */
public interface FieldReference extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Referenced Field</b></em>' reference.
   * <p>
   * The field being referenced.
   * </p>
   * 
   * @return the value of the '<em>Referenced Field</em>' reference.
   * @see #setReferencedField(Element)
   * @model
   */
  Element getReferencedField();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.FieldReference#getReferencedField
   * <em>Referenced Field</em>}' reference.
   * <p>
   * The field being referenced.
   * </p>
   * 
   * @param value the new value of the '<em>Referenced Field</em>' reference.
   * @see #getReferencedField()
   * @generated
   */
  void setReferencedField(Element value);

  /**
   * Returns the value of the '<em><b>Overridden Attributes</b></em>' reference.
   * <p>
   * The field is copied to the local structure with any settings in this field not being overwritten. Used by local
   * references fields to be able to replace some or all of the old field information.
   * </p>
   * 
   * @return the value of the '<em>Overridden Attributes</em>' reference.
   * @see #setOverriddenAttributes(Element)
   * @model
   */
  Element getOverriddenAttributes();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.FieldReference#getOverriddenAttributes
   * <em>Overridden Attributes</em>}' reference.
   * <p>
   * The field is copied to the local structure with any settings in this field not being overwritten. Used by local
   * references fields to be able to replace some or all of the old field information.
   * </p>
   * 
   * @param value the new value of the '<em>Overridden Attributes</em>' reference.
   * @see #getOverriddenAttributes()
   * @generated
   */
  void setOverriddenAttributes(Element value);
}

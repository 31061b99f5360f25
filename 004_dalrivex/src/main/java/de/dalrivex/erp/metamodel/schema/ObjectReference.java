package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         Class that represents an object reference.
 *         </p>
 * 
 */
public interface ObjectReference extends de.dalrivex.erp.metamodel.schema.Reference {
  /**
   * Returns the value of the '<em><b>Selection</b></em>' attribute.
   * <p>
   * The value describing how the reference can be selected.
   * </p>
   * 
   * @return the value of the '<em>Selection</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.ReferenceSelection
   * @see #setSelection(ReferenceSelection)
   * @model
   */
  ReferenceSelection getSelection();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.ObjectReference#getSelection <em>Selection</em>}' attribute.
   * <p>
   * The value describing how the reference can be selected.
   * </p>
   * 
   * @param value the new value of the '<em>Selection</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.ReferenceSelection
   * @see #getSelection()
   * @generated
   */
  void setSelection(ReferenceSelection value);

  /**
   * Returns the value of the '<em><b>Reference Type</b></em>' attribute.
   * <p>
   * The type of reference used for this reference field.
   * </p>
   * 
   * @return the value of the '<em>Reference Type</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.ReferenceType
   * @see #setReferenceType(ReferenceType)
   * @model
   */
  ReferenceType getReferenceType();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.ObjectReference#getReferenceType
   * <em>Reference Type</em>}' attribute.
   * <p>
   * The type of reference used for this reference field.
   * </p>
   * 
   * @param value the new value of the '<em>Reference Type</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.ReferenceType
   * @see #getReferenceType()
   * @generated
   */
  void setReferenceType(ReferenceType value);

  /**
   * Returns the value of the '<em><b>View Type</b></em>' attribute.
   * <p>
   * The type of view used for this reference field.
   * </p>
   * 
   * @return the value of the '<em>View Type</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.ViewType
   * @see #setViewType(ViewType)
   * @model
   */
  ViewType getViewType();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.ObjectReference#getViewType <em>View Type</em>}' attribute.
   * <p>
   * The type of view used for this reference field.
   * </p>
   * 
   * @param value the new value of the '<em>View Type</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.ViewType
   * @see #getViewType()
   * @generated
   */
  void setViewType(ViewType value);

}

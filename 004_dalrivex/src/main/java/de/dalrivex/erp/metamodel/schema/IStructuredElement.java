package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.common.util.EList;

/**
 * 
 *         <p>
 *         Interface for all IStructuredElement.
 *         </p>
 * 
 */
public interface IStructuredElement
    extends de.dalrivex.erp.metamodel.schema.IMeta, de.dalrivex.erp.metamodel.schema.IElement {
  /**
   * Returns the value of the '<em><b>Structure List</b></em>' containment reference list.
   * <p>
   * The list of structures.
   * </p>
   * 
   * @return the value of the '<em>Structure List</em>' containment reference list.
   * @see de.dalrivex.erp.metamodel.schema.Structure
   * @model containment="true"
   */
  EList<Structure> getStructureList();

  /**
   * Returns the value of the '<em><b>I18n</b></em>' reference.
   * <p>
   * The I18n resource of the described item.
   * </p>
   * 
   * @return the value of the '<em>I18n</em>' reference.
   * @see #setI18n(I18n)
   * @model
   */
  I18n getI18n();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.IStructuredElement#getI18n <em>I18n</em>}' reference.
   * <p>
   * The I18n resource of the described item.
   * </p>
   * 
   * @param value the new value of the '<em>I18n</em>' reference.
   * @see #getI18n()
   * @generated
   */
  void setI18n(I18n value);

}

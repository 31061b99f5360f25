package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.common.util.EList;

/**
 * 
 *         <p>
 *         A list of fields used in the definitions of reference fields and
 *         relation fields.
 *         </p>
 * 
 */
public interface FieldList extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Fields</b></em>' containment reference list.
   * <p>
   * A list of fields in which this fields' key fields are contained.
   * </p>
   * 
   * @return the value of the '<em>Fields</em>' containment reference list.
   * @see de.dalrivex.erp.metamodel.schema.Element
   * @model containment="true"
   */
  EList<Element> getFields();
}

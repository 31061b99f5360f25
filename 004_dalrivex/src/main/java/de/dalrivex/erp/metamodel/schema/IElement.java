package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         The base interface for all IStructuredElement.
 *         </p>
 * 
 */
public interface IElement extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Comment</b></em>' containment reference.
   * <p>
   * The IElements' documentation.
   * </p>
   * 
   * @return the value of the '<em>Comment</em>' containment reference.
   * @see de.dalrivex.erp.metamodel.schema.Comment
   * @see #setComment(Comment)
   * @model containment="true"
   */
  Comment getComment();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.IElement#getComment <em>Comment</em>}' containment reference.
   * <p>
   * The IElements' documentation.
   * </p>
   * 
   * @param value the new value of the '<em>Comment</em>' containment reference.
   * @see de.dalrivex.erp.metamodel.schema.Comment
   * @see #getComment()
   * @generated
   */
  void setComment(Comment value);
}

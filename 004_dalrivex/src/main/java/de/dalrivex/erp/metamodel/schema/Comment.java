package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         Element that holds comments for methods or objects.
 *         </p>
 * 
 */
public interface Comment extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Comment</b></em>' attribute.
   * <p>
   * The comment itself.
   * </p>
   * 
   * @return the value of the '<em>Comment</em>' attribute.
   * @see #setComment(String)
   * @model
   */
  String getComment();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Comment#getComment <em>Comment</em>}' attribute.
   * <p>
   * The comment itself.
   * </p>
   * 
   * @param value the new value of the '<em>Comment</em>' attribute.
   * @see #getComment()
   * @generated
   */
  void setComment(String value);

}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         Interface for all IStructuredElement.
 *         </p>
 * 
 */
public interface IMeta extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Meta</b></em>' containment reference.
   * 
   * @return the value of the '<em>Meta</em>' containment reference.
   * @see #setMeta(Metadata)
   * @model containment="true"
   */
  Metadata getMeta();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.IMeta#getMeta <em>Meta</em>}' containment reference.
   * 
   * @param value the new value of the '<em>Meta</em>' containment reference.
   * @see #getMeta()
   * @generated
   */
  void setMeta(Metadata value);

  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * <p>
   * The name of the described item, e.h. the infosystems name.
   * </p>
   * 
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   * @model
   */
  String getName();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.IMeta#getName <em>Name</em>}' attribute.
   * <p>
   * The name of the described item, e.h. the infosystems name.
   * </p>
   * 
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   * @generated
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Description</b></em>' attribute.
   * <p>
   * The infosystems description.
   * </p>
   * 
   * @return the value of the '<em>Description</em>' attribute.
   * @see #setDescription(String)
   * @model
   */
  String getDescription();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.IMeta#getDescription <em>Description</em>}' attribute.
   * <p>
   * The infosystems description.
   * </p>
   * 
   * @param value the new value of the '<em>Description</em>' attribute.
   * @see #getDescription()
   * @generated
   */
  void setDescription(String value);

}

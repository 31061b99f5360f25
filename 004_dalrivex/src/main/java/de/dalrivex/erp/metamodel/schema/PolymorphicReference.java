package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.common.util.EList;

/**
 * 
 *         <p>
 *         A database entity can have one or more polymorphic reference
 *         declarations.
 *         </p>
 * 
 */
public interface PolymorphicReference
    extends de.dalrivex.erp.metamodel.schema.ERPType, de.dalrivex.erp.metamodel.schema.IElement {
  /**
   * Returns the value of the '<em><b>References</b></em>' reference list.
   * <p>
   * The referenced databases.
   * </p>
   * 
   * @return the value of the '<em>References</em>' reference list.
   * @see de.dalrivex.erp.metamodel.schema.Structure
   * @model
   */
  EList<Structure> getReferences();

  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * <p>
   * The polymorphic reference name.
   * </p>
   * 
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   * @model
   */
  String getName();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.PolymorphicReference#getName <em>Name</em>}' attribute.
   * <p>
   * The polymorphic reference name.
   * </p>
   * 
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   * @generated
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Identifier</b></em>' attribute.
   * <p>
   * The identifier is a field of each database being referenced. The
   * value of this field has to be unique within all referenced database
   * fields.
   * </p>
   * 
   * @return the value of the '<em>Identifier</em>' attribute.
   * @see #setIdentifier(String)
   * @model
   */
  String getIdentifier();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.PolymorphicReference#getIdentifier
   * <em>Identifier</em>}' attribute.
   * <p>
   * The identifier is a field of each database being referenced. The
   * value of this field has to be unique within all referenced database
   * fields.
   * </p>
   * 
   * @param value the new value of the '<em>Identifier</em>' attribute.
   * @see #getIdentifier()
   * @generated
   */
  void setIdentifier(String value);

}

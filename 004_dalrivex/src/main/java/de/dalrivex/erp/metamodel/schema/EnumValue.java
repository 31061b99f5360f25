package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         A enumeration description for an enumeration containing the
 *         enumeration id and a code for enumeration translation.
 *         </p>
 * 
 */
public interface EnumValue extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Id</b></em>' attribute.
   * <p>
   * The id for the enumeration value - the same id is referenced by an enum
   * field value for this enumeration.
   * </p>
   * 
   * @return the value of the '<em>Id</em>' attribute.
   * @see #setId(int)
   * @model
   */
  int getId();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.EnumValue#getId <em>Id</em>}' attribute.
   * <p>
   * The id for the enumeration value - the same id is referenced by an enum
   * field value for this enumeration.
   * </p>
   * 
   * @param value the new value of the '<em>Id</em>' attribute.
   * @see #getId()
   * @generated
   */
  void setId(int value);

  /**
   * Returns the value of the '<em><b>Code</b></em>' attribute.
   * <p>
   * The code is used for translations (string is begining of the .i18n files
   * code.XXX.... ).
   * </p>
   * 
   * @return the value of the '<em>Code</em>' attribute.
   * @see #setCode(int)
   * @model
   */
  int getCode();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.EnumValue#getCode <em>Code</em>}' attribute.
   * <p>
   * The code is used for translations (string is begining of the .i18n files
   * code.XXX.... ).
   * </p>
   * 
   * @param value the new value of the '<em>Code</em>' attribute.
   * @see #getCode()
   * @generated
   */
  void setCode(int value);

}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for string field type declarations.
 *         </p>
 * 
 */
public interface ABASText extends de.dalrivex.erp.metamodel.schema.ERPType {
  /**
   * Returns the value of the '<em><b>N</b></em>' attribute.
   * <p>
   * The length of the string.
   * </p>
   * 
   * @return the value of the '<em>N</em>' attribute.
   * @see #setN(int)
   * @model
   */
  int getN();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.ABASText#getN <em>N</em>}' attribute.
   * <p>
   * The length of the string.
   * </p>
   * 
   * @param value the new value of the '<em>N</em>' attribute.
   * @see #getN()
   * @generated
   */
  void setN(int value);

  /**
   * Returns the value of the '<em><b>Encoding</b></em>' attribute.
   * <p>
   * The supported {@link Encoding} types.
   * </p>
   * 
   * @return the value of the '<em>Encoding</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.Encoding
   * @see #setEncoding(Encoding)
   * @model
   */
  Encoding getEncoding();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.ABASText#getEncoding <em>Encoding</em>}' attribute.
   * <p>
   * The supported {@link Encoding} types.
   * </p>
   * 
   * @param value the new value of the '<em>Encoding</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.Encoding
   * @see #getEncoding()
   * @generated
   */
  void setEncoding(Encoding value);

  /**
   * Returns the value of the '<em><b>Trim</b></em>' attribute.
   * <p>
   * This value defines whether the field content will be trimmed on output.
   * </p>
   * 
   * @return the value of the '<em>Trim</em>' attribute.
   * @see #setTrim(boolean)
   * @model
   */
  boolean isTrim();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.ABASText#isTrim <em>Trim</em>}' attribute.
   * <p>
   * This value defines whether the field content will be trimmed on output.
   * </p>
   * 
   * @param value the new value of the '<em>Trim</em>' attribute.
   * @see #isTrim()
   * @generated
   */
  void setTrim(boolean value);

  /**
   * Returns the value of the '<em><b>Multiline</b></em>' attribute.
   * <p>
   * This value defines whether the string field can hold multiline content.
   * </p>
   * 
   * @return the value of the '<em>Multiline</em>' attribute.
   * @see #setMultiline(boolean)
   * @model
   */
  boolean isMultiline();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.ABASText#isMultiline <em>Multiline</em>}' attribute.
   * <p>
   * This value defines whether the string field can hold multiline content.
   * </p>
   * 
   * @param value the new value of the '<em>Multiline</em>' attribute.
   * @see #isMultiline()
   * @generated
   */
  void setMultiline(boolean value);

  /**
   * Returns the value of the '<em><b>Normed</b></em>' attribute.
   * <p>
   * This value defines whether the string field is pre-normed.
   * </p>
   * 
   * @return the value of the '<em>Normed</em>' attribute.
   * @see #setNormed(boolean)
   * @model
   */
  boolean isNormed();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.ABASText#isNormed <em>Normed</em>}' attribute.
   * <p>
   * This value defines whether the string field is pre-normed.
   * </p>
   * 
   * @param value the new value of the '<em>Normed</em>' attribute.
   * @see #isNormed()
   * @generated
   */
  void setNormed(boolean value);
}

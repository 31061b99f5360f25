package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         Permission settings holding a configuration variable and a
 *         {@link GroupSelectability}.
 *         </p>
 * 
 */
public interface CorePermision extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Configuration Variable</b></em>' attribute.
   * <p>
   * The configuration variable of the permission.
   * </p>
   * 
   * @return the value of the '<em>Configuration Variable</em>' attribute.
   * @see #setConfigurationVariable(String)
   * @model
   */
  String getConfigurationVariable();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.CorePermision#getConfigurationVariable
   * <em>Configuration Variable</em>}' attribute.
   * <p>
   * The configuration variable of the permission.
   * </p>
   * 
   * @param value the new value of the '<em>Configuration Variable</em>' attribute.
   * @see #getConfigurationVariable()
   * @generated
   */
  void setConfigurationVariable(String value);

  /**
   * Returns the value of the '<em><b>Selectability</b></em>' attribute.
   * <p>
   * An entry for {@link GroupSelectability}.
   * </p>
   * 
   * @return the value of the '<em>Selectability</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.GroupSelectability
   * @see #setSelectability(GroupSelectability)
   * @model
   */
  GroupSelectability getSelectability();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.CorePermision#getSelectability
   * <em>Selectability</em>}' attribute.
   * <p>
   * An entry for {@link GroupSelectability}.
   * </p>
   * 
   * @param value the new value of the '<em>Selectability</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.GroupSelectability
   * @see #getSelectability()
   * @generated
   */
  void setSelectability(GroupSelectability value);

}

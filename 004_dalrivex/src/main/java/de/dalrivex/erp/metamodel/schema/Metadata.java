package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         The metadata object that holds additional information about the
 *         element.
 *         </p>
 * 
 */
public interface Metadata extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Dev</b></em>' attribute.
   * <p>
   * The developer who created or edited the element contained in metadata.
   * </p>
   * 
   * @return the value of the '<em>Dev</em>' attribute.
   * @see #setDev(String)
   * @model
   */
  String getDev();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Metadata#getDev <em>Dev</em>}' attribute.
   * <p>
   * The developer who created or edited the element contained in metadata.
   * </p>
   * 
   * @param value the new value of the '<em>Dev</em>' attribute.
   * @see #getDev()
   * @generated
   */
  void setDev(String value);

  /**
   * Returns the value of the '<em><b>Audit</b></em>' attribute.
   * <p>
   * The audit information of the element.
   * </p>
   * 
   * @return the value of the '<em>Audit</em>' attribute.
   * @see #setAudit(String)
   * @model
   */
  String getAudit();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Metadata#getAudit <em>Audit</em>}' attribute.
   * <p>
   * The audit information of the element.
   * </p>
   * 
   * @param value the new value of the '<em>Audit</em>' attribute.
   * @see #getAudit()
   * @generated
   */
  void setAudit(String value);

  /**
   * Returns the value of the '<em><b>Version</b></em>' attribute.
   * <p>
   * The version of the element.
   * </p>
   * 
   * @return the value of the '<em>Version</em>' attribute.
   * @see #setVersion(String)
   * @model
   */
  String getVersion();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Metadata#getVersion <em>Version</em>}' attribute.
   * <p>
   * The version of the element.
   * </p>
   * 
   * @param value the new value of the '<em>Version</em>' attribute.
   * @see #getVersion()
   * @generated
   */
  void setVersion(String value);

}

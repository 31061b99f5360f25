package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.common.util.EList;

/**
 * 
 *         <p>
 *         A list of aliases.
 *         </p>
 * 
 */
public interface AliasList extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Aliases</b></em>' containment reference list.
   * <p>
   * Each list of aliases can contain one or more aliases - to switch between field descriptions per datarecord pool.
   * </p>
   * 
   * @return the value of the '<em>Aliases</em>' containment
   *         reference list.
   * @see de.dalrivex.erp.metamodel.schema.Alias
   * @model containment="true"
   */
  EList<Alias> getAliases();
}

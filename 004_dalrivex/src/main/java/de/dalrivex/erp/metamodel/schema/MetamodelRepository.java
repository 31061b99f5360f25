package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.common.util.EList;

/**
 * 
 *         <p>
 *         The repository object maintaining the databases and inforsystems.
 *         </p>
 * 
 */
public interface MetamodelRepository extends org.eclipse.emf.ecore.EObject {
  /**
   * Returns the value of the '<em><b>Databases</b></em>' containment reference list.
   * <p>
   * The listing of database elements.
   * </p>
   * 
   * @return the value of the '<em>Databases</em>' containment reference list.
   * @see de.dalrivex.erp.metamodel.schema.Database
   * @model containment="true"
   */
  EList<Database> getDatabases();

  /**
   * Returns the value of the '<em><b>Infosystems</b></em>' containment reference list.
   * <p>
   * The listing of infosystem elements.
   * </p>
   * 
   * @return the value of the '<em>Infosystems</em>' containment reference list.
   * @see de.dalrivex.erp.metamodel.schema.Infosystem
   * @model containment="true"
   */
  EList<Infosystem> getInfosystems();

  /**
   * Returns the value of the '<em><b>Polymorphs</b></em>' containment reference list.
   * <p>
   * The listing of {@link PolymorphicReference} elements of polymorphic
   * entities.
   * </p>
   * 
   * @return the value of the '<em>Polymorphs</em>' containment reference list.
   * @see de.dalrivex.erp.metamodel.schema.PolymorphicReference
   * @model containment="true"
   */
  EList<PolymorphicReference> getPolymorphs();

}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for type declarations.
 *         </p>
 * 
 */
public interface ERPType extends org.eclipse.emf.ecore.EObject {
}

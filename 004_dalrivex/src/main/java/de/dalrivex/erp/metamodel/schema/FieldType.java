package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         Marker interface for field types.
 *         </p>
 * 
 */
public interface FieldType extends org.eclipse.emf.ecore.EObject {}

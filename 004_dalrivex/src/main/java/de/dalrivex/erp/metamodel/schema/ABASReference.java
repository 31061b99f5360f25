package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for reference field type declarations.
 *         </p>
 * 
 */
public interface ABASReference extends de.dalrivex.erp.metamodel.schema.ERPType {

}

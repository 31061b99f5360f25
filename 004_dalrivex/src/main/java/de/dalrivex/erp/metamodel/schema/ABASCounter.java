package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for counter field type declarations.
 *         </p>
 * 
 */
public interface ABASCounter extends de.dalrivex.erp.metamodel.schema.ERPType {

}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for year field type declarations.
 *         </p>
 * 
 */
public interface ABASYear extends de.dalrivex.erp.metamodel.schema.ERPType {

}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for time field type declarations.
 *         </p>
 * 
 */
public interface ABASTime extends de.dalrivex.erp.metamodel.schema.ERPType {

}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for period field type declarations.
 *         </p>
 * 
 */
public interface ABASPeriod extends de.dalrivex.erp.metamodel.schema.ERPType {

}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for fiscal year field type declarations.
 *         </p>
 * 
 */
public interface FiscalYear extends de.dalrivex.erp.metamodel.schema.ERPType {

}

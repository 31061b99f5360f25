package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for date field type declarations.
 *         </p>
 * 
 */
public interface ABASDate extends de.dalrivex.erp.metamodel.schema.ERPType {

}

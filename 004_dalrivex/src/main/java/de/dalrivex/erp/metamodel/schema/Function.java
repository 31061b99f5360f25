package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for function field type declarations.
 *         </p>
 * 
 */
public interface Function extends de.dalrivex.erp.metamodel.schema.ERPType {

}

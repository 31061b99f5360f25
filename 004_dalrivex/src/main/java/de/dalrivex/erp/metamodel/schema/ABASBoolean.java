package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for Boolean field type declarations.
 *         </p>
 * 
 */
public interface ABASBoolean extends de.dalrivex.erp.metamodel.schema.ERPType {

}

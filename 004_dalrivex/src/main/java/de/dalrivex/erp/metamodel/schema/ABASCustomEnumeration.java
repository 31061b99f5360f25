package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for custom enumeration field type
 *         declarations.
 *         </p>
 * 
 */
public interface ABASCustomEnumeration extends de.dalrivex.erp.metamodel.schema.ERPType {

}

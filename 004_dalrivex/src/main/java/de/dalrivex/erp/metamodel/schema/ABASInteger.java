package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for integer field type declarations.
 *         </p>
 * 
 */
public interface ABASInteger extends de.dalrivex.erp.metamodel.schema.Number {

}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for double field type declarations.
 *         </p>
 * 
 */
public interface ABASDouble extends de.dalrivex.erp.metamodel.schema.Number {

}

package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for free text field type declarations.
 *         </p>
 * 
 */
public interface FreeText extends de.dalrivex.erp.metamodel.schema.ABASText {

}

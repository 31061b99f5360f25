package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         This is the base class for resource field type declarations.
 *         </p>
 * 
 */
public interface ABASResource extends de.dalrivex.erp.metamodel.schema.ERPType {

}

package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.ABASCustomEnumeration}.
 */
public interface ABASCustomEnumerationValidator {
	/**
	 * Only a whole-object check; no per-feature checks are declared here.
	 */
	boolean validate();
}

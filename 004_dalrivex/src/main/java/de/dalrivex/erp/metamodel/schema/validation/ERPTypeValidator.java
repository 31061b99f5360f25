package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.ERPType}.
 */
public interface ERPTypeValidator {
	/**
	 * Declares no per-feature checks; only the object as a whole is validated.
	 */
	boolean validate();
}

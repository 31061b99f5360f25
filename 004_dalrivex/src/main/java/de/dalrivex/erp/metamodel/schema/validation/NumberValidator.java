package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Number}.
 */
public interface NumberValidator {
	boolean validate();

	/**
	 * The positive-only flag is a primitive boolean and cannot be null.
	 */
	boolean validatePositiveOnly(boolean value);
}

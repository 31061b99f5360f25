package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Group}.
 */
public interface GroupValidator {
	boolean validate();

	/**
	 * The group number is a primitive int, so it is never null.
	 */
	boolean validateNumber(int value);
}

package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.ABASEnumeration}.
 */
public interface ABASEnumerationValidator {
	boolean validate();

	/**
	 * The id arrives as a primitive int, so null cannot be passed.
	 */
	boolean validateId(int value);
}

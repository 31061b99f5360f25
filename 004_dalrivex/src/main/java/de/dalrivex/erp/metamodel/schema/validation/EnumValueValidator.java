package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.EnumValue}.
 */
public interface EnumValueValidator {
	boolean validate();

	/**
	 * Id and code are separate int checks, each validated on its own.
	 */
	boolean validateId(int value);
	boolean validateCode(int value);
}

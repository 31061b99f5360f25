package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.I18n}.
 */
public interface I18nValidator {
	boolean validate();

	/**
	 * The i18n id is checked as a primitive int value, never null.
	 */
	boolean validateId(int value);
}

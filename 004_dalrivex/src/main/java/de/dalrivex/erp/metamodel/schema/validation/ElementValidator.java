package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Element}.
 */
public interface ElementValidator {
	boolean validate();

	/**
	 * Only the name has its own check on this type, as a String.
	 */
	boolean validateName(String value);
}

package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Infosystem}.
 */
public interface InfosystemValidator {
	boolean validate();

	/**
	 * Only the id has its own check, taken as a primitive int.
	 */
	boolean validateId(int value);
}

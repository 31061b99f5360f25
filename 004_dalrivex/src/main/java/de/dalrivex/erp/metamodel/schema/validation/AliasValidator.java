package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Field;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Alias}.
 */
public interface AliasValidator {
	boolean validate();

	/**
	 * The alias value is typed as a Field, not as a string.
	 */
	boolean validateValue(Field value);
}

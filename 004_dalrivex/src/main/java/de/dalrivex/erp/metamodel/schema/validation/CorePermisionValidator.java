/*
 * Declares a no-argument validate() and two attribute checks, one for a configuration-variable
 * string and one for a GroupSelectability value.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.GroupSelectability;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.CorePermision}.
 */
public interface CorePermisionValidator {
	boolean validate();

	boolean validateConfigurationVariable(String value);
	boolean validateSelectability(GroupSelectability value);
}

package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.InheritType;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.InheritReference}.
 */
public interface InheritReferenceValidator {
	boolean validate();

	/**
	 * The inherit type arrives as an InheritType value rather than a string.
	 */
	boolean validateType(InheritType value);
}

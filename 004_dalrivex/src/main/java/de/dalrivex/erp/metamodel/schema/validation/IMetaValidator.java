package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Metadata;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.IMeta}.
 */
public interface IMetaValidator {
	boolean validate();

	/**
	 * Metadata, name and description are checked through separate methods.
	 */
	boolean validateMeta(Metadata value);
	boolean validateName(String value);
	boolean validateDescription(String value);
}

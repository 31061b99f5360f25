package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Element;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.FieldReference}.
 */
public interface FieldReferenceValidator {
	boolean validate();

	/**
	 * Both the referenced field and the overridden attributes are typed Element, not Field.
	 */
	boolean validateReferencedField(Element value);
	boolean validateOverriddenAttributes(Element value);
}

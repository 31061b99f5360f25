/*
 * Declares validate() plus checks for the EList of referenced Structure entries and for two
 * strings, a name and an identifier.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Structure;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.PolymorphicReference}.
 */
public interface PolymorphicReferenceValidator {
	boolean validate();

	boolean validateReferences(EList<Structure> value);
	boolean validateName(String value);
	boolean validateIdentifier(String value);
}

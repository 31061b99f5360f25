/*
 * Declares validate() plus checks for a structured element's EList of Structure entries and its
 * I18n value, each returning a boolean.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.I18n;
import de.dalrivex.erp.metamodel.schema.Structure;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.IStructuredElement}.
 */
public interface IStructuredElementValidator {
	boolean validate();

	boolean validateStructureList(EList<Structure> value);
	boolean validateI18n(I18n value);
}

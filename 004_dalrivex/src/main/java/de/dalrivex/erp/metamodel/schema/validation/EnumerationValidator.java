/*
 * Declares validate() and per-attribute checks for an enumeration: its name, numeric id, I18n
 * value and the EList of its EnumValue entries.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.EnumValue;
import de.dalrivex.erp.metamodel.schema.I18n;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Enumeration}.
 */
public interface EnumerationValidator {
	boolean validate();

	boolean validateName(String value);
	boolean validateId(int value);
	boolean validateI18n(I18n value);
	boolean validateValues(EList<EnumValue> value);
}

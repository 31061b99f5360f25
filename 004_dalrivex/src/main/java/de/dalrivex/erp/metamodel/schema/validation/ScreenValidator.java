/*
 * Declares validate() plus checks for a screen: two I18n values, old and current, an int screen
 * number, a type string and a CorePermision.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.CorePermision;
import de.dalrivex.erp.metamodel.schema.I18n;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Screen}.
 */
public interface ScreenValidator {
	boolean validate();

	boolean validateI18n(I18n value);
	boolean validateOldI18n(I18n value);
	boolean validateScreen(int value);
	boolean validateType(String value);
	boolean validatePermissions(CorePermision value);
}

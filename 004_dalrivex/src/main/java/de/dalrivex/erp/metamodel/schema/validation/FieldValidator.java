/*
 * Declares checks for a field definition: a no-argument validate() plus one boolean check per
 * attribute, covering names and texts, flags, the array size, two ERPType values, visibility and
 * protection settings, the alias list and three priority strings.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.AliasList;
import de.dalrivex.erp.metamodel.schema.ERPType;
import de.dalrivex.erp.metamodel.schema.FOVisibility;
import de.dalrivex.erp.metamodel.schema.ScreenProtection;
import de.dalrivex.erp.metamodel.schema.ScreenVisibilityFlag;
import de.dalrivex.erp.metamodel.schema.VarTabProtection;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Field}.
 */
public interface FieldValidator {
	boolean validate();

	boolean validateEnglishName(String value);
	boolean validateDescription(String value);
	boolean validateVartab(VarTabProtection value);
	boolean validateSkipField(boolean value);
	boolean validateTranslated(boolean value);
	boolean validateArray(int value);
	boolean validateErpType(ERPType value);
	boolean validateLabel(String value);
	boolean validateHeading(String value);
	/**
	 * Overloaded with the next method; Java picks between them at compile time from the argument's
	 * declared type, ScreenProtection or ScreenVisibilityFlag, not from its runtime type.
	 */
	boolean validateScreenVisibility(ScreenProtection value);
	boolean validateScreenVisibility(ScreenVisibilityFlag value);
	boolean validateFoVisibility(FOVisibility value);
	boolean validateDeprecated(boolean value);
	boolean validateAliasList(AliasList value);
	boolean validateTable(boolean value);
	boolean validateNewErpType(ERPType value);
	boolean validateShowPriority(String value);
	boolean validatePriority(String value);
	boolean validateChangePriority(String value);
}

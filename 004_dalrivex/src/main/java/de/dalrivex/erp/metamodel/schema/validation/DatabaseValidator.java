/*
 * Declares checks for a database definition: a no-argument validate() plus one method per
 * attribute, each receiving the proposed value and returning a boolean.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.CorePermision;
import de.dalrivex.erp.metamodel.schema.Key;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Database}.
 */
public interface DatabaseValidator {
	boolean validate();

	/**
	 * Receives the whole EMF key list in one call rather than one key at a time.
	 */
	boolean validateKeys(EList<Key> value);
	boolean validateNumber(int value);
	boolean validateAbbreviation(String value);
	boolean validateUserDefinable(boolean value);
	boolean validateType(String value);
	boolean validatePermissions(CorePermision value);
	boolean validateHidden(boolean value);
	boolean validateIsMasterData(boolean value);
	boolean validateClassname(String value);
}

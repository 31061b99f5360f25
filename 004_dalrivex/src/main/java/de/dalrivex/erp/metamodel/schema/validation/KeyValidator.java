/*
 * Declares checks for a key definition: validate() plus one boolean check per attribute, among
 * them its type and status, number, owning Database, field names and groups.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.KeyStatus;
import de.dalrivex.erp.metamodel.schema.KeyType;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Key}.
 */
public interface KeyValidator {
	boolean validate();

	boolean validateName(String value);
	boolean validateType(KeyType value);
	boolean validateStatus(KeyStatus value);
	boolean validateNumber(int value);
	boolean validateInternalName(String value);
	boolean validateFields(EList<String> value);
	boolean validateDatabase(Database value);
	/**
	 * Groups arrive as boxed Integer elements, so unboxing a null entry would throw a
	 * NullPointerException.
	 */
	boolean validateGroups(EList<Integer> value);
	boolean validateItemPrep(String value);
}

/*
 * Declares validate() plus one boolean check per structure attribute, taking names, prefixes and
 * namespace as strings, the database number as an int, related Structure, Field, FieldList, Screen
 * and StructureType values, and a table-content flag.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.FieldList;
import de.dalrivex.erp.metamodel.schema.Screen;
import de.dalrivex.erp.metamodel.schema.Structure;
import de.dalrivex.erp.metamodel.schema.StructureType;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Structure}.
 */
public interface StructureValidator {
	boolean validate();

	boolean validatePrefix(String value);
	boolean validateNamespace(String value);
	/**
	 * Takes a Structure, the same type this interface describes, so a supertype can be checked
	 * with the same structure checks.
	 */
	boolean validateSupertype(Structure value);
	boolean validateDbNumber(int value);
	boolean validateRepresentativeField(Field value);
	boolean validateHeadFieldList(FieldList value);
	boolean validateTableFieldList(FieldList value);
	boolean validateStructureType(StructureType value);
	boolean validateScreens(EList<Screen> value);
	boolean validateSymbolicName(String value);
	boolean validateCName(String value);
	boolean validateHasTableContent(boolean value);
}

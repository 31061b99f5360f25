/*
 * Declares validate() plus checks for a reference: its target Structure and Database, a prefix
 * string, default overridden attributes given as an Element, and an EList of FieldReference
 * entries.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.Element;
import de.dalrivex.erp.metamodel.schema.FieldReference;
import de.dalrivex.erp.metamodel.schema.Structure;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Reference}.
 */
public interface ReferenceValidator {
	boolean validate();

	boolean validateReferencedStructure(Structure value);
	boolean validatePrefix(String value);
	boolean validateDefaultOverrridenAttributes(Element value);
	boolean validateFields(EList<FieldReference> value);
	boolean validateReferencedDatabase(Database value);
}

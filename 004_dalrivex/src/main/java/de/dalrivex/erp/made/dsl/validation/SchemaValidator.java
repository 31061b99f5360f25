/*
 * Reports an error when a field shares its name with another field in the same field list. It
 * finds the enclosing FieldList, walks all contents beneath it, and compares names with every
 * other Field found.
 */
package de.dalrivex.erp.made.dsl.validation;

import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.FieldList;
import de.dalrivex.erp.metamodel.schema.Reference;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.validation.Check;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

/**
 * This class contains custom validation rules.
 */
@SuppressWarnings("all")
public class SchemaValidator extends AbstractSchemaValidator {
	
	@Check
	public void checkFieldNameUniqueness(final Field field) {
		FieldList fieldList = null;
		final EObject obj = field.eContainer();
		// A field inside a Reference sits one level deeper, so its list is the container's
		// container; any other container is cast directly.
		if (obj instanceof Reference) {
			fieldList = (FieldList) field.eContainer().eContainer();
		} else {
			fieldList = (FieldList) field.eContainer();
		}
		// Passing true resolves proxies while walking, and the walk also reaches fields nested in
		// references.
		TreeIterator<Object> treeItem = EcoreUtil.getAllContents(fieldList, true);
		Iterator<Object> fieldListFilter = IteratorExtensions.<Object>filter(treeItem, (it) -> {
			return it instanceof Field;
		});
		List<Object> fieldList2 = IteratorExtensions.<Object>toList(fieldListFilter);
		for (Object fd: fieldList2) {
			Field field2 = (Field)fd;
			// One error is raised per other same-named field, with no feature attached; for
			// example, three fields named id give each of them two errors.
			if (field2.getName() != null && field2.getName().equals(field.getName()) && !field.equals(field2)) {
				String errorMsg = "Duplicate field name " + field.getName();
				error(errorMsg, null);
			}
		}
	}
}

package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Element;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.FieldList}.
 */
public interface FieldListValidator {
	boolean validate();

	/**
	 * Fields are typed as Element, so any Element subtype may appear in the list.
	 */
	boolean validateFields(EList<Element> value);
}

/*
 * Declares validate() plus one boolean check for each of three object-reference settings, typed
 * ReferenceSelection, ReferenceType and ViewType.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.ReferenceSelection;
import de.dalrivex.erp.metamodel.schema.ReferenceType;
import de.dalrivex.erp.metamodel.schema.ViewType;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.ObjectReference}.
 */
public interface ObjectReferenceValidator {
	boolean validate();

	boolean validateSelection(ReferenceSelection value);
	boolean validateReferenceType(ReferenceType value);
	boolean validateViewType(ViewType value);
}

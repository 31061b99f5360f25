package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Alias;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.AliasList}.
 */
public interface AliasListValidator {
	boolean validate();

	/**
	 * Gets the entire alias list in one call, not one alias at a time.
	 */
	boolean validateAliases(EList<Alias> value);
}

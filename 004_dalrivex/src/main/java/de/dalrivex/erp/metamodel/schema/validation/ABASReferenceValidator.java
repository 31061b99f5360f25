package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.ABASReference}.
 */
public interface ABASReferenceValidator {
	/**
	 * Only a whole-object check; no per-feature checks are declared here.
	 */
	boolean validate();
}

package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.FiscalYear}.
 */
public interface FiscalYearValidator {
	/**
	 * Only a whole-object check; no per-feature checks are declared here.
	 */
	boolean validate();
}

package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Metadata}.
 */
public interface MetadataValidator {
	boolean validate();

	/**
	 * Dev, audit and version are all checked as plain Strings.
	 */
	boolean validateDev(String value);
	boolean validateAudit(String value);
	boolean validateVersion(String value);
}

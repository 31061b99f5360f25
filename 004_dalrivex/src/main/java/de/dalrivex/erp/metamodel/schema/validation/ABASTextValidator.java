/*
 * Declares checks for text settings: a no-argument validate() plus one boolean check per
 * attribute, each taking the value to test.
 */
package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Encoding;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.ABASText}.
 */
public interface ABASTextValidator {
	boolean validate();

	boolean validateN(int value);
	boolean validateEncoding(Encoding value);
	boolean validateTrim(boolean value);
	boolean validateMultiline(boolean value);
	boolean validateNormed(boolean value);
}

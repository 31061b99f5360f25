package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.ERPTypeExpression}.
 */
public interface ERPTypeExpressionValidator {
	boolean validate();

	/**
	 * The expression is checked as raw String text, not in a parsed form.
	 */
	boolean validateExpression(String value);
}

package de.dalrivex.erp.metamodel.schema.validation;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.Comment}.
 */
public interface CommentValidator {
	boolean validate();

	/**
	 * Receives the comment text itself as a String, which may be null.
	 */
	boolean validateComment(String value);
}

package de.dalrivex.erp.metamodel.schema.validation;

import de.dalrivex.erp.metamodel.schema.Comment;

/**
 * A sample validator interface for {@link de.dalrivex.erp.metamodel.schema.IElement}.
 */
public interface IElementValidator {
	boolean validate();

	/**
	 * The comment is passed as a Comment object, not as plain text.
	 */
	boolean validateComment(Comment value);
}

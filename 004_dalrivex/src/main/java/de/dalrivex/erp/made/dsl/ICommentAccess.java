/*
 * Read access to stored comments; Guice uses CommentAccess when nothing else is bound.
 */
package de.dalrivex.erp.made.dsl;

import com.google.inject.ImplementedBy;

import org.eclipse.emf.ecore.EObject;

@ImplementedBy(CommentAccess.class) 
public interface ICommentAccess {

	public String getCommentFor(EObject semanticChild);
	
}

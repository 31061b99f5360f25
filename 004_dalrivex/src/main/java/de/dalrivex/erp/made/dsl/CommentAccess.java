/*
 * Singleton map from model object to trimmed comment text; adding again for an object replaces its
 * comment, and a null comment throws in trim.
 */
package de.dalrivex.erp.made.dsl;

import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

@Singleton
public class CommentAccess implements ICommentAccess {
	
	Map<EObject,String> comments = new HashMap<EObject,String>();

	public Map<EObject, String> getComments() {
		return comments;
	}

	public String getCommentFor(EObject object) {
		return comments.get(object);
	}
	
	public void addComment(EObject obj, String comment) {
		comments.put(obj, comment.trim());
	}
	
}

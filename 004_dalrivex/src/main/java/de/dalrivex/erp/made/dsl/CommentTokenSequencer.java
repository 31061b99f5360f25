/*
 * Writes stored comments back during serialization: before each assigned parser rule call, any
 * comment the shared singleton CommentAccess holds for the child is emitted as a single-line
 * comment, then normal hidden-token handling continues.
 */
package de.dalrivex.erp.made.dsl;

import com.google.inject.Inject;

import de.dalrivex.erp.made.dsl.services.SchemaGrammarAccess;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.serializer.sequencer.HiddenTokenSequencer;

public class CommentTokenSequencer extends HiddenTokenSequencer {
	
	@Inject
	SchemaGrammarAccess ga;
	
	@Inject
	CommentAccess ca;
	
    @Override
    public boolean enterAssignedParserRuleCall(RuleCall ruleCall, 
                    EObject semanticChild, ICompositeNode node) {
    	if (ca.getCommentFor(semanticChild) != null) {
    		delegate.acceptComment(ga.getSL_COMMENTRule(), "// " + ca.getCommentFor(semanticChild) + "\n", null);
    	}
    	return super.enterAssignedParserRuleCall(ruleCall, semanticChild, node);
    }
	
}

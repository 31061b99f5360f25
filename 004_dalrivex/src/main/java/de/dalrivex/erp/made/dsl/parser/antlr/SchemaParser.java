/*
 * Connects the generated ANTLR parser to Xtext by building an InternalSchemaParser over the token
 * stream with the injected grammar access. Parsing starts from the Database rule by default, and
 * whitespace and comments are hidden from the parser.
 */
package de.dalrivex.erp.made.dsl.parser.antlr;

import com.google.inject.Inject;

import de.dalrivex.erp.made.dsl.parser.antlr.internal.InternalSchemaParser;
import de.dalrivex.erp.made.dsl.services.SchemaGrammarAccess;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

public class SchemaParser extends AbstractAntlrParser {

	@Inject
	private SchemaGrammarAccess grammarAccess;

	@Override
	protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
		tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
	}

	@Override
	protected InternalSchemaParser createParser(XtextTokenStream stream) {
		// Grammar access must be injected or set before parsing, since each new parser receives
		// it.
		return new InternalSchemaParser(stream, getGrammarAccess());
	}

	@Override
	protected String getDefaultRuleName() {
		return "Database";
	}

	public SchemaGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}

	public void setGrammarAccess(SchemaGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
}

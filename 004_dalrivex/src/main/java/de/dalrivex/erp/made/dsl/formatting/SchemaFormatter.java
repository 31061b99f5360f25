/*
 * Sets layout rules for the schema language's formatter. Brace pairs indent their content and get
 * line breaks around them, and commas keep no space or break before them but break after. The
 * chosen keywords each start a new line, and comments allow a limited number of blank lines around
 * them.
 */
package de.dalrivex.erp.made.dsl.formatting;

import de.dalrivex.erp.made.dsl.services.SchemaGrammarAccess;

import java.util.Arrays;
import java.util.List;

import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.formatting.impl.AbstractDeclarativeFormatter;
import org.eclipse.xtext.formatting.impl.FormattingConfig;
import org.eclipse.xtext.util.Pair;

public class SchemaFormatter extends AbstractDeclarativeFormatter {

	protected void configureFormatting(FormattingConfig c) {

		SchemaGrammarAccess f = (SchemaGrammarAccess) getGrammarAccess();

		// findKeywordPairs matches each opening brace with its closing one, so the indentation
		// spans the block between them.
		for (Pair<Keyword, Keyword> pair : f.findKeywordPairs("{", "}")) {
			c.setIndentation(pair.getFirst(), pair.getSecond());

			c.setLinewrap(1).after(pair.getFirst());
			c.setLinewrap(1).before(pair.getSecond());
			c.setLinewrap(1).after(pair.getSecond());
		}

		for (Keyword comma : f.findKeywords(",")) {
			c.setNoLinewrap().before(comma);
			c.setNoSpace().before(comma);
			c.setLinewrap().after(comma);
		}

		for (String keyword : getKeywordsList()) {
			formatKeyword(c, f, keyword);
		}

		c.setLinewrap(1).before(f.getStructureTypeRule());

		// The arguments are minimum, default and maximum line breaks: zero to two before any
		// comment, and zero to one after a multi-line comment.
		c.setLinewrap(0, 1, 2).before(f.getSL_COMMENTRule());
		c.setLinewrap(0, 1, 2).before(f.getML_COMMENTRule());
		c.setLinewrap(0, 1, 1).after(f.getML_COMMENTRule());
	}

	protected void formatKeyword(FormattingConfig c, SchemaGrammarAccess f, String keyword) {
		for (Keyword ch : f.findKeywords(keyword)) {
			c.setLinewrap(1).before(ch);
		}
	}

	/**
	 * Each name is looked up as a grammar keyword; a name the grammar lacks matches nothing and
	 * adds no rule.
	 */
	protected List<String> getKeywordsList() {
		return Arrays.asList("varTypeNew", "foVisibility", "vartab", "screen", "englishName", "description", "label",
				"heading", "screenVisibility", "foVisibility", "table", "showPriority", "changePriority", "number",
				"classname", "structure", "head", "table");
	}
}

/*
 * Supplies ANTLR token definitions by opening the InternalSchema.tokens resource through this
 * class's class loader; the stream is null if it is absent.
 */
package de.dalrivex.erp.made.dsl.parser.antlr;

import java.io.InputStream;

import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;

public class SchemaAntlrTokenFileProvider implements IAntlrTokenFileProvider {

	@Override
	public InputStream getAntlrTokenFile() {
		ClassLoader classLoader = getClass().getClassLoader();
		return classLoader.getResourceAsStream("de/dalrivex/erp/made/dsl/parser/antlr/internal/InternalSchema.tokens");
	}
}

/*
 * Declares one lookup that turns a named type string into a resolved string.
 */
package de.dalrivex.ceks.jedp.internal.common.type.meta;

/**
 * Resolves named types.
 */
public interface ERPNamedTypeMapping {

	String resolveNamedType(final String arg);

}

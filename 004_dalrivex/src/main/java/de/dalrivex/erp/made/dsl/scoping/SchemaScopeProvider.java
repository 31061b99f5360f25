/*
 * Adds nothing; StandaloneDSLScopeProvider builds on this delegating provider.
 */
package de.dalrivex.erp.made.dsl.scoping;

@SuppressWarnings("all")
public class SchemaScopeProvider extends AbstractSchemaScopeProvider {
}

/*
 * Empty base that inherits delegating scope resolution unchanged from Xtext.
 */
package de.dalrivex.erp.made.dsl.scoping;

import org.eclipse.xtext.scoping.impl.DelegatingScopeProvider;

@SuppressWarnings("all")
public abstract class AbstractSchemaScopeProvider extends DelegatingScopeProvider {
}

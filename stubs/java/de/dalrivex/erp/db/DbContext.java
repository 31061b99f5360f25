package de.dalrivex.erp.db;

/**
 * Stand-in for the outside database-object library's database context (see {@link ContextManager}).
 */
public interface DbContext {

	void close();
}

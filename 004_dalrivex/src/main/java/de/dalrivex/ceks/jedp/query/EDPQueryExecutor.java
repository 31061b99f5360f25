package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.InvalidQueryException;

/**
 * Runs query descriptors against the session that created it.
 */
public interface EDPQueryExecutor {

	EDPQueryResult execute(EDPQueryDescriptor query) throws InvalidQueryException;
}

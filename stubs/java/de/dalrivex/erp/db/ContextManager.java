package de.dalrivex.erp.db;

import de.dalrivex.ceks.jedp.EDPConnectionProperties;
import de.dalrivex.ceks.jedp.EDPCredentialsProvider;

/**
 * Stand-in for the outside database-object library's entry point, which can't be had here: the
 * JFOP server finds its implementation as a service and asks it for database contexts. Only the
 * members the server calls.
 */
public interface ContextManager {

	/**
	 * @return the database context of the ERP process the FOP runs for
	 */
	DbContext getServerContext();

	/**
	 * @return a new database context that logs in with the given credentials
	 */
	DbContext createClientContext(EDPConnectionProperties connectionProperties, EDPCredentialsProvider credentials);
}

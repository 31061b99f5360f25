package de.dalrivex.eks.jfop.remote;

import de.dalrivex.erp.db.DbContext;

/**
 * The session of one ERP caller on the JFOP server: who called, the class loader the caller's FOPs
 * run in, session variables, and the caller's database contexts.
 */
public interface FOPSessionContext {

	ClassLoader getContextClassLoader();

	/**
	 * @return the server-side database context of this session, created on first use
	 */
	DbContext getDbContext();

	/**
	 * @return a new client database context under the given name
	 */
	DbContext newClientDbContext(String name);

	void set(Object key, Object value);

	Object get(Object key);

	Object remove(Object key);

	String getErpCallerID();

	String getErpHost();

	String getErpMandantDir();

	String getErpPID();

	int getErpPort();

	String getErpUserCode();

	String getErpUserLogin();

	long getCreationTime();

	boolean isDebug();

	void setDebug(boolean debug);

	boolean isInitialized();

	/**
	 * @return true where the server runs the sessions of many callers, each in threads of its own
	 */
	boolean isMultiThreaded();
}

package de.dalrivex.eks.jfop.remote.internal.server;

/**
 * Registers a Server's name and removes it again; either step may fail with
 * ServerNameServiceException.
 */
public interface ServerNameService {
	/**
	 * Register the name of the specified server.
	 * 
	 * @param server
	 *            The server to be registered.
	 */
	public void registerServer(Server server) throws ServerNameServiceException;

	/**
	 * Deregister the name of the specified server.
	 * 
	 * @param server
	 *            The server to be deregistered.
	 */
	public void deregisterServer(Server server) throws ServerNameServiceException;
}

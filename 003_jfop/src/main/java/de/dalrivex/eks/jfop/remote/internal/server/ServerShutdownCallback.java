package de.dalrivex.eks.jfop.remote.internal.server;

/**
 * The callback used by a {@link Server} to communicate shutdown and exit
 * events to an external party.
 */
public interface ServerShutdownCallback {

	/**
	 * This is called by the {@link Server} when it enters the shutdown phase.
	 * 
	 * @param server The server, that signalled a shutdown
	 */
	public void shutdownCalled(Server server);

	
	/**
	 * This is called by the {@link Server} when it is finished it's shutdown
	 * procedure and is about to exit.
	 * 
	 * @param server the server that quits.
	 */
	public void exit(Server server);
}

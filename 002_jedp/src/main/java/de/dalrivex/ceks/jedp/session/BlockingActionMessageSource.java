package de.dalrivex.ceks.jedp.session;

public interface BlockingActionMessageSource {

	/**
	 * Registers the given listener; remove it again with unregisterBlockingActionMessageListener.
	 */
	public void registerBlockingActionMessageListener(BlockingActionMessageListener listener);

	/**
	 * Unregisters the given listener
	 * @param listener the listener
	 * @return the unregistered listener
	 */
	public BlockingActionMessageListener unregisterBlockingActionMessageListener(BlockingActionMessageListener listener);

}

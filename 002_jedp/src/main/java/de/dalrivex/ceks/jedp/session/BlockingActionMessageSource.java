package de.dalrivex.ceks.jedp.session;

/**
 * Offers the option to register a listener for a blocking action
 */
public interface BlockingActionMessageSource {

  /**
   * Registers the provided listener. The client will be notified if an action blocks the user from interacting with
   * the gui
   *
   * @param listener object that listens for these blocking actions
   */
  void registerBlockingActionMessageListener(BlockingActionMessageListener listener);

  /**
   * Removes the provided listener. The listener will not be notified anymore
   *
   * @param listener object that is to be deregistered
   */
  BlockingActionMessageListener unregisterBlockingActionMessageListener(BlockingActionMessageListener listener);

}

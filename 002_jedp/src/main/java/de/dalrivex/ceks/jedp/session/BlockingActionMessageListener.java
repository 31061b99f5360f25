package de.dalrivex.ceks.jedp.session;

/**
 * Only notifyOnBlockingAction is abstract, so a lambda can act as listener; the finished callback
 * does nothing unless overridden.
 */
@FunctionalInterface
public interface BlockingActionMessageListener {

  /**
   * notifies the client about an action that blocks the gui for other interaction
   *
   * @param blockingAction the current blocking action
   */
  void notifyOnBlockingAction(BlockingActionMessage blockingAction);

  /**
   * Notifies the client that blocking for the provided blocking action has been finished.
   *
   * @param blockingAction the current blocking action
   */
  default void notifyOnBlockingActionFinished(BlockingActionMessage blockingAction) {
    // No implementation needed by default.
  }

}

/*
 * A thread in the given group that keeps its FOPRunnerRunnable reachable through getTarget.
 */
package de.dalrivex.eks.jfop.remote.internal.core;

public final class FOPRunnerThread extends Thread {

  private FOPRunnerRunnable target;

  public FOPRunnerThread(final ThreadGroup threadGroup, final FOPRunnerRunnable target) {
    super(threadGroup, target);
    this.target = target;
  }

  public FOPRunnerRunnable getTarget() {
    return target;
  }

}

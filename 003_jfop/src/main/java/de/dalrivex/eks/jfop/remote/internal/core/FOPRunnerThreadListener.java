/*
 * Callbacks that FOPRunnerRunnable makes on its own thread: around each call, on loop-ending
 * errors and when the loop ends.
 */
package de.dalrivex.eks.jfop.remote.internal.core;

public interface FOPRunnerThreadListener {

  void jfopCalled(Thread t, FOPSessionContextInternal ctx, JFOPCall call);

  void jfopFinished(Thread t, FOPSessionContextInternal ctx, JFOPCall call);

  void error(Thread thread, FOPSessionContextInternal ctx, Throwable e, String errmsg);

  void stopped(Thread t, FOPSessionContextInternal ctx);
}

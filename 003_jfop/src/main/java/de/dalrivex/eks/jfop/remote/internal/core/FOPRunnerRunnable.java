/*
 * Runs one server session on its own thread. After ctx.init, it repeatedly fetches the next call
 * through Communication.receiveJFOPCall, gets an instance from the context and runs it with
 * runFop, telling the listener before and after. Aborts and exceptions raised while a call runs
 * are sent back to the server, and the loop continues. Communication failures and Errors end the
 * loop and go to the listener's error method. The stop flag is checked only between calls. After
 * the loop ends, including after an error, the listener's stopped method is called unless the
 * context was destroyed.
 */
package de.dalrivex.eks.jfop.remote.internal.core;

import de.dalrivex.eks.jfop.AbortedException;
import de.dalrivex.eks.jfop.remote.CommunicationException;
import de.dalrivex.eks.jfop.remote.ConnectionLostException;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;
import de.dalrivex.eks.jfop.remote.internal.util.MiscTools;

import org.apache.log4j.Logger;
import org.codehaus.groovy.runtime.InvokerInvocationException;

public final class FOPRunnerRunnable implements Runnable {

  /**
   * Volatile so another thread can end the loop through stopRunning.
   */
  private transient volatile boolean stopRunning;
  private transient boolean isListening;
  private transient FOPRunnerThreadListener threadListener;
  private transient FOPSessionContextImpl ctx;


  private final static transient Logger log = FOPLogContext.CONTEXT_LOG;

  public FOPRunnerRunnable(FOPSessionContextImpl ctx, FOPRunnerThreadListener threadListener) {
    super();

    if (ctx == null) {
      throw new NullPointerException("ctx==null");
    }

    if (threadListener == null) {
      throw new NullPointerException("listener==null");
    }

    this.ctx = ctx;
    this.threadListener = threadListener;
  }

  public FOPSessionContextImpl getThreadSessionContext() {
    return ctx;
  }

  public void stopRunning() {
    stopRunning = true;
  }

  public synchronized boolean isListening() {
    return isListening;
  }

  public void run() {



    JFOPCall call = null;


    try {
      ctx.init();

      if (ctx.isDebug()) {
        try {
          log.trace("FOPRunnerThread loaded from: " + getClass().getProtectionDomain().getCodeSource().getLocation().getPath());
        } catch (Exception e) {
          MiscTools.verifyNoOutOfMemoryError(e);
          log.trace(e.getMessage(), e);
        }
      }


      while (!stopRunning) {
        // True while waiting for a call and while running it; the finally of each call resets it.
        this.isListening = true;


        try {
          call = ctx.getCommunication().receiveJFOPCall();
          threadListener.jfopCalled(Thread.currentThread(), ctx, call);
        } catch (AbortedException e) {
          MiscTools.verifyNoOutOfMemoryError(e);
          stopRunning();
          continue;
        } catch (ConnectionLostException e) {
          MiscTools.verifyNoOutOfMemoryError(e);
          log.warn("Connection lost while waiting for next JFOP call", e);
          stopRunning();
          continue;
        } catch (CommunicationException e) {
          // Goes to the outer handler, which passes it to the listener's error method.
          throw e;
        } catch (ThreadDeath e) {
          throw e;
        } catch (Throwable e) {
          throw new CommunicationException(ctx, "Get JFOP name and arguments", e);
        }


        try {
          if (ctx.isDebug()) {
            log.trace("Main: JFOPname=" + call.getFullName() + "(" + call.getFullName().length() + ")");
          }

          Object instance;
          instance = ctx.getInstance(call);

          // A null instance runs nothing and sends no report; the loop asks for the next call.
          if (instance != null) {
            int exstat = ctx.runFop(call, instance);
            threadListener.jfopFinished(Thread.currentThread(), ctx, call);

            if (ctx.isDebug()) {
              log.trace("Main: " + call.getFullName() + " finished, exitstate=" + exstat + " [context=" + ctx + "]");
            }
          }
        } catch (CommunicationException e) {
          throw e;
        } catch (AbortedException e) {
          MiscTools.verifyNoOutOfMemoryError(e);
          ctx.getCommunication().sputAbort();
        } catch (InvokerInvocationException e) {
          MiscTools.verifyNoOutOfMemoryError(e);
          if (e.getCause() != null) {
            ctx.getCommunication().sputException(e.getCause());
          } else {
            ctx.getCommunication().sputException(e);
          }
        } catch (Exception e) {
          MiscTools.verifyNoOutOfMemoryError(e);
          ctx.getCommunication().sputException(e);
        } catch (ThreadDeath e) {
          throw e;
        } catch (Error error) {
          ctx.getCommunication().sputException(error);
          throw new CommunicationException(ctx, "Fatal exception", error);
        } finally {
          this.isListening = false;
        }
      }
    } catch (CommunicationException e) {
      threadListener.error(Thread.currentThread(), ctx, e, null);
    } catch (ThreadDeath e) {
      // Drops the channel before reporting, so no further reads are attempted.
      ctx.getCommunication().disconnect();
      threadListener.error(Thread.currentThread(), ctx, e, null);
    } catch (Throwable error) {
      final CommunicationException e = new CommunicationException(ctx, "Error in run loop", error);
      threadListener.error(Thread.currentThread(), ctx, e, e.getMessage());
    } finally {
      this.isListening = false;
      // Clears the context class loader of the thread.
      Thread.currentThread().setContextClassLoader(null);

      // A destroyed context is dropped so that the stopped callback below is skipped.
      if (ctx.isDestroyed()) {
        ctx = null;
      }
    }


    if (ctx != null) {
      // In a single-threaded context the thread waits 3000 ms before reporting stopped; an
      // interrupt only cuts the wait short.
      if (!ctx.isMultiThreaded()) {
        try {
          Thread.sleep(3000);
        } catch (InterruptedException e) {
        }
      }

      if (ctx.isDebug()) {
        log.trace("Normal end [context=" + ctx + "]");
      }

      threadListener.stopped(Thread.currentThread(), ctx);
    }
  }
}

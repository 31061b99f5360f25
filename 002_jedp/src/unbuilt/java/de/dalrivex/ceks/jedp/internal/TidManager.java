/*
 * Hands out Tids, taking one from the queue of released Tids first and minting a new one from a
 * counter only when that queue is empty. The counter and the queue are both concurrent types, so
 * callers on different threads can share one manager.
 */
package de.dalrivex.ceks.jedp.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class TidManager {
  private final AtomicInteger tidCounter = new AtomicInteger();
  private final ConcurrentLinkedQueue<Tid> tidsToReuse = new ConcurrentLinkedQueue<Tid>();
  /**
   * Read once per class load, with "true" as the default; any other trimmed value, in any case,
   * turns reuse off, and released tids are then dropped.
   */
  private static final boolean reuseTidEnabled = "true".equalsIgnoreCase(System.getProperty("de.dalrivex.ceks.jedp.reuseTidEnabled", "true").trim());
  
  
  /**
   * only called by an EDPServerAction allocated from this TidManager
   * @param action the EDPServerAction to release
   */
  public void releaseTid(EDPServerAction action) {
    if (reuseTidEnabled) {
      tidsToReuse.offer(action.getTid());
    }
  }
  
  public Tid getTid()  {
    Tid tid = tidsToReuse.poll();
    if (tid == null) {
      // Fresh ids start at 1: with no tids queued, the first call gives Tid(1), the next gives
      // Tid(2).
      tid = new Tid(tidCounter.addAndGet(1));
    }
    return tid;
  }
}

package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.internal.EDPServerActionImpl;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class is responsible for reuse of EDP transaction IDs
 * 
 */
public class TidManager {
	private final AtomicInteger tidCounter = new AtomicInteger();

	private final ConcurrentLinkedQueue<Tid> tidsToReuse = new ConcurrentLinkedQueue<Tid>();

	/**
	 * Read once at class load; reuse is on unless the property holds something other than "true".
	 */
	private final static boolean reuseTidEnabled = "true".equalsIgnoreCase(System
			.getProperty("de.dalrivex.ceks.jedp.reuseTidEnabled", "true").trim());

	public TidManager() {
	}

	/**
	 * Releases the tid of an EDPServerAction for reuse, if reuse is enabled.
	 * 
	 * @param edpServerAction
	 *            the action whose tid is released
	 */
	public void releaseTid(EDPServerActionImpl edpServerAction) {
		if (reuseTidEnabled) {
			tidsToReuse.offer(edpServerAction.getTid());
		}
	}

	/**
	 * Get a free tid for an EDPServerAction.
	 * 
	 * @param edpServerAction
	 *            the action requesting a tid
	 * @return a released tid, or a new one if none is available
	 */
	public Tid getTid(EDPServerActionImpl edpServerAction) {
		// Released tids come back first, oldest first; the counter yields 1, 2, ... only when none
		// are queued.
		Tid tid = tidsToReuse.poll();
		if (tid == null) {
			tid = new Tid(tidCounter.addAndGet(1));
		}
		return tid;
	}
}

package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.Tid;
import de.dalrivex.ceks.jedp.TidManager;

/**
 * Base of the session, queries and editors: holds the transaction id that the session's
 * {@link TidManager} hands out and that the action's request lines carry.
 */
public abstract class EDPServerActionImpl {
	protected final TidManager tidManager;
	protected final Tid tid;

	protected EDPServerActionImpl(TidManager tidManager) {
		this.tidManager = tidManager;
		this.tid = tidManager.getTid(this);
	}

	public final Tid getTid() {
		return tid;
	}
}

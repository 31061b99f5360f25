/*
 * Runtime exception that can carry a session context and appends it to its message text.
 */
package de.dalrivex.eks.jfop.remote;

public class CommunicationException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so after Java serialization ctx is null and getMessage drops the context suffix.
	 */
	private transient FOPSessionContext ctx;

	public CommunicationException(FOPSessionContext ctx) {
		this.ctx = ctx;
	}

	public CommunicationException(FOPSessionContext ctx, String msg) {
		super(msg);
		this.ctx = ctx;
	}

	public CommunicationException(FOPSessionContext ctx, String msg, Throwable ex) {
		super(msg, ex);
		this.ctx = ctx;
	}

	@Override
	public String getMessage() {
		// A null message becomes empty, so with a context the result starts with " [context=" and
		// getMessage never returns null.
		StringBuilder msg = new StringBuilder(super.getMessage() != null ? super.getMessage() : "");
		if (ctx != null) {
			msg.append(" [context=" + ctx + "]");
		}
		return msg.toString();
	}
}

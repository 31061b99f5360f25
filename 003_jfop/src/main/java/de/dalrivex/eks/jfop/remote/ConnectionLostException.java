/*
 * A CommunicationException for a broken link: both constructors pass the session context and
 * message up, and the second also passes the underlying cause.
 */
package de.dalrivex.eks.jfop.remote;

/**
 * The connection to the ERP broke off.
 */
public class ConnectionLostException extends CommunicationException {

	private static final long serialVersionUID = 1L;

	public ConnectionLostException(FOPSessionContext ctx, String msg) {
		super(ctx, msg);
	}

	public ConnectionLostException(FOPSessionContext ctx, String msg, Throwable ex) {
		super(ctx, msg, ex);
	}
}

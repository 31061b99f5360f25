/*
 * Supplies logging context values (caller ID, PID, user code and user login) by reading EKS global
 * variables on first request and caching them per instance. It also holds three shared log4j
 * loggers, one each for security, server and context output.
 */
package de.dalrivex.eks.jfop.remote.internal.util;

import de.dalrivex.bootstrap.log.LogContext;
import de.dalrivex.eks.jfop.remote.EKS;

import org.apache.log4j.Logger;

public class FOPLogContext implements LogContext {

	public static final String SECURITY_LOG_NAME = "de.dalrivex.eks.jfop.remote.security";
	public static final String SERVER_LOG_NAME = "de.dalrivex.eks.jfop.remote.server";
	public static final String CONTEXT_LOG_NAME = "de.dalrivex.eks.jfop.remote.context";
	
	public static final Logger SECURITY_LOG = Logger.getLogger(SECURITY_LOG_NAME);
	public static final Logger SERVER_LOG = Logger.getLogger(SERVER_LOG_NAME);
	public static final Logger CONTEXT_LOG = Logger.getLogger(CONTEXT_LOG_NAME);

	private String aufrufernr;
	private String pid;
	private String bzeichen;
	private String loginname;
	
	@Override
	public String getCallerID() {
		// If EKS.Gvar returns null, nothing is cached, so the lookup runs again on the next call;
		// the same holds for the other three getters.
		if ( aufrufernr == null ) {
			aufrufernr = EKS.Gvar("aufrufernr");
		}
		return aufrufernr;
	}

	@Override
	public String getPID() {
		if ( pid == null ) {
			pid = EKS.Gvar("pid");
		}
		return pid;
	}

	@Override
	public String getUserCode() {
		if ( bzeichen == null ) {
			bzeichen = EKS.Gvar("bzeichen");
		}
		return bzeichen;
	}

	@Override
	public String getUserLogin() {
		if ( loginname == null ) {
			loginname = EKS.Gvar("loginname");
		}
		return loginname;
	}

}

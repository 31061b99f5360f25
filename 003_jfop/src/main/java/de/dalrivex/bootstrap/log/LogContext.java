package de.dalrivex.bootstrap.log;

/**
 * The ERP caller a thread works for, as its log lines name it.
 */
public interface LogContext {

	String getCallerID();

	String getPID();

	String getUserCode();

	String getUserLogin();
}

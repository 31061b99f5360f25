package de.dalrivex.eks.jfop.remote.internal.groovy;

import de.dalrivex.eks.jfop.FOPException;
import de.dalrivex.eks.jfop.FOPExitException;
import de.dalrivex.eks.jfop.remote.FOPRunnable;
import de.dalrivex.eks.jfop.remote.FOPSessionContext;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;

import groovy.lang.GroovyRuntimeException;

import org.apache.log4j.Logger;
import org.codehaus.groovy.runtime.InvokerHelper;
import org.codehaus.groovy.runtime.InvokerInvocationException;

/**
 * Runs a compiled Groovy script class as a FOP. An Integer result from the script becomes the
 * return value of runFop.
 */
public class GroovyFOPRunnable implements FOPRunnable {

	/**
	 * Logger for context information.
	 */
	private static final Logger log = FOPLogContext.CONTEXT_LOG;

	private Class<?> scriptClass;

	private FOPSessionContext ctx;

	public GroovyFOPRunnable(FOPSessionContext ctx, Class<?> scriptClass) {
		this.ctx = ctx;
		this.scriptClass = scriptClass;
	}

	/**
	 * @see de.dalrivex.eks.jfop.remote.FOPRunnable#runFop(String[])
	 */
	public int runFop(String[] args) throws FOPException {

		if (ctx.isDebug()) {
			log.trace("[GROOVY] GroovyFOPRunnable: runFop, class=" + scriptClass.getName() + ", class loader="
					+ scriptClass.getClassLoader());
		}

		try {
			// Instantiates the script class with args bound and runs it. Exceptions thrown by the
			// script arrive wrapped in InvokerInvocationException.
			Object retObj = InvokerHelper.runScript(scriptClass, args);

			if (ctx.isDebug()) {
				if (retObj != null) {
					log.trace("[GROOVY] " + scriptClass.getName() + " returned " + retObj + " ["
							+ retObj.getClass().getName() + "].");
				} else {
					log.trace("[GROOVY] " + scriptClass.getName() + " returned null.");
				}
			}

			// A null result and any non-Integer result, such as a Long or the String "3", all map
			// to 0.
			if (retObj == null || !(retObj instanceof Integer)) {
				return 0;
			}

			return ((Integer) retObj).intValue();
		} catch (InvokerInvocationException e) {
			/*
			 * The causal exception is propagated if it is FOP-specific, a
			 * RuntimeException or an Error. A GroovyRuntimeException cause is
			 * wrapped in a FOPException instead.
			 */

			if (ctx.isDebug()) {
				/*
				 * Also log the complete exception in debug mode, so that the
				 * message and stack trace are in the server side log.
				 */
				log.trace(e.getMessage(), e);
			}

			if (e.getCause() != null) {
				// GroovyRuntimeException is itself a RuntimeException, so this test must come
				// before the RuntimeException check below, or such causes would be rethrown
				// unwrapped.
				if (e.getCause() instanceof GroovyRuntimeException) {
					throw new FOPException("[GROOVY] Runtime exception.", e.getCause());
				}
				if (e.getCause() instanceof FOPException) {
					throw (FOPException) e.getCause();
				}
				if (e.getCause() instanceof FOPExitException) {
					throw (FOPExitException) e.getCause();
				}
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException) e.getCause();
				}
				if (e.getCause() instanceof Error) {
					throw (Error) e.getCause();
				}
			}
			// A null cause, or a checked cause that is not FOP-specific, falls through here, and
			// the unchecked InvokerInvocationException itself is rethrown.
			throw e;
		}

	}

}

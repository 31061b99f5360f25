/*
 * Keeps the server-side state of one client session that runs JFOPs: ERP identity values, a
 * lock-guarded map of session variables, a DbContext created on first use, per-session caches of
 * loaded classes and stateful instances, and the class loaders used to run them. init names the
 * thread, installs the context class loader, opens the connection and only then registers this
 * object as the thread-local context. A call then goes through getInstance, which picks a class
 * loader, reuses a cached stateful instance or runs loadClass and findClass, and runFop, which
 * executes the instance and sends its return code through the Communication. destroy clears the
 * caches and session state, closes the DbContext and releases the class loader.
 */
package de.dalrivex.eks.jfop.remote.internal.core;

import de.dalrivex.bootstrap.diag.DiagTrigger;
import de.dalrivex.bootstrap.log.Log4jConfigurator;
import de.dalrivex.bootstrap.log.LogContext;
import de.dalrivex.ceks.jedp.DefaultEDPCredentialsProvider;
import de.dalrivex.ceks.jedp.EDPConnectionProperties;
import de.dalrivex.eks.jfop.FOPException;
import de.dalrivex.eks.jfop.FOPExitException;
import de.dalrivex.eks.jfop.remote.CommunicationException;
import de.dalrivex.eks.jfop.remote.ContextRunnable;
import de.dalrivex.eks.jfop.remote.EKS;
import de.dalrivex.eks.jfop.remote.FO;
import de.dalrivex.eks.jfop.remote.FOPRunnable;
import de.dalrivex.eks.jfop.remote.FOPSessionContext;
import de.dalrivex.eks.jfop.remote.StatefulRunnable;
import de.dalrivex.eks.jfop.remote.internal.core.deploy.AppRepository;
import de.dalrivex.eks.jfop.remote.internal.core.deploy.ApplicationRef;
import de.dalrivex.eks.jfop.remote.internal.groovy.GroovyCompilationFailedException;
import de.dalrivex.eks.jfop.remote.internal.groovy.GroovyFOPRunnable;
import de.dalrivex.eks.jfop.remote.internal.groovy.GroovyLoader;
import de.dalrivex.eks.jfop.remote.internal.loader.ContextClassLoader;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;
import de.dalrivex.eks.jfop.remote.internal.util.MiscTools;
import de.dalrivex.erp.db.ContextManager;
import de.dalrivex.erp.db.DbContext;

import groovy.lang.Script;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

/**
 * The server-side context of a FOP session.
 * <p>
 * It holds the ERP session data, the session variables, the cached stateful
 * JFOP instances and the class loaders used to load and run JFOPs.
 * </p>
 */
public abstract class FOPSessionContextImpl implements FOPSessionContextInternal {

	private static final transient Logger log = FOPLogContext.CONTEXT_LOG;
	private static final transient Logger slog = FOPLogContext.SERVER_LOG;

	/**
	 * Threads started from a thread that holds a context inherit the same reference; init sets it
	 * and destroy removes it, but removal affects only the thread that calls destroy.
	 */
	private static final InheritableThreadLocal<FOPSessionContextImpl> threadLocalSessionCtx = new InheritableThreadLocal<FOPSessionContextImpl>();

	private Communication communication;
	private String erpHost = "";
	private int erpPort;
	private String erpCallerID = "";
	private String erpPID;
	private String erpMandantDir = "";
	private String erpUserCode = "";
	private String erpUserLogin = "";
	/**
	 * Every access goes through sessionVariablesLock. Because a HashMap is used, null keys and
	 * values are allowed, and get returns null both for a missing key and for a key stored with
	 * null.
	 */
	private Map<Object, Object> sessionVariables = new HashMap<Object, Object>();
	private Lock sessionVariablesLock = new ReentrantLock();

	private boolean debug = false;
	private JFOPCall currentCall;
	private final long creationTime = System.currentTimeMillis();
	private boolean initialized = false;
	/**
	 * Guards the one-time registration of log context values, which happens either in
	 * initLogContext on the multi-threaded path or in loadClass on the single-threaded path.
	 */
	private transient boolean logInitialized = false;

	private final transient Map<String, StatefulRunnable> statefulInstances = new HashMap<String, StatefulRunnable>();
	/**
	 * A cache from class name to Class that findClass uses; an entry is overwritten when the name
	 * is looked up through a different loader.
	 */
	private final transient Map<String, Class<?>> localJFOPClasses = new HashMap<String, Class<?>>();

	private transient ContextClassLoader contextClassLoader;
	private DbContext dbObjectsContext;
	private ContextManager contextManager;
	private final AppRepository sharedRepository;
	/**
	 * Built on first application lookup and then reused for the rest of the session.
	 */
	private AppRepository contextRepository;
	private final boolean enableClearReferences;

	protected FOPSessionContextImpl(AppRepository sharedRepository,
			ContextClassLoader contextClassLoader, boolean enableClearReferences) {
		this.sharedRepository = sharedRepository;
		this.contextClassLoader = contextClassLoader;
		this.enableClearReferences = enableClearReferences;
	}

	/**
	 * Uses no shared repository and disables clear-references; the ContextClassLoader gets this
	 * class's own loader as its parent.
	 */
	public FOPSessionContextImpl() {
		this(null, new ContextClassLoader(FOPSessionContextImpl.class.getClassLoader(),
				false), false);
	}

	@Override
	public ClassLoader getContextClassLoader() {
		// destroy sets contextClassLoader to null, so after that this falls back to the loader of
		// the runtime class.
		return contextClassLoader != null ? contextClassLoader : getClass().getClassLoader();
	}

	/**
	 * Returns the <code>DbContext</code> instance which provides access to the
	 * database; it is created on first use.
	 */
	@Override
	public synchronized DbContext getDbContext() {
		// Runs inside the synchronized method, so concurrent first calls share one server context;
		// destroy closes it and resets it to null, and the next call creates a new one.
		if (dbObjectsContext == null) {
			dbObjectsContext = getContextManager().getServerContext();
		}
		return dbObjectsContext;
	}

	@Override
	public DbContext newClientDbContext(String name) {
		// Each call builds a new client context that is not cached. destroy does not close it, so
		// the caller owns it. The credentials come from the global variable "einmalpw".
		EDPConnectionProperties cp = new EDPConnectionProperties(null, name);
		return getContextManager().createClientContext(cp,
				new DefaultEDPCredentialsProvider(EKS.Gvar("einmalpw")));
	}

	/**
	 * Initializes the ContextManager instance.<br/>
	 * note: this method uses the variable <code>contextClassLoader</code>, this
	 * variable has to be assigned before any calls to this method.
	 * 
	 * @return the ContextManager instance.
	 */
	private synchronized ContextManager getContextManager() {
		if (contextManager == null) {
			// Only the first provider found through contextClassLoader is used and any further
			// providers are ignored; if none is found, a diagnostic naming ContextManager is
			// raised through DiagTrigger.
			Iterator<ContextManager> providers = ServiceLoader.load(ContextManager.class,
					contextClassLoader).iterator();
			if (providers.hasNext()) {
				contextManager = providers.next();
			} else {
				DiagTrigger.throwDiag("Service Provider for AJO not found.",
						new Object[] { ContextManager.class });
			}
		}
		return contextManager;
	}

	@Override
	public void set(Object key, Object value) {
		// The lock is taken before the try block, so the finally block only unlocks a lock that
		// this thread actually holds; remove and destroy follow the same pattern.
		sessionVariablesLock.lock();
		try {
			sessionVariables.put(key, value);
		} finally {
			sessionVariablesLock.unlock();
		}
	}

	@Override
	public Object get(Object key) {
		sessionVariablesLock.lock();
		try {
			return sessionVariables.get(key);
		} finally {
			sessionVariablesLock.unlock();
		}
	}

	@Override
	public Object remove(Object key) {
		sessionVariablesLock.lock();
		try {
			return sessionVariables.remove(key);
		} finally {
			sessionVariablesLock.unlock();
		}
	}

	@Override
	public String getErpCallerID() {
		return erpCallerID;
	}

	@Override
	public String getErpHost() {
		return erpHost;
	}

	@Override
	public String getErpMandantDir() {
		return erpMandantDir;
	}

	@Override
	public String getErpPID() {
		return erpPID;
	}

	@Override
	public int getErpPort() {
		return erpPort;
	}

	@Override
	public String getErpUserCode() {
		return erpUserCode;
	}

	@Override
	public String getErpUserLogin() {
		return erpUserLogin;
	}

	@Override
	public long getCreationTime() {
		return creationTime;
	}

	@Override
	public boolean isDebug() {
		return debug;
	}

	@Override
	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	@Override
	public boolean isInitialized() {
		return initialized;
	}

	@Override
	public JFOPCall getCurrentCall() {
		return currentCall;
	}

	@Override
	public Communication getCommunication() {
		return communication;
	}

	@Override
	public void destroy() {
		// The thread-local is removed for the calling thread only. The caches are emptied and the
		// DbContext is closed before the class loader is destroyed, so the loader is released
		// after the instances it defined are dropped.
		threadLocalSessionCtx.remove();
		setInitialized(false);
		setCurrentCall(null);
		statefulInstances.clear();
		localJFOPClasses.clear();
		if (dbObjectsContext != null) {
			dbObjectsContext.close();
			dbObjectsContext = null;
		}
		sessionVariablesLock.lock();
		try {
			sessionVariables.clear();
		} finally {
			sessionVariablesLock.unlock();
		}
		contextClassLoader.destroy();
		contextClassLoader = null;
		// Set only here and never reset, so isDestroyed stays true for the rest of this object's
		// life.
		destroyed = true;
		if (isDebug()) {
			log.trace("Context destroyed [context=" + this + "].");
		}
	}

	private boolean destroyed = false;

	@Override
	public boolean isDestroyed() {
		return destroyed;
	}

	/**
	 * @return the context for the current thread.
	 */
	public static FOPSessionContext getSessionContext() {
		// Returns null on a thread where no context was set and none was inherited.
		return threadLocalSessionCtx.get();
	}

	/**
	 * Initializes the session context: names the current thread, sets its
	 * context class loader, opens the connection and registers this instance as
	 * the thread-local context.
	 */
	protected void init() {
		// The name is built from values that must already be set; for caller ID "C1" and user code
		// "U7" it is "C1:foprunner-U7", and with the defaults still in place it is just
		// ":foprunner-".
		Thread.currentThread().setName(getThreadName(this));
		Thread.currentThread().setContextClassLoader(getContextClassLoader());
		try {
			// If opening the connection fails, the connection is torn down and the exception is
			// rethrown, so the thread-local context and the log context are never set.
			getCommunication().initConnection();
		} catch (CommunicationException ce) {
			getCommunication().disconnect();
			throw ce;
		}
		// mark this instance as current context.
		threadLocalSessionCtx.set(this);
		initLogContext();
	}

	protected void setCommunication(Communication communication) {
		this.communication = communication;
	}

	public void setErpCallerID(String erpCallerID) {
		this.erpCallerID = erpCallerID;
	}

	public void setErpHost(String erpHost) {
		this.erpHost = erpHost;
	}

	public void setErpMandantDir(String erpMandantDir) {
		this.erpMandantDir = erpMandantDir;
	}

	public void setErpPID(String erpPID) {
		this.erpPID = erpPID;
	}

	public void setErpPort(int erpPort) {
		this.erpPort = erpPort;
	}

	public void setErpUserCode(String erpUserCode) {
		this.erpUserCode = erpUserCode;
	}

	public void setErpUserLogin(String erpUserLogin) {
		this.erpUserLogin = erpUserLogin;
	}

	private void setCurrentCall(JFOPCall currentCall) {
		this.currentCall = currentCall;
	}

	private void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	/**
	 * Runs the given JFOP instance and sends the absolute value of its return
	 * code to the client.
	 */
	protected int runFop(JFOPCall call, Object instance) {
		// If an exception other than the two caught below escapes, nothing is returned and no
		// return code is sent; only currentCall is cleared.
		int ret = 0;
		try {
			if (isDebug()) {
				log.trace("Starting JFOP: " + call.getFullName() + " [context=" + this + ";call=" + call + "]");
				log.trace("Class " + instance.getClass().getName() + ": starting runFop [context=" + this + ";call="
						+ call + "]");
			}
			// The call is visible through getCurrentCall only while the JFOP runs; the finally
			// block clears it even when an exception propagates.
			setCurrentCall(call);

			call.setExecutionStart(System.currentTimeMillis());

			// ContextRunnable is checked first, so a class that implements both interfaces
			// receives this context and its arguments.
			if (instance instanceof ContextRunnable) {
				ret = ((ContextRunnable) instance).runFop(this, call.getArgs());
			} else if (instance instanceof FOPRunnable) {
				ret = ((FOPRunnable) instance).runFop(call.getArgs());
			} else {
				throw new ClassCastException("The class \"" + instance.getClass().getName()
						+ "\" is not a JFOP - it implements neither \"" + FOPRunnable.class.getName() + "\" nor \""
						+ ContextRunnable.class.getName() + "\".");
			}
		} catch (SecurityException e) {
			// security errors are reported as FOP errors
			if (isDebug()) {
				log.warn(e.getMessage(), e);
			}
			// A SecurityException is turned into an FOP error message and return code 1 instead of
			// propagating.
			EKS.fehler("Security: " + e.getMessage());
			ret = 1;
		} catch (FOPExitException e) {
			MiscTools.verifyNoOutOfMemoryError(e);
			// The second argument is true only when the exit exception does not carry an FO
			// expression; the exception's exit code becomes the return value.
			FO.fehler(e.getMessage(), !e.isFOExpression());
			ret = e.getExitCode();
		} finally {
			setCurrentCall(null);
		}
		// For example, exit code -3 is sent as 3. Integer.MIN_VALUE is the one exception: Math.abs
		// overflows on it and returns it unchanged, so it stays negative.
		ret = Math.abs(ret);
		getCommunication().sputReturn(ret);
		return ret;
	}

	/**
	 * Loads the {@link ClassLoader} for the given application.
	 * 
	 * @param name
	 *            the application name.
	 * @return the {@link ClassLoader} for the given application.
	 * @throws FOPException
	 *             if the application is not deployed.
	 */
	private ClassLoader getApplicationClassLoader(String name) throws FOPException {
		if (slog.isTraceEnabled()) {
			slog.trace("Looking up application \"" + name + "\".");
		}
		// Builds the lookup chain once: MANDANT_CONTEXT has HOMEDIR_CONTEXT as its parent, and
		// HOMEDIR_CONTEXT has sharedRepository as its parent. sharedRepository is null when the
		// default constructor was used.
		if (contextRepository == null) {
			AppRepository homeRepository = new AppRepository("HOMEDIR_CONTEXT",
					AppRepository.HOMEDIR_CONTEXT_APPS_BASE, enableClearReferences);
			homeRepository.setParentRepository(sharedRepository);
			contextRepository = new AppRepository("MANDANT_CONTEXT",
					AppRepository.MANDANTDIR_CONTEXT_APPS_BASE, enableClearReferences);
			contextRepository.setParentRepository(homeRepository);
		}
		// Lookups start at the mandant repository; a null result means the application was not
		// found, which is reported by the FOPException below.
		ApplicationRef appRef = contextRepository.lookupApplication(name);
		if (appRef != null) {
			if (slog.isTraceEnabled()) {
				slog.trace("Found application \"" + name + "\" in repository \""
						+ appRef.getAppRepository().getName() + "\".");
				slog.trace("Application classLoader instance: " + appRef.getApplication().getClassLoader());
			}
			return appRef.getApplication().getClassLoader();
		} else {
			throw new FOPException("The application \"" + name + "\" is not deployed!");
		}
	}

	private ClassLoader getClassLoader(JFOPCall call) throws FOPException {
		if (call.getApplication() != null) {
			if (slog.isTraceEnabled()) {
				log.trace("Application \"" + call.getApplication() + "\" requested.");
			}
			return getApplicationClassLoader(call.getApplication());
		} else {
			return getContextClassLoader();
		}
	}

	/**
	 * If necessary, registers the <code>Log4jConfigurator</code> context values
	 * for a multi-threaded environment.
	 */
	private void initLogContext() {
		// The anonymous LogContext reads the getters on each call, so ERP values set after
		// registration still appear in the logged values.
		if (!logInitialized && isMultiThreaded()) {
			LogContext logContext = new LogContext() {
				@Override
				public String getCallerID() {
					return getErpCallerID();
				}

				@Override
				public String getPID() {
					return getErpPID();
				}

				@Override
				public String getUserCode() {
					return getErpUserCode();
				}

				@Override
				public String getUserLogin() {
					return getErpUserLogin();
				}
			};
			new Log4jConfigurator().setContextValues(logContext);
			logInitialized = true;
		}

	}

	/**
	 * loads the class that implements the FOP.
	 * 
	 */
	private Class<?> loadClass(JFOPCall call, ClassLoader classLoader) throws CommunicationException {
		Class<?> jfopClass = null;
		try {
			String name = call.getName();

			if (isDebug()) {
				log.trace("ClassLoader: " + classLoader.getClass().getName() + " ("
						+ classLoader + ") [context=" + this + "]");
			}

			// The language comes from the extension: "java" and "class" map to Java, "groovy" maps
			// to Groovy, and any other extension, or none at all, takes the default branch, which
			// reports the error and returns null without sending start success.
			switch (call.getLanguage()) {
				case JFOPCall.LANGUAGE_GROOVY:
					if (isDebug()) {
						log.trace("[GROOVY] runFOP: request (G)FOP " + call.getFullName()
								+ "(strlen(name)=" + name.length() + ") [context=" + this + "]");
					}
					// a compiled class may already be available
					try {
						// A Groovy FOP is first looked up as a compiled class; only on
						// ClassNotFoundException is the script compiled through the GroovyLoader,
						// and only when the loader is a ContextClassLoader. Otherwise the
						// exception is rethrown and reported as class not found.
						jfopClass = findClass(name, classLoader);
					} catch (ClassNotFoundException e) {
						if (classLoader instanceof ContextClassLoader) {
							GroovyLoader groovyLoader = ((ContextClassLoader) classLoader).getGroovyLoader();
							if (slog.isTraceEnabled()) {
								slog.trace("[GROOVY] ClassLoader instance: " + groovyLoader);
							}
							if (isDebug()) {
								log.trace("[GROOVY] Loading script \"" + name + "\".");
							}
							jfopClass = groovyLoader.loadGroovyScript(name);
							if (isDebug()) {
								log.trace("[GROOVY] Successfully loaded script \"" + name + "\"; class="
										+ jfopClass.getName());
							}
						} else {
							slog.fatal("[GROOVY] Unknown ClassLoader instance: " + classLoader);
							throw e;
						}
					}
					break;
				case JFOPCall.LANGUAGE_JAVA:
					if (isDebug()) {
						log.trace("runFOP: request FOP " + name + "(strlen(name)=" + name.length() + ") [context="
								+ this + "]");
					}
					jfopClass = findClass(name, classLoader);
					break;
				default:
					getCommunication().sputStartErrorClassNotFound(
							new Error("Unknown JFOP extension: " + call.getExtension()));
					return null;
			}

			// Start success is sent and the session is marked initialized only after a class has
			// been obtained.
			getCommunication().sputStartSuccess();
			setInitialized(true);

			// On the single-threaded path the ERP fields are filled once from FOPLogContext, the
			// MANDANTDIR environment value and the local host name. An UnknownHostException from
			// getLocalHost is handled by the generic catch below.
			if (!isMultiThreaded() && !logInitialized) {
				FOPLogContext logContext = new FOPLogContext();
				new Log4jConfigurator().setContextValues(logContext);
				setErpMandantDir(EKS.Evar("MANDANTDIR"));
				setErpHost(InetAddress.getLocalHost().getHostName());
				setErpCallerID(logContext.getCallerID());
				setErpPID(logContext.getPID());
				setErpUserLogin(logContext.getUserLogin());
				setErpUserCode(logContext.getUserCode());
				logInitialized = true;
			}
		} catch (CommunicationException ex) {
			// Rethrown unchanged so that the generic Exception handler does not try to report it
			// over the communication.
			throw ex;
		} catch (ClassNotFoundException e) {
			if (isDebug()) {
				log.trace("Class " + call.getName() + ": not found [context=" + this + "]");
			}
			// Reports the missing class to the client and continues; the method then returns null.
			getCommunication().sputStartErrorClassNotFound(e);
			if (isDebug()) {
				log.trace("Class " + call.getFullName() + ": loadFOP failed, continueing [context=" + this + "]");
			}
		} catch (GroovyCompilationFailedException e) {
			MiscTools.verifyNoOutOfMemoryError(e);
			getCommunication().sputException(e, e.getMessage());
		} catch (Exception e) {
			/**
			 * any other error that occurred when loading the class.
			 */
			MiscTools.verifyNoOutOfMemoryError(e);
			getCommunication().sputException(e);
		}
		if (jfopClass != null && isDebug()) {
			log.trace("Class " + call.getFullName() + ": loadFOP ok [context=" + this + "]");
		}
		// null on every failure path; in each of those cases an error has already been sent to the
		// client.
		return jfopClass;
	}

	/**
	 * Finds a class in a context class loader.
	 * <p>
	 * This method caches the result for this client session.
	 * </p>
	 * 
	 * @param name
	 *          the name of the class to find.
	 * @param classLoader
	 *          the classloader used to load the class.
	 * @return the class
	 * @throws ClassNotFoundException
	 *           if the class could not be found.
	 */
	private Class<?> findClass(String name, ClassLoader classLoader) throws ClassNotFoundException {
		Class<?> jfopClass = null;
		// The cache is keyed by name; a cached class is reused only if it was defined by the given
		// classLoader, otherwise the class is looked up again through that loader.
		jfopClass = localJFOPClasses.get(name);
		// A cached class is reused only when classLoader itself defined it. A class defined by a
		// parent loader fails this identity check every time, so forName runs again and overwrites
		// the entry.
		if (jfopClass == null || jfopClass.getClassLoader() != classLoader) {
			// load without initializing the class
			jfopClass = Class.forName(name, false, classLoader);
			localJFOPClasses.put(name, jfopClass);
		}
		if (isDebug()) {
			log.trace("Class " + name + ": Class.forName successful [context=" + this + "]");
			try {
				// getCodeSource can return null, for example for bootstrap classes; the resulting
				// exception is caught and only traced.
				log.trace("Loaded class from: " + jfopClass.getProtectionDomain().getCodeSource().getLocation().getPath());
			} catch (Exception e) {
				log.trace(e.getMessage(), e);
			}
		}
		return jfopClass;
	}

	/**
	 * creates a (new) instance of the runnable, sets facets of the JFOPCall.
	 * 
	 */
	@SuppressWarnings("unchecked")
	protected Object getInstance(JFOPCall call) throws InstantiationException, IllegalAccessException {
		// The chosen loader is installed as the thread's context class loader before loading, so
		// code running inside the JFOP resolves resources through it.
		ClassLoader classLoader = getClassLoader(call);
		Thread.currentThread().setContextClassLoader(classLoader);

		Object jfop;
		// stateful JFOP instances are cached per session
		jfop = statefulInstances.get(call.getName());
		if (jfop != null) {
			call.setJFOPClass(jfop.getClass());
			if (isDebug()) {
				log.trace("Stateful instance found in cache " + call.getJFOPClass().getName() + ": "
						+ jfop + "[context=" + this + "]");
			}
			// note: instance must be reused
			getCommunication().sputStartSuccess();
		} else {
			// no cached instance, load the class and instantiate it
			Class<?> jfopClass = loadClass(call, classLoader);
			if (jfopClass != null) {
				call.setJFOPClass(jfopClass);
				// Groovy script classes are wrapped in a GroovyFOPRunnable bound to this context.
				// Other classes need an accessible no-argument constructor, and instantiation
				// failures propagate to the caller.
				if (Script.class.isAssignableFrom(call.getJFOPClass())) {
					jfop = new GroovyFOPRunnable(this, (Class<? extends Script>) call.getJFOPClass());
				} else {
					jfop = call.getJFOPClass().newInstance();
				}
				if (isDebug()) {
					log.trace("Class " + jfop.getClass().getName() + ": newInstance successful [context=" + this + "]");
				}

				// stateful class?
				if (StatefulRunnable.class.isAssignableFrom(call.getJFOPClass())) {
					statefulInstances.put(call.getName(), (StatefulRunnable) jfop);
					if (isDebug()) {
						log.trace("Stateful instance " + call.getJFOPClass().getName() + ": cached instance " + jfop
								+ " [context=" + this + "]");
					}
				}
			}
		}
		// null when loadClass failed; the client has already been told about the failure.
		return jfop;
	}

	private static String getThreadName(FOPSessionContext ctx) {
		StringBuilder name = new StringBuilder(30);
		name.append(ctx.getErpCallerID());
		name.append(":foprunner-").append(ctx.getErpUserCode());
		return name.toString();
	}

	@Override
	public String toString() {
		// With caller ID "C1", PID "42" and user code "U7", this yields
		// "[callerID=C1;PID=42;UserCode=U7]".
		StringBuilder b = new StringBuilder(100);
		b.append("[callerID=").append(getErpCallerID()).append(";");
		b.append("PID=").append(getErpPID()).append(";");
		b.append("UserCode=").append(getErpUserCode()).append("]");
		return b.toString();
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, caller ID and PID, so equal contexts hash alike;
		// with both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((erpCallerID == null) ? 0 : erpCallerID.hashCode());
		result = PRIME * result + ((erpPID == null) ? 0 : erpPID.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Compares exact runtime classes, so instances of two different subclasses are never
		// equal, even when their caller ID and PID match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final FOPSessionContextImpl other = (FOPSessionContextImpl) obj;
		if (erpCallerID == null) {
			if (other.erpCallerID != null) {
				return false;
			}
		} else if (!erpCallerID.equals(other.erpCallerID)) {
			return false;
		}
		if (erpPID == null) {
			if (other.erpPID != null) {
				return false;
			}
		} else if (!erpPID.equals(other.erpPID)) {
			return false;
		}
		return true;
	}
}

/*
 * Holds the mutable settings for one server process: parent process id, base class loader, host
 * name, listen port, bind options, name, mandant directory, test case number and shutdown timings,
 * each exposed through a plain getter and setter pair. The shutdown delay default is chosen once,
 * when the class loads, from the HOMESRC environment variable. clone copies every field into a
 * fresh instance through the setters and shares the same class loader reference.
 */
package de.dalrivex.eks.jfop.remote.internal.server;

import de.dalrivex.bootstrap.utils.JVMTools;

public class ServerConfiguration implements Cloneable {

	/**
	 * Evaluated once at class load: 10 when HOMESRC is set to a non-empty value, otherwise 3600,
	 * so changing the environment afterwards does not change this default.
	 */
	public static final int DEFAULT_JFOP_SERVER_SHUTDOWN_DELAY = isHomeSrcSet() ? 10 : 3600;
	public static final int DEFAULT_JFOP_SERVER_MAX_LIFETIME = 0; 
	public static final int SHUTDOWN_CHECK_INTERVAL = 5;
	/**
	 * Resolved once at class load and shared by every instance.
	 */
	public static final int JVM_PID = JVMTools.getPID();

	private int ppid;
	/**
	 * Final, so clone passes this same loader reference to the new instance's constructor instead
	 * of copying it.
	 */
	private final ClassLoader baseClassLoader;
	private String hostName = null;
	private String mandantDir = null;
	private int listenPort = 0;
	private String name = null;
	private boolean bindAllInterfaces = false;
	private String bindAddress = null;
	private boolean enableClearReferences = false;
	private int testCase = 0;
	/**
	 * Every new instance starts with the class-load default, either 10 or 3600, until
	 * setShutdownDelay is called.
	 */
	private int shutdownDelay = DEFAULT_JFOP_SERVER_SHUTDOWN_DELAY;
	private int maxLifeTime = DEFAULT_JFOP_SERVER_MAX_LIFETIME;
	/**
	 * Has no initializer, so it stays 0 until setShutdownNameServiceDeregDelay is called.
	 */
	private long shutdownNameServiceDeregDelay;

	public ServerConfiguration(ClassLoader baseClassLoader) {
		this.baseClassLoader = baseClassLoader;
	}

	public int getPPID() {
		return ppid;
	}

	public void setPPID(int ppid) {
		this.ppid = ppid;
	}

	public ClassLoader getBaseClassLoader() {
		return baseClassLoader;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public int getListenPort() {
		return listenPort;
	}

	public void setListenPort(int listenPort) {
		this.listenPort = listenPort;
	}

	public String getMandantDir() {
		return mandantDir;
	}

	public void setMandantDir(String mandantDir) {
		this.mandantDir = mandantDir;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isBindAllInterfaces() {
		return bindAllInterfaces;
	}

	public void setBindAllInterfaces(boolean bindAllInterfaces) {
		this.bindAllInterfaces = bindAllInterfaces;
	}

	public String getBindAddress() {
		return bindAddress;
	}

	public void setBindAddress(String bindAddress) {
		this.bindAddress = bindAddress;
	}

	public boolean isEnableClearReferences() {
		return enableClearReferences;
	}

	public void setEnableClearReferences(boolean enableClearReeferences) {
		this.enableClearReferences = enableClearReeferences;
	}

	public int getTestCase() {
		return testCase;
	}

	public void setTestCase(int testCase) {
		this.testCase = testCase;
	}

	public int getMaxLifeTime() {
		return maxLifeTime;
	}

	public void setMaxLifeTime(int maxLifeTime) {
		this.maxLifeTime = maxLifeTime;
	}

	public int getShutdownDelay() {
		return shutdownDelay;
	}

	public void setShutdownDelay(int shutdownDelay) {
		this.shutdownDelay = shutdownDelay;
	}

	public long getShutdownNameServiceDeregDelay() {
		return shutdownNameServiceDeregDelay;
	}

	public void setShutdownNameServiceDeregDelay(long shutdownNameServiceDeregDelay) {
		this.shutdownNameServiceDeregDelay = shutdownNameServiceDeregDelay;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// Builds a new instance through the constructor instead of super.clone, so a field added
		// to this class is copied only if a matching setter call is also added below.
		ServerConfiguration config = new ServerConfiguration(baseClassLoader);
		config.setBindAddress(bindAddress);
		config.setBindAllInterfaces(bindAllInterfaces);
		config.setEnableClearReferences(enableClearReferences);
		config.setHostName(hostName);
		config.setListenPort(listenPort);
		config.setMandantDir(mandantDir);
		config.setMaxLifeTime(maxLifeTime);
		config.setName(name);
		config.setPPID(ppid);
		config.setShutdownDelay(shutdownDelay);
		config.setTestCase(testCase);
		config.setShutdownNameServiceDeregDelay(shutdownNameServiceDeregDelay);
		return config;
	}

	/**
	 * Treats an unset HOMESRC and an empty HOMESRC the same way, as not set.
	 */
	private static boolean isHomeSrcSet() {
		String homeSrc = System.getenv("HOMESRC");
		return homeSrc != null && homeSrc.length() > 0;
	}
}

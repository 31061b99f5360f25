package de.dalrivex.bootstrap.log;

import java.io.File;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.MDC;
import org.apache.log4j.PropertyConfigurator;

/**
 * Configures log4j from a properties file (system property {@code de.dalrivex.log4j.configuration},
 * else {@code log4j.properties} in the working directory), watching it for changes; without the
 * file, INFO and above go to the console.
 */
public class Log4jConfigurator {

	/** Milliseconds between two looks at the configuration file. */
	private static final long DEFAULT_INTERVAL = 60000;

	private final String configFile;

	public Log4jConfigurator() {
		this(System.getProperty("de.dalrivex.log4j.configuration", "log4j.properties"));
	}

	public Log4jConfigurator(String configFile) {
		this.configFile = configFile;
	}

	public void configureAndWatch() {
		configureAndWatch(-1);
	}

	/**
	 * @param interval milliseconds between two looks at the file; negative for the default
	 */
	public void configureAndWatch(long interval) {
		if (new File(configFile).isFile()) {
			LogManager.resetConfiguration();
			PropertyConfigurator.configureAndWatch(configFile, interval < 0 ? DEFAULT_INTERVAL : interval);
		} else if (!LogManager.getRootLogger().getAllAppenders().hasMoreElements()) {
			BasicConfigurator.configure();
			LogManager.getRootLogger().setLevel(Level.INFO);
		}
	}

	/**
	 * Puts the caller's values into the log context of this thread and the threads it starts.
	 */
	public void setContextValues(LogContext context) {
		put("callerID", context.getCallerID());
		put("pid", context.getPID());
		put("userCode", context.getUserCode());
		put("userLogin", context.getUserLogin());
	}

	private static void put(String key, String value) {
		if (value != null) {
			MDC.put(key, value);
		}
	}
}

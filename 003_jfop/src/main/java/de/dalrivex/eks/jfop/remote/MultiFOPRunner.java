/*
 * Starts the JFOP server process. It registers a diagnostic action, loads system properties and
 * configures Log4j. It then builds a ServerConfiguration from command-line flags and from
 * JFOP_SERVER_* environment variables, which it reads through the nested EnvConfig enum. Once the
 * host name is settled and the optional FOPSecurityManager is installed, it derives the server
 * name, creates a FileServerNameService keyed by name and host, and starts a Server whose shutdown
 * callback ends the JVM. The static log and trace fields are set during Log4j setup and must be
 * assigned before any helper logs. Any Exception or Error that escapes main is handed to
 * DiagTrigger.throwDiag.
 */
package de.dalrivex.eks.jfop.remote;

import de.dalrivex.bootstrap.diag.DiagTrigger;
import de.dalrivex.bootstrap.log.Log4jConfigurator;
import de.dalrivex.bootstrap.utils.JVMTools;
import de.dalrivex.eks.jfop.remote.internal.loader.SharedClassLoader;
import de.dalrivex.eks.jfop.remote.internal.security.FOPSecurityManager;
import de.dalrivex.eks.jfop.remote.internal.server.Server;
import de.dalrivex.eks.jfop.remote.internal.server.ServerConfiguration;
import de.dalrivex.eks.jfop.remote.internal.server.ServerShutdownCallback;
import de.dalrivex.eks.jfop.remote.internal.util.FOPDiagAction;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;
import de.dalrivex.eks.jfop.remote.internal.util.FileServerNameService;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadMXBean;
import java.net.InetAddress;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Entry point of the JFOP server.
 */
@SuppressWarnings("javadoc")
public final class MultiFOPRunner
{

    /**
     * Assigned in main right after Log4j is configured. The helpers below dereference it, so they
     * can only run after that point.
     */
    private static Logger log = null;

    /**
     * Sampled once at startup from the server log. It only controls whether the command-line
     * arguments are dumped.
     */
    private static boolean trace = false;

    public static void main(final String[] args)
    {
        try
        {
            // Registered before system properties and logging are set up, so it is in place for
            // any failure in the steps that follow.
            DiagTrigger.addDiagAction(new FOPDiagAction());

            JVMTools.loadSystemProperties();
            // Failures while configuring logging are printed to stderr, because no logger exists
            // yet, and are then rethrown to the outer handlers.
            try
            {
                new Log4jConfigurator().configureAndWatch();
                log = FOPLogContext.SERVER_LOG;
                log.info("Starting up...");
                trace = log.isTraceEnabled();
            }
            catch (final RuntimeException e)
            {
                e.printStackTrace(System.err);
                throw e;
            }
            catch (final Error e)
            {
                e.printStackTrace(System.err);
                throw e;
            }

            // Both dumps do nothing unless TRACE is enabled on the server log.
            logSystemProperties(Level.TRACE);
            logRuntimeMX(Level.TRACE);

            // The SharedClassLoader wraps the system class loader and reaches the server through
            // the configuration.
            final ServerConfiguration config =
                    new ServerConfiguration(new SharedClassLoader(ClassLoader.getSystemClassLoader()));
            // On by default; only JFOP_SERVER_DISABLE_SECURITY=1 turns it off below.
            boolean useSecurityManager = true;
            // Stays null unless -n is given, in which case it is appended to the base server name.
            String serverName = null;
            try
            {
                if (trace)
                {
                    StringBuilder b = new StringBuilder();
                    for (int i = 0; i < args.length; i++)
                    {
                        if (i > 0)
                        {
                            b.append(" ");
                        }
                        b.append(args[i]);
                    }
                    log.trace("Command line arguments: [" + b + "]");
                }

                // Each flag consumes the following argument by advancing i. A flag at the end of
                // args throws ArrayIndexOutOfBoundsException, and a non-numeric -p or -ppid value
                // throws NumberFormatException; both end in usage(). Unknown arguments are
                // ignored.
                for (int i = 0; i < args.length; i++)
                {
                    if ("-p".equals(args[i]))
                    {
                        i++;
                        config.setListenPort(Integer.parseInt(args[i]));
                    }
                    else if ("-m".equals(args[i]))
                    {
                        i++;
                        config.setMandantDir(args[i]);
                        // the application repositories read the mandant directory from here
                        System.setProperty("de.dalrivex.mandantdir", args[i]);
                    }
                    else if ("-h".equals(args[i]))
                    {
                        i++;
                        config.setHostName(args[i]);
                    }
                    else if ("-n".equals(args[i]))
                    {
                        i++;
                        serverName = args[i];
                    }
                    else if ("-ppid".equals(args[i]))
                    {
                        i++;
                        config.setPPID(Integer.parseInt(args[i]));
                    }
                }

                // -m is the only mandatory flag. Without it the process prints usage and exits
                // with status 1.
                if (config.getMandantDir() == null)
                {
                    usage();
                }
            }
            catch (final Exception e)
            {
                e.printStackTrace(System.err);
                usage();
            }

            // Without -h the local host name is resolved. If that also fails, the process exits
            // with status 1 after getMyHostName has logged the cause.
            if (config.getHostName() == null)
            {
                config.setHostName(getMyHostName());
            }

            if (config.getHostName() == null)
            {
                System.exit(1);
            }

            // Checked before the security manager is installed. This is also the first EnvConfig
            // access, so the environment snapshot is taken here.
            if (EnvConfig.JFOP_SERVER_DISABLE_SECURITY.isEnabled())
            {
                useSecurityManager = false;
            }

            if (useSecurityManager)
            {
                if (log.isDebugEnabled())
                {
                    log.debug("Setting security manager");
                }
                System.setSecurityManager(new FOPSecurityManager());
            }

            // A non-zero port from -p takes precedence. Otherwise JFOP_SERVER_PORT is used, and if
            // that is unset or not an integer the port stays 0.
            if (config.getListenPort() == 0)
            {
                config.setListenPort(EnvConfig.JFOP_SERVER_PORT.getInt(0));
            }

            if (EnvConfig.JFOP_SERVER_THREAD_MONITORING.isEnabled())
            {
                configureThreadMXBean();
            }

            // The remaining settings come only from the environment. Each getter falls back to its
            // default when the variable is unset or cannot be parsed.
            config.setShutdownDelay(EnvConfig.JFOP_SERVER_SHUTDOWN_DELAY
                    .getInt(ServerConfiguration.DEFAULT_JFOP_SERVER_SHUTDOWN_DELAY));
            config.setMaxLifeTime(EnvConfig.JFOP_SERVER_MAX_LIFETIME.getInt(0));
            config.setTestCase(EnvConfig.JFOP_SERVER_TESTCASE.getInt(0));
            config.setEnableClearReferences(EnvConfig.JFOP_SERVER_CLEAR_CLASSLOADER_REFERENCES.isEnabled());
            config.setBindAllInterfaces(EnvConfig.JFOP_SERVER_BIND_ALL_INTERFACES.isEnabled());
            config.setShutdownNameServiceDeregDelay(EnvConfig.JFOP_SERVER_SHUTDOWN_NS_DEREG_DELAY.getLong(2000));

            // Example: with -n a the name becomes jfopserver.a, and on host web1 the name service
            // is created for jfopserver.a.web1 with the second argument dat.
            StringBuilder b = new StringBuilder();
            b.append("jfopserver");
            if (serverName != null)
            {
                b.append('.').append(serverName);
            }
            config.setName(b.toString());

            final FileServerNameService ns =
                    new FileServerNameService(config.getName() + "." + config.getHostName(), "dat");

            final Server mjr = new Server(config, ns);
            // The exit hook of this callback terminates the JVM; shutdownCalled does nothing.
            mjr.addShutdownCallback(new ServerShutdownCallback()
            {
                @Override
                public void exit(Server server)
                {
                    // System.exit runs inside doPrivileged, so the security manager checks only
                    // the permissions of this code and not those of the code that triggered the
                    // shutdown.
                    AccessController.doPrivileged(new PrivilegedAction<Void>()
                    {

                        @Override
                        public Void run()
                        {
                            if (log.isDebugEnabled())
                            {
                                log.debug("Calling System.exit(0).");
                            }
                            System.exit(0);
                            return null;
                        }
                    });
                }

                @Override
                public void shutdownCalled(Server server)
                {
                }
            });

            mjr.start();
        }
        catch (Exception e)
        {
            // Any Exception or Error from the startup sequence ends up here, including a rethrown
            // logging failure.
            DiagTrigger.throwDiag(e);
        }
        catch (Error e)
        {
            DiagTrigger.throwDiag(e);
        }
    }

    /**
     * Prints the accepted flags and exits with status 1, so it never returns normally.
     */
    private static void usage()
    {
        System.err
                .println("MultiFOPRunner -m mandant_dir [-h `jfop server hostname` ] [-p port] [-ppid] [-n unique server instance name]");
        System.exit(1);
    }

    /**
     * Logs every system property as key=value at the given level, and does no work unless that
     * level is enabled.
     */
    private static void logSystemProperties(Level level)
    {
        if (log.isEnabledFor(level))
        {
            final Properties p = System.getProperties();
            for (Map.Entry<Object, Object> entry : p.entrySet())
            {
                log.log(level, entry.getKey() + "=" + entry.getValue());
            }
        }
    }

    /**
     * Each RuntimeMXBean getter has its own try block. An attribute the JVM does not support then
     * logs its exception message instead of stopping the remaining entries.
     */
    private static void logRuntimeMX(Level level)
    {
        if (log.isEnabledFor(level))
        {
            final RuntimeMXBean rtMX = ManagementFactory.getRuntimeMXBean();

            try
            {
                log.log(level, "bootClassPath: " + rtMX.getBootClassPath());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "bootClassPath: " + e.getMessage());
            }
            try
            {
                log.log(level, "classPath: " + rtMX.getClassPath());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "classPath: " + e.getMessage());
            }
            try
            {
                log.log(level, "libraryPath: " + rtMX.getLibraryPath());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "libraryPath: " + e.getMessage());
            }
            try
            {
                log.log(level, "managementSpecVersion: " + rtMX.getManagementSpecVersion());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "anagementSpecVersion: " + e.getMessage());
            }
            try
            {
                log.log(level, "name: " + rtMX.getName());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "name: " + e.getMessage());
            }
            try
            {
                log.log(level, "specName: " + rtMX.getSpecName());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "specName: " + e.getMessage());
            }
            try
            {
                log.log(level, "specVendor: " + rtMX.getSpecVendor());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "specVendor: " + e.getMessage());
            }
            try
            {
                log.log(level, "specVersion: " + rtMX.getSpecVersion());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "specVersion: " + e.getMessage());
            }
            try
            {
                log.log(level, "startTime: " + rtMX.getStartTime());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "startTime: " + e.getMessage());
            }
            try
            {
                log.log(level, "uptime: " + rtMX.getUptime());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "uptime: " + e.getMessage());
            }
            try
            {
                log.log(level, "vmName: " + rtMX.getVmName());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "vmName: " + e.getMessage());
            }
            try
            {
                log.log(level, "vmVendor: " + rtMX.getVmVendor());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "vmVendor: " + e.getMessage());
            }
            try
            {
                log.log(level, "vmVersion: " + rtMX.getVmVersion());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "vmVersion: " + e.getMessage());
            }
            try
            {
                log.log(level, "inputArguments: " + rtMX.getInputArguments());
            }
            catch (UnsupportedOperationException e)
            {
                log.log(level, "inputArguments: " + e.getMessage());
            }
        }
    }

    /**
     * Turns on thread contention monitoring and per-thread CPU time where the JVM supports them,
     * and logs a warning for each feature it lacks. Called only when
     * JFOP_SERVER_THREAD_MONITORING=1.
     */
    private static void configureThreadMXBean()
    {
        final ThreadMXBean threadMBean = ManagementFactory.getThreadMXBean();

        if (threadMBean.isThreadContentionMonitoringSupported())
        {
            threadMBean.setThreadContentionMonitoringEnabled(true);
        }
        else
        {
            log.warn("Thread contention monitoring not supported by JVM.");
        }

        if (threadMBean.isThreadCpuTimeSupported())
        {
            threadMBean.setThreadCpuTimeEnabled(true);
        }
        else
        {
            log.warn("Thread cpu time not supported by JVM.");
        }
    }

    /**
     * Returns the local host name. If the lookup fails, it prints and logs the error and returns
     * null, which main treats as fatal.
     */
    private static String getMyHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            log.fatal("Unable to resolve localhost!", e);
        }
        return null;
    }

    /**
     * Each constant names the environment variable it reads. Values come from a snapshot of the
     * environment taken when the enum is first initialized.
     */
    private enum EnvConfig
    {

        JFOP_SERVER_PORT,

        JFOP_SERVER_DISABLE_SECURITY,

        JFOP_SERVER_BIND_ALL_INTERFACES,

        JFOP_SERVER_ALLOW_SET_PROPERTY,

        JFOP_SERVER_THREAD_MONITORING,

        JFOP_SERVER_SHUTDOWN_DELAY,

        JFOP_SERVER_MAX_LIFETIME,

        JFOP_SERVER_CLEAR_CLASSLOADER_REFERENCES,

        JFOP_SERVER_SHUTDOWN_NS_DEREG_DELAY,

        JFOP_SERVER_TESTCASE;

        private static final Logger log = FOPLogContext.SERVER_LOG;

        /**
         * Filled once by the static block, so later changes to the process environment are not
         * seen.
         */
        private static final Map<String, String> env;
        static
        {
            // doPrivileged lets the read proceed under a security manager with this class's own
            // permissions.
            env = AccessController.doPrivileged(new PrivilegedAction<Map<String, String>>()
            {

                @Override
                public Map<String, String> run()
                {
                    return System.getenv();
                }
            });
        }

        /**
         * An unset variable yields null, which makes Integer.parseInt throw, so both a missing and
         * a malformed value return defaultValue.
         */
        public int getInt(final int defaultValue)
        {
            int i = defaultValue;
            try
            {
                i = Integer.parseInt(getString());
            }
            catch (Exception e)
            {
                i = defaultValue;
            }
            return i;
        }

        public long getLong(final long defaultValue)
        {
            long i = defaultValue;
            try
            {
                i = Long.parseLong(getString());
            }
            catch (Exception e)
            {
                i = defaultValue;
            }
            return i;
        }

        /**
         * True only when the value parses to exactly 1: 1 and 01 enable it, while true, yes or 2
         * do not.
         */
        public boolean isEnabled()
        {
            return getInt(0) == 1;
        }

        /**
         * Returns the raw value, or null when the variable is unset. A present value is also
         * logged at debug level.
         */
        public String getString()
        {
            String value = env.get(this.name());
            if (log.isDebugEnabled() && value != null)
            {
                log.debug("env:" + this.name() + "=" + value);
            }
            return value;
        }

    }
}

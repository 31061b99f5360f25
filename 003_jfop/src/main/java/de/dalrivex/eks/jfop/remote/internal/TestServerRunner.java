/*
 * Runs a JFOP Server for tests inside the current JVM, started either from main or by calling
 * startInstance directly. startInstance stores the home and mandant directories in system
 * properties. It builds a ServerConfiguration with no shutdown delay and binding on all
 * interfaces, then runs the server on a new thread through the inner TestServerRunnable.
 * stopInstance reaches that server through the runnable to shut it down and close it.
 */
package de.dalrivex.eks.jfop.remote.internal;

import de.dalrivex.eks.jfop.remote.internal.loader.SharedClassLoader;
import de.dalrivex.eks.jfop.remote.internal.server.Server;
import de.dalrivex.eks.jfop.remote.internal.server.ServerConfiguration;
import de.dalrivex.eks.jfop.remote.internal.server.ServerException;
import de.dalrivex.eks.jfop.remote.internal.server.ServerNameService;
import de.dalrivex.eks.jfop.remote.internal.util.FileServerNameService;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class TestServerRunner
{

    /**
     * Applies Log4j's basic console configuration when the class loads, before the logger below is
     * obtained.
     */
    static
    {
        BasicConfigurator.configure();
    }

    private static final Logger log = Logger.getLogger(TestServerRunner.class);

    // The run object
    private TestServerRunnable r;

    /**
     * Bootstrapping this test server.
     * 
     * @param args
     * @throws Exception
     *             if anything goes wrong
     */
    public static void main(String[] args) throws Exception
    {
        TestServerRunner r = new TestServerRunner();

        String erpServerName = null;
        String homedir = null;
        String mandantdir = null;
        int serverPort = 0;
        try
        {
            // A flag given last makes args[i + 1] throw. Like a bad port or a missing -h or -H,
            // this prints usage and exits with status 1.
            for (int i = 0; i < args.length; i++)
            {
                if ("-p".equals(args[i]))
                {
                    serverPort = Integer.parseInt(args[i + 1]);
                }
                else if ("-h".equals(args[i]))
                {
                    erpServerName = args[i + 1];
                }
                else if ("-H".equals(args[i]))
                {
                    homedir = args[i + 1];
                }
                else if ("-M".equals(args[i]))
                {
                    mandantdir = args[i + 1];
                }
            }
            if (erpServerName == null || homedir == null)
            {
                throw new RuntimeException();
            }
        }
        catch (final Exception e)
        {
            usage();
            System.exit(1);
        }

        r.startInstance(serverPort, erpServerName, homedir, mandantdir);
    }

    private static void usage()
    {
        System.err.println("TestServerRunner [-p port] -h host -H homedir [-M mandantdir]");
    }

    /**
     * Starting the test server with specificed homedir and mandantdir.
     * 
     * @param serverPort
     *            port of server
     * @param erpServerName
     *            host name of the ERP server
     * @param homedir
     *            homedir of the ERP-System
     * @param mandantdir
     *            (optional) if not set, <code>homedir/eks</code> is used
     *            instead
     */
    public void startInstance(final int serverPort, final String erpServerName, final String homedir,
            final String mandantdir)
    {
        // These properties apply to the whole JVM, so they persist and are reused by later
        // startInstance calls.
        if (homedir != null)
        {
            System.setProperty("de.dalrivex.homedir", homedir);
        }
        if (mandantdir != null)
        {
            System.setProperty("de.dalrivex.mandantdir", mandantdir);
        }

        startInstance(serverPort, erpServerName);
    }

    /**
     * Starting the test server
     * 
     * @param serverPort
     *            port of server
     * @param erpServerName
     *            host name of the ERP server
     */
    public void startInstance(final int serverPort, final String erpServerName)
    {
        if (System.getProperty("de.dalrivex.homedir") == null)
        {
            throw new Error("Please set the system property \"de.dalrivex.homedir\".");
        }
        // Example: homedir /opt/erp with no mandant dir gives /opt/erp/eks.
        if (System.getProperty("de.dalrivex.mandantdir") == null)
        {
            System.setProperty("de.dalrivex.mandantdir", System.getProperty("de.dalrivex.homedir") + "/eks");
        }

        // The parent loader is the one that loaded ServerConfiguration, not the system loader that
        // MultiFOPRunner uses.
        final ClassLoader cl = new SharedClassLoader(ServerConfiguration.class.getClassLoader());
        final ServerConfiguration c = new ServerConfiguration(cl);
        c.setShutdownDelay(0);
        c.setListenPort(serverPort);
        c.setMandantDir(System.getProperty("de.dalrivex.mandantdir"));
        c.setBindAllInterfaces(true);

        r = new TestServerRunnable(erpServerName, c);
        // The server runs on its own thread, so startInstance returns before the Server object
        // exists.
        final Thread t = new Thread(r);

        // Logs anything the server thread throws, including a ServerException wrapped by the
        // runnable.
        t.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
        {

            @Override
            public void uncaughtException(final Thread t, final Throwable e)
            {
                log.error(t, e);
                // Rethrow throwable
                if (e instanceof RuntimeException)
                {
                    throw (RuntimeException) e;
                }
                if (e instanceof Error)
                {
                    throw (Error) e;
                }
            }
        });

        t.start();
    }

    /**
     * Stop instance.
     */
    public void stopInstance()
    {
        // Returns without action if no instance was started or its thread has not yet created the
        // Server.
        if (r == null)
        {
            return;
        }
        final Server s = r.getServer();
        if (s == null)
        {
            return;
        }
        s.shutdown();
        try
        {
            // Waits one second between shutdown and close; an interrupt only cuts the wait short.
            Thread.sleep(1000L);
        }
        catch (InterruptedException e)
        {
            // ignore
        }
        s.close();

        // Clearing r makes a second stopInstance call a no-op.
        r = null;

    }

    // A special Runnable implementation that will init and start a Server
    private class TestServerRunnable implements Runnable
    {

        /**
         * Declared volatile because the server thread writes it while stopInstance reads it on the
         * caller's thread.
         */
        private volatile Server server;

        private ServerConfiguration config;

        private String erpHost;

        public TestServerRunnable(final String erpHost, final ServerConfiguration config)
        {
            this.erpHost = erpHost;
            this.config = config;
        }

        public Server getServer()
        {
            return server;
        }

        @Override
        public void run()
        {
            // Create local ns client
            final ServerNameService ns = new FileServerNameService("jfopserver." + erpHost, "dat");

            try
            {
                // initialize server
                server = new Server(config, ns);
                // Serve...
                server.start();
            }
            catch (final ServerException e)
            {
                // ServerException is checked and run cannot declare it, so it is rethrown
                // unchecked to reach the thread's uncaught-exception handler.
                throw new RuntimeException(e.getMessage(), e);
            }

        }

    }

}

package de.dalrivex.eks.jfop.remote.internal.util;

import de.dalrivex.eks.jfop.remote.internal.server.Server;
import de.dalrivex.eks.jfop.remote.internal.server.ServerConfiguration;
import de.dalrivex.eks.jfop.remote.internal.server.ServerNameService;
import de.dalrivex.eks.jfop.remote.internal.server.ServerNameServiceException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;
import java.util.Date;
import java.util.StringTokenizer;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Implementation of interface {@link ServerNameService} based on File.
 */
public class FileServerNameService implements ServerNameService {
    /** logger. */
    private static final Logger log = FOPLogContext.SERVER_LOG;

    /** interval in which the lock file is watched for modifications. */
    private long lockFileWatchInterval = 10000L;

    /** the lock file the object is currently handling. */
    private File lockFile;

    /** the lock file's last modification time. */
    private long lockFileLastModified;

    /** watcher watching the lock file for modifications. */
    private FileWatcher lockFileWatcher;

    /** monitor guarding lock file, its last modification time and the watcher. */
    private final Object lockFileMonitor = new Object();

    /** The lock file suffix. */
    private final String lockFileSuffix;

    /** The lock file prefix. */
    private final String lockFilePrefix;

    /** marker for a shutdown lock file. */
    private static final String SHUTDOWN_MARKER = ".shutdown.";

    /**
     * Either part may be null. With prefix "srv" and suffix "dat" the base name is "srv.dat"; with
     * a null prefix it is ".dat"; with a null suffix it is "srv".
     */
    public FileServerNameService(final String prefix, final String suffix) {
        this.lockFilePrefix = prefix;
        this.lockFileSuffix = suffix;
    }

    /** {@inheritDoc} */
    @Override
    public void deregisterServer(final Server server) throws ServerNameServiceException {
        // The watcher is stopped first, so deleting our own lock file is not reported as a foreign
        // deletion that would trigger another shutdown.
        try {
            synchronized (lockFileMonitor) {
                stopWatchingLockFile(server);

                // delete normal lock-file
                deleteLockFile(server, lockFile);

                // write new, shutdown lock-file
                File shutdownFile = getLockFile(server);
                // A failed delete is only logged here; writeLockFile tries again through
                // deleteOldLockFile and throws IOException if that also fails.
                if (shutdownFile.exists()) {
                    log.warn("File " + shutdownFile.getAbsolutePath() + " already exists.");
                    if (!shutdownFile.delete()) {
                        log.warn("Could not delete file " + shutdownFile.getAbsolutePath() + ".");
                    } else {
                        log.debug("File " + shutdownFile.getAbsolutePath() + " deleted.");
                    }
                }
                // The field must point at the shutdown file before writeLockFile, because
                // writeLockFile writes whatever lockFile holds.
                setLockFile(server, shutdownFile);

                // A failure to write the shutdown file is logged only, so deregistration still
                // completes.
                try {
                    writeLockFile(server);
                } catch (IOException e) {
                    log.error("Could not write shutdown lock file!", e);
                }
            }

        } catch (Exception e) {
            throw new ServerNameServiceException(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void registerServer(final Server server) throws ServerNameServiceException {
        try {
            //
            // set lock file name
            //
            lockFile = getLockFile(server);
            //
            // check for old lock file
            //
            try {
                // throws exception, if an app is already running
                cleanUpLockFile(server);
            } catch (IOException e) {
                throw new ServerNameServiceException("Old lock file could not be removed!", e);
            }

            //
            // write new lock file
            //
            try {
                // This also starts the watcher, which shuts the server down if the file is later
                // changed or deleted.
                writeLockFile(server);
            } catch (IOException e) {
                throw new ServerNameServiceException("Could not write lock file " + lockFile.getAbsolutePath() + "!", e);
            }

            if (log.isTraceEnabled()) {
                log.trace("Lockfile " + lockFile.getAbsolutePath() + " created.");
            }

            // write an additional copy named after the ppid, only if the ppid
            // is greater than zero
            if (server.getConfiguration().getPPID() > 0) {
                writeInfo(server.getConfiguration(), getLockFilePPIDCopy(server));
            }

            // register shutdown hook, so we can delete the lock-file
            MyShutDownHook shutdownHook = new MyShutDownHook(server);
            // Each call to registerServer adds one more hook.
            Runtime.getRuntime().addShutdownHook(shutdownHook);
            if (log.isTraceEnabled()) {
                log.trace("Added shutdown hook.");
            }

        } catch (ServerNameServiceException e) {
            // Rethrown as is, so the messages above are not wrapped a second time.
            throw e;
        } catch (Exception e) {
            throw new ServerNameServiceException(e);
        }
    }

    /**
     * computes the PPID - copy - filename if needed.
     *
     * @param server
     *            - the server.
     * @return the file.
     */
    private File getLockFilePPIDCopy(final Server server) {
        if (log.isTraceEnabled()) {
            log.trace("Entering getLockFilePPIDCopy()");
        }
        StringBuilder name = new StringBuilder();
        name.append(getLockFileName());
        name.append(".").append(String.valueOf(server.getConfiguration().getPPID()));
        return new File(server.getConfiguration().getMandantDir(), name.toString());
    }

    /** @return lock file name. */
    private String getLockFileName() {
        StringBuilder name = new StringBuilder();
        if (this.lockFilePrefix != null) {
            name.append(this.lockFilePrefix);
        }
        if (this.lockFileSuffix != null) {
            name.append(".");
            name.append(this.lockFileSuffix);
        }
        return name.toString();
    }

    /**
     * Starts the lockfile watcher for the specified server. The server will be
     * shut down on deletion or modification of the lockfile.
     * 
     * @param server
     *            server to watch
     */
    private void startWatchingLockFile(final Server server) {
        // A thread cannot be restarted, so any existing watcher is stopped and a new FileWatcher
        // is created each time.
        if (lockFileWatcher != null) {
            stopWatchingLockFile(server);
        }
        LockFileWatcherAction lockFileWatcherAction = new LockFileWatcherAction(server);
        // The default interval is 10 s, so a change or deletion is noticed up to about that long
        // afterwards.
        lockFileWatcher = new FileWatcher(lockFile, lockFileWatcherAction, lockFileWatchInterval);
        lockFileWatcher.start();
    }

    /** stops watching the lock file. */
    private void stopWatchingLockFile(final Server server) {
        synchronized (lockFileMonitor) {
            if (lockFileWatcher != null) {
                lockFileWatcher.stopWatching();
                lockFileWatcher.interrupt();
                // Clearing the field lets startWatchingLockFile and repeated stops know that no
                // watcher is running.
                lockFileWatcher = null;
            }
        }
    }

    /**
     * Checks if the lock file exits. If the lock file exists and a connection is
     * possible to the given address, a {@link ServerNameServiceException} will
     * be thrown, otherwise, the lock file will be deleted.
     * 
     * @throws ServerNameServiceException
     *             thrown, if the lock file exists and a connection to the
     *             address would be possible
     * @throws IOException
     *             thrown, if the lock file can't be deleted
     */
    private void cleanUpLockFile(final Server server) throws ServerNameServiceException, IOException {
        if (log.isTraceEnabled()) {
            log.trace("Entering cleanUpLockFile()");
        }

        synchronized (lockFileMonitor) {
            // An existing but empty file skips this block. It is not deleted here;
            // deleteOldLockFile removes it in writeLockFile.
            if (lockFile.exists() && lockFile.length() > 0) {
                int port = -1;
                ServerInfo info = new ServerInfo();
                try {
                    readInfo(info, lockFile);
                    port = info.iport;
                    if (log.isTraceEnabled()) {
                        log.trace("Read port from " + lockFile.getAbsolutePath() + ": " + port);
                    }
                } catch (ServerNameServiceException e) {
                    if (log.isTraceEnabled()) {
                        log.warn(e.toString(), e);
                    }
                }
                if (port > 0) {
                    String host = info != null && info.host != null ? info.host : "localhost";
                    // A file with our own listen port is left over from this server and is deleted
                    // without probing.
                    if (port == server.getConfiguration().getListenPort()) {
                        log.warn("The lock file belongs to me!");
                    } else {
                        // Only a successful connection blocks the start. A refused, unresolvable
                        // or unreachable target counts as "no server running".
                        if (tryConnect(host, port)) {
                            throw new ServerNameServiceException("Already an application running at " + host + ":"
                                    + port + "!");
                        }
                    }
                }
                // If this point is reached, the file is stale. An IOException here aborts
                // registration.
                deleteOldLockFile(server, lockFile);
            }
        }
    }

    /**
     * tries to delete the given lockfile.<br>
     * Lockfile will only be deleted, if lastModified doesn't differ from the
     * server's current lastModified.
     * 
     * @return <code>true</code> if and only if the file or directory is
     *         successfully deleted or the file is not available;
     *         <code>false</code> otherwise
     */
    private boolean deleteLockFile(final Server server, final File lockFile) {
        // A missing file counts as success. A return of false means either another process changed
        // the file or the delete failed. The timestamp check looks at the field lockFile, which is
        // what both callers pass.
        if (log.isTraceEnabled()) {
            log.trace("Entering deleteLockFile()");
        }
        synchronized (lockFileMonitor) {
            if (log.isDebugEnabled()) {
                log.debug("Trying to delete lock file " + lockFile.getAbsolutePath());
            }
            if (!lockFile.exists()) {
                log.warn("The lock file " + lockFile.getAbsolutePath() + " does not exist!");
                return true;
            }

            if (checkLockFileLastModified(server)) {
                if (lockFile.delete()) {
                    if (log.isDebugEnabled()) {
                        log.debug("Lock file " + lockFile.getAbsolutePath() + " deleted.");
                    }
                    return true;
                } else {
                    log.error("Unable to delete lock file " + lockFile.getAbsolutePath() + "!");
                }
            } else {
                log.warn("The lock file " + lockFile.getAbsolutePath() + " has been modified by another process!");
            }
            return false;
        }
    }

    /**
     * Checks if a connection to the given host/port is possible.
     * 
     * @param host
     *            host name
     * @param port
     *            port
     * @return <code>true</code> if a connection is possible
     */
    private boolean tryConnect(final String host, final int port) {
        // No connect timeout is set, so an unreachable host blocks for the platform default.
        Socket socket = null;
        try {
            if (log.isTraceEnabled()) {
                log.trace("Testing connection to " + host + ":" + port + ".");
            }
            socket = new Socket(host, port);
            log.fatal("Connection to " + host + ":" + port + " succeeded -> Error");
            return true;
        } catch (IOException e) {
            if (log.isTraceEnabled()) {
                log.trace("Connection to " + host + ":" + port + " not succeeded -> OK", e);
            }
            return false;
        } finally {
            // A close failure is ignored, because the result is already decided.
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    /**
     * deletes lockFile, if neccessary.
     * 
     * @param lockFile
     *            file to delete
     * @throws IOException
     *             thrown, if the file canno't delete
     */
    private void deleteOldLockFile(final Server server, final File lockFile) throws IOException {
        // Unlike deleteLockFile, this deletes without any timestamp check. File.delete removes
        // only empty directories, so a non-empty one ends in IOException.
        if (log.isTraceEnabled()) {
            log.trace("Entering deleteOldLockFile()");
        }
        synchronized (lockFileMonitor) {
            if (lockFile.exists()) {
                log.warn("Deleting zombie lock file " + lockFile.getAbsolutePath());
                if (lockFile.isDirectory()) {
                    log.error("Lock file " + lockFile.getAbsolutePath() + " is a directory!");
                }
                if (!lockFile.delete()) {
                    String msg = "Unable to delete already existing lock file \"" + lockFile.getAbsolutePath() + "\"!";
                    if (lockFile.isDirectory()) {
                        msg += " It's a directory!";
                    }
                    msg += " Shutdown...";
                    throw new IOException(msg);
                }
            }
        }
    }

    /**
     * computes the lock file name.
     * 
     * @param server
     *            - the server.
     * @return the lock file.
     */
    private File getLockFile(final Server server) {
        // Example: prefix "srv", suffix "dat", port 4711 gives "srv.dat.shutdown.4711" in the
        // mandant directory. Without shutdown, the result is "srv.dat".
        boolean shutdown = server.isShuttingDown();

        StringBuilder name = new StringBuilder();
        name.append(getLockFileName());
        if (shutdown) {
            name.append(SHUTDOWN_MARKER + server.getConfiguration().getListenPort());
        }
        return new File(server.getConfiguration().getMandantDir(), name.toString());
    }

    /**
     * The watcher is stopped before the delete and rewrite, so these own changes are not reported.
     * It restarts only after setLockFile has recorded the new timestamp.
     */
    private void writeLockFile(final Server server) throws IOException {
        if (log.isTraceEnabled()) {
            log.trace("Entering writeLockFile()");
        }

        synchronized (lockFileMonitor) {
            if (log.isDebugEnabled()) {
                log.debug("writeLockFile: " + lockFile.getAbsolutePath());
            }

            stopWatchingLockFile(server);
            deleteOldLockFile(server, lockFile);
            writeInfo(server.getConfiguration(), lockFile);
            // Recording the timestamp after the rename makes checkLockFileLastModified accept this
            // write as ours.
            setLockFile(server, lockFile);

            startWatchingLockFile(server);
        }
    }

    /**
     * sets lock file and last modified
     * 
     * @param file
     *            lock file
     */
    private void setLockFile(final Server server, final File file) {
        if (log.isTraceEnabled()) {
            log.trace("Entering setLockFile()");
        }

        // This holds the shared monitor while it replaces the field.
        synchronized (lockFileMonitor) {
            lockFile = file;
            lockFileLastModified = file.lastModified();
            if (log.isTraceEnabled()) {
                log.trace("Lock file is now: " + file.getAbsolutePath());
            }
        }
    }

    /**
     * This returns true for any file whose name contains the shutdown marker. Otherwise it returns
     * true only if the current timestamp equals the one recorded by setLockFile. A missing or
     * read-only file gives lm = 0, which matches only a recorded 0.
     */
    private boolean checkLockFileLastModified(final Server server) {
        if (log.isTraceEnabled()) {
            log.trace("Entering checkLockFileLastModified()");
        }

        synchronized (lockFileMonitor) {
            boolean trace = log.isTraceEnabled();

            if (trace) {
                log.trace("Checking if I am allowed to modify " + lockFile.getAbsolutePath() + ".");
            }

            long lm = 0L;
            if (!lockFile.exists() || !lockFile.canWrite()) {
                log.warn("The lock file " + lockFile.getAbsolutePath() + " does not exist or is not writeable!");
            } else {
                lm = lockFile.lastModified();
            }

            if (lockFile.getName().indexOf(SHUTDOWN_MARKER) == -1) {
                if (trace) {
                    log.trace("My last modification: " + lockFileLastModified);
                    log.trace("Current last modification: " + lm);
                }

                if (lm != lockFileLastModified) {
                    return false;
                } else {
                    if (trace) {
                        log.trace("Last modification was mine.");
                    }
                }
            } else {
                if (trace) {
                    log.trace("Skipped comparison of last modification.");
                }
            }
            return true;
        }
    }

    /**
     * reads info from the lockfile.
     * 
     * @param info
     *            container {@link FileServerNameService.ServerInfo} like pid,
     *            ppid, tty, etc
     * @param file
     *            fileToRead
     * @throws ServerNameServiceException
     *             thrown, if the file canno't be read
     */
    private void readInfo(final ServerInfo info, final File file) throws ServerNameServiceException {
        // Only the first line is used, and it is read as UTF-8. An empty file is reported as
        // ServerNameServiceException.
        BufferedReader r = null;
        try {
            r = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String firstLine = r.readLine();
            if (firstLine == null) {
                throw new IOException("Lock file is empty!");
            }
            if (log.isTraceEnabled()) {
                log.trace("Read line from " + file.getAbsolutePath() + ": [" + firstLine + "]");
            }
            readInfo(info, firstLine);
        } catch (IOException e) {
            throw new ServerNameServiceException(e.getMessage(), e);
        } finally {
            try {
                if (r != null) {
                    r.close();
                }
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * read info from the lockfileLine.
     * 
     * @param info
     *            container {@link FileServerNameService.ServerInfo} like pid,
     *            ppid, tty, etc
     * @param line
     *            line to read
     * @throws ServerNameServiceException
     *             thrown, if an formating error occured.
     */
    private void readInfo(final ServerInfo info, final String line) throws ServerNameServiceException {
        // The format is exactly nine tab-separated fields in ServerInfo order, e.g.
        // "1234\t1\t-\thost\t0\t4711\t0\t-\tname". StringTokenizer drops empty fields, so two
        // adjacent tabs shift the count. A NumberFormatException is caught below as a
        // RuntimeException.
        try {
            StringTokenizer t = new StringTokenizer(line.trim(), "\t");
            int count = 0;
            while (t.hasMoreTokens()) {
                count++;
                String token = t.nextToken();
                switch (count) {
                case 1: {
                    info.pid = Integer.parseInt(token);
                } break;
                case 2: {
                    info.ppid = Integer.parseInt(token);
                } break;
                case 3: {
                    info.tty = token;
                } break;
                case 4: {
                    info.host = token;
                } break;
                case 5: {
                    info.caller = Integer.parseInt(token);
                } break;
                case 6: {
                    info.iport = Integer.parseInt(token);
                } break;
                case 7: {
                    info.uxpipe = Integer.parseInt(token);
                } break;
                case 8: {
                    info.location = token;
                } break;
                case 9: {
                    info.name = token;
                } break;
                default:
                    break;
                }
            }
            // Fields parsed before the count check stay set in info, even when the line is
            // rejected.
            if (count != 9) {
                throw new ServerNameServiceException("Illegal dat-file format in line: " + line);
            }
        } catch (RuntimeException e) {
            throw new ServerNameServiceException("Illegal dat-file format in line: " + line, e);
        }
    }

    /**
     * write info to the lockfile.
     * 
     * @param config
     *            - the servers configuration.
     * @param file
     *            file to write.
     * @throws IOException
     *             thrown, if an write error occured
     */
    private void writeInfo(final ServerConfiguration config, final File file) throws IOException {
        if (log.isTraceEnabled()) {
            log.trace("Entering writeInfo(" + file + ")");
        }
        // The content goes to a ".tmp" sibling first and is synced, then renamed, so the target
        // name is only given to a fully written file.
        File tmpFile = new File(file.getAbsolutePath() + ".tmp");

        FileOutputStream fout = new FileOutputStream(tmpFile);
        PrintStream out = new PrintStream(fout, false, "UTF-8");
        writeInfo(config, out);
        out.flush();
        // Forces the bytes to disk before the rename makes them visible under the real name.
        fout.getFD().sync();
        out.close();
        fout.close();

        if (log.isDebugEnabled()) {
            log.debug("Rename " + tmpFile.getName() + " to " + file.getName() + ".");
        }
        // Whether renameTo replaces an existing target depends on the platform, so callers delete
        // the target first. On failure the ".tmp" file stays in place.
        if (!tmpFile.renameTo(file)) {
            String cause = null;
            if (file.exists()) {
                long lm = -1L;
                try {
                    lm = file.lastModified();
                } catch (Exception e) {
                    // ignore
                }
                if (file.isFile()) {
                    cause = "File " + file.getName() + " already exists!";
                } else if (file.isDirectory()) {
                    cause = "File " + file.getName() + " is a directory!";
                }
                // lm stays -1 only if lastModified threw.
                if (cause != null && lm != -1L) {
                    cause += " lastmodified: " + new Date(lm);
                }
            }
            String errMsg = "Error renaming temporary file " + tmpFile.getName() + " to " + file.getName() + "!";
            if (cause != null) {
                errMsg += " " + cause;
            }
            throw new IOException(errMsg);
        }
    }

    /**
     * writes info to the given {@link PrintStream}.
     * 
     * @param out
     *            print stream to write to.
     * @throws IOException
     *             declared for callers writing to files
     */
    private void writeInfo(final ServerConfiguration config, final PrintStream out) throws IOException {
        // write entry in dat-file
        String host = config.getHostName() != null ? config.getHostName() : "-";
        // A bind address takes precedence over the host name. "-" stands in for a missing value,
        // because an empty field would be dropped on reading and break the nine-field count.
        if (config.getBindAddress() != null) {
            host = config.getBindAddress();
        }

        String name = config.getName() != null ? config.getName() : "-";
        // The field order must match readInfo. Field 7 (uxpipe) is the integer 0 printed through
        // %.80s, which gives "0". %.80s cuts the last three fields to 80 characters. A tab inside
        // the name would add fields and make the line unreadable.
        String format = "%d\t%d\t%s\t%s\t%d\t%d\t%.80s\t%.80s\t%.80s";
        out.printf(format, ServerConfiguration.JVM_PID, config.getPPID(), "-", host, 0, config.getListenPort(), 0, "-",
                name);
        // An explicit '\n' keeps the file identical on every platform, and readLine accepts it.
        out.print('\n');
        out.flush();
    }

    /**
     * The first change or deletion shuts the server down. While shutting down, later events
     * rewrite the lock file instead.
     */
    private class LockFileWatcherAction implements FileWatcher.Listener {
        /**
         * server to shut down if the lock file is deleted or changed
         */
        private final Server server;

        private LockFileWatcherAction(final Server server) {
            this.server = server;
        }

        public void fileChanged(final File file) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn(file.getAbsolutePath() + " touched");
            }
            shutdown();
        }

        /**
         * Recreation is only logged. Whether it also counts as a change is decided by
         * FileWatcher.check.
         */
        public void fileCreated(final File file) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn(file.getAbsolutePath() + " recreated");
            }
        }

        public void fileDeleted(final File file) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn(file.getAbsolutePath() + " deleted");
            }
            shutdown();
        }

        /**
         * This runs on the watcher thread. writeLockFile stops this watcher and starts a new one,
         * so the calling thread's loop ends after this returns. During shutdown the field holds
         * the shutdown file, which always passes the timestamp check.
         */
        private void shutdown() {
            if (!server.isShuttingDown()) {
                server.shutdown();
            } else {
                if (checkLockFileLastModified(server)) {
                    try {
                        writeLockFile(server);
                    } catch (IOException e) {
                        log.error(e.getMessage(), e);
                    }
                } else {
                    stopWatchingLockFile(server);
                    log.warn("The lock file " + lockFile.getAbsolutePath() + " has been modified by another process!");
                    if (log.isTraceEnabled()) {
                        log.trace(lockFile.getAbsolutePath() + " not rewritten.");
                    }
                }
            }
        }
    }

    /**
     * Runs at JVM exit and deletes whichever file lockFile holds at that moment: the normal file,
     * or the shutdown file once deregisterServer has run.
     */
    private class MyShutDownHook extends Thread {
        /** Server executing the shutdown */
        private final Server server;

        private MyShutDownHook(final Server server) {
            this.server = server;
        }

        /** {@inheritDoc} */
        @Override
        public void run() {
            log.debug("Called shutdown hook.");
            shutdownServer(server);
        }

        private void shutdownServer(final Server server) {
            synchronized (lockFileMonitor) {
                stopWatchingLockFile(server);
                // The normal lock file is kept if another process changed it after our last write.
                deleteLockFile(server, lockFile);
            }
            server.close();
        }
    }

    /**
     * container class with:<br>
     * pid: process id.<br>
     * ppid: parent process id.<br>
     * tty: name of the TTY.<br>
     * host: name of the server host.<br>
     * caller: PID of the client process.<br>
     * iport: port number to open a connection to this server.<br>
     * uxpipe: pipe descriptor.<br>
     * location: path to the location.<br>
     * name: name of the server.<br>
     */
    private class ServerInfo {
        /**
         * The fields follow the column order of a lock-file line.
         */
        private int pid;
        private int ppid;
        private String tty;
        private String host;
        private int caller;
        private int iport;
        private int uxpipe;
        private String location;
        private String name;
        @SuppressWarnings("unused")
        private String mandantDir;

    }
}

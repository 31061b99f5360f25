package de.dalrivex.eks.jfop.remote.internal.util;

import java.io.File;

/**
 * The FileWatcher can be activated for a given file and alerts if the file gets deleted or modified.
 * Call stopWatching() to stop the watcher.
 */
public final class FileWatcher extends Thread {

    /**
     * interface ressource change.
     */
    public static interface Listener {
        /**
         * called, if file gets modified.
         * 
         * @param file
         *            file changed.
         */
        public void fileChanged(File file);

        /**
         * called, if file gets deleted.
         * 
         * @param file
         *            file deleted.
         */
        public void fileDeleted(File file);
        
        /**
         * called, if file gets created.
         * 
         * @param file
         *            file created.
         */
        public void fileCreated(File file);
    };

    /** event handler listener. */
    private Listener listener;

    /** file inspection delay. */
    private long delay = 60000L;

    /** file to watch. */
    private File file;

    /** set when the watcher has been stopped via stopWatching(). */
    private boolean interrupted;

    /** last modificated. */
    private long lastModified = 0L;

    /** boolean to inform only one time about as the file deleted. Helps by event handling.  */
    boolean informedDeletion = false;
    
    /** true, if the file to file check was existing at starting time
     * -> used to do not produce a deletion event at start time */
    private boolean fileExisted = false;

    /**
     * Constructs a new file watcher.
     * 
     * @param fileName
     *            name of the file to check.
     * @param listener
     *            {@link Listener} listener .
     * @param delay
     *            delay between two checks.
     */
    public FileWatcher(final String fileName, final Listener listener, final long delay) {
        // Equivalent to the File constructor with new File(fileName).
        this(new File(fileName), listener, delay);
    }

    /**
     * Constructs a new file watcher.
     * 
     * @param file
     *            the file to check.
     * @param delay
     *            the delay in ms between two checks.
     * @param listener
     *            {@link Listener} listener .
     */
    public FileWatcher(final File file, final Listener listener, final long delay) {
        super();
        this.listener = listener;
        this.delay = delay;
        this.file = file;
        // A file missing at construction produces no deletion event until it has been seen at
        // least once.
        this.fileExisted = file.exists();
        // As a daemon thread the watcher never keeps the JVM alive.
        setDaemon(true);
    }

    /** stops this {@link FileWatcher}. After stopping the watcher is no longer valid. */
    public void stopWatching() {
        // The flag is set before the interrupt, so run skips the check that an interrupt would
        // otherwise trigger.
        interrupted = true;
        this.interrupt();
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        // Without a listener the thread ends immediately.
        if (listener == null) {
            return;
        }
        synchronized (file) {
            if (fileExisted) {
                // The baseline is taken when the thread starts, so changes between construction
                // and start are not reported.
                lastModified = file.lastModified();
            }
        }
        while (!interrupted) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // An interrupt without stopWatching forces an immediate check.
                if (!interrupted) {
                    check();
                }
                continue;
            }
            check();
        }
    }

    /**
     * start the check and call the related event handling.
     */
    private void check() {
        boolean exists = true;
        synchronized (file) {
            exists = file.exists();
        }
        
        if (exists) {
            fileExisted = true;
            // After a reported deletion, the file's return is reported once as created. The
            // timestamp test below then runs in the same check.
            if (informedDeletion) {
                informedDeletion = false;
                listener.fileCreated(file);
            }
            long l = 0;
            synchronized (file) {
                l = file.lastModified();
            }
            // A baseline of 0 adopts the first timestamp seen without an event. Afterwards only
            // strictly newer timestamps count, so an older restored timestamp is not reported.
            if (lastModified == 0) {
                lastModified = l;
            } else if (l > lastModified) {
                lastModified = l;
                listener.fileChanged(file);
            }
        } else {
            // not exists
            if (fileExisted && !informedDeletion) {
                listener.fileDeleted(file);
                informedDeletion = true;
            }
        }
    }
}

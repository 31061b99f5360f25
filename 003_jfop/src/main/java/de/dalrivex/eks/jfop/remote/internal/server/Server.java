package de.dalrivex.eks.jfop.remote.internal.server;

import de.dalrivex.ceks.jedp.EDPFactory;
import de.dalrivex.eks.jfop.remote.FOPSessionContext;
import de.dalrivex.eks.jfop.remote.internal.core.Communication;
import de.dalrivex.eks.jfop.remote.internal.core.FOPRunnerRunnable;
import de.dalrivex.eks.jfop.remote.internal.core.FOPRunnerThread;
import de.dalrivex.eks.jfop.remote.internal.core.FOPRunnerThreadListener;
import de.dalrivex.eks.jfop.remote.internal.core.FOPSessionContextImpl;
import de.dalrivex.eks.jfop.remote.internal.core.FOPSessionContextInternal;
import de.dalrivex.eks.jfop.remote.internal.core.JFOPCall;
import de.dalrivex.eks.jfop.remote.internal.core.deploy.AppRepository;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;
import de.dalrivex.eks.jfop.remote.internal.util.MiscTools;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.security.AccessControlException;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/** Core class for managing the abas JFOP server. */
final public class Server implements FOPRunnerThreadListener {
	
	/** Logger for this class / JFOP server. */
	private static final Logger	log	= FOPLogContext.SERVER_LOG;
	
	/** Server socket channel used to bind the management interface on a TCP socket. */
	private ServerSocketChannel	serverSocketChannel;
	
	/** Management socket selector used to listen for new connections. */
	private Selector			serverSocketSelector;
	
	/** List of registered name services. */
	private final List<ServerNameService>     nameServices     = new LinkedList<ServerNameService>();
	
	/** List of registered shutdown callback methods. */
	private final List<ServerShutdownCallback> shutdownCallbacks = new LinkedList<ServerShutdownCallback>();
	
	/** The server's configuration. */
	private final ServerConfiguration		   config;
	
	/** The base directory for shared applications. */
	private AppRepository sharedAppRepository;
	
	/** Timestamp of server creation. */
	private final long						   creationTime = System.currentTimeMillis();
	
	/** Thread group containing all created FOPRunnerRunnables. */
	private final ThreadGroup				   threadGroup;
	
	/** Flag indicating whether this server is shutting down or not. (testing / read lock) */
	private boolean								shuttingDown		 = false;
	
	/** Moment we realized that we are going to shutdown. */
	private long								shutdownTime;
	
	/** Thread running in background which takes care of killing connections and other
	 * management tasks. */
	private final ThreadWatcher					threadWatcher;
	
	/** Delay in seconds until the server should shutdown. */
	private int									shutdownDelay;
	
	/** Maximal lifetime of this server in seconds. */
	private final int							maxLifeTime;
	
	/** Incremented every time a new context gets registered. */
	private long								contextCounter;
	
	/** Read/write lock used to synchronize access on all threads associated to this server. */
	private final ReadWriteLock					lock				 = new ReentrantReadWriteLock();
	
	/** Read/write lock used to synchronize access for starting new threads. */
	private final ReadWriteLock					initRWLock			 = new ReentrantReadWriteLock();
	
	/** Count of how often Thread.stop() was invoked. */
	private int									threadStopCalls		 = 0;
	
	/** Creates a new, freestanding server object.
	 * @param config Configuration instance.
	 * @param nameService Name service to register the server to. */
	public Server(final ServerConfiguration config, final ServerNameService nameService)
			throws ServerException {
		// clone configuration
		try {
			// All later reads and writes, including the adjustments in preProcessConfig() and the
			// port stored by bind(), go to the object clone() returned, never to the argument.
			this.config = (ServerConfiguration)config.clone();
		} catch (final CloneNotSupportedException e) {
			throw new ServerException(e.getMessage(), e);
		}
		preProcessConfig();
		if (nameService != null) {
			nameServices.add(nameService);
		}
		threadGroup = new ThreadGroup("foprunnables-" + config.getMandantDir());
		
		shutdownDelay = getConfiguration().getShutdownDelay();
		maxLifeTime = getConfiguration().getMaxLifeTime();
		
		if (log.isDebugEnabled()) {
			log.debug("JFOP_SERVER_SHUTDOWN_DELAY=" + shutdownDelay);
			log.debug("JFOP_SERVER_MAX_LIFETIME=" + maxLifeTime);
		}
		
		// Watcher interval in seconds. A delay of 30 gives 30, with exit checks on. Delay 0 and
		// lifetime 0 give 180. Delay 0 and lifetime 3600 give 3605, so the first wake-up falls
		// just past the lifetime.
		long interval = shutdownDelay;
		if (interval == 0) {
			interval = 180; // in any case check every 3 minutes if timeout expired
		}
		if (shutdownDelay == 0 && maxLifeTime > 0) {
			interval = maxLifeTime + 5; // we wake up right after lifetime
		}
		// Exit checks start enabled only with a positive delay; otherwise only shutdown() turns
		// them on later.
		threadWatcher = new ThreadWatcher(interval * 1000, (shutdownDelay > 0));
		if (log.isDebugEnabled()) {
			log.debug("Initializing thread watcher with an interval of " + interval + " seconds.");
		}
		
		logMemory(Level.DEBUG);
	}
	
	/** Adjusts some properties in the configuration. */
	private void preProcessConfig() {
		if (config.getHostName() == null) {
			try {
				config.setHostName(InetAddress.getLocalHost().getHostName());
			} catch (final UnknownHostException e) {
				log.error("Could not resolve localhost!", e);
			}
		}
		// Order matters: without bind-all and without an address, loopback wins. The host name
		// fallback below is reached only when binding all interfaces.
		if (!config.isBindAllInterfaces()
				&& (config.getBindAddress() == null || config.getBindAddress().length() == 0)) {
			config.setBindAddress("localhost"); // by default bind to loopback only!
		}
		if (config.getBindAddress() == null || config.getBindAddress().length() == 0) {
			config.setBindAddress(config.getHostName()); // default
		}
	}
	
	/** Returns the server's configuration.
	 * @return Configuration object which is used at runtime.
	 * @see #Server(ServerConfiguration, ServerNameService) */
	public ServerConfiguration getConfiguration() {
		return config;
	}
	
	/** Returns the repository of shared applications.
	 * @return Repository where applications shared by all clients are located. */
	public AppRepository getSharedAppRepository() {
		return sharedAppRepository;
	}
	
	/** Registers a shutdown handler. */
	public void addShutdownCallback(final ServerShutdownCallback shutdownCallback) {
		shutdownCallbacks.add(shutdownCallback);
	}
	
	/** Adds an additional name service to this server.
	 * @param nameService Name service to register the server to. */
	public void addNameService(final ServerNameService nameService) {
		nameServices.add(nameService);
	}
	
	/** Returns the count of clients currently connected to this server.
	 * @return Connected clients count. */
	public int clientCount() {
		// The selector also holds the server channel's own accept key, hence one less than the key
		// count: three keys mean two clients. Cancelled keys stay in the set until the next
		// select, so the count can briefly lag.
		if (serverSocketSelector != null && serverSocketSelector.keys() != null) {
			final int keyCount = serverSocketSelector.keys().size();
			if (log.isTraceEnabled() && keyCount > 1) {
				log.trace(keyCount + " selection keys (channels) registered.");
				// The accept loop may change the key set while it is iterated here; a failed trace
				// listing is ignored.
				try {
					for (final SelectionKey key: serverSocketSelector.keys()) {
						log.trace(key + "@" + key.channel());
					}
				} catch (final ConcurrentModificationException e) {
					// neglect
				}
			}
			return keyCount - 1;
		} else {
			return 0;
		}
	}
	
	/** Shut down this server. */
	public void shutdown() {
		// Once the flag is set, later calls return without doing anything.
		if (!isShuttingDown()) {
			log.info("Shutting down...");
			
			lock.writeLock().lock();
			try {
				if (shuttingDown) {
					return;
				}
				shutdownTime = System.currentTimeMillis();
				shuttingDown = true;
				
				for (final ServerNameService ns: nameServices) {
					try {
						ns.deregisterServer(this);
					} catch (final Exception e) {
						log.error(e.toString(), e);
					}
				}
				
				for (final ServerShutdownCallback cb: shutdownCallbacks) {
					try {
						cb.shutdownCalled(this);
					} catch (final Exception e) {
						log.error(e.toString(), e);
					}
				}
				
				// Shortens the grace period to 5 s and turns on the watcher's exit checks, which
				// then run at once. With no lifetime set, thread events now also interrupt the
				// watcher and restart the 5 s wait.
				shutdownDelay = 5; // max 5 seconds until we force shutdown
				threadWatcher.setShutdownCheckInterval(shutdownDelay * 1000);
				
			} finally {
				lock.writeLock().unlock();
			}
		}
	}
	
	/** Closes the server socket and stops listening on connections. */
	public void close() {
		// The selector is closed first so the select() blocked in accept() is released; that loop
		// then ends on ClosedSelectorException, which it ignores.
		if (serverSocketSelector != null) {
			if (log.isDebugEnabled()) {
				log.debug("Trying to close server socket selector.");
			}
			try {
				if (serverSocketSelector.isOpen()) {
					serverSocketSelector.close();
					if (log.isDebugEnabled()) {
						log.debug("Selector closed.");
					}
				}
			} catch (final IOException e) {
				log.error(e.getMessage(), e);
			}
		}
		
		// short pause before closing the server socket
		try {
			Thread.sleep(100);
		} catch (final InterruptedException e) {
			// neglect
		}
		
		if (serverSocketChannel != null) {
			if (log.isDebugEnabled()) {
				log.debug("Trying to close server socket at port "
						+ serverSocketChannel.socket().getLocalPort());
			}
			try {
				if (serverSocketChannel.isOpen()) {
					serverSocketChannel.close();
					if (log.isDebugEnabled()) {
						log.debug("Socket closed.");
					}
				}
			} catch (final IOException e) {
				log.error(e.getMessage(), e);
			}
		}
	}
	
	/** Returns the timestamp of server's creation.
	 * @return Timestamp as accepted by {@link java.lang.System#currentTimeMillis()}. */
	public long getCreationTime() {
		return creationTime;
	}
	
	/** Main server starter method. Blocks the stream in a never ending loop which accepts
	 * connections from clients. */
	public void start() throws ServerException {
		// bind() must run first, because accept() uses the channel and selector it creates.
		bind();
		accept();
	}
	
	/** Indicates whether server is shutting down.
	 * @return {@code true} if server is shutting down or already shutted down. */
	public boolean isShuttingDown() {
		lock.readLock().lock();
		try {
			return shuttingDown;
		} finally {
			lock.readLock().unlock();
		}
	}
	
	/** Internal method which accepts client connections. */
	private void accept() throws ServerException {
		try {
			setUpSharedAppRepositories();
			startThreadWatcher();
			
			// register all name services
			for (final ServerNameService ns: nameServices) {
				// Registration happens only after bind() has stored the actual listen port in the
				// configuration.
				ns.registerServer(this);
			}
			
		} catch (final RuntimeException e) {
			throw new ServerException("Error during initialization of server instance.", e);
		}
		log.info("Listening at " + serverSocketChannel.socket().getLocalSocketAddress());
		
		try {
			accept_loop: while (true) {
				try {
					// loop until the are selected keys for this selector
					final int readyCount = serverSocketSelector.select();
					// select() can return zero, for example after a wakeup, with no key to handle.
					if (readyCount == 0) {
						continue accept_loop;
					}
					// we have selected keys, so iterate over them
					final Iterator<SelectionKey> keyIterator = serverSocketSelector.selectedKeys()
							.iterator();
					while (keyIterator.hasNext()) {
						SelectionKey selectionKey = keyIterator.next();
						// The selector never clears its selected-key set itself; without removal
						// the key would be handled again on the next pass.
						keyIterator.remove();
						try {
							// check if a selected key is interested in accept operation
							if (selectionKey.isAcceptable()) {
								// get the channel for client socket from the selection key
								final SocketChannel clientChannel = serverSocketChannel.accept();
								// Non-blocking mode must be set before register(), which refuses
								// blocking channels.
								clientChannel.configureBlocking(false);
								
								final ServerConnection connection = new ServerConnection(
										clientChannel, this);
								// register OP_READ on the channel and connection as attachment
								selectionKey = clientChannel.register(serverSocketSelector,
										SelectionKey.OP_READ, connection);
								connection.setSelectionKey(selectionKey);
								if (log.isDebugEnabled()) {
									log.debug("Received connection from "
											+ clientChannel.socket().getRemoteSocketAddress() + ".");
								}
							}
							final Object attachment = selectionKey.attachment();
							if (attachment != null && attachment instanceof ServerConnection) {
								try {
									((ServerConnection)attachment).selected();
								} catch (final IOException e) {
									// Only a plain IOException, not a subclass, is downgraded to a
									// warning: always on Windows, elsewhere only for a connection
									// reset by the peer.
									if (e.getClass() == IOException.class) {
										if (System.getProperty("os.name", "").toLowerCase().indexOf(
												"windows") != -1) {
											log.warn("Windows workaround.");
											log.warn(e.getMessage(), e);
										} else if (e.getMessage().indexOf("Connection reset by peer") >= 0) {
											log.warn(e.getMessage(), e);
										} else {
											log.error(e.getMessage(), e);
										}
									} else {
										log.error(e.getMessage(), e);
									}
								}
							} else {
								log.error("Unexpected selection key attachment: " + attachment);
							}
						} catch (final ClosedChannelException e) {
							if (log.isDebugEnabled()) {
								log.debug(e.getMessage(), e);
							}
						} catch (final CancelledKeyException e) {
							if (log.isDebugEnabled()) {
								log.debug(e.getMessage(), e);
							}
						} catch (final IOException e) {
							log.error(e.getMessage(), e);
						}
					}
					
				} catch (final AccessControlException e) {
					log.error(e.getMessage());
				}
			}
			
		} catch (final ClosedSelectorException e) {
			// neglect
		} catch (final ClosedChannelException e) {
			if (log.isDebugEnabled()) {
				log.debug(e.getMessage(), e);
			}
		} catch (final SocketException e) {
			if (log.isDebugEnabled()) {
				log.debug(e.getMessage(), e);
			}
		} catch (final IOException e) {
			throw new ServerException(e.toString(), e);
		}
	}
	
	/** Binds the server socket and registers it for accepting connections. */
	private void bind() throws ServerException {
		if (log.isDebugEnabled()) {
			log.debug("Starting JFOP-Server on host " + config.getHostName());
		}
		if (log.isDebugEnabled()) {
			log.debug("Mandant: " + config.getMandantDir());
		}
		
		try {
			// Port 0 lets the OS pick a free port.
			if (config.getListenPort() > 0) {
				log.info("Using fixed port " + config.getListenPort() + ".");
			}
			serverSocketChannel = ServerSocketChannel.open();
			if (log.isDebugEnabled()) {
				log.debug("Server socket opened.");
			}
			
			// set non-blocking mode for the listening socket
			serverSocketChannel.configureBlocking(false);
			if (log.isDebugEnabled()) {
				log.debug("Server socket configured for non-blocking I/O.");
			}
			
			// bind the server socket to the specified address and port
			try {
				InetSocketAddress endpoint = null;
				if (!config.isBindAllInterfaces()) {
					if ("localhost".equalsIgnoreCase(config.getBindAddress())) {
						if (log.isDebugEnabled()) {
							log.debug("Binding to address 127.0.0.1 (localhost).");
						}
						endpoint = new InetSocketAddress(InetAddress.getByAddress(new byte[] {
								127, 0, 0, 1 }), config.getListenPort());
					} else {
						if (log.isDebugEnabled()) {
							log.debug("Binding to all interfaces of " + config.getBindAddress() + ".");
						}
						endpoint = new InetSocketAddress(config.getBindAddress(), config
								.getListenPort());
					}
				} else {
					if (log.isDebugEnabled()) {
						log.debug("Binding to all interfaces of any local address.");
					}
					// Wildcard address with the configured port.
					endpoint = new InetSocketAddress(config.getListenPort());
				}
				if (log.isDebugEnabled()) {
					if (config.getListenPort() > 0) {
						log.debug("Binding server socket to port " + config.getListenPort() + ".");
					} else {
						log.debug("Binding server socket to dynamic port.");
					}
				}
				// Backlog 0 means the platform default queue length.
				serverSocketChannel.socket().bind(endpoint, 0);
				if (log.isDebugEnabled()) {
					log.debug("Server socket successfully bound.");
				}
			} catch (final BindException e) { // most likely because port is in use
				log.warn("Already an application bound to port " + config.getListenPort() + "?");
				log.warn("Choosing another port (dynamically).");
				// WORKAROUND
				final InetSocketAddress endpoint = new InetSocketAddress(0);
				serverSocketChannel.socket().bind(endpoint, 0); // bind with port 0.
			}
			
			// Accepted client sockets take this receive buffer size as their default.
			serverSocketChannel.socket().setReceiveBufferSize(24100);
			if (log.isDebugEnabled()) {
				log.debug("Server socket SO_RCVBUF="
						+ serverSocketChannel.socket().getReceiveBufferSize() + ".");
				log.debug("Management socket bound to: " + serverSocketChannel.socket().getLocalPort());
			}
			// Stores the port actually bound, so with port 0 or after the retry the configuration
			// holds the real number, e.g. 40123 instead of 0.
			config.setListenPort(serverSocketChannel.socket().getLocalPort());
			
			// create a new server socket selector
			serverSocketSelector = Selector.open();
			if (log.isDebugEnabled()) {
				log.debug("Opened server socket selector.");
			}
			
			// register the server socket channel to accept connections
			serverSocketChannel.register(serverSocketSelector, SelectionKey.OP_ACCEPT);
			if (log.isDebugEnabled()) {
				log.debug("Registered server socket selector for OP_ACCEPT.");
			}
			
		} catch (final IOException e) {
			throw new ServerException("Unable to bind new server socket!", e);
		}
	}
	
	/** Internal method to set up the shared application repositories (mandant directory with the
	 * home directory as parent). */
	private void setUpSharedAppRepositories() {
		if (log.isDebugEnabled()) {
			log.trace("Setting up *shared* application repositories.");
		}
		final AppRepository homeDirRepository = new AppRepository("HOMEDIR_SHARED",
				AppRepository.HOMEDIR_SHARED_APPS_BASE, config.isEnableClearReferences());
		sharedAppRepository = new AppRepository("MANDANTDIR_SHARED",
				AppRepository.MANDANTDIR_SHARED_APPS_BASE, config.isEnableClearReferences());
		// The mandant repository gets the home directory repository as parent; only the mandant
		// one is kept in a field.
		sharedAppRepository.setParentRepository(homeDirRepository);
	}
	
	/** Starts watcher thread which is responsible for managing threads (closing idle threads). */
	private void startThreadWatcher() {
		threadWatcher.start();
	}
	
	/** Returns all ready running threads.
	 * @return Collection of running threads ready for receiving actions. */
	protected Map<Long, FOPRunnerThread> getAllRunning() {
		lock.readLock().lock();
		try {
			final int count = threadGroup.activeCount();
			// activeCount() is only an estimate, so ten spare slots cover threads started in the
			// meantime; enumerate() drops any that still do not fit. Five active threads give an
			// array of 15.
			final Thread[] threads = new Thread[count + 10];
			final int threadCount = threadGroup.enumerate(threads);
			
			final Map<Long, FOPRunnerThread> entries = new HashMap<Long, FOPRunnerThread>(
					threadCount);
			for (int i = 0; i < threadCount && i < threads.length; i++) {
				// Only FOPRunnerThread members are returned, keyed by thread ID.
				if (threads[i] instanceof FOPRunnerThread) {
					entries.put(threads[i].getId(), (FOPRunnerThread)threads[i]);
				}
			}
			return entries;
		} finally {
			lock.readLock().unlock();
		}
	}
	
	/** Retrieves a running thread from the thread collection and returns {@code null} if not in
	 * list.
	 * @param id Unique thread ID to retrieve from the collection of running threads.
	 * @return Matching thread or {@code null}. */
	protected FOPRunnerThread getThread(final long id) {
		lock.readLock().lock();
		try {
			// Builds the whole map for one lookup. The read lock is also granted when the caller
			// already holds the write lock, as in kill().
			return getAllRunning().get(id);
		} finally {
			lock.readLock().unlock();
		}
	}
	
	/** Kills a thread if it was found within the running threads collection. The thread identified
	 * by the unique ID will be stopped and afterwards the thread is removed from the collection.
	 * Be aware that the thread may still be running.
	 * @param id Unique ID for thread to kill.
	 * @return {@code true} if the thread could be notified for stopping, otherwise {@code false}. */
	protected boolean kill(final long id) {
		if (log.isDebugEnabled()) {
			log.debug("Killing thread with the ID " + id + ".");
		}
		lock.writeLock().lock();
		try {
			final Thread thread = getThread(id);
			if (thread == null) {
				return false;
			}
			// Counts every stop request, whether or not the thread actually ends.
			threadStopCalls++;
			// Returns true once stop was requested; the thread may still be running afterwards.
			thread.stop(); // thread gets removed automatically through nofication interface
			if (log.isDebugEnabled()) {
				log.debug("Killed thread! Thread.stop() called on ID " + id + ".");
			}
			return true;
		} finally {
			lock.writeLock().unlock();
		}
	}
	
	/** Returns how often {@code Thread.stop()} was called on threads belonging to this server.
	 * @return Count of how often {@code Thread.stop()} was called. */
	protected int getKillCount() {
		lock.readLock().lock();
		try {
			return threadStopCalls;
		} finally {
			lock.readLock().unlock();
		}
	}
	
	/** Starts a new thread and invokes the JFOP within it.
	 * @param ctx Context containing all important information for JFOP call. */
	protected void startNew(final FOPSessionContextImpl ctx) {
		if (log.isDebugEnabled()) {
			log.debug("Starting new thread [context=" + ctx + "]");
		}
		logMemory(Level.TRACE);
		final FOPRunnerRunnable runnable = new FOPRunnerRunnable(ctx, this);
		final FOPRunnerThread fopRunnerThread = new FOPRunnerThread(threadGroup, runnable);
		fopRunnerThread.setUncaughtExceptionHandler(new FOPRunnerUncaughtExceptionHandler(ctx));
		fopRunnerThread.start();
		if (log.isDebugEnabled()) {
			log.debug("Started new thread [context=" + ctx + "]");
		}
		// With a delay and no lifetime set, this restarts the watcher's sleep, so the idle exit
		// check comes a full delay after the latest thread start or stop: with a 30 s delay, 30 s
		// after the last event.
		interruptThreadWatcher();
	}
	
	/** Returns the time when the server was shutted down.
	 * @return Timestamp of shutdown as returned by {@link java.lang.System#currentTimeMillis()}. */
	protected long getShutDownTime() {
		lock.readLock().lock();
		try {
			return shutdownTime;
		} finally {
			lock.readLock().unlock();
		}
	}
	
	/** @return Count of context creations since this server was started. */
	protected long getContextCounter() {
		return contextCounter;
	}
	
	/** Used by starters to lock initialization. Lock must be explicitly released by
	 * {@link #endNewContextCreation()}. */
	protected void startNewContextCreation() {
		// Many starters may hold this read lock at once. The watcher needs the write lock, so its
		// checks never run while a context is being created. Each call must be paired with
		// endNewContextCreation() in the same thread.
		initRWLock.readLock().lock();
	}
	
	/** Must be called after {@link #startNewContextCreation()} to unlock again. */
	protected void endNewContextCreation() {
		// Incremented before unlocking, while the watcher is still kept out.
		synchronized (this) {
			contextCounter++;
		}
		initRWLock.readLock().unlock();
	}
	
	/** Logs the memory which was allocated, maximum and free. */
	private void logMemory(final Priority level) {
		if (log.isEnabledFor(level)) {
			// Values are in kilobytes: 268435456 bytes show as 262144kb.
			final long totalMemory = Runtime.getRuntime().totalMemory() / 1024;
			final long maxMemory = Runtime.getRuntime().maxMemory() / 1024;
			final long freeMemory = Runtime.getRuntime().freeMemory() / 1024;
			log.log(level, "totalMemory=" + totalMemory + "kb");
			log.log(level, "maxMemory=" + maxMemory + "kb");
			log.log(level, "freeMemory=" + freeMemory + "kb");
		}
	}
	
	/** Internal method which checks for exit of the server if no more clients are connected.
	 * Shutdown will only happen if no active clients are connected. */
	private void checkExit() {
		if (log.isTraceEnabled()) {
			log.trace("Checking for shutdown.");
		}
		// Cheap check without the lock; the count is checked again under the lock below.
		if (clientCount() > 0) {
			return;
		}
		
		// Called from the watcher, which already holds the write lock. The reentrant lock still
		// grants it the read lock here and the write lock in shutdown().
		lock.readLock().lock();
		try {
			if (clientCount() == 0) {
				if (log.isTraceEnabled()) {
					log.trace("No more active client connections.");
				}
				shutdown();
				
				// wait for the configured name service deregistration delay
				try {
					// Clients may still connect during this pause; exit() checks the count again.
					Thread.sleep(getConfiguration().getShutdownNameServiceDeregDelay());
				} catch (final Exception e) {
					// neglect
				}
				
				exit();
				// Reached only when exit() found a client and returned, since otherwise
				// System.exit(0) ends the JVM.
				log.warn("Shutting down but received a new connection. Shutdown interrupted.");
			}
		} finally {
			lock.readLock().unlock();
		}
	}
	
	/** Internal method which will do cleanup work such as closing sockets and so on. */
	private void exit() {
		lock.readLock().lock();
		try {
			// Last check for a client that connected during the deregistration pause.
			if (clientCount() == 0) {
				log.info("Exit.");
				for (final ServerShutdownCallback cb: shutdownCallbacks) {
					try {
						cb.exit(this);
					} catch (final Exception e) {
						log.error(e.toString(), e);
					}
				}
				// Ends the watcher loop. Callbacks run before the sockets are closed, and
				// System.exit(0) then ends the JVM.
				threadWatcher.stopped = true;
				threadWatcher.interrupt();
				close();
				System.exit(0);
			}
		} finally {
			lock.readLock().unlock();
		}
	}
	
	/** Internally checks if max lifetime is exceeded and if it is, issues a shutdown. */
	private void checkForMaxLifeTime() {
		if (!isShuttingDown() && maxLifeTime > 0) {
			// Whole seconds, compared with >: with a 3600 s lifetime, 3600.9 s elapsed counts as
			// 3600 and does not trigger; 3601 s does.
			if ((System.currentTimeMillis() - getCreationTime()) / 1000 > maxLifeTime) {
				log.info("Maximum life time of " + maxLifeTime + "sec. exceeded. Shutdown forced...");
				shutdown();
			}
		}
	}
	
	/** Cleans up after a finished thread: disconnects and destroys its context and closes any
	 * EDP sessions that remained open.
	 * @param thread Finished thread.
	 * @param ctx Context of the finished thread, may be {@code null}. */
	private void removeThread(final Thread thread, final FOPSessionContextInternal ctx) {
		final boolean debug = log.isDebugEnabled();
		if (debug) {
			log.debug("Removing thread [context=" + ctx + ";thread=" + thread + "]");
		}
		lock.writeLock().lock();
		try {
			// ctx may be null; then only the EDP sessions are handled.
			if (ctx != null) {
				// ensure the client socket is closed
				final Communication c = ctx.getCommunication();
				if (c != null && c.isConnected()) {
					c.disconnect();
					if (debug) {
						log.debug("Disconnected thread's client socket [context=" + ctx + "]");
					}
				}
				ctx.destroy();
			}
			// security
			final int c = EDPFactory.closeAllThreadLocalSessions();
			if (c > 0) {
				log.error(c + " EDP session(s) remained open [context=" + ctx + "]");
			}
			if (debug) {
				log.debug("Thread removed [context=" + ctx + "]");
			}
		} finally {
			lock.writeLock().unlock();
		}
	}
	
	/** Notification interface method for FOPRunnerThread instances. */
	public void error(final Thread thread, final FOPSessionContextInternal ctx,
			final Throwable e, final String message) {
		log.fatal("Thread finished with error [context=" + ctx + "]");
		log.fatal(message, e); // something really strange happened
		lock.writeLock().lock();
		try {
			// ctx must be a FOPSessionContextImpl or null, or the cast fails.
			removeThread(thread, (FOPSessionContextImpl)ctx);
			interruptThreadWatcher();
			// test for error (e.g. out of memory error)
			try {
				// Shutdown is requested only when this check throws OutOfMemoryError; other errors
				// only remove the thread.
				MiscTools.verifyNoOutOfMemoryError(e);
			} catch (final OutOfMemoryError oem) {
				log.fatal("Detected out of memory! Shutting down...", oem);
				shutdown();
			}
		} finally {
			lock.writeLock().unlock();
		}
	}
	
	/** Notification interface method for FOPRunnerThread instances. */
	public void jfopCalled(final Thread thread, final FOPSessionContextInternal ctx,
			final JFOPCall call) {
		if (log.isTraceEnabled()) {
			log.trace("JFOP " + call.getFullName() + " called [context=" + ctx + ";call=" + call + "]");
		}
	}
	
	/** Notification interface method for FOPRunnerThread instances. */
	public void jfopFinished(final Thread thread, final FOPSessionContextInternal ctx,
			final JFOPCall call) {
		if (log.isTraceEnabled()) {
			log.trace("JFOP " + call.getFullName() + " finished [context=" + ctx + ";call=" + call
					+ "]");
		}
	}
	
	/** Notification interface method for FOPRunnerThread instances. */
	public void stopped(final Thread thread, final FOPSessionContextInternal ctx) {
		if (log.isDebugEnabled()) {
			log.debug("FOPRunnerThread stopped [context=" + ctx + "]");
		}
		lock.writeLock().lock();
		try {
			// ctx must be a FOPSessionContextImpl or null, or the cast fails.
			removeThread(thread, (FOPSessionContextImpl)ctx);
			interruptThreadWatcher();
		} finally {
			lock.writeLock().unlock();
		}
	}
	
	/** Interrupts the thread watcher when a shutdown delay is enabled and no max lifetime is set. */
	private void interruptThreadWatcher() {
		// With a max lifetime set, thread events never interrupt the watcher here, so it keeps its
		// fixed schedule.
		if (shutdownDelay > 0 && maxLifeTime == 0) {
			threadWatcher.interrupt();
		}
	}
	
	/** Exception handler for uncaught exceptions of FOP runner threads. */
	private class FOPRunnerUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
		/** Context to which this handler belongs to. */
		private FOPSessionContext	ctx;
		
		private FOPRunnerUncaughtExceptionHandler(final FOPSessionContext ctx) {
			// A null context is refused at construction rather than when an exception is handled.
			if (ctx == null) {
				throw new NullPointerException("ctx==null");
			}
			this.ctx = ctx;
		}
		
		/** Logs the uncaught exception and shuts the server down on out of memory. */
		@SuppressWarnings("deprecation")
		public void uncaughtException(final Thread t, final Throwable e) {
			final String errMsg = "Uncaught exception [context=" + ctx + ";thread=" + t + "]";
			log.fatal(errMsg, e);
			try {
				// Unlike error(), this only logs and may shut down; it removes no thread.
				MiscTools.verifyNoOutOfMemoryError(e);
			} catch (final OutOfMemoryError oem) {
				log.fatal("Detected out of memory! Shutting down...", oem);
				shutdown();
			}
		}
	}
	
	/** Thread which watches over all existing FOP threads in the thread pool. This thread has very
	 * low priority. It checks every defined period for shutdown (if enabled) and for an exceeded
	 * maximum lifetime. */
	private class ThreadWatcher extends Thread {
		
		/** Interval period in milliseconds when we should check. */
		private long				checkInterval	= Integer.MAX_VALUE;
		
		/** Forced stop flag to terminate thread, called from {@link Server#exit()}. */
		private boolean				stopped			= false;
		
		/** Indication for checking for a shutdown. */
		private boolean				shutdown;
		
		/** Set to {@code true} in order to skip a single sleep cycle. */
		private boolean				skipSleepOnce;
		
		private ThreadWatcher(final long checkInterval, final boolean shutdown) {
			// In milliseconds, e.g. 180000 for the 180 s default.
			this.checkInterval = checkInterval;
			this.shutdown = shutdown;
			// Daemon, so it never keeps the JVM alive on its own.
			setPriority(Thread.MIN_PRIORITY);
			setDaemon(true);
		}
		
		/** Sets shutdown check interval.
		 * @param checkInterval Interval in milliseconds between checks for shutdown. */
		private void setShutdownCheckInterval(final long checkInterval) {
			// shutdown and skipSleepOnce are set before interrupt(), so the interrupted sleep is
			// followed by no new sleep and the exit check runs at once.
			this.checkInterval = checkInterval;
			shutdown = true;
			skipSleepOnce = true; // directly do first check
			if (Thread.currentThread() != this) {
				interrupt();
			}
		}
		
		@Override
		public void run() {
			if (log.isDebugEnabled()) {
				log.debug("Starting FOPRunnerThread watcher. Checking every " + checkInterval
						+ "ms. for dead threads.");
			}
			
			while (!stopped) {
				try {
					// An interrupt during sleep restarts the loop; the sleep then begins again in
					// full unless skipSleepOnce is set.
					if (!skipSleepOnce) {
						Thread.sleep(checkInterval);
					}
					skipSleepOnce = false;
				} catch (final InterruptedException e) {
					if (log.isDebugEnabled()) {
						log.debug("Thread watcher got interruped. Restarting ...");
					}
					continue;
				}
				
				// don't disturb initialization of threads
				try {
					// Locks are taken init lock first, then the server lock, and released in
					// reverse. lockInterruptibly lets a thread event abandon this round and go
					// back to sleep.
					initRWLock.writeLock().lockInterruptibly();
				} catch (final InterruptedException e) {
					if (log.isDebugEnabled()) {
						log.debug("Could not acquire exclusive lock 1 for shutdown. Restarting ...");
					}
					continue;
				}
				try {
					lock.writeLock().lockInterruptibly();
				} catch (final InterruptedException e) {
					if (log.isDebugEnabled()) {
						log.debug("Could not acquire exclusive lock 2 for shutdown. Restarting ...");
					}
					// Releases the first lock before retrying, so starters are not blocked.
					initRWLock.writeLock().unlock();
					continue;
				}
				try {
					// check for shutdown
					if (shutdown) {
						// Exit checks run only after a positive delay at construction or a
						// shutdown() call; the max lifetime is checked on every round.
						Server.this.checkExit();
					}
					
					// if we don't get interrupted by thread which finished we have to stop the job
					checkForMaxLifeTime();
					
				} finally {
					lock.writeLock().unlock();
					initRWLock.writeLock().unlock();
				}
			}
			if (log.isDebugEnabled()) {
				log.debug("Stopped thread watcher.");
			}
		}
	}
	
}

package de.dalrivex.ceks.jedp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands out EDP sessions. Each thread gets its own factory and its own list of the sessions it
 * created, but session numbers are counted across all threads.
 */
public class EDPFactory {

	private final static double minAPIVersion = 2.1;
	static /* package */ double maxAPIVersion = 3.25;

	/** Windows session id for the terminal id of remote logins; -1: not on Windows */
	static final int WINDOWS_SESSION_ID = -1;
	
	private static int sessionNr = 0;
	/**
	 * initialValue gives a thread a fresh factory on its first get(), and again after
	 * closeAllThreadLocalSessions has removed the previous one.
	 */
	private static final ThreadLocal<EDPFactory> threadLocalFactory =
			new ThreadLocal<EDPFactory>() {
				@Override protected EDPFactory initialValue() {return new EDPFactory();}
	};

	/**
	 * Weak references keep this list from holding abandoned sessions reachable. An entry whose
	 * session was collected returns null from get().
	 */
	private final List<WeakReference<EDPSessionImpl>> sessions = new ArrayList<WeakReference<EDPSessionImpl>>();
	
	private EDPFactory() {}

	/**
	 * Returns the factory bound to the calling thread.
	 */
	protected static EDPFactory getFactory() {
		EDPFactory factory = threadLocalFactory.get();
		if(factory == null) {
			factory = new EDPFactory();
			threadLocalFactory.set(factory);
		}
		return factory;
	}

	protected static boolean removeSession(EDPSessionImpl session) {
		List<WeakReference<EDPSessionImpl>> list = getFactory().sessions;
		for(int i=0;i<list.size();i++) {
			if(list.get(i).get()==session) {
				list.remove(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates an EDPSession object.
	 *
	 * The version of the EDP-Session is the Max EDP version of this client.
	 *
	 * @return the created EDPSession
	 */
	public static EDPSession createEDPSession() {
		// Uses the highest client version, currently 3.25.
		return createEDPSession(maxAPIVersion);
	}

	/**
	 *	See <code>createEDPSession(double apiVersion, int charset)</code>.
	 */
	public static EDPSession createEDPSession(double apiVersion) {
		// A charset of -1 is passed when the caller gives none.
		return createEDPSession(apiVersion, -1);
	}

	/**
	 * Creates an EDPSession object.
	 *
	 * The version of the EDP-Session is the given apiVersion, which must not be
	 * smaller than the minimum API version.
	 *
	 * @param apiVersion the client version
	 * @param charset    the character set id
	 *
	 * @return EDPSession object on success
	 * @throws EDPRuntimeException if apiVersion is smaller than the minimum API version
	 */
	public static EDPSession createEDPSession(double apiVersion, int charset) {
		return getFactory()._createEDPSession(apiVersion, charset);
	}

	/**
	 * Closes the sessions of this thread's EDPFactory that are still connected.
	 *
	 * @return the number of sessions closed
	 */
	public static int closeAllThreadLocalSessions() {
		int i=0;
		EDPFactory factory = getFactory();
		if(factory!=null) {
			// Only sessions that are still connected are ended and counted. If a creation stack is
			// recorded, it is printed to System.err first so the place that leaked the session can
			// be found. An exception from one session skips that session and does not stop the
			// loop.
			for(WeakReference<EDPSessionImpl> wr:factory.sessions) {
				if(wr!=null) {
					EDPSessionImpl s = wr.get();
					try {
						if(s!=null && s.isConnected()) {
							StackTraceElement[] st = s.getCreationStackTrace();
							if(st!=null) {
								RuntimeException re = new RuntimeException("EDP session left open! Creation stack:");
								re.setStackTrace(st);
								re.printStackTrace(System.err);
							}
							s.endSession();
							i++;
						}
					} catch (Exception e) {}
				}
			}
			// Clears the list and unbinds the factory, so the next call on this thread starts with
			// an empty one.
			factory.sessions.clear();
			threadLocalFactory.remove();
		}
		return i;
	}

	private EDPSession _createEDPSession(double apiVersion, int charset) {
		// Only the lower bound is checked. For example, 2.0 is rejected and 2.1 is accepted.
		if (apiVersion < minAPIVersion)
			throw new EDPRuntimeException("Client version " + Double.toString(apiVersion) + " too small. Minimum: " + Double.toString(minAPIVersion));
		
		EDPSessionImpl s = new EDPSessionImpl(apiVersion, charset, nextSessionNumber());
		// A session is registered only after the version check has passed, so a rejected request
		// leaves no entry.
		sessions.add(new WeakReference<EDPSessionImpl>(s));
		return s;
	}

	/**
	 * Synchronized and static because the counter is shared by every thread's factory. Numbers
	 * start at "1".
	 */
	private synchronized static String nextSessionNumber() {
		++sessionNr; // synchronized
		return String.valueOf(sessionNr);
	}
	
	/**
	 * Gets the max API version that is supported by this client
	 *
	 * @return	the max supported version
	 */
	public static double getMaxEDPVersion() {
		return maxAPIVersion;
	}
}

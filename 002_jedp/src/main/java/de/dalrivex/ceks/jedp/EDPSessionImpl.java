/*
 * Runs one EDP client session. It connects over a blocking or NIO socket, over caller-supplied
 * streams, or to a locally started server process, and reads the server's first line to choose a
 * login type. Depending on that type it sends CHM and the CHARSET option, then LGN with
 * credentials and a terminal ID. After login, settings, locks, transactions and shell calls each
 * become one command from EDPCmdBuilder, run through the shared result set `result`, whose rows
 * are read back with moveNext and getFieldVal. Queries and editors it creates get copies of
 * result's listeners, and log events go both to a user logger and to a system logger chosen by a
 * system property. connect must store `connection` and `sessionConnectionProperties` before
 * processEDPLogin reads them.
 */
package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.internal.EDPServerActionImpl;
import de.dalrivex.bootstrap.lang.ProcessEnv;
import de.dalrivex.ceks.jedp.log.EDPLogger;
import de.dalrivex.ceks.jedp.log.EDPLoggerEvent;
import de.dalrivex.ceks.jedp.log.JavaLoggingEDPLogger;
import de.dalrivex.ceks.jedp.log.SysErrEDPLogger;
import de.dalrivex.ceks.jedp.log.SysOutEDPLogger;
import de.dalrivex.ceks.jedp.log.WriterEDPLogger;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessageListener;
import de.dalrivex.ceks.jedp.progress.EDPProgressMode;
import de.dalrivex.ceks.jedp.query.EDPQueryExecutor;
import de.dalrivex.ceks.jedp.session.EDPConnectionStateListener;
import de.dalrivex.ceks.jedp.session.EDPConnectionStateListener.ConnectionState;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * EDP session
 *
 */
class EDPSessionImpl extends EDPServerActionImpl implements EDPSession, Cloneable {

	/**
	 * Marks "no charset requested": connect and setServerEncoding test charset against -1 and then
	 * leave the encoding alone, while the constructor turns it into 8 for client version 3.1 and
	 * later.
	 */
	static final int CHARSET_DEFAULT = -1;

	/**
	 * Minimum version necessary for using editors
	 */
	private static final double minEditorAPIVersion = 2.2;

	/**
	 * Current version of the client API
	 */
	private double clientVersion;

	/**
	 * Charset code as understood by charset2encname and charset2edpname (1, 2, 5, 8 or 9); any
	 * other value except -1 makes connect fail with a wrapped UnsupportedEncodingException.
	 */
	private int charset;

	/**
	 * Maps the server's DISPLAYMODE values to the int codes of getDisplayMode and setDisplayMode;
	 * the constant names themselves are what is sent and parsed, so renaming a constant changes
	 * the value on the wire.
	 */
	private enum DISPLAYMODE {

		OPERATING(0), OUTPUT(1), UNIVERSAL(2), LANGINDEP(3);

		private final int modeNumber;

		DISPLAYMODE(int modeNumber) {
			this.modeNumber = modeNumber;
		}

		/**
		 * Linear search over the four constants: 2 gives UNIVERSAL, and any number outside 0..3
		 * throws IllegalArgumentException, which setDisplayMode passes on unchecked.
		 */
		static DISPLAYMODE forModeNumber(int modeNumber) {
			for (DISPLAYMODE dm : values()) {
				if (dm.getModeNumber() == modeNumber) {
					return dm;
				}
			}
			throw new IllegalArgumentException("invalid DISPLAYMODE number: " + modeNumber);
		}

		int getModeNumber() {
			return modeNumber;
		}
	}

	/**
	 * number of objects in a dataset packet
	 */
	private int dataSetSize = 50;

	/**
	 * socket timeout in ms used for connecting to a server
	 */
	private int connectTimeout = 60000;

	/**
	 * Read once at class load; when non-empty it enables capturing the creation stack trace and
	 * printing failures while the system logger is set up.
	 */
	private static final String HOMESRC = System.getenv("HOMESRC");

	/**
	 * When set, prepareForExecution lets ProcessEnv change the child environment and ignores the
	 * PATESTFLAGGEN system property.
	 */
	private static final String envProvider = System.getProperty("de.dalrivex.bootstrap.lang.ProcessEnvProvider");

	/**
	 * protocol output of EDPSessionImpl classes to system logger
	 *
	 * set via system property {@code de.dalrivex.ceks.jedp.systemLogger}
	 * <ul>
	 * <li>no logging: {@code null}
	 * <li>print to {@code System.err}: {@code syserr}
	 * <li>print to {@code System.out}: {@code sysout}
	 * <li>pass to commons logging: {@code commons}
	 * <li>pass to default Java logging: {@code java}
	 * <li>pass to abas:slf4j: {@code abas:slf4j}
	 * <li>pass to Slf4j Logger: {@code slf4j}
	 * <li>log to arbitrary {@link EDPLogger} class: use the classname (e.g. de.dalrivex.erp.jedp.util.log.WriterEDPLogger)
	 * </ul>
	 */
	private static final String systemLogger = System.getProperty("de.dalrivex.ceks.jedp.systemLogger");

	/**
	 * Current EDP connection of this session
	 */
	private EDPConnection connection;

	/**
	 * the Login type
	 */
	private enum LoginType {
		/** mandant is sent with the LGN command */
		MAND_WITH_LGN(false, true),
		/** mandant is sent with a CHM command, the charset is set afterwards */
		MAND_WITH_CHM(true, false),
		/** mandant is sent with a CHM command, the charset may be set before */
		MAND_WITH_CHM2(true, true),
		/** relogin on an existing connection */
		RELOGIN(false, false);

		/**
		 * if true, then a CHM must be sent<br>
		 * if false, then the LGN needs to have also the mandant name
		 */
		final boolean withCHM;

		/**
		 * if true, then at this time (before CHM) it is allowed to already do a setSessionOption("CHARSET", encoding)
		 */
		final boolean canInitialSET;

		LoginType(boolean withCHM, boolean canInitialSET) {
			this.withCHM = withCHM;
			this.canInitialSET = canInitialSET;
		}
	}
	/**
	 * Constructor
	 *
	 * @param apiVersion	requested 'EDP API version' beyond EDP protocol version
	 * @param charset	requested CHARSET (optional, use CHARSET_DEFAULT to enforce auto detection)
	 * @param defaultSessionTag default sessionTag (may be {@code null})
	 */
	EDPSessionImpl(double apiVersion, int charset, String defaultSessionTag) {
		// Each session gets its own TidManager. The field initializers, among them `result` built
		// with getTid(), run right after this call and before the lines below.
		super(new TidManager());
		clientVersion = apiVersion;
		// Example: apiVersion 3.2 with CHARSET_DEFAULT stores 8, so connect sets UTF-8; apiVersion
		// 3.0 with CHARSET_DEFAULT keeps -1 and no encoding is set at all.
		if (charset == CHARSET_DEFAULT && clientVersion >= 3.1) {
			// activate UTF-8 as default encoding starting with client edp version 3.1
			this.charset = 8;
		} else {
			this.charset = charset;
		}
		// create stack trace for debugging only if HOMESRC is set
		if (HOMESRC != null && HOMESRC.length() > 0) {
			// Kept only for getCreationStackTrace; without HOMESRC the field stays null.
			creationStack = Thread.currentThread().getStackTrace();
		}
		this.sessionTag = defaultSessionTag;
		// Resolved once per session from the static property; null when the property is unset or
		// the logger class cannot be loaded.
		systemLog = getSystemLogger();
	}

	/**
	 * The result associated with this session
	 */
	private final EDPResultSetImpl result = new EDPResultSetImpl(this, getTid());

	/**
	 * Cleared by the stream-based beginSession before it connects; doClone then refuses to clone
	 * while this session is connected.
	 */
	private boolean cloneSupported = true;

	/**
	 * The process started by doBeginSessionLocal; getServerExitCode reads it, and it is assigned
	 * nowhere else.
	 */
	private Process localServer;

	/**
	 * Copy-on-write, so fireConnectionState can iterate while listeners are added or removed, even
	 * from inside a listener callback.
	 */
	private final List<EDPConnectionStateListener> connectionStateListeners = new CopyOnWriteArrayList<EDPConnectionStateListener>();

	private EDPConnectionProperties sessionConnectionProperties;
	private EDPCredentialsProvider sessionCredentialsProvider;
	private boolean sessionIsWebLogin;
	/**
	 * Set only once LGN is acknowledged and cleared in disconnect; processEDPLogin uses it to
	 * decide whether a rejected login drops the connection.
	 */
	private boolean sessionIsLoggedIn = false; // = session is really logged in
	private String sessionTag = null;

	/**
	 * Builds a second session for the same user. The username comes from the stored credentials,
	 * or is empty without a provider. The password is a fresh one-time password when the client
	 * version is 3.11 or later and the session is not a web login; otherwise it is the stored
	 * password, or empty.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		String sessionUsername = "";
		String sessionPasswort = "";
		if (sessionCredentialsProvider != null) {
			sessionUsername = sessionCredentialsProvider.getUserName();
		}
		// get One Time Password via Session Option (query for new EDP)
		String oneTimePWD = null;
		// The ONETIMEPWD option is queried on this session's own connection, so cloning needs a
		// live, logged-in session here.
		if (clientVersion >= 3.11 && !sessionIsWebLogin) {
			try {
				oneTimePWD = getOneTimePWD();
			} catch (CantReadSettingException crse) {
				throw new CloneNotSupportedException("Can't get OneTimePasswd: " + crse.getMessage());
			}
		}
		// A null one-time password, from an older client or a non-web check that returned nothing,
		// falls back to the stored password.
		if (oneTimePWD != null) {
			sessionPasswort = oneTimePWD;
		} else if (sessionCredentialsProvider != null) {
			sessionPasswort = sessionCredentialsProvider.getPassword();
		}

		return doClone(sessionUsername, sessionPasswort, sessionIsWebLogin);
	}

	/**
	 * Always logs the copy in as a web user with the given credentials, ignoring the stored ones
	 * and any one-time password.
	 */
	@Override
	public EDPSession cloneWebUser(String username, String password) throws CloneNotSupportedException {
		return doClone(username, password, true);
	}

	/**
	 * Creates the new session through EDPFactory with the same client version and charset, then
	 * copies result's listeners and the dataset size. Only when this session is connected does the
	 * copy log in to the same server and take over the current session options, so an unconnected
	 * session yields an unconnected clone.
	 */
	private EDPSession doClone(String username, String password, boolean isWebLogin) throws CloneNotSupportedException {
		// Applies only to stream sessions, where cloneSupported was cleared; an unconnected stream
		// session can still be cloned.
		if (isConnected() && !cloneSupported) {
			throw new CloneNotSupportedException("clone with stream connection is invalid");
		}
		EDPSessionImpl newSession = (EDPSessionImpl) EDPFactory.createEDPSession(clientVersion, charset);
		result.copyListeners(newSession.result);
		newSession.setDataSetSize(getDataSetSize());
		if (isConnected()) {
			// connect always sets sessionConnectionProperties before `connection`, so a connected
			// session without them breaks that rule.
			if (sessionConnectionProperties == null) {
				throw new IllegalStateException(
						"Plausibilit\u00e4t: isConnected() == true && sessionConnectionProperties == null!");
			}
			try {
				newSession.beginSession(sessionConnectionProperties, new DefaultEDPCredentialsProvider(username,
						password, isWebLogin));
			} catch (CantBeginSessionException cbse) {
				throw new CloneNotSupportedException(cbse.getMessage());
			}
			// If the options cannot be read or applied, the new session is ended before the
			// exception so no logged-in connection is left behind.
			try {
				newSession.setSessionOptions(getSessionOptions());
			} catch (CantReadSettingException e) {
				newSession.endSession();
				throw new CloneNotSupportedException("Can't read setting: " + e.getMessage());
			} catch (InvalidSettingValueException e) {
				newSession.endSession();
				throw new CloneNotSupportedException("Can't change setting: " + e.getMessage());
			}
		}
		return newSession;
	}

	/**
	 * Without credentials the session mode becomes SCHEMADB and processEDPLogin supplies a default
	 * provider; with credentials the mode stays null and LGN carries no mode.
	 */
	@Override
	public void beginSession(EDPConnectionProperties connectionProperties, EDPCredentialsProvider credentialsProvider)
			throws CantBeginSessionException {
		beginSession(connectionProperties, credentialsProvider == null ? EDPSession.SessionMode.SCHEMADB : null,
				credentialsProvider);
	}

	@Override
	public void beginSession(EDPConnectionProperties connectionProperties, EDPSession.SessionMode sessionMode,
			EDPCredentialsProvider credentialsProvider) throws CantBeginSessionException {
		// A null argument becomes properties with no mandant and no app name; isRemote then
		// decides between a socket connection and a locally started server process.
		if (connectionProperties == null) {
			connectionProperties = new EDPConnectionProperties(null, null);
		}
		if (connectionProperties.isRemote()) {
			doBeginSession(connectionProperties, sessionMode, credentialsProvider);
		} else {
			doBeginSessionLocal(connectionProperties, sessionMode, credentialsProvider);
		}
	}

	@Override
	public void beginSession(String host, int port, String mandant, String passwort, String appName)
			throws CantBeginSessionException {
		// Password-only login: empty username, no forced licence and no web login.
		doBeginSession(host, port, mandant, "", passwort, false, appName, false);
	}

	/**
	 * readOnly is ignored; this behaves exactly like the five-argument variant.
	 */
	@Override
	public void beginSession(String host, int port, String mandant, String passwort, String appName, boolean readOnly)
			throws CantBeginSessionException {
		beginSession(host, port, mandant, passwort, appName);
	}

	@Override
	public void beginSessionUser(String host, int port, String mandant, String username, String passwort,
			String appName) throws CantBeginSessionException {
		doBeginSession(host, port, mandant, username, passwort, false, appName, false);
	}

	@Override
	public void beginSessionWebUser(String host, int port, String mandant, String username, String passwort,
			String appName) throws CantBeginSessionException {
		beginSessionWebUser(host, port, mandant, username, passwort, false, appName);
	}

	@Override
	public void beginSessionWebUser(String host, int port, String mandant, String username, String passwort,
			boolean forceLicence, String appName) throws CantBeginSessionException {
		doBeginSession(host, port, mandant, username, passwort, forceLicence, appName, true);
	}

	/**
	 * Packs the plain arguments into connection properties and a credentials provider; no session
	 * mode is sent.
	 */
	void doBeginSession(String host, int port, String mandant, String username, String passwort, boolean forceLicence,
			String appName, boolean webUser) throws CantBeginSessionException {
		doBeginSession(new EDPConnectionProperties(host, port, mandant, appName), null,
				new DefaultEDPCredentialsProvider(username, passwort, webUser, forceLicence));
	}

	void doBeginSession(EDPConnectionProperties connectionProperties, EDPSession.SessionMode sessionMode,
			EDPCredentialsProvider credentialsProvider) throws CantBeginSessionException {
		LoginType loginType;
		// The property value "1" selects the NIO connection; any other value, or none, uses the
		// blocking RemoteEDPConnectionImpl. Both get the current connect timeout.
		if ("1".equals(System.getProperty("de.dalrivex.ceks.jedp.impl.nio"))) {
			loginType = connect(
					new RemoteNIOEDPConnectionImpl(connectionProperties.getHost(), connectionProperties.getPort(),
							getConnectTimeout()), connectionProperties);
		} else {
			loginType = connect(new RemoteEDPConnectionImpl(connectionProperties.getHost(), connectionProperties.getPort(),
					getConnectTimeout()), connectionProperties);
		}
		processInitialLogin(loginType, connectionProperties, sessionMode, credentialsProvider);
	}

	@Override
	public void beginSession(OutputStream outStream, InputStream inStream, String mandant, String passwort,
			String appName) throws CantBeginSessionException {
		// Cleared before connecting, so even a failed stream login leaves cloning disabled for
		// this session.
		cloneSupported = false;
		doBeginSession(outStream, inStream, mandant, "", passwort, appName, false);
	}

	@Override
	public void beginSession(OutputStream outStream, InputStream inStream, String mandant, String passwort,
			String appName, boolean readOnly) throws CantBeginSessionException {
		beginSession(outStream, inStream, mandant, passwort, appName);
	}

	private void doBeginSession(OutputStream outStream, InputStream inStream, String mandant, String username,
			String passwort, String appName, boolean isWebLogin) throws CantBeginSessionException {
		EDPConnectionProperties connectionProperties = new EDPConnectionProperties(mandant, appName);
		// The caller owns both streams; the session only wraps them in a LocalEDPConnectionImpl.
		LoginType loginType = connect(new LocalEDPConnectionImpl(outStream, inStream), connectionProperties);
		processInitialLogin(loginType, connectionProperties, null, new DefaultEDPCredentialsProvider(username, passwort,
				isWebLogin));
	}

	@Override
	public Process beginSessionLocal(String mandant, String passwort, String appName) throws CantBeginSessionException {
		return doBeginSessionLocal(new EDPConnectionProperties(mandant, appName), null,
				new DefaultEDPCredentialsProvider(passwort));
	}

	@Override
	public Process beginSessionLocalWebUser(String mandant, String username, String passwort, String appName)
			throws CantBeginSessionException {

		return doBeginSessionLocal(new EDPConnectionProperties(mandant, appName), null, new DefaultEDPCredentialsProvider(
				username, passwort, true));
	}

	/**
	 * Starts the server first and stores the process before connecting, so getServerExitCode can
	 * report its exit even if the handshake or login fails. The returned process belongs to the
	 * caller.
	 */
	private Process doBeginSessionLocal(EDPConnectionProperties connectionProperties, SessionMode sessionMode,
			EDPCredentialsProvider credentialsProvider) throws CantBeginSessionException {
		// connect...
		Process process = startLocalServer();
		localServer = process;
		LoginType loginType = connect(new LocalEDPConnectionImpl(process), connectionProperties);

		processInitialLogin(loginType, connectionProperties, sessionMode, credentialsProvider);
		return process;
	}

	/**
	 * Connect to server
	 *
	 * @param connection
	 * @param connectionProperties
	 *           connection properties
	 * @throws CantBeginSessionException
	 */
	private LoginType connect(EDPConnection connection, EDPConnectionProperties connectionProperties)
			throws CantBeginSessionException {
		// Stored before anything else so log events written during connect and the later LGN can
		// include the properties; null becomes empty properties.
		this.sessionConnectionProperties = connectionProperties != null ? connectionProperties
				: new EDPConnectionProperties(null, null);
		// set the connection encoding if a charset was requested
		if (charset != -1) {
			try {
				connection.setEncoding(charset2encname(charset));
			} catch (UnsupportedEncodingException uee) {
				throw new CantBeginSessionException(uee);
			}
		}
		try {
			connection.connect();
			if (isLogEnabled()) {
				doLog(EDPLoggerEvent.Type.CONNECT, connection);
			}
		} catch (IOException ioe) {
			throw new CantBeginSessionException(ioe);
		}
		// ...then read the first server message to determine the login type
		LoginType loginType = readInitialServerMessage(connection);

		this.connection = connection;
		// Listeners hear CONNECTED before any CHM, CHARSET or LGN command has been sent.
		fireConnectionState(ConnectionState.CONNECTED);
		return loginType;
	}

	/**
	 * Order matters: CHM and CHARSET go first (prepareConnectionForLogin), then LGN
	 * (processEDPLogin).
	 */
	private void processInitialLogin(LoginType loginType, EDPConnectionProperties connectionProperties,
			EDPSession.SessionMode sessionMode, EDPCredentialsProvider credentialsProvider)
			throws CantBeginSessionException {

		prepareConnectionForLogin(loginType, connectionProperties.getMandant());

		processEDPLogin(loginType, sessionMode, credentialsProvider);
	}

	/**
	 * Sends the EDP name of the charset, which differs from the Java name used on the connection:
	 * charset 1 is "ISO8859-1" here but "ISO-8859-1" in charset2encname. A server rejection
	 * arrives as an EDPRuntimeException and is wrapped like an unknown code.
	 */
	private void setServerEncoding() throws CantBeginSessionException {
		if (charset != -1) {
			try {
				setSessionOption("CHARSET", charset2edpname(charset));
			} catch (UnsupportedEncodingException uee) {
				throw new CantBeginSessionException(uee); // encoding(charset) given, but not supported by jedp
			} catch (EDPRuntimeException ere) {
				throw new CantBeginSessionException(ere); // CHARSET setting not supported by server
			}
		}
	}

	/**
	 * Example: MAND_WITH_CHM2 sends SET CHARSET, then CHM; MAND_WITH_CHM sends CHM, then SET
	 * CHARSET; MAND_WITH_LGN and RELOGIN send nothing here, and for MAND_WITH_LGN the mandant
	 * travels in LGN instead.
	 */
	private void prepareConnectionForLogin(LoginType loginType, String mandant) throws CantBeginSessionException {
		// if possible, SET CHARSET before CHM
		if (loginType.canInitialSET) {
			setServerEncoding();
		}

		// send CHM
		if (loginType.withCHM) {
			try {
				result.processCommand(EDPCmdBuilder.buildCHM(tid, mandant));
			} catch (ConnectionLostException cle) {
				throw new CantBeginSessionException(cle);
			} catch (NegativeAcknowledgeException nak) {
				throw new CantBeginSessionException(nak);
			}

			// set charset
			if (!loginType.canInitialSET) {
				setServerEncoding();
			}
		}
	}

	/**
	 * The child's error output is merged into its standard output, so the process offers one
	 * output stream for LocalEDPConnectionImpl to read.
	 */
	private Process startLocalServer() throws CantBeginSessionException {
		try {
			return prepareForExecution(new ProcessBuilder()) //
					.redirectErrorStream(true) //
					.start();
		} catch (IOException ioe) {
			throw new CantBeginSessionException("Can't start EDP server", ioe);
		}
	}

	/** splits command line parameters for the local EDP server */
	private static final Pattern EPI_CMD_SEP = Pattern.compile("[ ]+");

	private static final String PATESTFLAGGEN = "PATESTFLAGGEN";
	private static final String LOCKTYPE_APP = "APP";
	private static final String LOCKTYPE_STRING = "STRING";
	private static final String LOCKMODE_UNLOCK = "UNLOCK";
	/**
	 * The user logger set by loggingOn and cleared by loggingOff; doLog writes to it next to
	 * systemLog.
	 */
	private EDPLogger log;

	private final EDPLogger systemLog;

	/**
	 * Host name and IP address are shared by all sessions and filled on first use by
	 * getLocalHostName and getLocalIPAddr.
	 */
	private static String localHostName;
	private static String localHostIp;

	private StackTraceElement[] creationStack;

	/**
	 * Builds the server command line: the program from the epiprog property, otherwise "epid" when
	 * the child environment has UPDATERUNNING=1 and "epi" when it does not; then the PATESTFLAGGEN
	 * environment flags, then, without an env provider, the PATESTFLAGGEN property flags. Example:
	 * no property, UPDATERUNNING "1", PATESTFLAGGEN "-a  -b" gives the command [epid, -a, -b].
	 */
	private ProcessBuilder prepareForExecution(ProcessBuilder pb) {
		if (envProvider != null) {
			// The environment is changed before UPDATERUNNING and PATESTFLAGGEN are read from it,
			// so the provider's values are the ones that count.
			ProcessEnv.modifyEnv(pb.environment());
		}
		StringBuilder cmdStr = new StringBuilder(50);
		String epiProg = System.getProperty("de.dalrivex.ceks.jedp.epiprog");
		if (epiProg == null) {
			boolean isUpdateRunning = "1".equals(pb.environment().get("UPDATERUNNING"));
			epiProg = isUpdateRunning ? "epid" : "epi";
		}
		cmdStr.append(epiProg);

		String envFlags = pb.environment().get(PATESTFLAGGEN);
		if (envFlags != null) {
			cmdStr.append(' ').append(envFlags);
		}
		// the property flags are only added if no envProvider is present
		if (envProvider == null) {
			String propertyFlags = System.getProperty(PATESTFLAGGEN);
			if (propertyFlags != null) {
				cmdStr.append(' ').append(propertyFlags);
			}
		}

		// Trimming avoids an empty first token from leading spaces; the filter drops any empty
		// token left, e.g. when the epiprog property is empty.
		String[] cmdArray = EPI_CMD_SEP.split(cmdStr.toString().trim());
		List<String> cmd = new ArrayList<String>();
		for (int i = 0; i < cmdArray.length; i++) {
			if (cmdArray[i].length() > 0) {
				cmd.add(cmdArray[i]);
			}
		}
		return pb.command(cmd);
	}

	/**
	 * Credential rules by mode: a null mode accepts any provider and creates a default one when
	 * none is given; USER requires a provider; every other mode forbids one and uses a default
	 * provider. Example: beginSession(props, null) arrives here with SCHEMADB and gets
	 * DefaultEDPCredentialsProvider(null).
	 */
	private void processEDPLogin(LoginType loginType, EDPSession.SessionMode sessionMode,
			EDPCredentialsProvider credentialsProvider) throws CantLoginException {

		if (sessionMode == null) {
			if (credentialsProvider == null) {
				credentialsProvider = new DefaultEDPCredentialsProvider(null);
			}
		} else if (sessionMode == EDPSession.SessionMode.USER) {
			if (credentialsProvider == null) {
				throw new IllegalArgumentException("credentialsProvider must not be null");
			}
		} else {
			if (credentialsProvider != null) {
				throw new IllegalArgumentException("credentialsProvider must be null with sessionMode=="
						+ sessionMode.name());
			}
			credentialsProvider = new DefaultEDPCredentialsProvider(null);
		}

		// Stored before LGN is sent, so it is kept even when the login fails; clone reads it
		// later.
		sessionCredentialsProvider = credentialsProvider;

		String username = credentialsProvider.getUserName();
		String passwort = credentialsProvider.getPassword();

		String appName = sessionConnectionProperties.getAppName();
		// For CHM login types the mandant was already sent with CHM, and RELOGIN keeps the one
		// chosen before, so only MAND_WITH_LGN puts it into LGN.
		String mandant = (loginType == LoginType.MAND_WITH_LGN) ? sessionConnectionProperties.getMandant() : null;

		sessionIsWebLogin = credentialsProvider.useWebLogin();

		// initiate receiving Messages, send LGN and check answer
		EDPMessageCollector msgColl = new EDPMessageCollector();
		// Error messages arriving during LGN are collected and appended to the exception text; the
		// finally block pops the listener again whatever happens.
		pushErrorMessageListener(msgColl); // collects error messages for the exception text

		String terminalID = null;

		// With a forced licence no terminal ID is computed and LGN gets null.
		if (credentialsProvider.forceLicence() == false) {
			terminalID = getTerminalID(username, passwort, sessionConnectionProperties.isRemote());
		}

		String sessionModeStr = sessionMode == null ? null : sessionMode.toString();

		String msg;
		try {
			// Build command. To prevent writing the password into the log,
			// it is replaced by *.
			CharSequence cmd4Lgn = EDPCmdBuilder.buildLGN(tid, mandant, username, passwort, String
					.valueOf(clientVersion), getLocalHostName(), getLocalIPAddr(), appName, terminalID, sessionIsWebLogin,
					sessionModeStr);
			// Same command with the password replaced by "*"; processCommand gets both and uses
			// this copy for logging.
			CharSequence cmd4Log = EDPCmdBuilder.buildLGN(tid, mandant, username, "*", String.valueOf(clientVersion),
					getLocalHostName(), getLocalIPAddr(), appName, terminalID, sessionIsWebLogin, sessionModeStr);

			result.processCommand(cmd4Lgn, cmd4Log, true, null);
			sessionIsLoggedIn = true;

		} catch (ConnectionLostException cle) {
			// A lost connection is reported without calling disconnect here.
			msg = cle.getMessage();
			if (msgColl.getMessageCount() > 0) {
				msg = cle.getMessage() + "\n" + msgColl.getAllMessagesText();
			}
			throw new CantLoginException(msg, cle);
		} catch (NegativeAcknowledgeException nak) {
			// A rejected first login closes the connection. A rejected RELOGIN after an earlier
			// success finds sessionIsLoggedIn still true and keeps the connection and the old
			// login.
			if (!sessionIsLoggedIn) {
				disconnect();
			}
			msg = nak.getMessage();
			if (msgColl.getMessageCount() > 0) {
				msg = nak.getMessage() + "\n" + msgColl.getAllMessagesText();
			}
			throw new CantLoginException(msg, nak.getMessageNumber());
		} finally {
			popErrorMessageListener(); // clean up
		}
	}

	/**
	 * Does nothing once `connection` is null, so repeated calls are harmless; otherwise it closes
	 * the connection, clears the login flag, logs the event and tells listeners DISCONNECTED.
	 */
	void disconnect() {
		if (connection != null) {
			connection.disconnect();
			connection = null;
			sessionIsLoggedIn = false;
			if (isLogEnabled()) {
				doLog(EDPLoggerEvent.Type.DISCONNECT, null);
			}
			fireConnectionState(ConnectionState.DISCONNECTED);
		}
	}

	/**
	 * Listeners run on the calling thread in the order they were added; an exception from one
	 * stops the ones after it.
	 */
	private void fireConnectionState(ConnectionState state) {
		for (EDPConnectionStateListener listener : connectionStateListeners) {
			listener.changedTo(state, this);
		}
	}

	@Override
	public void addConnectionStateListener(EDPConnectionStateListener listener) {
		connectionStateListeners.add(listener);
	}

	@Override
	public boolean removeConnectionStateListener(EDPConnectionStateListener listener) {
		return connectionStateListeners.remove(listener);
	}

	/**
	 * Returns a snapshot copy, so changing it does not change the registered listeners.
	 */
	@Override
	public Collection<EDPConnectionStateListener> findConnectionStateListeners() {
		return new ArrayList<EDPConnectionStateListener>(connectionStateListeners);
	}

	@Override
	public void removeConnectionStateListeners() {
		connectionStateListeners.clear();
	}

	/**
	 * Connects to the server of the connection properties and sets the mandant, without logging in:
	 * {@link #login(SessionMode, EDPCredentialsProvider)} follows.
	 */
	@Override
	public void connect(EDPConnectionProperties connectionProperties) throws CantBeginSessionException {
		// Always uses the blocking RemoteEDPConnectionImpl regardless of the NIO property, and
		// leaves the session connected but not logged in.
		LoginType loginType = connect(new RemoteEDPConnectionImpl(connectionProperties.getHost(),
				connectionProperties.getPort(), getConnectTimeout()), connectionProperties);
		prepareConnectionForLogin(loginType, connectionProperties.getMandant());
	}

	/**
	 * @return the exit code of the local server process once it has ended; null for remote
	 *         sessions and while it runs
	 */
	@Override
	public Integer getServerExitCode() {
		// isAlive is checked first because exitValue throws IllegalThreadStateException while the
		// process still runs.
		return localServer != null && !localServer.isAlive() ? Integer.valueOf(localServer.exitValue()) : null;
	}

	/**
	 * Every failure disconnects the passed connection itself, since `connection` is not set yet
	 * and disconnect() would not reach it.
	 */
	private LoginType readInitialServerMessage(EDPConnection connection) throws CantBeginSessionException {
		// get first answer (an "S" message, possibly with "VERSION")
		EDPDataFields data = null;
		try {
			data = result.getLine(connection);
		} catch (IOException ioe) {
			connection.disconnect();
			throw new CantBeginSessionException(ioe);
		} catch (ConnectionLostException cle) {
			connection.disconnect();
			throw new CantBeginSessionException(cle);
		}
		// The first line must be an S command; anything else ends the handshake.
		if (!EDPReceiveCommands.S.name().equals(data.getCommand())) {
			connection.disconnect();
			throw new CantBeginSessionException("Unexpected Server Answer: " + data);
		}
		// VERSION answer?
		String MsgCat = data.getField(2);
		// Example: S with field 1 "3" and field 2 "VERSION" gives MAND_WITH_CHM2; field 1 "2"
		// gives MAND_WITH_CHM; an S without VERSION gives MAND_WITH_LGN.
		if (MsgCat.equals("VERSION")) {
			// new Login, MAND or CHM
			int loginVersion = Integer.parseInt(data.getField(1));
			// from version 2.1 on the charset may be set before CHM
			return (loginVersion >= 2.1) ? LoginType.MAND_WITH_CHM2 : LoginType.MAND_WITH_CHM;
		} else {
			// just "S": the mandant is sent with LGN
			return LoginType.MAND_WITH_LGN;
		}
	}

	@Override
	public void endSession() {
		try {
			// A rejected END or a lost connection is ignored so that disconnect always runs.
			result.processCommand(EDPCmdBuilder.buildEND(tid));
		} catch (NegativeAcknowledgeException nak) {
		} catch (ConnectionLostException cle) {
		}
		disconnect();
	}

	@Override
	public void login(SessionMode sessionMode, EDPCredentialsProvider credentialsProvider) throws CantLoginException {
		// RELOGIN sends neither CHM nor CHARSET and puts no mandant into LGN; the session must
		// already be connected.
		processEDPLogin(LoginType.RELOGIN, sessionMode, credentialsProvider);
	}

	@Override
	public void loginUser(EDPCredentialsProvider credentialsProvider) throws CantLoginException {
		processEDPLogin(LoginType.RELOGIN, EDPSession.SessionMode.USER, credentialsProvider);
	}

	@Override
	public void loginWebUser(String username, String passwort) throws CantLoginException {
		// Web login without forcing a licence.
		loginUser(new DefaultEDPCredentialsProvider(username, passwort, true, false));
	}

	@Override
	public void loginWebUser(EDPCredentialsProvider credentialsProvider) throws CantLoginException {
		processEDPLogin(LoginType.RELOGIN, EDPSession.SessionMode.USER, credentialsProvider);
	}

	@Override
	public boolean isConnected() {
		// True only when a connection exists and that connection itself reports being connected.
		return connection != null && connection.isConnected();
	}

	@Override
	public boolean isWebUserSession() {
		return sessionIsWebLogin;
	}

	@Override
	public boolean isLocalSession() {
		// Before the first connect there are no properties, so a session is then neither local nor
		// remote.
		if (sessionConnectionProperties == null) {
			return false;
		}
		return !sessionConnectionProperties.isRemote();
	}

	@Override
	public boolean isRemoteSession() {
		if (sessionConnectionProperties == null) {
			return false;
		}
		return sessionConnectionProperties.isRemote();
	}

	@Override
	public void startTransaction() throws TransactionException {
		doTransaction("START", null);
	}

	@Override
	public void commitTransaction() throws TransactionException {
		doTransaction("COMMIT", null);
	}

	@Override
	public void abortTransaction() throws TransactionException {
		abortTransaction(false);
	}

	@Override
	public void abortTransaction(boolean force) throws TransactionException {
		doTransaction("ABORT", force);
	}

	/**
	 * START and COMMIT send a null flag; ABORT sends the force flag. A rejection becomes
	 * TransactionException.
	 */
	private void doTransaction(String action, Boolean flag) throws TransactionException {
		try {
			result.processCommand(EDPCmdBuilder.buildTA(tid, action, flag));
		} catch (NegativeAcknowledgeException nak) {
			throw new TransactionException(nak);
		}
	}

	@Override
	public void setAppLock(String lockName, EDPLockBehavior lockBehavior) throws LockException {
		// An app lock is sent with an empty lock mode plus the behavior string.
		doLock(LOCKTYPE_APP, lockName, "", lockBehavior.toString());
	}

	@Override
	public void setAppLock(String lockName) throws LockException {
		// EDPLockBehavior(0) serves as the default lock behavior.
		setAppLock(lockName, new EDPLockBehavior(0));
	}

	@Override
	public void releaseAppLock(String lockName) throws LockException {
		doLock(LOCKTYPE_APP, lockName, LOCKMODE_UNLOCK, null);
	}

	@Override
	public void setStringLock(String lockPre, String lockString, EDPLockBehavior lockBehavior) throws LockException {
		// The lock name is prefix plus string: ("A", "42") locks "A42", so releaseStringLock must
		// be given "A42".
		doLock(LOCKTYPE_STRING, lockPre + lockString, LOCKMODE_EXCLUSIVE, lockBehavior.toString());
	}

	@Override
	public void setStringLock(String lockName) throws LockException {
		setStringLock("", lockName, new EDPLockBehavior(0));
	}

	@Override
	public void releaseStringLock(String lockName) throws LockException {
		doLock(LOCKTYPE_STRING, lockName, LOCKMODE_UNLOCK, null);
	}

	/**
	 * Every lock and unlock is a single LCK command; a rejection becomes LockException.
	 */
	private void doLock(String lockType, String lockName, String lockMode, String lockBehaviorStr) throws LockException {
		try {
			result.processCommand(EDPCmdBuilder.buildLCK(tid, lockType, lockName, lockMode, lockBehaviorStr));
		} catch (NegativeAcknowledgeException nak) {
			throw new LockException(nak);
		}
	}

	@Override
	public void breakOperation() {
		// Sent via sendAsyncCommand with EDPConstants.NOTID instead of the session TID.
		result.sendAsyncCommand(EDPCmdBuilder.buildBRQ(EDPConstants.NOTID));
	}

	@Override
	public EDPQuery createQuery() {
		// The query shares the session's TidManager and gets the current dataset size; a later
		// setDataSetSize does not change queries that already exist.
		EDPQueryImpl query = new EDPQueryImpl(this, tidManager, dataSetSize);
		result.copyListeners(query.getResultSet());
		return query;
	}

	/**
	 * Queries by unique keys are not offered by this client: with {@code queryUniqueKeys} the
	 * request is refused.
	 */
	@Override
	public EDPQuery createQuery(boolean queryUniqueKeys, CharSequence keys) throws ServerActionException {
		// Only queryUniqueKeys == false is served; keys is then ignored.
		if (queryUniqueKeys) {
			throw new ServerActionException("Queries by unique keys are not supported: " + keys);
		}
		return createQuery();
	}

	@Override
	public EDPEditor createEditor(boolean queryUniqueKeys, CharSequence keys) throws ServerActionException {
		if (queryUniqueKeys) {
			throw new ServerActionException("Editors by unique keys are not supported: " + keys);
		}
		return createEditor();
	}

	/**
	 * Each query descriptor runs in a query of its own.
	 */
	@Override
	public EDPQueryExecutor createQueryExecutor() {
		// Each execution creates a new query, so listeners are copied and the dataset size read
		// anew every time.
		return query -> ((EDPQueryImpl) createQuery()).execute(query);
	}

	@Override
	public EDPEditor createEditor() {
		// Example: client version 2.1 is below 2.2 and gets EDPRuntimeException; createEditorImpl
		// skips this check.
		if (clientVersion < minEditorAPIVersion) {
			throw new EDPRuntimeException("Client version " + Double.toString(clientVersion)
					+ " too small for Editors. Minimum: " + Double.toString(minEditorAPIVersion));
		}
		return createEditorImpl();
	}

	EDPEditorImpl createEditorImpl() {
		EDPEditorImpl editor = new EDPEditorImpl(this, tidManager);
		result.copyListeners(editor.getResultSet());
		return editor;
	}

	// --------------------------------------------------------------------------------------------------------------------
	// versions
	// --------------------------------------------------------------------------------------------------------------------

	@Override
	public double getClientEDPVersion() {
		return clientVersion;
	}

	@Override
	public String getEDPVersion() throws CantReadSettingException {
		// Session states are read with the same SHO command as options, using the state's enum
		// name.
		return getSessionState(EDPSessionState.EDPVERSION);
	}

	@Override
	public String getEKSVersion() throws CantReadSettingException {
		return getSessionState(EDPSessionState.EKSVERSION);
	}

	@Override
	public String getABASVersion() throws CantReadSettingException {
		return getSessionState(EDPSessionState.ABASVERSION);
	}

	@Override
	public String getABASVersionNumber() throws CantReadSettingException {
		return getSessionState(EDPSessionState.ABASVERSNUM);
	}

	// --------------------------------------------------------------------------------------------------------------------
	// read only values
	// --------------------------------------------------------------------------------------------------------------------

	@Override
	public String getMandantName() throws CantReadSettingException {
		// getMandantName reads state MANDANT, while getMandantID reads state MANDNAME.
		return getSessionState(EDPSessionState.MANDANT);
	}

	@Override
	public String getMandantID() throws CantReadSettingException {
		return getSessionState(EDPSessionState.MANDNAME);
	}

	@Override
	public String getMandantDir() throws CantReadSettingException {
		return getSessionState(EDPSessionState.MANDDIR);
	}

	@Override
	public String getMandantDirUNC() throws CantReadSettingException {
		return getSessionState(EDPSessionState.MANDDIRUNC);
	}

	@Override
	public String getHomeDir() throws CantReadSettingException {
		return getSessionState(EDPSessionState.HOMEDIR);
	}

	@Override
	public String getHomeDirUNC() throws CantReadSettingException {
		return getSessionState(EDPSessionState.HOMEDIRUNC);

	}

	@Override
	public String getPasswordRef() throws CantReadSettingException {
		return getSessionState(EDPSessionState.PWDREF);
	}

	@Override
	public String getGUIDDESrvName() throws CantReadSettingException {
		return getSessionState(EDPSessionState.GUIDDESRVNAME);
	}

	@Override
	public String getServerPID() throws CantReadSettingException {
		return getSessionState(EDPSessionState.SERVERPID);
	}

	@Override
	public SessionMode getSessionMode() throws CantReadSettingException {
		// The state text must match a SessionMode constant exactly, otherwise valueOf throws
		// IllegalArgumentException.
		return SessionMode.valueOf(getSessionState(EDPSessionState.SESSIONMODE));
	}

	@Override
	public boolean isMaintMode() throws CantReadSettingException {
		return EDPTools.token2Boolean(getSessionState(EDPSessionState.MAINTMODE));
	}

	// --------------------------------------------------------------------------------------------------------------------
	// session options
	// --------------------------------------------------------------------------------------------------------------------

	@Override
	public void setVerwMode(int mode) throws InvalidSettingValueException {
		// Codes 0 EXT, 1 REF, 2 NUM, 3 SW; any other code is rejected before anything is sent.
		String verwModeStr;
		if (mode == 1) {
			verwModeStr = "REF";
		} else if (mode == 0) {
			verwModeStr = "EXT";
		} else if (mode == 2) {
			verwModeStr = "NUM";
		} else if (mode == 3) {
			verwModeStr = "SW";
		} else {
			throw new InvalidSettingValueException("setVerwMode: " + mode);
		}
		setSessionOption(EDPSessionOption.VERWMODE, verwModeStr);
	}

	@Override
	public int getVerwMode() throws CantReadSettingException {
		return getVerwMode(getSessionOption(EDPSessionOption.VERWMODE));
	}

	/**
	 * Reverse mapping: REF 1, NUM 2, SW 3, and any other text, EXT included, gives 0. The text
	 * must not be null.
	 */
	private int getVerwMode(String verwModeStr) {
		if (verwModeStr.equals("REF")) {
			return 1;
		} else if (verwModeStr.equals("NUM")) {
			return 2;
		} else if (verwModeStr.equals("SW")) {
			return 3;
		} else {
			return 0;
		}
	}

	@Override
	public void setDecimalPoint(int decPoint) throws InvalidSettingValueException {
		String decPointStr;
		if (decPoint == 1) {
			decPointStr = "COMMA";
		} else if (decPoint == 0) {
			decPointStr = "PERIOD";
		} else {
			throw new InvalidSettingValueException("setDecimalPoint: " + decPoint);
		}
		setSessionOption(EDPSessionOption.DECIMALPOINT, decPointStr);
	}

	@Override
	public int getDecimalPoint() throws CantReadSettingException {
		return getDecimalPoint(getSessionOption(EDPSessionOption.DECIMALPOINT));
	}

	private int getDecimalPoint(String decPointStr) {
		// Only "COMMA" gives 1; "PERIOD" and any other text give 0.
		return decPointStr.equals("COMMA") ? 1 : 0;
	}

	@Override
	public void setDateMode(int mode) throws InvalidSettingValueException {
		setSessionOption(EDPSessionOption.DATEMODE, dateMode2String(mode));
	}

	@Override
	public int getDateMode() throws CantReadSettingException {
		return getDateMode(getSessionOption(EDPSessionOption.DATEMODE));
	}

	/**
	 * Reverse of dateMode2String: EKS4 1, SORT 2, anything else 0.
	 */
	private int getDateMode(String dateModeStr) {
		if (dateModeStr.equals("EKS4")) {
			return 1;
		} else if (dateModeStr.equals("SORT")) {
			return 2;
		} else {
			return 0;
		}
	}

	@Override
	public void setFTMode(EDPFTextMode mode) throws InvalidSettingValueException {
		// The mode object's toServerString is sent; getFTMode builds a new EDPFTextMode from the
		// server's text.
		setSessionOption(EDPSessionOption.FTMODE, mode.toServerString());
	}

	@Override
	public EDPFTextMode getFTMode() throws CantReadSettingException {
		String ftModeStr = getSessionOption(EDPSessionOption.FTMODE);
		return new EDPFTextMode(ftModeStr);
	}

	@Override
	public void setLineBreak(int mode) throws InvalidSettingValueException {
		String lineBreakStr;
		if (mode == 0) {
			lineBreakStr = "LF";
		} else if (mode == 1) {
			lineBreakStr = "CRLF";
		} else {
			throw new InvalidSettingValueException("setLineBreak: " + mode);
		}
		setSessionOption(EDPSessionOption.LINEBREAK, lineBreakStr);
	}

	@Override
	public int getLineBreak() throws CantReadSettingException {
		return string2LineBreak(getSessionOption(EDPSessionOption.LINEBREAK));
	}

	private int string2LineBreak(String lineBreakStr) {
		return lineBreakStr.equals("CRLF") ? 1 : 0;
	}

	@Override
	public void setTrimValues(boolean trim) {
		setSessionOption(EDPSessionOption.TRIMVALUES, EDPTools.boolean2Token(trim));
	}

	@Override
	public boolean isTrimValues() throws CantReadSettingException {
		return EDPTools.token2Boolean(getSessionOption(EDPSessionOption.TRIMVALUES));
	}

	@Override
	public void setTruncateTextValues(boolean truncate) {
		setSessionOption(EDPSessionOption.TRUNCTEXT, EDPTools.boolean2Token(truncate));
	}

	@Override
	public boolean isTruncateTextValues() throws CantReadSettingException {
		return EDPTools.token2Boolean(getSessionOption(EDPSessionOption.TRUNCTEXT));
	}

	@Override
	public boolean isAutoRound() throws CantReadSettingException {
		return EDPTools.token2Boolean(getSessionOption(EDPSessionOption.AUTOROUND));
	}

	@Override
	public void setAutoRound(boolean round) throws CantChangeSettingException {
		setSessionOption(EDPSessionOption.AUTOROUND, EDPTools.boolean2Token(round));
	}

	@Override
	public void setNumberMode(int mode) throws InvalidSettingValueException {
		String numModeStr;
		if (mode == 0) {
			numModeStr = "EKS";
		} else if (mode == 1) {
			numModeStr = "RAW";
		} else if (mode == 2) {
			numModeStr = "EXT";
		} else {
			throw new InvalidSettingValueException("setNumberMode: " + mode);
		}
		setSessionOption(EDPSessionOption.NUMMODE, numModeStr);
	}

	@Override
	public int getNumberMode() throws CantReadSettingException {
		return getNumberMode(getSessionOption(EDPSessionOption.NUMMODE));
	}

	private int getNumberMode(String numModeStr) {
		// RAW 1, EXT 2, anything else, EKS included, 0.
		return numModeStr.equals("RAW") ? 1
				: numModeStr.equals("EXT") ? 2 : 0;
	}

	@Override
	public void setBoolMode(int mode) throws InvalidSettingValueException {
		String boolModeStr;
		if (mode == 0) {
			boolModeStr = "EKS";
		} else if (mode == 1) {
			boolModeStr = "NUM";
		} else {
			throw new InvalidSettingValueException("setBoolMode: " + mode);
		}
		setSessionOption(EDPSessionOption.BOOLMODE, boolModeStr);
	}

	@Override
	public int getBoolMode() throws CantReadSettingException {
		return getBoolMode(getSessionOption(EDPSessionOption.BOOLMODE));
	}

	private int getBoolMode(String boolModeStr) {
		// Only "NUM" gives 1.
		return boolModeStr.equals("NUM") ? 1 : 0;
	}

	@Override
	public void setEnumMode(int mode) throws InvalidSettingValueException {
		String enumModeStr;

		if (mode == 0) {
			enumModeStr = "TEXT";
		} else if (mode == 1) {
			enumModeStr = "CODE";
		} else if (mode == 2) {
			enumModeStr = "BRIEFDESC";
		} else {
			throw new InvalidSettingValueException("setEnumMode: " + mode);
		}
		setSessionOption(EDPSessionOption.ENUMMODE, enumModeStr);
	}

	@Override
	public int getEnumMode() throws CantReadSettingException {
		return getEnumMode(getSessionOption(EDPSessionOption.ENUMMODE));
	}

	private int getEnumMode(String enumModeStr) {
		// CODE 1, BRIEFDESC 2, anything else, TEXT included, 0.
		return enumModeStr.equals("CODE") ? 1
				: enumModeStr.equals("BRIEFDESC") ? 2 : 0;
	}

	@Override
	public int getDisplayMode() throws CantReadSettingException {
		// The server text must match a DISPLAYMODE constant name exactly, otherwise valueOf throws
		// IllegalArgumentException.
		return DISPLAYMODE.valueOf(getSessionOption(EDPSessionOption.DISPLAYMODE)).getModeNumber();
	}

	@Override
	public void setDisplayMode(int mode) {
		// Uses the String overload with the option's name; an invalid mode fails in forModeNumber
		// before anything is sent.
		setSessionOption(EDPSessionOption.DISPLAYMODE.name(), DISPLAYMODE.forModeNumber(mode).toString());
	}

	@Override
	public void setFOPMode(boolean fopMode) {
		setSessionOption(EDPSessionOption.FOPMODE, EDPTools.boolean2Token(fopMode));
	}

	@Override
	public boolean getFOPMode() throws CantReadSettingException {
		return EDPTools.token2Boolean(getSessionOption(EDPSessionOption.FOPMODE));
	}

	@Override
	public void setEKSLanguage(String lang) {
		setSessionOption(EDPSessionOption.LANG, lang);
	}

	@Override
	public String getEKSLanguage() throws CantReadSettingException {
		return getSessionOption(EDPSessionOption.LANG);
	}

	@Override
	public String getLanguageISO() throws CantReadSettingException {
		return getSessionOption(EDPSessionOption.LANGISO);
	}

	@Override
	public String getLanguageCode() throws CantReadSettingException {
		return getSessionOption(EDPSessionOption.LANGCODE);
	}

	@Override
	public void setVariableLanguage(EDPVariableLanguage lang) {
		setSessionOption(EDPSessionOption.VARLANG, lang.getLangCode());
	}

	@Override
	public EDPVariableLanguage getVariableLanguage() throws CantReadSettingException {
		return EDPVariableLanguage.forLangCode(getSessionOption(EDPSessionOption.VARLANG));
	}

	@Override
	public String getWebUser() throws CantReadSettingException {
		return getSessionState(EDPSessionState.WEBUSER);
	}

	@Override
	public String getOperatorCode() throws CantReadSettingException {
		return getSessionState(EDPSessionState.OPERATORCODE);
	}

	@Override
	public void setLockBehavior(EDPLockBehavior behavior) {
		setSessionOption(EDPSessionOption.LOCKBEHAVIOR, behavior.toString());
	}

	@Override
	public EDPLockBehavior getLockBehavior() throws CantReadSettingException {
		return new EDPLockBehavior(getSessionOption(EDPSessionOption.LOCKBEHAVIOR));
	}

	@Override
	public Map<EDPSessionOption, String> getSessionOptionMap(EDPSessionOption... keys) throws CantReadSettingException {
		// EnumMap keeps the keys in enum order; each key costs one SHO round trip, and a repeated
		// key is simply read twice.
		Map<EDPSessionOption, String> options = new EnumMap<EDPSessionOption, String>(EDPSessionOption.class);
		for (EDPSessionOption key : keys) {
			options.put(key, getSessionOption(key));
		}
		return options;
	}

	@Override
	public Map<EDPSessionState, String> getSessionStateMap(EDPSessionState... keys) throws CantReadSettingException {
		Map<EDPSessionState, String> states = new EnumMap<EDPSessionState, String>(EDPSessionState.class);
		for (EDPSessionState key : keys) {
			states.put(key, getSessionState(key));
		}
		return states;
	}

	/**
	 * @return the time zone the server reports in its state TIMEZONE, null if it reports none
	 */
	@Override
	public TimeZone getTimeZone() throws CantReadSettingException {
		String timeZone = getSessionState(EDPSessionState.TIMEZONE);
		// A null or empty state gives null; other IDs go to TimeZone.getTimeZone, which falls back
		// to GMT for IDs it does not know.
		return timeZone == null || timeZone.isEmpty() ? null : TimeZone.getTimeZone(timeZone);
	}

	@Override
	public void setSessionTag(String tag) {
		sessionTag = tag;
	}

	@Override
	public String getSessionTag() {
		return sessionTag;
	}

	// --------------------------------------------------------------------------------------------------------------------
	// other session options
	// --------------------------------------------------------------------------------------------------------------------

	@Override
	public void setFlag(int flag, boolean state) {
		// Sends SET TESTFLAG with the flag number and the boolean token; a rejection becomes the
		// unchecked CantChangeSettingError.
		try {
			result.processCommand(EDPCmdBuilder.buildSET(tid, "TESTFLAG", String.valueOf(flag), EDPTools
					.boolean2Token(state)));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantChangeSettingError(nak);
		}
	}

	@Override
	public boolean isFlagSet(int flag) throws CantReadSettingException {
		try {
			result.processCommand(EDPCmdBuilder.buildSHO(tid, "TESTFLAG", String.valueOf(flag), false));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantReadSettingException(nak);
		}
		// The flag's value is taken from field 3 of the first row.
		if (!result.moveNext()) {
			throw new CantReadSettingException("moveNext: No Data");
		}
		return EDPTools.token2Boolean(result.getFieldVal(3));
	}

	@Override
	public void setCharSet(int mode) throws InvalidSettingValueException {
		String charSetStr;
		// Codes 0 EKS, 1 ISO8859, 2 ANSI. Only the server option changes; the connection's Java
		// encoding and the charset field stay as they are.
		if (mode == 0) {
			charSetStr = "EKS";
		} else if (mode == 1) {
			charSetStr = "ISO8859";
		} else if (mode == 2) {
			charSetStr = "ANSI";
		} else {
			throw new InvalidSettingValueException("setCharSet: " + String.valueOf(mode));
		}
		setSessionOption("CHARSET", charSetStr);
	}

	@Override
	public int getCharSet() throws CantReadSettingException {
		// Reads more names than setCharSet writes: ISO8859 or ISO8859-1 give 1, ISO8859-5 5,
		// ISO8859-9 9, ANSI 2, UTF-8 8, anything else 0.
		String charSetStr = getSessionOption("CHARSET");
		if (charSetStr.equals("ISO8859") || charSetStr.equals("ISO8859-1")) {
			return 1;
		} else if (charSetStr.equals("ISO8859-5")) {
			return 5;
		} else if (charSetStr.equals("ISO8859-9")) {
			return 9;
		} else if (charSetStr.equals("ANSI")) {
			return 2;
		} else if (charSetStr.equals("UTF-8")) {
			return 8;
		} else {
			return 0;
		}
	}

	@Override
	public String getOneTimePWD() throws CantReadSettingException {
		// The same option clone uses to log the copy in.
		return getSessionOption("ONETIMEPWD");
	}

	@Override
	public String getOneTimePWD(String forUser, boolean webUser) throws CantReadSettingException {
		try {
			// Two steps: first SET OTPWUSER or OTPWWEBUSER to the target user, then read
			// ONETIMEPWD; a rejected SET is rethrown as the checked CantReadSettingException.
			setSessionOption(webUser ? "OTPWWEBUSER" : "OTPWUSER", forUser);
		} catch (CantChangeSettingError ccse) {
			throw new CantReadSettingException(ccse);
		}
		return getSessionOption("ONETIMEPWD");
	}

	@Override
	public String getNewVersionString() throws CantReadSettingException {
		return getSessionOption("NEWVERSSTR");
	}

	@Override
	public String getDate() throws CantReadSettingException {
		return getSessionState(EDPSessionState.DATE);
	}

	@Override
	public String getDate(int dateMode) throws CantReadSettingException, InvalidSettingValueException {
		// Reads the DATE state with the mode in brackets: getDate(2) asks for "DATE(SORT)"; an
		// invalid mode throws before anything is sent.
		return getSessionOption(EDPSessionState.DATE + "(" + dateMode2String(dateMode) + ")");
	}

	@Override
	public String getDBClientID() throws CantReadSettingException {
		return getSessionState(EDPSessionState.DBCLIENTID);
	}

	
	@Override
	public int executeShell(String cmd) throws CantExecuteShellException {		
		return executeShell(cmd, false);
	}

	/**
	 * Sends XSH; the exit status is field 1 of the first row, and text that is not a number
	 * becomes CantExecuteShellException quoting that text.
	 */
	@Override
	public int executeShell(String cmd, boolean passDownPWD) throws CantExecuteShellException {
		try {
			result.processCommand(EDPCmdBuilder.buildXSH(tid, cmd, passDownPWD, false));

		} catch (NegativeAcknowledgeException nak) {
			throw new CantExecuteShellException(nak);
		}
		if (!result.moveNext()) {
			throw new CantExecuteShellException("moveNext: No Data");
		}
		try {
			return Integer.parseInt(result.getFieldVal(1));
		} catch (NumberFormatException exc) {
			throw new CantExecuteShellException("invalid shell exit status: " + result.getFieldVal(1));
		}
	}

	@Override
	public String getSessionOption(String optionName) throws CantReadSettingException {
		// An empty name is rejected because an SHO with an empty name lists all options, as
		// getAllSessionOptions uses it.
		if (optionName == null || optionName.equals("")) {
			throw new CantReadSettingException("optionName is missing");
		}
		try {
			result.processCommand(EDPCmdBuilder.buildSHO(tid, optionName, false));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantReadSettingException(nak);
		}
		if (!result.moveNext()) {
			throw new CantReadSettingException("moveNext(SHO): No Data");
		}
		// Only the first row counts; field 2 holds the value.
		return result.getFieldVal(2);
	}

	@Override
	public String getSessionOption(EDPSessionOption option) throws CantReadSettingException {
		return getSessionOption(option.name());
	}

	@Override
	public String getSessionState(EDPSessionState state) throws CantReadSettingException {
		return getSessionOption(state.name());
	}

	@Override
	public Map<String, String> getAllSessionOptions() throws CantReadSettingException {
		try {
			// Each row gives name (field 1) and value (field 2); when a name repeats, the last row
			// wins.
			result.processCommand(EDPCmdBuilder.buildSHO(tid, "", false));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantReadSettingException(nak);
		}
		HashMap<String, String> sessionOptions = new HashMap<String, String>();
		while (result.moveNext()) {
			sessionOptions.put(result.getFieldVal(1), result.getFieldVal(2));
		}
		return sessionOptions;
	}

	@Override
	public void enableNotes(boolean enable) {
		// Sends "true" or "false", while notesEnabled compares the server's text with "1".
		setSessionOption(EDPSessionOption.SHOWNOTES, String.valueOf(enable)); // (-> TODO: accept '1' too?)
	}

	@Override
	public boolean notesEnabled() throws CantReadSettingException {
		return getSessionOption(EDPSessionOption.SHOWNOTES).equals("1");
	}

	@Override
	public void enableTextMessages(boolean enable) {
		setSessionOption(EDPSessionOption.SHOWTEXT, String.valueOf(enable)); // (-> TODO: accept '1' too?)
	}

	@Override
	public boolean textMessagesEnabled() throws CantReadSettingException {
		// Only the exact text "1" counts as enabled.
		return getSessionOption(EDPSessionOption.SHOWTEXT).equals("1");
	}

	@Override
	public void setProgressMode(EDPProgressMode progressMode) {
		setSessionOption(EDPSessionOption.PROGRESS, progressMode.toString());
	}

	@Override
	public EDPProgressMode getProgressMode() throws CantReadSettingException {
		try {
			// A text the progress mode cannot parse is turned into CantReadSettingException.
			return new EDPProgressMode(getSessionOption(EDPSessionOption.PROGRESS));
		} catch (InvalidSettingValueException isve) {
			throw new CantReadSettingException(isve);
		}
	}

	@Override
	public void enableLongLockMessages(boolean longMessages) {
		setSessionOption(EDPSessionOption.LONGLOCKMSG, String.valueOf(longMessages)); // (-> TODO: accept '1' too?)
	}

	@Override
	public boolean longLockMessagesEnabled() throws CantReadSettingException {
		return getSessionOption(EDPSessionOption.LONGLOCKMSG).equals("1");
	}

	@Override
	public String getUpdateMode() throws CantReadSettingException {
		return getSessionOption(EDPSessionOption.UPDATEMODE);
	}

	@Override
	public void setUpdateMode(String updateMode) throws InvalidSettingValueException {
		setSessionOption(EDPSessionOption.UPDATEMODE, updateMode);
	}

	@Override
	public EDPStoreRowMode getStoreRowMode() throws CantReadSettingException {
		return EDPStoreRowMode.forModeStr(getSessionOption(EDPSessionOption.STOREROWMODE));
	}

	@Override
	public void setStoreRowMode(EDPStoreRowMode mode) {
		setSessionOption(EDPSessionOption.STOREROWMODE, mode.getModeStr());
	}

	@Override
	public String getMessageContext() throws CantReadSettingException {
		return getSessionOption(EDPSessionOption.CONTEXT);
	}

	@Override
	public void setMessageContext(String context) throws CantChangeSettingException {
		// The context is set on result first; if the server then rejects it, result keeps the new
		// context while the server keeps the old one.
		result.setMessageContext(context);
		try {
			setSessionOption(EDPSessionOption.CONTEXT, context);
		} catch (CantChangeSettingError ccse) {
			throw new CantChangeSettingException((NegativeAcknowledgeException) ccse.getCause());
		}
	}

	@Override
	public EDPSessionOptions getSessionOptions() throws CantReadSettingException {
		if (isConnected()) {
			// DISPLAYMODE is read only for client version 3.24 or later; older clients are treated
			// as display mode 0.
			int displayMode = (clientVersion >= 3.24) ? getDisplayMode() : 0;
			EDPSessionOptions options = new EDPSessionOptions(displayMode);
			// All remaining values come from one SHO-all round trip; each key used below must be
			// in that map.
			Map<String, String> allOptions = getAllSessionOptions();
			options.setBoolMode(getBoolMode(allOptions.get(EDPSessionOption.BOOLMODE.name())));
			options.setDateMode(getDateMode(allOptions.get(EDPSessionOption.DATEMODE.name())));
			options.setEnumMode(getEnumMode(allOptions.get(EDPSessionOption.ENUMMODE.name())));
			options.setRefMode(getVerwMode(allOptions.get(EDPSessionOption.VERWMODE.name())));
			int numberMode = getNumberMode(allOptions.get(EDPSessionOption.NUMMODE.name()));
			// The number mode is kept when the display mode is 0 or the number mode is not 0, and
			// the decimal point only when both are 0. Example: display mode 2 with number mode 0
			// sets neither, so the options object keeps its own values for them.
			if (displayMode == 0 || numberMode != 0) {
				options.setNumberMode(numberMode);
			}
			if (displayMode == 0 && numberMode == 0) {
				options.setDecimalPoint(getDecimalPoint(allOptions.get(EDPSessionOption.DECIMALPOINT.name())));
			}
			options.setFTextMode(new EDPFTextMode(allOptions.get(EDPSessionOption.FTMODE.name())));
			options.setLineBreak(string2LineBreak(allOptions.get(EDPSessionOption.LINEBREAK.name())));
			options.setTrimValues(EDPTools.token2Boolean(allOptions.get(EDPSessionOption.TRIMVALUES.name())));
			options.setLockBehavior(new EDPLockBehavior(allOptions.get(EDPSessionOption.LOCKBEHAVIOR.name())));
			options.setOperatingLanguage(allOptions.get(EDPSessionOption.LANGISO.name()));
			options.setVariableLanguage(EDPVariableLanguage.forLangCode(allOptions
					.get(EDPSessionOption.VARLANG.name())));
			options.setUpdateMode(allOptions.get(EDPSessionOption.UPDATEMODE.name()));
			options.enableLongLockMessages(allOptions.get(EDPSessionOption.LONGLOCKMSG.name()).equals("1"));
			options.enableNotes(allOptions.get(EDPSessionOption.SHOWNOTES.name()).equals("1"));
			options.enableTextMessages(allOptions.get(EDPSessionOption.SHOWTEXT.name()).equals("1"));
			try {
				options.setProgressMode(new EDPProgressMode(allOptions.get(EDPSessionOption.PROGRESS.name())));
			} catch (InvalidSettingValueException isve) {
				throw new CantReadSettingException(isve);
			}
			return options;
		} else {
			// Not connected: there is nothing to read, and the result is null.
			return null;
		}
	}

	/**
	 * Each value is its own SET command, so a failure midway leaves the earlier values applied.
	 * The version checks and the number-mode and decimal-point conditions mirror
	 * getSessionOptions, so a read-then-write copy sends the same values back.
	 */
	@Override
	public void setSessionOptions(EDPSessionOptions sessionOptions) throws InvalidSettingValueException {
		// this method does not change "TAB" or "MSGTABLE"
		if (sessionOptions != null) {
			int displayMode = 0;
			if (clientVersion >= 3.24) {
				displayMode = sessionOptions.getDisplayMode();
				// Display mode goes first, and only for client version 3.24 or later, matching the
				// read side.
				setDisplayMode(displayMode);
			}
			setBoolMode(sessionOptions.getBoolMode());
			setDateMode(sessionOptions.getDateMode());
			setVerwMode(sessionOptions.getRefMode());
			setEnumMode(sessionOptions.getEnumMode());
			int numberMode = sessionOptions.getNumberMode();
			if (displayMode == 0 || numberMode != 0) {
				setNumberMode(numberMode);
			}
			if (displayMode == 0 && numberMode == 0) {
				setDecimalPoint(sessionOptions.getDecimalPoint());
			}
			// Null text mode, lock behavior, languages and update mode are skipped and keep the
			// server's current values.
			if (sessionOptions.getFTextMode() != null) {
				setFTMode(sessionOptions.getFTextMode());
			}
			setLineBreak(sessionOptions.getLineBreak());
			// TRIMVALUES is sent only for client version 3.27 or later.
			if (clientVersion >= 3.27) { // TODO handle in EDPFactory!
				setTrimValues(sessionOptions.isTrimValues());
			}
			if (sessionOptions.getLockBehavior() != null) {
				setLockBehavior(sessionOptions.getLockBehavior());
			}
			if (sessionOptions.getOperatingLanguage() != null) {
				setEKSLanguage(sessionOptions.getOperatingLanguage());
			}
			if (sessionOptions.getVariableLanguage() != null) {
				setVariableLanguage(sessionOptions.getVariableLanguage());
			}
			if (sessionOptions.getUpdateMode() != null) {
				setUpdateMode(sessionOptions.getUpdateMode());
			}
			enableLongLockMessages(sessionOptions.longLockMessagesEnabled());
			enableNotes(sessionOptions.notesEnabled());
			enableTextMessages(sessionOptions.textMessagesEnabled());
		}
	}

	@Override
	public void setSessionOption(String optionName, String optionVal) {
		try {
			// A rejection becomes the unchecked CantChangeSettingError; setMessageContext and
			// getOneTimePWD unwrap or rewrap it.
			result.processCommand(EDPCmdBuilder.buildSET(tid, optionName, optionVal));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantChangeSettingError(nak);
		}
	}

	@Override
	public void setSessionOption(EDPSessionOption option, String optionVal) {
		setSessionOption(option.name(), optionVal);
	}

	// --------------------------------------------------------------------------------------------------------------------
	// message and progress listening / notification
	// --------------------------------------------------------------------------------------------------------------------
	@Override
	public void setErrorMessageListener(EDPMessageListener listener) {
		// All message and progress listeners live on result. Queries and editors created later
		// receive copies through copyListeners, while existing ones keep the listeners they
		// already had.
		result.setErrorMessageListener(listener);
	}

	@Override
	public EDPMessageListener getErrorMessageListener() {
		return result.getErrorMessageListener();
	}

	@Override
	public void pushErrorMessageListener(EDPMessageListener listener) {
		result.pushErrorMessageListener(listener);
	}

	@Override
	public EDPMessageListener popErrorMessageListener() {
		return result.popErrorMessageListener();
	}

	@Override
	public void resetErrorMessageListener() {
		result.resetErrorMessageListener();
	}

	@Override
	public void setStatusMessageListener(EDPMessageListener listener) {
		result.setStatusMessageListener(listener);
	}

	@Override
	public EDPMessageListener getStatusMessageListener() {
		return result.getStatusMessageListener();
	}

	@Override
	public void pushStatusMessageListener(EDPMessageListener listener) {
		result.pushStatusMessageListener(listener);
	}

	@Override
	public EDPMessageListener popStatusMessageListener() {
		return result.popStatusMessageListener();
	}

	@Override
	public void resetStatusMessageListener() {
		result.resetStatusMessageListener();
	}

	@Override
	public void setTextMessageListener(EDPMessageListener listener) {
		result.setTextMessageListener(listener);
	}

	@Override
	public EDPMessageListener getTextMessageListener() {
		return result.getTextMessageListener();
	}

	@Override
	public void pushTextMessageListener(EDPMessageListener listener) {
		result.pushTextMessageListener(listener);
	}

	@Override
	public EDPMessageListener popTextMessageListener() {
		return result.popTextMessageListener();
	}

	@Override
	public void resetTextMessageListener() {
		result.resetTextMessageListener();
	}

	@Override
	public void registerProgressMessageListener(EDPProgressMessageListener listener) {
		result.registerProgressMessageListener(listener);
	}

	@Override
	public EDPProgressMessageListener unregisterProgressMessageListener(EDPProgressMessageListener listener) {
		return result.unregisterProgressMessageListener(listener);
	}

	@Override
	public boolean loggingOn(String logFileName) {
		// Any previous logger is flushed and, if it asks for it, closed first; the file is opened
		// for appending, and an I/O error returns false with user logging off.
		loggingOff();
		try {
			Writer logFileWriter = new FileWriter(logFileName, true);
			return loggingOn(logFileWriter);
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public boolean loggingOn(Writer logWriter) {
		WriterEDPLogger logger = new WriterEDPLogger(logWriter);
		// Marked close-when-finished, so loggingOff also closes the writer passed in by the
		// caller.
		logger.setCloseWhenFinished(true);
		return loggingOn(logger);
	}

	@Override
	public boolean loggingOn(EDPLogger log) {
		// Replacing a logger ends the old one the same way loggingOff does.
		loggingOff();
		this.log = log;
		return true;
	}

	@Override
	public void loggingOff() {
		// Errors while flushing or closing are ignored; the system logger is only flushed, never
		// closed.
		if (log != null) {
			try {
				log.flush();
				if (log.closeWhenFinished()) {
					log.close();
				}
			} catch (IOException e) {
			}
		}
		log = null;
		if (systemLog != null) {
			try {
				systemLog.flush();
			} catch (IOException e) {
			}
		}
	}

	// --------------------------------------------------------------------------------------------------------------------
	// utility methods
	// --------------------------------------------------------------------------------------------------------------------

	/**
	 * Determine the terminal ID used for the login
	 *
	 * @param username
	 * @param passwort
	 * @param remote
	 */
	String getTerminalID(String username, String passwort, boolean remote) {
		// client may not be allowed, when password contains 14 chars followed by "#" character!!! (e.g. PasswordRef from
		// Registry key or from argument on client side)
		if (passwort != null && !passwort.equals("")) {
			// Rules in order: a password with '#' at index 14 and more text after it gives "-"; a
			// batch call gives "-"; a remote session with EDPFactory.WINDOWS_SESSION_ID of 0 or
			// more gives host:sessionID; a local session with empty password and such a DVEDEP
			// value gives "-"; otherwise DISPLAY, or host plus a hash. Example: "abcdefghijklmn#x"
			// has '#' at 14 and gives "-".
			int termidPos = passwort.indexOf('#');
			if (termidPos == 14 && passwort.length() > termidPos + 1) {
				return "-"; // special TerminalID to client login (if PasswordRef is not set)
			}
		}
		// on the serverside the session may not run in the Client Application environment
		if (isBatchCall()) {
			return "-"; // special TerminalID to client login (reconnect restrictions)
		} else if (remote) {
			// For Windows (when jedp runs on local host) use 'session ID' part of terminal id (if applicable).
			// This should allow spawning additional sessions in the same VM without invalidating existing sessions.
			int sessionID = EDPFactory.WINDOWS_SESSION_ID;
			if (sessionID >= 0) {
				return getLocalHostName() + ":" + sessionID;
			}
		} else { // local: no password on client side, but maybe use DVEDEP environment
			String dvedep = System.getenv("DVEDEP");
			if ((passwort == null || passwort.length() == 0) && dvedep != null) {
				int termidPos = dvedep.indexOf('#');
				if (termidPos == 14 && dvedep.length() > termidPos + 1) {
					return "-"; // special TerminalID to client login (if PasswordRef is not set)
				}
			}
		}
		// A SecurityException while reading DISPLAY is ignored and counts as no DISPLAY.
		String display = null;
		try {
			display = System.getenv("DISPLAY");
		} catch (SecurityException exc) {
		}
		// DISPLAY is used only when it has a colon after position 0: "host:0" is taken, ":0" falls
		// through to the hash.
		if (display != null && display.indexOf(':') > 0) {
			return display;
		} else {
			// String concatenation turns null into "null", so username "u" with a null password
			// hashes "unull"; the same credentials on the same host always give the same ID.
			return getLocalHostName() + ":" + (username + passwort).hashCode();
		}
	}

	/** check call stack for batch call
	 *
	 * @return true if any part of the call stack refer to an EDP ETL-Importer class or the session mode is "portal",
	 *         false otherwise
	 */
	private boolean isBatchCall() {
		// Walks the current call stack for the importer class; otherwise the SessionMode property
		// equal to "portal" in any case counts; any exception means no batch call.
		try {
			StackTraceElement[] stackTrace = new Throwable().getStackTrace();
			for (int i = 0; i < stackTrace.length; i++) {
				if (stackTrace[i].getClassName().equals("de.dalrivex.etl.load.EDPImportMain")) {
					return true;
				}
			}
			String sessMode = System.getProperty("de.dalrivex.ceks.jedp.SessionMode");
			if( sessMode != null && sessMode.toLowerCase().equals("portal"))
			{
				return true;
			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Set the number of objects in a datasat packet
	 *
	 * @param dataSetSize
	 *           size of one datapacket
	 */
	@Override
	public void setDataSetSize(int dataSetSize) {
		// Sizes below 1 become 1: 0 or -5 both store 1. Existing queries keep their own size.
		if (dataSetSize < 1) {
			dataSetSize = 1;
		}
		this.dataSetSize = dataSetSize;
	}

	/**
	 * Get the number of objects in a dataset packet
	 */
	@Override
	public int getDataSetSize() {
		return dataSetSize;
	}

	/**
	 * {@inheritDoc}
	 *
	 * does nothing, EDPTids can not be reused anymore
	 */
	@Override
	public void reuseTID(boolean flag) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setConnectTimeout(int timeout) {
		// No check; the value is used by the next remote connect.
		connectTimeout = timeout;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getConnectTimeout() {
		return connectTimeout;
	}

	/**
	 * @return underlying EDP connection
	 */
	EDPConnection getConnection() {
		// Null before the first connect and after disconnect.
		return connection;
	}

	/**
	 * convert {@code charset} (EDPFactory.CHARSET_*) to the encoding name of Java.
	 *
	 * @param charset
	 *           (EDPFactory.CHARSET_*) constant
	 * @return the encoding name of Java
	 * @throws UnsupportedEncodingException
	 */
	private String charset2encname(int charset) throws UnsupportedEncodingException {
		// Java encoding names: 8 UTF-8, 1 ISO-8859-1, 5 ISO-8859-5, 9 ISO-8859-9, 2 CP1252; any
		// other code throws, which connect wraps into CantBeginSessionException.
		if (charset == 8) {
			return "UTF-8";
		} else if (charset == 1) {
			return "ISO-8859-1";
		} else if (charset == 5) {
			return "ISO-8859-5";
		} else if (charset == 9) {
			return "ISO-8859-9";
		} else if (charset == 2) {
			return "CP1252";
		} else {
			throw new UnsupportedEncodingException();
		}
	}

	/**
	 * convert {@code charset} (EDPFactory.CHARSET_*) to the encoding name of EDP.
	 *
	 * @param charset
	 *           (EDPFactory.CHARSET_*) constant
	 * @return the encoding name of EDP
	 * @throws UnsupportedEncodingException
	 */
	private String charset2edpname(int charset) throws UnsupportedEncodingException {
		// Same codes as charset2encname but with EDP names, e.g. 2 is "ANSI" here where Java uses
		// CP1252.
		if (charset == 8) {
			return "UTF-8";
		} else if (charset == 1) {
			return "ISO8859-1";
		} else if (charset == 5) {
			return "ISO8859-5";
		} else if (charset == 9) {
			return "ISO8859-9";
		} else if (charset == 2) {
			return "ANSI";
		} else {
			throw new UnsupportedEncodingException();
		}
	}

	/**
	 * Used by setDateMode and getDate(int); 0 EKS, 1 EKS4, 2 SORT, anything else rejected.
	 */
	private String dateMode2String(int dateMode) throws InvalidSettingValueException {
		String dateModeStr;
		if (dateMode == 1) {
			dateModeStr = "EKS4";
		} else if (dateMode == 2) {
			dateModeStr = "SORT";
		} else if (dateMode == 0) {
			dateModeStr = "EKS";
		} else {
			throw new InvalidSettingValueException("setDateMode: " + dateMode);
		}
		return dateModeStr;
	}

	/**
	 * Keeps the part before the first dot, so "host.domain" becomes "host"; an unknown host gives
	 * "localhost". The result is cached for all sessions.
	 */
	private static String getLocalHostName() {
		if (localHostName == null) {
			try {
				String hostname = InetAddress.getLocalHost().getHostName();
				// strip the domain part of a fully qualified name
				int dotPos = hostname.indexOf('.');
				if (dotPos >= 0) {
					hostname = hostname.substring(0, dotPos);
				}
				localHostName = hostname;
			} catch (UnknownHostException exc) {
				localHostName = "localhost";
			}
		}
		return localHostName;
	}

	/**
	 * Cached like the host name; the loopback address is the fallback.
	 */
	private static String getLocalIPAddr() {
		if (localHostIp == null) {
			try {
				localHostIp = InetAddress.getLocalHost().getHostAddress();
			} catch (UnknownHostException exc) {
				localHostIp = "127.0.0.1";
			}
		}
		return localHostIp;
	}

	/**
	 * Null unless HOMESRC was set when the session was created.
	 */
	protected StackTraceElement[] getCreationStackTrace() {
		return creationStack;
	}

	TidManager getTidManager() {
		return tidManager;
	}

	@Override
	protected void finalize() throws Throwable {
		// A session still connected when it is collected is ended; any exception is swallowed and
		// super.finalize always runs.
		try {
			if (isConnected()) {
				endSession();
			}
		} catch (Exception e) {
			// gc'ed objects should never throw an exception, so this has to be a sessionobj that has been gc'ed anyway
		} finally {
			super.finalize();
		}
	}

	/**
	 * True when either the user logger or the system logger is present and enabled.
	 */
	boolean isLogEnabled() {
		return isLogEnabled(log) || isLogEnabled(systemLog);
	}

	private boolean isLogEnabled(EDPLogger log) {
		return log != null && log.isEnabled();
	}

	/**
	 * Builds one event with the current properties and session tag for both loggers. A failing
	 * user logger turns user logging off through loggingOff, which also flushes the system logger;
	 * a failing system logger is ignored.
	 */
	void doLog(EDPLoggerEvent.Type eventType, Object object) {
		boolean userLogEnabled = isLogEnabled(log);
		boolean systemLogEnabled = isLogEnabled(systemLog);
		if (!userLogEnabled && !systemLogEnabled) {
			return;
		}
		// The object is logged through toString, e.g. the connection on CONNECT; null stays null.
		String string = object != null ? object.toString() : null;
		EDPLoggerEvent logEvent = new EDPLoggerEvent(eventType, sessionConnectionProperties, sessionTag, string);
		if (userLogEnabled) {
			try {
				log.log(logEvent);
			} catch (IOException e) {
				loggingOff();
			}
		}
		if (systemLogEnabled) {
			try {
				systemLog.log(logEvent);
			} catch (IOException e) {
				// do nothing (system logger's failure is usually not catastrophic)
			}
		}
	}

	/**
	 * Turns the property into a logger: "abas:slf4j", "slf4j" and "commons" become class names
	 * loaded by name, "syserr", "sysout" and "java" use the built-in classes, and any other text
	 * is itself a class name. Loading tries the context class loader first and then this class's
	 * own loader. The class needs a public no-argument constructor, and any Throwable gives null.
	 */
	private EDPLogger getSystemLogger() {
		if (systemLogger != null && systemLogger.length() > 0) {
			try {
				String className = systemLogger;
				Class<?> clazz = null;
				if ("abas:slf4j".equals(className)) {
					className = "de.dalrivex.erp.jedp.util.log.DefaultSystemSlf4jEDPLogger";
				} else if ("slf4j".equals(className)) {
					className = "de.dalrivex.erp.jedp.util.log.Slf4jEDPLogger";
				} else if ("commons".equals(className)) {
					className = "de.dalrivex.erp.jedp.util.log.CommonsLoggingEDPLogger";
				} else if ("syserr".equals(className)) {
					clazz = SysErrEDPLogger.class;
				} else if ("sysout".equals(className)) {
					clazz = SysOutEDPLogger.class;
				} else if ("java".equals(className)) {
					clazz = JavaLoggingEDPLogger.class;
				}
				if (clazz == null) {
					ClassLoader cl = Thread.currentThread().getContextClassLoader();
					if (cl != null) {
						try {
							clazz = Class.forName(className, true, cl);
						} catch (ClassNotFoundException e) {
							// 'className' may not be visible through the context class loader
							// but may be visible through the class loader of this class
							clazz = Class.forName(className);
						}
					} else {
						clazz = Class.forName(className);
					}
				}
				return (EDPLogger) clazz.newInstance();
			} catch (Throwable t) {
				if (HOMESRC != null && HOMESRC.length() > 0) {
					t.printStackTrace(System.err);
				}
				return null;
			}
		}
		return null;
	}

}

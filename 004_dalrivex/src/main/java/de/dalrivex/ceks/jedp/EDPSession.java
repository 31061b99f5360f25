package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.log.EDPLogger;
import de.dalrivex.ceks.jedp.progress.EDPProgressMode;
import de.dalrivex.ceks.jedp.query.EDPQueryExecutor;
import de.dalrivex.ceks.jedp.session.EDPConnectionStateListener;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.TimeZone;

/**
 * This is the main class of jEDP.<br/>
 * An EDPSession represents a connection to an application server.<br/>
 * It provides methods to control the session, connect to an application server, change session settings, etc.<br/>
 * For more information about a particular command use "LIST &lt;help file name&gt;.HELP" in the ABAS ERP ERP command line.<br/>
 *
 */
public interface EDPSession extends EDPServerAction {

	/**
	 * implements the Cloneable interface.
	 * @throws CloneNotSupportedException if no parent session exists or if the parent session is web user session
	 */
	Object clone() throws CloneNotSupportedException;

	/**
	 * creates a web user session from this session.<br>
	 * Note that the parent session must not be a web user session itself. Furthermore, the cloned session will inherit
	 * other properties from the parent session, for example the working directory.
	 * @param username the web user name
	 * @param password the password (plain text)
	 * @throws CloneNotSupportedException if no parent session exists or if the parent session is web user session
	 */
	EDPSession cloneWebUser(String username, String password) throws CloneNotSupportedException;

	/**
	 * Connect to an application server using settings from the provided {@link EDPConnectionProperties}
	 * @param connectionProperties
	 * @throws CantBeginSessionException
	 */
	void connect(EDPConnectionProperties connectionProperties) throws CantBeginSessionException;

	/**
	 * Create a new session using settings from the provided {@link EDPConnectionProperties}
	 * and using the given {@link EDPCredentialsProvider} to log on after sucessfully connecting.
	 * Using a web login with {@link SessionMode#USER} Here can lead to an exception if the
	 * web login is not enabled on the server, e.g. when connecting to a local user session.
	 * @param connectionProperties
	 * @param mode
	 * @param credentials
	 * @throws CantBeginSessionException
	 */
	void beginSession(EDPConnectionProperties connectionProperties, SessionMode mode,
			EDPCredentialsProvider credentials) throws CantBeginSessionException;

	/**
	 * Create a new session using settings from the provided {@link EDPConnectionProperties}
	 * and using the given {@link EDPCredentialsProvider} to log on after sucessfully connecting
	 * in {@link SessionMode#USER}.
	 * @param connectionProperties
	 * @param credentials
	 * @throws CantBeginSessionException
	 */
	void beginSession(EDPConnectionProperties connectionProperties, EDPCredentialsProvider credentials)
			throws CantBeginSessionException;

	/**
	 * Create a new session in SCHEMANODB mode with the given parameters.
	 * @param host
	 * @param port
	 * @param mandant
	 * @param user
	 * @param password
	 * @throws CantBeginSessionException
	 */
	void beginSession(String host, int port, String mandant, String user, String password)
			throws CantBeginSessionException;

	/**
	 * Create a new session in SCHEMANODB mode with the given parameters.
	 * @param host
	 * @param port
	 * @param mandant
	 * @param user
	 * @param password
	 * @param webuser use web login if true
	 * @throws CantBeginSessionException
	 * @deprecated use {@link EDPConnectionProperties} to specify a web session.
	 */
	@Deprecated
	void beginSession(String host, int port, String mandant, String user, String password, boolean webuser)
			throws CantBeginSessionException;

	/**
	 * Create a new session in SCHEMANODB mode with the given parameters.
	 * @param out the Stream used to sent commands to the server
	 * @param in the Stream used to receive the server's response
	 * @param mandant
	 * @param user
	 * @param password
	 * @throws CantBeginSessionException
	 */
	void beginSession(OutputStream out, InputStream in, String mandant, String user, String password)
			throws CantBeginSessionException;

	/**
	 * Create a new session in SCHEMANODB mode with the given parameters.
	 * @param out the Stream used to sent commands to the server
	 * @param in  the Stream used to receive the server's response
	 * @param mandant
	 * @param user
	 * @param password
	 * @param webuser use web login if true
	 * @throws CantBeginSessionException
	 * @deprecated use {@link EDPConnectionProperties} to specify a web session.
	 */
	@Deprecated
	void beginSession(OutputStream out, InputStream in, String mandant, String user, String password, boolean webuser)
			throws CantBeginSessionException;

	/**
	 * Create a new session in SCHEMANODB mode with the given parameters.
	 * This will start a local (non-scriptDB) server using the given parameters and connect to it
	 * using local ABAS communication (pipes)
	 *
	 * @param mandant
	 * @param user
	 * @param password
	 * @return the started Process
	 * @throws CantBeginSessionException
	 */
	Process beginSessionLocal(String mandant, String user, String password) throws CantBeginSessionException;

	/**
	 * Create a new user session with the given parameters. User sessions differ
	 * from SCHEMANODB sessions in that they connect to a running user, i.e. a user
	 * that is logged on via the standard ABAS ERP client GUI. Furthermore, user sessions
	 * have several restrictions, e.g. no login and no change of the operating modes as done
	 * by the user's GUI.<br>
	 * User sessions are mostly useful to get informations from the connected user interface,
	 * for example its current menu frame. therefore they can also be used in combination with a GUI,
	 * i.e. a user can stay logged on in his GUI, special commands like "VARSHOW" can be executed by jEDP and the output can
	 * be displayed in the GUI or trigger other actions in the client GUI.
	 *
	 * @param host
	 * @param port
	 * @param mandant
	 * @param user
	 * @param password
	 * @param option optional password to connect to user sessions with the optional password protection
	 *                             (notice that this is different to the login password)
	 * @throws CantBeginSessionException
	 */
	void beginSessionUser(String host, int port, String mandant, String user, String password, String option)
			throws CantBeginSessionException;

	/**
	 * Create a new web user session with the given parameters. Web user sessions differ
	 * from SCHEMANODB sessions in that they connect to a running user, i.e. a user
	 * that is logged on via the standard ABAS ERP client GUI. Furthermore, web user sessions
	 * have several restrictions, e.g. no login and no change of the operating modes as done
	 * by the user's GUI.<br>
	 * Web user sessions are mostly useful to get informations from the connected user interface,
	 * for example its current menu frame. therefore they can also be used in combination with a GUI,
	 * i.e. a user can stay logged on in his GUI, special commands like "VARSHOW" can be executed by jEDP and the output can
	 * be displayed in the GUI or trigger other actions in the client GUI.
	 *
	 * @param host
	 * @param port
	 * @param mandant
	 * @param user
	 * @param password
	 * @param option optional password to connect to user sessions with the optional password protection
	 *                             (notice that this is different to the login password)
	 * @throws CantBeginSessionException
	 */
	void beginSessionWebUser(String host, int port, String mandant, String user, String password, String option)
			throws CantBeginSessionException;

	/**
	 * Create a new local web user session with the given parameters. This will start a
	 * local (non-scriptDB) server using the given parameters and connect to it
	 * using local ABAS communication (pipes).
	 * Web user sessions differ from SCHEMANODB sessions in that they connect to a running user, i.e. a user
	 * that is logged on via the standard ABAS ERP client GUI. Furthermore, web user sessions
	 * have several restrictions, e.g. no login and no change of the operating modes as done
	 * by the user's GUI.<br>
	 * Web user sessions are mostly useful to get informations from the connected user interface,
	 * for example its current menu frame. therefore they can also be used in combination with a GUI,
	 * i.e. a user can stay logged on in his GUI, special commands like "VARSHOW" can be executed by jEDP and the output can
	 * be displayed in the GUI or trigger other actions in the client GUI.
	 *
	 * @param mandant
	 * @param user
	 * @param password
	 * @param option optional password to connect to user sessions with the optional password protection
	 *                             (notice that this is different to the login password)
	 * @throws CantBeginSessionException
	 */
	Process beginSessionLocalWebUser(String mandant, String user, String password, String option) throws CantBeginSessionException;

	/**
	 * Create a new web user session with the given parameters. Web user sessions differ
	 * from SCHEMANODB sessions in that they connect to a running user, i.e. a user
	 * that is logged on via the standard ABAS ERP client GUI. Furthermore, web user sessions
	 * have several restrictions, e.g. no login and no change of the operating modes as done
	 * by the user's GUI.<br>
	 * Web user sessions are mostly useful to get informations from the connected user interface,
	 * for example its current menu frame. therefore they can also be used in combination with a GUI,
	 * i.e. a user can stay logged on in his GUI, special commands like "VARSHOW" can be executed by jEDP and the output can
	 * be displayed in the GUI or trigger other actions in the client GUI.
	 *
	 * @param host
	 * @param port
	 * @param mandant
	 * @param user
	 * @param password
	 * @param useWebLogin use a web login
	 * @param option optional password to connect to user sessions with the optional password protection
	 *                             (notice that this is different to the login password)
	 * @throws CantBeginSessionException
	 */
	void beginSessionWebUser(String host, int port, String mandant, String user, String password, boolean useWebLogin, String option)
	        throws CantBeginSessionException;

	/**
	 * Ends the current session
	 */
	void endSession();

	/**
	 * Log in to a session in {@link SessionMode#USER} or {@link SessionMode#SCHEMANODB} mode using the given credentials provider.
	 * Will throw an exception if the sessionMode of the credentials provider differs from the session's
	 * @param mode
	 * @param credentials
	 * @throws CantLoginException
	 */
	void login(SessionMode mode, EDPCredentialsProvider credentials) throws CantLoginException;

	/**
	 * Log in to a session in {@link SessionMode#USER}
	 * @param credentials
	 * @throws CantLoginException
	 */
	void loginUser(EDPCredentialsProvider credentials) throws CantLoginException;

	/**
	 * Provide access/users with a web login interface for login
	 * <br>Server settings at "Server Security Settings"
	 * <br>
	 * <br>CHECKLIN("user","password")
	 *
	 * @param user WebLogin name
	 * @param password
	 * @throws CantLoginException
	 */
	void loginWebUser(String user, String password) throws CantLoginException;

	/**
	 * Login with a web user session
	 * @param credentials
	 * @throws CantLoginException
	 */
	void loginWebUser(EDPCredentialsProvider credentials) throws CantLoginException;

	/**
	 * @return true if currently connected to the server
	 */
	boolean isConnected();

	/**
	 * @return true if currently connected to the server in a web user session.
	 */
	boolean isWebUserSession();

	/**
	 * @return true if currently connected to the server in a local web user session.
	 */
	boolean isLocalSession();

	/**
	 * @return true if currently connected to the server in a remote web user session.
	 */
	boolean isRemoteSession();

	/**
	 * starts a database transaction
	 * @throws TransactionException if no session is active, if a transaction is already active,
	 * 			 or if this is a WebUser session
	 *
	 */
	void startTransaction() throws TransactionException;

	/**
	 * commits a running database transaction
	 * @throws TransactionException if no session is active or no transaction is running
	 *
	 */
	void commitTransaction() throws TransactionException;

	/**
	 * aborts a running database transaction
	 * @throws TransactionException if no session is active or no transaction is running
	 *
	 */
	void abortTransaction() throws TransactionException;

	/**
	 * aborts a running database transaction
	 * @param abortCurrent true if any attempted operations in the current transaction should also be aborted
	 * @throws TransactionException if no session is active or no transaction is running
	 *
	 */
	void abortTransaction(boolean abortCurrent) throws TransactionException;

	/**
	 * The possible values for the application locks
	 */
	static final String APPLOCK_SINGLEUSER = "SINGLEUSER";
	/**
	 * These names are what setAppLock and releaseAppLock take as appLockName; release a lock with
	 * the same constant used to set it. Interface fields are implicitly public, static and final,
	 * so the explicit modifiers here and below change nothing.
	 */
	static final String APPLOCK_INTERRUPT = "INTERRUPT";
	static final String APPLOCK_BACKUP = "BACKUP";
	/**
	 * APPLOCK_READONLY has the same text as LOCKMODE_READONLY, so a string compare on "READONLY"
	 * cannot tell which of the two settings it came from.
	 */
	static final String APPLOCK_READONLY = "READONLY";

	/**
	 * Lock a standard application
	 * <ul>
	 * <li>APPLOCK_SINGLEUSER</li>
	 * <li>APPLOCK_INTERRUPT</li>
	 * <li>APPLOCK_BACKUP</li>
	 * <li>APPLOCK_READONLY</li>
	 * </ul>
	 *
	 * @param appLockName the application to lock
	 * @param lockBehavior controls what to do about any databases that are connected to the transaction
	 * @throws LockException if the lock fails
	 *
	 */
	void setAppLock(String appLockName, EDPLockBehavior lockBehavior) throws LockException;

	/**
	 * Lock a standard application
	 * <ul>
	 * <li>APPLOCK_SINGLEUSER</li>
	 * <li>APPLOCK_INTERRUPT</li>
	 * <li>APPLOCK_BACKUP</li>
	 * <li>APPLOCK_READONLY</li>
	 * </ul>
	 *
	 * @param appLockName the application to lock
	 * @throws LockException if the lock fails
	 *
	 */
	void setAppLock(String appLockName) throws LockException;

	/**
	 * Remove a lock on an application
	 *
	 * @param appLockName the application to unlock
	 * @throws LockException if the lock could not be released
	 *
	 */
	void releaseAppLock(String appLockName) throws LockException;

	/**
	 * Lock a string
	 *
	 * @param lockPre only 2 upper case chars [A-Z]. Use the same chars for grouping locks, e.g. "XX" and "XY"
	 * @param lockString the string to lock
	 * @param lockBehavior controls what to do about any databases that are connected to the transaction
	 * @throws LockException
	 *
	 */
	void setStringLock(String lockPre, String lockString, EDPLockBehavior lockBehavior) throws LockException;

	/**
	 * Lock a string
	 *
	 * @param lockString the string to lock; the first two characters are the lock prefix and the rest the string to lock
	 *                   e.g the prefix for lockstring "XXname" would be "XX" and the string to lock "name"
	 * @throws LockException
	 *
	 */
	void setStringLock(String lockString) throws LockException;

	/**
	 * Remove a lock on a string
	 *
	 * @param lockString the string to lock; the first two characters are the lock prefix and the rest the string to lock
	 *                   e.g the prefix for lockstring "XXname" would be "XX" and the string to lock "name"
	 * @throws LockException
	 *
	 */
	void releaseStringLock(String lockString) throws LockException;

	/**
	 * breaks any client operation and returns into the session
	 * editor and resets it to the master edit level
	 *
	 */
	void breakOperation();

	/**
	 * @return an EDPQuery object for querying the session
	 *
	 */
	EDPQuery createQuery();

	/**
	 * @param queryUniqueKeys true if the query should use unique keys
	 * @param keys String containing the keys to use as query arguments
	 * @return an EDPQuery object for querying the session
	 * @throws ServerActionException
	 *
	 */
	EDPQuery createQuery(boolean queryUniqueKeys, CharSequence keys) throws ServerActionException;

	/**
	 * @return an EDPEditor object for editing an object in the session
	 *
	 */
	EDPEditor createEditor();

	/**
	 * @param queryUniqueKeys true if the EDPEditor's implicit query
	 *                        should use unique keys
	 *
	 * @param keys an optional CharSequence containing the keys to use as
	 *        an implicit query
	 * @return an EDPEditor object for editing an object in the session
	 * @throws ServerActionException
	 *
	 */
	EDPEditor createEditor(boolean queryUniqueKeys, CharSequence keys) throws ServerActionException;

	/**
	 * @return an QueryExecutor that can be used to run random queries that
	 * return a list of results suitable for iterating over.
	 */
	EDPQueryExecutor createQueryExecutor();

	// ////////////////////////////////////////////////////////////////////////
	// System Informations
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * @return the version of the client library in the format MAJOR.MINOR
	 *
	 */
	double getClientEDPVersion();

	/**
	 * @return a string containing the EDP server version
	 * @throws CantReadSettingException
	 *
	 */
	String getEDPVersion() throws CantReadSettingException;

	/**
	 * @return a string containing the EKS server version
	 * @throws CantReadSettingException
	 *
	 */
	String getEKSVersion() throws CantReadSettingException;

	/**
	 * @return a string containing the ABAS server version, e.g. ABAS ERP 5.24.08
	 * @throws CantReadSettingException
	 *
	 */
	String getABASVersion() throws CantReadSettingException;

	/**
	 * This variant also adds the database to the version string.
	 *
	 * @return a string containing the ABAS server version including the database, e.g. "5.21.09.12c PostgreSQL 9.4.1.208 HSX64"
	 * @throws CantReadSettingException
	 *
	 */
	String getABASVersionNumber() throws CantReadSettingException;

	/**
	 * returns the mandant name
	 *
	 * @return Shortname (bezeichnung1) of the mandant
	 * @throws CantReadSettingException
	 */
	String getMandantName() throws CantReadSettingException;

	/**
	 * @return the MANDANT ID
	 * @throws CantReadSettingException
	 *
	 */
	String getMandantID() throws CantReadSettingException;

	/**
	 * @return the Mandant Directory
	 * @throws CantReadSettingException
	 *
	 */
	String getMandantDir() throws CantReadSettingException;

	/**
	 * @return the Mandant Directory using UNC Notation (Unix)
	 * @throws CantReadSettingException
	 *
	 */
	String getMandantDirUNC() throws CantReadSettingException;

	/**
	 * @return the Home Directory
	 * @throws CantReadSettingException
	 *
	 */
	String getHomeDir() throws CantReadSettingException;

	/**
	 * @return the Home Directory using UNC Notation (Unix)
	 * @throws CantReadSettingException
	 *
	 */
	String getHomeDirUNC() throws CantReadSettingException;

	/**
	 * @return the current PASSWORD reference
	 * @throws CantReadSettingException
	 *
	 */
	String getPasswordRef() throws CantReadSettingException;

	/**
	 * @return the WEBUser name
	 * @throws CantReadSettingException
	 *
	 */
	String getWebUser() throws CantReadSettingException;

	/**
	 * @return the Operator Code
	 * @throws CantReadSettingException
	 *
	 */
	String getOperatorCode() throws CantReadSettingException;

	/**
	 * @return the current session mode
	 * @throws CantReadSettingException
	 *
	 */
	SessionMode getSessionMode() throws CantReadSettingException;

	/**
	 * @return the GUIDDE Server Name
	 * @throws CantReadSettingException
	 *
	 */
	String getGUIDDESrvName() throws CantReadSettingException;

	/**
	 * @return the exit code from the server (0 = OK, none zero no OK)
	 *
	 */
	Integer getServerExitCode();

	/**
	 * @return the PID of the Server
	 * @throws CantReadSettingException
	 *
	 */
	String getServerPID() throws CantReadSettingException;

	/**
	 * @return true if Maintenance mode
	 * @throws CantReadSettingException
	 *
	 */
	boolean isMaintMode() throws CantReadSettingException;

	// ////////////////////////////////////////////////////////////////////////
	// Session Settings
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * The possible values for the VERWMODE setting
	 */
	static final int VERWMODE_EXT = 0;
	/**
	 * VERWMODE values run from 0 to 5 in steps of one and are sent as the int given to
	 * setVerwMode. The table on setVerwMode gives meanings for 0 to 3.
	 */
	static final int VERWMODE_REF = 1;
	static final int VERWMODE_NUM = 2;
	static final int VERWMODE_SW = 3;
	/**
	 * Names repeat across settings but numbers do not. VERWMODE_IDENTIFIER is 5,
	 * ENUMMODE_IDENTIFIER is 3 and BOOLMODE_IDENTIFIER is 2, so a constant from one group passed
	 * to another setter silently selects a different mode.
	 */
	static final int VERWMODE_TEXT = 4;
	static final int VERWMODE_IDENTIFIER = 5;

	/**
	 * sets the session operating mode for the VERWMODE setting
	 *
	 * <pre>
	 * VERWMODE 0 return key contents;
	 *             VERWMODE 1 return ABAS keys;
	 *             VERWMODE 2 also return numeric field values
	 *             VERWMODE 3 return same as for SWITCH 0/1 (VERFMODE)
	 * </pre>
	 *
	 * @param verwMode
	 * @throws InvalidSettingValueException
	 *
	 */
	void setVerwMode(int verwMode) throws InvalidSettingValueException;

	/**
	 * @return the current session operating mode for the VERWMODE setting
	 * @throws CantReadSettingException
	 *
	 */
	int getVerwMode() throws CantReadSettingException;

	/**
	 * The possible values for the DECPOINT setting
	 */
	static final int DECPOINT_PERIOD = 0;
	/**
	 * Only 0 and 1 are defined. With DECPOINT_COMMA, one and a half is written 1,5 rather than
	 * 1.5, so code that parses returned numbers must use the same setting.
	 */
	static final int DECPOINT_COMMA = 1;

	/**
	 * sets the session operating mode for the DECPOINT setting
	 *
	 * <pre>
	 * DECPOINT 0 decimal point is .
	 *             DECPOINT 1 decimal point is ,
	 * </pre>
	 *
	 * @param decPoint
	 * @throws InvalidSettingValueException
	 *
	 */
	void setDecimalPoint(int decPoint) throws InvalidSettingValueException;

	/**
	 * @return the current session operating mode for the DECPOINT setting
	 * @throws CantReadSettingException
	 *
	 */
	int getDecimalPoint() throws CantReadSettingException;

	/**
	 * The possible values for the DATEMODE setting
	 */
	static final int DATEMODE_EKS = 0;
	/**
	 * DATEMODE_EKS (0) is the default two-digit-year form dd.mm.yy. DATEMODE_EKS4 (1) keeps the
	 * same order with a four-digit year.
	 */
	static final int DATEMODE_EKS4 = 1;
	/**
	 * DATEMODE_SORT gives yyyymmdd, which sorts correctly as plain text. DATEMODE_ISO gives
	 * yyyy-mm-dd. getDate(int) takes these same constants.
	 */
	static final int DATEMODE_SORT = 2;
	static final int DATEMODE_ISO = 3;

	/**
	 * sets the session operating mode for the DATEMODE setting
	 *
	 * <pre>
	 * DATEMODE 0 DATE's format 'dd.mm.yy' (Def.)
	 *             DATEMODE 1 DATE's format 'dd.mm.yyyy'
	 *             DATEMODE 2 DATE's format 'yyyymmdd'
	 *             DATEMODE 3 DATE's format 'yyyy-mm-dd'
	 * </pre>
	 *
	 * @param dateMode
	 * @throws InvalidSettingValueException
	 *
	 */
	void setDateMode(int dateMode) throws InvalidSettingValueException;

	/**
	 * @return the current session operating mode for the DATEMODE setting
	 * @throws CantReadSettingException
	 *
	 */
	int getDateMode() throws CantReadSettingException;

	/**
	 * sets the session operating mode for the FTMode setting
	 *
	 * @param ftMode
	 * @throws InvalidSettingValueException
	 */
	void setFTMode(EDPFTextMode ftMode) throws InvalidSettingValueException;

	/**
	 * Returns the session operating mode FTMode
	 * @return the current session operating mode for the FTMODE setting
	 * @throws CantReadSettingException
	 */
	EDPFTextMode getFTMode() throws CantReadSettingException;

	/**
	 * The possible values for the LINEBREAK setting
	 */
	static final int LINEBREAK_LF = 0;
	/**
	 * LINEBREAK_LF ends lines with LF alone and LINEBREAK_CRLF with CR LF, which setLineBreak
	 * marks as the default. Under the default, text split on "\n" alone keeps a trailing CR on
	 * each line.
	 */
	static final int LINEBREAK_CRLF = 1;

	/**
	 * sets the linebreak setting
	 *
	 * <pre>
	 * LINEBREAK 0 LF Only
	 *             LINEBREAK 1 CR LF (Def.)
	 * </pre>
	 *
	 * @param lineBreak
	 * @throws InvalidSettingValueException
	 *
	 */
	void setLineBreak(int lineBreak) throws InvalidSettingValueException;

	/**
	 * @return the current linebreak setting
	 * @throws CantReadSettingException
	 *
	 */
	int getLineBreak() throws CantReadSettingException;

	/**
	 * sets the session operating mode for the TRIMVALUES setting
	 *
	 * <pre>
	 * TRIMVALUES OFF return keys back to the server without beginning or trailing
	 *               spaces
	 * TRIMVALUES ON EDP removes beginning or trailing spaces
	 * </pre>
	 *
	 * @param trimValues
	 *
	 */
	void setTrimValues(boolean trimValues);

	/**
	 * @return the current session operating mode for the TRIMVALUES setting
	 * @throws CantReadSettingException
	 *
	 */
	boolean isTrimValues() throws CantReadSettingException;

	/**
	 * sets the session operating mode for the TRUNCTEXT setting
	 *
	 * @param truncText
	 *
	 */
	void setTruncateTextValues(boolean truncText);

	/**
	 * @return the current session operating mode for the TRUNCTEXT setting
	 * @throws CantReadSettingException
	 *
	 */
	boolean isTruncateTextValues() throws CantReadSettingException;

	/**
	 * Sets the rounding mode for float values
	 *
	 * @param autoRound
	 * @throws CantChangeSettingException
	 */
	void setAutoRound(boolean autoRound) throws CantChangeSettingException;

	/**
	 * Returns the rounding mode for float values
	 *
	 * @throws CantReadSettingException
	 */
	boolean isAutoRound() throws CantReadSettingException;

	/**
	 * The possible values for the NUMMODE setting
	 */
	static final int NUMMODE_EKS = 0;
	/**
	 * NUMMODE 0 formats numbers by operating mode, 1 returns them unformatted, and 2 follows the
	 * schema language. All *_EKS constants in this interface are 0, so mixing them up goes
	 * unnoticed. That does not hold for other shared suffixes.
	 */
	static final int NUMMODE_RAW = 1;
	static final int NUMMODE_EXT = 2;

	/**
	 * sets the session operating mode for the NUMMODE setting
	 *
	 * <pre>
	 * NUMMODE 0 formatted by operating mode
	 *             NUMMODE 1 unformatted (just as it is)
	 *             NUMMODE 2 according to current shema language
	 * </pre>
	 *
	 * See also Part II, Section III, Chapter II, V. QUERY, 3.2.7 NUMBERS
	 *
	 * @param numberMode
	 * @throws InvalidSettingValueException
	 *
	 */
	void setNumberMode(int numberMode) throws InvalidSettingValueException;

	/**
	 * @return the current session operating mode for the NUMMODE setting
	 * @throws CantReadSettingException
	 *
	 */
	int getNumberMode() throws CantReadSettingException;

	/**
	 * The possible values for the BOOLMODE setting
	 */
	static final int BOOLMODE_EKS = 0;
	/**
	 * BOOLMODE_NUM is 1, while VERWMODE_NUM is 2 and ENUMMODE_NUM is 4; the *_NUM names are not
	 * interchangeable between setters.
	 */
	static final int BOOLMODE_NUM = 1;
	static final int BOOLMODE_IDENTIFIER = 2;

	/**
	 * sets the session operating mode for the BOOLMODE setting
	 *
	 * <pre>
	 * BOOLMODE 0 yes besteht
	 *             BOOLMODE 1 yes besteht
	 *             BOOLMODE 2 yes besteht (Def.)
	 *             BOOLMODE 3 a0-a50-t50-y0
	 * </pre>
	 *
	 * @param boolMode
	 * @throws InvalidSettingValueException
	 *
	 */
	void setBoolMode(int boolMode) throws InvalidSettingValueException;

	/**
	 * @return the current session operating mode for the BOOLMODE setting
	 * @throws CantReadSettingException
	 *
	 */
	int getBoolMode() throws CantReadSettingException;

	/**
	 * The possible values for the ENUMMODE setting
	 */
	static final int ENUMMODE_TEXT = 0;
	/**
	 * ENUMMODE values 0 to 4 line up with the five rows of the setEnumMode table, and
	 * ENUMMODE_BRIEFDESC (2) is the row marked as default.
	 */
	static final int ENUMMODE_CODE = 1;
	static final int ENUMMODE_BRIEFDESC = 2;
	static final int ENUMMODE_IDENTIFIER = 3;
	/**
	 * In numeric mode the setEnumMode table shows -2 for an entry that is not available, so code
	 * reading enum fields in this mode must accept negative values.
	 */
	static final int ENUMMODE_NUM = 4;

	/**
	 * sets the session operating mode for the ENUMMODE setting
	 *
	 * <pre>
	 * ENUMMODE 0 &lt;KEINE LISTE&gt; - kein Bucheintrag vorhanden
	 *             ENUMMODE 1 syst.dat.data.1 - kein Bucheintrag vorhanden
	 *             ENUMMODE 2 &lt;KEINE LISTE&gt; - kein Bucheintrag vorhanden (Def.)
	 *             ENUMMODE 3 id.field - kein Bucheintrag vorhanden
	 *             ENUMMODE 4 -2 is NOT AVALIABLE - kein Bucheintrag vorhanden
	 * </pre>
	 *
	 * @see Part II, Section III, Chapter II, V. QUERY, 3.2.6 LISTS
	 *
	 * @param enumMode
	 * @throws InvalidSettingValueException
	 *
	 */
	void setEnumMode(int enumMode) throws InvalidSettingValueException;

	/**
	 * @return the current session operating mode for the ENUMMODE setting
	 * @throws CantReadSettingException
	 *
	 */
	int getEnumMode() throws CantReadSettingException;

	/**
	 * The possible values for the DISPLAYMODE setting
	 */
	static final int DISPLAYMODE_OPERATING = 0;
	/**
	 * Values are 0 to 3. The numbers 867, 869 and 870 in the getDisplayMode table are field
	 * numbers the texts come from, not values for setDisplayMode.
	 */
	static final int DISPLAYMODE_OUTPUT = 1;
	static final int DISPLAYMODE_UNIVERSAL = 2;
	/**
	 * DISPLAYMODE_LANGINDEP returns the language identifier from field 870 instead of a translated
	 * text, so its output does not change with the session language.
	 */
	static final int DISPLAYMODE_LANGINDEP = 3;

	/**
	 * @param displayMode
	 * @see #getDisplayMode
	 */
	void setDisplayMode(int displayMode);

	/**
	 * @return the current session operating mode for the DMode setting
	 * <pre>
	 * EDP provides 4 modes for displaying field values, list contents and menu items.<br>
	 * Constants of these Display modes:
	 * <pre>
	 * DISPLAYMODE_OPERATING  -  Display on the technical level of the
	 *		user (the default mode).
	 * DISPLAYMODE_OUTPUT 867	-  Output level; a suitable display form for output
	 *		reports or screen queries. EDP displays texts entered in field 867,
	 *		otherwise in field 866 (Translation texts).
	 * DISPLAYMODE_UNIVERSAL 869 - Display field 869 (Display texts).
	 * DISPLAYMODE_LANGINDEP 870 - language identifier, contents of field 870.
	 * </pre>
	 *
	 * @throws CantReadSettingException
	 *
	 */
	int getDisplayMode() throws CantReadSettingException;

	/**
	 * Set FOP mode
	 * @param fopMode
	 */
	void setFOPMode(boolean fopMode);

	/**
	 * Get FOP mode
	 * @return fopmode
	 * @throws CantReadSettingException
	 */
	boolean getFOPMode() throws CantReadSettingException;

	/**
	 * Set scripts language of shema. <br>
	 * @param lang language requested (ISO or Webcode).
	 */
	void setEKSLanguage(String lang);

	/**
	 * @return current language in jEDP session
	 * @throws CantReadSettingException
	 */
	String getEKSLanguage() throws CantReadSettingException;

	/**
	 * @return current language in jEDP session (ISO Code)
	 * @throws CantReadSettingException
	 */
	String getLanguageISO() throws CantReadSettingException;

	/**
	 * @return current language web code in jEDP session (=language code from nls directory in ABAS ERP server).
	 * @throws CantReadSettingException
	 */
	String getLanguageCode() throws CantReadSettingException;

	/**
	 * Set variable with translation using session language.
	 * @param varlang possible values:
	 * 	<ul>
	 *		<li>VariableLanguageWeb	{@link EDPVariableLanguage}</li>
	 *	    <li>VariableLanguageISO	{@link EDPVariableLanguage}</li>
	 *	</ul>
	 * @throws CantChangeSettingError
	 */
	void setVariableLanguage(EDPVariableLanguage varlang) throws CantChangeSettingError;

	/**
	 * Returns the current variable language
	 *
	 * @throws CantReadSettingException
	 */
	EDPVariableLanguage getVariableLanguage() throws CantReadSettingException;

	/**
	 * The possible values for the LOCKBEHAVIOR setting
	 */
	static final String LOCKMODE_READONLY = "READONLY";
	/**
	 * These are the text names listed for getLockBehavior. setLockBehavior itself takes an
	 * EDPLockBehavior, not these strings.
	 */
	static final String LOCKMODE_MODIFY = "MODIFY";
	/**
	 * EXCLUSIVE locks every object of the same class, not only the object being edited, so it
	 * blocks far more than READONLY or MODIFY.
	 */
	static final String LOCKMODE_EXCLUSIVE = "EXCLUSIVE";

	/**
	 * sets the LOCKBEHAVIOR
	 *
	 * <pre>
	 *   READONLY	 - Lock object exclusive, no changes allowed
	 *   MODIFY		 - Lock object exclusive, changes allowed
	 *   EXCLUSIVE   - Lock all objects from same class
	 * </pre>
	 *
	 * @param lockBehavior
	 * @throws CantChangeSettingError
	 *
	 */
	void setLockBehavior(EDPLockBehavior lockBehavior) throws CantChangeSettingError;

	/**
	 * @return the LOCKBEHAVIOR mode (READONLY,MODIFY,EXCLUSIVE)
	 * @throws CantReadSettingException
	 *
	 */
	EDPLockBehavior getLockBehavior() throws CantReadSettingException;

	/**
	 * @param sessionTag optional session tag
	 * <p>Add a session tag to name sessions. Session tag will be added to server task title </p>
	 */
	void setSessionTag(String sessionTag);

	/**
	 * @return the session tag name
	 */
	String getSessionTag();

	/**
	 * sets or clears the <b>ERP client specific</b> flag.
	 * <p>
	 * Note:
	 * <ul>
	 *   <li>
	 * 	  SHOWMODE etc. done by sending Escape Sequence not possible in EDP UserSession<br>
	 *    This flags have no effect in SCHEMANO/DB sessions
	 * </li>
	 * </ul>
	 *
	 * @param flags
	 * @param mode
	 * @throws CantChangeSettingError
	 *
	 */
	void setFlag(int flags, boolean mode) throws CantChangeSettingError;

	/**
	 * Checks if a given <b>ERP client specific</b> flag has been set.
	 *
	 * @param flags
	 * @return true if the flag is set
	 * @throws CantReadSettingException
	 *
	 */
	boolean isFlagSet(int flags) throws CantReadSettingException;

	/**
	 * The possible values for the Charset for SetCharSet()
	 */
	static final int CHARSET_EKS = 0;
	/**
	 * CHARSET_ISO8859 and CHARSET_ISO_8859_1 are both 1 and are aliases. A getCharSet() result of
	 * 1 matches either, and the two cannot both be case labels in one switch, since duplicate
	 * labels do not compile.
	 */
	static final int CHARSET_ISO8859 = 1;
	static final int CHARSET_ISO_8859_1 = 1;
	/**
	 * For 5 and 9 the value equals the ISO-8859 part number, but the pattern stops there: 8 means
	 * UTF-8 and 2 means ANSI, so 8 never selects ISO-8859-8.
	 */
	static final int CHARSET_ISO_8859_5 = 5;
	static final int CHARSET_ISO_8859_9 = 9;
	static final int CHARSET_UTF_8 = 8;
	/**
	 * ANSI, named CP1252 in the setCharSet doc, is 2. CHARSET_EKS is 0, while the default named by
	 * setCharSet is ISO-8859-1, value 1.
	 */
	static final int CHARSET_ANSI = 2;

	/**
	 * Set the Character set for encoding
	 * [EKS,UTF-8=8,CP1252ANSI=2,ISO8859/(ISO8859-1,ISO-8859-5=5,ISO8859-9=9)]<br>
	 * ISO-8859-1: ISO-8859-1 Latin 1 charset<br>
	 * ISO-8859-5: ISO-8859-5 Latin/Cyrillic charset<br>
	 * ISO-8859-9: ISO-8859-9 Latin 5 charset<br>
	 * Default is  ISO-8859-1
	 *
	 * @param charSet
	 *
	 * @throws InvalidSettingValueException
	 *
	 */
	void setCharSet(int charSet) throws InvalidSettingValueException;

	/**
	 * Get the Character set currently used
	 *
	 * @throws CantReadSettingException
	 *
	 */
	int getCharSet() throws CantReadSettingException;

	/**
	 * It is possible to connect to a running Application Server via a Web User Session.
	 * These sessions have some limitations but provide a connection to a running user's
	 * session (identified by the user name). To allow multiple jEDP clients to work
	 * as different Web Users even though they are connecting to the same application
	 * user, it is possible to provide them with a One-time password and with it to
	 * connect with 'password reference'.<br>
	 * getOneTimePWD() calls the server's randompassword(1) function to retrieve the one-time
	 * Password. This password is usually only valid for one use. When reusing a sessionref
	 * any secondary users using it will be logged off and their password and sessionref
	 * will become invalid. Currently, sessionrefs are not unique, but they are randomly generated.
	 *
	 * @return String the one-time password
	 * @throws CantReadSettingException
	 */
	String getOneTimePWD() throws CantReadSettingException;

	/**
	 * It is possible to connect to a running Application Server via a Web User Session.
	 * These sessions have some limitations but provide a connection to a running user's
	 * session (identified by the user name). To allow multiple jEDP clients to work
	 * as different Web Users even though they are connecting to the same application
	 * user, it is possible to provide them with a One-time password and with it to
	 * connect with 'password reference'.<br>
	 * getOneTimePWD() calls the server's randompassword(1) function to retrieve the one-time
	 * Password. This password is usually only valid for one use. When reusing a sessionref
	 * any secondary users using it will be logged off and their password and sessionref
	 * will become invalid. Currently, sessionrefs are not unique, but they are randomly generated.
	 *
	 * @param webuser the Web User for which the OneTimePWD should be generated
	 * @param reuseRef if true, then the SessionRef given for the webuser will be reused
	 * @return String the one-time password
	 * @throws CantReadSettingException
	 */
	String getOneTimePWD(String webuser, boolean reuseRef) throws CantReadSettingException;

	/*
	 * newversion [all,<version>]: list of newer SQL scripts
	 *
	 * Returns a String containing the BR_NVHELP output
	 */
	String getNewVersionString() throws CantReadSettingException;

	/**
	 * @return the current server date in 'dd.mm.yy' format
	 * @throws CantReadSettingException
	 */
	String getDate() throws CantReadSettingException;

	/**
	 * Returns a formatted date string from the connected application server.
	 * @param datemode use one of the {@code DATEMODE_...} constatnts from this interface
	 * @return formatted date
	 * @throws CantReadSettingException one of the {@code DATEMODE_...} constants
	 * @throws InvalidSettingValueException
	 */
	String getDate(int datemode) throws CantReadSettingException, InvalidSettingValueException;

	/**
	 * Gets timezone of connected application server.
	 * @return the applications server timezone or null
	 * @throws CantReadSettingException
	 */
	TimeZone getTimeZone() throws CantReadSettingException;

	/**
	 * Receives the database client id, e.g. "MANDANT_HFA_040000.EBSDB0"
	 *
	 * @return db client id
	 * @throws CantReadSettingException
	 */
	String getDBClientID() throws CantReadSettingException;

	/*
	 * Client OS Shell commands: Windows <rc> shell do
	 * Unix <rc> shell "DO" or Unix shell sh "DO; RET" or Unix shell $SHELL "DO;
	 * RET"
	 *
	 * Returns the return code
	 */

	/**
	 * Execute a command on the Client workstation. This depends on your local
	 * configuration: you can just run a SHELL command, a sh SHELL command or run
	 * any shell <br>
	 * Example SHELL sh "DO;RET" or sh "DO" or SHELL "DO", where
	 * %DIR%\shellmode.bat file contains: echo off rem Execute dynamic shell in html
	 * directory to avoid restart browser. if exist "shell.bat" call shell.bat ut=%1
	 * for /f "tokens=1,2 delims==" %%a in ('echo %ut%') DO set %%a=%%b <br>
	 * if %OS% == Windows_NT ( %systemdrive% %systemroot%\system32\cmd.exe /c
	 * "shellmode.bat %url%" ) else ( command /c "shellmode.bat %url%" ) <br>
	 *
	 * %DIR%\shell.bat file contains: <br>
	 * bash "DO;RET" or "DO" or C:\cygwin\bin\bash.exe
	 * --login -i -c "DO"
	 *
	 * @param shellcmd
	 *
	 * Returns the shell return code
	 */
	int executeShell(String shellcmd) throws CantExecuteShellException;

	/**
	 * Execute a command on the Client workstation. This depends on your local
	 * configuration: you can just run a SHELL command, a sh SHELL command or run
	 * any shell <br>
	 * Example SHELL sh "DO;RET" or sh "DO" or SHELL "DO", where
	 * %DIR%\shellmode.bat file contains: echo off rem Execute dynamic shell in html
	 * directory to avoid restart browser. if exist "shell.bat" call shell.bat ut=%1
	 * for /f "tokens=1,2 delims==" %%a in ('echo %ut%') DO set %%a=%%b <br>
	 * if %OS% == Windows_NT ( %systemdrive% %systemroot%\system32\cmd.exe /c
	 * "shellmode.bat %url%" ) else ( command /c "shellmode.bat %url%" ) <br>
	 *
	 * %DIR%\shell.bat file contains: <br>
	 * bash "DO;RET" or "DO" or C:\cygwin\bin\bash.exe
	 * --login -i -c "DO"
	 *
	 * @param shellcmd
	 * @param shellrc if true, the method will wait for the shell return code and return it.
	 * 				  if false, the method will return immediately with return code 0.
	 *
	 * Returns the shell return code
	 */
	int executeShell(String shellcmd, boolean shellrc) throws CantExecuteShellException;

	/**
	 * sets the NOTES mode
	 *
	 * true = notes enabled, false = notes disabled
	 *
	 * @param mode
	 */
	void enableNotes(boolean mode);

	/**
	 * returns the NOTES mode
	 *
	 * true = notes enabled, false = notes disabled
	 *
	 * @throws CantReadSettingException
	 */
	boolean notesEnabled() throws CantReadSettingException;

	/**
	 * enables or disables TEXT messages
	 * true = shows the full text for message numbers, false = doesn't show anything at message numbers
	 * @param mode
	 */
	void enableTextMessages(boolean mode);

	/**
	 * returns the TEXT mode, true = text messages enabled, false = text messages disabled
	 * @throws CantReadSettingException
	 */
	boolean textMessagesEnabled() throws CantReadSettingException;

	/**
	 * enables or disables client output feedback
	 * @param progressMode use EDPProgressMode
	 */
	void setProgressMode(EDPProgressMode progressMode);

	/**
	 * returns the progress mode
	 * @throws CantReadSettingException
	 */
	EDPProgressMode getProgressMode() throws CantReadSettingException;

	/**
	 * sets the LONGLOCKMSG flag
	 * Enables/disables long translatable messages for LOCKs
	 * @param bool true for enabled longlockmsg
	 */
	void enableLongLockMessages(boolean bool);

	/**
	 * returns the LONGLOCKMSG flag, true = long lock messages enabled, false = long lock messages disabled
	 * @throws CantReadSettingException
	 */
	boolean longLockMessagesEnabled() throws CantReadSettingException;

	/**
	 * The possible values for the UPDATEMODE setting
	 */
	static final String UPDATE_MODE_STANDARD = "STANDARD";
	/**
	 * These are the four strings setUpdateMode accepts, in upper case as listed there.
	 * getUpdateMode returns a String, so compare it with equals against these constants, not with
	 * ==.
	 */
	static final String UPDATE_MODE_BATCH = "BATCH";
	static final String UPDATE_MODE_STRICT = "STRICT";
	static final String UPDATE_MODE_ERRABORT = "ERRABORT";

	/**
	 *  sets the UPDATEMODE setting
	 *  options: "STANDARD","BATCH","STRICT","ERRABORT"
	 * @param mode
	 */
	void setUpdateMode(String mode) throws InvalidSettingValueException;

	/**
	 * gets the UPDATEMODE setting
	 * @return updatemode
	 */
	String getUpdateMode() throws CantReadSettingException;

	/**
	 * sets the STOREROWMODE
	 * true = server uses non-blocking store operation
	 * false = server uses blocking store operation
	 * @param mode
	 * @throws CantChangeSettingException
	 */
	void setStoreRowMode(EDPStoreRowMode mode) throws CantChangeSettingException;

	/**
	 * gets the STOREROWMODE
	 * true = server uses non-blocking store operation
	 * false = server uses blocking store operation
	 * @throws CantReadSettingException
	 */
	EDPStoreRowMode getStoreRowMode() throws CantReadSettingException;

	/**
	 * sets the MODE for certain server messages
	 * @param mode see values from values.h
	 * @throws CantChangeSettingException
	 */
	void setMessageContext(String mode) throws CantChangeSettingException;

	/**
	 * gets the MODE for certain server messages
	 * @return mode see values from values.h
	 * @throws CantReadSettingException
	 */
	String getMessageContext() throws CantReadSettingException;

	/**
	 * Returns the current settings for the optional session options
	 *
	 * @return  see EDPSessionOptions
	 * @throws CantReadSettingException
	 */
	EDPSessionOptions getSessionOptions() throws CantReadSettingException;

	/**
	 * Sets the session options.
	 * @param opts see EDPSessionOptions
	 * @throws InvalidSettingValueException
	 */
	void setSessionOptions(EDPSessionOptions opts) throws InvalidSettingValueException;

	/**
	 * Sets a session option using a key and value string.
	 *
	 * @param key
	 * @param value
	 *
	 */
	void setSessionOption(String key, String value);

	/**
	 * Sets EDPSessionOption with string value
	 * @param opt
	 * @param value
	 */
	void setSessionOption(EDPSessionOption opt, String value);

	/**
	 * Returns the value of the session option with the given key.
	 *
	 * @param key
	 * @throws CantReadSettingException
	 *
	 */
	String getSessionOption(String key) throws CantReadSettingException;

	/**
	 * see {@link #getSessionOption(String)}, just using EDPSessionOptions instead for the key string.
	 * @param opt
	 * @throws CantReadSettingException
	 */
	String getSessionOption(EDPSessionOption opt) throws CantReadSettingException;

	/**
	 * Retrieve a map of session option keys / values.
	 * @param keys used to retrieve values.
	 * @return map containing the keys and requested values as strings.
	 * @throws CantReadSettingException
	 */
	Map<EDPSessionOption, String> getSessionOptionMap(EDPSessionOption... keys) throws CantReadSettingException;

	/**
	 * Retrieve a map of session option keys / values.
	 * @param keys used to retrieve values.
	 * @return map containing the keys and requested values as strings.
	 * @throws CantReadSettingException
	 */
	Map<EDPSessionState, String> getSessionStateMap(EDPSessionState... keys) throws CantReadSettingException;

	/**
	 * Retrieve a single EDPSessionState value
	 * @param state
	 * @return value as string
	 * @throws CantReadSettingException
	 */
	String getSessionState(EDPSessionState state) throws CantReadSettingException;

	/**
	 * get all Session option
	 * @return Map of all session options
	 * @throws CantReadSettingException
	 *
	 */
	Map<String, String> getAllSessionOptions() throws CantReadSettingException;

	/**
	 * starts writing a log file
	 * @param fileName
	 * @return already logging
	 */
	boolean loggingOn(String fileName);

	/**
	 * starts writing a log file to a writer
	 * @param writer
	 * @return already logging
	 *
	 */
	boolean loggingOn(Writer writer);

	/**
	 * Add a logger handler to filter the log messages
	 *
	 * @param edpLogger an EDPLogger objct
	 * @return already logging
	 *
	 */
	boolean loggingOn(EDPLogger edpLogger);

	/**
	 * stops writing a log file
	 */
	void loggingOff();

	/**
	 * Sets the amount of rows to be fetched in a wave during query execution (default 20).
	 * @param dataSetSize
	 */
	void setDataSetSize(int dataSetSize);

	/**
	 * Returns the amount of rows to be fetched in a wave during query execution.
	 * @return datasetSize
	 */
	int getDataSetSize();

	/**
	 * sets connection timeout in milliseconds for all connects, -1 will set the timeout to 'System default'
	 * @param timeout
	 */
	void setConnectTimeout(int timeout);

	/**
	 * returns connection timeout in milliseconds for all connects, -1 will indicate 'System default'
	 * @return connect timeout
	 */
	int getConnectTimeout();

	/**
	 * Allow the reuse of a Transaction ID
	 * NOTE: This setting should be handled with caution
	 * @param reuse reuse the EDP transaction in this session
	 */
	void reuseTID(boolean reuse);

	// ///////////////////////////////////////////////////////////////////////
	//  Session Listeners
	// ///////////////////////////////////////////////////////////////////////
	/**
	 * Add a {@link EDPConnectionStateListener} to the session.
	 * @param listener
	 */
	void addConnectionStateListener(EDPConnectionStateListener listener);


	/**
	 *
	 * @param listener
	 * @return true if found and removed, false if not found.
	 */
	boolean removeConnectionStateListener(EDPConnectionStateListener listener);

	/**
	 * Finds and returns an EDPConnectionStateListener of a specific type
	 * @return Collection of matching listeners
	 */
	Collection<EDPConnectionStateListener> findConnectionStateListeners();

	/**
	 * Removes all added listeners from the session
	 */
	void removeConnectionStateListeners();

	// ///////////////////////////////////////////////////////////////////////
	// Asynchronous Execution APIs
	// ///////////////////////////////////////////////////////////////////////

	// ///////////////////////////////////////////////////////////////////////
	//
	// All asynchronous methods are grouped behind the following two
	// methods:
	// * getAsyncApi() for the general asynchronous APIs
	// * getQueryAsyncApi() for the asynchronous APIs specific for
	//   the EDPQueries
	//
	// Internally, any asynchronous state and handler registration
	// is stored inside the session (or rather in the parent object
	// responsible for handling that session).
	// ///////////////////////////////////////////////////////////////////////
	/**
	 * SessionMode is implicitly public and static as a member of an interface. The order is USER,
	 * SCHEMADB, SCHEMANODB, and any code using ordinal() or values() order shifts if constants are
	 * added or reordered. The host, stream and local beginSession overloads document SCHEMANODB,
	 * and the credentials-only overload documents USER.
	 */
	public static enum SessionMode {
		USER, SCHEMADB, SCHEMANODB
	}
}

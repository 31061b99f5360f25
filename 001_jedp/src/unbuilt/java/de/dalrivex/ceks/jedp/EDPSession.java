package de.dalrivex.ceks.jedp;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Map;

/**
 * Contract for one connection to an EDP server: starting and ending the session, transactions and
 * locks, session options, message listeners and shell access. The constants below are the legal
 * argument values for the matching setters. EDPSessionOptions bundles the same values and sets
 * several of them at once from a single display mode. Every field of an interface is implicitly
 * public static final, so these are compile-time constants that javac copies into each calling
 * class. Changing a value reaches a caller only after that caller is recompiled.
 */
public interface EDPSession {

    /*
     * application lock descriptions
     */
    String APPLOCK_SINGLEUSER = "SINGLEUSER";
    /**
     * Application lock descriptions are plain strings passed to setAppLock and releaseAppLock.
     * Passing the same constant to both calls keeps a set and its release matched.
     */
    String APPLOCK_INTERRUPT = "INTERRUPT";
    String APPLOCK_BACKUP = "BACKUP";
    /**
     * Same text as LOCKMODE_READONLY. A bare string value cannot show which of the two groups it
     * came from, so code that stores one of these must also keep track of which call it belongs
     * to.
     */
    String APPLOCK_READONLY = "READONLY";

    /*
     * string lock modes
     */
    String LOCKMODE_READONLY = "READONLY";
    /**
     * Lock modes are plain strings rather than an enum, so a misspelled or foreign value compiles
     * and can only be rejected at run time.
     */
    String LOCKMODE_MODIFY = "MODIFY";
    String LOCKMODE_EXCLUSIVE = "EXCLUSIVE";

    /*
     * reference modes
     */
    int VERWMODE_EXT = 0;
    /**
     * Reference modes run 0 to 3 without gaps. The setter takes a raw int and documents
     * InvalidSettingValueException for values outside this set. EDPSessionOptions selects
     * VERWMODE_EXT for DISPLAYMODE_OPERATING and DISPLAYMODE_OUTPUT, and VERWMODE_REF for
     * DISPLAYMODE_UNIVERSAL.
     */
    int VERWMODE_REF = 1;
    int VERWMODE_NUM = 2;
    /**
     * No display mode in EDPSessionOptions selects VERWMODE_NUM or VERWMODE_SW. They are only
     * reached through an explicit setRefMode or setVerwMode call.
     */
    int VERWMODE_SW = 3;

    /*
     * decimal point modes
     */
    int DECPOINT_PERIOD = 0;
    /**
     * EDPSessionOptions resets the decimal point to DECPOINT_PERIOD in every display mode. It
     * accepts a changed value only while the display mode is DISPLAYMODE_OPERATING and the number
     * mode is still NUMMODE_EKS; otherwise setDecimalPoint throws.
     */
    int DECPOINT_COMMA = 1;

    /*
     * date modes
     */
    int DATEMODE_EKS = 0;
    /**
     * No display mode selects DATEMODE_EKS4. DISPLAYMODE_OPERATING and DISPLAYMODE_OUTPUT use
     * DATEMODE_EKS, so the four-digit variant has to be requested explicitly.
     */
    int DATEMODE_EKS4 = 1;
    /**
     * DISPLAYMODE_UNIVERSAL selects this mode. getDate(int) also accepts the same three date
     * constants to format one date without changing the session setting.
     */
    int DATEMODE_SORT = 2;

    /*
     * line break modes
     */
    int LINEBREAK_LF = 0;
    /**
     * Display modes never touch the line break. EDPSessionOptions starts at LINEBREAK_LF and keeps
     * whatever was set, whichever display mode is chosen.
     */
    int LINEBREAK_CRLF = 1;

    /*
     * number modes
     */
    int NUMMODE_EKS = 0;
    /**
     * EDPSessionOptions accepts NUMMODE_EKS (0) only together with DISPLAYMODE_OPERATING.
     * DISPLAYMODE_UNIVERSAL selects NUMMODE_RAW, and NUMMODE_RAW or NUMMODE_EXT may be set under
     * any display mode.
     */
    int NUMMODE_RAW = 1;
    /**
     * DISPLAYMODE_OUTPUT selects NUMMODE_EXT. Apart from DISPLAYMODE_OPERATING, this number mode
     * is the only difference between the two display modes.
     */
    int NUMMODE_EXT = 2;

    /*
     * boolean modes
     */
    int BOOLMODE_EKS = 0;
    /**
     * DISPLAYMODE_UNIVERSAL selects BOOLMODE_NUM. The other two display modes keep BOOLMODE_EKS.
     */
    int BOOLMODE_NUM = 1;

    /*
     * enum modes
     */
    int ENUMMODE_TEXT = 0;
    /**
     * DISPLAYMODE_UNIVERSAL selects ENUMMODE_CODE. The other two display modes keep ENUMMODE_TEXT.
     */
    int ENUMMODE_CODE = 1;

    /*
     * display modes
     */
    int DISPLAYMODE_OPERATING = 0;
    /**
     * DISPLAYMODE_OUTPUT starts from the same defaults as DISPLAYMODE_OPERATING except for number
     * mode, which becomes NUMMODE_EXT. It also forbids switching the number mode back to
     * NUMMODE_EKS and forbids changing the decimal point.
     */
    int DISPLAYMODE_OUTPUT = 1;
    /**
     * DISPLAYMODE_UNIVERSAL is the only mode that changes all five related settings: BOOLMODE_NUM,
     * VERWMODE_REF, DATEMODE_SORT, ENUMMODE_CODE and NUMMODE_RAW, with DECPOINT_PERIOD. Any int
     * outside 0 to 2 makes the EDPSessionOptions constructor throw.
     */
    int DISPLAYMODE_UNIVERSAL = 2;

    /*
     * character sets
     */
    int CHARSET_EKS = 0;
    /**
     * CHARSET_ISO8859 and CHARSET_ISO_8859_1 share the value 1, so they are interchangeable.
     * getCharSet cannot report which of the two names was used to set it.
     */
    int CHARSET_ISO8859 = 1;
    /**
     * Same value as CHARSET_ISO8859. Both names must keep the same value, or code written against
     * either name will set different charsets.
     */
    int CHARSET_ISO_8859_1 = 1;
    /**
     * Charset codes are not contiguous: 0, 1, 2, 5, 8 and 9. Code that validates or loops over
     * them must list the constants instead of checking a numeric range.
     */
    int CHARSET_ISO_8859_5 = 5;
    int CHARSET_ISO_8859_9 = 9;
    /**
     * CHARSET_UTF_8 is 8, which sits between the ISO 8859-5 and ISO 8859-9 codes and is not
     * ordered by name.
     */
    int CHARSET_UTF_8 = 8;
    /**
     * CHARSET_ANSI takes 2, the gap between ISO 8859-1 and ISO 8859-5.
     */
    int CHARSET_ANSI = 2;

    /*
     * editor update modes
     */
    String UPDATE_MODE_STANDARD = "STANDARD";
    /**
     * The update mode strings match the configuration names listed for
     * EDPSessionOption.UPDATEMODE. EDPSessionOptions stores any String here without checking, and
     * its default is null rather than UPDATE_MODE_STANDARD.
     */
    String UPDATE_MODE_BATCH = "BATCH";
    String UPDATE_MODE_STRICT = "STRICT";
    String UPDATE_MODE_ERRABORT = "ERRABORT";

    /**
     * clone a session.
     *
     * @return a copy of the session (including options)
     * @throws CloneNotSupportedException
     *             cloning this session is not supported (e.g. EKS message
     *             listener)
     */
    Object clone() throws CloneNotSupportedException;

    /**
     * clone a session for a webuser.
     *
     * @param webUser
     *            web user name
     * @param password
     *            web user password
     * @return cloned session for the web user
     * @throws CloneNotSupportedException
     *             cloning this session is not supported (e.g. EKS message
     *             listener)
     */
    EDPSession cloneWebUser(String webUser, String password)
            throws CloneNotSupportedException;

    /**
     * begin a session to a remote EDP server.
     *
     * @param edpConnectionProperties
     *            to use for connection
     * @param credentialsProvider
     *            provide credentials for user and password
     * @throws CantBeginSessionException
     *             thrown when session can't be started
     */
    void beginSession(EDPConnectionProperties edpConnectionProperties,
                      EDPCredentialsProvider credentialsProvider)
            throws CantBeginSessionException;

    /**
     * begins a session to a remote EDP server.
     *
     * @param serverName
     *            name of the host
     * @param serverPort
     *            IP port number
     * @param mandant
     *            mandant id
     * @param serverUser
     *            ERP user name
     * @param password
     *            corresponding password
     * @throws CantBeginSessionException
     *             thrown when session can't be started
     */

    void beginSession(String serverName, int serverPort, String mandant, String serverUser, String password)
            throws CantBeginSessionException;

    /**
     * begins a session to a remote EDP server via encrypted connection.
     *
     * @param host
     * @param port
     * @param mandant
     * @param user
     * @param password
     * @param encryptConnection   encrypted connection
     * @throws CantBeginSessionException
     */
    void beginSession(String host, int port, String mandant, String user, String password, boolean encryptConnection)
            throws CantBeginSessionException;

    /**
     * begins a session via the given OutputStream and InputStream.
     *
     * @param os
     *            connection OutputStream
     * @param is
     *            connection InputStream
     * @param mandant
     *            mandant id
     * @param user
     *            ERP user name
     * @param password
     *            corresponding password
     * @throws CantBeginSessionException
     *             thrown when session can't be started
     */

    void beginSession(OutputStream os, InputStream is, String mandant, String user, String password)
            throws CantBeginSessionException;

    /**
     * begins a session via the given OutputStream and InputStream.
     *
     * @param os
     *            connection OutputStream
     * @param is
     *            connection InputStream
     * @param mandant
     *            mandant id
     * @param user
     *            ERP user name
     * @param password
     *            corresponding password
     * @param encryptConnection
     *            encrypted connection
     * @throws CantBeginSessionException
     *             thrown when session can't be started
     */

    void beginSession(OutputStream os, InputStream is, String mandant, String user, String password,
                      boolean encryptConnection) throws CantBeginSessionException;

    /**
     * begins a local session. when environment is set accordingly. see abas
     * ERP documentation.
     *
     * @param mandant
     *            mandant id
     * @param user
     *            ERP user name
     * @param password
     *            corresponding password
     * @return the started process
     * @throws CantBeginSessionException
     *             thrown when session can't be started
     */
    Process beginSessionLocal(String mandant, String user, String password)
            throws CantBeginSessionException;

    /**
     * begins a session to a remote EDP server.
     *
     * @param serverName
     *            name of the host
     * @param serverPort
     *            IP port number
     * @param mandant
     *            mandant id
     * @param serverUser
     *            ERP user name
     * @param password
     *            corresponding password
     * @param webUser
     *            name of web user
     * @throws CantBeginSessionException
     *             thrown when session can't be started
     */
    void beginSessionUser(String serverName, int serverPort, String mandant,
                          String serverUser, String password, String webUser)
            throws CantBeginSessionException;

    /**
     * begins a session for a web user to a remote server.
     *
     * @param serverName
     *            name of the host
     * @param serverPort
     *            IP port number
     * @param mandant
     *            mandant id
     * @param serverUser
     *            ERP user name
     * @param password
     *            corresponding password
     * @param webUser
     *            name of web user
     * @throws CantBeginSessionException
     *             thrown when session can't be started
     */
    void beginSessionWebUser(String serverName, int serverPort, String mandant,
                             String serverUser, String password, String webUser)
            throws CantBeginSessionException;

    /**
     * begins a session for a web user to a remote server.
     *
     * @param host
     *            name of the host
     * @param serverPort
     *            IP port number
     * @param mandant
     *            mandant id
     * @param user
     *            ERP user name
     * @param password
     *            corresponding password
     * @param encryptConnection
     *            encrypted connection
     * @param webUser
     *            name of web user
     * @throws CantBeginSessionException
     *             thrown when session can't be started
     */
    void beginSessionWebUser(String host, int serverPort, String mandant, String user, String password,
                             boolean encryptConnection, String webUser) throws CantBeginSessionException;

    /**
     * begins a local session. when environment is set accordingly. see abas
     * ERP documentation.
     *
     * @param mandant
     *            mandant id
     * @param user
     *            ERP user name
     * @param password
     *            corresponding password
     * @param webUser
     *            name of web user
     * @return the started process
     * @throws CantBeginSessionException
     *             thrown when session can't be started
     */
    Process beginSessionLocalWebUser(String mandant, String user, String password, String webUser)
            throws CantBeginSessionException;

    /**
     * end the session.
     */
    void endSession();

    /**
     * login another user.
     *
     * @param edpCredentialsProvider
     *            the corresponding credentials
     * @throws CantLoginException
     *             when login fails
     */
    void loginUser(EDPCredentialsProvider edpCredentialsProvider)
            throws CantLoginException;

    /**
     * login another user (anonymous).
     *
     * @param webUser
     *            name
     * @param password
     *            for webUser
     * @throws CantLoginException
     *             when login fails
     */
    void loginWebUser(String webUser, String password)
            throws CantLoginException;

    /**
     * login another user (anonymous).
     *
     * @param edpCredentialsProvider
     *            the corresponding credentials
     * @throws CantLoginException
     *             when login fails
     */
    void loginWebUser(EDPCredentialsProvider edpCredentialsProvider)
            throws CantLoginException;

    /*
     * Class information, session state etc.
     */

    /**
     * Shows whether a connection exists.
     * @return boolean indicating if connected
     */
    boolean isConnected();

    /**
     * Shows whether the session is a web user session.
     * @return boolean indicating if WebUserSession
     */
    boolean isWebUserSession();

    /**
     * Shows whether the session is a local session.
     * @return boolean indicating if local session
     */
    boolean isLocalSession();

    /**
     * Shows whether the session is a remote session.
     * @return boolean indicating if remote session
     */
    boolean isRemoteSession();

    /*
     * Transaction / Lock handling
     */

    /**
     * Starts a database transaction. After a transaction is started, all write data operations are not  "commited"
     * but marked as uncommitted. These uncommitted changes can be sent to the database via commitTransaction(). The
     * changes can essentially be discarded via abortTransaction().
     * @throws TransactionException
     */
    void startTransaction() throws TransactionException;

    /**
     * Commits a transaction.
     * @throws TransactionException
     */
    void commitTransaction() throws TransactionException;

    /**
     * Aborts a transaction. (essentially discards uncommitted changes).
     * @throws TransactionException
     */
    void abortTransaction() throws TransactionException;

    /**
     * Sets an application specific lock.
     * @param description An Application specific Description to control the behavior of this
     * lock. (e.g. APPLOCK_BACKUP)
     * @param lockBehavior A Behavior describing if and how session options are effected
     * by the lock operation.
     * @throws LockException
     */
    void setAppLock(String description, EDPLockBehavior lockBehavior)
            throws LockException;


    /**
     * Sets an application specific lock.
     * Like {@link #setAppLock(String, EDPLockBehavior)}, but omitts the lock behavior.
     * @param description An Application specific Description to control the behavior of this
     * lock. (e.g. APPLOCK_SINGLEUSER)
     * @throws LockException
     */
    void setAppLock(String description) throws LockException;


    /**
     * Release an application specific lock
     * @param description An Application specific Description to control the behavior of this
     * lock. (e.g. APPLOCK_SINGLEUSER)
     * @throws LockException
     */
    void releaseAppLock(String description) throws LockException;

    /**
     * Sets a String lock
     * @param description An Application specific Description to control the behavior of this
     * lock.
     * @param stringList A list of strings to be locked.
     * e.g. a table row reference or an arrayspec
     * @param lockBehavior A Behavior describing if and how
     * session options are effected by the lock operation.
     * @throws LockException
     */
    void setStringLock(String description, String stringList,
                       EDPLockBehavior lockBehavior)
            throws LockException;

    /**
     * Sets a String lock
     * @param stringList A list of strings to be locked.
     * e.g. a table row reference or an arrayspec
     * @throws LockException
     */
    void setStringLock(String stringList)
            throws LockException;


    /**
     * Releases String lock
     * @param stringList A list of strings to be unlocked.
     * eg. a table row reference or an arrayspec
     * @throws LockException
     */
    void releaseStringLock(String stringList)
            throws LockException;

    /*
     * query and editor factories
     */

    /**
     * Stops the active operation in the server.
     */
    void breakOperation();

    /**
     * create Query object.
     *
     * @return the Query
     */
    EDPQuery createQuery();

    /**
     * create Editor object.
     *
     * @return the Editor
     */
    EDPEditor createEditor();

    /**
     * tell current version of this client interface class.
     *
     * @return the version
     */
    double getClientEDPVersion();

    /*
     * get session state
     */

    /**
     * tell version of the currently attached server.
     *
     * @return the versionstring
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getEDPVersion() throws CantReadSettingException;

    /**
     * tell the version of the currently attached EKS interpreter.
     *
     * @return the EKSVersion
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getEKSVersion() throws CantReadSettingException;

    /**
     * tell the ABAS/System version of the currently attached server.
     *
     * @return the ABASVersion
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getABASVersion() throws CantReadSettingException;

    /**
     * tell the ABAS/System version (number) of the currently attached server.
     *
     * @return the ABAS version number
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getABASVersionNumber() throws CantReadSettingException;

    /**
     * tell the ERP name of the mandanten.
     *
     * @return the mandant name
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getMandantName() throws CantReadSettingException;

    /**
     * tell the ID of the mandanten.
     *
     * @return the mandant's ID
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getMandantID() throws CantReadSettingException;

    /**
     * tell the directory name of the mandanten.
     *
     * @return the mandant directory
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getMandantDir() throws CantReadSettingException;

    /**
     * tell the UNC directory name of the mandanten.
     *
     * @return the mandant directory in UNC
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getMandantDirUNC() throws CantReadSettingException;

    /**
     * tell the directory name of the server home.
     *
     * @return the home name
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getHomeDir() throws CantReadSettingException;

    /**
     * tell the UNC directory name of the server home.
     *
     * @return the home name in UNC
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getHomeDirUNC() throws CantReadSettingException;

    /**
     * tell the password reference of the db user.
     *
     * @return the reference
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getPasswordRef() throws CantReadSettingException;

    /**
     * tell the web user of the db user.
     *
     * @return the web user
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getWebUser() throws CantReadSettingException;

    /**
     * tell the logon operator code of the db user.
     *
     * @return the logon operator code
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getOperatorCode() throws CantReadSettingException;

    /**
     * tell the logon GUIDDE server name.
     *
     * @return server name
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getGUIDDESrvName() throws CantReadSettingException;

    /**
     * tell the PID of the server process of the current session.
     *
     * @return the PID
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getServerPID() throws CantReadSettingException;

    /**
     * tell the maintenance mode of the session.
     *
     * @return true when maintenance mode is set
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    boolean isMaintMode() throws CantReadSettingException;

    /*
     * database access options
     */

    /**
     * set the reference mode.
     *
     * @param verwMode
     *            one of VERWMODE_EXT, VERWMODE_REF, VERWMODE_NUM, VERWMODE_SW
     * @throws InvalidSettingValueException
     *             when somethings goes wrong (i.e. invalid flag)
     */

    void setVerwMode(int verwMode) throws InvalidSettingValueException;


    /**
     * Gets the current reference mode.
     * @return The reference mode. (one of VERWMODE_EXT, VERWMODE_REF, VERWMODE_NUM, VERWMODE_SW)
     * @throws CantReadSettingException
     */
    int getVerwMode() throws CantReadSettingException;

    /**
     * sets the mode for values representing decimal numbers.
     *
     * @param decimalPoint
     *            one of DECPOINT_PERIOD, DECPOINT_COMMA
     * @throws InvalidSettingValueException
     *             when somethings goes wrong (i.e. invalid decimal separator)
     */
    void setDecimalPoint(int decimalPoint) throws InvalidSettingValueException;


    /**
     * Gets the mode for values representing decimal numbers.
     *
     * @return mode for values representing decimal numbers. (one of DECPOINT_PERIOD, DECPOINT_COMMA)
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    int getDecimalPoint() throws CantReadSettingException;

    /**
     * sets the date mode.
     *
     * @param dateMode
     *            one of DATEMODE_EKS, DATEMODE_EKS4, DATEMODE_SORT
     * @throws InvalidSettingValueException
     *             when somethings goes wrong (i.e. invalid date mode value)
     */
    void setDateMode(int dateMode) throws InvalidSettingValueException;


    /**
     * gets the date mode.
     *
     * @return the date mode.(one of DATEMODE_EKS, DATEMODE_EKS4, DATEMODE_SORT)
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    int getDateMode() throws CantReadSettingException;

    /**
     * sets the formatting mode and encoding for FTEXTs received from the
     * server
     *
     * @param mode
     *            the mode
     * @throws InvalidSettingValueException
     *             when somethings goes wrong (i.e. invalid mode value)
     */
    void setFTMode(EDPFTextMode mode) throws InvalidSettingValueException;


    /**
     * gets the formatting mode and encoding for FTEXTs received from the
     * server
     *
     * @return the mode
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    EDPFTextMode getFTMode() throws CantReadSettingException;

    /**
     * sets the mode for line breaks chars.
     *
     * @param lineBreak
     *            one of LINEBREAK_LF, LINEBREAK_CRLF
     * @throws InvalidSettingValueException
     *             when somethings goes wrong (i.e. invalid linebreak mode value)
     */
    void setLineBreak(int lineBreak) throws InvalidSettingValueException;

    /**
     * gets the mode for line breaks chars.
     *
     * @return the mode. (one of LINEBREAK_LF, LINEBREAK_CRLF)
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    int getLineBreak() throws CantReadSettingException;

    /**
     * sets the raw number formatting mode.
     *
     * @param numberMode
     *            the number mode
     * @throws InvalidSettingValueException
     *             when somethings goes wrong  (i.e. invalid mode value)
     */
    void setNumberMode(int numberMode) throws InvalidSettingValueException;

    /**
     * gets the raw number formatting mode.
     *
     * @return the mode. (one of NUMMODE_EKS, NUMMODE_RAW, NUMMODE_EXT.)
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    int getNumberMode() throws CantReadSettingException;

    /**
     * sets the mode for the boolean variables
     *
     * @param boolMode
     *            The boolmode (one of BOOLMODE_EKS, BOOLMODE_NUM.)
     * @throws InvalidSettingValueException
     *             when somethings goes wrong  (i.e. invalid mode value)
     */
    void setBoolMode(int boolMode) throws InvalidSettingValueException;

    /**
     * gets the mode for the boolean variables
     *
     * @return Current boolmode (one of BOOLMODE_EKS, BOOLMODE_NUM.)
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    int getBoolMode() throws CantReadSettingException;

    /**
     * sets the mode for enums delivered by the server.
     *
     * @param enumMode
     *            the mode (one of ENUMMODE_TEXT, ENUMMODE_CODE)
     * @throws InvalidSettingValueException
     *             when somethings goes wrong  (i.e. invalid mode value)
     */
    void setEnumMode(int enumMode) throws InvalidSettingValueException;

    /**
     * gets the mode for enums delivered by the server
     *
     * @return the present enumMode. (one of ENUMMODE_TEXT, ENUMMODE_CODE)
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    int getEnumMode() throws CantReadSettingException;

    /**
     * sets the display mode.
     * @param editorApiOptions   int  One of  DISPLAYMODE_OPERATING,     DISPLAYMODE_OUTPUT,     DISPLAYMODE_UNIVERSAL
     */
    void setDisplayMode(int editorApiOptions);

    /**
     * gets the display mode
     *
     * @return Present display mode (one of DISPLAYMODE_OPERATING, DISPLAYMODE_OUTPUT, DISPLAYMODE_UNIVERSAL)
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    int getDisplayMode() throws CantReadSettingException;


    /**
     * sets the FOP mode. Flag "Keep opened for Input." for FOP configurations.
     *
     * @param fopMode
     *            boolean
     */
    void setFOPMode(boolean fopMode);

    /**
     * gets the FOP mode.
     *
     * @return  boolean indicating wether FOP mode is on
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    boolean getFOPMode() throws CantReadSettingException;

    /**
     * set the Operatinglanguage for the session.
     * @param lang    Key of language selected z.B. "DE"
     */
    void setEKSLanguage(String lang);

    /**
     * get the Operatinglanguage for the session.
     *
     * @return the current operating language
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getEKSLanguage() throws CantReadSettingException;

    /**
     * get the Language ISO string.
     *
     * @return String containing the ISO code of the operating language
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getLanguageISO() throws CantReadSettingException;

    /**
     * get the numeric code of the current language.
     *
     * @return the current numeric language
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getLanguageCode() throws CantReadSettingException;


    /**
     * set the Descriptionvariable language for the session..
     * @param lang    The prefered Variable Language
     */
    void setVariableLanguage(EDPVariableLanguage lang);

    /**
     * tell about the Language used for the textfields of variables returned by the server.
     *
     * @return the current variable language code
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    EDPVariableLanguage getVariableLanguage() throws CantReadSettingException;

    /**
     * Set how to handle lock exceptions.
     * @param lockBehavior Description of the lock behavior
     */
    void setLockBehavior(EDPLockBehavior lockBehavior);

    /**
     * Gets how to handle lock exceptions.
     *
     * @return the current lock behavior
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    EDPLockBehavior getLockBehavior()
            throws CantReadSettingException;


    /**
     * Set session tag for tracing purposes.
     * @param tag      A String tag set for this session.
     */
    void setSessionTag(String tag);

    /**
     * gets the session tag.
     *
     * @return the present session tag
     */
    String getSessionTag();


    /*
     * DB access Methods
     */

    /**
     * sets a flag for the clients behavior.
     *
     * @param flag
     *            the flag
     * @param on
     *            value
     */
    void setFlag(int flag, boolean on);

    /**
     * tests whether a certain flag is set.
     *
     * @param flag
     *            the flag
     * @return true if set
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    boolean isFlagSet(int flag) throws CantReadSettingException;

    /**
     * sets the character set.
     *
     * @param charSet
     *            one of the CHARSET constants
     * @throws InvalidSettingValueException
     *             when somethings goes wrong  (i.e. invalid charset)
     */
    void setCharSet(int charSet) throws InvalidSettingValueException;

    /**
     * gets the character set.
     *
     * @return  the current charset. One of the CHARSET constants
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    int getCharSet() throws CantReadSettingException;

    /**
     * tell when the session uses the onetimepassword feature.
     *
     * @return only when OneTimePassword is enabled return the OTP else null
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getOneTimePWD() throws CantReadSettingException;

    /**
     * tell services retrieved when issuing a HELLO command to the peer, indicating which new feaures
     * (like new datatypes etc.) can be used.
     *
     * @return comma or space delimited list of service names that the peer also provides
     * @throws CantReadSettingException
     *             whenever the underlying EKS server doesn't support the EKS API call
     */
    String getNewVersionString() throws CantReadSettingException;

    /**
     * gets the current date on the remote server
     *
     * @return	  Current date on remote system
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getDate() throws CantReadSettingException;
    /**
     * gets the current date on the remote server, in specified date mode
     *
     * @param dateMode one of DATEMODE_EKS, DATEMODE_EKS4,  DATEMODE_SORT
     * @return	  Current date on remote system.
     * @throws CantReadSettingException
     *             when somethings goes wrong
     * @throws InvalidSettingValueException when somethings goes wrong (i.e. invalid dateMode setting)
     */
    String getDate(int dateMode) throws CantReadSettingException, InvalidSettingValueException;

    /**
     * Get database specific unique client ID
     *
     * @return unique client ID
     * @throws CantReadSettingException
     */
    String getDBClientID() throws CantReadSettingException;

    /*
     * Shell access
     */

    /**
     * Execute command on server and wait.
     *
     * @param command the command string
     * @return the exit code
     * @throws CantExecuteShellException
     *             when somethings goes wrong
     */
    int executeShell(String command) throws CantExecuteShellException;

    /**
     * Execute command on server.
     *
     * @param command
     *            the command string
     * @param wait
     *            if the call should return when finished
     * @return the exit code
     * @throws CantExecuteShellException
     *             when somethings goes wrong
     */
    int executeShell(String command, boolean wait)
            throws CantExecuteShellException;

    /*
     * UI tuning options
     */

    /**
     * turns notes display on or off.
     *
     * @param enableNotes
     *            true for displaying notes, false otherwise
     */
    void enableNotes(boolean enableNotes);

    /**
     * tells about whether notes display is switched on.
     *
     * @return true when notes are displayed, false otherwise
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    boolean notesEnabled() throws CantReadSettingException;

    /**
     * turns SHOWTEXT option on or off.
     * When ON user messages are sent to the Editor, else not.
     *
     * @param enableTextMessages on or off
     */
    void enableTextMessages(boolean enableTextMessages);

    /**
     * tells about whether SHOWTEXT is on.
     *
     * @return on or off
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    boolean textMessagesEnabled() throws CantReadSettingException;

    /**
     * turns long lock messages on or off.
     * When ON Informational messages like waiting for a lock are visible to the Editor,
     * otherwise not.
     *
     * @param enableLongLockMessages on or off
     */
    void enableLongLockMessages(boolean enableLongLockMessages);

    /**
     * tells about whether long lock messages are on.
     *
     * @return on or off
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    boolean longLockMessagesEnabled() throws CantReadSettingException;

    /**
     * Sets the editor update mode.
     * @param updateMode One of:
     * - UPDATE_MODE_STANDARD
     * - UPDATE_MODE_BATCH
     * - UPDATE_MODE_STRICT
     * - UPDATE_MODE_ERRABORT
     * @throws InvalidSettingValueException
     *             when somethings goes wrong (i.e. invalid updateMode)
     */
    void setUpdateMode(String updateMode) throws InvalidSettingValueException;

    /**
     * get the Editor update mode.
     * @return Current updateMode. One of:
     * - UPDATE_MODE_STANDARD
     * - UPDATE_MODE_BATCH
     * - UPDATE_MODE_STRICT
     * - UPDATE_MODE_ERRABORT
     * @throws CantReadSettingException
     *             when somethings goes wrong
     */
    String getUpdateMode() throws CantReadSettingException;

    /**
     * select the desired StoreRow mode.
     * Enumeration type {@link EDPStoreRowMode}
     *
     * @param storeRowMode
     * @throws CantChangeSettingException
     */
    void setStoreRowMode(EDPStoreRowMode storeRowMode) throws CantChangeSettingException;

    /**
     * get the StoreRow mode setting from the session.
     *
     * @return the current store row mode
     * @throws CantReadSettingException
     */
    EDPStoreRowMode getStoreRowMode() throws CantReadSettingException;

    /**
     * Read Object with all current session options.
     * @return various session modes.
     * @throws CantReadSettingException
     */
    EDPSessionOptions getSessionOptions()
            throws CantReadSettingException;

    /**
     * Set various session modes.
     * @param sessionOptions
     * @throws InvalidSettingValueException
     */
    void setSessionOptions(EDPSessionOptions sessionOptions)
            throws InvalidSettingValueException;

    /**
     * Set named session option.
     *
     * @param option Enum of a known session option.
     * Legal values, see: {@link EDPSessionOption}
     * @param value new setting
     */
    void setSessionOption(EDPSessionOption option, String value);

    /**
     * Set named session option.
     *
     * @param option Documented name of an option.
     * Legal values, see here: {@link EDPSessionOption}
     * @param value new setting
     */
    void setSessionOption(String option, String value);


    /**
     * Get named session option.
     *
     * @param option Enum of a known session option.
     * Legal values, see: {@link EDPSessionOption}
     * @throws CantReadSettingException when somethings goes wrong (i.e. invalid attribute specification )
     */
    String getSessionOption(EDPSessionOption option) throws CantReadSettingException;

    /**
     * Get named session option.
     *
     * @param option Documented name of an option.
     * Legal values, see here: {@link EDPSessionOption}
     * @throws CantReadSettingException when somethings goes wrong (i.e. invalid attribute specification )
     */
    String getSessionOption(String option) throws CantReadSettingException;

    /**
     * Client-side version of the server's GETINFO.
     * @param infoname Documented name of an info to get. One of the legal values defined in enum EDPSessionState
     * @return the desired info value
     * @throws CantReadSettingException
     */
    String getSessionState(EDPSessionState infoname) throws CantReadSettingException;

    /**
     * getAllSessionOptions
     *
     * @return MAP<String,String> All named session options
     * @throws CantReadSettingException
     */
    Map<String, String> getAllSessionOptions() throws CantReadSettingException;


    /*
     * Message Handling and Message Listeners
     */

    /**
     * set an EDP ERROR listener for this run.
     * a message listener can be installed which receives message text pieces.
     * the listener installed with this call is just
     * installed instead and can be restored.
     *
     * @param listener
     *            the message listener
     * @see #pushErrorMessageListener
     * @see #popErrorMessageListener
     * @see #resetErrorMessageListener
     */
    void setErrorMessageListener(EDPMessageListener listener);

    /**
     * get the EDP ERROR listener for this run.
     * @return Current listener
     */
    EDPMessageListener getErrorMessageListener();

    /**
     * push an EDP ERROR listener for this run. a message
     * listener can be installed which receives message text pieces. the
     * listener installed with this call is installed in addition to the
     * listener already installed.
     *
     * @param listener
     *            the message listener
     * @see #popErrorMessageListener
     * @see #resetErrorMessageListener
     * @see #setErrorMessageListener
     */
    void pushErrorMessageListener(EDPMessageListener listener);

    /**
     * pop an EDP ERROR listener for this run.
     * the listener installed with {@link #pushErrorMessageListener} this call is removed
     * and the previous listener is restored.
     * You are responsible that every push has a pop.
     *
     * @see #pushErrorMessageListener
     * @see #resetErrorMessageListener
     * @see #setErrorMessageListener
     */
    void popErrorMessageListener();

    /**
     * reset EDP ERROR message listener.
     * The default listener is installed.
     *
     * @see #setErrorMessageListener
     * @see #pushErrorMessageListener
     * @see #popErrorMessageListener
     */
    void resetErrorMessageListener();

    /**
     * set an EDP status message listener for this run. a message
     * listener can be installed which receives message text pieces. the
     * listener installed with this call is just installed instead and can be
     * restored.
     *
     * @param listener
     *            the message listener
     * @see #pushStatusMessageListener
     * @see #popStatusMessageListener
     * @see #resetStatusMessageListener
     */
    void setStatusMessageListener(EDPMessageListener listener);

    /**
     * get the EDP STATUS listener for this run.
     * @return Current listener
     */
    EDPMessageListener getStatusMessageListener();


    /**
     * push an EDP status message listener for this run.
     * a message listener can be installed which receives message text pieces. the
     * listener installed with this call is installed in addition to the
     * listener already installed.
     *
     * @param listener   the message listener to be installed additionally to current one.
     * @see #setStatusMessageListener
     * @see #popStatusMessageListener
     * @see #resetStatusMessageListener
     */
    void pushStatusMessageListener(EDPMessageListener listener);

    /**
     * pop an EDP status message listener for this run.
     * the listener installed with
     * {@link #pushStatusMessageListener} this call is removed and the previous listener is
     * restored. You are responsible that every push has a pop.
     *
     * @see #setStatusMessageListener
     * @see #pushStatusMessageListener
     * @see #resetStatusMessageListener
     */
    void popStatusMessageListener();

    /**
     * reset EDP STATUS message listener.
     * The default listener is installed.
     *
     * @see #setStatusMessageListener
     * @see #pushStatusMessageListener
     * @see #popStatusMessageListener
     */
    void resetStatusMessageListener();


    /**
     * set an EDP TEXT message listener for this run.
     * a message listener can be installed which receives message text pieces.
     * the listener installed with this call is just installed instead and can be restored.
     *
     * @param listener
     *            the message listener
     * @see #pushTextMessageListener
     * @see #popTextMessageListener
     * @see #resetTextMessageListener
     */
    void setTextMessageListener(EDPMessageListener listener);

    /**
     * get the EDP TEXT message listener for this run.
     * @return Current listener
     */
    EDPMessageListener getTextMessageListener();

    /**
     * push an EDP TEXT message listener for this run.
     * A message listener can be installed which receives message text pieces. the
     * listener installed with this call is installed in addition to the
     * listener already installed.
     *
     * @param listener
     *            the message listener
     * @see #popTextMessageListener
     * @see #resetTextMessageListener
     * @see #setTextMessageListener
     */
    void pushTextMessageListener(EDPMessageListener listener);

    /**
     * pop an EDP TEXT message listener for this run.
     * the listener installed with {@link #pushTextMessageListener}
     * this call is removed and the previous listener is restored.
     * You are responsible that every push has a pop.
     *
     * @see #pushTextMessageListener
     * @see #resetTextMessageListener
     * @see #setTextMessageListener
     */
    void popTextMessageListener();


    /**
     * reset EDP TEXT message listener.
     * The default listener is installed.
     *
     * @see #setTextMessageListener
     * @see #pushTextMessageListener
     * @see #popTextMessageListener
     */
    void resetTextMessageListener();

    /*
     * Misc. settings
     */

    /**
     * Activates logging of data sent to the server to a file.
     *
     * @param fileName
     *            filename
     * @return false if an error occurred
     */
    boolean loggingOn(String fileName);

    /**
     * Activates logging of data sent to the server to a writer.
     *
     * @param writer
     *            the writer
     * @return false if an error occurred
     */
    boolean loggingOn(Writer writer);

    /**
     * stops the logging.
     */
    void loggingOff();

    /**
     * Define size of a dataset row in bytes.
     *
     * @param size the size in bytes
     */
    void setDataSetSize(int size);

    /**
     * get size of a dataset row in bytes.
     * @return the currently set size
     */
    int getDataSetSize();

    /**
     * Set timeoutval.  This is the TCP/IP connect timeout in ms for the
     * connection to the peer process.
     *
     * @param timeoutMs Timeout ins ms
     */
    void setConnectTimeout(int timeoutMs);

    /**
     * Get timeoutval for new connections.
     * This is the TCP/IP connect timeout in ms for the
     * connection to the peer process.
     *
     * @return the currently set value for future connections
     */
    int getConnectTimeout();

    /**
     * Optimize for repeated TIDs access.
     *
     * TIDs refer to the 3-part references to objects stored in a database.
     * When enabled, the EKS style 3part string counterpart of a TID is remembered and reused.
     *
     * @param reuse if true, occurring TIDs references are remembered, to reuse them to reduce server access
     */
    void reuseTID(boolean reuse);
}

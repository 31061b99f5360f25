/*
 * Implements a client session that talks a line-based command protocol with an EDP server, reached
 * over a TCP connection, over a pair of caller-supplied streams, or through a locally started
 * server process. Each beginSession path ends in connect(), which sets the encoding, opens the
 * connection, checks the server's greeting line and stores the connection, and then in
 * doEDPLogin(), which sends the login command. Most later operations build a command with
 * EDPCmdBuilder, run it through the single shared result set, read answer rows from it, and take
 * the tid back from it afterwards. Session options are mapped between integer codes and the
 * server's option strings, and whole option sets can be read and written again, which doClone uses
 * to copy settings to a second session that logs in separately. Error, status and text message
 * listeners are held by the result set and copied to queries, editors and clones.
 */
package de.dalrivex.ceks.jedp;

import de.dalrivex.bootstrap.lang.ProcessEnv;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Declares Cloneable, but clone() below does not copy this object's fields; it asks the factory
 * for a new session and, when connected, logs that session in on its own connection.
 */
class EDPSessionImpl implements EDPSession, Cloneable {

    /** Wert für den Defaultzeichensatz. */
    static final int CHARSET_DEFAULT = -1;

  // Min. EKS-Version für Editoren
  private static final double minEditorAPIVersion = 2.2;

  /**
   * API version the client claims; it is compared against thresholds such as 2.2 for editors, 3.1
   * for the UTF-8 default, 3.11 for one-time passwords and 3.24 for display mode, and it is sent
   * as text in the login command.
   */
  private double clientVersion;
  /**
   * Numeric charset code or CHARSET_DEFAULT; charset2encname and charset2edpname map it to a Java
   * encoding name and a server name, and both accept only 1, 2, 5, 8 and 9.
   */
  private int    charset;

  /**
   * Rows per data set handed to each new query; setDataSetSize keeps it at 1 or more.
   */
  private int       dataSetSize = 50;
  /**
   * When true, commands keep the current tid instead of resetting it to "0" first, and each new
   * query or editor gets its own tid from currMaxTID.
   */
  boolean   reuseTID = false;
  /**
   * Counter for tids handed out under reuseTID; it is incremented before use, so the first query
   * or editor created gets "2".
   */
  int currMaxTID = 1;
  /**
   * Passed unchanged to the remote connection constructors; it is 60000 until setConnectTimeout
   * changes it.
   */
  private int connectTimeout = 60000;

  /**
   * Read once when the class is loaded; a non-empty value makes every later constructor record its
   * creation stack.
   */
  private static final String    HOMESRC = (System.getenv("HOMESRC")); //$NON-NLS-1$
  /**
   * Read once at class load; when this property is set, the local server's environment is changed
   * through ProcessEnv and the PATESTFLAGGEN system property is no longer added to the server
   * command line.
   */
  private static final String  envProvider    = System.getProperty("de.dalrivex.bootstrap.lang.ProcessEnvProvider"); //$NON-NLS-1$

    /**
     * Konstruktor.
     *
     * @param apiVersion EKS-Versionsnummer, die vom Client unterstützt wird.
     * @param charset Zeichensatz für Anzeige und eventuelle Lokalisierung (CHARSET_DEFAULT = Defaultzeichensatz).
     * @param defaultSessionTag zunächst verwendeter Session-Tag
     */
  EDPSessionImpl(double apiVersion, int charset, String defaultSessionTag) {
    // Charset choice: with CHARSET_DEFAULT and a version of 3.1 or more the session uses code 8
    // (UTF-8). With version 3.0 or any explicit code the given value is kept, so CHARSET_DEFAULT
    // at 3.0 makes setConnectionEncoding do nothing.
    clientVersion = apiVersion;
    if ((charset == CHARSET_DEFAULT) && (clientVersion >= 3.1)) {
        this.charset = 8; // UTF-8
    } else {
        this.charset = charset;
    }
    // The stack is captured only here, so getCreationStackTrace returns null for objects created
    // without HOMESRC.
    if (HOMESRC != null && HOMESRC.length() > 0) {
        creationStack = Thread.currentThread().getStackTrace();
    }
    sessionTag = defaultSessionTag;
  }

    /**
     * Transaction id put into each command; most commands reset it to "0" first unless reuseTID is
     * on, and after a successful command it is taken back from the result set.
     */
    private String                 tid                       = "0";
  /**
   * Single result set shared by all session-level commands; it also holds the message listeners,
   * so every command's answer rows and messages pass through it.
   */
  private final EDPResultSetImpl result = new EDPResultSetImpl(this);
  /**
   * Cleared by the stream-based beginSession variants; doClone refuses to clone a connected
   * session while this is false.
   */
  boolean cloneSupported = true;
  /**
   * Set by doEDPLogin; doClone reuses it to open the clone's connection, and isLocalSession and
   * isRemoteSession read it.
   */
  private EDPConnectionProperties sessionConnectionProperties;
  /**
   * Credentials of the last login; clone reads the user name from it, and also the password when
   * no one-time password is obtained.
   */
  private EDPCredentialsProvider sessionCredentialsProvider;

  // Sitzung eines Weblogin-Benutzers?
  boolean sessionIsWebLogin;
  boolean sessionIsLoggedIn        = false;

    /**
     * Label handed to each new logger in loggingOn; the constructor sets its first value.
     */
    String sessionTag = null;

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    // Both values start empty, so a session that never logged in is cloned with blank credentials.
    String sessionUsername = "";
    String sessionPasswort = "";

    if (sessionCredentialsProvider != null) {
        sessionUsername = sessionCredentialsProvider.getUserName();
    }

    // Bestimme Passwort für den Clone:
    // Ab EKS 3.11 wird (außer bei Weblogin-Sitzungen) ein Einmalpasswort
    // über die entsprechende Session-Option abgefragt, sonst wird das
    // Passwort der ursprünglichen Sitzung verwendet.
    String oneTimePWD = null;
    // Only sessions at version 3.11 or more that are not web logins ask the server for a one-time
    // password; if that read fails, the clone is aborted instead of falling back to the stored
    // password.
    if (clientVersion >= 3.11 && !sessionIsWebLogin) {
      try {
        oneTimePWD = getOneTimePWD();
      } catch (CantReadSettingException crse) {
        throw new CloneNotSupportedException("Can't get OneTimePasswd: " + crse.getMessage());
      }
    }
    // A null one-time password, as with older versions or web logins, falls back to the provider's
    // password; with no provider the blank value stays.
    if (oneTimePWD != null) {
      sessionPasswort = oneTimePWD;
    } else if (sessionCredentialsProvider != null) {
        sessionPasswort = sessionCredentialsProvider.getPassword();
    }

    // The clone keeps this session's web-login mode.
    return doClone(sessionUsername, sessionPasswort, sessionIsWebLogin);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#cloneWebUser(java.lang.String, java.lang.String)
   */
  public EDPSession cloneWebUser(String username, String password) throws CloneNotSupportedException {
    // Logs the clone in as a web user with the given credentials, whatever mode this session uses.
    return doClone(username, password, true);
  }

  /*
   * interner Clone-Mechanismus
   */
  private EDPSession doClone(String username, String password, boolean isWebLogin) throws CloneNotSupportedException {
    // Cloning not supported with stream connections
    if (isConnected() && !cloneSupported) {
        // Only connected stream sessions are refused; an unconnected session is cloned even with
        // cloneSupported false, because no new login takes place.
        throw new CloneNotSupportedException("clone with stream connection is invalid"); //$NON-NLS-1$
    }

    // Erzeuge neues Session-Objekt
    EDPSessionImpl newSession = (EDPSessionImpl)EDPFactory.createEDPSession(clientVersion, charset);

    // Kopiere Event-Listener
    result.copyListeners(newSession.result);

    // Prüfe Wiederverwendung von TIDs
    newSession.reuseTID(reuseTID);

    // Kopiere Settings für DatensatzGröße
    newSession.setDataSetSize(getDataSetSize());

    // Prüfe Verbindung
    if (isConnected()) {
      if (sessionConnectionProperties == null) {
        new IllegalStateException("Plausibilit\u00e4t: isConnected() == true && sessionConnectionProperties == null!");
      }

      // Login
      try {
        // The clone opens its own connection with the same connection properties and fresh
        // credentials, so it becomes a separate server session, not a shared one.
        newSession.beginSession(sessionConnectionProperties,
                                new DefaultEDPCredentialsProvider(username, password, isWebLogin));
      } catch (CantBeginSessionException cbse) {
        throw new CloneNotSupportedException(cbse.getMessage());
      }

      // Übernehme Settings in der neuen Session
      try {
        // Options are read from this session and written to the new one only after login. On
        // either failure the new session is ended before the exception is thrown, so no
        // half-configured connection is left open.
        newSession.setSessionOptions(getSessionOptions());
      } catch (CantReadSettingException e) {
        newSession.endSession();
        throw new CloneNotSupportedException("Can't read setting: " + e.getMessage());
      } catch (InvalidSettingValueException e) {
        newSession.endSession();
        throw new CloneNotSupportedException("Can't change setting: " + e.getMessage());
      }
    }

    // For an unconnected source, the returned session has only the listeners, the tid mode and the
    // data set size copied.
    return newSession;
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#beginSession(EDPConnectionProperties, EDPCredentialsProvider)
   */
  public void beginSession(EDPConnectionProperties connectionProperties,
                           EDPCredentialsProvider credentialsProvider) throws CantBeginSessionException {
    // Parameterprüfung
    if (connectionProperties == null) {
        // Null arguments are rejected before any connection is attempted.
        throw new IllegalArgumentException("connectionProperties null!"); //$NON-NLS-1$
    }
    if (credentialsProvider == null) {
        throw new IllegalArgumentException("credentialsProvider null!"); //$NON-NLS-1$
    }

    // lokale bzw. entfernte Session bzw. Verbindung
    if (connectionProperties.isRemote()) {
      // isRemote selects the TCP path. Otherwise a local server process is started, and its
      // Process object is dropped here, whereas beginSessionLocal returns it.
      doBeginSession(connectionProperties, credentialsProvider);
    } else {
      doBeginSessionLocal(connectionProperties, credentialsProvider);
    }
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#beginSession(String, int, String, String, String)
   */
  public void beginSession(String host,
                           int port,
                           String mandant,
                           String passwort,
                           String appName) throws CantBeginSessionException {
    // Logs in with an empty user name, so the password alone goes with the login.
    doBeginSession(host, port, mandant, "", passwort, false, appName, false);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#beginSession(String, int, String, String, String, boolean)
   */
  public void beginSession(String host,
                           int port,
                           String mandant,
                           String passwort,
                           String appName,
                           boolean readOnly) throws CantBeginSessionException {
    beginSession(host, port, mandant, passwort, appName);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#beginSessionUser(String, int, String, String, String, String)
   */
  public void beginSessionUser(String host,
                               int port,
                               String mandant,
                               String username,
                               String passwort,
                               String appName) throws CantBeginSessionException {
    doBeginSession(host, port, mandant, username, passwort, false, appName, false);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#beginSessionWebUser(String, int, String,
   *      String, String, String)
   */
  public void beginSessionWebUser(String host,
                                  int port,
                                  String mandant,
                                  String username,
                                  String passwort,
                                  String appName) throws CantBeginSessionException {
    // Delegates with forceLicence false.
    beginSessionWebUser(host, port, mandant, username, passwort, false, appName);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#beginSessionWebUser(String, int, String,
   *      String, String, boolean, String)
   */
  public void beginSessionWebUser(String host,
                                  int port,
                                  String mandant,
                                  String username,
                                  String passwort,
                                  boolean forceLicence,
                                  String appName) throws CantBeginSessionException {
    doBeginSession(host, port, mandant, username, passwort, forceLicence, appName, true);    
  }

  /**
   * Hilfsmethode zum Start einer Remote-Session.
   *
   * @param host
   *          Name des Servers bzw. IP-Adresse des Interface, an das der Server
   *          gebunden ist.
   * @param port
   *          Port, auf dem der Server auf Anmeldeanforderungen der Clients wartet.
   * @param mandant
   *          Mandant, an dem eine Verbindung aufgebaut werden soll.
   * @param username
   *          Name des Benutzers, für den die Session gestartet werden soll.
   * @param passwort
   *          Passwort des Benutzers, eventuell inkl. Terminal-ID (getrennt durch
   *          #).
   * @param forceLicence
   *          Erzwinge Weblogin mittels Einzellizenz, auch wenn keine eingetragen
   *          ist?
   * @param appName
   *          Bezeichnung des Client-Programms.
   * @param webUser
   *          WebUser?
   * @throws CantBeginSessionException
   *           Wenn Session nicht begonnen werden konnte.
   */
  void doBeginSession(String host,
                      int port,
                      String mandant,
                      String username,
                      String passwort,
                      boolean forceLicence,
                      String appName,
                      boolean webUser) throws CantBeginSessionException {
    // Packs the separate arguments into properties and a credentials provider, so both ways of
    // calling share one path.
    doBeginSession(new EDPConnectionProperties(host,
                                               port,
                                               mandant,
                                               appName),
                   new DefaultEDPCredentialsProvider(username,
                                                     passwort,
                                                     webUser,
                                                     forceLicence));
  }

  /*
   * Hilfsmethode zum Start einer Remote-Session.
   */
  void doBeginSession(EDPConnectionProperties connectionProperties, EDPCredentialsProvider credentialsProvider)
      throws CantBeginSessionException {
    // Verbinde mit dem Server
    String host = null;
    int    port = 0;
    // With null properties, host stays null and port 0, and both are passed to the connection as
    // they are.
    if (connectionProperties != null) {
      host = connectionProperties.getHost();
      port = connectionProperties.getPort();
    }
    // The system property is read on every call; only the exact value "1" selects the NIO-based
    // connection, and any other value or none uses the default one. Both are created with the
    // current connect timeout.
    if ("1".equals(System.getProperty("de.dalrivex.ceks.jedp.impl.nio"))) { //$NON-NLS-1$ //$NON-NLS-2$
        connect(new RemoteNIOEDPConnectionImpl(host, port, getConnectTimeout()));
    } else {
        connect(new RemoteEDPConnectionImpl(host, port, getConnectTimeout()));
    }

    // Logge den Benutzer ein
    doEDPLogin(connectionProperties, credentialsProvider);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#beginSession(OutputStream, InputStream, String, String, String)
   */
  public void beginSession(OutputStream outStream,
                           InputStream inStream,
                           String mandant,
                           String passwort,
                           String appName) throws CantBeginSessionException {
    // Cleared before connecting, so doClone sees it as soon as isConnected becomes true.
    cloneSupported = false;
    doBeginSession(outStream, inStream, mandant, "", passwort, appName, false);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#beginSession(OutputStream, InputStream, String, String, String, boolean)
   */
  public void beginSession(OutputStream outStream,
                           InputStream inStream,
                           String mandant,
                           String passwort,
                           String appName,
                           boolean readOnly) throws CantBeginSessionException {
    cloneSupported = false;
    doBeginSession(outStream, inStream, mandant, "", passwort, appName, false);
  }

  /*
   * Hilfsmethode zum Start einer EDP-Sitzung auf einem Server über einen
   * Output- und Inputstream.
   */
  private void doBeginSession(OutputStream outStream,
                              InputStream inStream,
                              String mandant,
                              String username,
                              String passwort,
                              String appName,
                              boolean isWebLogin) throws CantBeginSessionException {
    doBeginSession(outStream, inStream,
                   new EDPConnectionProperties(mandant, appName),
                   new DefaultEDPCredentialsProvider(username,
                                                     passwort,
                                                     isWebLogin));
  }

  /*
   * Hilfsmethode zum Start eines EDP-Sitzung auf einem Server über einen
   * Output- und Inputstream.
   */
  private void doBeginSession(OutputStream outStream,
                              InputStream inStream,
                              EDPConnectionProperties connectionProperties, EDPCredentialsProvider credentialsProvider)
      throws CantBeginSessionException {
    // Erzeuge Verbindungsobjekt und anschließend Login für Benutzer
    connect(new LocalEDPConnectionImpl(outStream, inStream));

    // Logge den Benutzer ein
    doEDPLogin(connectionProperties, credentialsProvider);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#beginSessionLocal(String, String, String)
   */
  public Process beginSessionLocal(String mandant, String passwort, String appName)
      throws CantBeginSessionException {
    // via doBeginSessionLocal
    return doBeginSessionLocal(new EDPConnectionProperties(mandant, appName),
                               new DefaultEDPCredentialsProvider(passwort));
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#beginSessionLocalWebUser(String, String, String, String)
   */
  public Process beginSessionLocalWebUser(String mandant,
                                          String username,
                                          String passwort,
                                          String appName) throws CantBeginSessionException {
    // via doBeginSessionLocal
    return doBeginSessionLocal(new EDPConnectionProperties(mandant, appName),
                               new DefaultEDPCredentialsProvider(username, passwort, true)
                               );
  }

  /*
   * Hilfsmethode zum Start einer lokalen Sitzung auf einem lokal gestarteten
   * Server.
   */
  private Process doBeginSessionLocal(EDPConnectionProperties connectionProperties, EDPCredentialsProvider credentialsProvider)
      throws CantBeginSessionException {
    // Starte den Server
    Process process = startLocalServer();

    // Erzeuge das Verbindungsobjekt
    connect(new LocalEDPConnectionImpl(process));

    // Logge den Benutzer ein
    doEDPLogin(connectionProperties, credentialsProvider);

    // Liefere Process-Objekt zurück
    return process;
  }

  /*
   * Hilfsmethode zur Konfiguration der Verbindung und Login bzw. Server-Nachricht lesen.
   */
  private void connect(EDPConnection connection) throws CantBeginSessionException {
    // Verbindung konfigurieren
    setConnectionEncoding(connection, false);
    // Order matters here: the first setConnectionEncoding call (false) only sets the connection's
    // Java encoding and sends nothing, the logger is attached before connect so the greeting
    // exchange can be logged, and the CHARSET option is sent to the server only after the greeting
    // has been consumed and the connection stored in the field.
    connection.setLogger(log);

    // (Re-)Connect mit dem Server
    try {
      // I/O failures while opening are reported as CantBeginSessionException with the cause kept.
      connection.connect();
    } catch (IOException ioe) {
      throw new CantBeginSessionException(ioe);
    }

    // Lese Server-Nachricht
    readInitialServerMessage(connection);

    // Merke Verbindungsobjekt
    this.connection = connection;

    // Neue Verbindungseinstellungen optional festlegen
    setConnectionEncoding(connection, true);
  }

  /*
   * Hilfsmethode zur encoding-Konfiguration
   */
  private void setConnectionEncoding(EDPConnection connection, boolean remote) throws CantBeginSessionException {
    // charset gesetzt?
    if (charset != CHARSET_DEFAULT) {
        // konfiguriere Server
        try {
            // With true, the charset is sent to the server as the CHARSET option, e.g. code 2
            // becomes ANSI; with false, only the connection's Java encoding is set, e.g. code 2
            // becomes CP1252. A code other than 1, 2, 5, 8 or 9 throws
            // UnsupportedEncodingException, which, like an EDPRuntimeException, is rethrown as
            // CantBeginSessionException.
            if (remote) {
                setSessionOption("CHARSET", charset2edpname(charset)); //$NON-NLS-1$
            } else {
                connection.setEncoding(charset2encname(charset));
            }
        } catch (UnsupportedEncodingException uee) {
            throw new CantBeginSessionException(uee);
        } catch (EDPRuntimeException ere) {
            throw new CantBeginSessionException(ere);
        }
    }
  }

  /*
   * Hilfsmethode zum Starten des EDP-Servers bei einer lokalen Sitzung.
   */
  private Process startLocalServer() throws CantBeginSessionException {
    // Standard error is merged into standard output, so the process's single output stream carries
    // both; a failure to start becomes CantBeginSessionException.
    try {
        // If we have an environment provider, apply that for the new process
        return prepareForExecution(new ProcessBuilder()).redirectErrorStream(true).start();
    } catch (IOException ioe) {
        throw new CantBeginSessionException("Can't start EDP server", ioe); //$NON-NLS-1$
    }
  }

  /**
   * Separator of one or more spaces; tabs do not split.
   */
  private static final Pattern EPI_CMD_SEP = Pattern.compile("[ ]+");

  private static final String PATESTFLAGGEN = "PATESTFLAGGEN"; //$NON-NLS-1$
  
  /** 
   * Builds the command line of the EDP server (epi or epid) including the
   * flags from $PATESTFLAGGEN.
   * 
   * @param pb the process builder to configure
   * @return the configured process builder
   */

  private ProcessBuilder prepareForExecution(ProcessBuilder pb) {
      // Runs only when the provider property is set; the environment is changed before any
      // variable is read from it below, so UPDATERUNNING and PATESTFLAGGEN are seen with the
      // changes applied.
      if (envProvider != null) {
          ProcessEnv.modifyEnv(pb.environment());
      }

      StringBuilder cmdStr = new StringBuilder(50);
      // An explicit program property wins. Otherwise the program is "epid" when UPDATERUNNING is
      // exactly "1" in the process environment, else "epi".
      String epiProg = System.getProperty("de.dalrivex.ceks.jedp.epiprog"); //$NON-NLS-1$
      if (epiProg == null) {
          boolean isUpdateRunning = "1".equals(pb.environment().get("UPDATERUNNING")); //$NON-NLS-1$ //$NON-NLS-2$
          epiProg = isUpdateRunning ? "epid" : "epi"; //$NON-NLS-1$ //$NON-NLS-2$
      }
      cmdStr.append(epiProg);

      // Flags come from the new process's environment map, not from the JVM's own, so changes made
      // through ProcessEnv are included.
      String envFlags = pb.environment().get(PATESTFLAGGEN);
      if (envFlags != null) {
          cmdStr.append(' ').append(envFlags);
      }
      
      // Flags from the system property are added only when there is no environment provider, and
      // they come after any environment flags.
      if (envProvider == null) {
          String propertyFlags = System.getProperty(PATESTFLAGGEN);
          if (propertyFlags != null) {
              cmdStr.append(' ').append(propertyFlags);
          }
      }
      
      // Example: with program epi and flags "  -a   -b", the string "epi   -a   -b" splits into
      // epi, -a and -b.
      String[] cmdArray = EPI_CMD_SEP.split(cmdStr.toString().trim());
      List<String> cmd = new ArrayList<String>();
      for (int i = 0; i < cmdArray.length; i++) {
          // Empty tokens are dropped, e.g. the single empty token that split returns when the
          // whole command string is empty.
          if (cmdArray[i].length() > 0) {
              cmd.add(cmdArray[i]);
          }
      }
      return pb.command(cmd);
  }
  
  /*
   * interne Hilfsmethode zum Benutzerlogin inkl. Mandantenwechsel.
   */
  private void doEDPLogin(EDPConnectionProperties connectionProperties, EDPCredentialsProvider credentialsProvider)
      throws CantLoginException {

    // loginUser and loginWebUser pass null, which replaces the stored properties with ones that
    // have an empty mandant and app name.
    sessionConnectionProperties = (connectionProperties != null) ? connectionProperties : 
      new EDPConnectionProperties("", "");
    sessionCredentialsProvider = credentialsProvider;

    // Each of these four values becomes "" when null, so the login command builder gets no null
    // for them.
    String username = credentialsProvider.getUserName();
    if (username == null) {
        username = "";
    }
    String passwort = credentialsProvider.getPassword();
    if (passwort == null) {
        passwort = "";
    }
    String appName = sessionConnectionProperties.getAppName();
    if (appName == null) {
        appName = "";
    }
    String mandant = sessionConnectionProperties.getMandant();
    if (mandant == null) {
        mandant = "";
    }
    
    // Bestimme Modus der Verbindung
    sessionIsWebLogin = credentialsProvider.useWebLogin();

    // With forceLicence the terminal ID stays null and is passed to buildLGN as null.
    String terminalID = null;
    // Kein EKS-Login erzwingen?
    if (!credentialsProvider.forceLicence()) {
      // Erzeuge eindeutige Terminal-ID für EKS
      terminalID = getTerminalID(username, passwort, sessionConnectionProperties.isRemote());
    }

    // Login
    EDPMessageCollector msgColl = new EDPMessageCollector();
    // The collector gathers error messages sent during login so they can be added to the exception
    // text; it is popped in finally, so the previous listener is active again whatever happens.
    pushErrorMessageListener(msgColl);
    try {
      // Two login commands are built. The first carries the real password; the second is identical
      // except that the password is "*". Both are passed to processCommand.
      CharSequence cmd4Lgn = EDPCmdBuilder.buildLGN(tid,
                                           mandant,
                                           username,
                                           passwort,
                                           String.valueOf(clientVersion),
                                           getLocalHostName(),
                                           getLocalIPAddr(),
                                           appName,
                                           terminalID,
                                           sessionIsWebLogin);
      CharSequence cmd4Log = EDPCmdBuilder.buildLGN(tid,
                                           mandant,
                                           username,
                                           "*",
                                           String.valueOf(clientVersion),
                                           getLocalHostName(),
                                           getLocalIPAddr(),
                                           appName,
                                           terminalID,
                                           sessionIsWebLogin);
      result.processCommand(tid, cmd4Lgn, cmd4Log, true, null);
    } catch (ConnectionLostException e) {
        String msg = e.getMessage();
      // Collected server messages, if there are any, follow the exception message after a newline.
      if (msgColl.getMessageCount() > 0)
      {
          msg = e.getMessage() + '\n' + msgColl.getAllMessagesText();
      }
      throw new CantLoginException(msg);
    } catch (NegativeAcknowledgeException nak) {
      // On a negative answer, the connection is dropped unless sessionIsLoggedIn is set, and the
      // server's message number is kept in the exception.
      if (!sessionIsLoggedIn) {
          connection.disconnect();
      }
      String msg = nak.getMessage();
      if (msgColl.getMessageCount() > 0)
      {
          msg = nak.getMessage() + '\n' + msgColl.getAllMessagesText();
      }
      throw new CantLoginException(msg, nak.getMessageNumber());
    } finally {
      popErrorMessageListener();
    }
    // The tid for later commands comes from the result of the login.
    tid = result.getTID();
  }

  /*
   * Liest die erste Nachricht des Servers und prüft sie.
   */
  private void readInitialServerMessage(EDPConnection connection) throws CantBeginSessionException {
    // Lese erste Zeile (EKS-Nachricht)
    String line;
    try {
        // The first line must be the server greeting; if reading it fails, the connection is
        // closed before CantBeginSessionException is thrown.
        line = connection.getLine();
    } catch (ConnectionLostException cle) {
        connection.disconnect();
        throw new CantBeginSessionException(cle);
    }

    // Parse Nachricht
    String[] fields = EDPCmdParser.getCmdFields(line);

    // Unerwartete Nachricht?
    if (!EDPReceiveCommands.S.name().equals(fields[0])) {
      // A greeting whose first field is not the name of the S receive command also closes the
      // connection, and the exception text includes the whole line.
      connection.disconnect();
      throw new CantBeginSessionException("Unexpected Server Answer: " + line); //$NON-NLS-1$
    }
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#endSession()
   */
  public void endSession() {
    // Unless tids are reused, END goes out under tid "0".
    if (!reuseTID) {
        tid = "0";
    }
    try {
        // Failures of END are ignored, so a lost connection still reaches the disconnect below.
        result.processCommand(tid, EDPCmdBuilder
                .buildEND(tid));
    } catch (NegativeAcknowledgeException nak) {
        // opportunistic, no error handling.
    } catch (ConnectionLostException cle) {
        // opportunistic, no error handling.
    }

    if (connection != null)  {
        connection.disconnect();
    }
    // Reset whether or not reuseTID is on.
    tid = "0";
  }

  public void loginUser(EDPCredentialsProvider credentialsProvider) throws CantLoginException {
    // Logs in again over the existing connection; the null properties mean doEDPLogin stores
    // placeholder properties with empty mandant and app name.
    doEDPLogin(null, credentialsProvider);
  }

  public void loginWebUser(String username, String passwort) throws CantLoginException {
    // Web login without forced licence, so a terminal ID is computed.
    loginUser(new DefaultEDPCredentialsProvider(username,
                                                passwort,
                                                true, // webUser
                                                false // forceLicence
        ));
  }

  public void loginWebUser(EDPCredentialsProvider credentialsProvider) throws CantLoginException {
    doEDPLogin(null, credentialsProvider);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#isConnected()
   */
  public boolean isConnected() {
      // False before any beginSession, and false once the connection reports that it is no longer
      // connected.
      return connection != null && connection.isConnected();
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#isWebUserSession()
   */
  public boolean isWebUserSession() {
      return sessionIsWebLogin;
  }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#isLocalSession()
     */
    public boolean isLocalSession() {
        // Both location checks return false before the first login, so neither local nor remote is
        // reported.
        if (sessionConnectionProperties == null) {
            return false;
        }
        return !sessionConnectionProperties.isRemote();
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#isRemoteSession()
     */
    public boolean isRemoteSession() {
        if (sessionConnectionProperties == null) {
            return false;
        }
        return sessionConnectionProperties.isRemote();
    }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#startTransaction()
   */
  public void startTransaction() throws TransactionException {
    doTransaction("START"); //$NON-NLS-1$
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#commitTransaction()
   */
  public void commitTransaction() throws TransactionException {
    doTransaction("COMMIT"); //$NON-NLS-1$
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#abortTransaction()
   */
  public void abortTransaction() throws TransactionException {
    doTransaction("ABORT"); //$NON-NLS-1$
  }

  /*
   * interne Hilfsmethode für Transaktionen
   */
  private void doTransaction(String action) throws TransactionException {
    try {
      // Transaction commands always use tid "0" and leave the tid field unchanged; only a negative
      // answer is turned into TransactionException.
      result.processCommand("0", EDPCmdBuilder.buildTA("0", action)); //$NON-NLS-1$ //$NON-NLS-2$
    } catch (NegativeAcknowledgeException nak) {
      throw new TransactionException(nak);
    }
  }

  // Konstanten, die in den Sperr-Methoden verwendet werden
  private final String LOCKTYPE_APP = "APP"    ; //$NON-NLS-1$
  private final String LOCKTYPE_STRING = "STRING" ; //$NON-NLS-1$
  private final String LOCKMODE_UNLOCK = "UNLOCK" ; //$NON-NLS-1$

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#setAppLock(java.lang.String, de.dalrivex.ceks.jedp.EDPLockBehavior)
   */
  public void setAppLock(String lockName, EDPLockBehavior lockBehavior) throws LockException {
    // Application locks carry no lock mode; the behavior is sent in its string form.
    doLock(LOCKTYPE_APP, lockName, "", lockBehavior.toString()); //$NON-NLS-1$
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#setAppLock(java.lang.String)
   */
  public void setAppLock(String lockName) throws LockException {
    // Default behavior is EDPLockBehavior(0).
    setAppLock(lockName, new EDPLockBehavior(0));
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#releaseAppLock(java.lang.String)
   */
  public void releaseAppLock(String lockName) throws LockException {
    // Releasing sends UNLOCK as the mode and null as the behavior.
    doLock(LOCKTYPE_APP, lockName, LOCKMODE_UNLOCK, null);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#setStringLock(java.lang.String, java.lang.String, de.dalrivex.ceks.jedp.EDPLockBehavior)
   */
  public void setStringLock(String lockName, String lockMode, EDPLockBehavior lockBehavior) throws LockException {
    doLock(LOCKTYPE_STRING, lockName, lockMode, lockBehavior.toString());
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#setStringLock(java.lang.String)
   */
  public void setStringLock(String lockName) throws LockException {
    // Defaults: mode EXCLUSIVE and behavior EDPLockBehavior(0).
    setStringLock(lockName, "EXCLUSIVE", new EDPLockBehavior(0));
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#releaseStringLock(java.lang.String)
   */
  public void releaseStringLock(String lockName) throws LockException {
    doLock(LOCKTYPE_STRING, lockName, LOCKMODE_UNLOCK, null);
  }

  /*
   * interne Hilfsmethode für Lock-Funktionen
   */
  private void doLock(String lockType, String lockName, String lockMode, String lockBehaviorStr) throws LockException {
    try {
      // Lock commands, like transactions, always use tid "0"; a negative answer becomes
      // LockException.
      result.processCommand("0", EDPCmdBuilder.buildLCK("0", lockType, lockName, lockMode, lockBehaviorStr)); //$NON-NLS-1$ //$NON-NLS-2$
    } catch (NegativeAcknowledgeException nak) {
      throw new LockException(nak);
    }
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#breakOperation()
   */
  public void breakOperation() {
    // Uses sendAsyncCommand rather than processCommand, with tid "0", and leaves the tid field
    // unchanged.
    result.sendAsyncCommand(EDPCmdBuilder.buildBRQ("0")); //$NON-NLS-1$
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#createQuery()
   */
  public EDPQuery createQuery()  {
    EDPQueryImpl query = null;
    // With reuseTID, each query takes the next counter value, e.g. "2" then "3"; otherwise
    // EDPQueryImpl chooses its own tid. The session's listeners are copied to the query's result
    // set when the query is created.
    if (reuseTID) {
      currMaxTID++;
      query = new EDPQueryImpl(this, String.valueOf(currMaxTID), dataSetSize);
    } else {
      query = new EDPQueryImpl(this, dataSetSize);
    }

    // Übernehme Listener
    result.copyListeners(query.getResultSet());

    return query;
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#createEditor()
   */
  public EDPEditor createEditor() {
    // Unterstützt die EKS-Version Editoren?
    if (clientVersion < minEditorAPIVersion) {
        // Example: a session built with version 2.1 throws here while 2.2 passes; the check uses
        // the client version, not the server's.
        throw new EDPRuntimeException("Client version " + Double.toString(clientVersion)
                + " too small for Editors. Minimum: " + Double.toString(minEditorAPIVersion));
    }

    return createEditorImpl();
  }

  /*
   * Implementierung für "createEditor"
   */
  EDPEditorImpl createEditorImpl() {
    EDPEditorImpl editor;

    // Uses the same numbering as createQuery and shares currMaxTID, so within one session queries
    // and editors do not get the same tid from this counter.
    if (reuseTID) {
      currMaxTID++;
      editor = new EDPEditorImpl(this, String.valueOf(currMaxTID));
    } else {
      editor = new EDPEditorImpl(this);
    }
    result.copyListeners(editor.getResultSet());

    return editor;
  }

    public double getClientEDPVersion() {
        return clientVersion;
    }

    public String getEDPVersion() throws CantReadSettingException {
        // Each of these getters sends one show command for the named state and returns that row's
        // value field.
        return getSessionState(EDPSessionState.EDPVERSION);
    }

    public String getEKSVersion() throws CantReadSettingException {
        return getSessionState(EDPSessionState.EKSVERSION);
    }

    public String getABASVersion() throws CantReadSettingException {
        return getSessionState(EDPSessionState.ABASVERSION);
    }

    public String getABASVersionNumber() throws CantReadSettingException {
        return getSessionState(EDPSessionState.ABASVERSNUM);
    }

    public String getMandantName() throws CantReadSettingException {
        return getSessionState(EDPSessionState.MANDANT);
    }

    public String getMandantID() throws CantReadSettingException {
        return getSessionState(EDPSessionState.MANDNAME);
    }

    public String getMandantDir() throws CantReadSettingException {
        return getSessionState(EDPSessionState.MANDDIR);
    }

    public String getMandantDirUNC() throws CantReadSettingException {
        return getSessionState(EDPSessionState.MANDDIRUNC);
    }

    public String getHomeDir() throws CantReadSettingException {
        return getSessionState(EDPSessionState.HOMEDIR);
    }

    public String getHomeDirUNC() throws CantReadSettingException {
        return getSessionState(EDPSessionState.HOMEDIRUNC);
    }

    public String getPasswordRef() throws CantReadSettingException {
        return getSessionState(EDPSessionState.PWDREF);
    }

    public String getGUIDDESrvName() throws CantReadSettingException {
        return getSessionState(EDPSessionState.GUIDDESRVNAME);
    }

    public String getServerPID() throws CantReadSettingException {
        return getSessionState(EDPSessionState.SERVERPID);
    }

    public boolean isMaintMode() throws CantReadSettingException {
        // The state token is turned into a boolean by EDPTools.token2Boolean.
        return EDPTools.token2Boolean(getSessionState(EDPSessionState.MAINTMODE));
    }

    public void setVerwMode(int mode) throws InvalidSettingValueException {
        // Codes map 0 to EXT, 1 to REF, 2 to NUM and 3 to SW; any other code throws before the
        // server is asked.
        String verwModeStr;

        // ermittle String
        if (mode == 1) {
            verwModeStr = "REF"; //$NON-NLS-1$
        } else if (mode == 0) {
            verwModeStr = "EXT"; //$NON-NLS-1$
        } else if (mode == 2) {
            verwModeStr = "NUM"; //$NON-NLS-1$
        } else if (mode == 3) {
            verwModeStr = "SW"; //$NON-NLS-1$
        } else {
            throw new InvalidSettingValueException("setVerwMode: " + mode); //$NON-NLS-1$
        }

        // setze String
        setSessionOption(EDPSessionOption.VERWMODE, verwModeStr);
    }

    public int getVerwMode() throws CantReadSettingException {
        return getVerwMode(getSessionOption(EDPSessionOption.VERWMODE));
    }

    private int getVerwMode(String verwModeStr) {
        // Reverse mapping: any string other than REF, NUM or SW, including EXT, gives 0. The
        // argument must not be null, because equals is called on it.
        if (verwModeStr.equals("REF")) { //$NON-NLS-1$
            return 1;
        } else if (verwModeStr.equals("NUM")) { //$NON-NLS-1$
            return 2;
        } else if (verwModeStr.equals("SW")) { //$NON-NLS-1$
            return 3;
        }
        return 0;
    }

    public void setDecimalPoint(int decPoint) throws InvalidSettingValueException {
        // 1 becomes COMMA and 0 becomes PERIOD; other values throw.
        String decPointStr;
        // ermittle String
        if (decPoint == 1) {
            decPointStr = "COMMA"; //$NON-NLS-1$
        } else if (decPoint == 0) {
            decPointStr = "PERIOD"; //$NON-NLS-1$
        } else {
            throw new InvalidSettingValueException("setDecimalPoint: " + decPoint); //$NON-NLS-1$
        }

        // setze String
        setSessionOption(EDPSessionOption.DECIMALPOINT, decPointStr);
    }

    public int getDecimalPoint() throws CantReadSettingException {
        return getDecimalPoint(getSessionOption(EDPSessionOption.DECIMALPOINT));
    }

    private int getDecimalPoint(String decPointStr) {
        // Only COMMA gives 1.
        return decPointStr.equals("COMMA") ? 1 : 0; //$NON-NLS-1$
    }

  /**
   * dateMode2String throws for values other than 0, 1 and 2 before any command is sent.
   */
  public void setDateMode(int mode) throws InvalidSettingValueException {
    // ermittle String und setze ihn
    setSessionOption(EDPSessionOption.DATEMODE, dateMode2String(mode));
  }

  public int getDateMode() throws CantReadSettingException {
      return getDateMode(getSessionOption(EDPSessionOption.DATEMODE));
  }

  private int getDateMode(String dateModeStr) {
      // EKS4 gives 1 and SORT gives 2; anything else, including EKS, gives 0.
      if (dateModeStr.equals("EKS4")) { //$NON-NLS-1$
          return 1;
      } else if (dateModeStr.equals("SORT")) { //$NON-NLS-1$
          return 2;
      }
      return 0;
  }

  public void setFTMode(EDPFTextMode mode) throws InvalidSettingValueException {
      // The mode object supplies the server string itself, and getFTMode rebuilds a mode object
      // from the server's string.
      setSessionOption(EDPSessionOption.FTMODE, mode.toServerString());
  }

  public EDPFTextMode getFTMode() throws CantReadSettingException {
      String ftModeStr = getSessionOption(EDPSessionOption.FTMODE);
      return new EDPFTextMode(ftModeStr);
  }

    public void setLineBreak(int mode) throws InvalidSettingValueException {
        // 0 becomes LF and 1 becomes CRLF; other values throw.
        String lineBreakStr;
        // ermittle String
        if (mode == 0) {
            lineBreakStr = "LF"; //$NON-NLS-1$
        } else if (mode == 1) {
            lineBreakStr = "CRLF"; //$NON-NLS-1$
        } else {
            throw new InvalidSettingValueException("setLineBreak: " + mode); //$NON-NLS-1$
        }

        // setze String
        setSessionOption(EDPSessionOption.LINEBREAK, lineBreakStr);
    }

    public int getLineBreak() throws CantReadSettingException {
        return getLineBreak(getSessionOption(EDPSessionOption.LINEBREAK));
    }

    private int getLineBreak(String lineBreakStr) {
        // Only CRLF gives 1.
        return lineBreakStr.equals("CRLF") ? 1 : 0; //$NON-NLS-1$
    }

    public void setNumberMode(int mode) throws InvalidSettingValueException {
        // 0 becomes EKS, 1 RAW and 2 EXT; other values throw.
        String numModeStr;

        // ermittle String
        if (mode == 0) {
            numModeStr = "EKS"; //$NON-NLS-1$
        } else if (mode == 1) {
            numModeStr = "RAW"; //$NON-NLS-1$
        } else if (mode == 2) {
            numModeStr = "EXT"; //$NON-NLS-1$
        } else {
            throw new InvalidSettingValueException("setNumberMode: " + mode); //$NON-NLS-1$
        }

        // setze String
        setSessionOption(EDPSessionOption.NUMMODE, numModeStr);
    }

    public int getNumberMode() throws CantReadSettingException {
        return getNumberMode(getSessionOption(EDPSessionOption.NUMMODE));
    }

    private int getNumberMode(String numModeStr) {
        // RAW gives 1 and EXT gives 2; anything else gives 0.
        return numModeStr.equals("RAW") ? 1 : //$NON-NLS-1$
               numModeStr.equals("EXT") ? 2 : //$NON-NLS-1$
               0;
    }

    public void setBoolMode(int mode) throws InvalidSettingValueException {
        // 0 becomes EKS and 1 becomes NUM; other values throw.
        String boolModeStr;

        // ermittle String
        if (mode == 0) {
            boolModeStr = "EKS"; //$NON-NLS-1$
        } else if (mode == 1) {
            boolModeStr = "NUM"; //$NON-NLS-1$
        } else {
            throw new InvalidSettingValueException("setBoolMode: " + mode); //$NON-NLS-1$
        }

        // setze String
        setSessionOption(EDPSessionOption.BOOLMODE, boolModeStr);
    }

    public int getBoolMode() throws CantReadSettingException {
        return getBoolMode(getSessionOption(EDPSessionOption.BOOLMODE));
    }

    private int getBoolMode(String boolModeStr) {
        // Only NUM gives 1.
        return boolModeStr.equals("NUM") ? 1 : 0; //$NON-NLS-1$
    }

    public void setEnumMode(int mode) throws InvalidSettingValueException {
        // 0 becomes TEXT and 1 becomes CODE; other values throw.
        String enumModeStr;

        // ermittle String
        if (mode == 0) {
            enumModeStr = "TEXT"; //$NON-NLS-1$
        } else if (mode == 1) {
            enumModeStr = "CODE"; //$NON-NLS-1$
        } else {
            throw new InvalidSettingValueException("setEnumMode: " + mode); //$NON-NLS-1$
        }

        // setze String
        setSessionOption(EDPSessionOption.ENUMMODE, enumModeStr);
    }

    public int getEnumMode() throws CantReadSettingException {
        return getEnumMode(getSessionOption(EDPSessionOption.ENUMMODE));
    }

    private int getEnumMode(String enumModeStr) {
        return enumModeStr.equals("CODE") ? 1 : 0; //$NON-NLS-1$
    }

    private int str2DisplayMode(String displayModeStr) {
        // OPERATING gives 0 and OUTPUT gives 1; every other string gives 2.
        return displayModeStr.equals("OPERATING") ? 0 : //$NON-NLS-1$
               displayModeStr.equals("OUTPUT") ? 1 : //$NON-NLS-1$
               2;
    }

public int getDisplayMode() throws CantReadSettingException {
    return str2DisplayMode(getSessionOption(EDPSessionOption.DISPLAYMODE));
}

    private String displayMode2Str(int mode) {
        // Out-of-range codes do not throw here: 1 gives OUTPUT, 2 gives UNIVERSAL, and any other
        // value, e.g. 7, gives OPERATING.
        return (mode == 1 ? "OUTPUT" : //$NON-NLS-1$
            (mode == 2 ? "UNIVERSAL" : //$NON-NLS-1$
                "OPERATING")); //$NON-NLS-1$
    }

    public void setDisplayMode(int mode) {
        // Uses the literal option name rather than the enum constant.
        setSessionOption("DISPLAYMODE", //$NON-NLS-1$
                displayMode2Str(mode));
    }

  public void setFOPMode(boolean fopMode) {
      // The boolean goes through EDPTools in both directions: boolean2Token when writing and
      // token2Boolean when reading.
      setSessionOption(EDPSessionOption.FOPMODE, EDPTools.boolean2Token(fopMode));
  }

  public boolean getFOPMode() throws CantReadSettingException {
      return EDPTools.token2Boolean(getSessionOption(EDPSessionOption.FOPMODE));
  }

    public void setEKSLanguage(String lang) {
        setSessionOption(EDPSessionOption.LANG, lang);
    }

    public String getEKSLanguage() throws CantReadSettingException {
        return getSessionOption(EDPSessionOption.LANG);
    }

    public String getLanguageISO() throws CantReadSettingException {
        return getSessionOption(EDPSessionOption.LANGISO);
    }

    public String getLanguageCode() throws CantReadSettingException {
        return getSessionOption(EDPSessionOption.LANGCODE);
    }

    public void setVariableLanguage(EDPVariableLanguage lang) {
        // The language object's code is what the server receives; forLangCode maps the code back
        // when it is read.
        setSessionOption(EDPSessionOption.VARLANG, lang.getLangCode());
    }

    public EDPVariableLanguage getVariableLanguage() throws CantReadSettingException {
        return EDPVariableLanguage.forLangCode(getSessionOption(EDPSessionOption.VARLANG));
    }

    public String getWebUser() throws CantReadSettingException {
        return getSessionState(EDPSessionState.WEBUSER);
    }

    public String getOperatorCode() throws CantReadSettingException {
        return getSessionState(EDPSessionState.OPERATORCODE);
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setLockBehavior(de.dalrivex.ceks.jedp.EDPLockBehavior)
     */
    public void setLockBehavior(EDPLockBehavior behavior) {
        // The behavior is sent in its string form and rebuilt from that string in getLockBehavior.
        setSessionOption(EDPSessionOption.LOCKBEHAVIOR, behavior.toString());
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getLockBehavior()
     */
    public EDPLockBehavior getLockBehavior() throws CantReadSettingException {
        return new EDPLockBehavior(getSessionOption(EDPSessionOption.LOCKBEHAVIOR));
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setSessionTag(java.lang.String)
     */
    public void setSessionTag(String tag) {
        // Affects only loggers created afterwards; an existing logger received the tag as it was
        // when logging started.
        sessionTag = tag;
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getSessionTag()
     */
    public String getSessionTag() {
        return sessionTag;
    }

    public void setFlag(int flag, boolean state) {
        // Setze TID auf abgebrochene Operation
        if (!reuseTID) {
            // Test flags use the TESTFLAG option with the flag number as an extra argument; a
            // negative answer becomes the unchecked CantChangeSettingError.
            tid = "0";
        }

        try {
            result.processCommand(tid, EDPCmdBuilder.buildSET(tid,
                    "TESTFLAG", String.valueOf(flag), EDPTools.boolean2Token(state))); //$NON-NLS-1$
        } catch (NegativeAcknowledgeException nak) {
            throw new CantChangeSettingError(nak);
        }
        tid = result.getTID();
    }

    public boolean isFlagSet(int flag) throws CantReadSettingException {

        if (!reuseTID) {
            tid = "0";
        }

        try {
            result.processCommand(tid, EDPCmdBuilder.buildSHO(tid,
                    "TESTFLAG", String.valueOf(flag), false)); //$NON-NLS-1$
        } catch (NegativeAcknowledgeException nak) {
            throw new CantReadSettingException(nak);
        }

        // The first answer row must exist; field 3 of that row holds the flag state.
        if (!result.moveNext()) {
            throw new CantReadSettingException("moveNext: No Data"); //$NON-NLS-1$
        }
        tid = result.getTID();

        return EDPTools.token2Boolean(result.getFieldVal(3));
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setCharSet(int)
     */
    public void setCharSet(int mode) throws InvalidSettingValueException {
        // 0 becomes EKS, 1 ISO8859 and 2 ANSI; the codes 5, 8 and 9 from the constructor's range
        // throw here.
        String charSetStr;

        // ermittle String
        if (mode == 0) {
            charSetStr = "EKS"; //$NON-NLS-1$
        } else if (mode == 1) {
            charSetStr = "ISO8859"; //$NON-NLS-1$
        } else if (mode == 2) {
            charSetStr = "ANSI"; //$NON-NLS-1$
        } else {
            throw new InvalidSettingValueException("setCharSet: " + String.valueOf(mode)); //$NON-NLS-1$
        }

        // interne Session-Optione setzen
        setSessionOption("CHARSET", charSetStr);
    }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#getCharSet()
   */
  public int getCharSet() throws CantReadSettingException {
    // lese Session-Option aus dem Server aus und ermittle Integer
    String charSetStr = getSessionOption("CHARSET"); //$NON-NLS-1$
    // Both ISO8859 and ISO8859-1 read back as 1; strings not listed, including EKS, give 0.
    if (charSetStr.equals("ISO8859") || charSetStr.equals("ISO8859-1")) { //$NON-NLS-1$ //$NON-NLS-2$
        return 1;
    } else if (charSetStr.equals("ISO8859-5")) { //$NON-NLS-1$
        return 5;
    } else if (charSetStr.equals("ISO8859-9")) { //$NON-NLS-1$
        return 9;
    } else if (charSetStr.equals("ANSI")) { //$NON-NLS-1$
        return 2;
    } else if (charSetStr.equals("UTF-8")) { //$NON-NLS-1$
        return 8;
    }
    return 0;
  }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getOneTimePWD()
     */
    public String getOneTimePWD() throws CantReadSettingException {
        // clone calls this for versions of 3.11 and more, except for web logins.
        return getSessionOption("ONETIMEPWD"); //$NON-NLS-1$
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getNewVersionString()
     */
    public String getNewVersionString() throws CantReadSettingException {
        return getSessionOption("NEWVERSSTR"); //$NON-NLS-1$
    }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#getDate()
   */
  public String getDate() throws CantReadSettingException {
    return getSessionState(EDPSessionState.DATE);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#getDate(int)
   */
  public String getDate(int dateMode) throws CantReadSettingException, InvalidSettingValueException {
    // The option name is the DATE constant's string form followed by the mode string in
    // parentheses, e.g. (SORT) for mode 2; an invalid mode throws before any command is sent.
    return getSessionOption(EDPSessionState.DATE.toString() + "(" + dateMode2String(dateMode) + ")");
  }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getDBClientID()
     */
    public String getDBClientID() throws CantReadSettingException {
        return getSessionState(EDPSessionState.DBCLIENTID);
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#executeShell(java.lang.String)
     */
    public int executeShell(String cmd) throws CantExecuteShellException {
        // Runs the shell command without passing the password down.
        return executeShell(cmd, false);
    }

    /** @see de.dalrivex.ceks.jedp.EDPSession#executeShell(String, boolean) */
    public int executeShell(String cmd, boolean passDownPWD) throws CantExecuteShellException {
        // Unless tids are reused, the shell command runs under tid "0".
        if (!reuseTID)
        {
          tid = "0"; //$NON-NLS-1$
        }
        try {
            // The password is passed down to the shell only when passDownPWD is true; the last
            // argument is always false here.
            result.processCommand(tid, EDPCmdBuilder.buildXSH(tid,
                                                 cmd,
                                                 passDownPWD,
                                                 false));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantExecuteShellException(nak);
        }

        // The exit status is field 1 of the first answer row; a value that is not a number, e.g.
        // "abc", throws with the raw text included.
        if (!result.moveNext()) {
            throw new CantExecuteShellException("moveNext: No Data");
        }

        tid = result.getTID();
        try {
            return Integer.parseInt(result.getFieldVal(1));
        } catch (NumberFormatException exc) {
            throw new CantExecuteShellException("invalid shell exit status: " + result.getFieldVal(1));
        }
    }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#getSessionOption(String)
   */
  public String getSessionOption(String optionName) throws CantReadSettingException {
    // Null and empty names throw before anything is sent; getAllSessionOptions uses the empty name
    // for its full listing.
    if ((optionName == null) || (optionName.equals(""))) {
        throw new CantReadSettingException("optionName is missing");
    }

    // Setze TID auf abgebrochene Operation
    if (!reuseTID) {
        tid = "0";
    }

    try {
        result.processCommand(tid, EDPCmdBuilder.buildSHO(tid, optionName, false));
    } catch (NegativeAcknowledgeException nak) {
        throw new CantReadSettingException(nak);
    }

    // Only the first row is read; its field 2 is the value, and the tid is taken from the result
    // after that row has been read.
    if (!result.moveNext()) {
        throw new CantReadSettingException("moveNext(SHO): No Data"); //$NON-NLS-1$
    }
    tid = result.getTID();
    return result.getFieldVal(2);
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#getSessionOption(EDPSessionOption)
   */
  public String getSessionOption(EDPSessionOption option) throws CantReadSettingException {
    // Enum constants are sent by their name().
    return getSessionOption(option.name());
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#getSessionState(EDPSessionState)
   */
  public String getSessionState(EDPSessionState state) throws CantReadSettingException {
    // States and options share the same show command, with the state's name() used as the option
    // name.
    return getSessionOption(state.name());
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#getAllSessionOptions()
   */
  public Map<String, String> getAllSessionOptions() throws CantReadSettingException {
    // Setze TID auf abgebrochene Operation
    if (!reuseTID)
    {
      tid = "0";
    }

    // Sende Befehl
    try {
      // An empty option name asks for every option, one row each.
      result.processCommand(tid, EDPCmdBuilder.buildSHO(tid, "", false));
    } catch (NegativeAcknowledgeException nak) {
      throw new CantReadSettingException(nak);
    }

    // Optionen in Map übernehmen
    HashMap<String, String> sessionOptions = new HashMap<String, String>();
    // Each row is stored as name (field 1) to value (field 2); a repeated name keeps its last
    // value, and no rows give an empty map. The tid is updated only after all rows have been read.
    while (result.moveNext()) {
      sessionOptions.put(result.getFieldVal(1), result.getFieldVal(2));
    }
    tid = result.getTID();

    return sessionOptions;
  }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#enableNotes(boolean)
     */
    public void enableNotes(boolean enable) {
        setSessionOption(EDPSessionOption.SHOWNOTES, String.valueOf(enable));
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#notesEnabled()
     */
    public boolean notesEnabled() throws CantReadSettingException {
        // Any value other than "1" counts as disabled.
        return getSessionOption(EDPSessionOption.SHOWNOTES).equals("1");
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#enableTextMessages(boolean)
     */
    public void enableTextMessages(boolean enable) {
        setSessionOption(EDPSessionOption.SHOWTEXT, String.valueOf(enable));
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#textMessagesEnabled()
     */
    public boolean textMessagesEnabled() throws CantReadSettingException {
        return getSessionOption(EDPSessionOption.SHOWTEXT).equals("1");
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#enableLongLockMessages(boolean)
     */
    public void enableLongLockMessages(boolean longMessages) {
        setSessionOption(EDPSessionOption.LONGLOCKMSG, String.valueOf(longMessages));
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#longLockMessagesEnabled()
     */
    public boolean longLockMessagesEnabled() throws CantReadSettingException {
        return getSessionOption(EDPSessionOption.LONGLOCKMSG).equals("1");
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getUpdateMode()
     */
    public String getUpdateMode() throws CantReadSettingException {
        return getSessionOption(EDPSessionOption.UPDATEMODE);
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setUpdateMode(String)
     */
    public void setUpdateMode(String updateMode) throws InvalidSettingValueException {
        setSessionOption(EDPSessionOption.UPDATEMODE, updateMode);
    }

    public EDPStoreRowMode getStoreRowMode() throws CantReadSettingException {
        // forModeStr turns the server string into the enum, and getModeStr turns it back.
        return EDPStoreRowMode.forModeStr(getSessionOption(EDPSessionOption.STOREROWMODE));
    }

    public void setStoreRowMode(EDPStoreRowMode mode) {
        setSessionOption(EDPSessionOption.STOREROWMODE, mode.getModeStr());
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getSessionOptions()
     */
    public EDPSessionOptions getSessionOptions() throws CantReadSettingException {
        // Abbruch, wenn noch nicht verbunden
        if (isConnected()) {
            // Lese Verbindungsoptionen von Server
            int displayMode = (clientVersion >=3.24) ? getDisplayMode() : 0;
            // Display mode is read with its own command before the full listing, and only for
            // versions of 3.24 or more; older versions use 0.
            EDPSessionOptions options = new EDPSessionOptions(displayMode);
            // Every further value comes from this one listing, so each key used below must be
            // present; a missing key reaches equals or a string mapper as null and throws.
            Map<String, String> allOptions = getAllSessionOptions();

            // Lese einzelne Optionen von Server
            options.setBoolMode(getBoolMode     (allOptions.get(EDPSessionOption.BOOLMODE.name())));
            options.setDateMode(getDateMode     (allOptions.get(EDPSessionOption.DATEMODE.name())));
            options.setEnumMode(getEnumMode     (allOptions.get(EDPSessionOption.ENUMMODE.name())));
            options.setRefMode (getVerwMode     (allOptions.get(EDPSessionOption.VERWMODE.name())));
            // Number mode is kept when the display mode is 0 or the number mode is not 0; decimal
            // point is kept only when both are 0. Example: display 1 with number 0 keeps neither,
            // and display 1 with number 2 keeps only the number mode.
            int numberMode = getNumberMode(allOptions.get(EDPSessionOption.NUMMODE.name()));
            // Number und DecimalPoint nur abhängig vom Anzeige- und Zahlenmodus übernehmen
            if ((displayMode == 0) || (numberMode != 0)) {
                options.setNumberMode(numberMode);
            }
            if ((displayMode == 0) && (numberMode == 0)) {
                options.setDecimalPoint (getDecimalPoint(allOptions.get(EDPSessionOption.DECIMALPOINT.name())));
            }

            options.setFOPMode       (EDPTools.token2Boolean(allOptions.get(EDPSessionOption.FOPMODE.name())));
            options.setFTextMode     (new EDPFTextMode(allOptions.get(EDPSessionOption.FTMODE.name())));
            options.setLineBreak     (getLineBreak  (allOptions.get(EDPSessionOption.LINEBREAK.name())));
            options.setLockBehavior  (new EDPLockBehavior(allOptions.get(EDPSessionOption.LOCKBEHAVIOR.name())));
            options.setOperatingLanguage  (allOptions.get(EDPSessionOption.LANG.name()));
            options.setVariableLanguage  (EDPVariableLanguage.forLangCode(allOptions.get(EDPSessionOption.VARLANG.name())));
            options.setUpdateMode (allOptions.get(EDPSessionOption.UPDATEMODE.name()));
            options.enableLongLockMessages (allOptions.get(EDPSessionOption.LONGLOCKMSG.name()).equals("1"));
            options.enableNotes (allOptions.get(EDPSessionOption.SHOWNOTES.name()).equals("1"));
            options.enableTextMessages (allOptions.get(EDPSessionOption.SHOWTEXT.name()).equals("1"));

            // Liefere Ladungsergebnis zurück
            return options;
        } else {
        // Null when not connected.
        return null;
    }
  }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setSessionOptions(EDPSessionOptions)
     */
    public void setSessionOptions(EDPSessionOptions sessionOptions) throws InvalidSettingValueException {
    // Werte übernehmen
    if (sessionOptions != null) {

        // Setze Anzeige-Modus
        int displayMode = 0;
        // Display mode is set first and only for versions of 3.24 or more; for lower versions it
        // stays 0 in the conditions below.
        if (clientVersion >=3.24) {
            displayMode = sessionOptions.getDisplayMode();
            setDisplayMode(displayMode);
        }

        // Setze EKS-Einstellungen
        setBoolMode(sessionOptions.getBoolMode());
        setDateMode(sessionOptions.getDateMode());
        setVerwMode(sessionOptions.getRefMode());
        setEnumMode(sessionOptions.getEnumMode());
        // Number und DecimalPoint nur abhängig vom Anzeige- und Zahlenmodus setzen
        int numberMode = sessionOptions.getNumberMode();
        // Same conditions as in getSessionOptions, so an option set read from one session is
        // written back under the same rules.
        if ((displayMode == 0) || (numberMode != 0)) {
            setNumberMode(numberMode);
        }
        if ((displayMode == 0) && (numberMode == 0)) {
            setDecimalPoint (sessionOptions.getDecimalPoint());
        }

        // From here, FOP mode, line break and the three message switches are always written; text
        // mode, lock behavior, both languages and update mode are written only when non-null.
        setFOPMode       (sessionOptions.getFOPMode());

        // Formatted Text Mode nur setzen, wenn vorhanden
        if (sessionOptions.getFTextMode() != null) {
            setFTMode       (sessionOptions.getFTextMode());
        }

        setLineBreak     (sessionOptions.getLockBehavior() == null ? sessionOptions.getLineBreak() : sessionOptions.getLineBreak());

        // Das Lock-Behavior nur setzen, wenn es in den Optionen enthalten ist
        if (sessionOptions.getLockBehavior() != null) {
            setLockBehavior  (sessionOptions.getLockBehavior());
        }

        if (sessionOptions.getOperatingLanguage() != null) {
            setEKSLanguage  (sessionOptions.getOperatingLanguage());
        }
        if (sessionOptions.getVariableLanguage() != null) {
            setVariableLanguage(sessionOptions.getVariableLanguage());
        }
        if (sessionOptions.getUpdateMode() != null) {
            setUpdateMode(sessionOptions.getUpdateMode());
        }
        enableLongLockMessages(sessionOptions.longLockMessagesEnabled());
        enableNotes            (sessionOptions.notesEnabled());
        enableTextMessages  (sessionOptions.textMessagesEnabled());
    }
  }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setSessionOption(String, String)
     */
    public void setSessionOption(String optionName, String optionVal) {
      // Setze TID auf abgebrochene Operation
      if (!reuseTID)
      {
        // A negative answer becomes the unchecked CantChangeSettingError, so this method declares
        // no checked exception; the tid is taken from the result only on success.
        tid = "0"; //$NON-NLS-1$
      }
      try {
        result.processCommand(tid, EDPCmdBuilder.buildSET(tid, optionName, optionVal));
      } catch (NegativeAcknowledgeException nak)  {
        throw new CantChangeSettingError(nak);
      }
      tid = result.getTID();
    }

  public void setSessionOption(EDPSessionOption option, String optionVal)  {
    setSessionOption(option.name(), optionVal);
  }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setErrorMessageListener(EDPMessageListener)
     */
    public void setErrorMessageListener(EDPMessageListener listener) {
        // All listener methods delegate to the shared result set, so listeners set here also apply
        // to login and option commands, and these are the listeners that createQuery, createEditor
        // and doClone copy.
        result.setErrorMessageListener(listener);
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getErrorMessageListener()
     */
    public EDPMessageListener getErrorMessageListener() {
        return result.getErrorMessageListener();
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#pushErrorMessageListener(EDPMessageListener)
     */
    public void pushErrorMessageListener(EDPMessageListener listener) {
        // Push and pop work as a stack; doEDPLogin, for example, uses them to install its
        // collector only for the time of the login.
        result.pushErrorMessageListener(listener);
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#popErrorMessageListener()
     */
    public void popErrorMessageListener() {
        result.popErrorMessageListener();
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#resetErrorMessageListener()
     */
    public void resetErrorMessageListener() {
        result.resetErrorMessageListener();
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setStatusMessageListener(EDPMessageListener)
     */
    public void setStatusMessageListener(EDPMessageListener listener) {
        result.setStatusMessageListener(listener);
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getStatusMessageListener()
     */
    public EDPMessageListener getStatusMessageListener() {
        return result.getStatusMessageListener();
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#pushStatusMessageListener(EDPMessageListener)
     */
    public void pushStatusMessageListener(EDPMessageListener listener) {
        result.pushStatusMessageListener(listener);
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#popStatusMessageListener()
     */
    public void popStatusMessageListener() {
        result.popStatusMessageListener();
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#resetStatusMessageListener()
     */
    public void resetStatusMessageListener() {
        result.resetStatusMessageListener();
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setTextMessageListener(EDPMessageListener)
     */
    public void setTextMessageListener(EDPMessageListener listener) {
        result.setTextMessageListener(listener);
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getTextMessageListener()
     */
    public EDPMessageListener getTextMessageListener() {
        return result.getTextMessageListener();
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#pushTextMessageListener(EDPMessageListener)
     */
    public void pushTextMessageListener(EDPMessageListener listener) {
        result.pushTextMessageListener(listener);
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#popTextMessageListener()
     */
    public void popTextMessageListener() {
        result.popTextMessageListener();
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#resetTextMessageListener()
     */
    public void resetTextMessageListener() {
        result.resetTextMessageListener();
    }

  private EDPLogger log;

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#loggingOn(java.lang.String)
   */
  public boolean loggingOn(String logFileName) {
    // Any previous logger is closed first, so if the file cannot be opened, logging stays off and
    // false is returned.
    loggingOff();
    try {
        // The file is opened in append mode.
        Writer logFileWriter = new FileWriter(logFileName, true);
        return loggingOn(logFileWriter);
    }
    catch (IOException e) {
        return false;
    }
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#loggingOn(java.io.Writer)
   */
  public boolean loggingOn(Writer logWriter) {
    loggingOff();
    // The logger receives the session tag as it is at this moment.
    log = new EDPLogger(logWriter, sessionTag);
    // Setze Logger der Connection
    if (connection != null)  {
      connection.setLogger(log);
    }
    // Even when no connection (yet) returns "TRUE". Future connection
    // might get logging
    return true;
  }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#loggingOff()
   */
  public void loggingOff() {
    // Logging der Connection beenden und Logger schließen
    if (connection != null) {
        // The connection stops logging before the logger is closed.
        connection.loggingOff();
    }
    if (log != null) {
      log.close();
    }
    log = null;
  }

  /*
   * Erzeuge Arbeitsplatz-ID bzw. Terminal-ID für eine Session.
   */
  private String getTerminalID(String username, String passwort, boolean remote) {
    // Versuche eine Terminal-ID über die Passwort-Information zu ermitteln
    // (Terminal-ID durch '#' abgetrennt).
    if ((passwort != null) && (!passwort.equals(""))) {
      // A password with '#' at index 14 and at least one character after it gives "-". A non-empty
      // password without that pattern skips the environment checks below and goes straight to the
      // generated ID.
      int termidPos = passwort.indexOf('#');
      if ((termidPos == 14) && (passwort.length() > 15)) {
          return "-";
      }
    }
    // Wenn kein Passwort angegeben ist, kann bei lokalen Verbindungen die
    // DVEDEP-Variable eine Terminal-ID enthalten; sonst wird DISPLAY verwendet.
    else if (!remote) {
      // Only for local sessions with an empty or null password; a SecurityException while reading
      // these values is ignored, and the generated ID is used.
      try {
        String dvedep = System.getenv("DVEDEP"); //$NON-NLS-1$
        if (dvedep != null) {
          // DVEDEP with the same '#' pattern also gives "-".
          int termidPos = dvedep.indexOf('#');
          if ((termidPos == 14) && (dvedep.length() > 15)) {
              return "-";
          }
        }
        // DISPLAY comes from the environment, else from a system property; it is used only if a
        // ':' appears after the first character, e.g. "host:0" qualifies but ":0" does not.
        String display = System.getenv("DISPLAY"); //$NON-NLS-1$
        if (display == null) {
            display = System.getProperty("DISPLAY"); //$NON-NLS-1$
        }
        if ((display != null) && (display.indexOf(':') > 0)) {
            return display;
        }
      } catch (SecurityException exc) {
        // ignoriert
      }
    }

    // Erzeuge interne Terminal-ID
    if (username.equals("")) {
        // Generated ID: the short host name, ':' and the hash of the user name, or of the password
        // when the user name is empty; e.g. user "a" on host ws1 gives "ws1:97".
        return getLocalHostName() + ":" + passwort.hashCode();
    }
    return getLocalHostName() + ":" + username.hashCode();
  }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setDataSetSize(int)
     */
    public void setDataSetSize(int dataSetSize) {
        // Values below 1, e.g. 0 or -5, become 1.
        if (dataSetSize < 1) {
            dataSetSize = 1;
        }
        this.dataSetSize = dataSetSize;
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getDataSetSize()
     */
    public int getDataSetSize() {
        return dataSetSize;
    }

  /**
   * @see de.dalrivex.ceks.jedp.EDPSession#reuseTID(boolean)
   */
  public void reuseTID(boolean flag) {
    // Ignored while connected; otherwise the flag is stored and tid is set to "1", whether the
    // flag is true or false.
    if (isConnected())  {
      // do nothing
    } else {
      reuseTID = flag;
      tid = "1";
    }
  }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#setConnectTimeout(int)
     */
    public void setConnectTimeout(int timeout) {
        // Affects only connections opened afterwards.
        connectTimeout = timeout;
    }

    /**
     * @see de.dalrivex.ceks.jedp.EDPSession#getConnectTimeout()
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    EDPConnection getConnection() {
        // Null until connect has read a valid greeting.
        return connection;
    }

  /**
   * Set in connect only after the greeting has been read; isConnected, the logging methods and
   * endSession all check it for null.
   */
  private EDPConnection connection;

    /*
     * interne Helfsfunktion zum konvertieren eines charsetNum in einen euqivalenten String
     */
    private String charset2encname(int charset) throws UnsupportedEncodingException {
        // ermittle String aufgrund des Charsets
        if (charset == 8) { // UTF-8
            // Java encoding names for the connection; codes other than 1, 2, 5, 8 and 9 throw.
            return "UTF-8"; //$NON-NLS-1$
        } else if (charset == 1) { // ISO8859-1 (HEX 'E4' == '&auml;' (kleines 'a' mit 'ae') )
            return "ISO-8859-1"; //$NON-NLS-1$
        } else if (charset == 5) { // ISO8859-5 (Kyrillisch)
            return "ISO-8859-5"; //$NON-NLS-1$
        } else if (charset == 9) { // ISO8859-9 (wie ISO8859-1, nur statt isl. Buchstaben türkische Sonderzeichen)
            return "ISO-8859-9"; //$NON-NLS-1$
        } else if (charset == 2) { // Windows 1252 / CP1252 (HEX 'E4' == '&auml;' (kleines 'a' mit 'ae') )
            return "CP1252"; //$NON-NLS-1$
        } else {
            throw new UnsupportedEncodingException();
        }
    }

    /*
     * interne Helfsfunktion zum konvertieren eines charsetNum in einen euqivalenten EDP-String
     */
    private String charset2edpname(int charset) throws UnsupportedEncodingException {
        // ermittle String aufgrund des Charsets
        if (charset == 8) { // UTF-8
            // Server-side names for the same codes; for codes 1, 5 and 9 they have no hyphen after
            // ISO, and code 2 becomes ANSI instead of CP1252.
            return "UTF-8"; //$NON-NLS-1$
        } else if (charset == 1) { // ISO8859-1 (HEX 'E4' == '&auml;' (kleines 'a' mit 'ae') )
            return "ISO8859-1"; //$NON-NLS-1$
        } else if (charset == 5) { // ISO8859-5 (Kyrillisch)
            return "ISO8859-5"; //$NON-NLS-1$
        } else if (charset == 9) { // ISO8859-9 (wie ISO8859-1, nur statt isl. Buchstaben türkische Sonderzeichen)
            return "ISO8859-9"; //$NON-NLS-1$
        } else if (charset == 2) { // Windows 1252 / CP1252
            return "ANSI"; //$NON-NLS-1$
        } else {
            throw new UnsupportedEncodingException();
        }
    }

  /**
   * interne Helfsfunktion zum setzen des DateMode
   */
  private String dateMode2String(int dateMode) throws InvalidSettingValueException {
    // Shared by setDateMode and getDate(int): 0 becomes EKS, 1 EKS4 and 2 SORT; other values
    // throw.
    String dateModeStr;

    // ermittle String
    if (dateMode == 0) {
        dateModeStr = "EKS"; //$NON-NLS-1$
    } else if (dateMode == 1) {
        dateModeStr = "EKS4"; //$NON-NLS-1$
    } else if (dateMode == 2) {
        dateModeStr = "SORT"; //$NON-NLS-1$
    } else {
        throw new InvalidSettingValueException("setDateMode: " + dateMode); //$NON-NLS-1$
    }
    return dateModeStr;
  }

  /*
   * lies den lokalen Hostnamen aus.
   */
  private String getLocalHostName() {
    try {
      // The domain part is cut off at the first dot, e.g. "ws1.intra" becomes "ws1"; if the local
      // host cannot be resolved, "localhost" is returned.
      String hostname = InetAddress.getLocalHost().getHostName();
      // Domain-Anteil des Namens abschneiden
      int dotPos = hostname.indexOf('.');
      if (dotPos >= 0) {
          hostname = hostname.substring (0, dotPos);
      }
      return hostname;
    } catch (UnknownHostException exc) {
        return "localhost";
    }
  }

  /*
   * lies die lokale IP-Adresse aus.
   */
  private String getLocalIPAddr() {
    try {
      // Falls back to the loopback literal when the local host cannot be resolved.
      return InetAddress.getLocalHost().getHostAddress();
    } catch (UnknownHostException exc) {
        return "127.0.0.1";
    }
  }

    /**
     * Filled in the constructor only when HOMESRC is non-empty.
     */
    private StackTraceElement[] creationStack;
    
    /**
     * Returns the creation stack trace for this object. This is only filled with some useful information
     * if the object was created e.g. in a HOMESRC environment. In other environments, this method will 
     * return <code>null</code>.
     * 
     * @return the creation stacktrace of the object or <code>null</code>.
     */
    protected StackTraceElement[] getCreationStackTrace() {
        return creationStack;
    }
    
    /**
     * Ends the session when this object is gc'ed. This is just a safety net: It is better to
     * call {@link #endSession()} explicitly! Nevertheless this is quite in place, as with the
     * current transaction control implementation, it is not detected, when a Session has
     * no query/editor associated any longer, as it is the
     * case here:
     *
     * <pre>query = session.createQuery();
     * // do something with the query ...
     * query = null;
     * session.commitTransaction();
     * ...
     * session.endSession();
     * session = null;
     * </pre>
     *
     * Nevertheless it is highly recommended to call endSession()
     * in order to make sure, the server side session is closed correctly!
     */
    protected void finalize() throws Throwable {
        try {
            // Ends a session that is still connected; any exception is swallowed, so the
            // superclass finalizer always runs.
            if (isConnected()) {
                endSession();
            }
        } catch (Exception e) {
            // ignored
        } finally {
            super.finalize();
        }
    }
}

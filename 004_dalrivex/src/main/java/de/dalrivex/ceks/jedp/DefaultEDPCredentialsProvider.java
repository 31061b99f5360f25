package de.dalrivex.ceks.jedp;

/*
 * This class provides the default credentials to the eDP2 server.
 * This class should be used to store the client logon identification.
 */
public class DefaultEDPCredentialsProvider implements EDPCredentialsProvider {

    /**
     * All fields are final, so an instance does not change after construction. userName may be
     * null, as the password-only constructor shows.
     */
    protected final String userName;
    /**
     * The password is stored as given and getPassword() returns that same value.
     */
    protected final String password;
    protected final boolean webLogin;
    protected final String webApplication;
    protected final boolean forceLicence;

    /**
     * creates a logon object - without logon name, without web logon and without Web Application.
     *
     * @param password the password
     */
    public DefaultEDPCredentialsProvider(String password) {
        // No user name is given, so userName stays null. webLogin and forceLicence are false, and
        // webApplication is null.
        this(null, password, false, false);
    }

    /**
     * creates a logon object - without web logon and without Web Application.
     *
     * @param userName the user name
     * @param password the password
     */
    public DefaultEDPCredentialsProvider(String userName, String password) {
        this(userName, password, false, false);
    }

    /**
     * Creates a logon object - without Web Application.
     *
     * @param userName the user name
     * @param password the password
     * @param webLogin decides if we are logging on using a web application server or not
     */
    public DefaultEDPCredentialsProvider(String userName, String password, boolean webLogin) {
        // forceLicence defaults to false and webApplication to null on this path.
        this(userName, password, webLogin, false);
    }

    /**
     * Creates a logon object - without Web Application.
     *
     * @param userName the user name
     * @param password the password
     * @param webLogin decides if we are logging on using a web application server or not
     * @param forceLicence whether the session should remain the only connected session
     */
    public DefaultEDPCredentialsProvider(String userName, String password, boolean webLogin, boolean forceLicence) {
        // webApplication is left null whenever this constructor is used.
        this(userName, password, webLogin, null, forceLicence);
    }

    /**
     * Creates a logon object.
     *
     * @param userName the user name
     * @param password the password
     * @param webLogin decides if we are logging on using a web application server or not
     * @param webApplication Web Application
     */
    public DefaultEDPCredentialsProvider(String userName, String password, boolean webLogin, String webApplication) {
        // Passes the web application through and leaves forceLicence false.
        this(userName, password, webLogin, webApplication, false);
    }

    /**
     * Creates a logon object.
     *
     * @param userName the user name
     * @param password the password
     * @param webLogin decides if we are logging on using a web application server or not
     * @param webApplication Web Application
     * @param forceLicence whether the session should remain the only connected session
     */
    public DefaultEDPCredentialsProvider(String userName, String password, boolean webLogin, String webApplication, boolean forceLicence) {
        // Every constructor ends here. Values are stored without checks, so a null user name,
        // password or web application passes through unchanged to the getters.
        this.userName = userName;
        this.password = password;
        this.webLogin = webLogin;
        this.webApplication = webApplication;
        this.forceLicence = forceLicence;
    }

    /**
     * Returns the password.
     *
     * @return password
     */
    @Override
    public String getPassword() {
        return password;
    }

    /**
     * Returns the user name.
     *
     * @return user
     */
    @Override
    public String getUserName() {
        return userName;
    }

    /**
     * Returns whether this login is flagged for being a web login.
     *
     * @return whether it is a web login.
     */
    @Override
    public boolean useWebLogin() {
        return webLogin;
    }

    /**
     * Returns the web application for this login object.
     *
     * @return the web application for this login object.
     */
    @Override
    public String getWebApplication() {
        return webApplication;
    }

    /**
     * Returns whether or not the session remains the only connected session.
     *
     * @return whether or not the session remains the only connected session.
     */
    @Override
    public boolean forceLicence() {
        return forceLicence;
    }
}

package de.dalrivex.ceks.jedp;

/**
 * Provides the logon credentials for the eDP2 server.
 */
public interface EDPCredentialsProvider {

    /**
     * Returns the user name.
     *
     * @return username.
     */
    public String getUserName();

    /**
     * Returns the password.
     *
     * @return password
     */
    public String getPassword();

    /**
     * Returns whether this login is flagged for being a web login.
     *
     * @return whether it is a web login.
     */
    public boolean useWebLogin();

    /**
     * Returns the web application for this login object.
     *
     * @return the web application for this login object.
     */
    public String getWebApplication();

    /**
     * Returns whether or not the session remains the only connected session.
     *
     * @return whether or not the session remains the only connected session.
     */
    public boolean forceLicence();
}

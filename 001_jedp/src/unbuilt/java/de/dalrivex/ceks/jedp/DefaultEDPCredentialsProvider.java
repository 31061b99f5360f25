/*
 * Holds fixed login data and returns it unchanged through the EDPCredentialsProvider getters. Each
 * shorter constructor chains down to the five-argument one and fills what it omits with defaults:
 * no user name, no web login, no web application and no forced licence.
 */
package de.dalrivex.ceks.jedp;

public class DefaultEDPCredentialsProvider implements EDPCredentialsProvider {

	protected String userName;
	protected String password;
	protected boolean webLogin;
	protected String webApplication;
	protected boolean forceLicence;

	public DefaultEDPCredentialsProvider(String password) {
		// Password only: userName stays null and both flags are false.
		this(null, password, false, false);
	}
	public DefaultEDPCredentialsProvider(String userName, String password) {
		this(userName, password, false, false);
	}
	public DefaultEDPCredentialsProvider(String userName, String password, boolean webLogin) {
		this(userName, password, webLogin, false);
	}
	public DefaultEDPCredentialsProvider(String userName, String password, boolean webLogin, boolean forceLicence) {
		// Passes null for webApplication, so a web login built here names no application.
		this(userName, password, webLogin, null, forceLicence);
	}
	public DefaultEDPCredentialsProvider(String userName, String password, boolean webLogin, String webApplication) {
		this(userName, password, webLogin, webApplication, false);
	}
	/**
	 * The only constructor that assigns fields; the others differ only in which defaults they
	 * supply.
	 */
	public DefaultEDPCredentialsProvider(String userName, String password, boolean webLogin, String webApplication, boolean forceLicence) {
		this.userName = userName;
		this.password = password;
		this.webLogin = webLogin;
		this.webApplication = webApplication;
		this.forceLicence = forceLicence;
	}
	
	public String getPassword() {
		return password;
	}

	public String getUserName() {
		return userName;
	}

	public boolean useWebLogin() {
		return webLogin;
	}
	
	public String getWebApplication() {
		return webApplication;
	}
	
	public boolean forceLicence() {
		return forceLicence;
	}
}

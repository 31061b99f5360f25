/*
 * Keeps a user name, password and web application name fixed at construction and returns them
 * through the EDPCredentialsProvider getters, while always reporting web login and never forcing a
 * licence.
 */
package de.dalrivex.ceks.jedp;

/**
 * Implements EDPCredentialsProvider for the use with web logins
 *
 */
public class WebLoginCredentialsProvider implements EDPCredentialsProvider {

	protected final String userName;
	protected final String password;
	protected final String webApplication;

	public WebLoginCredentialsProvider(String username, String password, String webApplication) {
		this.userName = username;
		this.password = password;
		this.webApplication = webApplication;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public boolean useWebLogin() {
		// Constant true, unlike OAuth2CredentialsProvider, which answers false here.
		return true;
	}

	@Override
	public String getWebApplication() {
		return webApplication;
	}

	@Override
	public boolean forceLicence() {
		return false;
	}

}

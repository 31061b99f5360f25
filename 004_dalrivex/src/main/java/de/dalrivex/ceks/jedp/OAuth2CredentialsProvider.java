package de.dalrivex.ceks.jedp;

/**
 * Implements EDPCredentialsProvider for the use with OAuth 2.0 bearer tokens<br>
 *
 */
public class OAuth2CredentialsProvider implements EDPCredentialsProvider {

	/**
	 * accessToken stays null until setAccessToken is called; this class never checks it.
	 */
	private String accessToken;

	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * @param accessToken the OAuth2 access token to use
	 * @return this
	 */
	public OAuth2CredentialsProvider setAccessToken(String accessToken) {
		// Returns this so creation and token setup can be chained in one expression.
		this.accessToken = accessToken;
		return this;
	}

	@Override
	public String getUserName() {
		// This is a token-only provider: reading the user name, password or web application
		// throws, so login code must not call these getters for it.
		throw new UnsupportedOperationException();
	}

	@Override
	public String getPassword() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean useWebLogin() {
		return false;
	}

	@Override
	public String getWebApplication() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean forceLicence() {
		return false;
	}

}

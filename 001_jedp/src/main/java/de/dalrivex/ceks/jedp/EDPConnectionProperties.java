package de.dalrivex.ceks.jedp;

import java.io.Serializable;

/**
 * This class contains all properties that are necessary for an appropriate
 * connection to an abas ERP server.
 */
public final class EDPConnectionProperties implements Serializable {

	private static final long serialVersionUID = -7552594103039457177L;

	public final static int

	/**
	 * Defines the default port the abas ERP server is running on. Use it when
	 * no other port is supplied by your environment.
	 */
	DEFAULT_EDP_PORT = 6550;

	private String host;

	private String mandant;

	private String appName;

	/**
	 * Only the four-argument constructor overrides this default.
	 */
	private int port = DEFAULT_EDP_PORT;

	/**
	 * Creates a set of connection properties.
	 */
	public EDPConnectionProperties(String host, int port, String mandant, String appName) {
		// Delegates first, then sets host and port.
		this(mandant, appName);
		this.host = host;
		this.port = port;
	}

	/**
	 * Creates a set of connection properties.
	 */
	public EDPConnectionProperties(String mandant, String appName) {
		// This constructor leaves host null, so isRemote() returns false.
		super();
		this.mandant = mandant;
		this.appName = appName;
	}

	/**
	 * Gets the host, the abas ERP server is running on.
	 */
	public String getHost() {
		return host;
	}

	/**
	 * Gets the mandant.
	 */
	public String getMandant() {
		return mandant;
	}

	/**
	 * Gets the port, the abas ERP server is running on. Returns
	 * <code>DEFAULT_EDP_PORT</code> if not set explicitly.
	 */
	public int getPort() {
		return port;
	}

	/**
	 * Gets the name of the application, which is reported to the abas ERP
	 * server.
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 * Returns whether a host is set, i.e. the connection is a remote one
	 * (<code>true</code>) or not (<code>false</code>).
	 */
	public boolean isRemote() {
		// Only null counts as local, so an empty host string still counts as remote.
		return host != null;
	}
}

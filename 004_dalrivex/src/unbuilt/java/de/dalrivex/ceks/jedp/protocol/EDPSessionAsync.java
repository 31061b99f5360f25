package de.dalrivex.ceks.jedp.protocol;

/**
 * Session commands. flush and autoFlush return this type, so chained calls keep the session
 * methods.
 */
public interface EDPSessionAsync extends EDPServerActionAsync {

	/** {@inheritDoc} */
	public EDPSessionAsync flush();

	/** {@inheritDoc} */
	public EDPSessionAsync autoFlush(boolean autoFlush);

	public EDPRequest LCK(Object... params);

	public EDPRequest LGN(Object... params);

	public EDPRequest TA(Object... params);

	public EDPRequest END(Object... params);

	/**
	 * XSH, like GAI, takes a listener for the data it returns.
	 */
	public EDPRequest XSH(EDPDataEventListener listener, Object... params);

	/**
	 * Gets app info.
	 *
	 * @param listener the usual event listener or <code>null</code>
	 * @param params the command
	 * @return the request
	 */
	public EDPRequest GAI(EDPDataEventListener listener, Object... params);

}

package de.dalrivex.ceks.jedp.protocol;

/**
 * Query commands. Each one takes a data event listener first, then its command-specific params.
 * flush and autoFlush return this type for chaining.
 */
public interface EDPQueryAsync extends EDPServerActionAsync {

	/** {@inheritDoc} */
	public EDPQueryAsync flush();

	/** {@inheritDoc} */
	public EDPQueryAsync autoFlush(boolean autoFlush);

	/**
	 * The query descriptors return command constants of the same names: DatabaseQuery GDN,
	 * GroupQuery GGN, DataTypeQuery GTI, FieldQuery GFN, both enumeration queries GAZ,
	 * DatabaseCommandQuery GCI, DataQuery EXQ.
	 */
	public EDPRequest GDN(EDPDataEventListener listener, Object... params);

	public EDPRequest GGN(EDPDataEventListener listener, Object... params);

	public EDPRequest GIS(EDPDataEventListener listener, Object... params);

	public EDPRequest GTN(EDPDataEventListener listener, Object... params);

	public EDPRequest GKN(EDPDataEventListener listener, Object... params);

	public EDPRequest GFN(EDPDataEventListener listener, Object... params);

	public EDPRequest GAZ(EDPDataEventListener listener, Object... params);

	public EDPRequest GMT(EDPDataEventListener listener, Object... params);

	/**
	 * Receives meta info about a pool object.
	 *
	 * @param listener the usual event listener or <code>null</code>
	 * @param params [0] the object id; [1] the object year (or <code>null</code>); [2] meta data included? ([3] empty ?)
	 * @return the request
	 */
	public EDPRequest GRI(EDPDataEventListener listener, Object... params);

	/**
	 * Type specific field check.
	 *
	 * @param listener the usual event listener or <code>null</code>
	 * @param params [0] the TFV command
	 * @return the request
	 */
	public EDPRequest TFV(EDPDataEventListener listener, Object... params);

	public EDPRequest GCI(EDPDataEventListener listener, Object... params);

	public EDPRequest EXQ(EDPDataEventListener listener, Object... params);

	public EDPRequest RDP(EDPDataEventListener listener, Object... params);

	/**
	 * Server version and host info.
	 *
	 * @param listener the usual event listener or <code>null</code>
	 * @param params [0] "SYNC" or null; [1] empty ?
	 * @return the request
	 */
	public EDPRequest GVR(EDPDataEventListener listener, Object... params);

	public EDPRequest GTI(EDPDataEventListener listener, Object... params);

    public EDPRequest GPI(EDPDataEventListener listener, Object... params);

	public EDPRequest XSP(EDPDataEventListener listener, Object... params);

}

package de.dalrivex.ceks.jedp.protocol;

import de.dalrivex.ceks.jedp.EDPException;
import de.dalrivex.ceks.jedp.EDPMessageSource;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessageSource;

import java.util.List;

/**
 * Common base of session, editor and query actions. Requests are recorded and sent by flush, or at
 * once when auto-flush is on. completeAll collects their results and throws if any of them failed.
 */
public interface EDPServerActionAsync extends EDPMessageSource, EDPProgressMessageSource {

	/**
	 * Gets the default data set size which is used for requests with no data set size specification.
	 *
	 * @return the default data set size; <code>null</code> means '0'
	 */
	public Integer getDefaultDataSetSize();

	/**
	 * Sets the default data set size which is used for requests with no data set size specification.
	 *
	 * @param defaultDataSetSize the data set size; <code>null</code> means '0'
	 */
	public void setDefaultDataSetSize(Integer defaultDataSetSize);

	/**
	 * Returns the command factory for building requests.
	 *
	 * @return the factory
	 */
	EDPCommandFactory getCommandFactory();

	/**
	 * Sends all recorded requests to the server - if not already done (concerning this instance).
	 *
	 * @return the used server edp handler
	 */
	public EDPServerActionAsync flush();

	/**
	 * (De)set automatic flush for the specific server action object.
	 *
	 * @return same instance for chaining
	 */
	public EDPServerActionAsync autoFlush(boolean autoFlush);

	/**
	 * Gets whether auto-flush is in effect.
	 *
	 * @return <code>true</code> if auto-flush is in effect
	 */
	public boolean isAutoFlush();

	/**
	 * Request with more to come. This is comparable to a (nested) LVR command. Only the explizit terminal (SBR) request
	 * will be required to complete; this request's (and event listener) result value will be the
	 * complete data of the conversation.
	 *
	 * @param cmd the command
	 * @param listener the event listener for this request
	 * @return the request
	 */
	EDPRequest requestDataSet(EDPRequestCommandBuilder cmd, EDPDataEventListener listener);

	/**
	 * Request with no more to come (terminal request).
	 *
	 * @param cmd the command
	 * @return the request
	 */
	EDPRequest request(EDPRequestCommandBuilder cmd);

    /**
     * Commands shared by every action type. Only SHO and GTS take a listener for returned data
     * events.
     */
    public EDPRequest AID(Object... params);

	public EDPRequest SET(Object... params);

	public EDPRequest BRQ(Object... params);

	public EDPRequest SHO(EDPDataEventListener listener, Object... params);

	public EDPRequest GTS(EDPDataEventListener listener, Object... params);

	public EDPRequest SDA(Object... params);

	/**
	 * Communicates with the server.
	 *
	 * @throws EDPException if any of the requests caused an exception
	 */
	void completeAll(EDPRequest... reqs) throws EDPException;

	/**
	 * Communicates with the server.
	 *
	 * @throws EDPException if any of the requests caused an exception
	 */
	void completeAll(List<EDPRequest> reqs) throws EDPException;
}

package de.dalrivex.ceks.jedp.progress;

/**
 * Something that hands the server's progress messages to listeners.
 */
public interface EDPProgressMessageSource {

	void registerProgressMessageListener(EDPProgressMessageListener listener);

	EDPProgressMessageListener unregisterProgressMessageListener(EDPProgressMessageListener listener);
}

package de.dalrivex.ceks.jedp;

/**
 * Something that hands the server's error, status and text messages to listeners. Each kind has
 * a stack of listeners: the top one receives the messages.
 */
public interface EDPMessageSource {

	void setErrorMessageListener(EDPMessageListener listener);

	EDPMessageListener getErrorMessageListener();

	void pushErrorMessageListener(EDPMessageListener listener);

	EDPMessageListener popErrorMessageListener();

	void resetErrorMessageListener();

	void setStatusMessageListener(EDPMessageListener listener);

	EDPMessageListener getStatusMessageListener();

	void pushStatusMessageListener(EDPMessageListener listener);

	EDPMessageListener popStatusMessageListener();

	void resetStatusMessageListener();

	void setTextMessageListener(EDPMessageListener listener);

	EDPMessageListener getTextMessageListener();

	void pushTextMessageListener(EDPMessageListener listener);

	EDPMessageListener popTextMessageListener();

	void resetTextMessageListener();
}

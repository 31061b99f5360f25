package de.dalrivex.ceks.jedp;

import java.util.LinkedList;
import java.util.List;

/**
 * This class can be used to collect EDPMessages and access them afterwards. Especially the
 * access to all messages and the reset of the messages are useful.
 */
public class EDPMessageCollector implements EDPMessageListener {

	/**
	 * Messages are kept in the order they arrived.
	 */
	List<EDPMessage> messages = new LinkedList<EDPMessage>();

	/**
	 * This method inserts a new message in the list of listened messages.
	 */	
	public void receivedMessage(EDPMessage message) {
		messages.add(message);
	}

	/**
	 * Returns the number of message collected.
	 *
	 * @return number of messages collected
	 */
	public int getMessageCount() {
		return messages.size();
	}

	/**
	 * Returns a special message.
	 * 
	 * @param   number index of the message to return, first message has no. 1
	 * @return	 specified message
	 */
	public EDPMessage getMessage(int number) {
		// Numbering is 1-based. 0, or a number above the count, throws IndexOutOfBoundsException.
		return (messages.get(number-1));
	}

	/**
	 * Returns the message text of a special message.
	 *
	 * @param   number  index of the message, first message has number 1
	 * @return  message text
	 */
	public String getMessageText(int number) {
		return messages.get(number-1).getMessageText();
	}

	/**
	 * Returns the message text of all messages concatenated
	 * via EDPConstants.localNewLine
	 * and resets the collected messages list.
	 *
	 * @return the message text
	 */
	public String getAllMessagesText() {
		return getAllMessagesText(EDPConstants.localNewLine);
	}

	/**	 
	 * Returns the text of all collected messages
	 * and resets the collected messages list.
	 *
	 * @param	delimiter the string to use between messages, e.g. "\n\r"
	 * @return	the message text
	 */
	public String getAllMessagesText(String delimiter) {
		StringBuilder allMessages = new StringBuilder("");
		// With no messages the result is "". Texts are joined without a trailing delimiter, so "a"
		// and "b" with "\n" give "a\nb".
		if (messages.size()>0) {
			allMessages.append(messages.get(0).getMessageText());
			for (int idx=1; idx<messages.size(); idx++) {
				allMessages.append(delimiter).append(messages.get(idx).getMessageText());
			}
		}
		// Reading all texts empties the collector, so a second call returns "".
		reset();
		return allMessages.toString();
	}

	/**
	 * Returns all collected messages as array of messages and resets this collector.  
	 *
	 * @return   all messages in the order received
	 */
	public EDPMessage[] getAllMessages() {
		return getAllMessages(true);
	}

	/**
	 * Returns all collected messages as array of messages
	 * and resets the collected messages list in case reset
	 * is true.
	 *
	 * @param   doReset reset the collected messages if true
	 * @return   all messages in the order received
	 */
	public EDPMessage[] getAllMessages(boolean doReset) {
		// The array is filled before the optional reset, so the reset does not affect it.
		EDPMessage[] retArray = new EDPMessage[messages.size()];
		int idx = 0;
		for (EDPMessage msg: messages) {
			retArray[idx] = msg;
			idx++;
		}
		if (doReset) reset();
		return retArray;
	}

	/**
	 * Returns all collected messages as list of messages
	 * and resets this collector.
	 *
	 * @return   all messages in the order received
	 */
	public List<EDPMessage> getMessageList() {
		// The returned list is a copy, so the reset below leaves it intact.
		List<EDPMessage> retList = new LinkedList<EDPMessage>(messages);
		reset();
		return retList;
	}

	/**
	 * Resets the collected messages. All collected messages and their contents are lost.
	 */
	public void reset() {
		messages.clear();
	}
}

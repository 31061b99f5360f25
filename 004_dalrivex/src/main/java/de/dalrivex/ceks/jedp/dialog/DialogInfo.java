package de.dalrivex.ceks.jedp.dialog;

import java.util.Map;

/**
 * Holds infos for dialogs. The 'dialogId' attribute of a {@link DialogAnswer}
 * instance has to match the 'id' attribute of this class if you want to reply
 * in a dialog.<br>
 * The following example will illustrate the different attributes not explained in
 * this doc: <pre>
 *
 *  +----------------------------------------+
 *  | title                                  |
 *  | +-----------+                          |
 *  | | prompt    |                          |
 *  | | +------------------------------------+
 *  | | |  textinput                         |
 *  | | |  (by default -> defaultAnswer)     |
 *  | | +------------------------------------+
 *  | |                              buttons |
 *  | +--------------------------------------+
 *  +------------------------------------------+
 * </pre>
 * @see DialogAnswer
 */
public interface DialogInfo {

	/**
	 * LIST is the only type that is built as a ListDialogInfo when a dialog record arrives; all
	 * other types are built as a SimpleDialogInfo.
	 */
	enum DialogType {
		/** dialog with only the two buttons yes/no. */
		CONFIRMATION,
		/** dialog with n buttons. */
		CHOICE,
		/** dialog with list of items and an empty key to which you can set a text input. */
		LIST,
		/** dialog which demands a text input from the user. */
		TEXTINPUT
	}

	/**
	 * adds an attribute. The following ones are reserved: <ul>
	 * <li>TEXTCHECK: to hold a regular expression which should match the user
	 * input</li>
	 * </ul>
	 * @param name of the attribute
	 * @param value of the attribute
	 */
	DialogInfo addAttribute(String name, String value);

	/**
	 * reserved attributes are: PRESS (escape dialog without answer).
	 */
	Map<String, String> getAttributes();

	/**
	 * Answers built by ListDialogInfo.getAnswerFor carry this id, so a reply is routed back to
	 * this dialog.
	 */
	String getDialogId();

	/** title; might be empty */
	String getTitle();

	/**
	 * Might be null. Currently to close the dialog without a real answer the
	 * dialog has to contain the escape option.
	 */
	DialogAnswer getDefaultAnswer();

	/**
	 * Never null for dialogs built from server records, because an unknown type string is rejected
	 * while parsing.
	 */
	DialogType getDialogType();
}

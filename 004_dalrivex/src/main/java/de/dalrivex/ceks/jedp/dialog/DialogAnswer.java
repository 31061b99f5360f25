package de.dalrivex.ceks.jedp.dialog;

/**
 * The answer to a dialog of the server: the dialog's id and the answer text.
 */
public class DialogAnswer implements java.io.Serializable {
	private final String dialogId;
	private String answerText;

	public DialogAnswer(String dialogId) {
		this(dialogId, null);
	}

	public DialogAnswer(String dialogId, String answerText) {
		this.dialogId = dialogId;
		this.answerText = answerText;
	}

	public String getDialogId() {
		return dialogId;
	}

	public String getAnswerText() {
		return answerText;
	}

	public DialogAnswer setAnswerText(String answerText) {
		this.answerText = answerText;
		return this;
	}
}

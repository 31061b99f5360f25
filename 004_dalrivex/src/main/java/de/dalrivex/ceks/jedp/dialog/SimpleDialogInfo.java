/*
 * Plain value holder for a dialog's type, id, title, prompt and default answer, all fixed at
 * construction. The only changeable state is a name-to-value attribute map that is created on the
 * first addAttribute call.
 */
package de.dalrivex.ceks.jedp.dialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * default implementation of {@link DialogInfo}.
 */
public class SimpleDialogInfo implements Serializable, DialogInfo {

    private static final long serialVersionUID = 1L;

    private final DialogType dialogType;
    private final String dialogId;
    private final String title;
    private final String prompt;
	private final DialogAnswer defaultAnswer;

    /**
     * Stays null until addAttribute is first called, and getAttributes returns that null as is.
     * Callers must therefore check for null.
     */
    private Map<String, String> attributes;

    public SimpleDialogInfo(DialogType dialogType, String dialogId, String title, String prompt, DialogAnswer defaultAnswer) {
        this.dialogType = dialogType;
        this.dialogId = dialogId;
        this.title = title;
        this.prompt = prompt;
        this.defaultAnswer = defaultAnswer;
    }

    @Override
    public DialogInfo addAttribute(final String name, final String value) {
    	if (attributes == null) {
    		attributes = new HashMap<>();
    	}
    	// Putting a name that already exists overwrites its earlier value.
    	attributes.put(name, value);
    	return this;
    }

    @Override
    public String getDialogId() {
        return dialogId;
    }

    @Override
    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getPrompt() {
        return prompt;
    }

    @Override
    public DialogAnswer getDefaultAnswer() {
        return defaultAnswer;
    }

    @Override
    public DialogType getDialogType() {
        return dialogType;
    }

    @Override
    public String toString() {
        // Any null field is printed as "null" inside its brackets.
        return dialogType.name() + " dialog: id=[" + dialogId + "] title=[" + title + "] prompt=[" + prompt + "] defaultAnswer=[" + defaultAnswer + "]";
    }
}

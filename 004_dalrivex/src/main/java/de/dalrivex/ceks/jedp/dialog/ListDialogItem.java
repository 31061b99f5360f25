package de.dalrivex.ceks.jedp.dialog;

import java.util.List;

/**
 * A line of a list dialog, answered by its key.
 */
public class ListDialogItem implements java.io.Serializable {
	private final String key;
	private final List<String> subItems;

	public ListDialogItem(String key, List<String> subItems) {
		this.key = key;
		this.subItems = subItems;
	}

	public String getKey() {
		return key;
	}

	/**
	 * @return the line's columns
	 */
	public List<String> getSubItems() {
		return subItems;
	}
}

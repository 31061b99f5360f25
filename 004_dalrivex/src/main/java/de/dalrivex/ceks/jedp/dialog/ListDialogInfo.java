/*
 * Describes a LIST dialog by wrapping a SimpleDialogInfo of type LIST with a null prompt and
 * passing every DialogInfo method on to it. On top of that it keeps three pieces of list state:
 * column alignments taken from a column-definition item, an optional header item, and the list
 * items in the order they were appended. It also converts between list items and DialogAnswer
 * objects. An answer's text is one item key, or several keys joined with ';', and getItemFor and
 * getItemsFor map such text back to the items.
 */
package de.dalrivex.ceks.jedp.dialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * dialog, which shows a list of items.
 * <br><b>Typical Dialog</b>
 * <br>
 * <br>********
 * <br>*Select car you want to drive.
 * <br>********
 * <br> # . NO. brand   type                   NCM   color
 * <br> --- -- ----vl-- ------------------------- ------------
 * <br>   1 # 1234 BMW   X6                    ()    (wei.)
 * <br>   2   4321 Aston Martin Vanquish       ()    (sch.)
 * <br>   3   5678 MINI  ONE SEVEN (1:12)      ()    (bl.)
 * <br>--- -- ----- ------------------------- ------------
 * <br>--->S01=Select 1 char .SPACE:back .search .^S
 *  @see DialogAnswer
 */
@SuppressWarnings("rawtypes")
public class ListDialogInfo implements DialogInfo, Serializable {

	private static final long serialVersionUID = 1L;
	private final SimpleDialogInfo baseDialogInfo;

	/**
	 * definitions for column alignment.
	 */
	public enum ColumnAlignment {
		/** left. server string {'-'}. */
		LEFT,
		/** right. server string {'+'}. */
		RIGHT;

		/**
		 * Maps "-" to LEFT and "+" to RIGHT. Any other value, including null, throws
		 * IllegalArgumentException.
		 */
		public static ColumnAlignment forServerString(String serverString) {
			if ("-".equals(serverString)) {
				return LEFT;
			}
			if ("+".equals(serverString)) {
				return RIGHT;
			}
			throw new IllegalArgumentException(serverString + ": invalid server string for " + ColumnAlignment.class.getName());
		}
	}

	/**
	 * defines, how a column is aligned.
	 */
	public class ColumnAttributes implements Serializable {
		private static final long serialVersionUID = 1L;
		private final ColumnAlignment alignment;

		/**
		 * This is a non-static inner class, so each instance keeps a reference to its enclosing
		 * ListDialogInfo. The constructor is package-private, and setColumnAttributes creates
		 * these objects.
		 */
		ColumnAttributes(ColumnAlignment alignment) {
			this.alignment = alignment;
		}

		public ColumnAlignment getAlignment() {
			return alignment;
		}
	}

	/**
	 * Holds one entry per column, in the order of the sub-items passed to setColumnAttributes.
	 */
	private final List<ColumnAttributes> columnAttributes = new ArrayList<>();

	/**
	 * list header.
	 */
	private ListDialogItem columnHeader;

	private final List<ListDialogItem> listItems = new ArrayList<>();

	public ListDialogInfo(String dialogId, String title,
			DialogAnswer defaultAnswer) {
		baseDialogInfo = new SimpleDialogInfo(DialogType.LIST, dialogId, title, null, defaultAnswer);
	}

	/**
	 * Reads only the sub-items of the given item and ignores its key. Each sub-item must be "-" or
	 * "+". An invalid one throws partway through, and the entries added before it stay in the
	 * list. Entries are appended to any already present rather than replacing them.
	 */
	@SuppressWarnings("rawtypes")
	public ListDialogInfo setColumnAttributes(ListDialogItem columnAttributes) {
		for (String info : columnAttributes.getSubItems()) {
				ColumnAttributes colAttr = new ColumnAttributes(ColumnAlignment
						.forServerString(info));
				this.columnAttributes.add(colAttr);
		}
		return this;
	}

	public List<ColumnAttributes> getColumnAttributes() {
		return columnAttributes;
	}

	/**
	 * The attributes map stays null until the first addAttribute call, so a dialog with no
	 * attributes is not multi-select. Only the exact value "1" for MULTISELECT counts.
	 */
	public boolean isMultiSelect() {
		Map<String, String> attributes = baseDialogInfo.getAttributes();
		String isMultiSelect = attributes == null ? null : attributes.get("MULTISELECT");
		return "1".equals(isMultiSelect);
	}

	public ListDialogInfo setColumnHeader(ListDialogItem columnHeader) {
		this.columnHeader = columnHeader;
		return this;
	}

	public ListDialogItem getColumnHeader() {
		return columnHeader;
	}

	public ListDialogInfo appendListItem(ListDialogItem item) {
		listItems.add(item);
		return this;
	}

	public List<ListDialogItem> getListItems() {
		return listItems;
	}

	/**
	 * creates a {@link DialogAnswer} which can be used as reply for this dialog
	 * @param item from which the key should be the answer string
	 * @return {@link DialogAnswer}
	 */
	public DialogAnswer getAnswerFor(ListDialogItem item) {
		return new DialogAnswer(getDialogId(), item.getKey());
	}

	/**
	 * Joins the item keys with ';' in argument order. For example, items with keys "1" and "3"
	 * produce the answer text "1;3".
	 */
	public DialogAnswer getAnswerFor(ListDialogItem... items) {
		StringBuilder answerStr = new StringBuilder();
		for (ListDialogItem item : items) {
			if (answerStr.length() > 0) {
				answerStr.append(';');
			}
			answerStr.append(item.getKey());
		}
		return new DialogAnswer(getDialogId(), answerStr.toString());
	}

	/**
	 * Does a linear search for the first item whose key equals the whole answer text. A joined
	 * answer such as "1;3" finds nothing unless some key is literally "1;3", and no match returns
	 * null.
	 */
	public ListDialogItem getItemFor(DialogAnswer answer) {
		String answerStr = answer.getAnswerText();
		for (ListDialogItem item : listItems) {
			if (item.getKey().equals(answerStr)) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Returns the matches in list order, not answer order. Each answer token is removed once it is
	 * used, so duplicates pair up one to one. With item keys A, B, A, the answer "A" yields only
	 * the first A, while "A;A" yields both. Tokens that match no key are ignored.
	 */
	public List<ListDialogItem> getItemsFor(DialogAnswer answer) {
		List<ListDialogItem> items = new ArrayList<>();
		String[] answersArray = answer.getAnswerText().split(";");
		List<String> answersList = new ArrayList<>(Arrays.asList(answersArray));
		for (ListDialogItem item : listItems) {
			final int index = answersList.indexOf(item.getKey());
			if (index >= 0) {
				items.add(item);
				answersList.remove(index);
			}
		}
		return items;
	}

	/**
	 * Returns the wrapped SimpleDialogInfo, not this object, so any chained call goes on to the
	 * base object.
	 */
	@Override
	public DialogInfo addAttribute(final String name, final String value) {
		return baseDialogInfo.addAttribute(name, value);
	}

	@Override
	public Map<String, String> getAttributes() {
		return baseDialogInfo.getAttributes();
	}

	@Override
	public String getDialogId() {
		return baseDialogInfo.getDialogId();
	}

	@Override
	public String getTitle() {
		return baseDialogInfo.getTitle();
	}

	@Override
	public DialogAnswer getDefaultAnswer() {
		return baseDialogInfo.getDefaultAnswer();
	}

	@Override
	public DialogType getDialogType() {
		return baseDialogInfo.getDialogType();
	}

	@Override
	public String toString() {
		StringBuilder dialogInfoStr = new StringBuilder(baseDialogInfo.toString())
				.append("\nColumn attributes: ")
				.append(columnAttributes.toString());
		if (columnHeader != null) {
			dialogInfoStr.append("\nHeader:\n").append(columnHeader.toString());
		}
		dialogInfoStr.append("\nItems:\n").append(listItems.toString());
		return dialogInfoStr.toString();
	}
}

/*
 * Carries one message from an EDP session: a type constant, a category, the text, a number and an
 * optional field name, field row and context. The package-private constructors chain down to the
 * six-argument one, which fills in the default category and stores the fields; the seven-argument
 * one adds the context afterwards. Two static factories build plain error and status messages, and
 * toString renders a one-line summary.
 */
package de.dalrivex.ceks.jedp;

import java.io.Serializable;

public class EDPMessage implements Serializable {
	
	private static final long serialVersionUID = -2362321559454403094L;

	public static final int ERROR_MESSAGE = 0;
	public static final int STATUS_MESSAGE = 1;
	public static final int TEXT_MESSAGE = 2;
	
	private int type;
	private String category = "";
	private String text = "";
	private int number = 0;
	private int fieldRow = 0;
	private String fieldName = "";
	private String context = "";
	
	EDPMessage(int type, String text) {
		this(type, text, 0);
	}
	
	EDPMessage(int type, String text,  int number) {
		this(type, text, number, 0, "");
	}
	
	EDPMessage(int type, String category, String text,  int number) {
		this(type, category, text, number, 0, "");
	}
	
	EDPMessage(int type, String text,  int number, int fieldRow, String fieldName) {
		this(type, "", text, number, fieldRow, fieldName);
	}
	
	EDPMessage(int type, String text, String context) {
		this(type, "", text, 0, 0, "", context);
	}

	EDPMessage(int type, String text, int number, String context) {
		this(type, "", text, number, 0, "", context);
	}

	EDPMessage(int type, String category, String text, int number, String context) {
		this(type, category, text, number, 0, "", context);
	}

	/**
	 * @param context the message context of the query or editor the message belongs to
	 */
	EDPMessage(int type, String category, String text, int number, int fieldRow, String fieldName, String context) {
		// Delegation leaves context at its empty default, so it is assigned after the chained
		// constructor returns.
		this(type, category, text, number, fieldRow, fieldName);
		this.context = context;
	}

	EDPMessage(int type, String category, String text,  int number, int fieldRow, String fieldName) {
		// An empty category is derived from the type: ERROR for error messages and TEXT for status
		// messages. Text messages and unknown types keep the empty category.
		if (category.equals("")) {
			if (type == ERROR_MESSAGE)
				category = "ERROR";
			else if(type == STATUS_MESSAGE)
				category = "TEXT";
		}
		this.type = type;
		this.category = category;
		this.text = text;
		this.number = number;
		this.fieldRow = fieldRow;
		// A null field name becomes empty, which lets toString call length() on it without a null
		// check.
		this.fieldName = fieldName == null ? "" : fieldName;
	}

	public int getMessageType() {
		return type;
	}

	public String getMessageCategory() {
		return category;
	}

	public String getMessageText() {
		return text;
	}
	
	public int getMessageNumber() {
		return number;
	}
	
	public int getMessageFieldRow() {
		return fieldRow;
	}
	
	public String getMessageFieldName() {
		return fieldName;
	}

	public String getMessageContext() {
		return context;
	}
	
	public static EDPMessage errorMessage(String text) {
		return new EDPMessage(ERROR_MESSAGE, text);
	}
	
	public static EDPMessage statusMessage(String text) {
		return new EDPMessage(STATUS_MESSAGE, text);
	}

	/**
	 * An error with number 12, field name, row 3 and text bad renders as "ERROR_MESSAGE Cat=ERROR
	 * No=12 Fld=name(3): bad". A zero number, a zero row and an empty field name are left out, and
	 * the row is printed only together with a field name.
	 */
	public String toString() {
		StringBuilder b = new StringBuilder(200);
		
		if (type == ERROR_MESSAGE)
			b.append("ERROR_MESSAGE");
		else if (type == STATUS_MESSAGE)
			b.append("STATUS_MESSAGE");
		else if (type == TEXT_MESSAGE)
			b.append("TEXT_MESSAGE");
		else
			b.append("MESSAGE");
		
		if (category != null && category.length() > 0)
			b.append(" Cat=").append(category);
		if (number > 0)
			b.append(" No=").append(number);
		if (fieldName.length() > 0) {
			b.append(" Fld=").append(fieldName);
			if (fieldRow > 0)
				b.append("(").append(fieldRow).append(")");
		}
		return b.append(": ").append(text).toString();
	}
}

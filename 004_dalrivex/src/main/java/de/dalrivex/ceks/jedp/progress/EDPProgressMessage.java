package de.dalrivex.ceks.jedp.progress;

/**
 * A progress message of the server ({@code P} line): id, element, how, step and value.
 */
public class EDPProgressMessage {

	public enum Type {
		START, STEP, END
	}

	private final int id;
	private final Type type;
	private final String how;
	private final String step;
	private final String value;

	public EDPProgressMessage(int id, Type type, String how, String step, String value) {
		this.id = id;
		this.type = type;
		this.how = how;
		this.step = step;
		this.value = value;
	}

	@Override
	public String toString() {
		return id + " " + type + " " + how + " " + step + " " + value;
	}
}

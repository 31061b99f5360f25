package de.dalrivex.ceks.jedp;

/**
 * Transaction id of an EDP request: the number that every request line carries and every answer
 * line echoes. The session allocates them through its {@link TidManager}.
 */
public final class Tid {
	private final int value;

	public Tid(int value) {
		this.value = value;
	}

	/**
	 * Parses the TID field of an answer line; an empty field is TID 0.
	 */
	public static Tid valueOf(String tid) {
		return new Tid(tid == null || tid.isEmpty() ? 0 : Integer.parseInt(tid.trim()));
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Tid && ((Tid) obj).value == value;
	}

	@Override
	public int hashCode() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}

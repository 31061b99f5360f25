package de.dalrivex.ceks.jedp;

/**
 * A set of editor rows in the EDP protocol's notation, e.g. {@code 1,3}, {@code *} for all rows
 * or {@code $,,criteria} for a selection.
 */
public class EDPRowSet {
	private final String rowSpec;

	public EDPRowSet(String rowSpec) {
		this.rowSpec = rowSpec;
	}

	@Override
	public String toString() {
		return rowSpec;
	}
}

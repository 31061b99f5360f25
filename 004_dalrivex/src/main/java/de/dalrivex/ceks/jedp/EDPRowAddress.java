package de.dalrivex.ceks.jedp;

/**
 * Address of an editor row as the EDP protocol writes it: {@code 0} for the head, {@code n} for
 * table row n.
 */
public class EDPRowAddress {
	private final String rowSpec;

	public EDPRowAddress(String rowSpec) {
		this.rowSpec = rowSpec == null ? "" : rowSpec;
	}

	/**
	 * @return the table row, 0 for the head or a spec that is no plain number
	 */
	public int getRowNumber() {
		try {
			return Integer.parseInt(rowSpec);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public String toString() {
		return rowSpec;
	}
}

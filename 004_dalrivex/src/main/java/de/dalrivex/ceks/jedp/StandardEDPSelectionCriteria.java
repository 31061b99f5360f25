/*
 * Builds the criteria text in two parts: append gathers conditions in a buffer, and the setters
 * store options that getEDPString adds after them on each call. Because getEDPString works on a
 * copy of the buffer, calling it again leaves the object unchanged. The setters return the same
 * object, so calls can be chained.
 */
package de.dalrivex.ceks.jedp;

/**
 * The criteria of a {@link StandardEDPSelection}: {@code field=value} conditions joined by
 * {@code ;}, followed by the {@code @} options sort key, direction, junction, rows and alive flag.
 */
public class StandardEDPSelectionCriteria {
	private final StringBuilder krit = new StringBuilder();
	private String key;
	private boolean byRows;
	private int aliveFlag = -1;
	private boolean forward = true;
	private boolean andJunction = true;

	public StandardEDPSelectionCriteria() {
	}

	public StandardEDPSelectionCriteria(String krit) {
		append(krit);
	}

	public StandardEDPSelectionCriteria(String key, boolean byRows, int aliveFlag, boolean forward, boolean andJunction) {
		this.key = key;
		this.byRows = byRows;
		this.aliveFlag = aliveFlag;
		this.forward = forward;
		this.andJunction = andJunction;
	}

	/**
	 * Adds conditions; several calls are joined by {@code ;}.
	 */
	public StandardEDPSelectionCriteria append(String criteria) {
		// Null or empty input is ignored, so it never adds an empty condition or a stray
		// separator; e.g. append("a=1") then append("b=2") gives a=1;b=2.
		if (criteria != null && criteria.length() > 0) {
			if (krit.length() > 0) {
				krit.append(';');
			}
			krit.append(criteria);
		}
		return this;
	}

	public StandardEDPSelectionCriteria setKey(String key) {
		this.key = key;
		return this;
	}

	public StandardEDPSelectionCriteria setByRows(boolean byRows) {
		this.byRows = byRows;
		return this;
	}

	public StandardEDPSelectionCriteria setAliveFlag(int aliveFlag) {
		this.aliveFlag = aliveFlag;
		return this;
	}

	public StandardEDPSelectionCriteria setForward(boolean forward) {
		this.forward = forward;
		return this;
	}

	public StandardEDPSelectionCriteria setAndJunction(boolean andJunction) {
		this.andJunction = andJunction;
		return this;
	}

	/**
	 * @return the criteria with their options, e.g. {@code a=1;@sort=key;@richtung=rueckw}
	 */
	public String getEDPString() {
		StringBuilder sel = new StringBuilder(krit);
		if (key != null && key.length() > 0) {
			sel.append(";@sort=").append(key);
		}
		if (!forward) {
			sel.append(";@richtung=rueckw");
		}
		if (!andJunction) {
			sel.append(";@verkn=oder");
		}
		if (byRows) {
			sel.append(";@zeilen=ja");
		}
		// With the defaults (no key, forward, and-junction, no rows, flag -1), the result is just
		// the conditions; e.g. key k with flag 2 gives a=1;@sort=k;@ablageart=abgelegt.
		String ablage = null;
		switch (aliveFlag) {
		case 0:
			ablage = "programmintern";
			break;
		case 1:
			ablage = "lebendig";
			break;
		case 2:
			ablage = "abgelegt";
			break;
		case 3:
			ablage = "beides";
			break;
		}
		if (ablage != null) {
			sel.append(";@ablageart=").append(ablage);
		}
		return sel.toString();
	}

	@Override
	public String toString() {
		return getEDPString();
	}
}

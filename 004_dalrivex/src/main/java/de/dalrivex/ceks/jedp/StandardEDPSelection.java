package de.dalrivex.ceks.jedp;

/**
 * Selection of records of one table (database:group or table name) by criteria: its EDP string is
 * {@code table,criteria}.
 */
public class StandardEDPSelection implements EDPSelection {
	private final String tableName;
	private final StandardEDPSelectionCriteria criteria;

	public StandardEDPSelection(String tableName, StandardEDPSelectionCriteria criteria) {
		this.tableName = tableName;
		this.criteria = criteria == null ? new StandardEDPSelectionCriteria() : criteria;
	}

	@Override
	public String getEDPString() {
		return ((tableName == null) ? "" : tableName) + ',' + criteria.getEDPString();
	}

	@Override
	public String toString() {
		return getEDPString();
	}
}

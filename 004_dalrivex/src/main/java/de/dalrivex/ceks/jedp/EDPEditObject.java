package de.dalrivex.ceks.jedp;

import java.util.ArrayList;
import java.util.List;

/**
 * An edited object read at once: its head fields and, where it has one, its table part (the
 * table field names and the rows).
 */
public class EDPEditObject {
	private final EDPEditFieldList headerFields;
	private FieldList tableFieldNames;
	private final List<EDPEditFieldList> rows = new ArrayList<EDPEditFieldList>();

	public EDPEditObject(EDPEditFieldList headerFields) {
		this.headerFields = headerFields;
	}

	/**
	 * Starts the table part with these columns and {@code rowCount} empty rows.
	 */
	public void createTablePart(FieldList tableFieldNames, int rowCount) {
		this.tableFieldNames = tableFieldNames;
		rows.clear();
		for (int row = 1; row <= rowCount; row++) {
			rows.add(new EDPEditFieldList(row, tableFieldNames.asArray()));
		}
	}

	/**
	 * @throws CantInsertRowException if the object has no table part
	 */
	public void appendRow(EDPEditFieldList row) throws CantInsertRowException {
		if (tableFieldNames == null) {
			throw new CantInsertRowException("no table part", String.valueOf(rows.size() + 1));
		}
		rows.add(row);
	}

	public EDPEditFieldList getHeaderFields() {
		return headerFields;
	}

	public String[] getHeaderFieldNames() {
		return headerFields.getFieldNames();
	}

	/**
	 * @return the table's field names, null without a table part
	 */
	public String[] getTableFieldNames() {
		return tableFieldNames == null ? null : tableFieldNames.asArray();
	}

	public int getRowCount() {
		return rows.size();
	}

	/**
	 * @param row 1-based table row
	 */
	public EDPEditFieldList getFields(int row) {
		return rows.get(row - 1);
	}
}

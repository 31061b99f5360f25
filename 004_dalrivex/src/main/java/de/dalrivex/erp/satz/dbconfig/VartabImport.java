/*
 * Synchronises the variable tables of each group of a database configuration with the fields
 * defined in a schema file, over an EDP session. run logs in, loads the Database from the file,
 * calls importDatabase, ends the session even on failure, and then prints a field count.
 * importDatabase first works out the database number; for a custom database it swaps in a number
 * derived from the additional database's name found in company data. It then runs a check pass
 * over every group before a configure pass. The configure pass opens each group's table for
 * editing, inserts or updates one row per configured head or table field, deletes prefixed rows no
 * longer configured, and saves.
 */
package de.dalrivex.erp.satz.dbconfig;

import de.dalrivex.ceks.jedp.CantChangeFieldValException;
import de.dalrivex.ceks.jedp.CantReadFieldPropertyException;
import de.dalrivex.ceks.jedp.EDPEditField;
import de.dalrivex.ceks.jedp.EDPEditFieldList;
import de.dalrivex.ceks.jedp.EDPEditor;
import de.dalrivex.ceks.jedp.EDPFactory;
import de.dalrivex.ceks.jedp.EDPLockBehavior;
import de.dalrivex.ceks.jedp.EDPMessage;
import de.dalrivex.ceks.jedp.EDPMessageListener;
import de.dalrivex.ceks.jedp.EDPSession;
import de.dalrivex.ceks.jedp.InvalidQueryException;
import de.dalrivex.ceks.jedp.InvalidRowOperationException;
import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.query.DatabaseQuery;
import de.dalrivex.ceks.jedp.query.EDPQueryResult;
import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.ERPTypeExpression;
import de.dalrivex.erp.metamodel.schema.Element;
import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.FieldList;
import de.dalrivex.erp.metamodel.schema.Group;
import de.dalrivex.erp.metamodel.schema.Structure;

import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Imports the field definitions of a database configuration into the variable tables of the abas ERP system.
 */
public class VartabImport implements EDPMessageListener {

	public static void main(final String[] args) throws Exception {
		// Exactly seven arguments are needed; any other count prints the usage line and exits with
		// status 1.
		if (args.length != 7) {
			System.err.println("Arguments: host port mandant password vendorid appid schemafile");
			System.exit(1);
		}
		// The port goes through Integer.valueOf and is unboxed to int, so a non-numeric port
		// throws NumberFormatException before any session is created.
		new VartabImport().run(args[0], Integer.valueOf(args[1]), args[2], args[3], args[4], args[5], args[6]);
	}

	void run(final String host, final int port, final String mandant, final String password, final String vendorId,
			final String appId, final String databaseConfigFile) throws Exception {

		EDPSession session = EDPFactory.createEDPSession();
		session.loggingOn(new OutputStreamWriter(System.out));
		// Status and error messages both go to receivedMessage, which prints them to stderr, while
		// the protocol log goes to stdout.
		session.setStatusMessageListener(this);
		session.setErrorMessageListener(this);
		session.beginSession(host, port, mandant, password, AddDBConfiguration.class.getName());
		Database databaseConfig;
		// Everything after login sits in this try, so endSession runs even if loading the schema
		// or importing throws.
		try {
			session.setLockBehavior(new EDPLockBehavior(1, 10));

			DSLFileAccess fa = new DSLFileAccess();
			databaseConfig = (Database) fa.load(databaseConfigFile);

			importDatabase(session, databaseConfig, vendorId, appId);
		} finally {
			session.endSession();
		}
		// The count runs after the session has ended and uses only the loaded schema: head fields
		// plus table fields for each structure, with a null table list counting 0. A group with 3
		// head and 2 table fields adds 5.
		int fieldCount = 0;
		for (Structure group : databaseConfig.getStructureList()) {
			fieldCount += group.getHeadFieldList().getFields().size()
					+ (group.getTableFieldList() == null ? 0 : group.getTableFieldList().getFields().size());
		}
		System.out.println("Variable tables for database '" + databaseConfig.getName() + "' sucessfully configured with " + fieldCount
				+ " field definitions");
	}

	public int importDatabase(final EDPSession session, final Database databaseConfiguration, final String vendorId,
			final String appId) throws Exception {

		String addDBName = databaseConfiguration.getName();
		int dbNo = databaseConfiguration.getNumber();
		// For a custom database the configured number is replaced, and getCustomDbNo also writes
		// the new number back into databaseConfiguration.
		boolean isCustomDB = getDBIsCustom(session, dbNo);
		if (isCustomDB) {
			dbNo = getCustomDbNo(session, databaseConfiguration, addDBName);
		}

		// Test phase
		EDPEditor vartab = session.createEditor();
		// Every group is checked before any group is configured, so if a check throws for any
		// group, nothing is changed in any group.
		for (Structure groupStructure : databaseConfiguration.getStructureList()) {
			checkVartab(vartab, dbNo, (Group) groupStructure);
		}

		// Configure phase
		for (Structure groupStructure : databaseConfiguration.getStructureList()) {
			configureVartab(vartab, vendorId, appId, dbNo, (Group) groupStructure);
		}

		return dbNo;
	}

	private int getCustomDbNo(final EDPSession session, final Database databaseConfiguration, final String addDBName) throws Exception {
		// Getting dbNo for HDB-AddDB
		int addDBNo = getDBNoForName(session, addDBName);

		// Converting addDBNo to dbNo
		int dbNo = DatabaseConfigHelper.getDBNoForAdditionalDBNo(addDBNo);
		// A negative result from the helper means the additional database number has no matching
		// database number, and the import stops here.
		if (dbNo < 0) {
			throw new Exception("Invalid addtional database number " + addDBNo + " for additional database name " + addDBName);
		}

		// Set correct dbNo
		databaseConfiguration.setNumber(dbNo);
		return dbNo;
	}

	/**
	 * Reads the database record for dbNo and reports whether field 5 of that record equals "1". A
	 * number with no record throws InvalidQueryException instead of returning false.
	 */
	private boolean getDBIsCustom(final EDPSession session, final int dbNo) throws InvalidQueryException {
		DatabaseQuery databaseQuery = new DatabaseQuery();
		databaseQuery.setDatabase(String.valueOf(dbNo));
		EDPQueryResult result = session.createQueryExecutor().execute(databaseQuery);
		if (!result.getNextRecord()) {
			throw new InvalidQueryException("Invalid database: Could not find " + dbNo);
		}
		return result.getField(5).equals("1");
	}

	private void checkVartab(final EDPEditor vartab, final int dbno, final Group group) throws CantReadFieldPropertyException, Exception {
		// Opens a read-only view of the group's original table. A non-empty vkopie value aborts
		// the import with an exception, before any edit is started.
		vartab.beginView("12", "$,,vdn=" + dbno + ";vgr=" + group.getNumber() + ";typ=(Original)");
		String vkopie = vartab.getFieldVal("vkopie(REFNULL)");
		if (vkopie.length() > 0) {
			throw new Exception("vartab " + vartab.getFieldVal("such") + ": a VVAR record '" + vkopie + "' exists for this vartab.");
		}
		vartab.endEditCancel();
	}

	/**
	 * Setting up the actual configuration, i.e. adding, modifying and deleting the concerning VTAB fields.
	 */
	public void configureVartab(final EDPEditor vartab, final String vendorId, final String appId, final int dbno, final Group group)
			throws Exception {
		try {
			// Head fields are edited before table fields, and both are edited before the
			// deletions. An empty head list or a null or empty table list skips its edit step.
			vartab.beginEdit("12", "$,,vdn=" + dbno + ";vgr=" + group.getNumber());
			if (group.getHeadFieldList().getFields().size() > 0) {
				editFieldsInVartab(vartab, vendorId, appId, group.getHeadFieldList(), false);
			}
			if (group.getTableFieldList() != null && group.getTableFieldList().getFields().size() > 0) {
				editFieldsInVartab(vartab, vendorId, appId, group.getTableFieldList(), true);
			}
			deleteFieldsFromVartab(vartab, vendorId, appId, group.getHeadFieldList(), false);
			// A null table field list still reaches the delete step. getFieldNamesFromList then
			// returns an empty list, so every table row matching the prefix is deleted.
			deleteFieldsFromVartab(vartab, vendorId, appId, group.getTableFieldList(), true);
			vartab.setFieldVal("reosofort", "0");
			vartab.endEditSave();
		} finally {
			// After a successful save the editor is no longer active and nothing is cancelled. If
			// any step threw, the open edit is cancelled, so a group is saved either fully or not
			// at all.
			if (vartab.isActive()) {
				vartab.endEditCancel();
			}
		}
	}

	@SuppressWarnings("unused")
	private boolean vartabIsModified(final EDPEditor vartab) throws CantReadFieldPropertyException {
		EDPEditFieldList[] tableRows = vartab.getEditRows("vnname,vitnf,vttyp,vvs", "*");
		for (EDPEditFieldList fieldList : tableRows) {
			if (fieldList.getField("vnname").getValue().length() > 0) {
				return true;
			}
			if (fieldList.getField("vitnf").getValue().length() > 0) {
				return true;
			}
			int vttyp = Integer.parseInt(fieldList.getField("vttyp").getValue());
			@SuppressWarnings("unused")
			int LXF_VARTAB = 1;
			@SuppressWarnings("unused")
			int LXF_VALIAS = 3;

			if (vttyp == 1 || vttyp == 3) {
				return true;
			}
			@SuppressWarnings("unused")
			int VS_2 = 2;
			int vvs = Integer.parseInt(fieldList.getField("vvs").getValue());
			if (vvs == 2) {
				return true;
			}
		}
		return false;
	}

	private void insertFieldInVartab(final EDPEditor vartab, final String vendorId, final String appId, final Field field,
			final boolean inTable) throws CantChangeFieldValException {
		// inTable picks which field is cleared, vtresein for table rows or vresein for head rows.
		// All later values are written to row "." instead of a row ID found by a search.
		if (inTable) {
			vartab.setFieldVal("vtresein", null);
		} else {
			vartab.setFieldVal("vresein", null);
		}

		vartab.setFieldVal(".", "vname", buildFieldName(vendorId, appId, field.getName()));
		vartab.setFieldVal(".", "vitf", ((ERPTypeExpression) field.getErpType()).getExpression());
		// The boolean becomes the text "true" or "false".
		vartab.setFieldVal(".", "vskip", String.valueOf(field.isSkipField()));
		setVartabFieldAttributes(vartab, field, ".");
	}

	private void editFieldsInVartab(final EDPEditor vartab, final String vendorId, final String appId, final FieldList fieldList,
			final boolean inTable) throws CantReadFieldPropertyException, CantChangeFieldValException {
		for (Element field : fieldList.getFields()) {
			// Looks for an exact name match within head or table rows, chosen by the vkt token. No
			// matching row means the field is new and gets inserted.
			EDPEditFieldList fields = vartab.getEditFieldList("$,,vname==" + buildFieldName(vendorId, appId, field.getName()) + ";vkt="
					+ InternalTools.boolean2Token(inTable), "vname");
			// A non-empty match updates the first found row (getEditRowID). The type is written to
			// vitnf only when it differs from the stored vitf, while the descriptive attributes
			// are rewritten every time.
			if (fields.getFieldCount() == 0) {
				insertFieldInVartab(vartab, vendorId, appId, (Field) field, inTable);
			} else {

				String erpType = ((ERPTypeExpression) ((Field) field).getErpType()).getExpression();
				String vitf = vartab.getFieldVal(fields.getEditRowID(), "vitf");
				if (!erpType.equals(vitf)) {
					vartab.setFieldVal(fields.getEditRowID(), "vitnf", erpType);
				}

				setVartabFieldAttributes(vartab, (Field) field, fields.getEditRowID());
			}
		}
	}

	private void deleteFieldsFromVartab(final EDPEditor vartab, final String vendorId, final String appId, final FieldList fieldList,
			final boolean inTable) throws CantReadFieldPropertyException, InvalidRowOperationException {
		List<String> fieldNameList = getFieldNamesFromList(vendorId, appId, fieldList);
		// Passing an empty field name gives just vendorId + "y" + appId as the search value. Here
		// it uses a single =, unlike the == used in editFieldsInVartab.
		EDPEditFieldList[] editFieldLists = vartab.getEditRows("vname", "$,,vname=" + buildFieldName(vendorId, appId, "") + ";vkt="
				+ InternalTools.boolean2Token(inTable));

		// A null result means no row matched, so there is nothing to delete.
		if (editFieldLists == null) {
			return;
		}

		// From the last row to the first: the editor renumbers the rows after each deletion.
		for (int i = editFieldLists.length - 1; i >= 0; i--) {
			EDPEditField field = editFieldLists[i].getField("vname");
			// The match is an exact string comparison against full built names. A row is kept only
			// if its whole name equals one of the configured fields with the same prefix.
			if (!fieldNameList.contains(field.getValue())) {
				vartab.deleteRows(field.getEditRowID());
			}
		}
	}

	private List<String> getFieldNamesFromList(final String vendorId, final String appId, final FieldList fieldList) {
		List<String> fieldNameList = new ArrayList<String>();
		// A null list yields an empty list rather than null, so callers can test contains without
		// a null check.
		if (fieldList == null) {
			return fieldNameList;
		}
		for (Element field : fieldList.getFields()) {
			fieldNameList.add(buildFieldName(vendorId, appId, field.getName()));
		}
		return fieldNameList;
	}

	private void setVartabFieldAttributes(final EDPEditor vartab, final Field field, final String row) throws CantChangeFieldValException {
		vartab.setFieldVal(row, "vbeds", field.getDescription());
		vartab.setFieldVal(row, "vmbeds", field.getLabel());
		vartab.setFieldVal(row, "vkbeds", field.getHeading());
		// The visibility value is wrapped in parentheses; a value V is written as "(V)".
		vartab.setFieldVal(row, "vms", "(" + field.getScreenVisibility().getValue() + ")");
		vartab.setFieldVal(row, "vprio", field.getShowPriority());
		vartab.setFieldVal(row, "vaendprio", field.getChangePriority());
	}

	private String buildFieldName(final String vendorId, final String appId, final String fieldName) {
		// Concatenates the parts with a literal "y" between vendor and app. For example, vendor
		// "ab", app "cd" and field "kunde" give "abycdkunde".
		return vendorId + "y" + appId + fieldName;
	}

	private int getDBNoForName(final EDPSession session, final String addDBName) throws Exception {
		// Company data is opened via the keyword '@gruppe'
		EDPEditor companyData = session.createEditor();
		companyData.beginView("12", "$,,@gruppe=10");
		try {
			// The helper searches company data starting from index 0; a negative result means the
			// name was not found, and that is turned into an exception.
			int addDBNo = DatabaseConfigHelper.findAddDBNameInCompanyData(companyData, addDBName, 0);
			if (addDBNo < 0) {
				throw new Exception("Additional database " + addDBName + " is not configured in company data");
			}
			return addDBNo;
		} finally {
			// The company data view is cancelled whether the lookup succeeds or throws.
			companyData.endEditCancel();
		}
	}

	@Override
	public void receivedMessage(final EDPMessage message) {
		System.err.println(message.toString());
	}

}

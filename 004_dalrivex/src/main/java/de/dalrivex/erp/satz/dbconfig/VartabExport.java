/*
 * Reads a database definition from the ERP system over an EDP session and rebuilds it as a
 * metamodel Database, which main then writes to a DSL file through DSLFileAccess. The flow starts
 * with one database query, runs one group query, and for each named group runs a header field
 * query plus a table field query when the group has table content. Fields are kept only when
 * flagged, not aliases, and named with the prefix "y" plus the application id. That prefix is
 * removed before the name is stored.
 */
package de.dalrivex.erp.satz.dbconfig;

import de.dalrivex.ceks.jedp.CantChangeSettingError;
import de.dalrivex.ceks.jedp.EDPFactory;
import de.dalrivex.ceks.jedp.EDPLockBehavior;
import de.dalrivex.ceks.jedp.EDPMessage;
import de.dalrivex.ceks.jedp.EDPMessageListener;
import de.dalrivex.ceks.jedp.EDPSession;
import de.dalrivex.ceks.jedp.query.DatabaseQuery;
import de.dalrivex.ceks.jedp.query.EDPQueryResult;
import de.dalrivex.ceks.jedp.query.FieldQuery;
import de.dalrivex.ceks.jedp.query.GroupQuery;
import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.ERPTypeExpression;
import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.FieldList;
import de.dalrivex.erp.metamodel.schema.Group;
import de.dalrivex.erp.metamodel.schema.MetamodelFactory;
import de.dalrivex.erp.metamodel.schema.ScreenProtection;

import java.io.OutputStreamWriter;

/**
 * Converts the abas database configuration of your given abas application into a dsl file format.
 */
public class VartabExport implements EDPMessageListener {

	public static void main(String[] args) throws Exception {
		// Exactly seven arguments are required. The sixth is passed on as dbName and used to
		// select the database.
		if (args.length != 7) {
			System.err.println("Arguments: host port mandant password appid dbno export-schemafile");
			System.exit(1);
		}
		// The session is opened and ended inside loadDatabaseConfiguration, so the file is written
		// only after the session has closed.
		final Database loadDatabaseConfiguration = new VartabExport()
				.loadDatabaseConfiguration(args[0], Integer.valueOf(args[1]), args[2], args[3], args[4], args[5]);
		new DSLFileAccess().save(loadDatabaseConfiguration, args[6]);
	}

	private Database loadDatabaseConfiguration(String host, int port, String mandant, String password, String appId,
			String dbName) throws Exception {
		EDPSession session = EDPFactory.createEDPSession();
		session.beginSession(host, port, mandant, password, AddDBConfiguration.class.getName());
		// The finally block ends the session even when the lookup throws, for example when the
		// database is not found.
		try {
			return loadDatabaseConfigurationFromVartab(session, appId, dbName);
		} finally {
			session.endSession();
		}
	}

	/**
	 * This is called at the start of the public loadDatabaseConfigurationFromVartab, so logging,
	 * listeners and lock behavior also apply to sessions passed in by other callers.
	 */
	private void initSpecificSessionParameters(EDPSession session) throws CantChangeSettingError {
		session.loggingOn(new OutputStreamWriter(System.out));
		session.setStatusMessageListener(this);
		session.setErrorMessageListener(this);
		session.setLockBehavior(new EDPLockBehavior(1, 10));
	}

	/**
	 * Creates the whole meta model {@link Database} entity from the abas database with the given name.
	 */
	public Database loadDatabaseConfigurationFromVartab(EDPSession session, String appId, String dbName)
			throws Exception {
		initSpecificSessionParameters(session);
		final Database db = MetamodelFactory.eINSTANCE.createDatabase();

		// select the database
		DatabaseQuery databaseQuery = new DatabaseQuery().setDatabase(dbName);
		EDPQueryResult databaseResult = session.createQueryExecutor().execute(databaseQuery);
		// Only the first matching record is read. Its fields 1, 2, 4 and 6 supply the name,
		// number, master-data flag and class name.
		if (!databaseResult.getNextRecord())
			throw new Exception(dbName + ": database not found");
		// Integer.valueOf throws NumberFormatException when field 2 is not numeric, which aborts
		// the whole export.
		db.setNumber(Integer.valueOf(databaseResult.getField(2)));
		db.setName(databaseResult.getField(1));
		db.setClassname(databaseResult.getField(6));
		db.setIsMasterData(databaseResult.getField(4).equals("1"));

		// create every group for the database
		GroupQuery groupQuery = new GroupQuery().setDatabaseName(String.valueOf(db.getNumber()));
		// The group query is keyed by the database number as a string, so db.setNumber must run
		// before this line.
		final EDPQueryResult groups = session.createQueryExecutor().execute(groupQuery);
		while (groups.getNextRecord()) {
			// The live cursor is passed on, so insertGroupIntoDatabase must read the current group
			// record before the loop advances it.
			insertGroupIntoDatabase(session, appId, db, groups);
		}
		return db;
	}

	/**
	 * Requests every group and field information by using {@link GroupQuery} and {@link FieldQuery} and inserts them
	 * into the {@link Database} meta model entity.
	 */
	private void insertGroupIntoDatabase(EDPSession session, String appId, final Database db,
			final EDPQueryResult groupResult) throws Exception {
		String groupName = groupResult.getField(3);
		// A group with an empty name gets no Group object and no field queries.
		if (groupName.length() == 0) // empty group
			return;
		final Group group = MetamodelFactory.eINSTANCE.createGroup();
		int grpNo = Integer.valueOf(groupResult.getField(4));
		group.setNumber(grpNo);
		group.setName(groupName);

		boolean hasTable = groupResult.getField(6).equals("1");
		group.setHasTableContent(hasTable);
		db.getStructureList().add(group);

		// create all header fields
		group.setHeadFieldList(MetamodelFactory.eINSTANCE.createFieldList());
		// The table name joins database number, group number and a section letter. For example,
		// database 12 and group 3 give "12:3:K" for header fields here and "12:3:T" for table
		// fields below.
		FieldQuery fieldQuery = new FieldQuery().setTableName(db.getNumber() + ":" + grpNo + ":K")
				.setFieldListType(FieldQuery.FieldListType.DBFIELDS_ALL);
		EDPQueryResult fieldQueryResult = session.createQueryExecutor().execute(fieldQuery);
		insertFieldsIntoFieldList(appId, fieldQueryResult, group.getHeadFieldList());

		// Without table content, the table field list is never created for this group.
		if (!hasTable)
			return;

		// create all table fields, if available
		group.setTableFieldList(MetamodelFactory.eINSTANCE.createFieldList());
		fieldQuery = new FieldQuery().setTableName(db.getNumber() + ":" + grpNo + ":T");
		fieldQueryResult = session.createQueryExecutor().execute(fieldQuery);
		insertFieldsIntoFieldList(appId, fieldQueryResult, group.getTableFieldList());
	}

	/**
	 * Iterates through the given fieldQueryResult and creates a {@link Field} with all properties and inserts it to the
	 * fieldList.
	 */
	private void insertFieldsIntoFieldList(String appId, final EDPQueryResult fieldQueryResult, FieldList fieldList)
			throws Exception {
		while (fieldQueryResult.getNextRecord()) {
			// skip unflagged fields and alias fields
			if (!fieldQueryResult.getField(12).equals("1")
					|| fieldQueryResult.getField(13).equals("1"))
				continue;
			// ignore fields not belonging to the application
			if (!fieldQueryResult.getField(1).matches("y" + appId + ".+"))
				continue;

			// put all field in
			final Field field = MetamodelFactory.eINSTANCE.createField();
			// The field joins the list before its attributes are set. A parse failure while
			// setting them propagates and aborts the export.
			fieldList.getFields().add(field);
			setFieldAttributesFromFieldQuery(appId, fieldQueryResult, field);
		}
	}

	private void setFieldAttributesFromFieldQuery(String appId, final EDPQueryResult fieldQueryResult, Field field)
			throws Exception {
		final boolean isAlias = fieldQueryResult.getField(13).equals("1");

		// name
		String fieldName = fieldQueryResult.getField(1);
		// Splitting with limit 2 keeps everything after the first prefix match. For example, appId
		// "abc" and name "yabcfoo" give "foo". The filter in insertFieldsIntoFieldList guarantees
		// the prefix and at least one following character, and both places treat "y" plus appId as
		// a regular expression.
		fieldName = fieldName.split("y" + appId, 2)[1];
		if (isAlias)
			throw new Exception(fieldName + ": alias fields are not yet supported");
		field.setName(fieldName);

		// description
		field.setDescription(fieldQueryResult.getField(4));

		// label
		field.setLabel(fieldQueryResult.getField(18));

		// heading
		field.setHeading(fieldQueryResult.getField(21));

		// erpType
		final ERPTypeExpression typeExpr = MetamodelFactory.eINSTANCE.createERPTypeExpression();
		typeExpr.setExpression(fieldQueryResult.getField(5));
		field.setErpType(typeExpr);

		// skipOnScreen
		field.setSkipField(fieldQueryResult.getField(7).equals("1"));

		// screenVisibility
		final ScreenProtection scrProt = ScreenProtection
				.get(Integer.valueOf(fieldQueryResult.getField(9)).intValue());
		field.setScreenVisibility(scrProt);

		// showPriority
		field.setShowPriority(fieldQueryResult.getField(10));

		// changePriority
		field.setChangePriority(fieldQueryResult.getField(11));
	}

	@Override
	public void receivedMessage(EDPMessage message) {
		// Status and error messages from the session are written to standard error.
		System.err.println(message.toString());
	}
}

package de.dalrivex.erp.satz.dbconfig;

import de.dalrivex.ceks.jedp.CantChangeFieldValException;
import de.dalrivex.ceks.jedp.EDPEditor;
import de.dalrivex.ceks.jedp.EDPFactory;
import de.dalrivex.ceks.jedp.EDPLockBehavior;
import de.dalrivex.ceks.jedp.EDPMessage;
import de.dalrivex.ceks.jedp.EDPMessageListener;
import de.dalrivex.ceks.jedp.EDPSession;
import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.Group;
import de.dalrivex.erp.metamodel.schema.Structure;

import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Imports your abas database from the dsl file into the standard additional table area in your abas erp system. Any
 * existing database from the standard additional area with the same abas erp database name will get overwritten!
 */
public class AddDBConfiguration implements EDPMessageListener {

	/**
	 * Any arguments after the fifth are ignored. A non-numeric port fails in Integer.valueOf with
	 * a NumberFormatException before any connection is made.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length < 5) {
			System.err.println("Arguments: host port mandant password schemafile");
			System.exit(1);
		}
		new AddDBConfiguration().run(args[0], Integer.valueOf(args[1]), args[2], args[3], args[4]);
	}

	void run(String host, int port, String mandant, String password, String schemaFileName) throws Exception {
		EDPSession session = EDPFactory.createEDPSession();
		// The listeners and logging are attached before beginSession, so messages raised during
		// login are printed to stderr too.
		session.setStatusMessageListener(this);
		session.setErrorMessageListener(this);
		session.loggingOn(new OutputStreamWriter(System.out));
		session.beginSession(host, port, mandant, password, AddDBConfiguration.class.getName());
		try {
			session.setLockBehavior(new EDPLockBehavior(1, 10));

			Database databaseConfig = (Database) new DSLFileAccess().load(schemaFileName);
			final AddDBProperties addDBProperties = AddDBProperties.fromDatabase(databaseConfig);

			// Failures inside configureAddDB propagate, so the success message is reached only
			// when the company data was saved; the session is ended in either case.
			configureAddDB(session, addDBProperties);

			System.out.println("Additional DB '" + addDBProperties.dbName
					+ "' sucessfully configured as additional database number " + addDBProperties.addDbNo);
		} finally {
			session.endSession();
		}
	}

	/**
	 * configure an additional database in erp system for the given {@link AddDBProperties}. Make sure that the
	 * property addDBProperties.groupNames only contains groups, which will fit in the available groups of needed
	 * additional db-number.
	 */
	public void configureAddDB(EDPSession session, AddDBProperties addDBProperties) throws Exception {
		EDPEditor companyData = session.createEditor();
		// The finally block below cancels this edit whenever it is still open, so an exception
		// never leaves the record in edit mode.
		companyData.beginEdit(EDPEditor.EDIT_STORE, "12", null, null, "$,,@gruppe=10");
		try {
			int requiredGroupCount = addDBProperties.groupNames.size();

			// find existing specified database or the first free additional database
			int adddbno = DatabaseConfigHelper.findAddDBNameInCompanyData(companyData, addDBProperties.dbName,
					requiredGroupCount);
			if (adddbno < 0) {
				adddbno = findFreeAddDBInCompanyData(companyData, requiredGroupCount);
			}
			if (adddbno < 0)
				throw new Exception("no free additional database number found.");

			// The chosen number is written back into the properties because the field names below
			// and the caller's success message both depend on it.
			addDBProperties.addDbNo = adddbno;
			setAddDBConfigurationFields(companyData, addDBProperties);
			companyData.endEditSave();
		} finally {
			if (companyData.isActive())
				companyData.endEditCancel();
		}
	}

	private void setAddDBConfigurationFields(EDPEditor companyData, final AddDBProperties addDBProperties)
			throws CantChangeFieldValException {
		companyData.setFieldVal(DatabaseConfigHelper.buildAddDBFieldName("zdname", addDBProperties.addDbNo),
				addDBProperties.dbName);
		// zdgrp is always set to "1"; only the name, type and group names vary per database.
		companyData.setFieldVal(DatabaseConfigHelper.buildAddDBFieldName("zdgrp", addDBProperties.addDbNo), "1");
		companyData.setFieldVal(DatabaseConfigHelper.buildAddDBFieldName("zdart", addDBProperties.addDbNo),
				addDBProperties.isMasterdata ? "1" : "0");
		// Group names are stored comma-joined, e.g. [published, EMPLOYEE] becomes
		// "published,EMPLOYEE".
		companyData.setFieldVal(DatabaseConfigHelper.buildAddDBFieldName("zdgn", addDBProperties.addDbNo),
				String.join(",", addDBProperties.groupNames));
	}

	/**
	 * Returns the first slot whose zdname is empty and whose group capacity fits, or -1. Slots
	 * 1-30 hold 10 groups, so a database with 11 groups can only get slot 31 or higher.
	 */
	private int findFreeAddDBInCompanyData(EDPEditor companyData, int requiredGroupCount) throws Exception {
		for (int idx = 1;idx <= DatabaseConfigHelper.MAX_ADDDB;idx++) {
			if (companyData.getFieldVal(DatabaseConfigHelper.buildAddDBFieldName("zdname", idx)).length() <= 0) {
				if (DatabaseConfigHelper.getMaxAddDBGroupCount(idx) >= requiredGroupCount) {
					return idx;
				}
			}
		}
		return -1;
	}

	@Override
	public void receivedMessage(EDPMessage message) {
		System.err.println(message.toString());
	}

	/**
	 * This class holds the properties of an additional database.
	 */
	public static class AddDBProperties {
		private String dbName;
		private boolean isMasterdata;
		private ArrayList<String> groupNames;
		private int addDbNo;

		/**
		 * Creates {@link AddDBProperties} from the given string, which has the following format: Database name followed
		 * by isMasterdata boolean (stored as char) and group list separated by # followed by group name. Example:
		 * RESOURCE:1:published#EMPLOYEE#RESGRP#MACHTYPE
		 * 
		 * @return {@link AddDBProperties}
		 */
		public static AddDBProperties fromString(String propertiesStr) {
			// The example splits into ["RESOURCE", "1", "published#EMPLOYEE#RESGRP#MACHTYPE"].
			// With fewer than three parts, the index access below throws
			// ArrayIndexOutOfBoundsException. A ':' inside the name shifts every following part.
			final String[] properties = propertiesStr.split(":");
			final AddDBProperties adp = new AddDBProperties();
			adp.dbName = properties[0];
			// Only the exact string "1" yields true; any other flag value means not master data.
			adp.isMasterdata = properties[1].equals("1");
			String[] groupNames = properties[2].split("#");
			adp.groupNames = new ArrayList<>();
			adp.groupNames.addAll(Arrays.asList(groupNames));
			return adp;
		}

		/**
		 * @return the {@link AddDBProperties} from the given {@link Database} entity.
		 */
		public static AddDBProperties fromDatabase(Database databaseConfig) {
			final AddDBProperties adp = new AddDBProperties();
			adp.dbName = databaseConfig.getName();
			adp.isMasterdata = databaseConfig.isIsMasterData();
			adp.groupNames = new ArrayList<>();
			for (Structure groupStructure : databaseConfig.getStructureList()) {
				// Every structure entry is cast to Group, so a non-group entry fails with a
				// ClassCastException.
				Group group = (Group) groupStructure;
				adp.groupNames.add(group.getName());
			}
			return adp;
		}
	}
}

/*
 * Exercises the jedp client end to end against EDPServerStub. Before each test a fresh server is
 * started on a free port and loaded from stubs/edp-data.txt, and one session is logged in. Each
 * test drives one job of the client: login, options and state, queries and metadata descriptors,
 * the record editor, transactions, locks, and message listeners. Some tests check the outcome by
 * reading the server's store directly instead of asking the client.
 */
package de.dalrivex.ceks.jedp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrivex.ceks.jedp.editor.ChangeType;
import de.dalrivex.ceks.jedp.editor.EditorObservation;
import de.dalrivex.ceks.jedp.query.DataTypeQuery;
import de.dalrivex.ceks.jedp.query.DatabaseCommandQuery;
import de.dalrivex.ceks.jedp.query.DatabaseQuery;
import de.dalrivex.ceks.jedp.query.EDPQueryDescriptor;
import de.dalrivex.ceks.jedp.query.EDPQueryResult;
import de.dalrivex.ceks.jedp.query.EnumerationItemQuery;
import de.dalrivex.ceks.jedp.query.EnumerationQuery;
import de.dalrivex.ceks.jedp.query.FieldQuery;
import de.dalrivex.ceks.jedp.query.GroupQuery;
import de.dalrivex.ceks.jedp.query.InfosystemQuery;
import de.dalrivex.ceks.jedp.query.KeyQuery;
import de.dalrivex.ceks.jedp.query.MessageQuery;
import de.dalrivex.ceks.jedp.query.ProcedureExecutionQuery;
import de.dalrivex.ceks.jedp.query.ProcedureQuery;
import de.dalrivex.ceks.jedp.query.ReferenceInfoQuery;
import de.dalrivex.ceks.jedp.query.TableQuery;
import de.dalrivex.ceks.jedp.query.TestFieldValueQuery;
import de.dalrivex.ceks.jedp.query.TypedCommandQuery;
import de.dalrivex.ceks.jedp.query.VariableReferenceTypeQuery;
import edpstub.EDPServerStub;

import java.io.StringWriter;
import java.io.Writer;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs of the jedp client, each from {@link EDPFactory#createEDPSession()} against the EDP
 * stand-in on loopback.
 */
class EDPJobsTest {

	/**
	 * Rebuilt for every test, so records changed by an edit test never leak into another test.
	 */
	private EDPServerStub server;
	private EDPSession session;

	@BeforeEach
	void start() throws Exception {
		// Port 0 lets the operating system pick a free port; getPort reports the one chosen, and
		// the session connects to it.
		server = EDPServerStub.start(0, Paths.get("stubs/edp-data.txt"));
		session = EDPFactory.createEDPSession();
		session.beginSession("127.0.0.1", server.getPort(), "demo", "geheim", "test");
	}

	@AfterEach
	void stop() throws Exception {
		// The session is ended before the server is closed, while its connection still has a peer.
		session.endSession();
		server.close();
	}

	@Test
	void logsInAndOutAndRefusesAWrongPassword() throws Exception {
		assertTrue(session.isConnected());
		assertEquals("demo", session.getSessionState(EDPSessionState.MANDANT));
		session.endSession();
		assertFalse(session.isConnected());
		// A new session object is used for the failing login, since the previous one was just
		// ended.
		session = EDPFactory.createEDPSession();
		assertThrows(CantLoginException.class,
				() -> session.beginSession("127.0.0.1", server.getPort(), "demo", "falsch", "test"));
		// Logs in again so that stop() finds a connected session to end.
		session.beginSession("127.0.0.1", server.getPort(), "demo", "geheim", "test");
	}

	@Test
	void setsAndReadsSessionOptionsAndState() throws Exception {
		// The option is set through the enum and read back through its plain name, so both lookups
		// are covered.
		session.setSessionOption(EDPSessionOption.UPDATEMODE, EDPSession.UPDATE_MODE_STRICT);
		assertEquals("STRICT", session.getSessionOption("UPDATEMODE"));
		session.setLockBehavior(new EDPLockBehavior(EDPLockBehavior.NOWAIT));
		assertEquals("NOWAIT", session.getSessionOption(EDPSessionOption.LOCKBEHAVIOR));
		session.enableNotes(true);
		assertTrue(session.notesEnabled());
		assertEquals(EDPSession.SessionMode.USER, session.getSessionMode());
		assertEquals("A", session.getVariableLanguage().getLangCode());
		// The comparison relies on forLangCode("E") returning equal objects on each call.
		session.setVariableLanguage(EDPVariableLanguage.forLangCode("E"));
		assertEquals(EDPVariableLanguage.forLangCode("E"), session.getVariableLanguage());
		assertEquals("3.25", session.getSessionState(EDPSessionState.EDPVERSION));
		assertThrows(CantReadSettingException.class, () -> session.getSessionOption("NOSUCHOPTION"));
	}

	@Test
	void readsEveryOptionAndStateAndKeepsEachTestFlag() throws Exception {
		session.setDateMode(EDPSession.DATEMODE_SORT);
		assertEquals(EDPSession.DATEMODE_SORT, session.getSessionOptions().getDateMode());
		// One entry comes back for each requested option, whatever the option's value.
		assertEquals(EDPSessionOption.values().length, session.getSessionOptionMap(EDPSessionOption.values()).size());
		Map<EDPSessionState, String> states = session.getSessionStateMap(EDPSessionState.values());
		assertEquals("3.25", states.get(EDPSessionState.EDPVERSION));
		// The DATE state uses yyyyMMdd, while getDate with DATEMODE_EKS4 gives dd.MM.yyyy for the
		// same day.
		assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")), states.get(EDPSessionState.DATE));
		assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
				session.getDate(EDPSession.DATEMODE_EKS4));

		// Flags are kept independently: setting 5 and clearing 3 leaves each with its own value.
		session.setFlag(5, true);
		session.setFlag(3, false);
		assertTrue(session.isFlagSet(5));
		assertFalse(session.isFlagSet(3));
	}

	@Test
	void queriesRecordsOverSeveralDataSets() throws Exception {
		EDPQuery query = session.createQuery();
		query.enableQueryMetaData(true);
		// Two records per data set means the five matching parts arrive as 2 + 2 + 1, so the loop
		// below must cross two data-set boundaries.
		query.setDataSetSize(2);
		// Records come back sorted by such. getField(3) is the third requested field, preis,
		// because field numbers count from 1 in the requested list.
		query.startQuery("2:1", "such", "such,name,preis");
		List<String> found = new ArrayList<>();
		while (query.getNextRecord()) {
			found.add(query.getField("such") + "=" + query.getField(3));
		}
		assertEquals("[BOLT=0.20, NUT=0.05, PLATE=7.90, SCREW=1.50, WASHER=0.02]", found.toString());
		// Metadata exists only because enableQueryMetaData(true) was called before the query; name
		// is the second requested field.
		assertEquals(2, query.getMetaData().getFieldNumber("name"));

		// With setByRows(true) there is one record per table row. SCREW has two rows, giving pos
		// 1, then pos 2, then the end.
		query.startQuery(new StandardEDPSelection("2:1", new StandardEDPSelectionCriteria("such=SCREW").setByRows(true)),
				"such,pos,menge");
		assertTrue(query.getNextRecord());
		assertEquals("1", query.getField(2));
		assertTrue(query.getNextRecord());
		assertEquals("2", query.getField("pos"));
		assertFalse(query.getNextRecord());
	}

	@Test
	void readsDatabasesGroupsAndFields() throws Exception {
		EDPQuery query = session.createQuery();
		query.getDatabaseNames();
		assertTrue(query.getNextRecord());
		assertEquals("Teil", query.getField(EDPConstants.DATABASE_NAME));
		query.getGroupNames("2");
		assertTrue(query.getNextRecord());
		assertEquals("Artikel", query.getField(EDPConstants.GROUP_NAME));
		query.getFieldNames("2:1");
		assertTrue(query.getNextRecord());
		assertEquals("such", query.getField(EDPConstants.FIELD_NAME));

		// The same metadata is fetched again through query descriptors run by a query executor
		// instead of through EDPQuery methods.
		EDPQueryResult db = session.createQueryExecutor().execute(new DatabaseQuery().setDatabase("Teil"));
		assertTrue(db.getNextRecord());
		assertEquals("2", db.getField(EDPConstants.DATABASE_NR));
		EDPQueryResult groups = session.createQueryExecutor().execute(new GroupQuery().setDatabaseName("2"));
		assertTrue(groups.getNextRecord());
		assertEquals("1", groups.getField(EDPConstants.GROUP_TABLEFLAG));
		// The table name 2:1:T lists only table fields, and each of the three reports FIELD_INTAB
		// as 1.
		EDPQueryResult fields = session.createQueryExecutor().execute(new FieldQuery().setTableName("2:1:T"));
		List<String> names = new ArrayList<>();
		while (fields.getNextRecord()) {
			names.add(fields.getField(EDPConstants.FIELD_NAME) + ":" + fields.getField(EDPConstants.FIELD_INTAB));
		}
		assertEquals("[pos:1, teil:1, menge:1]", names.toString());
	}

	/** The values of one column of the query's records. */
	private static List<String> column(EDPQuery query, int column) {
		List<String> values = new ArrayList<>();
		while (query.getNextRecord()) {
			values.add(query.getField(column));
		}
		return values;
	}

	/** The values of one column of a descriptor's records. */
	private List<String> column(EDPQueryDescriptor descriptor, int column) throws Exception {
		EDPQueryResult result = session.createQueryExecutor().execute(descriptor);
		List<String> values = new ArrayList<>();
		while (result.getNextRecord()) {
			values.add(result.getField(column));
		}
		return values;
	}

	@Test
	void selectsByTheNumberOfANumericFieldAndByTheStartOfAText() throws Exception {
		EDPQuery query = session.createQuery();
		// vdn=2 matches the number exactly, so only VT-2-1 is found. such=VT-2 matches every
		// search word starting with VT-2, which also takes in VT-2-10.
		query.startQuery("12:1", "", "vdn=2;vgr=1", "such");
		assertEquals("[VT-2-1]", column(query, 1).toString());
		query.startQuery("12:1", "", "such=VT-2", "such");
		assertEquals("[VT-2-10, VT-2-1]", column(query, 1).toString());
	}

	@Test
	void listsTablesKeysEnumerationsAndInfosystems() throws Exception {
		EDPQuery query = session.createQuery();
		// A name prefix is enough: Auf matches both Auftrag and Aufzaehlung.
		query.getTableNames("Auf");
		assertEquals("[Auftrag, Aufzaehlung]", column(query, EDPConstants.TABLE_NAME).toString());
		// TABLE_GROUPNRS is a single field holding 1,10, so the one-element list prints as [1,10].
		assertEquals("[1,10]", column(new TableQuery().setTableName("Variablen"), EDPConstants.TABLE_GROUPNRS).toString());

		query.getKeyNames("Teil");
		assertEquals("[such, guid]", column(query, EDPConstants.KEY_NAME).toString());
		assertEquals("[kunde]", column(new KeyQuery().setTableName("4:1"), EDPConstants.KEY_FIELDS).toString());

		query.getEnumerations("STATUS");
		assertEquals("[Order status]", column(query, EDPConstants.ENUM_DESC).toString());
		assertEquals("[(30,107,0)]", column(new EnumerationQuery().setName("7"), EDPConstants.ENUM_ID).toString());
		// Without the empty item the enumeration yields two texts. The descriptor below sets
		// setWithEmptyItem(true) and gets three codes.
		query.getEnumPos("STATUS", false);
		assertEquals("[open, closed]", column(query, EDPConstants.ENUMPOS_TEXT).toString());
		assertEquals("[1, 2, 3]", column(new EnumerationItemQuery().setEnumerationName("STATUS").setWithEmptyItem(true),
				EDPConstants.ENUMPOS_CODE).toString());

		query.getInfosystemNames("STDLIST", EDPQuery.InfosystemType.ALL);
		assertEquals("[/fom/]", column(query, EDPConstants.INFOSYS_WORKINGDIR).toString());
		assertEquals("[Stock]", column(new InfosystemQuery().setWorkingDir("/lager/"), EDPConstants.INFOSYS_DESC).toString());
	}

	@Test
	void readsMessagesAndReferenceTypesAndTestsValues() throws Exception {
		EDPQuery query = session.createQuery();
		// The single-number form returns the text directly. getMessageNumber maps a message name
		// back to its number.
		assertEquals("Record locked", query.getMessageText("ERP", 10, "E"));
		assertEquals(11, query.getMessageNumber("ERP", "SAVED", true));
		// The range form leaves one record per message between 10 and 25 that exists, here 10, 11
		// and 25.
		query.getMessageText("ERP", 10, 25, "E");
		assertEquals("[10, 11, 25]", column(query, EDPConstants.MSG_NUMBER).toString());
		// Asking for language D returns the German text of message 10.
		assertEquals("[Satz gesperrt]", column(new MessageQuery().addMessageNumber(10).addLanguage("D"),
				EDPConstants.MSG_TEXT).toString());

		// Each reference type string yields an array of EDPEKSArtInfo; P2:1 yields one entry for
		// group 1.
		EDPEKSArtInfo[] info = query.getRefTypeInfoArray("P2:1");
		assertEquals(1, info.length);
		assertEquals(1, info[0].getRefGroupNr());
		assertEquals(EDPEKSArtInfo.REFECHO_SW, query.getRefTypeInfoArray("PS2:1")[0].getRefEcho());
		EDPEKSArtInfo bolt = query.getRefInfo("BOLT");
		assertEquals("Teil:Artikel", bolt.getRefDatabaseName() + ":" + bolt.getRefGroupName());
		assertEquals("[Artikel]", column(new ReferenceInfoQuery().setReferenceType("P2"), EDPConstants.REFINFO_GRPNAME)
				.toString());

		// testFieldValue returns null when the value names a record of the type, and an
		// explanation otherwise. testGetFieldValue returns the record id, (2,2,0) for NUT.
		assertEquals(null, query.testFieldValue("P2:1", "BOLT"));
		assertEquals("(2,2,0)", query.testGetFieldValue("P2", "NUT"));
		assertEquals("NOPE names no record of type P2:1", query.testFieldValue("P2:1", "NOPE"));
		// One result record comes back per added value: 1 for ACME and 0 for BOLT under P5:1.
		assertEquals("[1, 0]", column(new TestFieldValueQuery().addValue("P5:1", "ACME").addValue("P5:1", "BOLT"),
				EDPConstants.FLDTEST_RC).toString());
	}

	@Test
	void answersCommandProcedureTypeAndVariableQueries() throws Exception {
		assertEquals("[Edit]", column(new DatabaseCommandQuery().setDatabase("Teil").setGroup("Artikel")
				.setObjectMode(DatabaseCommandQuery.ObjectMode.WITH_OBJECT), EDPConstants.DBCMD_CMD).toString());
		assertEquals("[31]", column(new TypedCommandQuery().setCommandStr("Copy"), EDPConstants.TYPEDCMD_CMDNO).toString());
		assertEquals("[2:1]", column(new ProcedureQuery().setProcedure("Teilsuche"), EDPConstants.PROCQUERY_RESULTOBJECTTYPE)
				.toString());
		// Each actual parameter is a name/value pair. Column 2 of the single result record holds
		// the part's name.
		assertEquals("[Nut M8]", column(new ProcedureExecutionQuery().setProcedureName("Teilsuche")
				.addParameter(new ProcedureExecutionQuery.ActualProcedureParam("such", "NUT")), 2).toString());
		// For type R12.2 the reported maximum length is 12.
		assertEquals("[12]", column(new DataTypeQuery().addDataType("R12.2"), EDPConstants.TYPEINFO_MAXLEN).toString());
		assertEquals("[STDLIST]", column(new VariableReferenceTypeQuery(), 1).toString());
	}

	@Test
	void editsRecordsAndTheirRows() throws Exception {
		// Edits both head and table fields of SCREW. Row 1 gets menge 6, a new row 3 gets pos 3,
		// and row 2 is deleted. After the save the record therefore reads back as two rows, pos 1
		// with menge 6 and pos 3.
		EDPEditor editor = session.createEditor();
		editor.beginEdit("2", "SCREW");
		assertTrue(editor.isActive());
		assertEquals("Screw set", editor.getFieldVal("name"));
		assertEquals("4", editor.getFieldVal(2, "menge"));
		editor.setFieldVal("name", "Screw kit");
		editor.setFieldVal(1, "menge", "6");
		editor.insertRow(3);
		editor.setFieldVal(3, "pos", "3");
		editor.deleteRows("2");
		// A rejected field change leaves the editor active, so the save that follows still goes
		// through.
		assertThrows(CantChangeFieldValException.class, () -> editor.setFieldVal("nosuchfield", "x"));
		editor.endEditSave();
		assertFalse(editor.isActive());

		EDPQuery query = session.createQuery();
		query.startQuery(new StandardEDPSelection("2:1", new StandardEDPSelectionCriteria("such=SCREW").setByRows(true)),
				"name,pos,menge");
		assertTrue(query.getNextRecord());
		assertEquals("Screw kit|1|6", String.join("|", query.getFields()));
		assertTrue(query.getNextRecord());
		assertEquals("3", query.getField(2));
		assertFalse(query.getNextRecord());

		// Creates PIN in database 2, group 1, and shows that beginView is read-only. A cancelled
		// edit of BOLT discards its change, and beginDelete followed by endEditSave removes PIN.
		// The store checks below confirm both outcomes.
		editor.beginEditNew("2", "1");
		editor.setFieldVal("such", "PIN");
		editor.endEditSave();
		editor.beginView("2", "PIN");
		assertThrows(CantChangeFieldValException.class, () -> editor.setFieldVal("name", "x"));
		editor.endEditCancel();
		editor.beginEdit("2", "BOLT");
		editor.setFieldVal("name", "changed");
		editor.endEditCancel();
		editor.beginDelete("2", "PIN");
		editor.endEditSave();
		// store().find returns null for a missing record; head maps head field names to values.
		assertEquals("Bolt M8", server.store().find("2", "BOLT").head.get("name"));
		assertEquals(null, server.store().find("2", "PIN"));
	}

	@Test
	void reportsTheEditorStatusAndWritesFreeTextsSubEditorsAndObservedChanges() throws Exception {
		EDPEditor editor = session.createEditor();
		// insertRow(1) pushes the order's second row down to row 3. After the edit, the status
		// therefore reports ROW 3 with ORIGROW 2 for field menge.
		editor.beginEdit("4", "A-1");
		List<String> changes = new ArrayList<>();
		editor.setChangeNotificationListener(list -> list.forEach(change -> changes.add(change.toString())));
		// Only value changes to the head field such and the table field menge are observed.
		editor.setEditorObservation(new EditorObservation(ChangeType.VALUE, new FieldList("such"), new FieldList("menge")));
		editor.insertRow(1);
		editor.setFieldVal(3, "menge", "25");
		Map<EDPEditorStatus, String> status = editor.getEditorStatus();
		assertEquals("menge|3|2|1|9", status.get(EDPEditorStatus.FIELD) + "|" + status.get(EDPEditorStatus.ROW) + "|"
				+ status.get(EDPEditorStatus.ORIGROW) + "|" + status.get(EDPEditorStatus.EXCLUSIVE) + "|"
				+ status.get(EDPEditorStatus.SCRNR));
		// Resetting restores the row's value from before the edit, 20.
		editor.resetFieldVal(3, "menge");
		assertEquals("20", editor.getFieldVal(3, "menge"));
		assertThrows(CantChangeFieldValException.class, () -> editor.resetFieldVal("nosuchfield"));
		editor.setFieldVal("such", "A-2");
		editor.getEditorChanges(ChangeType.ALL);
		// Three observed changes are expected in order: the set and the reset of row 3's menge,
		// then the head's such.
		assertEquals("[VALUE ROW 3 menge, VALUE ROW 3 menge, VALUE HEAD 0 such]", changes.toString());

		// The sub-editor opens the record referenced by row 2's tteil field, and it is cancelled
		// before its parent editor.
		EDPEditor part = editor.openSubEditor(2, "tteil");
		assertEquals("Bolt M8", part.getFieldVal("name"));
		part.endEditCancel();
		editor.endEditCancel();
		editor.beginEditCmd("Print", "NUT");
		assertEquals("Print", editor.getTypedCmd());
		editor.endEditCancel();

		editor.beginEdit("65", "10214");
		// The text is 500 × 10 = 5000 characters, long enough to span several blocks. Closing the
		// writer through try-with-resources completes the write before it is read back.
		String text = "free text ".repeat(500);
		try (Writer writer = editor.getFTextWriter(1, "tmaske")) {
			writer.write(text);
		}
		assertEquals(text, editor.getFText(1, "tmaske"));
		// With a block size of 1000, setFText sends the 5000 characters in five blocks; the text
		// must still read back unchanged.
		editor.setFTextBlockSize(1000);
		editor.setFText(1, "tmaske", text);
		assertEquals(text, editor.getFText(1, "tmaske"));
		editor.endEditCancel();
	}

	@Test
	void abortsTransactionsAndHoldsLocks() throws Exception {
		// Only one transaction may be open at a time. Aborting undoes the saved price change, so
		// preis is back to 0.05, and a commit with no open transaction fails.
		session.startTransaction();
		assertThrows(TransactionException.class, () -> session.startTransaction());
		EDPEditor editor = session.createEditor();
		editor.beginEdit("2", "NUT");
		editor.setFieldVal("preis", "9.99");
		editor.endEditSave();
		session.abortTransaction();
		assertEquals("0.05", server.store().find("2", "NUT").head.get("preis"));
		assertThrows(TransactionException.class, () -> session.commitTransaction());

		// An application lock held by one session makes the other session's WAIT attempt fail with
		// LockException after its one-unit wait. Once the lock is released, the other session can
		// take it.
		session.setAppLock("import");
		EDPSession other = EDPFactory.createEDPSession();
		other.beginSession("127.0.0.1", server.getPort(), "demo", "geheim", "other");
		assertThrows(LockException.class,
				() -> other.setAppLock("import", new EDPLockBehavior(EDPLockBehavior.WAIT, 1)));
		session.releaseAppLock("import");
		other.setAppLock("import");

		// While editor holds BOLT, the other session's NOWAIT edit fails at once, but viewing is
		// still allowed. After the save releases the record, the edit succeeds.
		editor.beginEdit("2", "BOLT");
		other.setLockBehavior(new EDPLockBehavior(EDPLockBehavior.NOWAIT));
		EDPEditor otherEditor = other.createEditor();
		assertThrows(RecordLockedException.class, () -> otherEditor.beginEdit("2", "BOLT"));
		otherEditor.beginView("2", "BOLT");
		otherEditor.endEditCancel();
		editor.endEditSave();
		otherEditor.beginEdit("2", "BOLT");
		otherEditor.endEditCancel();
		other.endSession();
	}

	@Test
	void waitsForAStringLockAnotherSessionHoldsUnderItsPrefix() throws Exception {
		EDPLockBehavior noWait = new EDPLockBehavior(EDPLockBehavior.NOWAIT);
		// Locks are held as a prefix plus a name. JV/kiste and JV/regal are distinct, so both
		// sessions get theirs without waiting.
		session.setStringLock("JV", "kiste", noWait);
		EDPSession other = EDPFactory.createEDPSession();
		other.beginSession("127.0.0.1", server.getPort(), "demo", "geheim", "other");
		other.setStringLock("JV", "regal", noWait);
		ExecutorService executor = Executors.newSingleThreadExecutor();
		// Asking for the full name JVkiste under the default lock behaviour blocks. It therefore
		// runs on its own thread, and the 300 ms check shows it is still waiting.
		Future<?> waiting = executor.submit(() -> {
			other.setStringLock("JVkiste");
			return null;
		});
		Thread.sleep(300);
		assertFalse(waiting.isDone());
		session.releaseStringLock("JVkiste");
		// Releasing JVkiste must unblock the waiter within 5 seconds. get rethrows any exception
		// from the waiting thread.
		waiting.get(5, TimeUnit.SECONDS);
		executor.shutdown();
		other.endSession();
	}

	@Test
	void passesMessagesToListenersAndLogsTheDialogue() throws Exception {
		List<EDPMessage> errors = new ArrayList<>();
		List<EDPMessage> texts = new ArrayList<>();
		List<EDPMessage> status = new ArrayList<>();
		// Session listeners receive text and status messages. The editor's own listeners, set
		// below, receive its error and its save message.
		session.setErrorMessageListener(errors::add);
		session.setTextMessageListener(texts::add);
		session.setStatusMessageListener(status::add);
		StringWriter log = new StringWriter();
		session.loggingOn(log);

		// executeShell returns the shell's exit status, 3, and its output hello arrives as a text
		// message.
		assertEquals(3, session.executeShell("echo hello; exit 3"));
		EDPEditor editor = session.createEditor();
		editor.setErrorMessageListener(errors::add);
		editor.setStatusMessageListener(status::add);
		editor.beginEdit("2", "NUT");
		assertThrows(CantChangeFieldValException.class, () -> editor.setFieldVal("nosuchfield", "x"));
		editor.endEditSave();

		assertEquals("hello", texts.get(0).getMessageText());
		assertEquals("unknown field nosuchfield", errors.get(0).getMessageText());
		assertEquals("nosuchfield", errors.get(0).getMessageFieldName());
		assertEquals("Record (2,2,0) saved", status.get(0).getMessageText());
		// Logging is switched off before the log is read. Each request and answer appears as a
		// SEND or RECEIVE line in EDP line format.
		session.loggingOff();
		assertTrue(log.toString().contains("SEND XSH|1|echo hello; exit 3"), log.toString());
		assertTrue(log.toString().contains("RECEIVE D|1|3"), log.toString());
	}
}

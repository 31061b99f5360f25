/*
 * Each test runs one dbconfig tool's main against an EDPServerStub, then reads the stub's
 * in-memory store (or the exported file) to check what the tool did. A new server is started
 * before every test on a free loopback port, loading its store again from stubs/edp-data.txt, so
 * one test's changes never carry over into another. The args helper puts the connection values
 * first, and schema writes DSL text to a temp file whose path the tool takes.
 */
package de.dalrivex.erp.satz.dbconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.ERPTypeExpression;
import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.Group;
import edpstub.EDPServerStub;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The dbconfig tools, each through its main against the EDP stand-in.
 */
class DbConfigToolsTest {

	private EDPServerStub server;

	@TempDir
	Path dir;

	@BeforeEach
	void start() throws Exception {
		// Port 0 lets the socket pick a free port, which args later reads back through getPort.
		server = EDPServerStub.start(0, Paths.get("stubs/edp-data.txt"));
	}

	@AfterEach
	void stop() throws Exception {
		server.close();
	}

	private String[] args(String... more) {
		// The four connection values always come first; for example, args("app", "2", file) gives
		// an array of 7 elements.
		String[] args = new String[4 + more.length];
		args[0] = "127.0.0.1";
		args[1] = String.valueOf(server.getPort());
		args[2] = "demo";
		args[3] = "geheim";
		System.arraycopy(more, 0, args, 4, more.length);
		return args;
	}

	private String schema(String text) throws Exception {
		// Every call overwrites the same db.schm, so a path taken earlier holds the newest text
		// once schema is called again.
		Path file = dir.resolve("db.schm");
		Files.write(file, text.getBytes(StandardCharsets.UTF_8));
		return file.toString();
	}

	private EDPServerStub.Rec record(String ref) {
		// A null database lets find match the id or reference across all records; it returns null
		// for an unknown one, so the callers' .rows or .head would then throw.
		return server.store().find(null, ref);
	}

	@Test
	void exportsTheAppFieldsOfADatabase() throws Exception {
		String file = dir.resolve("teil.schm").toString();
		VartabExport.main(args("app", "2", file));
		// The file is loaded back with DSLFileAccess, so the checks cover what the export actually
		// wrote.
		Database db = (Database) new DSLFileAccess().load(file);
		assertEquals("Teil", db.getName());
		Group group = (Group) db.getStructureList().get(0);
		assertEquals("Artikel", group.getName());
		assertEquals(1, group.getHeadFieldList().getFields().size());
		Field field = (Field) group.getHeadFieldList().getFields().get(0);
		assertEquals("farbe", field.getName());
		assertEquals("GL10", ((ERPTypeExpression) field.getErpType()).getExpression());
		assertEquals("Colour", field.getLabel());
		assertEquals("Col.", field.getHeading());
		assertEquals("A", field.getShowPriority());
		assertTrue(group.getTableFieldList().getFields().isEmpty());
	}

	@Test
	void writesFieldDefinitionsIntoTheVariableTable() throws Exception {
		VartabImport.main(args("ab", "app", schema("database Teil { number 2 structure Artikel { groupNumber 1 head {"
				+ " field GL30 such { label Search } field I5 neu { description \"New field\" } } } }")));
		// Collectors.toMap throws on a repeated vname, so a duplicated row fails the test here.
		Map<String, Map<String, String>> rows = record("VT-2-1").rows.stream()
				.collect(Collectors.toMap(row -> row.get("vname"), row -> row));
		// The imported fields appear prefixed (such becomes abyappsuch for the arguments ab and
		// app), while the row named plain such is kept.
		assertEquals("[abyappneu, abyappsuch, such]", rows.keySet().stream().sorted().collect(Collectors.toList()).toString());
		assertEquals("GL30", rows.get("abyappsuch").get("vitnf"));
		assertEquals("Search", rows.get("abyappsuch").get("vmbeds"));
		assertEquals("I5", rows.get("abyappneu").get("vitf"));
		assertEquals("0", rows.get("abyappneu").get("vkt"));
		assertEquals("New field", rows.get("abyappneu").get("vbeds"));
		assertEquals("0", record("VT-2-1").head.get("reosofort"));
	}

	@Test
	void deletesTheAppFieldsNoLongerDefined() throws Exception {
		// Only neu is defined now, so the abyappsuch row already in the data is removed and the
		// unprefixed such row stays.
		VartabImport.main(args("ab", "app", schema("database Teil { number 2 structure Artikel { groupNumber 1 head {"
				+ " field I5 neu { } } } }")));
		assertEquals("[abyappneu, such]", record("VT-2-1").rows.stream().map(row -> row.get("vname")).sorted()
				.collect(Collectors.toList()).toString());
	}

	@Test
	void refusesAVariableTableThatHasACopy() throws Exception {
		// Database 4 has a VVAR record, so the import must throw with a message naming it.
		Exception refused = assertThrows(Exception.class, () -> VartabImport.main(args("ab", "app",
				schema("database Auftrag { number 4 structure Auftrag { groupNumber 1 head { field GL10 neu { } } } }"))));
		assertTrue(refused.getMessage().contains("VVAR record 'VVAR-4'"), refused.getMessage());
		// The refusal comes before any write, so the variable table stays empty.
		assertTrue(record("VT-4-1").rows.isEmpty());
	}

	@Test
	void registersAnAdditionalDatabaseInTheCompanyData() throws Exception {
		String file = schema("database master Extra { structure Kopf { } structure Posten { } }");
		// The first free slot is 2, since slot 1 already holds RESOURCE; the structures are listed
		// comma-joined in their schema order.
		AddDBConfiguration.main(args(file));
		Map<String, String> company = record("COMPANY").head;
		assertEquals("Extra", company.get("zdname2"));
		assertEquals("1", company.get("zdart2"));
		assertEquals("Kopf,Posten", company.get("zdgn2"));
		assertEquals("RESOURCE", company.get("zdname"));

		// A second run with the same database must reuse slot 2 rather than take slot 3.
		AddDBConfiguration.main(args(file));
		assertEquals("Extra", record("COMPANY").head.get("zdname2"));
		assertFalse(record("COMPANY").head.containsKey("zdname3"));

		// the last slot, 60, is found like any other
		record("COMPANY").head.put("zdname60", "Last");
		// Because zdname60 already holds the name Last, the import updates slot 60 instead of
		// taking the free slot 3.
		AddDBConfiguration.main(args(schema("database Last { structure Kopf { } }")));
		assertEquals("Kopf", record("COMPANY").head.get("zdgn60"));
		assertFalse(record("COMPANY").head.containsKey("zdname3"));
	}
}

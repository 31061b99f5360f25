/*
 * Checks the EDP line format without a server. Requests are built with EDPCmdBuilder, answer lines
 * are split by EDPResultSetImpl from an in-memory connection, and selection strings are built by
 * StandardEDPSelection.
 */
package de.dalrivex.ceks.jedp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The request lines the client builds and the answer lines it splits: the EDP line format.
 */
class EDPLineFormatTest {

	private static final Tid TID = new Tid(4);

	@Test
	void requestFieldsAreEscapedAndNullsAndFlagsWritten() {
		// The characters |, \, newline and CR inside a field are written as \|, \\, \n and \r, and
		// every field, including the last, is followed by a |.
		assertEquals("SET|4|NAME|a\\|b\\\\c\\nd\\re|", EDPCmdBuilder.buildSET(TID, "NAME", "a|b\\c\nd\re").toString());
		// A null field becomes empty; a true flag is written as 1 and a null flag as empty.
		assertEquals("CHM|4|", EDPCmdBuilder.buildCHM(TID, null).toString());
		assertEquals("TA|4|ABORT|1", EDPCmdBuilder.buildTA(TID, "ABORT", true).toString());
		assertEquals("TA|4|START|", EDPCmdBuilder.buildTA(TID, "START", null).toString());
		assertEquals("XYZ|4|a||", EDPCmdBuilder.buildCommand("XYZ", TID, "a", null).toString());
	}

	@Test
	void answerLinesAreSplitAndUnescaped() throws Exception {
		EDPSessionImpl session = (EDPSessionImpl) EDPFactory.createEDPSession();
		EDPResultSetImpl result = new EDPResultSetImpl(session, TID);
		// The first line holds an escaped pipe, an escaped backslash, an escaped newline and a raw
		// CR. The expected values show the escapes undone and the raw CR dropped.
		String answer = "D|7|a\\|b|c\\\\d\\ne\r|\n" + "EOD|7|1||1\n";
		// The connection reads the answer from a byte array and writes requests into a discarded
		// buffer, so no socket is involved.
		LocalEDPConnectionImpl connection = new LocalEDPConnectionImpl(new ByteArrayOutputStream(),
				new ByteArrayInputStream(answer.getBytes(StandardCharsets.UTF_8)));
		connection.connect();

		EDPDataFields line = result.getLine(connection);
		assertEquals("D", line.getCommand());
		assertEquals(new Tid(7), line.getTid());
		// The text after the final | is not counted as a field, so the D line yields exactly two
		// fields.
		assertArrayEquals(new String[] { "a|b", "c\\d\ne" }, line.getAllFields());
		EDPDataFields end = result.getLine(connection);
		assertEquals("EOD", end.getCommand());
		assertEquals("1", end.getField(1));
		// Fields count from 1, and an empty field between two separators is kept as an empty
		// string.
		assertEquals("", end.getField(2));
	}

	@Test
	void selectionStringCarriesCriteriaAndOptions() {
		// A selection string is the table, a comma, then the criteria joined by semicolons.
		assertEquals("2:1,such=A;nummer=3",
				new StandardEDPSelection("2:1", new StandardEDPSelectionCriteria("such=A").append("nummer=3")).getEDPString());
		// Each set option is added after the criteria as @name=value. With the second set of
		// arguments only @sort remains, and the empty criteria leave Teil followed by a bare
		// comma.
		assertEquals("Teil,a=1;@sort=Nummer;@richtung=rueckw;@verkn=oder;@zeilen=ja;@ablageart=abgelegt",
				new StandardEDPSelection("Teil", new StandardEDPSelectionCriteria("Nummer", true, EDPConstants.ALIVEFLAG_FILED,
						false, false).append("a=1")).getEDPString());
		assertEquals("Teil,;@sort=Nummer", new StandardEDPSelection("Teil",
				new StandardEDPSelectionCriteria("Nummer", false, EDPConstants.ALIVEFLAG_ALL, true, true)).getEDPString());
	}
}

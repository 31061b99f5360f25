/*
 * Starts an EDPServerStub, opens a jedp session to it and exports the screens of masks 9, 12 and
 * 5, each into its own directory under the temp dir. The session ends before the try block closes
 * the server. The checks then compare the files' exact text: mask 9 gives three files, mask 12 a
 * main.xml, and mask 5 no directory at all.
 */
package de.dalrivex.made.core.installers.edp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import de.dalrivex.ceks.jedp.EDPFactory;
import de.dalrivex.ceks.jedp.EDPSession;
import edpstub.EDPServerStub;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EDPScreenExporterTest {

	@Test
	void writesTheScreenOfTheChosenMaskAsItsThreeFiles(@TempDir Path dir) throws Exception {
		try (EDPServerStub server = EDPServerStub.start(0, Paths.get("stubs/edp-data.txt"))) {
			EDPSession session = EDPFactory.createEDPSession();
			session.beginSession("127.0.0.1", server.getPort(), "demo", "geheim", "made");
			EDPScreenExporter.exportScreens(session, dir.resolve("9").toFile(), "9");
			EDPScreenExporter.exportScreens(session, dir.resolve("12").toFile(), "12");
			EDPScreenExporter.exportScreens(session, dir.resolve("5").toFile(), "5");
			session.endSession();
		}
		assertEquals("title=Order\nitem=Item", read(dir.resolve("9/Resources.language")));
		assertEquals("<mask id=\"9\">\n  <field name=\"such\"/>\n</mask>", read(dir.resolve("9/main.xml")));
		assertEquals("<menu>\n  <item id=\"print\"/>\n</menu>", read(dir.resolve("9/menu.xml")));
		assertEquals("<mask id=\"12\"/>", read(dir.resolve("12/main.xml")));
		assertFalse(Files.exists(dir.resolve("5")));
	}

	/**
	 * The file is read whole as UTF-8, so the expected strings must match exactly, with no
	 * trailing newline.
	 */
	private static String read(Path file) throws Exception {
		return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
	}
}

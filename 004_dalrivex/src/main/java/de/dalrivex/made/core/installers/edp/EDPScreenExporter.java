/*
 * Exports screen definitions for a given mask number from the ERP system into files in a target
 * directory. exportScreens opens an editor and runs a search for the mask number. For each result
 * row whose tstdmaske value is "0", it loads the row and passes three of its text fields to
 * writeScreenFile. Exceptions are logged rather than thrown, and the editor is cancelled at the
 * end if it is still active.
 */
package de.dalrivex.made.core.installers.edp;

import de.dalrivex.ceks.jedp.EDPEditAction;
import de.dalrivex.ceks.jedp.EDPEditRefType;
import de.dalrivex.ceks.jedp.EDPEditor;
import de.dalrivex.ceks.jedp.EDPSession;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.gradle.api.logging.Logger;
import org.gradle.api.logging.Logging;

public class EDPScreenExporter {

	private static final Logger logger = Logging.getLogger(EDPScreenExporter.class);

	public static void exportScreens(EDPSession session, File targetDirectory, String maskNr) {
		EDPEditor editor = session.createEditor();
		try {
			editor.beginEdit(EDPEditAction.GET, "65", null, EDPEditRefType.NUMSW, "10214");
			editor.setFieldVal("selmasknr", maskNr);
			editor.setFieldVal("bstart", "1"); // execute search
			int amountRows = editor.getRowCount();
			// Rows are numbered from 1 to getRowCount, inclusive.
			for (int i = 1; i <= amountRows; i++) {
				String stdMaske = editor.getFieldVal(i, "tstdmaske(universal)");
				logger.lifecycle("Is stdMaske? {}", stdMaske);
				if (stdMaske.equals("0")) {
					editor.setFieldVal(i, "tladenall", "1"); // open row in editor
					String dirName = editor.getFieldVal(i, "tverzeichnis");
					if (!dirName.startsWith("screens")) {
						// This is caught by the handler below, so the export stops at this row
						// while files already written remain.
						throw new RuntimeException("Cannot export old masks!");
					}
					String resourcesLangValue = editor.getFText(i, "tanftexte");
					String resourcesLangPath = "Resources.language";
					String mainMaskValue = editor.getFText(i, "tmaske");
					String mainMaskPath = "main.xml";
					String menuMaskValue = editor.getFText(i, "tmenueitems");
					String menuMaskPath = "menu.xml";
					// The file names are fixed and share one target directory, so each matching
					// row overwrites the files written by the row before it.
					writeScreenFile(targetDirectory, resourcesLangValue, resourcesLangPath);
					writeScreenFile(targetDirectory, mainMaskValue, mainMaskPath);
					writeScreenFile(targetDirectory, menuMaskValue, menuMaskPath);
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		} finally {
			try {
				if (editor.isActive()) {
					editor.endEditCancel();
				}
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

	private static void writeScreenFile(File targetDirectory, String value, String path) throws IOException {
		logger.lifecycle("TargetDir: {}", targetDirectory);
		File file = new File(targetDirectory, path);
		File parent_directory = file.getParentFile();
		logger.lifecycle("Parent: {}", parent_directory.getAbsolutePath());
		if (null != parent_directory) {
			parent_directory.mkdirs();
		}
		// If the file already exists, FileWriter truncates it, so old content is replaced rather
		// than appended to.
		file.createNewFile();
		FileWriter f = new FileWriter(file);
		try {
			logger.lifecycle("Writing to file {}", file.getAbsolutePath());
			f.write(value);
			f.flush();
		} finally {
			f.close();
		}
	}

}

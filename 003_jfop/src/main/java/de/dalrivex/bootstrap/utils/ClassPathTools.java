package de.dalrivex.bootstrap.utils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads class paths from files.
 */
public final class ClassPathTools {

	private ClassPathTools() {
	}

	/**
	 * Reads a class path file: one entry a line (a jar or a directory), relative ones taken from
	 * {@code baseDir}; empty lines and lines starting with {@code #} are skipped. A missing file
	 * gives no URLs.
	 */
	public static URL[] getURLsFromFile(String baseDir, String fileName, String encoding) {
		File file = new File(fileName);
		if (!file.isFile()) {
			return new URL[0];
		}
		List<URL> urls = new ArrayList<URL>();
		try {
			for (String line : Files.readAllLines(file.toPath(), Charset.forName(encoding))) {
				String entry = line.trim();
				if (entry.isEmpty() || entry.startsWith("#")) {
					continue;
				}
				File path = new File(entry);
				if (!path.isAbsolute()) {
					path = new File(baseDir, entry);
				}
				urls.add(path.toURI().toURL());
			}
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException("Bad class path entry in " + fileName, e);
		} catch (IOException e) {
			throw new IllegalStateException("Can't read " + fileName, e);
		}
		return urls.toArray(new URL[urls.size()]);
	}

	public static void addAllURLsToList(URL[] urls, List<URL> list) {
		Collections.addAll(list, urls);
	}
}

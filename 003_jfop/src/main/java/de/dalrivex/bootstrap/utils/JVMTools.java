package de.dalrivex.bootstrap.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Facts about the running JVM.
 */
public final class JVMTools {

	private JVMTools() {
	}

	public static int getPID() {
		return (int) ProcessHandle.current().pid();
	}

	/**
	 * Adds the properties of the file the system property {@code de.dalrivex.system.properties}
	 * names to the system properties; set ones stay as they are.
	 */
	public static void loadSystemProperties() throws IOException {
		String file = System.getProperty("de.dalrivex.system.properties");
		if (file == null) {
			return;
		}
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		}
		for (String name : properties.stringPropertyNames()) {
			if (System.getProperty(name) == null) {
				System.setProperty(name, properties.getProperty(name));
			}
		}
	}
}

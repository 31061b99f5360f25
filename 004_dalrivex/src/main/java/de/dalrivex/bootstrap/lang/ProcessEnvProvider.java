package de.dalrivex.bootstrap.lang;

import java.util.Map;

/**
 * Adjusts the environment of a process the program starts.
 */
public interface ProcessEnvProvider {

	void modifyEnv(Map<String, String> env);
}

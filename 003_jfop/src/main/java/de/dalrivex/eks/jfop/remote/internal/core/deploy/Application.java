package de.dalrivex.eks.jfop.remote.internal.core.deploy;

import de.dalrivex.eks.jfop.remote.internal.loader.ContextClassLoader;

/**
 * A deployed application: its name and the class loader over its class path.
 */
public class Application {

	private final String name;

	private final ContextClassLoader classLoader;

	public Application(String name, ContextClassLoader classLoader) {
		this.name = name;
		this.classLoader = classLoader;
	}

	public String getName() {
		return name;
	}

	public ContextClassLoader getClassLoader() {
		return classLoader;
	}
}

package de.dalrivex.eks.jfop.remote.internal.loader;

import de.dalrivex.bootstrap.loader.AbasURLClassLoader;
import de.dalrivex.eks.jfop.remote.internal.groovy.GroovyLoader;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The class loader of one ERP session or one application: its FOP classes, and the Groovy
 * scripts it compiles.
 */
public class ContextClassLoader extends AbasURLClassLoader {

	/** Compiled FOPs of the mandant, relative to the working directory (the mandant directory). */
	private static final String DEFAULT_CONTEXT_CLASSES = "java/classes";

	private final boolean enableClearReferences;

	private String appRoot;

	private GroovyLoader groovyLoader;

	public ContextClassLoader(ClassLoader parent, boolean enableClearReferences) {
		super("ContextClassLoader", new URL[0], parent);
		this.enableClearReferences = enableClearReferences;
	}

	public static URL[] getDefaultContextURLs() {
		try {
			return new URL[] { new File(DEFAULT_CONTEXT_CLASSES).toURI().toURL() };
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the application's directory, null for a session's loader
	 */
	public String getAppRoot() {
		return appRoot;
	}

	public void setAppRoot(String appRoot) {
		this.appRoot = appRoot;
	}

	/**
	 * @return the loader of the Groovy scripts run in this loader, created on first use
	 */
	public synchronized GroovyLoader getGroovyLoader() throws IOException {
		if (groovyLoader == null) {
			groovyLoader = new GroovyLoader(this);
		}
		return groovyLoader;
	}

	/**
	 * Releases the loader; with clear references on, also its Groovy loader.
	 */
	@Override
	public void destroy() {
		if (enableClearReferences) {
			groovyLoader = null;
		}
		super.destroy();
	}
}

package de.dalrivex.eks.jfop.remote.internal.groovy;

import de.dalrivex.eks.jfop.remote.internal.loader.ContextClassLoader;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;

import groovy.lang.GroovyClassLoader;
import groovy.util.GroovyScriptEngine;
import groovy.util.ResourceException;
import groovy.util.ScriptException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.codehaus.groovy.control.CompilerConfiguration;
import org.codehaus.groovy.control.ErrorCollector;
import org.codehaus.groovy.control.MultipleCompilationErrorsException;
import org.codehaus.groovy.control.messages.Message;

/**
 * Loader for Groovy scripts and classes.
 * 
 * 
 */
public class GroovyLoader {

	/** Logger for context information. */
	private static final Logger log = FOPLogContext.CONTEXT_LOG;

	/**
	 * Default root directory to search for Groovy sources.
	 */
	private static final String FIXED_DEFAULT_ROOT = "java/src";

	/**
	 * Extra Groovy roots separated by the path separator or a space. If the property is unset or
	 * empty, no roots are added.
	 */
	private static final String ADDITIONAL_SEARCH_PATH = System.getProperty("de.dalrivex.groovy.search.path");

	/** Default root directories for accessing the Groovy sources. */
	private static final URL[] DEFAULT_GROOVY_ROOTS = initDefaultGroovyRoots();

	/**
	 * GROOVY_ENCODING is a compile-time constant, so it is already set even though it is declared
	 * below. The roots above read ADDITIONAL_SEARCH_PATH and log, so they must stay declared after
	 * both.
	 */
	private static final CompilerConfiguration COMPILER_CONFIGURATION = getGroovyCompilerConfiguration();

	/**
	 * Source encoding of Groovy scripts.
	 */
	private static final String GROOVY_ENCODING = "ISO-8859-1";

	/** Groovy script engine used for loading any Groovy classes or scripts. */
	private GroovyScriptEngine groovyScriptEngine;

	/** Parent ClassLoader of the Groovy class loader. */
	private ClassLoader parentClassLoader;

	/**
	 * Creates a new GroovyLoader.
	 * 
	 * @param parentClassLoader
	 *            parent ClassLoader of the Groovy class loader.
	 * @throws IOException
	 */
	public GroovyLoader(ClassLoader parentClassLoader) throws IOException {
		if (parentClassLoader == null) {
			throw new NullPointerException("parentClassLoader==null!");
		}
		this.parentClassLoader = parentClassLoader;
		// The engine takes its roots from parentClassLoader, so the field has to be assigned
		// before this call.
		this.initGroovyScriptEngine();
	}

	/**
	 * Loads a Groovy script with the specified fully qualified name.
	 * 
	 * @param name
	 * @return the class of the Groovy script.
	 * @throws GroovyCompilationFailedException
	 *             in case of compilation errors.
	 */
	public Class<?> loadGroovyScript(final String name) throws GroovyCompilationFailedException {
		// For example, "a.b.Foo" becomes "a/b/Foo.groovy", which the engine resolves against its roots.
		String scriptName = classNameToGroovyPath(name);
		try {
			Class<?> c = groovyScriptEngine.loadScriptByName(scriptName);
			return c;
		} catch (ResourceException e) {
			throw new GroovyCompilationFailedException("Error loading Groovy resource \"" + scriptName + "\".", e);
		} catch (ScriptException e) {
			if (e.getCause() != null) {
				StringBuilder errMsg = new StringBuilder(1000);
				errMsg.append("[GROOVY]: ");
				// The message lists the error count followed by each compiler message on its own
				// line.
				if (e.getCause() instanceof MultipleCompilationErrorsException) {
					ErrorCollector ec = ((MultipleCompilationErrorsException) e.getCause()).getErrorCollector();
					errMsg.append(ec.getErrorCount() + " compilation error(s):\n\n");
					List<?> errors = ec.getErrors();
					if (errors != null) {
						StringWriter sw = new StringWriter();
						PrintWriter pw = new PrintWriter(sw);
						for (Iterator<?> errIt = errors.iterator(); errIt.hasNext();) {
							Message msg = (Message) errIt.next();
							msg.write(pw);
							pw.write("\n");
						}
						pw.close();
						errMsg.append(sw.getBuffer());
					}
					throw new GroovyCompilationFailedException(errMsg.toString(), e);
				} else if (e.getCause() instanceof FileNotFoundException) {
					errMsg.append("Groovy script \"" + scriptName + "\" not found.");
					throw new GroovyCompilationFailedException(errMsg.toString(), e);
				} else {
					errMsg.append("Compilation of Groovy script \"" + scriptName + "\" failed:\n\n").append(
							e.getCause().toString());
					throw new GroovyCompilationFailedException(errMsg.toString(), e);
				}
			} else {
				// When there is no cause, the ScriptException itself becomes the cause.
				throw new GroovyCompilationFailedException(e);
			}
		}
	}

	/**
	 * Gets the Groovy roots specific for the parent class loader. If the parent
	 * class loader is a ContextClassLoader with an application root, this is
	 * the application root's "groovy" directory followed by the default roots,
	 * otherwise the default roots.
	 * 
	 * @return the Groovy roots.
	 */
	private URL[] getGroovyRoots() {

		if (this.parentClassLoader instanceof ContextClassLoader) {
			final String appRoot = ((ContextClassLoader) this.parentClassLoader).getAppRoot();
			if (appRoot != null) {
				// The application's "groovy" directory is placed ahead of the default roots in the
				// root list.
				URL[] roots = new URL[DEFAULT_GROOVY_ROOTS.length + 1];
				roots[0] = getFileURLSilently(appRoot + "/groovy");
				System.arraycopy(DEFAULT_GROOVY_ROOTS, 0, roots, 1, DEFAULT_GROOVY_ROOTS.length);
				return roots;
			}
		}
		return DEFAULT_GROOVY_ROOTS;

	}

	/**
	 * Creates the Groovy script engine.
	 * 
	 * @throws IOException
	 */
	private void initGroovyScriptEngine() throws IOException {
		this.groovyScriptEngine = new GroovyScriptEngine(getGroovyRoots(), new GroovyClassLoader(this.parentClassLoader,
				COMPILER_CONFIGURATION, false));
	}

	/**
	 * Gets the default URL roots which may contain Groovy scripts and Groovy
	 * classes.
	 * 
	 * @return the default Groovy roots.
	 */
	private static URL[] initDefaultGroovyRoots() {

		// assign default root java/src
		ArrayList<URL> urls = new ArrayList<URL>(2);
		// This relative path is turned into an absolute URL against the JVM working directory at
		// class initialization.
		addFileURLSilently(FIXED_DEFAULT_ROOT, urls);
		if (ADDITIONAL_SEARCH_PATH != null && ADDITIONAL_SEARCH_PATH.length() > 0) {
			try {
				// On Unix, for example, "a:b c" gives the entries a, b and c.
				final String[] additional = ADDITIONAL_SEARCH_PATH.split("[" + File.pathSeparator + " ]");
				for (int i = 0; i < additional.length; i++) {
					addFileURLSilently(additional[i], urls);
				}
			} catch (RuntimeException e) {
				// A RuntimeException is only logged, so a bad property never stops class
				// initialization, and URLs added before the failure are kept.
				log.fatal(e.getMessage(), e);
			}
		}
		return urls.toArray(new URL[urls.size()]);
	}

	/**
	 * <p>
	 * Add silently (= without throwing exception) a URL pointing to a
	 * directory.
	 * </p>
	 * 
	 * @param url
	 *            the URL to add.
	 * @param list
	 *            list of URLs to add to.
	 */
	private static void addFileURLSilently(final String url, List<URL> list) {
		URL u = getFileURLSilently(url);
		if (u != null) {
			list.add(u);
		}
	}

	/**
	 * <p>
	 * Get a URL pointing to a directory. If there is an error silently return
	 * null.
	 * </p>
	 * 
	 * @param url
	 *            the URL to point to.
	 * @return the directory URL.
	 */
	private static URL getFileURLSilently(final String url) {
		try {
			// toURI makes the path absolute and ends it with a slash when it names an existing
			// directory.
			return new File(url).toURI().toURL();
		} catch (MalformedURLException e) {
			log.warn("Error getting GROOVY root file URL from: " + url, e);
		}
		return null;
	}

	/**
	 * Gets a {@link CompilerConfiguration} to be used with
	 * {@link GroovyClassLoader}.
	 * 
	 * @return the default {@link CompilerConfiguration}.
	 */
	private static CompilerConfiguration getGroovyCompilerConfiguration() {
		CompilerConfiguration conf = new CompilerConfiguration();
		conf.setSourceEncoding(GROOVY_ENCODING);
		return conf;
	}

	/**
	 * <p>
	 * Convert class name (e.g. test.foo.MyClass) to path name
	 * (test/foo/MyClass).
	 * </p>
	 * 
	 * @param className
	 *            the class name to convert.
	 * @return the converted path name.
	 */
	private static String classNameToGroovyPath(final String className) {
		return className.replace('.', '/') + ".groovy";
	}
}

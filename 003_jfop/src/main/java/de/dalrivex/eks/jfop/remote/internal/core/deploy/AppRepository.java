package de.dalrivex.eks.jfop.remote.internal.core.deploy;

import de.dalrivex.bootstrap.utils.ClassPathTools;
import de.dalrivex.eks.jfop.remote.internal.loader.ContextClassLoader;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Repository of applications. Applications are directories in the
 * {@link AppRepository#baseDir} with a "classpath" file.
 * 
 * 
 */
public class AppRepository {

	/** Logger for ERP process information. */
	private static final Logger log = FOPLogContext.SERVER_LOG;

	private static final String APPS_DIR = "java/apps";

	private static final String SHARED_DIR = "shared";

	private static final String CONTEXT_DIR = "context";

	/**
	 * If the system property is unset, the concatenation yields a path starting with "null", for
	 * example "null/java/apps".
	 */
	private static final String HOMEDIR_APPS = System.getProperty("de.dalrivex.homedir") + "/" + APPS_DIR;

	private static final String MANDANTDIR_APPS = System.getProperty("de.dalrivex.mandantdir") + "/" + APPS_DIR;

	/**
	 * The four bases are the home and mandant dirs, each with a shared and a context subdirectory,
	 * for example <homedir>/java/apps/shared.
	 */
	public static final String HOMEDIR_SHARED_APPS_BASE = HOMEDIR_APPS + "/" + SHARED_DIR;

	public static final String HOMEDIR_CONTEXT_APPS_BASE = HOMEDIR_APPS + "/" + CONTEXT_DIR;

	public static final String MANDANTDIR_SHARED_APPS_BASE = MANDANTDIR_APPS + "/" + SHARED_DIR;

	public static final String MANDANTDIR_CONTEXT_APPS_BASE = MANDANTDIR_APPS + "/" + CONTEXT_DIR;

	/** Applications in this repository. */
	private Map<String, Application> applications = new HashMap<String, Application>();

	/** Name of this application repository. */
	private String name;

	/** Parent repository (the lookup steps its way up to this repository). */
	private AppRepository parentRepository;

	/** Parent ClassLoader to set for application ClassLoaders in this repository. */
	private ClassLoader parentClassLoader;

	/**
	 * Base dir in the file system naming applications in subdirectories.
	 */
	private String baseDir;

	/** Flag indicating whether memory leak prevention should be enabled. */
	private final boolean enableClearReferences;

	/**
	 * Creates an application repository with the system ClassLoader as parent
	 * ClassLoader. The lookup will not delegate up the repository tree.
	 * 
	 * @param name
	 *            name of this repository for identification.
	 * @param baseDir
	 *            base dir in the file system naming applications in
	 *            subdirectories.
	 * @param enableClearReferences
	 *            flag indicating whether memory leak prevention should be
	 *            enabled.
	 */
	public AppRepository(String name, String baseDir, final boolean enableClearReferences) {
		this(null, name, baseDir, null, enableClearReferences);
	}

	/**
	 * Creates an application repository with the specified ClassLoader as
	 * parent ClassLoader. The lookup will not delegate up the repository tree.
	 * 
	 * @param name
	 *            name of this repository for identification.
	 * @param baseDir
	 *            base dir in the file system naming applications in
	 *            subdirectories.
	 * @param parentClassLoader
	 *            parent ClassLoader to set for application ClassLoaders in this
	 *            repository.
	 * @param enableClearReferences
	 *            flag indicating whether memory leak prevention should be
	 *            enabled.
	 */
	public AppRepository(String name, String baseDir, ClassLoader parentClassLoader,
			final boolean enableClearReferences) {
		this(null, name, baseDir, parentClassLoader, enableClearReferences);
	}

	/**
	 * Creates a new application repository with the specified parent
	 * repository. The lookup will delegate up the repository tree until the
	 * parent repository is <code>null</code>.
	 * 
	 * @param parentRepository
	 *            the parent repository.
	 * @param name
	 *            name of this repository for identification.
	 * @param baseDir
	 *            base dir in the file system naming applications in
	 *            subdirectories.
	 * @param enableClearReferences
	 *            flag indicating whether memory leak prevention should be
	 *            enabled.
	 */
	public AppRepository(AppRepository parentRepository, String name, String baseDir,
			final boolean enableClearReferences) {
		this(parentRepository, name, baseDir, null, enableClearReferences);
	}

	/**
	 * Creates a new application repository with the specified parent
	 * repository and with the specified parent ClassLoader. The lookup will
	 * delegate up the repository tree until the parent repository is
	 * <code>null</code>.
	 * 
	 * @param parentRepository
	 *            the parent repository.
	 * @param name
	 *            name of this repository for identification.
	 * @param baseDir
	 *            base dir in the file system naming applications in
	 *            subdirectories.
	 * @param parentClassLoader
	 *            parent ClassLoader to set for application ClassLoaders in this
	 *            repository.
	 * @param enableClearReferences
	 *            flag indicating whether memory leak prevention should be
	 *            enabled.
	 */
	public AppRepository(AppRepository parentRepository, String name, String baseDir,
			ClassLoader parentClassLoader, final boolean enableClearReferences) {
		this.parentRepository = parentRepository;
		this.baseDir = baseDir;
		this.name = name;
		// Without an explicit parent, every application ClassLoader of this repository gets the
		// system ClassLoader as its parent.
		this.parentClassLoader = (parentClassLoader != null ? parentClassLoader : ClassLoader.getSystemClassLoader());
		this.enableClearReferences = enableClearReferences;
	}

	/**
	 * <p>
	 * Get repository name for identification.
	 * </p>
	 * 
	 * @return the repository name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * <p>
	 * Redeploys all applications in this repository. All former
	 * {@link Application} instances are discarded and will be newly created
	 * next time they will be looked up via
	 * {@link #lookupApplication(String)}.
	 * </p>
	 */
	public synchronized void redeploy() {
		log.info("Reploying applications of repository \"" + getName() + "\".");

		// The old instances leave the map at once. Any ApplicationRef handed out earlier still
		// points to its old Application. The method is synchronized, so no lookup sees the
		// half-filled map.
		applications.clear();

		final File dir = new File(baseDir);
		// If the base dir is missing or unreadable, the repository stays empty and every lookup
		// falls through to the parent repository.
		if (dir.isDirectory() && dir.canRead()) {
			final File[] subDirs = dir.listFiles();
			for (int i = 0; i < subDirs.length; i++) {
				// Every directory entry is tried, plain files included. Only entries with a
				// readable "classpath" file produce an application.
				final Application app = createApplication(subDirs[i].getName());
				if (app != null) {
					addApplication(app);
					log.info("Reployed application \"" + app.getName() + "\".");
				}
			}
		}
	}

	/**
	 * <p>
	 * Get parent repository. The lookup will delegate up the repository tree
	 * until the parent repository is <code>null</code>.
	 * </p>
	 * 
	 * @return the parent repository.
	 */
	public AppRepository getParentRepository() {
		return parentRepository;
	}

	/**
	 * <p>
	 * Set parent repository. The lookup will delegate up the repository tree
	 * until the parent repository is <code>null</code>.
	 * </p>
	 * 
	 * @param parentRepository
	 *            the parent repository to set.
	 */
	public void setParentRepository(AppRepository parentRepository) {
		this.parentRepository = parentRepository;
	}

	/**
	 * <p>
	 * Look for an application in this repository with the specified name. If
	 * this repository contains no application with that name a lookup in the
	 * parent repository is made (through recursive delegation).
	 * </p>
	 * 
	 * @param name
	 *            the name to look for.
	 * @return the application reference.
	 */
	public synchronized ApplicationRef lookupApplication(String name) {
		if (log.isTraceEnabled()) {
			log.trace(getName() + ": Looking up application \"" + name + "\".");
		}
		// A cached application is used first. An application is created only on the first lookup
		// after construction or redeploy.
		Application app = getApplication(name);
		if (app != null) {
			if (log.isTraceEnabled()) {
				log.trace(getName() + ": Found application \"" + name + "\".");
			}
			return new ApplicationRef(app, this);
		}

		// Applications are created from disk on demand, so one added to the directory after
		// redeploy is still found without another redeploy.
		app = createApplication(name);
		if (app == null) {
			// try to find in parent repository
			if (parentRepository != null) {
				// The parent lookup runs while this repository's lock is held, and the ref it
				// returns names the parent repository, not this one.
				return parentRepository.lookupApplication(name);
			}
			// not found
			return null;
		}
		if (log.isTraceEnabled()) {
			log.trace(getName() + ": Found application \"" + name + "\".");
		}

		// found application in repository. add it and return application
		// reference
		addApplication(app);

		return new ApplicationRef(app, this);
	}

	/**
	 * Creates an application with the specified name.
	 * 
	 * @param name
	 *            the name of the application.
	 * @return the application that was created (or <code>null</code>, if an
	 *         application with the specified name does not exist).
	 */
	private Application createApplication(String name) {
		ContextClassLoader cl = null;

		// This local shadows the field and holds the application's own directory. For example,
		// baseDir "/x/apps" with name "foo" gives "/x/apps/foo".
		final String baseDir = this.baseDir + "/" + name;
		final String classPathFileName = baseDir + "/classpath";

		File appClassPath = new File(classPathFileName);
		// A readable "classpath" file is what makes a directory an application. Without it, null
		// is returned and no ClassLoader is created.
		if (appClassPath.isFile() && appClassPath.canRead()) {
			cl = new ContextClassLoader(parentClassLoader, enableClearReferences);
			cl.setAppRoot(baseDir);
			cl.setParentDelegation(false);
			// The classpath file is read as ISO-8859-1, with the application directory passed as
			// the base.
			cl.addURLs(ClassPathTools
					.getURLsFromFile(baseDir, classPathFileName, "ISO-8859-1"));
			Application app = new Application(name, cl);
			return app;
		}

		return null;
	}

	/**
	 * Adds an application to this repository.
	 * 
	 * @param application
	 *            the application to add.
	 */
	private void addApplication(Application application) {
		// Applications are keyed by name, so adding the same name again replaces the earlier
		// instance.
		applications.put(application.getName(), application);
	}

	/**
	 * Gets an application with the specified name.
	 * 
	 * @param name
	 *            the application name to look for.
	 * @return the application (or <code>null</code>, if not found).
	 */
	private Application getApplication(String name) {
		return applications.get(name);
	}

}

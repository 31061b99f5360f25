package de.dalrivex.eks.jfop.remote.internal.security;

import de.dalrivex.eks.jfop.remote.EKS;
import de.dalrivex.eks.jfop.remote.FOPSessionContext;
import de.dalrivex.eks.jfop.remote.internal.core.FOPRunnerThread;
import de.dalrivex.eks.jfop.remote.internal.util.FOPLogContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PropertyPermission;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

/**
 * Only callers whose whole stack lies in java., javax. or de.dalrivex.eks.jfop.remote. may exit the
 * VM, replace the security manager, call setIO or modify a FOPRunnerThread. Every check is then
 * passed on to the previously installed manager, if any.
 */
public final class FOPSecurityManager extends java.lang.SecurityManager {

	private final static Logger LOG = FOPLogContext.SECURITY_LOG;
	/**
	 * Read once at class load, so raising the log level later does not enable these trace
	 * messages.
	 */
	private final static boolean TRACE = LOG.isTraceEnabled();
	private final boolean hasParent;
	private SecurityManager securityManager;
	/**
	 * Threads created without an explicit group while this manager is installed are placed in this
	 * one static group.
	 */
	private static final ThreadGroup threadGroup = new ThreadGroup("foprunnable-forked");

	private final boolean checkFilePermissions = false;

	/** kanonischer Pfad des aktuellen Mandanten **/
	private final String CANONICAL_MANDANT_PATH;
	/** kanonischer Pfad des HOMEDIR's **/
	private final String CANONICAL_HOMEDIR_PATH;
	/** liegt HOMEDIR unterhalb des Mandanten? **/
	private final boolean HOMEDIR_BELOW_MANDANT;

	/**
	 * Liste mit den Pfaden zu den gesicherten Arbeitsbereichsverzeichnissen, bei denen überprüft werden
	 * muss, ob sie zugreifbar sind.
	 **/
	private final List<String> CANONICAL_SECURED_WORKSPACE_PATHS;

	/** Name der s3-Whitelist **/
	private final static String S3_WHITELIST_FILE = "java/security/s3javaio.allow";
	/** Name der benutzerdefinierten Whitelist **/
	private final static String CUSTOM_WHITELIST_FILE = "java/security/javaio.allow";

	/**
	 * Verzeichnisse aus den Whitelists; auf Dateien innerhalb dieser Verzeichnisse darf zugegriffen
	 * werden.
	 **/
	private final List<String> WHITELISTED_DIRS;

	private final ReentrantLock checkLock = new ReentrantLock();

	public FOPSecurityManager( ) {
		this.securityManager = System.getSecurityManager();
		// Another FOPSecurityManager is not chained as parent, so checks never run through two
		// instances.
		if (securityManager instanceof FOPSecurityManager)
			securityManager = null; // do not allow nested security managers!

		// These fields are final and stay null, so isFileAccessAllowed returns true at the
		// CANONICAL_SECURED_WORKSPACE_PATHS check.
		CANONICAL_SECURED_WORKSPACE_PATHS = null;
		CANONICAL_MANDANT_PATH = null;
		CANONICAL_HOMEDIR_PATH = null;
		HOMEDIR_BELOW_MANDANT = false;
		WHITELISTED_DIRS = null;
		// Fixed at construction. A security manager installed later is never consulted.
		hasParent = (securityManager != null);
	}

	@Override
	public ThreadGroup getThreadGroup( ) {
		return threadGroup;
	}

	@Override
	public void checkAccess( Thread t ) {
		if (TRACE)
			LOG.trace("checkAccess(" + t + ")");

		// Threads other than FOPRunnerThread are checked by the parent only.
		if (t instanceof FOPRunnerThread) {
			if (!isPrivilegedCaller()) {
				final SecurityException se =
						new SecurityException("You have no permission to modify the thread " + t + ".");
				LOG.error(se.getMessage(), se);
				throw se;
			}
		}
		if (hasParent)
			securityManager.checkAccess(t);
	}

	private static final String[] CHECKED_RUNTIME_PERMISSIONS = { "exitVM", "setSecurityManager",
			"setIO" };

	@Override
	public void checkPermission( Permission perm, Object context ) {
		if (TRACE)
			LOG.trace("checkPermission " + perm + ((context != null) ? ", " + context : ""));

		if (perm instanceof RuntimePermission) {
			for (int i = 0; i < CHECKED_RUNTIME_PERMISSIONS.length; i++) {
				if (CHECKED_RUNTIME_PERMISSIONS[i].equals(perm.getName()) || perm.getName().startsWith(CHECKED_RUNTIME_PERMISSIONS[i] + ".")) {
					if (!isPrivilegedCaller()) {
						final SecurityException se =
								new SecurityException("You have no permission for \"" + perm + "\"!");
						LOG.error(se.getMessage(), se);
						throw se;
					}
				}
			}
		}
		else if (perm instanceof PropertyPermission) {
			// Only an actions string exactly equal to "write" is logged. The request is never
			// denied here.
			if ("write".equals(perm.getActions())) {
				// setting of System properties is only warned about
				LOG.warn("You should not set any system properties! Permission \"" + perm
						+ "\" requested!", new RuntimeException());
			}
		}

		// Runs even after the own checks pass, so the parent can still deny.
		if (hasParent) {
			securityManager.checkPermission(perm, context);
		}
	}

	@Override
	public void checkPermission( Permission perm ) {
		checkPermission(perm, null);
	}

	private Map<FOPSessionContext, DirSecurityContext> securityContexts =
			new WeakHashMap<FOPSessionContext, DirSecurityContext>();

	/*** internal representation of a security context **/
	private class DirSecurityContext {
		DirSecurityContext( ) {
			allowed = new HashMap<String, Boolean>(10);
		}
		private Map<String, Boolean> allowed;
	}

	/**
	 * Returns true by default. It returns false only for an unapproved path inside an existing
	 * workspace directory below the mandant, or for a write below HOMEDIR outside the mandant. An
	 * exception is logged and leaves the result true.
	 */
	private boolean isFileAccessAllowed( String fileName, boolean write ) {

		final FOPSessionContext ctx = EKS.getFOPSessionContext();
		if (ctx == null || !ctx.isInitialized())
			return true;

		// no restrictions?
		if (CANONICAL_SECURED_WORKSPACE_PATHS == null)
			return true;

		/*
		 * SECURITY-CONTEXT for current session
		 */
		DirSecurityContext secCtx = securityContexts.get(ctx);
		if (secCtx == null) {
			secCtx = new DirSecurityContext();
			// mandant dir is always allowed
			secCtx.allowed.put(CANONICAL_MANDANT_PATH, Boolean.TRUE);
			securityContexts.put(ctx, secCtx);
		}

		boolean result = true;
		if (fileName == null || fileName.length() <= 0)
			return result;

		try {
			// Libraries & Java Classes
			if (fileName.endsWith(".jar") || fileName.endsWith(".class"))
				return result;

			if (isPrivilegedCaller())
				return result;

			final String fc = new File(fileName).getCanonicalPath();
			// Only TRUE is ever cached, so a denied path is evaluated again on every call.
			if (secCtx.allowed.get(fc) == Boolean.TRUE)
				return result;

			// Mandant?
			boolean belowMandant = fc.startsWith(CANONICAL_MANDANT_PATH + File.separatorChar);
			if (belowMandant) {
				// HOMEDIR unterhalb Mandant oder Mandant unterhalb HOMEDIR
				if (HOMEDIR_BELOW_MANDANT)
					// Zugriff auf HOMEDIR innerhalb des Mandanten gestattet
					if (fc.startsWith(CANONICAL_HOMEDIR_PATH + File.separatorChar))
						return result;

				// Arbeitsbereich ermitteln
				String mandantChild = stripLangDir(getMandantChild(fc));
				String workspaceDir = getFirstDir(mandantChild);
				if (workspaceDir != null && workspaceDir.length() > 0) {
					String wsCanonical = getCanonicalMandantPath(workspaceDir);
					if (secCtx.allowed.get(wsCanonical) == Boolean.TRUE)
						return result;

					// A positive result is cached per session, so F|DIRACCESSIBLE is asked once
					// per workspace.
					if (checkWorkspaceDirectoryAccess(workspaceDir)) {
						secCtx.allowed.put(wsCanonical, Boolean.TRUE);
						return result;
					}

					// Verzeichnis existiert? Nur dann können wir prüfen, ob es zugreifbar ist...
					File ws = new File(workspaceDir);
					if (!ws.exists())
						return result;

					if (!ws.isDirectory()) {
						return result;
					}

					// Pfad von innen nach außen gegen erlaubte Verzeichnisse und Whitelist prüfen
					int n = getNumberOfPathElements(mandantChild);
					String s = mandantChild;
					for (int i = n - 1; i >= 0; i--) {
						s = stripPathElements(i, mandantChild);
						String canonical = getCanonicalMandantPath(s);

						if (secCtx.allowed.get(canonical) == Boolean.TRUE)
							return result;

						if (WHITELISTED_DIRS != null) {
							if (WHITELISTED_DIRS.contains(canonical)) {
								secCtx.allowed.put(canonical, Boolean.TRUE);
								return result;
							}
						}
					}

					result = false;
					return result;
				}
			}
			else {
				// Datei innerhalb des HOMEDIR?
				if (fc.startsWith(CANONICAL_HOMEDIR_PATH + File.separatorChar)) {
					// Lesezugriff auf HOMEDIR immer erlauben
					if (write) {
						// Reads below HOMEDIR outside the mandant fall through to true.
						result = false;
						return result;
					}
				}
			}
		} catch (Exception e) {
			// Any failure, e.g. during canonicalisation, is logged and access is allowed.
			LOG.error(e.getMessage(), e);
		}

		return result;
	}

	private String getCanonicalMandantPath( String relativePath ) {
		StringBuilder b = new StringBuilder(CANONICAL_MANDANT_PATH);
		return b.append(File.separatorChar).append(relativePath).toString();
	}

	private int getNumberOfPathElements( String path ) {
		int r = 0;
		if (path != null) {
			char[] c = path.toCharArray();
			for (int i = 0; i < c.length; i++) {
				if (c[i] == File.separatorChar)
					r++;
			}
		}
		// Separators plus one: "a/b" gives 2, and null or "" gives 1.
		return r + 1;
	}

	private String stripPathElements( int i, String path ) {
		String s = path;
		String s2 = s;
		// Stops early once no separator remains. With i=0 the path is returned unchanged.
		for (int j = 0; j < i; j++) {
			s2 = stripLastPathElement(s);
			if (s.equals(s2)) {
				break;
			}
			else {
				s = s2;
			}
		}
		return s2;
	}

	private String stripLastPathElement( String path ) {
		if (path != null) {
			// Von hinten Dateiseparator suchen
			int i = path.lastIndexOf(File.separatorChar);
			if (i >= 0) {
				return path.substring(0, i);
			}
		}
		return path;
	}

	private String getFirstDir( String relativePath ) {
		String prepared = relativePath;
		// Strings shorter than 3 chars, or starting with a separator, are returned unchanged.
		if (prepared != null && prepared.length() >= 3) {
			int i = prepared.indexOf(File.separatorChar);
			if (i > 0) {
				return prepared.substring(0, i);
			}
			else {
				return prepared;
			}
		}
		return prepared;
	}

	/**
	 * Drops a one-character leading element: "d/ws1/x" becomes "ws1/x". Paths shorter than 3 chars
	 * are returned as is.
	 */
	private String stripLangDir( String relativePath ) {
		if (relativePath != null && relativePath.length() >= 3) {
			int i = relativePath.indexOf(File.separatorChar);
			if (i == 1) {
				return relativePath.substring(2);
			}
			else {
				return relativePath;
			}
		}
		return relativePath;
	}

	private String getMandantChild( String canonicalPath ) {
		if (canonicalPath == null || canonicalPath.length() == 0)
			return null;

		if (canonicalPath.startsWith(CANONICAL_MANDANT_PATH + File.separatorChar))
			return canonicalPath.substring((CANONICAL_MANDANT_PATH + File.separatorChar).length());
		else
			return null;
	}

	/**
	 * Liefert true, wenn auf das übergebene Verzeichnis zugegriffen werden darf.
	 * 
	 * @param workspaceDir
	 * @return true, wenn Zugriff gestattet, sonst false
	 */
	private boolean checkWorkspaceDirectoryAccess( String workspaceDir ) {
		if (TRACE)
			LOG.trace("Pr\u00fcfe Arbeitsbereichszugriff auf \"" + workspaceDir + "\".");
		// E.g. workspaceDir "ws1" yields F|DIRACCESSIBLE("ws1").
		StringBuilder cmd = new StringBuilder("F|DIRACCESSIBLE(\"");
		cmd.append(workspaceDir).append("\")");

		return EKS.boolexpr(cmd.toString());
	}

	/**
	 * Liest alle Zeilen aus der s3-Whitelist und der benutzerdefinierten Whitelist und liefert eine
	 * Liste mit den Pfaden, die erlaubt sind, wenn sie sich nicht innerhalb eines Arbeitsbereichs
	 * befinden. Aufgelöste Dateipfade sind immer vom Arbeitsverzeichnis bezogen.
	 * 
	 * @return Liste mit den durch die Whitelists erlaubten Pfade.
	 */
	private List<String> getWhiteListedDirs( ) {
		List<String> list = new ArrayList<String>(30);
		try {
			addDirsToListFromFile(S3_WHITELIST_FILE, list);
		} catch (Exception e) {
			LOG.error(e.toString(), e);
		}
		// The custom whitelist is optional and a missing file is skipped silently. Errors in
		// either file are logged, and whatever was read is kept.
		try {
			addDirsToListFromFile(CUSTOM_WHITELIST_FILE, list);
		} catch (FileNotFoundException e) {
			// ignorieren, die benutzerdefinierte Whitelist ist optional
		} catch (Exception e) {
			LOG.error(e.toString(), e);
		}
		return list;
	}

	/**
	 * Fügt alle erlaubten Arbeitsbereichsverzeichnisse aus der Datei file zur übergebenen Liste list
	 * hinzu.
	 * 
	 * @param file
	 *            - Datei mit einem Pfad pro Zeile, Kommentarzeilen beginnen mit #
	 * @param list
	 *            - Liste, an welche die erlaubten Verzeichnisse angehängt werden sollen
	 * @throws IOException
	 */
	private void addDirsToListFromFile( String file, List<String> list ) throws IOException {
		BufferedReader r = null;
		try {
			final File f = new File(file);
			// Whitelist paths are relative to the current directory, and the file is read in the
			// platform default charset.
			r = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
			String line = null;
			while ((line = r.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("#")) {
					// kanonischen Pfad bestimmen...
					File location = new File(line);
					if (location.isAbsolute()) {
						list.add(location.getCanonicalPath());
					}
					else {
						// Relative lines are not canonicalised, so they only match when written in
						// canonical form.
						list.add(CANONICAL_MANDANT_PATH + File.separatorChar + line);
					}
				}
			}
		} finally {
			if (r != null)
				r.close();
		}
	}

	/**
	 * Liefert den kanonischen Pfad des aktuellen Mandanten.
	 * 
	 * @return Kanonischen Pfad des aktuellen Mandanten, null wenn es ein Problem gab
	 */
	private static String getCanonicalMandantPath( ) {
		String mandantPath = null;
		try {
			// Null if resolution fails.
			mandantPath = new File(".").getCanonicalPath();
		} catch (Exception e) {
		}
		return mandantPath;
	}

	private static String getCanonicalHomedirPath( ) {
		String homedirPath = null;
		try {
			homedirPath = new File(System.getProperty("de.dalrivex.homedir")).getCanonicalPath();
		} catch (Exception e) {
		}
		return homedirPath;
	}

	/**
	 * Liest alle kanonischen Pfade von Verzeichnissen, die sich unterhalb des Mandanten befinden.
	 * 
	 * @return Liste mit den von der Anwendung gesicherten Pfaden
	 */
	private List<String> getCanonicalWorkspacePaths( ) {
		final File pwd = new File(".");
		final File[] dirs = pwd.listFiles(new FileFilter() {
			@Override
			public boolean accept( File pathname ) {
				if (pathname.isDirectory()) {
					return true;
				}
				return false;
			}
		});
		final List<String> paths = new ArrayList<String>(dirs.length);
		for (int i = 0; i < dirs.length; i++) {
			try {
				paths.add(dirs[i].getCanonicalPath());
			} catch (Exception e) {
			}
		}
		return paths;
	}

	private boolean isPrivilegedCaller( ) {
		// The class context includes this class, which lies under de.dalrivex.eks.jfop.remote.
		final Class<?>[] context = getClassContext();

		for (int i = 0; i < context.length; i++) {
			if (context[i].getName().startsWith("java.")) // call by system
				continue;
			if (context[i].getName().startsWith("javax."))
				continue;
			if (context[i].getName().startsWith("de.dalrivex.eks.jfop.remote.")) // call by internal
				continue;
			// client class!
			return false;
		}
		// True only if no frame outside the three prefixes was found. One client frame makes it
		// false.
		return true;
	}
}

package de.dalrivex.eks.jfop.remote.internal.core;

/**
 * Holds facets of the loadFOP call.
 * <p>
 * Is forwarded to a FOPSessionContext to access them during the run method, for
 * example.
 * </p>
 * 
 */
public final class JFOPCall {

	/**
	 * Unknown or missing extensions map to LANGUAGE_UNSUPPORTED.
	 */
	protected static final int LANGUAGE_UNSUPPORTED = -1, 
			LANGUAGE_JAVA = 1,
			LANGUAGE_GROOVY = 2;
	
	private static final String JAVA_EXTENSION = "java";
	private static final String CLASS_EXTENSION = "class";
	private static final String GROOVY_EXTENSION = "groovy";

	private final String fullName;
	private final String name;
	private final String extension;
	private final String application;
	private String[] args;
	private Class<?> jFOPClass;
	private long executionStart;
	private final int language;

	protected JFOPCall(String fullName) {
		application = getDeployedApplication(fullName);
		this.fullName = stripDeployedApplication(fullName);
		extension = getFileNameExtension(this.fullName);
		name = stripFileNameExtension(this.fullName);
		language = detectLanguage(extension);
	}

	/**
	 * @return the args
	 */
	public String[] getArgs() {
		return args;
	}

	/**
	 * @param args
	 *            the args to set
	 */
	public void setArgs(String[] args) {
		this.args = args;
	}

	/**
	 * @return the extension
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * @return the fullName
	 */
	public String getFullName() {
		return fullName;
	}

	/**
	 * Returns the FOP name without the extension and the application.
	 * @return the fopName
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the name of the application this FOP has been deployed in or
	 * <code>null</code> if the FOP name contains no application.
	 * 
	 * @return the application name or <code>null</code>.
	 */
	public String getApplication() {
		return application;
	}

	/**
	 * @return the jFOPClass
	 */
	public Class<?> getJFOPClass() {
		return jFOPClass;
	}

	/**
	 * @param jfopClass
	 *            the jFOPClass to set
	 */
	public void setJFOPClass(Class<?> jfopClass) {
		jFOPClass = jfopClass;
	}

	/**
	 * @return the executionStart
	 */
	public long getExecutionStart() {
		return executionStart;
	}

	/**
	 * @param executionStart
	 *            the executionStart to set
	 */
	public void setExecutionStart(long executionStart) {
		this.executionStart = executionStart;
	}

	public int getLanguage() {
		return language;
	}
	
	private static int detectLanguage(String ext) {
		// A null extension (no dot) fails every equals check and yields LANGUAGE_UNSUPPORTED.
		if (JAVA_EXTENSION.equals(ext) || CLASS_EXTENSION.equals(ext)) {
			return LANGUAGE_JAVA;
		} else if (GROOVY_EXTENSION.equals(ext)) {
			return LANGUAGE_GROOVY;
		} else {
			return LANGUAGE_UNSUPPORTED;
		}
	}

	private static String stripFileNameExtension(String fileName) {
		// The last dot is used, so package dots stay in the name.
		int index = fileName.lastIndexOf('.');
		if (index >= 0) {
			return fileName.substring(0, index);
		} else {
			return fileName;
		}
	}

	private static String getFileNameExtension(String fileName) {
		int index = fileName.lastIndexOf('.');
		if (index >= 0) {
			return fileName.substring(index + 1);
		} else {
			return null;
		}
	}

	private static String stripDeployedApplication(String fullName) {
		// Only the first '@' separates the application; later ones remain in the FOP name.
		int index = fullName.indexOf('@');
		if (index >= 0) {
			// check if there are more characters after '@'
			if (fullName.length() > index + 1) {
				return fullName.substring(index + 1);
			} else {
				return "";
			}
		} else {
			return fullName;
		}
	}

	private static String getDeployedApplication(String fullName) {
		int index = fullName.indexOf('@');
		if (index >= 0) {
			return fullName.substring(0, index);
		} else {
			// No application name found.
			return null;
		}
	}
}

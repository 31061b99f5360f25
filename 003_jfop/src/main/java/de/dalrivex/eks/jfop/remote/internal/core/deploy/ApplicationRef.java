package de.dalrivex.eks.jfop.remote.internal.core.deploy;

/**
 * Application reference. Pairs an {@link Application} with the
 * {@link AppRepository} it was looked up from.
 * 
 * 
 */
public class ApplicationRef {

	/**
	 * The application the reference is pointing to.
	 */
	private Application application;

	/**
	 * Application repository to return the reference from.
	 */
	private AppRepository appRepository;

	/**
	 * Creates a new application reference pointing to the specified
	 * application.
	 * 
	 * @param application
	 *            the application to point to.
	 * @param appRepository
	 *            application repository to return the reference from.
	 */
	public ApplicationRef(Application application, AppRepository appRepository) {
		// Both references are required, so neither getter ever returns null.
		if (application == null) {
			throw new NullPointerException("application==null!");
		}
		if (appRepository == null) {
			throw new NullPointerException("appRepository==null!");
		}
		// The fields are set only here and have no setters, so a reference never changes after
		// construction.
		this.application = application;
		this.appRepository = appRepository;
	}

	/**
	 * <p>
	 * Get the application reference.
	 * </p>
	 * 
	 * @return the application reference.
	 */
	public Application getApplication() {
		return application;
	}

	/**
	 * <p>
	 * Get the application repository to return the reference from.
	 * </p>
	 * 
	 * @return the application repository to return the reference from.
	 */
	public AppRepository getAppRepository() {
		return appRepository;
	}

}

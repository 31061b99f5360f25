package de.dalrivex.bootstrap.lang;

import java.util.Map;

/**
 * Hands the environment of a process about to start to the {@link ProcessEnvProvider} that the
 * system property {@code de.dalrivex.bootstrap.lang.ProcessEnvProvider} names.
 */
public final class ProcessEnv {

	public static final String PROVIDER_PROPERTY = "de.dalrivex.bootstrap.lang.ProcessEnvProvider";

	private ProcessEnv() {
	}

	/**
	 * @param env the environment of the process, changed in place; left as it is when no provider
	 *            is named
	 */
	public static void modifyEnv(Map<String, String> env) {
		String provider = System.getProperty(PROVIDER_PROPERTY);
		if (provider == null || provider.isEmpty()) {
			return;
		}
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			Class<?> clazz = Class.forName(provider, true, loader != null ? loader : ProcessEnv.class.getClassLoader());
			((ProcessEnvProvider) clazz.getDeclaredConstructor().newInstance()).modifyEnv(env);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Can't use process environment provider " + provider, e);
		}
	}
}

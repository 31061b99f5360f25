package de.dalrivex.bootstrap.loader;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * A named class loader over a list of URLs that can grow, asking its parent first (the default)
 * or its own URLs first.
 */
public class AbasURLClassLoader extends URLClassLoader {

	static {
		ClassLoader.registerAsParallelCapable();
	}

	private final String name;

	private boolean parentDelegation = true;

	public AbasURLClassLoader(String name, URL[] urls, ClassLoader parent) {
		super(urls, parent);
		this.name = name;
	}

	public void addURLs(URL[] urls) {
		for (URL url : urls) {
			addURL(url);
		}
	}

	/**
	 * @param parentDelegation false: classes are looked for in this loader's URLs before the parent
	 */
	public void setParentDelegation(boolean parentDelegation) {
		this.parentDelegation = parentDelegation;
	}

	@Override
	protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
		if (parentDelegation) {
			return super.loadClass(className, resolve);
		}
		synchronized (getClassLoadingLock(className)) {
			Class<?> c = findLoadedClass(className);
			if (c == null) {
				try {
					c = findClass(className);
				} catch (ClassNotFoundException e) {
					return super.loadClass(className, resolve);
				}
			}
			if (resolve) {
				resolveClass(c);
			}
			return c;
		}
	}

	/**
	 * Releases the loader's files; it loads nothing after this.
	 */
	public void destroy() {
		try {
			close();
		} catch (IOException e) {
			// nothing more to release
		}
	}

	@Override
	public String toString() {
		return name + super.toString();
	}
}

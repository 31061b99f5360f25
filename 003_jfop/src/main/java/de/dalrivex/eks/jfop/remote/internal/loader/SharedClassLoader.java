/*
 * Builds a named class loader over the jars and directories listed in the shared JFOP server
 * classpath file under the home directory. The one-argument constructor reads that file once, when
 * the loader is created, and the three-argument constructor accepts any name and URL set.
 */
package de.dalrivex.eks.jfop.remote.internal.loader;

import de.dalrivex.bootstrap.loader.AbasURLClassLoader;
import de.dalrivex.bootstrap.utils.ClassPathTools;
import de.dalrivex.bootstrap.utils.Misc;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class SharedClassLoader extends AbasURLClassLoader {

  public SharedClassLoader(final ClassLoader parent) {
    this("SharedClassLoader", getBaseSystemURLs(), parent);
  }

  public SharedClassLoader(String name, URL[] urls, ClassLoader parent) {
    super(name, urls, parent);
  }

  /**
   * gemeinsam nutzbare Standard-Jars
   *
   * @return URL Array
   */
  private static URL[] getBaseSystemURLs() {
    // The capacity of 50 is only a starting size, and the list grows if the file lists more
    // entries.
    final List<URL> l = new ArrayList<URL>(50);
    ClassPathTools.addAllURLsToList(getJFOPServerURLs(), l);
    return l.toArray(new URL[l.size()]);
  }

  /**
   * Liefert alle JAR-Dateien und Verzeichnisse, die in ${HOMEDIR}/java/s3jfopserver_shared.classpath
   * eingetragen sind.
   *
   * @return Gibt ein URL-Array zurück.
   */
  private static URL[] getJFOPServerURLs() {
    final String cp = Misc.HOMEDIR + "/java/s3jfopserver_shared.classpath";
    // The file is decoded as ISO-8859-1, so entries using other encodings may resolve to wrong
    // paths.
    return ClassPathTools.getURLsFromFile(Misc.HOMEDIR, cp, "ISO-8859-1");
  }

}

package de.dalrivex.made.core.app;

import java.io.File;

/**
 * Installs the app from the given file
 *
 */
public interface AppInstaller {

  /**
   * Takes a File, whereas AppRedeployer works from a file name.
   */
  void install(File apkFile);
}

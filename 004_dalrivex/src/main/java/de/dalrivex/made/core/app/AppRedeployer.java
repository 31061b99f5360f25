/*
 * Declares a single operation that redeploys an app named by its file name.
 */
package de.dalrivex.made.core.app;

public interface AppRedeployer {

  void redeploy(String apkFileName);
}

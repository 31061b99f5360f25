package de.dalrivex.made.core.ajo;

import de.dalrivex.made.core.is.InfosysInstallCommand;

import java.util.List;

/**
 * Installs all update files (AJOs)
 *
 */
public interface AJOInstaller {

  /**
   * Receives the whole command list in a single call.
   */
  void installAJO(List<InfosysInstallCommand>  commandList, boolean isFirst);
}

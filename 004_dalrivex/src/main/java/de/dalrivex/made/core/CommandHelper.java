package de.dalrivex.made.core;

import java.io.File;
import java.io.InputStream;

/**
 * helper for copying files and folders and executing commands
 *
 */
public interface CommandHelper {
  String executeCmd(String cmdStr);
  /**
   * The copy overloads differ only in whether the source or target is a File, String or stream.
   */
  String copyCmd(File src, String target);
  String copyCmd(InputStream file, String target);
  String copyCmd(String src, File target);
  String getAbasClientDir();
  String getAbasHomeDir();
}

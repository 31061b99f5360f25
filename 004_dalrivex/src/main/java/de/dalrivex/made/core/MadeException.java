/*
 * Checked exception with a message and an optional cause.
 */
package de.dalrivex.made.core;

public class MadeException extends Exception {

  private static final long serialVersionUID = 1L;

  public MadeException(String msg, Throwable e) {
    super(msg, e);
  }

  public MadeException(String msg) {
    super(msg);
  }

}

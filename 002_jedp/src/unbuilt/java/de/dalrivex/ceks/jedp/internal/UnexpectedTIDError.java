/*
 * EDPError subclass carrying a message, constructible only within this package.
 */
package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.EDPError;

public class UnexpectedTIDError extends EDPError {

  UnexpectedTIDError(String message) {
    super(message);
  }

}

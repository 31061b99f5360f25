/*
 * Adds to the public future its transaction id, its failure cause and set and try variants for
 * completing it with success or failure.
 */
package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.internal.protocol.Tid;
import de.dalrivex.ceks.jedp.protocol.EDPFuture;

public interface EDPFutureInternal extends EDPFuture {

    Tid getTid();

    EDPFutureInternal setFailure(Throwable cause);

    boolean trySuccess();

    EDPFutureInternal setSuccess();

    boolean tryFailure(Throwable cause);

    Throwable cause();
}

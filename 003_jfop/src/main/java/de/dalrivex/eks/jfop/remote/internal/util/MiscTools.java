package de.dalrivex.eks.jfop.remote.internal.util;

/**
 * Miscellaneous helper methods.
 */
public final class MiscTools {

    /**
     * inspects all causes of the specified throwable and rethrows the first
     * OutOfMemoryError. never returns if a OutOfMemoryError is contained in the
     * causes.
     * 
     * @param t
     *            The Throwable to inspect for an OOME
     */
    public static void verifyNoOutOfMemoryError(final Throwable t) {
        // The cause chain is followed recursively; null ends it. The OOME found is rethrown as the
        // same instance.
        if (t == null) {
            return;
        }
        if (t instanceof OutOfMemoryError) {
            throw (Error) t;
        }
        verifyNoOutOfMemoryError(t.getCause());
    }

}

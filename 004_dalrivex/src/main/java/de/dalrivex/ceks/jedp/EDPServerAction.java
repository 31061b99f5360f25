package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.progress.EDPProgressMessageSource;

/**
 * An action against the EDP server (a session): a source of server messages and progress
 * messages.
 */
public interface EDPServerAction extends EDPMessageSource, EDPProgressMessageSource {
}

/*
 * Forwards a diagnostic error to the communication of the current FOP session context, and drops
 * it without any action when no session context exists.
 */
package de.dalrivex.eks.jfop.remote.internal.util;

import de.dalrivex.bootstrap.diag.DiagAction;
import de.dalrivex.bootstrap.diag.DiagError;
import de.dalrivex.eks.jfop.remote.internal.core.FOPSessionContextImpl;

public class FOPDiagAction implements DiagAction {

	public void diag(DiagError diagError) {
		FOPSessionContextImpl impl = (FOPSessionContextImpl) FOPSessionContextImpl.getSessionContext();
		if ( impl != null ) {
			impl.getCommunication().sputDiag(diagError);
		}
	}
	
}

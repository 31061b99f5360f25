/*
 * Adjusts the environment map for a child process from the current EKS session. It rebuilds
 * PATESTFLAGGEN from its current value plus every set test flag, sets S3_PARENT to the session's
 * PID variable, and copies or removes each inherited variable. The map is left untouched when
 * there is no session context.
 */
package de.dalrivex.eks.jfop.remote.internal.util;

import de.dalrivex.bootstrap.lang.ProcessEnvProvider;
import de.dalrivex.eks.jfop.remote.EKS;

import java.util.Map;

public class FOPProcessEnvProvider implements ProcessEnvProvider {

	private static final String[] INHERITED_ENV_VARS = {"UPDATERUNNING"}; 

	private static final String PATESTFLAGGEN = "PATESTFLAGGEN";

	private static final int MAXTESTFLAGS = 400;
	
	public void modifyEnv(Map<String, String> env) {
		if ( EKS.getFOPSessionContext() == null ) {
			return;
		}
		// Patestflaggen
		StringBuilder flags = new StringBuilder();
		flags.append(EKS.Evar(PATESTFLAGGEN).trim());
		for ( int i = 1; i <= MAXTESTFLAGS; i++ ) {
			// Tests flags 1 through 400 one at a time; for example, with flags 3 and 17 set and an
			// empty PATESTFLAGGEN, the result after trimming is "-f3 -f17".
			if ( EKS.boolexpr("F|isflagset("+i+")") ) {
				flags.append(" -f").append(i);
			}
		}
		
		String flagsStr = flags.toString().trim();
		if ( flagsStr.length() > 0 ) {
			env.put(PATESTFLAGGEN, flagsStr);
		} else {
			// An empty result removes the entry only when PATESTFLAGGEN is not defined in the EKS
			// environment; otherwise the map keeps whatever entry it already had.
			if ( !EKS.boolexpr("F|defined(E|"+PATESTFLAGGEN+")") ) {
				env.remove(PATESTFLAGGEN);
			}
		}
		
		// S3_PARENT
		env.put("S3_PARENT", EKS.Gvar("PID"));
		
		
		// Update running
		for ( int i = 0; i < INHERITED_ENV_VARS.length; i++ ) {
			// Mirrors the session environment: a defined variable is copied with its value, and an
			// undefined one is removed, so any entry already in the map is dropped.
			if ( EKS.boolexpr("F|defined(E|"+INHERITED_ENV_VARS[i]+")") ) {
				env.put(INHERITED_ENV_VARS[i], EKS.Evar(INHERITED_ENV_VARS[i]));
			} else {
				env.remove(INHERITED_ENV_VARS[i]);
			}
		}
	}
	
	
}

/*
 * Translates EKS commands into calls on the session's Communication object. Every command method
 * fetches that object through getCommunication. It then passes the english flag, a fixed numeric
 * command code, the caller's string and three boolean flags. The call variant matches the result
 * handed back: bcall for a boolean, vcall for none, icall for an int and scall for a String.
 * Nothing is stored here, so each command needs a session context at the moment it runs. getValue
 * is the only method that builds its string argument rather than forwarding it.
 */
package de.dalrivex.eks.jfop.remote;

import de.dalrivex.eks.jfop.FOPException;
import de.dalrivex.eks.jfop.remote.internal.core.Communication;
import de.dalrivex.eks.jfop.remote.internal.core.FOPSessionContextImpl;

/**
 * EKSBase implements the EKS commands for abas-ERP communication; this is no user class.
 */
class EKSBase {

	/*
	 * EKS functions definitions; the numbers are the command codes passed to the communication
	 */

	static final boolean pc_copy(boolean english, String cmd) throws FOPException {
		// Each method in this class hardcodes a command code that no other method uses, so the
		// number alone decides which EKS command is sent. A copied method left with its old code
		// would make two methods send the same command. Most methods pass the three trailing flags
		// as false, false, true; the ones that differ are noted where they occur.
		return getCommunication().bcall(english, 78, cmd, false, false, true);
	}

	static final boolean pc_exec(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 77, cmd, false, false, true);
	}

	/**
	 * dde_wait uses code 76, inside the 72 to 79 block otherwise held by the pc_ methods, while
	 * the other dde_ methods use 64 to 71.
	 */
	static final boolean dde_wait(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 76, cmd, false, false, true);
	}

	static final boolean pc_clip(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 75, cmd, false, false, true);
	}

	static final boolean pc_graph(boolean english, String cmd) throws FOPException {

		return getCommunication().bcall(english, 74, cmd, false, false, true);
	}

	static final boolean pc_transmit(boolean english, String cmd) throws FOPException {

		return getCommunication().bcall(english, 73, cmd, false, false,
				true);
	}

	static final boolean pc_cmd(boolean english, String cmd) throws FOPException {

		return getCommunication().bcall(english, 72, cmd, false, false, true);
	}

	/**
	 * pc_open is the only pc_ method built on vcall, so it gives the caller no boolean result, and
	 * its code 60 lies outside the 72 to 79 block of the other pc_ methods.
	 */
	static final void pc_open(boolean english, String cmd) throws FOPException {

		getCommunication().vcall(english, 60, cmd, false, false, true);
	}

	static final boolean dde_info(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 71, cmd, false, false, true);
	}

	static final boolean dde_unadvise(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 70, cmd, false, false,
				true);
	}

	static final boolean dde_advise(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 69, cmd, false, false, true);
	}

	static final boolean dde_exec(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 68, cmd, false, false, true);
	}

	static final boolean dde_request(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 67, cmd, false, false, true);
	}

	static final boolean dde_send(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 66, cmd, false, false, true);
	}

	static final boolean dde_exit(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 65, cmd, false, false, true);
	}

	static final boolean dde_init(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 64, cmd, false, false, true);
	}

	static final boolean datei(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 61, cmd, false, false, true);
	}

	static final void farbe(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 59, cmd, false, false, true);
	}

	static final boolean lade(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 58, cmd, false, false, true);
	}

	static final boolean chart(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 57, cmd, false, false, true);
	}

	/**
	 * aktion, kommando, format and browser use the consecutive codes 54 down to 51 and all return
	 * nothing.
	 */
	static final void aktion(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 54, cmd, false, false, true);
	}

	static final void kommando(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 53, cmd, false, false, true);
	}

	static final void format(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 52, cmd, false, false, true);
	}

	static final void browser(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 51, cmd, false, false, true);
	}

	/**
	 * box is one of five methods that pass true as the first flag, with editiere, menue, unten and
	 * oben; every other method passes false there.
	 */
	static final void box(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 50, cmd, true, false, true);
	}

	/**
	 * println passes false for all three flags, as hinweis does; these two and fehler are the only
	 * methods whose third flag is false.
	 */
	static final void println(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 49, cmd, false, false, false);
	}

	static final void fenster(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 48, cmd, false, false, true);
	}

	static final boolean editiere(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 47, cmd, true, false, true);
	}

	static final void hinweis(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 46, cmd, false, false, false);
	}

	static final void hilfe(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 45, cmd, false, false, true);
	}

	/**
	 * fehler is the only method that passes true as the second flag.
	 */
	static final void fehler(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 44, cmd, false, true, false);
	}

	static final void cursor(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 43, cmd, false, false, true);
	}

	static final void atext(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 42, cmd, false, false, true);
	}

	/**
	 * menue and inputLowLevel are the only callers of icall; menue sends its string with the first
	 * flag true, inputLowLevel with it false.
	 */
	static final int menue(boolean english, String cmd) throws FOPException {
		return getCommunication().icall(english, 40, cmd, true, false, true);
	}

	static final void text(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 39, cmd, false, false, true);
	}

	static final void merke(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 37, cmd, false, false, true);
	}

	static final void zeige(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 36, cmd, false, false, true);
	}

	static final void drucke(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 35, cmd, false, false, true);
	}

	static final void belegen(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 34, cmd, false, false, true);
	}

	/**
	 * dazu, system, setze, lesen and hole return bcall's boolean, while the other commands with
	 * codes from 2 to 37 return nothing.
	 */
	static final boolean dazu(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 32, cmd, false, false, true);
	}

	static final boolean system(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 31, cmd, false, false, true);
	}

	static final void mache(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 30, cmd, false, false, true);
	}

	static final void art(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 29, cmd, false, false, true);
	}

	static final void budget(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 26, cmd, false, false, true);
	}

	static final void loesche(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 25, cmd, false, false, true);
	}

	static final void htab(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 24, cmd, false, false, true);
	}

	static final void vtab(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 23, cmd, false, false, true);
	}

	static final void ausgabe(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 22, cmd, false, false, true);
	}

	/**
	 * trenner uses code 27 although it sits between codes 22 and 21; position in this file has no
	 * effect because each method carries its own code.
	 */
	static final void trenner(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 27, cmd, false, false, true);
	}

	static final boolean setze(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 21, cmd, false, false, true);
	}

	static final void tabellensatz(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 19, cmd, false, false, true);
	}

	static final void flattersatz(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 18, cmd, false, false, true);
	}

	static final void blocksatz(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 17, cmd, false, false, true);
	}

	static final void formel(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 16, cmd, false, false, true);
	}

	static final void gedruckt(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 15, cmd, false, false, true);
	}

	static final void links(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 14, cmd, false, false, true);
	}

	static final void rechts(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 13, cmd, false, false, true);
	}

	static final void zeile(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 12, cmd, false, false, true);
	}

	static final void laenge(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 11, cmd, false, false, true);
	}

	static final void seite(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 10, cmd, false, false, true);
	}

	/**
	 * unten and oben, codes 9 and 8, are the only commands in the run of codes 8 to 19 that set
	 * the first flag.
	 */
	static final void unten(boolean english, String cmd) throws FOPException {

		getCommunication().vcall(english, 9, cmd, true, false, true);
	}

	static final void oben(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 8, cmd, true, false, true);
	}

	static final boolean lesen(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 7, cmd, false, false, true);
	}

	static final void bringe(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 5, cmd, false, false, true);
	}

	static final boolean hole(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 4, cmd, false, false, true);
	}

	static final void sortiere(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 2, cmd, false, false, true);
	}

	/**
	 * Folds a result of -1 into 0 and passes every other value through: an inputLowLevel result of
	 * -1 yields 0, and 5 stays 5. A caller of eingabe therefore cannot tell -1 from 0.
	 */
	static final int eingabe(boolean english, String fopName) throws FOPException {
		int exstat = inputLowLevel(english, fopName);
		return (exstat == -1) ? 0 : exstat;
	}

	/**
	 * Returns icall's int untouched, so -1 stays distinct from 0 here; eingabe is the only method
	 * in this class that calls it.
	 */
	static final int inputLowLevel(boolean english, String fopName) throws FOPException {
		return getCommunication().icall(english, 1, fopName, false, false,
				true);
	}

	static final void absatz(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 20, cmd, false, false, true);
	}

	/**
	 * schutz, uebersetzen and zuweisen use the consecutive codes 81, 82 and 83; only schutz
	 * returns nothing.
	 */
	static final void schutz(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 81, cmd, false, false, true);
	}

	static final boolean uebersetzen(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 82, cmd, false, false,
				true);
	}

	static final boolean zuweisen(boolean english, String cmd) throws FOPException {
		return getCommunication().bcall(english, 83, cmd, false, false, true);
	}

	static final void kopieren(boolean english, String cmd) throws FOPException {
		getCommunication().vcall(english, 62, cmd, false, false, true);
	}

	static final boolean pc_dll(boolean english, String cmd) throws FOPException {

		return getCommunication().bcall(english, 79, cmd, false, false, true);
	}

	/**
	 * The variable readers all go through scall with the name unchanged and return its String:
	 * Hvar, Dvar, Mvar, Svar, Tvar and Evar use 101 to 106, Pvar 111, Gvar 112 and Uvar 113.
	 */
	static final String Hvar(boolean english, String varName) throws FOPException {
		return getCommunication().scall(english, 101, varName, false, false, true);
	}

	static final String Dvar(boolean english, String varName) throws FOPException {
		return getCommunication().scall(english, 102, varName, false, false, true);
	}

	static final String Mvar(boolean english, String varName) throws FOPException {
		return getCommunication().scall(english, 103, varName, false, false, true);
	}

	static final String Svar(boolean english, String varName) throws FOPException {
		return getCommunication().scall(english, 104, varName, false, false, true);
	}

	static final String Tvar(boolean english, String varName) throws FOPException {
		return getCommunication().scall(english, 105, varName, false, false, true);
	}

	static final String Gvar(boolean english, String varName) throws FOPException {
		return getCommunication().scall(english, 112, varName, false, false, true);
	}

	static final String Uvar(boolean english, String varName) throws FOPException {
		return getCommunication().scall(english, 113, varName, false, false, true);
	}

	static final String Evar(boolean english, String varName) throws FOPException {
		return getCommunication().scall(english, 106, varName, false, false, true);
	}

	static final String Pvar(boolean english, String varName) throws FOPException {
		return getCommunication().scall(english, 111, varName, false, false, true);
	}

	/**
	 * textexpr sends the whole expression string under code 107 and returns scall's String;
	 * boolexpr below uses 108 with the same flags but returns a boolean.
	 */
	static final String textexpr(boolean english, String foTextExpression) throws FOPException {
		return getCommunication().scall(english, 107, foTextExpression, false,
				false, true);
	}

	static final boolean boolexpr(boolean english, String foBoolExpression) throws FOPException {

		return getCommunication().bcall(english, 108, foBoolExpression, false,
				false, true);
	}

	/**
	 * This is a special command of EKS: It allows access to all other buffers.
	 * @param buffer maybe D, M. or complex buffer expressions like in the help text concerning
	 *            EKS$VAR, e.g. &IPAS2
	 * @param varName name of the field, e.g. ARTNUMMER or KUNNUMMER
	 * @param isGermanVar true if varName is a D: variable name, false for a E: one
	 */
	static final String getValue(boolean english, String buffer, String varName, boolean isGermanVar)
			throws FOPException {
		// Null or empty buffer and varName are rejected with IllegalArgumentException, an
		// unchecked exception, before getCommunication runs, so bad arguments fail even without a
		// session context.
		if (buffer == null || buffer.length() == 0)
			throw new IllegalArgumentException("invalid buffer: `" + buffer + "`");
		if (varName == null || varName.length() == 0)
			throw new IllegalArgumentException("invalid varName: `" + varName + "`");

		// D: is chosen when isGermanVar is true, E: otherwise.
		String key = "D:";
		if (!isGermanVar) {
			key = "E:";
		}

		// Example: buffer "&IPAS2", varName "ARTNUMMER", isGermanVar false gives
		// "E:&IPAS2|ARTNUMMER"; the prefix precedes the buffer, not the field name.
		String varDescription = key + buffer + "|" + varName;

		// Code 110 is used only here; the english flag is forwarded unchanged and does not affect
		// the prefix chosen above.
		return getCommunication().scall(english, 110, varDescription, false,
				false, true);
	}

	/**
	 * @return the current session context
	 */
	public static final FOPSessionContext getFOPSessionContext() {
		// Public although the class is package-private, so code outside the package reaches it
		// through EKSe, which inherits it. The result may be null, which getCommunication checks.
		return FOPSessionContextImpl.getSessionContext();
	}

	/**
	 * @return the current communication object
	 */
	/*
	 * A program is normally started from abas-ERP giving the current session context. Without
	 * a session context there is no communication.
	 */
	static final Communication getCommunication() {
		// The context is looked up on every command rather than cached, so each call uses whatever
		// context is current at that moment.
		FOPSessionContext ctx = getFOPSessionContext();
		// CommunicationException must be unchecked because this method declares no exceptions; it
		// propagates out of every command method when no context exists.
		if (ctx == null)
			throw new CommunicationException(null, "Program must be started from abas-ERP");
		// The cast assumes the context is a FOPSessionContextImpl; any other FOPSessionContext
		// implementation would raise ClassCastException here.
		return ((FOPSessionContextImpl) ctx).getCommunication();
	}

}

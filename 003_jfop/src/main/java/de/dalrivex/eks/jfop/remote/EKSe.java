/*
 * Exposes the EKS commands under English method names as static wrappers, nearly all public. Each
 * wrapper calls the matching EKSBase method with the english flag set to true, so command codes
 * and flag choices stay in EKSBase. Where names differ, the pairing lives only in these method
 * bodies, e.g. colour calls farbe. Because EKSBase and its command methods are package-private,
 * code in other packages reaches them only through these wrappers, plus the public
 * getFOPSessionContext that EKSe inherits.
 */
package de.dalrivex.eks.jfop.remote;

import de.dalrivex.eks.jfop.FOPException;

/**
 * EKSe implements the EKS commands for abas-ERP communication with english names. This is the user
 * class.
 */
public class EKSe extends EKSBase {

	/**
	 * open file
	 * 
	 * @param cmd string in the form <extern_program>;<external_file>;<parameters> <br>
	 *        Example: pdfopen;C:\document.pdf;
	 */
	public static void pc_open(String cmd) throws FOPException {
		// Every wrapper returns the base method's result unchanged, so differences between
		// wrappers come only from the base method chosen.
		EKSBase.pc_open(true, cmd);
	}

	public static boolean pc_copy(String cmd) throws FOPException {
		return EKSBase.pc_copy(true, cmd);
	}

	public static boolean pc_exec(String cmd) throws FOPException {
		return EKSBase.pc_exec(true, cmd);
	}

	public static boolean pc_dll(String cmd) throws FOPException {
		return EKSBase.pc_dll(true, cmd);
	}

	public static boolean dde_wait(String cmd) throws FOPException {
		return EKSBase.dde_wait(true, cmd);
	}

	public static boolean pc_clip(String cmd) throws FOPException {
		return EKSBase.pc_clip(true, cmd);
	}

	public static boolean pc_graph(String cmd) throws FOPException {
		return EKSBase.pc_graph(true, cmd);
	}

	public static boolean pc_transmit(String cmd) throws FOPException {
		return EKSBase.pc_transmit(true, cmd);
	}

	public static boolean pc_cmd(String cmd) throws FOPException {
		return EKSBase.pc_cmd(true, cmd);
	}

	public static boolean dde_info(String cmd) throws FOPException {
		return EKSBase.dde_info(true, cmd);
	}

	public static boolean dde_unadvise(String cmd) throws FOPException {
		return EKSBase.dde_unadvise(true, cmd);
	}

	public static boolean dde_advise(String cmd) throws FOPException {
		return EKSBase.dde_advise(true, cmd);
	}

	public static boolean dde_exec(String cmd) throws FOPException {
		return EKSBase.dde_exec(true, cmd);
	}

	public static boolean dde_request(String cmd) throws FOPException {
		return EKSBase.dde_request(true, cmd);
	}

	public static boolean dde_send(String cmd) throws FOPException {
		return EKSBase.dde_send(true, cmd);
	}

	public static boolean dde_exit(String cmd) throws FOPException {
		return EKSBase.dde_exit(true, cmd);
	}

	public static boolean dde_init(String cmd) throws FOPException {
		return EKSBase.dde_init(true, cmd);
	}

	/**
	 * From here on several names differ from the EKSBase targets: action calls aktion and command
	 * calls kommando; a rename on either side must keep these pairs aligned.
	 */
	public static void action(String cmd) throws FOPException {
		EKSBase.aktion(true, cmd);
	}

	public static void command(String cmd) throws FOPException {
		EKSBase.kommando(true, cmd);
	}

	public static void format(String cmd) throws FOPException {
		EKSBase.format(true, cmd);
	}

	public static void browser(String cmd) throws FOPException {
		EKSBase.browser(true, cmd);
	}

	/**
	 * file forwards to datei and returns its boolean; colour, load and window follow the same
	 * renaming with farbe, lade and fenster.
	 */
	public static boolean file(String cmd) throws FOPException {
		return EKSBase.datei(true, cmd);
	}

	public static void colour(String cmd) throws FOPException {
		EKSBase.farbe(true, cmd);
	}

	public static boolean load(String cmd) throws FOPException {
		return EKSBase.lade(true, cmd);
	}

	public static boolean chart(String cmd) throws FOPException {
		return EKSBase.chart(true, cmd);
	}

	/**
	 * box keeps its name and reaches the base method that sets the first flag to true.
	 */
	public static void box(String cmd) throws FOPException {
		EKSBase.box(true, cmd);
	}

	public static void println(String cmd) throws FOPException {
		EKSBase.println(true, cmd);
	}

	public static void window(String cmd) throws FOPException {
		EKSBase.fenster(true, cmd);
	}

	public static boolean editing(String cmd) throws FOPException {
		return EKSBase.editiere(true, cmd);
	}

	public static void note(String cmd) throws FOPException {
		EKSBase.hinweis(true, cmd);
	}

	public static void help(String cmd) throws FOPException {
		EKSBase.hilfe(true, cmd);
	}

	/**
	 * error reaches fehler, the only base command with the second flag set.
	 */
	public static void error(String cmd) throws FOPException {
		EKSBase.fehler(true, cmd);
	}

	public static void cursor(String cmd) throws FOPException {
		EKSBase.cursor(true, cmd);
	}

	public static void atext(String cmd) throws FOPException {
		EKSBase.atext(true, cmd);
	}

	/**
	 * menu returns the int from menue rather than a success flag.
	 */
	public static int menu(String cmd) throws FOPException {
		return EKSBase.menue(true, cmd);
	}

	public static void text(String cmd) throws FOPException {
		EKSBase.text(true, cmd);
	}

	/**
	 * reserve, view, print and occupy map to merke, zeige, drucke and belegen.
	 */
	public static void reserve(String cmd) throws FOPException {
		EKSBase.merke(true, cmd);
	}

	public static void view(String cmd) throws FOPException {
		EKSBase.zeige(true, cmd);
	}

	public static void print(String cmd) throws FOPException {
		EKSBase.drucke(true, cmd);
	}

	public static void occupy(String cmd) throws FOPException {
		EKSBase.belegen(true, cmd);
	}

	/**
	 * add maps to dazu and returns its boolean; type below maps to art.
	 */
	public static boolean add(String cmd) throws FOPException {
		return EKSBase.dazu(true, cmd);
	}

	public static boolean system(String cmd) throws FOPException {
		return EKSBase.system(true, cmd);
	}

	public static void make(String cmd) throws FOPException {
		EKSBase.mache(true, cmd);
	}

	public static void type(String cmd) throws FOPException {
		EKSBase.art(true, cmd);
	}

	public static void budget(String cmd) throws FOPException {
		EKSBase.budget(true, cmd);
	}

	public static void delete(String cmd) throws FOPException {
		EKSBase.loesche(true, cmd);
	}

	public static void htab(String cmd) throws FOPException {
		EKSBase.htab(true, cmd);
	}

	public static void vtab(String cmd) throws FOPException {
		EKSBase.vtab(true, cmd);
	}

	public static void output(String cmd) throws FOPException {
		EKSBase.ausgabe(true, cmd);
	}

	public static void separator(String cmd) throws FOPException {
		EKSBase.trenner(true, cmd);
	}

	public static boolean set(String cmd) throws FOPException {
		return EKSBase.setze(true, cmd);
	}

	public static void tablerecord(String cmd) throws FOPException {
		EKSBase.tabellensatz(true, cmd);
	}

	/**
	 * unjustified reaches flattersatz and justified reaches blocksatz.
	 */
	public static void unjustified(String cmd) throws FOPException {
		EKSBase.flattersatz(true, cmd);
	}

	public static void justified(String cmd) throws FOPException {
		EKSBase.blocksatz(true, cmd);
	}

	public static void formula(String cmd) throws FOPException {
		EKSBase.formel(true, cmd);
	}

	public static void printed(String cmd) throws FOPException {
		EKSBase.gedruckt(true, cmd);
	}

	public static void left(String cmd) throws FOPException {
		EKSBase.links(true, cmd);
	}

	public static void right(String cmd) throws FOPException {
		EKSBase.rechts(true, cmd);
	}

	public static void line(String cmd) throws FOPException {
		EKSBase.zeile(true, cmd);
	}

	public static void length(String cmd) throws FOPException {
		EKSBase.laenge(true, cmd);
	}

	public static void page(String cmd) throws FOPException {
		EKSBase.seite(true, cmd);
	}

	/**
	 * down and up reach unten and oben, which set the first flag like box.
	 */
	public static void down(String cmd) throws FOPException {
		EKSBase.unten(true, cmd);
	}

	public static void up(String cmd) throws FOPException {
		EKSBase.oben(true, cmd);
	}

	public static boolean read(String cmd) throws FOPException {
		return EKSBase.lesen(true, cmd);
	}

	/**
	 * rewrite maps to bringe and select to hole; select returns a boolean, rewrite nothing.
	 */
	public static void rewrite(String cmd) throws FOPException {
		EKSBase.bringe(true, cmd);
	}

	public static boolean select(String cmd) throws FOPException {
		return EKSBase.hole(true, cmd);
	}

	public static void sort(String cmd) throws FOPException {
		EKSBase.sortiere(true, cmd);
	}

	/**
	 * input goes through eingabe, so a raw result of -1 comes back as 0, while a raw 2 stays 2.
	 */
	public static int input(String cmd) throws FOPException {
		return EKSBase.eingabe(true, cmd);
	}

	/**
	 * Package-private, so only this package sees the raw icall result, where -1 stays distinct
	 * from 0.
	 */
	static int inputLowLevel(String fopName) throws FOPException {
		return EKSBase.inputLowLevel(true, fopName);
	}

	/**
	 * para maps to absatz, copy to kopieren and protection to schutz.
	 */
	public static void para(String cmd) throws FOPException {
		EKSBase.absatz(true, cmd);
	}

	public static void copy(String cmd) throws FOPException {
		EKSBase.kopieren(true, cmd);
	}

	public static void protection(String cmd) throws FOPException {
		EKSBase.schutz(true, cmd);
	}

	public static boolean translate(String cmd) throws FOPException {
		return EKSBase.uebersetzen(true, cmd);
	}

	public static boolean assign(String cmd) throws FOPException {
		return EKSBase.zuweisen(true, cmd);
	}

	/**
	 * The variable readers forward their name unchanged; the trailing comments mark that true is
	 * the english flag.
	 */
	public static String Hvar(String cmd) throws FOPException {
		return EKSBase.Hvar(true, cmd);// english
	}

	public static String Dvar(String cmd) throws FOPException {
		return EKSBase.Dvar(true, cmd);// english
	}

	public static String Mvar(String cmd) throws FOPException {
		return EKSBase.Mvar(true, cmd);// english
	}

	public static String Svar(String cmd) throws FOPException {
		return EKSBase.Svar(true, cmd);// english
	}

	public static String Tvar(String cmd) throws FOPException {
		return EKSBase.Tvar(true, cmd);// english
	}

	public static String Evar(String cmd) throws FOPException {
		return EKSBase.Evar(true, cmd);// english
	}

	public static String Pvar(String varName) throws FOPException {
		return EKSBase.Pvar(true, varName);// english
	}

	public static String textexpr(String cmd) throws FOPException {
		return EKSBase.textexpr(true, cmd);// english
	}

	/**
	 * boolexpr is the last plain forwarding wrapper; the getValue overloads below fix or invert
	 * the variable-type flag.
	 */
	public static boolean boolexpr(String cmd) throws FOPException {
		return EKSBase.boolexpr(true, cmd);// english
	}

	/**
	 * This is a special command of EKS: It allows access to all other buffers.
	 * @param buffer maybe D, E, P, Q, or complex buffer expressions like &IPAS4-2|D:PRTVKARTNR
	 * @param varName name of the field (an E: variable name), e.g. ARTNUMMER or Evar(D:KUNNR)
	 */
	public static String getValue(String buffer, String varName) throws FOPException {
		// Always passes false as isGermanVar, so the field name gets the E: prefix: getValue("D",
		// "ARTNUMMER") sends "E:D|ARTNUMMER".
		return EKSBase.getValue(true, buffer, varName, false);
	}

	/**
	 * This is a special command of EKS: It allows access to all other buffers.
	 * @param buffer maybe D, P, Q, or complex buffer expressions like &IPAS4-2
	 * @param varName name of the field, e.g. ARTNUMMER or Evar(D:KUNNR), or All
	 * @param isEnglishVar true if varName is an E: variable name, false for a D: one
	 */
	public static String getValue(String buffer, String varName, boolean isEnglishVar)
			throws FOPException {
		// isEnglishVar is inverted because EKSBase asks whether the name is a D: one:
		// getValue("D", "KUNNR", false) sends "D:D|KUNNR", while true sends "E:D|KUNNR".
		return EKSBase.getValue(true, buffer, varName, !isEnglishVar);
	}
}

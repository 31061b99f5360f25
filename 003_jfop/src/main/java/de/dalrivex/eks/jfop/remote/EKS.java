/*
 * Static convenience layer: every method except the two getValue forms takes one string and
 * forwards it to the same-named inherited overload, inserting false as a new first argument, then
 * returns that overload's result unchanged or, for void wrappers, nothing. The class keeps no
 * state and imposes no call order. Nothing here catches exceptions, so any FOPException thrown
 * below reaches the caller as is. The getValue pair forwards two strings and adds a trailing
 * isGermanVar flag, which the shorter form fixes to true.
 */
package de.dalrivex.eks.jfop.remote;

import de.dalrivex.eks.jfop.FOPException;


/**
 * Declares no fields or constructors, so it only adds static forwarding methods on top of EKSBase;
 * being public and non-final, it can still be instantiated and extended.
 */
public class EKS extends EKSBase {

    /**
     * Returns the boolean from pc_copy(false, argument) untouched; callers of this one-string form
     * never choose the leading flag, which is always false.
     */
    public static boolean pc_copy(String argument) throws FOPException {
        return pc_copy(false, argument);
    }

    public static boolean pc_exec(String argument) throws FOPException {
        return pc_exec(false, argument);
    }

    public static boolean dde_wait(String argument) throws FOPException {
        return dde_wait(false, argument);
    }

    public static boolean pc_clip(String argument) throws FOPException {
        return pc_clip(false, argument);
    }


    public static boolean pc_graph(String argument) throws FOPException {
        return pc_graph(false, argument);
    }

    public static boolean pc_transmit(String argument) throws FOPException {
        return pc_transmit(false, argument);
    }


    public static boolean pc_cmd(String argument) throws FOPException {
        return pc_cmd(false, argument);
    }

    /**
     * Unlike its pc_ neighbours, pc_open returns nothing, so any value the two-argument pc_open
     * might yield is not passed back to the caller.
     */
    public static void pc_open(String argument) throws FOPException {
        pc_open(false, argument);
    }

    public static boolean dde_info(String argument) throws FOPException {
        return dde_info(false, argument);
    }

    public static boolean dde_unadvise(String argument) throws FOPException {
        return dde_unadvise(false, argument);
    }

    public static boolean dde_advise(String argument) throws FOPException {
        return dde_advise(false, argument);
    }

    public static boolean dde_exec(String argument) throws FOPException {
        return dde_exec(false, argument);
    }


    public static boolean dde_request(String argument) throws FOPException {
        return dde_request(false, argument);
    }

    public static boolean dde_send(String argument) throws FOPException {
        return dde_send(false, argument);
    }

    public static boolean dde_exit(String argument) throws FOPException {
        return dde_exit(false, argument);
    }

    public static boolean dde_init(String argument) throws FOPException {
        return dde_init(false, argument);
    }

    /**
     * Hands back the boolean of datei(false, argument); a null argument is passed on as is,
     * because no wrapper here tests its input.
     */
    public static boolean datei(String argument) throws FOPException {
        return datei(false, argument);
    }

    /**
     * farbe and the other void wrappers run purely for their effect, and the caller gets no status
     * back from the call.
     */
    public static void farbe(String argument) throws FOPException {
        farbe(false, argument);
    }

    public static boolean lade(String argument) throws FOPException {
        return lade(false, argument);
    }

    public static boolean chart(String argument) throws FOPException {
        return chart(false, argument);
    }

    public static void aktion(String argument) throws FOPException {
        aktion(false, argument);
    }

    public static void kommando(String argument) throws FOPException {
        kommando(false, argument);
    }

    public static void format(String argument) throws FOPException {
        format(false, argument);
    }

    public static void browser(String argument) throws FOPException {
        browser(false, argument);
    }

    public static void box(String argument) throws FOPException {
        box(false, argument);
    }


    /**
     * This println is a static member of this class taking one string and delegating to
     * println(false, argument); it is not a call on System.out.
     */
    public static void println(String argument) throws FOPException {
        println(false, argument);
    }


    public static void fenster(String argument) throws FOPException {
        fenster(false, argument);
    }

    public static boolean editiere(String argument) throws FOPException {
        return editiere(false, argument);
    }

    public static void hinweis(String argument) throws FOPException {
        hinweis(false, argument);
    }

    public static void hilfe(String argument) throws FOPException {
        hilfe(false, argument);
    }

    public static void fehler(String argument) throws FOPException {
        fehler(false, argument);
    }


    public static void cursor(String argument) throws FOPException {
    	cursor(false, argument);
    }

    public static void atext(String argument) throws FOPException {
        atext(false, argument);
    }

    /**
     * One of three int-returning wrappers, with eingabe and inputLowLevel; the int from
     * menue(false, argument) is returned without any range check.
     */
    public static int menue(String argument) throws FOPException {
        return menue(false, argument);
    }

    public static void text(String argument) throws FOPException {
        text(false, argument);
    }

    public static void merke(String argument) throws FOPException {
        merke(false, argument);
    }

    public static void zeige(String argument) throws FOPException {
        zeige(false, argument);
    }

    public static void drucke(String argument) throws FOPException {
        drucke(false, argument);
    }

    public static void belegen(String argument) throws FOPException {
        belegen(false, argument);
    }

    public static boolean dazu(String argument) throws FOPException {
        return dazu(false, argument);
    }


    /**
     * This system method is the class's own static member, unrelated to java.lang.System, and
     * returns whatever boolean system(false, argument) yields.
     */
    public static boolean system(String argument) throws FOPException {
        return system(false, argument);
    }


    public static void mache(String argument) throws FOPException {
        mache(false, argument);
    }

    public static void art(String argument) throws FOPException {
        art(false, argument);
    }

    public static void budget(String argument) throws FOPException {
        budget(false, argument);
    }

    public static void loesche(String argument) throws FOPException {
        loesche(false, argument);
    }

    public static void htab(String argument) throws FOPException {
        htab(false, argument);
    }

    public static void vtab(String argument) throws FOPException {
        vtab(false, argument);
    }

    public static void ausgabe(String argument) throws FOPException {
        ausgabe(false, argument);
    }

    public static void trenner(String argument) throws FOPException {
        trenner(false, argument);
    }

    /**
     * Passes back the boolean of setze(false, argument), whereas the neighbouring tabellensatz,
     * flattersatz and blocksatz wrappers return nothing.
     */
    public static boolean setze(String argument) throws FOPException {
        return setze(false, argument);
    }

    public static void tabellensatz(String argument) throws FOPException {
        tabellensatz(false, argument);
    }

    public static void flattersatz(String argument) throws FOPException {
        flattersatz(false, argument);
    }

    public static void blocksatz(String argument) throws FOPException {
        blocksatz(false, argument);
    }


    public static void formel(String argument) throws FOPException {
        formel(false, argument);
    }

    public static void gedruckt(String argument) throws FOPException {
        gedruckt(false, argument);
    }

    public static void links(String argument) throws FOPException {
        links(false, argument);
    }

    public static void rechts(String argument) throws FOPException {
        rechts(false, argument);
    }

    public static void zeile(String argument) throws FOPException {
        zeile(false, argument);
    }

    public static void laenge(String argument) throws FOPException {
        laenge(false, argument);
    }

    public static void seite(String argument) throws FOPException {
        seite(false, argument);
    }

    public static void unten(String argument) throws FOPException {
        unten(false, argument);
    }

    public static void oben(String argument) throws FOPException {
        oben(false, argument);
    }


    /**
     * lesen and hole return the boolean of their overloads, while bringe and sortiere, placed
     * between and after them, return nothing.
     */
    public static boolean lesen(String argument) throws FOPException {
        return lesen(false, argument);
    }

    public static void bringe(String argument) throws FOPException {
        bringe(false, argument);
    }

    public static boolean hole(String argument) throws FOPException {
        return hole(false, argument);
    }

    public static void sortiere(String argument) throws FOPException {
        sortiere(false, argument);
    }

    /**
     * The parameter is named fopName rather than argument, but it goes to the same place, after
     * the false flag, and the int of eingabe(false, fopName) is returned.
     */
    public static int eingabe(String fopName) throws FOPException {
        return eingabe(false, fopName);
    }

    /**
     * Package-private, unlike the other wrappers, so only classes in de.dalrivex.eks.jfop.remote can
     * call it.
     */
    static int inputLowLevel(String argument) throws FOPException {
        // Returns the int of inputLowLevel(false, argument) unchanged, in the same way eingabe
        // does for its own overload.
        return inputLowLevel(false, argument);
    }

    public static void absatz(String argument) throws FOPException {
        absatz(false, argument);
    }

    public static void schutz(String argument) throws FOPException {
        schutz(false, argument);
    }

    public static boolean uebersetzen(String argument) throws FOPException {
        return uebersetzen(false, argument);
    }

    public static boolean zuweisen(String argument) throws FOPException {
        return zuweisen(false, argument);
    }

    public static void kopieren(String argument) throws FOPException {
        kopieren(false, argument);
    }

    public static boolean pc_dll(String argument) throws FOPException {
        return pc_dll(false, argument);
    }

    /**
     * Hvar through Pvar form a group of String-returning wrappers, each passing its own-named
     * overload's string straight back, null included if that is what it returns.
     */
    public static String Hvar(String argument) throws FOPException {
        return Hvar(false, argument);
    }


    public static String Dvar(String argument) throws FOPException {
        return Dvar(false, argument);
    }
    public static String Mvar(String argument) throws FOPException {
        return Mvar(false, argument);
    }

    public static String Svar(String argument) throws FOPException {
        return Svar(false, argument);
    }

    public static String Tvar(String argument) throws FOPException {
        return Tvar(false, argument);
    }

    public static String Gvar(String argument) throws FOPException {
        return Gvar(false, argument);
    }

    public static String Uvar(String argument) throws FOPException {
        return Uvar(false, argument);
    }

    public static String Evar(String argument) throws FOPException {
        return Evar(false, argument);
    }

    public static String Pvar(String argument) throws FOPException {
        return Pvar(false, argument);
    }

    /**
     * textexpr returns a String and boolexpr below returns a boolean, each taken directly from the
     * matching overload called with false in front.
     */
    public static String textexpr(String argument) throws FOPException {
        return textexpr(false, argument);
    }



	  public static boolean boolexpr(String argument) throws FOPException {
		    return boolexpr(false, argument);
	  }


	  /**
	   * Fixes isGermanVar to true, so getValue(buf, name) behaves exactly like getValue(buf, name,
	   * true); the leading false is still added in front of buffer.
	   */
	  public static String getValue(String buffer, String varName) throws FOPException {
		    return getValue(false, buffer, varName, true);
	  }

	  /**
	   * Passes isGermanVar through as given; of all wrappers here, this is the only one whose
	   * caller picks a flag value, while the leading false stays fixed.
	   */
	  public static String getValue(String buffer, String varName, boolean isGermanVar)
        throws FOPException {
        return getValue(false, buffer, varName, isGermanVar);
	  }
    }

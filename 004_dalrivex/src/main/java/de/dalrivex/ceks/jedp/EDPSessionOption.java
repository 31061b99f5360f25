package de.dalrivex.ceks.jedp;

/**
 * Optional session settings
 *
 */
public enum EDPSessionOption {
	/**
	 * choose new "&lt;decimalpoint&gt;,&lt;
	 * thousandseparator&gt;,&lt;dateformat&gt;,&lt;
	 * datetimeformat&gt;,&lt;timeformat&gt;,&lt;monthformat&gt;,
	 * &lt;dayformat&gt;"
	 */
	DISPLAYMODE, BOOLMODE, DATEMODE, ENUMMODE, VERWMODE, NUMMODE, DECIMALPOINT, FTMODE, UPDATEMODE, STOREROWMODE, LONGLOCKMSG, LOCKMSGMODE, TRUNCTEXT, AUTOROUND, LOCKBEHAVIOR, SHOWTEXT, SHOWNOTES,
	/**
	 * ON (default) = Server return changed records in ServerEvent DEFAULT
	 * ValuesChanged() method<br>
	 * LIST = Server return changed records in ServerEvent Method ValueListChanged() <br>
	 * OFF = Change events and server events are turned off.<br>
	 */
	CHANGENOTIFY, PROGRESS, DIALOGMODE, LINEBREAK, TRIMVALUES, FOPMODE,
	/**
	 * Configure the language in which strings containing textkey translations are
	 * returned from the server while querying field values NUMMODE VE<br>
	 *  (default for LANG is the web language code and for LANGCODE is the ISO language code)
	 */
	LANG, LANGCODE, LANGISO, VARLANG,
	/**
	 * This option allows the user to turn echoing of commands entered back to
	 * EDP. If enabled, the command (plus trailing "BACK\n") will be echoed back,
	 * if it was actually answered. therefore, setting this option enables
	 * implicit syncronization with responses.<br>
	 *
	 * Note that to get this to work, the application needs to be synchronized with
	 * the server, too. This can be done be enforcing some answer from the server
	 * (for example a PASSWORD result or the jEDP enforcing an ERROR LINE BACK). To
	 * do so, use the applicationState() function from a ServerEventHandler to
	 * handle events from server.<br>
	 *
	 * jEDP provides such logic if the flag is just set to "true": if all
	 * queued commands to the server are finished and NO command execution is indicated,
	 * EDP finishes command execution positively by sending "ERROR LINE BACK" and
	 * triggers application synchronization by sending the EDP command "TXT /p".
	 * Receiving an output event indicating a command prompt.
	 * NOTE: That an ill-timing of libEDP with a client's synchronous requests or especially
	 * with the command prompt and some commands reading input,
	 * application synchronization may go wrong. This is important for EDP commands like PASSWORD,
	 * GET or TXT or. So using this mode should be done with care!
	 */
	ECHOMODE,
	/**
	 * get or set the exchange messages in messages context (call for error,
	 * warning messages too) 0 inactive >0 additional message key number limited to
	 * first 99 keys.<br>
	 * The context handling can be controlled by a script output if favoured.
	 */
	CONTEXT, CONTLINES
}

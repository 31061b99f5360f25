package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Use this query to read message information from dictionaries.
 */
public class MessageQuery extends EDPQueryDescriptor {

	/** Serial Uid. */
	private static final long serialVersionUID = 1L;
	
	/** names of dictionaries to search in. */
	private List<String> dictionaries;

	/** message numbers to search for. */
	private List<String> messageNumbers;

	/** language list */
	private List<String> languages;

	/** message text to search for. */
    private String messageText;
	
    /** ignore case flag */
    private boolean ignoreCase = false;

    /**
     * Returns a list of names of the dictionaries to search in.
     *
     * @return List<String> - Dictionary names
     */
    public List<String> getDictionaries() {
		return dictionaries;
	}

    /**
     * Set a list of names of the dictionaries to search in.
     * The names must be the table names of the corresponding dictionary names e.g. DB1 for 'Standard'. 
     * Currently used dictionary names can be retrieved with
     * the server command {@link DBListQuery}. 
     *
     * @param dictionaries - Dictionaries to search for.
     *                       Example: {"MESSAGES.UK", "DB1/MESSAGES.DE"} .
     *                       Null searches all dictionaries.
     * @return {@link MessageQuery} "this"
     * @see DBListQuery
     */
    public MessageQuery setDictionaries(List<String> dictionaries) {
		// Stored by reference, not copied. A later addDictionary appends to the caller's list, and
		// throws if that list cannot be modified.
		this.dictionaries = dictionaries;
		return this;
	}

    /**
     * Adds a name of a dictionary to {@link List} of dictionaries to search in.
     * @param dictionary -
     *            Dictionary name to search for. Valid names: The names of all
     *            dictionaries i.e. "DB1/MESSAGES.UK"
     * @return {@link MessageQuery} "this"
	 * @see DBListQuery
     */
    public MessageQuery addDictionary(String dictionary) {
		// Created only on first add, so a filter that was never touched stays null. A null filter
		// is sent as a null field, which per the setter means all dictionaries.
		if (this.dictionaries == null) {
			this.dictionaries = new ArrayList<String>();
		}
		this.dictionaries.add(dictionary);
		return this;
	}

    /**
     * Returns a {@link List} of message numbers. see {@link MessageQuery#setMessageNumbers(List)}
     * 
     * @return {@link List} of message numbers
     */
    public List<String> getMessageNumbers() {
		return messageNumbers;
	}

    /**
     * Limits the search to the range of message numbers. Takes a list of message number 
     * ranges e.g.  {'5-10', '30-40'} or null for all numbers.
     * 
     * @param messageNumbers - List of message number ranges e.g. {'5-10', '30-40'}, null for all numbers.
     * @return {@link MessageQuery} "this"
     */
    public MessageQuery setMessageNumbers(List<String> messageNumbers) {
		this.messageNumbers = messageNumbers;
		return this;
	}

    /**
     * Adds a range of message numbers e.g. '5-10' to the list of message number ranges. see {@link MessageQuery#setMessageNumbers(List)}
     * 
     * @param messageNumber - Range of message numbers e.g. '5-10'
     * @return {@link MessageQuery} "this"
     */
    public MessageQuery addMessageNumber(String messageNumber) {
		// Same lazy creation as for dictionaries: a null list means all numbers. setMessageNumbers
		// shares the caller's list, so adding here writes into it.
		if (this.messageNumbers == null) {
			this.messageNumbers = new ArrayList<String>();
		}
		this.messageNumbers.add(messageNumber);
		return this;
	}

    /**
     * Adds a single message number to the list of message number ranges. see {@link MessageQuery#setMessageNumbers(List)}
     * 
     * @param messageNumber - Single message number
     * @return {@link MessageQuery} "this"
     */
    public MessageQuery addMessageNumber(int messageNumber) {
    	// The number is written in decimal, e.g. 42 becomes "42", and is stored like any other
    	// range entry.
    	return addMessageNumber(String.valueOf(messageNumber));
    }

    /**
     * Adds a range of message numbers to the list of message number ranges. see {@link MessageQuery#setMessageNumbers(List)} 
     * 
     * @param from - first message number of range
     * @param to - last message number of range
     * @return {@link MessageQuery} "this"
     */
    public MessageQuery addMessageNumberRange(int from, int to) {
    	// A one-element range collapses to a single number: (7, 7) gives "7" while (5, 10) gives
    	// "5-10". Values are written in the order given, so (10, 5) yields "10-5".
    	if (from == to) {
    		return addMessageNumber(String.valueOf(from));
    	}
    	return addMessageNumber(from + "-" + to);
    }

    /**
     * Returns a list of the languages. see {@link MessageQuery#setLanguages(List)}
     * 
     * @return List<String> languages
     * @see MessageQuery#setLanguages(List)
     */
    public List<String> getLanguages() {
		return languages;
	}

    /**
     * Limits the search to the given List of languages. Possible languages include: A(ger),E(ng),F(ran)
     * 
     * @param languages - List of language abbreviations e.g. A,E,F
     * @return {@link MessageQuery} "this"
     */
    public MessageQuery setLanguages(List<String> languages) {
		this.languages = languages;
		return this;
	}

    /**
     * Add a language to the {@link List} of languages to search in. see {@link MessageQuery#setLanguages(List)}
     * 
     * @param language - single language to add to language list
     * @return {@link MessageQuery} "this"
     */
    public MessageQuery addLanguage(String language) {
		// Lazily created like the other filters. A null list means the search is not limited by
		// language.
		if (this.languages == null) {
			this.languages = new ArrayList<String>();
		}
		this.languages.add(language);
		return this;
	}

    /**
     * Return message text to search for or null.
     * 
     * @return String - message text to search or null
     */
    public String getMessageText() {
		return messageText;
	}

    /**
     * Sets the text to search for in message texts e.g. 'Syntax-Error'.
     * 
     * @param messageText - the text to search for e.g. Syntax-Error
     * @return {@link MessageQuery} "this"
     */
    public MessageQuery setMessageText(String messageText) {
		this.messageText = messageText;
		return this;
	}

    /**
     * Flag to ignore case when filtering by message text (default is off)
     * 
     * @return boolean - ignore case flag
     */
    public boolean isIgnoreCase() {
		return ignoreCase;
	}

    /**
     * If this flag is set all filters are applied ignoring case of filter strings. see {@link MessageQuery#setMessageText(String)}
     * 
     * @param ignoreCase - if true ignores case sensitivity of filter strings
     * @return this
     */
    public MessageQuery setIgnoreCase(boolean ignoreCase) {
		this.ignoreCase = ignoreCase;
		return this;
	}
    
	/**
	 * Fields are positional: dictionaries, number ranges and languages (each comma-joined or
	 * null), text, ignore-case token, metadata token. This query sends no dataset size field.
	 */
	@Deprecated
	public String[] getEDPCommandFields() {
		return new String[] {
			stringList2String(dictionaries), stringList2String(messageNumbers), stringList2String(languages), 
			messageText, InternalTools.boolean2Token(ignoreCase), withMetaDataToken()
		};
	}

	/**
	 * A null list stays null so an unset filter is sent differently from an empty one. An empty
	 * list still goes to array2String, with zero elements. Elements are joined with ',' as the
	 * separator.
	 */
	private String stringList2String(List<String> list) {
		if (list == null) {
			return null;
		}
		return InternalTools.array2String(list.toArray(new String[list.size()]), ',').toString();
	}

	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GMT;
	}
    
}

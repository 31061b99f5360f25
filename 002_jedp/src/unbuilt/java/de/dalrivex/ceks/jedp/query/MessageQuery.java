package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates the properties of an EDP "GMT" command to query messages.
 *
 */
public class MessageQuery extends EDPQueryDescriptor {

    /** serialVersionUID the version of this serializable class 
     * @see java.io.Serializable */
    private static final long serialVersionUID = 1L;

    /**
     * The three lists stay null until a setter or add method runs. A null list goes out as a null
     * field, while an empty list is joined like a filled one.
     */
    private List<String> dictionaries = null;
    
    private List<String> messageNumbers = null;

    private List<String> languages = null;

    private String messageText = null;

    private boolean ignoreCase = false;

    /**
     * Get the dictionaries to limit the message search to.
     * @return the dictionaries to limit the message search to
     */
    public List<String> getDictionaries() {
        return dictionaries;
    }

    /**
     * Sets the dictionaries to limit the message search to.
     * @param dictionaries the dictionaries to set
     * 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public MessageQuery setDictionaries(List<String> dictionaries) {
        // Keeps the caller's list itself rather than a copy. Later add calls write into that list,
        // and changes the caller makes show up in the query.
        this.dictionaries = dictionaries;
        return this;
    }

    /**
     * Adds a single dictionary to limit the message search to.
     * When first called, will create a new list.
     * @param dictionary the dictionary name to add
     * 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public MessageQuery addDictionary(String dictionary) {
        // Creates the list on first use. After setDictionaries(null) the next add starts a fresh
        // list.
        if (dictionaries == null) {
            dictionaries = new ArrayList<String>();
        }
        dictionaries.add(dictionary);
        return this;
    }

    /**
     * Get list the numbers to limit the message search to.
     * @return the messageNumbers to limit the message search to
     */
    public List<String> getMessageNumbers() {
        return messageNumbers;
    }

    /**
     * Sets a list of message numbers (or ranges) to limit the message search to.
     * @param messageNumbers the messageNumbers to set
     * 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public MessageQuery setMessageNumbers(List<String> messageNumbers) {
        this.messageNumbers = messageNumbers;
        return this;
    }

    /**
     * Adds a number (or range) to the list of messageNumbers to limit the message search to.
     * Will initialize a new list if necessary.
     * @param messageNumber the messageNumber to add to the list
     * 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public MessageQuery addMessageNumber(String messageNumber) {
        if (messageNumbers == null) {
            messageNumbers = new ArrayList<String>();
        }
        messageNumbers.add(messageNumber);
        return this;
    }

    /**
     * Adds a number to the list of messageNumbers to limit the message search to.
     * Creates a new list if necessary.
     * @param messageNumber the messageNumber to add to the list
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public MessageQuery addMessageNumber(int messageNumber) {
        // Stored as its decimal text, so 42 becomes "42".
        return addMessageNumber(String.valueOf(messageNumber));
    }

    /**
     * Adds a range to the list of messageNumbers to limit the message search to.
     * Creates a new list if necessary.
     * @param from the first message number of the range
     * @param to the last message number of the range
     * 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public MessageQuery addMessageNumberRange(int from, int to) {
        // Equal bounds collapse to one number, so (7, 7) adds "7" and (100, 120) adds "100-120".
        // The bounds are neither ordered nor checked, so (120, 100) adds "120-100" and (-5, 3)
        // adds "-5-3".
        if (from==to)
            return addMessageNumber(String.valueOf(from));
        return addMessageNumber(from+"-"+to);
    }

    /**
     * @return the languages to limit the message search to
     */
    public List<String> getLanguages() {
        return languages;
    }

    /**
     * Sets the languages to limit the message search to
     * @param languages the languages to set
     * 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public MessageQuery setLanguages(List<String> languages) {
        this.languages = languages;
        return this;
    }

    /**
     * Adds a language to the list of languages to limit the message search to
     * @param language the language to add to the list
     * 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public MessageQuery addLanguage(String language) {
        if (languages == null) {
            languages = new ArrayList<String>();
        }
        languages.add(language);
        return this;
    }

    /**
     * @return the messageText
     */
    public String getMessageText() {
        return messageText;
    }

    /**
     * @param messageText the messageText to set
     * 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public MessageQuery setMessageText(String messageText) {
        this.messageText = messageText;
        return this;
    }

    /**
     * @return the ignoreCase
     */
    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    /**
     * @param ignoreCase the ignoreCase to set
     * 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public MessageQuery setIgnoreCase(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
        return this;
    }

    /**
     * @return an array with [dictionaries, messageNumbers, languages, messageText, ignoreCase,
     *      withMetaDataStr, resultFieldString]
     */
    @Deprecated
    public String[] getEDPCommandFields()
    {
        // Seven positional GMT fields. Unlike most other queries there is no dataset size slot, so
        // the metadata token follows ignoreCase directly.
        return new String[] {
            stringList2String(dictionaries), // comma separated list of dictionaries
            stringList2String(messageNumbers), // comma separated list of numbers or ranges
            stringList2String(languages), // comma separated list of languages
            messageText, // messageText
            InternalTools.boolean2Token(ignoreCase), // ignore Case
            withMetaDataToken(), // with metadata token (empty = false)
            getResultFieldListAsString() // result field list (empty = all)
         };
    }
    /**
     * Only a null list maps to null, so an unset filter stays distinct from an empty one.
     */
    private String stringList2String(List<String> list){
        return (list==null) ? null : InternalTools.array2String(list.toArray(new String[list.size()]),',').toString();
    }

    /** {@inheritDoc} */
    @Override
    public final Object[] buildCommandFieldsArray() {
        return getEDPCommandFields();
    }
    
    /** {@inheritDoc} */
    @Override
    public final EDPRequestCommand getCommand() {
        return InternalEDPRequestCommands.GMT;
    }

}

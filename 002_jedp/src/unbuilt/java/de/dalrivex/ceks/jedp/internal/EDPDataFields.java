package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.internal.protocol.Tid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Internal Class. Stores the command, the tid and the data fields of a
 * dialogue line, i.e. the data fields are everything after the command and
 * the tid.
 */
public class EDPDataFields {

    private final List<String> fields;
    private String command;
    private Tid tid;
    private String cmdline;
    private boolean lastFieldIsTerminated;


    /**
     * Default (package-private, internal) constructor with default capacity of 20.
     */
    EDPDataFields() {
        this(20);
    }

    /**
     * Constructor (package-private, internal).
     *
     * @param estimatedFieldCount
     *     Value to give an approximation of how long the
     *     (internal) list will be at most. Fewer or more elements are ok.
     */
    EDPDataFields(int estimatedFieldCount) {
        // Only a capacity hint; the list grows past it when needed.
        this.fields = new ArrayList<>(estimatedFieldCount);
    }

    /**
     * If this line's last field was not terminated by '|', it was cut off and continues in the
     * first field of appendFields, so the two are joined. For example, unterminated ["ab","c"]
     * plus ["de","f"] gives ["ab","cde","f"]. appendFields loses its first field in the process.
     * The terminated flag is always taken from appendFields, even when it holds no fields.
     */
    EDPDataFields appendDataFields(EDPDataFields appendFields) {
        if (!this.isLastFieldTerminated() && (this.fields.size() > 0) && (appendFields.fields.size() > 0)) {
            // append last field of this with first field of appendFields
            String newValue = this.fields.remove(this.fields.size() - 1) + appendFields.fields
                    .remove(0);
            this.fields.add(newValue);
        }
        this.fields.addAll(appendFields.fields);
        this.setLastFieldIsTerminated(appendFields.isLastFieldTerminated());
        return this;
    }

    /**
     * @return true if the last field of the cmdline is terminated by a | , i.e. not only
     *         separates the datafields.
     */
    boolean isLastFieldTerminated() {
        return lastFieldIsTerminated;
    }

    private void setLastFieldIsTerminated(boolean lastFieldIsTerminated) {
        this.lastFieldIsTerminated = lastFieldIsTerminated;
    }

    /**
     * @return The raw, unprocessed line of the command.
     */
    String getLine() {
        return cmdline;
    }

    /**
     * Initialize cmdline. This will later be used by
     * {@link EDPDataFields#toString()}.
     *
     * @param line
     *     String to be stored as cmdline of the dataFields
     */
    void setLine(String line) {
        this.cmdline = line;
    }

    /**
     * Add a field to the fields list.
     *
     * @param fieldVal
     *     String to be the new field.
     */
    void addField(String fieldVal) {
        // A field added this way counts as terminated.
        addField(fieldVal, true);
    }

    /**
     * Add a field to the fields list.
     *
     * @param fieldVal
     *            String to be the new field.
     * @param isTerminated
     *            indicates whether the last field is terminated or not.
     */
    void addField(String fieldVal, boolean isTerminated) {
        this.fields.add(fieldVal);
        setLastFieldIsTerminated(isTerminated);
    }

    /**
     * Gets how many data fields are stored.
     *
     * @return number of data fields stored here.
     */
    int getFieldCount() {
        return fields.size();
    }

    /**
     * Returns command.
     *
     * @return command stored here.
     */
    public String getCommand() {
        return command;
    }

    /**
     * Sets command. Doesn't check for other signs like e.g. preceding
     * 'D'|'EA'||'S'/'E'.
     *
     */
    void setCommand(String command) {
        this.command = command;
    }

    /**
     * Gets the tid of this dataFields.
     *
     * @return (very short) job id used to identify a dateline.
     */
    Tid getTid() {
        return tid;
    }

    /**
     * Sets the tid of the dataFields.
     *
     * @param tid (very short) job identifier.
     */
    void setTid(Tid tid) {
        this.tid = tid;
    }

    /**
     * <b>Note that field positions start with 1, and not with 0.</b>
     *
     *            <p>
     *            The first field number is 1, the first field after the
     *            command-string and the tid. <br>
     *            Example: given a line to parse: <em>RDP|0|abas|2645</em> <br>
     *            <em>RDP</em> is the commandString, <em>0</em> is the tid,
     *            <em>abas</em> is the first field, <em>2645</em> is the second field.
     *
     * @param fieldNumber
     *            <em>The first field number is 1, the first field after the
     *            command-string.</em>
     * @return Returns the value of the field, or an empty string if there is
     *         no field with that number.
     */
    public String getField(int fieldNumber) {
        // Numbers above the field count give "". A fieldNumber of 0 or below throws
        // IndexOutOfBoundsException.
        return fieldNumber > getFieldCount() ? "" : fields.get(fieldNumber - 1);
    }

    /**
     * Returns an unmodifiable list which contains all data fields.
     *
     * @return all data fields
     */
    public List<String> getAllFieldsAsList() {
        // This is a read-only view, so fields added later show up in it.
        return Collections.unmodifiableList(fields);
    }

    /**
     * @return an array of the data fields.
     */
    public String[] getAllFields() {
        return fields.toArray(new String[getFieldCount()]);
    }

    @Override
    public String toString() {
        // The raw line takes precedence. Otherwise the line is rebuilt with escaping and a
        // trailing '|', which requires a non-null tid.
        if (cmdline != null) return cmdline;
        return EDPCmdBuilder.buildCommand(getCommand(), getTid(), getAllFields()).toString();
    }

}

/*
 * Drives one server-side editing transaction over a line-based protocol. Each operation builds a
 * command with EDPCmdBuilder, tags it with this editor's transaction id, sends it through the
 * single result set, and turns a negative acknowledgement into a specific checked exception. Field
 * properties, status values and options are all read back from that same result set, so each query
 * reads the rows its own command just produced, and callers must use them before sending the next
 * command. Free text moves in blocks through the nested FTextWriter and FTextReader. While one of
 * them is open it is registered in ftextHandle, and processCommandChecked refuses further commands
 * until it is closed or invalidated. Sub-editors come from the session and keep a link back to the
 * editor that opened them.
 */
package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.internal.EDPServerActionImpl;
import de.dalrivex.ceks.jedp.dialog.DialogAnswer;
import de.dalrivex.ceks.jedp.editor.ChangeNotificationListener;
import de.dalrivex.ceks.jedp.editor.ChangeType;
import de.dalrivex.ceks.jedp.editor.EditorObservation;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The transaction id (tid, getTid()) comes from EDPServerActionImpl, which is built from the
 * TidManager. Every command this editor sends carries that id, so the server can tell apart
 * editors that share one session.
 */
class EDPEditorImpl extends EDPServerActionImpl implements EDPEditor {

    private final EDPSessionImpl  session;
    /**
     * This is null for a top-level editor. openSubEditor sets it on the new sub-editor, and
     * doStartEditor resets it to null, so starting a fresh edit detaches an editor from any
     * earlier parent.
     */
    private EDPEditorImpl         parent;
    /**
     * This is the only channel for commands and answers. Status, option and field queries all move
     * it to its first answer row and read columns from there, so it holds only the most recent
     * command's answer.
     */
    private final EDPResultSet    result;
    /**
     * The number of characters per free-text transfer. It sets the copy buffer size and the
     * BufferedWriter size in getFTextIntoWriter2. A writer copies it when it is created, while a
     * reader reads it again for every block it fetches.
     */
    private int                   ftBlockSize     = 3900;
    /**
     * A NAK carrying this message number during an edit start or a sub-editor open is reported as
     * RecordLockedException instead of the general CantBeginEditException.
     */
    private static final int      msgRecordLocked = 2154;
    /**
     * Holds the free-text stream that is currently open, or null. Stream constructors set it and
     * their invalidate clears it. While it is set, processCommandChecked throws
     * IllegalStateException.
     */
    private FTextHandle           ftextHandle;
    /**
     * Makes the check in ensureFTextHandleEmpty and the stream constructor's registration one
     * step, so two threads creating streams cannot both find the handle empty.
     */
    private final Object          ftextLock       = new Object();

    EDPEditorImpl(EDPSessionImpl sess, TidManager tidManager) {
        super(tidManager);
        this.parent = null;
        this.session = sess;
        // The result set is bound to this editor's tid, so its commands and their answers belong
        // to this transaction only.
        this.result = new EDPResultSetImpl(this.session, getTid());
    }

    @Override
    public void beginEdit(String action, String databaseName, String groupName, String refType, String editRefID,
            String menuChoice) throws CantBeginEditException {
        // Only the action is checked here. The other arguments go into the EDI command exactly as
        // given, nulls included, and the final field is always sent empty.
        if (action == null)
            throw new CantBeginEditException("edit action is missing");
        this.doStartEditor(EDPCmdBuilder.buildEDI(tid, action, databaseName, groupName, refType, editRefID, menuChoice, ""));
    }

    @Override
    public void beginEdit(EDPEditAction action, String databaseName, String groupName, EDPEditRefType refType,
            String editRefID, String menuChoice) throws CantBeginEditException {
        if (action == null)
            throw new CantBeginEditException("edit action is missing");
        // The enum forms forward the constant's name(). A null refType becomes a null string
        // rather than an error, and only the action is required.
        this.beginEdit(action.name(), databaseName, groupName, refType == null ? null : refType.name(), editRefID, menuChoice);
    }

    @Override
    public void beginEdit(String action, String databaseName, String groupName, String refType, String editRefID)
            throws CantBeginEditException {
        if (action == null)
            throw new CantBeginEditException("edit action is missing");
        // Same as the six-argument form, but with an empty menu choice.
        this.doStartEditor(EDPCmdBuilder.buildEDI(tid, action, databaseName, groupName, refType, editRefID, "", ""));
    }

    @Override
    public void beginEdit(EDPEditAction action, String databaseName, String groupName, EDPEditRefType refType,
            String editRefID) throws CantBeginEditException {
        if (action == null)
            throw new CantBeginEditException("edit action is missing");
        this.beginEdit(action.name(), databaseName, groupName, refType == null ? null : refType.name(), editRefID);
    }

    @Override
    public void beginEditCmd(String command, String cmdArgs) throws CantBeginEditException {
        // From the argument order of buildEDI: the command text goes in the database slot and
        // cmdArgs in the edit reference slot, with EDIT_DO as the action and the group, ref type
        // and menu left empty.
        this.doStartEditor(EDPCmdBuilder.buildEDI(tid, EDIT_DO, command, "", "", cmdArgs, "", ""));
    }

    @Override
    public void beginEditNew(String databaseName, String groupName) throws CantBeginEditException {
        // A NEW command with an empty reference type and no template, so the record starts from
        // the database and group alone.
        this.doStartEditor(EDPCmdBuilder.buildNEW(tid, databaseName, groupName, REFTYPE_EMPTY, ""));
    }

    @Override
    public void beginEditNewCopy(String templateRef) throws CantBeginEditException {
        // When a copy is made from a reference, the database and group stay empty and REFTYPE_REF
        // marks the template as a reference string.
        this.doStartEditor(EDPCmdBuilder.buildNEW(tid, "", "", REFTYPE_REF, templateRef));
    }

    @Override
    public void beginEditNewCopy(String databaseName, String templateID) throws CantBeginEditException {
        // When a copy is made from an ID, the database is given and REFTYPE_NUMSW marks templateID
        // as an ID within it. UPD, DEL and VIE below follow the same split between reference forms
        // and database-plus-ID forms.
        this.doStartEditor(EDPCmdBuilder.buildNEW(tid, databaseName, "", REFTYPE_NUMSW, templateID));
    }

    @Override
    public void beginEdit(String editRef) throws CantBeginEditException {
        // Opens an existing record for update. The database stays empty because the reference
        // identifies the record alone.
        this.doStartEditor(EDPCmdBuilder.buildUPD(tid, "", REFTYPE_REF, editRef));
    }

    @Override
    public void beginEdit(String databaseName, String editID) throws CantBeginEditException {
        this.doStartEditor(EDPCmdBuilder.buildUPD(tid, databaseName, REFTYPE_NUMSW, editID));
    }

    @Override
    public void beginDelete(String deleteRef) throws CantBeginEditException {
        // Starts a delete the same way an update starts, through doStartEditor. The change still
        // has to be committed or cancelled with the end methods.
        this.doStartEditor(EDPCmdBuilder.buildDEL(tid, "", REFTYPE_REF, deleteRef));
    }

    @Override
    public void beginDelete(String databaseName, String deleteID) throws CantBeginEditException {
        this.doStartEditor(EDPCmdBuilder.buildDEL(tid, databaseName, REFTYPE_NUMSW, deleteID));
    }

    @Override
    public void beginView(String viewRef) throws CantBeginEditException {
        // Opens the record in view mode through the same path as an edit, so locking and NAK
        // handling are the same.
        this.doStartEditor(EDPCmdBuilder.buildVIE(tid, "", REFTYPE_REF, viewRef));
    }

    @Override
    public void beginView(String databaseName, String viewID) throws CantBeginEditException {
        this.doStartEditor(EDPCmdBuilder.buildVIE(tid, databaseName, REFTYPE_NUMSW, viewID));
    }

    /**
     * Every begin method funnels into this method. It sends the start command, sorts a NAK into a
     * locked or a general failure, and always releases any free-text stream afterwards.
     */
    private void doStartEditor(CharSequence cmdLine)
            throws CantBeginEditException {
        // Cleared before sending, so an editor reused for a new top-level edit no longer reports
        // itself as a sub-editor.
        this.parent = null;
        try {
            // If a free-text stream is still open, this throws IllegalStateException before
            // anything is sent.
            this.processCommandChecked(cmdLine);
        } catch (NegativeAcknowledgeException nak) {
            // Only message number msgRecordLocked becomes RecordLockedException. Every other NAK
            // keeps its details inside CantBeginEditException.
            if (nak.getMessageNumber() == EDPEditorImpl.msgRecordLocked)
                throw new RecordLockedException(nak);
            else
                throw new CantBeginEditException(nak);
        } finally {
            // Runs on success and on failure. If the start was refused because a stream was open,
            // that stream is invalidated here, so a second attempt can proceed.
            closeFTextHandle();
        }
    }

    @Override
    public void endEditSave() throws CantSaveException {
        try {
            // COM commits the edit. A NAK becomes CantSaveException, and any open stream is
            // invalidated in finally; its unsent buffered characters are not flushed.
            this.processCommandChecked(EDPCmdBuilder.buildCOM(tid));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantSaveException(nak);
        } finally {
            closeFTextHandle();
        }
    }

    @Override
    public void endEditCancel() {
        try {
            // Goes straight to result.processCommand and skips ensureFTextHandleEmpty, so a cancel
            // is sent even while a free-text stream is open. closeFTextHandle then releases that
            // stream. A NAK is rethrown unchecked because the method declares no exceptions.
            this.result.processCommand(EDPCmdBuilder.buildCAN(tid));
        } catch (NegativeAcknowledgeException nak) {
            throw new EDPRuntimeException(nak.getMessage(), nak);
        } finally {
            closeFTextHandle();
        }
    }

    @Override
    public void saveReload() throws CantSaveException, CantBeginEditException {
        try {
            // SAV saves and then reloads the record in one command.
            this.processCommandChecked(EDPCmdBuilder.buildSAV(tid));
        } catch (NegativeAcknowledgeException nak) {
            // Sends a status query to find out which half failed. If the edit transaction is still
            // active, the save failed; otherwise the reload failed. The query replaces the result
            // rows.
            if (this.isActive())
                throw new CantSaveException(nak);
            else
                throw new CantBeginEditException(nak);
        } finally {
            closeFTextHandle();
        }
    }

    @Override
    public void breakEditOperation() {
        // Sent asynchronously and not through processCommandChecked, so an open free-text stream
        // does not block the break request.
        this.result.sendAsyncCommand(EDPCmdBuilder.buildBRQ(tid));
    }

    @Override
    public EDPEditor openSubEditor(int row, String subeditButton) throws CantBeginEditException {
        // Converts the row number to its decimal string, so 3 becomes rowSpec "3".
        return this.openSubEditor(Integer.toString(row), subeditButton);
    }

    @Override
    public EDPEditor openSubEditor(String rowSpec, String subeditButton) throws CantBeginEditException {
        // The sub-editor gets its own tid and result set from the session. Its parent is linked
        // before the SUB command, so isSubEditor already holds while the command runs.
        EDPEditorImpl subEditor = this.session.createEditorImpl();
        subEditor.parent = this;
        try {
            // The SUB command is sent on the sub-editor and carries both tids. The free-text check
            // and the answer rows therefore belong to the sub-editor, not to this editor.
            subEditor.processCommandChecked(EDPCmdBuilder.buildSUB(subEditor.tid, tid, rowSpec, subeditButton));
        } catch (NegativeAcknowledgeException nak) {
            // This mapping is the same as in doStartEditor. On either exception the created
            // sub-editor is not handed back to the caller.
            if (nak.getMessageNumber() == EDPEditorImpl.msgRecordLocked)
                throw new RecordLockedException(nak);
            else
                throw new CantBeginEditException(nak);
        }
        return subEditor;
    }

    @Override
    public EDPEditor openSubEditor(String subeditButton) throws CantBeginEditException {
        // An empty rowSpec leaves the row part of the SUB command blank.
        return this.openSubEditor("", subeditButton);
    }

    @Override
    public EDPEditor openSubEditor(EDPFieldAddress subeditButton) throws CantBeginEditException {
        // Splits the address into its row text and field name, so a button addressed in a table
        // row opens the sub-editor for that row.
        return this.openSubEditor(subeditButton.getRowAddress().toString(), subeditButton.getFieldName());
    }

    @Override
    public boolean isSubEditor() {
        return this.parent != null;
    }

    @Override
    public EDPEditor getParentEditor() {
        return this.parent;
    }

    @Override
    public void setFieldVal(String fieldName, String fieldValue) throws CantChangeFieldValException {
        // The name-only setters pass row 0, which becomes rowSpec "0" before the SFV command is
        // built.
        this.setFieldVal(0, fieldName, fieldValue);
    }

    @Override
    public void setFieldVal(String fieldName, String fieldValue, boolean isInitialValue) throws CantChangeFieldValException {
        this.setFieldVal(0, fieldName, fieldValue, isInitialValue);
    }

    @Override
    public void setFieldVal(int row, String fieldName, String fieldValue) throws CantChangeFieldValException {
        this.setFieldVal(row, fieldName, fieldValue, false);
    }

    @Override
    public void setFieldVal(String rowSpec, String fieldName, String fieldValue) throws CantChangeFieldValException {
        this.setFieldVal(rowSpec, fieldName, fieldValue, false);
    }

    @Override
    public void setFieldVal(int row, String fieldName, String fieldValue, boolean isInitialValue)
            throws CantChangeFieldValException {
        this.setFieldVal(Integer.toString(row), fieldName, fieldValue, isInitialValue);
    }

    @Override
    public void setFieldVal(String rowSpec, String fieldName, String fieldValue, boolean isInitialValue)
            throws CantChangeFieldValException {
        // The address combines the row text with the field name, and the NAK handler reuses it to
        // report the failing field.
        EDPFieldAddress field = new EDPFieldAddress(rowSpec, fieldName);
        try {
            // The boolean isInitialValue is passed through to the SFV command. The final false is
            // fixed for every plain value change.
            this.processCommandChecked(EDPCmdBuilder.buildSFV(tid, field, fieldValue, isInitialValue, false));
        } catch (NegativeAcknowledgeException nak) {
            // The exception carries both the address and the value that was refused, so callers
            // can report which assignment failed.
            throw new CantChangeFieldValException(nak, field, fieldValue);
        }
    }

    @Override
    public void setFText(String fieldName, String fText) throws CantChangeFieldValException {
        // An empty rowSpec is passed here. The text goes through the same block-writer path as
        // every other free-text write.
        this.setFText("", fieldName, fText);
    }

    @Override
    public void setFText(int row, String fieldName, String fText) throws CantChangeFieldValException {
        this.setFText(Integer.toString(row), fieldName, fText);
    }

    @Override
    public void setFText(String rowSpec, String fieldName, String fText) throws CantChangeFieldValException {
        // Streams the whole string through a FTextWriter. The writer sends an SFT command each
        // time its buffer fills, and its close sends the rest.
        EDPFieldAddress field = new EDPFieldAddress(rowSpec, fieldName);

        try {
            StringReader r = new StringReader(fText);
            Writer w = this.getFTextWriter(field);
            try {
                // copy reads the string in ftBlockSize chunks. Because the writer buffer is the
                // same size, each full chunk produces one SFT command.
                this.copy(r, w);
            } finally {
                // Closing in finally releases the editor's stream handle even when copy fails part
                // way. Close flushes the remaining buffered characters first.
                w.close();
            }
            r.close();
        } catch (IOException e) {
            // The writer wraps server errors in IOException with CantChangeFieldValException as
            // the cause, and this helper rethrows that original cause. The helper always throws.
            this.ioExceptionToCantChangeFieldValException(field, fText, e);
        } finally {
            // After a normal close the writer has unregistered itself, so this check passes. It
            // throws IllegalStateException if any stream is still registered.
            this.ensureFTextHandleEmpty();
        }

    }

    /**
     * This is the common gate for editor commands. It refuses while a free-text stream is open,
     * and otherwise sends the command and leaves the answer rows in the result set.
     */
    private void processCommandChecked(CharSequence cmd) throws ConnectionLostException, NegativeAcknowledgeException {
        this.ensureFTextHandleEmpty();
        this.result.processCommand(cmd);
    }

    /**
     * @param fieldName
     *            Name of free text field to write
     * @return Retrieve a Writer to store a free text value into the server and
     *         write the free text value in block steps to it.
     */
    @Override
    public Writer getFTextWriter(String fieldName) {
        // The returned writer blocks other checked commands on this editor until it is closed.
        // Only one stream can be open at a time.
        return this.getFTextWriter(new EDPFieldAddress(fieldName));
    }

    /**
     * @param row
     * @param fieldName
     *            Name of free text field to write
     */
    @Override
    public Writer getFTextWriter(int row, String fieldName) {
        return this.getFTextWriter(new EDPFieldAddress(row, fieldName));
    }

    /**
     * @param rowSpec
     * @param fieldName
     *            Name of free text field to write
     */
    @Override
    public Writer getFTextWriter(String rowSpec, String fieldName) {
        return this.getFTextWriter(new EDPFieldAddress(rowSpec, fieldName));
    }

    /**
     * The check and the writer's constructor, which registers itself in ftextHandle, run under
     * ftextLock. A second concurrent call therefore sees the first writer and throws.
     */
    Writer getFTextWriter(EDPFieldAddress field) {
        synchronized (ftextLock) {
            this.ensureFTextHandleEmpty();
            return new FTextWriter(field, this);
        }
    }

    /**
     * Thrown as unchecked IllegalStateException, so callers cannot catch it with the protocol
     * exceptions they handle.
     */
    private void ensureFTextHandleEmpty() throws IllegalStateException {
        if (this.ftextHandle != null)
            throw new IllegalStateException(
                    "A free text java.io.Writer or java.io.Reader is blocking any other operations on this editor. Please close it first.");
    }

    /**
     * @param fieldName
     *            Name of free text field to write
     * @throws CantChangeFieldValException
     * @throws IOException
     */
    @Override
    public void setFTextFromReader(String fieldName, Reader inReader) throws CantChangeFieldValException, IOException {
        // An empty rowSpec is passed here. This form closes the caller's reader after copying.
        this.setFTextFromReader("", fieldName, inReader);
    }

    /**
     * @param row
     * @param fieldName
     *            Name of free text field to write
     * @throws IOException
     * @throws CantChangeFieldValException
     */
    @Override
    public void setFTextFromReader(int row, String fieldName, Reader inReader) throws CantChangeFieldValException,
            IOException {
        this.setFTextFromReader(Integer.toString(row), fieldName, inReader);
    }

    /**
     * @param rowSpec
     * @param fieldName
     *            Name of free text field to write
     * @param inReader
     * @throws IOException
     * @throws CantChangeFieldValException
     */
    @Override
    public void setFTextFromReader(String rowSpec, String fieldName, Reader inReader) throws CantChangeFieldValException,
            IOException {
        // Closes inReader only after setFTextFromReader2 returns normally. No finally wraps it, so
        // the reader stays open if the copy throws.
        this.setFTextFromReader2(rowSpec, fieldName, inReader);
        inReader.close();
    }

    /**
     * @param fieldName
     *            Name of free text field to write
     * @throws CantChangeFieldValException
     * @throws IOException
     */
    @Override
    public void setFTextFromReader2(String fieldName, Reader inReader) throws CantChangeFieldValException, IOException {
        // The "2" forms copy the reader's text but leave closing it to the caller.
        this.setFTextFromReader2("", fieldName, inReader);
    }

    /**
     * @param row
     * @param fieldName
     *            Name of free text field to write
     * @throws CantChangeFieldValException
     * @throws IOException
     */
    @Override
    public void setFTextFromReader2(int row, String fieldName, Reader inReader) throws CantChangeFieldValException,
            IOException {
        this.setFTextFromReader2(Integer.toString(row), fieldName, inReader);
    }

    /**
     * @param rowSpec
     * @param fieldName
     *            Name of free text field to write
     * @param inReader
     * @throws CantChangeFieldValException
     * @throws IOException
     */
    @Override
    public void setFTextFromReader2(String rowSpec, String fieldName, Reader inReader) throws CantChangeFieldValException, IOException {
        // The writer is obtained outside the try. If a stream is already open, the
        // IllegalStateException propagates unwrapped and not as CantChangeFieldValException.
        EDPFieldAddress field = new EDPFieldAddress(rowSpec, fieldName);
        Writer w = this.getFTextWriter(field);
        try {
            try {
                this.copy(inReader, w); // copies from inReader to w
            } finally {
                // Closing flushes the text still buffered and unregisters the writer, even when
                // reading from inReader failed.
                w.close();
            }
        } catch (IOException e) {
            // The reader's toString, not its text, is recorded as the field value, since the text
            // has already been consumed or is unknown.
            this.ioExceptionToCantChangeFieldValException(field, String.valueOf(inReader), e);
        }
    }

    @Override
    public void invokeButton(EDPFieldAddress buttonField, EDPFieldAddress contextField) throws CantInvokeButtonException {
        try {
            // A button is triggered with an SFV command that carries no value and has the context
            // field appended, so the server knows which row or field the press applies to.
            this.processCommandChecked(EDPCmdBuilder.buildSFV(tid, buttonField, null, false, false, contextField));
        } catch (NegativeAcknowledgeException nak) {
            // The exception records both the button and its context field.
            throw new CantInvokeButtonException(nak, buttonField, contextField);
        }
    }

    @Override
    public String getFieldVal(String fieldName) throws CantReadFieldPropertyException {
        // Uses row 0 and column 3 of the GFV answer row, which setEditFieldPropsFromResultSetRow
        // also treats as the current value.
        return this.getFieldVal(0, fieldName);
    }

    @Override
    public String getFieldVal(int row, String fieldName) throws CantReadFieldPropertyException {
        // Each property getter reads one numbered column of the first GFV answer row. Every call
        // is a separate round trip.
        return this.getFieldProperty(row, fieldName, 3);
    }

    @Override
    public String getFieldVal(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldProperty(rowSpec, fieldName, 3);
    }

    @Override
    public String getFText(String fieldName) throws CantReadFieldPropertyException {
        // A readLen of 0 gives FTextReader no length limit, so the whole text is read.
        return this.getFTextVal(new EDPFieldAddress(fieldName), 0);
    }

    /**
     * @param row
     * @param fieldName
     *            Name of the free text field to read
     * @throws CantReadFieldPropertyException
     */
    @Override
    public String getFText(int row, String fieldName) throws CantReadFieldPropertyException {
        return this.getFTextVal(new EDPFieldAddress(row, fieldName), 0);
    }

    @Override
    public String getFText(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.getFTextVal(new EDPFieldAddress(rowSpec, fieldName), 0);
    }

    /**
     * When the second parameter readLen is not 0 (zero) the resulting
     * String-Object is truncated to the first chars.
     * 
     * @param fieldName
     * @param readLen
     * @throws CantReadFieldPropertyException
     */
    @Override
    public String getFText(String fieldName, int readLen) throws CantReadFieldPropertyException {
        // With readLen 10 and a 25-character text, the reader requests at most 10 characters and
        // the string returned has 10 characters.
        return this.getFTextVal(new EDPFieldAddress(fieldName), readLen);
    }

    /**
     * @param row
     * @param fieldName
     *            Name of the free text field to read
     * @param readLen
     *            If not 0 the result of the read operation is limited to the
     *            first readLen characters.
     * @throws CantReadFieldPropertyException
     */
    @Override
    public String getFText(int row, String fieldName, int readLen) throws CantReadFieldPropertyException {
        return this.getFTextVal(new EDPFieldAddress(row, fieldName), readLen);
    }

    /**
     * @param rowSpec
     * @param fieldName
     *            Name of the free text field to read
     * @param readLen
     * @throws CantReadFieldPropertyException
     */
    @Override
    public String getFText(String rowSpec, String fieldName, int readLen) throws CantReadFieldPropertyException {
        return this.getFTextVal(new EDPFieldAddress(rowSpec, fieldName), readLen);
    }

    /**
     * @param fieldName
     *            Name of the free text field to read
     * @param outWriter
     * @throws CantReadFieldPropertyException
     * @throws IOException
     */
    @Override
    public void getFTextIntoWriter(String fieldName, Writer outWriter) throws CantReadFieldPropertyException, IOException {
        // An empty rowSpec is passed. This form closes outWriter when it finishes.
        this.getFTextIntoWriter("", fieldName, outWriter);
    }

    /**
     * @param row
     * @param fieldName
     *            Name of the free text field to read
     * @param outWriter
     * @throws CantReadFieldPropertyException
     * @throws IOException
     */
    @Override
    public void getFTextIntoWriter(int row, String fieldName, Writer outWriter) throws CantReadFieldPropertyException,
            IOException {
        this.getFTextIntoWriter(Integer.toString(row), fieldName, outWriter);
    }

    /**
     * @param rowSpec
     * @param fieldName
     *            Name of the free text field to read
     * @param outWriter
     * @throws CantReadFieldPropertyException
     * @throws IOException
     */
    @Override
    public void getFTextIntoWriter(String rowSpec, String fieldName, Writer outWriter) throws CantReadFieldPropertyException,
            IOException {
        // Closes outWriter only after a successful read, because no finally wraps the close.
        this.getFTextIntoWriter2(rowSpec, fieldName, outWriter);
        outWriter.close();
    }

    /**
     * @param fieldName
     *            Name of the free text field to read
     * @param outWriter
     * @throws CantReadFieldPropertyException
     * @throws IOException
     */
    @Override
    public void getFTextIntoWriter2(String fieldName, Writer outWriter) throws CantReadFieldPropertyException, IOException {
        // The "2" forms flush outWriter but leave it open for the caller.
        this.getFTextIntoWriter2("", fieldName, outWriter);
    }

    /**
     * @param row
     * @param fieldName
     *            Name of the free text field to read
     * @param outWriter
     * @throws CantReadFieldPropertyException
     * @throws IOException
     */
    @Override
    public void getFTextIntoWriter2(int row, String fieldName, Writer outWriter) throws CantReadFieldPropertyException,
            IOException {
        this.getFTextIntoWriter2(Integer.toString(row), fieldName, outWriter);
    }

    /**
     * @param rowSpec
     * @param fieldName
     *            Name of the free text field to read
     * @param outWriter
     * @throws CantReadFieldPropertyException
     * @throws IOException
     */
    @Override
    public void getFTextIntoWriter2(String rowSpec, String fieldName, Writer outWriter) throws CantReadFieldPropertyException,
            IOException {
        // The address is built once and used both for the reader and for exception reports.
        EDPFieldAddress field = new EDPFieldAddress(rowSpec, fieldName);
        BufferedWriter w = null;
        // A caller's BufferedWriter is used directly. Any other writer gets a wrapper whose buffer
        // matches the free-text block size.
        if (outWriter instanceof BufferedWriter)
            w = (BufferedWriter) outWriter;
        else
            w = new BufferedWriter(outWriter, this.ftBlockSize);
        // Obtained outside the try, so a busy editor raises IllegalStateException unwrapped.
        Reader fTextReader = this.getFTextReader(field);
        try {
            try {
                this.copy(fTextReader, w);
            } finally {
                // Closing the reader in finally unregisters it from the editor even when writing
                // to outWriter fails.
                fTextReader.close();
            }
            // Only the wrapper is flushed, not closed, so outWriter stays open. Without this
            // flush, text could remain in the wrapper's buffer.
            w.flush();
        } catch (IOException e) {
            // Rethrows the CantReadFieldPropertyException that the reader wrapped when the server
            // refused a block. Otherwise it builds a new one from the IOException.
            this.ioExceptionToCantReadFieldPropertyException(field, e);
        }
    }

    /**
     * @param fieldName
     *            Name of the free text field to read
     * @return a reader which reads the free text in steps internally and gives
     *         data as needed by the user of the reader
     */
    @Override
    public Reader getFTextReader(String fieldName) {
        // The returned reader fetches blocks on demand. Until it is closed, every other checked
        // command on this editor throws IllegalStateException.
        return this.getFTextReader(new EDPFieldAddress(fieldName));
    }

    /**
     * @param row
     * @param fieldName
     *            Name of the free text field to read
     * @return a reader which reads the free text in steps internally and gives
     *         data as needed by the user of the reader
     */
    @Override
    public Reader getFTextReader(int row, String fieldName) {
        return this.getFTextReader(new EDPFieldAddress(row, fieldName));
    }

    /**
     * @param rowSpec
     * @param fieldName
     *            Name of the free text field to read
     * @return a reader which reads the free text in steps internally and gives
     *         data as needed by the user of the reader
     */
    @Override
    public Reader getFTextReader(String rowSpec, String fieldName) {
        // A maxReadLen of 0 means no length limit.
        return this.getFTextReader(new EDPFieldAddress(rowSpec, fieldName), 0);
    }

    private Reader getFTextReader(EDPFieldAddress field) {
        return this.getFTextReader(field, 0);
    }

    /**
     * The same atomic check-and-register under ftextLock as in getFTextWriter.
     */
    private Reader getFTextReader(EDPFieldAddress field, int maxReadLen) {
        synchronized (ftextLock) {
            this.ensureFTextHandleEmpty();
            return new FTextReader(field, this, maxReadLen);
        }
    }

    /**
     * Reads the whole field, or its first readLen characters, into memory through a FTextReader,
     * and releases the reader before returning.
     */
    private String getFTextVal(EDPFieldAddress field, int readLen) throws CantReadFieldPropertyException {
        StringWriter w = new StringWriter();
        Reader fTextReader = this.getFTextReader(field, readLen);

        try {
            try {
                // copy pulls ftBlockSize characters at a time, while the reader fetches blocks of
                // up to ftBlockSize characters from the server as it needs them.
                this.copy(fTextReader, w);
            } finally {
                // Closing the reader in finally unregisters it even when reading fails.
                fTextReader.close();
            }
            w.close();
            return w.toString();
        } catch (IOException e) {
            // Unwraps the server error carried in the IOException, or builds a new one. The helper
            // always throws.
            this.ioExceptionToCantReadFieldPropertyException(field, e);
        } finally {
            // Confirms the reader released the handle. It throws IllegalStateException if another
            // stream is still registered.
            this.ensureFTextHandleEmpty();
        }
        return null; // only formal, should be unreachable
    }

    @Override
    public String getOldFieldVal(String fieldName) throws CantReadFieldPropertyException {
        return this.getOldFieldVal("", fieldName);
    }

    @Override
    public String getOldFieldVal(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 4 of the GFV answer row holds the old value.
        return this.getFieldProperty(row, fieldName, 4);
    }

    @Override
    public String getOldFieldVal(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldProperty(rowSpec, fieldName, 4);
    }

    @Override
    public void resetFieldVal(String fieldName) throws CantChangeFieldValException {
        this.resetFieldVal("", fieldName);
    }

    @Override
    public void resetFieldVal(int row, String fieldName) throws CantChangeFieldValException {
        this.resetFieldVal(Integer.toString(row), fieldName);
    }

    @Override
    public void resetFieldVal(String rowSpec, String fieldName) throws CantChangeFieldValException {
        // RFV restores the field to its old value. No value is sent.
        EDPFieldAddress field = new EDPFieldAddress(rowSpec, fieldName);
        try {
            this.processCommandChecked(EDPCmdBuilder.buildRFV(tid, field));
        } catch (NegativeAcknowledgeException nak) {
            // The restored value is not known here, so the exception carries the placeholder
            // "<oldVal>" as the value.
            throw new CantChangeFieldValException(nak, field, "<oldVal>");
        }
    }

    @Override
    public boolean fieldIsModified(String fieldName) throws CantReadFieldPropertyException {
        return this.fieldIsModified(0, fieldName);
    }

    @Override
    public boolean fieldIsModified(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 6 holds the modified flag. Only the exact text "1" counts as true, so an empty or
        // other value gives false.
        return this.getFieldProperty(row, fieldName, 6).equals("1");
    }

    @Override
    public boolean fieldIsModified(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldProperty(rowSpec, fieldName, 6).equals("1");
    }

    @Override
    public boolean fieldIsModifiable(String fieldName) throws CantReadFieldPropertyException {
        return this.fieldIsModifiable(0, fieldName);
    }

    @Override
    public boolean fieldIsModifiable(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 5 holds the modifiable flag, read with the same "1"-only rule.
        return this.getFieldProperty(row, fieldName, 5).equals("1");
    }

    @Override
    public boolean fieldIsModifiable(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldProperty(rowSpec, fieldName, 5).equals("1");
    }

    @Override
    public String getFieldEKSArt(String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldEKSArt(0, fieldName);
    }

    @Override
    public String getFieldEKSArt(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 7. processFieldQuery treats "-" in this column as a field that does not exist, so
        // this getter never returns "-".
        return this.getFieldProperty(row, fieldName, 7);
    }

    @Override
    public String getFieldEKSArt(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldProperty(rowSpec, fieldName, 7);
    }

    @Override
    public String getFieldEDPType(String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldEDPType(0, fieldName);
    }

    @Override
    public String getFieldEDPType(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 8 is returned as raw text.
        return this.getFieldProperty(row, fieldName, 8);
    }

    @Override
    public String getFieldEDPType(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldProperty(rowSpec, fieldName, 8);
    }

    @Override
    public int getFieldLength(String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldLength(0, fieldName);
    }

    @Override
    public int getFieldLength(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 9 is parsed directly, so an empty column throws NumberFormatException here.
        // setEditFieldPropsFromResultSetRow maps the same empty column to 0 instead.
        return Integer.parseInt(this.getFieldProperty(row, fieldName, 9));
    }

    @Override
    public int getFieldLength(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return Integer.parseInt(this.getFieldProperty(rowSpec, fieldName, 9));
    }

    @Override
    public boolean fieldIsSkip(String fieldName) throws CantReadFieldPropertyException {
        return this.fieldIsSkip(0, fieldName);
    }

    @Override
    public boolean fieldIsSkip(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 10 holds the skip flag, read with the "1"-only rule.
        return this.getFieldProperty(row, fieldName, 10).equals("1");
    }

    @Override
    public boolean fieldIsSkip(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldProperty(rowSpec, fieldName, 10).equals("1");
    }

    /**
     * An empty column becomes 3, and any other text is parsed. For example "" gives 3 and "1"
     * gives 1, while a non-numeric value throws NumberFormatException.
     */
    private int scrProtStr2Int(String scrProtStr) {
        return scrProtStr.length() == 0 ? 3 : Integer.parseInt(scrProtStr);
    }

    /**
     * An empty column becomes a space, and otherwise only the first character counts. For example
     * "AB" gives 'A'.
     */
    private char prioStr2Char(String prioStr) {
        return prioStr.length() == 0 ? ' ' : prioStr.charAt(0);
    }

    @Override
    public int getFieldScrProtection(String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldScrProtection(0, fieldName);
    }

    @Override
    public int getFieldScrProtection(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 11 is converted by scrProtStr2Int.
        return this.scrProtStr2Int(this.getFieldProperty(row, fieldName, 11));
    }

    @Override
    public int getFieldScrProtection(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.scrProtStr2Int(this.getFieldProperty(rowSpec, fieldName, 11));
    }

    @Override
    public char getFieldPrioDisp(String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldPrioDisp(0, fieldName);
    }

    @Override
    public char getFieldPrioDisp(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 12 is converted by prioStr2Char.
        return this.prioStr2Char(this.getFieldProperty(row, fieldName, 12));
    }

    @Override
    public char getFieldPrioDisp(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.prioStr2Char(this.getFieldProperty(rowSpec, fieldName, 12));
    }

    @Override
    public char getFieldPrioEdit(String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldPrioEdit(0, fieldName);
    }

    @Override
    public char getFieldPrioEdit(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 13 is converted by prioStr2Char.
        return this.prioStr2Char(this.getFieldProperty(row, fieldName, 13));
    }

    @Override
    public char getFieldPrioEdit(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.prioStr2Char(this.getFieldProperty(rowSpec, fieldName, 13));
    }

    @Override
    public boolean fieldIsCustom(String fieldName) throws CantReadFieldPropertyException {
        return this.fieldIsCustom(0, fieldName);
    }

    @Override
    public boolean fieldIsCustom(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 14 holds the custom flag, read with the "1"-only rule.
        return this.getFieldProperty(row, fieldName, 14).equals("1");
    }

    @Override
    public boolean fieldIsCustom(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldProperty(rowSpec, fieldName, 14).equals("1");
    }

    @Override
    public boolean fieldIsAlias(String fieldName) throws CantReadFieldPropertyException {
        return this.fieldIsAlias(0, fieldName);
    }

    @Override
    public boolean fieldIsAlias(int row, String fieldName) throws CantReadFieldPropertyException {
        // Column 15 holds the alias flag, read with the "1"-only rule.
        return this.getFieldProperty(row, fieldName, 15).equals("1");
    }

    @Override
    public boolean fieldIsAlias(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        return this.getFieldProperty(rowSpec, fieldName, 15).equals("1");
    }

    @Override
    public int getRowFromRowSpec(String rowSpec) throws CantReadFieldPropertyException {
        // Resolves a row specification to a row number by asking the server for a field in that
        // row and reading back the row column (1) of the answer.
        int row = 0;
        // A fresh collector takes any error messages raised by this probe, so the current error
        // listener does not see them. It is popped in finally even when the query throws.
        this.pushErrorMessageListener(new EDPMessageCollector());
        try {
            // The field name used for the probe depends on the client protocol version: "zn" from
            // 3.09 on, "tabnr,sn" before that. In both cases column 1 is parsed.
            if (this.session.getClientEDPVersion() >= 3.09)
                row = Integer.parseInt(this.getFieldProperty(rowSpec, "zn", 1));
            else
                row = Integer.parseInt(this.getFieldProperty(rowSpec, "tabnr,sn", 1));
        } finally {
            this.popErrorMessageListener();
        }
        return row;
    }

    /**
     * Null or empty gives row 0, and "12" gives 12. Any non-numeric text becomes an unchecked
     * RuntimeException that keeps the parse error as its cause.
     */
    int rowStr2Int(String rowStr) {
        if (rowStr == null)
            return 0;
        if (rowStr.length() <= 0)
            return 0;
        try {
            return Integer.parseInt(rowStr);
        } catch (NumberFormatException e) {
            throw new RuntimeException("Invalid row number: " + rowStr, e); //$NON-NLS-1$
        }
    }

    private String getFieldProperty(int row, String fieldName, int propertyNr) throws CantReadFieldPropertyException {
        return this.getFieldProperty(new EDPFieldAddress(row, fieldName), propertyNr);
    }

    private String getFieldProperty(String rowSpec, String fieldName, int propertyNr) throws CantReadFieldPropertyException {
        return this.getFieldProperty(new EDPFieldAddress(rowSpec, fieldName), propertyNr);
    }

    /**
     * The address and field name are checked before anything is sent. Then a GFV is sent and the
     * requested column is read from the first answer row.
     */
    private String getFieldProperty(EDPFieldAddress field, int propertyNr) throws CantReadFieldPropertyException {
        if (field == null)
            throw new IllegalArgumentException("field is missing");
        if (field.getFieldName() == null || field.getFieldName().length() == 0)
            throw new IllegalArgumentException("field name is missing");
        // The property number is passed as text only so that a failure can name it in the
        // exception.
        this.processFieldQuery(field, String.valueOf(propertyNr));
        return this.result.getFieldVal(propertyNr);
    }

    @Override
    public EDPEditField getEditField(String fieldName) throws CantReadFieldPropertyException {
        return this.getEditField(0, fieldName);
    }

    @Override
    public EDPEditField getEditField(int row, String fieldName) throws CantReadFieldPropertyException {
        return this.getEditField(Integer.toString(row), fieldName);
    }

    @Override
    public EDPEditField getEditField(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        // Fetches every property of the field in one GFV. The label "ALL" appears only in
        // exception reports.
        this.processFieldQuery(new EDPFieldAddress(rowSpec, fieldName), "ALL");
        // The field keeps the caller's name, and its properties are filled from the current answer
        // row.
        return this.getEditFieldFromResultSetRow(fieldName, this.result);
    }

    EDPEditField getEditFieldFromResultSetRow(int fieldNumber, FieldList fieldList, EDPResultSet result) {
        // With no requested names, the name comes from answer column 2. Otherwise it is the
        // requested name at position fieldNumber+1, so fieldNumber 0 takes getField(1). This lets
        // callers keep the names they asked for.
        String fieldName = fieldList == null || fieldList.getFieldCount() == 0 ? result.getFieldVal(2) : fieldList
                .getField(fieldNumber + 1);
        return this.getEditFieldFromResultSetRow(fieldName, result);
    }

    EDPEditField getEditFieldFromResultSetRow(String fieldName, EDPResultSet result) {
        // The row number comes from answer column 1. An empty column gives 0.
        int row = this.rowStr2Int(result.getFieldVal(1));
        EDPEditFieldImpl field = new EDPEditFieldImpl(row, fieldName);
        this.setEditFieldPropsFromResultSetRow(field, result);
        return field;
    }

    @Override
    public EDPBoundEditField getBoundEditField(String fieldName) throws CantReadFieldPropertyException {
        return this.getBoundEditField("", fieldName);
    }

    @Override
    public EDPBoundEditField getBoundEditField(int row, String fieldName) throws CantReadFieldPropertyException {
        return this.getBoundEditField(Integer.toString(row), fieldName);
    }

    @Override
    public EDPBoundEditField getBoundEditField(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
        this.processFieldQuery(new EDPFieldAddress(rowSpec, fieldName), "ALL");
        return this.getBoundEditFieldFromResultSetRow(this.result);
    }

    /**
     * The name comes from answer column 2. The field is bound to this editor, so it can refer back
     * to it.
     */
    EDPBoundEditField getBoundEditFieldFromResultSetRow(EDPResultSet result) {
        int row = this.rowStr2Int(result.getFieldVal(1));
        EDPBoundEditFieldImpl field = new EDPBoundEditFieldImpl(row, result.getFieldVal(2), this);
        this.setEditFieldPropsFromResultSetRow(field, result);
        return field;
    }

    /**
     * Sends GFV for the address and moves to the first answer row. It returns the shared result
     * set positioned on that row.
     */
    EDPResultSet processFieldQuery(EDPFieldAddress field, String property) throws CantReadFieldPropertyException {
        try {
            this.processCommandChecked(EDPCmdBuilder.buildGFV(tid, field));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantReadFieldPropertyException(nak, field, property);
        }
        // No answer rows, or "-" in column 7, both count as a missing field. Evaluation order
        // matters because moveNext must run before column 7 can be read.
        if (this.result.moveNext() && !("-").equals(this.result.getFieldVal(7)))
            return this.result;
        // The exception includes the result set's message context for the report.
        throw new CantReadFieldPropertyException("Field not found", field, property, this.result.getMessageContext());
    }

    /**
     * Copies one answer row into a field's properties. Columns in order: 1 row, 2 name, 3 value, 4
     * old value, 5 modifiable, 6 modified, 7 and 8 type texts, 9 length, 10 skip, 11 screen
     * protection, 12 and 13 priorities, 14 custom, 15 alias.
     */
    void setEditFieldPropsFromResultSetRow(EDPEditFieldImpl field, EDPResultSet result) {
        String fieldLenStr = result.getFieldVal(9);
        // An empty length column becomes 0 and does not fail.
        int fieldLen = (fieldLenStr.length() == 0) ? 0 : Integer.parseInt(fieldLenStr);
        // The address inside the properties uses the server's row and name from columns 1 and 2,
        // while the field object may carry a different name requested by the caller.
        field.setProperties(new EDPEditFieldProperties(new EDPFieldAddress(result.getFieldVal(1), result.getFieldVal(2)),
                        result.getFieldVal(2), result.getFieldVal(3), result.getFieldVal(4), result.getFieldVal(5)
                                .equals("1"), result.getFieldVal(6).equals("1"), result.getFieldVal(7), result
                                .getFieldVal(8), fieldLen, result.getFieldVal(10).equals("1"), this.scrProtStr2Int(result
                                .getFieldVal(11)), this.prioStr2Char(result.getFieldVal(12)), this.prioStr2Char(result
                                .getFieldVal(13)), result.getFieldVal(14).equals("1"), result.getFieldVal(15).equals("1"), null,
                        false));
    }

    @Override
    public EDPEditFieldList getEditFieldList() throws CantReadFieldPropertyException {
        // No row and no names: an empty rowSpec and an empty name array are turned into a field
        // list by EDPTools.
        return this.getEditFieldList("", new String[0]);
    }

    @Override
    public EDPEditFieldList getEditFieldList(int row) throws CantReadFieldPropertyException {
        return this.getEditFieldList(Integer.toString(row), new String[0]);
    }

    @Override
    public EDPEditFieldList getEditFieldList(String[] fieldList) throws CantReadFieldPropertyException {
        return this.getEditFieldList("", fieldList);
    }

    @Override
    public EDPEditFieldList getEditFieldList(int row, String[] fieldList) throws CantReadFieldPropertyException {
        return this.getEditFieldList(Integer.toString(row), fieldList);
    }

    @Override
    public EDPEditFieldList getEditFieldList(String rowSpec, String[] fieldList) throws CantReadFieldPropertyException {
        // Every overload ends in loadEditFieldList, which sends one GFV for all the requested
        // fields.
        return this.loadEditFieldList(rowSpec, EDPTools.newFieldListForTable(fieldList));
    }

    @Override
    public EDPEditFieldList getEditFieldList(String fieldList) throws CantReadFieldPropertyException {
        return this.getEditFieldList("", fieldList);
    }

    @Override
    public EDPEditFieldList getEditFieldList(int row, String fieldList) throws CantReadFieldPropertyException {
        return this.getEditFieldList(Integer.toString(row), fieldList);
    }

    @Override
    public EDPEditFieldList getEditFieldList(String rowSpec, String fieldList) throws CantReadFieldPropertyException {
        return this.loadEditFieldList(rowSpec, EDPTools.newFieldListForTable(fieldList));
    }

    /**
     * Builds the field list of one row from a single GFV answer. It stops at the first change of
     * row number, or once as many fields as were requested have been read.
     */
    private EDPEditFieldList loadEditFieldList(String rowSpec, FieldList fieldList) throws CantReadFieldPropertyException {
        EDPEditFieldList fields = new EDPEditFieldList(0);
        // The whole field list is sent as the field part of a single address. A null list sends an
        // empty field name.
        EDPFieldAddress fieldAddr = new EDPFieldAddress(rowSpec, fieldList != null ? fieldList.toString() : "");
        try {
            this.processCommandChecked(EDPCmdBuilder.buildGFV(tid, fieldAddr));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantReadFieldPropertyException(nak, fieldAddr, "ALL");
        }
        // The first answer row fixes the row number of the returned list. With no answer rows, the
        // list keeps row 0 and has no fields.
        while (this.result.moveNext()) {
            int row = this.rowStr2Int(this.result.getFieldVal(1));
            int fieldCount = fields.getFieldCount();
            // Example: with two requested names and three answer rows all for row 0, the third row
            // is skipped because fieldCount 2 is already at the requested count. With no requested
            // names, only a change of row number stops the loop.
            if (fieldCount == 0)
                fields.setRow(row);
            else if (row != fields.getRow()
                    || (fieldList != null && fieldList.getFieldCount() > 0 && fieldCount >= fieldList.getFieldCount())) {
                break;
            }
            // The current field count serves as the field number, so each answer row takes the
            // requested name at the next position.
            EDPEditField field = this.getEditFieldFromResultSetRow(fields.getFieldCount(), fieldList, this.result);
            fields.addField(field);
        }
        return fields;
    }

    @Override
    public EDPEditFieldList refreshEditFieldList(EDPEditFieldList fields) throws CantReadFieldPropertyException {
        // Re-reads the same row and field names with a new GFV. The values the caller holds are
        // replaced by the server's current ones.
        return this.getEditFieldList(fields.getRow(), fields.getFieldNames());
    }

    @Override
    public EDPEditFieldList updateEditFields(EDPEditFieldList fields, boolean reload) throws CantChangeFieldValException,
            CantReadFieldPropertyException {
        // The list is indexed from 1 through getFieldCount inclusive. Only fields with a pending
        // new value produce a command.
        for (int idx = 1; idx <= fields.getFieldCount(); idx++) {
            EDPEditField fld = fields.getField(idx);
            if (fld.hasNewValue()) {
                EDPFieldAddress fieldAddr = new EDPFieldAddress(fld.getRow(), fld.getTrueName());
                try {
                    // Changes are queued as one batch of SFV commands, not sent one per round
                    // trip. Batching skips processCommandChecked, so no free-text check runs for
                    // these commands.
                    this.result.sendCommandLineBatch(EDPCmdBuilder.buildSFV(tid, fieldAddr, fld.getNewValue(), false, false),
                            true);
                } catch (ArrayIndexOutOfBoundsException exc) {
                    throw new CantChangeFieldValException("too many field changes", 0, fieldAddr, fld.getNewValue(),
                            this.result.getMessageContext());
                }
                // The pending value is cleared once it is queued, before finishBatchCommands runs
                // for the batch.
                fld.clearNewValue();
            }
        }
        this.result.finishBatchCommands();
        if (reload)
            fields = this.refreshEditFieldList(fields);
        return fields;
    }

    @Override
    public void updateEditFields(EDPEditFieldList fields) throws CantChangeFieldValException {
        try {
            this.updateEditFields(fields, false);
        } catch (CantReadFieldPropertyException exc) {
            // ignored --- can't get props when reload is false
        }
    }

    @Override
    public EDPEditFieldList[] getEditRows(String[] fieldList, String rowSpec) throws CantReadFieldPropertyException {
        // The names go straight into a FieldList. Results are grouped by row in getTableRows, and
        // null is returned when the answer has no rows.
        return this.getTableRows(rowSpec, new FieldList(fieldList));
    }

    @Override
    public EDPEditFieldList[] getEditRows(String fieldList, String rowSpec) throws CantReadFieldPropertyException {
        return this.getTableRows(rowSpec, new FieldList(fieldList));
    }

    @Override
    public EDPEditObject getEditObject() {
        try {
            // Empty header and table lists go through the String overload. A read failure becomes
            // unchecked because this method declares no exceptions.
            return this.getEditObject("", "");
        } catch (CantReadFieldPropertyException exc) {
            throw new EDPRuntimeException("Can't read fields\n" + exc.getMessage(), exc);
        }
    }

    @Override
    public EDPEditObject getEditObject(String[] headerFieldList) throws CantReadFieldPropertyException {
        return this.getEditObject(headerFieldList, null);
    }

    @Override
    public EDPEditObject getEditObject(String headerFieldList) throws CantReadFieldPropertyException {
        // The cast picks the String overload. A null table list means no table part is loaded.
        return this.getEditObject(headerFieldList, (String) null);
    }

    @Override
    public EDPEditObject getEditObject(String[] headerFieldList, String[] tableFieldList) throws CantReadFieldPropertyException {
        return this.getEditObject(headerFieldList, tableFieldList, 0);
    }

    @Override
    public EDPEditObject getEditObject(String[] headerFieldList, String[] tableFieldList, int rowType)
            throws CantReadFieldPropertyException {
        // A rowType of 0 selects all table rows. See getEditObjectTablePart.
        return this.doGetEditObject(new FieldList(headerFieldList), EDPTools.newFieldListForTable(tableFieldList), rowType);
    }

    /**
     * Loads the header from row "0". A table part is added only when a table field list was given
     * and the editor reports a table. The method used depends on the protocol version.
     */
    private EDPEditObject doGetEditObject(FieldList headerFieldList, FieldList tableFieldList, int rowType)
            throws CantReadFieldPropertyException {
        EDPEditObject editObject = new EDPEditObject(this.loadEditFieldList("0", headerFieldList));
        if (tableFieldList != null && this.hasTab()) {
            // From 3.06 on, all rows arrive in one wildcard GFV. Older servers are asked one row
            // at a time.
            if (this.session.getClientEDPVersion() >= 3.06)
                this.getEditObjectTablePart(editObject, tableFieldList, rowType);
            else
                this.getEditObjectTablePartOld(editObject, tableFieldList);
        }
        // Once every row has been copied into the edit object, the shared result set is cleared.
        result.clear();
        return editObject;
    }

    /**
     * Each branch costs one GTS status round trip.
     */
    private boolean hasTab() {
        if (this.session.getClientEDPVersion() >= 3.03) {
            return this.hasTablePart();
        }
        return this.getRowCount() > 0; // approx for EDPVersions older 3.03
    }

    /**
     * Groups the answer rows of one GFV into one field list per row number. Consecutive answer
     * rows with the same row number belong to the same list.
     */
    private EDPEditFieldList[] getTableRows(String rowSpec, FieldList fieldList) throws CantReadFieldPropertyException {
        EDPFieldAddress fieldAddr = new EDPFieldAddress(rowSpec, fieldList != null ? fieldList.toString() : "");
        try {
            this.processCommandChecked(EDPCmdBuilder.buildGFV(tid, fieldAddr));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantReadFieldPropertyException(nak, fieldAddr, "ALL");
        }
        EDPEditFieldList rowFields = null;
        // The expected capacity is the answer's record count.
        List<EDPEditFieldList> tableRows = new ArrayList<EDPEditFieldList>(this.result.getRecordCount());
        int row = 0;
        int fieldNumber = 0;
        while (this.result.moveNext()) {
            int resultRow = this.rowStr2Int(this.result.getFieldVal(1));
            // A change of row number starts a new list and restarts field numbering at 0. Example:
            // answer rows numbered 1,1,2,2 give two lists of two fields each.
            if (resultRow != row) {
                row = resultRow;
                rowFields = new EDPEditFieldList(row);
                tableRows.add(rowFields);
                fieldNumber = 0;
            } else
                fieldNumber++;
            EDPEditField field = this.getEditFieldFromResultSetRow(fieldNumber, fieldList, this.result);
            rowFields.addField(field);
        }
        // With no answer rows the result is null, not an empty array, and callers check for null.
        if (tableRows.isEmpty())
            return null;
        return tableRows.toArray(new EDPEditFieldList[tableRows.size()]);
    }

    private void getEditObjectTablePart(EDPEditObject editObject, FieldList tableFieldList, int rowType)
            throws CantReadFieldPropertyException {
        // rowType 0 gives "*", 2 gives "-*", and any other value gives "!*". For example, rowType
        // 1 sends "!*".
        String rowSpec = rowType == 0 ? "*" : (rowType == 2 ? "-*" : "!*");
        EDPEditFieldList[] tableRows = getTableRows(rowSpec, tableFieldList);
        // When rows exist, the table columns are the names actually returned in the first row.
        // Otherwise the requested list is used, so the edit object still gets an empty table with
        // defined columns.
        FieldList tableFieldNames = tableRows == null ? tableFieldList : new FieldList(tableRows[0].getFieldNames());
        editObject.createTablePart(tableFieldNames, 0);
        // The table part is created before this return, so an object with no rows still has a
        // table.
        if (tableRows == null)
            return;
        // The index advances only after a successful append. A failure is reported with the
        // zero-based index of the row that could not be appended.
        for (int row = 0; row < tableRows.length;) {
            try {
                editObject.appendRow(tableRows[row]);
                row++;
            } catch (CantInsertRowException exc) {
                throw new CantReadFieldPropertyException("Error appending row " + row + ": " + exc.getMessage(), Integer
                        .toString(row), "ALL", "ALL");
            }
        }
    }

    /**
     * The path for servers below 3.06. Row 1 is read first to fix the table columns, then rows 2
     * to NUMROWS are read with one GFV each. For example, a count of 3 loads "1", "2", "3".
     */
    private void getEditObjectTablePartOld(EDPEditObject editObject, FieldList tableFieldList)
            throws CantReadFieldPropertyException {
        int zeile;

        EDPEditFieldList tableRow = this.loadEditFieldList("1", tableFieldList);
        editObject.createTablePart(new FieldList(tableRow.getFieldNames()), 0);
        try {
            editObject.appendRow(tableRow);
            int rowCount = this.getRowCount();
            for (zeile = 2; zeile <= rowCount; zeile++)
                editObject.appendRow(this.loadEditFieldList(String.valueOf(zeile), tableFieldList));
        } catch (InvalidRowOperationException exc) {
            // A row error while building is rethrown unchecked.
            throw new EDPRuntimeException("Can't build table rows\n" + exc.getMessage(), exc);
        }
    }

    @Override
    public EDPEditObject getEditObject(String headerFieldList, String tableFieldList) throws CantReadFieldPropertyException {
        return this.getEditObject(headerFieldList, tableFieldList, 0);
    }

    @Override
    public EDPEditObject getEditObject(String headerFieldList, String tableFieldList, int rowType)
            throws CantReadFieldPropertyException {
        // A null String table list means no table part is loaded.
        return this.doGetEditObject(new FieldList(headerFieldList), EDPTools.newFieldListForTable(tableFieldList), rowType);
    }

    @Override
    public EDPEditObject refreshEditObject(EDPEditObject editObject) throws CantReadFieldPropertyException {
        // Reloads with the stored header and table names and rowType 0, so every table row is read
        // again.
        return this.getEditObject(editObject.getHeaderFieldNames(), editObject.getTableFieldNames());
    }

    @Override
    public EDPEditObject updateEditObject(EDPEditObject editObject, boolean reload) throws CantChangeFieldValException,
            CantReadFieldPropertyException, CantInsertRowException {
        // Header fields are sent first, as one batch.
        this.updateEditFields(editObject.getHeaderFields());
        // The server's row count is read once, before any rows are inserted.
        int serverRowCount = this.getRowCount();
        for (int row = 1; row <= editObject.getRowCount(); row++) {
            // Rows beyond the server count are inserted at their own position before their fields
            // are sent. Example: 2 rows on the server and 4 in the object inserts rows 3 and 4.
            // Server rows past the object's count are left in place.
            if (row > serverRowCount)
                this.insertRow(row);
            // Each row's changes are sent as a separate batch.
            this.updateEditFields(editObject.getFields(row));
        }
        if (reload)
            editObject = this.refreshEditObject(editObject);
        return editObject;
    }

    @Override
    public void updateEditObject(EDPEditObject editObject) throws CantChangeFieldValException, CantInsertRowException {
        try {
            this.updateEditObject(editObject, false);
        } catch (CantReadFieldPropertyException exc) {
            // ignored, can't happen when reload is false
        }
    }

    @Override
    public boolean hasTablePart() throws CantReadStatusError {
        // The HASTABLE status counts as true only when it is exactly "1".
        return this.getEditorStatus(EDPEditorStatus.HASTABLE).equals("1");
    }

    @Override
    public void insertRow(int rowNumber) throws CantInsertRowException {
        this.insertRow(Integer.toString(rowNumber));
    }

    @Override
    public void insertRow(String rowSpec) throws CantInsertRowException {
        try {
            // RIN inserts at the given row specification. A NAK is reported together with that
            // specification.
            this.processCommandChecked(EDPCmdBuilder.buildRIN(tid, rowSpec));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantInsertRowException(nak, rowSpec);
        }
    }

    @Override
    public void insertRow(EDPRowAddress rowAddr) throws CantInsertRowException {
        this.insertRow(rowAddr.toString());
    }

    @Override
    public void deleteRow(int rowNumber) throws CantDeleteRowsException {
        // A single row goes through the row-set form as its decimal string.
        this.deleteRows(Integer.toString(rowNumber));
    }

    @Override
    public void deleteRows(String rowSpec) throws CantDeleteRowsException {
        try {
            // RDL deletes every row that matches the row specification.
            this.processCommandChecked(EDPCmdBuilder.buildRDL(tid, rowSpec));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantDeleteRowsException(nak, rowSpec);
        }
    }

    @Override
    public void deleteRows(EDPRowSet rowList) throws InvalidRowOperationException {
        this.deleteRows(rowList.toString());
    }

    @Override
    public void deleteAllRows() throws CantDeleteRowsException {
        // "*" is the row specification for every row, as in the rowType 0 table query.
        this.deleteRows("*");
    }

    @Override
    public void moveRow(int fromRow, int toRow) throws CantMoveRowsException {
        this.moveRows(Integer.toString(fromRow), Integer.toString(toRow));
    }

    @Override
    public void moveRows(String fromRows, String toRow) throws CantMoveRowsException {
        try {
            // RMV moves the specified rows to the target position. Both specifications are kept in
            // the exception.
            this.processCommandChecked(EDPCmdBuilder.buildRMV(tid, fromRows, toRow));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantMoveRowsException(nak, fromRows, toRow);
        }
    }

    @Override
    public void moveRows(EDPRowSet fromRows, EDPRowAddress toRow) throws InvalidRowOperationException {
        this.moveRows(fromRows.toString(), toRow.toString());
    }

    @Override
    public boolean isActive() {
        String tatype;
        try {
            // If the status cannot be read, the editor counts as inactive instead of throwing.
            tatype = this.getEditorStatus(EDPEditorStatus.TATYPE);
        } catch (CantReadStatusError err) {
            return false;
        }
        // Only an EDIT transaction whose STATE is exactly "ACTIVE" counts as active. It takes two
        // GTS round trips.
        if (tatype.equals("EDIT"))
            return this.getEditorStatus(EDPEditorStatus.STATE).equals("ACTIVE");
        return false;
    }

    @Override
    public int getRowCount() throws CantReadStatusError {
        // The numeric status getters parse the raw value. A non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(this.getEditorStatus(EDPEditorStatus.NUMROWS));
    }

    @Override
    public int getMaxOrigRow() throws CantReadStatusError {
        return Integer.parseInt(this.getEditorStatus(EDPEditorStatus.MAXORIGROW));
    }

    @Override
    public int getMaxWildRow() throws CantReadStatusError {
        return Integer.parseInt(this.getEditorStatus(EDPEditorStatus.MAXWILDROW));
    }

    @Override
    public int getCurrentRow() throws CantReadStatusError {
        return Integer.parseInt(this.getEditorStatus(EDPEditorStatus.ROW));
    }

    @Override
    public int getCurrentOrigRow() throws CantReadStatusError {
        return Integer.parseInt(this.getEditorStatus(EDPEditorStatus.ORIGROW));
    }
    
    @Override
    public String getCurrentFieldName() throws CantReadStatusError {
        return this.getEditorStatus(EDPEditorStatus.FIELD);
    }
    
    @Override
    public EDPFieldAddress getCurrentFieldAddress() throws CantReadStatusError {
	// Sends two GTS queries, one for the row and one for the field.
	return new EDPFieldAddress(this.getCurrentRow(), this.getCurrentFieldName());
    }
    
    @Override
    public boolean isModified() throws CantReadStatusError {
        return this.getEditorStatus(EDPEditorStatus.MODIFIED).equals("1");
    }

    @Override
    public String getEditRef() throws CantReadStatusError {
        return this.getEditorStatus(EDPEditorStatus.REF);
    }

    @Override
    public String getEditID() throws CantReadStatusError {
        return this.getEditorStatus(EDPEditorStatus.NUM);
    }

    @Override
    public EDPEditAction getEditAction() throws CantReadStatusError {
        // valueOf throws IllegalArgumentException if the server reports an action name that has no
        // constant.
        return EDPEditAction.valueOf(this.getEditorStatus(EDPEditorStatus.ACTION));
    }

    @Override
    public String getTypedCmd() throws CantReadStatusError {
        return this.getEditorStatus(EDPEditorStatus.TYPEDCMD);
    }

    @Override
    public boolean isExclusive() throws CantReadStatusError {
        // The token is converted by EDPTools.token2Boolean.
        return EDPTools.token2Boolean(this.getEditorStatus(EDPEditorStatus.EXCLUSIVE));
    }

    @Override
    public int getEditDatabaseNr() throws CantReadStatusError {
        return Integer.parseInt(this.getEditorStatus(EDPEditorStatus.EDITDBNR));
    }

    @Override
    public int getEditGroupNr() throws CantReadStatusError {
        return Integer.parseInt(this.getEditorStatus(EDPEditorStatus.EDITGRPNR));
    }

    @Override
    public char getEditPrio() throws CantReadStatusError {
        // Only the first character is used, and an empty status value makes charAt throw.
        return this.getEditorStatus(EDPEditorStatus.PRIO).charAt(0);
    }

    @Override
    public int getEditScreenNr() throws CantReadStatusError {
        return Integer.parseInt(this.getEditorStatus(EDPEditorStatus.SCRNR));
    }

    @Override
    public String getEditorStatus(String statusName) throws CantReadStatusError {
        return this.getTAStatusVal(statusName);
    }

    @Override
    public String getEditorStatus(EDPEditorStatus status) throws CantReadStatusError {
        // The constant's name() is the status name sent to the server.
        return this.getEditorStatus(status.name());
    }

    @Override
    public Map<EDPEditorStatus, String> getEditorStatus() throws CantReadStatusError {
        try {
            // An empty status name asks for every status value at once.
            this.processCommandChecked(EDPCmdBuilder.buildGTS(tid, ""));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantReadStatusError(nak);
        }
        Map<EDPEditorStatus, String> status = new HashMap<EDPEditorStatus, String>();
        while (this.result.moveNext()) {
            try {
                // Column 1 is upper-cased to match an enum constant, and column 2 is its value. A
                // later row with the same name replaces an earlier one.
                status.put(EDPEditorStatus.valueOf(this.result.getFieldVal(1).toUpperCase()), this.result
                        .getFieldVal(2));
            } catch (IllegalArgumentException e) {
                // Status names with no matching constant are skipped and do not fail the whole
                // read.
                continue;
            }
        }
        return status;
    }

    String getTAStatusVal(String statusFieldName) throws CantReadStatusError {
        try {
            // GTS with one status name. The value is read from column 2 of the first answer row.
            this.processCommandChecked(EDPCmdBuilder.buildGTS(tid, statusFieldName));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantReadStatusError(nak);
        }
        // An answer with no rows is reported as a status read error.
        if (!this.result.moveNext())
            throw new CantReadStatusError("moveNext(GTS): No Data");
        return this.result.getFieldVal(2);
    }

    @Override
    public String getEditorOption(EDPEditorOption option) throws CantReadSettingException {
        // The option's toString is the name sent to the server. An empty name is refused before
        // anything is sent.
        String optionName = option.toString();
        if (optionName == null || optionName.equals(""))
            throw new CantReadSettingException("optionName is missing");
        try {
            // SHO with false reads the current value, taken from column 2 of the first answer row.
            this.processCommandChecked(EDPCmdBuilder.buildSHO(tid, optionName, false));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantReadSettingException(nak);
        }
        if (!this.result.moveNext())
            throw new CantReadSettingException("moveNext(SHO): No Data");
        return this.result.getFieldVal(2);
    }

    @Override
    public void setEditorOption(EDPEditorOption option, String optionVal) throws CantChangeSettingException {
        String optionName = option.toString();
        try {
            // SET sends the option name with its new value as given, without checking it.
            this.processCommandChecked(EDPCmdBuilder.buildSET(tid, optionName, optionVal));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantChangeSettingError(nak);
        }
    }

    @Override
    public String getUpdateMode() throws CantReadSettingException {
        return this.getEditorOption(EDPEditorOption.UPDATEMODE);
    }

    @Override
    public void setUpdateMode(String updateMode) throws CantChangeSettingException {
        this.setEditorOption(EDPEditorOption.UPDATEMODE, updateMode);
    }

    @Override
    public EDPStoreRowMode getStoreRowMode() throws CantReadSettingException {
        // The server's mode text is converted with forModeStr.
        return EDPStoreRowMode.forModeStr(this.getEditorOption(EDPEditorOption.STOREROWMODE));
    }

    @Override
    public void setStoreRowMode(EDPStoreRowMode mode) throws CantChangeSettingException {
        // The mode's string form is sent, which is the reverse of forModeStr.
        this.setEditorOption(EDPEditorOption.STOREROWMODE, mode.getModeStr());
    }

    @Override
    public boolean isTruncateTextValues() throws CantReadSettingException {
        return EDPTools.token2Boolean(this.getEditorOption(EDPEditorOption.TRUNCTEXT));
    }

    @Override
    public void setTruncateTextValues(boolean truncate) throws CantChangeSettingException {
        // Booleans go out as protocol tokens via EDPTools.boolean2Token and come back through
        // token2Boolean.
        this.setEditorOption(EDPEditorOption.TRUNCTEXT, EDPTools.boolean2Token(truncate));
    }

    @Override
    public boolean isAutoRound() throws CantReadSettingException {
        return EDPTools.token2Boolean(this.getEditorOption(EDPEditorOption.AUTOROUND));
    }

    @Override
    public void setAutoRound(boolean round) throws CantChangeSettingException {
        this.setEditorOption(EDPEditorOption.AUTOROUND, EDPTools.boolean2Token(round));
    }

    @Override
    public String getMessageContext() throws CantReadSettingException {
        // Reads the context kept locally by the result set. No command is sent.
        return this.result.getMessageContext();
    }

    @Override
    public void setMessageContext(String context) throws CantChangeSettingException {
        // The local context is set before the server option. If the SET fails, the local value is
        // already changed.
        this.result.setMessageContext(context);
        this.setEditorOption(EDPEditorOption.CONTEXT, context);
    }

    @Override
    public void setErrorMessageListener(EDPMessageListener listener) {
        // All listener methods delegate to this editor's result set, so a listener receives only
        // this editor's messages. The push and pop forms keep a stack, as used in
        // getRowFromRowSpec.
        this.result.setErrorMessageListener(listener);
    }

    @Override
    public EDPMessageListener getErrorMessageListener() {
        return this.result.getErrorMessageListener();
    }

    @Override
    public void pushErrorMessageListener(EDPMessageListener listener) {
        this.result.pushErrorMessageListener(listener);
    }

    @Override
    public EDPMessageListener popErrorMessageListener() {
        return this.result.popErrorMessageListener();
    }

    @Override
    public void resetErrorMessageListener() {
        this.result.resetErrorMessageListener();
    }

    @Override
    public void setStatusMessageListener(EDPMessageListener listener) {
        this.result.setStatusMessageListener(listener);
    }

    @Override
    public EDPMessageListener getStatusMessageListener() {
        return this.result.getStatusMessageListener();
    }

    @Override
    public void pushStatusMessageListener(EDPMessageListener listener) {
        this.result.pushStatusMessageListener(listener);
    }

    @Override
    public EDPMessageListener popStatusMessageListener() {
        return this.result.popStatusMessageListener();
    }

    @Override
    public void resetStatusMessageListener() {
        this.result.resetStatusMessageListener();
    }

    @Override
    public void setTextMessageListener(EDPMessageListener listener) {
        this.result.setTextMessageListener(listener);
    }

    @Override
    public EDPMessageListener getTextMessageListener() {
        return this.result.getTextMessageListener();
    }

    @Override
    public void pushTextMessageListener(EDPMessageListener listener) {
        this.result.pushTextMessageListener(listener);
    }

    @Override
    public EDPMessageListener popTextMessageListener() {
        return this.result.popTextMessageListener();
    }

    @Override
    public void resetTextMessageListener() {
        this.result.resetTextMessageListener();
    }

    @Override
    public EDPSession getSession() {
        return this.session;
    }

    EDPResultSet getResultSet() {
        // Package-level access to the shared result set, for other classes of this package.
        return this.result;
    }

    @Override
    public void setFTextBlockSize(int size) {
        // No check is made. New writers and getFTextIntoWriter2 buffers use the new size from
        // their creation on, while open readers use it for their next block.
        this.ftBlockSize = size;
    }

    @Override
    public int getFTextBlockSize() {
        return this.ftBlockSize;
    }

    private void ioExceptionToCantReadFieldPropertyException(EDPFieldAddress field, IOException e)
            throws CantReadFieldPropertyException {
        // If the IOException wraps the server's own exception, that exception is rethrown
        // unchanged so its message number and context survive.
        if (e.getCause() != null && e.getCause() instanceof CantReadFieldPropertyException)
            throw (CantReadFieldPropertyException) e.getCause();
        // Otherwise a new exception is built from the I/O message with the label "value". It takes
        // the IOException's stack trace, so the report points to where the I/O failed.
        CantReadFieldPropertyException crfpe = new CantReadFieldPropertyException(e.getMessage(), field, "value", null);
        crfpe.setStackTrace(e.getStackTrace());
        throw crfpe;
    }

    private void ioExceptionToCantChangeFieldValException(EDPFieldAddress field, String fieldVal, IOException e)
            throws CantChangeFieldValException {
        // Same unwrapping as above, for write failures.
        if (e.getCause() != null && e.getCause() instanceof CantChangeFieldValException)
            throw (CantChangeFieldValException) e.getCause();
        // I/O failures that did not come from the server get message number 0.
        CantChangeFieldValException ccfve = new CantChangeFieldValException(e.getMessage(), 0, field, fieldVal, null);
        ccfve.setStackTrace(e.getStackTrace());
        throw ccfve;
    }

    /**
     * Pumps characters from input to output until end of stream and returns the total copied. With
     * a StringReader of 10000 characters and a block size of 3900, reads return 3900, 3900, 2200,
     * then -1.
     */
    private long copy(Reader input, Writer output) throws IOException {
        char[] buffer = new char[this.ftBlockSize];
        long count = 0;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Invalidates the open stream without flushing it, so characters a writer has buffered but not
     * sent are discarded. Does nothing when no stream is open.
     */
    private void closeFTextHandle() {
        if (ftextHandle == null)
            return;
        ftextHandle.invalidate();
    }

    /**
     * Lets the editor release whichever kind of stream is open without knowing whether it reads or
     * writes.
     */
    private interface FTextHandle {
        void invalidate();
    }

    /**
     * Buffers characters up to the block size and sends each full buffer as one SFT command. On
     * close it sends what remains. A null editor field marks the writer as closed.
     */
    private static class FTextWriter extends Writer implements FTextHandle {

        private final EDPFieldAddress field;
        private final int             bufsize;
        private char[]                cbuffer;
        private EDPEditorImpl         editor;
        /**
         * The number of characters in cbuffer that have not been sent yet.
         */
        private int                   pos   = 0;
        private final Tid             tid;
        /**
         * Starts true, so closing a writer that never received text still sends one SFT with zero
         * characters. An empty text is therefore still written.
         */
        private boolean               dirty = true;

        private FTextWriter(EDPFieldAddress field, EDPEditorImpl editor) {
            this.field = field;
            this.editor = editor;
            // tid and block size are copied at creation, so a later setFTextBlockSize does not
            // change this writer.
            this.tid = this.editor.tid;
            this.bufsize = this.editor.ftBlockSize;
            this.cbuffer = new char[this.bufsize];
            // Registering here blocks the editor's other checked commands until invalidate runs.
            this.editor.ftextHandle = this;
        }

        @Override
        public void write(char[] cbuf, int off, int len) throws IOException {
            // The lock is Writer's lock object, so writes, flushes and closes of one writer are
            // serialized.
            synchronized (lock) {
                this.ensureOpen();
                int written = 0;
                // Splits the input into pieces that fit the buffer. Example: bufsize 3900, pos
                // 3000 and len 2000 copies 900, which fills the buffer and sends it, then copies
                // 1100, leaving pos at 1100.
                while (written != len) {
                    written += this.writeChunk(cbuf, off + written, len - written);
                    if (written > len)
                        throw new Error(written + ">" + len);
                }
            }
        }

        private int writeChunk(char[] cbuf, int off, int len) throws IOException {
            this.dirty = true;
            // The copy is limited by the free space left in the buffer.
            int toCopy = Math.min(len, this.bufsize - this.pos);
            System.arraycopy(cbuf, off, this.cbuffer, this.pos, toCopy);
            this.pos += toCopy;
            // A full buffer is sent at once, so pos is back at 0 before the next piece.
            if (this.pos == this.bufsize)
                this.flush();
            return toCopy;
        }

        @Override
        public void flush() throws IOException {
            synchronized (lock) {
                this.ensureOpen();
                // Bypasses processCommandChecked on purpose: this writer is the registered handle,
                // so the checked path would refuse its own commands. Every flush sends one SFT
                // block, even an empty one.
                try {
                    CharSequence cmd = EDPCmdBuilder.buildSFT(this.tid, this.field, this.cbuffer, 0, this.pos);
                    this.editor.result.processCommand(cmd);
                    // pos is reset only after the server accepts the block. On failure the
                    // characters stay buffered.
                    this.pos = 0;
                } catch (NegativeAcknowledgeException e) {
                    // The refused block's text becomes the value in the report. It is wrapped in
                    // IOException so the editor's helper can unwrap it.
                    CantChangeFieldValException ccfve = new CantChangeFieldValException(e, field, new String(cbuffer, 0, pos));
                    throw new IOException(ccfve.getMessage(), ccfve);
                } catch (Exception e) {
                    throw new IOException(e.getMessage(), e);
                } finally {
                    // Cleared even on failure, so a close after a failed flush does not send the
                    // same block again.
                    this.dirty = false;
                }
            }
        }

        @Override
        public void close() throws IOException {
            // A second close does nothing, because invalidate has already cleared editor.
            synchronized (lock) {
                if (this.editor == null)
                    return;
                try {
                    if (this.dirty)
                        this.flush();
                } finally {
                    // Runs in finally, so the editor is unblocked even when the last flush fails.
                    this.invalidate();
                }
            }
        }

        private void ensureOpen() throws IOException {
            if (this.editor == null)
                throw new IOException("Stream closed");
        }

        /**
         * Shared by close and the editor's closeFTextHandle. It drops the buffer without sending
         * it, and later calls find the writer closed through ensureOpen.
         */
        @Override
        public void invalidate() {
            synchronized (lock) {
                if (this.editor != null) {
                    // Clears the editor's handle only if it is this writer. If another stream is
                    // registered, it throws IllegalStateException instead of releasing that
                    // stream.
                    if (this.editor.ftextHandle != null) {
                        if (this.editor.ftextHandle != this)
                            throw new IllegalStateException();
                        this.editor.ftextHandle = null;
                    }
                    this.cbuffer = null;
                    this.editor = null;
                }
            }
        }

    }

    /**
     * Fetches free text in blocks with GFT, START first and NEXT afterwards, and hands out
     * characters as the caller asks. maxReadLen caps the total length, and 0 means no cap.
     */
    private static class FTextReader extends Reader implements FTextHandle {

        private final EDPFieldAddress field;
        private final int             maxReadLen;
        private EDPEditorImpl         editor;
        /**
         * The total number of characters handed out, compared with maxReadLen.
         */
        private long                  alreadyRead;
        /**
         * 0 until the first block arrives, which makes nextBlock send START instead of NEXT.
         */
        private int                   blockCount;
        private char[]                block;
        /**
         * Read position in block and the number of characters left after it.
         */
        private int                   pos;
        private int                   remaining;

        private FTextReader(EDPFieldAddress field, EDPEditorImpl editor, int maxReadLen) {
            this.field = field;
            this.editor = editor;
            this.maxReadLen = maxReadLen;
            this.editor.ftextHandle = this;
        }

        @Override
        public int read(char[] cbuf, int off, int len) throws IOException {
            synchronized (lock) {
                try {
                    this.ensureOpen();
                    // The first read fetches the first block. If it is empty, the stream is at its
                    // end at once.
                    if (this.block == null && !this.nextBlock()) {
                        return -1;
                    }
                    int copied = 0;
                    // Keeps copying while the current block has characters, the caller wants more,
                    // and the cap is not reached. Several blocks can be used in one call.
                    while (remaining > 0 && copied < len && (this.maxReadLen == 0 || this.alreadyRead < this.maxReadLen)) {
                        int toCopy = Math.min(len - copied, remaining);
                        // Limits the last copy to the cap. Example: cap 10, 8 already read, and 5
                        // wanted gives 2.
                        if (this.maxReadLen != 0 && (this.alreadyRead + toCopy) > this.maxReadLen)
                            toCopy = (int) (this.maxReadLen - this.alreadyRead);
                        System.arraycopy(block, pos, cbuf, off + copied, toCopy);
                        pos += toCopy;
                        copied += toCopy;
                        this.alreadyRead += toCopy;
                        this.remaining -= toCopy;
                        if (remaining < 0)
                            throw new Error("remaining < 0");
                        // When the current block is used up, the next one is fetched within this
                        // call. If none follows, remaining stays 0 and the loop ends. Example:
                        // blocks of 3900 and 1000 characters followed by an empty one give 4900 on
                        // an 8192-character request, then -1.
                        if (remaining == 0 && !this.nextBlock())
                            remaining = 0;
                    }
                    // A call that copies nothing reports end of stream. That happens once blocks
                    // run out or the cap is reached.
                    return (copied == 0 ? -1 : copied);
                } catch (CantReadFieldPropertyException e) {
                    // Wrapped so the editor's helpers can unwrap the original exception from the
                    // IOException cause.
                    throw new IOException(e.getMessage(), e);
                }
            }
        }

        @Override
        public void close() throws IOException {
            synchronized (lock) {
                if (this.editor == null)
                    return;
                // Closing only unregisters the reader. No command is sent to end the transfer.
                this.invalidate();
            }
        }

        @Override
        public void invalidate() {
            synchronized (lock) {
                if (this.editor != null) {
                    // Same handle rule as for the writer: only this reader's own registration is
                    // cleared, and a different handle throws IllegalStateException.
                    if (this.editor.ftextHandle != null) {
                        if (this.editor.ftextHandle != this)
                            throw new IllegalStateException();
                        this.editor.ftextHandle = null;
                    }
                    this.block = null;
                    this.editor = null;
                }
            }
        }

        private void ensureOpen() throws IOException {
            if (this.editor == null)
                throw new IOException("Stream closed");
        }

        /**
         * Fetches the next block and resets pos and remaining. It returns false when the cap is
         * already reached or the server sends an empty block.
         */
        private boolean nextBlock() throws CantReadFieldPropertyException {
            // The editor's block size is read again for each block, so a change takes effect with
            // the next fetch.
            int blockSize = this.editor.ftBlockSize;
            if (this.maxReadLen != 0) {
                if (this.alreadyRead >= this.maxReadLen)
                    return false;
                // Shrinks the last request to fit the cap. Example: cap 5000, 3900 already read,
                // block size 3900 requests 1100.
                if ((this.alreadyRead + blockSize) > this.maxReadLen)
                    blockSize = (int) (this.maxReadLen - alreadyRead);
            }

            try {
                // Uses processCommand directly, because the checked path would refuse while this
                // reader is registered. The 0 is passed unchanged for every block.
                this.editor.result.processCommand(EDPCmdBuilder.buildGFT(this.editor.tid, this.field,
                        this.blockCount == 0 ? "START" : "NEXT", 0, blockSize));
            } catch (NegativeAcknowledgeException nak) {
                throw new CantReadFieldPropertyException(nak, this.field, "<ftext.get(" + blockSize + ")>");
            }

            if (!this.editor.result.moveNext())
                throw new CantReadFieldPropertyException("moveNext: No Data", this.field, "<ftext.get(" + blockSize + ")>",
                        this.editor.result.getMessageContext());
            // Column 1 of the first answer row holds the block text.
            String ftBlock = this.editor.result.getFieldVal(1);
            this.block = ftBlock.toCharArray();
            this.remaining = this.block.length;
            this.blockCount++;
            this.pos = 0;
            return remaining > 0;
        }

    }

    @Override
    public void setChangeNotificationListener(ChangeNotificationListener listener) {
        // Delegates to the result set, like the message listeners.
        this.result.setChangeNotificationListener(listener);
    }

    @Override
    public ChangeNotificationListener getChangeNotificationListener() {
        return this.result.getChangeNotificationListener();
    }

    /**
     * Presets the answer to a dialog the server asks during the next editor command (dialog mode
     * on).
     */
    @Override
    public void setDialogAnswer(DialogAnswer answer) throws CantChangeSettingException {
        try {
            // SDA carries the dialog id and answer text. A NAK becomes CantChangeSettingException.
            this.processCommandChecked(EDPCmdBuilder.buildSDA(tid, answer.getDialogId(), answer.getAnswerText()));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantChangeSettingException(nak);
        }
    }

    @Override
    public void setEditorObservation(EditorObservation observation) throws CantSetEditorObservationException {
        try {
            // SEO sends the change type together with the header and table field lists of the
            // observation.
            this.processCommandChecked(EDPCmdBuilder.buildSEO(tid, observation.getChangeType(), observation.getHeaderFields(),
                    observation.getTableFields()));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantSetEditorObservationException(nak);
        }
    }

    @Override
    public void getEditorChanges(ChangeType changeType) throws CantReadEditorChangesException {
        // A null row set sends GEC with no row restriction.
        this.getEditorChanges(changeType, null);
    }

    @Override
    public void getEditorChanges(ChangeType changeType, EDPRowSet rows) throws CantReadEditorChangesException {
        try {
            // Returns nothing itself. The server's answer is left in the shared result set after
            // the command.
            this.processCommandChecked(EDPCmdBuilder.buildGEC(tid, changeType, rows));
        } catch (NegativeAcknowledgeException nak) {
            throw new CantReadEditorChangesException(nak);
        }
    }
}

/*
 * Declares the requests a client can make on one open editor, nearly all of them as overloads that
 * differ only in how they name their target. Field methods take a bare field name, an int row
 * number or a row spec string, and getRowFromRowSpec turns a spec into a number. Most groups
 * declare their own checked exception, so begin, save, field reads, field changes, row edits,
 * status reads and settings can be told apart where they are caught. Bulk reads return
 * EDPEditFieldList and EDPEditObject values, which the update and refresh methods take back.
 */
package de.dalrivex.ceks.jedp;

import de.dalrivex.ceks.jedp.dialog.DialogAnswer;
import de.dalrivex.ceks.jedp.editor.ChangeNotificationListener;
import de.dalrivex.ceks.jedp.editor.ChangeType;
import de.dalrivex.ceks.jedp.editor.EditorObservation;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

/**
 * An editor of the EDP server: opens a record to edit, view, delete or create it, reads and
 * writes its head and table fields, and saves or cancels. Its request lines carry its own TID.
 */
public interface EDPEditor extends EDPMessageSource {

	/** Action of {@link #beginEdit(String, String, String, String, String)}: run a command. */
	String EDIT_DO = "DO";
	/** Action of {@link #beginEdit(String, String, String, String, String)}: store into a record. */
	String EDIT_STORE = "STORE";
	/** No reference: a new, empty record. */
	String REFTYPE_EMPTY = "";
	/** The record is named by its reference. */
	String REFTYPE_REF = "REF";
	/** The record is named by database and ID number. */
	String REFTYPE_NUMSW = "NUMSW";

	/**
	 * The String form of the full begin call takes the constants above for action and refType;
	 * REFTYPE_EMPTY has no EDPEditRefType value, so of these beginEdit overloads only the String
	 * ones can express it.
	 */
	void beginEdit(String action, String databaseName, String groupName, String refType, String editRefID, String menuChoice) throws CantBeginEditException;

	/**
	 * The typed twin of the line above: EDPEditAction and EDPEditRefType replace the action and
	 * reference strings, and the EDIT_DO and EDIT_STORE texts match the DO and STORE constants of
	 * EDPEditAction.
	 */
	void beginEdit(EDPEditAction action, String databaseName, String groupName, EDPEditRefType refType, String editRefID, String menuChoice) throws CantBeginEditException;

	/**
	 * The same as the six-argument form, except that it takes no menuChoice argument.
	 */
	void beginEdit(String action, String databaseName, String groupName, String refType, String editRefID) throws CantBeginEditException;

	void beginEdit(EDPEditAction action, String databaseName, String groupName, EDPEditRefType refType, String editRefID) throws CantBeginEditException;

	/**
	 * Starts from a command text and its arguments, not from a database, group and reference.
	 */
	void beginEditCmd(String command, String cmdArgs) throws CantBeginEditException;

	void beginEditNew(String databaseName, String groupName) throws CantBeginEditException;

	/**
	 * The template record is named either by a single reference or by database and ID, the same
	 * two schemes that REFTYPE_REF and REFTYPE_NUMSW describe.
	 */
	void beginEditNewCopy(String templateRef) throws CantBeginEditException;

	void beginEditNewCopy(String databaseName, String templateID) throws CantBeginEditException;

	/**
	 * beginEdit, beginDelete and beginView each come as a one-argument reference form and a
	 * database-plus-ID form, which follow the same two naming schemes.
	 */
	void beginEdit(String editRef) throws CantBeginEditException;

	void beginEdit(String databaseName, String editID) throws CantBeginEditException;

	void beginDelete(String deleteRef) throws CantBeginEditException;

	void beginDelete(String databaseName, String deleteID) throws CantBeginEditException;

	void beginView(String viewRef) throws CantBeginEditException;

	void beginView(String databaseName, String viewID) throws CantBeginEditException;

	/**
	 * Only endEditSave and saveReload declare CantSaveException; endEditCancel and
	 * breakEditOperation declare no checked exception, so a caller gets no checked signal from
	 * them.
	 */
	void endEditSave() throws CantSaveException;

	void endEditCancel();

	/**
	 * Declares CantBeginEditException as well as CantSaveException, so a caller must handle a
	 * failure of the renewed begin as well as a failure of the save.
	 */
	void saveReload() throws CantSaveException, CantBeginEditException;

	void breakEditOperation();

	/**
	 * The returned editor is itself an EDPEditor, and isSubEditor and getParentEditor lead back to
	 * the editor it came from. The four overloads name the sub-edit button by row number, by row
	 * spec, by bare name or by a full EDPFieldAddress.
	 */
	EDPEditor openSubEditor(int row, String subeditButton) throws CantBeginEditException;

	EDPEditor openSubEditor(String rowSpec, String subeditButton) throws CantBeginEditException;

	EDPEditor openSubEditor(String subeditButton) throws CantBeginEditException;

	EDPEditor openSubEditor(EDPFieldAddress subeditButton) throws CantBeginEditException;

	boolean isSubEditor();

	EDPEditor getParentEditor();

	/**
	 * Each field setter comes as a name-only form and as forms with an int row or a row spec
	 * string; the isInitialValue variants add one flag to that same addressing.
	 */
	void setFieldVal(String fieldName, String fieldValue) throws CantChangeFieldValException;

	void setFieldVal(String fieldName, String fieldValue, boolean isInitialValue) throws CantChangeFieldValException;

	void setFieldVal(int row, String fieldName, String fieldValue) throws CantChangeFieldValException;

	void setFieldVal(String rowSpec, String fieldName, String fieldValue) throws CantChangeFieldValException;

	void setFieldVal(int row, String fieldName, String fieldValue, boolean isInitialValue) throws CantChangeFieldValException;

	void setFieldVal(String rowSpec, String fieldName, String fieldValue, boolean isInitialValue) throws CantChangeFieldValException;

	/**
	 * setFText passes the whole text in one call, while getFTextWriter and the two
	 * setFTextFromReader families move it through a Writer or a Reader instead.
	 */
	void setFText(String fieldName, String fText) throws CantChangeFieldValException;

	void setFText(int row, String fieldName, String fText) throws CantChangeFieldValException;

	void setFText(String rowSpec, String fieldName, String fText) throws CantChangeFieldValException;

	/**
	 * Unlike the setters, the Writer getters declare no checked exception.
	 */
	Writer getFTextWriter(String fieldName);

	Writer getFTextWriter(int row, String fieldName);

	Writer getFTextWriter(String rowSpec, String fieldName);

	void setFTextFromReader(String fieldName, Reader inReader) throws CantChangeFieldValException, IOException;

	void setFTextFromReader(int row, String fieldName, Reader inReader) throws CantChangeFieldValException, IOException;

	void setFTextFromReader(String rowSpec, String fieldName, Reader inReader) throws CantChangeFieldValException, IOException;

	void setFTextFromReader2(String fieldName, Reader inReader) throws CantChangeFieldValException, IOException;

	void setFTextFromReader2(int row, String fieldName, Reader inReader) throws CantChangeFieldValException, IOException;

	void setFTextFromReader2(String rowSpec, String fieldName, Reader inReader) throws CantChangeFieldValException, IOException;

	/**
	 * A refusal arrives as CantInvokeButtonException, whose details take the button field's row
	 * address and field name.
	 */
	void invokeButton(EDPFieldAddress buttonField, EDPFieldAddress contextField) throws CantInvokeButtonException;

	/**
	 * Field reads all declare CantReadFieldPropertyException and come as name-only, int row and
	 * row spec overloads.
	 */
	String getFieldVal(String fieldName) throws CantReadFieldPropertyException;

	String getFieldVal(int row, String fieldName) throws CantReadFieldPropertyException;

	String getFieldVal(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	String getFText(String fieldName) throws CantReadFieldPropertyException;

	String getFText(int row, String fieldName) throws CantReadFieldPropertyException;

	String getFText(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	String getFText(String fieldName, int readLen) throws CantReadFieldPropertyException;

	String getFText(int row, String fieldName, int readLen) throws CantReadFieldPropertyException;

	String getFText(String rowSpec, String fieldName, int readLen) throws CantReadFieldPropertyException;

	void getFTextIntoWriter(String fieldName, Writer outWriter) throws CantReadFieldPropertyException, IOException;

	void getFTextIntoWriter(int row, String fieldName, Writer outWriter) throws CantReadFieldPropertyException, IOException;

	void getFTextIntoWriter(String rowSpec, String fieldName, Writer outWriter) throws CantReadFieldPropertyException, IOException;

	void getFTextIntoWriter2(String fieldName, Writer outWriter) throws CantReadFieldPropertyException, IOException;

	void getFTextIntoWriter2(int row, String fieldName, Writer outWriter) throws CantReadFieldPropertyException, IOException;

	void getFTextIntoWriter2(String rowSpec, String fieldName, Writer outWriter) throws CantReadFieldPropertyException, IOException;

	/**
	 * Like the Writer getters, the Reader getters declare no checked exception.
	 */
	Reader getFTextReader(String fieldName);

	Reader getFTextReader(int row, String fieldName);

	Reader getFTextReader(String rowSpec, String fieldName);

	String getOldFieldVal(String fieldName) throws CantReadFieldPropertyException;

	String getOldFieldVal(int row, String fieldName) throws CantReadFieldPropertyException;

	String getOldFieldVal(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	/**
	 * resetFieldVal declares CantChangeFieldValException, the exception of the setters, not the
	 * one of the reads.
	 */
	void resetFieldVal(String fieldName) throws CantChangeFieldValException;

	void resetFieldVal(int row, String fieldName) throws CantChangeFieldValException;

	void resetFieldVal(String rowSpec, String fieldName) throws CantChangeFieldValException;

	boolean fieldIsModified(String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsModified(int row, String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsModified(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsModifiable(String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsModifiable(int row, String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsModifiable(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	String getFieldEKSArt(String fieldName) throws CantReadFieldPropertyException;

	String getFieldEKSArt(int row, String fieldName) throws CantReadFieldPropertyException;

	String getFieldEKSArt(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	String getFieldEDPType(String fieldName) throws CantReadFieldPropertyException;

	String getFieldEDPType(int row, String fieldName) throws CantReadFieldPropertyException;

	String getFieldEDPType(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	int getFieldLength(String fieldName) throws CantReadFieldPropertyException;

	int getFieldLength(int row, String fieldName) throws CantReadFieldPropertyException;

	int getFieldLength(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsSkip(String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsSkip(int row, String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsSkip(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	int getFieldScrProtection(String fieldName) throws CantReadFieldPropertyException;

	int getFieldScrProtection(int row, String fieldName) throws CantReadFieldPropertyException;

	int getFieldScrProtection(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	char getFieldPrioDisp(String fieldName) throws CantReadFieldPropertyException;

	char getFieldPrioDisp(int row, String fieldName) throws CantReadFieldPropertyException;

	char getFieldPrioDisp(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	char getFieldPrioEdit(String fieldName) throws CantReadFieldPropertyException;

	char getFieldPrioEdit(int row, String fieldName) throws CantReadFieldPropertyException;

	char getFieldPrioEdit(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsCustom(String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsCustom(int row, String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsCustom(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsAlias(String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsAlias(int row, String fieldName) throws CantReadFieldPropertyException;

	boolean fieldIsAlias(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	/**
	 * Converts a row spec into an int row number, and fails with the field-read exception
	 * CantReadFieldPropertyException.
	 */
	int getRowFromRowSpec(String rowSpec) throws CantReadFieldPropertyException;

	EDPEditField getEditField(String fieldName) throws CantReadFieldPropertyException;

	EDPEditField getEditField(int row, String fieldName) throws CantReadFieldPropertyException;

	EDPEditField getEditField(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	EDPBoundEditField getBoundEditField(String fieldName) throws CantReadFieldPropertyException;

	EDPBoundEditField getBoundEditField(int row, String fieldName) throws CantReadFieldPropertyException;

	EDPBoundEditField getBoundEditField(String rowSpec, String fieldName) throws CantReadFieldPropertyException;

	/**
	 * The fieldList argument comes either as an array or as one String, each combined with the
	 * usual name-only, int row and row spec addressing.
	 */
	EDPEditFieldList getEditFieldList() throws CantReadFieldPropertyException;

	EDPEditFieldList getEditFieldList(int row) throws CantReadFieldPropertyException;

	EDPEditFieldList getEditFieldList(String[] fieldList) throws CantReadFieldPropertyException;

	EDPEditFieldList getEditFieldList(int row, String[] fieldList) throws CantReadFieldPropertyException;

	EDPEditFieldList getEditFieldList(String rowSpec, String[] fieldList) throws CantReadFieldPropertyException;

	EDPEditFieldList getEditFieldList(String fieldList) throws CantReadFieldPropertyException;

	EDPEditFieldList getEditFieldList(int row, String fieldList) throws CantReadFieldPropertyException;

	EDPEditFieldList getEditFieldList(String rowSpec, String fieldList) throws CantReadFieldPropertyException;

	/**
	 * The two-argument updateEditFields returns a list, so it declares the read exception as well
	 * as the change exception; the one-argument form returns nothing and declares only
	 * CantChangeFieldValException.
	 */
	EDPEditFieldList refreshEditFieldList(EDPEditFieldList fields) throws CantReadFieldPropertyException;

	EDPEditFieldList updateEditFields(EDPEditFieldList fields, boolean reload) throws CantChangeFieldValException, CantReadFieldPropertyException;

	void updateEditFields(EDPEditFieldList fields) throws CantChangeFieldValException;

	/**
	 * An EDPEditFieldList is built with a row number and field names, as
	 * EDPEditObject.createTablePart shows, so each element of the returned array can carry its own
	 * row.
	 */
	EDPEditFieldList[] getEditRows(String[] fieldList, String rowSpec) throws CantReadFieldPropertyException;

	EDPEditFieldList[] getEditRows(String fieldList, String rowSpec) throws CantReadFieldPropertyException;

	/**
	 * The no-argument getEditObject declares no checked exception, unlike every overload that
	 * names fields.
	 */
	EDPEditObject getEditObject();

	EDPEditObject getEditObject(String[] headerFieldList) throws CantReadFieldPropertyException;

	EDPEditObject getEditObject(String headerFieldList) throws CantReadFieldPropertyException;

	/**
	 * The result holds head fields and, once createTablePart has run, column names and rows that
	 * getFields reaches with a 1-based index.
	 */
	EDPEditObject getEditObject(String[] headerFieldList, String[] tableFieldList) throws CantReadFieldPropertyException;

	EDPEditObject getEditObject(String[] headerFieldList, String[] tableFieldList, int rowType) throws CantReadFieldPropertyException;

	EDPEditObject getEditObject(String headerFieldList, String tableFieldList) throws CantReadFieldPropertyException;

	EDPEditObject getEditObject(String headerFieldList, String tableFieldList, int rowType) throws CantReadFieldPropertyException;

	EDPEditObject refreshEditObject(EDPEditObject editObject) throws CantReadFieldPropertyException;

	/**
	 * Also declares CantInsertRowException, the same exception EDPEditObject.appendRow throws when
	 * the object has no table part.
	 */
	EDPEditObject updateEditObject(EDPEditObject editObject, boolean reload) throws CantChangeFieldValException, CantReadFieldPropertyException, CantInsertRowException;

	void updateEditObject(EDPEditObject editObject) throws CantChangeFieldValException, CantInsertRowException;

	/**
	 * hasTablePart counts as a status read and declares CantReadStatusError; the row methods that
	 * follow each declare their own exception type.
	 */
	boolean hasTablePart() throws CantReadStatusError;

	void insertRow(int rowNumber) throws CantInsertRowException;

	void insertRow(String rowSpec) throws CantInsertRowException;

	void insertRow(EDPRowAddress rowAddr) throws CantInsertRowException;

	void deleteRow(int rowNumber) throws CantDeleteRowsException;

	void deleteRows(String rowSpec) throws CantDeleteRowsException;

	/**
	 * The EDPRowSet and EDPRowAddress forms of deleteRows and moveRows declare
	 * InvalidRowOperationException, not the CantDeleteRowsException or CantMoveRowsException of
	 * their int and String siblings.
	 */
	void deleteRows(EDPRowSet rowList) throws InvalidRowOperationException;

	void deleteAllRows() throws CantDeleteRowsException;

	void moveRow(int fromRow, int toRow) throws CantMoveRowsException;

	void moveRows(String fromRows, String toRow) throws CantMoveRowsException;

	void moveRows(EDPRowSet fromRows, EDPRowAddress toRow) throws InvalidRowOperationException;

	boolean isActive();

	/**
	 * Every status getter from here on declares CantReadStatusError.
	 */
	int getRowCount() throws CantReadStatusError;

	int getMaxOrigRow() throws CantReadStatusError;

	int getMaxWildRow() throws CantReadStatusError;

	int getCurrentRow() throws CantReadStatusError;

	int getCurrentOrigRow() throws CantReadStatusError;

	String getCurrentFieldName() throws CantReadStatusError;

	EDPFieldAddress getCurrentFieldAddress() throws CantReadStatusError;

	boolean isModified() throws CantReadStatusError;

	String getEditRef() throws CantReadStatusError;

	String getEditID() throws CantReadStatusError;

	/**
	 * Returns one of the EDPEditAction constants, the same type the typed beginEdit overloads
	 * take.
	 */
	EDPEditAction getEditAction() throws CantReadStatusError;

	String getTypedCmd() throws CantReadStatusError;

	boolean isExclusive() throws CantReadStatusError;

	int getEditDatabaseNr() throws CantReadStatusError;

	int getEditGroupNr() throws CantReadStatusError;

	char getEditPrio() throws CantReadStatusError;

	int getEditScreenNr() throws CantReadStatusError;

	/**
	 * Status can be read in three ways: one entry by name, one entry by EDPEditorStatus, or all
	 * entries at once as a map keyed by EDPEditorStatus.
	 */
	String getEditorStatus(String statusName) throws CantReadStatusError;

	String getEditorStatus(EDPEditorStatus status) throws CantReadStatusError;

	Map<EDPEditorStatus, String> getEditorStatus() throws CantReadStatusError;

	/**
	 * Setting reads declare CantReadSettingException and setting changes declare
	 * CantChangeSettingException; by that measure setDialogAnswer is a setting change as well.
	 */
	String getEditorOption(EDPEditorOption option) throws CantReadSettingException;

	void setEditorOption(EDPEditorOption option, String optionVal) throws CantChangeSettingException;

	String getUpdateMode() throws CantReadSettingException;

	void setUpdateMode(String updateMode) throws CantChangeSettingException;

	EDPStoreRowMode getStoreRowMode() throws CantReadSettingException;

	void setStoreRowMode(EDPStoreRowMode mode) throws CantChangeSettingException;

	boolean isTruncateTextValues() throws CantReadSettingException;

	void setTruncateTextValues(boolean truncate) throws CantChangeSettingException;

	boolean isAutoRound() throws CantReadSettingException;

	void setAutoRound(boolean round) throws CantChangeSettingException;

	/**
	 * In this interface the message context is a setting, read and written with the same setting
	 * exceptions.
	 */
	String getMessageContext() throws CantReadSettingException;

	void setMessageContext(String context) throws CantChangeSettingException;

	EDPSession getSession();

	/**
	 * The block size accessors declare no exception at all.
	 */
	void setFTextBlockSize(int size);

	int getFTextBlockSize();

	void setChangeNotificationListener(ChangeNotificationListener listener);

	ChangeNotificationListener getChangeNotificationListener();

	void setDialogAnswer(DialogAnswer answer) throws CantChangeSettingException;

	/**
	 * A refusal of either editor request arrives as CantSetEditorObservationException or
	 * CantReadEditorChangesException; getEditorChanges returns nothing, and its second overload
	 * adds an EDPRowSet to the change type.
	 */
	void setEditorObservation(EditorObservation observation) throws CantSetEditorObservationException;

	void getEditorChanges(ChangeType changeType) throws CantReadEditorChangesException;

	void getEditorChanges(ChangeType changeType, EDPRowSet rows) throws CantReadEditorChangesException;
}

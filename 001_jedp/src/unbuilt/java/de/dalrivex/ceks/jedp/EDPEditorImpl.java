package de.dalrivex.ceks.jedp;

import java.util.HashMap;
import java.util.Map;

/**
 * EDPEditor implementation.
 * 
 */
class EDPEditorImpl implements EDPEditor {

	/** The session for this editor */
	private EDPSessionImpl session;

	/** The transaction ID returned by the server for the desired edit mode */
	private String tid = "0";

	/** Indicates whether the same or a new TID is to be used for the next command. */
	private boolean reuseTID = false;

	/**
	 * Stores the parent for subeditors. If null: No subeditor or deactivated subeditor.
	 */
	private EDPEditorImpl parent = null;

	/** Used to process EDP commands. */
	private EDPResultSet result;

	/** Block size used to store text data in a file field block by block. */
	private int ftBlockSize = 3900;

	/**
	 * Server message number that the begin variants and openSubEditor turn into
	 * RecordLockedException instead of the generic CantBeginEditException.
	 */
	private final int msgRecordLocked = 2154;

	/**
	 * Creates an editor for the given session. An initial TID other than "0" is reused for all edit operations.
	 */
	EDPEditorImpl(EDPSessionImpl sess, String initialTID) {
		super();
		session = sess;
		// Each editor owns its own result set, and every command and reply of this editor passes
		// through it. Only the SUB command of a new sub editor runs through the parent's result
		// set.
		result = new EDPResultSetImpl(sess);
		tid = initialTID;
		// Any initial TID other than "0" is kept for the lifetime of this editor, because setTID
		// never resets it while reuseTID is true.
		if (!tid.equals("0"))
			reuseTID = true;
	}

	/**
	 * Creates an editor for the given session.
	 */
	EDPEditorImpl(EDPSessionImpl sess) {
		// With "0" the server assigns a fresh TID on every begin call.
		this(sess, "0");
	}

	/**
	 * Start detail edit mode. If the given database or group are empty normal edit mode for the current edit level is started.
	 * 
	 * @param action One of {JEDISession.EDIT_DO, JEDISession.EDIT_MODIFY, JEDISession.EDIT_INSERT, JEDISession.EDIT_COPY}.
	 * @param databaseName Database number or table name (may be empty).
	 * @param groupName Group name (must be empty if database is given by name).
	 * @param refType JEDISession.REFTYPE_NUMSW or JEDISession.REF.
	 * @param editRefID Empty (for JEDISession.EDIT_DO), editor reference (for JEDISession.REF) or Object ID (for JEDISession.REFTYPE_NUMSW).
	 * @param menuChoice Preset the "Menübuttons" selection list.
	 * @exception JEDISession.CantBeginEditException If an error occured.
	 */
	public void beginEdit(String action, String databaseName, String groupName, String refType, String editRefID, String menuChoice) throws CantBeginEditException {
		setTID();
		if (action == null) {
			throw new CantBeginEditException("edit action is missing");
		}
		// The menu choice is passed through, and the last EDI argument is always empty.
		doStartEditor(EDPCmdBuilder.buildEDI(tid, action,databaseName, groupName, refType, editRefID, menuChoice, ""));
	}

	/**
	 * Start detail edit mode. If the given database or group are empty normal edit mode for the current edit level is started.
	 * 
	 * @param action Server side command to execute.
	 * @param databaseName Database number or table name (may be empty).
	 * @param groupName Group name (must be empty if database is given by name).
	 * @param refType Type of reference (REF if null).
	 * @param editRefID Empty, editor reference, or Object ID (depending on <code>refType</code>).
	 * @param menuChoice Preset the "Buttons" selection list.
	 * 
	 * @exception JEDISession.CantBeginEditException If an error occured.
	 * 
	 * @see #beginEdit(String, String, String, String, String, String)
	 */
	public void beginEdit(EDPEditAction action, String databaseName, String groupName, EDPEditRefType refType, String editRefID, String menuChoice) throws CantBeginEditException {
		if (action == null) {
			throw new CantBeginEditException("edit action is missing");
		}
		// A null reference type defaults to REF.
		beginEdit(action.name(), databaseName, groupName, refType == null ? EDPEditRefType.REF.name() : refType.name(), editRefID, menuChoice);
	}

	/**
	 * Start detail edit mode. If the given database or group are empty normal edit mode for the current edit level is started.
	 * 
	 * @param action One of {JEDISession.EDIT_DO, JEDISession.EDIT_MODIFY, JEDISession.EDIT_INSERT, JEDISession.EDIT_COPY}.
	 * @param databaseName Database number or table name (may be empty).
	 * @param groupName Group name (must be empty if database is given by name).
	 * @param refType JEDISession.REFTYPE_NUMSW or JEDISession.REF.
	 * @param editRefID Empty (for JEDISession.EDIT_DO), editor reference (for JEDISession.REF) or Object ID (for JEDISession.REFTYPE_NUMSW).
	 * @exception JEDISession.CantBeginEditException If an error occured.
	 */
	public void beginEdit(String action, String databaseName, String groupName, String refType, String editRefID) throws CantBeginEditException {
		if (action == null) {
			throw new CantBeginEditException("edit action is missing");
		}
		setTID();
		// Same EDI command as the six-argument variant, with an empty menu choice.
		doStartEditor(EDPCmdBuilder.buildEDI(tid, action,databaseName, groupName, refType, editRefID, "", ""));
	}

	/**
	 * Start detail edit mode. If the given database or group are empty normal edit mode for the current edit level is started.
	 * 
	 * @param action Server side command to execute.
	 * @param databaseName Database number or table name (may be empty).
	 * @param groupName Group name (must be empty if database is given by name).
	 * @param refType Type of reference (REF if null).
	 * @param editRefID Empty, editor reference, or Object ID (depending on <code>refType</code>).
	 * 
	 * @exception JEDISession.CantBeginEditException If an error occured.
	 * 
	 * @see #beginEdit(String, String, String, String, String)
	 */
	public void beginEdit(EDPEditAction action, String databaseName, String groupName, EDPEditRefType refType, String editRefID) throws CantBeginEditException {
		if (action == null) {
			throw new CantBeginEditException("edit action is missing");
		}
		beginEdit(action.name(), databaseName, groupName, refType == null ? EDPEditRefType.REF.name() : refType.name(), editRefID);
	}

	/**
	 * Start single edit mode (standalone or main editor) or detail edit mode.
	 * 
	 * @param command Server side command to execute.
	 * @param cmdArgs String containing Command specific arguments.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public void beginEditCmd(String command, String cmdArgs) throws CantBeginEditException {
		setTID();
		// The command goes in the database position and cmdArgs in the reference position of the
		// EDI command. The action is always EDIT_DO, with empty group and reference type.
		doStartEditor(EDPCmdBuilder.buildEDI(tid, EDIT_DO, command, "", "", cmdArgs, "", ""));
	}

	/**
	 * Start insert mode (NEW box) for a new record.
	 * 
	 * @param databaseName Database number or table name (may be empty).
	 * @param groupName Group name (must be empty if database is given by name).
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public void beginEditNew(String databaseName, String groupName) throws CantBeginEditException {
		setTID();
		// A new record is started with an empty reference type and an empty reference.
		doStartEditor(EDPCmdBuilder.buildNEW(tid, databaseName, groupName, REFTYPE_EMPTY, ""));
	}

	/**
	 * Start insert mode (NEW box) for a new record copied from a template.
	 * 
	 * @param templateRef Edit reference of another record. The field contents of the new record will be initialized with the values from that template.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public void beginEditNewCopy(String templateRef) throws CantBeginEditException {
		setTID();
		// The template is given by edit reference, so no database is passed.
		doStartEditor(EDPCmdBuilder.buildNEW(tid, "", "", REFTYPE_REF, templateRef));
	}

	/**
	 * Start insert mode (NEW box) for a new record copied from a template.
	 * 
	 * @param databaseName Database number or table name of the source record..
	 * @param templateID Object ID of another record. The field contents of the new record will be initialized with the values from that source.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public void beginEditNewCopy(String databaseName, String templateID) throws CantBeginEditException {
		setTID();
		// The template is given by Object ID, which also needs the database.
		doStartEditor(EDPCmdBuilder.buildNEW(tid, databaseName, "", REFTYPE_NUMSW, templateID));
	}

	/**
	 * Start modify mode.
	 * 
	 * @param editRef Edit reference of the record to modify.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public void beginEdit(String editRef) throws CantBeginEditException {
		setTID();
		doStartEditor(EDPCmdBuilder.buildUPD(tid, "", REFTYPE_REF, editRef));
	}

	/**
	 * Start modify mode.
	 * 
	 * @param databaseName Database number or table name of the record to modify.
	 * @param editID Object ID of the record to modify.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public void beginEdit(String databaseName, String editID) throws CantBeginEditException {
		setTID();
		doStartEditor(EDPCmdBuilder.buildUPD(tid, databaseName, REFTYPE_NUMSW, editID));
	}

	/**
	 * Start delete mode.
	 * 
	 * @param deleteRef Edit reference of the record to delete.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public void beginDelete(String deleteRef) throws CantBeginEditException {
		setTID();
		doStartEditor(EDPCmdBuilder.buildDEL(tid, "", REFTYPE_REF, deleteRef));
	}

	/**
	 * Start delete mode.
	 * 
	 * @param databaseName Database number or table name of the record to delete.
	 * @param deleteID Object ID of the record to delete.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public void beginDelete(String databaseName, String deleteID) throws CantBeginEditException {
		setTID();
		doStartEditor(EDPCmdBuilder.buildDEL(tid, databaseName, REFTYPE_NUMSW, deleteID));
	}

	/**
	 * Start view mode for a single data record.
	 * 
	 * @param viewRef Edit reference of the data record to view.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public void beginView(String viewRef) throws CantBeginEditException {
		setTID();
		doStartEditor(EDPCmdBuilder.buildVIE(tid, "", REFTYPE_REF, viewRef));
	}

	/**
	 * Start view mode for a single data record.
	 * 
	 * @param databaseName Database number or table name of the record to view.
	 * @param viewID Object ID of the record to view.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public void beginView(String databaseName, String viewID) throws CantBeginEditException {
		setTID();
		doStartEditor(EDPCmdBuilder.buildVIE(tid, databaseName, REFTYPE_NUMSW, viewID));
	}

	private void doStartEditor(CharSequence cmdLine) throws CantBeginEditException {
		parent = null; // Disable subeditor mode (even if conditions are fulfilled by result of CMD)
		try {
			result.processCommand(tid, cmdLine);
		} catch (NegativeAcknowledgeException nak) {
			if (nak.getMessageNumber() == msgRecordLocked) { throw new RecordLockedException(nak); }
			throw new CantBeginEditException(nak);
		}
		// The TID from the reply is taken only after the command succeeded. On a NAK, tid keeps
		// the value setTID gave it before the command.
		tid = result.getTID();
	}

	/**
	 * Terminate the current edit operation. The data will be saved.
	 * 
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantSaveException If an error occurred.
	 */
	public void endEditSave() throws CantSaveException {
		try {
			// tid is kept after the save. The next begin call resets it through setTID unless the
			// TID is reused.
			result.processCommand(tid, EDPCmdBuilder.buildCOM(tid));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantSaveException(nak);
		}
	}

	/**
	 * Terminate the current edit operation. The data will <b>not</b> be saved.
	 */
	public void endEditCancel() {
		try {
			result.processCommand(tid, EDPCmdBuilder.buildCAN(tid));
		} catch (NegativeAcknowledgeException nak) {
			// This method declares no checked exception, so a NAK is wrapped in the unchecked
			// EDPRuntimeException.
			throw new EDPRuntimeException(nak.getMessage(), nak);
		}

	}

	/**
	 * Save the current data record and reload it.
	 * 
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantSaveException If an error occurred while the editor stays active.
	 * @exception CantBeginEditException If an error occurred and the editor is no longer active.
	 */
	public void saveReload() throws CantSaveException, CantBeginEditException {
		try {
			result.processCommand(tid, EDPCmdBuilder.buildSAV(tid));
		} catch (NegativeAcknowledgeException nak) {
			// editor is closed after the failed save
			if (isActive()) { throw new CantSaveException(nak); }
			// Reached when isActive no longer reports an active editor after the failed save.
			throw new CantBeginEditException(nak);
		}
	}

	/**
	 * Send an asynchronous break request for the current edit operation.
	 */
	public void breakEditOperation() {
		// Sent under the current TID without waiting for a reply.
		result.sendAsyncCommand(EDPCmdBuilder.buildBRQ(tid));
	}

	/**
	 * Open the sub editor for a sub editor field. The private <code>parent</code> handle takes care of the integrity of the EDP protocol.
	 * 
	 * @param row The row number (0 if subeditor field is not in the items part).
	 * @param subeditButton The name of the field that must be a subeditor field (e.g. active button or field).
	 * @return The new sub editor.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public EDPEditor openSubEditor(int row, String subeditButton) throws CantBeginEditException {
		// Row 0 goes out as the row spec "0", not as the empty spec that openSubEditor(String)
		// uses for header or footer buttons.
		return openSubEditor(Integer.toString(row), subeditButton);
	}

	/**
	 * Open the sub editor for a sub editor field. The private <code>parent</code> handle takes care of the integrity of the EDP protocol.
	 * 
	 * @param rowSpec Row specifier (empty if subeditor field is not in the items part).
	 * @param subeditButton The name of the field that must be a subeditor field (e.g. active button or field).
	 * @return The new sub editor.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public EDPEditor openSubEditor(String rowSpec, String subeditButton) throws CantBeginEditException {
		EDPEditorImpl subEditor = session.createEditorImpl();
		// Setting parent marks the new instance as a sub editor. If the command fails, the
		// instance is dropped and never returned.
		subEditor.parent = this;
		subEditor.setTID(); // make sure that the SUB state is not propagated to the new instance
		try {
			// The SUB command goes through this editor's result set and carries two TIDs: the new
			// sub editor's as the command's own and this editor's as the parent. After it, the
			// result set reports the sub editor's TID.
			result.processCommand(subEditor.tid, EDPCmdBuilder.buildSUB(subEditor.tid, this.tid, rowSpec, subeditButton));
		} catch (NegativeAcknowledgeException nak) {
			if (nak.getMessageNumber() == msgRecordLocked) { throw new RecordLockedException(nak); }
			throw new CantBeginEditException(nak);
		}
		subEditor.tid = result.getTID(); // set the SUB state
		return subEditor;
	}

	/**
	 * Open the sub editor for an active button field in the Header part oder Footer part.
	 * 
	 * @param subeditButton The name of the field that must be a sub editor field (e.g. active button or field).
	 * @return The new sub editor.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantBeginEditException If an error occurred.
	 */
	public EDPEditor openSubEditor(String subeditButton) throws CantBeginEditException {
		// The empty row spec addresses a button outside the items part.
		return openSubEditor("", subeditButton);
	}

	/**
	 * Check whether this editor was opened as a sub editor.
	 * 
	 * @return true if this editor has a parent editor, else false.
	 */
	public boolean isSubEditor() {
		return parent != null;
	}

	/**
	 * Return the current parent editor.
	 * 
	 * 
	 * @return null (for a main editor) or the parent editor else.
	 */
	public EDPEditor getParentEditor() {
		return parent;
	}

	/**
	 * Set a value in a read write field.
	 * 
	 * @param fieldName Name of the field to set (both Long and Short names are supported).
	 * @param fieldValue New field value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void setFieldVal(String fieldName, String fieldValue) throws CantChangeFieldValException {
		setFieldVal(0, fieldName, fieldValue);
	}

	/**
	 * Set a value in a read write or Init field.
	 * 
	 * @param fieldName Name of the field to set (both Long and Short names are supported).
	 * @param fieldValue New field value.
	 * @param isInitialValue <code>true</code>, if the value is to be set as initial value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void setFieldVal(String fieldName, String fieldValue, boolean isInitialValue) throws CantChangeFieldValException {
		setFieldVal(0, fieldName, fieldValue, isInitialValue);
	}

	/**
	 * Set a value in a read write field.
	 * 
	 * @param row The row number (0 if the field is not in the items part).
	 * @param fieldName Name of the field to set (both Long and Short names are supported).
	 * @param fieldValue New field value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void setFieldVal(int row, String fieldName, String fieldValue) throws CantChangeFieldValException {
		setFieldVal(row,fieldName,fieldValue,false);
	}

	/**
	 * Set a value in a read write field.
	 * 
	 * @param rowSpec Row selector (&quot;0&ldquo; if the field is not in the items part).
	 * @param fieldName Name of the field to set (both Long and Short names are supported).
	 * @param fieldValue New field value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void setFieldVal(String rowSpec, String fieldName, String fieldValue) throws CantChangeFieldValException {
		setFieldVal(rowSpec,fieldName,fieldValue,false);
	}

	/**
	 * Set a value in a read write field.
	 * 
	 * @param row The row number (0 if the field is not in the items part).
	 * @param fieldName Name of the field to set (both Long and Short names are supported).
	 * @param fieldValue New field value.
	 * @param isInitialValue <code>true</code>, if the value is to be set as initial value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void setFieldVal(int row, String fieldName, String fieldValue, boolean isInitialValue) throws CantChangeFieldValException {
		setFieldVal(Integer.toString(row), fieldName, fieldValue, isInitialValue);
	}

	/**
	 * Set a value in a read write field.
	 * 
	 * @param rowSpec Row selector (&quot;0&ldquo; if the field is not in the items part).
	 * @param fieldName Name of the field to set (both Long and Short names are supported).
	 * @param fieldValue New field value.
	 * @param isInitialValue <code>true</code>, if the value is to be set as initial value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void setFieldVal(String rowSpec, String fieldName, String fieldValue, boolean isInitialValue) throws CantChangeFieldValException {
		try {
			result.processCommand(tid, EDPCmdBuilder.buildSFV(tid, rowSpec, fieldName, fieldValue,isInitialValue));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantChangeFieldValException(nak, rowSpec, fieldName, fieldValue);
		}
	}

	/**
	 * Set the file field data in the header part.
	 * 
	 * @param fieldName Field name.
	 * @param fText File field text data.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void setFText(String fieldName, String fText) throws CantChangeFieldValException {
		setFText("", fieldName, fText);
	}

	/**
	 * Set the file field data in the field part of a given row.
	 * 
	 * @param row The row number.
	 * @param fieldName Field name.
	 * @param fText File field text data.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void setFText(int row, String fieldName, String fText) throws CantChangeFieldValException {
		setFText(Integer.toString(row), fieldName, fText);
	}

	/**
	 * Set the file field data in the field part of a row or in the header part. The text is sent in blocks of the file text block size.
	 * 
	 * @param rowSpec Row specifier (empty string for header fields).
	 * @param fieldName Field name.
	 * @param fText File field text data.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void setFText(String rowSpec, String fieldName, String fText) throws CantChangeFieldValException {
		int pos = 0;
		// The block size is read once, so every block of this call uses the same size.
		int blockLen = ftBlockSize;
		int ftLen = fText.length();
		// The do-while sends at least one SFT, so text of length 0 still goes out as one empty
		// block. A null fText throws NullPointerException before any command is sent.
		do {
			try {
				// The last block may be shorter than blockLen. Example: 10000 characters with
				// block size 3900 are sent as [0,3900), [3900,7800) and [7800,10000).
				int endPos = pos + Math.min(ftLen - pos, blockLen);
				result.processCommand(tid, EDPCmdBuilder.buildSFT(tid, rowSpec, fieldName, fText.substring(pos, endPos)));
			} catch (NegativeAcknowledgeException nak) {
				throw new CantChangeFieldValException(nak, rowSpec, fieldName, fText);
			}
			// Advances by the full block size. The loop ends once pos reaches or passes the text
			// length.
			pos = pos + blockLen;
		} while (pos < ftLen);
	}

	/**
	 * Reads the file field data in blocks from the given input reader and stores the data in a file field of the current data record. The reader is closed afterwards.
	 * 
	 * @param fieldName The name of the field.
	 * @param inReader The input reader.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred setting the field value.
	 * @exception IOException If an I/O error occurred.
	 */
	public void setFTextFromReader(String fieldName, java.io.Reader inReader) throws CantChangeFieldValException, java.io.IOException {
		setFTextFromReader(0,fieldName,inReader);
	}

	/**
	 * Reads the file field data in blocks from the given input reader and stores the data in a file field of the current data record. The reader is closed afterwards.
	 * 
	 * @param row Item row number (if field is in item section) or 0.
	 * @param fieldName The name of the field.
	 * @param inReader The input reader.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred setting the field value.
	 * @exception IOException If an I/O error occurred.
	 */
	public void setFTextFromReader(int row, String fieldName, java.io.Reader inReader) throws CantChangeFieldValException, java.io.IOException {
		setFTextFromReader(Integer.toString(row),fieldName,inReader);
	}

	/**
	 * Reads the file field data in blocks from the given input reader and stores the data in a file field of the current data record. The reader is closed afterwards.
	 * 
	 * @param rowSpec Item row spec (if field is in item section) or empty string.
	 * @param fieldName The name of the field.
	 * @param inReader The input reader.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred setting the field value.
	 * @exception IOException If an I/O error occurred.
	 */
	public void setFTextFromReader(String rowSpec, String fieldName, java.io.Reader inReader) throws CantChangeFieldValException, java.io.IOException {
		java.io.BufferedReader r = null;

		if (inReader instanceof java.io.BufferedReader) {
			r = (java.io.BufferedReader) inReader;
		} else {
			// A reader of another type is wrapped in a buffer sized to one file text block. A
			// BufferedReader passed in is used as it is.
			r = new java.io.BufferedReader(inReader, ftBlockSize);
		}

		char[] ftBlock = new char[ftBlockSize];
		int charCount = -1;

		// Each read returns at most ftBlockSize characters and -1 at end of stream. An empty
		// reader sends no SFT command at all, unlike setFText with an empty string.
		try {
			while ((charCount = r.read(ftBlock)) != -1) {
				try {
					// Only the first charCount characters are sent, since a short read leaves the rest
					// of the buffer holding characters from the previous block.
					result.processCommand(tid, EDPCmdBuilder.buildSFT(tid, rowSpec, fieldName, new String(ftBlock, 0, charCount)));
				} catch (NegativeAcknowledgeException nak) {
					throw new CantChangeFieldValException(nak, rowSpec, fieldName, new String(ftBlock));
				}
			}
		} finally {
			// Closing the BufferedReader also closes any reader it wraps. This happens after the last
			// block has been sent, or when storing the text fails.
			r.close();
		}
	}

	/**
	 * Get a field's contents.
	 * 
	 * @param fieldName Field name.
	 * @return Field value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFieldVal(String fieldName) throws CantReadFieldPropertyException {
		// Row 0 is sent as the row spec "0".
		return getFieldVal(0,fieldName);
	}

	/**
	 * Get a field's contents.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return Field value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFieldVal(int row, String fieldName) throws CantReadFieldPropertyException {
		return getFieldProperty(row, fieldName, 3);
	}

	/**
	 * Get a field's contents.
	 * 
	 * @param rowSpec Row specifier
	 * @param fieldName Field name.
	 * @return Field value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFieldVal(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return getFieldProperty(rowSpec, fieldName, 3);
	}

	/**
	 * Get the header file field's file text.
	 * 
	 * @param fieldName Field name.
	 * @return File field data
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFText(String fieldName) throws CantReadFieldPropertyException {
		return getFTextVal("", fieldName, 0);
	}

	/**
	 * Get the items file field's file text.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return File field data
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFText(int row, String fieldName) throws CantReadFieldPropertyException {
		return getFTextVal(row, fieldName, 0);
	}

	/**
	 * Get the header file field's file text.
	 * 
	 * @param rowSpec Row Spec (empty for Header field)
	 * @param fieldName Field name.
	 * @return File field data
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFText(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return getFTextVal(rowSpec, fieldName, 0);
	}

	/**
	 * Get the header file field's file text stream with a given maximum length.
	 * 
	 * @param fieldName Field name.
	 * @param readLen If = 0 read all data, else read readLen characters.
	 * @return File field data
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFText(String fieldName, int readLen) throws CantReadFieldPropertyException {
		return getFTextVal("", fieldName, readLen);
	}

	/**
	 * Get the items file field's file text stream with a given maximum length.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @param readLen If = 0 read all data, else read readLen characters.
	 * @return File field data
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFText(int row, String fieldName, int readLen) throws CantReadFieldPropertyException {
		return getFTextVal(row, fieldName, readLen);
	}

	/**
	 * Get the items file field's file text stream with a given maximum length.
	 * 
	 * @param rowSpec Row Spec (empty for Header field)
	 * @param fieldName Field name.
	 * @param readLen If = 0 read all data, else read readLen characters.
	 * @return File field data
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFText(String rowSpec, String fieldName, int readLen) throws CantReadFieldPropertyException {
		return getFTextVal(rowSpec, fieldName, readLen);
	}

	/**
	 * Get the contents of the field "fieldname" in the header part.
	 * 
	 * @param fieldName Field name.
	 * @param outWriter Output writer.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 * @exception IOException If an I/O error occurred.
	 */
	public void getFTextIntoWriter(String fieldName, java.io.Writer outWriter) throws CantReadFieldPropertyException, java.io.IOException {
		getFTextIntoWriter("",fieldName,outWriter);
	}

	/**
	 * Get the contents of the field "fieldname" in the item part.
	 * 
	 * @param row Row number.
	 * @param fieldName Field name.
	 * @param outWriter Output writer.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 * @exception IOException If an I/O error occurred.
	 */
	public void getFTextIntoWriter(int row, String fieldName, java.io.Writer outWriter) throws CantReadFieldPropertyException, java.io.IOException {
		getFTextIntoWriter(Integer.toString(row), fieldName,outWriter);
	}

	/**
	 * Get the contents of the field "fieldname" in the item part or the header part. The writer is closed afterwards.
	 * 
	 * @param rowSpec Row spec (empty string for header).
	 * @param fieldName Field name.
	 * @param outWriter Output writer.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 * @exception IOException If an I/O error occurred.
	 */
	public void getFTextIntoWriter(String rowSpec, String fieldName, java.io.Writer outWriter) throws CantReadFieldPropertyException, java.io.IOException {
		String ftBlock;
		java.io.BufferedWriter w = null;

		if (outWriter instanceof java.io.BufferedWriter) {
			w = (java.io.BufferedWriter) outWriter;
		} else {
			w = new java.io.BufferedWriter(outWriter, ftBlockSize);
		}
		// The first block is requested with fromStart true ("START"), every further block with
		// false ("NEXT"). An empty block ends the transfer, so an empty field writes nothing.
		try {
			for (ftBlock = getFTextBlock(rowSpec, fieldName, ftBlockSize,true); ftBlock.length() > 0; ftBlock = getFTextBlock(rowSpec, fieldName, ftBlockSize,false)) {
				w.write(ftBlock);
				// Flushing after each block passes it on to the wrapped writer at once instead of
				// holding it in the buffer.
				w.flush();
			}
			w.flush();
		} finally {
			// Closes the caller's writer as well, also when it was wrapped here.
			w.close();
		}
	}

	/**
	 * Get the contents of a file field.
	 * 
	 * @param row Row number.
	 * @param fieldName Name of the file field.
	 * @param readLen Number of characters to read.
	 * @return Field contents.
	 * 
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	private String getFTextVal(int row, String fieldName, int readLen) throws CantReadFieldPropertyException {
		return getFTextVal(Integer.toString(row),fieldName,readLen);
	}

	/**
	 * Get the contents of a file field.
	 * 
	 * @param rowSpec Row specifier (empty string for field in header part).
	 * @param fieldName Name of the file field.
	 * @param readLen Number of characters to read (0 for all).
	 * @return Field contents.
	 * 
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	private String getFTextVal(String rowSpec, String fieldName, int readLen) throws CantReadFieldPropertyException {
		// readLen is used as the initial capacity, so a negative value makes the StringBuilder
		// constructor throw NegativeArraySizeException.
		StringBuilder fText = new StringBuilder(readLen);
		boolean fromStart = true;
		int ftLen = 0;
		int blockSize = ftBlockSize;
		int ftBlockLen = 0;
		String ftBlock = "";
		// With readLen 0 the loop reads until the server returns an empty block. Otherwise it
		// reads until readLen characters have been collected.
		while (readLen == 0 || ftLen < readLen) {
			if (readLen != 0) {
				// Shrinks the last request so that no more than readLen characters are asked for.
				// Example: readLen 10000 with block size 3900 requests 3900, 3900, then 2200.
				if (ftLen + blockSize > readLen) {
					blockSize = readLen - ftLen;
				}
			}
			ftBlock = getFTextBlock(rowSpec, fieldName, blockSize,fromStart);
			ftBlockLen = ftBlock.length();
			ftLen += ftBlockLen;
			// An empty block marks the end of the field text. It also ends a bounded read early
			// when the field is shorter than readLen.
			if (ftBlockLen == 0) {
				break;
			}
			fText.append(ftBlock);
			// Only the first block starts reading at the beginning of the field.
			fromStart = false;
		}
		// Cuts the text back to readLen should the blocks together hold more characters than were
		// requested.
		if (readLen > 0 && ftLen > readLen) {
			fText.setLength(readLen);
		}
		return fText.toString();
	}

	/**
	 * Read a block of text data from a file field. Read at up to blockSize characters of the GFT result.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @param blockSize Maximum block length.
	 * @param fromStart Start with 1. character.
	 * @return One block of file field data.
	 * @exception CantReadFieldPropertyException Error reading field property.
	 */
	private String getFTextBlock(String rowSpec, String fieldName, int blockSize,boolean fromStart) throws CantReadFieldPropertyException {
		try {
			// fromStart selects "START", which begins at the first character, or "NEXT", which
			// continues after the previous block of the same field.
			result.processCommand(tid, EDPCmdBuilder.buildGFT(tid, rowSpec, fieldName, fromStart ? "START" : "NEXT", 0, blockSize));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantReadFieldPropertyException(nak, rowSpec, fieldName, "<ftext.get(" + blockSize + ")>");
		}
		// A reply without a row is reported as a read error rather than returned as empty text.
		if (!result.moveNext()) { throw new CantReadFieldPropertyException("moveNext: No Data", rowSpec, fieldName, "<ftext.get(" + blockSize + ")>"); }
		// Column 1 of the GFT reply row holds the text block.
		return result.getFieldVal(1);
	}

	/**
	 * Get the old field value of a field.
	 * 
	 * @param fieldName Field name.
	 * @return Old field value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getOldFieldVal(String fieldName) throws CantReadFieldPropertyException {
		// The header is addressed with an empty row spec here, while getFieldVal(String) uses row
		// 0.
		return getOldFieldVal("",fieldName);
	}

	/**
	 * Get the old field value of a items field.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return Old field value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getOldFieldVal(int row, String fieldName) throws CantReadFieldPropertyException {
		return getFieldProperty(row, fieldName, 4);
	}

	/**
	 * Get the old field value of a items field.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return Old field value.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getOldFieldVal(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return getFieldProperty(rowSpec, fieldName, 4);
	}

	/**
	 * Reset a field to its old value.
	 * 
	 * @param fieldName Field name.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void resetFieldVal(String fieldName) throws CantChangeFieldValException {
		resetFieldVal("", fieldName);
	}

	/**
	 * Reset a field to its old value.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void resetFieldVal(int row, String fieldName) throws CantChangeFieldValException {
		resetFieldVal(Integer.toString(row), fieldName);
	}

	/**
	 * Reset a field to its old value.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantChangeFieldValException If an error occurred.
	 */
	public void resetFieldVal(String rowSpec, String fieldName) throws CantChangeFieldValException {
		try {
			result.processCommand(tid, EDPCmdBuilder.buildRFV(tid, rowSpec, fieldName));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantChangeFieldValException(nak, rowSpec, fieldName, "<oldVal>");
		}
	}

	/**
	 * Check if a field's contents have been modified.
	 * 
	 * @param fieldName Field name.
	 * @return true if the field has been modified, false otherwise.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsModified(String fieldName) throws CantReadFieldPropertyException {
		return fieldIsModified(0,fieldName);
	}

	/**
	 * Check if a field's contents have been modified.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return true if the field has been modified, false otherwise.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsModified(int row, String fieldName) throws CantReadFieldPropertyException {
		// Flag columns hold "1" for true. Any other value, including an empty one, reads as false.
		return (getFieldProperty(row, fieldName, 6).equals("1"));
	}

	/**
	 * Check if a field's contents have been modified.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return true if the field has been modified, false otherwise.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsModified(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return (getFieldProperty(rowSpec, fieldName, 6).equals("1"));
	}

	/**
	 * Check if the field can be modified.
	 * 
	 * @param fieldName Field name.
	 * @return true if the field is modifiable, false if not.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsModifiable(String fieldName) throws CantReadFieldPropertyException {
		return fieldIsModifiable(0,fieldName);
	}

	/**
	 * Check if the field can be modified.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return true if the field is modifiable, false if not.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsModifiable(int row, String fieldName) throws CantReadFieldPropertyException {
		return (getFieldProperty(row, fieldName, 5).equals("1"));
	}

	/**
	 * Check if the field can be modified.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return true if the field is modifiable, false if not.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsModifiable(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return (getFieldProperty(rowSpec, fieldName, 5).equals("1"));
	}

	/**
	 * Get the ABAS EKS type of the field.
	 * 
	 * @param fieldName Field name.
	 * @return Field type.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFieldEKSArt(String fieldName) throws CantReadFieldPropertyException {
		return getFieldEKSArt(0,fieldName);
	}

	/**
	 * Get the ABAS EKS type of the field.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return Field type.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFieldEKSArt(int row, String fieldName) throws CantReadFieldPropertyException {
		return getFieldProperty(row, fieldName, 7);
	}

	/**
	 * Get the ABAS EKS type of the field.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return Field type.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFieldEKSArt(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return getFieldProperty(rowSpec, fieldName, 7);
	}

	/**
	 * Get the EDP type of the field.
	 * 
	 * @param fieldName Field name.
	 * @return EDP type of the field.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFieldEDPType(String fieldName) throws CantReadFieldPropertyException {
		return getFieldEDPType(0,fieldName);
	}

	/**
	 * Get the EDP type of the field.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return EDP type of the field.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFieldEDPType(int row, String fieldName) throws CantReadFieldPropertyException {
		return getFieldProperty(row, fieldName, 8);
	}

	/**
	 * Get the EDP type of the field.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return EDP type of the field.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public String getFieldEDPType(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return getFieldProperty(rowSpec, fieldName, 8);
	}

	/**
	 * Get the field length of a field.
	 * 
	 * @param fieldName Field name.
	 * @return Maximum number of characters that can be stored in the field.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public int getFieldLength(String fieldName) throws CantReadFieldPropertyException {
		return getFieldLength(0,fieldName);
	}

	/**
	 * Get the field length of a field.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return Maximum number of characters that can be stored in the field.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public int getFieldLength(int row, String fieldName) throws CantReadFieldPropertyException {
		// The length column must be numeric, or parseInt throws NumberFormatException.
		return Integer.parseInt(getFieldProperty(row, fieldName, 9));
	}

	/**
	 * Get the field length of a field.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return Maximum number of characters that can be stored in the field.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public int getFieldLength(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return Integer.parseInt(getFieldProperty(rowSpec, fieldName, 9));
	}

	/**
	 * Check if a field is currently skipped.
	 * 
	 * @param fieldName Field name.
	 * @return true if the field is skipped, else false.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsSkip(String fieldName) throws CantReadFieldPropertyException {
		return fieldIsSkip(0,fieldName);
	}

	/**
	 * Check if a field is currently skipped.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return true if the field is skipped, else false.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsSkip(int row, String fieldName) throws CantReadFieldPropertyException {
		return (getFieldProperty(row, fieldName, 10).equals("1"));
	}

	/**
	 * Check if a field is currently skipped.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return true if the field is skipped, else false.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsSkip(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return (getFieldProperty(rowSpec, fieldName, 10).equals("1"));
	}

	private int scrProtStr2Int(String scrProtStr) {
		// An empty screen protection value is reported as 3. Any other value must be an integer,
		// or parseInt throws NumberFormatException.
		return (scrProtStr.length() == 0) ? 3 : Integer.parseInt(scrProtStr);
	}

	private char prioStr2Char(String prioStr) {
		// An empty priority becomes a space. Otherwise only the first character is kept.
		return (prioStr.length() == 0) ? ' ' : prioStr.charAt(0);
	}

	/**
	 * Get the screen protection bits of this field.
	 * 
	 * @param fieldName Field name.
	 * @return Screen protection bits (3 if not set).
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public int getFieldScrProtection(String fieldName) throws CantReadFieldPropertyException {
		return getFieldScrProtection(0,fieldName);
	}

	/**
	 * Get the screen protection bits of this field.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return Screen protection bits (3 if not set).
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public int getFieldScrProtection(int row, String fieldName) throws CantReadFieldPropertyException {
		return scrProtStr2Int(getFieldProperty(row, fieldName, 11));
	}

	/**
	 * Get the screen protection bits of this field.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return Screen protection bits (3 if not set).
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public int getFieldScrProtection(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return scrProtStr2Int(getFieldProperty(rowSpec, fieldName, 11));
	}

	/**
	 * Get the display priority of the field.
	 * 
	 * @param fieldName Field name.
	 * @return Priority for field display (Space if not set).
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public char getFieldPrioDisp(String fieldName) throws CantReadFieldPropertyException {
		return getFieldPrioDisp(0,fieldName);
	}

	/**
	 * Get the display priority of the field.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return Priority for field display (Space if not set).
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public char getFieldPrioDisp(int row, String fieldName) throws CantReadFieldPropertyException {
		return prioStr2Char(getFieldProperty(row, fieldName, 12));
	}

	/**
	 * Get the display priority of the field.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return Priority for field display (Space if not set).
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public char getFieldPrioDisp(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return prioStr2Char(getFieldProperty(rowSpec, fieldName, 12));
	}

	/**
	 * Get the edit priority of the field.
	 * 
	 * @param fieldName Field name.
	 * @return Priority for field input (Space if not set).
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public char getFieldPrioEdit(String fieldName) throws CantReadFieldPropertyException {
		return getFieldPrioEdit(0,fieldName);
	}

	/**
	 * Get the edit priority of the field.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return Priority for field input (Space if not set).
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public char getFieldPrioEdit(int row, String fieldName) throws CantReadFieldPropertyException {
		return prioStr2Char(getFieldProperty(row, fieldName, 13));
	}

	/**
	 * Get the edit priority of the field.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return Priority for field input (Space if not set).
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public char getFieldPrioEdit(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return prioStr2Char(getFieldProperty(rowSpec, fieldName, 13));
	}

	/**
	 * Check if a field is a custom field.
	 * 
	 * @param fieldName Field name.
	 * @return The function returns true if the field is a custom field, otherwise false.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsCustom(String fieldName) throws CantReadFieldPropertyException {
		return fieldIsCustom(0,fieldName);
	}

	/**
	 * Check if a field is a custom field.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return The function returns true if the field is a custom field, otherwise false.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsCustom(int row, String fieldName) throws CantReadFieldPropertyException {
		return (getFieldProperty(row, fieldName, 14).equals("1"));
	}

	/**
	 * Check if a field is a custom field.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName Field name.
	 * @return The function returns true if the field is a custom field, otherwise false.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsCustom(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return (getFieldProperty(rowSpec, fieldName, 14).equals("1"));
	}

	/**
	 * Check if a field is an alias field.
	 * 
	 * @param fieldName Field name.
	 * @return The function returns true if the field is an alias field, otherwise false.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsAlias(String fieldName) throws CantReadFieldPropertyException {
		return fieldIsAlias(0,fieldName);
	}

	/**
	 * Check if a field is an alias field.
	 * 
	 * @param row Row number
	 * @param fieldName Field name.
	 * @return The function returns true if the field is an alias field, otherwise false.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsAlias(int row, String fieldName) throws CantReadFieldPropertyException {
		return (getFieldProperty(row, fieldName, 15).equals("1"));
	}

	/**
	 * Check if a field is an alias field.
	 * 
	 * @param rowSpec Row specifier (empty string for header field).
	 * @param fieldName Field name.
	 * @return The function returns true if the field is an alias field, otherwise false.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadFieldPropertyException If an error occurred.
	 */
	public boolean fieldIsAlias(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		return (getFieldProperty(rowSpec, fieldName, 15).equals("1"));
	}

	/**
	 * Calculate the (terminal) table row for a row spec.
	 * 
	 * @param rowSpec Row spec.
	 * @return The row number
	 * @exception CantReadFieldPropertyException If an error occurred.
	 */
	public int getRowFromRowSpec(String rowSpec) throws CantReadFieldPropertyException {
		int row = 0;
		// Server error messages for this lookup go to a separate collector instead of the current
		// error listener. popErrorMessageListener restores the previous listener afterwards.
		pushErrorMessageListener(new EDPMessageCollector());
		try {
			// Clients of EDP version 3.09 or later query field "zn"; older ones query "tabnr,sn". In
			// both cases column 1 of the reply holds the row number.
			if (session.getClientEDPVersion() >= 3.09) {
				row = Integer.parseInt(getFieldProperty(rowSpec, "zn", 1));
			} else {
				row = Integer.parseInt(getFieldProperty(rowSpec, "tabnr,sn", 1));
			}
		} finally {
			popErrorMessageListener();
		}
		return row;
	}

	//************************************************************************************** 
	// local methods
	//************************************************************************************** 

	int rowStr2Int(String rowStr) {
		int row = 0;
		// A null or empty row string maps to 0, the row used for header fields. Any other
		// non-numeric value is wrapped in an unchecked RuntimeException.
		if (rowStr != null && rowStr.length() > 0) {
			try {
				row = Integer.parseInt(rowStr);
			} catch (NumberFormatException e) {
				throw new RuntimeException("Invalid row number: " + rowStr, e);
			}
		}
		return row;
	}

	private String getFieldProperty(int row, String fieldName, int propertyNr) throws CantReadFieldPropertyException {
		return getFieldProperty(Integer.toString(row), fieldName, propertyNr);
	}

	private String getFieldProperty(String rowSpec, String fieldName, int propertyNr) throws CantReadFieldPropertyException {
		// Checked before any command is sent, so a null or empty name never reaches the server.
		if (fieldName == null || fieldName.length() == 0) { throw new IllegalArgumentException("field name missing"); }
		// propertyNr serves twice: as the property label in the error and as the column read from
		// the GFV reply row. The column numbers are the ones listed in
		// setEditFieldPropsFromResultSetRow, for example 3 for the value and 9 for the length.
		processFieldQuery(rowSpec, fieldName, String.valueOf(propertyNr));
		return result.getFieldVal(propertyNr);
	}

	/**
	 * Returns the {@link EDPEditField} for the header field.
	 * 
	 * @param fieldName The fields short name (both <code>fieldName</code> and <code>shortName</code> are supported).
	 * @return The {@link EDPEditField} object for the header field.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditField getEditField(String fieldName) throws CantReadFieldPropertyException {
		return getEditField(0, fieldName);
	}

	/**
	 * Returns the {@link EDPEditField} for the field at the desired row.
	 * 
	 * @param row The desired row
	 * @param fieldName The fields short name (both <code>fieldName</code> and <code>shortName</code> are supported).
	 * @return The {@link EDPEditField} object for the field.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditField getEditField(int row, String fieldName) throws CantReadFieldPropertyException {
		return getEditField(Integer.toString(row), fieldName);
	}

	/**
	 * Returns the {@link EDPEditField} for the field at the desired row.
	 * 
	 * @param rowSpec The desired row specifier
	 * @param fieldName The fields short name (both <code>fieldName</code> and <code>shortName</code> are supported).
	 * @return The {@link EDPEditField} object for the field.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditField getEditField(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		processFieldQuery(rowSpec, fieldName, "ALL");
		return getEditFieldFromResultSetRow(fieldName, result);
	}

	/**
	 * Helper method to create a new {@link EDPEditField} from a resultSet row.
	 * 
	 * @param fieldNumber Field number to read.
	 * @param fieldNames Array of the field short names. If null or empty the field name is read from the resultset.
	 * @param result Resultset holding the field properties.
	 * @return A new {@link EDPEditField}.
	 */
	EDPEditField getEditFieldFromResultSetRow(int fieldNumber, String[] fieldNames, EDPResultSet result) {
		// Without a name array, the name is taken from column 2 of the reply. With one,
		// fieldNumber picks the name by position and must be smaller than the array length.
		String fieldName = fieldNames==null || fieldNames.length == 0 ? result.getFieldVal(2) : fieldNames[fieldNumber];
		return getEditFieldFromResultSetRow(fieldName,result);
	}

	/**
	 * Helper method to create a new {@link EDPEditField}.
	 * 
	 * @param fieldName The fields short name (both <code>fieldName</code> and <code>shortName</code> are supported).
	 * @param result Resultset holding the field property result row.
	 * @return A new {@link EDPEditField}.
	 */
	EDPEditField getEditFieldFromResultSetRow(String fieldName,EDPResultSet result) {
		// Column 1 holds the row. Empty means header and becomes 0.
		int row = rowStr2Int(result.getFieldVal(1));
		EDPEditFieldImpl field = new EDPEditFieldImpl(row, fieldName);
		setEditFieldPropsFromResultSetRow(field, result);
		return field;
	}

	/**
	 * Returns the {@link EDPBoundEditField} for the header field.
	 * 
	 * @param fieldName The fields short name (both <code>fieldName</code> and <code>shortName</code> are supported).
	 * @return The {@link EDPBoundEditField} object for the header field.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPBoundEditField getBoundEditField(String fieldName) throws CantReadFieldPropertyException {
		return getBoundEditField("",fieldName);
	}

	/**
	 * Returns the {@link EDPBoundEditField} for the field at the desired row.
	 * 
	 * @param row The desired row
	 * @param fieldName The fields short name (both <code>fieldName</code> and <code>shortName</code> are supported).
	 * @return The {@link EDPBoundEditField} object for the field.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPBoundEditField getBoundEditField(int row, String fieldName) throws CantReadFieldPropertyException {
		return getBoundEditField(Integer.toString(row),fieldName);
	}

	/**
	 * Returns the {@link EDPBoundEditField} for the field at the desired row.
	 * 
	 * @param rowSpec The desired row specifier
	 * @param fieldName The fields short name (both <code>fieldName</code> and <code>shortName</code> are supported).
	 * @return The {@link EDPBoundEditField} object for the field.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPBoundEditField getBoundEditField(String rowSpec, String fieldName) throws CantReadFieldPropertyException {
		processFieldQuery(rowSpec,fieldName, "ALL");
		return getBoundEditFieldFromResultSetRow(result);
	}

	/**
	 * Helper method to create a new {@link EDPBoundEditField}.
	 * 
	 * @param result Resultset holding the field property result row.
	 * @return A new {@link EDPBoundEditField}.
	 */
	EDPBoundEditField getBoundEditFieldFromResultSetRow(EDPResultSet result) {
		int row = rowStr2Int(result.getFieldVal(1));
		// The bound field keeps a reference to this editor and takes its name from column 2 of the
		// reply.
		EDPBoundEditFieldImpl field = new EDPBoundEditFieldImpl(row,result.getFieldVal(2),this);
		setEditFieldPropsFromResultSetRow(field,result);
		return field;
	}

	/**
	 * Process the GFV command for one field and the given property number.
	 * 
	 * @param rowSpec Row specifier (empty string for header part).
	 * @param fieldName The fields short name (both <code>fieldName</code> and <code>shortName</code> are supported).
	 * @param property The desired property.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	EDPResultSet processFieldQuery(String rowSpec, String fieldName, String property) throws CantReadFieldPropertyException {
		try {
			// The GFV reply for one name holds all property columns of that field in one row.
			result.processCommand(tid, EDPCmdBuilder.buildGFV(tid, rowSpec, fieldName));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantReadFieldPropertyException(nak, rowSpec, fieldName, property);
		}
		// A reply without a row counts as an unknown field. So does a "-" in column 7, the EKS
		// type column.
		if (!result.moveNext() || "-".equals(result.getFieldVal(7))) 
			throw new CantReadFieldPropertyException("Field not found", rowSpec, fieldName, property);
		return result;
	}

	/**
	 * Set one {@link EDPEditField} properties by getting the values from the <code>resultSet</code>.
	 * 
	 * @param field The field that is populated.
	 * @param result The resultset from the GFV command. The resultSet must be advance to the row to read from.
	 */
	void setEditFieldPropsFromResultSetRow(EDPEditFieldImpl field, EDPResultSet result) {
		String fieldLenStr = result.getFieldVal(9);
		// An empty length column becomes 0 instead of failing in parseInt.
		int fieldLen = fieldLenStr.length() == 0 ? 0 : Integer.parseInt(fieldLenStr);
		field.setProperties(field.new EDPEditFieldProperties (
				result.getFieldVal(2), // 2 - name
				result.getFieldVal(3), // 3 - val
				result.getFieldVal(4), // 4 - oldval
				result.getFieldVal(5).equals("1"), // 5 - changeable
				result.getFieldVal(6).equals("1"), // 6 - modified
				result.getFieldVal(7), // 7 - EKS type
				result.getFieldVal(8), // 8 - EDP type
				fieldLen, // 9 - length (Zeichen)
				result.getFieldVal(10).equals("1"), // 10 - skip
				scrProtStr2Int(result.getFieldVal(11)), // 11- Screen protection
				prioStr2Char(result.getFieldVal(12)), // 12 - Prio Disp or ' '
				prioStr2Char(result.getFieldVal(13)), // 13 - Prio Ed or ' '
				result.getFieldVal(14).equals("1"), // 14 - Custom?
				result.getFieldVal(15).equals("1") // 15 - Alias?
				));

	}

	/**
	 * Returns the {@link EDPEditFieldList} for the header section of the edit.
	 * 
	 * @return The {@link EDPEditFieldList} of all header fields.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditFieldList getEditFieldList() throws CantReadFieldPropertyException {
		// An empty name array puts no field names into the GFV command.
		return getEditFieldList("", new String[0]);
	}

	/**
	 * Returns the {@link EDPEditFieldList} of the desired row.
	 * 
	 * @return The {@link EDPEditFieldList} of all fields of the row.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditFieldList getEditFieldList(int row) throws CantReadFieldPropertyException {
		return getEditFieldList(Integer.toString(row),new String[0]);
	}

	/**
	 * Returns the {@link EDPEditFieldList} for the header section of the edit.
	 * 
	 * @param fieldList A array of field short names.
	 * @return The {@link EDPEditFieldList} of the fields.
	 */
	public EDPEditFieldList getEditFieldList(String[] fieldList) throws CantReadFieldPropertyException {
		return getEditFieldList("", fieldList);
	}

	/**
	 * Returns the {@link EDPEditFieldList} for the given row.
	 * 
	 * @param fieldList A array of field short names.
	 * @return The {@link EDPEditFieldList} of the fields.
	 */
	public EDPEditFieldList getEditFieldList(int row, String[] fieldList) throws CantReadFieldPropertyException {
		return getEditFieldList(Integer.toString(row), fieldList);
	}

	/**
	 * Returns the {@link EDPEditFieldList} for the state edit operation.
	 * 
	 * @param fieldList A array of field short names
	 * @return The {@link EDPEditFieldList} of the fields.
	 */
	public EDPEditFieldList getEditFieldList(String rowSpec, String[] fieldList) throws CantReadFieldPropertyException {
		return loadEditFieldList(rowSpec,fieldList);
	}

	/**
	 * Returns the {@link EDPEditFieldList} for the header section of the edit.
	 * 
	 * @param fieldList A comma separated String of field short names.
	 * @return The {@link EDPEditFieldList} of the fields.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditFieldList getEditFieldList(String fieldList) throws CantReadFieldPropertyException {
		return getEditFieldList("",fieldList);
	}

	/**
	 * Returns the {@link EDPEditFieldList} for the given row.
	 * 
	 * @param fieldList A comma separated String of field short names.
	 * @return The {@link EDPEditFieldList} of the fields.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditFieldList getEditFieldList(int row, String fieldList) throws CantReadFieldPropertyException {
		return getEditFieldList(Integer.toString(row),fieldList);
	}

	/**
	 * Returns the {@link EDPEditFieldList} for rowSpec.
	 * 
	 * @param fieldList A comma separated String of field short names.
	 * @return The {@link EDPEditFieldList} of the fields.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditFieldList getEditFieldList(String rowSpec, String fieldList) throws CantReadFieldPropertyException {
		return getEditFieldList(rowSpec, EDPTools.fieldList2StringArray(fieldList));
	}

	/**
	 * Helper method to create a new {@link EDPEditFieldList}.
	 * 
	 * @param fieldNames Array of field short names.
	 * @return The {@link EDPEditFieldList} of the fields.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	private EDPEditFieldList loadEditFieldList(String rowSpec, String[] fieldNames) throws CantReadFieldPropertyException {
		EDPEditFieldList fields = new EDPEditFieldList(0);
		// The names are joined into one GFV field list, so all fields arrive in a single reply.
		CharSequence fieldList = EDPTools.fieldArray2String(fieldNames);

		try {
			result.processCommand(tid, EDPCmdBuilder.buildGFV(tid, rowSpec, fieldList));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantReadFieldPropertyException(nak, rowSpec, fieldList.toString(), "ALL");
		}

		while (result.moveNext()) {
			int row = rowStr2Int(result.getFieldVal(1));
			int fieldCount = fields.getFieldCount();
			// The first reply row fixes the row number of the list, and later rows are compared
			// against it.
			if (fieldCount == 0) {
				// initialize fieldlist
				fields.setRow(row);
			} else {
				// Reading stops at the first reply row with another row number, or once as many
				// fields were read as names were requested. With no names requested, all fields of
				// the first row are taken.
				if (row != fields.getRow() || ((fieldNames != null) && (fieldNames.length > 0) && (fieldCount >= fieldNames.length))) { 
					// fields from next row or enough fields are set
					// stop reading and return current list
					break; 
				}
			}
			// The current field count is the zero-based position of the next field, which selects
			// its name from fieldNames.
			EDPEditField field = getEditFieldFromResultSetRow(fields.getFieldCount(), fieldNames, result);
			fields.addField(field);
		}

		return fields;
	}

	/**
	 * Returns a refreshed copy of the EditFieldList <code>fields</code>.
	 * 
	 * @param fields The EditFieldList that provides row and field names.
	 * @return An new, refreshed EditFieldList of the given fields.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditFieldList refreshEditFieldList(EDPEditFieldList fields) throws CantReadFieldPropertyException {
		// Rebuilds the list from its row and field names with a new GFV query.
		return getEditFieldList(fields.getRow(), fields.getFieldNames());
	}

	/**
	 * Update the fields of <code>fields</code> that have a new value set.
	 * 
	 * @param fields The <code>EditFields</code> that will be updated.
	 * @param doRefresh If <code>true</code> a refresh of this fieldList is done.
	 * @return The refreshed field list. If <code>doRefresh == false</code> the given <code>fields</code> are returned.
	 * @throws CantChangeFieldValException Thrown when cannot set a new field value
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditFieldList updateEditFields(EDPEditFieldList fields, boolean doRefresh) throws CantChangeFieldValException, CantReadFieldPropertyException {
		// Fields are addressed from index 1 up to getFieldCount().
		for (int idx=1; idx <= fields.getFieldCount(); idx++) {
			EDPEditField fld = fields.getField(idx);
			if (fld.hasNewValue()) {
				String rowStr = Integer.toString(fld.getRow());
				try {
					// SFV commands are queued as a batch instead of being sent one by one.
					// Overflowing the batch surfaces as ArrayIndexOutOfBoundsException, which is
					// reported here as "too many field changes".
					result.sendCommandLineBatch(tid,EDPCmdBuilder.buildSFV(tid, rowStr, fld.getTrueName(), fld.getNewValue(),false),true);
				} catch (ArrayIndexOutOfBoundsException exc) {
					throw new CantChangeFieldValException("too many field changes",0,rowStr,fld.getTrueName(),fld.getNewValue());
				}
				// The new value is cleared as soon as the command is queued, before
				// finishBatchCommands has sent it.
				fld.clearNewValue();
			}
		}
		// Sends whatever is still queued. It is called even when no field had a new value.
		result.finishBatchCommands(tid);
		if (doRefresh) {
			// The refresh reads a new list from the server; the caller's list is not changed in
			// place.
			fields = refreshEditFieldList(fields);
		}
		return fields;
	}

	/**
	 * Update the fields of <code>fields</code> that have a new value set. No refresh of the given field list is made. If you want a refresh, call
	 * <code>refreshEditFieldList(EDPEditFieldList)</code>.
	 * 
	 * @param fields The <code>EditFields</code> that will be updated.
	 * @throws CantChangeFieldValException Thrown when cannot set a new field value
	 */
	public void updateEditFields(EDPEditFieldList fields) throws CantChangeFieldValException {
		try {
			// With doRefresh false no refresh is requested. The catch satisfies the checked
			// exception declared by the two-argument method.
			updateEditFields(fields, false);
		} catch (CantReadFieldPropertyException exc) { }
	}

	/**
	 * Returns the {@link EDPEditFieldList} for the the desired row selector rowSpec.
	 * @param rowSpec row specification. Example: "1-4" for rows 1 to 4.  
	 * @param fieldList Array of field short names.
	 * @return The {@link EDPEditFieldList}s of the desired rows, or null if no rows were found.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditFieldList[] getEditRows(String[] fieldList, String rowSpec) throws CantReadFieldPropertyException {
		// The names are joined into one comma separated string and split again by the String
		// overload.
		return getEditRows(EDPTools.fieldArray2String(fieldList).toString(),rowSpec);
	}

	/**
	 * Returns the {@link EDPEditFieldList} for the the desired row selector rowSpec.
	 * @param rowSpec row specification. Example: "1-4" for rows 1 to 4.  
	 * @param fieldList A comma separated String of field short names.
	 * @return The {@link EDPEditFieldList}s of the desired rows, or null if no rows were found.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditFieldList[] getEditRows(String fieldList, String rowSpec) throws CantReadFieldPropertyException {
		return getTableRows(rowSpec, EDPTools.fieldList2StringArray(fieldList));
	}

	/**
	 * Returns the complete {@link EDPEditObject} of the current edit operation. This is a snapshot of the current state of the edit operation and the table rows. The header and the table row are fetched from the
	 * server.
	 * 
	 * @return The {@link EDPEditObject} of the current edit operation.
	 */
	public EDPEditObject getEditObject() {
		try {
			// Read errors become an unchecked EDPRuntimeException, because this overload declares
			// no checked exception.
			return getEditObject("","");
		} catch (CantReadFieldPropertyException exc) {
			throw new EDPRuntimeException("Can't read fields\n" + exc.getMessage(),exc);
		}
	}

	/**
	 * Returns the {@link EDPEditObject} of the current edit operation containing the header fields only.
	 * 
	 * @param headerFieldList Array of header field short names.
	 * @return The {@link EDPEditObject} of the edit operation without table part.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditObject getEditObject(String[] headerFieldList) throws CantReadFieldPropertyException {
		// A null table list reads the header only.
		return getEditObject(headerFieldList, null);
	}

	/**
	 * Returns the {@link EDPEditObject} of the current edit operation with all table rows.
	 * 
	 * @param headerFieldList Array of header field short names.
	 * @param tableFieldList Array of table field short names.
	 * @return The {@link EDPEditObject} of the edit mode.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditObject getEditObject(String[] headerFieldList, String[] tableFieldList) throws CantReadFieldPropertyException {
		return getEditObject(headerFieldList, tableFieldList, 0);
	}

	/**
	 * Returns the {@link EDPEditObject} of the current edit operation. The table part is only read if <code>tableFieldList</code> is not null and the
	 * edit has a table part.
	 * 
	 * @param headerFieldList Array of header field short names
	 * @param tableFieldList Array of table field short names
	 * @param rowType Selection of the table rows to read (0 = all rows).
	 * @return The {@link EDPEditObject} of the edit mode.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditObject getEditObject(String[] headerFieldList, String[] tableFieldList, int rowType) throws CantReadFieldPropertyException {
		EDPEditObject editObject = new EDPEditObject(getEditFieldList(headerFieldList));
		// A null table field list skips the table part entirely.
		if (tableFieldList != null && hasTab()) {
			// From EDP version 3.06 the whole table part is read with one GFV command. Older
			// clients read it one row at a time.
			if (session.getClientEDPVersion() >= 3.06) {
				getEditObjectTablePart(editObject, tableFieldList, rowType);
			} else {
				getEditObjectTablePartOld(editObject, tableFieldList);
			}
		}
		return editObject;
	}

	/**
	 * 
	 * @return true, if the edit has a table part.
	 */
	private boolean hasTab() {
		// since 3.03 
		// hasTable flag
		if (session.getClientEDPVersion() >= 3.03) { return hasTablePart(); }
		// else maxRow > 0
		return getRowCount() > 0;
	}

	/**
	 * Return all records that match rowSpec.
	 * @param rowSpec
	 * @param fieldNames Array of table field short names.
	 * @return The rows found, or null if there are none.
	 * @throws CantReadFieldPropertyException 
	 */
	private EDPEditFieldList[] getTableRows(String rowSpec, String[] fieldNames) throws CantReadFieldPropertyException {
		CharSequence fieldList = EDPTools.fieldArray2String(fieldNames);
		try {
			result.processCommand(tid, EDPCmdBuilder.buildGFV(tid, rowSpec, fieldList));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantReadFieldPropertyException(nak, rowSpec, fieldList.toString(), "ALL");
		}
		EDPEditFieldList rowFields = null;
		// Character.MAX_VALUE is 65535. Each distinct row in the reply takes one slot.
		EDPEditFieldList[] tableRows = new EDPEditFieldList[Character.MAX_VALUE]; // max table size
		int row = 0;
		int rowCount = 0;
		int fieldNumber = 0;
		while (result.moveNext()) {
			int resultRow = rowStr2Int(result.getFieldVal(1));
			// A new list starts whenever the row number in column 1 changes, so the reply rows of
			// one table row must arrive one after another. fieldNumber restarts at 0 for each row,
			// so names are matched by position within the row.
			if (resultRow != row) {
				row = resultRow;
				rowFields = new EDPEditFieldList(row);
				tableRows[rowCount] = rowFields;
				rowCount++;
				fieldNumber = 0;
			} else {
				fieldNumber++;
			}
			EDPEditField field = getEditFieldFromResultSetRow(fieldNumber, fieldNames, result);
			rowFields.addField(field);
		}
		// A reply without rows gives null, not an empty array.
		if (rowCount == 0) {
			return null;
		}
		// Trims the array to the rows actually found.
		EDPEditFieldList[] tableRows2 = new EDPEditFieldList[rowCount];
		System.arraycopy(tableRows, 0, tableRows2, 0, rowCount);
		return tableRows2;
	}

	/**
	 * Append all available table rows of the current edit operation to an {@link EDPEditObject}. The rows contain the fields of <code>tableFieldList</code>.
	 * 
	 * @param editObject The table rows will be appended here.
	 * @param tableFieldList The field names to be fetched.
	 * @param rowType 0 = all rows ("*"), 2 = rows "-*", any other value = rows "!*"
	 * @throws CantReadFieldPropertyException Thrown if error occurs in getting table data.
	 */
	private void getEditObjectTablePart(EDPEditObject editObject, String[] tableFieldList, int rowType) throws CantReadFieldPropertyException {
		String rowSpec = (rowType == 0) ? "*" : ((rowType == 2) ? "-*" : "!*"); 
		EDPEditFieldList[] tableRows = getTableRows(rowSpec,tableFieldList); 
		// The table part takes its column names from the first returned row. When no rows came
		// back it uses the requested list, so an empty table still gets its columns.
		String[] tableFieldNames = (tableRows == null) ? tableFieldList : tableRows[0].getFieldNames();
		editObject.createTablePart(tableFieldNames, 0);
		if (tableRows == null) { 
			return;
		}
		
		int row = 0;
		while (row < tableRows.length) {
			try {
				editObject.appendRow(tableRows[row]);
				row++;
			} catch (CantInsertRowException exc) {
				// The row in the message is the zero-based index into the returned rows.
				throw new CantReadFieldPropertyException("Error appending row " + row + ": " + exc.getMessage(),Integer.toString(row),"ALL","ALL");
			}
		}
	}

	/**
	 * Append all available table rows of the current edit operation to an {@link EDPEditObject}, reading them row by row. The rows contain the fields of <code>tableFieldList</code>.
	 * 
	 * @param editObject The table rows will be appended here.
	 * @param tableFieldList The field names to be fetched.
	 * @throws CantReadFieldPropertyException Thrown if error occurs in getting table data.
	 */
	private void getEditObjectTablePartOld(EDPEditObject editObject, String[] tableFieldList) throws CantReadFieldPropertyException {
		// Row 1 is read first to fix the table columns. Rows 2 to getRowCount() then follow with
		// one request each.
		EDPEditFieldList tableRow = getEditFieldList(1, tableFieldList);
		editObject.createTablePart(tableRow.getFieldNames(),0);
		try {
			editObject.appendRow(tableRow);
			int rowCount = getRowCount();
			for (int zeile = 2; zeile <= rowCount; zeile++) {
				editObject.appendRow(getEditFieldList(zeile, tableFieldList));
			}
		} catch (InvalidRowOperationException exc) {
			throw new EDPRuntimeException("Can't build table rows\n" + exc.getMessage(),exc);
		}
	}

	/**
	 * Returns the complete {@link EDPEditObject} of the current edit operation. This is a snapshot of the current state of the edit operation and the table rows. The header and the table row are fetched from the
	 * server.
	 * 
	 * @param headerFieldList A comma separated String of header field short names.
	 * @param tableFieldList A comma separated String of table field short names.
	 * @return The {@link EDPEditObject} of the current edit operation.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditObject getEditObject(String headerFieldList, String tableFieldList) throws CantReadFieldPropertyException {
		return getEditObject(headerFieldList,tableFieldList,0);
	}

	/**
	 * Returns the {@link EDPEditObject} of the current edit operation.
	 * 
	 * @param headerFieldList A comma separated String of header field short names.
	 * @param tableFieldList A comma separated String of table field short names.
	 * @param rowType Selection of the table rows to read (0 = all rows).
	 * @return The {@link EDPEditObject} of the edit mode.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditObject getEditObject(String headerFieldList, String tableFieldList, int rowType) throws CantReadFieldPropertyException {
		return getEditObject(EDPTools.fieldList2StringArray(headerFieldList), EDPTools.fieldList2StringArray(tableFieldList),rowType);
	}

	/**
	 * Returns a new {@link EDPEditObject} that is a snapshot of current state on the server.
	 * <p>
	 * 
	 * @param editObject The desired edit object
	 * @return A new {@link EDPEditObject}.
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 * @see #getEditObject(String, String)
	 */
	public EDPEditObject refreshEditObject(EDPEditObject editObject) throws CantReadFieldPropertyException {
		// Rebuilds with the same header and table field names, reading table rows with row type 0.
		return getEditObject(editObject.getHeaderFieldNames(),editObject.getTableFieldNames());
	}

	/**
	 * Update and set all fields from the edit object on the server. Missing rows are appended on the server.
	 * 
	 * @param doRefresh If <code>true</code> a refresh of the edit object is done.
	 * @return The refreshed edit object. If <code>doRefresh == false</code> the given <code>editObject</code> is returned.
	 * @throws CantChangeFieldValException Thrown when cannot set a new field value
	 * @throws CantReadFieldPropertyException thrown if cannot read field properties.
	 */
	public EDPEditObject updateEditObject(EDPEditObject editObject, boolean doRefresh) throws CantChangeFieldValException, CantReadFieldPropertyException, CantInsertRowException {
		// Header fields are written first, then the table rows in ascending order.
		updateEditFields(editObject.getHeaderFields());
		// The server row count is read once. Every edit object row beyond it is inserted at its
		// row number before its fields are set.
		int serverRowCount = getRowCount();
		for (int row = 1; row <= editObject.getRowCount(); row++) {
			if (row > serverRowCount) {
				insertRow(row); // append new row
			}
			updateEditFields(editObject.getFields(row));
		}
		if (doRefresh) {
			editObject = refreshEditObject(editObject);
		}
		return editObject;
	}

	/**
	 * Update and set all fields from the edit object on the server.
	 * 
	 * @throws CantChangeFieldValException Thrown when cannot set a new field value
	 */
	public void updateEditObject(EDPEditObject editObject) throws CantChangeFieldValException, CantInsertRowException {
		// With doRefresh false no refresh is requested, so the read exception is only caught to
		// satisfy the signature.
		try {
			updateEditObject(editObject,false);
		} catch (CantReadFieldPropertyException exc) {
			// do nothing
		}
	}

	/**
	 * Check if this edit has table data.
	 * 
	 * @return <code>true</code> if the edit has a table part.
	 * 
	 * @throws CantReadStatusError if cannot read status.
	 */
	public boolean hasTablePart() throws CantReadStatusError {
		return getEditorStatus(EDPEditorStatus.HASTABLE).equals("1");
	}

	/**
	 * Insert an empty row with row number <code>rowNumber</code> into the items part of the edit.
	 * 
	 * @param rowNumber New row number.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantInsertRowException If the server rejected the command.
	 */
	public void insertRow(int rowNumber) throws CantInsertRowException { 
		insertRow(Integer.toString(rowNumber));
	}

	/**
	 * Insert an empty row into the items part of the edit.
	 * 
	 * @param rowSpec row number or row spec.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantInsertRowException If the server rejected the command.
	 */
	public void insertRow(String rowSpec) throws CantInsertRowException { 
		try {
			result.processCommand(tid, EDPCmdBuilder.buildRIN(tid, rowSpec));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantInsertRowException(nak, rowSpec);
		}
	}

	/**
	 * Delete row <code>rowNumber</code> in the items part of the edit.
	 * 
	 * @param rowNumber Number of the row to delete.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantDeleteRowsException If the server rejected the command.
	 */
	public void deleteRow(int rowNumber) throws CantDeleteRowsException {
		deleteRows(Integer.toString(rowNumber));
	}

	/**
	 * Delete rows <code>rowSpec</code> in the items part of the edit.
	 * 
	 * @param rowSpec Row specifier of the row(s) to delete.
	 * @throws CantDeleteRowsException If the server rejected the command.
	 */
	public void deleteRows(String rowSpec) throws CantDeleteRowsException {
		try {
			result.processCommand(tid, EDPCmdBuilder.buildRDL(tid, rowSpec));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantDeleteRowsException(nak, rowSpec);
		}
	}

	/**
	 * Delete all rows in the items part of the edit.
	 * 
	 * @throws CantDeleteRowsException If the server rejected the command.
	 */
	public void deleteAllRows() throws CantDeleteRowsException {
		// "*" addresses every row of the items part.
		deleteRows("*");
	}

	/**
	 * 
	 * @param fromRow
	 * @param toRow
	 * @throws CantMoveRowsException If the server rejected the command.
	 */
	public void moveRow(int fromRow, int toRow) throws CantMoveRowsException {
		moveRows(Integer.toString(fromRow),Integer.toString(toRow));
	}

	/**
	 * 
	 * @param fromRows Rowspec of rows to move
	 * @param toRow The target row
	 * @throws CantMoveRowsException If the server rejected the command.
	 */
	public void moveRows(String fromRows, String toRow) throws CantMoveRowsException {
		try {
			result.processCommand(tid, EDPCmdBuilder.buildRMV(tid, fromRows,toRow));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantMoveRowsException(nak, fromRows, toRow);
		}
	}

	/**
	 * Check whether an editor is active.
	 * 
	 * @return false if the status could not be read or the editor is not an active edit.
	 */
	public boolean isActive() {
		String tatype;
		try {
			tatype = getEditorStatus(EDPEditorStatus.TATYPE);
		} catch (CantReadStatusError err) {
			return false;
		}

		// The editor counts as active only when the transaction type is "EDIT" and its state is
		// "ACTIVE". Any other transaction type gives false.
		if (tatype.equals("EDIT")) {
			return getEditorStatus(EDPEditorStatus.STATE).equals("ACTIVE");
		}
		return false;
	}

	/**
	 * Get the number of rows in the items part.
	 * 
	 * @return Number of rows in the items part.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public int getRowCount() throws CantReadStatusError {
		// Status values are parsed as integers; a non-numeric value throws NumberFormatException.
		return (Integer.parseInt(getEditorStatus(EDPEditorStatus.NUMROWS)));
	}

	/**
	 * Get the MAXORIGROW editor status.
	 * 
	 * @return Maximum original row number.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public int getMaxOrigRow() throws CantReadStatusError {
		return (Integer.parseInt(getEditorStatus(EDPEditorStatus.MAXORIGROW)));
	}

	/**
	 * Get the MAXWILDROW editor status.
	 * 
	 * @return Maximum wild row number.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public int getMaxWildRow() throws CantReadStatusError {
		return (Integer.parseInt(getEditorStatus(EDPEditorStatus.MAXWILDROW)));
	}

	/**
	 * Get the current row within the items part.
	 * 
	 * @return The current row within the items part.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public int getCurrentRow() throws CantReadStatusError {
		return (Integer.parseInt(getEditorStatus(EDPEditorStatus.ROW)));
	}

	/**
	 * get the original row number in edit mode.
	 * 
	 * @return the original row number.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public int getCurrentOrigRow() throws CantReadStatusError {
		return (Integer.parseInt(getEditorStatus(EDPEditorStatus.ORIGROW)));
	}

	/**
	 * Check if the current data record is modified.
	 * 
	 * @return Returns true if the current data record is modified.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public boolean isModified() throws CantReadStatusError {
		return (getEditorStatus(EDPEditorStatus.MODIFIED).equals("1"));
	}

	/**
	 * Get the edit reference of the current data record.
	 * 
	 * @return Edit reference.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public String getEditRef() throws CantReadStatusError {
		return getEditorStatus(EDPEditorStatus.REF);
	}

	/**
	 * Get the Object ID of the current data record.
	 * 
	 * @return String representation of the Object ID
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public String getEditID() throws CantReadStatusError {
		return getEditorStatus(EDPEditorStatus.NUM);
	}

	/**
	 * Get the database number of the data record.
	 * 
	 * @return Database number
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public int getEditDatabaseNr() throws CantReadStatusError {
		return (Integer.parseInt(getEditorStatus(EDPEditorStatus.EDITDBNR)));
	}

	/**
	 * Get the group number of the data record.
	 * 
	 * @return Group number
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public int getEditGroupNr() throws CantReadStatusError {
		return (Integer.parseInt(getEditorStatus(EDPEditorStatus.EDITGRPNR)));
	}

	/**
	 * Get the edit operation priority of the record to edit.
	 * 
	 * @return Edit priority.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public char getEditPrio() throws CantReadStatusError {
		return getEditorStatus(EDPEditorStatus.PRIO).charAt(0);
	}

	/**
	 * Get the screen number of the displayed screen.
	 * 
	 * @return Screen number.
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public int getEditScreenNr() throws CantReadStatusError {
		return (Integer.parseInt(getEditorStatus(EDPEditorStatus.SCRNR)));
	}

	/**
	 * Get a status field.
	 * 
	 * @param statusName Name of the field to read.
	 * @return Field value
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public String getEditorStatus(String statusName) throws CantReadStatusError {
		return getTAStatusVal(statusName);
	}

	/**
	 * Get a status field.
	 * 
	 * @param status The status field to read.
	 * @return Field value
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If ane error occured.
	 */
	public String getEditorStatus(EDPEditorStatus status) throws CantReadStatusError {
		return getEditorStatus(status.name());
	}

	/**
	 * Get all editor status fields.
	 * 
	 * @return Map containing the {@link EDPEditorStatus} and the field values.
	 * @throws CantReadStatusError If server returned an error.
	 */
	public Map<EDPEditorStatus,String> getEditorStatus() throws CantReadStatusError {
        try {
			// An empty status name requests all status fields in one GTS reply, one row per field.
			result.processCommand(tid, EDPCmdBuilder.buildGTS(tid, ""));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantReadStatusError(nak);
		}

		// Status names the enum does not know are left out of the map.
		Map<EDPEditorStatus,String> status = new HashMap<>();
		while(result.moveNext()) {
			try {
				// Column 1 holds the status name and column 2 its value. Names are matched to the
				// enum in upper case.
				status.put(EDPEditorStatus.valueOf(result.getFieldVal(1).toUpperCase()), result.getFieldVal(2));
			} catch (IllegalArgumentException e) {
				// use only supported enum values!
			}
		}
		return status;
	}


	/**
	 * Read an editor status field using the GTS command.
	 * 
	 * @param statusFieldName Name of the field to read.
	 * @return Field value
	 * @exception de.dalrivex.ceks.jedp.JEDISession.CantReadStatusError If the server rejected the command or returned no data.
	 */
	String getTAStatusVal(String statusFieldName) throws CantReadStatusError {
		try {
			result.processCommand(tid, EDPCmdBuilder.buildGTS(tid, statusFieldName));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantReadStatusError(nak);
		}
		// A reply without a row is an error, never an empty value.
		if (!result.moveNext()) { throw new CantReadStatusError("moveNext(GTS): No Data"); }
		// Column 2 holds the value of the requested status field.
		return result.getFieldVal(2);
	}

	public String getEditorOption(EDPEditorOption option) throws CantReadSettingException {
		String optionName = option.toString();
		// An option whose name is null or empty is rejected before the TID is checked.
		if (optionName == null || optionName.equals("")) { throw new CantReadSettingException("optionName is missing"); }

		// "0" means no editor has been started, so SHO is not sent.
		if (tid.equals("0")) { throw new CantReadSettingException("Editor is not active"); }

		try {
			result.processCommand(tid, EDPCmdBuilder.buildSHO(tid, optionName, false));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantReadSettingException(nak);
		}

		if (!result.moveNext()) { throw new CantReadSettingException("moveNext(SHO): No Data"); }

		return result.getFieldVal(2);
	}

	public void setEditorOption(EDPEditorOption option, String optionVal) throws CantChangeSettingException {
		String optionName = option.toString();
		// SET is sent only once a TID other than "0" has been assigned.
		if (tid.equals("0")) { throw new CantChangeSettingException("Editor is not active"); }
		try {
			result.processCommand(tid, EDPCmdBuilder.buildSET(tid, optionName, optionVal));
		} catch (NegativeAcknowledgeException nak) {
			throw new CantChangeSettingError(nak);
		}
	}

	/**
	 * Get the Update Mode setting.
	 * 
	 * @return The update mode.
	 * @throws CantReadSettingException If a problem occurred reading the update mode.
	 */
	public String getUpdateMode() throws CantReadSettingException {
		return getEditorOption(EDPEditorOption.UPDATEMODE);
	}

	/**
	 * Set the Update Mode setting.
	 * 
	 * @param updateMode The new update mode.
	 * @throws CantChangeSettingException If a problem occurred setting the update mode.
	 */
	public void setUpdateMode(String updateMode) throws CantChangeSettingException {
		setEditorOption(EDPEditorOption.UPDATEMODE, updateMode);
	}

	/**
	 * Get the current Store Row Mode setting.
	 * <p>
	 * 
	 * @return a {@link EDPStoreRowMode}.
	 * @throws CantReadSettingException If a problem occurred reading the store row mode.
	 */
	public EDPStoreRowMode getStoreRowMode() throws CantReadSettingException {
		// Maps the option string from the server to the store row mode enum.
		return EDPStoreRowMode.forModeStr(getEditorOption(EDPEditorOption.STOREROWMODE));
	}

	/**
	 * Set the current Store Row Mode setting.
	 * 
	 * @param mode a {@link EDPStoreRowMode}.
	 * @throws CantChangeSettingException If a problem occurred setting the store row mode.
	 */
	public void setStoreRowMode(EDPStoreRowMode mode) throws CantChangeSettingException {
		setEditorOption(EDPEditorOption.STOREROWMODE, mode.getModeStr());
	}


	// *****************************
	// Message Listener delegate methods
	// *****************************

	public void setErrorMessageListener(EDPMessageListener listener) {
		result.setErrorMessageListener(listener);
	}

	public EDPMessageListener getErrorMessageListener() {
		return result.getErrorMessageListener();
	}

	public void pushErrorMessageListener(EDPMessageListener listener) {
		result.pushErrorMessageListener(listener);
	}

	public EDPMessageListener popErrorMessageListener() {
		return result.popErrorMessageListener();
	}

	public void resetErrorMessageListener() {
		result.resetErrorMessageListener();
	}

	public void setStatusMessageListener(EDPMessageListener listener) {
		result.setStatusMessageListener(listener);
	}

	public EDPMessageListener getStatusMessageListener() {
		return result.getStatusMessageListener();
	}

	public void pushStatusMessageListener(EDPMessageListener listener) {
		result.pushStatusMessageListener(listener);
	}

	public EDPMessageListener popStatusMessageListener() {
		return result.popStatusMessageListener();
	}

	public void resetStatusMessageListener() {
		result.resetStatusMessageListener();
	}

	public void setTextMessageListener(EDPMessageListener listener) {
		result.setTextMessageListener(listener);
	}

	public EDPMessageListener getTextMessageListener() {
		return result.getTextMessageListener();
	}

	public void pushTextMessageListener(EDPMessageListener listener) {
		result.pushTextMessageListener(listener);
	}

	public EDPMessageListener popTextMessageListener() {
		return result.popTextMessageListener();
	}

	public void resetTextMessageListener() {
		result.resetTextMessageListener();
	}

	public EDPSession getSession() {
		return session;
	}

	/**
	 * Get the result set that handles the communication with the server.
	 * 
	 * @return The result set that handles the communication with the server.
	 */
	EDPResultSet getResultSet() {
		return result;
	}

	/**
	 * Resets the transaction ID to "0" before every begin command unless the editor was created
	 * with a fixed TID. With "0" the begin command is sent under that ID and doStartEditor adopts
	 * whatever TID the result set reports afterwards. With reuseTID set, every edit runs under the
	 * initial TID.
	 */
	private void setTID() {
		if(!reuseTID) {
			tid = "0";
		}
	}

	/**
	 * Set the block size used to transfer File Fields.
	 * 
	 * @param ftBlockSize Block size used to store text data in a file field block by block.
	 */
	public void setFTextBlockSize(int ftBlockSize) {
		// Must be positive. setFText advances by this size and the reader and writer variants size
		// their buffers with it. With 0, setFText never gets past position 0 on non-empty text,
		// and a negative size makes the buffer allocation throw.
		this.ftBlockSize = ftBlockSize;
	}

	public int getFTextBlockSize() {
		return ftBlockSize;
	}

	/**
	 * Get the current transaction id.
	 * 
	 * @return The current transaction id (EDP Editor id.)
	 */
	String getTID() {
		return tid;
	}

}

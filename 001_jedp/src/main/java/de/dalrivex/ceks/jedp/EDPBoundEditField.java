package de.dalrivex.ceks.jedp;

/**
 * A field tied to one row and name of an editor. Values set through setFieldVal stay pending until
 * update() sends them to the server. update() sends nothing when no new value is pending.
 * getFieldVal may return a cached value until refresh() reloads it. refresh() queries "ALL"
 * properties for this row and field, then copies the result into this field. update(true) is
 * update followed by refresh. update() alone never reads properties. openSubEditor opens a sub
 * editor on the underlying editor for this row and field name.
 */
public interface EDPBoundEditField extends EDPEditField {

	/**
	 * @return the row and name of the field in its editor
	 */
	EDPFieldAddress getAddress();


	/**
	 * Commits all changes to the field value made through {@link #setFieldVal(String)} or
	 * {@link #setFieldVal(String, boolean)} to the abas ERP system.
	 * <p>
	 *   Note:
	 * </p>  
	 * <p>
	 * Read Access to field value after {@link #setFieldVal(String, boolean) setFieldVal(String, true)}
	 * </p>
	 * <pre>
	 * EDPEditField firstNameField = payrollMasterEditor.fields.get("firstName");
	 * EDPEditField titleField = payrollMasterEditor.fields.get("title");
	 * firstNameField.setFieldVal("John", true);
	 * titleField.setFieldVal("Dr.", true);
	 * firstNameField.update();
	 * firstNameField.getFieldVal()); // John
	 * titleField.getFieldVal()); // still empty, outdated cache!
	 * </pre>
	 * The value of <code>titleField</code> is still empty, because <code>titleField.getFieldVal()</code>
	 * returns the (outdated) cache value and not the actual one!
	 * <pre>
	 * firstNameField.update(true); // update and reload cache from server
	 * titleField.getFieldVal()); // title
	 * </pre>
	 * The reload parameter ensures a reload from abas ERP of every field in the record 
	 * <code>EDPEditor</code>.
	 * <p>Note:</p>
	 * <p>
	 * Read access problems after {@link #getFieldVal()} and 
	 * {@link #getFieldVal()} after {@link #update()}
	 * </p>
	 * The following the two statements <em>outside</em> a transaction may return different values:
	 * <pre>
	 * payrollMasterEditor.doCommit();
	 * String lastRead = myTextField.getFieldVal();
	 * String lastWritten = myTextField.setFieldVal("ABCD");
	 * System.out.println("Last read: " + lastRead);
	 * System.out.println("Last written and read: " + lastWritten);
	 * 
	 * myTextField.setFieldVal("ABCD");
	 * myTextField.update();
	 * // yields false
	 * if (!lastRead.equals(lastWritten)) throw new myEDPRuntimeException("What's up?");
	 * </pre>
	 * Reason:
	 * <p>
	 * EDPSession encapsulates EDPEditor methods into transactions per default. Transactions (per
	 * default) roll back to the state at the start of a transaction. Therefore reading a value 
	 * can be distinct from writing/setting a value.
	 * The same holds for EDPEditor. After using setFieldVal(), getFieldVal() returns the new value
	 * changed or not but after update() the value from abas ERP is returned!
	 * <p>
	 * Read and write access to field values delegates to {@link #getFieldVal()}
	 * and {@link #setFieldVal(String)} so these methods throw the same Execeptions.
	 *  
	 *  @throws CantChangeFieldValException if transferring the field value to the server fails 
	 */
	public void update() throws CantChangeFieldValException;

	/**
	 * Commits all changes to the field value made through {@link #setFieldVal(String)} or
	 * {@link #setFieldVal(String, boolean)} to the abas ERP system. If reload == true, ensures a 
	 * cache reload from abas ERP of every field in the record 
	 * <code>EDPEditor</code>. An reload is necessary when used in combination with 
	 * {@link #getFieldVal()}See {@link #update()}.
	 * 
	 * @param reload - true: reload
	 * @throws CantChangeFieldValException 
	 * @throws CantReadFieldPropertyException 
	 */
	public void update(boolean reload) throws CantChangeFieldValException, CantReadFieldPropertyException;

	/**
	 * Reread (refresh) the data of the editor from abas ERP without altering the changes to 
	 * the field value currently running in the transaction. The same effect can be reached by
	 * reopening the underlying record in a subTransaction using {@link #getEditor}. This has 
	 * no alteration pros:
	 * <p>Pros:</p>
	 * <ol>
	 *   <li>Faster</li>
	 *   <li>cuts no rollback connexion</li>
	 * </ol>
	 * and the cons:
	 * 
	 * <p>Cons:</p>
	 * <ol>
	 * <li>
	 *   refresh() and getFields with 'ALL' always set the <code>hasChanged</code> Flag of the
	 *   <code>properties</code> of a <code>EDPEditField</code> on true!
	 *</li> 
	 */
	public void refresh() throws CantReadFieldPropertyException;
	
	/**
	 * Returns the underlying editor.
 	 * @return the underlying editor.
	 * 
	 */
	public EDPEditor getEditor();
	
	
	/**
	 * call {@link EDPEditor#openSubEditor} at the underlying editor.
	 * 
	 * @return a new subeditor
	 * @throws CantBeginEditException if the activation of the subeditor fails
	 */
	public EDPEditor openSubEditor() throws CantBeginEditException;
}

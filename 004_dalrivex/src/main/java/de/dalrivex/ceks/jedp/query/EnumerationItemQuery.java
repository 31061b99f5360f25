package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.EDPFieldAddress;
import de.dalrivex.ceks.jedp.editor.EditFieldRelation;
import de.dalrivex.ceks.jedp.internal.EDPServerActionImpl;
import de.dalrivex.ceks.jedp.internal.InternalTools;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

public class EnumerationItemQuery extends FieldRelatedEDPQueryDescriptor {

	/** Class version ID for serialization. @see Serializable */
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed scope token for item queries. EnumerationQuery sends "HEAD" in the same slot with the
	 * same GAZ command.
	 */
	private final String enumScopePos = "POS";

	private String enumerationName;

	/**
	 * Defaults to false and is sent as the third field.
	 */
	private boolean withEmptyItem;

	/**
	 * Gets the enumeration's name.
	 *
	 * @return the enumeration's name ("EGA.TECHNIK", "EGA.FRAU", "EFA.USTSATZ.EDIT", etc.)
	 */
	public String getEnumerationName() {
		return enumerationName;
	}

	/**
	 * Sets the enumeration's name.
	 *
	 * @param enumerationName the enumeration's name
	 * @return this query instance (for call chaining)
	 */
	public EnumerationItemQuery setEnumerationName(String enumerationName) {
		this.enumerationName = enumerationName;
		return this;
	}

	/**
	 * Gets whether items with no enumeration value ("[>]" as value token) are returned.
	 *
	 * @return whether items with no enumeration value ("[>]" as value token) should be returned
	 */
	public boolean isWithEmptyItem() {
		return withEmptyItem;
	}

	/**
	 * Sets whether items with no enumeration value ("[>]" as value token) should be returned.
	 *
	 * @param withEmptyItem whether items with no enumeration value ("[>]" as value token) should be returned
	 * @return this query instance (for call chaining)
	 */
	public EnumerationItemQuery setWithEmptyItem(boolean withEmptyItem) {
		this.withEmptyItem = withEmptyItem;
		return this;
	}

	/** @see FieldRelatedEDPQueryDescriptor#getEDPCommandFields0(EditFieldRelation) */
	@Deprecated
	public CharSequence[] getEDPCommandFields(EditFieldRelation fieldRelation) {
		String editTid = null;
		String fieldRow = null;
		String fieldName = null;
		// Without a relation, the editor tid, row and field name fields stay null.
		if (fieldRelation != null) {
			// Assumes the relation's editor is an EDPServerActionImpl. Any other type throws
			// ClassCastException.
			editTid = ((EDPServerActionImpl)(fieldRelation.getEditor())).getTid().toString();
			EDPFieldAddress field = fieldRelation.getField();
			fieldRow = field.getRowAddress().toString();
			fieldName = field.getFieldName();
		}
		// [enumerationName, scope/"POS", emptyItem, withMetaData, editTid, fieldRow, fieldName]
		return new String[] {enumerationName, enumScopePos, InternalTools.boolean2Token(withEmptyItem), withMetaDataToken(),
				editTid, fieldRow, fieldName};
	}

	/** {@inheritDoc} Returns {@link InternalEDPRequestCommands#GAZ}. */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GAZ;
	}

	/** @see FieldRelatedEDPQueryDescriptor#getEDPCommandFields0(EditFieldRelation) */
	@Override
	protected Object[] getEDPCommandFields0(EditFieldRelation editFieldRelation) {
		// Routes the field-related hook through the deprecated builder, so both yield one array.
		return getEDPCommandFields(editFieldRelation);
	}

}

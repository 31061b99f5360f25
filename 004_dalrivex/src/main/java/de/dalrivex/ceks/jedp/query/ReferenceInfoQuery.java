package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * Use this query to read information about a reference like procedure list and 
 * global variable list belonging to a reference ID.
 */
public class ReferenceInfoQuery extends EDPQueryDescriptor {

	/** Serial Uid */
	private static final long serialVersionUID = 1L;

	/** infosystem, client, config */
	private String referenceType;
	
	/**
	 * Returns the reference type. see {@link ReferenceInfoQuery#setReferenceType(String)}
	 * 
	 * @return String - reference type
	 * @see ReferenceInfoQuery#setReferenceType(String)
	 */
	public String getReferenceType() {
		return referenceType;
	}

	/**
	 * Set what to read information about. Valid values:
	 * - INFOSYS or null
	 * - CIS
	 * - CONFIG
	 * Null is equivalent to the value INFOSYS.
	 * 
	 * @param referenceType - INFOSYS,CONFIG,CIS or null for INFOSYS
	 * @return {@link ReferenceInfoQuery} "this"
	 */
	public ReferenceInfoQuery setReferenceType(String referenceType) {
		// Stored as given, with no check against the listed values. Null is sent as a null field,
		// which the setter documents as INFOSYS.
		this.referenceType = referenceType;
		return this;
	}

	/**
	 * Fields are positional: reference type, metadata token. No dataset size field is sent.
	 */
	@Deprecated
	public String[] getEDPCommandFields() {
		return new String[] {
			referenceType, withMetaDataToken()
		};
	}

	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	/**
	 * Fixed command. The same two-field layout is paired with a different command in
	 * VariableReferenceTypeQuery.
	 */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GRI;
	}

}

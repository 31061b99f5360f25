package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * Use this query to get the type value from a variable reference form a global variable.
 * The reference may be a class, a key-object , an infosystem or a reference to a html page.
 */
public class VariableReferenceTypeQuery extends EDPQueryDescriptor {
	
	/** Serial UID. */
	private static final long serialVersionUID = 1L;

	/** type, can be INFOSYS, CIS, CONFIG */
	private String referenceType;
	
	/**
	 * Returns the reference type. see {@link VariableReferenceTypeQuery#setReferenceType(String)}<br>
	 * 
	 * @return String - reference type
	 * @see VariableReferenceTypeQuery#setReferenceType(String)
	 */
	public String getReferenceType() {
		return referenceType;
	}

	/**
	 * Specifies which type of reference you are interested in.
	 * Valid types:
	 * - INFOSYS (the value is case insensitive);
	 * - CIS
	 * - CONFIG
	 * - null
	 * For a report just the string INFOSYS or null is practicable. 
	 * 
	 * @param referenceType - INFOSYS,CONFIG,CIS or null for INFOSYS
	 * @return {@link VariableReferenceTypeQuery} "this"
	 */
	public VariableReferenceTypeQuery setReferenceType(String referenceType) {
		// Stored as given, with no case folding or validation here. Null is sent as a null field.
		this.referenceType = referenceType;
		return this;
	}

	/**
	 * Same layout as ReferenceInfoQuery: reference type, metadata token. Only the command differs.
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

	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GVR;
	}

}

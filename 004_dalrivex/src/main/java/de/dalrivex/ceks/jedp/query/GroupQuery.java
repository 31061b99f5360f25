package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * Represents a group query.
 *
 */
public final class GroupQuery extends EDPQueryDescriptor {

	/**
	 * Declared order is SEL, ALL, NEW while the codes are 0, 2, 1, so ordinal() does not give the
	 * code.
	 */
	public static enum GroupQueryType {
		/** Queries for user selected groups */
		SEL(0),

		/** Queries for all groups */
		ALL(2),

		/** Queries for all new groups */
		NEW(1);

		final private int groupType;

		private GroupQueryType(int groupType) {
			this.groupType = groupType;
		}
		
		public int getGroupType() {
			return groupType;
		}
		
		/**
		 * Searches for the corresponding EDP enum item.
		 * 
		 * @param groupType the EDP token
		 * @return the GroupQueryType representing the token or <code>null</code> if unknown 
		 */
		public static GroupQueryType forInteger(int groupType) {
			// Returns null for any code other than 0, 1 or 2.
			for(GroupQueryType dbt : values()){
				if(dbt.getGroupType() == groupType){
					return dbt;
				}
			}
			return null;
		}
	}

	private static final long serialVersionUID = 1L;

	private String databaseName;
	/**
	 * Defaults to SEL. setGroupQueryType accepts null, which then throws NullPointerException when
	 * the fields are built.
	 */
	private GroupQueryType groupQueryType = GroupQueryType.SEL;

	public GroupQuery() {
		super();
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public GroupQuery setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
		return this;
	}

	public GroupQueryType getGroupQueryType() {
		return groupQueryType;
	}

	/**
	 * Sets which query type shall be considered for the query: selected groups, all groups or all new groups.
	 *
	 * @param groupQueryType the query type
	 * @return this query instance (for call chaining)
	 */
	public GroupQuery setGroupQueryType(GroupQueryType groupQueryType) {
		this.groupQueryType = groupQueryType;
		return this;
	}

	/**
	 * @return the EDP command fields
	 * @deprecated Has been replaced by {@link #buildCommandFieldsArray()}.
	 */
	@Deprecated
	public CharSequence[] getEDPCommandFields() {
		// [database, scope, withMetaData]
		return new String[] { databaseName, groupQueryType.toString(), withMetaDataToken() };
	}

	/** {@inheritDoc} Generated from {@link #getEDPCommandFields()}. */
	@Override
	public final Object[] buildCommandFieldsArray() {
		// The scope field is the enum name ("SEL", "ALL", "NEW") from toString, not the integer
		// code.
		return getEDPCommandFields();
	}

	/** {@inheritDoc} Returns {@link InternalEDPRequestCommands#GGN}. */
	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.GGN;
	}

}

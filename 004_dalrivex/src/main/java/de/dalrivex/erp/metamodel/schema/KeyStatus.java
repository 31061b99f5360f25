package de.dalrivex.erp.metamodel.schema;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * The key status enumeration.
 * </p>
 * 
 */
public enum KeyStatus implements org.eclipse.emf.common.util.Enumerator {
	/**
	 * Here the literal differs from the name for most constants. For example, ALIVE_RECORDS has
	 * the literal "Alive Records" and UNDEFINED has "undefined" in lower case.
	 */
	UNDEFINED(0, "UNDEFINED", "undefined"),

	ALIVE_RECORDS(1, "ALIVE_RECORDS", "Alive Records"),

	DELETED_RECORDS(2, "DELETED_RECORDS", "Deleted Data"),

	ALL_RECORDS(3, "ALL_RECORDS", "All Records"),

	TREE(4, "TREE", "Tree"),

	VERSION(5, "VERSION", "VERSION");

	public static final int UNDEFINED_VALUE = 0;

	public static final int ALIVE_RECORDS_VALUE = 1;

	public static final int DELETED_RECORDS_VALUE = 2;

	public static final int ALL_RECORDS_VALUE = 3;

	public static final int TREE_VALUE = 4;

	public static final int VERSION_VALUE = 5;

	/**
	 * An array of all the '<em><b>Key Status</b></em>' enumerators.
	 */
	private static final KeyStatus[] VALUES_ARRAY = new KeyStatus[] { UNDEFINED, ALIVE_RECORDS, DELETED_RECORDS,
			ALL_RECORDS, TREE, VERSION, };

	/**
	 * A public read-only list of all the '<em><b>Key Status</b></em>'
	 * enumerators.
	 */
	public static final List<KeyStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Key Status</b></em>' literal with the specified
	 * literal value.
	 * 
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static KeyStatus get(String literal) {
		// Compares with the literal, not the name. So get("ALIVE_RECORDS") returns null while
		// get("Alive Records") returns ALIVE_RECORDS; use getByName for constant names. The match
		// is case-sensitive.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KeyStatus result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Key Status</b></em>' literal with the specified name.
	 * 
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static KeyStatus getByName(String name) {
		// Compares with the constant name; a null name returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KeyStatus result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Key Status</b></em>' literal with the specified
	 * integer value.
	 * 
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static KeyStatus get(int value) {
		switch (value) {
		case UNDEFINED_VALUE:
			return UNDEFINED;
		case ALIVE_RECORDS_VALUE:
			return ALIVE_RECORDS;
		case DELETED_RECORDS_VALUE:
			return DELETED_RECORDS;
		case ALL_RECORDS_VALUE:
			return ALL_RECORDS;
		case TREE_VALUE:
			return TREE;
		case VERSION_VALUE:
			return VERSION;
		}
		// Values outside 0 to 5 return null, so callers must check for it.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private KeyStatus(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
	@Override
	public String toString() {
		// Returning the literal makes get(String) the inverse of toString().
		return literal;
	}

}

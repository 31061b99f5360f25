package de.dalrivex.erp.metamodel.schema;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * Valid keytype enumeration items.
 * </p>
 * 
 */
public enum KeyType implements org.eclipse.emf.common.util.Enumerator {
	/**
	 * Most literals carry a short code and a description, e.g. "B: Automatic Key". The last three
	 * reuse their names as literals.
	 */
	AUTO_KEY(0, "AUTO_KEY", "B: Automatic Key"),

	AUTO_KEY_FIELD_DEPENDENCY(1, "AUTO_KEY_FIELD_DEPENDENCY", "N/Z: Automatic key with field dependency"),

	AUTO_KEY_TABLE_FIELD(2, "AUTO_KEY_TABLE_FIELD", "b: Automatic table key"),

	AUTO_KEY_TABLE_FIELD_DEPENDENCY(3, "AUTO_KEY_TABLE_FIELD_DEPENDENCY", "n/z: Automatic field key in table"),

	OBSOLETE_KEY_DB(4, "OBSOLETE_KEY_DB", "S: Obsolete unique key."),

	OBSOLETE_KEY(5, "OBSOLETE_KEY", "s: Obsolete Key. The user generates and manages the key alone"),

	VERSION_KEY(6, "VERSION_KEY", "VERSION_KEY"),

	AUTO_KEY_FIELD_DEPENDENCY_EMPTY(7, "AUTO_KEY_FIELD_DEPENDENCY_EMPTY", "AUTO_KEY_FIELD_DEPENDENCY_EMPTY"),

	AUTO_KEY_TABLE_FIELD_EMPTY(8, "AUTO_KEY_TABLE_FIELD_EMPTY", "AUTO_KEY_TABLE_FIELD_EMPTY");

	public static final int AUTO_KEY_VALUE = 0;

	public static final int AUTO_KEY_FIELD_DEPENDENCY_VALUE = 1;

	public static final int AUTO_KEY_TABLE_FIELD_VALUE = 2;

	public static final int AUTO_KEY_TABLE_FIELD_DEPENDENCY_VALUE = 3;

	public static final int OBSOLETE_KEY_DB_VALUE = 4;

	public static final int OBSOLETE_KEY_VALUE = 5;

	public static final int VERSION_KEY_VALUE = 6;

	public static final int AUTO_KEY_FIELD_DEPENDENCY_EMPTY_VALUE = 7;

	public static final int AUTO_KEY_TABLE_FIELD_EMPTY_VALUE = 8;

	/**
	 * An array of all the '<em><b>Key Type</b></em>' enumerators.
	 */
	private static final KeyType[] VALUES_ARRAY = new KeyType[] { AUTO_KEY, AUTO_KEY_FIELD_DEPENDENCY,
			AUTO_KEY_TABLE_FIELD, AUTO_KEY_TABLE_FIELD_DEPENDENCY, OBSOLETE_KEY_DB, OBSOLETE_KEY, VERSION_KEY,
			AUTO_KEY_FIELD_DEPENDENCY_EMPTY, AUTO_KEY_TABLE_FIELD_EMPTY, };

	/**
	 * A public read-only list of all the '<em><b>Key Type</b></em>'
	 * enumerators.
	 */
	public static final List<KeyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Key Type</b></em>' literal with the specified
	 * literal value.
	 * 
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static KeyType get(String literal) {
		// Compares with the full literal, including code and description. So get("B: Automatic
		// Key") finds AUTO_KEY, but get("AUTO_KEY") or get("B") returns null. The match is exact
		// and case-sensitive; if two literals were ever equal, the first in VALUES_ARRAY would
		// win.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KeyType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Key Type</b></em>' literal with the specified name.
	 * 
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static KeyType getByName(String name) {
		// This is the one string lookup that accepts every constant name.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KeyType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Key Type</b></em>' literal with the specified
	 * integer value.
	 * 
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static KeyType get(int value) {
		// The case labels must stay in step with the ints passed to the constructors. Any other
		// value, including negative ones, returns null.
		switch (value) {
		case AUTO_KEY_VALUE:
			return AUTO_KEY;
		case AUTO_KEY_FIELD_DEPENDENCY_VALUE:
			return AUTO_KEY_FIELD_DEPENDENCY;
		case AUTO_KEY_TABLE_FIELD_VALUE:
			return AUTO_KEY_TABLE_FIELD;
		case AUTO_KEY_TABLE_FIELD_DEPENDENCY_VALUE:
			return AUTO_KEY_TABLE_FIELD_DEPENDENCY;
		case OBSOLETE_KEY_DB_VALUE:
			return OBSOLETE_KEY_DB;
		case OBSOLETE_KEY_VALUE:
			return OBSOLETE_KEY;
		case VERSION_KEY_VALUE:
			return VERSION_KEY;
		case AUTO_KEY_FIELD_DEPENDENCY_EMPTY_VALUE:
			return AUTO_KEY_FIELD_DEPENDENCY_EMPTY;
		case AUTO_KEY_TABLE_FIELD_EMPTY_VALUE:
			return AUTO_KEY_TABLE_FIELD_EMPTY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private KeyType(int value, String name, String literal) {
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
		// Since this returns the literal, get(toString()) gives back the same constant.
		return literal;
	}

}

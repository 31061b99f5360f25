package de.dalrivex.erp.metamodel.schema;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * The normal inheritance is by reference while object type database fields are
 * inherited.
 * </p>
 * 
 */
public enum InheritType implements org.eclipse.emf.common.util.Enumerator {
	/**
	 * The int passed to each constant must equal its matching _VALUE constant below. The numbers
	 * run from 0 to 8 without gaps.
	 */
	HEAD(0, "HEAD", "HEAD"),

	TABLE(1, "TABLE", "TABLE"),

	PRIMARY_DATA(2, "PRIMARY_DATA", "PRIMARY_DATA"),

	TABLE_WITHOUT_HEAD(3, "TABLE_WITHOUT_HEAD", "TABLE_WITHOUT_HEAD"),

	HEAD_POSITION(4, "HEAD_POSITION", "HEAD_POSITION"),

	OBJ_WITHOUT_HEAD_HEAD(5, "OBJ_WITHOUT_HEAD_HEAD", "OBJ_WITHOUT_HEAD_HEAD"),

	ROW_TABLE(6, "ROW_TABLE", "ROW_TABLE"),

	ROW_HEAD(7, "ROW_HEAD", "ROW_HEAD"),

	NONE(8, "NONE", "NONE");

	/**
	 * These are compile-time constants so they can serve as case labels in get(int). Changing one
	 * without changing the matching constructor argument breaks the round trip between getValue()
	 * and get(int).
	 */
	public static final int HEAD_VALUE = 0;

	public static final int TABLE_VALUE = 1;

	public static final int PRIMARY_DATA_VALUE = 2;

	public static final int TABLE_WITHOUT_HEAD_VALUE = 3;

	public static final int HEAD_POSITION_VALUE = 4;

	public static final int OBJ_WITHOUT_HEAD_HEAD_VALUE = 5;

	public static final int ROW_TABLE_VALUE = 6;

	public static final int ROW_HEAD_VALUE = 7;

	public static final int NONE_VALUE = 8;

	/**
	 * An array of all the '<em><b>Inherit Type</b></em>' enumerators.
	 */
	private static final InheritType[] VALUES_ARRAY = new InheritType[] { HEAD, TABLE, PRIMARY_DATA,
			TABLE_WITHOUT_HEAD, HEAD_POSITION, OBJ_WITHOUT_HEAD_HEAD, ROW_TABLE, ROW_HEAD, NONE, };

	/**
	 * A public read-only list of all the '<em><b>Inherit Type</b></em>'
	 * enumerators.
	 */
	public static final List<InheritType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Inherit Type</b></em>' literal with the specified
	 * literal value.
	 * 
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static InheritType get(String literal) {
		// Matches against toString(), which returns the literal. Here name and literal are the
		// same text, so get(String) and getByName agree. The match is case-sensitive, and a null
		// literal finds nothing and yields null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InheritType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Inherit Type</b></em>' literal with the specified name.
	 * 
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static InheritType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InheritType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Inherit Type</b></em>' literal with the specified
	 * integer value.
	 * 
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static InheritType get(int value) {
		switch (value) {
		case HEAD_VALUE:
			return HEAD;
		case TABLE_VALUE:
			return TABLE;
		case PRIMARY_DATA_VALUE:
			return PRIMARY_DATA;
		case TABLE_WITHOUT_HEAD_VALUE:
			return TABLE_WITHOUT_HEAD;
		case HEAD_POSITION_VALUE:
			return HEAD_POSITION;
		case OBJ_WITHOUT_HEAD_HEAD_VALUE:
			return OBJ_WITHOUT_HEAD_HEAD;
		case ROW_TABLE_VALUE:
			return ROW_TABLE;
		case ROW_HEAD_VALUE:
			return ROW_HEAD;
		case NONE_VALUE:
			return NONE;
		}
		// Any int outside 0 to 8 falls through to null instead of throwing.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private InheritType(int value, String name, String literal) {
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
		return literal;
	}

}

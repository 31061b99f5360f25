package de.dalrivex.erp.metamodel.schema;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Var Tab Protection</b></em>',
 * and utility methods for working with them.
 */
public enum VarTabProtection implements Enumerator {
	/**
	 * The '<em><b>PROTECTED</b></em>' literal object.
	 * @see #PROTECTED_VALUE
	 */
	PROTECTED(0, "PROTECTED", "PROTECTED"),

	/**
	 * The '<em><b>NAME CHANGEABLE</b></em>' literal object.
	 * @see #NAME_CHANGEABLE_VALUE
	 */
	NAME_CHANGEABLE(1, "NAME_CHANGEABLE", "NAME_CHANGEABLE"),

	/**
	 * The '<em><b>CHANGEABLE</b></em>' literal object.
	 * @see #CHANGEABLE_VALUE
	 */
	CHANGEABLE(2, "CHANGEABLE", "CHANGEABLE"),

	/**
	 * The '<em><b>INVISIBLE</b></em>' literal object.
	 * @see #INVISIBLE_VALUE
	 */
	INVISIBLE(3, "INVISIBLE", "INVISIBLE"),

	/**
	 * The '<em><b>RESERVE</b></em>' literal object.
	 * @see #RESERVE_VALUE
	 */
	RESERVE(4, "RESERVE", "RESERVE");

	/**
	 * The '<em><b>PROTECTED</b></em>' literal value.
	 * @see #PROTECTED
	 */
	public static final int PROTECTED_VALUE = 0;

	/**
	 * The '<em><b>NAME CHANGEABLE</b></em>' literal value.
	 * @see #NAME_CHANGEABLE
	 */
	public static final int NAME_CHANGEABLE_VALUE = 1;

	/**
	 * The '<em><b>CHANGEABLE</b></em>' literal value.
	 * @see #CHANGEABLE
	 */
	public static final int CHANGEABLE_VALUE = 2;

	/**
	 * The '<em><b>INVISIBLE</b></em>' literal value.
	 * @see #INVISIBLE
	 */
	public static final int INVISIBLE_VALUE = 3;

	/**
	 * The '<em><b>RESERVE</b></em>' literal value.
	 * @see #RESERVE
	 */
	public static final int RESERVE_VALUE = 4;

	/**
	 * An array of all the '<em><b>Var Tab Protection</b></em>' enumerators.
	 */
	private static final VarTabProtection[] VALUES_ARRAY =
		new VarTabProtection[] {
			PROTECTED,
			NAME_CHANGEABLE,
			CHANGEABLE,
			INVISIBLE,
			RESERVE,
		};

	/**
	 * A public read-only list of all the '<em><b>Var Tab Protection</b></em>' enumerators.
	 */
	public static final List<VarTabProtection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Var Tab Protection</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static VarTabProtection get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VarTabProtection result = VALUES_ARRAY[i];
			// Matching is exact and case-sensitive on the literal. A null or unknown literal
			// matches nothing, and the loop falls through to null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Var Tab Protection</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static VarTabProtection getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VarTabProtection result = VALUES_ARRAY[i];
			// Name and literal are the same text for every literal here, so getByName and
			// get(String) return the same constant.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Var Tab Protection</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static VarTabProtection get(int value) {
		// The codes 0 to 4 follow declaration order, so each value equals its ordinal() for now,
		// but only because of that order. A literal inserted before RESERVE would break that match
		// while this switch still maps through the _VALUE constants. Any other int, negative ones
		// included, gives null.
		switch (value) {
			case PROTECTED_VALUE: return PROTECTED;
			case NAME_CHANGEABLE_VALUE: return NAME_CHANGEABLE;
			case CHANGEABLE_VALUE: return CHANGEABLE;
			case INVISIBLE_VALUE: return INVISIBLE;
			case RESERVE_VALUE: return RESERVE;
		}
		return null;
	}

	/**
	 * The value of the '<em><b>Var Tab Protection</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Var Tab Protection</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal of the '<em><b>Var Tab Protection</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private VarTabProtection(int value, String name, String literal) {
		// The value must equal the matching _VALUE constant, or get(getValue()) stops returning
		// this constant.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * @return the integer value.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * @return the name.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * @return the literal value.
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// This returns the literal, not name(). Both are equal here, which keeps get(toString())
		// returning the same constant.
		return literal;
	}
	
} //VarTabProtection

package de.dalrivex.erp.metamodel.schema;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Reference Selection</b></em>',
 * and utility methods for working with them.
 */
public enum ReferenceSelection implements Enumerator {
	/**
	 * The '<em><b>HEAD</b></em>' literal object.
	 * @see #HEAD_VALUE
	 */
	HEAD(0, "HEAD", "HEAD"),

	/**
	 * The '<em><b>TABLE</b></em>' literal object.
	 * @see #TABLE_VALUE
	 */
	TABLE(1, "TABLE", "TABLE"),

	/**
	 * The '<em><b>ROW</b></em>' literal object.
	 * @see #ROW_VALUE
	 */
	ROW(2, "ROW", "ROW"),

	/**
	 * The '<em><b>WITHOUT HEAD TABLE</b></em>' literal object.
	 * @see #WITHOUT_HEAD_TABLE_VALUE
	 */
	WITHOUT_HEAD_TABLE(3, "WITHOUT_HEAD_TABLE", "WITHOUT_HEAD_TABLE"),

	/**
	 * The '<em><b>ALL</b></em>' literal object.
	 * @see #ALL_VALUE
	 */
	ALL(4, "ALL", "ALL");

	/**
	 * The '<em><b>HEAD</b></em>' literal value.
	 * @see #HEAD
	 */
	public static final int HEAD_VALUE = 0;

	/**
	 * The '<em><b>TABLE</b></em>' literal value.
	 * @see #TABLE
	 */
	public static final int TABLE_VALUE = 1;

	/**
	 * The '<em><b>ROW</b></em>' literal value.
	 * @see #ROW
	 */
	public static final int ROW_VALUE = 2;

	/**
	 * The '<em><b>WITHOUT HEAD TABLE</b></em>' literal value.
	 * @see #WITHOUT_HEAD_TABLE
	 */
	public static final int WITHOUT_HEAD_TABLE_VALUE = 3;

	/**
	 * The '<em><b>ALL</b></em>' literal value.
	 * @see #ALL
	 */
	public static final int ALL_VALUE = 4;

	/**
	 * An array of all the '<em><b>Reference Selection</b></em>' enumerators.
	 */
	private static final ReferenceSelection[] VALUES_ARRAY =
		new ReferenceSelection[] {
			HEAD,
			TABLE,
			ROW,
			WITHOUT_HEAD_TABLE,
			ALL,
		};

	/**
	 * A public read-only list of all the '<em><b>Reference Selection</b></em>' enumerators.
	 */
	public static final List<ReferenceSelection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Reference Selection</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ReferenceSelection get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ReferenceSelection result = VALUES_ARRAY[i];
			// Matching is exact and case-sensitive on the literal. A null or unknown literal
			// matches nothing, and the loop falls through to null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Reference Selection</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ReferenceSelection getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ReferenceSelection result = VALUES_ARRAY[i];
			// Name and literal are the same text for every literal here, so getByName and
			// get(String) return the same constant.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Reference Selection</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ReferenceSelection get(int value) {
		// The codes 0 to 4 follow declaration order, so each value equals its ordinal() for now,
		// but only because of that order. Inserting a literal mid-list would break that match
		// while this switch still maps through the _VALUE constants. Any other int, negative ones
		// included, gives null.
		switch (value) {
			case HEAD_VALUE: return HEAD;
			case TABLE_VALUE: return TABLE;
			case ROW_VALUE: return ROW;
			case WITHOUT_HEAD_TABLE_VALUE: return WITHOUT_HEAD_TABLE;
			case ALL_VALUE: return ALL;
		}
		return null;
	}

	/**
	 * The value of the '<em><b>Reference Selection</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Reference Selection</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal of the '<em><b>Reference Selection</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ReferenceSelection(int value, String name, String literal) {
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
	
} //ReferenceSelection

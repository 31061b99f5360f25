package de.dalrivex.erp.metamodel.schema;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Screen Protection</b></em>',
 * and utility methods for working with them.
 */
public enum ScreenProtection implements Enumerator {
	/**
	 * The '<em><b>ALWAYS READ ONLY</b></em>' literal object.
	 * @see #ALWAYS_READ_ONLY_VALUE
	 */
	ALWAYS_READ_ONLY(1, "ALWAYS_READ_ONLY", "ALWAYS_READ_ONLY"),

	/**
	 * The '<em><b>CORE CONTROLLED</b></em>' literal object.
	 * @see #CORE_CONTROLLED_VALUE
	 */
	CORE_CONTROLLED(2, "CORE_CONTROLLED", "CORE_CONTROLLED"),

	/**
	 * The '<em><b>EDITABLE</b></em>' literal object.
	 * @see #EDITABLE_VALUE
	 */
	EDITABLE(3, "EDITABLE", "EDITABLE"),

	/**
	 * The '<em><b>FIELD HIDDEN</b></em>' literal object.
	 * @see #FIELD_HIDDEN_VALUE
	 */
	FIELD_HIDDEN(4, "FIELD_HIDDEN", "FIELD_HIDDEN"),

	/**
	 * The '<em><b>ONLY EDITABLE IN NEW MODE</b></em>' literal object.
	 * @see #ONLY_EDITABLE_IN_NEW_MODE_VALUE
	 */
	ONLY_EDITABLE_IN_NEW_MODE(5, "ONLY_EDITABLE_IN_NEW_MODE", "ONLY_EDITABLE_IN_NEW_MODE"),

	/**
	 * The '<em><b>VIEW EDITABLE</b></em>' literal object.
	 * @see #VIEW_EDITABLE_VALUE
	 */
	VIEW_EDITABLE(6, "VIEW_EDITABLE", "VIEW_EDITABLE"),

	/**
	 * The '<em><b>KERNEL CONTROLLED IN VIEW MODE</b></em>' literal object.
	 * @see #KERNEL_CONTROLLED_IN_VIEW_MODE_VALUE
	 */
	KERNEL_CONTROLLED_IN_VIEW_MODE(7, "KERNEL_CONTROLLED_IN_VIEW_MODE", "KERNEL_CONTROLLED_IN_VIEW_MODE"),

	/**
	 * The '<em><b>STANDARD READ ONLY</b></em>' literal object.
	 * @see #STANDARD_READ_ONLY_VALUE
	 */
	STANDARD_READ_ONLY(8, "STANDARD_READ_ONLY", "STANDARD_READ_ONLY"),

	/**
	 * The '<em><b>MULTISITE READ WRITE</b></em>' literal object.
	 * @see #MULTISITE_READ_WRITE_VALUE
	 */
	MULTISITE_READ_WRITE(9, "MULTISITE_READ_WRITE", "MULTISITE_READ_WRITE"),

	/**
	 * The '<em><b>UNDEFINED</b></em>' literal object.
	 * @see #UNDEFINED_VALUE
	 */
	UNDEFINED(0, "UNDEFINED", "UNDEFINED");

	/**
	 * The '<em><b>ALWAYS READ ONLY</b></em>' literal value.
	 * @see #ALWAYS_READ_ONLY
	 */
	public static final int ALWAYS_READ_ONLY_VALUE = 1;

	/**
	 * The '<em><b>CORE CONTROLLED</b></em>' literal value.
	 * @see #CORE_CONTROLLED
	 */
	public static final int CORE_CONTROLLED_VALUE = 2;

	/**
	 * The '<em><b>EDITABLE</b></em>' literal value.
	 * @see #EDITABLE
	 */
	public static final int EDITABLE_VALUE = 3;

	/**
	 * The '<em><b>FIELD HIDDEN</b></em>' literal value.
	 * @see #FIELD_HIDDEN
	 */
	public static final int FIELD_HIDDEN_VALUE = 4;

	/**
	 * The '<em><b>ONLY EDITABLE IN NEW MODE</b></em>' literal value.
	 * @see #ONLY_EDITABLE_IN_NEW_MODE
	 */
	public static final int ONLY_EDITABLE_IN_NEW_MODE_VALUE = 5;

	/**
	 * The '<em><b>VIEW EDITABLE</b></em>' literal value.
	 * @see #VIEW_EDITABLE
	 */
	public static final int VIEW_EDITABLE_VALUE = 6;

	/**
	 * The '<em><b>KERNEL CONTROLLED IN VIEW MODE</b></em>' literal value.
	 * @see #KERNEL_CONTROLLED_IN_VIEW_MODE
	 */
	public static final int KERNEL_CONTROLLED_IN_VIEW_MODE_VALUE = 7;

	/**
	 * The '<em><b>STANDARD READ ONLY</b></em>' literal value.
	 * @see #STANDARD_READ_ONLY
	 */
	public static final int STANDARD_READ_ONLY_VALUE = 8;

	/**
	 * The '<em><b>MULTISITE READ WRITE</b></em>' literal value.
	 * @see #MULTISITE_READ_WRITE
	 */
	public static final int MULTISITE_READ_WRITE_VALUE = 9;

	/**
	 * The '<em><b>UNDEFINED</b></em>' literal value.
	 * @see #UNDEFINED
	 */
	public static final int UNDEFINED_VALUE = 0;

	/**
	 * An array of all the '<em><b>Screen Protection</b></em>' enumerators.
	 */
	private static final ScreenProtection[] VALUES_ARRAY =
		new ScreenProtection[] {
			ALWAYS_READ_ONLY,
			CORE_CONTROLLED,
			EDITABLE,
			FIELD_HIDDEN,
			ONLY_EDITABLE_IN_NEW_MODE,
			VIEW_EDITABLE,
			KERNEL_CONTROLLED_IN_VIEW_MODE,
			STANDARD_READ_ONLY,
			MULTISITE_READ_WRITE,
			UNDEFINED,
		};

	/**
	 * A public read-only list of all the '<em><b>Screen Protection</b></em>' enumerators.
	 */
	public static final List<ScreenProtection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Screen Protection</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ScreenProtection get(String literal) {
		// The scan follows VALUES_ARRAY order, so UNDEFINED is checked last. Matching is exact and
		// case-sensitive, and null or an unknown literal returns null rather than UNDEFINED.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ScreenProtection result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Screen Protection</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ScreenProtection getByName(String name) {
		// getName() and the literal hold the same text for all ten literals, so this lookup and
		// get(String) agree.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ScreenProtection result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Screen Protection</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ScreenProtection get(int value) {
		// UNDEFINED is declared last but carries 0, so getValue() and ordinal() differ for every
		// literal: ALWAYS_READ_ONLY has ordinal 0 and value 1, and UNDEFINED has ordinal 9 and
		// value 0. Integer codes must go through getValue() and this switch, never through
		// ordinal() or values()[n]. Codes outside 0 to 9 give null.
		switch (value) {
			case ALWAYS_READ_ONLY_VALUE: return ALWAYS_READ_ONLY;
			case CORE_CONTROLLED_VALUE: return CORE_CONTROLLED;
			case EDITABLE_VALUE: return EDITABLE;
			case FIELD_HIDDEN_VALUE: return FIELD_HIDDEN;
			case ONLY_EDITABLE_IN_NEW_MODE_VALUE: return ONLY_EDITABLE_IN_NEW_MODE;
			case VIEW_EDITABLE_VALUE: return VIEW_EDITABLE;
			case KERNEL_CONTROLLED_IN_VIEW_MODE_VALUE: return KERNEL_CONTROLLED_IN_VIEW_MODE;
			case STANDARD_READ_ONLY_VALUE: return STANDARD_READ_ONLY;
			case MULTISITE_READ_WRITE_VALUE: return MULTISITE_READ_WRITE;
			case UNDEFINED_VALUE: return UNDEFINED;
		}
		// An unknown code yields null, not UNDEFINED, so a caller that wants a default has to
		// substitute it.
		return null;
	}

	/**
	 * The value of the '<em><b>Screen Protection</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Screen Protection</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal of the '<em><b>Screen Protection</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ScreenProtection(int value, String name, String literal) {
		// The value passed here must equal the matching _VALUE constant, or get(getValue())
		// returns another literal or null.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * @return the integer value.
	 */
	public int getValue() {
	  // This is the code that round-trips through get(int). For UNDEFINED it is 0, not its ordinal
	  // 9.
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
		// The literal returned here is what get(String) matches against, so get(x.toString())
		// returns x.
		return literal;
	}
	
} //ScreenProtection

package de.dalrivex.erp.metamodel.schema;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Enumeration for Infosystem Field Type
 *
 */
public enum InfosystemFieldType implements Enumerator {
	/**
	 * Output - The field is an output field
	 */
	OUTPUT(0, "OUTPUT", "OUTPUT"),

	/**
	 * Input - The field is an input field
	 */
	INPUT(1, "INPUT", "INPUT"),

	/**
	 * Controller - The field is an controller field (for click-events)
	 */
	CONTROLLER(2, "CONTROLLER", "CONTROLLER"),

	/**
	 * Input and controller - The field is an in- and output field
	 */
	INPUT_AND_CONTROLLER(3, "INPUT_AND_CONTROLLER", "INPUT_AND_CONTROLLER");

	/**
	 * The '<em><b>OUTPUT</b></em>' literal value. The field is an output field
	 * 
	 * @see #OUTPUT
	 * @model literal="OUTPUT"
	 * @generated
	 * @ordered
	 */
	public static final int OUTPUT_VALUE = 0;

	/**
	 * The '<em><b>INPUT</b></em>' literal value. The field is an input field
	 * 
	 * @see #INPUT
	 * @model literal="INPUT"
	 * @generated
	 * @ordered
	 */
	public static final int INPUT_VALUE = 1;

	/**
	 * The '<em><b>CONTROLLER</b></em>' literal value. The field is an controller
	 * field (for click-events)
	 * 
	 * @see #CONTROLLER
	 * @model literal="CONTROLLER"
	 * @generated
	 * @ordered
	 */
	public static final int CONTROLLER_VALUE = 2;

	/**
	 * The '<em><b>INPUT_AND_CONTROLLER</b></em>' literal value. The field is an in and
	 * output field
	 * 
	 * @see #INPUT_AND_CONTROLLER
	 * @model literal="INPUT_AND_CONTROLLER"
	 * @generated
	 * @ordered
	 */
	public static final int INPUT_AND_CONTROLLER_VALUE = 3;

	/**
	 * An array of all the '<em><b>Infosystem Field Type</b></em>' enumerators.
	 * 
	 * @generated
	 * @ordered
	 */
	private static final InfosystemFieldType[] VALUES_ARRAY = new InfosystemFieldType[] { OUTPUT, INPUT, CONTROLLER,
			INPUT_AND_CONTROLLER, };

	/**
	 * A public read-only list of all the '<em><b>Infosystem Field Type</b></em>'
	 * enumerators. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final List<InfosystemFieldType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Infosystem Field Type</b></em>' literal with the
	 * specified literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static InfosystemFieldType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InfosystemFieldType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Infosystem Field Type</b></em>' literal with the
	 * specified name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static InfosystemFieldType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InfosystemFieldType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Infosystem Field Type</b></em>' literal with the
	 * specified integer value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static InfosystemFieldType get(int value) {
		switch (value) {
		case OUTPUT_VALUE:
			return OUTPUT;
		case INPUT_VALUE:
			return INPUT;
		case CONTROLLER_VALUE:
			return CONTROLLER;
		case INPUT_AND_CONTROLLER_VALUE:
			return INPUT_AND_CONTROLLER;
		}
		return null;
	}

	/**
	 * The value of this enum
	 */
	private final int value;

	/**
	 * The name of this enum
	 */
	private final String name;

	/**
	 * The literal of this enum
	 */
	private final String literal;

	/**
	 * Constructor for the enum
	 * 
	 * @param value
	 * @param name
	 * @param literal
	 */
	private InfosystemFieldType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Getter for the value of this enum
	 */
	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Getter for the primary name of this enum
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Getter for the primary literal of this enum
	 */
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

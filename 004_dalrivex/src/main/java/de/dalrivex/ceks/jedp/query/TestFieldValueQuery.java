package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Test if field values are valid in here.
 */
public class TestFieldValueQuery extends EDPQueryDescriptor {

	/** Serial id. */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Helps to store type and value of type value testing
	 */
	public class TestValue {
		/**
		 * Inner, non-static class with a package-private constructor. Code outside this package
		 * gets instances through addValue.
		 */
		public final String abasType;
		public final String value;

		TestValue(String abasType, String value) {
			// The type must be non-empty because it is joined into the comma list of field 0. The
			// value may be null.
			if (abasType == null || abasType.length() == 0) {
				throw new IllegalArgumentException("abasType must not be null or empty");
			}
			this.abasType = abasType;
			this.value = value;
		}
	}
	
	/** List of values to test */
	private List<TestValue> testValues;

	/**
	 * Add field id values to test. Example: BD1 for country
	 * 
	 * @param abasType - field id value to test.
	 * @param value - field id value to test
	 * @return {@link TestFieldValueQuery} "this"
	 */
	public TestFieldValueQuery addValue(String abasType, String value) {
		if (testValues == null) {
			this.testValues = new ArrayList<TestValue>();
		}
		this.testValues.add(new TestValue(abasType, value));
		return this;
	}

	/**
	 * Set the list of field id values to test.
	 * 
	 * @param testValues - list of field id values to test.
	 * @return {@link TestFieldValueQuery} "this"
	 */
	public TestFieldValueQuery setValues(List<TestValue> testValues) {
		this.testValues = testValues;
		return this;
	}

	/**
	 * Returns the list of values to test. see {@link TestFieldValueQuery#setValues(List)} and {@link TestFieldValueQuery#addValue(String, String)}
	 * 
	 * @return {@link List} - list of values to test
	 * @see TestFieldValueQuery#setValues(List)
	 * @see TestFieldValueQuery#addValue(String, String)
	 */
	public List<TestValue> getValues() {
		return testValues;
	}

	@Deprecated
	public CharSequence[] getEDPCommandFields() {
		StringBuilder types = new StringBuilder();
		// Layout for n values: [0] comma-joined types, [1..n] values in the same order, [n+1]
		// metadata token. e.g. two values give 4 fields, [0] = "T1,T2". testValues must be set
		// first, by addValue or setValues.
		CharSequence[] cmdFields = new String[1 + testValues.size() + 1];
		int idx = 1;
		for (TestValue testValue : testValues) {
			if (idx > 1) {
				types.append(',');
			}
			types.append(testValue.abasType);
			cmdFields[idx] = testValue.value;
			idx++;
		}
		cmdFields[idx] = withMetaDataToken();
		// Filled last because the type list is only complete after the loop.
		cmdFields[0] = types.toString();
		return cmdFields;
	}

	@Override
	public final Object[] buildCommandFieldsArray() {
		return getEDPCommandFields();
	}

	@Override
	public final EDPRequestCommand getCommand() {
		return InternalEDPRequestCommands.TFV;
	}

}

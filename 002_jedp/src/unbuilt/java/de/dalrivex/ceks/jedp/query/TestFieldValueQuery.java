package de.dalrivex.ceks.jedp.query;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Query to test whether field values are valid according to the respective field properties of a field list.
 */
public class TestFieldValueQuery extends EDPQueryDescriptor {

    /** serialVersionUID the version of this serializable class 
     * @see java.io.Serializable */
    private static final long serialVersionUID = 1L;

    /**
     * Null until addValue or setValues runs. getEDPCommandFields reads testValues.size(), so one
     * of them must run first.
     */
    private List<TestValue> testValues;

    public class TestValue {
        public final String abasType;

        public final String value;

        TestValue(String abasType, String value) {
            // Every value needs an entry in the joined type list, so a missing type is rejected
            // here. The value itself may be null.
            if (abasType == null || abasType.length() == 0) {
                throw new IllegalArgumentException("abasType must not be null or empty");
            }
            this.abasType = abasType;
            this.value = value;
        }
    }

    /**
     * @param abasType The abas type of this specific value
     * @param testValue The field value to be checked 
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public TestFieldValueQuery addValue(String abasType, String testValue) {
        if (this.testValues == null)
            this.testValues = new ArrayList<TestValue>();
        this.testValues.add(new TestValue(abasType, testValue));
        return this;
    }
    
    /**
     * @param testValues the values to be checked, each with its abas type
     * @return <code>this</code>, to syntactically support 'chains' of "setter" calls
     */
    public TestFieldValueQuery setValues(List<TestValue> testValues) {
        this.testValues = testValues;
        return this;
    }

    public List<TestValue> getValues() {
        return testValues;
    }

    /**
     * @return an array with [ types, values..., withMetaDataStr, resultFieldString ]
     */
    @Deprecated
    public CharSequence[] getEDPCommandFields()
    {
        StringBuilder types = new StringBuilder();
        // One slot for the joined types, one per value, then the metadata token and the field
        // list. Two values give a length of 1 + 2 + 2 = 5.
        CharSequence[] cmdFields = new String[1 + testValues.size() + 2];
        int idx = 1;
        for (TestValue testValue : testValues) {
            if (idx > 1) {
                types.append(','); // don't append ',' for first
            }
            types.append(testValue.abasType);
            cmdFields[idx] = testValue.value;
            ++idx;
        }
        cmdFields[idx] = withMetaDataToken(); // with metadata token (empty = false)
        cmdFields[idx + 1] = getResultFieldListAsString(); // result field list (empty = all)
        // Filled last because the type list is complete only after the loop. With types A and B it
        // holds "A,B", while slots 1 and 2 hold the values in the same order.
        cmdFields[0] = types.toString();
        return cmdFields;
    }
    
    /** {@inheritDoc} */
    @Override
    public final Object[] buildCommandFieldsArray() {
        return getEDPCommandFields();
    }

    /** {@inheritDoc} */
    @Override
    public final EDPRequestCommand getCommand() {
        return InternalEDPRequestCommands.TFV;
    }

}

/*
 * Holds one query field's metadata as raw strings in a map keyed by an enum of eight attributes.
 * The map is filled by setValue, which resolves an attribute name through
 * InternalTools.string2enum, and read by getters. The string getters return null for any attribute
 * never set. The table flag and the length are converted from their stored text on every read,
 * using InternalTools.
 */
package de.dalrivex.ceks.jedp.internal.query;

import de.dalrivex.ceks.jedp.EDPQueryFieldMetaData;
import de.dalrivex.ceks.jedp.internal.InternalTools;

import java.util.HashMap;
import java.util.Map;

public class EDPQueryFieldMetaDataImpl implements EDPQueryFieldMetaData {

    private enum Field {
        NAME,
        OUTNAME,
        ORIGNAME,
        DESC,
        TABLEFLAG,
        LENGTH,
        TYPE,
        ORIGTYPE,
    }

    /**
     * Setting the same attribute again overwrites its earlier value.
     */
    private final Map<Field, String> values = new HashMap<Field, String>();

    @Override
    public String getName() {
        return getString(Field.NAME);
    }

    private String getString(Field field) {
        return values.get(field);
    }

    @Override
    public String getOutputName() {
        return getString(Field.OUTNAME);
    }

    @Override
    public String getOrigName() {
        return getString(Field.ORIGNAME);
    }

    @Override
    public String getDescription() {
        return getString(Field.DESC);
    }

    @Override
    public boolean isTabField() {
        // The flag is parsed from the raw token on each call, including when no TABLEFLAG value
        // was ever set.
        return InternalTools.token2Boolean(getString(Field.TABLEFLAG));
    }

    @Override
    public int getLength() {
        return InternalTools.string2Int(getString(Field.LENGTH));
    }

    @Override
    public String getType() {
        return getString(Field.TYPE);
    }

    @Override
    public String getOrigType() {
        return getString(Field.ORIGTYPE);
    }

    public void setValue(String name, String value) {
        values.put(InternalTools.string2enum(Field.class, name), value);
    }

    /**
     * Because this calls isTabField and getLength, it runs the same conversions on the stored text
     * as those getters.
     */
    @Override
    public String toString() {
        return getOrigName() + ": "
                + "name=[" + getName() + "] "
                + "outputName=[" + getOutputName() + "] "
                + "descr=[" + getDescription() + "] "
                + "inTab=[" + isTabField() + "] "
                + "length=[" + getLength() + "] "
                + "type=[" + getType() + "] "
                + "origType=[" + getOrigType() + "]";
    }

}

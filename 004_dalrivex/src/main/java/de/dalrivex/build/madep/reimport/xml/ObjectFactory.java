package de.dalrivex.build.madep.reimport.xml;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the JAXB classes of the ABASData schema in package de.dalrivex.build.madep.reimport.xml.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for
     * package: de.dalrivex.build.madep.reimport.xml
     */
    public ObjectFactory() {}

    /**
     * Create an instance of {@link ABASData }
     *
     */
    public ABASData createABASData() {
        // Registered through @XmlRegistry for this package. Each method returns a new, empty
        // object whose lists are created only on first access.
        return new ABASData();
    }

    /**
     * Create an instance of {@link ABASData.RecordSet }
     *
     */
    public ABASData.RecordSet createABASDataRecordSet() {
        return new ABASData.RecordSet();
    }

    /**
     * Create an instance of {@link ABASData.RecordSet.Record }
     *
     */
    public ABASData.RecordSet.Record createABASDataRecordSetRecord() {
        return new ABASData.RecordSet.Record();
    }

    /**
     * Create an instance of {@link ABASData.RecordSet.Record.Row }
     *
     */
    public ABASData.RecordSet.Record.Row createABASDataRecordSetRecordRow() {
        return new ABASData.RecordSet.Record.Row();
    }

    /**
     * Create an instance of {@link ABASData.RecordSet.Record.Head }
     *
     */
    public ABASData.RecordSet.Record.Head createABASDataRecordSetRecordHead() {
        return new ABASData.RecordSet.Record.Head();
    }

    /**
     * Create an instance of {@link ABASData.RecordSet.Record.Field }
     *
     */
    public ABASData.RecordSet.Record.Field createABASDataRecordSetRecordRowField() {
        // This method and createABASDataRecordSetRecordHeadField() build the same Field class,
        // because Head and Row share it. Either one can be used for both.
        return new ABASData.RecordSet.Record.Field();
    }

    /**
     * Create an instance of {@link ABASData.RecordSet.Record.Field }
     *
     */
    public ABASData.RecordSet.Record.Field createABASDataRecordSetRecordHeadField() {
        return new ABASData.RecordSet.Record.Field();
    }
}

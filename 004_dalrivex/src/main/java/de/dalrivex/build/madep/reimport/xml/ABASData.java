package de.dalrivex.build.madep.reimport.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"recordSet"})
@XmlRootElement(name = "ABASData")
public class ABASData {

    // The schema marks RecordSet as required, but this field stays null until getRecordSet() is
    // first called or a document is read into it. Code should go through the getter, not the
    // field.
    @XmlElement(name = "RecordSet", required = true)
    protected List<ABASData.RecordSet> recordSet;

    /**
     * Gets the value of the recordSet property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the recordSet property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getRecordSet().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ABASData.RecordSet }
     *
     *
     */
    public List<ABASData.RecordSet> getRecordSet() {
        // The list is created lazily, so the getter never returns null. The caller gets the stored
        // list itself, so adding or removing entries changes what is marshalled. An empty list
        // writes no RecordSet element.
        if (recordSet == null) {
            recordSet = new ArrayList<ABASData.RecordSet>();
        }
        return this.recordSet;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"record"})
    public static class RecordSet {

        // Record elements are optional, so a RecordSet may hold none. The list keeps them in
        // document order.
        @XmlElement(name = "Record")
        protected List<ABASData.RecordSet.Record> record;
        // The four attributes are kept as plain text with no conversion. Each one is null when its
        // attribute is absent.
        @XmlAttribute(name = "source")
        protected String source;
        @XmlAttribute(name = "sourcetype")
        protected String sourcetype;
        // tableNumber is held as a String, so a value such as "012" is neither parsed nor checked
        // as a number here.
        @XmlAttribute(name = "tableNumber")
        protected String tableNumber;
        @XmlAttribute(name = "tableName")
        protected String tableName;

        /**
         * Gets the value of the record property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
         * you make to the returned list will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the record property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getRecord().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link ABASData.RecordSet.Record }
         *
         *
         */
        public List<ABASData.RecordSet.Record> getRecord() {
            // Same lazy creation as getRecordSet(): never null, and the returned list is the one
            // that gets written.
            if (record == null) {
                record = new ArrayList<ABASData.RecordSet.Record>();
            }
            return this.record;
        }

        /**
         * Gets the value of the tableNumber property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getTableNumber() {
            return tableNumber;
        }

        /**
         * Sets the value of the tableNumber property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setTableNumber(String value) {
            this.tableNumber = value;
        }

        /**
         * Gets the value of the tableName property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getTableName() {
            return tableName;
        }

        /**
         * Sets the value of the tableName property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setTableName(String value) {
            this.tableName = value;
        }

        /**
         * Gets the value of the source property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getSource() {
            return source;
        }

        /**
         * Sets the value of the source property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setSource(String value) {
            this.source = value;
        }

        /**
         * Gets the value of the sourcetype property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getSourcetype() {
            return sourcetype;
        }

        /**
         * Sets the value of the sourcetype property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setSourcetype(String value) {
            this.sourcetype = value;
        }


        /**
         * <p>
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"head", "row"})
        public static class Record {

            // Head is required in the schema, yet getHead() returns null when no Head was read or
            // set. Callers must check before use.
            @XmlElement(name = "Head", required = true)
            protected ABASData.RecordSet.Record.Head head;
            // propOrder writes the single Head before every Row, so reordering it changes the
            // element order in the output. A Record may have no rows at all.
            @XmlElement(name = "Row")
            protected List<ABASData.RecordSet.Record.Row> row;
            // id and caption are optional attributes and are null when absent.
            @XmlAttribute(name = "id")
            protected String id;
            @XmlAttribute(name = "caption")
            protected String caption;

            /**
             * Gets the value of the head property.
             *
             * @return possible object is {@link ABASData.RecordSet.Record.Head }
             *
             */
            public ABASData.RecordSet.Record.Head getHead() {
                return head;
            }

            /**
             * Sets the value of the head property.
             *
             * @param value allowed object is {@link ABASData.RecordSet.Record.Head }
             *
             */
            public void setHead(ABASData.RecordSet.Record.Head value) {
                this.head = value;
            }

            /**
             * Gets the value of the row property.
             *
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any
             * modification you make to the returned list will be present inside the JAXB object. This is why
             * there is not a <CODE>set</CODE> method for the row property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             *
             * <pre>
             * getRow().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list {@link ABASData.RecordSet.Record.Row }
             *
             *
             */
            public List<ABASData.RecordSet.Record.Row> getRow() {
                // Created on first access, so it is never null. Changes to the returned list go
                // straight into the marshalled Record.
                if (row == null) {
                    row = new ArrayList<ABASData.RecordSet.Record.Row>();
                }
                return this.row;
            }

            /**
             * Gets the value of the id property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getId() {
                return id;
            }

            /**
             * Sets the value of the id property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setId(String value) {
                this.id = value;
            }

            /**
             * Gets the value of the caption property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getCaption() {
                return caption;
            }

            /**
             * Sets the value of the caption property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setCaption(String value) {
                this.caption = value;
            }


            /**
             * <p>
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"value"})
            public static class Field {

                // @XmlValue maps the element's text content. JAXB then allows only attributes
                // beside it, so Field cannot gain child elements while this mapping stays.
                @XmlValue
                protected String value;
                @XmlAttribute(name = "name")
                protected String name;
                // abasType is read as plain text, like name, and is null when the attribute is
                // missing.
                @XmlAttribute(name = "abasType")
                protected String abasType;

                /**
                 * Gets the value of the value property.
                 *
                 * @return possible object is {@link String }
                 *
                 */
                public String getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 *
                 * @param value allowed object is {@link String }
                 *
                 */
                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Gets the value of the name property.
                 *
                 * @return possible object is {@link String }
                 *
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 *
                 * @param value allowed object is {@link String }
                 *
                 */
                public void setName(String value) {
                    this.name = value;
                }

                /**
                 * Gets the value of the abasType property.
                 *
                 * @return possible object is {@link String }
                 *
                 */
                public String getAbasType() {
                    return abasType;
                }

                /**
                 * Sets the value of the abasType property.
                 *
                 * @param value allowed object is {@link String }
                 *
                 */
                public void setAbasType(String value) {
                    this.abasType = value;
                }

            }


            /**
             * <p>
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"field"})
            public static class Head {

                // Head and Row share the Field class for their entries, so one Field type serves
                // both.
                @XmlElement(name = "Field")
                protected List<ABASData.RecordSet.Record.Field> field;

                /**
                 * Gets the value of the field property.
                 *
                 * <p>
                 * This accessor method returns a reference to the live list, not a snapshot. Therefore any
                 * modification you make to the returned list will be present inside the JAXB object. This is why
                 * there is not a <CODE>set</CODE> method for the field property.
                 *
                 * <p>
                 * For example, to add a new item, do as follows:
                 *
                 * <pre>
                 * getField().add(newItem);
                 * </pre>
                 *
                 *
                 * <p>
                 * Objects of the following type(s) are allowed in the list {@link ABASData.RecordSet.Record.Field }
                 *
                 *
                 */
                public List<ABASData.RecordSet.Record.Field> getField() {
                    // Lazy creation keeps this non-null. The live list is marshalled exactly as it
                    // stands.
                    if (field == null) {
                        field = new ArrayList<ABASData.RecordSet.Record.Field>();
                    }
                    return this.field;
                }

            }


            /**
             * <p>
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"field"})
            public static class Row {

                @XmlElement(name = "Field")
                protected List<ABASData.RecordSet.Record.Field> field;
                // The value is null when the attribute is absent.
                @XmlAttribute(name = "number")
                protected Integer number;

                /**
                 * Gets the value of the field property.
                 *
                 * <p>
                 * This accessor method returns a reference to the live list, not a snapshot. Therefore any
                 * modification you make to the returned list will be present inside the JAXB object. This is why
                 * there is not a <CODE>set</CODE> method for the field property.
                 *
                 * <p>
                 * For example, to add a new item, do as follows:
                 *
                 * <pre>
                 * getField().add(newItem);
                 * </pre>
                 *
                 *
                 * <p>
                 * Objects of the following type(s) are allowed in the list {@link ABASData.RecordSet.Record.Field }
                 *
                 *
                 */
                public List<ABASData.RecordSet.Record.Field> getField() {
                    // Same lazy creation as Head.getField(): never null, and the returned list is
                    // the stored one.
                    if (field == null) {
                        field = new ArrayList<ABASData.RecordSet.Record.Field>();
                    }
                    return this.field;
                }

                /**
                 * Gets the value of the number property.
                 *
                 * @return possible object is {@link Integer }
                 *
                 */
                public Integer getNumber() {
                    return number;
                }

                /**
                 * Sets the value of the number property.
                 *
                 * @param value allowed object is {@link Integer }
                 *
                 */
                public void setNumber(Integer value) {
                    this.number = value;
                }

            }

        }


    }

}

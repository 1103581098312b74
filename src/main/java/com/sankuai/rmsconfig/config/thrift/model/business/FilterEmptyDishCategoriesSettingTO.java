/*
 * Holds one integer setting, filterEmptyDishCategories, and carries it across Apache Thrift
 * protocols and Java serialization. A one-bit BitSet records separately whether the value was
 * assigned, so a value of 0 may be either unassigned or an explicit zero. The setters, clear, the
 * copy constructor, compareTo and the tuple codec all consult that bit. read and write pick a
 * codec by looking up the protocol's scheme class in the static schemes map, then delegate to the
 * nested StandardScheme (tagged fields) or TupleScheme (a presence bit followed by the bare
 * value). writeObject and readObject push Java serialization through the same path over a compact
 * protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class FilterEmptyDishCategoriesSettingTO implements Serializable, Cloneable, TBase<FilterEmptyDishCategoriesSettingTO, FilterEmptyDishCategoriesSettingTO._Fields> {
    private static final int __FILTEREMPTYDISHCATEGORIES_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("FilterEmptyDishCategoriesSettingTO");
    /**
     * Header that the standard codec writes ahead of the value: field name, type code 8 (the code
     * readStruct pairs with readI32) and field id 1, which must match the id used in _Fields and
     * readStruct.
     */
    private static final TField FILTER_EMPTY_DISH_CATEGORIES_FIELD_DESC = new TField("filterEmptyDishCategories", (byte)8, (short)1);
    /**
     * Filled once in the static block with one factory per scheme class; read and write look up
     * the factory here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Per-field metadata built in the static block, wrapped as unmodifiable and also registered
     * with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Public and writable directly, but an assignment here leaves the isset bit untouched, so
     * isSetFilterEmptyDishCategories stays false unless the setter or a codec marks it.
     */
    public int filterEmptyDishCategories;

    /**
     * Bit 0 tells whether filterEmptyDishCategories holds an assigned value; not final because
     * readObject replaces it before decoding.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public FilterEmptyDishCategoriesSettingTO() {
    }

    /**
     * Marks the field as set even for 0, so new FilterEmptyDishCategoriesSettingTO(0) reports
     * isSet true and sorts after an instance built with no arguments.
     */
    public FilterEmptyDishCategoriesSettingTO(
            int filterEmptyDishCategories) {
        this();
        this.filterEmptyDishCategories = filterEmptyDishCategories;
        this.setFilterEmptyDishCategoriesIsSet(true);
    }

    /**
     * Copies the other instance's bits into this object's own BitSet with clear then or, rather
     * than taking the other's reference, so later set or unset calls on one copy do not reach the
     * other.
     */
    public FilterEmptyDishCategoriesSettingTO(FilterEmptyDishCategoriesSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.filterEmptyDishCategories = other.filterEmptyDishCategories;
    }

    /**
     * The copy constructor is enough here because the state is one int plus a BitSet that the
     * constructor already duplicates.
     */
    public FilterEmptyDishCategoriesSettingTO deepCopy() {
        return new FilterEmptyDishCategoriesSettingTO(this);
    }

    /**
     * Returns the instance to its no-argument state: bit cleared and value reset to 0.
     */
    public void clear() {
        this.setFilterEmptyDishCategoriesIsSet(false);
        this.filterEmptyDishCategories = 0;
    }

    public int getFilterEmptyDishCategories() {
        return this.filterEmptyDishCategories;
    }

    public FilterEmptyDishCategoriesSettingTO setFilterEmptyDishCategories(int filterEmptyDishCategories) {
        this.filterEmptyDishCategories = filterEmptyDishCategories;
        this.setFilterEmptyDishCategoriesIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the int keeps its last value, which getFilterEmptyDishCategories,
     * equals and toString still report.
     */
    public void unsetFilterEmptyDishCategories() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetFilterEmptyDishCategories() {
        return this.__isset_bit_vector.get(0);
    }

    public void setFilterEmptyDishCategoriesIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value must be an Integer or the cast throws
     * ClassCastException, and a null field throws NullPointerException from the enum switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FILTER_EMPTY_DISH_CATEGORIES:
                if (value == null) {
                    this.unsetFilterEmptyDishCategories();
                } else {
                    this.setFilterEmptyDishCategories((Integer)value);
                }
                break;
        }
    }

    /**
     * Returns the boxed int whether or not the field is set, e.g. 0 for a fresh instance.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FILTER_EMPTY_DISH_CATEGORIES:
                return this.getFilterEmptyDishCategories();
        }
        throw new IllegalStateException();
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case FILTER_EMPTY_DISH_CATEGORIES:
                    return this.isSetFilterEmptyDishCategories();
            }
            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof FilterEmptyDishCategoriesSettingTO ? this.equals((FilterEmptyDishCategoriesSettingTO)that) : false;
        }
    }

    /**
     * Compares only the int values, not the isset bits, so an unset instance holding 0 equals one
     * explicitly set to 0.
     */
    public boolean equals(FilterEmptyDishCategoriesSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.filterEmptyDishCategories != that.filterEmptyDishCategories ? false : true;
        }
    }

    /**
     * Returns the same value for every instance, which stays consistent with equals for any pair.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by presence, then by value; a null other
     * throws NullPointerException at getClass.
     */
    public int compareTo(FilterEmptyDishCategoriesSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Unset sorts before set because Boolean false compares below true: unset against set
            // to 5 gives a negative result.
            lastComparison = Boolean.valueOf(this.isSetFilterEmptyDishCategories()).compareTo(other.isSetFilterEmptyDishCategories());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Values are compared only when both sides are set, so two unset instances compare
                // as 0 even if their ints differ, while set 3 against set 5 is negative.
                if (this.isSetFilterEmptyDishCategories()) {
                    lastComparison = TBaseHelper.compareTo(this.filterEmptyDishCategories, other.filterEmptyDishCategories);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A protocol whose scheme class is missing from schemes gets null from the lookup and fails
     * with NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw int whether or not the field is set, e.g.
     * FilterEmptyDishCategoriesSettingTO(filterEmptyDishCategories:0) for a fresh instance.
     */
    public String toString() {
        String sb = "FilterEmptyDishCategoriesSettingTO(";
        sb = sb + "filterEmptyDishCategories:" + this.filterEmptyDishCategories;
        sb = sb + ")";
        return sb;
    }

    /**
     * Holds no checks; readStruct calls it after decoding and writeStruct before encoding, so a
     * rule added here applies in both directions.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of default field
     * serialization, rethrowing protocol errors as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the BitSet would be
            // null when read sets the bit; it is created here first.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // keyed by the library scheme classes, which the protocol reports for lookup
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        // EnumMap keeps the entries in _Fields declaration order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.FILTER_EMPTY_DISH_CATEGORIES, new FieldMetaData("filterEmptyDishCategories", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration lets Thrift's metadata lookup find this map by class alone.
        FieldMetaData.addStructMetaDataMap(FilterEmptyDishCategoriesSettingTO.class, metaDataMap);
    }

    /**
     * Writes a presence bit set followed only by the values present, with no field ids or stop
     * marker, so reader and writer must agree on field order and bit count.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        private TupleScheme() {
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readTuple(prot, (FilterEmptyDishCategoriesSettingTO)struct);
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeTuple(prot, (FilterEmptyDishCategoriesSettingTO)struct);
        }

        public void writeTuple(TProtocol prot, FilterEmptyDishCategoriesSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Example: a value set to 7 writes bit 0 on and then the int 7; an unset value writes
            // bit 0 off and nothing after it.
            BitSet optionals = new BitSet();
            if (struct.isSetFilterEmptyDishCategories()) {
                optionals.set(0);
            }

            // Width 1 matches the one field; readTuple reads back the same width.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetFilterEmptyDishCategories()) {
                oprot.writeI32(struct.filterEmptyDishCategories);
            }

        }

        public void readTuple(TProtocol prot, FilterEmptyDishCategoriesSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // When bit 0 is off the struct is left as it was: neither the value nor its bit
            // changes.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.filterEmptyDishCategories = iprot.readI32();
                struct.setFilterEmptyDishCategoriesIsSet(true);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public TupleScheme getScheme() {
            return new TupleScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        private StandardScheme() {
        }

        public void read(TProtocol iprot, TBase struct) throws TException {
            this.readStruct(iprot, (FilterEmptyDishCategoriesSettingTO)struct);
        }

        public void write(TProtocol oprot, TBase struct) throws TException {
            this.writeStruct(oprot, (FilterEmptyDishCategoriesSettingTO)struct);
        }

        /**
         * Reads field headers until type 0, the stop marker; field id 1 carrying type 8 is decoded
         * as an int and marked set, while a wrong type or an unknown id is skipped, so input with
         * extra fields still parses.
         */
        public void readStruct(TProtocol iprot, FilterEmptyDishCategoriesSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.filterEmptyDishCategories = iprot.readI32();
                            struct.setFilterEmptyDishCategoriesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the field whether or not its bit is set, so the reader always gets it back as
         * set; an unset instance holding 0 arrives as an explicit 0.
         */
        public void writeStruct(TProtocol oprot, FilterEmptyDishCategoriesSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(FilterEmptyDishCategoriesSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(FilterEmptyDishCategoriesSettingTO.FILTER_EMPTY_DISH_CATEGORIES_FIELD_DESC);
            oprot.writeI32(struct.filterEmptyDishCategories);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public StandardScheme getScheme() {
            return new StandardScheme();
        }
    }

    /**
     * Maps the single field between its Thrift id 1 and its name for the generic TBase methods.
     */
    public static enum _Fields implements TFieldIdEnum {
        FILTER_EMPTY_DISH_CATEGORIES((short)1, "filterEmptyDishCategories");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException naming the id.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return FILTER_EMPTY_DISH_CATEGORIES;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match against byName; null when no field has that name.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after the constants are constructed, so each one's name is available to key
            // byName.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

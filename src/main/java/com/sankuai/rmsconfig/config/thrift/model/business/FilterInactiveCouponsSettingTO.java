/*
 * Wraps a single integer setting, filterInactiveCoupons, for transport over Apache Thrift
 * protocols and for Java serialization. Beside the int, a one-bit BitSet tracks whether the value
 * was ever assigned, which is how an explicit 0 is told apart from an untouched field. Setters,
 * clear, the copy constructor, compareTo and the tuple codec read or write that bit. read and
 * write choose a codec from the static schemes map using the protocol's scheme class and hand off
 * to the nested StandardScheme (id-tagged fields) or TupleScheme (presence bit, then value). Java
 * serialization reuses the same path through a compact protocol.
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

public class FilterInactiveCouponsSettingTO implements Serializable, Cloneable, TBase<FilterInactiveCouponsSettingTO, FilterInactiveCouponsSettingTO._Fields> {
    private static final int __FILTERINACTIVECOUPONS_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("FilterInactiveCouponsSettingTO");
    /**
     * Header emitted before the value by the standard codec, carrying the name, type code 8
     * (paired with readI32 in readStruct) and id 1; the id has to agree with _Fields and
     * readStruct.
     */
    private static final TField FILTER_INACTIVE_COUPONS_FIELD_DESC = new TField("filterInactiveCoupons", (byte)8, (short)1);
    /**
     * Populated once in the static block; every read and write call resolves its codec factory
     * through this map.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Field metadata assembled in the static block, exposed read-only and also registered with
     * FieldMetaData for this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Direct assignment to this public field does not set the isset bit, so
     * isSetFilterInactiveCoupons reports false until the setter or a codec runs.
     */
    public int filterInactiveCoupons;

    /**
     * Bit 0 records whether filterInactiveCoupons was assigned; left non-final so readObject can
     * install a new one.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public FilterInactiveCouponsSettingTO() {
    }

    /**
     * Sets the bit even when the argument is 0, so new FilterInactiveCouponsSettingTO(0) counts as
     * set and sorts after a no-argument instance.
     */
    public FilterInactiveCouponsSettingTO(
            int filterInactiveCoupons) {
        this();
        this.filterInactiveCoupons = filterInactiveCoupons;
        this.setFilterInactiveCouponsIsSet(true);
    }

    /**
     * Uses clear then or to copy bits into a BitSet of its own instead of sharing the other's,
     * keeping later set or unset calls on each copy independent.
     */
    public FilterInactiveCouponsSettingTO(FilterInactiveCouponsSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.filterInactiveCoupons = other.filterInactiveCoupons;
    }

    /**
     * No further copying is needed since the state is one int and a BitSet the copy constructor
     * already duplicates.
     */
    public FilterInactiveCouponsSettingTO deepCopy() {
        return new FilterInactiveCouponsSettingTO(this);
    }

    /**
     * Puts the instance back to how the no-argument constructor leaves it: bit off and value 0.
     */
    public void clear() {
        this.setFilterInactiveCouponsIsSet(false);
        this.filterInactiveCoupons = 0;
    }

    public int getFilterInactiveCoupons() {
        return this.filterInactiveCoupons;
    }

    public FilterInactiveCouponsSettingTO setFilterInactiveCoupons(int filterInactiveCoupons) {
        this.filterInactiveCoupons = filterInactiveCoupons;
        this.setFilterInactiveCouponsIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the int retains its previous value, still visible through the
     * getter, equals and toString.
     */
    public void unsetFilterInactiveCoupons() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetFilterInactiveCoupons() {
        return this.__isset_bit_vector.get(0);
    }

    public void setFilterInactiveCouponsIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Null unsets the field; a non-null value that is not an Integer throws ClassCastException,
     * and a null field throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FILTER_INACTIVE_COUPONS:
                if (value == null) {
                    this.unsetFilterInactiveCoupons();
                } else {
                    this.setFilterInactiveCoupons((Integer)value);
                }
                break;
        }
    }

    /**
     * Gives back the boxed int regardless of the isset bit, so a fresh instance yields 0.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FILTER_INACTIVE_COUPONS:
                return this.getFilterInactiveCoupons();
        }
        throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException instead of reaching the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case FILTER_INACTIVE_COUPONS:
                    return this.isSetFilterInactiveCoupons();
            }
            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof FilterInactiveCouponsSettingTO ? this.equals((FilterInactiveCouponsSettingTO)that) : false;
        }
    }

    /**
     * Only the ints are compared; an unset instance holding 0 therefore equals one set explicitly
     * to 0.
     */
    public boolean equals(FilterInactiveCouponsSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.filterInactiveCoupons != that.filterInactiveCoupons ? false : true;
        }
    }

    /**
     * Every instance yields the same value, which agrees with equals whatever the two ints are.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Sorts by class name across different classes, otherwise by presence and then by value;
     * passing null throws NullPointerException at getClass.
     */
    public int compareTo(FilterInactiveCouponsSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an unset instance sorts ahead of one set
            // to any value, including 0.
            lastComparison = Boolean.valueOf(this.isSetFilterInactiveCoupons()).compareTo(other.isSetFilterInactiveCoupons());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Both sides must be set before values are compared: set 2 against set 9 is
                // negative, while two unset instances are equal whatever their ints hold.
                if (this.isSetFilterInactiveCoupons()) {
                    lastComparison = TBaseHelper.compareTo(this.filterInactiveCoupons, other.filterInactiveCoupons);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Any id other than 1 maps to null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * If the protocol reports a scheme class that schemes does not hold, the lookup returns null
     * and the call throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the stored int even when unset, e.g.
     * FilterInactiveCouponsSettingTO(filterInactiveCoupons:0) for a new instance.
     */
    public String toString() {
        String sb = "FilterInactiveCouponsSettingTO(";
        sb = sb + "filterInactiveCoupons:" + this.filterInactiveCoupons;
        sb = sb + ")";
        return sb;
    }

    /**
     * Contains no checks; readStruct runs it after decoding and writeStruct before encoding, so
     * anything placed here guards both directions.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with the Thrift compact encoding and converts
     * protocol failures to IOException.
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
            // Field initializers are not run on deserialization, so the BitSet must be created
            // here or read would hit a null when marking the field set.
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
        // EnumMap iterates in _Fields declaration order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.FILTER_INACTIVE_COUPONS, new FieldMetaData("filterInactiveCoupons", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Lets Thrift's metadata registry return this map when asked by class.
        FieldMetaData.addStructMetaDataMap(FilterInactiveCouponsSettingTO.class, metaDataMap);
    }

    /**
     * Emits a bit set saying which fields are present and then just those values, without ids or a
     * stop marker, so both ends must use the same field order and bit width.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        private TupleScheme() {
        }

        public void read(TProtocol prot, TBase struct) throws TException {
            this.readTuple(prot, (FilterInactiveCouponsSettingTO)struct);
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            this.writeTuple(prot, (FilterInactiveCouponsSettingTO)struct);
        }

        public void writeTuple(TProtocol prot, FilterInactiveCouponsSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // For a value set to 3, bit 0 is written on and then the int 3; for an unset field,
            // bit 0 is written off and nothing follows.
            BitSet optionals = new BitSet();
            if (struct.isSetFilterInactiveCoupons()) {
                optionals.set(0);
            }

            // One bit covers the one field; readTuple reads the same width back.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetFilterInactiveCoupons()) {
                oprot.writeI32(struct.filterInactiveCoupons);
            }

        }

        public void readTuple(TProtocol prot, FilterInactiveCouponsSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // If bit 0 is off, neither the value nor its isset bit is modified.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.filterInactiveCoupons = iprot.readI32();
                struct.setFilterInactiveCouponsIsSet(true);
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
            this.readStruct(iprot, (FilterInactiveCouponsSettingTO)struct);
        }

        public void write(TProtocol oprot, TBase struct) throws TException {
            this.writeStruct(oprot, (FilterInactiveCouponsSettingTO)struct);
        }

        /**
         * Loops over field headers until type 0 ends the struct; id 1 with type 8 is read as an
         * int and marked set, any other type or id is skipped, which lets input carrying extra
         * fields decode.
         */
        public void readStruct(TProtocol iprot, FilterInactiveCouponsSettingTO struct) throws TException {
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
                            struct.filterInactiveCoupons = iprot.readI32();
                            struct.setFilterInactiveCouponsIsSet(true);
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
         * The field is written even when its bit is clear, so a reader always sees it as set; an
         * unset instance holding 0 is received as an explicit 0.
         */
        public void writeStruct(TProtocol oprot, FilterInactiveCouponsSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(FilterInactiveCouponsSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(FilterInactiveCouponsSettingTO.FILTER_INACTIVE_COUPONS_FIELD_DESC);
            oprot.writeI32(struct.filterInactiveCoupons);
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
     * Links the one field's Thrift id 1 to its name for the generic TBase accessors.
     */
    public static enum _Fields implements TFieldIdEnum {
        FILTER_INACTIVE_COUPONS((short)1, "filterInactiveCoupons");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids give null; findByThriftIdOrThrow converts that into an
         * IllegalArgumentException that includes the id.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return FILTER_INACTIVE_COUPONS;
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
         * Looks up byName by exact, case-sensitive name; returns null when nothing matches.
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
            // Enum static initialization runs after the constants exist, so every field name can
            // be put into byName here.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

/*
 * Holds a Thrift struct with a single 32-bit integer, redundantDishes, and moves it to and from
 * Thrift protocols and Java serialization. Because an int cannot be null, presence is tracked in a
 * one-bit BitSet beside the value. The setters set that bit, unset and clear drop it, and the
 * readers set it after reading a value. read and write pick the standard or tuple scheme from the
 * static schemes map by the protocol's scheme class, and Java serialization goes through the
 * compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class RedundantDishesSettingTO implements Serializable, Cloneable, TBase<RedundantDishesSettingTO, RedundantDishesSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("RedundantDishesSettingTO");
    /**
     * Field id 1 with type 8 (32-bit integer), written by the standard scheme as the header before
     * the value.
     */
    private static final TField REDUNDANT_DISHES_FIELD_DESC = new TField("redundantDishes", (byte) 8, (short) 1);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Holds a number even when unset: unsetting only clears the presence bit, so the old number
     * stays readable through the getter.
     */
    public int redundantDishes;
    /**
     * Index of this field's flag in __isset_bit_vector.
     */
    private static final int __REDUNDANTDISHES_ISSET_ID = 0;
    /**
     * One presence bit for the only primitive field; it must be non-null before any setter or
     * isSet call.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Metadata for each field of this struct.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new RedundantDishesStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RedundantDishesTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement and type 8 is an i32; the frozen map
        // is registered so that metadata lookup by class finds it.
        tmpMap.put(_Fields.REDUNDANT_DISHES, new FieldMetaData("redundantDishes", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RedundantDishesSettingTO.class, metaDataMap);
    }

    public RedundantDishesSettingTO() {
    }

    /**
     * Copies the presence bit by clearing this vector and OR-ing in the other one, so the two
     * instances keep separate BitSets; the int needs no deeper copy.
     */
    public RedundantDishesSettingTO(RedundantDishesSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.redundantDishes = other.redundantDishes;
    }

    /**
     * Unlike the no-arg constructor, this marks the field set, even for 0.
     */
    public RedundantDishesSettingTO(
            int redundantDishes) {
        this();
        this.redundantDishes = redundantDishes;
        setRedundantDishesIsSet(true);
    }

    public RedundantDishesSettingTO deepCopy() {
        return new RedundantDishesSettingTO(this);
    }

    @Override
    public void clear() {
        // Drops the presence bit and resets the value to 0, so a cleared instance holds the same
        // state as a freshly built one.
        setRedundantDishesIsSet(false);
        this.redundantDishes = 0;
    }

    /**
     * Returns 0 for a fresh instance and the last stored value after unset; only
     * isSetRedundantDishes tells an explicit 0 from no value.
     */
    public int getRedundantDishes() {
        return this.redundantDishes;
    }

    public RedundantDishesSettingTO setRedundantDishes(int redundantDishes) {
        this.redundantDishes = redundantDishes;
        setRedundantDishesIsSet(true);
        return this;
    }

    /**
     * Keeps the stored number; only the flag changes.
     */
    public void unsetRedundantDishes() {
        __isset_bit_vector.clear(__REDUNDANTDISHES_ISSET_ID);
    }

    /**
     * Returns true if field redundantDishes is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRedundantDishes() {
        return __isset_bit_vector.get(__REDUNDANTDISHES_ISSET_ID);
    }

    public void setRedundantDishesIsSet(boolean value) {
        __isset_bit_vector.set(__REDUNDANTDISHES_ISSET_ID, value);
    }

    /**
     * null unsets the field; any other value must be an Integer, which is unboxed and passed to
     * setRedundantDishes, marking the field set.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case REDUNDANT_DISHES:
                if (value == null) {
                    unsetRedundantDishes();
                } else {
                    setRedundantDishes((Integer) value);
                }
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case REDUNDANT_DISHES:
                // Boxes the stored number whether or not the field is set, so an unset field reads
                // as 0 unless a value was set earlier.
                return Integer.valueOf(getRedundantDishes());
        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case REDUNDANT_DISHES:
                return isSetRedundantDishes();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof RedundantDishesSettingTO)
            return this.equals((RedundantDishesSettingTO) that);
        return false;
    }

    /**
     * Compares only the numeric values, and the presence flags play no part; for example, a fresh
     * instance and one set explicitly to 0 are equal here.
     */
    public boolean equals(RedundantDishesSettingTO that) {
        if (that == null)
            return false;

        boolean this_present_redundantDishes = true;
        boolean that_present_redundantDishes = true;
        if (this_present_redundantDishes || that_present_redundantDishes) {
            if (!(this_present_redundantDishes && that_present_redundantDishes))
                return false;
            if (this.redundantDishes != that.redundantDishes)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(RedundantDishesSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // An unset field sorts before a set one whatever the values. When both are set, the ints
        // are ordered numerically, so 3 comes before 5.
        lastComparison = Boolean.valueOf(isSetRedundantDishes()).compareTo(other.isSetRedundantDishes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // When both fields are unset, the stored numbers are not compared, so two unset instances
        // holding different leftover values compare as 0.
        if (isSetRedundantDishes()) {
            lastComparison = TBaseHelper.compareTo(this.redundantDishes, other.redundantDishes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Uses the same scheme lookup as read; a protocol whose scheme class is not in the map
        // fails with NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the stored number even when the field is unset, so this text cannot tell unset
        // from set.
        StringBuilder sb = new StringBuilder("RedundantDishesSettingTO(");
        sb.append("redundantDishes:");
        sb.append(this.redundantDishes);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so this never throws.
     */
    public void validate() throws TException {
    }

    /**
     * Encodes with the compact protocol, which reports the standard scheme, so the field-tagged
     * writer produces the bytes.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Reads back what writeObject produced; a TException is wrapped in an IOException that keeps
     * it as the cause.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // java serialization doesn't call the default constructor, so the bit vector must be created here
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Thrift field id 1 and its wire name; findByThriftId and byName must stay in step with
         * these values.
         */
        REDUNDANT_DISHES((short) 1, "redundantDishes");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // REDUNDANT_DISHES
                    return REDUNDANT_DISHES;
                default:
                    return null;
            }
        }

        /**
         * Turns an unknown id into IllegalArgumentException; for example, id 2 gives "Field 2
         * doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    private static class RedundantDishesStandardSchemeFactory implements SchemeFactory {
        public RedundantDishesStandardScheme getScheme() {
            return new RedundantDishesStandardScheme();
        }
    }

    private static class RedundantDishesStandardScheme extends StandardScheme<RedundantDishesSettingTO> {

        /**
         * Reads tagged fields until the stop field. A field with id 1 and type 8 sets the value
         * and its flag, while the same id with another type, or any other id, is skipped, which
         * leaves the field unset.
         */
        public void read(TProtocol iprot, RedundantDishesSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // REDUNDANT_DISHES

                        // type 8 is a 32-bit integer
                        if (schemeField.type == 8) {
                            struct.redundantDishes = iprot.readI32();
                            struct.setRedundantDishesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }

            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Writes the field whether or not it is set, so after a standard-scheme round trip the
         * reader marks it set; an unset instance holding 0 arrives as a set 0.
         */
        public void write(TProtocol oprot, RedundantDishesSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(REDUNDANT_DISHES_FIELD_DESC);
            oprot.writeI32(struct.redundantDishes);
            oprot.writeFieldEnd();
            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RedundantDishesTupleSchemeFactory implements SchemeFactory {
        public RedundantDishesTupleScheme getScheme() {
            return new RedundantDishesTupleScheme();
        }
    }

    private static class RedundantDishesTupleScheme extends TupleScheme<RedundantDishesSettingTO> {

        /**
         * Writes a one-bit mask, then the int only when the flag is set; unlike the standard
         * writer, an unset field sends no value and stays unset on the reading side.
         */
        @Override
        public void write(TProtocol prot, RedundantDishesSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetRedundantDishes()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetRedundantDishes()) {
                oprot.writeI32(struct.redundantDishes);
            }
        }

        /**
         * Reads the mask and, only if bit 0 is set, the int and its flag; with the bit clear, the
         * existing value and flag are left as they are.
         */
        @Override
        public void read(TProtocol prot, RedundantDishesSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.redundantDishes = iprot.readI32();
                struct.setRedundantDishesIsSet(true);
            }
        }
    }

}

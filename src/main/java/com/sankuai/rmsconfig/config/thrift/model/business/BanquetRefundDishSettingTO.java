/*
 * Wraps one i32 value, Thrift field id 1, with a bit that records whether it was assigned, so it
 * can travel over Thrift protocols and Java serialization. read and write dispatch on the
 * protocol's scheme class to a standard scheme, which writes a tagged field and skips unknown
 * ones, or a tuple scheme, which writes a one-bit presence mask and the value only when set. The
 * isset bit is turned on by the value constructor, the setters and both readers. compareTo and the
 * tuple writer rely on it, while equals looks only at the value.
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

public class BanquetRefundDishSettingTO implements Serializable, Cloneable, TBase<BanquetRefundDishSettingTO, BanquetRefundDishSettingTO._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("BanquetRefundDishSettingTO");
    /**
     * Descriptor with type 8 (i32) and id 1; only the standard writer uses it to tag the value.
     */
    private static final TField BANQUET_REFUND_DISH_FIELD_DESC = new TField("banquetRefundDish", (byte) 8, (short) 1);
    /**
     * Populated once in the static block; a protocol whose scheme class is neither of the two keys
     * gets null from get and fails with NullPointerException in read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new BanquetRefundDishSettingTO.BanquetRefundDishSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new BanquetRefundDishSettingTO.BanquetRefundDishSettingTOTupleSchemeFactory());
    }

    /**
     * Public and assignable directly, but a direct assignment does not set the isset bit, so the
     * tuple writer drops the value unless the setter or setBanquetRefundDishIsSet is used.
     */
    public int banquetRefundDish;
    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        BANQUET_REFUND_DISH((short) 1, "banquetRefundDish");

        /**
         * Built from all constants at class load, so findByName returns null for anything but
         * "banquetRefundDish".
         */
        private static final Map<java.lang.String, _Fields> byName = new HashMap<java.lang.String, _Fields>();

        static {
            for (BanquetRefundDishSettingTO._Fields field : EnumSet.allOf(BanquetRefundDishSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Id 1 is the only known id; every other id returns null, and fieldForId forwards that
         * null.
         */
        public static BanquetRefundDishSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // BANQUET_REFUND_DISH
                    return BANQUET_REFUND_DISH;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static BanquetRefundDishSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            BanquetRefundDishSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static BanquetRefundDishSettingTO._Fields findByName(java.lang.String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __BANQUETREFUNDDISH_ISSET_ID = 0;
    /**
     * Holds the single presence bit at index 0, clear on construction, so a new instance is unset
     * with value 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<BanquetRefundDishSettingTO._Fields, FieldMetaData> metaDataMap;

    static {
        Map<BanquetRefundDishSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap<BanquetRefundDishSettingTO._Fields, FieldMetaData>(BanquetRefundDishSettingTO._Fields.class);
        // Registered under this class in FieldMetaData, making the field's name and i32 type
        // discoverable by class lookup.
        tmpMap.put(BanquetRefundDishSettingTO._Fields.BANQUET_REFUND_DISH, new FieldMetaData("banquetRefundDish", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BanquetRefundDishSettingTO.class, metaDataMap);
    }

    public BanquetRefundDishSettingTO() {
    }

    public BanquetRefundDishSettingTO(
            int banquetRefundDish) {
        this();
        this.banquetRefundDish = banquetRefundDish;
        setBanquetRefundDishIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public BanquetRefundDishSettingTO(BanquetRefundDishSettingTO other) {
        // Clear followed by OR copies other's bits exactly; the int is a primitive, so the copy is
        // fully independent.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.banquetRefundDish = other.banquetRefundDish;
    }

    @Override
    public BanquetRefundDishSettingTO deepCopy() {
        return new BanquetRefundDishSettingTO(this);
    }

    @Override
    public void clear() {
        // After clear the value is 0 and the field reports unset.
        setBanquetRefundDishIsSet(false);
        this.banquetRefundDish = 0;
    }

    public int getBanquetRefundDish() {
        return this.banquetRefundDish;
    }

    public BanquetRefundDishSettingTO setBanquetRefundDish(int banquetRefundDish) {
        this.banquetRefundDish = banquetRefundDish;
        setBanquetRefundDishIsSet(true);
        return this;
    }

    /**
     * Leaves the int in place; only the presence bit is dropped, so the getter still returns the
     * old value.
     */
    public void unsetBanquetRefundDish() {
        __isset_bit_vector.clear(__BANQUETREFUNDDISH_ISSET_ID);
    }

    /**
     * Returns true if field banquetRefundDish is set (has been assigned a
     * value) and false otherwise
     */
    public boolean isSetBanquetRefundDish() {
        return __isset_bit_vector.get(__BANQUETREFUNDDISH_ISSET_ID);
    }

    public void setBanquetRefundDishIsSet(boolean value) {
        __isset_bit_vector.set(__BANQUETREFUNDDISH_ISSET_ID, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldValue(BanquetRefundDishSettingTO._Fields field, Object value) {
        // Passing null unsets the field; a non-Integer value throws ClassCastException at the
        // cast.
        switch (field) {
            case BANQUET_REFUND_DISH:
                if (value == null) {
                    unsetBanquetRefundDish();
                } else {
                    setBanquetRefundDish((Integer) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(BanquetRefundDishSettingTO._Fields field) {
        switch (field) {
            case BANQUET_REFUND_DISH:
                return getBanquetRefundDish();

        }
        // A null field throws NullPointerException from the switch before reaching this throw.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(BanquetRefundDishSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case BANQUET_REFUND_DISH:
                return isSetBanquetRefundDish();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof BanquetRefundDishSettingTO)
            return this.equals((BanquetRefundDishSettingTO) that);
        return false;
    }

    public boolean equals(BanquetRefundDishSettingTO that) {
        if (that == null)
            return false;

        // Presence bits are not compared, so set and unset instances with equal values are equal.
        return this.banquetRefundDish == that.banquetRefundDish;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same constant, so equal objects always hash alike.
        return 0;
    }

    @Override
    public int compareTo(BanquetRefundDishSettingTO other) {
        // A subclass instance is ordered against this class by class name only. Then unset sorts
        // before set, e.g. set(3) vs unset gives 1. Values are compared only when both are set, so
        // two unset instances compare as 0 whatever their values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        BanquetRefundDishSettingTO typedOther = (BanquetRefundDishSettingTO) other;

        lastComparison = Boolean.valueOf(isSetBanquetRefundDish()).compareTo(typedOther.isSetBanquetRefundDish());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBanquetRefundDish()) {
            lastComparison = TBaseHelper.compareTo(this.banquetRefundDish, typedOther.banquetRefundDish);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public BanquetRefundDishSettingTO._Fields fieldForId(int fieldId) {
        return BanquetRefundDishSettingTO._Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The encoding is chosen by the protocol passed in, through its scheme class, not by this
        // class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public java.lang.String toString() {
        // Prints the current int even when the field is unset.
        StringBuilder sb = new StringBuilder("BanquetRefundDishSettingTO(");

        sb.append("banquetRefundDish:");
        sb.append(this.banquetRefundDish);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Does nothing; because the standard scheme calls it on both read and write, checks added here
     * would guard both directions.
     */
    public void validate() throws TException {
    }

    /**
     * The Java-serialized form is the compact-protocol bytes; a TException is rethrown wrapped in
     * IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java serialization does not run the default constructor or field initializers.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new standard scheme object on every call.
     */
    private static class BanquetRefundDishSettingTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public BanquetRefundDishSettingTO.BanquetRefundDishSettingTOStandardScheme getScheme() {
            return new BanquetRefundDishSettingTO.BanquetRefundDishSettingTOStandardScheme();
        }
    }

    private static class BanquetRefundDishSettingTOStandardScheme extends StandardScheme<BanquetRefundDishSettingTO> {

        @Override
        public void read(TProtocol iprot, BanquetRefundDishSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Loops until the STOP header; field 1 is taken only when typed i32, and other ids or
            // types are skipped, so extra fields from a wider struct do not break reading.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) { // stop
                    break;
                }
                switch (schemeField.id) {
                    case 1: // BANQUET_REFUND_DISH
                        if (schemeField.type == 8) { // i32
                            struct.banquetRefundDish = iprot.readI32();
                            struct.setBanquetRefundDishIsSet(true);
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

        @Override
        public void write(TProtocol oprot, BanquetRefundDishSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Written unconditionally, so an unset field still goes out as its current int and a
            // standard reader will mark it set.
            oprot.writeFieldBegin(BANQUET_REFUND_DISH_FIELD_DESC);
            oprot.writeI32(struct.banquetRefundDish);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class BanquetRefundDishSettingTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public BanquetRefundDishSettingTO.BanquetRefundDishSettingTOTupleScheme getScheme() {
            return new BanquetRefundDishSettingTO.BanquetRefundDishSettingTOTupleScheme();
        }
    }

    private static class BanquetRefundDishSettingTOTupleScheme extends TupleScheme<BanquetRefundDishSettingTO> {

        @Override
        public void write(TProtocol prot, BanquetRefundDishSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One-bit mask: when the field is set, bit 0 is written and then the i32; when it is
            // unset, only the mask is written.
            BitSet optionals = new BitSet();
            if (struct.isSetBanquetRefundDish()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetBanquetRefundDish()) {
                oprot.writeI32(struct.banquetRefundDish);
            }
        }

        @Override
        public void read(TProtocol prot, BanquetRefundDishSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the one-bit mask; when bit 0 is off nothing else is read, and the struct keeps
            // whatever value and bit it already had.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.banquetRefundDish = iprot.readI32();
                struct.setBanquetRefundDishIsSet(true);
            }
        }
    }

}

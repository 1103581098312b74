/*
 * Wraps one int setting in a Thrift struct and tracks, in a single-bit isset vector, whether that
 * int has been assigned. Reads and writes pick a scheme from the static `schemes` map using the
 * class the protocol reports. The standard scheme emits field id 1 as a tagged i32, and the tuple
 * scheme emits a one-bit presence mask and then the raw value only when present. writeObject and
 * readObject route Java serialization through the compact protocol with those same schemes. The
 * static initializer must have registered the factories and metadata before any read or write.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class CouponRefundDishSettingTO implements org.apache.thrift.TBase<CouponRefundDishSettingTO, CouponRefundDishSettingTO._Fields>, java.io.Serializable, Cloneable {
    /**
     * Name handed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CouponRefundDishSettingTO");
    /**
     * Field type 8 is Thrift's i32 code and 1 is the wire id. The standard reader matches on both,
     * and `_Fields` carries the same id.
     */
    private static final org.apache.thrift.protocol.TField COUPON_REFUND_DISH_FIELD_DESC = new org.apache.thrift.protocol.TField("couponRefundDish", (byte)8, (short)1);
    // Scheme factories keyed by the scheme class a protocol asks for
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Assigning this public field directly does not set the isset bit, so the tuple writer leaves
     * the value out until a setter or setCouponRefundDishIsSet marks it.
     */
    public int couponRefundDish;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __COUPONREFUNDDISH_ISSET_ID = 0;
    /**
     * Bit 0 separates an explicit 0 from a field that was never assigned. The int holds 0 in both
     * cases.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public CouponRefundDishSettingTO() {
    }

    /**
     * Stores the value and marks it present, even when it is 0.
     */
    public CouponRefundDishSettingTO(int couponRefundDish) {
        this();
        this.couponRefundDish = couponRefundDish;
        this.setCouponRefundDishIsSet(true);
    }

    /**
     * Clearing and then or-ing copies the source's isset bits exactly, so both the value and its
     * set or unset state carry over.
     */
    public CouponRefundDishSettingTO(CouponRefundDishSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.couponRefundDish = other.couponRefundDish;
    }

    public CouponRefundDishSettingTO deepCopy() {
        return new CouponRefundDishSettingTO(this);
    }

    /**
     * Leaves the object unset with value 0, the same as a new instance.
     */
    public void clear() {
        this.setCouponRefundDishIsSet(false);
        this.couponRefundDish = 0;
    }

    public int getCouponRefundDish() {
        return this.couponRefundDish;
    }

    /**
     * Marks the field set and returns this for chained calls.
     */
    public CouponRefundDishSettingTO setCouponRefundDish(int couponRefundDish) {
        this.couponRefundDish = couponRefundDish;
        this.setCouponRefundDishIsSet(true);
        return this;
    }

    public void unsetCouponRefundDish() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCouponRefundDish() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCouponRefundDishIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Null unsets the field, and any other value is cast to Integer and unboxed. A value of a
     * different boxed type fails with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case COUPON_REFUND_DISH:
                if (value == null) {
                    this.unsetCouponRefundDish();
                } else {
                    this.setCouponRefundDish((Integer)value);
                }
        }

    }

    /**
     * Returns the boxed int even when unset, so an unset field comes back as 0. Check isSet to
     * distinguish the two.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COUPON_REFUND_DISH:
                return this.getCouponRefundDish();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case COUPON_REFUND_DISH:
                    return this.isSetCouponRefundDish();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Instances of this class go to the typed overload, and anything else is unequal.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof CouponRefundDishSettingTO ? this.equals((CouponRefundDishSettingTO)that) : false);
    }

    /**
     * Only the int values are compared, not the isset bits, so an unset instance equals one
     * explicitly set to 0.
     */
    public boolean equals(CouponRefundDishSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.couponRefundDish == that.couponRefundDish;
        }
    }

    /**
     * A constant hash agrees with equals, since equal objects always get equal hashes. Every
     * instance falls in the same hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Order is by class name when classes differ, then unset before set, then by value. For
     * example, an object set to 3 against an unset one gives true.compareTo(false) = 1. Two unset
     * objects are equal here regardless of their ints.
     */
    public int compareTo(CouponRefundDishSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetCouponRefundDish()).compareTo(other.isSetCouponRefundDish());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetCouponRefundDish()) {
                    lastComparison = TBaseHelper.compareTo(this.couponRefundDish, other.couponRefundDish);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class, StandardScheme or TupleScheme, selects a factory, and a fresh
     * scheme object from it decodes into this instance.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CouponRefundDishSettingTO(");
        sb.append("couponRefundDish:");
        sb.append(this.couponRefundDish);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Serializes as compact-protocol bytes over the object stream. A Thrift failure is wrapped in
     * IOException, as Java serialization requires.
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
            // Java deserialization skips field initializers, so the bit vector is rebuilt here
            this.__isset_bit_vector = new BitSet(1);
            // Decodes the bytes writeObject produced.
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Only these two scheme classes are registered, so read and write find no factory for any
        // other.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's default requirement, neither required nor optional, and
        // value type 8 is i32.
        tmpMap.put(CouponRefundDishSettingTO._Fields.COUPON_REFUND_DISH, new FieldMetaData("couponRefundDish", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Adds the metadata to Thrift's global per-class registry.
        FieldMetaData.addStructMetaDataMap(CouponRefundDishSettingTO.class, metaDataMap);
    }

    /**
     * Links the wire id 1, the name "couponRefundDish" and the enum constant.
     */
    public static enum _Fields implements TFieldIdEnum {
        COUPON_REFUND_DISH((short)1, "couponRefundDish");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Any id other than 1 yields null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return COUPON_REFUND_DISH;
                default:
                    return null;
            }
        }

        /**
         * Turns an unknown id into IllegalArgumentException instead of a null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Yields null for any name other than "couponRefundDish".
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            // Builds the name index once, at enum class initialization.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Headerless compact layout with no stop marker. Both sides must share the same field list,
     * because the bytes carry no field ids.
     */
    private static class CouponRefundDishSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<CouponRefundDishSettingTO> {
        private CouponRefundDishSettingTOTupleScheme() {
        }

        public void write(TProtocol prot, CouponRefundDishSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 of this mask carries the isset state.
            BitSet optionals = new BitSet();
            if (struct.isSetCouponRefundDish()) {
                optionals.set(0);
            }

            // The mask is written 1 bit wide. A value set to 2 sends the bit on followed by the
            // i32 2, while an unset value sends only the bit off.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetCouponRefundDish()) {
                oprot.writeI32(struct.couponRefundDish);
            }

        }

        public void read(TProtocol prot, CouponRefundDishSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // When the bit is off, the target's value and isset bit stay as they were.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.couponRefundDish = iprot.readI32();
                struct.setCouponRefundDishIsSet(true);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public CouponRefundDishSettingTOTupleScheme getScheme() {
            return new CouponRefundDishSettingTOTupleScheme();
        }
    }

    private static class CouponRefundDishSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<CouponRefundDishSettingTO> {
        private CouponRefundDishSettingTOStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker, accepting them in any order.
         */
        public void read(TProtocol iprot, CouponRefundDishSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // Id 1 carrying a non-i32 type is skipped rather than rejected.
                        if (schemeField.type == 8) {
                            struct.couponRefundDish = iprot.readI32();
                            struct.setCouponRefundDishIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Fields with unknown ids are skipped, so extra fields from a sender don't
                        // break decoding.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, CouponRefundDishSettingTO struct) throws TException {
            // The field goes out regardless of its isset bit, unlike the tuple scheme. A new,
            // unset instance is sent as id 1 with value 0, and the receiver then marks it set.
            struct.validate();
            oprot.writeStructBegin(CouponRefundDishSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(CouponRefundDishSettingTO.COUPON_REFUND_DISH_FIELD_DESC);
            oprot.writeI32(struct.couponRefundDish);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Creates a new standard scheme object per request.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public CouponRefundDishSettingTOStandardScheme getScheme() {
            return new CouponRefundDishSettingTOStandardScheme();
        }
    }
}

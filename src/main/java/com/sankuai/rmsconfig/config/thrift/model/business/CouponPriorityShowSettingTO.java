/*
 * Holds a single int setting as a Thrift struct, with a one-bit isset vector that records whether
 * the value was ever assigned, since an int can't be null. Serialising goes through `read` and
 * `write`, which look up a scheme factory in the static `schemes` map using the protocol's scheme
 * class. The standard scheme sends field id 1 as a tagged i32, while the tuple scheme sends a
 * one-bit presence mask followed by the bare value. Java serialization reuses the same path over
 * the compact protocol. The static initializer must have filled `schemes` and the metadata map
 * before any read or write.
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

public class CouponPriorityShowSettingTO implements org.apache.thrift.TBase<CouponPriorityShowSettingTO, CouponPriorityShowSettingTO._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CouponPriorityShowSettingTO");
    /**
     * Wire descriptor for the field: type 8 is Thrift's i32 type code and 1 is the field id. The
     * standard reader checks for these same two numbers, and `_Fields` uses the same id.
     */
    private static final org.apache.thrift.protocol.TField COUPON_PRIORITY_SHOW_FIELD_DESC = new org.apache.thrift.protocol.TField("couponPriorityShow", (byte)8, (short)1);
    // Scheme factories keyed by the scheme class a protocol asks for
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Public and writable directly, but a direct assignment leaves the isset bit untouched, so the
     * tuple scheme would still omit the value until a setter or setCouponPriorityShowIsSet marks
     * it.
     */
    public int couponPriorityShow;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __COUPONPRIORITYSHOW_ISSET_ID = 0;
    /**
     * Bit 0 tells an assigned 0 apart from a never-assigned field. Both states hold the int value
     * 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public CouponPriorityShowSettingTO() {
    }

    /**
     * Besides storing the value, this marks it as set, so even a value of 0 counts as present.
     */
    public CouponPriorityShowSettingTO(int couponPriorityShow) {
        this();
        this.couponPriorityShow = couponPriorityShow;
        setCouponPriorityShowIsSet(true);
    }

    /**
     * The clear-then-or pair copies the other object's isset bits exactly, so the copy keeps the
     * same set or unset state as the source.
     */
    public CouponPriorityShowSettingTO(CouponPriorityShowSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.couponPriorityShow = other.couponPriorityShow;
    }

    public CouponPriorityShowSettingTO deepCopy() {
        return new CouponPriorityShowSettingTO(this);
    }

    /**
     * Returns the object to its freshly constructed state: unset and holding 0.
     */
    public void clear() {
        this.setCouponPriorityShowIsSet(false);
        this.couponPriorityShow = 0;
    }

    public int getCouponPriorityShow() {
        return this.couponPriorityShow;
    }

    /**
     * Marks the field set and returns this, so calls can be chained.
     */
    public CouponPriorityShowSettingTO setCouponPriorityShow(int couponPriorityShow) {
        this.couponPriorityShow = couponPriorityShow;
        this.setCouponPriorityShowIsSet(true);
        return this;
    }

    public void unsetCouponPriorityShow() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCouponPriorityShow() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCouponPriorityShowIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field, and anything else is cast to Integer and unboxed. Passing a
     * value of another boxed type raises ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case COUPON_PRIORITY_SHOW:
                if (value == null) {
                    this.unsetCouponPriorityShow();
                } else {
                    this.setCouponPriorityShow((Integer)value);
                }
        }

    }

    /**
     * Returns the boxed int even when the field is unset, so an unset field reads back as 0 here.
     * Use isSet to tell the two apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COUPON_PRIORITY_SHOW:
                return this.getCouponPriorityShow();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case COUPON_PRIORITY_SHOW:
                    return this.isSetCouponPriorityShow();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Delegates to the typed overload for instances of this class and returns false for anything
     * else.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof CouponPriorityShowSettingTO ? this.equals((CouponPriorityShowSettingTO)that) : false);
    }

    /**
     * Compares only the int value and ignores the isset bits, so an unset object and one
     * explicitly set to 0 are equal.
     */
    public boolean equals(CouponPriorityShowSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.couponPriorityShow == that.couponPriorityShow;
        }
    }

    /**
     * A constant hash fits equals, since equal objects always get equal hashes. As a side effect,
     * every instance lands in the same hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then unset before set, then by value.
     * For example, comparing an unset object with one set to 7 gives false.compareTo(true) = -1.
     * Two unset objects compare as 0 whatever their int values.
     */
    public int compareTo(CouponPriorityShowSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetCouponPriorityShow()).compareTo(other.isSetCouponPriorityShow());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetCouponPriorityShow()) {
                    lastComparison = TBaseHelper.compareTo(this.couponPriorityShow, other.couponPriorityShow);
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
     * The protocol reports its scheme class, either StandardScheme or TupleScheme, and a fresh
     * scheme object from the matching factory does the decoding into this object.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CouponPriorityShowSettingTO(");
        sb.append("couponPriorityShow:");
        sb.append(this.couponPriorityShow);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as compact-protocol bytes straight onto the object
     * stream. A Thrift error is wrapped in IOException to fit the serialization contract.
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
            // Reads back the compact-protocol bytes that writeObject wrote.
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers a factory for each supported scheme. read and write find nothing for any other
        // scheme class.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's default requirement, meaning neither required nor
        // optional, and value type 8 is i32.
        tmpMap.put(CouponPriorityShowSettingTO._Fields.COUPON_PRIORITY_SHOW, new FieldMetaData("couponPriorityShow", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global per-class registry, where generic code can
        // look it up.
        FieldMetaData.addStructMetaDataMap(CouponPriorityShowSettingTO.class, metaDataMap);
    }

    /**
     * Maps between the field's wire id, its name and this enum constant.
     */
    public static enum _Fields implements TFieldIdEnum {
        COUPON_PRIORITY_SHOW((short)1, "couponPriorityShow");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1, so callers must handle an unknown id themselves.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return COUPON_PRIORITY_SHOW;
                default:
                    return null;
            }
        }

        /**
         * Use this variant when an unknown id should be an error rather than a null.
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
         * Returns null for a name that isn't "couponPriorityShow".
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
            // Fills the name index once, when the enum class initializes.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Compact layout with no field headers or stop marker. Writer and reader must agree on the
     * field list, because nothing on the wire names the fields.
     */
    private static class CouponPriorityShowSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<CouponPriorityShowSettingTO> {
        private CouponPriorityShowSettingTOTupleScheme() {
        }

        public void write(TProtocol prot, CouponPriorityShowSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 of the mask carries the isset state across the wire.
            BitSet optionals = new BitSet();
            if (struct.isSetCouponPriorityShow()) {
                optionals.set(0);
            }

            // Writes the mask as 1 bit wide. For example, a value set to 5 sends bit 0 on and then
            // the i32 5, while an unset value sends bit 0 off and nothing else.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetCouponPriorityShow()) {
                oprot.writeI32(struct.couponPriorityShow);
            }

        }

        public void read(TProtocol prot, CouponPriorityShowSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // When bit 0 is off, neither the value nor the isset bit is touched, so the target
            // keeps whatever state it already had.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.couponPriorityShow = iprot.readI32();
                struct.setCouponPriorityShowIsSet(true);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public CouponPriorityShowSettingTOTupleScheme getScheme() {
            return new CouponPriorityShowSettingTOTupleScheme();
        }
    }

    private static class CouponPriorityShowSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<CouponPriorityShowSettingTO> {
        private CouponPriorityShowSettingTOStandardScheme() {
        }

        /**
         * Reads tagged fields until the stop marker, so fields may arrive in any order.
         */
        public void read(TProtocol iprot, CouponPriorityShowSettingTO struct) throws TException {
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
                        // A field with id 1 but a type other than i32 is skipped instead of
                        // failing the read.
                        if (schemeField.type == 8) {
                            struct.couponPriorityShow = iprot.readI32();
                            struct.setCouponPriorityShowIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so a payload with extra fields still
                        // decodes.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, CouponPriorityShowSettingTO struct) throws TException {
            // Writes the field without checking its isset bit, unlike the tuple scheme. An unset
            // object therefore goes out as id 1 with value 0, and the reader marks it set.
            struct.validate();
            oprot.writeStructBegin(CouponPriorityShowSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(CouponPriorityShowSettingTO.COUPON_PRIORITY_SHOW_FIELD_DESC);
            oprot.writeI32(struct.couponPriorityShow);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new standard scheme object on each call.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public CouponPriorityShowSettingTOStandardScheme getScheme() {
            return new CouponPriorityShowSettingTOStandardScheme();
        }
    }
}

/*
 * Holds two long identifiers, skuId and spuId, as a Thrift struct that can be written and read
 * through a field-tagged standard scheme, a compact tuple scheme, or Java serialization. A bit
 * vector records which of the two fields has been assigned. The constructors, setters, clear and
 * both read paths update it, and the tuple scheme, isSet and compareTo consult it. read and write
 * look up a scheme factory in a static map by the protocol's scheme class, so the protocol decides
 * the wire layout. Java serialization goes through write and read with a compact protocol wrapped
 * around the object stream.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

public class WaiMaiStockTO implements Serializable, Cloneable, TBase<com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO, com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO._Fields>  {

    private static final TStruct STRUCT_DESC = new TStruct("WaiMaiStockTO");

    /**
     * Each descriptor carries the name, type code and field id that the standard scheme writes
     * before a value. Ids 1 and 2 must match the ids in the standard scheme's read switch and in
     * _Fields, or values would be skipped on read.
     */
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte)10, (short)1);
    private static final TField SPU_ID_FIELD_DESC = new TField("spuId", (byte)10, (short)2);

    /**
     * Keyed by scheme class so that read and write can pick the implementation matching
     * iprot.getScheme() or oprot.getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new WaiMaiStockTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new WaiMaiStockTOTupleSchemeFactory());
    }

    public long skuId;
    public long spuId;

    /**
     * Assigned once in the static block at the end of the class, after _Fields is initialised.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    /**
     * These are bit positions in __isset_bit_vector: 0 for skuId and 1 for spuId. Both fields are
     * primitive longs, so a value of 0 alone cannot tell "never assigned" from "assigned 0", and
     * these bits hold that distinction.
     */
    private static final int __SKUID_ISSET_ID = 0;
    private static final int __SPUID_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    public WaiMaiStockTO() {
    }

    /**
     * Marks both fields as set even when given 0, so new WaiMaiStockTO(0, 0) differs from the
     * no-arg instance in isSet, compareTo and the tuple encoding.
     */
    public WaiMaiStockTO(
            long skuId,
            long spuId)
    {
        this();
        this.skuId = skuId;
        setSkuIdIsSet(true);
        this.spuId = spuId;
        setSpuIdIsSet(true);
    }

    public WaiMaiStockTO(WaiMaiStockTO other) {
        // The isset bits are copied by clearing and OR-ing into this object's own BitSet rather
        // than sharing the other's. Later set or unset calls on either copy therefore leave the
        // other untouched.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.skuId = other.skuId;
        this.spuId = other.spuId;
    }

    public WaiMaiStockTO deepCopy() {
        return new WaiMaiStockTO(this);
    }

    @Override
    public void clear() {
        setSkuIdIsSet(false);
        this.skuId = 0;
        setSpuIdIsSet(false);
        this.spuId = 0;
    }

    public long getSkuId() {
        return this.skuId;
    }

    /**
     * Returns this so that setters can be chained, e.g. new
     * WaiMaiStockTO().setSkuId(5).setSpuId(7).
     */
    public WaiMaiStockTO setSkuId(long skuId) {
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    public void unsetSkuId() {
        // Only the bit is cleared, so skuId keeps its last value. getSkuId, equals, toString and
        // the standard scheme's write still see that value.
        __isset_bit_vector.clear(__SKUID_ISSET_ID);
    }

    /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
    public boolean isSetSkuId() {
        return __isset_bit_vector.get(__SKUID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SKUID_ISSET_ID, value);
    }

    public long getSpuId() {
        return this.spuId;
    }

    public WaiMaiStockTO setSpuId(long spuId) {
        this.spuId = spuId;
        setSpuIdIsSet(true);
        return this;
    }

    public void unsetSpuId() {
        __isset_bit_vector.clear(__SPUID_ISSET_ID);
    }

    /** Returns true if field spuId is set (has been assigned a value) and false otherwise */
    public boolean isSetSpuId() {
        return __isset_bit_vector.get(__SPUID_ISSET_ID);
    }

    public void setSpuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SPUID_ISSET_ID, value);
    }

    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field, and any non-null value must be a Long or the cast throws
        // ClassCastException.
        switch (field) {
            case SKU_ID:
                if (value == null) {
                    unsetSkuId();
                } else {
                    setSkuId((Long) value);
                }
                break;

            case SPU_ID:
                if (value == null) {
                    unsetSpuId();
                } else {
                    setSpuId((Long) value);
                }
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        // Boxes the stored value even when the field is unset, so an unset field yields its last
        // or default value, never null.
        switch (field) {
            case SKU_ID:
                return Long.valueOf(getSkuId());

            case SPU_ID:
                return Long.valueOf(getSpuId());

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected here with IllegalArgumentException; an unknown constant falls through
        // the switch to IllegalStateException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SKU_ID:
                return isSetSkuId();
            case SPU_ID:
                return isSetSpuId();
        }
        throw new IllegalStateException();
    }

    /**
     * Compares only the two long values and ignores the isset bits. As a result, an unset field
     * holding 0 equals a field explicitly set to 0.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO)
            return this.equals((com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO)that);
        return false;
    }

    public boolean equals(com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO that) {
        if (that == null)
            return false;

        if (this.skuId != that.skuId)
            return false;

        if (this.spuId != that.spuId)
            return false;

        return true;
    }

    /**
     * Every instance returns the same value, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Runtime classes that differ are ordered by class name; otherwise fields are compared in id
     * order. For each field, unset sorts before set (false < true), and two set fields compare by
     * value. Example: this with skuId unset against other with skuId = 1 returns negative before
     * spuId is examined. Unlike equals, two unset fields compare equal whatever values they hold.
     */
    @Override
    public int compareTo(com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(other.isSetSpuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpuId()) {
            lastComparison = TBaseHelper.compareTo(this.spuId, other.spuId);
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
        // The factory creates a new scheme instance on every call; the protocol's scheme class
        // chooses between the standard and tuple entries.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WaiMaiStockTO(");

        sb.append("skuId:");
        sb.append(this.skuId);
        sb.append(", ");
        sb.append("spuId:");
        sb.append(this.spuId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so any pair of values passes. Both the standard scheme's read and its write
     * still call it.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Delegates Java serialization to the Thrift write over a compact protocol, wrapping
        // TException so that callers of writeObject see an IOException.
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization skips the field initializers, so the isset vector is created here
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class WaiMaiStockTOStandardSchemeFactory implements SchemeFactory {
        public com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO.WaiMaiStockTOStandardScheme getScheme() {
            return new WaiMaiStockTOStandardScheme();
        }
    }

    /**
     * Reads tagged fields in any order until the end marker. A known id with an unexpected type,
     * or an unknown id, is skipped, so extra or changed fields from another peer do not stop the
     * read. Fields absent from the input keep their current values and isset bits.
     */
    private static class WaiMaiStockTOStandardScheme extends StandardScheme<com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO> {

        public void read(TProtocol iprot, com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SKU_ID
                        // Accepts only the type code that SKU_ID_FIELD_DESC declares; any other
                        // type is skipped and leaves skuId as it was.
                        if (schemeField.type == 10) {
                            struct.skuId = iprot.readI64();
                            struct.setSkuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SPU_ID
                        if (schemeField.type == 10) {
                            struct.spuId = iprot.readI64();
                            struct.setSpuIdIsSet(true);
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
         * Writes both fields whatever their isset bits say. An unset field therefore goes out as
         * its stored value (0 after construction or clear), and the standard read then marks it as
         * set.
         */
        public void write(TProtocol oprot, com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
            oprot.writeI64(struct.skuId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
            oprot.writeI64(struct.spuId);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class WaiMaiStockTOTupleSchemeFactory implements SchemeFactory {
        public com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO.WaiMaiStockTOTupleScheme getScheme() {
            return new WaiMaiStockTOTupleScheme();
        }
    }

    /**
     * Writes a two-bit header saying which fields are set, then only those values in id order,
     * with no field ids. For example, skuId set and spuId unset gives header bit 0 alone followed
     * by one long value. Reader and writer must therefore agree on the field list and its order.
     */
    private static class WaiMaiStockTOTupleScheme extends TupleScheme<com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO> {

        @Override
        public void write(TProtocol prot, com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSkuId()) {
                optionals.set(0);
            }
            if (struct.isSetSpuId()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetSkuId()) {
                oprot.writeI64(struct.skuId);
            }
            if (struct.isSetSpuId()) {
                oprot.writeI64(struct.spuId);
            }
        }

        @Override
        public void read(TProtocol prot, com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width 2 must match the one passed to writeBitSet, or the header and the values
            // that follow would be misaligned.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.skuId = iprot.readI64();
                struct.setSkuIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.spuId = iprot.readI64();
                struct.setSpuIdIsSet(true);
            }
        }
    }

    /**
     * Links each Thrift field id and name to its field. findByThriftId returns null for an unknown
     * id, which findByThriftIdOrThrow turns into an IllegalArgumentException.
     */
    public enum _Fields implements TFieldIdEnum {
        SKU_ID((short)1, "skuId"),
        SPU_ID((short)2, "spuId");

        /**
         * Filled once from every constant in the static block below, so findByName returns null
         * for any name other than skuId or spuId.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // SKU_ID
                    return SKU_ID;
                case 2: // SPU_ID
                    return SPU_ID;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    static {
        // Builds the per-field metadata in an EnumMap, exposes it read-only as metaDataMap, and
        // registers it with FieldMetaData under this class so it can be looked up by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", (byte)3,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", (byte)3,
                new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(com.sankuai.sjst.rms.ls.goods.to.WaiMaiStockTO.class, metaDataMap);
    }

}

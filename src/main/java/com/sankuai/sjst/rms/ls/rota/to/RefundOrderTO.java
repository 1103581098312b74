/*
 * Holds a refund record with two optional string fields (originalOrderId, originalOrderNo) and two
 * optional 64-bit fields (refundIncome, checkoutTime), and moves it through Apache Thrift
 * protocols and Java serialization. Presence is tracked two ways: a string field counts as set
 * when it is non-null, while each long field has its own bit in __isset_bit_vector. equals,
 * compareTo, toString and both wire schemes only look at fields that are set. read and write
 * choose the standard or tuple scheme through the static schemes map, keyed by the scheme class
 * the protocol reports. Java serialization goes through the same path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Field ids 1 to 4 tie the public fields, the _Fields constants, the descriptors and the scheme
 * switch cases together, so all of them must change together.
 */
public class RefundOrderTO implements Serializable, Cloneable, TBase<RefundOrderTO, RefundOrderTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("RefundOrderTO");
    /**
     * Type byte 11 is Thrift's string type and 10 is its i64 type; the short is the field id
     * written on the wire by the standard scheme.
     */
    private static final TField ORIGINAL_ORDER_ID_FIELD_DESC = new TField("originalOrderId", (byte) 11, (short) 1);
    private static final TField ORIGINAL_ORDER_NO_FIELD_DESC = new TField("originalOrderNo", (byte) 11, (short) 2);
    private static final TField REFUND_INCOME_FIELD_DESC = new TField("refundIncome", (byte) 10, (short) 3);
    private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", (byte) 10, (short) 4);
    /**
     * Holds exactly two entries, filled in the static block; read and write throw a
     * NullPointerException for a protocol whose scheme class is neither StandardScheme nor
     * TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Bit positions in __isset_bit_vector; only the two long fields need bits, because the string
     * fields use null for "unset".
     */
    private static final int __REFUNDINCOME_ISSET_ID = 0;
    private static final int __CHECKOUTTIME_ISSET_ID = 1;
    /**
     * Exposed read-only and registered globally with FieldMetaData, so generic Thrift tools can
     * look up this struct's field names and types.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new RefundOrderTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RefundOrderTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Requirement byte 2 marks the field as optional, which matches validate doing no presence
        // checks.
        tmpMap.put(_Fields.ORIGINAL_ORDER_ID, new FieldMetaData("originalOrderId", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORIGINAL_ORDER_NO, new FieldMetaData("originalOrderNo", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REFUND_INCOME, new FieldMetaData("refundIncome", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CHECKOUT_TIME, new FieldMetaData("checkoutTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RefundOrderTO.class, metaDataMap);
    }

    /**
     * Null means unset; setting one of these to null through the setter also unsets it.
     */
    public String originalOrderId;
    public String originalOrderNo;
    /**
     * A primitive cannot be null, so whether these are set lives only in __isset_bit_vector, and
     * the value may be stale after an unset.
     */
    public long refundIncome;
    public long checkoutTime;
    /**
     * Bit 0 is refundIncome and bit 1 is checkoutTime, as given by the __*_ISSET_ID constants.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields[] optionals = {_Fields.ORIGINAL_ORDER_ID, _Fields.ORIGINAL_ORDER_NO, _Fields.REFUND_INCOME, _Fields.CHECKOUT_TIME};

    public RefundOrderTO() {

    }

    /**
     * Copies the presence bits first, then the values; the strings are shared by reference, which
     * is enough because String is immutable.
     */
    public RefundOrderTO(RefundOrderTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOriginalOrderId()) {
            originalOrderId = other.originalOrderId;
        }
        if (other.isSetOriginalOrderNo()) {
            originalOrderNo = other.originalOrderNo;
        }
        // The longs are copied whether or not they are set, so an unset field carries its stale
        // value over, and the copied bits keep it hidden.
        this.refundIncome = other.refundIncome;
        this.checkoutTime = other.checkoutTime;
    }

    @Override
    public RefundOrderTO deepCopy() {
        return new RefundOrderTO(this);
    }

    @Override
    public void clear() {
        // Resets the bits and also zeroes the long values, so a cleared object reads back as 0
        // from the getters.
        this.originalOrderId = null;
        this.originalOrderNo = null;
        setRefundIncomeIsSet(false);
        this.refundIncome = 0;
        setCheckoutTimeIsSet(false);
        this.checkoutTime = 0;
    }

    public String getOriginalOrderId() {
        return this.originalOrderId;
    }

    public RefundOrderTO setOriginalOrderId(String originalOrderId) {
        this.originalOrderId = originalOrderId;
        return this;
    }

    public void unsetOriginalOrderId() {
        this.originalOrderId = null;
    }

    public boolean isSetOriginalOrderId() {
        return this.originalOrderId != null;
    }

    /**
     * Passing true does nothing, because a string field only becomes set when a non-null value is
     * assigned.
     */
    public void setOriginalOrderIdIsSet(boolean value) {
        if (!value) {
            this.originalOrderId = null;
        }
    }

    public String getOriginalOrderNo() {
        return this.originalOrderNo;
    }

    public RefundOrderTO setOriginalOrderNo(String originalOrderNo) {
        this.originalOrderNo = originalOrderNo;
        return this;
    }

    public void unsetOriginalOrderNo() {
        this.originalOrderNo = null;
    }

    public boolean isSetOriginalOrderNo() {
        return this.originalOrderNo != null;
    }

    public void setOriginalOrderNoIsSet(boolean value) {
        if (!value) {
            this.originalOrderNo = null;
        }
    }

    public long getRefundIncome() {
        return this.refundIncome;
    }

    public RefundOrderTO setRefundIncome(long refundIncome) {
        this.refundIncome = refundIncome;
        setRefundIncomeIsSet(true);
        return this;
    }

    /**
     * Only clears the bit; getRefundIncome still returns the previous value, which is then ignored
     * by equals, toString and serialization.
     */
    public void unsetRefundIncome() {
        __isset_bit_vector.clear(__REFUNDINCOME_ISSET_ID);
    }

    public boolean isSetRefundIncome() {
        return __isset_bit_vector.get(__REFUNDINCOME_ISSET_ID);
    }

    public void setRefundIncomeIsSet(boolean value) {
        __isset_bit_vector.set(__REFUNDINCOME_ISSET_ID, value);
    }

    public long getCheckoutTime() {
        return this.checkoutTime;
    }

    public RefundOrderTO setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    public void unsetCheckoutTime() {
        __isset_bit_vector.clear(__CHECKOUTTIME_ISSET_ID);
    }

    public boolean isSetCheckoutTime() {
        return __isset_bit_vector.get(__CHECKOUTTIME_ISSET_ID);
    }

    public void setCheckoutTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKOUTTIME_ISSET_ID, value);
    }

    /**
     * Generic setter used through the TBase interface: null unsets the field, and any other value
     * is cast to the field's Java type.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORIGINAL_ORDER_ID: {
                if (value == null) {
                    unsetOriginalOrderId();
                } else {
                    setOriginalOrderId((String) value);
                }
                break;
            }
            case ORIGINAL_ORDER_NO: {
                if (value == null) {
                    unsetOriginalOrderNo();
                } else {
                    setOriginalOrderNo((String) value);
                }
                break;
            }
            case REFUND_INCOME: {
                if (value == null) {
                    unsetRefundIncome();
                } else {
                    // The cast to Long throws ClassCastException for an Integer or any other boxed
                    // type, and the unboxing then calls setRefundIncome, which marks the field
                    // set.
                    setRefundIncome((Long)value);
                }
                break;
            }
            case CHECKOUT_TIME: {
                if (value == null) {
                    unsetCheckoutTime();
                } else {
                    setCheckoutTime((Long)value);
                }
                break;
            }
             default:
        }
    }

    /**
     * Long fields come back boxed and ignore the set bit, so an unset refundIncome returns its
     * current primitive value (0 or a stale value) rather than null.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORIGINAL_ORDER_ID: {
                return getOriginalOrderId();
            }
            case ORIGINAL_ORDER_NO: {
                return getOriginalOrderNo();
            }
            case REFUND_INCOME: {
                return getRefundIncome();
            }
            case CHECKOUT_TIME: {
                return getCheckoutTime();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * A null field throws IllegalArgumentException up front, before the switch would fail with a
     * NullPointerException.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ORIGINAL_ORDER_ID: {
                return isSetOriginalOrderId();
            }
            case ORIGINAL_ORDER_NO: {
                return isSetOriginalOrderNo();
            }
            case REFUND_INCOME: {
                return isSetRefundIncome();
            }
            case CHECKOUT_TIME: {
                return isSetCheckoutTime();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof RefundOrderTO) {
            return this.equals((RefundOrderTO)that);
        }
        return false;
    }

    /**
     * For each field, both sides must agree on presence, and values are compared only when both
     * are set. For example, two objects with refundIncome unset but holding 5 and 7 are equal,
     * while one with the field set and one without are not.
     */
    public boolean equals(RefundOrderTO that) {
        if (that == null) {
            return false;
        }
        boolean this_present_originalOrderId = this.isSetOriginalOrderId();
        boolean that_present_originalOrderId = that.isSetOriginalOrderId();
        if (this_present_originalOrderId || that_present_originalOrderId) {
            if (!(this_present_originalOrderId && that_present_originalOrderId)) {
                return false;
            }
            if (!this.originalOrderId.equals(that.originalOrderId)) {
                return false;
            }
        }
        boolean this_present_originalOrderNo = this.isSetOriginalOrderNo();
        boolean that_present_originalOrderNo = that.isSetOriginalOrderNo();
        if (this_present_originalOrderNo || that_present_originalOrderNo) {
            if (!(this_present_originalOrderNo && that_present_originalOrderNo)) {
                return false;
            }
            if (!this.originalOrderNo.equals(that.originalOrderNo)) {
                return false;
            }
        }
        boolean this_present_refundIncome = this.isSetRefundIncome();
        boolean that_present_refundIncome = that.isSetRefundIncome();
        if (this_present_refundIncome || that_present_refundIncome) {
            if (!(this_present_refundIncome && that_present_refundIncome)) {
                return false;
            }
            if (this.refundIncome != that.refundIncome) {
                return false;
            }
        }
        boolean this_present_checkoutTime = this.isSetCheckoutTime();
        boolean that_present_checkoutTime = that.isSetCheckoutTime();
        if (this_present_checkoutTime || that_present_checkoutTime) {
            if (!(this_present_checkoutTime && that_present_checkoutTime)) {
                return false;
            }
            if (this.checkoutTime != that.checkoutTime) {
                return false;
            }
        }
        return true;
    }

    /**
     * The constant keeps hashCode consistent with equals, since any two equal objects return the
     * same value, but every instance shares a single hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field in id order and returns at the first difference; objects of
     * different runtime classes are ordered by class name.
     */
    @Override
    public int compareTo(RefundOrderTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        // Boolean ordering puts false before true, so an object missing a field sorts before one
        // that has it: unset versus set gives -1.
        lastComparison = java.lang.Boolean.valueOf(isSetOriginalOrderId()).compareTo(other.isSetOriginalOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // When both sides lack the field, the presence check already returned 0 for it, and the
        // comparison moves on to the next field.
        if (isSetOriginalOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.originalOrderId, other.originalOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetOriginalOrderNo()).compareTo(other.isSetOriginalOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginalOrderNo()) {
            lastComparison = TBaseHelper.compareTo(this.originalOrderNo, other.originalOrderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetRefundIncome()).compareTo(other.isSetRefundIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundIncome()) {
            lastComparison = TBaseHelper.compareTo(this.refundIncome, other.refundIncome);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutTime()) {
            lastComparison = TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme from the protocol: a TTupleProtocol yields the tuple scheme, and the other
     * standard protocols yield the field-tagged scheme.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only the set fields; first controls the comma. With only refundIncome set to 500 the
     * result is RefundOrderTO(refundIncome:500), and with nothing set it is RefundOrderTO().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RefundOrderTO(");
        boolean first = true;
        if (isSetOriginalOrderId()) {
            sb.append("originalOrderId:");
            // This branch cannot be reached, because isSetOriginalOrderId already requires a
            // non-null value.
            if (this.originalOrderId == null) {
                sb.append("null");
            } else {
                sb.append(this.originalOrderId);
            }
            first = false;
        }
        if (isSetOriginalOrderNo()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("originalOrderNo:");
            if (this.originalOrderNo == null) {
                sb.append("null");
            } else {
                sb.append(this.originalOrderNo);
            }
            first = false;
        }
        if (isSetRefundIncome()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("refundIncome:");
            sb.append(this.refundIncome);
            first = false;
        }
        if (isSetCheckoutTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("checkoutTime:");
            sb.append(this.checkoutTime);
            first = false;
        }
        return sb.append(")").toString();
    }

    /**
     * Called before every standard write and after every standard read; with all fields optional
     * there is nothing to reject.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field layout,
     * wrapping a TException in IOException as the method signature requires.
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
            // Deserialization skips field initializers, so the bit vector would otherwise be null
            // when the read sets bits; the initial size only sizes it, and the BitSet grows as
            // needed.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class RefundOrderTOStandardSchemeFactory implements SchemeFactory {
        public RefundOrderTOStandardScheme getScheme() {
            return new RefundOrderTOStandardScheme();
        }
    }

    private static class RefundOrderTOStandardScheme extends StandardScheme<RefundOrderTO> {
        @Override
        public void read(TProtocol iprot, RefundOrderTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:  /* ORIGINAL_ORDER_ID */
                        // A field whose id matches but whose wire type differs is skipped rather
                        // than rejected, so a type change on one side loses the field without an
                        // error.
                        if (schemeField.type == 11) {
                            struct.originalOrderId = iprot.readString();
                            struct.setOriginalOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:  /* ORIGINAL_ORDER_NO */
                        if (schemeField.type == 11) {
                            struct.originalOrderNo = iprot.readString();
                            struct.setOriginalOrderNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:  /* REFUND_INCOME */
                        if (schemeField.type == 10) {
                            struct.refundIncome = iprot.readI64();
                            struct.setRefundIncomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:  /* CHECKOUT_TIME */
                        if (schemeField.type == 10) {
                            struct.checkoutTime = iprot.readI64();
                            struct.setCheckoutTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                     // Unknown field ids are skipped, so data written with extra fields still
                     // reads, and those extra fields are dropped.
                     default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RefundOrderTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // The null check and isSetOriginalOrderId test the same condition, so a null string is
            // never written.
            if (struct.originalOrderId != null) {
                if (struct.isSetOriginalOrderId()) {
                    oprot.writeFieldBegin(ORIGINAL_ORDER_ID_FIELD_DESC);
                    oprot.writeString(struct.originalOrderId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.originalOrderNo != null) {
                if (struct.isSetOriginalOrderNo()) {
                    oprot.writeFieldBegin(ORIGINAL_ORDER_NO_FIELD_DESC);
                    oprot.writeString(struct.originalOrderNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetRefundIncome()) {
                oprot.writeFieldBegin(REFUND_INCOME_FIELD_DESC);
                oprot.writeI64(struct.refundIncome);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeFieldBegin(CHECKOUT_TIME_FIELD_DESC);
                oprot.writeI64(struct.checkoutTime);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RefundOrderTOTupleSchemeFactory implements SchemeFactory {
        public RefundOrderTOTupleScheme getScheme() {
            return new RefundOrderTOTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, only a presence mask followed by the values in fixed id order,
     * so both ends must use the same field list and order.
     */
    private static class RefundOrderTOTupleScheme extends TupleScheme<RefundOrderTO> {
        @Override
        public void write(TProtocol prot, RefundOrderTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask bit i stands for field id i+1. With only originalOrderId and refundIncome set,
            // bits 0 and 2 are on, and a string then an i64 follow the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetOriginalOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOriginalOrderNo()) {
                optionals.set(1);
            }
            if (struct.isSetRefundIncome()) {
                optionals.set(2);
            }
            if (struct.isSetCheckoutTime()) {
                optionals.set(3);
            }
            // The width of 4 matches the four fields; read uses the same width at readBitSet(4).
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetOriginalOrderId()) {
                oprot.writeString(struct.originalOrderId);
            }
            if (struct.isSetOriginalOrderNo()) {
                oprot.writeString(struct.originalOrderNo);
            }
            if (struct.isSetRefundIncome()) {
                oprot.writeI64(struct.refundIncome);
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeI64(struct.checkoutTime);
            }
        }

        @Override
        public void read(TProtocol prot, RefundOrderTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.originalOrderId = iprot.readString();
                struct.setOriginalOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.originalOrderNo = iprot.readString();
                struct.setOriginalOrderNoIsSet(true);
            }
            if (incoming.get(2)) {
                struct.refundIncome = iprot.readI64();
                struct.setRefundIncomeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.checkoutTime = iprot.readI64();
                struct.setCheckoutTimeIsSet(true);
            }
        }
    }

    /**
     * Maps between Thrift field ids, field names and constants; TBase's generic accessors switch
     * on these constants.
     */
    public enum _Fields implements TFieldIdEnum {
        ORIGINAL_ORDER_ID((short) 1, "originalOrderId"),
        ORIGINAL_ORDER_NO((short) 2, "originalOrderNo"),
        REFUND_INCOME((short) 3, "refundIncome"),
        CHECKOUT_TIME((short) 4, "checkoutTime");

        /**
         * Filled once when the enum is initialized from each constant's field name, so findByName
         * needs the exact name, for example "refundIncome".
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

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

        /**
         * Returns null for an id outside 1 to 4; fieldForId passes that null on to callers.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORIGINAL_ORDER_ID;
                case 2:
                    return ORIGINAL_ORDER_NO;
                case 3:
                    return REFUND_INCOME;
                case 4:
                    return CHECKOUT_TIME;
                 default:
                    return null;
            }
        }

        /**
         * Use this when an unknown id should fail: id 9 throws IllegalArgumentException with
         * "Field 9 doesn't exist!".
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

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }
}

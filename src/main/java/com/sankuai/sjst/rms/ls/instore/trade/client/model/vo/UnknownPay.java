/*
 * Holds a payment record with three fields, an integer payType, a string payNo and an integer
 * status, and converts it to and from Thrift protocols. read and write use the protocol's reported
 * scheme class to pick a factory from the static schemes map. The standard scheme writes tagged
 * fields, while the tuple scheme writes a three-bit presence mask followed by only the present
 * values. The two int fields record presence in a shared BitSet, and payNo counts as present
 * whenever it is non-null. Java serialization goes through the same write and read calls using a
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.vo;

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

public class UnknownPay implements Serializable, Cloneable, TBase<UnknownPay, UnknownPay._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("UnknownPay");

    /**
     * Each descriptor pairs a field name with its Thrift wire type (8 for a 32-bit integer, 11 for
     * a string) and its field id. The standard scheme emits these before each value.
     */
    private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte)8, (short)1);
    private static final TField PAY_NO_FIELD_DESC = new TField("payNo", (byte)11, (short)2);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)3);
    /**
     * Keyed by the scheme class that a protocol reports and filled in the static block. A protocol
     * reporting any other scheme class gets no factory from this map.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<UnknownPay._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector. The accessors use the literals 0 and 1 directly, so
     * these constants and those literals must stay matched.
     */
    private static final int __PAYTYPE_ISSET_ID = 0;
    private static final int __STATUS_ISSET_ID = 1;
    /**
     * Only the two primitive fields need bits, because an int cannot be null. payNo's presence is
     * simply whether it is non-null.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private int payType;
    private String payNo;
    private int status;

    public UnknownPay() {
    }

    /**
     * Presence bits are copied by clearing this object's own vector and OR-ing in the other's, so
     * the copy never shares a BitSet with the source. Copying the payNo reference is enough
     * because Strings are immutable.
     */
    public UnknownPay(UnknownPay other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.payType = other.payType;
        if (other.isSetPayNo()) {
            this.payNo = other.payNo;
        }

        this.status = other.status;
    }

    /**
     * Both int fields are marked set. payNo counts as set only if the argument is non-null.
     */
    public UnknownPay(int payType, String payNo, int status) {
        this();
        this.payType = payType;
        this.setPayTypeIsSet(true);
        this.payNo = payNo;
        this.status = status;
        this.setStatusIsSet(true);
    }

    public UnknownPay deepCopy() {
        return new UnknownPay(this);
    }

    /**
     * Returns the object to its default-constructed state: both presence bits cleared, both ints
     * zeroed and payNo null.
     */
    public void clear() {
        this.setPayTypeIsSet(false);
        this.payType = 0;
        this.payNo = null;
        this.setStatusIsSet(false);
        this.status = 0;
    }

    public int getPayType() {
        return this.payType;
    }

    public UnknownPay setPayType(int payType) {
        this.payType = payType;
        this.setPayTypeIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared. The stored number stays, so getPayType still returns the
     * old value.
     */
    public void unsetPayType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPayType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPayTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getPayNo() {
        return this.payNo;
    }

    public UnknownPay setPayNo(String payNo) {
        this.payNo = payNo;
        return this;
    }

    public void unsetPayNo() {
        this.payNo = null;
    }

    public boolean isSetPayNo() {
        return this.payNo != null;
    }

    /**
     * Passing true does nothing here. payNo becomes set only when a non-null string is assigned.
     */
    public void setPayNoIsSet(boolean value) {
        if (!value) {
            this.payNo = null;
        }

    }

    public int getStatus() {
        return this.status;
    }

    public UnknownPay setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    /**
     * As with payType, only the bit is cleared and status keeps its last value.
     */
    public void unsetStatus() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(1);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field. Otherwise the value is cast, so PAY_TYPE and STATUS need an
     * Integer and PAY_NO needs a String, or a ClassCastException is thrown.
     */
    public void setFieldValue(UnknownPay._Fields field, Object value) {
        switch(field) {
        case PAY_TYPE:
            if (value == null) {
                this.unsetPayType();
            } else {
                this.setPayType((Integer)value);
            }
            break;
        case PAY_NO:
            if (value == null) {
                this.unsetPayNo();
            } else {
                this.setPayNo((String)value);
            }
            break;
        case STATUS:
            if (value == null) {
                this.unsetStatus();
            } else {
                this.setStatus((Integer)value);
            }
        }

    }

    /**
     * Int fields come back boxed as Integer, and the stored value is returned even when the field
     * is unset.
     */
    public Object getFieldValue(UnknownPay._Fields field) {
        switch(field) {
        case PAY_TYPE:
            return this.getPayType();
        case PAY_NO:
            return this.getPayNo();
        case STATUS:
            return this.getStatus();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before dispatching to the per-field
     * presence check.
     */
    public boolean isSet(UnknownPay._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case PAY_TYPE:
                return this.isSetPayType();
            case PAY_NO:
                return this.isSetPayNo();
            case STATUS:
                return this.isSetStatus();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof UnknownPay ? this.equals((UnknownPay)that) : false;
        }
    }

    /**
     * The int fields are compared by value alone, without consulting their presence bits. payNo
     * must be null on both sides, or non-null on both and equal by String.equals.
     */
    public boolean equals(UnknownPay that) {
        if (that == null) {
            return false;
        } else {
            if (this.payType != that.payType) {
                return false;
            }

            boolean this_present_payNo = this.isSetPayNo();
            boolean that_present_payNo = that.isSetPayNo();
            if (this_present_payNo || that_present_payNo) {
                if (!this_present_payNo || !that_present_payNo) {
                    return false;
                }

                if (!this.payNo.equals(that.payNo)) {
                    return false;
                }
            }

            if (this.status != that.status) {
                return false;
            }

            return true;
        }
    }

    // Every instance shares the same hash code.
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise fields are compared in id
     * order: an unset field sorts before a set one because false precedes true, and values are
     * compared only when both sides are set. For example, this with payType unset against other
     * with payType set returns a negative number without looking at later fields.
     */
    public int compareTo(UnknownPay other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPayType()).compareTo(other.isSetPayType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPayType()) {
                    lastComparison = TBaseHelper.compareTo(this.payType, other.payType);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetPayNo()).compareTo(other.isSetPayNo());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetPayNo()) {
                        lastComparison = TBaseHelper.compareTo(this.payNo, other.payNo);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetStatus()) {
                            lastComparison = TBaseHelper.compareTo(this.status, other.status);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 3.
     */
    public UnknownPay._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's getScheme result selects the factory, and a fresh scheme object is built on
     * every call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Both int fields are printed whether or not they are set, so an unset field shows its stored
     * value, usually 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("UnknownPay(");
        sb.append("payType:");
        sb.append(this.payType);
        sb.append(", ");

        sb.append("payNo:");
        if (this.payNo == null) {
            sb.append("null");
        } else {
            sb.append(this.payNo);
        }

        sb.append(", ");

        sb.append("status:");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so the schemes' calls to validate before writing and after reading never
     * reject a struct.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization of this object emits the compact Thrift encoding. Because
     * TCompactProtocol reports the standard scheme, payType and status are always written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, so a new BitSet must be in
     * place before read sets presence bits. A BitSet grows as bits are set, so the initial size of
     * 1 still accepts bit 1.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // The factories are registered here so that read and write can find them. Type byte 3 in
        // each FieldMetaData is Thrift's default requirement level, and the final call records
        // this class's field metadata in Thrift's shared registry.
        schemes.put(StandardScheme.class, new UnknownPay.UnknownPayStandardSchemeFactory());
        schemes.put(TupleScheme.class, new UnknownPay.UnknownPayTupleSchemeFactory());
        Map<UnknownPay._Fields, FieldMetaData> tmpMap = new EnumMap(UnknownPay._Fields.class);
        tmpMap.put(UnknownPay._Fields.PAY_TYPE, new FieldMetaData("payType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(UnknownPay._Fields.PAY_NO, new FieldMetaData("payNo", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(UnknownPay._Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UnknownPay.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and wire name. The ids must match the cases in both schemes
     * and the descriptors above.
     */
    public static enum _Fields implements TFieldIdEnum {
        PAY_TYPE((short)1, "payType"),
        PAY_NO((short)2, "payNo"),
        STATUS((short)3, "status");

        private static final Map<String, UnknownPay._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids return null rather than throwing. Use findByThriftIdOrThrow when an
         * exception is wanted.
         */
        public static UnknownPay._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return PAY_TYPE;
            case 2:
                return PAY_NO;
            case 3:
                return STATUS;
            default:
                return null;
            }
        }

        public static UnknownPay._Fields findByThriftIdOrThrow(int fieldId) {
            UnknownPay._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Lookup relies on byName, which the static block below fills from the constants' field
         * names. An unknown name returns null.
         */
        public static UnknownPay._Fields findByName(String name) {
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
            for (UnknownPay._Fields field : EnumSet.allOf(UnknownPay._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * The tuple encoding carries no field ids or types, so writer and reader must agree on the
     * field order and the three-bit mask.
     */
    private static class UnknownPayTupleScheme extends TupleScheme<UnknownPay> {
        private UnknownPayTupleScheme() {
        }

        public void write(TProtocol prot, UnknownPay struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 stands for payType, 1 for payNo and 2 for status. For example, with only payNo
            // and status set, bits 1 and 2 are written, then the string, then the integer.
            BitSet optionals = new BitSet();
            if (struct.isSetPayType()) {
                optionals.set(0);
            }

            if (struct.isSetPayNo()) {
                optionals.set(1);
            }

            if (struct.isSetStatus()) {
                optionals.set(2);
            }

            oprot.writeBitSet(optionals, 3);
            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }

            if (struct.isSetPayNo()) {
                oprot.writeString(struct.payNo);
            }

            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }

        }

        /**
         * Values are read back in the same order the mask was written, and fields whose bit is
         * clear are left untouched on the target struct.
         */
        public void read(TProtocol prot, UnknownPay struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.payNo = iprot.readString();
                // This call has no effect for true; payNo is already present because the string
                // was just assigned.
                struct.setPayNoIsSet(true);
            }

            if (incoming.get(2)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

        }
    }

    private static class UnknownPayTupleSchemeFactory implements SchemeFactory {
        private UnknownPayTupleSchemeFactory() {
        }

        public UnknownPay.UnknownPayTupleScheme getScheme() {
            return new UnknownPay.UnknownPayTupleScheme();
        }
    }

    /**
     * Reads and writes fields tagged with id and type, so fields may arrive in any order.
     */
    private static class UnknownPayStandardScheme extends StandardScheme<UnknownPay> {
        private UnknownPayStandardScheme() {
        }

        public void read(TProtocol iprot, UnknownPay struct) throws TException {
            iprot.readStructBegin();

            // Fields are read until one with type 0, Thrift's stop marker, ends the struct.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A known id arriving with an unexpected type, and any unknown id, are skipped by
                // TProtocolUtil.skip instead of failing the whole read.
                switch(schemeField.id) {
                case 1:
                    if (schemeField.type == 8) {
                        struct.payType = iprot.readI32();
                        struct.setPayTypeIsSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                case 2:
                    if (schemeField.type == 11) {
                        struct.payNo = iprot.readString();
                        struct.setPayNoIsSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                case 3:
                    if (schemeField.type == 8) {
                        struct.status = iprot.readI32();
                        struct.setStatusIsSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * payType and status are written whatever their presence bits hold, so a reader always
         * sees them as set. payNo is omitted when null.
         */
        public void write(TProtocol oprot, UnknownPay struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(UnknownPay.STRUCT_DESC);
            oprot.writeFieldBegin(UnknownPay.PAY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.payType);
            oprot.writeFieldEnd();
            if (struct.payNo != null) {
                oprot.writeFieldBegin(UnknownPay.PAY_NO_FIELD_DESC);
                oprot.writeString(struct.payNo);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(UnknownPay.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Builds a new standard scheme for each read or write call.
     */
    private static class UnknownPayStandardSchemeFactory implements SchemeFactory {
        private UnknownPayStandardSchemeFactory() {
        }

        public UnknownPay.UnknownPayStandardScheme getScheme() {
            return new UnknownPay.UnknownPayStandardScheme();
        }
    }
}

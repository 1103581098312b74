/*
 * Holds a single i32 setting, refundOrderPrintReceipt, for Thrift transport, with a one-bit BitSet
 * marking whether a value has been stored. Setters and the int constructor store the value and
 * raise the bit, while unset lowers only the bit. read and write choose StandardScheme or
 * TupleScheme by the protocol's scheme class. The standard form always emits field 1 followed by a
 * stop marker, and the tuple form emits a presence bit and the value only when present. Java
 * serialization is rerouted through the same Thrift write and read over a compact protocol.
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

public class RefundOrderPrintReceiptSettingTO implements Serializable, Cloneable, TBase<RefundOrderPrintReceiptSettingTO, RefundOrderPrintReceiptSettingTO._Fields> {
    /**
     * Index of the presence bit; every accessor below uses the literal 0, which equals it.
     */
    private static final int __REFUNDORDERPRINTRECEIPT_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("RefundOrderPrintReceiptSettingTO");
    /**
     * Field id 1 with Thrift type code 8, meaning I32; StandardScheme both writes this header and
     * matches against it when reading.
     */
    private static final TField REFUND_ORDER_PRINT_RECEIPT_FIELD_DESC = new TField("refundOrderPrintReceipt", (byte) 8, (short) 1);
    /**
     * Lets read and write resolve a scheme from TProtocol.getScheme(); populated once in the
     * static block further down.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Initialized here rather than in a constructor, so every constructor starts with a fresh
     * one-bit set; the bit is needed because an int alone cannot mark "unset".
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int refundOrderPrintReceipt;

    /**
     * Relies on the field initializer for the BitSet, leaving the value 0 and its bit off.
     */
    public RefundOrderPrintReceiptSettingTO() {
    }

    /**
     * The field initializer has already made a new BitSet; clear and or then copy other's bit, and
     * other must not be null.
     */
    public RefundOrderPrintReceiptSettingTO(RefundOrderPrintReceiptSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.refundOrderPrintReceipt = other.refundOrderPrintReceipt;
    }

    /**
     * Stores the value and raises the bit, so an explicit 0 here counts as set and is sent by
     * TupleScheme.
     */
    public RefundOrderPrintReceiptSettingTO(int refundOrderPrintReceipt) {
        this();
        this.refundOrderPrintReceipt = refundOrderPrintReceipt;
        this.setRefundOrderPrintReceiptIsSet(true);
    }

    public RefundOrderPrintReceiptSettingTO deepCopy() {
        return new RefundOrderPrintReceiptSettingTO(this);
    }

    /**
     * Lowers the bit and zeroes the value, matching a freshly built object.
     */
    public void clear() {
        this.setRefundOrderPrintReceiptIsSet(false);
        this.refundOrderPrintReceipt = 0;
    }

    public int getRefundOrderPrintReceipt() {
        return this.refundOrderPrintReceipt;
    }

    /**
     * Returns this for chaining; setRefundOrderPrintReceipt(1) on a new object leaves value 1 with
     * the bit on.
     */
    public RefundOrderPrintReceiptSettingTO setRefundOrderPrintReceipt(int refundOrderPrintReceipt) {
        this.refundOrderPrintReceipt = refundOrderPrintReceipt;
        this.setRefundOrderPrintReceiptIsSet(true);
        return this;
    }

    /**
     * Leaves the int as it was, so the getter keeps returning the old value after an unset.
     */
    public void unsetRefundOrderPrintReceipt() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetRefundOrderPrintReceipt() {
        return this.__isset_bit_vector.get(0);
    }

    public void setRefundOrderPrintReceiptIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value lowers the bit without zeroing the int; a non-Integer value throws
     * ClassCastException at the cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case REFUND_ORDER_PRINT_RECEIPT:
                if (value == null) {
                    this.unsetRefundOrderPrintReceipt();
                } else {
                    this.setRefundOrderPrintReceipt((Integer) value);
                }
                return;
            default:
        }
    }

    /**
     * Returns the boxed int regardless of the bit, so an unset field reads as its stored value.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case REFUND_ORDER_PRINT_RECEIPT:
                return this.getRefundOrderPrintReceipt();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case REFUND_ORDER_PRINT_RECEIPT:
                    return this.isSetRefundOrderPrintReceipt();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Rejects null and other types before delegating to the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof RefundOrderPrintReceiptSettingTO ? this.equals((RefundOrderPrintReceiptSettingTO) that) : false;
        }
    }

    public boolean equals(RefundOrderPrintReceiptSettingTO that) {
        if (that == null) {
            return false;
        } else {
            // Both flags are hard-wired true, so only the ints are compared and the presence bit
            // plays no part; an unset 0 equals a set 0.
            boolean this_present_refundOrderPrintReceipt = true;
            boolean that_present_refundOrderPrintReceipt = true;
            if (this_present_refundOrderPrintReceipt || that_present_refundOrderPrintReceipt) {
                if (!this_present_refundOrderPrintReceipt || !that_present_refundOrderPrintReceipt) {
                    return false;
                }

                if (this.refundOrderPrintReceipt != that.refundOrderPrintReceipt) {
                    return false;
                }
            }

            return true;
        }
    }
    /**
     * Objects of different classes are ordered by class name first. Otherwise absent sorts before
     * present, so unset against set-to-3 is negative. Two unset objects give 0 whatever their ints
     * hold.
     */
    public int compareTo(RefundOrderPrintReceiptSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetRefundOrderPrintReceipt()).compareTo(other.isSetRefundOrderPrintReceipt());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetRefundOrderPrintReceipt()) {
                    lastComparison = TBaseHelper.compareTo(this.refundOrderPrintReceipt, other.refundOrderPrintReceipt);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }
    /**
     * Any id besides 1 gives null.
     */
    public RefundOrderPrintReceiptSettingTO._Fields fieldForId(int fieldId) {
        return RefundOrderPrintReceiptSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Only the two scheme classes put into schemes resolve; any other gives null, and the call
     * throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException{
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the int even when unset, so 0 and unset print alike.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RefundOrderPrintReceiptSettingTO(");
        sb.append("refundOrderPrintReceipt:");
        sb.append(this.refundOrderPrintReceipt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Invoked at the end of StandardScheme.read and the start of its write; with no checks, every
     * int value is accepted.
     */
    public void validate() throws TException {
    }
    /**
     * Replaces default Java serialization with Thrift compact encoding, which uses StandardScheme;
     * a TException becomes an IOException.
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
            // Deserialization runs neither the constructors nor the field initializer above, so
            // the BitSet is absent until rebuilt here, before read raises bit 0.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
    /**
     * Every instance returns the same constant, which is consistent with equals.
     */
    public int hashCode() {
        return 0;
    }

    static {
        // Static initializers run in textual order, so the schemes map from its declaration above
        // already exists when these factories are added.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new RefundOrderPrintReceiptSettingTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new RefundOrderPrintReceiptSettingTO.TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, so the field is neither required nor
        // optional.
        tmpMap.put(RefundOrderPrintReceiptSettingTO._Fields.REFUND_ORDER_PRINT_RECEIPT, new FieldMetaData("refundOrderPrintReceipt", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RefundOrderPrintReceiptSettingTO.class, metaDataMap);
    }
    public static enum _Fields implements TFieldIdEnum {
        REFUND_ORDER_PRINT_RECEIPT((short) 1, "refundOrderPrintReceipt");

        /**
         * Populated in the enum's trailing static block once all constants exist.
         */
        private static final Map<String, RefundOrderPrintReceiptSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static RefundOrderPrintReceiptSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return REFUND_ORDER_PRINT_RECEIPT;
                default:
                    return null;
            }
        }

        /**
         * Turns an unknown id into IllegalArgumentException; id 5 gives "Field 5 doesn't exist!".
         */
        public static RefundOrderPrintReceiptSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            RefundOrderPrintReceiptSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Case-sensitive lookup: only "refundOrderPrintReceipt" returns a constant, and any other
         * string gives null.
         */
        public static RefundOrderPrintReceiptSettingTO._Fields findByName(String name) {
            return (RefundOrderPrintReceiptSettingTO._Fields) byName.get(name);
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
            Iterator iterator = EnumSet.allOf(RefundOrderPrintReceiptSettingTO._Fields.class).iterator();
            while (iterator.hasNext()) {
                RefundOrderPrintReceiptSettingTO._Fields field = (RefundOrderPrintReceiptSettingTO._Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public RefundOrderPrintReceiptSettingTO.StandardScheme getScheme() {
            return new RefundOrderPrintReceiptSettingTO.StandardScheme();
        }
    }


    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<RefundOrderPrintReceiptSettingTO> {
        private StandardScheme() {
        }

        /**
         * Loops over tagged fields until a STOP header of type 0, then calls validate; fields may
         * come in any order, and a repeated id 1 keeps the last value.
         */
        public void read(TProtocol iprot, RefundOrderPrintReceiptSettingTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // Id 1 is taken only when b is 8, matching
                        // REFUND_ORDER_PRINT_RECEIPT_FIELD_DESC. Any other b goes to
                        // TProtocolUtil.skip like an unknown id.
                        if (schemeField.type == 8) {
                            struct.refundOrderPrintReceipt = iprot.readI32();
                            struct.setRefundOrderPrintReceiptIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Skipping by type consumes an unknown field's payload so the next
                        // readFieldBegin lands on a header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Emits the field regardless of its bit, so an unset object holding 0 arrives as a set 0
         * after StandardScheme.read.
         */
        public void write(TProtocol oprot, RefundOrderPrintReceiptSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(RefundOrderPrintReceiptSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(RefundOrderPrintReceiptSettingTO.REFUND_ORDER_PRINT_RECEIPT_FIELD_DESC);
            oprot.writeI32(struct.refundOrderPrintReceipt);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public RefundOrderPrintReceiptSettingTO.TupleScheme getScheme() {
            return new RefundOrderPrintReceiptSettingTO.TupleScheme();
        }
    }

    /**
     * Compact positional layout with no ids and no stop marker; the reader must expect exactly one
     * presence bit and then the optional i32.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<RefundOrderPrintReceiptSettingTO> {
        private TupleScheme() {
        }

        public void write(TProtocol prot, RefundOrderPrintReceiptSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetRefundOrderPrintReceipt()) {
                optionals.set(0);
            }

            // One bit is written: set-to-4 produces bit 1 and then i32 4, and unset produces only
            // bit 0.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetRefundOrderPrintReceipt()) {
                oprot.writeI32(struct.refundOrderPrintReceipt);
            }

        }

        public void read(TProtocol prot, RefundOrderPrintReceiptSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // With bit 0 clear, the struct keeps its existing value and flag rather than being
            // reset.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.refundOrderPrintReceipt = iprot.readI32();
                struct.setRefundOrderPrintReceiptIsSet(true);
            }

        }
    }

}

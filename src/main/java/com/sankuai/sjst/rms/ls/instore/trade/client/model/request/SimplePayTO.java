/*
 * Holds a payment amount and a payment number as a Thrift struct that can be read and written in
 * three ways: the field-tagged standard encoding, the compact tuple encoding, or Java
 * serialization. read and write look up a scheme factory by the protocol's scheme class and pass
 * the object to the matching nested scheme, which fills in or emits the two fields. fee is a
 * primitive, so one bit in a BitSet records whether it is present, while payNo counts as present
 * whenever it is not null. equals, compareTo, the copy constructor and both schemes all depend on
 * these two presence rules. Java serialization goes through writeObject and readObject, which wrap
 * the stream in a compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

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

public class SimplePayTO implements Serializable, Cloneable, TBase<SimplePayTO, SimplePayTO._Fields> {

    /**
     * Being a primitive, an unset fee still reads as 0; only bit __FEE_ISSET_ID in
     * __isset_bit_vector shows whether a value was assigned.
     */
    private long fee;
    /**
     * Presence of this field means being non-null; it has no bit in the bit vector.
     */
    private String payNo;

    private static final int __FEE_ISSET_ID = 0;
    /**
     * One bit is enough because fee is the only primitive field; readObject replaces this set,
     * since field initializers do not run during deserialization.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    private static final TStruct STRUCT_DESC = new TStruct("SimplePayTO");
    /**
     * Type code 10 is Thrift's i64 and 11 is its string; the field ids 1 and 2 are what goes on
     * the wire, so peers must agree on them.
     */
    private static final TField FEE_FIELD_DESC = new TField("fee", (byte)10, (short)1);
    private static final TField PAY_NO_FIELD_DESC = new TField("payNo", (byte)11, (short)2);

    /**
     * Keyed by the scheme class a protocol reports, so read and write can choose the standard or
     * tuple encoding without knowing the concrete protocol.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new SimplePayTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SimplePayTOTupleSchemeFactory());
    }

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        FEE((short)1, "fee"),
        PAY_NO((short)2, "payNo");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Builds the name index once at class load, so findByName is a single map lookup.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /** Find the _Fields constant that matches fieldId, or null if its not found. */
        public static _Fields findByThriftId(int fieldId) {
            // Ids other than 1 and 2 yield null rather than failing; findByThriftIdOrThrow is the
            // variant that turns an unknown id into an exception.
            switch(fieldId) {
                case 1: // FEE
                    return FEE;
                case 2: // PAY_NO
                    return PAY_NO;
                default:
                    return null;
            }
        }

        /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /** Find the _Fields constant that matches name, or null if its not found. */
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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, neither required nor optional; the
        // value metadata repeats the wire types i64 and string.
        tmpMap.put(_Fields.FEE, new FieldMetaData("fee", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift's global metadata registry, so reflective helpers can find
        // this struct's fields by class.
        FieldMetaData.addStructMetaDataMap(SimplePayTO.class, metaDataMap);
    }

    public SimplePayTO() {
    }

    public SimplePayTO(
            long fee,
            String payNo)
    {
        this();
        this.fee = fee;
        // Marks fee as set even when 0 is passed, so the tuple scheme writes it and compareTo
        // treats it as present.
        setFeeIsSet(true);
        this.payNo = payNo;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SimplePayTO(SimplePayTO other) {
        // Copies the presence bits as well as the value, so an unset fee stays unset in the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.fee = other.fee;
        // Strings are immutable, so sharing the reference is a full copy; a null payNo is simply
        // left null.
        if (other.isSetPayNo()) {
            this.payNo = other.payNo;
        }
    }

    public SimplePayTO deepCopy() {
        return new SimplePayTO(this);
    }

    @Override
    public void clear() {
        // Clears the bit as well as zeroing the value, so fee counts as absent rather than as an
        // assigned 0.
        setFeeIsSet(false);
        this.fee = 0;
        this.payNo = null;
    }

    public long getFee() {
        return this.fee;
    }

    public SimplePayTO setFee(long fee) {
        this.fee = fee;
        setFeeIsSet(true);
        return this;
    }

    public void unsetFee() {
        // Only the presence bit changes; the stored number stays, so getFee can still return the
        // old value.
        __isset_bit_vector.clear(__FEE_ISSET_ID);
    }

    /** Returns true if field fee is set (has been assigned a value) and false otherwise */
    public boolean isSetFee() {
        return __isset_bit_vector.get(__FEE_ISSET_ID);
    }

    public void setFeeIsSet(boolean value) {
        __isset_bit_vector.set(__FEE_ISSET_ID, value);
    }

    public String getPayNo() {
        return this.payNo;
    }

    public SimplePayTO setPayNo(String payNo) {
        this.payNo = payNo;
        return this;
    }

    public void unsetPayNo() {
        this.payNo = null;
    }

    /** Returns true if field payNo is set (has been assigned a value) and false otherwise */
    public boolean isSetPayNo() {
        return this.payNo != null;
    }

    public void setPayNoIsSet(boolean value) {
        // Passing true does nothing, because payNo is present exactly when it is non-null; the
        // readers call this only after assigning a value.
        if (!value) {
            this.payNo = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FEE:
                if (value == null) {
                    unsetFee();
                } else {
                    // The cast needs a Long, so an Integer or any other type throws
                    // ClassCastException; a null field argument makes the switch throw
                    // NullPointerException.
                    setFee((Long)value);
                }
                break;

            case PAY_NO:
                if (value == null) {
                    unsetPayNo();
                } else {
                    setPayNo((String)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FEE:
                // Returns the stored number whether or not fee is set, so an unset fee comes back
                // as 0.
                return Long.valueOf(getFee());

            case PAY_NO:
                return getPayNo();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case FEE:
                return isSetFee();
            case PAY_NO:
                return isSetPayNo();
        }
        // Reached only if a constant is added without a case here.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof SimplePayTO)
            return this.equals((SimplePayTO)that);
        return false;
    }

    public boolean equals(SimplePayTO that) {
        if (that == null)
            return false;

        // fee is compared by value alone, ignoring presence, so an unset fee and a fee explicitly
        // set to 0 are equal.
        if (this.fee != that.fee)
            return false;

        boolean this_present_payNo = this.isSetPayNo();
        boolean that_present_payNo = that.isSetPayNo();
        // payNo matters only when at least one side has it: both absent is equal, one absent is
        // unequal, otherwise String.equals decides.
        if (this_present_payNo || that_present_payNo) {
            if (!(this_present_payNo && that_present_payNo))
                return false;
            if (!this.payNo.equals(that.payNo))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, which keeps hashCode consistent with equals,
        // including when fee presence differs.
        return 0;
    }

    @Override
    public int compareTo(SimplePayTO other) {
        // Objects of different classes are ordered by class name, so the comparison stays total.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Presence is compared first, and an absent field sorts before a present one. For example,
        // this has fee set and other does not: Boolean.TRUE compared with FALSE gives 1. Values
        // are compared only when both sides have them.
        lastComparison = Boolean.valueOf(isSetFee()).compareTo(other.isSetFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFee()) {
            lastComparison = TBaseHelper.compareTo(this.fee, other.fee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // payNo follows the same rule and is checked only when fee ties; its values are compared
        // as strings.
        lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(other.isSetPayNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayNo()) {
            lastComparison = TBaseHelper.compareTo(this.payNo, other.payNo);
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
        // Creates a new scheme object on each call; a protocol reporting a scheme class other than
        // the two registered finds no factory, and the call throws NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SimplePayTO(");

        sb.append("fee:");
        sb.append(this.fee);
        sb.append(", ");
        sb.append("payNo:");
        if (this.payNo == null) {
            sb.append("null");
        } else {
            sb.append(this.payNo);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // The compact protocol reports the standard scheme, so Java serialization stores the
            // field-tagged form written by the standard scheme below.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reading starts from the fresh bit set, so fee's presence comes only from what the
            // stream holds.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class SimplePayTOStandardSchemeFactory implements SchemeFactory {
        public SimplePayTOStandardScheme getScheme() {
            return new SimplePayTOStandardScheme();
        }
    }

    private static class SimplePayTOStandardScheme extends StandardScheme<SimplePayTO> {

        public void read(TProtocol iprot, SimplePayTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // Fields are read by id until the stop marker, so their order on the wire does not
                // matter.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // FEE
                        // A field whose id matches but whose type differs is skipped, which leaves
                        // the current value in place instead of failing.
                        if (schemeField.type == 10) {
                            struct.fee = iprot.readI64();
                            struct.setFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAY_NO
                        if (schemeField.type == 11) {
                            struct.payNo = iprot.readString();
                            struct.setPayNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so extra fields from the sender are
                        // ignored.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate has an empty body, so nothing is checked after reading.
            struct.validate();
        }

        public void write(TProtocol oprot, SimplePayTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // fee is written unconditionally, even when its bit is clear, so a reader of this
            // encoding always marks it set, receiving 0 if it was never assigned.
            oprot.writeFieldBegin(FEE_FIELD_DESC);
            oprot.writeI64(struct.fee);
            oprot.writeFieldEnd();
            // A null payNo is left out entirely, so a reader keeps whatever payNo it already had.
            if (struct.payNo != null) {
                oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
                oprot.writeString(struct.payNo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SimplePayTOTupleSchemeFactory implements SchemeFactory {
        public SimplePayTOTupleScheme getScheme() {
            return new SimplePayTOTupleScheme();
        }
    }

    private static class SimplePayTOTupleScheme extends TupleScheme<SimplePayTO> {

        @Override
        public void write(TProtocol prot, SimplePayTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for fee and bit 1 for payNo, and only values whose bit is set follow.
            // For example, fee set to 500 with payNo null writes the bits {0} and then one i64.
            BitSet optionals = new BitSet();
            if (struct.isSetFee()) {
                optionals.set(0);
            }
            if (struct.isSetPayNo()) {
                optionals.set(1);
            }
            // Writes exactly 2 bits; the reader must ask for the same width and read the values in
            // the same order.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetFee()) {
                oprot.writeI64(struct.fee);
            }
            if (struct.isSetPayNo()) {
                oprot.writeString(struct.payNo);
            }
        }

        @Override
        public void read(TProtocol prot, SimplePayTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must match the width and order used by write; a field whose bit is clear is not read
            // and keeps its current value.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.fee = iprot.readI64();
                struct.setFeeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.payNo = iprot.readString();
                struct.setPayNoIsSet(true);
            }
        }
    }

}

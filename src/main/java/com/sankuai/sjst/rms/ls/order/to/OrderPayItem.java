/*
 * Holds three values (a string, a 64-bit number and a 32-bit number) and converts them to and from
 * Thrift wire form. The two numbers record whether they were assigned in a shared BitSet, while
 * the string counts as set whenever it is non-null. read and write look up the protocol's scheme
 * class in the static schemes map and pass the object to one of two schemes. The standard scheme
 * writes tagged fields ended by a stop marker. The tuple scheme writes a three-bit presence mask
 * followed by only the present values. Java serialization goes through the same write and read
 * over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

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

/**
 * The fields are public, so assigning payed or payType directly leaves their isset bits unchanged;
 * only the setters, the constructors and the schemes' read methods set those bits.
 */
public class OrderPayItem implements Serializable, Cloneable, TBase<OrderPayItem, OrderPayItem._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("OrderPayItem");

    // field types: 11 = string, 10 = i64, 8 = i32
    private static final TField PAY_TYPE_NAME_FIELD_DESC = new TField("payTypeName", (byte) 11, (short)1);
    /**
     * Each descriptor pairs a field name and wire type with the numeric id that the standard
     * scheme writes before the value; ids 1 to 3 must match _Fields and the case labels in the
     * read switch.
     */
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short)2);
    private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte) 8, (short)3);

    /**
     * Keyed by the class a protocol returns from getScheme(). read and write dereference the
     * lookup result directly, so a protocol reporting an unregistered class ends in a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OrderPayItemStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderPayItemTupleSchemeFactory());
    }

    public String payTypeName;
    /**
     * Defaults to 0; only isSetPayed, not the value, tells whether it was assigned.
     */
    public long payed;
    public int payType;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        PAY_TYPE_NAME((short)1, "payTypeName"),
        PAYED((short)2, "payed"),
        PAY_TYPE((short)3, "payType");

        /**
         * Filled once in the static block below from each constant's wire name, so findByName is a
         * single map lookup that returns null for an unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /** Find the _Fields constant that matches fieldId, or null if its not found. */
        public static _Fields findByThriftId(int fieldId) {
            // Ids 1 to 3 match the TField ids above; any other id returns null, which fieldForId
            // passes straight to its caller.
            switch(fieldId) {
                case 1: // PAY_TYPE_NAME
                    return PAY_TYPE_NAME;
                case 2: // PAYED
                    return PAYED;
                case 3: // PAY_TYPE
                    return PAY_TYPE;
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

    // isset id assignments
    private static final int __PAYED_ISSET_ID = 0;
    private static final int __PAYTYPE_ISSET_ID = 1;
    /**
     * Bit 0 records payed and bit 1 payType; the string needs no bit because null already means
     * unset.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * Read-only and registered with FieldMetaData under this class, so code holding only the class
     * can look up each field's name and value type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderPayItem.class, metaDataMap);
    }

    public OrderPayItem() {
    }

    /**
     * Marks both numbers set even when 0 is passed, so the tuple scheme will send them; the string
     * counts as set only if the argument is non-null.
     */
    public OrderPayItem(
            String payTypeName,
            long payed,
            int payType)
    {
        this();
        this.payTypeName = payTypeName;
        this.payed = payed;
        setPayedIsSet(true);
        this.payType = payType;
        setPayTypeIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderPayItem(OrderPayItem other) {
        // Clearing and then or-ing copies other's bits into this object's own BitSet instead of
        // sharing the instance.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // String is immutable, so copying the reference is enough for a deep copy; a null string
        // simply stays null.
        if (other.isSetPayTypeName()) {
            this.payTypeName = other.payTypeName;
        }
        // The numbers are copied whatever their isset bits, which were already taken over above.
        this.payed = other.payed;
        this.payType = other.payType;
    }

    public OrderPayItem deepCopy() {
        return new OrderPayItem(this);
    }

    @Override
    public void clear() {
        this.payTypeName = null;
        setPayedIsSet(false);
        this.payed = 0;
        setPayTypeIsSet(false);
        this.payType = 0;
    }

    public String getPayTypeName() {
        return this.payTypeName;
    }

    public OrderPayItem setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        return this;
    }

    public void unsetPayTypeName() {
        this.payTypeName = null;
    }

    /** Returns true if field payTypeName is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeName() {
        return this.payTypeName != null;
    }

    /**
     * Passing true changes nothing, because set-ness of the string is just non-null; only false
     * has an effect, by nulling the string.
     */
    public void setPayTypeNameIsSet(boolean value) {
        if (!value) {
            this.payTypeName = null;
        }
    }

    public long getPayed() {
        return this.payed;
    }

    public OrderPayItem setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the old number stays in payed and is still returned by getPayed and
     * compared by equals.
     */
    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /** Returns true if field payed is set (has been assigned a value) and false otherwise */
    public boolean isSetPayed() {
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    public int getPayType() {
        return this.payType;
    }

    public OrderPayItem setPayType(int payType) {
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    public void unsetPayType() {
        __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
    }

    /** Returns true if field payType is set (has been assigned a value) and false otherwise */
    public boolean isSetPayType() {
        return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
    }

    public void setPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
    }

    /**
     * Null unsets the field; otherwise the value is cast and unboxed, so giving PAYED an Integer
     * instead of a Long throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAY_TYPE_NAME:
                if (value == null) {
                    unsetPayTypeName();
                } else {
                    setPayTypeName((String)value);
                }
                break;

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long)value);
                }
                break;

            case PAY_TYPE:
                if (value == null) {
                    unsetPayType();
                } else {
                    setPayType((Integer)value);
                }
                break;

        }
    }

    /**
     * Numbers come back boxed as Long and Integer and are returned even when unset, e.g. 0 after
     * clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAY_TYPE_NAME:
                return getPayTypeName();

            case PAYED:
                return getPayed();

            case PAY_TYPE:
                return getPayType();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected here before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PAY_TYPE_NAME:
                return isSetPayTypeName();
            case PAYED:
                return isSetPayed();
            case PAY_TYPE:
                return isSetPayType();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderPayItem)
            return this.equals((OrderPayItem)that);
        return false;
    }

    /**
     * The string matters only if set on at least one side, and then it must be set and equal on
     * both. The numbers are compared by value alone, so an unset 0 equals an explicitly set 0.
     */
    public boolean equals(OrderPayItem that) {
        if (that == null)
            return false;

        boolean this_present_payTypeName = this.isSetPayTypeName();
        boolean that_present_payTypeName = that.isSetPayTypeName();
        if (this_present_payTypeName || that_present_payTypeName) {
            if (!(this_present_payTypeName && that_present_payTypeName))
                return false;
            if (!this.payTypeName.equals(that.payTypeName))
                return false;
        }

        if (this.payed != that.payed)
            return false;

        return this.payType == that.payType;
    }

    @Override
    public int hashCode() {
        // Every instance gets the same hash, which agrees with equals for any pair but puts all
        // instances in one bucket of a hash-based collection.
        return 0;
    }

    /**
     * Fields are compared in id order. For each field an unset value sorts before a set one, and
     * the values are compared only when both are set. E.g. with payed set to 5 on this side and
     * unset on the other, the isset step returns 1 before any value is read. A null other throws
     * here.
     */
    public int compareTo(OrderPayItem other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(other.isSetPayTypeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTypeName()) {
            lastComparison = TBaseHelper.compareTo(this.payTypeName, other.payTypeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            lastComparison = TBaseHelper.compareTo(this.payed, other.payed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayType()) {
            lastComparison = TBaseHelper.compareTo(this.payType, other.payType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the scheme registered for the class that iprot returns from getScheme(), then fills
     * this object in place.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderPayItem(");

        sb.append("payTypeName:");
        if (this.payTypeName == null) {
            sb.append("null");
        } else {
            sb.append(this.payTypeName);
        }
        sb.append(", ");
        sb.append("payed:");
        sb.append(this.payed);
        sb.append(", ");
        sb.append("payType:");
        sb.append(this.payType);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so both schemes accept a null string and unset numbers.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is replaced by the compact Thrift encoding; TException is wrapped so
     * callers of writeObject see only IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the BitSet must be created here
            // before read sets bits in it. The size is only a starting hint, because a BitSet
            // grows when bit 1 is set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class OrderPayItemStandardSchemeFactory implements SchemeFactory {
        public OrderPayItemStandardScheme getScheme() {
            return new OrderPayItemStandardScheme();
        }
    }

    private static class OrderPayItemStandardScheme extends StandardScheme<OrderPayItem> {

        public void read(TProtocol iprot, OrderPayItem struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Fields may arrive in any order and may repeat; a later occurrence overwrites an
                // earlier one.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // PAY_TYPE_NAME
                        // A known id arriving with a different wire type is skipped rather than
                        // failing, which leaves that field as it was.
                        if (schemeField.type == 11) {
                            struct.payTypeName = iprot.readString();
                            struct.setPayTypeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAYED
                        if (schemeField.type == 10) {
                            struct.payed = iprot.readI64();
                            struct.setPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PAY_TYPE
                        if (schemeField.type == 8) {
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so input carrying extra fields still parses.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        public void write(TProtocol oprot, OrderPayItem struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Only the string is left out when null. payed and payType are always written, even
            // when unset, so after a round trip the reader sees them as set.
            if (struct.payTypeName != null) {
                oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
                oprot.writeString(struct.payTypeName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PAYED_FIELD_DESC);
            oprot.writeI64(struct.payed);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.payType);
            oprot.writeFieldEnd();
            // The stop marker is what the reader's type 0 check breaks on.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderPayItemTupleSchemeFactory implements SchemeFactory {
        public OrderPayItemTupleScheme getScheme() {
            return new OrderPayItemTupleScheme();
        }
    }

    private static class OrderPayItemTupleScheme extends TupleScheme<OrderPayItem> {

        @Override
        public void write(TProtocol prot, OrderPayItem struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i of the mask records whether the field with id i+1 follows. E.g. with only
            // payed set, just bit 1 is on and a single i64 follows the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetPayTypeName()) {
                optionals.set(0);
            }
            if (struct.isSetPayed()) {
                optionals.set(1);
            }
            if (struct.isSetPayType()) {
                optionals.set(2);
            }
            // The mask is written with a width of 3 and the values follow in id order; the tuple
            // reader relies on both the width and the order.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetPayTypeName()) {
                oprot.writeString(struct.payTypeName);
            }
            if (struct.isSetPayed()) {
                oprot.writeI64(struct.payed);
            }
            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }
        }

        @Override
        public void read(TProtocol prot, OrderPayItem struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The mask width and field order must match the writer's. Fields whose bit is off are
            // left untouched, so reading into a reused object keeps its earlier values there.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.payTypeName = iprot.readString();
                struct.setPayTypeNameIsSet(true);
            }
            if (incoming.get(1)) {
                struct.payed = iprot.readI64();
                struct.setPayedIsSet(true);
            }
            if (incoming.get(2)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }
        }
    }

}

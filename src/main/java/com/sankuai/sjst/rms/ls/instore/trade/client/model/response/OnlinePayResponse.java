/*
 * Holds a Thrift struct with two fields, an i32 order version and an OrderPayTO payload, and
 * converts it to and from Thrift protocols. read and write look up a scheme by the protocol's
 * scheme class: the standard scheme writes tagged fields ended by a stop marker, and the tuple
 * scheme writes a two-bit presence header followed by only the present values. Because
 * orderVersion is a primitive, whether it is set is kept in a one-bit BitSet, while orderPay
 * counts as set whenever it is non-null. Java serialization is routed through the compact protocol
 * by writeObject and readObject.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO;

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
import org.apache.thrift.meta_data.StructMetaData;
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

public class OnlinePayResponse implements Serializable, Cloneable, TBase<OnlinePayResponse, OnlinePayResponse._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OnlinePayResponse");

    // field types: 8 = i32, 12 = struct
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)1);
    /**
     * Ids 1 and 2 here must match the _Fields ids and the case labels in the standard scheme's
     * read switch, or values written under them would be skipped on read.
     */
    private static final TField ORDER_PAY_FIELD_DESC = new TField("orderPay", (byte) 12, (short)2);

    /**
     * Keyed by the IScheme class that TProtocol.getScheme() returns; read and write call get on
     * this map, so a protocol that reports any other scheme class gets null and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OnlinePayResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OnlinePayResponseTupleSchemeFactory());
    }

    /**
     * Defaults to 0; whether it was assigned is tracked separately by bit 0 of __isset_bit_vector.
     */
    private int orderVersion;
    /**
     * Null means unset; isSetOrderPay and both schemes test for non-null.
     */
    private OrderPayTO orderPay;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_VERSION((short)1, "orderVersion"),
        ORDER_PAY((short)2, "orderPay");

        /**
         * Filled once in the static block below from every constant, so findByName("orderPay")
         * returns ORDER_PAY and unknown names return null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Used by fieldForId; any id other than 1 or 2, such as 3, yields null.
            switch(fieldId) {
                case 1: // ORDER_VERSION
                    return ORDER_VERSION;
                case 2: // ORDER_PAY
                    return ORDER_PAY;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // For example, findByThriftIdOrThrow(5) throws IllegalArgumentException with the
            // message "Field 5 doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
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
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Only bit 0 (__ORDERVERSION_ISSET_ID) is used; it records whether orderVersion holds an
     * assigned value, including an assigned 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 3 = default
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The map is wrapped unmodifiable before being published, then registered with
        // FieldMetaData under this class so Thrift metadata lookups can find it.
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORDER_PAY, new FieldMetaData("orderPay", (byte) 3,
                new StructMetaData((byte) 12, OrderPayTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OnlinePayResponse.class, metaDataMap);
    }

    public OnlinePayResponse() {
    }

    public OnlinePayResponse(
            int orderVersion,
            OrderPayTO orderPay)
    {
        this();
        this.orderVersion = orderVersion;
        // The flag is set even when orderVersion is 0, while orderPay counts as set only if the
        // argument is non-null.
        setOrderVersionIsSet(true);
        this.orderPay = orderPay;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OnlinePayResponse(OnlinePayResponse other) {
        // Clearing then OR-ing copies the presence bits exactly; orderPay is copied through
        // OrderPayTO's copy constructor, and a null source stays null.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        if (other.isSetOrderPay()) {
            this.orderPay = new OrderPayTO(other.orderPay);
        }
    }

    public OnlinePayResponse deepCopy() {
        return new OnlinePayResponse(this);
    }

    @Override
    public void clear() {
        // Resets both the flag and the value, so afterwards both isSet checks return false.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.orderPay = null;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public OnlinePayResponse setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; the int keeps its old value, so getOrderVersion still returns it.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public OrderPayTO getOrderPay() {
        return this.orderPay;
    }

    public OnlinePayResponse setOrderPay(OrderPayTO orderPay) {
        this.orderPay = orderPay;
        return this;
    }

    public void unsetOrderPay() {
        this.orderPay = null;
    }

    /** Returns true if field orderPay is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderPay() {
        return this.orderPay != null;
    }

    /**
     * Passing true does nothing, because presence for this field follows solely from orderPay
     * being non-null.
     */
    public void setOrderPayIsSet(boolean value) {
        if (!value) {
            this.orderPay = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                // Null unsets the field; a non-null value is cast to Integer and unboxed, so a
                // value of any other type throws ClassCastException.
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer)value);
                }
                break;

            case ORDER_PAY:
                if (value == null) {
                    unsetOrderPay();
                } else {
                    setOrderPay((OrderPayTO)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                // Returns the boxed current value whether or not the flag is set.
                return Integer.valueOf(getOrderVersion());

            case ORDER_PAY:
                return getOrderPay();

        }
        // A null field makes the enum switch itself throw NullPointerException before this line.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null argument here is reported as IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case ORDER_PAY:
                return isSetOrderPay();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OnlinePayResponse)
            return this.equals((OnlinePayResponse)that);
        return false;
    }

    public boolean equals(OnlinePayResponse that) {
        if (that == null)
            return false;

        // Compares the raw ints and ignores the presence flag, so an unset orderVersion with value
        // 0 equals a set orderVersion of 0.
        if (this.orderVersion != that.orderVersion)
            return false;

        // Both absent counts as equal, exactly one present as unequal, and both present defers to
        // OrderPayTO.equals.
        boolean this_present_orderPay = true && this.isSetOrderPay();
        boolean that_present_orderPay = true && that.isSetOrderPay();
        if (this_present_orderPay || that_present_orderPay) {
            if (!(this_present_orderPay && that_present_orderPay))
                return false;
            if (!this.orderPay.equals(that.orderPay))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareTo(OnlinePayResponse other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        OnlinePayResponse typedOther = (OnlinePayResponse)other;

        // Fields are compared in id order: presence first, with unset before set because false
        // sorts before true (this unset and other set gives -1), then values only when both are
        // set.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderPay()).compareTo(typedOther.isSetOrderPay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPay()) {
            lastComparison = TBaseHelper.compareTo(this.orderPay, typedOther.orderPay);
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
        // The scheme is chosen from the protocol's own scheme class; the factory creates a new
        // scheme object on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // orderVersion is printed even when unset, and an absent orderPay prints as "null".
        StringBuilder sb = new StringBuilder("OnlinePayResponse(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("orderPay:");
        if (this.orderPay == null) {
            sb.append("null");
        } else {
            sb.append(this.orderPay);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; both standard scheme methods still call it, so checks added here run on
     * every standard read and write.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // The object's Java serialized form is its compact-protocol encoding, and Thrift
            // errors are wrapped in IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization runs neither this class's field initializers nor default field
            // restoration here, so the bitset must be recreated before read sets bits in it.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class OnlinePayResponseStandardSchemeFactory implements SchemeFactory {
        public OnlinePayResponseStandardScheme getScheme() {
            return new OnlinePayResponseStandardScheme();
        }
    }

    private static class OnlinePayResponseStandardScheme extends StandardScheme<OnlinePayResponse> {

        public void read(TProtocol iprot, OnlinePayResponse struct) throws TException {
            TField schemeField;
            // Reads fields in any order until the stop marker; each value is stored only if both
            // its id and wire type match.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Field ids other than 1 and 2, and known ids whose wire type does not match, are
                // passed to TProtocolUtil.skip rather than stored.
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            // Setting the flag after readI32 is what lets the tuple write and
                            // compareTo treat the read value as present.
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_PAY
                        if (schemeField.type == 12) {
                            // A fresh OrderPayTO is created and fills itself from the same
                            // protocol, consuming the nested struct's fields up to its own stop
                            // marker.
                            struct.orderPay = new OrderPayTO();
                            struct.orderPay.read(iprot);
                            struct.setOrderPayIsSet(true);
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

            // Runs after the whole struct has been consumed, so the protocol stays positioned
            // correctly even if validation later throws.
            struct.validate();
        }

        public void write(TProtocol oprot, OnlinePayResponse struct) throws TException {
            // Field 1 is written unconditionally, even when its flag is clear, while field 2 is
            // written only when orderPay is non-null; writeFieldStop then marks the end that
            // read's loop looks for.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.orderPay != null) {
                oprot.writeFieldBegin(ORDER_PAY_FIELD_DESC);
                struct.orderPay.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OnlinePayResponseTupleSchemeFactory implements SchemeFactory {
        public OnlinePayResponseTupleScheme getScheme() {
            return new OnlinePayResponseTupleScheme();
        }
    }

    private static class OnlinePayResponseTupleScheme extends TupleScheme<OnlinePayResponse> {

        @Override
        public void write(TProtocol prot, OnlinePayResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks orderVersion and bit 1 marks orderPay; with only orderPay set, the
            // header holds {1} and only the nested struct follows it.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetOrderPay()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            // Values follow the header in bit order, which the tuple read depends on since no
            // field ids are written.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetOrderPay()) {
                struct.orderPay.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, OnlinePayResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same two bits the writer wrote, then the values in the same order;
            // anything not flagged keeps its current value.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                // As in the standard read, the nested struct reads itself from the same protocol.
                struct.orderPay = new OrderPayTO();
                struct.orderPay.read(iprot);
                struct.setOrderPayIsSet(true);
            }
        }
    }

}

/*
 * Holds a Thrift struct with one int field, orderVersion. Because an int cannot be null, its
 * presence is kept as bit 0 of a BitSet. Setters turn the bit on, and unsetting only turns it off.
 * The standard scheme writes the value whether or not the bit is on, while the tuple scheme writes
 * it only when the bit is on. As in other Thrift structs, read and write pick a scheme registered
 * in the static block, and Java serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class OrderLockTableResponse implements Serializable, Cloneable, TBase<OrderLockTableResponse, OrderLockTableResponse._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("OrderLockTableResponse");

    /**
     * Descriptor for orderVersion: id 1 with Thrift type 8 (i32).
     */
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)1);

    /**
     * Keyed by the IScheme class a protocol reports. read and write look their scheme up here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Defaults to 0. Whether that 0 was actually set depends only on bit 0 of __isset_bit_vector.
     */
    private int orderVersion;
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Presence bits for primitive fields. Only bit 0, for orderVersion, is used.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public OrderLockTableResponse()
    {
    }

    /**
     * Clears its own bits and ORs in other's, so it ends with exactly other's presence state. The
     * int is then copied by value, so deepCopy shares nothing with the source.
     */
    public OrderLockTableResponse(OrderLockTableResponse other)
    {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
    }

    /**
     * Marks the field as set, so a value of 0 passed here still counts as present.
     */
    public OrderLockTableResponse(int orderVersion)
    {
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
    }

    public OrderLockTableResponse deepCopy() {
        return new OrderLockTableResponse(this);
    }

    /**
     * Clears the presence bit and resets the stored value to 0.
     */
    public void clear()
    {
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
    }

    public int getOrderVersion()
    {
        return this.orderVersion;
    }

    /**
     * Every call marks the field as set, including a call with 0.
     */
    public OrderLockTableResponse setOrderVersion(int orderVersion)
    {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared. The stored number stays, and getOrderVersion still returns it.
     */
    public void unsetOrderVersion()
    {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderVersion()
    {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderVersionIsSet(boolean value)
    {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field. Any other value must be an Integer, which is unboxed.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                if (value == null)
                    unsetOrderVersion();
                else {
                    setOrderVersion(((Integer)value).intValue());
                }
                return;
        }
    }

    /**
     * Returns the value boxed as an Integer.
     */
    public Object getFieldValue(_Fields field)
    {
        switch (field) {
            case ORDER_VERSION:
                return Integer.valueOf(getOrderVersion());
        }
        throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException.
     */
    public boolean isSet(_Fields field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if ((that instanceof OrderLockTableResponse)) {
            return equals((OrderLockTableResponse)that);
        }
        return false;
    }

    /**
     * Compares only the stored ints and never checks the presence bits. Example: an unset instance
     * holding 0 and one with orderVersion set to 0 compare equal.
     */
    public boolean equals(OrderLockTableResponse that)
    {
        if (that == null) {
            return false;
        }

        return this.orderVersion == that.orderVersion;
    }

    public int hashCode()
    {
        return 0;
    }

    /**
     * Unset sorts before set, and two set values compare numerically. Example: 3 against 7 gives a
     * negative result.
     */
    public int compareTo(OrderLockTableResponse other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(Boolean.valueOf(other.isSetOrderVersion()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot)
            throws TException
    {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot)
            throws TException
    {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored number whether or not the field is set.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("OrderLockTableResponse(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(")");
        return sb.toString();
    }

    /**
     * There are no required fields to check. Called by both standard-scheme methods.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form, and a TException is wrapped in
     * an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }


    /**
     * Java deserialization does not run this class's field initializers, so the BitSet is created
     * here before read sets bit 0.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Registers both scheme factories and publishes the field metadata that read and write depend
     * on.
     */
    static
    {
        schemes.put(StandardScheme.class, new OrderLockTableResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderLockTableResponseTupleSchemeFactory());

        Map tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's default. The value type is i32 (8).
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);

        FieldMetaData.addStructMetaDataMap(OrderLockTableResponse.class, metaDataMap);
    }

    private static class OrderLockTableResponseStandardSchemeFactory
            implements SchemeFactory
    {
        /**
         * Returns a new scheme object on every call.
         */
        public OrderLockTableResponse.OrderLockTableResponseStandardScheme getScheme()
        {
            return new OrderLockTableResponse.OrderLockTableResponseStandardScheme();
        }
    }

    /**
     * Loops over tagged fields until the stop marker. Ids other than 1 are skipped, and
     * readFieldEnd follows every field.
     */
    private static class OrderLockTableResponseStandardScheme extends StandardScheme<OrderLockTableResponse> {
        public void read(TProtocol iprot, OrderLockTableResponse struct)
                throws TException
        {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0)
                {
                    break;
                }
                switch (schemeField.id)
                {
                    case 1:
                        // Id 1 is accepted only as type 8 (i32). Otherwise it goes to
                        // TProtocolUtil.skip and the field stays unset.
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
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
         * Field 1 is written on every call, even when its bit is off. A reader of that output
         * therefore marks orderVersion as set, holding whatever number was stored.
         */
        public void write(TProtocol oprot, OrderLockTableResponse struct)
                throws TException
        {
            struct.validate();

            oprot.writeStructBegin(OrderLockTableResponse.STRUCT_DESC);
            oprot.writeFieldBegin(OrderLockTableResponse.ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // The stop marker ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OrderLockTableResponseTupleSchemeFactory
            implements SchemeFactory
    {
        public OrderLockTableResponse.OrderLockTableResponseTupleScheme getScheme()
        {
            return new OrderLockTableResponse.OrderLockTableResponseTupleScheme();
        }
    }

    /**
     * Writes a one-bit presence set followed by the raw i32 if that bit is on. The reader must
     * expect exactly this layout.
     */
    private static class OrderLockTableResponseTupleScheme extends TupleScheme<OrderLockTableResponse> {
        public void write(TProtocol prot, OrderLockTableResponse struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            // Exactly 1 bit is written. Example: an unset instance sends only the bit set, with no
            // value after it.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOrderVersion())
                oprot.writeI32(struct.orderVersion);
        }

        public void read(TProtocol prot, OrderLockTableResponse struct)
                throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the single bit. When it is clear, orderVersion and its presence bit are left
            // unchanged.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
        }
    }

    /**
     * Links Thrift id 1 and the name "orderVersion" to the single constant, for generic field
     * access.
     */
    public static enum _Fields
            implements TFieldIdEnum
    {
        ORDER_VERSION((short)1, "orderVersion");

        /**
         * Filled from every constant when the class initializes.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        static {
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }

        /**
         * Any id other than 1 gives null.
         */
        public static _Fields findByThriftId(int fieldId)
        {
            switch (fieldId) {
                case 1:
                    return ORDER_VERSION;
            }
            return null;
        }

        /**
         * Example: findByThriftIdOrThrow(2) throws IllegalArgumentException("Field 2 doesn't
         * exist!").
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for any name other than "orderVersion".
         */
        public static _Fields findByName(String name)
        {
            return (_Fields)byName.get(name);
        }

        private final short _thriftId;

        private final String _fieldName;

        private _Fields(short thriftId, String fieldName)
        {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId()
        {
            return this._thriftId;
        }

        public String getFieldName()
        {
            return this._fieldName;
        }
    }
}

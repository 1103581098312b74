/*
 * Holds a single 32-bit order status for Thrift transport, along with a one-bit flag that records
 * whether the value was ever assigned. Reading and writing go through a static table of scheme
 * factories, keyed by the scheme class that the protocol reports, to either a field-tagged
 * standard encoding or a compact tuple encoding. Java serialization is routed through the same
 * Thrift path using the compact protocol. A nested enum maps the field's Thrift id and name to its
 * metadata.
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

public class OrderStatusSettingTO implements Serializable, Cloneable, TBase<OrderStatusSettingTO, OrderStatusSettingTO._Fields> {
    /**
     * Index of the orderStatus flag within the isset bit vector, and the only bit the class uses.
     */
    private static final int __ORDERSTATUS_ISSET_ID = 0;
    /**
     * Tracks assignment separately from the value, because an int field cannot be null and 0 would
     * otherwise be indistinguishable from "never set".
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private static final TStruct STRUCT_DESC = new TStruct("OrderStatusSettingTO");
    /**
     * Describes field id 1 with wire type 8, which is the library's I32 type code, used by the
     * standard scheme when writing the field header.
     */
    private static final TField ORDER_STATUS_FIELD_DESC = new TField("orderStatus", (byte)8, (short)1);
    // Scheme factories keyed by the scheme type that a protocol reports.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Filled once in the static block and wrapped as unmodifiable, so callers can read it but not
     * change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public int orderStatus;

    public OrderStatusSettingTO() {
    }

    /**
     * Marks the field as set even when the value passed is 0, so a struct built here differs from
     * a default-constructed one.
     */
    public OrderStatusSettingTO(int orderStatus) {
        this();
        this.orderStatus = orderStatus;
        this.setOrderStatusIsSet(true);
    }

    /**
     * Copies the isset bits by clearing and then OR-ing them in, so the new object's vector
     * matches the source exactly.
     */
    public OrderStatusSettingTO(OrderStatusSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.orderStatus = other.orderStatus;
    }

    public OrderStatusSettingTO deepCopy() {
        return new OrderStatusSettingTO(this);
    }

    /**
     * Resets the struct to the same state as the no-argument constructor: flag off and value 0.
     */
    public void clear() {
        this.setOrderStatusIsSet(false);
        this.orderStatus = 0;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public OrderStatusSettingTO setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        this.setOrderStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored int keeps its last value.
     */
    public void unsetOrderStatus() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderStatus() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field, and anything else must be an Integer or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ORDER_STATUS:
                if (value == null) {
                    this.unsetOrderStatus();
                } else {
                    this.setOrderStatus((Integer)value);
                }
                break;
            default:
        }
    }

    /**
     * Returns the int boxed as an Integer, whether or not the field is flagged as set.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ORDER_STATUS:
                return this.getOrderStatus();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_STATUS:
                    return this.isSetOrderStatus();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OrderStatusSettingTO ? this.equals((OrderStatusSettingTO)that) : false;
        }
    }

    public boolean equals(OrderStatusSettingTO that) {
        if (that == null) {
            return false;
        } else {
            // Both presence flags are fixed at true, so the result depends only on the two int
            // values and never on whether either side was set.
            boolean this_present_orderStatus = true;
            boolean that_present_orderStatus = true;
            if (this_present_orderStatus || that_present_orderStatus) {
                if (!this_present_orderStatus || !that_present_orderStatus) {
                    return false;
                }

                if (this.orderStatus != that.orderStatus) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by the set flag first and then by value, for example an unset struct against a set
     * one gives false.compareTo(true), which is -1, so unset sorts first.
     */
    public int compareTo(OrderStatusSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOrderStatus()).compareTo(other.isSetOrderStatus());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderStatus()) {
                    // Reached only when both sides are set, because a difference in the flags
                    // already returned above.
                    lastComparison = TBaseHelper.compareTo(this.orderStatus, other.orderStatus);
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
     * Looks up the factory by the protocol's scheme class and delegates to a fresh scheme, which
     * fills this struct in place.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so a given protocol writes and reads with the same encoding.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OrderStatusSettingTO(");
        sb.append("orderStatus:");
        sb.append(this.orderStatus);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with Thrift's compact encoding over the object stream,
     * and rethrows any TException wrapped as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Default field initializers do not run on this deserialization path, and readObject
            // does not call defaultReadObject, so the bit vector must be recreated before read
            // sets flags in it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers one factory per scheme type, and read and write fail to find an entry for any
        // other scheme.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new OrderStatusSettingTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new OrderStatusSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Records field id 1's metadata with requirement type 3, the library's default
        // requirement, and value type 8 for I32.
        tmpMap.put(OrderStatusSettingTO._Fields.ORDER_STATUS, new FieldMetaData("orderStatus", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally against this class so that Thrift utilities can find it
        // by class.
        FieldMetaData.addStructMetaDataMap(OrderStatusSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        ORDER_STATUS((short)1, "orderStatus");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Takes an int instead of a short so that callers can pass raw ids, and an unknown id
         * returns null instead of throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_STATUS;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up the map built in the enum's static block, and returns null for an unknown name.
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
            // Fills byName once, when the enum class initializes, with one entry per constant.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class OrderStatusSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderStatusSettingTO> {
        private OrderStatusSettingTOTupleScheme() {
        }

        public void write(TProtocol prot, OrderStatusSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 records whether orderStatus is present, and the reader depends on the same bit
            // order.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderStatus()) {
                optionals.set(0);
            }

            // Writes exactly one bit, so for a set value of 5 the output is that bit followed by
            // the int 5, and an unset struct writes the bit alone.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOrderStatus()) {
                oprot.writeI32(struct.orderStatus);
            }

        }

        public void read(TProtocol prot, OrderStatusSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same one-bit width that write used, or the following int would be
            // misaligned.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.orderStatus = iprot.readI32();
                struct.setOrderStatusIsSet(true);
            }

        }
    }

    private static class OrderStatusSettingTOTupleSchemeFactory implements SchemeFactory {
        private OrderStatusSettingTOTupleSchemeFactory() {
        }

        public OrderStatusSettingTOTupleScheme getScheme() {
            return new OrderStatusSettingTOTupleScheme();
        }
    }

    private static class OrderStatusSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<OrderStatusSettingTO> {
        private OrderStatusSettingTOStandardScheme() {
        }

        /**
         * Loops over tagged fields until a STOP marker arrives, keeping id 1 when it carries the
         * I32 type and skipping anything else, so unknown or mistyped fields are tolerated.
         */
        public void read(TProtocol iprot, OrderStatusSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the STOP marker, which ends the struct, and validation then runs
                // before returning.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.orderStatus = iprot.readI32();
                            struct.setOrderStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped ones, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Unlike the tuple scheme, this always emits the field, so an unset struct is written as 0
         * and reads back as set with value 0.
         */
        public void write(TProtocol oprot, OrderStatusSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderStatusSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(OrderStatusSettingTO.ORDER_STATUS_FIELD_DESC);
            oprot.writeI32(struct.orderStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OrderStatusSettingTOStandardSchemeFactory implements SchemeFactory {
        private OrderStatusSettingTOStandardSchemeFactory() {
        }

        /**
         * Creates a new scheme on each call, and since schemes hold no state, separate reads and
         * writes share nothing.
         */
        public OrderStatusSettingTOStandardScheme getScheme() {
            return new OrderStatusSettingTOStandardScheme();
        }
    }
}

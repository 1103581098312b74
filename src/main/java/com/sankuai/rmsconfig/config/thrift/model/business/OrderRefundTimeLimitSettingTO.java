/*
 * Wraps one 32-bit integer setting as an Apache Thrift struct, pairing the value with a presence
 * bit kept in __isset_bit_vector. The typed setter and the int constructor raise that bit, while
 * unset and clear drop it. The reflective setFieldValue, getFieldValue and isSet reach the same
 * accessors through the _Fields enum. read and write choose a codec from the static schemes map:
 * the standard codec writes a tagged field with id 1, and the tuple codec writes a one-bit mask
 * and then the value only when it is present. Java serialization is redirected through the compact
 * protocol.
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class OrderRefundTimeLimitSettingTO implements Serializable, Cloneable, TBase<OrderRefundTimeLimitSettingTO, OrderRefundTimeLimitSettingTO._Fields>  {

    private static final TStruct STRUCT_DESC = new TStruct("OrderRefundTimeLimitSettingTO");
    /**
     * Describes field 1 on the wire as type 8 (I32); the standard writer emits this descriptor and
     * the standard reader matches both numbers.
     */
    private static final TField ORDER_REFUND_TIME_LIMIT_FIELD_DESC = new TField("orderRefundTimeLimit", (byte)8, (short)1);

    /**
     * Scheme class to codec factory, populated once by the static block below; read and write look
     * up the entry for the protocol in use.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Directly assignable because it is public. Such an assignment leaves the presence bit as it
     * was, whereas setOrderRefundTimeLimit raises it.
     */
    public int orderRefundTimeLimit;
    /**
     * Position of the presence bit; the accessors use the literal 0, which matches it.
     */
    private static final int __ORDERREFUNDTIMELIMIT_ISSET_ID = 0;
    /**
     * Records presence for the primitive int, which has no null: bit 0 true means a setter, the
     * int constructor or a read supplied the value.
     */
    private BitSet __isset_bit_vector;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new SettingStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SettingTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Byte 3 is Thrift's default requirement level and 8 is I32. The resulting map is
        // registered against this class for Thrift's metadata lookups.
        tmpMap.put(_Fields.ORDER_REFUND_TIME_LIMIT, new FieldMetaData("orderRefundTimeLimit", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderRefundTimeLimitSettingTO.class, metaDataMap);
    }

    public OrderRefundTimeLimitSettingTO() {
        __isset_bit_vector = new BitSet(1);
    }

    /**
     * Builds its own BitSet and ORs in the other's bits, so the two objects never share flag
     * storage.
     */
    public OrderRefundTimeLimitSettingTO(OrderRefundTimeLimitSettingTO other) {
        __isset_bit_vector = new BitSet(1);
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderRefundTimeLimit = other.orderRefundTimeLimit;
    }

    /**
     * Raises the presence bit even for 0, so an explicit zero differs from a no-argument instance
     * in isSet and compareTo.
     */
    public OrderRefundTimeLimitSettingTO(int orderRefundTimeLimit) {
        this();
        this.orderRefundTimeLimit = orderRefundTimeLimit;
        this.setOrderRefundTimeLimitIsSet(true);
    }

    public OrderRefundTimeLimitSettingTO deepCopy() {
        return new OrderRefundTimeLimitSettingTO(this);
    }

    /**
     * Resets both the presence bit and the value, matching a freshly constructed instance.
     */
    public void clear() {
        this.setOrderRefundTimeLimitIsSet(false);
        this.orderRefundTimeLimit = 0;
    }

    public int getOrderRefundTimeLimit() {
        return this.orderRefundTimeLimit;
    }

    /**
     * Returns this for chaining.
     */
    public OrderRefundTimeLimitSettingTO setOrderRefundTimeLimit(int orderRefundTimeLimit) {
        this.orderRefundTimeLimit = orderRefundTimeLimit;
        this.setOrderRefundTimeLimitIsSet(true);
        return this;
    }

    public void unsetOrderRefundTimeLimit() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderRefundTimeLimit() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderRefundTimeLimitIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * null unsets; any other value is cast to Integer and unboxed, so passing another type throws
     * ClassCastException. Control then falls into the empty default, which does nothing.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ORDER_REFUND_TIME_LIMIT:
                if (value == null) {
                    this.unsetOrderRefundTimeLimit();
                } else {
                    this.setOrderRefundTimeLimit((Integer)value);
                }
            default:
        }
    }

    /**
     * Autoboxes the current int without consulting the presence bit, so an unset field yields its
     * stored value, 0 after construction or clear.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ORDER_REFUND_TIME_LIMIT:
                return this.getOrderRefundTimeLimit();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field fails fast with IllegalArgumentException instead of the NullPointerException a
     * switch on null would raise.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_REFUND_TIME_LIMIT:
                    return this.isSetOrderRefundTimeLimit();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof OrderRefundTimeLimitSettingTO) {
            return this.equals((OrderRefundTimeLimitSettingTO)that);
        } else {
            return false;
        }
    }

    /**
     * Only the integers are compared, so presence is ignored: an instance built with 0 equals a
     * default instance.
     */
    public boolean equals(OrderRefundTimeLimitSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.orderRefundTimeLimit == that.orderRefundTimeLimit;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Different classes order by class name. Otherwise presence decides first, with unset below
     * set because false precedes true. Only when both are set are the values compared, e.g. 10
     * against 4 gives a positive result. Two unset instances compare as 0 even if their stored
     * values differ.
     */
    public int compareTo(OrderRefundTimeLimitSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetOrderRefundTimeLimit()).compareTo(other.isSetOrderRefundTimeLimit());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderRefundTimeLimit()) {
                    lastComparison = TBaseHelper.compareTo(this.orderRefundTimeLimit, other.orderRefundTimeLimit);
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
     * The protocol reports its scheme class, which selects the standard or the tuple codec from
     * schemes.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OrderRefundTimeLimitSettingTO(");
        sb.append("orderRefundTimeLimit:");
        sb.append(this.orderRefundTimeLimit);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no required fields to enforce, so this is empty; the standard codec calls it around each
     * read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with compact-protocol bytes. TException is rethrown as
     * IOException, the only checked exception writeObject may declare.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * No constructor of this class runs during deserialization, so the BitSet is created here
     * before read marks the field present.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private static class SettingTupleSchemeFactory implements SchemeFactory {
        private SettingTupleSchemeFactory() {
        }

        public SettingTupleScheme getScheme() {
            return new OrderRefundTimeLimitSettingTO.SettingTupleScheme();
        }
    }

    private static class SettingTupleScheme extends TupleScheme<OrderRefundTimeLimitSettingTO> {
        private SettingTupleScheme() {
        }

        /**
         * Mask first, then the value only when bit 0 is set. The tuple format has no field tags,
         * so this order and the reader's must stay identical.
         */
        public void write(TProtocol prot, OrderRefundTimeLimitSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderRefundTimeLimit()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOrderRefundTimeLimit()) {
                oprot.writeI32(struct.orderRefundTimeLimit);
            }

        }

        public void read(TProtocol prot, OrderRefundTimeLimitSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Consumes the one-bit mask; when bit 0 is clear no value follows and the struct is
            // left as it was.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.orderRefundTimeLimit = iprot.readI32();
                struct.setOrderRefundTimeLimitIsSet(true);
            }

        }
    }

    private static class SettingStandardSchemeFactory implements SchemeFactory {
        private SettingStandardSchemeFactory() {
        }

        public SettingStandardScheme getScheme() {
            return new OrderRefundTimeLimitSettingTO.SettingStandardScheme();
        }
    }

    private static class SettingStandardScheme extends StandardScheme<OrderRefundTimeLimitSettingTO> {
        private SettingStandardScheme() {
        }

        /**
         * Loops over tagged fields until STOP (type 0). Id 1 with type I32 is stored and marked
         * present; a wrong type or any other id is skipped with TProtocolUtil.skip instead of
         * failing.
         */
        public void read(TProtocol iprot, OrderRefundTimeLimitSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.orderRefundTimeLimit = iprot.readI32();
                            struct.setOrderRefundTimeLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Always writes field 1 regardless of the presence bit, so a standard-protocol reader
         * marks it present even when the sender had it unset.
         */
        public void write(TProtocol oprot, OrderRefundTimeLimitSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderRefundTimeLimitSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(OrderRefundTimeLimitSettingTO.ORDER_REFUND_TIME_LIMIT_FIELD_DESC);
            oprot.writeI32(struct.orderRefundTimeLimit);
            oprot.writeFieldEnd();
            // Terminates the field list so the reader's loop can stop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Enumerates the struct's fields with their Thrift ids and names, used by the reflective
     * accessors and by fieldForId.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_REFUND_TIME_LIMIT((short)1, "orderRefundTimeLimit");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids map to null; fieldForId passes that null through to the caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_REFUND_TIME_LIMIT;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 2 throws IllegalArgumentException with that id in
         * the message.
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
         * Name lookup in byName, null when no field has that name.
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
            // Fills byName from every constant once the enum is initialised.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }
}

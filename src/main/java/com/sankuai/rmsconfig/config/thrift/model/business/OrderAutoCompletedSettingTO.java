/*
 * Holds two int settings, orderAutoCompleted and orderAutoCompletedSwitch, as a Thrift struct that
 * can be written to and read from any Thrift protocol. A two-bit vector records which fields have
 * been assigned. The constructors, setters and both readers set these bits, and the tuple scheme
 * and compareTo read them. read and write pick a scheme factory by the protocol's scheme class, so
 * the static block must register both factories before any serialization runs. Java serialization
 * goes through the same Thrift code over the compact protocol, and the _Fields enum maps field ids
 * and names to the two fields.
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

public class OrderAutoCompletedSettingTO implements Serializable, Cloneable, TBase<OrderAutoCompletedSettingTO, OrderAutoCompletedSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("OrderAutoCompletedSettingTO");
    /**
     * Type byte 8 is Thrift's I32 type, and the short is the field id (1) that the standard scheme
     * writes and matches on when reading.
     */
    private static final TField ORDER_AUTO_COMPLETED_FIELD_DESC = new TField("orderAutoCompleted", (byte)8, (short)1);
    private static final TField ORDER_AUTO_COMPLETED_SWITCH_FIELD_DESC = new TField("orderAutoCompletedSwitch", (byte)8, (short)2);
    /**
     * Keyed by scheme class (standard or tuple); read and write look up their scheme here from the
     * protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __ORDERAUTOCOMPLETED_ISSET_ID = 0;
    private static final int __ORDERAUTOCOMPLETEDSWITCH_ISSET_ID = 1;
    /**
     * Bit 0 tracks orderAutoCompleted and bit 1 tracks orderAutoCompletedSwitch. A primitive int
     * cannot be null, so these bits are the only record of whether a field was assigned rather
     * than left at its default 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public int orderAutoCompleted;
    public int orderAutoCompletedSwitch;

    public OrderAutoCompletedSettingTO() {
    }

    /**
     * Assigns both values and marks both as set, so the tuple scheme will write both fields.
     */
    public OrderAutoCompletedSettingTO(int orderAutoCompleted, int orderAutoCompletedSwitch) {
        this();
        this.orderAutoCompleted = orderAutoCompleted;
        this.setOrderAutoCompletedIsSet(true);
        this.orderAutoCompletedSwitch = orderAutoCompletedSwitch;
        this.setOrderAutoCompletedSwitchIsSet(true);
    }

    /**
     * Copies the set-bits as well as the values, so the copy reports the same isSet state as the
     * source.
     */
    public OrderAutoCompletedSettingTO(OrderAutoCompletedSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.orderAutoCompleted = other.orderAutoCompleted;
        this.orderAutoCompletedSwitch = other.orderAutoCompletedSwitch;
    }

    /**
     * Both fields are primitives, so the copy constructor already makes a fully independent copy.
     */
    public OrderAutoCompletedSettingTO deepCopy() {
        return new OrderAutoCompletedSettingTO(this);
    }

    /**
     * Returns the object to its freshly constructed state: both values become 0 and both set-bits
     * are cleared.
     */
    public void clear() {
        this.setOrderAutoCompletedIsSet(false);
        this.orderAutoCompleted = 0;
        this.setOrderAutoCompletedSwitchIsSet(false);
        this.orderAutoCompletedSwitch = 0;
    }

    public int getOrderAutoCompleted() {
        return this.orderAutoCompleted;
    }

    /**
     * Returns this so calls can be chained, for example new
     * OrderAutoCompletedSettingTO().setOrderAutoCompleted(1).setOrderAutoCompletedSwitch(0).
     */
    public OrderAutoCompletedSettingTO setOrderAutoCompleted(int orderAutoCompleted) {
        this.orderAutoCompleted = orderAutoCompleted;
        this.setOrderAutoCompletedIsSet(true);
        return this;
    }

    /**
     * Only clears the set-bit. The stored value stays as it was, and getOrderAutoCompleted still
     * returns it.
     */
    public void unsetOrderAutoCompleted() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderAutoCompleted() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderAutoCompletedIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getOrderAutoCompletedSwitch() {
        return this.orderAutoCompletedSwitch;
    }

    public OrderAutoCompletedSettingTO setOrderAutoCompletedSwitch(int orderAutoCompletedSwitch) {
        this.orderAutoCompletedSwitch = orderAutoCompletedSwitch;
        this.setOrderAutoCompletedSwitchIsSet(true);
        return this;
    }

    public void unsetOrderAutoCompletedSwitch() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetOrderAutoCompletedSwitch() {
        return this.__isset_bit_vector.get(1);
    }

    public void setOrderAutoCompletedSwitchIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Generic setter used through the TBase interface: a null value unsets the field, and any
     * other value must be an Integer, which is unboxed into the int field.
     */
    public void setFieldValue(OrderAutoCompletedSettingTO._Fields field, Object value) {
        switch(field) {
            case ORDER_AUTO_COMPLETED:
                if (value == null) {
                    this.unsetOrderAutoCompleted();
                } else {
                    this.setOrderAutoCompleted((Integer) value);
                }
                break;
            case ORDER_AUTO_COMPLETED_SWITCH:
                if (value == null) {
                    this.unsetOrderAutoCompletedSwitch();
                } else {
                    this.setOrderAutoCompletedSwitch((Integer) value);
                }
        }
    }

    /**
     * The int results are autoboxed to Integer. An unset field still returns its stored value,
     * which is 0 unless it was assigned earlier.
     */
    public Object getFieldValue(OrderAutoCompletedSettingTO._Fields field) {
        switch(field) {
            case ORDER_AUTO_COMPLETED:
                return this.getOrderAutoCompleted();
            case ORDER_AUTO_COMPLETED_SWITCH:
                return this.getOrderAutoCompletedSwitch();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field argument is rejected with IllegalArgumentException before the switch, because
     * switching on a null enum would otherwise throw NullPointerException.
     */
    public boolean isSet(OrderAutoCompletedSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_AUTO_COMPLETED:
                    return this.isSetOrderAutoCompleted();
                case ORDER_AUTO_COMPLETED_SWITCH:
                    return this.isSetOrderAutoCompletedSwitch();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object; non-null instances of this class are passed on to the typed overload,
     * and everything else is unequal.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof OrderAutoCompletedSettingTO ? this.equals((OrderAutoCompletedSettingTO)that) : false);
    }

    /**
     * Compares only the two int values. A field that was never set is compared through its stored
     * value, which is 0 by default.
     */
    public boolean equals(OrderAutoCompletedSettingTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.orderAutoCompleted != that.orderAutoCompleted) {
                return false;
            }

            return this.orderAutoCompletedSwitch == that.orderAutoCompletedSwitch;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ. Otherwise it compares field by field in
     * id order, and for each field it checks set-state first (an unset field sorts before a set
     * one) and then the value. Example: a with only orderAutoCompleted=5 set, against b with
     * orderAutoCompleted=5 and the switch set, ties on field 1, then returns a negative result on
     * the switch's set-state.
     */
    public int compareTo(OrderAutoCompletedSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetOrderAutoCompleted()).compareTo(other.isSetOrderAutoCompleted());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderAutoCompleted()) {
                    lastComparison = TBaseHelper.compareTo(this.orderAutoCompleted, other.orderAutoCompleted);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOrderAutoCompletedSwitch()).compareTo(other.isSetOrderAutoCompletedSwitch());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOrderAutoCompletedSwitch()) {
                        lastComparison = TBaseHelper.compareTo(this.orderAutoCompletedSwitch, other.orderAutoCompletedSwitch);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Returns null for an id other than 1 or 2.
     */
    public OrderAutoCompletedSettingTO._Fields fieldForId(int fieldId) {
        return OrderAutoCompletedSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates to the standard or tuple scheme registered for the protocol's scheme class.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints both raw values whether or not they are set, for example
     * OrderAutoCompletedSettingTO(orderAutoCompleted:1, orderAutoCompletedSwitch:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderAutoCompletedSettingTO(");
        sb.append("orderAutoCompleted:");
        sb.append(this.orderAutoCompleted);
        sb.append(", ");
        sb.append("orderAutoCompletedSwitch:");
        sb.append(this.orderAutoCompletedSwitch);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so both schemes accept a struct with any combination of set and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as Thrift compact-protocol bytes instead of default
     * field serialization. A TException is wrapped in an IOException to fit the ObjectOutputStream
     * contract.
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
            // Java deserialization does not run field initializers here, and no default field data
            // is read, so the set-bit vector must be created before read() tries to set bits in
            // it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both schemes must be registered before read or write is called, or the map lookup
        // returns null and the call fails.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new OrderAutoCompletedSettingTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new OrderAutoCompletedSettingTO.TupleSchemeFactory());
        Map<OrderAutoCompletedSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(OrderAutoCompletedSettingTO._Fields.class);
        // Requirement byte 3 is Thrift's default requirement, meaning neither field is marked
        // required or optional; the value type 8 is I32.
        tmpMap.put(OrderAutoCompletedSettingTO._Fields.ORDER_AUTO_COMPLETED, new FieldMetaData("orderAutoCompleted", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OrderAutoCompletedSettingTO._Fields.ORDER_AUTO_COMPLETED_SWITCH, new FieldMetaData("orderAutoCompletedSwitch", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Also registers the metadata globally with Thrift's FieldMetaData, keyed by this class.
        FieldMetaData.addStructMetaDataMap(OrderAutoCompletedSettingTO.class, metaDataMap);
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public OrderAutoCompletedSettingTO.TupleScheme getScheme() {
            return new OrderAutoCompletedSettingTO.TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderAutoCompletedSettingTO> {
        private TupleScheme() {
        }

        /**
         * Writes a two-bit presence header, then only the set fields, in id order. Example: with
         * only the switch set, the header has bit 1 only and a single i32 follows. The order of
         * the header bits and the values must match read below exactly, since the tuple format
         * carries no field ids.
         */
        public void write(TProtocol prot, OrderAutoCompletedSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderAutoCompleted()) {
                optionals.set(0);
            }

            if (struct.isSetOrderAutoCompletedSwitch()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetOrderAutoCompleted()) {
                oprot.writeI32(struct.orderAutoCompleted);
            }

            if (struct.isSetOrderAutoCompletedSwitch()) {
                oprot.writeI32(struct.orderAutoCompletedSwitch);
            }

        }

        /**
         * Reads the two-bit presence header, then one i32 for each bit that is on, in the same
         * order as write. Fields whose bits are off are left untouched rather than reset.
         */
        public void read(TProtocol prot, OrderAutoCompletedSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.orderAutoCompleted = iprot.readI32();
                struct.setOrderAutoCompletedIsSet(true);
            }

            if (incoming.get(1)) {
                struct.orderAutoCompletedSwitch = iprot.readI32();
                struct.setOrderAutoCompletedSwitchIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public OrderAutoCompletedSettingTO.StandardScheme getScheme() {
            return new OrderAutoCompletedSettingTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<OrderAutoCompletedSettingTO> {
        private StandardScheme() {
        }

        /**
         * Reads field headers until a STOP (type 0) is reached. A field is accepted only when both
         * its id and its I32 type match. A mismatched type or an unknown id is skipped, so data
         * written with other fields still parses.
         */
        public void read(TProtocol iprot, OrderAutoCompletedSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // validate runs only after the whole struct has been read.
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.orderAutoCompleted = iprot.readI32();
                            struct.setOrderAutoCompletedIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.orderAutoCompletedSwitch = iprot.readI32();
                            struct.setOrderAutoCompletedSwitchIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Unlike the tuple scheme, this writes both fields every time, even when unset. A reader
         * on the other side will therefore mark both as set, with 0 for fields that were never
         * assigned.
         */
        public void write(TProtocol oprot, OrderAutoCompletedSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderAutoCompletedSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(OrderAutoCompletedSettingTO.ORDER_AUTO_COMPLETED_FIELD_DESC);
            oprot.writeI32(struct.orderAutoCompleted);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderAutoCompletedSettingTO.ORDER_AUTO_COMPLETED_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.orderAutoCompletedSwitch);
            oprot.writeFieldEnd();
            // The stop marker ends the field list and is what ends the read loop above.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Each constant pairs the Thrift field id used on the wire with the field name used for
     * findByName and the metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_AUTO_COMPLETED((short)1, "orderAutoCompleted"),
        ORDER_AUTO_COMPLETED_SWITCH((short)2, "orderAutoCompletedSwitch");

        private static final Map<String, OrderAutoCompletedSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static OrderAutoCompletedSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_AUTO_COMPLETED;
                case 2:
                    return ORDER_AUTO_COMPLETED_SWITCH;
                default:
                    return null;
            }
        }

        /**
         * Same as findByThriftId, but throws IllegalArgumentException for an unknown id instead of
         * returning null.
         */
        public static OrderAutoCompletedSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            OrderAutoCompletedSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches exact field names only, such as "orderAutoCompleted", and returns null for any
         * other string, including null.
         */
        public static OrderAutoCompletedSettingTO._Fields findByName(String name) {
            return (OrderAutoCompletedSettingTO._Fields)byName.get(name);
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
            // Fills the name lookup once when the enum class loads, so findByName works without
            // any setup call.
            for (OrderAutoCompletedSettingTO._Fields field : EnumSet.allOf(OrderAutoCompletedSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }
}

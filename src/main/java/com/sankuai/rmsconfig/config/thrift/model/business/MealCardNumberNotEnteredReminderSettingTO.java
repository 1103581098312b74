/*
 * Carries one int setting, cashierPOS, and a second, orderAssistant, as a Thrift struct that can
 * be read and written through either the field-tagged standard scheme or the compact tuple scheme.
 * Each field has a bit in __isset_bit_vector that its setter turns on and that unset or clear turn
 * off. The tuple scheme sends only fields whose bit is on, while the standard scheme always writes
 * both values. read and write choose the scheme by looking up the protocol's scheme class in the
 * static schemes map, and Java serialization goes through the same read and write using
 * TCompactProtocol over the object streams.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

public class MealCardNumberNotEnteredReminderSettingTO implements Serializable, Cloneable, TBase<MealCardNumberNotEnteredReminderSettingTO, MealCardNumberNotEnteredReminderSettingTO._Fields> {
    /**
     * Bit index 0 tracks cashierPOS and index 1 tracks orderAssistant, matching the literal
     * indexes used by the accessors and by the tuple scheme's presence mask.
     */
    private static final int __CASHIERPOS_ISSET_ID = 0;
    private static final int __ORDERASSISTANT_ISSET_ID = 1;
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MealCardNumberNotEnteredReminderSettingTO");
    /**
     * Type 8 is Thrift's i32 type and the short is the wire field id, so cashierPOS travels as
     * field 1 and orderAssistant as field 2; peers match fields by these ids, not by name.
     */
    private static final org.apache.thrift.protocol.TField CASHIER_POS_FIELD_DESC = new org.apache.thrift.protocol.TField("cashierPOS", (byte)8, (short)1);
    private static final org.apache.thrift.protocol.TField ORDER_ASSISTANT_FIELD_DESC = new org.apache.thrift.protocol.TField("orderAssistant", (byte)8, (short)2);
    /**
     * Maps a protocol's scheme class to the factory that builds its reader and writer; filled in
     * the static block and consulted on every read and write.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    /**
     * Needed because an int alone cannot tell an explicit 0 from a value never assigned.
     */
    private BitSet __isset_bit_vector;
    public int cashierPOS;
    public int orderAssistant;

    /**
     * Both values start at 0 with both set bits off.
     */
    public MealCardNumberNotEnteredReminderSettingTO() {
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * ORs the other vector into a fresh, cleared one, so the copy reports exactly the same set and
     * unset state without sharing the BitSet.
     */
    public MealCardNumberNotEnteredReminderSettingTO(MealCardNumberNotEnteredReminderSettingTO other) {
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.cashierPOS = other.cashierPOS;
        this.orderAssistant = other.orderAssistant;
    }

    /**
     * Marks both fields set, so a struct built this way sends both values even through the tuple
     * scheme.
     */
    public MealCardNumberNotEnteredReminderSettingTO(int cashierPOS, int orderAssistant) {
        this();
        this.cashierPOS = cashierPOS;
        this.setCashierPOSIsSet(true);
        this.orderAssistant = orderAssistant;
        this.setOrderAssistantIsSet(true);
    }

    /**
     * Goes through the copy constructor; with only int fields and a new BitSet, the result shares
     * no mutable state with this instance.
     */
    public MealCardNumberNotEnteredReminderSettingTO deepCopy() {
        return new MealCardNumberNotEnteredReminderSettingTO(this);
    }

    /**
     * Returns to the default-constructed state: both bits off and both values back to 0.
     */
    public void clear() {
        this.setCashierPOSIsSet(false);
        this.cashierPOS = 0;
        this.setOrderAssistantIsSet(false);
        this.orderAssistant = 0;
    }

    public int getCashierPOS() {
        return this.cashierPOS;
    }

    /**
     * Returns this so calls can be chained, for example setCashierPOS(1).setOrderAssistant(0)
     * leaves both bits on even though one value is 0.
     */
    public MealCardNumberNotEnteredReminderSettingTO setCashierPOS(int cashierPOS) {
        this.cashierPOS = cashierPOS;
        this.setCashierPOSIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored value stays, is still returned by getCashierPOS and is still
     * written by the standard scheme.
     */
    public void unsetCashierPOS() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCashierPOS() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCashierPOSIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getOrderAssistant() {
        return this.orderAssistant;
    }

    public MealCardNumberNotEnteredReminderSettingTO setOrderAssistant(int orderAssistant) {
        this.orderAssistant = orderAssistant;
        this.setOrderAssistantIsSet(true);
        return this;
    }

    public void unsetOrderAssistant() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetOrderAssistant() {
        return this.__isset_bit_vector.get(1);
    }

    public void setOrderAssistantIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; otherwise the value is cast to Integer and unboxed, so a
     * value of another type raises ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case CASHIER_POS:
            if (value == null) {
                this.unsetCashierPOS();
            } else {
                this.setCashierPOS((Integer)value);
            }
            break;
        case ORDER_ASSISTANT:
            if (value == null) {
                this.unsetOrderAssistant();
            } else {
                this.setOrderAssistant((Integer)value);
            }
        }

    }

    /**
     * Returns the value boxed as an Integer whether or not its bit is set.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case CASHIER_POS:
            return this.getCashierPOS();
        case ORDER_ASSISTANT:
            return this.getOrderAssistant();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field raises IllegalArgumentException; each known field reports its own set bit.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case CASHIER_POS:
                return this.isSetCashierPOS();
            case ORDER_ASSISTANT:
                return this.isSetOrderAssistant();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof MealCardNumberNotEnteredReminderSettingTO) {
            return this.equals((MealCardNumberNotEnteredReminderSettingTO)that);
        } else {
            return false;
        }
    }

    /**
     * Compares only the two int values and ignores set bits, so an unset field holding 0 equals a
     * set field holding 0.
     */
    public boolean equals(MealCardNumberNotEnteredReminderSettingTO that) {
        if (that == null) {
            return false;
        } else if (this.cashierPOS != that.cashierPOS) {
            return false;
        } else {
            return this.orderAssistant != that.orderAssistant ? false : true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order: an unset
     * field sorts before a set one, and values are compared only when both are set. Example: this
     * has cashierPOS set to 5 and other has it unset, so the result is positive and orderAssistant
     * is never looked at.
     */
    public int compareTo(MealCardNumberNotEnteredReminderSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetCashierPOS()).compareTo(other.isSetCashierPOS());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetCashierPOS()) {
                    lastComparison = TBaseHelper.compareTo(this.cashierPOS, other.cashierPOS);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOrderAssistant()).compareTo(other.isSetOrderAssistant());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOrderAssistant()) {
                        lastComparison = TBaseHelper.compareTo(this.orderAssistant, other.orderAssistant);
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
     * Yields null for any id other than 1 or 2.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The factory found for the protocol's scheme class builds a fresh scheme that fills this
     * struct in place.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints both values regardless of their set bits.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MealCardNumberNotEnteredReminderSettingTO(");
        sb.append("cashierPOS:");
        sb.append(this.cashierPOS);

        sb.append(", ");
        sb.append("orderAssistant:");
        sb.append(this.orderAssistant);

        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard scheme before writing and after reading, but checks nothing, so no
     * field combination is rejected.
     */
    public void validate() throws TException {
    }

    /**
     * Serializes by writing the Thrift form onto the object stream, wrapping any TException in an
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's constructors, so the set-bit vector must be
     * created here before read starts marking fields.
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
        // One factory per scheme class lets read and write dispatch on the protocol's getScheme().
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        // Builds per-field metadata (requirement 3 is Thrift's default requirement, value type 8
        // is i32), makes it unmodifiable and registers it for this class with FieldMetaData.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.CASHIER_POS, new org.apache.thrift.meta_data.FieldMetaData("cashierPOS", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.ORDER_ASSISTANT, new org.apache.thrift.meta_data.FieldMetaData("orderAssistant", (byte)3, new org.apache.thrift.meta_data.FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MealCardNumberNotEnteredReminderSettingTO.class, metaDataMap);
    }

    /**
     * Pairs each field with its wire id and name; byName is filled in this enum's static block.
     */
    public static enum _Fields implements TFieldIdEnum {
        CASHIER_POS((short)1, "cashierPOS"),
        ORDER_ASSISTANT((short)2, "orderAssistant");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return CASHIER_POS;
            case 2:
                return ORDER_ASSISTANT;
            default:
                return null;
            }
        }

        /**
         * Same lookup, but an unknown id raises IllegalArgumentException, for example id 3 gives
         * "Field 3 doesn't exist!".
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
         * Looks up by wire name such as "cashierPOS"; an unknown name gives null.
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
            // Runs once after the constants exist, adding each field under its wire name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private TupleSchemeFactory() {
        }

        /**
         * Hands out a new TupleScheme on each call.
         */
        public MealCardNumberNotEnteredReminderSettingTO.TupleScheme getScheme() {
            return new MealCardNumberNotEnteredReminderSettingTO.TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<MealCardNumberNotEnteredReminderSettingTO> {
        private TupleScheme() {
        }

        /**
         * Writes a two-bit presence mask first, then only the set values in id order. Example:
         * with only orderAssistant set, bit 1 is on and a single i32 follows; the reader relies on
         * this same order to line the values up.
         */
        public void write(TProtocol prot, MealCardNumberNotEnteredReminderSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCashierPOS()) {
                optionals.set(0);
            }

            if (struct.isSetOrderAssistant()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetCashierPOS()) {
                oprot.writeI32(struct.cashierPOS);
            }

            if (struct.isSetOrderAssistant()) {
                oprot.writeI32(struct.orderAssistant);
            }

        }

        /**
         * Mirrors write: reads the two-bit mask, then one i32 per bit that is on, in id order;
         * fields whose bit is off keep their current value and bit.
         */
        public void read(TProtocol prot, MealCardNumberNotEnteredReminderSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.cashierPOS = iprot.readI32();
                struct.setCashierPOSIsSet(true);
            }

            if (incoming.get(1)) {
                struct.orderAssistant = iprot.readI32();
                struct.setOrderAssistantIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private StandardSchemeFactory() {
        }

        /**
         * Hands out a new StandardScheme on each call.
         */
        public MealCardNumberNotEnteredReminderSettingTO.StandardScheme getScheme() {
            return new MealCardNumberNotEnteredReminderSettingTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<MealCardNumberNotEnteredReminderSettingTO> {
        private StandardScheme() {
        }

        /**
         * Reads fields until the stop field. Only fields that appear are marked set, and ids not
         * listed below are passed to TProtocolUtil.skip without touching the struct.
         */
        public void read(TProtocol iprot, MealCardNumberNotEnteredReminderSettingTO struct) throws TException {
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
                    // A known id arriving with a type other than i32 is skipped, leaving that
                    // field unset instead of failing the read.
                    if (schemeField.type == 8) {
                        struct.cashierPOS = iprot.readI32();
                        struct.setCashierPOSIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 8) {
                        struct.orderAssistant = iprot.readI32();
                        struct.setOrderAssistantIsSet(true);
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
         * Writes both fields every time, even when their bits are off, then the stop marker; an
         * unset field goes out as whatever value it holds, 0 after clear.
         */
        public void write(TProtocol oprot, MealCardNumberNotEnteredReminderSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MealCardNumberNotEnteredReminderSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(MealCardNumberNotEnteredReminderSettingTO.CASHIER_POS_FIELD_DESC);
            oprot.writeI32(struct.cashierPOS);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MealCardNumberNotEnteredReminderSettingTO.ORDER_ASSISTANT_FIELD_DESC);
            oprot.writeI32(struct.orderAssistant);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

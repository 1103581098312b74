/*
 * Wraps one int, groupBuyDishCombo, as a Thrift struct that is written and read through the
 * standard scheme, the tuple scheme, or Java serialization. The int cannot be null, so bit 0 of
 * __isset_bit_vector records whether it was set. The setter, the value constructor and both
 * readers set that bit; the unset method and clear drop it. read and write fetch the scheme
 * factory for the protocol's scheme class from the static schemes map, and Java serialization runs
 * through that same path over a compact protocol.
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

/**
 * Implementing TBase lets generic Thrift code reach the one field through _Fields, using
 * getFieldValue, setFieldValue and isSet.
 */
public class GroupBuyDishComboSettingTO implements Serializable, Cloneable, TBase<GroupBuyDishComboSettingTO, GroupBuyDishComboSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("GroupBuyDishComboSettingTO");
    /**
     * Holds the name, type code and id that the standard scheme writes before the value; its
     * reader accepts id 1 only with this code.
     */
    private static final TField GROUP_BUY_DISH_COMBO_FIELD_DESC = new TField("groupBuyDishCombo", (byte) 8, (short) 1);
    /**
     * Keyed by the IScheme class a protocol reports; filled in the static block, then only read.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * The accessors use the literal bit index 0, which matches this constant.
     */
    private static final int __GROUPBUYDISHCOMBO_ISSET_ID = 0;
    /**
     * One presence bit for the single primitive field, telling "set to 0" apart from "never set".
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Public, so a direct assignment leaves the presence bit as it was.
     */
    public int groupBuyDishCombo;

    public GroupBuyDishComboSettingTO() {
    }

    /**
     * Copies the presence bits exactly by clearing and then OR-ing, and copies the int by value.
     */
    public GroupBuyDishComboSettingTO(GroupBuyDishComboSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.groupBuyDishCombo = other.groupBuyDishCombo;
    }

    @Override
    public GroupBuyDishComboSettingTO deepCopy() {
        return new GroupBuyDishComboSettingTO(this);
    }

    /**
     * Drops the bit and zeroes the value, as in a new default instance.
     */
    @Override
    public void clear() {
        this.setGroupBuyDishComboIsSet(false);
        this.groupBuyDishCombo = 0;
    }

    /**
     * Marks the field set even when given 0.
     */
    public GroupBuyDishComboSettingTO(int groupBuyDishCombo) {
        this();
        this.groupBuyDishCombo = groupBuyDishCombo;
        this.setGroupBuyDishComboIsSet(true);
    }

    /**
     * Contains no checks; only the standard scheme calls it, at the end of read and at the start
     * of write.
     */
    public void validate() throws TException {
    }

    public int getGroupBuyDishCombo() {
        return this.groupBuyDishCombo;
    }

    public GroupBuyDishComboSettingTO setGroupBuyDishCombo(int groupBuyDishCombo) {
        this.groupBuyDishCombo = groupBuyDishCombo;
        this.setGroupBuyDishComboIsSet(true);
        return this;
    }

    /**
     * Only clears the bit; getGroupBuyDishCombo still returns the old value.
     */
    public void unsetGroupBuyDishCombo() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetGroupBuyDishCombo() {
        return this.__isset_bit_vector.get(0);
    }

    public void setGroupBuyDishComboIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value is cast to Integer, so a Long throws
     * ClassCastException. A null field throws NullPointerException from the switch.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case GROUP_BUY_DISH_COMBO:
                if (value == null) {
                    this.unsetGroupBuyDishCombo();
                } else {
                    this.setGroupBuyDishCombo((Integer) value);
                }
        }
    }

    /**
     * Returns the boxed value even when the field is unset, giving 0 in that case.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case GROUP_BUY_DISH_COMBO:
                return this.getGroupBuyDishCombo();
        }
        throw new IllegalStateException();
    }

    /**
     * Rejects a null field with IllegalArgumentException before switching.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case GROUP_BUY_DISH_COMBO:
                    return this.isSetGroupBuyDishCombo();
            }
            throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GroupBuyDishComboSettingTO ? this.equals((GroupBuyDishComboSettingTO) that) : false;
        }
    }

    /**
     * Compares values only and ignores presence bits, so an unset field holding 0 equals one set
     * to 0.
     */
    public boolean equals(GroupBuyDishComboSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.groupBuyDishCombo == that.groupBuyDishCombo;
        }
    }

    /**
     * Constant 0 for every instance, which keeps equal objects on equal hash codes.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Different classes order by class name. Otherwise an unset field sorts before a set one, and
     * two set fields compare by value. Example: values 3 and 7, both set, give a negative result;
     * both unset give 0 without looking at the values.
     */
    @Override
    public int compareTo(GroupBuyDishComboSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetGroupBuyDishCombo()).compareTo(other.isSetGroupBuyDishCombo());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetGroupBuyDishCombo()) {
                    lastComparison = TBaseHelper.compareTo(this.groupBuyDishCombo, other.groupBuyDishCombo);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for every id except 1.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Only the standard and tuple scheme classes are in schemes. Any other key from iprot.getScheme()
        // yields null, and getScheme then throws NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same map lookup as read, so only the standard and tuple schemes work here.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Shows the raw value, so an unset field prints as 0.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupBuyDishComboSettingTO(");
        sb.append("groupBuyDishCombo:");
        sb.append(this.groupBuyDishCombo);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The struct's compact-protocol bytes stand in for default serialization; a TException is
     * rethrown inside an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Assigns a fresh BitSet before reading, since deserialization skips field initializers and
     * nothing else restores the vector, which the read's setter needs.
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
        // Both factories must be registered before any read or write, because those methods
        // consult only this map.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new GroupBuyDishComboSettingTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new GroupBuyDishComboSettingTO.TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(GroupBuyDishComboSettingTO._Fields.GROUP_BUY_DISH_COMBO, new FieldMetaData("groupBuyDishCombo", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Also publishes the metadata in FieldMetaData's shared registry under this class.
        FieldMetaData.addStructMetaDataMap(GroupBuyDishComboSettingTO.class, metaDataMap);
    }

    /**
     * The single constant ties id 1 to the wire name groupBuyDishCombo, matching the descriptor
     * and the reader's case.
     */
    public static enum _Fields implements TFieldIdEnum {
        GROUP_BUY_DISH_COMBO((short) 1, "groupBuyDishCombo");

        /**
         * Filled from every constant in the enum's static block.
         */
        private static final Map<String, GroupBuyDishComboSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static GroupBuyDishComboSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return GROUP_BUY_DISH_COMBO;
                default:
                    return null;
            }
        }

        /**
         * For example, id 2 throws IllegalArgumentException with the message "Field 2 doesn't
         * exist!".
         */
        public static GroupBuyDishComboSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            GroupBuyDishComboSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact wire name only; other strings give null.
         */
        public static GroupBuyDishComboSettingTO._Fields findByName(String name) {
            return (GroupBuyDishComboSettingTO._Fields) byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            for (GroupBuyDishComboSettingTO._Fields field : EnumSet.allOf(GroupBuyDishComboSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Builds a new TupleScheme on each getScheme call.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return this.createScheme();
        }

        public GroupBuyDishComboSettingTO.TupleScheme createScheme() {
            return new GroupBuyDishComboSettingTO.TupleScheme();
        }
    }

    /**
     * Sends a one-bit presence bitset, then the value only if it is set, with no field headers, so
     * both sides must agree on this layout.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        private TupleScheme() {
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            GroupBuyDishComboSettingTO groupBuyDishComboSettingTO = (GroupBuyDishComboSettingTO) struct;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (groupBuyDishComboSettingTO.isSetGroupBuyDishCombo()) {
                optionals.set(0);
            }

            // Width 1 must match readBitSet(1) on the reading side; when the field is unset, only
            // the bitset is written.
            oprot.writeBitSet(optionals, 1);
            if (groupBuyDishComboSettingTO.isSetGroupBuyDishCombo()) {
                oprot.writeI32(groupBuyDishComboSettingTO.groupBuyDishCombo);
            }

        }

        /**
         * If bit 0 is absent, the field keeps whatever value and flag the target already had.
         */
        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            GroupBuyDishComboSettingTO groupBuyDishComboSettingTO = (GroupBuyDishComboSettingTO) struct;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                groupBuyDishComboSettingTO.groupBuyDishCombo = iprot.readI32();
                groupBuyDishComboSettingTO.setGroupBuyDishComboIsSet(true);
            }

        }
    }

    /**
     * Builds a new StandardScheme on each getScheme call.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return this.createScheme();
        }

        public GroupBuyDishComboSettingTO.StandardScheme createScheme() {
            return new GroupBuyDishComboSettingTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        private StandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, TBase struct) throws TException {
            GroupBuyDishComboSettingTO groupBuyDishComboSettingTO = (GroupBuyDishComboSettingTO) struct;
            iprot.readStructBegin();

            // Loops until schemeField.type is 0, then runs validate. A repeated field id overwrites
            // the earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    groupBuyDishComboSettingTO.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // Accepted only when the code matches the one in
                        // GROUP_BUY_DISH_COMBO_FIELD_DESC. A mismatch goes to TProtocolUtil.skip and
                        // leaves the field as it was.
                        if (schemeField.type == 8) {
                            groupBuyDishComboSettingTO.groupBuyDishCombo = iprot.readI32();
                            groupBuyDishComboSettingTO.setGroupBuyDishComboIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids go to TProtocolUtil.skip instead of aborting the read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Always writes the field, set or not, so reading it back through this scheme marks it
         * set.
         */
        @Override
        public void write(TProtocol oprot, TBase struct) throws TException {
            GroupBuyDishComboSettingTO groupBuyDishComboSettingTO = (GroupBuyDishComboSettingTO) struct;
            groupBuyDishComboSettingTO.validate();
            oprot.writeStructBegin(GroupBuyDishComboSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(GroupBuyDishComboSettingTO.GROUP_BUY_DISH_COMBO_FIELD_DESC);
            oprot.writeI32(groupBuyDishComboSettingTO.groupBuyDishCombo);
            oprot.writeFieldEnd();
            // Ends the field list with the stop marker that the reader's loop waits for; without
            // it the reader would run past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

/*
 * Holds one optional Thrift field with id 1, a 32-bit integer, and converts it to and from Thrift
 * protocols. An int cannot be null, so presence is kept in a separate BitSet bit that
 * constructors, setters, unset, clear and the scheme readers update alongside the value. read and
 * write pick the standard or tuple scheme from the static schemes map by the protocol's scheme
 * class. Java serialization uses the same path with the compact protocol. The standard writer
 * always emits the field, while the tuple writer emits the value only when the bit is set.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class AutoApproveRefundSettingTO
        implements TBase<AutoApproveRefundSettingTO, AutoApproveRefundSettingTO._Fields>,
                   java.io.Serializable, Cloneable {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
            new org.apache.thrift.protocol.TStruct("AutoApproveRefundSettingTO");

    /**
     * Type code 8 is TType.I32 and id 1. The id must match case 1 in the standard read and in
     * findByThriftId.
     */
    private static final org.apache.thrift.protocol.TField AUTO_APPROVE_REFUND_FIELD_DESC =
            new org.apache.thrift.protocol.TField("autoApproveRefund",(byte) 8, (short) 1);

    /**
     * Keyed by the protocol's scheme class. A protocol reporting any class other than these two
     * gets null here, and read or write then throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new AutoApproveRefundSettingTO.AutoApproveRefundSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AutoApproveRefundSettingTO.AutoApproveRefundSettingTOTupleSchemeFactory());
    }

    /**
     * The value alone cannot show whether the field is set: 0 may be the default or an assigned 0,
     * and only the isset bit distinguishes them.
     */
    public int autoApproveRefund;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields  implements org.apache.thrift.TFieldIdEnum  {
        AUTO_APPROVE_REFUND((short) 1, "autoApproveRefund");

        private static final Map<String, AutoApproveRefundSettingTO._Fields> byName = new HashMap<String, AutoApproveRefundSettingTO._Fields>();

        static {
            for (AutoApproveRefundSettingTO._Fields field : EnumSet.allOf(AutoApproveRefundSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static AutoApproveRefundSettingTO._Fields findByThriftId(int fieldId) {
            // Only id 1 maps to a constant; for example, 2 returns null.
            if (fieldId == 1 ) {
                return AUTO_APPROVE_REFUND;
            }
            return null;
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static AutoApproveRefundSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            AutoApproveRefundSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static AutoApproveRefundSettingTO._Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Position of this field's presence flag in __isset_bit_vector; every presence method reads or
     * writes this bit.
     */
    private static final int __AUTOAPPROVEREFUND_ISSET_ID = 0;
    public static final Map<AutoApproveRefundSettingTO._Fields, FieldMetaData> metaDataMap;
    private BitSet __isset_bit_vector = new BitSet(1);// 标记 isset。每个 bit 位标记一个字段

    static {
        Map<AutoApproveRefundSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap<>(AutoApproveRefundSettingTO._Fields.class);
        // Requirement code 3 (TFieldRequirementType.DEFAULT) and value type 8 (I32). The map is
        // made unmodifiable and registered under this class for generic Thrift tooling.
        tmpMap.put(AutoApproveRefundSettingTO._Fields.AUTO_APPROVE_REFUND, new FieldMetaData("autoApproveRefund", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AutoApproveRefundSettingTO.class, metaDataMap);
    }

    public AutoApproveRefundSettingTO() {
    }

    /**
     * Unlike the no-argument constructor, this marks the field set. So new
     * AutoApproveRefundSettingTO(0) is set, while new AutoApproveRefundSettingTO() is not,
     * although both hold 0.
     */
    public AutoApproveRefundSettingTO(int autoApproveRefund) {
        this();
        this.autoApproveRefund = autoApproveRefund;
        setAutoApproveRefundIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public AutoApproveRefundSettingTO(AutoApproveRefundSettingTO other) {
        __isset_bit_vector.clear(); //清除老值
        // OR into the emptied vector reproduces the source's presence bits exactly. The int is
        // copied by value, so the two structs share no state.
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.autoApproveRefund = other.autoApproveRefund;
    }

    public AutoApproveRefundSettingTO deepCopy() {
        return new AutoApproveRefundSettingTO(this);
    }

    @Override
    public void clear() {
        setAutoApproveRefundIsSet(false); // 只清除标记不够，还要重置值
        this.autoApproveRefund = 0;
    }

    /**
     * Returns the stored value whether or not the field is set.
     */
    public int getAutoApproveRefund() {
        return this.autoApproveRefund;
    }

    public AutoApproveRefundSettingTO setAutoApproveRefund(int autoApproveRefund) {
        this.autoApproveRefund = autoApproveRefund;
        setAutoApproveRefundIsSet(true);
        return this;
    }

    public void unsetAutoApproveRefund() {
        // Clears only the bit and keeps the stored int, so getAutoApproveRefund still returns the
        // old value after unset. clear, by contrast, also zeroes it.
        this.__isset_bit_vector.clear(__AUTOAPPROVEREFUND_ISSET_ID);
    }

    /** Returns true if field autoApproveRefund is set (has been assigned a value) and false otherwise */
    public boolean isSetAutoApproveRefund() {
        return this.__isset_bit_vector.get(__AUTOAPPROVEREFUND_ISSET_ID);
    }

    public void setAutoApproveRefundIsSet(boolean value) {
        this.__isset_bit_vector.set(__AUTOAPPROVEREFUND_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(AutoApproveRefundSettingTO._Fields field, Object value) {
        // A null value unsets the field. Any other value is cast to Integer and unboxed, so a
        // non-Integer value throws ClassCastException.
        switch (field) {
            case AUTO_APPROVE_REFUND:
                if (value == null) {
                    unsetAutoApproveRefund();
                } else {
                    setAutoApproveRefund((Integer)value);
                }
                break;
        }
    }

    @Override
    public Object getFieldValue(AutoApproveRefundSettingTO._Fields field) {
        switch (field) {
            case AUTO_APPROVE_REFUND:
                // Boxes the int into an Integer and returns it even when the field is unset.
                return getAutoApproveRefund();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(AutoApproveRefundSettingTO._Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case AUTO_APPROVE_REFUND:
                return isSetAutoApproveRefund();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof AutoApproveRefundSettingTO)
            return this.equals((AutoApproveRefundSettingTO)that);
        return false;
    }

    public boolean equals(AutoApproveRefundSettingTO that) {
        if (that == null) {
            return false;
        }
        // Both presence flags are the constant true, so equality comes down to comparing the two
        // ints. The isset bits are not consulted: an unset struct holding 0 equals one explicitly
        // set to 0.
        boolean this_present_autoApproveRefund = true;
        boolean that_present_autoApproveRefund = true;
        return this_present_autoApproveRefund == that_present_autoApproveRefund
                && this.autoApproveRefund == that.autoApproveRefund;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, which keeps hashCode consistent with equals.
        return 0;
    }

    @Override
    public int compareTo(AutoApproveRefundSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared first: unset sorts before set, giving -1. Values are compared only
        // when both are set, so two unset structs compare as 0 whatever ints they hold.
        lastComparison = Boolean.valueOf(isSetAutoApproveRefund()).compareTo(other.isSetAutoApproveRefund());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoApproveRefund()) {
            lastComparison = TBaseHelper.compareTo(this.autoApproveRefund, other.autoApproveRefund);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the standard or tuple scheme from the protocol's scheme class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AutoApproveRefundSettingTO(");

        sb.append("autoApproveRefund:");
        sb.append(this.autoApproveRefund);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
        // no required fields
    }

    /**
     * Java serialization writes the Thrift compact encoding into the object stream and wraps any
     * TException in an IOException; readObject mirrors this.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class AutoApproveRefundSettingTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public AutoApproveRefundSettingTO.AutoApproveRefundSettingTOStandardScheme getScheme() {
            return new AutoApproveRefundSettingTO.AutoApproveRefundSettingTOStandardScheme();
        }
    }

    private static class AutoApproveRefundSettingTOStandardScheme extends StandardScheme<AutoApproveRefundSettingTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, AutoApproveRefundSettingTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Reads field headers until STOP. Field 1 is taken only with type I32 and is then
                // marked set; a wrong type or an unknown id is consumed with TProtocolUtil.skip.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) { // thriftId
                    case 1: // AUTO_APPROVE_REFUND
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.autoApproveRefund = iprot.readI32();
                            struct.setAutoApproveRefundIsSet(true);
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
            // validate checks nothing, so any decoded value is accepted.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, AutoApproveRefundSettingTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Writes field 1 whatever the isset bit says. An unset struct therefore still sends
            // its stored int (0 after clear or default construction), and the standard reader
            // marks it set on arrival.
            oprot.writeFieldBegin(AUTO_APPROVE_REFUND_FIELD_DESC);
            oprot.writeI32(struct.autoApproveRefund);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class AutoApproveRefundSettingTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public AutoApproveRefundSettingTO.AutoApproveRefundSettingTOTupleScheme getScheme() {
            return new AutoApproveRefundSettingTO.AutoApproveRefundSettingTOTupleScheme();
        }
    }

    private static class AutoApproveRefundSettingTOTupleScheme extends TupleScheme<AutoApproveRefundSettingTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, AutoApproveRefundSettingTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 records presence, and the value follows only when it is set. For example, a
            // struct set to 5 writes the bitset then 5, and an unset struct writes only the
            // bitset, so the reader must use the same width of 1.
            BitSet optionals = new BitSet();

            if (struct.isSetAutoApproveRefund()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);//index 是 0 开始，所以数量是 index + 1
            if (struct.isSetAutoApproveRefund()) {
                oprot.writeI32(struct.autoApproveRefund);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, AutoApproveRefundSettingTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // If bit 0 is clear, neither the value nor the isset bit is touched, so the struct
            // keeps whatever it held before the read.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) { // 索引从 0 开始，不会越界
                struct.autoApproveRefund = iprot.readI32();
                struct.setAutoApproveRefundIsSet(true);
            }
        }
    }

}

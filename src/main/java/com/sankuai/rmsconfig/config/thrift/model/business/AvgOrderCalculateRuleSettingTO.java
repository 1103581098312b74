/*
 * Wraps one i32 value, Thrift field id 1, with a bit that records whether it was assigned, and
 * moves it through Thrift protocols and Java serialization. read and write look up the protocol's
 * scheme class in a static map and hand off to a standard scheme or a tuple scheme. The standard
 * scheme writes a tagged field and skips unknown ones on read. The tuple scheme writes a one-bit
 * presence mask and then the value only when it is set. Constructors, setters and both readers
 * turn the isset bit on, and compareTo and the tuple writer depend on it.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

public class AvgOrderCalculateRuleSettingTO implements Serializable, Cloneable, TBase<AvgOrderCalculateRuleSettingTO, AvgOrderCalculateRuleSettingTO._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("AvgOrderCalculateRuleSettingTO");
    /**
     * Field descriptor with type 8 (i32) and id 1; only the standard writer uses it, to tag the
     * value on the wire.
     */
    private static final TField AVG_ORDER_CALCULATE_RULE_FIELD_DESC = new TField("avgOrderCalculateRule", (byte) 8, (short) 1);
    /**
     * Filled once in the static block below; read and write call get with the protocol's scheme
     * class, so a protocol reporting any other class gets null and fails with
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new AvgOrderCalculateRuleSettingTO.AvgOrderCalculateRuleSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AvgOrderCalculateRuleSettingTO.AvgOrderCalculateRuleSettingTOTupleSchemeFactory());
    }

    /**
     * Public, so code can assign it directly; a direct assignment leaves the isset bit untouched,
     * and the tuple writer then omits the value unless setAvgOrderCalculateRule or
     * setAvgOrderCalculateRuleIsSet is also called.
     */
    public int avgOrderCalculateRule;
    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        AVG_ORDER_CALCULATE_RULE((short) 1, "avgOrderCalculateRule");

        /**
         * Filled from every constant in the static block, so findByName returns null for any name
         * other than "avgOrderCalculateRule".
         */
        private static final Map<java.lang.String, _Fields> byName = new HashMap<java.lang.String, _Fields>();

        static {
            for (AvgOrderCalculateRuleSettingTO._Fields field : EnumSet.allOf(AvgOrderCalculateRuleSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Only id 1 maps to a constant; any other id yields null, which fieldForId passes on
         * unchanged.
         */
        public static AvgOrderCalculateRuleSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // AVG_ORDER_CALCULATE_RULE
                    return AVG_ORDER_CALCULATE_RULE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static AvgOrderCalculateRuleSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            AvgOrderCalculateRuleSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static AvgOrderCalculateRuleSettingTO._Fields findByName(java.lang.String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __AVGORDERCALCULATERULE_ISSET_ID = 0;
    /**
     * One bit at index 0; a new BitSet has all bits clear, so a fresh instance starts unset with
     * value 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<AvgOrderCalculateRuleSettingTO._Fields, FieldMetaData> metaDataMap;

    static {
        Map<AvgOrderCalculateRuleSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap<AvgOrderCalculateRuleSettingTO._Fields, FieldMetaData>(AvgOrderCalculateRuleSettingTO._Fields.class);
        // Registered with FieldMetaData under this class so code that looks up struct metadata by
        // class can find the single field.
        tmpMap.put(AvgOrderCalculateRuleSettingTO._Fields.AVG_ORDER_CALCULATE_RULE, new FieldMetaData("avgOrderCalculateRule", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AvgOrderCalculateRuleSettingTO.class, metaDataMap);
    }

    public AvgOrderCalculateRuleSettingTO() {
    }

    public AvgOrderCalculateRuleSettingTO(
            int avgOrderCalculateRule) {
        this();
        this.avgOrderCalculateRule = avgOrderCalculateRule;
        setAvgOrderCalculateRuleIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public AvgOrderCalculateRuleSettingTO(AvgOrderCalculateRuleSettingTO other) {
        // Clearing and then OR-ing makes this copy's bits match other's exactly; the int is copied
        // by value, so the two objects share no mutable state.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.avgOrderCalculateRule = other.avgOrderCalculateRule;
    }

    @Override
    public AvgOrderCalculateRuleSettingTO deepCopy() {
        return new AvgOrderCalculateRuleSettingTO(this);
    }

    @Override
    public void clear() {
        setAvgOrderCalculateRuleIsSet(false);
        // Resets both the bit and the value, so after clear the field reads 0 and counts as unset.
        this.avgOrderCalculateRule = 0;
    }

    public int getAvgOrderCalculateRule() {
        return this.avgOrderCalculateRule;
    }

    public AvgOrderCalculateRuleSettingTO setAvgOrderCalculateRule(int avgOrderCalculateRule) {
        this.avgOrderCalculateRule = avgOrderCalculateRule;
        setAvgOrderCalculateRuleIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the getter still returns the previous value.
     */
    public void unsetAvgOrderCalculateRule() {
        __isset_bit_vector.clear(__AVGORDERCALCULATERULE_ISSET_ID);
    }

    /**
     * Returns true if field avgOrderCalculateRule is set (has been assigned a
     * value) and false otherwise
     */
    public boolean isSetAvgOrderCalculateRule() {
        return __isset_bit_vector.get(__AVGORDERCALCULATERULE_ISSET_ID);
    }

    public void setAvgOrderCalculateRuleIsSet(boolean value) {
        __isset_bit_vector.set(__AVGORDERCALCULATERULE_ISSET_ID, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldValue(AvgOrderCalculateRuleSettingTO._Fields field, Object value) {
        // A null value unsets the field; any non-null value must be an Integer, or the cast throws
        // ClassCastException.
        switch (field) {
            case AVG_ORDER_CALCULATE_RULE:
                if (value == null) {
                    unsetAvgOrderCalculateRule();
                } else {
                    setAvgOrderCalculateRule((Integer) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(AvgOrderCalculateRuleSettingTO._Fields field) {
        switch (field) {
            case AVG_ORDER_CALCULATE_RULE:
                return getAvgOrderCalculateRule();

        }
        // A null field makes the switch throw NullPointerException before this line is reached.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(AvgOrderCalculateRuleSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case AVG_ORDER_CALCULATE_RULE:
                return isSetAvgOrderCalculateRule();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof AvgOrderCalculateRuleSettingTO)
            return this.equals((AvgOrderCalculateRuleSettingTO) that);
        return false;
    }

    public boolean equals(AvgOrderCalculateRuleSettingTO that) {
        if (that == null)
            return false;

        // Only the int values are compared, not the isset bits, so an unset instance holding 0
        // equals a set instance holding 0.
        return this.avgOrderCalculateRule == that.avgOrderCalculateRule;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, so objects that are equal always have
        // equal hash codes.
        return 0;
    }

    @Override
    public int compareTo(AvgOrderCalculateRuleSettingTO other) {
        // A subclass instance is ordered against this class by class name alone. Otherwise an
        // unset field sorts before a set one (false before true), e.g. unset vs set(5) gives -1.
        // Two unset instances compare as 0 even when their values differ.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        AvgOrderCalculateRuleSettingTO typedOther = (AvgOrderCalculateRuleSettingTO) other;

        lastComparison = Boolean.valueOf(isSetAvgOrderCalculateRule()).compareTo(typedOther.isSetAvgOrderCalculateRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAvgOrderCalculateRule()) {
            lastComparison = TBaseHelper.compareTo(this.avgOrderCalculateRule, typedOther.avgOrderCalculateRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public AvgOrderCalculateRuleSettingTO._Fields fieldForId(int fieldId) {
        return AvgOrderCalculateRuleSettingTO._Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Both read and write pick the scheme from the protocol itself, so the caller decides the
        // encoding by the protocol it passes in.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public java.lang.String toString() {
        // The value is printed whether or not it is set, so an unset field shows as its current
        // int, e.g. 0.
        StringBuilder sb = new StringBuilder("AvgOrderCalculateRuleSettingTO(");

        sb.append("avgOrderCalculateRule:");
        sb.append(this.avgOrderCalculateRule);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks; the standard scheme calls it after reading and before writing, so any checks
     * added here take effect in both directions.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the compact-protocol encoding rather than the object fields; a
     * TException surfaces as IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java serialization does not run the default constructor or field initializers.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each getScheme call returns a new scheme object.
     */
    private static class AvgOrderCalculateRuleSettingTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public AvgOrderCalculateRuleSettingTO.AvgOrderCalculateRuleSettingTOStandardScheme getScheme() {
            return new AvgOrderCalculateRuleSettingTO.AvgOrderCalculateRuleSettingTOStandardScheme();
        }
    }

    private static class AvgOrderCalculateRuleSettingTOStandardScheme extends StandardScheme<AvgOrderCalculateRuleSettingTO> {

        @Override
        public void read(TProtocol iprot, AvgOrderCalculateRuleSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads field headers until the STOP marker; id 1 is accepted only with type i32, and
            // any other id or type is skipped, so input carrying extra or differently typed fields
            // still parses.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) { // stop
                    break;
                }
                switch (schemeField.id) {
                    case 1: // AVG_ORDER_CALCULATE_RULE
                        if (schemeField.type == 8) { // i32
                            struct.avgOrderCalculateRule = iprot.readI32();
                            struct.setAvgOrderCalculateRuleIsSet(true);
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

        @Override
        public void write(TProtocol oprot, AvgOrderCalculateRuleSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Field 1 is written whether or not its bit is set, so a standard reader on the other
            // side always marks it set, even when the value is the 0 left by clear.
            oprot.writeFieldBegin(AVG_ORDER_CALCULATE_RULE_FIELD_DESC);
            oprot.writeI32(struct.avgOrderCalculateRule);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class AvgOrderCalculateRuleSettingTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public AvgOrderCalculateRuleSettingTO.AvgOrderCalculateRuleSettingTOTupleScheme getScheme() {
            return new AvgOrderCalculateRuleSettingTO.AvgOrderCalculateRuleSettingTOTupleScheme();
        }
    }

    private static class AvgOrderCalculateRuleSettingTOTupleScheme extends TupleScheme<AvgOrderCalculateRuleSettingTO> {

        @Override
        public void write(TProtocol prot, AvgOrderCalculateRuleSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The mask is one bit wide: a set field gives mask bit 0 followed by the i32, while an
            // unset field writes only the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetAvgOrderCalculateRule()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetAvgOrderCalculateRule()) {
                oprot.writeI32(struct.avgOrderCalculateRule);
            }
        }

        @Override
        public void read(TProtocol prot, AvgOrderCalculateRuleSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The value is read only when mask bit 0 is on; otherwise the struct's current value
            // and bit stay as they were, so reading into a used instance does not reset them.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.avgOrderCalculateRule = iprot.readI32();
                struct.setAvgOrderCalculateRuleIsSet(true);
            }
        }
    }

}

/*
 * A Thrift struct carrying three int values: limitRefundDepositSwitchOn, limitRefundDepositRule
 * and limitRefundDepositDays. Each value is paired with a bit in __isset_bit_vector that records
 * whether it has been assigned. Setters, the full constructor and both read paths raise a field's
 * bit, while the unset methods and clear() drop it. read and write look up the protocol's scheme
 * class in the static schemes map and pass the struct either to a standard scheme, which tags
 * every field with its id and type, or to a tuple scheme, which sends a presence bitmap followed
 * by only the set values. Java serialization is routed through the same write and read using the
 * compact protocol.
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

/**
 * The type parameters tie TBase to this class and its _Fields enum, so generic Thrift code can
 * address these fields by enum constant.
 */
public class DepositSettingTO implements Serializable, Cloneable, TBase<DepositSettingTO, DepositSettingTO._Fields> {
    /**
     * Name written by writeStructBegin in the standard scheme; the tuple scheme never writes a
     * struct header.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DepositSettingTO");

    // field type 8 is i32
    private static final TField LIMIT_REFUND_DEPOSIT_SWITCH_ON_FIELD_DESC = new TField("limitRefundDepositSwitchOn", (byte) 8, (short)1);
    /**
     * The ids 1 to 3 in these descriptors must match the ids in _Fields and the case labels in the
     * standard scheme's read, because a reader recognises fields only by id and type.
     */
    private static final TField LIMIT_REFUND_DEPOSIT_RULE_FIELD_DESC = new TField("limitRefundDepositRule", (byte) 8, (short)2);
    private static final TField LIMIT_REFUND_DEPOSIT_DAYS_FIELD_DESC = new TField("limitRefundDepositDays", (byte) 8, (short)3);

    /**
     * Keyed by scheme class; read and write call getScheme() on the protocol, pick the factory
     * stored under that class, and build a fresh scheme object for each call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new DepositSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DepositSettingTOTupleSchemeFactory());
    }

    /**
     * Public and primitive, so an unassigned field reads as 0 and differs from an assigned 0 only
     * by its isset bit; assigning the field directly does not raise that bit.
     */
    public int limitRefundDepositSwitchOn;
    public int limitRefundDepositRule;
    public int limitRefundDepositDays;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the wire id with the field name; findByThriftId and findByName map
         * back from either one.
         */
        LIMIT_REFUND_DEPOSIT_SWITCH_ON((short)1, "limitRefundDepositSwitchOn"),
        LIMIT_REFUND_DEPOSIT_RULE((short)2, "limitRefundDepositRule"),
        LIMIT_REFUND_DEPOSIT_DAYS((short)3, "limitRefundDepositDays");

        /**
         * Filled once in the static block below from every constant, so name lookups are exact,
         * case-sensitive matches on the field names.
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
            // Example: findByThriftId(2) returns LIMIT_REFUND_DEPOSIT_RULE, while 0, 4 or any
            // negative id falls to the default and returns null.
            switch(fieldId) {
                case 1: // LIMIT_REFUND_DEPOSIT_SWITCH_ON
                    return LIMIT_REFUND_DEPOSIT_SWITCH_ON;
                case 2: // LIMIT_REFUND_DEPOSIT_RULE
                    return LIMIT_REFUND_DEPOSIT_RULE;
                case 3: // LIMIT_REFUND_DEPOSIT_DAYS
                    return LIMIT_REFUND_DEPOSIT_DAYS;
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
            // Turns the null from findByThriftId into an exception, for callers that treat an
            // unknown id as an error rather than something to skip.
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
    private static final int __LIMITREFUNDDEPOSITSWITCHON_ISSET_ID = 0;
    private static final int __LIMITREFUNDDEPOSITRULE_ISSET_ID = 1;
    private static final int __LIMITREFUNDDEPOSITDAYS_ISSET_ID = 2;
    /**
     * Bit i records whether the field with isset id i was assigned; the tuple scheme uses the same
     * positions 0, 1 and 2 for its presence bitmap. A fresh instance starts with all three bits
     * clear.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 3 is the default requirement, value type 8 is i32
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.LIMIT_REFUND_DEPOSIT_SWITCH_ON, new FieldMetaData("limitRefundDepositSwitchOn", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT_REFUND_DEPOSIT_RULE, new FieldMetaData("limitRefundDepositRule", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT_REFUND_DEPOSIT_DAYS, new FieldMetaData("limitRefundDepositDays", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        // The unmodifiable wrapper keeps callers from altering the per-field metadata;
        // addStructMetaDataMap then registers it in Thrift's shared metadata registry under this
        // class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DepositSettingTO.class, metaDataMap);
    }

    /**
     * Leaves all fields at 0 and unset. A standard-scheme write still emits three zeros, while a
     * tuple-scheme write emits only an empty bitmap.
     */
    public DepositSettingTO() {
    }

    public DepositSettingTO(
            int limitRefundDepositSwitchOn,
            int limitRefundDepositRule,
            int limitRefundDepositDays)
    {
        // Each assignment is followed by raising its bit, so an instance built here reports all
        // three fields as set even when a value is 0.
        this();
        this.limitRefundDepositSwitchOn = limitRefundDepositSwitchOn;
        setLimitRefundDepositSwitchOnIsSet(true);
        this.limitRefundDepositRule = limitRefundDepositRule;
        setLimitRefundDepositRuleIsSet(true);
        this.limitRefundDepositDays = limitRefundDepositDays;
        setLimitRefundDepositDaysIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DepositSettingTO(DepositSettingTO other) {
        // Copies the isset bits by clearing and then OR-ing in the other vector, so this object
        // keeps its own BitSet rather than sharing other's; the int fields are primitives, so
        // nothing else is shared.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.limitRefundDepositSwitchOn = other.limitRefundDepositSwitchOn;
        this.limitRefundDepositRule = other.limitRefundDepositRule;
        this.limitRefundDepositDays = other.limitRefundDepositDays;
    }

    public DepositSettingTO deepCopy() {
        return new DepositSettingTO(this);
    }

    @Override
    public void clear() {
        // Drops each bit and resets each value to 0, returning the struct to the state the
        // no-argument constructor produces.
        setLimitRefundDepositSwitchOnIsSet(false);
        this.limitRefundDepositSwitchOn = 0;
        setLimitRefundDepositRuleIsSet(false);
        this.limitRefundDepositRule = 0;
        setLimitRefundDepositDaysIsSet(false);
        this.limitRefundDepositDays = 0;
    }

    public int getLimitRefundDepositSwitchOn() {
        return this.limitRefundDepositSwitchOn;
    }

    /**
     * Returns this so calls can be chained. For example, new
     * DepositSettingTO().setLimitRefundDepositRule(2).setLimitRefundDepositDays(7) leaves only the
     * switch field unset.
     */
    public DepositSettingTO setLimitRefundDepositSwitchOn(int limitRefundDepositSwitchOn) {
        this.limitRefundDepositSwitchOn = limitRefundDepositSwitchOn;
        setLimitRefundDepositSwitchOnIsSet(true);
        return this;
    }

    /**
     * Only clears the bit; the stored value stays, is still returned by the getter, and is still
     * written by the standard scheme.
     */
    public void unsetLimitRefundDepositSwitchOn() {
        __isset_bit_vector.clear(__LIMITREFUNDDEPOSITSWITCHON_ISSET_ID);
    }

    /** Returns true if field limitRefundDepositSwitchOn is set (has been assigned a value) and false otherwise */
    public boolean isSetLimitRefundDepositSwitchOn() {
        return __isset_bit_vector.get(__LIMITREFUNDDEPOSITSWITCHON_ISSET_ID);
    }

    public void setLimitRefundDepositSwitchOnIsSet(boolean value) {
        __isset_bit_vector.set(__LIMITREFUNDDEPOSITSWITCHON_ISSET_ID, value);
    }

    public int getLimitRefundDepositRule() {
        return this.limitRefundDepositRule;
    }

    public DepositSettingTO setLimitRefundDepositRule(int limitRefundDepositRule) {
        this.limitRefundDepositRule = limitRefundDepositRule;
        setLimitRefundDepositRuleIsSet(true);
        return this;
    }

    public void unsetLimitRefundDepositRule() {
        __isset_bit_vector.clear(__LIMITREFUNDDEPOSITRULE_ISSET_ID);
    }

    /** Returns true if field limitRefundDepositRule is set (has been assigned a value) and false otherwise */
    public boolean isSetLimitRefundDepositRule() {
        return __isset_bit_vector.get(__LIMITREFUNDDEPOSITRULE_ISSET_ID);
    }

    public void setLimitRefundDepositRuleIsSet(boolean value) {
        __isset_bit_vector.set(__LIMITREFUNDDEPOSITRULE_ISSET_ID, value);
    }

    public int getLimitRefundDepositDays() {
        return this.limitRefundDepositDays;
    }

    public DepositSettingTO setLimitRefundDepositDays(int limitRefundDepositDays) {
        this.limitRefundDepositDays = limitRefundDepositDays;
        setLimitRefundDepositDaysIsSet(true);
        return this;
    }

    public void unsetLimitRefundDepositDays() {
        __isset_bit_vector.clear(__LIMITREFUNDDEPOSITDAYS_ISSET_ID);
    }

    /** Returns true if field limitRefundDepositDays is set (has been assigned a value) and false otherwise */
    public boolean isSetLimitRefundDepositDays() {
        return __isset_bit_vector.get(__LIMITREFUNDDEPOSITDAYS_ISSET_ID);
    }

    public void setLimitRefundDepositDaysIsSet(boolean value) {
        __isset_bit_vector.set(__LIMITREFUNDDEPOSITDAYS_ISSET_ID, value);
    }

    /**
     * A null value unsets the field without zeroing it. A non-null value is cast to Integer and
     * unboxed, so any other type throws ClassCastException; otherwise it goes through the setter,
     * which raises the bit.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case LIMIT_REFUND_DEPOSIT_SWITCH_ON:
            if (value == null) {
                unsetLimitRefundDepositSwitchOn();
            } else {
                setLimitRefundDepositSwitchOn((Integer)value);
            }
            break;

        case LIMIT_REFUND_DEPOSIT_RULE:
            if (value == null) {
                unsetLimitRefundDepositRule();
            } else {
                setLimitRefundDepositRule((Integer)value);
            }
            break;

        case LIMIT_REFUND_DEPOSIT_DAYS:
            if (value == null) {
                unsetLimitRefundDepositDays();
            } else {
                setLimitRefundDepositDays((Integer)value);
            }
            break;

        }
    }

    /**
     * Boxes the current value whether or not the field is set, so an unset field yields 0 or
     * whatever value was left after an unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case LIMIT_REFUND_DEPOSIT_SWITCH_ON:
            return Integer.valueOf(getLimitRefundDepositSwitchOn());

        case LIMIT_REFUND_DEPOSIT_RULE:
            return Integer.valueOf(getLimitRefundDepositRule());

        case LIMIT_REFUND_DEPOSIT_DAYS:
            return Integer.valueOf(getLimitRefundDepositDays());

        }
        // Reached only for a constant with no case above; a null field fails earlier, because
        // switching on a null enum throws NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected here with IllegalArgumentException, whereas getFieldValue and
        // setFieldValue fail on null only when they reach the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case LIMIT_REFUND_DEPOSIT_SWITCH_ON:
            return isSetLimitRefundDepositSwitchOn();
        case LIMIT_REFUND_DEPOSIT_RULE:
            return isSetLimitRefundDepositRule();
        case LIMIT_REFUND_DEPOSIT_DAYS:
            return isSetLimitRefundDepositDays();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Objects of other types return false; instances of this class go to the typed overload
        // below.
        if (that instanceof DepositSettingTO)
            return this.equals((DepositSettingTO)that);
        return false;
    }

    public boolean equals(DepositSettingTO that) {
        if (that == null)
            return false;

        // Every presence flag is fixed true because the fields are primitives, so each block
        // reduces to a value comparison and the isset bits play no part: an unset field holding 0
        // equals a set field holding 0.
        boolean this_present_limitRefundDepositSwitchOn = true;
        boolean that_present_limitRefundDepositSwitchOn = true;
        if (this_present_limitRefundDepositSwitchOn || that_present_limitRefundDepositSwitchOn) {
            if (!(this_present_limitRefundDepositSwitchOn && that_present_limitRefundDepositSwitchOn))
                return false;
            if (this.limitRefundDepositSwitchOn != that.limitRefundDepositSwitchOn)
                return false;
        }

        boolean this_present_limitRefundDepositRule = true;
        boolean that_present_limitRefundDepositRule = true;
        if (this_present_limitRefundDepositRule || that_present_limitRefundDepositRule) {
            if (!(this_present_limitRefundDepositRule && that_present_limitRefundDepositRule))
                return false;
            if (this.limitRefundDepositRule != that.limitRefundDepositRule)
                return false;
        }

        boolean this_present_limitRefundDepositDays = true;
        boolean that_present_limitRefundDepositDays = true;
        if (this_present_limitRefundDepositDays || that_present_limitRefundDepositDays) {
            if (!(this_present_limitRefundDepositDays && that_present_limitRefundDepositDays))
                return false;
            if (this.limitRefundDepositDays != that.limitRefundDepositDays)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, so equal objects always share a hash code as
        // the equals contract requires.
        return 0;
    }

    public int compareTo(DepositSettingTO other) {
        // Instances of different runtime classes are ordered by class name. Within this class the
        // fields are compared in id order, and the first difference decides the result.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        DepositSettingTO typedOther = (DepositSettingTO)other;

        // false sorts before true, so an unset field orders first. If this has the switch field
        // unset and other has it set, the result is -1 whatever the stored values are.
        lastComparison = Boolean.valueOf(isSetLimitRefundDepositSwitchOn()).compareTo(typedOther.isSetLimitRefundDepositSwitchOn());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, because the previous step already
        // returned when the bits differed; two unset fields count as equal even if their stored
        // values differ.
        if (isSetLimitRefundDepositSwitchOn()) {
            lastComparison = TBaseHelper.compareTo(this.limitRefundDepositSwitchOn, typedOther.limitRefundDepositSwitchOn);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimitRefundDepositRule()).compareTo(typedOther.isSetLimitRefundDepositRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitRefundDepositRule()) {
            lastComparison = TBaseHelper.compareTo(this.limitRefundDepositRule, typedOther.limitRefundDepositRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimitRefundDepositDays()).compareTo(typedOther.isSetLimitRefundDepositDays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitRefundDepositDays()) {
            lastComparison = TBaseHelper.compareTo(this.limitRefundDepositDays, typedOther.limitRefundDepositDays);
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
        // The protocol reports its scheme class: a TTupleProtocol reports TupleScheme, and binary
        // or compact protocols report StandardScheme. That class selects the factory, which
        // supplies the scheme that fills this struct.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DepositSettingTO(");
        boolean first = true;

        // Prints raw values without consulting the isset bits, so an unset field shows as 0 or as
        // its leftover value.
        sb.append("limitRefundDepositSwitchOn:");
        sb.append(this.limitRefundDepositSwitchOn);
        first = false;
        if (!first) sb.append(", ");
        sb.append("limitRefundDepositRule:");
        sb.append(this.limitRefundDepositRule);
        first = false;
        if (!first) sb.append(", ");
        sb.append("limitRefundDepositDays:");
        sb.append(this.limitRefundDepositDays);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so both schemes accept any combination of set and unset fields on read and on
     * write.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the struct in Thrift compact form through the stream,
            // which goes through the standard scheme and so writes all three fields. TException is
            // wrapped because writeObject may only throw IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the bit vector has to be recreated here
            __isset_bit_vector = new BitSet(1);
            // The standard scheme raises the bit of each field found in the stream; any field
            // absent from the stream keeps its default 0 and stays unset.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class DepositSettingTOStandardSchemeFactory implements SchemeFactory {
        public DepositSettingTOStandardScheme getScheme() {
            return new DepositSettingTOStandardScheme();
        }
    }

    private static class DepositSettingTOStandardScheme extends StandardScheme<DepositSettingTO> {

        /**
         * Loops over fields until the stop marker and dispatches on the id. A known id carrying an
         * unexpected type, or an unknown id, is skipped with TProtocolUtil.skip, so streams with
         * extra or retyped fields can still be read.
         */
        public void read(TProtocol iprot, DepositSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Example: a stream holding id 3 as an i32 value of 7, then a stop, sets
                // limitRefundDepositDays to 7 with its bit raised and leaves the other two fields
                // untouched.
                switch (schemeField.id) {
                    case 1: // LIMIT_REFUND_DEPOSIT_SWITCH_ON
                        if (schemeField.type == 8) {
                            struct.limitRefundDepositSwitchOn = iprot.readI32();
                            struct.setLimitRefundDepositSwitchOnIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // LIMIT_REFUND_DEPOSIT_RULE
                        if (schemeField.type == 8) {
                            struct.limitRefundDepositRule = iprot.readI32();
                            struct.setLimitRefundDepositRuleIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // LIMIT_REFUND_DEPOSIT_DAYS
                        if (schemeField.type == 8) {
                            struct.limitRefundDepositDays = iprot.readI32();
                            struct.setLimitRefundDepositDaysIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs after every field, including skipped ones, so the protocol
                // stays aligned for the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs only after the whole struct has been consumed, so it sees every field
            // the stream supplied.
            struct.validate();
        }

        public void write(TProtocol oprot, DepositSettingTO struct) throws TException {
            // Writes all three fields regardless of the isset bits, so a round trip through this
            // scheme marks every field as set on the reading side.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(LIMIT_REFUND_DEPOSIT_SWITCH_ON_FIELD_DESC);
            oprot.writeI32(struct.limitRefundDepositSwitchOn);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LIMIT_REFUND_DEPOSIT_RULE_FIELD_DESC);
            oprot.writeI32(struct.limitRefundDepositRule);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LIMIT_REFUND_DEPOSIT_DAYS_FIELD_DESC);
            oprot.writeI32(struct.limitRefundDepositDays);
            oprot.writeFieldEnd();
            // The stop marker has field type 0, which is what ends the reader's loop above.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class DepositSettingTOTupleSchemeFactory implements SchemeFactory {
        public DepositSettingTOTupleScheme getScheme() {
            return new DepositSettingTOTupleScheme();
        }
    }

    private static class DepositSettingTOTupleScheme extends TupleScheme<DepositSettingTO> {

        @Override
        public void write(TProtocol prot, DepositSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit positions 0 to 2 follow field order and match the isset ids. Example: with only
            // rule and days set, the bitmap is {1, 2}, followed by two i32 values, rule then days.
            BitSet optionals = new BitSet();
            if (struct.isSetLimitRefundDepositSwitchOn()) {
                optionals.set(0);
            }
            if (struct.isSetLimitRefundDepositRule()) {
                optionals.set(1);
            }
            if (struct.isSetLimitRefundDepositDays()) {
                optionals.set(2);
            }
            // Written with a fixed width of 3 bits, so read must request exactly the same width.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetLimitRefundDepositSwitchOn()) {
                oprot.writeI32(struct.limitRefundDepositSwitchOn);
            }
            if (struct.isSetLimitRefundDepositRule()) {
                oprot.writeI32(struct.limitRefundDepositRule);
            }
            if (struct.isSetLimitRefundDepositDays()) {
                oprot.writeI32(struct.limitRefundDepositDays);
            }
        }

        @Override
        public void read(TProtocol prot, DepositSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads must mirror write exactly, because the tuple encoding carries no field ids;
            // the bitmap width and the value order alone decide which value belongs to which
            // field.
            BitSet incoming = iprot.readBitSet(3);
            // A field whose bit is clear is left as it was in struct, neither zeroed nor unset.
            if (incoming.get(0)) {
                struct.limitRefundDepositSwitchOn = iprot.readI32();
                struct.setLimitRefundDepositSwitchOnIsSet(true);
            }
            if (incoming.get(1)) {
                struct.limitRefundDepositRule = iprot.readI32();
                struct.setLimitRefundDepositRuleIsSet(true);
            }
            if (incoming.get(2)) {
                struct.limitRefundDepositDays = iprot.readI32();
                struct.setLimitRefundDepositDaysIsSet(true);
            }
        }
    }

}

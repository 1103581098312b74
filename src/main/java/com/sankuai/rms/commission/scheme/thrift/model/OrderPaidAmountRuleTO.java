/*
 * Defines a Thrift struct that carries up to four optional nested rule objects: a fixed amount
 * rule, a fixed ratio rule, an interval ratio rule and an interval amount rule. Any combination
 * may be present, and a field counts as set exactly when its reference is non-null, so null is the
 * only "absent" marker. Reads and writes go through a scheme picked from the static schemes map by
 * the protocol's scheme class: a tagged-field standard scheme or a compact tuple scheme led by a
 * presence bitset. Java serialization is redirected through the compact protocol. Equality and
 * ordering walk the four fields in wire-id order, with presence checked before value.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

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

public class OrderPaidAmountRuleTO implements Serializable, Cloneable, TBase<OrderPaidAmountRuleTO, OrderPaidAmountRuleTO._Fields> {
    /**
     * Struct name the standard scheme passes to writeStructBegin; the tuple scheme writes no
     * struct header.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderPaidAmountRuleTO");
    /**
     * Each descriptor pairs a field name with Thrift type code 12 (struct) and a wire id; the ids
     * 1 to 4 must match the _Fields constants and the read switch cases, because peers match
     * fields by id rather than by name.
     */
    private static final TField FIXED_AMOUNT_RULE_FIELD_DESC = new TField("fixedAmountRule", (byte) 12, (short) 1);
    private static final TField FIXED_RATIO_RULE_FIELD_DESC = new TField("fixedRatioRule", (byte) 12, (short) 2);
    private static final TField INTERVAL_RATIO_RULE_FIELD_DESC = new TField("intervalRatioRule", (byte) 12, (short) 3);
    private static final TField INTERVAL_AMOUNT_RULE_FIELD_DESC = new TField("intervalAmountRule", (byte) 12, (short) 4);

    /**
     * Maps the scheme class a protocol reports to the factory that builds the matching
     * reader/writer; it is filled once in the static block below, and read and write look it up on
     * every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Public and directly assignable; because all four fields are object references, presence is
     * tracked by null-ness alone rather than by an isset bitfield.
     */
    public CrmFixedAmountRuleTO fixedAmountRule;
    public CrmFixedRatioRuleTO fixedRatioRule;
    public OrderPaidIntervalRatioRuleTO intervalRatioRule;
    public OrderPaidIntervalAmtRuleTO intervalAmountRule;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        FIXED_AMOUNT_RULE((short) 1, "fixedAmountRule"),
        FIXED_RATIO_RULE((short) 2, "fixedRatioRule"),
        INTERVAL_RATIO_RULE((short) 3, "intervalRatioRule"),
        INTERVAL_AMOUNT_RULE((short) 4, "intervalAmountRule");

        /**
         * Filled by the static block below from each constant's getFieldName, so findByName keys
         * are the exact wire names such as "intervalRatioRule".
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
            // Keyed by wire id; any id outside 1 to 4 yields null, which fieldForId passes on to
            // its caller unchanged.
            switch (fieldId) {
                case 1: // FIXED_AMOUNT_RULE
                    return FIXED_AMOUNT_RULE;
                case 2: // FIXED_RATIO_RULE
                    return FIXED_RATIO_RULE;
                case 3: // INTERVAL_RATIO_RULE
                    return INTERVAL_RATIO_RULE;
                case 4: // INTERVAL_AMOUNT_RULE
                    return INTERVAL_AMOUNT_RULE;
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
            // For example findByThriftIdOrThrow(5) throws with the message "Field 5 doesn't
            // exist!", while findByThriftId(5) would just return null.
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Lookup is exact and case-sensitive: "fixedRatioRule" gives FIXED_RATIO_RULE, while
            // "FixedRatioRule" or null gives null.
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

    /**
     * Read-only per-field metadata, built once in the static block and exposed for reflective
     * tools that inspect Thrift structs.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Registers both scheme factories before any read or write can run; without an entry here
        // the lookup in read or write returns null for that protocol kind.
        schemes.put(StandardScheme.class, new OrderPaidAmountRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderPaidAmountRuleTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, and the nested StructMetaData
        // records the concrete class of each struct-typed field.
        tmpMap.put(_Fields.FIXED_AMOUNT_RULE, new FieldMetaData("fixedAmountRule", (byte) 3,
                new StructMetaData((byte) 12, CrmFixedAmountRuleTO.class)));
        tmpMap.put(_Fields.FIXED_RATIO_RULE, new FieldMetaData("fixedRatioRule", (byte) 3,
                new StructMetaData((byte) 12, CrmFixedRatioRuleTO.class)));
        tmpMap.put(_Fields.INTERVAL_RATIO_RULE, new FieldMetaData("intervalRatioRule", (byte) 3,
                new StructMetaData((byte) 12, OrderPaidIntervalRatioRuleTO.class)));
        tmpMap.put(_Fields.INTERVAL_AMOUNT_RULE, new FieldMetaData("intervalAmountRule", (byte) 3,
                new StructMetaData((byte) 12, OrderPaidIntervalAmtRuleTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the map in FieldMetaData's global registry, so code that looks up metadata by
        // class finds this struct's fields.
        FieldMetaData.addStructMetaDataMap(OrderPaidAmountRuleTO.class, metaDataMap);
    }

    public OrderPaidAmountRuleTO() {
    }

    /**
     * Stores the given references as they are, without copying; passing null for an argument
     * leaves that field unset.
     */
    public OrderPaidAmountRuleTO(
            CrmFixedAmountRuleTO fixedAmountRule,
            CrmFixedRatioRuleTO fixedRatioRule,
            OrderPaidIntervalRatioRuleTO intervalRatioRule,
            OrderPaidIntervalAmtRuleTO intervalAmountRule) {
        this();
        this.fixedAmountRule = fixedAmountRule;
        this.fixedRatioRule = fixedRatioRule;
        this.intervalRatioRule = intervalRatioRule;
        this.intervalAmountRule = intervalAmountRule;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderPaidAmountRuleTO(OrderPaidAmountRuleTO other) {
        // Unset fields of other stay null here; each set field is rebuilt through its own type's
        // copy constructor, so how deep the copy goes below this level depends on those types.
        if (other.isSetFixedAmountRule()) {
            this.fixedAmountRule = new CrmFixedAmountRuleTO(other.fixedAmountRule);
        }
        if (other.isSetFixedRatioRule()) {
            this.fixedRatioRule = new CrmFixedRatioRuleTO(other.fixedRatioRule);
        }
        if (other.isSetIntervalRatioRule()) {
            this.intervalRatioRule = new OrderPaidIntervalRatioRuleTO(other.intervalRatioRule);
        }
        if (other.isSetIntervalAmountRule()) {
            this.intervalAmountRule = new OrderPaidIntervalAmtRuleTO(other.intervalAmountRule);
        }
    }

    /**
     * Same result as the copy constructor; exists to satisfy TBase's deepCopy contract.
     */
    public OrderPaidAmountRuleTO deepCopy() {
        return new OrderPaidAmountRuleTO(this);
    }

    @Override
    public void clear() {
        // Resets all four fields to null, which leaves every field unset because null is the only
        // absent marker.
        this.fixedAmountRule = null;
        this.fixedRatioRule = null;
        this.intervalRatioRule = null;
        this.intervalAmountRule = null;
    }

    public CrmFixedAmountRuleTO getFixedAmountRule() {
        return this.fixedAmountRule;
    }

    public OrderPaidAmountRuleTO setFixedAmountRule(CrmFixedAmountRuleTO fixedAmountRule) {
        this.fixedAmountRule = fixedAmountRule;
        return this;
    }

    public void unsetFixedAmountRule() {
        this.fixedAmountRule = null;
    }

    /** Returns true if field fixedAmountRule is set (has been assigned a value) and false otherwise */
    public boolean isSetFixedAmountRule() {
        return this.fixedAmountRule != null;
    }

    /**
     * Only false has an effect, nulling the field; true leaves it untouched because presence is
     * read from the reference, so callers such as the schemes assign the value first and then call
     * this with true.
     */
    public void setFixedAmountRuleIsSet(boolean value) {
        if (!value) {
            this.fixedAmountRule = null;
        }
    }

    public CrmFixedRatioRuleTO getFixedRatioRule() {
        return this.fixedRatioRule;
    }

    public OrderPaidAmountRuleTO setFixedRatioRule(CrmFixedRatioRuleTO fixedRatioRule) {
        this.fixedRatioRule = fixedRatioRule;
        return this;
    }

    public void unsetFixedRatioRule() {
        this.fixedRatioRule = null;
    }

    /** Returns true if field fixedRatioRule is set (has been assigned a value) and false otherwise */
    public boolean isSetFixedRatioRule() {
        return this.fixedRatioRule != null;
    }

    /**
     * Same contract as setFixedAmountRuleIsSet: false clears fixedRatioRule, true changes nothing.
     */
    public void setFixedRatioRuleIsSet(boolean value) {
        if (!value) {
            this.fixedRatioRule = null;
        }
    }

    public OrderPaidIntervalRatioRuleTO getIntervalRatioRule() {
        return this.intervalRatioRule;
    }

    public OrderPaidAmountRuleTO setIntervalRatioRule(OrderPaidIntervalRatioRuleTO intervalRatioRule) {
        this.intervalRatioRule = intervalRatioRule;
        return this;
    }

    public void unsetIntervalRatioRule() {
        this.intervalRatioRule = null;
    }

    /** Returns true if field intervalRatioRule is set (has been assigned a value) and false otherwise */
    public boolean isSetIntervalRatioRule() {
        return this.intervalRatioRule != null;
    }

    /**
     * Same contract as setFixedAmountRuleIsSet: false clears intervalRatioRule, true changes
     * nothing.
     */
    public void setIntervalRatioRuleIsSet(boolean value) {
        if (!value) {
            this.intervalRatioRule = null;
        }
    }

    public OrderPaidIntervalAmtRuleTO getIntervalAmountRule() {
        return this.intervalAmountRule;
    }

    public OrderPaidAmountRuleTO setIntervalAmountRule(OrderPaidIntervalAmtRuleTO intervalAmountRule) {
        this.intervalAmountRule = intervalAmountRule;
        return this;
    }

    public void unsetIntervalAmountRule() {
        this.intervalAmountRule = null;
    }

    /** Returns true if field intervalAmountRule is set (has been assigned a value) and false otherwise */
    public boolean isSetIntervalAmountRule() {
        return this.intervalAmountRule != null;
    }

    /**
     * Same contract as setFixedAmountRuleIsSet: false clears intervalAmountRule, true changes
     * nothing.
     */
    public void setIntervalAmountRuleIsSet(boolean value) {
        if (!value) {
            this.intervalAmountRule = null;
        }
    }

    /**
     * Generic setter used by reflective Thrift code: null unsets the field, and any other value is
     * cast to the field's type, so passing a CrmFixedRatioRuleTO for FIXED_AMOUNT_RULE throws
     * ClassCastException before anything is assigned.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FIXED_AMOUNT_RULE:
                if (value == null) {
                    unsetFixedAmountRule();
                } else {
                    setFixedAmountRule((CrmFixedAmountRuleTO) value);
                }
                break;

            case FIXED_RATIO_RULE:
                if (value == null) {
                    unsetFixedRatioRule();
                } else {
                    setFixedRatioRule((CrmFixedRatioRuleTO) value);
                }
                break;

            case INTERVAL_RATIO_RULE:
                if (value == null) {
                    unsetIntervalRatioRule();
                } else {
                    setIntervalRatioRule((OrderPaidIntervalRatioRuleTO) value);
                }
                break;

            case INTERVAL_AMOUNT_RULE:
                if (value == null) {
                    unsetIntervalAmountRule();
                } else {
                    setIntervalAmountRule((OrderPaidIntervalAmtRuleTO) value);
                }
                break;

        }
    }

    /**
     * Returns the raw reference, so an unset field comes back as null; a null field argument makes
     * the switch itself throw NullPointerException, so the trailing IllegalStateException is
     * reached only if an unhandled constant were added.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FIXED_AMOUNT_RULE:
                return getFixedAmountRule();

            case FIXED_RATIO_RULE:
                return getFixedRatioRule();

            case INTERVAL_RATIO_RULE:
                return getIntervalRatioRule();

            case INTERVAL_AMOUNT_RULE:
                return getIntervalAmountRule();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null up front with IllegalArgumentException instead of letting the switch throw
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case FIXED_AMOUNT_RULE:
                return isSetFixedAmountRule();
            case FIXED_RATIO_RULE:
                return isSetFixedRatioRule();
            case INTERVAL_RATIO_RULE:
                return isSetIntervalRatioRule();
            case INTERVAL_AMOUNT_RULE:
                return isSetIntervalAmountRule();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any non-null object of this type, subclasses included, is passed on to the typed
        // overload; everything else is unequal.
        if (that instanceof OrderPaidAmountRuleTO)
            return this.equals((OrderPaidAmountRuleTO) that);
        return false;
    }

    public boolean equals(OrderPaidAmountRuleTO that) {
        if (that == null)
            return false;

        // The leading "true &&" has no effect; for each field, both absent counts as a match,
        // exactly one present returns false, and both present falls through to the nested equals.
        boolean this_present_fixedAmountRule = true && this.isSetFixedAmountRule();
        boolean that_present_fixedAmountRule = true && that.isSetFixedAmountRule();
        if (this_present_fixedAmountRule || that_present_fixedAmountRule) {
            if (!(this_present_fixedAmountRule && that_present_fixedAmountRule))
                return false;
            // Value comparison is delegated to the nested struct's own equals, so the depth of the
            // check depends on that type.
            if (!this.fixedAmountRule.equals(that.fixedAmountRule))
                return false;
        }

        boolean this_present_fixedRatioRule = true && this.isSetFixedRatioRule();
        boolean that_present_fixedRatioRule = true && that.isSetFixedRatioRule();
        if (this_present_fixedRatioRule || that_present_fixedRatioRule) {
            if (!(this_present_fixedRatioRule && that_present_fixedRatioRule))
                return false;
            if (!this.fixedRatioRule.equals(that.fixedRatioRule))
                return false;
        }

        boolean this_present_intervalRatioRule = true && this.isSetIntervalRatioRule();
        boolean that_present_intervalRatioRule = true && that.isSetIntervalRatioRule();
        if (this_present_intervalRatioRule || that_present_intervalRatioRule) {
            if (!(this_present_intervalRatioRule && that_present_intervalRatioRule))
                return false;
            if (!this.intervalRatioRule.equals(that.intervalRatioRule))
                return false;
        }

        boolean this_present_intervalAmountRule = true && this.isSetIntervalAmountRule();
        boolean that_present_intervalAmountRule = true && that.isSetIntervalAmountRule();
        if (this_present_intervalAmountRule || that_present_intervalAmountRule) {
            if (!(this_present_intervalAmountRule && that_present_intervalAmountRule))
                return false;
            if (!this.intervalAmountRule.equals(that.intervalAmountRule))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(OrderPaidAmountRuleTO other) {
        // Guards against subclasses: instances of different runtime classes are ordered by class
        // name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an instance without fixedAmountRule sorts
        // before one that has it, whatever the other fields hold.
        lastComparison = Boolean.valueOf(isSetFixedAmountRule()).compareTo(other.isSetFixedAmountRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFixedAmountRule()) {
            // Reached only when both sides have the field; TBaseHelper.compareTo delegates to the
            // nested struct's compareTo, and the first non-zero result decides the order.
            lastComparison = TBaseHelper.compareTo(this.fixedAmountRule, other.fixedAmountRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The same presence-then-value step repeats for fixedRatioRule, then intervalRatioRule and
        // intervalAmountRule, so an earlier wire id always outranks a later one; for example
        // {fixedAmountRule set} sorts after {only fixedRatioRule set}, since field 1 is compared
        // first.
        lastComparison = Boolean.valueOf(isSetFixedRatioRule()).compareTo(other.isSetFixedRatioRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFixedRatioRule()) {
            lastComparison = TBaseHelper.compareTo(this.fixedRatioRule, other.fixedRatioRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIntervalRatioRule()).compareTo(other.isSetIntervalRatioRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIntervalRatioRule()) {
            lastComparison = TBaseHelper.compareTo(this.intervalRatioRule, other.intervalRatioRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIntervalAmountRule()).compareTo(other.isSetIntervalAmountRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIntervalAmountRule()) {
            lastComparison = TBaseHelper.compareTo(this.intervalAmountRule, other.intervalAmountRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when all four fields match in presence and every present pair compares equal.
        return 0;
    }

    /**
     * Returns null for unknown ids instead of throwing, unlike findByThriftIdOrThrow.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol reports which scheme class it wants, TupleScheme for tuple protocols and
        // StandardScheme otherwise, and a new scheme instance from the matching factory does the
        // actual decoding into this object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Encoding takes the same dispatch path as read, so both sides must use the same protocol
        // kind for the bytes to line up.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Every field is printed whether set or not, with "null" for unset ones and the nested
        // struct's own toString otherwise.
        StringBuilder sb = new StringBuilder("OrderPaidAmountRuleTO(");

        sb.append("fixedAmountRule:");
        if (this.fixedAmountRule == null) {
            sb.append("null");
        } else {
            sb.append(this.fixedAmountRule);
        }
        sb.append(", ");
        sb.append("fixedRatioRule:");
        if (this.fixedRatioRule == null) {
            sb.append("null");
        } else {
            sb.append(this.fixedRatioRule);
        }
        sb.append(", ");
        sb.append("intervalRatioRule:");
        if (this.intervalRatioRule == null) {
            sb.append("null");
        } else {
            sb.append(this.intervalRatioRule);
        }
        sb.append(", ");
        sb.append("intervalAmountRule:");
        if (this.intervalAmountRule == null) {
            sb.append("null");
        } else {
            sb.append(this.intervalAmountRule);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization is routed through Thrift's compact protocol over the object
            // stream, so the stream holds Thrift bytes rather than Java field data; Thrift errors
            // are wrapped as IOException to fit the serialization contract.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Mirror of writeObject: the fields are filled by a Thrift read over the object
            // stream, so the data must have been produced by writeObject above.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class OrderPaidAmountRuleTOStandardSchemeFactory implements SchemeFactory {
        public OrderPaidAmountRuleTOStandardScheme getScheme() {
            return new OrderPaidAmountRuleTOStandardScheme();
        }
    }

    /**
     * Tagged encoding: each present field is written with its id and type, which lets readers skip
     * ids they do not know and tolerate fields arriving in any order.
     */
    private static class OrderPaidAmountRuleTOStandardScheme extends StandardScheme<OrderPaidAmountRuleTO> {

        public void read(TProtocol iprot, OrderPaidAmountRuleTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Reads field headers one at a time until the stop marker, dispatching on the wire
                // id.
                schemeField = iprot.readFieldBegin();
                // a field type of 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // FIXED_AMOUNT_RULE
                        // A field whose id matches but whose type is not 12 (struct) is skipped,
                        // so that field keeps whatever value the target object already had.
                        if (schemeField.type == 12) {
                            struct.fixedAmountRule = new CrmFixedAmountRuleTO();
                            struct.fixedAmountRule.read(iprot);
                            // The reference was just assigned, so this call with true leaves it as
                            // is; presence already follows from the non-null value.
                            struct.setFixedAmountRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // FIXED_RATIO_RULE
                        if (schemeField.type == 12) {
                            struct.fixedRatioRule = new CrmFixedRatioRuleTO();
                            struct.fixedRatioRule.read(iprot);
                            struct.setFixedRatioRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // INTERVAL_RATIO_RULE
                        if (schemeField.type == 12) {
                            struct.intervalRatioRule = new OrderPaidIntervalRatioRuleTO();
                            struct.intervalRatioRule.read(iprot);
                            struct.setIntervalRatioRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // INTERVAL_AMOUNT_RULE
                        if (schemeField.type == 12) {
                            struct.intervalAmountRule = new OrderPaidIntervalAmtRuleTO();
                            struct.intervalAmountRule.read(iprot);
                            struct.setIntervalAmountRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, which lets this reader accept data from
                        // peers that send extra fields.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Checks run only after the whole struct is consumed, so a failure leaves the stream
            // positioned past this struct.
            struct.validate();
        }

        public void write(TProtocol oprot, OrderPaidAmountRuleTO struct) throws TException {
            // Checks run before any bytes are written, so a failure leaves nothing partial on the
            // protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are left out entirely; on the wire an unset field is simply absent
            // rather than encoded as null.
            if (struct.fixedAmountRule != null) {
                oprot.writeFieldBegin(FIXED_AMOUNT_RULE_FIELD_DESC);
                struct.fixedAmountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.fixedRatioRule != null) {
                oprot.writeFieldBegin(FIXED_RATIO_RULE_FIELD_DESC);
                struct.fixedRatioRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.intervalRatioRule != null) {
                oprot.writeFieldBegin(INTERVAL_RATIO_RULE_FIELD_DESC);
                struct.intervalRatioRule.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.intervalAmountRule != null) {
                oprot.writeFieldBegin(INTERVAL_AMOUNT_RULE_FIELD_DESC);
                struct.intervalAmountRule.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it the reader would go on
            // consuming the next struct's bytes as fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderPaidAmountRuleTOTupleSchemeFactory implements SchemeFactory {
        public OrderPaidAmountRuleTOTupleScheme getScheme() {
            return new OrderPaidAmountRuleTOTupleScheme();
        }
    }

    /**
     * Compact encoding with no field headers: a four-bit presence mask, then the present fields
     * back to back, so reader and writer must agree on field order and bit positions.
     */
    private static class OrderPaidAmountRuleTOTupleScheme extends TupleScheme<OrderPaidAmountRuleTO> {

        @Override
        public void write(TProtocol prot, OrderPaidAmountRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for fixedAmountRule, bit 1 for fixedRatioRule, bit 2 for
            // intervalRatioRule and bit 3 for intervalAmountRule; for example, with only
            // fixedRatioRule and intervalAmountRule set, bits 1 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetFixedAmountRule()) {
                optionals.set(0);
            }
            if (struct.isSetFixedRatioRule()) {
                optionals.set(1);
            }
            if (struct.isSetIntervalRatioRule()) {
                optionals.set(2);
            }
            if (struct.isSetIntervalAmountRule()) {
                optionals.set(3);
            }
            // Written with a fixed width of 4 bits so the reader knows how many bits to consume
            // before any field data.
            oprot.writeBitSet(optionals, 4);
            // Bodies follow in ascending bit order, matching the order the tuple read consumes
            // them; reordering either side misaligns every later field.
            if (struct.isSetFixedAmountRule()) {
                struct.fixedAmountRule.write(oprot);
            }
            if (struct.isSetFixedRatioRule()) {
                struct.fixedRatioRule.write(oprot);
            }
            if (struct.isSetIntervalRatioRule()) {
                struct.intervalRatioRule.write(oprot);
            }
            if (struct.isSetIntervalAmountRule()) {
                struct.intervalAmountRule.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, OrderPaidAmountRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly four presence bits, which must match the width the writer used.
            BitSet incoming = iprot.readBitSet(4);
            // A cleared bit leaves the corresponding field untouched, so reading into an object
            // that already holds values keeps those values for fields absent from the stream.
            if (incoming.get(0)) {
                struct.fixedAmountRule = new CrmFixedAmountRuleTO();
                struct.fixedAmountRule.read(iprot);
                struct.setFixedAmountRuleIsSet(true);
            }
            if (incoming.get(1)) {
                struct.fixedRatioRule = new CrmFixedRatioRuleTO();
                struct.fixedRatioRule.read(iprot);
                struct.setFixedRatioRuleIsSet(true);
            }
            if (incoming.get(2)) {
                struct.intervalRatioRule = new OrderPaidIntervalRatioRuleTO();
                struct.intervalRatioRule.read(iprot);
                struct.setIntervalRatioRuleIsSet(true);
            }
            if (incoming.get(3)) {
                struct.intervalAmountRule = new OrderPaidIntervalAmtRuleTO();
                struct.intervalAmountRule.read(iprot);
                struct.setIntervalAmountRuleIsSet(true);
            }
        }
    }

}

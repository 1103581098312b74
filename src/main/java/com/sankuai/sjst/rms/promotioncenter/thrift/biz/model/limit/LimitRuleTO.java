/*
 * Holds one purchase-limit rule as a Thrift struct and moves it to and from Thrift protocols and
 * Java serialization. It carries three JSON strings (conditions, dynamic factor properties,
 * limit-type properties) and two i32 values (type and value). The string fields count as present
 * when non-null, while the two ints record presence in a two-bit BitSet that setters, the
 * four-argument constructor and both readers switch on. read and write look up a scheme in the
 * static schemes map by the protocol's scheme class: the standard scheme writes tagged fields and
 * checks required ones, and the tuple scheme writes the fields by position plus a one-bit mask for
 * the single optional string.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.biz.model.limit;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class LimitRuleTO implements Serializable, Cloneable, TBase<LimitRuleTO, LimitRuleTO._Fields> {
    /**
     * The descriptors below pair each wire name with its wire type and field id, and only the
     * standard scheme writes them. The ids 1 to 5 must stay in step with findByThriftId and with
     * the case labels in the standard reader's switch, or the reader will skip fields it should
     * keep.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LimitRuleTO");
    // field types: 11 = string, 8 = i32
    private static final TField CONDITION_LIST_JSON_FIELD_DESC = new TField("conditionListJson", (byte) 11, (short)1);
    private static final TField LIMIT_TYPE_FIELD_DESC = new TField("limitType", (byte) 8, (short)2);
    private static final TField LIMIT_VALUE_FIELD_DESC = new TField("limitValue", (byte) 8, (short)3);
    private static final TField DYNAMIC_FACTOR_PROPERTY_JSON_FIELD_DESC = new TField("dynamicFactorPropertyJson", (byte) 11, (short)4);
    private static final TField LIMIT_TYPE_PROPERTY_JSON_FIELD_DESC = new TField("limitTypePropertyJson", (byte) 11, (short)5);
    /**
     * read and write key this map with the protocol's getScheme() class, and only the standard and
     * tuple scheme classes are registered. A protocol such as TCompactProtocol reports
     * StandardScheme, while a TTupleProtocol reports TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new LimitRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LimitRuleTOTupleSchemeFactory());
    }

    /**
     * 限购条件 json
     */
    public String conditionListJson;
    /**
     * 限购类型
     */
    public int limitType;
    /**
     * 限购值
     */
    public int limitValue;
    /**
     * 动态因子属性 json,可选
     */
    public String dynamicFactorPropertyJson;
    /**
     * 限购类型对应属性的 json
     */
    public String limitTypePropertyJson;
    // isset id assignments
    private static final int __LIMITTYPE_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector: bit 0 records limitType and bit 1 records limitValue.
     * An int can never be null, so these bits are the only record that either value was assigned.
     */
    private static final int __LIMITVALUE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields[] optionals = {_Fields.DYNAMIC_FACTOR_PROPERTY_JSON};

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 限购条件 json
         *
         */
        CONDITION_LIST_JSON((short)1, "conditionListJson"),
        /**
         * 限购类型
         *
         */
        LIMIT_TYPE((short)2, "limitType"),
        /**
         * 限购值
         *
         */
        LIMIT_VALUE((short)3, "limitValue"),
        /**
         * 动态因子属性 json,可选
         *
         */
        DYNAMIC_FACTOR_PROPERTY_JSON((short)4, "dynamicFactorPropertyJson"),
        /**
         * 限购类型对应属性的 json
         *
         */
        LIMIT_TYPE_PROPERTY_JSON((short)5, "limitTypePropertyJson");

        /**
         * Maps wire names such as "limitType" to their constants. The static block below fills it
         * once from getFieldName for every constant, so findByName needs no switch.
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
            // Maps a wire id to its constant. Only ids 1 through 5 match, so any other id, such as
            // 0 or 6, gives null rather than an exception.
            switch (fieldId) {
            case 1: // CONDITION_LIST_JSON
                return CONDITION_LIST_JSON;
            case 2: // LIMIT_TYPE
                return LIMIT_TYPE;
            case 3: // LIMIT_VALUE
                return LIMIT_VALUE;
            case 4: // DYNAMIC_FACTOR_PROPERTY_JSON
                return DYNAMIC_FACTOR_PROPERTY_JSON;
            case 5: // LIMIT_TYPE_PROPERTY_JSON
                return LIMIT_TYPE_PROPERTY_JSON;
            default:
                return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that treat an unknown id as an error. For example,
            // id 7 throws IllegalArgumentException with the message "Field 7 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Lookup is an exact, case-sensitive match on the wire name. "limittype" or any
            // unlisted name returns null.
            return byName.get(name);
        }

        /**
         * These are the wire id and wire name of each field, set once by the constructor and
         * returned by the two getters below.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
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

    /**
     * Public metadata keyed by field. It is wrapped as unmodifiable once the static block has
     * filled the EnumMap.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // requirement types: 1 = required, 2 = optional
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CONDITION_LIST_JSON, new FieldMetaData("conditionListJson", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LIMIT_TYPE, new FieldMetaData("limitType", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT_VALUE, new FieldMetaData("limitValue", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        // DYNAMIC_FACTOR_PROPERTY_JSON is the only field marked optional (2), and the other four
        // are required (1). The two required strings are enforced by validate, and the two
        // required ints are enforced by the standard reader's bit checks.
        tmpMap.put(_Fields.DYNAMIC_FACTOR_PROPERTY_JSON, new FieldMetaData("dynamicFactorPropertyJson", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LIMIT_TYPE_PROPERTY_JSON, new FieldMetaData("limitTypePropertyJson", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map in Thrift's global metadata registry under LimitRuleTO.class, so
        // generic Thrift code can find the field metadata from the class alone.
        FieldMetaData.addStructMetaDataMap(LimitRuleTO.class, metaDataMap);
    }

    /**
     * Leaves every string null, both ints 0 and both bits clear, so validate rejects the object
     * until conditionListJson and limitTypePropertyJson are set.
     */
    public LimitRuleTO() {
    }

    /**
     * Takes the four required fields and marks both int bits, so the result passes the standard
     * reader's required-int checks. dynamicFactorPropertyJson stays null and therefore absent.
     */
    public LimitRuleTO(
            String conditionListJson,
            int limitType,
            int limitValue,
            String limitTypePropertyJson) {
        this();
        this.conditionListJson = conditionListJson;
        this.limitType = limitType;
        setLimitTypeIsSet(true);
        this.limitValue = limitValue;
        setLimitValueIsSet(true);
        this.limitTypePropertyJson = limitTypePropertyJson;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public LimitRuleTO(LimitRuleTO other) {
        // The bits are copied first so that the presence state of limitType and limitValue matches
        // other's. The string fields share references, which is enough because Java strings are
        // immutable.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetConditionListJson()) {
            this.conditionListJson = other.conditionListJson;
        }
        // The ints are copied without checking their bits because the bit vector above already
        // carries their presence.
        this.limitType = other.limitType;
        this.limitValue = other.limitValue;
        if (other.isSetDynamicFactorPropertyJson()) {
            this.dynamicFactorPropertyJson = other.dynamicFactorPropertyJson;
        }
        if (other.isSetLimitTypePropertyJson()) {
            this.limitTypePropertyJson = other.limitTypePropertyJson;
        }
    }

    @Override
    public LimitRuleTO deepCopy() {
        // Delegates to the copy constructor, so the copy's presence state equals this object's.
        return new LimitRuleTO(this);
    }

    @Override
    public void clear() {
        // Returns the object to the state the no-argument constructor gives: all strings null,
        // both ints 0 and both presence bits cleared.
        this.conditionListJson = null;
        setLimitTypeIsSet(false);
        this.limitType = 0;
        setLimitValueIsSet(false);
        this.limitValue = 0;
        this.dynamicFactorPropertyJson = null;
        this.limitTypePropertyJson = null;
    }

    /**
     * 限购条件 json
     */
    public String getConditionListJson() {
        return this.conditionListJson;
    }

    /**
     * 限购条件 json
     */
    public LimitRuleTO setConditionListJson(String conditionListJson) {
        // Returns this so that calls can be chained. The bit vector is not touched, because a
        // string field's presence is simply whether it is non-null.
        this.conditionListJson = conditionListJson;
        return this;
    }

    /**
     * Nulling the string is the whole unset, since isSetConditionListJson only tests for null.
     */
    public void unsetConditionListJson() {
        this.conditionListJson = null;
    }

    /**
     * Returns true if field conditionListJson is set (has been assigned a value) and false otherwise
     */
    public boolean isSetConditionListJson() {
        return this.conditionListJson != null;
    }

    /**
     * For the string fields, passing true does nothing and only false clears the value. Readers
     * call this with true after they have already assigned the string.
     */
    public void setConditionListJsonIsSet(boolean value) {
        if (!value) {
            this.conditionListJson = null;
        }
    }

    /**
     * 限购类型
     */
    public int getLimitType() {
        return this.limitType;
    }

    /**
     * 限购类型
     */
    public LimitRuleTO setLimitType(int limitType) {
        // Setting the bit makes isSetLimitType true even when the value is 0, which lets an
        // assigned 0 be told apart from a field that was never set.
        this.limitType = limitType;
        setLimitTypeIsSet(true);
        return this;
    }

    public void unsetLimitType() {
        // Only the presence bit is cleared, and the int keeps its old value. getLimitType still
        // returns that value, and the standard writer still sends it because it writes both ints
        // without checking their bits.
        __isset_bit_vector.clear(__LIMITTYPE_ISSET_ID);
    }

    /**
     * Returns true if field limitType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLimitType() {
        // This reads bit 0 of the bit vector, not the int, so it is true only after a setter, a
        // constructor or a reader has marked the field.
        return __isset_bit_vector.get(__LIMITTYPE_ISSET_ID);
    }

    public void setLimitTypeIsSet(boolean value) {
        __isset_bit_vector.set(__LIMITTYPE_ISSET_ID, value);
    }

    /**
     * 限购值
     */
    public int getLimitValue() {
        return this.limitValue;
    }

    /**
     * 限购值
     */
    public LimitRuleTO setLimitValue(int limitValue) {
        // Marks bit 1 after the assignment, the same way setLimitType marks bit 0.
        this.limitValue = limitValue;
        setLimitValueIsSet(true);
        return this;
    }

    public void unsetLimitValue() {
        // Clears only bit 1 and leaves limitValue unchanged, just as unsetLimitType does for
        // limitType.
        __isset_bit_vector.clear(__LIMITVALUE_ISSET_ID);
    }

    /**
     * Returns true if field limitValue is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLimitValue() {
        return __isset_bit_vector.get(__LIMITVALUE_ISSET_ID);
    }

    public void setLimitValueIsSet(boolean value) {
        __isset_bit_vector.set(__LIMITVALUE_ISSET_ID, value);
    }

    /**
     * 动态因子属性 json,可选
     */
    public String getDynamicFactorPropertyJson() {
        return this.dynamicFactorPropertyJson;
    }

    /**
     * 动态因子属性 json,可选
     */
    public LimitRuleTO setDynamicFactorPropertyJson(String dynamicFactorPropertyJson) {
        // The optional field is present exactly when it is non-null. Passing null here therefore
        // has the same effect as calling unsetDynamicFactorPropertyJson.
        this.dynamicFactorPropertyJson = dynamicFactorPropertyJson;
        return this;
    }

    public void unsetDynamicFactorPropertyJson() {
        this.dynamicFactorPropertyJson = null;
    }

    /**
     * Returns true if field dynamicFactorPropertyJson is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDynamicFactorPropertyJson() {
        return this.dynamicFactorPropertyJson != null;
    }

    /**
     * As with the other string fields, true is a no-op and false nulls the value.
     */
    public void setDynamicFactorPropertyJsonIsSet(boolean value) {
        if (!value) {
            this.dynamicFactorPropertyJson = null;
        }
    }

    /**
     * 限购类型对应属性的 json
     */
    public String getLimitTypePropertyJson() {
        return this.limitTypePropertyJson;
    }

    /**
     * 限购类型对应属性的 json
     */
    public LimitRuleTO setLimitTypePropertyJson(String limitTypePropertyJson) {
        // This string is required by validate, so setting it to null makes any later standard
        // write throw TProtocolException.
        this.limitTypePropertyJson = limitTypePropertyJson;
        return this;
    }

    public void unsetLimitTypePropertyJson() {
        this.limitTypePropertyJson = null;
    }

    /**
     * Returns true if field limitTypePropertyJson is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLimitTypePropertyJson() {
        return this.limitTypePropertyJson != null;
    }

    public void setLimitTypePropertyJsonIsSet(boolean value) {
        if (!value) {
            this.limitTypePropertyJson = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // This is the generic setter used through the _Fields enum: null unsets the field, and
        // anything else is cast to the field's Java type. For example, setFieldValue(LIMIT_TYPE,
        // 3) unboxes 3, stores it and sets bit 0. A non-Integer value for an int field throws
        // ClassCastException.
        switch (field) {
        case CONDITION_LIST_JSON:
            if (value == null) {
                unsetConditionListJson();
            } else {
                setConditionListJson((String)value);
            }
            break;

        case LIMIT_TYPE:
            if (value == null) {
                unsetLimitType();
            } else {
                setLimitType((Integer)value);
            }
            break;

        case LIMIT_VALUE:
            if (value == null) {
                unsetLimitValue();
            } else {
                setLimitValue((Integer)value);
            }
            break;

        case DYNAMIC_FACTOR_PROPERTY_JSON:
            if (value == null) {
                unsetDynamicFactorPropertyJson();
            } else {
                setDynamicFactorPropertyJson((String)value);
            }
            break;

        case LIMIT_TYPE_PROPERTY_JSON:
            if (value == null) {
                unsetLimitTypePropertyJson();
            } else {
                setLimitTypePropertyJson((String)value);
            }
            break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // The ints are boxed and returned whatever their bits say, so an unset limitType comes
        // back as its stored value, which is 0 after construction or clear.
        switch (field) {
        case CONDITION_LIST_JSON:
            return getConditionListJson();

        case LIMIT_TYPE:
            return Integer.valueOf(getLimitType());

        case LIMIT_VALUE:
            return Integer.valueOf(getLimitValue());

        case DYNAMIC_FACTOR_PROPERTY_JSON:
            return getDynamicFactorPropertyJson();

        case LIMIT_TYPE_PROPERTY_JSON:
            return getLimitTypePropertyJson();

        }
        // Every constant returns from the switch above, so this line runs only if a constant has
        // no case here.
        throw new IllegalStateException();
    }

    @Override
    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch, which would otherwise fail while dispatching
        // on null.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case CONDITION_LIST_JSON:
            return isSetConditionListJson();
        case LIMIT_TYPE:
            return isSetLimitType();
        case LIMIT_VALUE:
            return isSetLimitValue();
        case DYNAMIC_FACTOR_PROPERTY_JSON:
            return isSetDynamicFactorPropertyJson();
        case LIMIT_TYPE_PROPERTY_JSON:
            return isSetLimitTypePropertyJson();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a LimitRuleTO is unequal, and a LimitRuleTO is passed on to the
        // typed overload.
        if (that == null) {
            return false;
        }
        if (that instanceof LimitRuleTO) {
            return this.equals((LimitRuleTO)that);
        }
        return false;
    }

    /**
     * Two string fields match when both are absent, or when both are present with equal text. The
     * ints count as always present, so they are compared by value alone and their bits are
     * ignored. For example, an object whose limitType was never set (0) equals one where
     * setLimitType(0) was called.
     */
    public boolean equals(LimitRuleTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_conditionListJson = true && this.isSetConditionListJson();
        boolean that_present_conditionListJson = true && that.isSetConditionListJson();
        if (this_present_conditionListJson || that_present_conditionListJson) {
            if (!(this_present_conditionListJson && that_present_conditionListJson)) {
                return false;
            }
            if (!this.conditionListJson.equals(that.conditionListJson)) {
                return false;
            }
        }

        boolean this_present_limitType = true;
        boolean that_present_limitType = true;
        if (this_present_limitType || that_present_limitType) {
            if (!(this_present_limitType && that_present_limitType)) {
                return false;
            }
            if (this.limitType != that.limitType) {
                return false;
            }
        }

        boolean this_present_limitValue = true;
        boolean that_present_limitValue = true;
        if (this_present_limitValue || that_present_limitValue) {
            if (!(this_present_limitValue && that_present_limitValue)) {
                return false;
            }
            if (this.limitValue != that.limitValue) {
                return false;
            }
        }

        boolean this_present_dynamicFactorPropertyJson = true && this.isSetDynamicFactorPropertyJson();
        boolean that_present_dynamicFactorPropertyJson = true && that.isSetDynamicFactorPropertyJson();
        if (this_present_dynamicFactorPropertyJson || that_present_dynamicFactorPropertyJson) {
            if (!(this_present_dynamicFactorPropertyJson && that_present_dynamicFactorPropertyJson)) {
                return false;
            }
            if (!this.dynamicFactorPropertyJson.equals(that.dynamicFactorPropertyJson)) {
                return false;
            }
        }

        boolean this_present_limitTypePropertyJson = true && this.isSetLimitTypePropertyJson();
        boolean that_present_limitTypePropertyJson = true && that.isSetLimitTypePropertyJson();
        if (this_present_limitTypePropertyJson || that_present_limitTypePropertyJson) {
            if (!(this_present_limitTypePropertyJson && that_present_limitTypePropertyJson)) {
                return false;
            }
            if (!this.limitTypePropertyJson.equals(that.limitTypePropertyJson)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(LimitRuleTO other) {
        // Objects of different classes are ordered by class name. Otherwise the fields are
        // compared in id order, and the first difference decides. An absent field sorts before a
        // present one, because Boolean false compares below true.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetConditionListJson()).compareTo(other.isSetConditionListJson());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConditionListJson()) {
            // This is reached only when both sides have the field, because the presence comparison
            // above already returned on any mismatch. TBaseHelper then orders the two strings
            // lexicographically.
            lastComparison = TBaseHelper.compareTo(this.conditionListJson, other.conditionListJson);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, the ints take part here only through their bits first. An object with
        // limitType unset sorts before one with it set, even when both hold 0.
        lastComparison = Boolean.valueOf(isSetLimitType()).compareTo(other.isSetLimitType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitType()) {
            lastComparison = TBaseHelper.compareTo(this.limitType, other.limitType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimitValue()).compareTo(other.isSetLimitValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitValue()) {
            lastComparison = TBaseHelper.compareTo(this.limitValue, other.limitValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDynamicFactorPropertyJson()).compareTo(other.isSetDynamicFactorPropertyJson());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDynamicFactorPropertyJson()) {
            lastComparison = TBaseHelper.compareTo(this.dynamicFactorPropertyJson, other.dynamicFactorPropertyJson);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimitTypePropertyJson()).compareTo(other.isSetLimitTypePropertyJson());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitTypePropertyJson()) {
            lastComparison = TBaseHelper.compareTo(this.limitTypePropertyJson, other.limitTypePropertyJson);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum lookup, so an unknown id gives null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Both read and write pick the scheme from the protocol object itself, so the same struct
        // can be read from tagged or from tuple encodings without the caller choosing.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // The output always includes conditionListJson, limitType, limitValue and
        // limitTypePropertyJson, and includes dynamicFactorPropertyJson only when it is set. For
        // example, it could read LimitRuleTO(conditionListJson:c, limitType:1, limitValue:2,
        // limitTypePropertyJson:null). Because first is already false after the first field, every
        // later field is preceded by ", ".
        StringBuilder sb = new StringBuilder("LimitRuleTO(");
        boolean first = true;

        sb.append("conditionListJson:");
        if (this.conditionListJson == null) {
            sb.append("null");
        } else {
            sb.append(this.conditionListJson);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("limitType:");
        sb.append(this.limitType);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("limitValue:");
        sb.append(this.limitValue);
        first = false;
        if (isSetDynamicFactorPropertyJson()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("dynamicFactorPropertyJson:");
            if (this.dynamicFactorPropertyJson == null) {
                sb.append("null");
            } else {
                sb.append(this.dynamicFactorPropertyJson);
            }
            first = false;
        }
        if (!first) {
            sb.append(", ");
        }
        sb.append("limitTypePropertyJson:");
        if (this.limitTypePropertyJson == null) {
            sb.append("null");
        } else {
            sb.append(this.limitTypePropertyJson);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the two required strings are checked here. The two required ints cannot be null, so
     * their presence is checked by the standard reader through their bits. The standard writer
     * calls this before writing anything, and the standard reader calls it after reading all
     * fields.
     */
    public void validate() throws TException {
        // check for required fields
        if (conditionListJson == null) {
            throw new TProtocolException("Required field 'conditionListJson' was not present! Struct: " + toString());
        }
        if (limitTypePropertyJson == null) {
            throw new TProtocolException("Required field 'limitTypePropertyJson' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization is routed through Thrift's compact protocol, which reports
     * StandardScheme, so validate runs first. A missing required string therefore makes
     * serialization fail with an IOException that wraps the TProtocolException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Deserialization reads the same compact encoding back through the standard scheme. Its
     * required-field checks surface as an IOException that wraps the TException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme object on every call, and read and write request one each time they
     * run.
     */
    private static class LimitRuleTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public LimitRuleTOStandardScheme getScheme() {
            return new LimitRuleTOStandardScheme();
        }
    }

    private static class LimitRuleTOStandardScheme extends StandardScheme<LimitRuleTO> {

        @Override
        public void read(TProtocol iprot, LimitRuleTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                case 1: // CONDITION_LIST_JSON
                    if (schemeField.type == 11) {
                        struct.conditionListJson = iprot.readString();
                        struct.setConditionListJsonIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // LIMIT_TYPE
                    if (schemeField.type == 8) {
                        struct.limitType = iprot.readI32();
                        struct.setLimitTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // LIMIT_VALUE
                    if (schemeField.type == 8) {
                        struct.limitValue = iprot.readI32();
                        struct.setLimitValueIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // DYNAMIC_FACTOR_PROPERTY_JSON
                    if (schemeField.type == 11) {
                        struct.dynamicFactorPropertyJson = iprot.readString();
                        struct.setDynamicFactorPropertyJsonIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // LIMIT_TYPE_PROPERTY_JSON
                    if (schemeField.type == 11) {
                        struct.limitTypePropertyJson = iprot.readString();
                        struct.setLimitTypePropertyJsonIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                // This closes each field, whether its value was read or skipped, so the next
                // readFieldBegin starts at the following header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetLimitType()) {
                throw new TProtocolException("Required field 'limitType' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetLimitValue()) {
                throw new TProtocolException("Required field 'limitValue' was not found in serialized data! Struct: " + toString());
            }
            // After the int bits pass, validate rejects a message that is missing
            // conditionListJson or limitTypePropertyJson.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, LimitRuleTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.conditionListJson != null) {
                oprot.writeFieldBegin(CONDITION_LIST_JSON_FIELD_DESC);
                oprot.writeString(struct.conditionListJson);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(LIMIT_TYPE_FIELD_DESC);
            oprot.writeI32(struct.limitType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LIMIT_VALUE_FIELD_DESC);
            oprot.writeI32(struct.limitValue);
            oprot.writeFieldEnd();
            // The optional field is written only when it is non-null. A reader that receives no id
            // 4 leaves dynamicFactorPropertyJson null, and the round trip keeps it absent.
            if (struct.dynamicFactorPropertyJson != null) {
                if (struct.isSetDynamicFactorPropertyJson()) {
                    oprot.writeFieldBegin(DYNAMIC_FACTOR_PROPERTY_JSON_FIELD_DESC);
                    oprot.writeString(struct.dynamicFactorPropertyJson);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.limitTypePropertyJson != null) {
                oprot.writeFieldBegin(LIMIT_TYPE_PROPERTY_JSON_FIELD_DESC);
                oprot.writeString(struct.limitTypePropertyJson);
                oprot.writeFieldEnd();
            }
            // The stop marker written here is the type-0 field that ends the standard reader's
            // loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class LimitRuleTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public LimitRuleTOTupleScheme getScheme() {
            return new LimitRuleTOTupleScheme();
        }
    }

    /**
     * The tuple encoding has no field headers. Writer and reader must therefore keep the same
     * order: conditionListJson, limitType, limitValue, limitTypePropertyJson, a one-bit presence
     * mask, and then dynamicFactorPropertyJson only when the mask bit is set.
     */
    private static class LimitRuleTOTupleScheme extends TupleScheme<LimitRuleTO> {

        @Override
        public void write(TProtocol prot, LimitRuleTO struct) throws TException {
            // The cast relies on the schemes map, which routes only protocols that report
            // TupleScheme here. In this encoding the required fields are written without calling
            // validate.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeString(struct.conditionListJson);
            oprot.writeI32(struct.limitType);
            oprot.writeI32(struct.limitValue);
            oprot.writeString(struct.limitTypePropertyJson);
            // Bit 0 of the mask stands for dynamicFactorPropertyJson, the only optional field. A
            // cleared bit tells the reader that no string follows.
            BitSet optionals = new BitSet();
            if (struct.isSetDynamicFactorPropertyJson()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDynamicFactorPropertyJson()) {
                oprot.writeString(struct.dynamicFactorPropertyJson);
            }
        }

        @Override
        public void read(TProtocol prot, LimitRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.conditionListJson = iprot.readString();
            struct.setConditionListJsonIsSet(true);
            struct.limitType = iprot.readI32();
            struct.setLimitTypeIsSet(true);
            struct.limitValue = iprot.readI32();
            struct.setLimitValueIsSet(true);
            struct.limitTypePropertyJson = iprot.readString();
            struct.setLimitTypePropertyJsonIsSet(true);
            // This reads the one-bit mask the writer sent. The optional string is read only when
            // bit 0 is set, which keeps the stream position in step with the writer.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.dynamicFactorPropertyJson = iprot.readString();
                struct.setDynamicFactorPropertyJsonIsSet(true);
            }
        }
    }

}

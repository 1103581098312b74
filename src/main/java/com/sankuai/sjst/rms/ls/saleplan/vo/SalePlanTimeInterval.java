/*
 * Holds one sale-plan time slot, a meal-period number plus optional sale-limit and remaining
 * counts carried as strings, and converts it to and from Thrift wire forms. Presence of the
 * required int is tracked in a one-bit BitSet, while each of the two strings counts as present
 * whenever it is non-null. read and write pick a codec from the static schemes map by the
 * protocol's scheme class. The standard codec tags each field with its id and type; the tuple
 * codec writes mealNo, then a two-bit presence mask, then the set strings. Java serialization runs
 * through the same codec over TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 售卖时间段
 */
public class SalePlanTimeInterval implements Serializable, Cloneable, TBase<SalePlanTimeInterval, SalePlanTimeInterval._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard codec.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SalePlanTimeInterval");

    /**
     * Each descriptor pairs a name with its wire type and id; type 8 is Thrift's I32 and 11 its
     * STRING, and ids 1 to 3 must match the cases in findByThriftId and the standard reader.
     */
    private static final TField MEAL_NO_FIELD_DESC = new TField("mealNo", (byte) 8, (short) 1);
    private static final TField LIMIT_QUANTITY_FIELD_DESC = new TField("limitQuantity", (byte) 11, (short) 2);
    private static final TField REMAIN_QUANTITY_FIELD_DESC = new TField("remainQuantity", (byte) 11, (short) 3);

    /**
     * Maps a scheme class to the factory that builds its codec; read and write look up by the
     * protocol's getScheme(), so a protocol whose scheme is neither StandardScheme nor TupleScheme
     * finds no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Per-field metadata, registered with FieldMetaData under this class so Thrift tooling can
     * inspect the struct.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new SalePlanTimeIntervalStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanTimeIntervalTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 1 marks mealNo as required and 2 marks both strings as optional,
        // matching the standard reader, which throws only when mealNo is absent.
        tmpMap.put(_Fields.MEAL_NO, new FieldMetaData("mealNo", (byte) 1, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LIMIT_QUANTITY, new FieldMetaData("limitQuantity", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", (byte) 2, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SalePlanTimeInterval.class, metaDataMap);
    }

    /**
     * 餐段号
     */
    public int mealNo;
    /**
     * 时段售卖份数
     */
    public String limitQuantity;
    /**
     * 时段剩余份数
     */
    public String remainQuantity;

    /**
     * Presence bit for the primitive mealNo, since an int cannot be null; index 0 is
     * __MEALNO_ISSET_ID. It is replaced in readObject because Java deserialization skips this
     * initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    private static final int __MEALNO_ISSET_ID = 0;
    private _Fields[] optionals = {_Fields.LIMIT_QUANTITY, _Fields.REMAIN_QUANTITY};

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 餐段号
         */
        MEAL_NO((short) 1, "mealNo"),
        /**
         * 时段售卖份数
         */
        LIMIT_QUANTITY((short) 2, "limitQuantity"),
        /**
         * 时段剩余份数
         */
        REMAIN_QUANTITY((short) 3, "remainQuantity");

        /**
         * Name-to-constant index filled once by the static block below and used by findByName; a
         * name not listed gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids to constants; fieldForId relies on this, and any id other than 1, 2 or
            // 3 yields null.
            switch (fieldId) {
                case 1:
                    return MEAL_NO;
                case 2:
                    return LIMIT_QUANTITY;
                case 3:
                    return REMAIN_QUANTITY;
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
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Find the _Fields constant that matches name, or null if its not
         * found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short astructure, String alias) {
            _thriftId = astructure;
            _fieldName = alias;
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

    public SalePlanTimeInterval() {
    }

    /**
     * Sets the one required field and marks it present, so an instance built this way passes the
     * standard reader's required-field check after a round trip.
     */
    public SalePlanTimeInterval(
            int mealNo) {
        this();
        this.mealNo = mealNo;
        setMealNoIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SalePlanTimeInterval(SalePlanTimeInterval other) {
        // Clearing then OR-ing copies the other object's presence bits without sharing its BitSet,
        // so later set or unset calls on either copy stay independent.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // mealNo is copied even when unset; the strings are immutable, so sharing their references
        // is enough for a deep copy.
        this.mealNo = other.mealNo;
        if (other.isSetLimitQuantity()) {
            this.limitQuantity = other.limitQuantity;
        }
        if (other.isSetRemainQuantity()) {
            this.remainQuantity = other.remainQuantity;
        }
    }

    @Override
    public SalePlanTimeInterval deepCopy() {
        // Delegates to the copy constructor, so a new field must be copied there to appear in
        // copies.
        return new SalePlanTimeInterval(this);
    }

    @Override
    public void clear() {
        // Returns the instance to the no-arg constructor's state: mealNo unset and zero, both
        // strings null, meaning absent.
        setMealNoIsSet(false);
        this.mealNo = 0;
        this.limitQuantity = null;
        this.remainQuantity = null;
    }

    /**
     * 餐段号
     */
    public int getMealNo() {
        return this.mealNo;
    }

    /**
     * 餐段号
     */
    public SalePlanTimeInterval setMealNo(int mealNo) {
        this.mealNo = mealNo;
        setMealNoIsSet(true);
        return this;
    }

    public void unsetMealNo() {
        // Clears only the presence bit; the stored int keeps its value, which getMealNo still
        // returns.
        __isset_bit_vector.clear(__MEALNO_ISSET_ID);
    }

    /**
     * Returns true if field mealNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMealNo() {
        return __isset_bit_vector.get(__MEALNO_ISSET_ID);
    }

    public void setMealNoIsSet(boolean value) {
        __isset_bit_vector.set(__MEALNO_ISSET_ID, value);
    }

    /**
     * 时段售卖份数
     */
    public String getLimitQuantity() {
        return this.limitQuantity;
    }

    /**
     * 时段售卖份数
     */
    public SalePlanTimeInterval setLimitQuantity(String limitQuantity) {
        // Passing null here is the same as unsetting, because presence of this field is simply a
        // non-null value.
        this.limitQuantity = limitQuantity;
        return this;
    }

    public void unsetLimitQuantity() {
        this.limitQuantity = null;
    }

    /**
     * Returns true if field limitQuantity is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLimitQuantity() {
        return this.limitQuantity != null;
    }

    /**
     * Passing true has no effect: the field only becomes present by assigning a non-null string.
     */
    public void setLimitQuantityIsSet(boolean value) {
        if (!value) {
            this.limitQuantity = null;
        }
    }

    /**
     * 时段剩余份数
     */
    public String getRemainQuantity() {
        return this.remainQuantity;
    }

    /**
     * 时段剩余份数
     */
    public SalePlanTimeInterval setRemainQuantity(String remainQuantity) {
        this.remainQuantity = remainQuantity;
        return this;
    }

    public void unsetRemainQuantity() {
        this.remainQuantity = null;
    }

    /**
     * Returns true if field remainQuantity is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRemainQuantity() {
        return this.remainQuantity != null;
    }

    public void setRemainQuantityIsSet(boolean value) {
        if (!value) {
            this.remainQuantity = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field; otherwise the value must be an Integer for MEAL_NO or a
        // String for the other two, or the cast throws ClassCastException.
        switch (field) {
            case MEAL_NO:
                if (value == null) {
                    unsetMealNo();
                } else {
                    setMealNo((Integer) value);
                }
                break;

            case LIMIT_QUANTITY:
                if (value == null) {
                    unsetLimitQuantity();
                } else {
                    setLimitQuantity((String) value);
                }
                break;

            case REMAIN_QUANTITY:
                if (value == null) {
                    unsetRemainQuantity();
                } else {
                    setRemainQuantity((String) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MEAL_NO:
                // Boxed even when mealNo is unset, so callers see 0 rather than null for an absent
                // value; isSet tells the two apart.
                return Integer.valueOf(getMealNo());

            case LIMIT_QUANTITY:
                return getLimitQuantity();

            case REMAIN_QUANTITY:
                return getRemainQuantity();

        }
        // Reached only if a constant is added to _Fields without a matching case above.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case MEAL_NO:
                return isSetMealNo();
            case LIMIT_QUANTITY:
                return isSetLimitQuantity();
            case REMAIN_QUANTITY:
                return isSetRemainQuantity();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof SalePlanTimeInterval) {
            return this.equals((SalePlanTimeInterval) that);
        }
        return false;
    }

    public boolean equals(SalePlanTimeInterval that) {
        if (that == null) {
            return false;
        }

        // mealNo counts as always present here, so only the two int values decide; a set 0 and an
        // unset 0 compare equal.
        boolean this_present_mealNo = true;
        boolean that_present_mealNo = true;
        if (this_present_mealNo || that_present_mealNo) {
            if (!(this_present_mealNo && that_present_mealNo)) {
                return false;
            }
            if (this.mealNo != that.mealNo) {
                return false;
            }
        }

        boolean this_present_limitQuantity = true && this.isSetLimitQuantity();
        boolean that_present_limitQuantity = true && that.isSetLimitQuantity();
        // The strings are compared only when both are non-null; exactly one null makes the objects
        // unequal, and both null counts as equal.
        if (this_present_limitQuantity || that_present_limitQuantity) {
            if (!(this_present_limitQuantity && that_present_limitQuantity)) {
                return false;
            }
            if (!this.limitQuantity.equals(that.limitQuantity)) {
                return false;
            }
        }

        boolean this_present_remainQuantity = true && this.isSetRemainQuantity();
        boolean that_present_remainQuantity = true && that.isSetRemainQuantity();
        if (this_present_remainQuantity || that_present_remainQuantity) {
            if (!(this_present_remainQuantity && that_present_remainQuantity)) {
                return false;
            }
            if (!this.remainQuantity.equals(that.remainQuantity)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, which keeps it consistent with equals
        // whatever the fields hold.
        return 0;
    }

    @Override
    public int compareTo(SalePlanTimeInterval other) {
        // Different runtime classes, such as a subclass, are ordered by class name before any
        // field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order: an unset field sorts before a set one (false before
        // true), and values are compared only when both are set. Example: mealNo 2 against mealNo
        // 5, both set, returns a negative result without reaching the strings.
        lastComparison = Boolean.valueOf(isSetMealNo()).compareTo(other.isSetMealNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMealNo()) {
            lastComparison = TBaseHelper.compareTo(this.mealNo, other.mealNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimitQuantity()).compareTo(other.isSetLimitQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitQuantity()) {
            // Strings compare lexicographically, not numerically, so "10" sorts before "9".
            lastComparison = TBaseHelper.compareTo(this.limitQuantity, other.limitQuantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemainQuantity()) {
            lastComparison = TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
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
    public void read(TProtocol iprot) throws TException {
        // Dispatches to the codec registered for the protocol's scheme; either codec fills this
        // same instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Same dispatch as read; the chosen codec writes every byte for this struct, including the
        // STOP marker in the standard form.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SalePlanTimeInterval(");
        boolean first = true;

        sb.append("mealNo:");
        // mealNo is printed regardless of its presence bit, which is why first is already false
        // before the string fields.
        sb.append(this.mealNo);
        first = false;
        if (isSetLimitQuantity()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("limitQuantity:");
            if (this.limitQuantity == null) {
                sb.append("null");
            } else {
                sb.append(this.limitQuantity);
            }
            first = false;
        }
        if (isSetRemainQuantity()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("remainQuantity:");
            if (this.remainQuantity == null) {
                sb.append("null");
            } else {
                sb.append(this.remainQuantity);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty body, so the calls from both write paths and the standard reader never throw and any
     * combination of string fields is accepted.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization: the object's state goes out only as compact-protocol
     * bytes on the stream, and a TException is wrapped as IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Rebuilt before reading because deserialization does not run field initializers,
            // which would leave the BitSet null when setMealNoIsSet is called.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class SalePlanTimeIntervalStandardSchemeFactory implements SchemeFactory {
        @Override
        public SalePlanTimeIntervalStandardScheme getScheme() {
            return new SalePlanTimeIntervalStandardScheme();
        }
    }

    private static class SalePlanTimeIntervalStandardScheme extends StandardScheme<SalePlanTimeInterval> {

        @Override
        public void read(TProtocol iprot, SalePlanTimeInterval struct) throws TException {
            TField schemeField;
            // Loops over tagged fields until the STOP marker, type 0; fields may arrive in any
            // order.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) { // STOP
                    break;
                }
                switch (schemeField.id) {
                    case 1: // MEAL_NO
                        // A known id with an unexpected wire type is skipped rather than rejected,
                        // so for id 1 mealNo stays unset and the check after the loop throws.
                        if (schemeField.type == 8) { // I32
                            struct.mealNo = iprot.readI32();
                            struct.setMealNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // LIMIT_QUANTITY
                        if (schemeField.type == 11) { // STRING
                            // The following setLimitQuantityIsSet(true) changes nothing, since
                            // presence already follows from the non-null string.
                            struct.limitQuantity = iprot.readString();
                            struct.setLimitQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // REMAIN_QUANTITY
                        if (schemeField.type == 11) { // STRING
                            struct.remainQuantity = iprot.readString();
                            struct.setRemainQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids other than 1 to 3 are skipped, so data carrying extra fields can still
                    // be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetMealNo()) {
                throw new TProtocolException("Required field 'mealNo' was not found in serialized data! Struct: " + toString());
            }
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, SalePlanTimeInterval struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // mealNo is written whatever its presence bit, so an unset mealNo goes out as its
            // stored value, which is 0 after clear().
            oprot.writeFieldBegin(MEAL_NO_FIELD_DESC);
            oprot.writeI32(struct.mealNo);
            oprot.writeFieldEnd();
            // The null test and isSetLimitQuantity are the same condition; an absent string writes
            // no field at all, so a reader leaves it null.
            if (struct.limitQuantity != null) {
                if (struct.isSetLimitQuantity()) {
                    oprot.writeFieldBegin(LIMIT_QUANTITY_FIELD_DESC);
                    oprot.writeString(struct.limitQuantity);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.remainQuantity != null) {
                if (struct.isSetRemainQuantity()) {
                    oprot.writeFieldBegin(REMAIN_QUANTITY_FIELD_DESC);
                    oprot.writeString(struct.remainQuantity);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SalePlanTimeIntervalTupleSchemeFactory implements SchemeFactory {
        @Override
        public SalePlanTimeIntervalTupleScheme getScheme() {
            return new SalePlanTimeIntervalTupleScheme();
        }
    }

    private static class SalePlanTimeIntervalTupleScheme extends TupleScheme<SalePlanTimeInterval> {

        @Override
        public void write(TProtocol prot, SalePlanTimeInterval struct) throws TException {
            // The tuple form has no field tags, so writer and reader must agree on the order:
            // mealNo, the presence mask, then the set strings in id order.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.mealNo);
            BitSet optionals = new BitSet();
            if (struct.isSetLimitQuantity()) {
                optionals.set(0);
            }
            if (struct.isSetRemainQuantity()) {
                optionals.set(1);
            }
            // Two bits, one per optional string. Example: limitQuantity "5" set and remainQuantity
            // null give the mask {0}, after which exactly one string is written.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetLimitQuantity()) {
                oprot.writeString(struct.limitQuantity);
            }
            if (struct.isSetRemainQuantity()) {
                oprot.writeString(struct.remainQuantity);
            }
        }

        @Override
        public void read(TProtocol prot, SalePlanTimeInterval struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // mealNo is read unconditionally and marked present, mirroring the writer, which
            // always sends it; so no required-field check follows here.
            struct.mealNo = iprot.readI32();
            struct.setMealNoIsSet(true);
            // The width must be the same 2 the writer used, and strings must be read in bit order
            // or the following bytes would be misparsed.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.limitQuantity = iprot.readString();
                struct.setLimitQuantityIsSet(true);
            }
            if (incoming.get(1)) {
                struct.remainQuantity = iprot.readString();
                struct.setRemainQuantityIsSet(true);
            }
        }
    }

}

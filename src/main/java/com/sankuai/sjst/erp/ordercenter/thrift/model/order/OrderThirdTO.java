/*
 * Carries optional third-party order data as an Apache Thrift struct: a type code, an external
 * order id string, creation, modification and sync timestamps, and the int fields creator and
 * modifier. Each primitive field's presence is tracked by a bit in __isset_bit_vector, while
 * thirdOrderId counts as present whenever it is non-null. Setters, equals, compareTo, toString and
 * both serializers consult these presence checks rather than the raw values. read and write pick a
 * serializer from the protocol's scheme class: the standard scheme writes tagged fields, and the
 * tuple scheme writes a 7-bit presence mask followed by only the present values. Java
 * serialization goes through the same Thrift write and read path using the compact protocol.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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

public class OrderThirdTO implements Serializable, Cloneable, TBase<OrderThirdTO, OrderThirdTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme. Each field descriptor below
     * pairs a name with its wire type and field id, and these must match the ids in _Fields and
     * the case labels in the standard reader.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderThirdTO");

    // Thrift type codes: 8 = i32, 10 = i64, 11 = string
    private static final TField THIRD_TYPE_FIELD_DESC = new TField("thirdType",
            (byte) 8, (short) 1);
    /**
     * thirdOrderId is the only reference-typed field, and field id 2 is the only one without an
     * isset bit.
     */
    private static final TField THIRD_ORDER_ID_FIELD_DESC = new TField("thirdOrderId",
            (byte) 11, (short) 2);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime",
            (byte) 10, (short) 3);
    private static final TField CREATOR_FIELD_DESC = new TField("creator",
            (byte) 8, (short) 4);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime",
            (byte) 10, (short) 5);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier",
            (byte) 8, (short) 6);
    private static final TField SYNC_TIME_FIELD_DESC = new TField("syncTime",
            (byte) 10, (short) 7);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching serializer. read and
     * write index this map with getScheme(), so a protocol whose scheme class has no entry here
     * gets null from get, and the call fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // StandardScheme is the scheme reported by field-tagged protocols such as binary and
        // compact. TupleScheme is reported only by TTupleProtocol, which the tuple scheme casts
        // its protocol to.
        schemes.put(StandardScheme.class, new OrderThirdTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderThirdTOTupleSchemeFactory());
    }

    /**
     * Primitive fields default to 0 and cannot be null, so whether they carry a value is recorded
     * separately in __isset_bit_vector. Assigning these public fields directly leaves that bit
     * alone, and a value whose bit is clear is not written, compared or printed.
     */
    public int thirdType; // optional
    /**
     * Has no isset bit: null means absent, and any non-null string counts as set.
     */
    public String thirdOrderId; // optional
    public long createdTime; // optional
    public int creator; // optional
    public long modifyTime; // optional
    public int modifier; // optional
    public long syncTime; // optional

    /**
     * The set of fields this struct contains, along with convenience methods
     * for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the wire field id with the field name. Ids 1 to 7 must stay in step
         * with the field descriptors, findByThriftId and the case labels in the standard scheme
         * reader.
         */
        THIRD_TYPE((short) 1, "thirdType"),
        THIRD_ORDER_ID((short) 2, "thirdOrderId"),
        CREATED_TIME((short) 3, "createdTime"),
        CREATOR((short) 4, "creator"),
        MODIFY_TIME((short) 5, "modifyTime"),
        MODIFIER((short) 6, "modifier"),
        SYNC_TIME((short) 7, "syncTime");

        /**
         * Filled once in the static block from every constant, so findByName is a single hash
         * lookup and returns null for an unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * _thriftId is the id carried in field headers on the wire, and _fieldName is the key used
         * in byName.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns null instead of throwing for an id outside 1 to 7. fieldForId passes that null
         * through unchanged; findByThriftIdOrThrow wraps this method for callers that treat
         * absence as an error.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return THIRD_TYPE;
                case 2:
                    return THIRD_ORDER_ID;
                case 3:
                    return CREATED_TIME;
                case 4:
                    return CREATOR;
                case 5:
                    return MODIFY_TIME;
                case 6:
                    return MODIFIER;
                case 7:
                    return SYNC_TIME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, fieldId 8 makes findByThriftId return null, and this method then throws
            // IllegalArgumentException with the message "Field 8 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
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
    private static final int __THIRDTYPE_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector for the six primitive fields. thirdOrderId has no
     * position, so the positions run 0 to 5 and no longer line up with field ids after id 1.
     */
    private static final int __CREATEDTIME_ISSET_ID = 1;
    private static final int __CREATOR_ISSET_ID = 2;
    private static final int __MODIFYTIME_ISSET_ID = 3;
    private static final int __MODIFIER_ISSET_ID = 4;
    private static final int __SYNCTIME_ISSET_ID = 5;
    /**
     * Holds one presence bit per primitive field at the indexes above. For example, setCreator(7)
     * stores 7 and sets bit 2. unsetCreator then clears bit 2 but leaves 7 in the field, where
     * write, equals, compareTo and toString all ignore it.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    private _Fields optionals[] = {_Fields.THIRD_TYPE, _Fields.THIRD_ORDER_ID,
            _Fields.CREATED_TIME, _Fields.CREATOR, _Fields.MODIFY_TIME, _Fields.MODIFIER, _Fields.SYNC_TIME};
    /**
     * Field metadata keyed by _Fields. It is wrapped as unmodifiable and registered with
     * FieldMetaData under this class, so generic Thrift code can look it up by struct class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // requirement type 2 = optional
        Map<_Fields, FieldMetaData> map = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each value type code matches the wire type in the corresponding TField descriptor. If
        // they differed, the metadata would disagree with what the schemes actually read and
        // write.
        map.put(_Fields.THIRD_TYPE, new FieldMetaData("thirdType", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        map.put(_Fields.THIRD_ORDER_ID, new FieldMetaData("thirdOrderId", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        map.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        map.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        map.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        map.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        map.put(_Fields.SYNC_TIME, new FieldMetaData("syncTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registration runs during class initialization, so the metadata is available as soon as
        // this class is loaded.
        FieldMetaData.addStructMetaDataMap(OrderThirdTO.class, metaDataMap);
    }

    /**
     * Starts with every field absent: the bit vector is empty and thirdOrderId is null.
     */
    public OrderThirdTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderThirdTO(OrderThirdTO other) {
        // Clearing and then OR-ing makes this struct's presence bits an exact copy of other's,
        // independent of the values copied below.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied even when their bit is clear, so the copy carries the same
        // ignored leftover values as the source.
        this.thirdType = other.thirdType;
        // String is immutable, so sharing the reference gives a full copy. When other's id is
        // null, this id stays null as well.
        if (other.isSetThirdOrderId()) {
            this.thirdOrderId = other.thirdOrderId;
        }
        this.createdTime = other.createdTime;
        this.creator = other.creator;
        this.modifyTime = other.modifyTime;
        this.modifier = other.modifier;
        this.syncTime = other.syncTime;
    }

    /**
     * Delegates to the copy constructor. Every field is a primitive or an immutable String, so
     * later changes to either struct do not reach the other.
     */
    @Override
    public OrderThirdTO deepCopy() {
        return new OrderThirdTO(this);
    }

    @Override
    public void clear() {
        // Clears each presence bit and also resets each value to its default. A cleared struct
        // therefore matches a freshly constructed one field by field and writes no fields.
        setThirdTypeIsSet(false);
        this.thirdType = 0;
        this.thirdOrderId = null;
        setCreatedTimeIsSet(false);
        this.createdTime = 0l;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0l;
        setModifierIsSet(false);
        this.modifier = 0;
        setSyncTimeIsSet(false);
        this.syncTime = 0l;
    }

    public int getThirdType() {
        return this.thirdType;
    }

    /**
     * Returns this so calls can be chained. For example, new
     * OrderThirdTO().setThirdType(1).setCreator(2) leaves bits 0 and 2 set.
     */
    public OrderThirdTO setThirdType(int thirdType) {
        this.thirdType = thirdType;
        setThirdTypeIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit. The stored value stays, and getThirdType still returns it.
     */
    public void unsetThirdType() {
        __isset_bit_vector.clear(__THIRDTYPE_ISSET_ID);
    }

    public boolean isSetThirdType() {
        return __isset_bit_vector.get(__THIRDTYPE_ISSET_ID);
    }

    public void setThirdTypeIsSet(boolean value) {
        __isset_bit_vector.set(__THIRDTYPE_ISSET_ID, value);
    }

    public String getThirdOrderId() {
        return this.thirdOrderId;
    }

    /**
     * There is no bit to set for this field, so passing null here has the same effect as
     * unsetThirdOrderId.
     */
    public OrderThirdTO setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
        return this;
    }

    public void unsetThirdOrderId() {
        this.thirdOrderId = null;
    }

    public boolean isSetThirdOrderId() {
        return this.thirdOrderId != null;
    }

    /**
     * Passing true has no effect, because this field's presence is derived from its value being
     * non-null. The readers call this with true right after assigning a string.
     */
    public void setThirdOrderIdIsSet(boolean value) {
        if (!value) {
            this.thirdOrderId = null;
        }
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderThirdTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }

    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }

    public int getCreator() {
        return this.creator;
    }

    /**
     * Same pattern as the other primitive setters, using bit 2. Chaining works the same way.
     */
    public OrderThirdTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public OrderThirdTO setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
    }

    /**
     * Returns true if field modifyTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public OrderThirdTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /**
     * Returns true if field modifier is set (has been assigned a value) and false otherwise
     */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    public long getSyncTime() {
        return this.syncTime;
    }

    public OrderThirdTO setSyncTime(long syncTime) {
        this.syncTime = syncTime;
        setSyncTimeIsSet(true);
        return this;
    }

    public void unsetSyncTime() {
        __isset_bit_vector.clear(__SYNCTIME_ISSET_ID);
    }

    /**
     * Returns true if field syncTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSyncTime() {
        return __isset_bit_vector.get(__SYNCTIME_ISSET_ID);
    }

    public void setSyncTimeIsSet(boolean value) {
        __isset_bit_vector.set(__SYNCTIME_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field. Any other value is cast to the field's boxed type, so
        // passing a Long for THIRD_TYPE, for example, throws ClassCastException.
        switch (field) {
            case THIRD_TYPE:
                if (value == null) {
                    unsetThirdType();
                } else {
                    setThirdType((Integer) value);
                }
                break;

            case THIRD_ORDER_ID:
                if (value == null) {
                    unsetThirdOrderId();
                } else {
                    setThirdOrderId((String) value);
                }
                break;

            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer) value);
                }
                break;

            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long) value);
                }
                break;

            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer) value);
                }
                break;

            case SYNC_TIME:
                if (value == null) {
                    unsetSyncTime();
                } else {
                    setSyncTime((Long) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Primitive values are boxed and returned whether or not their bit is set, so an unset
        // creator reads as 0 or as its leftover value; use isSet to detect absence. An absent
        // thirdOrderId is returned as null.
        switch (field) {
            case THIRD_TYPE:
                return Integer.valueOf(getThirdType());

            case THIRD_ORDER_ID:
                return getThirdOrderId();

            case CREATED_TIME:
                return Long.valueOf(getCreatedTime());

            case CREATOR:
                return Integer.valueOf(getCreator());

            case MODIFY_TIME:
                return Long.valueOf(getModifyTime());

            case MODIFIER:
                return Integer.valueOf(getModifier());

            case SYNC_TIME:
                return Long.valueOf(getSyncTime());

        }
        // Reached only if no case matches, which cannot happen with the seven current constants. A
        // null field fails earlier, with a NullPointerException from the switch.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue and setFieldValue, a null field is rejected here with
        // IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case THIRD_TYPE:
                return isSetThirdType();
            case THIRD_ORDER_ID:
                return isSetThirdOrderId();
            case CREATED_TIME:
                return isSetCreatedTime();
            case CREATOR:
                return isSetCreator();
            case MODIFY_TIME:
                return isSetModifyTime();
            case MODIFIER:
                return isSetModifier();
            case SYNC_TIME:
                return isSetSyncTime();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not an OrderThirdTO, including null, is unequal. Otherwise the
        // comparison goes to the field-by-field overload.
        if (that == null) {
            return false;
        }
        if (that instanceof OrderThirdTO) {
            return this.equals((OrderThirdTO) that);
        }
        return false;
    }

    public boolean equals(OrderThirdTO that) {
        if (that == null) {
            return false;
        }

        // For each field: absent on both sides counts as equal, present on only one side makes the
        // structs unequal, and values are compared only when both sides are present. The leading
        // true && has no effect on the result.
        boolean this_present_thirdType = true && this.isSetThirdType();
        boolean that_present_thirdType = true && that.isSetThirdType();
        if (this_present_thirdType || that_present_thirdType) {
            if (!(this_present_thirdType && that_present_thirdType)) {
                return false;
            }
            if (this.thirdType != that.thirdType) {
                return false;
            }
        }

        boolean this_present_thirdOrderId = true && this.isSetThirdOrderId();
        boolean that_present_thirdOrderId = true && that.isSetThirdOrderId();
        if (this_present_thirdOrderId || that_present_thirdOrderId) {
            if (!(this_present_thirdOrderId && that_present_thirdOrderId)) {
                return false;
            }
            // Both ids are non-null at this point, because presence means non-null, so this call
            // cannot throw.
            if (!this.thirdOrderId.equals(that.thirdOrderId)) {
                return false;
            }
        }

        // For instance, if this has createdTime 5 and that has createdTime 9, but neither bit is
        // set, this block is skipped and the leftover values never matter.
        boolean this_present_createdTime = true && this.isSetCreatedTime();
        boolean that_present_createdTime = true && that.isSetCreatedTime();
        if (this_present_createdTime || that_present_createdTime) {
            if (!(this_present_createdTime && that_present_createdTime)) {
                return false;
            }
            if (this.createdTime != that.createdTime) {
                return false;
            }
        }

        boolean this_present_creator = true && this.isSetCreator();
        boolean that_present_creator = true && that.isSetCreator();
        if (this_present_creator || that_present_creator) {
            if (!(this_present_creator && that_present_creator)) {
                return false;
            }
            if (this.creator != that.creator) {
                return false;
            }
        }

        boolean this_present_modifyTime = true && this.isSetModifyTime();
        boolean that_present_modifyTime = true && that.isSetModifyTime();
        if (this_present_modifyTime || that_present_modifyTime) {
            if (!(this_present_modifyTime && that_present_modifyTime)) {
                return false;
            }
            if (this.modifyTime != that.modifyTime) {
                return false;
            }
        }

        boolean this_present_modifier = true && this.isSetModifier();
        boolean that_present_modifier = true && that.isSetModifier();
        if (this_present_modifier || that_present_modifier) {
            if (!(this_present_modifier && that_present_modifier)) {
                return false;
            }
            if (this.modifier != that.modifier) {
                return false;
            }
        }

        boolean this_present_syncTime = true && this.isSetSyncTime();
        boolean that_present_syncTime = true && that.isSetSyncTime();
        if (this_present_syncTime || that_present_syncTime) {
            if (!(this_present_syncTime && that_present_syncTime)) {
                return false;
            }
            if (this.syncTime != that.syncTime) {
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
    public int compareTo(OrderThirdTO other) {
        // An object of a different runtime class is ordered by class name instead of being
        // compared field by field.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. Presence is compared first, with false before true, so
        // a struct missing a field sorts before one that has it. Values are compared only when
        // both structs have the field, and the first difference decides. Example: this without
        // thirdType against other with thirdType 3 gives a negative result whatever the later
        // fields hold.
        lastComparison = Boolean.valueOf(isSetThirdType()).compareTo(other.isSetThirdType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThirdType()) {
            lastComparison = TBaseHelper.compareTo(this.thirdType, other.thirdType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThirdOrderId()).compareTo(other.isSetThirdOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThirdOrderId()) {
            // TBaseHelper compares the two strings lexicographically with String.compareTo. Both
            // are non-null here because presence was already checked.
            lastComparison = TBaseHelper.compareTo(this.thirdOrderId, other.thirdOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSyncTime()).compareTo(other.isSetSyncTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSyncTime()) {
            lastComparison = TBaseHelper.compareTo(this.syncTime, other.syncTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an unknown id, just as findByThriftId does.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol chooses the serializer: getScheme() returns its scheme class, the map
        // supplies the factory, and the factory builds a new scheme object on each call to read or
        // write.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the present fields, in id order, separated by ", ". For example, thirdType 1
        // and creator 2 set gives OrderThirdTO(thirdType:1, creator:2). The first flag suppresses
        // the separator before the first field printed.
        StringBuilder sb = new StringBuilder("OrderThirdTO(");
        boolean first = true;

        if (isSetThirdType()) {
            sb.append("thirdType:");
            sb.append(this.thirdType);
            first = false;
        }
        if (isSetThirdOrderId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("thirdOrderId:");
            if (this.thirdOrderId == null) {
                sb.append("null");
            } else {
                sb.append(this.thirdOrderId);
            }
            first = false;
        }
        if (isSetCreatedTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("createdTime:");
            sb.append(this.createdTime);
            first = false;
        }
        if (isSetCreator()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("creator:");
            sb.append(this.creator);
            first = false;
        }
        if (isSetModifyTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("modifyTime:");
            sb.append(this.modifyTime);
            first = false;
        }
        if (isSetModifier()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("modifier:");
            sb.append(this.modifier);
            first = false;
        }
        if (isSetSyncTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("syncTime:");
            sb.append(this.syncTime);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the start of write and at the end of the standard read. Every field is optional,
     * so this never throws.
     */
    public void validate() throws TException {
        // no required fields to check
    }

    /**
     * Java serialization delegates to the Thrift write path through TCompactProtocol, which uses
     * the standard scheme. Any TException is wrapped in IOException, the checked exception that
     * writeObject is allowed to throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject by reading the compact encoding back through the standard scheme, which
     * sets a presence bit for each field it finds. BitSet grows on demand, so the initial size of
     * 1 still holds bits up to 5.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // field initializers do not run during deserialization
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class OrderThirdTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public OrderThirdTOStandardScheme getScheme() {
            return new OrderThirdTOStandardScheme();
        }
    }

    /**
     * Writes each present field with a header carrying its wire type and id. Readers can therefore
     * skip fields they do not recognize and accept fields in any order.
     */
    private static class OrderThirdTOStandardScheme extends StandardScheme<OrderThirdTO> {
        @Override
        public void read(TProtocol iprot, OrderThirdTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // Loops until the stop marker. Each header is dispatched on its id, and the value
                // is read only if its wire type matches the one this struct expects.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the fields
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.thirdType = iprot.readI32();
                            struct.setThirdTypeIsSet(true);
                        } else {
                            // A known id with an unexpected wire type is skipped rather than
                            // rejected, and the field's presence bit is left as it was.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.thirdOrderId = iprot.readString();
                            // setThirdOrderIdIsSet(true) does nothing here. Assigning a non-null
                            // string already makes the field present.
                            struct.setThirdOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 8) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 10) {
                            struct.syncTime = iprot.readI64();
                            struct.setSyncTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // An unknown id, such as 8, is skipped using the wire type from its header,
                    // which keeps the loop aligned with the stream.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // The struct is not cleared before reading. When an existing instance is read into,
            // fields missing from the stream keep their earlier values and bits.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, OrderThirdTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Absent fields are left out entirely, so writing a freshly constructed struct
            // produces only the struct framing and the stop marker.
            if (struct.isSetThirdType()) {
                oprot.writeFieldBegin(THIRD_TYPE_FIELD_DESC);
                oprot.writeI32(struct.thirdType);
                oprot.writeFieldEnd();
            }
            // The null check and isSetThirdOrderId test the same condition, so the id is written
            // exactly when it is non-null.
            if (struct.thirdOrderId != null) {
                if (struct.isSetThirdOrderId()) {
                    oprot.writeFieldBegin(THIRD_ORDER_ID_FIELD_DESC);
                    oprot.writeString(struct.thirdOrderId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreator()) {
                oprot.writeFieldBegin(CREATOR_FIELD_DESC);
                oprot.writeI32(struct.creator);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModifyTime()) {
                oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
                oprot.writeI64(struct.modifyTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModifier()) {
                oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
                oprot.writeI32(struct.modifier);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSyncTime()) {
                oprot.writeFieldBegin(SYNC_TIME_FIELD_DESC);
                oprot.writeI64(struct.syncTime);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop. Without it, read would go on
            // consuming whatever follows in the stream.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OrderThirdTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public OrderThirdTOTupleScheme getScheme() {
            return new OrderThirdTOTupleScheme();
        }
    }

    /**
     * Uses a compact layout with no field headers: a 7-bit presence mask followed by the present
     * values in id order. Both sides must agree exactly on the field list and its order.
     */
    private static class OrderThirdTOTupleScheme extends TupleScheme<OrderThirdTO> {

        @Override
        public void write(TProtocol prot, OrderThirdTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i of the mask stands for the field with id i+1. For example, thirdType and
            // syncTime present give bits 0 and 6.
            BitSet optionals = new BitSet();
            if (struct.isSetThirdType()) {
                optionals.set(0);
            }
            if (struct.isSetThirdOrderId()) {
                optionals.set(1);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(2);
            }
            if (struct.isSetCreator()) {
                optionals.set(3);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(4);
            }
            if (struct.isSetModifier()) {
                optionals.set(5);
            }
            if (struct.isSetSyncTime()) {
                optionals.set(6);
            }
            // The width 7 must match readBitSet(7) in read. The values below must be written in
            // the same order as the mask bits.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetThirdType()) {
                oprot.writeI32(struct.thirdType);
            }
            if (struct.isSetThirdOrderId()) {
                oprot.writeString(struct.thirdOrderId);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
            if (struct.isSetSyncTime()) {
                oprot.writeI64(struct.syncTime);
            }
        }

        @Override
        public void read(TProtocol prot, OrderThirdTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask, then only the values it flags, in the order write emitted them. With
            // no headers, an extra or reordered field on either side would throw off every later
            // read. Fields not flagged are left untouched.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.thirdType = iprot.readI32();
                struct.setThirdTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.thirdOrderId = iprot.readString();
                struct.setThirdOrderIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(4)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(6)) {
                // syncTime is the last value, so a tuple read consumes exactly what write produced
                // and stops at the end of this struct.
                struct.syncTime = iprot.readI64();
                struct.setSyncTimeIsSet(true);
            }
        }
    }

}

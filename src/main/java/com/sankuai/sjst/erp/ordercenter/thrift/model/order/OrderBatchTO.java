/*
 * Holds a record of seven optional fields (one string, four long and two int values) and moves it
 * to and from Apache Thrift protocols. The six primitive fields record presence in a shared bit
 * set, while batchNo counts as present only when non-null. equals, compareTo, toString and both
 * serializers go by these presence checks rather than by the raw values. read and write pick a
 * scheme by the protocol's reported scheme class: the standard scheme writes tagged fields and
 * skips unknown ones on read, while the tuple scheme writes a 7-bit presence mask followed by the
 * present values in a fixed order. Java serialization is routed through the compact protocol.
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
 * Implements TBase so that generic Thrift code can read, write, compare and copy instances by
 * field id; Serializable support goes through writeObject and readObject below instead of default
 * field serialization.
 */
public class OrderBatchTO implements
        Serializable, Cloneable, TBase<OrderBatchTO, OrderBatchTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderBatchTO");

    /**
     * Each descriptor pairs a wire name, a Thrift type code and a field id. The ids must match the
     * case labels in the standard reader's switch and the constants in _Fields. The reader
     * consumes type 11 with readString, 10 with readI64 and 8 with readI32, and the writer uses
     * the same pairing.
     */
    private static final TField BATCH_NO_FIELD_DESC = new TField("batchNo", (byte) 11, (short) 1);
    private static final TField ORDER_TIME_FIELD_DESC = new TField("orderTime", (byte) 10, (short) 2);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 3);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 8, (short) 4);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) 10, (short) 5);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 8, (short) 6);
    private static final TField SYNC_TIME_FIELD_DESC = new TField("syncTime", (byte) 10, (short) 7);

    /**
     * Keyed by the scheme class a protocol reports from getScheme(). The static block below fills
     * it once with the standard and tuple factories, and read() and write() consult it on every
     * call. A protocol that reports any other scheme class finds null here, and the call then
     * fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * The fields are public and can be assigned directly. Assigning a primitive this way does not
     * raise its presence bit, so write, equals and toString still treat it as absent until the
     * setter or setXxxIsSet(true) is called.
     */
    public String batchNo; // optional
    public long orderTime; // optional
    public long createdTime; // optional
    public int creator; // optional
    public long modifyTime; // optional
    public int modifier; // optional
    public long syncTime; // optional

    /**
     * Maps each Thrift field id and wire name to a constant. Generic TBase callers reach fields
     * through it via fieldForId, setFieldValue, getFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum {
        BATCH_NO((short) 1, "batchNo"),
        ORDER_TIME((short) 2, "orderTime"),
        CREATED_TIME((short) 3, "createdTime"),
        CREATOR((short) 4, "creator"),
        MODIFY_TIME((short) 5, "modifyTime"),
        MODIFIER((short) 6, "modifier"),
        SYNC_TIME((short) 7, "syncTime");

        /**
         * Built once from every constant by the static block, so findByName is a single hash
         * lookup on the wire name: "syncTime" gives SYNC_TIME, and an unknown or differently cased
         * name gives null.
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
            // Ids 1 to 7 map to the constants. Any other id, including 0 or a negative value,
            // returns null, which lets readers skip fields they don't know instead of failing.
            switch(fieldId) {
                case 1: // BATCH_NO
                    return BATCH_NO;
                case 2: // ORDER_TIME
                    return ORDER_TIME;
                case 3: // CREATED_TIME
                    return CREATED_TIME;
                case 4: // CREATOR
                    return CREATOR;
                case 5: // MODIFY_TIME
                    return MODIFY_TIME;
                case 6: // MODIFIER
                    return MODIFIER;
                case 7: // SYNC_TIME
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

    // isset id assignments
    private static final int __ORDERTIME_ISSET_ID = 0;
    private static final int __CREATEDTIME_ISSET_ID = 1;
    private static final int __CREATOR_ISSET_ID = 2;
    private static final int __MODIFYTIME_ISSET_ID = 3;
    private static final int __MODIFIER_ISSET_ID = 4;
    private static final int __SYNCTIME_ISSET_ID = 5;
    /**
     * One presence flag for each primitive field, indexed 0 to 5 by the constants above. A
     * primitive can't be null, so without these flags a stored 0 could not be told apart from an
     * absent value. batchNo has no bit because its presence is simply its non-null reference.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    private _Fields optionals[] = {_Fields.BATCH_NO, _Fields.ORDER_TIME, _Fields.CREATED_TIME, _Fields.CREATOR, _Fields.MODIFY_TIME, _Fields.MODIFIER, _Fields.SYNC_TIME};
    /**
     * Read-only per-field metadata keyed by _Fields: the name, a requirement code that is 2 for
     * every field here, and the value type code.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Both factories are registered by the class initializer, so they are in place before any
        // instance can be read or written.
        schemes.put(StandardScheme.class, new OrderBatchTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderBatchTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.BATCH_NO, new FieldMetaData("batchNo", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_TIME, new FieldMetaData("orderTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SYNC_TIME, new FieldMetaData("syncTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class, so generic Thrift tooling can look it
        // up by class rather than through an instance.
        FieldMetaData.addStructMetaDataMap(OrderBatchTO.class, metaDataMap);
    }

    public OrderBatchTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderBatchTO(OrderBatchTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetBatchNo()) {
            this.batchNo = other.batchNo;
        }
        this.orderTime = other.orderTime;
        this.createdTime = other.createdTime;
        this.creator = other.creator;
        this.modifyTime = other.modifyTime;
        this.modifier = other.modifier;
        this.syncTime = other.syncTime;
    }

    /**
     * Delegates to the copy constructor, so the result is equal to this object field by field.
     */
    public OrderBatchTO deepCopy() {
        return new OrderBatchTO(this);
    }

    @Override
    public void clear() {
        this.batchNo = null;
        setOrderTimeIsSet(false);
        this.orderTime = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setSyncTimeIsSet(false);
        this.syncTime = 0;
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    /**
     * Passing null makes batchNo absent, because its presence is derived from the reference being
     * non-null. Like the other setters, it returns this so that calls can be chained.
     */
    public OrderBatchTO setBatchNo(String batchNo) {
        this.batchNo = batchNo;
        return this;
    }

    public void unsetBatchNo() {
        this.batchNo = null;
    }

    /** Returns true if field batchNo is set (has been assigned a value) and false otherwise */
    public boolean isSetBatchNo() {
        return this.batchNo != null;
    }

    /**
     * Only false has an effect here, and it nulls the value. true does nothing, because a string
     * becomes present by assigning a non-null value, which the read schemes do just before calling
     * this.
     */
    public void setBatchNoIsSet(boolean value) {
        if (!value) {
            this.batchNo = null;
        }
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    /**
     * Stores the value and then raises its presence bit. Every primitive setter follows this
     * two-step pattern, and the writers and equals rely on the bit rather than on the value being
     * non-zero, so setOrderTime(0) still produces a present field.
     */
    public OrderBatchTO setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the old value stays in orderTime. For example, after setOrderTime(5)
     * and then unsetOrderTime(), getOrderTime() returns 5 while isSetOrderTime() returns false.
     */
    public void unsetOrderTime() {
        __isset_bit_vector.clear(__ORDERTIME_ISSET_ID);
    }

    /** Returns true if field orderTime is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderTime() {
        return __isset_bit_vector.get(__ORDERTIME_ISSET_ID);
    }

    public void setOrderTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERTIME_ISSET_ID, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderBatchTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }

    /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }

    public int getCreator() {
        return this.creator;
    }

    public OrderBatchTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /** Returns true if field creator is set (has been assigned a value) and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    /**
     * Same pattern as orderTime, using presence bit 3.
     */
    public OrderBatchTO setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
    }

    /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public OrderBatchTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    public long getSyncTime() {
        return this.syncTime;
    }

    /**
     * syncTime uses presence bit 5 here. The tuple scheme's mask uses index 6 for it, because that
     * mask also gives batchNo a slot at index 0.
     */
    public OrderBatchTO setSyncTime(long syncTime) {
        this.syncTime = syncTime;
        setSyncTimeIsSet(true);
        return this;
    }

    public void unsetSyncTime() {
        __isset_bit_vector.clear(__SYNCTIME_ISSET_ID);
    }

    /** Returns true if field syncTime is set (has been assigned a value) and false otherwise */
    public boolean isSetSyncTime() {
        return __isset_bit_vector.get(__SYNCTIME_ISSET_ID);
    }

    public void setSyncTimeIsSet(boolean value) {
        __isset_bit_vector.set(__SYNCTIME_ISSET_ID, value);
    }

    /**
     * Generic setter used through TBase. A null value unsets the field. Any other value is cast to
     * the field's boxed type and passed to the typed setter, so passing an Integer for ORDER_TIME
     * throws ClassCastException. A null field makes the enum switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BATCH_NO:
                if (value == null) {
                    unsetBatchNo();
                } else {
                    setBatchNo((String) value);
                }
                break;

            case ORDER_TIME:
                if (value == null) {
                    unsetOrderTime();
                } else {
                    setOrderTime((Long) value);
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

    /**
     * Returns the stored value boxed, whether or not the field is set, so an unset primitive
     * yields 0 or whatever value an unset call left behind; use isSet to tell these cases apart.
     * The trailing throw is reached only if a constant is added to _Fields without a matching case
     * here.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BATCH_NO:
                return getBatchNo();

            case ORDER_TIME:
                return Long.valueOf(getOrderTime());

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
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly here with IllegalArgumentException, whereas the
        // generic getter and setter fail inside their switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case BATCH_NO:
                return isSetBatchNo();
            case ORDER_TIME:
                return isSetOrderTime();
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
        if (that == null) {
            return false;
        }
        if (that instanceof OrderBatchTO) {
            return this.equals((OrderBatchTO) that);
        }
        return false;
    }

    /**
     * Compares the fields in id order and returns false at the first difference. A field counts
     * only through its presence check: set on one side and unset on the other makes the objects
     * unequal, and unset on both makes them equal whatever values are stored. For example, two
     * objects that called setCreator(3) and setCreator(9) respectively, then both called
     * unsetCreator(), are equal.
     */
    public boolean equals(OrderBatchTO that) {
        if (that == null) {
            return false;
        }

        // Presence for batchNo means non-null, so once both flags are true the equals call below
        // cannot hit a null reference.
        boolean this_present_batchNo = true && this.isSetBatchNo();
        boolean that_present_batchNo = true && that.isSetBatchNo();
        if (this_present_batchNo || that_present_batchNo) {
            if (!(this_present_batchNo && that_present_batchNo)) {
                return false;
            }
            if (!this.batchNo.equals(that.batchNo)) {
                return false;
            }
        }

        boolean this_present_orderTime = true && this.isSetOrderTime();
        boolean that_present_orderTime = true && that.isSetOrderTime();
        if (this_present_orderTime || that_present_orderTime) {
            if (!(this_present_orderTime && that_present_orderTime)) {
                return false;
            }
            // Primitive values are compared with != only after both presence flags are confirmed
            // true.
            if (this.orderTime != that.orderTime) {
                return false;
            }
        }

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
    public int compareTo(OrderBatchTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetBatchNo()).compareTo(other.isSetBatchNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBatchNo()) {
            // Reached only when both sides have batchNo, because the flag comparison above already
            // returned if they differed.
            lastComparison = TBaseHelper.compareTo(this.batchNo, other.batchNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderTime()).compareTo(other.isSetOrderTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderTime()) {
            lastComparison = TBaseHelper.compareTo(this.orderTime, other.orderTime);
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

    /**
     * An unknown id gives null here rather than an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads into this object using the scheme that matches the protocol. Fields missing from the
     * input keep the value and presence they had before, so a reused instance should be cleared
     * first.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Serializes only the fields whose presence check passes; the exact layout depends on the
     * scheme the protocol selects.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderBatchTO(");
        boolean first = true;

        if (isSetBatchNo()) {
            sb.append("batchNo:");
            if (this.batchNo == null) {
                sb.append("null");
            } else {
                sb.append(this.batchNo);
            }
            first = false;
        }
        if (isSetOrderTime()) {
            if (!first) sb.append(", ");
            sb.append("orderTime:");
            sb.append(this.orderTime);
            first = false;
        }
        if (isSetCreatedTime()) {
            if (!first) sb.append(", ");
            sb.append("createdTime:");
            sb.append(this.createdTime);
            first = false;
        }
        if (isSetCreator()) {
            if (!first) sb.append(", ");
            sb.append("creator:");
            sb.append(this.creator);
            first = false;
        }
        if (isSetModifyTime()) {
            if (!first) sb.append(", ");
            sb.append("modifyTime:");
            sb.append(this.modifyTime);
            first = false;
        }
        if (isSetModifier()) {
            if (!first) sb.append(", ");
            sb.append("modifier:");
            sb.append(this.modifier);
            first = false;
        }
        if (isSetSyncTime()) {
            if (!first) sb.append(", ");
            sb.append("syncTime:");
            sb.append(this.syncTime);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional, so there is nothing to check. The standard scheme calls this after
     * reading and before writing; the tuple scheme does not call it.
     */
    public void validate() throws TException {
        // check for required fields
    }

    /**
     * Java serialization writes the Thrift compact encoding to the stream instead of the default
     * field layout. A TException is wrapped in an IOException because this hook may only throw
     * IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reverses writeObject. The compact protocol reports the standard scheme, so reading goes
     * through the tagged-field reader below.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // The bit set is created before reading so that the presence flags exist and start
            // empty; only the fields found in the stream end up set.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new stateless scheme on every call, and read() and write() ask for one each time.
     */
    private static class OrderBatchTOStandardSchemeFactory implements SchemeFactory {
        public OrderBatchTOStandardScheme getScheme() {
            return new OrderBatchTOStandardScheme();
        }
    }

    private static class OrderBatchTOStandardScheme extends StandardScheme<OrderBatchTO> {

        /**
         * Reads tagged fields, in any order, until the stop marker. A known id that arrives with
         * the expected type is stored and flagged. A known id with a different type, or an unknown
         * id, is skipped with TProtocolUtil.skip, so input from a peer with extra or retyped
         * fields still parses. If an id repeats, the later value overwrites the earlier one.
         */
        public void read(TProtocol iprot, OrderBatchTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // BATCH_NO
                        // The type is checked as well as the id, so a field encoded with another
                        // type is never read with the wrong method; it is skipped whole instead.
                        if (schemeField.type == 11) {
                            struct.batchNo = iprot.readString();
                            struct.setBatchNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_TIME
                        if (schemeField.type == 10) {
                            struct.orderTime = iprot.readI64();
                            struct.setOrderTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CREATED_TIME
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CREATOR
                        if (schemeField.type == 8) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // MODIFY_TIME
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // MODIFIER
                        if (schemeField.type == 8) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // SYNC_TIME
                        if (schemeField.type == 10) {
                            struct.syncTime = iprot.readI64();
                            struct.setSyncTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // An unknown id is skipped by its declared type, so the reader stays aligned
                    // with the next field.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field's end is consumed before the next readFieldBegin, as the protocol
                // requires for field-by-field reading.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Emits only the set fields, in id order, each framed with its descriptor's name, type and
         * id, and finishes with the stop marker that ends the reader's loop.
         */
        public void write(TProtocol oprot, OrderBatchTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.batchNo != null) {
                if (struct.isSetBatchNo()) {
                    oprot.writeFieldBegin(BATCH_NO_FIELD_DESC);
                    oprot.writeString(struct.batchNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetOrderTime()) {
                oprot.writeFieldBegin(ORDER_TIME_FIELD_DESC);
                oprot.writeI64(struct.orderTime);
                oprot.writeFieldEnd();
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
            // The stop marker is what the reader's loop breaks on; without it the reader would
            // keep reading past the end of the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderBatchTOTupleSchemeFactory implements SchemeFactory {
        public OrderBatchTOTupleScheme getScheme() {
            return new OrderBatchTOTupleScheme();
        }
    }

    /**
     * Positional encoding for TTupleProtocol. No field ids or type codes are written, only a
     * presence mask followed by the present values in a fixed order, so both peers must use the
     * same field list in the same order.
     */
    private static class OrderBatchTOTupleScheme extends TupleScheme<OrderBatchTO> {

        @Override
        public void write(TProtocol prot, OrderBatchTO struct) throws TException {
            // The cast fails unless this scheme was chosen for a TTupleProtocol, which is what
            // reports the tuple scheme class.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1. For example, with only batchNo and syncTime set,
            // bits 0 and 6 are set, and the writer then emits a string followed by an i64.
            BitSet optionals = new BitSet();
            if (struct.isSetBatchNo()) {
                optionals.set(0);
            }
            if (struct.isSetOrderTime()) {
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
            // The mask is exactly 7 bits wide, one bit per field, and read must request the same
            // width to decode it.
            oprot.writeBitSet(optionals, 7);
            // Values follow in the same order as the mask bits; the reader depends on this order
            // because nothing else in the stream identifies them.
            if (struct.isSetBatchNo()) {
                oprot.writeString(struct.batchNo);
            }
            if (struct.isSetOrderTime()) {
                oprot.writeI64(struct.orderTime);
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
        public void read(TProtocol prot, OrderBatchTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.batchNo = iprot.readString();
                struct.setBatchNoIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderTime = iprot.readI64();
                struct.setOrderTimeIsSet(true);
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
                struct.syncTime = iprot.readI64();
                struct.setSyncTimeIsSet(true);
            }
        }
    }

}

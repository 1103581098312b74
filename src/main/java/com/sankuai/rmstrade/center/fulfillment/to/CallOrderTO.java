/*
 * Holds five numeric call-order values, three ints and two longs, as a Thrift struct and moves
 * them to and from Thrift protocols and Java serialization. Each field has its own bit in one
 * shared BitSet that records whether it was assigned: setters, the full constructor and both
 * readers set that bit, while the unset methods and clear() drop it. read and write choose a
 * serializer from a static map keyed by the protocol's scheme class. The standard scheme tags
 * every field with its id and type and writes all five. The tuple scheme writes a five-bit
 * presence mask followed by only the set values. Java serialization routes through the same read
 * and write over a compact protocol, and the _Fields enum maps ids and names to the generic get,
 * set and isSet calls.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The generic parameters tie the struct to its own _Fields enum, so TBase callers address fields
 * through those enum constants rather than by reflection.
 */
@SuppressWarnings("all")
public class CallOrderTO implements Serializable, Cloneable, org.apache.thrift.TBase<CallOrderTO, CallOrderTO._Fields> {

    /**
     * Index of the callOrderStatus presence bit in __isset_bit_vector; the five indices 0 to 4 are
     * distinct, and their declaration order does not matter because each is used only through its
     * name.
     */
    private static final int __CALLORDERSTATUS_ISSET_ID = 0;

    private static final int __CALLORDERTIME_ISSET_ID = 1;

    private static final int __CALLORDERTYPE_ISSET_ID = 4;

    private static final int __FIRSTCALLORDERTIME_ISSET_ID = 2;

    private static final int __LASTCALLORDERTIME_ISSET_ID = 3;

    /**
     * Maps the class returned by TProtocol.getScheme() to the factory for the matching serializer;
     * read and write look it up on every call, so a protocol reporting any other scheme class
     * finds no entry here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;

    /**
     * Struct header passed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CallOrderTO");

    /**
     * Each descriptor carries the field name, a Thrift TType code (8 is I32, 10 is I64) and the
     * field id; the ids 1 to 5 must match the cases in the standard reader and in findByThriftId.
     */
    private static final org.apache.thrift.protocol.TField CALL_ORDER_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("callOrderStatus",
            (byte) 8, (short) 1);

    private static final org.apache.thrift.protocol.TField CALL_ORDER_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("callOrderTime", (byte) 8,
            (short) 2);

    private static final org.apache.thrift.protocol.TField FIRST_CALL_ORDER_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("firstCallOrderTime",
            (byte) 10, (short) 3);

    private static final org.apache.thrift.protocol.TField LAST_CALL_ORDER_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("lastCallOrderTime",
            (byte) 10, (short) 4);

    private static final org.apache.thrift.protocol.TField CALL_ORDER_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("callOrderType", (byte) 8,
            (short) 5);

    static {
        // Filled in a static block so the map is complete before any instance can call read or
        // write.
        schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new CallOrderTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new CallOrderTOTupleSchemeFactory());
    }

    /**
     * Field metadata keyed by _Fields and registered with Thrift, so generic tooling can look up
     * this struct's field names and types.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, neither required nor optional, which
        // is why validate() has nothing to enforce.
        tmpMap.put(_Fields.CALL_ORDER_STATUS, new org.apache.thrift.meta_data.FieldMetaData("callOrderStatus", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CALL_ORDER_TIME, new org.apache.thrift.meta_data.FieldMetaData("callOrderTime", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.FIRST_CALL_ORDER_TIME, new org.apache.thrift.meta_data.FieldMetaData("firstCallOrderTime", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.LAST_CALL_ORDER_TIME, new org.apache.thrift.meta_data.FieldMetaData("lastCallOrderTime", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CALL_ORDER_TYPE, new org.apache.thrift.meta_data.FieldMetaData("callOrderType", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        // Wrapped unmodifiable because the same map instance is registered globally on the next
        // line.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CallOrderTO.class, metaDataMap);
    }

    /**
     * Assigning this public field directly does not touch __isset_bit_vector, so the tuple scheme
     * treats the value as absent unless setCallOrderStatusIsSet(true) is also called.
     */
    public int callOrderStatus;

    public int callOrderTime;

    /**
     * 首次外呼时间
     */
    public long firstCallOrderTime;

    /**
     * 最近一次外呼时间
     */
    public long lastCallOrderTime;

    /**
     * 呼叫订单类型
     */
    public int callOrderType;

    /**
     * One presence bit per field is needed because an int or long cannot be null; a value of 0
     * with its bit clear means the field was never assigned.
     */
    private java.util.BitSet __isset_bit_vector = new java.util.BitSet(5);

    /**
     * Leaves every field at 0 with all five presence bits clear.
     */
    public CallOrderTO() {
    }

    /**
     * Clears this object's own BitSet and ORs in the other's bits, so the copy keeps a separate
     * BitSet instance; with only primitive values copied after that, the two objects share no
     * mutable state.
     */
    public CallOrderTO(CallOrderTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.callOrderStatus = other.callOrderStatus;
        this.callOrderTime = other.callOrderTime;
        this.firstCallOrderTime = other.firstCallOrderTime;
        this.lastCallOrderTime = other.lastCallOrderTime;
        this.callOrderType = other.callOrderType;
    }

    /**
     * Every value is followed by its setXxxIsSet(true), so an object built here reports all five
     * fields as set; passing 0 for callOrderType, for example, still counts as assigned.
     */
    public CallOrderTO(int callOrderStatus, int callOrderTime, long firstCallOrderTime, long lastCallOrderTime, int callOrderType) {
        this();
        this.callOrderStatus = callOrderStatus;
        setCallOrderStatusIsSet(true);
        this.callOrderTime = callOrderTime;
        setCallOrderTimeIsSet(true);
        this.firstCallOrderTime = firstCallOrderTime;
        setFirstCallOrderTimeIsSet(true);
        this.lastCallOrderTime = lastCallOrderTime;
        setLastCallOrderTimeIsSet(true);
        this.callOrderType = callOrderType;
        setCallOrderTypeIsSet(true);
    }

    /**
     * Delegates to the copy constructor; since all fields are primitives, the result is fully
     * independent of this object.
     */
    public CallOrderTO deepCopy() {
        return new CallOrderTO(this);
    }

    /**
     * Zeroes every value and clears every presence bit, returning the object to the same state as
     * the no-arg constructor.
     */
    public void clear() {
        setCallOrderStatusIsSet(false);
        this.callOrderStatus = 0;
        setCallOrderTimeIsSet(false);
        this.callOrderTime = 0;
        setFirstCallOrderTimeIsSet(false);
        this.firstCallOrderTime = 0;
        setLastCallOrderTimeIsSet(false);
        this.lastCallOrderTime = 0;
        setCallOrderTypeIsSet(false);
        this.callOrderType = 0;
    }

    public int getCallOrderStatus() {
        return this.callOrderStatus;
    }

    /**
     * Returns this for chaining; for example, new
     * CallOrderTO().setCallOrderStatus(1).setCallOrderType(2) marks those two fields set and
     * leaves the three others unset.
     */
    public CallOrderTO setCallOrderStatus(int callOrderStatus) {
        this.callOrderStatus = callOrderStatus;
        setCallOrderStatusIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared and the stored number stays, so getCallOrderStatus() still
     * returns the old value after this call.
     */
    public void unsetCallOrderStatus() {
        __isset_bit_vector.clear(__CALLORDERSTATUS_ISSET_ID);
    }

    /** Returns true if field callOrderStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetCallOrderStatus() {
        return __isset_bit_vector.get(__CALLORDERSTATUS_ISSET_ID);
    }

    /**
     * Used by the setters, constructors and both scheme readers to record presence without
     * changing the value.
     */
    public void setCallOrderStatusIsSet(boolean value) {
        __isset_bit_vector.set(__CALLORDERSTATUS_ISSET_ID, value);
    }

    public int getCallOrderTime() {
        return this.callOrderTime;
    }

    public CallOrderTO setCallOrderTime(int callOrderTime) {
        this.callOrderTime = callOrderTime;
        setCallOrderTimeIsSet(true);
        return this;
    }

    public void unsetCallOrderTime() {
        __isset_bit_vector.clear(__CALLORDERTIME_ISSET_ID);
    }

    /** Returns true if field callOrderTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCallOrderTime() {
        return __isset_bit_vector.get(__CALLORDERTIME_ISSET_ID);
    }

    public void setCallOrderTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CALLORDERTIME_ISSET_ID, value);
    }

    /**
     * 首次外呼时间
     */
    public long getFirstCallOrderTime() {
        return this.firstCallOrderTime;
    }

    /**
     * 首次外呼时间
     */
    public CallOrderTO setFirstCallOrderTime(long firstCallOrderTime) {
        this.firstCallOrderTime = firstCallOrderTime;
        setFirstCallOrderTimeIsSet(true);
        return this;
    }

    public void unsetFirstCallOrderTime() {
        __isset_bit_vector.clear(__FIRSTCALLORDERTIME_ISSET_ID);
    }

    /** Returns true if field firstCallOrderTime is set (has been assigned a value) and false otherwise */
    public boolean isSetFirstCallOrderTime() {
        return __isset_bit_vector.get(__FIRSTCALLORDERTIME_ISSET_ID);
    }

    public void setFirstCallOrderTimeIsSet(boolean value) {
        __isset_bit_vector.set(__FIRSTCALLORDERTIME_ISSET_ID, value);
    }

    /**
     * 最近一次外呼时间
     */
    public long getLastCallOrderTime() {
        return this.lastCallOrderTime;
    }

    /**
     * 最近一次外呼时间
     */
    public CallOrderTO setLastCallOrderTime(long lastCallOrderTime) {
        this.lastCallOrderTime = lastCallOrderTime;
        setLastCallOrderTimeIsSet(true);
        return this;
    }

    public void unsetLastCallOrderTime() {
        __isset_bit_vector.clear(__LASTCALLORDERTIME_ISSET_ID);
    }

    /** Returns true if field lastCallOrderTime is set (has been assigned a value) and false otherwise */
    public boolean isSetLastCallOrderTime() {
        return __isset_bit_vector.get(__LASTCALLORDERTIME_ISSET_ID);
    }

    public void setLastCallOrderTimeIsSet(boolean value) {
        __isset_bit_vector.set(__LASTCALLORDERTIME_ISSET_ID, value);
    }

    /**
     * 呼叫订单类型
     */
    public int getCallOrderType() {
        return this.callOrderType;
    }

    /**
     * 呼叫订单类型
     */
    public CallOrderTO setCallOrderType(int callOrderType) {
        this.callOrderType = callOrderType;
        setCallOrderTypeIsSet(true);
        return this;
    }

    public void unsetCallOrderType() {
        __isset_bit_vector.clear(__CALLORDERTYPE_ISSET_ID);
    }

    /** Returns true if field callOrderType is set (has been assigned a value) and false otherwise */
    public boolean isSetCallOrderType() {
        return __isset_bit_vector.get(__CALLORDERTYPE_ISSET_ID);
    }

    public void setCallOrderTypeIsSet(boolean value) {
        __isset_bit_vector.set(__CALLORDERTYPE_ISSET_ID, value);
    }

    /**
     * Generic setter driven by the _Fields enum: a null value unsets the field, and any other
     * value is cast to the field's boxed type, so passing a Long for an int field throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case CALL_ORDER_STATUS:
            if (value == null) {
                unsetCallOrderStatus();
            } else {
                // The Integer is auto-unboxed before the int setter runs, and that setter also
                // marks the field set.
                setCallOrderStatus((Integer) value);
            }
            break;

        case CALL_ORDER_TIME:
            if (value == null) {
                unsetCallOrderTime();
            } else {
                setCallOrderTime((Integer) value);
            }
            break;

        case FIRST_CALL_ORDER_TIME:
            if (value == null) {
                unsetFirstCallOrderTime();
            } else {
                setFirstCallOrderTime((Long) value);
            }
            break;

        case LAST_CALL_ORDER_TIME:
            if (value == null) {
                unsetLastCallOrderTime();
            } else {
                setLastCallOrderTime((Long) value);
            }
            break;

        case CALL_ORDER_TYPE:
            if (value == null) {
                unsetCallOrderType();
            } else {
                setCallOrderType((Integer) value);
            }
            break;

        }
    }

    /**
     * Boxes the current value whatever its presence bit says, so an unset field comes back as 0
     * rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case CALL_ORDER_STATUS:
            return Integer.valueOf(getCallOrderStatus());

        case CALL_ORDER_TIME:
            return Integer.valueOf(getCallOrderTime());

        case FIRST_CALL_ORDER_TIME:
            return Long.valueOf(getFirstCallOrderTime());

        case LAST_CALL_ORDER_TIME:
            return Long.valueOf(getLastCallOrderTime());

        case CALL_ORDER_TYPE:
            return Integer.valueOf(getCallOrderType());

        }
        // Reached only for a constant with no case above; a null field already fails at the switch
        // with NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null argument is rejected here with IllegalArgumentException
        // before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case CALL_ORDER_STATUS:
            return isSetCallOrderStatus();
        case CALL_ORDER_TIME:
            return isSetCallOrderTime();
        case FIRST_CALL_ORDER_TIME:
            return isSetFirstCallOrderTime();
        case LAST_CALL_ORDER_TIME:
            return isSetLastCallOrderTime();
        case CALL_ORDER_TYPE:
            return isSetCallOrderType();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof CallOrderTO)
            return this.equals((CallOrderTO) that);
        return false;
    }

    /**
     * Every presence flag is the constant true, so each nested check reduces to a plain value
     * comparison; presence bits are never consulted, and an unset field holding 0 matches a set
     * field holding 0.
     */
    public boolean equals(CallOrderTO that) {
        if (that == null)
            return false;

        boolean this_present_callOrderStatus = true;
        boolean that_present_callOrderStatus = true;
        if (this_present_callOrderStatus || that_present_callOrderStatus) {
            if (!(this_present_callOrderStatus && that_present_callOrderStatus))
                return false;
            if (this.callOrderStatus != that.callOrderStatus)
                return false;
        }

        boolean this_present_callOrderTime = true;
        boolean that_present_callOrderTime = true;
        if (this_present_callOrderTime || that_present_callOrderTime) {
            if (!(this_present_callOrderTime && that_present_callOrderTime))
                return false;
            if (this.callOrderTime != that.callOrderTime)
                return false;
        }

        boolean this_present_firstCallOrderTime = true;
        boolean that_present_firstCallOrderTime = true;
        if (this_present_firstCallOrderTime || that_present_firstCallOrderTime) {
            if (!(this_present_firstCallOrderTime && that_present_firstCallOrderTime))
                return false;
            if (this.firstCallOrderTime != that.firstCallOrderTime)
                return false;
        }

        boolean this_present_lastCallOrderTime = true;
        boolean that_present_lastCallOrderTime = true;
        if (this_present_lastCallOrderTime || that_present_lastCallOrderTime) {
            if (!(this_present_lastCallOrderTime && that_present_lastCallOrderTime))
                return false;
            if (this.lastCallOrderTime != that.lastCallOrderTime)
                return false;
        }

        boolean this_present_callOrderType = true;
        boolean that_present_callOrderType = true;
        if (this_present_callOrderType || that_present_callOrderType) {
            if (!(this_present_callOrderType && that_present_callOrderType))
                return false;
            if (this.callOrderType != that.callOrderType)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then goes field by field in id order: an unset
     * field sorts before a set one, two set values compare numerically, and the first nonzero
     * result is returned.
     */
    public int compareTo(CallOrderTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        CallOrderTO typedOther = (CallOrderTO) other;

        // Boolean ordering puts false before true, so if this object has callOrderStatus unset and
        // the other has it set, a negative value is returned without looking at later fields.
        lastComparison = Boolean.valueOf(isSetCallOrderStatus()).compareTo(typedOther.isSetCallOrderStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set, because the check above has already returned
        // if presence differs.
        if (isSetCallOrderStatus()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderStatus, typedOther.callOrderStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCallOrderTime()).compareTo(typedOther.isSetCallOrderTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderTime, typedOther.callOrderTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFirstCallOrderTime()).compareTo(typedOther.isSetFirstCallOrderTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirstCallOrderTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firstCallOrderTime, typedOther.firstCallOrderTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastCallOrderTime()).compareTo(typedOther.isSetLastCallOrderTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastCallOrderTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lastCallOrderTime, typedOther.lastCallOrderTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCallOrderType()).compareTo(typedOther.isSetCallOrderType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callOrderType, typedOther.callOrderType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 5 instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The factory builds a new scheme object on each call, so no reader state carries over from
     * one read to the next.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so an object written with one protocol must be read back with
     * a protocol of the same scheme.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field's raw value regardless of presence, separated by ", ", for example
        // CallOrderTO(callOrderStatus:1, callOrderTime:0, firstCallOrderTime:0,
        // lastCallOrderTime:0, callOrderType:2).
        StringBuilder sb = new StringBuilder("CallOrderTO(");
        boolean first = true;

        sb.append("callOrderStatus:");
        sb.append(this.callOrderStatus);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("callOrderTime:");
        sb.append(this.callOrderTime);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("firstCallOrderTime:");
        sb.append(this.firstCallOrderTime);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("lastCallOrderTime:");
        sb.append(this.lastCallOrderTime);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("callOrderType:");
        sb.append(this.callOrderType);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard scheme after reading and before writing; its body is empty, so it
     * never throws.
     */
    public void validate() throws org.apache.thrift.TException {
        // no required fields to check
    }

    /**
     * The Java-serialized form of this object is its Thrift compact encoding written into the
     * object stream; any TException is wrapped in an IOException, as writeObject's signature
     * requires.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirrors writeObject, so it must consume exactly the bytes that writeObject produced.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the bit vector has to be recreated here.
            __isset_bit_vector = new java.util.BitSet(1);
            // A BitSet grows as higher bits are set, so the small size hint above does not limit
            // which of the five presence bits the reader can mark.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Registered under StandardScheme in the schemes map, and hands out a new scheme on each
     * request.
     */
    private static class CallOrderTOStandardSchemeFactory implements SchemeFactory {

        public CallOrderTOStandardScheme getScheme() {
            return new CallOrderTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value travels with its id and type, which lets a reader skip
     * anything it does not recognise.
     */
    private static class CallOrderTOStandardScheme extends StandardScheme<CallOrderTO> {

        /**
         * Reads field headers until STOP and dispatches by id; an unknown id, or a known id with
         * an unexpected type, is skipped rather than raising an error, so input with extra or
         * differently typed fields still parses.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, CallOrderTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // For example, id 4 arriving as I64 fills lastCallOrderTime and sets its bit,
                // while id 4 arriving as I32 is skipped and leaves lastCallOrderTime and its bit
                // as they were.
                switch (schemeField.id) {
                case 1:
                    if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                        struct.callOrderStatus = iprot.readI32();
                        struct.setCallOrderStatusIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                        struct.callOrderTime = iprot.readI32();
                        struct.setCallOrderTimeIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                        struct.firstCallOrderTime = iprot.readI64();
                        struct.setFirstCallOrderTimeIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                        struct.lastCallOrderTime = iprot.readI64();
                        struct.setLastCallOrderTimeIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                        struct.callOrderType = iprot.readI32();
                        struct.setCallOrderTypeIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field is closed here, including skipped ones, which keeps the protocol's
                // position in step for the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct, including the STOP marker, has been consumed.
            struct.validate();
        }

        /**
         * Writes all five fields on every call whether set or not, so a reader using this scheme
         * marks all five present, and an unset field arrives as its current value.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, CallOrderTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(CALL_ORDER_STATUS_FIELD_DESC);
            oprot.writeI32(struct.callOrderStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CALL_ORDER_TIME_FIELD_DESC);
            oprot.writeI32(struct.callOrderTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FIRST_CALL_ORDER_TIME_FIELD_DESC);
            oprot.writeI64(struct.firstCallOrderTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LAST_CALL_ORDER_TIME_FIELD_DESC);
            oprot.writeI64(struct.lastCallOrderTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CALL_ORDER_TYPE_FIELD_DESC);
            oprot.writeI32(struct.callOrderType);
            oprot.writeFieldEnd();
            // This STOP marker ends the field list that the reader's loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Registered under TupleScheme in the schemes map.
     */
    private static class CallOrderTOTupleSchemeFactory implements SchemeFactory {

        public CallOrderTOTupleScheme getScheme() {
            return new CallOrderTOTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids or types on the wire, so writer and reader must agree
     * on field order and on the layout of the five-bit mask.
     */
    private static class CallOrderTOTupleScheme extends TupleScheme<CallOrderTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, CallOrderTO struct) throws org.apache.thrift.TException {
            // The cast holds because this scheme is chosen only when the protocol reports
            // TupleScheme as its scheme class.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1 as present; for example, having only status and
            // type set gives bits 0 and 4.
            BitSet optionals = new BitSet();
            if (struct.isSetCallOrderStatus()) {
                optionals.set(0);
            }
            if (struct.isSetCallOrderTime()) {
                optionals.set(1);
            }
            if (struct.isSetFirstCallOrderTime()) {
                optionals.set(2);
            }
            if (struct.isSetLastCallOrderTime()) {
                optionals.set(3);
            }
            if (struct.isSetCallOrderType()) {
                optionals.set(4);
            }
            // The fixed width of 5 lets the reader call readBitSet(5) without knowing in advance
            // which bits are set.
            oprot.writeBitSet(optionals, 5);
            // Values follow in mask order and a cleared field adds no bytes, so the
            // status-and-type example sends the mask followed by two I32 values.
            if (struct.isSetCallOrderStatus()) {
                oprot.writeI32(struct.callOrderStatus);
            }
            if (struct.isSetCallOrderTime()) {
                oprot.writeI32(struct.callOrderTime);
            }
            if (struct.isSetFirstCallOrderTime()) {
                oprot.writeI64(struct.firstCallOrderTime);
            }
            if (struct.isSetLastCallOrderTime()) {
                oprot.writeI64(struct.lastCallOrderTime);
            }
            if (struct.isSetCallOrderType()) {
                oprot.writeI32(struct.callOrderType);
            }
        }

        /**
         * Reads the mask, then exactly the values it flags, in the same order write used; a field
         * whose bit is clear keeps whatever value and presence the target object already had.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, CallOrderTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(5);
            // The order of these checks must match the writer's, because without ids any
            // reordering would assign each following value to the wrong field.
            if (incoming.get(0)) {
                struct.callOrderStatus = iprot.readI32();
                struct.setCallOrderStatusIsSet(true);
            }
            if (incoming.get(1)) {
                struct.callOrderTime = iprot.readI32();
                struct.setCallOrderTimeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.firstCallOrderTime = iprot.readI64();
                struct.setFirstCallOrderTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.lastCallOrderTime = iprot.readI64();
                struct.setLastCallOrderTimeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.callOrderType = iprot.readI32();
                struct.setCallOrderTypeIsSet(true);
            }
        }
    }

    /**
     * Links each field's Thrift id and name to the generic accessors and to metaDataMap.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {

        CALL_ORDER_STATUS((short) 1, "callOrderStatus"),
        CALL_ORDER_TIME((short) 2, "callOrderTime"),
        FIRST_CALL_ORDER_TIME((short) 3, "firstCallOrderTime"),
        LAST_CALL_ORDER_TIME((short) 4, "lastCallOrderTime"),
        CALL_ORDER_TYPE((short) 5, "callOrderType");

        /**
         * Filled once when the enum initialises, keyed by the name given to each constant.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;

        private final String _fieldName;

        /**
         * Maps a wire id to its constant; any id outside 1 to 5 returns null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1: // CALL_ORDER_STATUS
                return CALL_ORDER_STATUS;
            case 2: // CALL_ORDER_TIME
                return CALL_ORDER_TIME;
            case 3: // FIRST_CALL_ORDER_TIME
                return FIRST_CALL_ORDER_TIME;
            case 4: // LAST_CALL_ORDER_TIME
                return LAST_CALL_ORDER_TIME;
            case 5: // CALL_ORDER_TYPE
                return CALL_ORDER_TYPE;
            default:
                return null;
            }
        }

        /**
         * Same lookup but rejects unknown ids; for example, id 6 throws IllegalArgumentException
         * with the message "Field 6 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Returns null for any name not declared above; matching is exact and case-sensitive
         * because it is a plain HashMap lookup.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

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
}

/*
 * Holds one order record of ten fields (two strings, five ints and three longs) and converts it to
 * and from Thrift protocols. A string field counts as set when it is non-null, while each
 * primitive field has its own bit in a shared BitSet that setters raise and unset methods clear.
 * read and write look up a serializer in a static map keyed by the protocol's scheme class. The
 * standard scheme tags every field with its id and type, and the tuple scheme sends a ten-bit
 * presence mask followed by the present values in a fixed order. Java serialization goes through
 * the same write and read paths, using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.callorder.vo;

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
 * Implements the TBase contract: id-based field access, presence checks, ordering, deep copy and
 * protocol read/write. Fields are public, so code can assign them directly and skip the isset
 * bookkeeping the setters do.
 */
public class KdsOrderInfo implements Serializable, Cloneable, TBase<KdsOrderInfo, KdsOrderInfo._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("KdsOrderInfo");

    /**
     * Each descriptor pairs a field name, a wire type code and a field id. The ids 1 to 10 must
     * match the _Fields constants and the id switch in the standard scheme's read, or fields will
     * be skipped on read. The type codes match the read calls used for them: 11 with readString, 8
     * with readI32 and 10 with readI64.
     */
    private static final TField PICKUP_NO_FIELD_DESC = new TField("pickupNo", (byte) 11, (short) 1);
    private static final TField DELIVERY_TYPE_FIELD_DESC = new TField("deliveryType", (byte) 8, (short) 2);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 3);
    private static final TField SOURCE_TYPE_FIELD_DESC = new TField("sourceType", (byte) 8, (short) 4);
    private static final TField KDS_SOURCE_TYPE_FIELD_DESC = new TField("kdsSourceType", (byte) 8, (short) 5);
    private static final TField OPERATOR_TIME_FIELD_DESC = new TField("operatorTime", (byte) 10, (short) 6);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 7);
    private static final TField UPDATE_TIME_FIELD_DESC = new TField("updateTime", (byte) 10, (short) 8);
    private static final TField PRIORITY_PRODUCTION_FIELD_DESC = new TField("priorityProduction", (byte) 8, (short) 9);
    private static final TField GOODS_COUNT_FIELD_DESC = new TField("goodsCount", (byte) 10, (short) 10);

    /**
     * Only the standard and tuple scheme classes are registered here. read and write index this
     * map by the class that the protocol's getScheme() returns.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new KdsOrderInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new KdsOrderInfoTupleSchemeFactory());
    }

    /**
     * Strings have no isset bit; null means unset, and every presence check and write path tests
     * for null.
     */
    public String pickupNo;
    /**
     * Each primitive below is paired with a bit in __isset_bit_vector, because a primitive cannot
     * hold null to mark absence.
     */
    public int deliveryType;
    public String orderId;
    public int sourceType;
    public int kdsSourceType;
    public long operatorTime;
    public int status;
    public long updateTime;
    public int priorityProduction;
    public long goodsCount;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids and names must stay in step with the TField descriptors above and with metaDataMap,
         * because lookups by id, by name and on the wire all depend on them.
         */
        PICKUP_NO((short) 1, "pickupNo"),
        DELIVERY_TYPE((short) 2, "deliveryType"),
        ORDER_ID((short) 3, "orderId"),
        SOURCE_TYPE((short) 4, "sourceType"),
        KDS_SOURCE_TYPE((short) 5, "kdsSourceType"),
        OPERATOR_TIME((short) 6, "operatorTime"),
        STATUS((short) 7, "status"),
        UPDATE_TIME((short) 8, "updateTime"),
        PRIORITY_PRODUCTION((short) 9, "priorityProduction"),
        GOODS_COUNT((short) 10, "goodsCount");

        /**
         * Filled once in the static block below from every constant's field name, so findByName
         * runs in constant time.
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
            // Maps a wire id to its constant; ids outside 1 to 10 give null, which fieldForId
            // passes on unchanged.
            switch (fieldId) {
                case 1: // PICKUP_NO
                    return PICKUP_NO;
                case 2: // DELIVERY_TYPE
                    return DELIVERY_TYPE;
                case 3: // ORDER_ID
                    return ORDER_ID;
                case 4: // SOURCE_TYPE
                    return SOURCE_TYPE;
                case 5: // KDS_SOURCE_TYPE
                    return KDS_SOURCE_TYPE;
                case 6: // OPERATOR_TIME
                    return OPERATOR_TIME;
                case 7: // STATUS
                    return STATUS;
                case 8: // UPDATE_TIME
                    return UPDATE_TIME;
                case 9: // PRIORITY_PRODUCTION
                    return PRIORITY_PRODUCTION;
                case 10: // GOODS_COUNT
                    return GOODS_COUNT;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, findByThriftId(11) returns null, so this throws
            // IllegalArgumentException with the message "Field 11 doesn't exist!".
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
            // Exact, case-sensitive match on the names registered in byName; an unknown name
            // returns null, and so does null, because HashMap accepts a null key.
            return byName.get(name);
        }

        /**
         * Wire id returned by getThriftFieldId, used for lookup and in the field descriptors.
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

    // isset id assignments
    private static final int __DELIVERYTYPE_ISSET_ID = 0;
    /**
     * Each constant is a bit index in __isset_bit_vector; the eight primitive fields use bits 0 to
     * 7.
     */
    private static final int __SOURCETYPE_ISSET_ID = 1;
    private static final int __KDSSOURCETYPE_ISSET_ID = 2;
    private static final int __OPERATORTIME_ISSET_ID = 3;
    private static final int __STATUS_ISSET_ID = 4;
    private static final int __UPDATETIME_ISSET_ID = 5;
    private static final int __PRIORITYPRODUCTION_ISSET_ID = 6;
    private static final int __GOODSCOUNT_ISSET_ID = 7;
    /**
     * Shared presence flags for all eight primitive fields; the initial capacity of 8 covers bits
     * 0 to 7.
     */
    private BitSet __isset_bit_vector = new BitSet(8);

    /**
     * Read-only metadata for each field, keyed by _Fields, built once when the class loads.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // An EnumMap keeps entries in _Fields declaration order, which is also field id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PICKUP_NO, new FieldMetaData("pickupNo", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DELIVERY_TYPE, new FieldMetaData("deliveryType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SOURCE_TYPE, new FieldMetaData("sourceType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.KDS_SOURCE_TYPE, new FieldMetaData("kdsSourceType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.OPERATOR_TIME, new FieldMetaData("operatorTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.UPDATE_TIME, new FieldMetaData("updateTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PRIORITY_PRODUCTION, new FieldMetaData("priorityProduction", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.GOODS_COUNT, new FieldMetaData("goodsCount", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map under KdsOrderInfo.class so that Thrift utilities can look up the
        // struct's field metadata by class.
        FieldMetaData.addStructMetaDataMap(KdsOrderInfo.class, metaDataMap);
    }

    public KdsOrderInfo() {
    }

    /**
     * Marks every primitive as set. The two strings count as set only if the arguments are
     * non-null, because their presence is the null test.
     */
    public KdsOrderInfo(
            String pickupNo,
            int deliveryType,
            String orderId,
            int sourceType,
            int kdsSourceType,
            long operatorTime,
            int status,
            long updateTime,
            int priorityProduction,
            long goodsCount) {
        // The no-arg constructor does nothing extra; field initializers have already created the
        // isset BitSet.
        this();
        this.pickupNo = pickupNo;
        this.deliveryType = deliveryType;
        setDeliveryTypeIsSet(true);
        this.orderId = orderId;
        this.sourceType = sourceType;
        setSourceTypeIsSet(true);
        this.kdsSourceType = kdsSourceType;
        setKdsSourceTypeIsSet(true);
        this.operatorTime = operatorTime;
        setOperatorTimeIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.updateTime = updateTime;
        setUpdateTimeIsSet(true);
        this.priorityProduction = priorityProduction;
        setPriorityProductionIsSet(true);
        this.goodsCount = goodsCount;
        setGoodsCountIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public KdsOrderInfo(KdsOrderInfo other) {
        // clear followed by or copies the other instance's presence bits into this object's own
        // BitSet, so later changes to either vector do not affect the other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // String references are shared, which is enough for a deep copy because Strings are
        // immutable; a null source string leaves this one null.
        if (other.isSetPickupNo()) {
            this.pickupNo = other.pickupNo;
        }
        // Primitives are copied whether or not they are set; the bits copied above carry their set
        // state.
        this.deliveryType = other.deliveryType;
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        this.sourceType = other.sourceType;
        this.kdsSourceType = other.kdsSourceType;
        this.operatorTime = other.operatorTime;
        this.status = other.status;
        this.updateTime = other.updateTime;
        this.priorityProduction = other.priorityProduction;
        this.goodsCount = other.goodsCount;
    }

    /**
     * Returns an independent copy made through the copy constructor.
     */
    @Override
    public KdsOrderInfo deepCopy() {
        return new KdsOrderInfo(this);
    }

    /**
     * Returns every field to its Java default and clears every presence bit, so afterwards each
     * isSet method returns false.
     */
    @Override
    public void clear() {
        this.pickupNo = null;
        setDeliveryTypeIsSet(false);
        this.deliveryType = 0;
        this.orderId = null;
        setSourceTypeIsSet(false);
        this.sourceType = 0;
        setKdsSourceTypeIsSet(false);
        this.kdsSourceType = 0;
        setOperatorTimeIsSet(false);
        this.operatorTime = 0;
        setStatusIsSet(false);
        this.status = 0;
        setUpdateTimeIsSet(false);
        this.updateTime = 0;
        setPriorityProductionIsSet(false);
        this.priorityProduction = 0;
        setGoodsCountIsSet(false);
        this.goodsCount = 0;
    }

    public String getPickupNo() {
        return this.pickupNo;
    }

    /**
     * Passing null here has the same effect as unsetPickupNo, because presence is the null test.
     */
    public KdsOrderInfo setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
        return this;
    }

    public void unsetPickupNo() {
        this.pickupNo = null;
    }

    /**
     * Returns true if field pickupNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPickupNo() {
        return this.pickupNo != null;
    }

    /**
     * Passing true does nothing, because a string can only become set by assigning a non-null
     * value.
     */
    public void setPickupNoIsSet(boolean value) {
        if (!value) {
            this.pickupNo = null;
        }
    }

    public int getDeliveryType() {
        return this.deliveryType;
    }

    /**
     * Assigns the value and raises its isset bit, and returns this so that setters can be chained.
     */
    public KdsOrderInfo setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
        setDeliveryTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored value stays, so getDeliveryType still returns it
     * and equals still compares it.
     */
    public void unsetDeliveryType() {
        __isset_bit_vector.clear(__DELIVERYTYPE_ISSET_ID);
    }

    /**
     * Returns true if field deliveryType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDeliveryType() {
        return __isset_bit_vector.get(__DELIVERYTYPE_ISSET_ID);
    }

    public void setDeliveryTypeIsSet(boolean value) {
        __isset_bit_vector.set(__DELIVERYTYPE_ISSET_ID, value);
    }

    public String getOrderId() {
        return this.orderId;
    }

    public KdsOrderInfo setOrderId(String orderId) {
        // As with pickupNo, null here makes the field unset.
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /**
     * Returns true if field orderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Only false has an effect, clearing the field to null.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getSourceType() {
        return this.sourceType;
    }

    /**
     * The same set-and-flag pattern as setDeliveryType, with its own isset bit.
     */
    public KdsOrderInfo setSourceType(int sourceType) {
        this.sourceType = sourceType;
        setSourceTypeIsSet(true);
        return this;
    }

    /**
     * Clears the bit and leaves the stored int in place.
     */
    public void unsetSourceType() {
        __isset_bit_vector.clear(__SOURCETYPE_ISSET_ID);
    }

    /**
     * Returns true if field sourceType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSourceType() {
        return __isset_bit_vector.get(__SOURCETYPE_ISSET_ID);
    }

    public void setSourceTypeIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCETYPE_ISSET_ID, value);
    }

    public int getKdsSourceType() {
        return this.kdsSourceType;
    }

    /**
     * Raises the kdsSourceType bit along with assigning the value.
     */
    public KdsOrderInfo setKdsSourceType(int kdsSourceType) {
        this.kdsSourceType = kdsSourceType;
        setKdsSourceTypeIsSet(true);
        return this;
    }

    public void unsetKdsSourceType() {
        __isset_bit_vector.clear(__KDSSOURCETYPE_ISSET_ID);
    }

    /**
     * Returns true if field kdsSourceType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKdsSourceType() {
        return __isset_bit_vector.get(__KDSSOURCETYPE_ISSET_ID);
    }

    public void setKdsSourceTypeIsSet(boolean value) {
        __isset_bit_vector.set(__KDSSOURCETYPE_ISSET_ID, value);
    }

    public long getOperatorTime() {
        return this.operatorTime;
    }

    /**
     * Stores the long and raises its bit; the value is stored as given, with no range checks.
     */
    public KdsOrderInfo setOperatorTime(long operatorTime) {
        this.operatorTime = operatorTime;
        setOperatorTimeIsSet(true);
        return this;
    }

    /**
     * Unset keeps the stored long; only the bit changes.
     */
    public void unsetOperatorTime() {
        __isset_bit_vector.clear(__OPERATORTIME_ISSET_ID);
    }

    /**
     * Returns true if field operatorTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOperatorTime() {
        return __isset_bit_vector.get(__OPERATORTIME_ISSET_ID);
    }

    public void setOperatorTimeIsSet(boolean value) {
        __isset_bit_vector.set(__OPERATORTIME_ISSET_ID, value);
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Raises the status bit; the code does not restrict which int values are accepted.
     */
    public KdsOrderInfo setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Stores the long and raises the updateTime bit.
     */
    public KdsOrderInfo setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        setUpdateTimeIsSet(true);
        return this;
    }

    public void unsetUpdateTime() {
        __isset_bit_vector.clear(__UPDATETIME_ISSET_ID);
    }

    /**
     * Returns true if field updateTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUpdateTime() {
        return __isset_bit_vector.get(__UPDATETIME_ISSET_ID);
    }

    public void setUpdateTimeIsSet(boolean value) {
        __isset_bit_vector.set(__UPDATETIME_ISSET_ID, value);
    }

    public int getPriorityProduction() {
        return this.priorityProduction;
    }

    /**
     * Assigns the value and raises the priorityProduction bit.
     */
    public KdsOrderInfo setPriorityProduction(int priorityProduction) {
        this.priorityProduction = priorityProduction;
        setPriorityProductionIsSet(true);
        return this;
    }

    public void unsetPriorityProduction() {
        __isset_bit_vector.clear(__PRIORITYPRODUCTION_ISSET_ID);
    }

    /**
     * Returns true if field priorityProduction is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPriorityProduction() {
        return __isset_bit_vector.get(__PRIORITYPRODUCTION_ISSET_ID);
    }

    public void setPriorityProductionIsSet(boolean value) {
        __isset_bit_vector.set(__PRIORITYPRODUCTION_ISSET_ID, value);
    }

    public long getGoodsCount() {
        return this.goodsCount;
    }

    /**
     * Assigns the value and raises the goodsCount bit.
     */
    public KdsOrderInfo setGoodsCount(long goodsCount) {
        this.goodsCount = goodsCount;
        setGoodsCountIsSet(true);
        return this;
    }

    public void unsetGoodsCount() {
        __isset_bit_vector.clear(__GOODSCOUNT_ISSET_ID);
    }

    /**
     * Returns true if field goodsCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsCount() {
        return __isset_bit_vector.get(__GOODSCOUNT_ISSET_ID);
    }

    public void setGoodsCountIsSet(boolean value) {
        __isset_bit_vector.set(__GOODSCOUNT_ISSET_ID, value);
    }

    /**
     * Generic setter used by code that works through _Fields. A null value unsets the field, and
     * the null check also avoids unboxing null. Any other value is cast, so passing a Long for
     * DELIVERY_TYPE, for example, throws ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PICKUP_NO:
                if (value == null) {
                    unsetPickupNo();
                } else {
                    setPickupNo((String) value);
                }
                break;

            case DELIVERY_TYPE:
                if (value == null) {
                    unsetDeliveryType();
                } else {
                    setDeliveryType((Integer) value);
                }
                break;

            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;

            case SOURCE_TYPE:
                if (value == null) {
                    unsetSourceType();
                } else {
                    setSourceType((Integer) value);
                }
                break;

            case KDS_SOURCE_TYPE:
                if (value == null) {
                    unsetKdsSourceType();
                } else {
                    setKdsSourceType((Integer) value);
                }
                break;

            case OPERATOR_TIME:
                if (value == null) {
                    unsetOperatorTime();
                } else {
                    setOperatorTime((Long) value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;

            case UPDATE_TIME:
                if (value == null) {
                    unsetUpdateTime();
                } else {
                    setUpdateTime((Long) value);
                }
                break;

            case PRIORITY_PRODUCTION:
                if (value == null) {
                    unsetPriorityProduction();
                } else {
                    setPriorityProduction((Integer) value);
                }
                break;

            case GOODS_COUNT:
                if (value == null) {
                    unsetGoodsCount();
                } else {
                    setGoodsCount((Long) value);
                }
                break;

        }
    }

    /**
     * Primitives come back boxed, and they are returned even when unset: an unset status yields
     * Integer 0, or whatever value was stored before. A null field fails at the switch with
     * NullPointerException.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PICKUP_NO:
                return getPickupNo();

            case DELIVERY_TYPE:
                return getDeliveryType();

            case ORDER_ID:
                return getOrderId();

            case SOURCE_TYPE:
                return getSourceType();

            case KDS_SOURCE_TYPE:
                return getKdsSourceType();

            case OPERATOR_TIME:
                return getOperatorTime();

            case STATUS:
                return getStatus();

            case UPDATE_TIME:
                return getUpdateTime();

            case PRIORITY_PRODUCTION:
                return getPriorityProduction();

            case GOODS_COUNT:
                return getGoodsCount();

        }
        // Reached only for a constant with no case; all ten constants have one.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Checks explicitly for null, which would otherwise fail inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PICKUP_NO:
                return isSetPickupNo();
            case DELIVERY_TYPE:
                return isSetDeliveryType();
            case ORDER_ID:
                return isSetOrderId();
            case SOURCE_TYPE:
                return isSetSourceType();
            case KDS_SOURCE_TYPE:
                return isSetKdsSourceType();
            case OPERATOR_TIME:
                return isSetOperatorTime();
            case STATUS:
                return isSetStatus();
            case UPDATE_TIME:
                return isSetUpdateTime();
            case PRIORITY_PRODUCTION:
                return isSetPriorityProduction();
            case GOODS_COUNT:
                return isSetGoodsCount();
        }
        // Reached only for a constant with no case, because all ten are handled above.
        throw new IllegalStateException();
    }

    /**
     * Anything that is not a KdsOrderInfo, including null, is unequal; the rest goes to the typed
     * overload.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof KdsOrderInfo) {
            return this.equals((KdsOrderInfo) that);
        }
        return false;
    }

    /**
     * Strings must be both absent or both present and equal. Primitives are compared by raw value
     * only, ignoring isset bits: two instances with deliveryType 0, one with the bit set and one
     * without, pass this check.
     */
    public boolean equals(KdsOrderInfo that) {
        if (that == null) {
            return false;
        }

        boolean this_present_pickupNo = this.isSetPickupNo();
        boolean that_present_pickupNo = that.isSetPickupNo();
        // Runs only if at least one side has the field; a single present side makes the two
        // unequal before equals is called on a possible null.
        if (this_present_pickupNo || that_present_pickupNo) {
            if (!(this_present_pickupNo && that_present_pickupNo)) {
                return false;
            }
            if (!this.pickupNo.equals(that.pickupNo)) {
                return false;
            }
        }

        // Presence bits take no part in this comparison or any of the primitive checks that
        // follow.
        if (this.deliveryType != that.deliveryType) {
            return false;
        }

        boolean this_present_orderId = this.isSetOrderId();
        boolean that_present_orderId = that.isSetOrderId();
        // The same both-absent-or-both-equal rule as pickupNo.
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }

        if (this.sourceType != that.sourceType) {
            return false;
        }

        if (this.kdsSourceType != that.kdsSourceType) {
            return false;
        }

        if (this.operatorTime != that.operatorTime) {
            return false;
        }

        if (this.status != that.status) {
            return false;
        }

        if (this.updateTime != that.updateTime) {
            return false;
        }

        if (this.priorityProduction != that.priorityProduction) {
            return false;
        }

        if (this.goodsCount != that.goodsCount) {
            return false;
        }

        return true;
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals whatever
     * the fields hold.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Walks the fields in id order and returns at the first difference. For each field an unset
     * value sorts before a set one, because Boolean false compares below true, and two set fields
     * are then compared by value. For example, an instance with pickupNo null sorts before one
     * with pickupNo "A", whatever the later fields hold. Unlike equals, this order depends on the
     * isset bits of primitive fields.
     */
    @Override
    public int compareTo(KdsOrderInfo other) {
        // Only a subclass can make the classes differ; ordering then falls back to class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // A nonzero result means exactly one side has the field set.
        lastComparison = Boolean.valueOf(isSetPickupNo()).compareTo(other.isSetPickupNo());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetPickupNo()) {
            // Runs only when both sides are set, so neither string is null; the comparison is
            // String's lexicographic order.
            lastComparison = TBaseHelper.compareTo(this.pickupNo, other.pickupNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Primitive fields follow the same presence-then-value pattern; values are compared
        // numerically.
        lastComparison = Boolean.valueOf(isSetDeliveryType()).compareTo(other.isSetDeliveryType());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetDeliveryType()) {
            lastComparison = TBaseHelper.compareTo(this.deliveryType, other.deliveryType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSourceType()).compareTo(other.isSetSourceType());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetSourceType()) {
            lastComparison = TBaseHelper.compareTo(this.sourceType, other.sourceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKdsSourceType()).compareTo(other.isSetKdsSourceType());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetKdsSourceType()) {
            lastComparison = TBaseHelper.compareTo(this.kdsSourceType, other.kdsSourceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorTime()).compareTo(other.isSetOperatorTime());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetOperatorTime()) {
            lastComparison = TBaseHelper.compareTo(this.operatorTime, other.operatorTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUpdateTime()).compareTo(other.isSetUpdateTime());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetUpdateTime()) {
            lastComparison = TBaseHelper.compareTo(this.updateTime, other.updateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPriorityProduction()).compareTo(other.isSetPriorityProduction());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetPriorityProduction()) {
            lastComparison = TBaseHelper.compareTo(this.priorityProduction, other.priorityProduction);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsCount()).compareTo(other.isSetGoodsCount());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (isSetGoodsCount()) {
            lastComparison = TBaseHelper.compareTo(this.goodsCount, other.goodsCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field has the same presence and, where set, the same value.
        return 0;
    }

    /**
     * Returns null for unknown ids instead of throwing.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class, so one struct can be read in either tagged or
     * tuple form. A fresh scheme object is made on each call.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * The scheme chosen here must be the same kind the reader will use, because the tagged and
     * tuple encodings are not interchangeable.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order. Primitives appear even when unset, so "status:0" can mean
     * either zero or unset; null strings print as "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("KdsOrderInfo(");

        sb.append("pickupNo:");
        if (this.pickupNo == null) {
            sb.append("null");
        } else {
            sb.append(this.pickupNo);
        }
        sb.append(", ");
        sb.append("deliveryType:");
        sb.append(this.deliveryType);
        sb.append(", ");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("sourceType:");
        sb.append(this.sourceType);
        sb.append(", ");
        sb.append("kdsSourceType:");
        sb.append(this.kdsSourceType);
        sb.append(", ");
        sb.append("operatorTime:");
        sb.append(this.operatorTime);
        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("updateTime:");
        sb.append(this.updateTime);
        sb.append(", ");
        sb.append("priorityProduction:");
        sb.append(this.priorityProduction);
        sb.append(", ");
        sb.append("goodsCount:");
        sb.append(this.goodsCount);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so both standard-scheme read and write accept any combination of set and
     * unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field layout; a
     * TException is wrapped in an IOException, as this method's signature requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject, reading the compact encoding back into this instance.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the isset vector is created here.
            __isset_bit_vector = new BitSet(1);
            // TCompactProtocol uses the standard scheme, so presence here follows what
            // writeObject's standard-scheme write produced.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }


    /**
     * Returns a new scheme object on each call, so no scheme state is shared between reads or
     * writes.
     */
    private static class KdsOrderInfoStandardSchemeFactory implements SchemeFactory {
        @Override
        public KdsOrderInfoStandardScheme getScheme() {
            return new KdsOrderInfoStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field goes out with its id and type code, so readers can skip ids they
     * do not know.
     */
    private static class KdsOrderInfoStandardScheme extends StandardScheme<KdsOrderInfo> {

        /**
         * Loops over incoming fields until the stop marker. Each id is checked against its
         * expected type: a mismatch is skipped instead of failing, and unknown ids are skipped
         * too. Fields missing from the input keep whatever this instance held before, because
         * nothing is cleared first.
         */
        @Override
        public void read(TProtocol iprot, KdsOrderInfo struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that writeFieldStop emits at the end of a struct.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // PICKUP_NO
                        // Reads only if the wire type matches the string descriptor, so a peer
                        // that has changed this field's type is skipped without corrupting the
                        // stream.
                        if (schemeField.type == 11) {
                            struct.pickupNo = iprot.readString();
                            // Passing true to the string isset method has no effect; the
                            // assignment above already makes the field present.
                            struct.setPickupNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DELIVERY_TYPE
                        // Type 8 is the code the descriptors use for 32-bit ints, read here with
                        // readI32.
                        if (schemeField.type == 8) {
                            struct.deliveryType = iprot.readI32();
                            struct.setDeliveryTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SOURCE_TYPE
                        if (schemeField.type == 8) {
                            struct.sourceType = iprot.readI32();
                            struct.setSourceTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // KDS_SOURCE_TYPE
                        if (schemeField.type == 8) {
                            struct.kdsSourceType = iprot.readI32();
                            struct.setKdsSourceTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // OPERATOR_TIME
                        // Type 10 goes with the 64-bit fields, read with readI64.
                        if (schemeField.type == 10) {
                            struct.operatorTime = iprot.readI64();
                            struct.setOperatorTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // STATUS
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // UPDATE_TIME
                        if (schemeField.type == 10) {
                            struct.updateTime = iprot.readI64();
                            struct.setUpdateTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // PRIORITY_PRODUCTION
                        if (schemeField.type == 8) {
                            struct.priorityProduction = iprot.readI32();
                            struct.setPriorityProductionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // GOODS_COUNT
                        if (schemeField.type == 10) {
                            struct.goodsCount = iprot.readI64();
                            struct.setGoodsCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids from newer or unrelated schemas are consumed and dropped, which lets
                    // older readers accept extended messages.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field must be closed before the next readFieldBegin, even when it was
                // skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct is consumed; it currently accepts everything.
            struct.validate();
        }

        /**
         * Strings are written only when non-null, but every primitive is always written, set or
         * not. After a round trip through this scheme all eight primitive bits are therefore set
         * on the reader's side: an instance with only pickupNo "7" comes back with status 0 marked
         * as set.
         */
        @Override
        public void write(TProtocol oprot, KdsOrderInfo struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A null string is left out entirely, so the reader leaves its own value for that
            // field as it was.
            if (struct.pickupNo != null) {
                oprot.writeFieldBegin(PICKUP_NO_FIELD_DESC);
                oprot.writeString(struct.pickupNo);
                oprot.writeFieldEnd();
            }
            // Written without checking isSetDeliveryType, so the current value, 0 by default, is
            // always sent.
            oprot.writeFieldBegin(DELIVERY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.deliveryType);
            oprot.writeFieldEnd();
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SOURCE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.sourceType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(KDS_SOURCE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.kdsSourceType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OPERATOR_TIME_FIELD_DESC);
            oprot.writeI64(struct.operatorTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(UPDATE_TIME_FIELD_DESC);
            oprot.writeI64(struct.updateTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PRIORITY_PRODUCTION_FIELD_DESC);
            oprot.writeI32(struct.priorityProduction);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GOODS_COUNT_FIELD_DESC);
            oprot.writeI64(struct.goodsCount);
            oprot.writeFieldEnd();
            // The stop field ends the struct; without it the reader's loop would read past this
            // struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies a fresh tuple scheme for each read or write call.
     */
    private static class KdsOrderInfoTupleSchemeFactory implements SchemeFactory {
        @Override
        public KdsOrderInfoTupleScheme getScheme() {
            return new KdsOrderInfoTupleScheme();
        }
    }

    /**
     * Compact positional encoding with no field ids: a ten-bit presence mask comes first, then the
     * present values in id order. Writer and reader must agree on field count and order, because
     * unknown fields cannot be skipped.
     */
    private static class KdsOrderInfoTupleScheme extends TupleScheme<KdsOrderInfo> {

        /**
         * Unlike the standard scheme, this writes primitives only when their isset bit is set, so
         * presence survives the round trip exactly.
         */
        @Override
        public void write(TProtocol prot, KdsOrderInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1; for example, only pickupNo and status set gives
            // bits 0 and 6.
            BitSet optionals = new BitSet();
            if (struct.isSetPickupNo()) {
                optionals.set(0);
            }
            if (struct.isSetDeliveryType()) {
                optionals.set(1);
            }
            if (struct.isSetOrderId()) {
                optionals.set(2);
            }
            if (struct.isSetSourceType()) {
                optionals.set(3);
            }
            if (struct.isSetKdsSourceType()) {
                optionals.set(4);
            }
            if (struct.isSetOperatorTime()) {
                optionals.set(5);
            }
            if (struct.isSetStatus()) {
                optionals.set(6);
            }
            if (struct.isSetUpdateTime()) {
                optionals.set(7);
            }
            if (struct.isSetPriorityProduction()) {
                optionals.set(8);
            }
            if (struct.isSetGoodsCount()) {
                optionals.set(9);
            }
            // The width of 10 must match readBitSet(10) on the reading side.
            oprot.writeBitSet(optionals, 10);
            // Values follow in the same order as the mask bits; writing one out of order would
            // shift every value after it on read.
            if (struct.isSetPickupNo()) {
                oprot.writeString(struct.pickupNo);
            }
            if (struct.isSetDeliveryType()) {
                oprot.writeI32(struct.deliveryType);
            }
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetSourceType()) {
                oprot.writeI32(struct.sourceType);
            }
            if (struct.isSetKdsSourceType()) {
                oprot.writeI32(struct.kdsSourceType);
            }
            if (struct.isSetOperatorTime()) {
                oprot.writeI64(struct.operatorTime);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetUpdateTime()) {
                oprot.writeI64(struct.updateTime);
            }
            if (struct.isSetPriorityProduction()) {
                oprot.writeI32(struct.priorityProduction);
            }
            if (struct.isSetGoodsCount()) {
                oprot.writeI64(struct.goodsCount);
            }
        }

        /**
         * Reads the mask, then only the values it marks, in the same fixed order as write. Fields
         * whose bit is clear are left unchanged, not reset.
         */
        @Override
        public void read(TProtocol prot, KdsOrderInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly ten presence bits, matching the writer's mask width.
            BitSet incoming = iprot.readBitSet(10);
            // For each field whose bit is set, the value is read and the field marked present; the
            // order of these blocks must match the writer's.
            if (incoming.get(0)) {
                struct.pickupNo = iprot.readString();
                struct.setPickupNoIsSet(true);
            }
            if (incoming.get(1)) {
                struct.deliveryType = iprot.readI32();
                struct.setDeliveryTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.sourceType = iprot.readI32();
                struct.setSourceTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.kdsSourceType = iprot.readI32();
                struct.setKdsSourceTypeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.operatorTime = iprot.readI64();
                struct.setOperatorTimeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(7)) {
                struct.updateTime = iprot.readI64();
                struct.setUpdateTimeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.priorityProduction = iprot.readI32();
                struct.setPriorityProductionIsSet(true);
            }
            if (incoming.get(9)) {
                struct.goodsCount = iprot.readI64();
                struct.setGoodsCountIsSet(true);
            }
        }
    }

}

/*
 * Holds one record that ties an orderId to a thirdOrderId and thirdType, together with poiId,
 * creator, modifier, createdTime, modifyTime and an extra string, and reads and writes it over
 * Thrift. The three string fields count as set when they are non-null. The six numeric fields keep
 * their set state in a shared BitSet, which the setters, unset methods, copy constructor,
 * compareTo and both wire schemes read and update. read and write choose a scheme from the static
 * schemes map using the protocol's scheme class, and Java serialization goes through the same read
 * and write with the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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
 * Implements TBase keyed by the nested _Fields enum, so generic Thrift code can reach every field
 * by id or name through setFieldValue, getFieldValue and isSet, and can order instances through
 * compareTo.
 */
public class OrderThirdTO implements Serializable, Cloneable, TBase<OrderThirdTO, OrderThirdTO._Fields> {
    /**
     * The standard scheme writes this struct descriptor when it opens the struct; only the name is
     * carried in it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderThirdTO");
    /**
     * Each descriptor pairs a wire name with a Thrift type code (11 is string, 8 is i32, 10 is
     * i64) and a field id. The ids run 1, 2, 3, then 5 through 10, so id 4 belongs to no field and
     * the standard reader skips it.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField THIRD_TYPE_FIELD_DESC = new TField("thirdType", (byte) 8, (short) 2);
    private static final TField THIRD_ORDER_ID_FIELD_DESC = new TField("thirdOrderId", (byte) 11, (short) 3);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 10, (short) 5);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 10, (short) 6);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 10, (short) 7);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 8);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) 10, (short) 9);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short) 10);
    /**
     * read and write look up a factory here by the protocol's scheme class. An entry must exist
     * for that class, so the static block below registers exactly the standard and tuple
     * factories.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new OrderThirdTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderThirdTOTupleSchemeFactory());
    }

    public static final Map<OrderThirdTO._Fields, FieldMetaData> metaDataMap;

    static {
        // Requirement code 3 is Thrift's default requirement, neither required nor optional, and
        // every field here uses it. The map is wrapped as unmodifiable and registered with
        // FieldMetaData so generic code can find it by class.
        Map<OrderThirdTO._Fields, FieldMetaData> tmpMap = new EnumMap<OrderThirdTO._Fields, FieldMetaData>(OrderThirdTO._Fields.class);
        tmpMap.put(OrderThirdTO._Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderThirdTO._Fields.THIRD_TYPE, new FieldMetaData("thirdType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderThirdTO._Fields.THIRD_ORDER_ID, new FieldMetaData("thirdOrderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderThirdTO._Fields.POI_ID, new FieldMetaData("poiId", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(OrderThirdTO._Fields.CREATOR, new FieldMetaData("creator", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(OrderThirdTO._Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(OrderThirdTO._Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(OrderThirdTO._Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(OrderThirdTO._Fields.EXTRA, new FieldMetaData("extra", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderThirdTO.class, metaDataMap);
    }

    // isset id assignments
    private static final int __THIRDTYPE_ISSET_ID = 0;
    /**
     * Each id is a bit index into __isset_bit_vector. Only the six primitive fields get a bit,
     * because a primitive cannot use null to mean "unset" the way the String fields do.
     */
    private static final int __POIID_ISSET_ID = 1;
    private static final int __CREATOR_ISSET_ID = 2;
    private static final int __MODIFIER_ISSET_ID = 3;
    private static final int __CREATEDTIME_ISSET_ID = 4;
    private static final int __MODIFYTIME_ISSET_ID = 5;
    /**
     * Sized for the six bit ids 0 to 5, so the numeric fields all start unset even though their
     * values start at 0.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    private String orderId;
    private int thirdType;
    private String thirdOrderId;
    private long poiId;
    private long creator;
    private long modifier;
    private long createdTime;
    private long modifyTime;
    private String extra;

    public OrderThirdTO() {
    }

    /**
     * The flags are copied with clear followed by or, so this object ends up with exactly the
     * other object's set bits. Strings are shared by reference, which is enough because String is
     * immutable. Primitives are copied whatever their flags say, so an unset field still brings
     * its stored value across.
     */
    public OrderThirdTO(OrderThirdTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        this.thirdType = other.thirdType;
        if (other.isSetThirdOrderId()) {
            this.thirdOrderId = other.thirdOrderId;
        }
        this.poiId = other.poiId;
        this.creator = other.creator;
        this.modifier = other.modifier;
        this.createdTime = other.createdTime;
        this.modifyTime = other.modifyTime;
        if (other.isSetExtra()) {
            this.extra = other.extra;
        }
    }

    /**
     * Marks all six primitive fields as set, even when a value passed in is 0. The String fields
     * count as set only when the argument is non-null, because their isSet methods test for null.
     */
    public OrderThirdTO(String orderId, int thirdType, String thirdOrderId, long poiId, long creator, long modifier, long createdTime, long modifyTime, String extra) {
        this();
        this.orderId = orderId;
        this.thirdType = thirdType;
        setThirdTypeIsSet(true);
        this.thirdOrderId = thirdOrderId;
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.creator = creator;
        setCreatorIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        this.extra = extra;
    }

    /**
     * The copy shares no mutable state with this object. The copy constructor gives it its own
     * BitSet, and every other field is either a primitive or an immutable String.
     */
    public OrderThirdTO deepCopy() {
        return new OrderThirdTO(this);
    }

    @Override
    public void clear() {
        // Each primitive field has its flag cleared and its value zeroed, so a cleared object
        // matches a freshly built one under both equals and compareTo.
        this.orderId = null;
        setThirdTypeIsSet(false);
        this.thirdType = 0;
        this.thirdOrderId = null;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        this.extra = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Passing null leaves orderId unset, since isSetOrderId only checks for null.
     */
    public OrderThirdTO setOrderId(String orderId) {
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
     * Passing true does nothing here, because set state for a String comes only from a non-null
     * value. The read paths call this with true right after they assign the string.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getThirdType() {
        return this.thirdType;
    }

    /**
     * Storing the value and raising the bit happen together, so after this call isSetThirdType is
     * true even if the value is 0.
     */
    public OrderThirdTO setThirdType(int thirdType) {
        this.thirdType = thirdType;
        setThirdTypeIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared. getThirdType keeps returning the old value until clear or a setter
     * changes it.
     */
    public void unsetThirdType() {
        __isset_bit_vector.clear(__THIRDTYPE_ISSET_ID);
    }

    /**
     * Returns true if field thirdType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetThirdType() {
        return __isset_bit_vector.get(__THIRDTYPE_ISSET_ID);
    }

    public void setThirdTypeIsSet(boolean value) {
        __isset_bit_vector.set(__THIRDTYPE_ISSET_ID, value);
    }

    public String getThirdOrderId() {
        return this.thirdOrderId;
    }

    public OrderThirdTO setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
        return this;
    }

    public void unsetThirdOrderId() {
        this.thirdOrderId = null;
    }

    /**
     * Returns true if field thirdOrderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetThirdOrderId() {
        return this.thirdOrderId != null;
    }

    public void setThirdOrderIdIsSet(boolean value) {
        if (!value) {
            this.thirdOrderId = null;
        }
    }

    public long getPoiId() {
        return this.poiId;
    }

    /**
     * Same pattern as setThirdType: a value of 0 still counts as set once this call has run.
     */
    public OrderThirdTO setPoiId(long poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Like the other numeric unset methods, this leaves poiId holding its last value, so it still
     * prints and still counts in equals.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /**
     * Returns true if field poiId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public long getCreator() {
        return this.creator;
    }

    public OrderThirdTO setCreator(long creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /**
     * Returns true if field creator is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getModifier() {
        return this.modifier;
    }

    public OrderThirdTO setModifier(long modifier) {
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

    /**
     * Returns true if field createdTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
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

    public String getExtra() {
        return this.extra;
    }

    public OrderThirdTO setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /**
     * Returns true if field extra is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(OrderThirdTO._Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;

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

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Long) value);
                }
                break;

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Long) value);
                }
                break;

            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Long) value);
                }
                break;

            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;

            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long) value);
                }
                break;

            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;

        }
    }

    /**
     * Primitive fields are returned boxed, and they are returned even when unset: after clear,
     * POI_ID gives 0L rather than null. A null field fails in the switch before the
     * IllegalStateException line is reached.
     */
    public Object getFieldValue(OrderThirdTO._Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case THIRD_TYPE:
                return getThirdType();

            case THIRD_ORDER_ID:
                return getThirdOrderId();

            case POI_ID:
                return getPoiId();

            case CREATOR:
                return getCreator();

            case MODIFIER:
                return getModifier();

            case CREATED_TIME:
                return getCreatedTime();

            case MODIFY_TIME:
                return getModifyTime();

            case EXTRA:
                return getExtra();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(OrderThirdTO._Fields field) {
        // A null field is rejected up front with IllegalArgumentException, so a switch on null is
        // never reached here.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case THIRD_TYPE:
                return isSetThirdType();
            case THIRD_ORDER_ID:
                return isSetThirdOrderId();
            case POI_ID:
                return isSetPoiId();
            case CREATOR:
                return isSetCreator();
            case MODIFIER:
                return isSetModifier();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFY_TIME:
                return isSetModifyTime();
            case EXTRA:
                return isSetExtra();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderThirdTO)
            return this.equals((OrderThirdTO) that);
        return false;
    }

    /**
     * Each String field must be either absent on both sides, or present on both sides and equal.
     * The primitive fields are compared by value alone, and their set bits are not checked. So a
     * fresh object and one given setPoiId(0) are equal here, while compareTo orders them apart.
     */
    public boolean equals(OrderThirdTO that) {
        if (that == null)
            return false;

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            // This dereference is reached only after both sides have been confirmed non-null by
            // the presence checks above.
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        // A thirdType that is unset but still holds a value is compared like any other, because
        // the flags play no part in equals.
        if (this.thirdType != that.thirdType)
            return false;

        boolean this_present_thirdOrderId = true && this.isSetThirdOrderId();
        boolean that_present_thirdOrderId = true && that.isSetThirdOrderId();
        if (this_present_thirdOrderId || that_present_thirdOrderId) {
            if (!(this_present_thirdOrderId && that_present_thirdOrderId))
                return false;
            if (!this.thirdOrderId.equals(that.thirdOrderId))
                return false;
        }

        if (this.poiId != that.poiId)
            return false;

        if (this.creator != that.creator)
            return false;

        if (this.modifier != that.modifier)
            return false;

        if (this.createdTime != that.createdTime)
            return false;

        if (this.modifyTime != that.modifyTime)
            return false;

        boolean this_present_extra = true && this.isSetExtra();
        boolean that_present_extra = true && that.isSetExtra();
        if (this_present_extra || that_present_extra) {
            if (!(this_present_extra && that_present_extra))
                return false;
            if (!this.extra.equals(that.extra))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Fields are compared in id order. For each one, set state is compared first, and an unset
     * field sorts before a set one because false is less than true. Values are compared only when
     * both sides have the field set, and the first difference decides the result. Two objects of
     * different classes are ordered by class name instead.
     */
    public int compareTo(OrderThirdTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        OrderThirdTO typedOther = (OrderThirdTO) other;

        // For example, if this orderId is null and the other's is not, Boolean false compared with
        // true gives -1, and the method returns before any later field is looked at.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            // Reached only when both sides have orderId set, since the presence comparison above
            // has already returned if they differ.
            lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThirdType()).compareTo(typedOther.isSetThirdType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThirdType()) {
            lastComparison = TBaseHelper.compareTo(this.thirdType, typedOther.thirdType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThirdOrderId()).compareTo(typedOther.isSetThirdOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThirdOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.thirdOrderId, typedOther.thirdOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, typedOther.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, typedOther.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = TBaseHelper.compareTo(this.modifier, typedOther.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(typedOther.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifyTime, typedOther.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, typedOther.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id with no field, such as 4.
     */
    public OrderThirdTO._Fields fieldForId(int fieldId) {
        return OrderThirdTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class picks the standard or tuple reader. A protocol whose scheme
     * class is not in schemes gets null back from the map and fails when getScheme is called on
     * it.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read, so bytes written with one protocol must be read back with a
     * protocol of the same scheme.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Primitive fields are printed even when unset, and null strings print as the word null. The
     * output therefore cannot tell an unset numeric field from one set to 0.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderThirdTO(");

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("thirdType:");
        sb.append(this.thirdType);
        sb.append(", ");
        sb.append("thirdOrderId:");
        if (this.thirdOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.thirdOrderId);
        }
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        sb.append(", ");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        sb.append(", ");
        sb.append("modifyTime:");
        sb.append(this.modifyTime);
        sb.append(", ");
        sb.append("extra:");
        if (this.extra == null) {
            sb.append("null");
        } else {
            sb.append(this.extra);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty. The standard scheme calls it both after reading and before writing, while the tuple
     * scheme never calls it, so any check placed here would run on standard-scheme paths only.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding straight into the object stream.
     * Thrift errors are wrapped in IOException to fit the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The compact protocol reports the standard scheme, so this goes through the field-tagged
     * reader. That reader raises bits as it assigns, and BitSet grows on demand past its first
     * size.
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

    /**
     * Hands out a new scheme object on each call, so scheme instances share no state across reads
     * or writes.
     */
    private static class OrderThirdTOStandardSchemeFactory implements SchemeFactory {
        public OrderThirdTOStandardScheme getScheme() {
            return new OrderThirdTOStandardScheme();
        }
    }

    private static class OrderThirdTOStandardScheme extends StandardScheme<OrderThirdTO> {

        /**
         * Reads field headers in a loop until a stop marker. A known id is accepted only when its
         * wire type matches what the field expects; otherwise, and for unknown ids, the value is
         * skipped. Fields that never appear on the wire keep whatever value and flag the struct
         * already had, so reading into an object that was not cleared merges the two.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderThirdTO struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which the writer sends after the last field.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            // For a String, the assignment just above is what makes the field set.
                            // This call with true changes nothing.
                            struct.setOrderIdIsSet(true);
                        } else {
                            // A type mismatch is skipped rather than rejected. For example, a
                            // string arriving under id 5 leaves poiId unchanged and unset.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.thirdType = iprot.readI32();
                            struct.setThirdTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.thirdOrderId = iprot.readString();
                            struct.setThirdOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 10) {
                            struct.poiId = iprot.readI64();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 10) {
                            struct.creator = iprot.readI64();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 10) {
                            struct.modifier = iprot.readI64();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10:
                        if (schemeField.type == 11) {
                            struct.extra = iprot.readString();
                            struct.setExtraIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, including id 4, are consumed and dropped, so the rest of the
                    // struct still reads correctly.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct, stop marker included, has been consumed.
            struct.validate();
        }

        /**
         * String fields are written only when non-null. All six primitive fields are always
         * written, whatever their flags say. So an object holding only poiId 7 comes back from
         * this scheme with all six numeric bits set, five of them holding 0.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderThirdTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Skipping a null string keeps it null on the reader's side, because that field's case
            // never runs there.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(THIRD_TYPE_FIELD_DESC);
            oprot.writeI32(struct.thirdType);
            oprot.writeFieldEnd();
            if (struct.thirdOrderId != null) {
                oprot.writeFieldBegin(THIRD_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.thirdOrderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI64(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI64(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI64(struct.modifier);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifyTime);
            oprot.writeFieldEnd();
            if (struct.extra != null) {
                oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                oprot.writeString(struct.extra);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's loop. Without it, the reader would take the next
            // bytes as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderThirdTOTupleSchemeFactory implements SchemeFactory {
        public OrderThirdTOTupleScheme getScheme() {
            return new OrderThirdTOTupleScheme();
        }
    }

    /**
     * Sends no field ids or types. Writer and reader must therefore agree on the field order and
     * on the 9-bit presence header, and adding or reordering a field changes the layout for both
     * ends.
     */
    private static class OrderThirdTOTupleScheme extends TupleScheme<OrderThirdTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderThirdTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the i-th field in declaration order: 0 is orderId and 8 is extra.
            // Unlike the standard scheme, a numeric field counts only when its bit is set.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetThirdType()) {
                optionals.set(1);
            }
            if (struct.isSetThirdOrderId()) {
                optionals.set(2);
            }
            if (struct.isSetPoiId()) {
                optionals.set(3);
            }
            if (struct.isSetCreator()) {
                optionals.set(4);
            }
            if (struct.isSetModifier()) {
                optionals.set(5);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(6);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(7);
            }
            if (struct.isSetExtra()) {
                optionals.set(8);
            }
            // Writes the presence header over 9 bit positions, one per field. The reader asks for
            // the same 9.
            oprot.writeBitSet(optionals, 9);
            // Values follow in the same order as the bits. For example, if only orderId and poiId
            // are set, bits 0 and 3 are on, and one string then one i64 follow.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetThirdType()) {
                oprot.writeI32(struct.thirdType);
            }
            if (struct.isSetThirdOrderId()) {
                oprot.writeString(struct.thirdOrderId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI64(struct.poiId);
            }
            if (struct.isSetCreator()) {
                oprot.writeI64(struct.creator);
            }
            if (struct.isSetModifier()) {
                oprot.writeI64(struct.modifier);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderThirdTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 9 presence bits and then only the values they announce. A field whose bit
            // is clear keeps its current value and flag.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.thirdType = iprot.readI32();
                struct.setThirdTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.thirdOrderId = iprot.readString();
                struct.setThirdOrderIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.poiId = iprot.readI64();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.creator = iprot.readI64();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(5)) {
                struct.modifier = iprot.readI64();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(6)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(7)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.extra = iprot.readString();
                struct.setExtraIsSet(true);
            }
        }
    }

    /**
     * Links each field to its wire id and wire name, giving lookups by either one. The ids must
     * match the TField descriptors and the cases in the standard reader.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        THIRD_TYPE((short) 2, "thirdType"),
        THIRD_ORDER_ID((short) 3, "thirdOrderId"),
        POI_ID((short) 5, "poiId"),
        CREATOR((short) 6, "creator"),
        MODIFIER((short) 7, "modifier"),
        CREATED_TIME((short) 8, "createdTime"),
        MODIFY_TIME((short) 9, "modifyTime"),
        EXTRA((short) 10, "extra");

        /**
         * Filled once in the static block below from every constant's wire name, so lookups go by
         * names such as "poiId", not by constant names such as POI_ID.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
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
         * A switch over the known ids. Id 4 and any other id without a field return null instead
         * of throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // THIRD_TYPE
                    return THIRD_TYPE;
                case 3: // THIRD_ORDER_ID
                    return THIRD_ORDER_ID;
                case 5: // POI_ID
                    return POI_ID;
                case 6: // CREATOR
                    return CREATOR;
                case 7: // MODIFIER
                    return MODIFIER;
                case 8: // CREATED_TIME
                    return CREATED_TIME;
                case 9: // MODIFY_TIME
                    return MODIFY_TIME;
                case 10: // EXTRA
                    return EXTRA;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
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
            // An exact, case-sensitive lookup by wire name. An unknown name, or a constant name
            // like "ORDER_ID", returns null.
            return byName.get(name);
        }

        /**
         * Returns the same id written in the field header by the standard scheme, for example 5
         * for POI_ID.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }
}

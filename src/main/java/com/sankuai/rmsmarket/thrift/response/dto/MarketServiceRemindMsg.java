/*
 * Holds one market-service reminder record and moves it across Thrift protocols. The record has 13
 * fields: ints, longs and strings, a list of ExtendInfoTO entries and a nested
 * MarketServiceRemindTipInfo. The six primitive fields record presence as bits in a BitSet, while
 * the reference fields count as present when non-null. read and write pick a serializer by the
 * protocol's scheme class. The standard scheme writes id-tagged fields ended by a stop marker. The
 * tuple scheme writes a 13-bit presence mask and then only the present values, in id order. Java
 * serialization goes through the compact protocol, so the same wire form is used there.
 */
package com.sankuai.rmsmarket.thrift.response.dto;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets the Thrift runtime read, write, copy and compare this record
 * generically. The _Fields enum is the key used by setFieldValue, getFieldValue, isSet and
 * metaDataMap.
 */
public class MarketServiceRemindMsg implements Serializable, Cloneable, TBase<MarketServiceRemindMsg, MarketServiceRemindMsg._Fields> {
    /**
     * Passed to writeStructBegin when the standard scheme starts writing the record.
     */
    private static final TStruct STRUCT_DESC =
            new TStruct("MarketServiceRemindMsg");

    /**
     * Each descriptor pairs the wire name, the Thrift type code and the field id. In Thrift's
     * TType codes, 8 is I32, 11 is STRING, 10 is I64, 15 is LIST and 12 is STRUCT. The ids must
     * match the cases in findByThriftId and StandardScheme.read. A mismatch makes the other side
     * skip the field as unknown.
     */
    private static final TField SERVICE_ID_FIELD_DESC =
            new TField("serviceId", (byte)8, (short)1);
    private static final TField SERVICE_NAME_FIELD_DESC =
            new TField("serviceName", (byte)11, (short)2);
    private static final TField END_TIME_FIELD_DESC =
            new TField("endTime", (byte)10, (short)3);
    private static final TField CONFIG_TEXT_FIELD_DESC =
            new TField("configText", (byte)11, (short)4);
    private static final TField EXPIRE_REMIND_DAYS_FIELD_DESC =
            new TField("expireRemindDays", (byte)11, (short)5);
    /**
     * Type 15 only marks a list. The element type (struct, 12) is written separately in
     * writeListBegin.
     */
    private static final TField EXTEND_FIELD_DESC =
            new TField("extend", (byte)15, (short)6);
    private static final TField EXPIRED_DAYS_FIELD_DESC =
            new TField("expiredDays", (byte)10, (short)7);
    private static final TField SERVICE_TYPE_FIELD_DESC =
            new TField("serviceType", (byte)8, (short)8);
    private static final TField QUOTA_TOTAL_NUM_FIELD_DESC =
            new TField("quotaTotalNum", (byte)10, (short)9);
    private static final TField QUOTA_SURPLUS_NUM_FIELD_DESC =
            new TField("quotaSurplusNum", (byte)10, (short)10);
    private static final TField UNIT_FIELD_DESC =
            new TField("unit", (byte)11, (short)11);
    /**
     * Type 12 marks a nested struct. Its body is written by MarketServiceRemindTipInfo.write
     * itself, between writeFieldBegin and writeFieldEnd.
     */
    private static final TField REMIND_TIP_INFO_FIELD_DESC =
            new TField("remindTipInfo", (byte)12, (short)12);
    private static final TField POS_DETAIL_TEXT_FIELD_DESC =
            new TField("posDetailText", (byte)11, (short)13);

    /**
     * Keyed by the IScheme class that a protocol reports from getScheme(). read and write look up
     * this map. A protocol reporting any other scheme class gets null here, and the following
     * getScheme() call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Field-tagged protocols such as binary or compact report StandardScheme and land on this
        // entry.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        // Used only with TTupleProtocol, because TupleScheme casts the protocol to that type.
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    }

    // isset id assignments
    private static final int __SERVICEID_ISSET_ID = 0;
    private static final int __ENDTIME_ISSET_ID = 1;
    private static final int __EXPIREDDAYS_ISSET_ID = 2;
    private static final int __SERVICETYPE_ISSET_ID = 3;
    private static final int __QUOTATOTALNUM_ISSET_ID = 4;
    private static final int __QUOTASURPLUSNUM_ISSET_ID = 5;
    /**
     * One bit per primitive field, at indexes 0 to 5 as assigned by the constants above.
     * Primitives cannot be null, so this vector is the only record of whether serviceId, endTime,
     * expiredDays, serviceType, quotaTotalNum or quotaSurplusNum was assigned.
     */
    private BitSet __isset_bit_vector = new BitSet(6);

    /**
     * These fields are public, so they can be assigned directly. Assigning a primitive this way
     * does not touch its isset bit. isSetServiceId would stay false, and the tuple scheme would
     * omit the value; the setters keep both in step.
     */
    public int serviceId;
    public String serviceName;
    public long endTime;
    public String configText;
    public String expireRemindDays;
    /**
     * null means unset. An empty list counts as set and is written as a zero-length list.
     */
    public List<ExtendInfoTO> extend;
    public long expiredDays;
    public int serviceType;
    public long quotaTotalNum;
    public long quotaSurplusNum;
    public String unit;
    /**
     * The nested struct is held by reference. null means unset, and the copy constructor makes a
     * separate copy.
     */
    public MarketServiceRemindTipInfo remindTipInfo;
    public String posDetailText;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the wire id used by findByThriftId and the field name used by
         * findByName. The ids 1 to 13 match the descriptors above.
         */
        SERVICE_ID((short)1, "serviceId"),
        SERVICE_NAME((short)2, "serviceName"),
        END_TIME((short)3, "endTime"),
        CONFIG_TEXT((short)4, "configText"),
        EXPIRE_REMIND_DAYS((short)5, "expireRemindDays"),
        EXTEND((short)6, "extend"),
        EXPIRED_DAYS((short)7, "expiredDays"),
        SERVICE_TYPE((short)8, "serviceType"),
        QUOTA_TOTAL_NUM((short)9, "quotaTotalNum"),
        QUOTA_SURPLUS_NUM((short)10, "quotaSurplusNum"),
        UNIT((short)11, "unit"),
        REMIND_TIP_INFO((short)12, "remindTipInfo"),
        POS_DETAIL_TEXT((short)13, "posDetailText");

        /**
         * Built once from every constant in the static block below. Lookups are exact and
         * case-sensitive: findByName("unit") returns UNIT, while "Unit" returns null.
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
            // Ids outside 1 to 13 (for example 0 or 14) fall to the default and return null.
            // fieldForId passes that null straight to its caller.
            switch(fieldId) {
                case 1: // SERVICE_ID
                    return SERVICE_ID;
                case 2: // SERVICE_NAME
                    return SERVICE_NAME;
                case 3: // END_TIME
                    return END_TIME;
                case 4: // CONFIG_TEXT
                    return CONFIG_TEXT;
                case 5: // EXPIRE_REMIND_DAYS
                    return EXPIRE_REMIND_DAYS;
                case 6: // EXTEND
                    return EXTEND;
                case 7: // EXPIRED_DAYS
                    return EXPIRED_DAYS;
                case 8: // SERVICE_TYPE
                    return SERVICE_TYPE;
                case 9: // QUOTA_TOTAL_NUM
                    return QUOTA_TOTAL_NUM;
                case 10: // QUOTA_SURPLUS_NUM
                    return QUOTA_SURPLUS_NUM;
                case 11: // UNIT
                    return UNIT;
                case 12: // REMIND_TIP_INFO
                    return REMIND_TIP_INFO;
                case 13: // POS_DETAIL_TEXT
                    return POS_DETAIL_TEXT;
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
            // For example, findByThriftIdOrThrow(14) throws IllegalArgumentException with the
            // message "Field 14 doesn't exist!".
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
     * Per-field metadata: the requirement type and the value type. Requirement 3 is Thrift's
     * DEFAULT level, neither required nor optional, and validate enforces nothing for it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in enum order, that is, field id order, for anyone iterating the
        // metadata.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SERVICE_ID, new FieldMetaData("serviceId", (byte)3,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.SERVICE_NAME, new FieldMetaData("serviceName", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte)3,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.CONFIG_TEXT, new FieldMetaData("configText", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.EXPIRE_REMIND_DAYS, new FieldMetaData("expireRemindDays", (byte)3,
                new FieldValueMetaData((byte)11)));
        // Describes extend as a list whose elements are ExtendInfoTO structs, matching the element
        // type written by the standard scheme.
        tmpMap.put(_Fields.EXTEND, new FieldMetaData("extend", (byte)3,
                new ListMetaData((byte)15,
                        new StructMetaData((byte)12, ExtendInfoTO.class))));
        tmpMap.put(_Fields.EXPIRED_DAYS, new FieldMetaData("expiredDays", (byte)3,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.SERVICE_TYPE, new FieldMetaData("serviceType", (byte)3,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.QUOTA_TOTAL_NUM, new FieldMetaData("quotaTotalNum", (byte)3,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.QUOTA_SURPLUS_NUM, new FieldMetaData("quotaSurplusNum", (byte)3,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.UNIT, new FieldMetaData("unit", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.REMIND_TIP_INFO, new FieldMetaData("remindTipInfo", (byte)3,
                new StructMetaData((byte)12, MarketServiceRemindTipInfo.class)));
        tmpMap.put(_Fields.POS_DETAIL_TEXT, new FieldMetaData("posDetailText", (byte)3,
                new FieldValueMetaData((byte)11)));
        // Wrapped as unmodifiable so callers of the public field cannot change the shared
        // metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally, so
        // FieldMetaData.getStructMetaDataMap(MarketServiceRemindMsg.class) can find it without an
        // instance.
        FieldMetaData.addStructMetaDataMap(MarketServiceRemindMsg.class, metaDataMap);
    }

    /**
     * Leaves every primitive at 0 with its bit clear and every reference at null, so isSet is
     * false for all 13 fields.
     */
    public MarketServiceRemindMsg() {
    }

    public MarketServiceRemindMsg(
            int serviceId,
            String serviceName,
            long endTime,
            String configText,
            String expireRemindDays,
            List<ExtendInfoTO> extend,
            long expiredDays,
            int serviceType,
            long quotaTotalNum,
            long quotaSurplusNum,
            String unit,
            MarketServiceRemindTipInfo remindTipInfo,
            String posDetailText) {
        // Field initializers run in any case. This call keeps construction running through the
        // no-arg path.
        this();
        // Each primitive assignment is paired with setting its bit, so all six primitives count as
        // set even when the value passed is 0.
        this.serviceId = serviceId;
        setServiceIdIsSet(true);
        // Reference arguments are stored as given. Passing null leaves that field unset: with
        // serviceName null, isSetServiceName is false and the standard scheme skips field 2.
        this.serviceName = serviceName;
        this.endTime = endTime;
        setEndTimeIsSet(true);
        this.configText = configText;
        this.expireRemindDays = expireRemindDays;
        // The caller's list is kept by reference, not copied. Later changes to that list show up
        // in this record.
        this.extend = extend;
        this.expiredDays = expiredDays;
        setExpiredDaysIsSet(true);
        this.serviceType = serviceType;
        setServiceTypeIsSet(true);
        this.quotaTotalNum = quotaTotalNum;
        setQuotaTotalNumIsSet(true);
        this.quotaSurplusNum = quotaSurplusNum;
        setQuotaSurplusNumIsSet(true);
        this.unit = unit;
        this.remindTipInfo = remindTipInfo;
        this.posDetailText = posDetailText;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MarketServiceRemindMsg(MarketServiceRemindMsg other) {
        // Clearing and then OR-ing reproduces the other record's bits exactly, including bits that
        // were cleared by the unset methods.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitives are copied by value whatever their bits say. Presence travels only through
        // the bit vector copied above.
        this.serviceId = other.serviceId;
        if (other.isSetServiceName()) {
            // Strings are immutable, so sharing the same instance is enough.
            this.serviceName = other.serviceName;
        }
        this.endTime = other.endTime;
        if (other.isSetConfigText()) {
            this.configText = other.configText;
        }
        if (other.isSetExpireRemindDays()) {
            this.expireRemindDays = other.expireRemindDays;
        }
        if (other.isSetExtend()) {
            // Builds a new list and copies each element through ExtendInfoTO's copy constructor.
            // Adding to, removing from or changing elements of the copy does not reach the other
            // record.
            List<ExtendInfoTO> copiedExtend = new ArrayList<ExtendInfoTO>();
            for (ExtendInfoTO other_element : other.extend) {
                copiedExtend.add(new ExtendInfoTO(other_element));
            }
            this.extend = copiedExtend;
        }
        this.expiredDays = other.expiredDays;
        this.serviceType = other.serviceType;
        this.quotaTotalNum = other.quotaTotalNum;
        this.quotaSurplusNum = other.quotaSurplusNum;
        if (other.isSetUnit()) {
            this.unit = other.unit;
        }
        if (other.isSetRemindTipInfo()) {
            // The nested struct gets its own copy through its copy constructor. Only a non-null
            // source is copied, so an unset tip stays null.
            this.remindTipInfo = new MarketServiceRemindTipInfo(other.remindTipInfo);
        }
        if (other.isSetPosDetailText()) {
            this.posDetailText = other.posDetailText;
        }
    }

    public MarketServiceRemindMsg deepCopy() {
        // Same result as the copy constructor. The TBase interface exposes it under this name.
        return new MarketServiceRemindMsg(this);
    }

    @Override
    public void clear() {
        // Each primitive has its bit cleared and its value zeroed, and each reference is set to
        // null. Afterwards the record matches a freshly built one.
        setServiceIdIsSet(false);
        this.serviceId = 0;
        this.serviceName = null;
        setEndTimeIsSet(false);
        this.endTime = 0;
        this.configText = null;
        this.expireRemindDays = null;
        this.extend = null;
        setExpiredDaysIsSet(false);
        this.expiredDays = 0;
        setServiceTypeIsSet(false);
        this.serviceType = 0;
        setQuotaTotalNumIsSet(false);
        this.quotaTotalNum = 0;
        setQuotaSurplusNumIsSet(false);
        this.quotaSurplusNum = 0;
        this.unit = null;
        this.remindTipInfo = null;
        this.posDetailText = null;
    }

    public int getServiceId() {
        return this.serviceId;
    }

    /**
     * Sets the value and marks it present. It returns this, so calls can be chained, as in new
     * MarketServiceRemindMsg().setServiceId(5).setUnit("x").
     */
    public MarketServiceRemindMsg setServiceId(int serviceId) {
        this.serviceId = serviceId;
        setServiceIdIsSet(true);
        return this;
    }

    public void unsetServiceId() {
        // Clears only the bit; the stored number stays. getServiceId still returns the old value,
        // and equals still compares it.
        __isset_bit_vector.clear(__SERVICEID_ISSET_ID);
    }

    /** Returns true if field serviceId is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceId() {
        return __isset_bit_vector.get(__SERVICEID_ISSET_ID);
    }

    public void setServiceIdIsSet(boolean value) {
        // Changes presence without touching the value. Passing true marks the current value, which
        // may be the default 0, as present.
        __isset_bit_vector.set(__SERVICEID_ISSET_ID, value);
    }

    public String getServiceName() {
        return this.serviceName;
    }

    /**
     * Passing null here has the same effect as unsetServiceName.
     */
    public MarketServiceRemindMsg setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public void unsetServiceName() {
        this.serviceName = null;
    }

    /** Returns true if field serviceName is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceName() {
        return this.serviceName != null;
    }

    public void setServiceNameIsSet(boolean value) {
        // Only false has an effect. For reference fields, presence comes solely from a non-null
        // value: after unsetServiceName, calling setServiceNameIsSet(true) still leaves
        // isSetServiceName false.
        if (!value) {
            this.serviceName = null;
        }
    }

    public long getEndTime() {
        return this.endTime;
    }

    /**
     * Marks endTime present even for 0. With the standard scheme, endTime is written whether or
     * not this bit is set.
     */
    public MarketServiceRemindMsg setEndTime(long endTime) {
        this.endTime = endTime;
        setEndTimeIsSet(true);
        return this;
    }

    public void unsetEndTime() {
        // The stored endTime is kept; only isSetEndTime, compareTo and the tuple scheme see the
        // change.
        __isset_bit_vector.clear(__ENDTIME_ISSET_ID);
    }

    /** Returns true if field endTime is set (has been assigned a value) and false otherwise */
    public boolean isSetEndTime() {
        return __isset_bit_vector.get(__ENDTIME_ISSET_ID);
    }

    public void setEndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ENDTIME_ISSET_ID, value);
    }

    public String getConfigText() {
        return this.configText;
    }

    /**
     * Replaces the text. null unsets it, and both schemes then leave field 4 out.
     */
    public MarketServiceRemindMsg setConfigText(String configText) {
        this.configText = configText;
        return this;
    }

    public void unsetConfigText() {
        this.configText = null;
    }

    /** Returns true if field configText is set (has been assigned a value) and false otherwise */
    public boolean isSetConfigText() {
        return this.configText != null;
    }

    public void setConfigTextIsSet(boolean value) {
        if (!value) {
            this.configText = null;
        }
    }

    public String getExpireRemindDays() {
        return this.expireRemindDays;
    }

    /**
     * Held as a string, with no parsing or range check in this record.
     */
    public MarketServiceRemindMsg setExpireRemindDays(String expireRemindDays) {
        this.expireRemindDays = expireRemindDays;
        return this;
    }

    public void unsetExpireRemindDays() {
        this.expireRemindDays = null;
    }

    /** Returns true if field expireRemindDays is set (has been assigned a value) and false otherwise */
    public boolean isSetExpireRemindDays() {
        return this.expireRemindDays != null;
    }

    public void setExpireRemindDaysIsSet(boolean value) {
        if (!value) {
            this.expireRemindDays = null;
        }
    }

    public int getExtendSize() {
        // Returns 0 both when the list is null and when it is empty. Use isSetExtend to tell the
        // two apart.
        return (this.extend == null) ? 0 : this.extend.size();
    }

    public Iterator<ExtendInfoTO> getExtendIterator() {
        // Returns null rather than an empty iterator when extend is unset, so callers must check
        // for null before iterating.
        return (this.extend == null) ? null : this.extend.iterator();
    }

    public void addToExtend(ExtendInfoTO elem) {
        // Creates the list on first use, so adding one element makes extend count as set.
        if (this.extend == null) {
            this.extend = new ArrayList<ExtendInfoTO>();
        }
        // Appends to whatever list is held. If that list came from setExtend, the caller's list
        // grows too. An unmodifiable list passed in earlier would throw
        // UnsupportedOperationException here.
        this.extend.add(elem);
    }

    public List<ExtendInfoTO> getExtend() {
        // Returns the held list itself, not a copy. Edits through it change this record.
        return this.extend;
    }

    public MarketServiceRemindMsg setExtend(List<ExtendInfoTO> extend) {
        // Stores the reference as given. null unsets the field.
        this.extend = extend;
        return this;
    }

    public void unsetExtend() {
        this.extend = null;
    }

    /** Returns true if field extend is set (has been assigned a value) and false otherwise */
    public boolean isSetExtend() {
        return this.extend != null;
    }

    public void setExtendIsSet(boolean value) {
        if (!value) {
            this.extend = null;
        }
    }

    public long getExpiredDays() {
        return this.expiredDays;
    }

    /**
     * Bit 2 tracks presence. compareTo orders a record with this bit set after one without it.
     */
    public MarketServiceRemindMsg setExpiredDays(long expiredDays) {
        this.expiredDays = expiredDays;
        setExpiredDaysIsSet(true);
        return this;
    }

    public void unsetExpiredDays() {
        __isset_bit_vector.clear(__EXPIREDDAYS_ISSET_ID);
    }

    /** Returns true if field expiredDays is set (has been assigned a value) and false otherwise */
    public boolean isSetExpiredDays() {
        return __isset_bit_vector.get(__EXPIREDDAYS_ISSET_ID);
    }

    public void setExpiredDaysIsSet(boolean value) {
        __isset_bit_vector.set(__EXPIREDDAYS_ISSET_ID, value);
    }

    public int getServiceType() {
        return this.serviceType;
    }

    /**
     * Stored as a plain int. No set of allowed values is checked here.
     */
    public MarketServiceRemindMsg setServiceType(int serviceType) {
        this.serviceType = serviceType;
        setServiceTypeIsSet(true);
        return this;
    }

    public void unsetServiceType() {
        __isset_bit_vector.clear(__SERVICETYPE_ISSET_ID);
    }

    /** Returns true if field serviceType is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceType() {
        return __isset_bit_vector.get(__SERVICETYPE_ISSET_ID);
    }

    public void setServiceTypeIsSet(boolean value) {
        __isset_bit_vector.set(__SERVICETYPE_ISSET_ID, value);
    }

    public long getQuotaTotalNum() {
        return this.quotaTotalNum;
    }

    /**
     * Stored as a long, with no relation to quotaSurplusNum enforced in this record.
     */
    public MarketServiceRemindMsg setQuotaTotalNum(long quotaTotalNum) {
        this.quotaTotalNum = quotaTotalNum;
        setQuotaTotalNumIsSet(true);
        return this;
    }

    public void unsetQuotaTotalNum() {
        __isset_bit_vector.clear(__QUOTATOTALNUM_ISSET_ID);
    }

    /** Returns true if field quotaTotalNum is set (has been assigned a value) and false otherwise */
    public boolean isSetQuotaTotalNum() {
        return __isset_bit_vector.get(__QUOTATOTALNUM_ISSET_ID);
    }

    public void setQuotaTotalNumIsSet(boolean value) {
        __isset_bit_vector.set(__QUOTATOTALNUM_ISSET_ID, value);
    }

    public long getQuotaSurplusNum() {
        return this.quotaSurplusNum;
    }

    /**
     * Like quotaTotalNum, this uses its own bit (5), so the two counts can be set or unset
     * independently.
     */
    public MarketServiceRemindMsg setQuotaSurplusNum(long quotaSurplusNum) {
        this.quotaSurplusNum = quotaSurplusNum;
        setQuotaSurplusNumIsSet(true);
        return this;
    }

    public void unsetQuotaSurplusNum() {
        __isset_bit_vector.clear(__QUOTASURPLUSNUM_ISSET_ID);
    }

    /** Returns true if field quotaSurplusNum is set (has been assigned a value) and false otherwise */
    public boolean isSetQuotaSurplusNum() {
        return __isset_bit_vector.get(__QUOTASURPLUSNUM_ISSET_ID);
    }

    public void setQuotaSurplusNumIsSet(boolean value) {
        __isset_bit_vector.set(__QUOTASURPLUSNUM_ISSET_ID, value);
    }

    public String getUnit() {
        return this.unit;
    }

    /**
     * null unsets the unit.
     */
    public MarketServiceRemindMsg setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public void unsetUnit() {
        this.unit = null;
    }

    /** Returns true if field unit is set (has been assigned a value) and false otherwise */
    public boolean isSetUnit() {
        return this.unit != null;
    }

    public void setUnitIsSet(boolean value) {
        if (!value) {
            this.unit = null;
        }
    }

    public MarketServiceRemindTipInfo getRemindTipInfo() {
        return this.remindTipInfo;
    }

    /**
     * Stores the reference without copying, so later changes to the passed object show in this
     * record.
     */
    public MarketServiceRemindMsg setRemindTipInfo(MarketServiceRemindTipInfo remindTipInfo) {
        this.remindTipInfo = remindTipInfo;
        return this;
    }

    public void unsetRemindTipInfo() {
        this.remindTipInfo = null;
    }

    /** Returns true if field remindTipInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetRemindTipInfo() {
        return this.remindTipInfo != null;
    }

    public void setRemindTipInfoIsSet(boolean value) {
        if (!value) {
            this.remindTipInfo = null;
        }
    }

    public String getPosDetailText() {
        return this.posDetailText;
    }

    /**
     * Field 13, the last in id order. Both schemes write it last.
     */
    public MarketServiceRemindMsg setPosDetailText(String posDetailText) {
        this.posDetailText = posDetailText;
        return this;
    }

    public void unsetPosDetailText() {
        this.posDetailText = null;
    }

    /** Returns true if field posDetailText is set (has been assigned a value) and false otherwise */
    public boolean isSetPosDetailText() {
        return this.posDetailText != null;
    }

    public void setPosDetailTextIsSet(boolean value) {
        if (!value) {
            this.posDetailText = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SERVICE_ID:
                if (value == null) {
                    unsetServiceId();
                } else {
                    setServiceId((Integer)value);
                }
                break;

            case SERVICE_NAME:
                if (value == null) {
                    unsetServiceName();
                } else {
                    setServiceName((String)value);
                }
                break;

            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                } else {
                    setEndTime((Long)value);
                }
                break;

            case CONFIG_TEXT:
                if (value == null) {
                    unsetConfigText();
                } else {
                    setConfigText((String)value);
                }
                break;

            case EXPIRE_REMIND_DAYS:
                if (value == null) {
                    unsetExpireRemindDays();
                } else {
                    setExpireRemindDays((String)value);
                }
                break;

            case EXTEND:
                if (value == null) {
                    unsetExtend();
                } else {
                    // The cast is unchecked: a list with the wrong element type is accepted here
                    // and fails only when an element is used.
                    setExtend((List<ExtendInfoTO>)value);
                }
                break;

            case EXPIRED_DAYS:
                if (value == null) {
                    unsetExpiredDays();
                } else {
                    setExpiredDays((Long)value);
                }
                break;

            case SERVICE_TYPE:
                if (value == null) {
                    unsetServiceType();
                } else {
                    setServiceType((Integer)value);
                }
                break;

            case QUOTA_TOTAL_NUM:
                if (value == null) {
                    unsetQuotaTotalNum();
                } else {
                    setQuotaTotalNum((Long)value);
                }
                break;

            case QUOTA_SURPLUS_NUM:
                if (value == null) {
                    unsetQuotaSurplusNum();
                } else {
                    setQuotaSurplusNum((Long)value);
                }
                break;

            case UNIT:
                if (value == null) {
                    unsetUnit();
                } else {
                    setUnit((String)value);
                }
                break;

            case REMIND_TIP_INFO:
                if (value == null) {
                    unsetRemindTipInfo();
                } else {
                    setRemindTipInfo((MarketServiceRemindTipInfo)value);
                }
                break;

            case POS_DETAIL_TEXT:
                if (value == null) {
                    unsetPosDetailText();
                } else {
                    setPosDetailText((String)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        // Primitives come back autoboxed even when unset: an unset serviceId yields Integer 0, not
        // null. Use isSet to check presence.
        switch (field) {
            case SERVICE_ID:
                return getServiceId();

            case SERVICE_NAME:
                return getServiceName();

            case END_TIME:
                return getEndTime();

            case CONFIG_TEXT:
                return getConfigText();

            case EXPIRE_REMIND_DAYS:
                return getExpireRemindDays();

            case EXTEND:
                return getExtend();

            case EXPIRED_DAYS:
                return getExpiredDays();

            case SERVICE_TYPE:
                return getServiceType();

            case QUOTA_TOTAL_NUM:
                return getQuotaTotalNum();

            case QUOTA_SURPLUS_NUM:
                return getQuotaSurplusNum();

            case UNIT:
                return getUnit();

            case REMIND_TIP_INFO:
                return getRemindTipInfo();

            case POS_DETAIL_TEXT:
                return getPosDetailText();

        }
        // Each of the 13 constants returns inside the switch, so no current constant reaches this
        // throw. A null field fails earlier, at the switch itself.
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly with IllegalArgumentException, not a
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SERVICE_ID:
                return isSetServiceId();
            case SERVICE_NAME:
                return isSetServiceName();
            case END_TIME:
                return isSetEndTime();
            case CONFIG_TEXT:
                return isSetConfigText();
            case EXPIRE_REMIND_DAYS:
                return isSetExpireRemindDays();
            case EXTEND:
                return isSetExtend();
            case EXPIRED_DAYS:
                return isSetExpiredDays();
            case SERVICE_TYPE:
                return isSetServiceType();
            case QUOTA_TOTAL_NUM:
                return isSetQuotaTotalNum();
            case QUOTA_SURPLUS_NUM:
                return isSetQuotaSurplusNum();
            case UNIT:
                return isSetUnit();
            case REMIND_TIP_INFO:
                return isSetRemindTipInfo();
            case POS_DETAIL_TEXT:
                return isSetPosDetailText();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof MarketServiceRemindMsg) {
            return this.equals((MarketServiceRemindMsg)that);
        }
        return false;
    }

    /**
     * Fields are compared in id order, stopping at the first difference. Primitives are compared
     * by value, whatever their isset bits say. References are equal when both are null, unequal
     * when only one is null, and otherwise compared with equals. For example, two fresh records
     * are equal, while one with serviceName "a" against one with null is not.
     */
    public boolean equals(MarketServiceRemindMsg that) {
        if (that == null) {
            return false;
        }

        // Both flags are the constant true for primitives, so the presence check always passes and
        // only the values decide.
        boolean this_present_serviceId = true;
        boolean that_present_serviceId = true;
        if (this_present_serviceId || that_present_serviceId) {
            if (!(this_present_serviceId && that_present_serviceId)) {
                return false;
            }
            if (this.serviceId != that.serviceId) {
                return false;
            }
        }

        // Presence for reference fields means non-null. This guard keeps the equals call below
        // from running on null.
        boolean this_present_serviceName = true && this.isSetServiceName();
        boolean that_present_serviceName = true && that.isSetServiceName();
        if (this_present_serviceName || that_present_serviceName) {
            if (!(this_present_serviceName && that_present_serviceName)) {
                return false;
            }
            if (!this.serviceName.equals(that.serviceName)) {
                return false;
            }
        }

        boolean this_present_endTime = true;
        boolean that_present_endTime = true;
        if (this_present_endTime || that_present_endTime) {
            if (!(this_present_endTime && that_present_endTime)) {
                return false;
            }
            if (this.endTime != that.endTime) {
                return false;
            }
        }

        boolean this_present_configText = true && this.isSetConfigText();
        boolean that_present_configText = true && that.isSetConfigText();
        if (this_present_configText || that_present_configText) {
            if (!(this_present_configText && that_present_configText)) {
                return false;
            }
            if (!this.configText.equals(that.configText)) {
                return false;
            }
        }

        boolean this_present_expireRemindDays = true && this.isSetExpireRemindDays();
        boolean that_present_expireRemindDays = true && that.isSetExpireRemindDays();
        if (this_present_expireRemindDays || that_present_expireRemindDays) {
            if (!(this_present_expireRemindDays && that_present_expireRemindDays)) {
                return false;
            }
            if (!this.expireRemindDays.equals(that.expireRemindDays)) {
                return false;
            }
        }

        boolean this_present_extend = true && this.isSetExtend();
        boolean that_present_extend = true && that.isSetExtend();
        if (this_present_extend || that_present_extend) {
            if (!(this_present_extend && that_present_extend)) {
                return false;
            }
            // List.equals compares element by element, in order, using ExtendInfoTO.equals. The
            // same entries in a different order make the records unequal.
            if (!this.extend.equals(that.extend)) {
                return false;
            }
        }

        boolean this_present_expiredDays = true;
        boolean that_present_expiredDays = true;
        if (this_present_expiredDays || that_present_expiredDays) {
            if (!(this_present_expiredDays && that_present_expiredDays)) {
                return false;
            }
            if (this.expiredDays != that.expiredDays) {
                return false;
            }
        }

        boolean this_present_serviceType = true;
        boolean that_present_serviceType = true;
        if (this_present_serviceType || that_present_serviceType) {
            if (!(this_present_serviceType && that_present_serviceType)) {
                return false;
            }
            if (this.serviceType != that.serviceType) {
                return false;
            }
        }

        boolean this_present_quotaTotalNum = true;
        boolean that_present_quotaTotalNum = true;
        if (this_present_quotaTotalNum || that_present_quotaTotalNum) {
            if (!(this_present_quotaTotalNum && that_present_quotaTotalNum)) {
                return false;
            }
            if (this.quotaTotalNum != that.quotaTotalNum) {
                return false;
            }
        }

        boolean this_present_quotaSurplusNum = true;
        boolean that_present_quotaSurplusNum = true;
        if (this_present_quotaSurplusNum || that_present_quotaSurplusNum) {
            if (!(this_present_quotaSurplusNum && that_present_quotaSurplusNum)) {
                return false;
            }
            if (this.quotaSurplusNum != that.quotaSurplusNum) {
                return false;
            }
        }

        boolean this_present_unit = true && this.isSetUnit();
        boolean that_present_unit = true && that.isSetUnit();
        if (this_present_unit || that_present_unit) {
            if (!(this_present_unit && that_present_unit)) {
                return false;
            }
            if (!this.unit.equals(that.unit)) {
                return false;
            }
        }

        boolean this_present_remindTipInfo = true && this.isSetRemindTipInfo();
        boolean that_present_remindTipInfo = true && that.isSetRemindTipInfo();
        if (this_present_remindTipInfo || that_present_remindTipInfo) {
            if (!(this_present_remindTipInfo && that_present_remindTipInfo)) {
                return false;
            }
            // Delegates to the nested struct's own equals.
            if (!this.remindTipInfo.equals(that.remindTipInfo)) {
                return false;
            }
        }

        boolean this_present_posDetailText = true && this.isSetPosDetailText();
        boolean that_present_posDetailText = true && that.isSetPosDetailText();
        if (this_present_posDetailText || that_present_posDetailText) {
            if (!(this_present_posDetailText && that_present_posDetailText)) {
                return false;
            }
            if (!this.posDetailText.equals(that.posDetailText)) {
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
    public int compareTo(MarketServiceRemindMsg other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an unset field sorts first. With serviceId
        // unset here and set in other, the result is -1 before any value is looked at.
        lastComparison = Boolean.valueOf(isSetServiceId()).compareTo(other.isSetServiceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set: the presence check above already
        // returned for any mismatch.
        if (isSetServiceId()) {
            // For primitives this is a numeric comparison. For example, serviceId 3 against 7
            // gives a negative result.
            lastComparison = TBaseHelper.compareTo(this.serviceId, other.serviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceName()).compareTo(other.isSetServiceName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceName()) {
            // Strings are compared with String.compareTo, so ordering is lexicographic by
            // character and case-sensitive.
            lastComparison = TBaseHelper.compareTo(this.serviceName, other.serviceName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfigText()).compareTo(other.isSetConfigText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigText()) {
            lastComparison = TBaseHelper.compareTo(this.configText, other.configText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpireRemindDays()).compareTo(other.isSetExpireRemindDays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpireRemindDays()) {
            lastComparison = TBaseHelper.compareTo(this.expireRemindDays, other.expireRemindDays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtend()).compareTo(other.isSetExtend());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtend()) {
            lastComparison = TBaseHelper.compareTo(this.extend, other.extend);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpiredDays()).compareTo(other.isSetExpiredDays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpiredDays()) {
            lastComparison = TBaseHelper.compareTo(this.expiredDays, other.expiredDays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceType()).compareTo(other.isSetServiceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceType()) {
            lastComparison = TBaseHelper.compareTo(this.serviceType, other.serviceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQuotaTotalNum()).compareTo(other.isSetQuotaTotalNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuotaTotalNum()) {
            lastComparison = TBaseHelper.compareTo(this.quotaTotalNum, other.quotaTotalNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQuotaSurplusNum()).compareTo(other.isSetQuotaSurplusNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuotaSurplusNum()) {
            lastComparison = TBaseHelper.compareTo(this.quotaSurplusNum, other.quotaSurplusNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnit()).compareTo(other.isSetUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnit()) {
            lastComparison = TBaseHelper.compareTo(this.unit, other.unit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemindTipInfo()).compareTo(other.isSetRemindTipInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemindTipInfo()) {
            // The nested struct is compared through its own compareTo.
            lastComparison = TBaseHelper.compareTo(this.remindTipInfo, other.remindTipInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosDetailText()).compareTo(other.isSetPosDetailText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosDetailText()) {
            lastComparison = TBaseHelper.compareTo(this.posDetailText, other.posDetailText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Returned only when all 13 fields match in both presence and value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an unknown id, following findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the scheme from the protocol's reported scheme class. That scheme then reads
        // fields into this same instance.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Dispatched the same way as read. The standard and tuple schemes produce different wire
        // layouts for the same record.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MarketServiceRemindMsg(");
        boolean first = true;

        sb.append("serviceId:");
        sb.append(this.serviceId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("serviceName:");
        if (this.serviceName == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("endTime:");
        sb.append(this.endTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("configText:");
        if (this.configText == null) {
            sb.append("null");
        } else {
            sb.append(this.configText);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("expireRemindDays:");
        if (this.expireRemindDays == null) {
            sb.append("null");
        } else {
            sb.append(this.expireRemindDays);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("extend:");
        if (this.extend == null) {
            sb.append("null");
        } else {
            sb.append(this.extend);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("expiredDays:");
        sb.append(this.expiredDays);
        first = false;
        if (!first) sb.append(", ");
        sb.append("serviceType:");
        sb.append(this.serviceType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("quotaTotalNum:");
        sb.append(this.quotaTotalNum);
        first = false;
        if (!first) sb.append(", ");
        sb.append("quotaSurplusNum:");
        sb.append(this.quotaSurplusNum);
        first = false;
        if (!first) sb.append(", ");
        sb.append("unit:");
        if (this.unit == null) {
            sb.append("null");
        } else {
            sb.append(this.unit);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("remindTipInfo:");
        if (this.remindTipInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.remindTipInfo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("posDetailText:");
        if (this.posDetailText == null) {
            sb.append("null");
        } else {
            sb.append(this.posDetailText);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so any mix of set and unset fields passes. Only the standard scheme
     * calls it, after reading and before writing. The tuple scheme does not, so checks added here
     * would not run on that path.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization stores the compact-protocol bytes. TCompactProtocol reports the
            // standard scheme, so the field-tagged layout is used.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Wraps protocol failures so that serialization callers see an IOException.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips field initializers, so the isset bits are created here.
            __isset_bit_vector = new BitSet(1);
            // Fills fields from the compact-protocol form written by writeObject. Fields absent
            // from the input keep their default values.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        @Override
        public StandardScheme getScheme() {
            // Returns a fresh scheme on each call. The schemes keep no state between calls, so
            // this costs only an allocation.
            return new StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<MarketServiceRemindMsg> {

        @Override
        public void read(TProtocol iprot, MarketServiceRemindMsg struct) throws TException {
            // Reads fields until the stop marker and dispatches on each field's id. A field whose
            // type does not match what is expected, or whose id is unknown, is skipped, so data
            // with extra fields still reads. The record is not cleared first: reading into a
            // reused object keeps old values for fields the input lacks.
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which the writer emits after the last field.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SERVICE_ID
                        if (schemeField.type == 8) {
                            struct.serviceId = iprot.readI32();
                            // Setting the bit ties the read value to presence, so a field that
                            // arrived counts as set even if its value is 0.
                            struct.setServiceIdIsSet(true);
                        } else {
                            // Skipping by the declared type consumes the whole value, nested data
                            // included, so the next readFieldBegin starts at the right spot.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SERVICE_NAME
                        if (schemeField.type == 11) {
                            struct.serviceName = iprot.readString();
                            // This true call has no effect for a reference field. Presence already
                            // follows from the non-null string just read.
                            struct.setServiceNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // END_TIME
                        if (schemeField.type == 10) {
                            struct.endTime = iprot.readI64();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CONFIG_TEXT
                        if (schemeField.type == 11) {
                            struct.configText = iprot.readString();
                            struct.setConfigTextIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // EXPIRE_REMIND_DAYS
                        if (schemeField.type == 11) {
                            struct.expireRemindDays = iprot.readString();
                            struct.setExpireRemindDaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // EXTEND
                        if (schemeField.type == 15) {
                            {
                                // readListBegin gives the element count. The loop then reads
                                // exactly that many ExtendInfoTO values, each through its own
                                // read, and readListEnd closes the list.
                                TList extendList = iprot.readListBegin();
                                // Presizes the list to the announced count so that adding elements
                                // does not resize it.
                                struct.extend = new ArrayList<ExtendInfoTO>(extendList.size);
                                for (int i = 0; i < extendList.size; ++i) {
                                    ExtendInfoTO element;
                                    element = new ExtendInfoTO();
                                    element.read(iprot);
                                    struct.extend.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setExtendIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // EXPIRED_DAYS
                        if (schemeField.type == 10) {
                            struct.expiredDays = iprot.readI64();
                            struct.setExpiredDaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // SERVICE_TYPE
                        if (schemeField.type == 8) {
                            struct.serviceType = iprot.readI32();
                            struct.setServiceTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // QUOTA_TOTAL_NUM
                        if (schemeField.type == 10) {
                            struct.quotaTotalNum = iprot.readI64();
                            struct.setQuotaTotalNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // QUOTA_SURPLUS_NUM
                        if (schemeField.type == 10) {
                            struct.quotaSurplusNum = iprot.readI64();
                            struct.setQuotaSurplusNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // UNIT
                        if (schemeField.type == 11) {
                            struct.unit = iprot.readString();
                            struct.setUnitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // REMIND_TIP_INFO
                        if (schemeField.type == 12) {
                            // A new nested instance is created before reading, so any tip object
                            // held before is replaced, not merged into.
                            struct.remindTipInfo = new MarketServiceRemindTipInfo();
                            struct.remindTipInfo.read(iprot);
                            struct.setRemindTipInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // POS_DETAIL_TEXT
                        if (schemeField.type == 11) {
                            struct.posDetailText = iprot.readString();
                            struct.setPosDetailTextIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped ones, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed. With validate empty, it accepts any
            // combination of fields.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, MarketServiceRemindMsg struct) throws TException {
            // Runs before anything is written, so a failing check would leave no partial struct on
            // the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Primitives are written every time, set or not, using whatever value is held. A fresh
            // record therefore writes serviceId 0. After reading it back, isSetServiceId is true
            // with the value 0.
            oprot.writeFieldBegin(SERVICE_ID_FIELD_DESC);
            oprot.writeI32(struct.serviceId);
            oprot.writeFieldEnd();
            // Reference fields are written only when non-null. A null value leaves its id out of
            // the stream, and the reader keeps its own value for it.
            if (struct.serviceName != null) {
                oprot.writeFieldBegin(SERVICE_NAME_FIELD_DESC);
                oprot.writeString(struct.serviceName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(END_TIME_FIELD_DESC);
            oprot.writeI64(struct.endTime);
            oprot.writeFieldEnd();
            if (struct.configText != null) {
                oprot.writeFieldBegin(CONFIG_TEXT_FIELD_DESC);
                oprot.writeString(struct.configText);
                oprot.writeFieldEnd();
            }
            if (struct.expireRemindDays != null) {
                oprot.writeFieldBegin(EXPIRE_REMIND_DAYS_FIELD_DESC);
                oprot.writeString(struct.expireRemindDays);
                oprot.writeFieldEnd();
            }
            if (struct.extend != null) {
                oprot.writeFieldBegin(EXTEND_FIELD_DESC);
                {
                    // The header carries element type 12 (struct) and the size. Each element then
                    // writes its own fields and stop marker.
                    oprot.writeListBegin(new TList((byte)12, struct.extend.size()));
                    for (ExtendInfoTO extendInfo : struct.extend) {
                        extendInfo.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(EXPIRED_DAYS_FIELD_DESC);
            oprot.writeI64(struct.expiredDays);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SERVICE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.serviceType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(QUOTA_TOTAL_NUM_FIELD_DESC);
            oprot.writeI64(struct.quotaTotalNum);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(QUOTA_SURPLUS_NUM_FIELD_DESC);
            oprot.writeI64(struct.quotaSurplusNum);
            oprot.writeFieldEnd();
            if (struct.unit != null) {
                oprot.writeFieldBegin(UNIT_FIELD_DESC);
                oprot.writeString(struct.unit);
                oprot.writeFieldEnd();
            }
            if (struct.remindTipInfo != null) {
                oprot.writeFieldBegin(REMIND_TIP_INFO_FIELD_DESC);
                struct.remindTipInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.posDetailText != null) {
                oprot.writeFieldBegin(POS_DETAIL_TEXT_FIELD_DESC);
                oprot.writeString(struct.posDetailText);
                oprot.writeFieldEnd();
            }
            // Writes the STOP marker that ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        @Override
        public TupleScheme getScheme() {
            return new TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<MarketServiceRemindMsg> {

        @Override
        public void write(TProtocol prot, MarketServiceRemindMsg struct) throws TException {
            // The cast needs a TTupleProtocol. Any other protocol throws ClassCastException here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, with only serviceId and unit set, bits 0
            // and 10 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetServiceId()) {
                optionals.set(0);
            }
            if (struct.isSetServiceName()) {
                optionals.set(1);
            }
            if (struct.isSetEndTime()) {
                optionals.set(2);
            }
            if (struct.isSetConfigText()) {
                optionals.set(3);
            }
            if (struct.isSetExpireRemindDays()) {
                optionals.set(4);
            }
            if (struct.isSetExtend()) {
                optionals.set(5);
            }
            if (struct.isSetExpiredDays()) {
                optionals.set(6);
            }
            if (struct.isSetServiceType()) {
                optionals.set(7);
            }
            if (struct.isSetQuotaTotalNum()) {
                optionals.set(8);
            }
            if (struct.isSetQuotaSurplusNum()) {
                optionals.set(9);
            }
            if (struct.isSetUnit()) {
                optionals.set(10);
            }
            if (struct.isSetRemindTipInfo()) {
                optionals.set(11);
            }
            if (struct.isSetPosDetailText()) {
                optionals.set(12);
            }
            // The 13-bit mask comes first. No field ids or types follow, so writer and reader must
            // agree on the same field list and order.
            oprot.writeBitSet(optionals, 13);
            // Values follow in the same order as the bits, and only for present fields. Unlike the
            // standard scheme, unset primitives are left out here.
            if (struct.isSetServiceId()) {
                oprot.writeI32(struct.serviceId);
            }
            if (struct.isSetServiceName()) {
                oprot.writeString(struct.serviceName);
            }
            if (struct.isSetEndTime()) {
                oprot.writeI64(struct.endTime);
            }
            if (struct.isSetConfigText()) {
                oprot.writeString(struct.configText);
            }
            if (struct.isSetExpireRemindDays()) {
                oprot.writeString(struct.expireRemindDays);
            }
            if (struct.isSetExtend()) {
                {
                    // The list is written as an I32 count followed by the elements, with no list
                    // header or element type.
                    oprot.writeI32(struct.extend.size());
                    for (ExtendInfoTO extendInfo : struct.extend) {
                        extendInfo.write(oprot);
                    }
                }
            }
            if (struct.isSetExpiredDays()) {
                oprot.writeI64(struct.expiredDays);
            }
            if (struct.isSetServiceType()) {
                oprot.writeI32(struct.serviceType);
            }
            if (struct.isSetQuotaTotalNum()) {
                oprot.writeI64(struct.quotaTotalNum);
            }
            if (struct.isSetQuotaSurplusNum()) {
                oprot.writeI64(struct.quotaSurplusNum);
            }
            if (struct.isSetUnit()) {
                oprot.writeString(struct.unit);
            }
            if (struct.isSetRemindTipInfo()) {
                struct.remindTipInfo.write(oprot);
            }
            if (struct.isSetPosDetailText()) {
                oprot.writeString(struct.posDetailText);
            }
        }

        @Override
        public void read(TProtocol prot, MarketServiceRemindMsg struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 13-bit mask width that write used. Each set bit means one value
            // follows, in field order.
            BitSet incoming = iprot.readBitSet(13);
            // A clear bit leaves that field untouched, so a reused instance keeps its earlier
            // value for it.
            if (incoming.get(0)) {
                struct.serviceId = iprot.readI32();
                struct.setServiceIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.serviceName = iprot.readString();
                struct.setServiceNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.endTime = iprot.readI64();
                struct.setEndTimeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.configText = iprot.readString();
                struct.setConfigTextIsSet(true);
            }
            if (incoming.get(4)) {
                struct.expireRemindDays = iprot.readString();
                struct.setExpireRemindDaysIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // The count is read as an I32 and wrapped in a local TList only to supply the
                    // size. The element type is known rather than read.
                    TList extendList = new TList((byte)12, iprot.readI32());
                    struct.extend = new ArrayList<ExtendInfoTO>(extendList.size);
                    for (int i = 0; i < extendList.size; ++i) {
                        ExtendInfoTO element;
                        element = new ExtendInfoTO();
                        element.read(iprot);
                        struct.extend.add(element);
                    }
                }
                struct.setExtendIsSet(true);
            }
            if (incoming.get(6)) {
                struct.expiredDays = iprot.readI64();
                struct.setExpiredDaysIsSet(true);
            }
            if (incoming.get(7)) {
                struct.serviceType = iprot.readI32();
                struct.setServiceTypeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.quotaTotalNum = iprot.readI64();
                struct.setQuotaTotalNumIsSet(true);
            }
            if (incoming.get(9)) {
                struct.quotaSurplusNum = iprot.readI64();
                struct.setQuotaSurplusNumIsSet(true);
            }
            if (incoming.get(10)) {
                struct.unit = iprot.readString();
                struct.setUnitIsSet(true);
            }
            if (incoming.get(11)) {
                // As in the standard scheme, a new nested instance replaces any tip object held
                // before.
                struct.remindTipInfo = new MarketServiceRemindTipInfo();
                struct.remindTipInfo.read(iprot);
                struct.setRemindTipInfoIsSet(true);
            }
            if (incoming.get(12)) {
                struct.posDetailText = iprot.readString();
                struct.setPosDetailTextIsSet(true);
            }
        }
    }

}

/*
 * Holds one daily clearing record of fifteen values and converts it to and from Thrift protocols.
 * Fourteen primitive values are required, and each has a bit in a shared BitSet that records
 * whether it was assigned; the string summary counts as set whenever it is non-null. Setters, the
 * all-values constructor and both readers turn bits on, while unset methods and clear turn them
 * off. isSet, compareTo, toString and the readers' checks consult those bits, but equals and both
 * writers look only at the stored values. read and write pick either a tagged field-by-field
 * scheme or a compact positional tuple scheme from the protocol, and Java serialization is routed
 * through the compact protocol.
 */
package com.sankuai.rmsconfig.clearing.thrift.model;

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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 清结日对象
 */
public class DailyClearingRecordTO implements Serializable, Cloneable, TBase<DailyClearingRecordTO, DailyClearingRecordTO._Fields>{

    /**
     * 记录Id
     */
    public long recordId;

    /**
     * 业务线
     */
    public int businessLine;

    /**
     * 租户Id
     */
    public int tenantId;

    /**
     * 门店Id
     */
    public int poiId;

    /**
     * 营业日
     */
    public long businessDay;

    /**
     * 营业开始时间
     */
    public long businessStartTime;

    /**
     * 营业结束时间
     */
    public long businessEndTime;

    /**
     * 清结状态
     */
    public int clearingStatus;

    /**
     * 清结类型
     */
    public int clearingType;

    /**
     * 操作员
     */
    public int operator;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 创建人
     */
    public int creator;

    /**
     * 修改时间
     */
    public long updateTime;

    /**
     * 修改人
     */
    public int modifier;

    /**
     * 清结汇总信息
     */
    public String clearingSummary;

    /**
     * Per-field metadata keyed by _Fields, filled once in the static block below and read-only
     * afterwards; it is also registered under this class in Thrift's global metadata registry.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Bit positions in __isset_bit_vector for the fourteen primitive values, numbered 0 to 13 in
     * the same order as wire ids 1 to 14, so each bit is its wire id minus one. For example,
     * recordId (id 1) uses bit 0 and modifier (id 14) uses bit 13. The summary has no bit because
     * null is its unset state.
     */
    private static final int __RECORDID_ISSET_ID = 0;
    private static final int __BUSINESSLINE_ISSET_ID = 1;
    private static final int __TENANTID_ISSET_ID = 2;
    private static final int __POIID_ISSET_ID = 3;
    private static final int __BUSINESSDAY_ISSET_ID = 4;
    private static final int __BUSINESSSTARTTIME_ISSET_ID = 5;
    private static final int __BUSINESSENDTIME_ISSET_ID = 6;
    private static final int __CLEARINGSTATUS_ISSET_ID = 7;
    private static final int __CLEARINGTYPE_ISSET_ID = 8;
    private static final int __OPERATOR_ISSET_ID = 9;
    private static final int __CREATETIME_ISSET_ID = 10;
    private static final int __CREATOR_ISSET_ID = 11;
    private static final int __UPDATETIME_ISSET_ID = 12;
    private static final int __MODIFIER_ISSET_ID = 13;
    /**
     * A primitive cannot hold null, so this BitSet is the only record of which primitives were
     * assigned. It is sized for bits 0 to 13, and BitSet grows on demand. Every bit starts clear,
     * so a new instance has no primitive marked as set even though all of them read as zero.
     */
    private BitSet __isset_bit_vector = new BitSet(14);
    /**
     * Names CLEARING_SUMMARY as the only field that the metadata below marks with requirement
     * level 2 rather than 1.
     */
    private _Fields[] optionals = new _Fields[]{_Fields.CLEARING_SUMMARY};

    /**
     * Struct descriptor the standard scheme writes before the first field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DailyClearingRecordTO");

    /**
     * Each descriptor pairs a field name with a Thrift type code and the id that goes on the wire.
     * The ids 1 to 15 must agree with the _Fields constants and the cases in readStruct. The type
     * codes must agree with the checks there: code 10 is read with readI64, code 8 with readI32
     * and code 11 with readString.
     */
    private static final TField RECORD_ID_FIELD_DESC = new TField("recordId", (byte) 10, (short) 1);
    private static final TField BUSINESS_LINE_FIELD_DESC = new TField("businessLine", (byte) 8, (short) 2);
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short) 3);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 4);
    private static final TField BUSINESS_DAY_FIELD_DESC = new TField("businessDay", (byte) 10, (short) 5);
    private static final TField BUSINESS_START_TIME_FIELD_DESC = new TField("businessStartTime", (byte) 10, (short) 6);
    private static final TField BUSINESS_END_TIME_FIELD_DESC = new TField("businessEndTime", (byte) 10, (short) 7);
    private static final TField CLEARING_STATUS_FIELD_DESC = new TField("clearingStatus", (byte) 8, (short) 8);
    private static final TField CLEARING_TYPE_FIELD_DESC = new TField("clearingType", (byte) 8, (short) 9);
    private static final TField OPERATOR_FIELD_DESC = new TField("operator", (byte) 8, (short) 10);
    private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", (byte) 10, (short) 11);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 8, (short) 12);
    private static final TField UPDATE_TIME_FIELD_DESC = new TField("updateTime", (byte) 10, (short) 13);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 8, (short) 14);
    private static final TField CLEARING_SUMMARY_FIELD_DESC = new TField("clearingSummary", (byte) 11, (short) 15);

    /**
     * Maps a protocol's scheme class to a factory for the matching reader and writer; read and
     * write look the factory up with the value returned by the protocol's getScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // The standard scheme writes tagged fields with headers, and the tuple scheme writes bare
        // values by position; the map holds exactly these two entries.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        // EnumMap keeps entries in the enum's declaration order, which is also the wire-id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The byte after each name is the requirement level: 1 for the fourteen values that
        // readStruct refuses to do without, and 2 for the summary on the last entry. The inner
        // metadata repeats the wire type code of the matching TField descriptor above.
        tmpMap.put(_Fields.RECORD_ID, new FieldMetaData("recordId", (byte) 1, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.BUSINESS_LINE, new FieldMetaData("businessLine", (byte) 1, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 1, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 1, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.BUSINESS_DAY, new FieldMetaData("businessDay", (byte) 1, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.BUSINESS_START_TIME, new FieldMetaData("businessStartTime", (byte) 1, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.BUSINESS_END_TIME, new FieldMetaData("businessEndTime", (byte) 1, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CLEARING_STATUS, new FieldMetaData("clearingStatus", (byte) 1, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CLEARING_TYPE, new FieldMetaData("clearingType", (byte) 1, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", (byte) 1, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CREATE_TIME, new FieldMetaData("createTime", (byte) 1, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 1, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.UPDATE_TIME, new FieldMetaData("updateTime", (byte) 1, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 1, 
            new FieldValueMetaData((byte) 8)));
        // The summary is the only level-2 entry, and its type code 11 matches the readString path
        // in readStruct.
        tmpMap.put(_Fields.CLEARING_SUMMARY, new FieldMetaData("clearingSummary", (byte) 2, 
            new FieldValueMetaData((byte) 11)));
        // Wrapping the map makes the published metaDataMap read-only, so callers cannot add,
        // replace or remove field metadata after class initialization.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class so that code holding only the Class object can
        // find the field descriptions.
        FieldMetaData.addStructMetaDataMap(DailyClearingRecordTO.class, metaDataMap);
    }

    /**
     * Leaves all fourteen bits clear, every primitive at zero and the summary null. An object
     * built this way can still be written, because both writers emit every primitive regardless of
     * its bit.
     */
    public DailyClearingRecordTO() {
    }

    /**
     * Assigns the fourteen required values and marks each one as set, so a standard read of the
     * written result passes its required-field checks. The summary is not a parameter; it stays
     * null, and so unset, until setClearingSummary is called.
     */
    public DailyClearingRecordTO(
        long recordId,
        int businessLine,
        int tenantId,
        int poiId,
        long businessDay,
        long businessStartTime,
        long businessEndTime,
        int clearingStatus,
        int clearingType,
        int operator,
        long createTime,
        int creator,
        long updateTime,
        int modifier)
    {
        this();
        this.recordId = recordId;
        // Each set...IsSet(true) follows its assignment so that the flag and the value agree. If
        // one were dropped, the value would still be stored and written, but isSet and compareTo
        // would treat that field as unassigned.
        setRecordIdIsSet(true);
        this.businessLine = businessLine;
        setBusinessLineIsSet(true);
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.businessDay = businessDay;
        setBusinessDayIsSet(true);
        this.businessStartTime = businessStartTime;
        setBusinessStartTimeIsSet(true);
        this.businessEndTime = businessEndTime;
        setBusinessEndTimeIsSet(true);
        this.clearingStatus = clearingStatus;
        setClearingStatusIsSet(true);
        this.clearingType = clearingType;
        setClearingTypeIsSet(true);
        this.operator = operator;
        setOperatorIsSet(true);
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        this.creator = creator;
        setCreatorIsSet(true);
        this.updateTime = updateTime;
        setUpdateTimeIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
    }

    /**
     * Copies the flags by clearing this object's BitSet and OR-ing in the other's, which gives
     * identical bits without sharing the BitSet object itself. The primitive values are copied
     * directly. The summary reference is copied only when non-null; otherwise it stays null, which
     * is the same state. Passing null throws NullPointerException at the first access to other.
     */
    public DailyClearingRecordTO(DailyClearingRecordTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.recordId = other.recordId;
        this.businessLine = other.businessLine;
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        this.businessDay = other.businessDay;
        this.businessStartTime = other.businessStartTime;
        this.businessEndTime = other.businessEndTime;
        this.clearingStatus = other.clearingStatus;
        this.clearingType = other.clearingType;
        this.operator = other.operator;
        this.createTime = other.createTime;
        this.creator = other.creator;
        this.updateTime = other.updateTime;
        this.modifier = other.modifier;
        if (other.isSetClearingSummary()) {
            this.clearingSummary = other.clearingSummary;
        }
    }

    /**
     * Every value is either a primitive or a String, and Java Strings are immutable, so the copy
     * constructor already yields an independent object. Later setter calls on either object do not
     * show up in the other.
     */
    public DailyClearingRecordTO deepCopy() {
        return new DailyClearingRecordTO(this);
    }

    /**
     * Returns the object to the default-constructed state. Each bit is cleared and each primitive
     * is zeroed, and the summary is set to null, which is also how it is unset. After clear, isSet
     * returns false for all fifteen fields.
     */
    public void clear() {
        setRecordIdIsSet(false);
        this.recordId = 0L;
        setBusinessLineIsSet(false);
        this.businessLine = 0;
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setBusinessDayIsSet(false);
        this.businessDay = 0L;
        setBusinessStartTimeIsSet(false);
        this.businessStartTime = 0L;
        setBusinessEndTimeIsSet(false);
        this.businessEndTime = 0L;
        setClearingStatusIsSet(false);
        this.clearingStatus = 0;
        setClearingTypeIsSet(false);
        this.clearingType = 0;
        setOperatorIsSet(false);
        this.operator = 0;
        setCreateTimeIsSet(false);
        this.createTime = 0L;
        setCreatorIsSet(false);
        this.creator = 0;
        setUpdateTimeIsSet(false);
        this.updateTime = 0L;
        setModifierIsSet(false);
        this.modifier = 0;
        this.clearingSummary = null;
    }

    /**
     * Returns the stored value whether or not bit 0 is set. After unsetRecordId, this still
     * returns the old number, not zero.
     */
    public long getRecordId() {
        return this.recordId;
    }

    /**
     * Stores the value and sets bit 0 (wire id 1, written as a 64-bit integer). It returns this,
     * so calls can be chained, for example new
     * DailyClearingRecordTO().setRecordId(1).setTenantId(2).
     */
    public DailyClearingRecordTO setRecordId(long recordId) {
        this.recordId = recordId;
        setRecordIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and leaves the field's value in place. Both writers still emit that
     * value, and equals still compares it.
     */
    public void unsetRecordId() {
        __isset_bit_vector.clear(__RECORDID_ISSET_ID);
    }

    // Returns true if field recordId is set (has been assigned a value) and false otherwise
    public boolean isSetRecordId() {
        // Reads bit 0; the flag is set by setRecordId, the all-values constructor and both
        // readers.
        return __isset_bit_vector.get(__RECORDID_ISSET_ID);
    }

    /**
     * Low-level flag control used by constructors, readers and clear. Passing true without
     * assigning the field marks whatever is stored, zero by default, as assigned.
     */
    public void setRecordIdIsSet(boolean value) {
        __isset_bit_vector.set(__RECORDID_ISSET_ID, value);
    }

    public int getBusinessLine() {
        return this.businessLine;
    }

    /**
     * Stores the value and sets bit 1 (wire id 2, a 32-bit integer), returning this for chaining.
     */
    public DailyClearingRecordTO setBusinessLine(int businessLine) {
        this.businessLine = businessLine;
        setBusinessLineIsSet(true);
        return this;
    }

    public void unsetBusinessLine() {
        // Clears bit 1 only; businessLine keeps its number.
        __isset_bit_vector.clear(__BUSINESSLINE_ISSET_ID);
    }

    // Returns true if field businessLine is set (has been assigned a value) and false otherwise
    public boolean isSetBusinessLine() {
        return __isset_bit_vector.get(__BUSINESSLINE_ISSET_ID);
    }

    public void setBusinessLineIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSLINE_ISSET_ID, value);
    }

    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * Stores the value and sets bit 2 (wire id 3, a 32-bit integer), returning this for chaining.
     */
    public DailyClearingRecordTO setTenantId(int tenantId) {
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    public void unsetTenantId() {
        // Clears bit 2 only; tenantId keeps its number.
        __isset_bit_vector.clear(__TENANTID_ISSET_ID);
    }

    // Returns true if field tenantId is set (has been assigned a value) and false otherwise
    public boolean isSetTenantId() {
        return __isset_bit_vector.get(__TENANTID_ISSET_ID);
    }

    public void setTenantIdIsSet(boolean value) {
        __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Stores the value and sets bit 3 (wire id 4, a 32-bit integer), returning this for chaining.
     */
    public DailyClearingRecordTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        // Clears bit 3 only; poiId keeps its number.
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    // Returns true if field poiId is set (has been assigned a value) and false otherwise
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public long getBusinessDay() {
        return this.businessDay;
    }

    /**
     * Stores the value and sets bit 4 (wire id 5, a 64-bit integer), returning this for chaining.
     */
    public DailyClearingRecordTO setBusinessDay(long businessDay) {
        this.businessDay = businessDay;
        setBusinessDayIsSet(true);
        return this;
    }

    public void unsetBusinessDay() {
        // Clears bit 4 only; businessDay keeps its number.
        __isset_bit_vector.clear(__BUSINESSDAY_ISSET_ID);
    }

    // Returns true if field businessDay is set (has been assigned a value) and false otherwise
    public boolean isSetBusinessDay() {
        return __isset_bit_vector.get(__BUSINESSDAY_ISSET_ID);
    }

    public void setBusinessDayIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSDAY_ISSET_ID, value);
    }

    public long getBusinessStartTime() {
        return this.businessStartTime;
    }

    /**
     * Stores the value and sets bit 5 (wire id 6, a 64-bit integer). No check ties it to
     * businessEndTime, so any pair of values is accepted.
     */
    public DailyClearingRecordTO setBusinessStartTime(long businessStartTime) {
        this.businessStartTime = businessStartTime;
        setBusinessStartTimeIsSet(true);
        return this;
    }

    public void unsetBusinessStartTime() {
        // Clears bit 5 only; businessStartTime keeps its number.
        __isset_bit_vector.clear(__BUSINESSSTARTTIME_ISSET_ID);
    }

    // Returns true if field businessStartTime is set (has been assigned a value) and false otherwise
    public boolean isSetBusinessStartTime() {
        return __isset_bit_vector.get(__BUSINESSSTARTTIME_ISSET_ID);
    }

    public void setBusinessStartTimeIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSSTARTTIME_ISSET_ID, value);
    }

    public long getBusinessEndTime() {
        return this.businessEndTime;
    }

    /**
     * Stores the value and sets bit 6 (wire id 7, a 64-bit integer), returning this for chaining.
     */
    public DailyClearingRecordTO setBusinessEndTime(long businessEndTime) {
        this.businessEndTime = businessEndTime;
        setBusinessEndTimeIsSet(true);
        return this;
    }

    public void unsetBusinessEndTime() {
        // Clears bit 6 only; businessEndTime keeps its number.
        __isset_bit_vector.clear(__BUSINESSENDTIME_ISSET_ID);
    }

    // Returns true if field businessEndTime is set (has been assigned a value) and false otherwise
    public boolean isSetBusinessEndTime() {
        return __isset_bit_vector.get(__BUSINESSENDTIME_ISSET_ID);
    }

    public void setBusinessEndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSENDTIME_ISSET_ID, value);
    }

    public int getClearingStatus() {
        return this.clearingStatus;
    }

    /**
     * Stores the value and sets bit 7 (wire id 8, a 32-bit integer). Any int is accepted, because
     * no range check exists here or in validate.
     */
    public DailyClearingRecordTO setClearingStatus(int clearingStatus) {
        this.clearingStatus = clearingStatus;
        setClearingStatusIsSet(true);
        return this;
    }

    public void unsetClearingStatus() {
        // Clears bit 7 only; clearingStatus keeps its number.
        __isset_bit_vector.clear(__CLEARINGSTATUS_ISSET_ID);
    }

    // Returns true if field clearingStatus is set (has been assigned a value) and false otherwise
    public boolean isSetClearingStatus() {
        return __isset_bit_vector.get(__CLEARINGSTATUS_ISSET_ID);
    }

    public void setClearingStatusIsSet(boolean value) {
        __isset_bit_vector.set(__CLEARINGSTATUS_ISSET_ID, value);
    }

    public int getClearingType() {
        return this.clearingType;
    }

    /**
     * Stores the value and sets bit 8 (wire id 9, a 32-bit integer), returning this for chaining.
     */
    public DailyClearingRecordTO setClearingType(int clearingType) {
        this.clearingType = clearingType;
        setClearingTypeIsSet(true);
        return this;
    }

    public void unsetClearingType() {
        // Clears bit 8 only; clearingType keeps its number.
        __isset_bit_vector.clear(__CLEARINGTYPE_ISSET_ID);
    }

    // Returns true if field clearingType is set (has been assigned a value) and false otherwise
    public boolean isSetClearingType() {
        return __isset_bit_vector.get(__CLEARINGTYPE_ISSET_ID);
    }

    public void setClearingTypeIsSet(boolean value) {
        __isset_bit_vector.set(__CLEARINGTYPE_ISSET_ID, value);
    }

    public int getOperator() {
        return this.operator;
    }

    /**
     * Stores the value and sets bit 9 (wire id 10, a 32-bit integer), returning this for chaining.
     */
    public DailyClearingRecordTO setOperator(int operator) {
        this.operator = operator;
        setOperatorIsSet(true);
        return this;
    }

    public void unsetOperator() {
        // Clears bit 9 only; operator keeps its number.
        __isset_bit_vector.clear(__OPERATOR_ISSET_ID);
    }

    // Returns true if field operator is set (has been assigned a value) and false otherwise
    public boolean isSetOperator() {
        return __isset_bit_vector.get(__OPERATOR_ISSET_ID);
    }

    public void setOperatorIsSet(boolean value) {
        __isset_bit_vector.set(__OPERATOR_ISSET_ID, value);
    }

    public long getCreateTime() {
        return this.createTime;
    }

    /**
     * Stores the value and sets bit 10 (wire id 11, a 64-bit integer), returning this for
     * chaining.
     */
    public DailyClearingRecordTO setCreateTime(long createTime) {
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        return this;
    }

    public void unsetCreateTime() {
        // Clears bit 10 only; createTime keeps its number.
        __isset_bit_vector.clear(__CREATETIME_ISSET_ID);
    }

    // Returns true if field createTime is set (has been assigned a value) and false otherwise
    public boolean isSetCreateTime() {
        return __isset_bit_vector.get(__CREATETIME_ISSET_ID);
    }

    public void setCreateTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATETIME_ISSET_ID, value);
    }

    public int getCreator() {
        return this.creator;
    }

    /**
     * Stores the value and sets bit 11 (wire id 12, a 32-bit integer), returning this for
     * chaining.
     */
    public DailyClearingRecordTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        // Clears bit 11 only; creator keeps its number.
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    // Returns true if field creator is set (has been assigned a value) and false otherwise
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Stores the value and sets bit 12 (wire id 13, a 64-bit integer), returning this for
     * chaining.
     */
    public DailyClearingRecordTO setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        setUpdateTimeIsSet(true);
        return this;
    }

    public void unsetUpdateTime() {
        // Clears bit 12 only; updateTime keeps its number.
        __isset_bit_vector.clear(__UPDATETIME_ISSET_ID);
    }

    // Returns true if field updateTime is set (has been assigned a value) and false otherwise
    public boolean isSetUpdateTime() {
        return __isset_bit_vector.get(__UPDATETIME_ISSET_ID);
    }

    public void setUpdateTimeIsSet(boolean value) {
        __isset_bit_vector.set(__UPDATETIME_ISSET_ID, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    /**
     * Stores the value and sets bit 13 (wire id 14, a 32-bit integer), the last required field,
     * returning this for chaining.
     */
    public DailyClearingRecordTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        // Clears bit 13 only; modifier keeps its number.
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    // Returns true if field modifier is set (has been assigned a value) and false otherwise
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    /**
     * Returns null when the summary is unset, so callers must handle null.
     */
    public String getClearingSummary() {
        return this.clearingSummary;
    }

    /**
     * The summary has no flag. Passing null here unsets it, and any non-null value marks it as set
     * and makes both writers emit it.
     */
    public DailyClearingRecordTO setClearingSummary(String clearingSummary) {
        this.clearingSummary = clearingSummary;
        return this;
    }

    public void unsetClearingSummary() {
        // Has the same effect as setClearingSummary(null).
        this.clearingSummary = null;
    }

    // Returns true if field clearingSummary is set (has been assigned a value) and false otherwise
    public boolean isSetClearingSummary() {
        // Derives the set state from the reference alone, so it stays in step with
        // setClearingSummary with no extra bookkeeping.
        return this.clearingSummary != null;
    }

    /**
     * Passing true does nothing, because there is no flag to raise and no value to supply. Only
     * false has an effect, which is to null the summary. The readers call this with true right
     * after assigning a string, which is harmless.
     */
    public void setClearingSummaryIsSet(boolean value) {
        if (!value) {
            this.clearingSummary = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
     * to the field's boxed type and unboxed into the typed setter, which also sets the flag. The
     * boxed type must match exactly: an Integer passed for RECORD_ID throws ClassCastException,
     * because the cast is to Long with no widening. A null field argument throws
     * NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case RECORD_ID:
            if (value == null) {
                unsetRecordId();
            } else {
                // A Long is cast and then unboxed to long for the 64-bit fields; the same pattern
                // applies to each Long case below.
                setRecordId((Long)value);
            }
            break;

        case BUSINESS_LINE:
            if (value == null) {
                unsetBusinessLine();
            } else {
                // An Integer is cast and then unboxed to int for the 32-bit fields; a Long here
                // would throw ClassCastException.
                setBusinessLine((Integer)value);
            }
            break;

        case TENANT_ID:
            if (value == null) {
                unsetTenantId();
            } else {
                setTenantId((Integer)value);
            }
            break;

        case POI_ID:
            if (value == null) {
                unsetPoiId();
            } else {
                setPoiId((Integer)value);
            }
            break;

        case BUSINESS_DAY:
            if (value == null) {
                unsetBusinessDay();
            } else {
                setBusinessDay((Long)value);
            }
            break;

        case BUSINESS_START_TIME:
            if (value == null) {
                unsetBusinessStartTime();
            } else {
                setBusinessStartTime((Long)value);
            }
            break;

        case BUSINESS_END_TIME:
            if (value == null) {
                unsetBusinessEndTime();
            } else {
                setBusinessEndTime((Long)value);
            }
            break;

        case CLEARING_STATUS:
            if (value == null) {
                unsetClearingStatus();
            } else {
                setClearingStatus((Integer)value);
            }
            break;

        case CLEARING_TYPE:
            if (value == null) {
                unsetClearingType();
            } else {
                setClearingType((Integer)value);
            }
            break;

        case OPERATOR:
            if (value == null) {
                unsetOperator();
            } else {
                setOperator((Integer)value);
            }
            break;

        case CREATE_TIME:
            if (value == null) {
                unsetCreateTime();
            } else {
                setCreateTime((Long)value);
            }
            break;

        case CREATOR:
            if (value == null) {
                unsetCreator();
            } else {
                setCreator((Integer)value);
            }
            break;

        case UPDATE_TIME:
            if (value == null) {
                unsetUpdateTime();
            } else {
                setUpdateTime((Long)value);
            }
            break;

        case MODIFIER:
            if (value == null) {
                unsetModifier();
            } else {
                setModifier((Integer)value);
            }
            break;

        case CLEARING_SUMMARY:
            if (value == null) {
                unsetClearingSummary();
            } else {
                // A String is cast as-is; a non-null value marks the summary as set.
                setClearingSummary((String)value);
            }
            break;

        }
    }

    /**
     * Generic getter that boxes the stored value. It does not consult the flags, so an unset
     * primitive comes back as its stored number, for example 0 after clear, and never as null.
     * Only CLEARING_SUMMARY can return null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case RECORD_ID:
            return Long.valueOf(getRecordId());

        case BUSINESS_LINE:
            return Integer.valueOf(getBusinessLine());

        case TENANT_ID:
            return Integer.valueOf(getTenantId());

        case POI_ID:
            return Integer.valueOf(getPoiId());

        case BUSINESS_DAY:
            return Long.valueOf(getBusinessDay());

        case BUSINESS_START_TIME:
            return Long.valueOf(getBusinessStartTime());

        case BUSINESS_END_TIME:
            return Long.valueOf(getBusinessEndTime());

        case CLEARING_STATUS:
            return Integer.valueOf(getClearingStatus());

        case CLEARING_TYPE:
            return Integer.valueOf(getClearingType());

        case OPERATOR:
            return Integer.valueOf(getOperator());

        case CREATE_TIME:
            return Long.valueOf(getCreateTime());

        case CREATOR:
            return Integer.valueOf(getCreator());

        case UPDATE_TIME:
            return Long.valueOf(getUpdateTime());

        case MODIFIER:
            return Integer.valueOf(getModifier());

        case CLEARING_SUMMARY:
            return getClearingSummary();

        }
        // Java requires a statement after the switch even though each of the fifteen constants
        // returns above.
        throw new IllegalStateException();
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch would fail on it. It
     * then delegates to the per-field check: the bit for primitives and the non-null test for the
     * summary.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case RECORD_ID:
            return isSetRecordId();
        case BUSINESS_LINE:
            return isSetBusinessLine();
        case TENANT_ID:
            return isSetTenantId();
        case POI_ID:
            return isSetPoiId();
        case BUSINESS_DAY:
            return isSetBusinessDay();
        case BUSINESS_START_TIME:
            return isSetBusinessStartTime();
        case BUSINESS_END_TIME:
            return isSetBusinessEndTime();
        case CLEARING_STATUS:
            return isSetClearingStatus();
        case CLEARING_TYPE:
            return isSetClearingType();
        case OPERATOR:
            return isSetOperator();
        case CREATE_TIME:
            return isSetCreateTime();
        case CREATOR:
            return isSetCreator();
        case UPDATE_TIME:
            return isSetUpdateTime();
        case MODIFIER:
            return isSetModifier();
        case CLEARING_SUMMARY:
            return isSetClearingSummary();
        }
        throw new IllegalStateException();
    }

    /**
     * Null and objects of other types are unequal. Instances of this class, or of a subclass, go
     * to the typed overload.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof DailyClearingRecordTO)
            return this.equals((DailyClearingRecordTO)that);
        return false;
    }

    /**
     * Compares values field by field in wire-id order and stops at the first difference. Each
     * primitive's presence flag is fixed at true, so the bits play no part here. For example, an
     * object after unsetRecordId still equals a copy that has the bit set, as long as the stored
     * numbers match.
     */
    public boolean equals(DailyClearingRecordTO that) {
        if (that == null)
            return false;

        // Both flags are constant true, so the outer branch always runs, the inner presence check
        // never returns false, and only the value comparison decides. The same pattern repeats for
        // each primitive below.
        boolean this_present_recordId = true;
        boolean that_present_recordId = true;
        if (this_present_recordId || that_present_recordId) {
            if (!(this_present_recordId && that_present_recordId))
                return false;
            if (this.recordId != that.recordId)
                return false;
        }

        boolean this_present_businessLine = true;
        boolean that_present_businessLine = true;
        if (this_present_businessLine || that_present_businessLine) {
            if (!(this_present_businessLine && that_present_businessLine))
                return false;
            if (this.businessLine != that.businessLine)
                return false;
        }

        boolean this_present_tenantId = true;
        boolean that_present_tenantId = true;
        if (this_present_tenantId || that_present_tenantId) {
            if (!(this_present_tenantId && that_present_tenantId))
                return false;
            if (this.tenantId != that.tenantId)
                return false;
        }

        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId))
                return false;
            if (this.poiId != that.poiId)
                return false;
        }

        boolean this_present_businessDay = true;
        boolean that_present_businessDay = true;
        if (this_present_businessDay || that_present_businessDay) {
            if (!(this_present_businessDay && that_present_businessDay))
                return false;
            if (this.businessDay != that.businessDay)
                return false;
        }

        boolean this_present_businessStartTime = true;
        boolean that_present_businessStartTime = true;
        if (this_present_businessStartTime || that_present_businessStartTime) {
            if (!(this_present_businessStartTime && that_present_businessStartTime))
                return false;
            if (this.businessStartTime != that.businessStartTime)
                return false;
        }

        boolean this_present_businessEndTime = true;
        boolean that_present_businessEndTime = true;
        if (this_present_businessEndTime || that_present_businessEndTime) {
            if (!(this_present_businessEndTime && that_present_businessEndTime))
                return false;
            if (this.businessEndTime != that.businessEndTime)
                return false;
        }

        boolean this_present_clearingStatus = true;
        boolean that_present_clearingStatus = true;
        if (this_present_clearingStatus || that_present_clearingStatus) {
            if (!(this_present_clearingStatus && that_present_clearingStatus))
                return false;
            if (this.clearingStatus != that.clearingStatus)
                return false;
        }

        boolean this_present_clearingType = true;
        boolean that_present_clearingType = true;
        if (this_present_clearingType || that_present_clearingType) {
            if (!(this_present_clearingType && that_present_clearingType))
                return false;
            if (this.clearingType != that.clearingType)
                return false;
        }

        boolean this_present_operator = true;
        boolean that_present_operator = true;
        if (this_present_operator || that_present_operator) {
            if (!(this_present_operator && that_present_operator))
                return false;
            if (this.operator != that.operator)
                return false;
        }

        boolean this_present_createTime = true;
        boolean that_present_createTime = true;
        if (this_present_createTime || that_present_createTime) {
            if (!(this_present_createTime && that_present_createTime))
                return false;
            if (this.createTime != that.createTime)
                return false;
        }

        boolean this_present_creator = true;
        boolean that_present_creator = true;
        if (this_present_creator || that_present_creator) {
            if (!(this_present_creator && that_present_creator))
                return false;
            if (this.creator != that.creator)
                return false;
        }

        boolean this_present_updateTime = true;
        boolean that_present_updateTime = true;
        if (this_present_updateTime || that_present_updateTime) {
            if (!(this_present_updateTime && that_present_updateTime))
                return false;
            if (this.updateTime != that.updateTime)
                return false;
        }

        boolean this_present_modifier = true;
        boolean that_present_modifier = true;
        if (this_present_modifier || that_present_modifier) {
            if (!(this_present_modifier && that_present_modifier))
                return false;
            if (this.modifier != that.modifier)
                return false;
        }

        // For the summary, present means non-null. Both null counts as equal for this field, one
        // null makes the objects unequal, and two non-null strings go to String.equals, which the
        // presence check keeps from seeing a null receiver.
        boolean this_present_clearingSummary = true && this.isSetClearingSummary();
        boolean that_present_clearingSummary = true && that.isSetClearingSummary();
        if (this_present_clearingSummary || that_present_clearingSummary) {
            if (!(this_present_clearingSummary && that_present_clearingSummary))
                return false;
            if (!this.clearingSummary.equals(that.clearingSummary))
                return false;
        }

        return true;
    }

    /**
     * Returns one constant for every instance, so any two objects that equals accepts share a hash
     * code, as the contract requires.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ. Otherwise it walks the fields in wire-id
     * order: for each one, an unset field sorts before a set one (Boolean false is less than
     * true), and values are compared only when both are set. For example, recordId 5 against 7
     * gives a negative result, but if the other side's recordId were unset, the result would be
     * positive without looking at values. A null argument throws NullPointerException at
     * other.getClass().
     */
    public int compareTo(DailyClearingRecordTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Holds the latest per-field result; it is returned as soon as it becomes nonzero, so
        // earlier fields take priority.
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetRecordId()).compareTo(other.isSetRecordId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reaching this point means both flags are equal, so checking this side alone tells
        // whether both values are assigned and worth comparing.
        if (isSetRecordId()) {
            lastComparison = TBaseHelper.compareTo(this.recordId, other.recordId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessLine()).compareTo(other.isSetBusinessLine());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessLine()) {
            lastComparison = TBaseHelper.compareTo(this.businessLine, other.businessLine);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTenantId()) {
            lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessDay()).compareTo(other.isSetBusinessDay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessDay()) {
            lastComparison = TBaseHelper.compareTo(this.businessDay, other.businessDay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessStartTime()).compareTo(other.isSetBusinessStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.businessStartTime, other.businessStartTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessEndTime()).compareTo(other.isSetBusinessEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.businessEndTime, other.businessEndTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClearingStatus()).compareTo(other.isSetClearingStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClearingStatus()) {
            lastComparison = TBaseHelper.compareTo(this.clearingStatus, other.clearingStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetClearingType()).compareTo(other.isSetClearingType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClearingType()) {
            lastComparison = TBaseHelper.compareTo(this.clearingType, other.clearingType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperator()).compareTo(other.isSetOperator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperator()) {
            lastComparison = TBaseHelper.compareTo(this.operator, other.operator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreateTime()).compareTo(other.isSetCreateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreateTime()) {
            lastComparison = TBaseHelper.compareTo(this.createTime, other.createTime);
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
        lastComparison = Boolean.valueOf(isSetUpdateTime()).compareTo(other.isSetUpdateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdateTime()) {
            lastComparison = TBaseHelper.compareTo(this.updateTime, other.updateTime);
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
        // The summary's set state is its non-null state, so the string comparison below only ever
        // receives two non-null strings.
        lastComparison = Boolean.valueOf(isSetClearingSummary()).compareTo(other.isSetClearingSummary());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClearingSummary()) {
            lastComparison = TBaseHelper.compareTo(this.clearingSummary, other.clearingSummary);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every flag and every compared value matched.
        return 0;
    }

    /**
     * Maps a wire id to its constant and returns null for any id outside 1 to 15.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme from the class the protocol reports: Thrift's tuple protocol reports
     * TupleScheme and the other protocols report StandardScheme. The object is filled in place,
     * not replaced.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read, so writer and reader must use the same protocol family.
     * Tuple data carries no field ids and cannot be decoded by the standard scheme.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every primitive whether or not its bit is set, then the summary only when non-null.
     * For example, after the all-values constructor with recordId 1 and businessLine 2, the output
     * starts "DailyClearingRecordTO(recordId:1, businessLine:2" and ends after modifier with no
     * summary entry.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DailyClearingRecordTO(");
        boolean first = true;

        sb.append("recordId:");
        sb.append(this.recordId);
        // Once the first entry is written, first stays false, so each later entry is preceded by
        // ", ".
        first = false;
        if (!first) sb.append(", ");
        sb.append("businessLine:");
        sb.append(this.businessLine);
        first = false;
        if (!first) sb.append(", ");
        sb.append("tenantId:");
        sb.append(this.tenantId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("businessDay:");
        sb.append(this.businessDay);
        first = false;
        if (!first) sb.append(", ");
        sb.append("businessStartTime:");
        sb.append(this.businessStartTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("businessEndTime:");
        sb.append(this.businessEndTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("clearingStatus:");
        sb.append(this.clearingStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("clearingType:");
        sb.append(this.clearingType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("operator:");
        sb.append(this.operator);
        first = false;
        if (!first) sb.append(", ");
        sb.append("createTime:");
        sb.append(this.createTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        first = false;
        if (!first) sb.append(", ");
        sb.append("updateTime:");
        sb.append(this.updateTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        first = false;
        // The null branch inside is only a formatting guard; it sits behind the non-null test that
        // isSetClearingSummary performs.
        if (isSetClearingSummary()) {
            if (!first) sb.append(", ");
            sb.append("clearingSummary:");
            if (this.clearingSummary == null) {
                sb.append("null");
            } else {
                sb.append(this.clearingSummary);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body. The standard reader does its own required-field checks after the read
     * loop, and both writers in the standard scheme call this first without any effect.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization of this object writes the struct's Thrift compact-protocol bytes to the
     * object stream instead of the default field-by-field form. A TException is rethrown as
     * IOException with the original as its cause.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, because its superclass is
     * not Serializable, so the BitSet must be created here before read sets bits. BitSet grows on
     * demand, so an initial size of 1 still holds bits up to 13. The compact protocol uses the
     * standard scheme, so a missing required field surfaces as IOException wrapping a
     * TProtocolException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a fresh StandardScheme on each call; the scheme keeps no state between structs.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return newStandardScheme();
        }

        public StandardScheme newStandardScheme() {
            return new StandardScheme();
        }
    }

    /**
     * Tagged encoding: each field is preceded by a header carrying its id and type, so fields can
     * arrive in any order and unknown ones can be skipped.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TException {
            readStruct(iprot, (DailyClearingRecordTO) base);
        }

        @Override
        public void write(TProtocol oprot, TBase base) throws TException {
            writeStruct(oprot, (DailyClearingRecordTO) base);
        }

        /**
         * Reads field headers until the stop marker and dispatches on the id. A known id with the
         * expected type code is read and its bit set; a wrong type code or an unknown id is
         * skipped with TProtocolUtil.skip, so payloads carrying extra fields still decode. After
         * the loop, each of the fourteen primitives must have its bit set or TProtocolException is
         * thrown. Bits already set on the struct before reading also count, because nothing here
         * clears them first.
         */
        public void readStruct(TProtocol iprot, DailyClearingRecordTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type code 0 is the stop marker that writeStruct emits after the last field, so
                // this is the only normal exit from the loop.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // RECORD_ID
                        // For example, if id 1 arrives with type 8 instead of 10, it is skipped,
                        // bit 0 stays clear, and the checks after the loop throw an error naming
                        // recordId.
                        if (schemeField.type == 10) {
                            struct.recordId = iprot.readI64();
                            struct.setRecordIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // BUSINESS_LINE
                        if (schemeField.type == 8) {
                            struct.businessLine = iprot.readI32();
                            struct.setBusinessLineIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // TENANT_ID
                        if (schemeField.type == 8) {
                            struct.tenantId = iprot.readI32();
                            struct.setTenantIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // POI_ID
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // BUSINESS_DAY
                        if (schemeField.type == 10) {
                            struct.businessDay = iprot.readI64();
                            struct.setBusinessDayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // BUSINESS_START_TIME
                        if (schemeField.type == 10) {
                            struct.businessStartTime = iprot.readI64();
                            struct.setBusinessStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // BUSINESS_END_TIME
                        if (schemeField.type == 10) {
                            struct.businessEndTime = iprot.readI64();
                            struct.setBusinessEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // CLEARING_STATUS
                        if (schemeField.type == 8) {
                            struct.clearingStatus = iprot.readI32();
                            struct.setClearingStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // CLEARING_TYPE
                        if (schemeField.type == 8) {
                            struct.clearingType = iprot.readI32();
                            struct.setClearingTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // OPERATOR
                        if (schemeField.type == 8) {
                            struct.operator = iprot.readI32();
                            struct.setOperatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // CREATE_TIME
                        if (schemeField.type == 10) {
                            struct.createTime = iprot.readI64();
                            struct.setCreateTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // CREATOR
                        if (schemeField.type == 8) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // UPDATE_TIME
                        if (schemeField.type == 10) {
                            struct.updateTime = iprot.readI64();
                            struct.setUpdateTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // MODIFIER
                        if (schemeField.type == 8) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // CLEARING_SUMMARY
                        if (schemeField.type == 11) {
                            // Assigning a non-null string is itself what marks the summary as set;
                            // the call below has no further effect.
                            struct.clearingSummary = iprot.readString();
                            struct.setClearingSummaryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 15 are consumed and discarded, leaving the struct
                    // unchanged.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped ones, so the protocol's state stays
                // aligned with the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // The required checks run only after the whole struct is consumed, so field order in
            // the payload does not matter. The first missing field in id order is the one
            // reported.
            if (!struct.isSetRecordId()) {
                throw new TProtocolException("Required field 'recordId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetBusinessLine()) {
                throw new TProtocolException("Required field 'businessLine' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetTenantId()) {
                throw new TProtocolException("Required field 'tenantId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetPoiId()) {
                throw new TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetBusinessDay()) {
                throw new TProtocolException("Required field 'businessDay' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetBusinessStartTime()) {
                throw new TProtocolException("Required field 'businessStartTime' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetBusinessEndTime()) {
                throw new TProtocolException("Required field 'businessEndTime' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetClearingStatus()) {
                throw new TProtocolException("Required field 'clearingStatus' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetClearingType()) {
                throw new TProtocolException("Required field 'clearingType' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetOperator()) {
                throw new TProtocolException("Required field 'operator' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetCreateTime()) {
                throw new TProtocolException("Required field 'createTime' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetCreator()) {
                throw new TProtocolException("Required field 'creator' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetUpdateTime()) {
                throw new TProtocolException("Required field 'updateTime' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetModifier()) {
                throw new TProtocolException("Required field 'modifier' was not found in serialized data! Struct: " + toString());
            }
            // Runs last, after all fourteen required checks have passed.
            struct.validate();
        }

        /**
         * Writes all fourteen primitives in id order without consulting their bits, so an unset
         * value goes out as its stored number and the reader will treat it as set. The summary is
         * written only when non-null. Calls validate first, then closes with a stop marker.
         */
        public void writeStruct(TProtocol oprot, DailyClearingRecordTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(RECORD_ID_FIELD_DESC);
            oprot.writeI64(struct.recordId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BUSINESS_LINE_FIELD_DESC);
            oprot.writeI32(struct.businessLine);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BUSINESS_DAY_FIELD_DESC);
            oprot.writeI64(struct.businessDay);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BUSINESS_START_TIME_FIELD_DESC);
            oprot.writeI64(struct.businessStartTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BUSINESS_END_TIME_FIELD_DESC);
            oprot.writeI64(struct.businessEndTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CLEARING_STATUS_FIELD_DESC);
            oprot.writeI32(struct.clearingStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CLEARING_TYPE_FIELD_DESC);
            oprot.writeI32(struct.clearingType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
            oprot.writeI32(struct.operator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
            oprot.writeI64(struct.createTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(UPDATE_TIME_FIELD_DESC);
            oprot.writeI64(struct.updateTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(struct.modifier);
            oprot.writeFieldEnd();
            // Both conditions test for non-null. An absent summary is left out entirely rather
            // than written empty, and the reader then leaves it unset.
            if (struct.clearingSummary != null) {
                if (struct.isSetClearingSummary()) {
                    oprot.writeFieldBegin(CLEARING_SUMMARY_FIELD_DESC);
                    oprot.writeString(struct.clearingSummary);
                    oprot.writeFieldEnd();
                }
            }
            // Emits the stop marker that ends readStruct's loop; without it, the reader would go
            // on reading the next bytes as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a fresh TupleScheme on each call, mirroring the standard factory.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return newTupleScheme();
        }

        public TupleScheme newTupleScheme() {
            return new TupleScheme();
        }
    }

    /**
     * Positional encoding for the tuple protocol: there are no field headers or ids, so writer and
     * reader must agree exactly on the order, count and types of values.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            writeTuple(prot, (DailyClearingRecordTO) base);
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            readTuple(prot, (DailyClearingRecordTO) base);
        }

        /**
         * Writes the fourteen required values back to back in wire-id order, then a one-bit BitSet
         * saying whether the summary follows, then the summary if flagged. For example, with a
         * null summary, bit 0 is clear and the record ends after the BitSet; with a non-null
         * summary, bit 0 is set and the string follows. The flags are not consulted for
         * primitives, so unset values are written as their stored numbers.
         */
        public void writeTuple(TProtocol prot, DailyClearingRecordTO struct) throws TException {
            // Dispatch in read and write selects this scheme only for the tuple protocol, so the
            // cast matches the protocol that reached here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.recordId);
            oprot.writeI32(struct.businessLine);
            oprot.writeI32(struct.tenantId);
            oprot.writeI32(struct.poiId);
            oprot.writeI64(struct.businessDay);
            oprot.writeI64(struct.businessStartTime);
            oprot.writeI64(struct.businessEndTime);
            oprot.writeI32(struct.clearingStatus);
            oprot.writeI32(struct.clearingType);
            oprot.writeI32(struct.operator);
            oprot.writeI64(struct.createTime);
            oprot.writeI32(struct.creator);
            oprot.writeI64(struct.updateTime);
            oprot.writeI32(struct.modifier);
            // Each optional field gets one position in this BitSet; the summary is position 0, so
            // the set has exactly one meaningful bit.
            BitSet optionals = new BitSet();
            if (struct.isSetClearingSummary()) {
                optionals.set(0);
            }
            // The width 1 must match the width readTuple passes to readBitSet, or the two sides
            // would disagree on how many bits were written.
            oprot.writeBitSet(optionals, 1);
            // Writes the string only when the flag above was set, keeping the byte stream in step
            // with the bit the reader sees.
            if (struct.isSetClearingSummary()) {
                oprot.writeString(struct.clearingSummary);
            }
        }

        /**
         * Reads values in exactly writeTuple's order and marks each required value as set without
         * any check, because the positional format cannot express absence. If the sender wrote
         * fields in a different order, values would land in the wrong fields without error. The
         * summary is read only when bit 0 is on; otherwise it keeps whatever value the struct
         * already held.
         */
        public void readTuple(TProtocol prot, DailyClearingRecordTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.recordId = iprot.readI64();
            struct.setRecordIdIsSet(true);
            struct.businessLine = iprot.readI32();
            struct.setBusinessLineIsSet(true);
            struct.tenantId = iprot.readI32();
            struct.setTenantIdIsSet(true);
            struct.poiId = iprot.readI32();
            struct.setPoiIdIsSet(true);
            struct.businessDay = iprot.readI64();
            struct.setBusinessDayIsSet(true);
            struct.businessStartTime = iprot.readI64();
            struct.setBusinessStartTimeIsSet(true);
            struct.businessEndTime = iprot.readI64();
            struct.setBusinessEndTimeIsSet(true);
            struct.clearingStatus = iprot.readI32();
            struct.setClearingStatusIsSet(true);
            struct.clearingType = iprot.readI32();
            struct.setClearingTypeIsSet(true);
            struct.operator = iprot.readI32();
            struct.setOperatorIsSet(true);
            struct.createTime = iprot.readI64();
            struct.setCreateTimeIsSet(true);
            struct.creator = iprot.readI32();
            struct.setCreatorIsSet(true);
            struct.updateTime = iprot.readI64();
            struct.setUpdateTimeIsSet(true);
            struct.modifier = iprot.readI32();
            struct.setModifierIsSet(true);
            // Reads one bit, the same width writeTuple uses; bit 0 tells whether a string follows
            // the required values.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.clearingSummary = iprot.readString();
                struct.setClearingSummaryIsSet(true);
            }
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 记录Id
         */
        RECORD_ID((short)1, "recordId"),
        /**
         * 业务线
         */
        BUSINESS_LINE((short)2, "businessLine"),
        /**
         * 租户Id
         */
        TENANT_ID((short)3, "tenantId"),
        /**
         * 门店Id
         */
        POI_ID((short)4, "poiId"),
        /**
         * 营业日
         */
        BUSINESS_DAY((short)5, "businessDay"),
        /**
         * 营业开始时间
         */
        BUSINESS_START_TIME((short)6, "businessStartTime"),
        /**
         * 营业结束时间
         */
        BUSINESS_END_TIME((short)7, "businessEndTime"),
        /**
         * 清结状态
         */
        CLEARING_STATUS((short)8, "clearingStatus"),
        /**
         * 清结类型
         */
        CLEARING_TYPE((short)9, "clearingType"),
        /**
         * 操作员
         */
        OPERATOR((short)10, "operator"),
        /**
         * 创建时间
         */
        CREATE_TIME((short)11, "createTime"),
        /**
         * 创建人
         */
        CREATOR((short)12, "creator"),
        /**
         * 修改时间
         */
        UPDATE_TIME((short)13, "updateTime"),
        /**
         * 修改人
         */
        MODIFIER((short)14, "modifier"),
        /**
         * 清结汇总信息
         */
        CLEARING_SUMMARY((short)15, "clearingSummary");

        /**
         * Name-to-constant lookup built once when the enum is initialized, keyed by each
         * constant's field name, for example "recordId".
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Visits all fifteen constants, so every field name is present in the map.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // A direct switch on the wire id covers 1 to 15. Any other id, including zero or a
            // negative value, returns null, so callers must check the result.
            switch(fieldId) {
                case 1: // RECORD_ID
                    return RECORD_ID;
                case 2: // BUSINESS_LINE
                    return BUSINESS_LINE;
                case 3: // TENANT_ID
                    return TENANT_ID;
                case 4: // POI_ID
                    return POI_ID;
                case 5: // BUSINESS_DAY
                    return BUSINESS_DAY;
                case 6: // BUSINESS_START_TIME
                    return BUSINESS_START_TIME;
                case 7: // BUSINESS_END_TIME
                    return BUSINESS_END_TIME;
                case 8: // CLEARING_STATUS
                    return CLEARING_STATUS;
                case 9: // CLEARING_TYPE
                    return CLEARING_TYPE;
                case 10: // OPERATOR
                    return OPERATOR;
                case 11: // CREATE_TIME
                    return CREATE_TIME;
                case 12: // CREATOR
                    return CREATOR;
                case 13: // UPDATE_TIME
                    return UPDATE_TIME;
                case 14: // MODIFIER
                    return MODIFIER;
                case 15: // CLEARING_SUMMARY
                    return CLEARING_SUMMARY;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns findByThriftId's null into an IllegalArgumentException that names the unknown
            // id, for example "Field 16 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Requires an exact, case-sensitive match of the field name; unknown names and null
            // both return null.
            return byName.get(name);
        }

        /**
         * The wire id and field name of each constant, identical to those in the matching TField
         * descriptor and metadata entry.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns the id used in field headers by the standard scheme and in findByThriftId's
         * switch.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }
}

/*
 * Holds one overview record as a Thrift struct with fourteen optional fields: times, counts,
 * flags, an id and name strings. Each primitive field has a presence bit in a shared BitSet, and
 * each String field counts as present when it is non-null. Those presence marks decide every other
 * operation: equals, compareTo, toString, and which fields are written. Reads and writes look up
 * one of two schemes, a tagged field-by-field format or a compact tuple format, by the protocol's
 * scheme class. Java serialization is routed through the compact binary protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * 交接班概览 To
 */
public class RotaOverviewTo implements Serializable, Cloneable, TBase<RotaOverviewTo, RotaOverviewTo._Fields> {

    /**
     * 开始时间（交班时间）
     */
    public long rotaTime;
    /**
     * 全部交班人名字
     */
    public String operatorName;
    /**
     * 离店筹数量
     */
    public int checkoutOrderCount;
    /**
     * 交接班id
     */
    public String rotaId;
    /**
     * 交接班开班时间
     */
    public long rotaEstablishTime;
    /**
     *  交接班类型
     */
    public int rotaType;
    /**
     * 未完成的交接班数量
     */
    public int unfinishedRota;
    /**
     * 未认领的外卖数量
     */
    public int needClaimCount;
    /** 是否是多门店 */
    public boolean multipleBusiness;
    /** 所有平台名称 */
    public String allPartnerNames;
    /** 交接班分类 */
    public int rotaCategory;
    /**
     * Stored as a Thrift BOOL under field id 12, with presence held in bit 8 of the presence
     * BitSet.
     */
    public boolean takeoutDataComplete;
    /**
     * Stored as a Thrift I64 under field id 13, with presence held in bit 9 of the presence
     * BitSet.
     */
    public long highOrderCount;
    /**
     * 是否含有未完单
     */
    public boolean haveUnFinishOrder;


    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RotaOverviewTo");

    /**
     * Each descriptor pairs a field name with its wire type and numeric id; the standard writer
     * emits these, and the ids must match the _Fields constants and the reader's switch cases, or
     * data lands in the wrong field.
     */
    private static final org.apache.thrift.protocol.TField ROTA_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaTime", org.apache.thrift.protocol.TType.I64, (short)1);
    private static final org.apache.thrift.protocol.TField OPERATOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("operatorName", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final org.apache.thrift.protocol.TField CHECKOUT_ORDER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("checkoutOrderCount", org.apache.thrift.protocol.TType.I32, (short)3);
    private static final org.apache.thrift.protocol.TField ROTA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaId", org.apache.thrift.protocol.TType.STRING, (short)4);
    private static final org.apache.thrift.protocol.TField ROTA_ESTABLISH_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaEstablishTime", org.apache.thrift.protocol.TType.I64, (short)5);
    private static final org.apache.thrift.protocol.TField ROTA_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaType", org.apache.thrift.protocol.TType.I32, (short)6);
    private static final org.apache.thrift.protocol.TField UNFINISHED_ROTA_FIELD_DESC = new org.apache.thrift.protocol.TField("unfinishedRota", org.apache.thrift.protocol.TType.I32, (short)7);
    private static final org.apache.thrift.protocol.TField NEED_CLAIM_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("needClaimCount", org.apache.thrift.protocol.TType.I32, (short)8);
    private static final org.apache.thrift.protocol.TField MULTIPLE_BUSINESS_FIELD_DESC = new org.apache.thrift.protocol.TField("multipleBusiness", org.apache.thrift.protocol.TType.BOOL, (short)9);
    private static final org.apache.thrift.protocol.TField ALL_PARTNER_NAMES_FIELD_DESC = new org.apache.thrift.protocol.TField("allPartnerNames", org.apache.thrift.protocol.TType.STRING, (short)10);
    private static final org.apache.thrift.protocol.TField ROTA_CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("rotaCategory", org.apache.thrift.protocol.TType.I32, (short)11);
    private static final org.apache.thrift.protocol.TField TAKEOUT_DATA_COMPLETE_FIELD_DESC = new org.apache.thrift.protocol.TField("takeoutDataComplete", org.apache.thrift.protocol.TType.BOOL, (short)12);
    private static final org.apache.thrift.protocol.TField HIGH_ORDER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("highOrderCount", org.apache.thrift.protocol.TType.I64, (short)13);
    private static final org.apache.thrift.protocol.TField HAVE_UN_FINISH_ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("haveUnFinishOrder", org.apache.thrift.protocol.TType.BOOL, (short)14);

    /**
     * Maps a scheme class to the factory that builds its reader/writer; read and write look up the
     * protocol's getScheme() here, so a protocol reporting any other scheme class gets null and
     * fails with a NullPointerException.
     */
    private static final Map<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        // The standard scheme writes self-describing tagged fields, which lets a reader skip ids
        // it does not know.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new RotaOverviewToStandardSchemeFactory());
        // The tuple scheme writes a presence bitmap and then bare values, so both ends must share
        // this exact field layout.
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new RotaOverviewToTupleSchemeFactory());
    }

    /**
     * Field metadata keyed by _Fields, exposed read-only; every entry is marked OPTIONAL, which is
     * why validate has nothing to enforce.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in _Fields declaration order, which is field-id order.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ROTA_TIME, new org.apache.thrift.meta_data.FieldMetaData("rotaTime", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.OPERATOR_NAME, new org.apache.thrift.meta_data.FieldMetaData("operatorName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.CHECKOUT_ORDER_COUNT, new org.apache.thrift.meta_data.FieldMetaData("checkoutOrderCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.ROTA_ID, new org.apache.thrift.meta_data.FieldMetaData("rotaId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ROTA_ESTABLISH_TIME, new org.apache.thrift.meta_data.FieldMetaData("rotaEstablishTime", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.ROTA_TYPE, new org.apache.thrift.meta_data.FieldMetaData("rotaType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.UNFINISHED_ROTA, new org.apache.thrift.meta_data.FieldMetaData("unfinishedRota", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.NEED_CLAIM_COUNT, new org.apache.thrift.meta_data.FieldMetaData("needClaimCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.MULTIPLE_BUSINESS, new org.apache.thrift.meta_data.FieldMetaData("multipleBusiness", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ALL_PARTNER_NAMES, new org.apache.thrift.meta_data.FieldMetaData("allPartnerNames", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ROTA_CATEGORY, new org.apache.thrift.meta_data.FieldMetaData("rotaCategory", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.TAKEOUT_DATA_COMPLETE, new org.apache.thrift.meta_data.FieldMetaData("takeoutDataComplete", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.HIGH_ORDER_COUNT, new org.apache.thrift.meta_data.FieldMetaData("highOrderCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.HAVE_UN_FINISH_ORDER, new org.apache.thrift.meta_data.FieldMetaData("haveUnFinishOrder", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        // Wrapping in an unmodifiable view stops callers from altering the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this metadata with Thrift's global registry keyed by the class, so library
        // code can look up the field layout.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RotaOverviewTo.class, metaDataMap);
    }
    /**
     * Bit positions in the presence BitSet for the eleven primitive fields only; String fields
     * have none because null marks them absent. These indexes differ from Thrift field ids and
     * from tuple bit positions.
     */
    private static final int __ROTATIME_ISSET_ID = 0;
    private static final int __CHECKOUTORDERCOUNT_ISSET_ID = 1;
    private static final int __ROTAESTABLISHTIME_ISSET_ID = 2;
    private static final int __ROTATYPE_ISSET_ID = 3;
    private static final int __UNFINISHEDROTA_ISSET_ID = 4;
    private static final int __NEEDCLAIMCOUNT_ISSET_ID = 5;
    private static final int __MULTIPLEBUSINESS_ISSET_ID = 6;
    private static final int __ROTACATEGORY_ISSET_ID = 7;
    private static final int __TAKEOUTDATACOMPLETE_ISSET_ID = 8;
    private static final int __HIGHORDERCOUNT_ISSET_ID = 9;
    private static final int __HAVEUNFINISHORDER_ISSET_ID = 10;
    /**
     * Starts all clear, so a new instance has no primitive field present.
     */
    private BitSet __isset_bit_vector = new BitSet(11);
    private _Fields[] optionals = {_Fields.ROTA_TIME, _Fields.OPERATOR_NAME, _Fields.CHECKOUT_ORDER_COUNT,
            _Fields.ROTA_ID, _Fields.ROTA_ESTABLISH_TIME, _Fields.ROTA_TYPE, _Fields.UNFINISHED_ROTA,
            _Fields.NEED_CLAIM_COUNT, _Fields.MULTIPLE_BUSINESS, _Fields.ALL_PARTNER_NAMES, _Fields.ROTA_CATEGORY,
            _Fields.TAKEOUT_DATA_COMPLETE, _Fields.HIGH_ORDER_COUNT, _Fields.HAVE_UN_FINISH_ORDER};

    /**
     * Leaves every field unset: primitives at 0 or false with clear bits, Strings null.
     */
    public RotaOverviewTo() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RotaOverviewTo(RotaOverviewTo other) {
        // Copies the source's presence bits so the copy reports exactly the same set of present
        // fields.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whether or not they are present, so a stale value hidden
        // behind a cleared bit travels with the copy.
        this.rotaTime = other.rotaTime;
        // Strings are shared by reference, which is enough because String is immutable; an absent
        // String stays null in the copy.
        if (other.isSetOperatorName()) {
            this.operatorName = other.operatorName;
        }
        this.checkoutOrderCount = other.checkoutOrderCount;
        if (other.isSetRotaId()) {
            this.rotaId = other.rotaId;
        }
        this.rotaEstablishTime = other.rotaEstablishTime;
        this.rotaType = other.rotaType;
        this.unfinishedRota = other.unfinishedRota;
        this.needClaimCount = other.needClaimCount;
        this.multipleBusiness = other.multipleBusiness;
        if (other.isSetAllPartnerNames()) {
            this.allPartnerNames = other.allPartnerNames;
        }
        this.rotaCategory = other.rotaCategory;
        this.takeoutDataComplete = other.takeoutDataComplete;
        this.highOrderCount = other.highOrderCount;
        this.haveUnFinishOrder = other.haveUnFinishOrder;
    }

    /**
     * Returns an independent instance built by the copy constructor; later setter calls on either
     * object do not affect the other.
     */
    public RotaOverviewTo deepCopy() {
        return new RotaOverviewTo(this);
    }

    @Override
    public void clear() {
        // Each primitive gets its bit cleared and its value reset to the Java default, so a
        // cleared object equals a freshly constructed one.
        setRotaTimeIsSet(false);
        this.rotaTime = 0;
        // For String fields, setting null is itself the unset operation.
        this.operatorName = null;
        setCheckoutOrderCountIsSet(false);
        this.checkoutOrderCount = 0;
        this.rotaId = null;
        setRotaEstablishTimeIsSet(false);
        this.rotaEstablishTime = 0;
        setRotaTypeIsSet(false);
        this.rotaType = 0;
        setUnfinishedRotaIsSet(false);
        this.unfinishedRota = 0;
        setNeedClaimCountIsSet(false);
        this.needClaimCount = 0;
        setMultipleBusinessIsSet(false);
        this.multipleBusiness = false;
        this.allPartnerNames = null;
        setRotaCategoryIsSet(false);
        this.rotaCategory = 0;
        setTakeoutDataCompleteIsSet(false);
        this.takeoutDataComplete = false;
        setHighOrderCountIsSet(false);
        this.highOrderCount = 0;
        setHaveUnFinishOrderIsSet(false);
        this.haveUnFinishOrder = false;
    }

    /**
     * Returns the stored value even when the field is unset, so 0 cannot be told apart from
     * "absent" without isSetRotaTime.
     */
    public long getRotaTime() {
        return this.rotaTime;
    }

    /**
     * Stores the value and marks it present, returning this so calls can be chained, e.g. new
     * RotaOverviewTo().setRotaTime(5).setRotaId("a").
     */
    public RotaOverviewTo setRotaTime(long rotaTime) {
        this.rotaTime = rotaTime;
        setRotaTimeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and keeps the stored value: after setRotaTime(5) then
     * unsetRotaTime(), getRotaTime() still returns 5, but the field is skipped by write, equals,
     * compareTo and toString.
     */
    public void unsetRotaTime() {
        __isset_bit_vector.clear(__ROTATIME_ISSET_ID);
    }

    /** Returns true if field rotaTime is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaTime() {
        return __isset_bit_vector.get(__ROTATIME_ISSET_ID);
    }

    /**
     * Lets deserializers and clear() flip the presence bit without touching the value.
     */
    public void setRotaTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ROTATIME_ISSET_ID, value);
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    /**
     * Passing null here also makes the field absent, since presence for a String is just non-null.
     */
    public RotaOverviewTo setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    /**
     * Nulling the reference is the only presence state a String field has.
     */
    public void unsetOperatorName() {
        this.operatorName = null;
    }

    /** Returns true if field operatorName is set (has been assigned a value) and false otherwise */
    public boolean isSetOperatorName() {
        return this.operatorName != null;
    }

    /**
     * Only false has an effect; true cannot mark a null String as present, so the readers call it
     * after assigning the value.
     */
    public void setOperatorNameIsSet(boolean value) {
        if (!value) {
            this.operatorName = null;
        }
    }

    public int getCheckoutOrderCount() {
        return this.checkoutOrderCount;
    }

    /**
     * Presence for this count is bit 1 of the BitSet.
     */
    public RotaOverviewTo setCheckoutOrderCount(int checkoutOrderCount) {
        this.checkoutOrderCount = checkoutOrderCount;
        setCheckoutOrderCountIsSet(true);
        return this;
    }

    /**
     * The stored count survives; only its presence bit goes.
     */
    public void unsetCheckoutOrderCount() {
        __isset_bit_vector.clear(__CHECKOUTORDERCOUNT_ISSET_ID);
    }

    /** Returns true if field checkoutOrderCount is set (has been assigned a value) and false otherwise */
    public boolean isSetCheckoutOrderCount() {
        return __isset_bit_vector.get(__CHECKOUTORDERCOUNT_ISSET_ID);
    }

    public void setCheckoutOrderCountIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKOUTORDERCOUNT_ISSET_ID, value);
    }

    public String getRotaId() {
        return this.rotaId;
    }

    /**
     * A null argument leaves rotaId absent, which the writers then omit.
     */
    public RotaOverviewTo setRotaId(String rotaId) {
        this.rotaId = rotaId;
        return this;
    }

    public void unsetRotaId() {
        this.rotaId = null;
    }

    /** Returns true if field rotaId is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaId() {
        return this.rotaId != null;
    }

    /**
     * As with the other String fields, a true argument is a no-op.
     */
    public void setRotaIdIsSet(boolean value) {
        if (!value) {
            this.rotaId = null;
        }
    }

    public long getRotaEstablishTime() {
        return this.rotaEstablishTime;
    }

    /**
     * Presence for this time is bit 2 of the BitSet.
     */
    public RotaOverviewTo setRotaEstablishTime(long rotaEstablishTime) {
        this.rotaEstablishTime = rotaEstablishTime;
        setRotaEstablishTimeIsSet(true);
        return this;
    }

    /**
     * Clears presence but not the value, so a later setRotaEstablishTimeIsSet(true) would
     * re-expose the old value.
     */
    public void unsetRotaEstablishTime() {
        __isset_bit_vector.clear(__ROTAESTABLISHTIME_ISSET_ID);
    }

    /** Returns true if field rotaEstablishTime is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaEstablishTime() {
        return __isset_bit_vector.get(__ROTAESTABLISHTIME_ISSET_ID);
    }

    public void setRotaEstablishTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ROTAESTABLISHTIME_ISSET_ID, value);
    }

    public int getRotaType() {
        return this.rotaType;
    }

    /**
     * Presence for this field is bit 3 of the BitSet.
     */
    public RotaOverviewTo setRotaType(int rotaType) {
        this.rotaType = rotaType;
        setRotaTypeIsSet(true);
        return this;
    }

    public void unsetRotaType() {
        __isset_bit_vector.clear(__ROTATYPE_ISSET_ID);
    }

    /** Returns true if field rotaType is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaType() {
        return __isset_bit_vector.get(__ROTATYPE_ISSET_ID);
    }

    public void setRotaTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ROTATYPE_ISSET_ID, value);
    }

    public int getUnfinishedRota() {
        return this.unfinishedRota;
    }

    /**
     * Presence for this count is bit 4 of the BitSet.
     */
    public RotaOverviewTo setUnfinishedRota(int unfinishedRota) {
        this.unfinishedRota = unfinishedRota;
        setUnfinishedRotaIsSet(true);
        return this;
    }

    public void unsetUnfinishedRota() {
        __isset_bit_vector.clear(__UNFINISHEDROTA_ISSET_ID);
    }

    /** Returns true if field unfinishedRota is set (has been assigned a value) and false otherwise */
    public boolean isSetUnfinishedRota() {
        return __isset_bit_vector.get(__UNFINISHEDROTA_ISSET_ID);
    }

    public void setUnfinishedRotaIsSet(boolean value) {
        __isset_bit_vector.set(__UNFINISHEDROTA_ISSET_ID, value);
    }

    public int getNeedClaimCount() {
        return this.needClaimCount;
    }

    /**
     * Presence for this count is bit 5 of the BitSet.
     */
    public RotaOverviewTo setNeedClaimCount(int needClaimCount) {
        this.needClaimCount = needClaimCount;
        setNeedClaimCountIsSet(true);
        return this;
    }

    public void unsetNeedClaimCount() {
        __isset_bit_vector.clear(__NEEDCLAIMCOUNT_ISSET_ID);
    }

    /** Returns true if field needClaimCount is set (has been assigned a value) and false otherwise */
    public boolean isSetNeedClaimCount() {
        return __isset_bit_vector.get(__NEEDCLAIMCOUNT_ISSET_ID);
    }

    public void setNeedClaimCountIsSet(boolean value) {
        __isset_bit_vector.set(__NEEDCLAIMCOUNT_ISSET_ID, value);
    }

    /**
     * Returns false both for an explicit false and for an unset field; only isSetMultipleBusiness
     * distinguishes the two.
     */
    public boolean isMultipleBusiness() {
        return this.multipleBusiness;
    }

    /**
     * Setting false still marks the field present, so it is written to the wire as false rather
     * than omitted.
     */
    public RotaOverviewTo setMultipleBusiness(boolean multipleBusiness) {
        this.multipleBusiness = multipleBusiness;
        setMultipleBusinessIsSet(true);
        return this;
    }

    public void unsetMultipleBusiness() {
        __isset_bit_vector.clear(__MULTIPLEBUSINESS_ISSET_ID);
    }

    /** Returns true if field multipleBusiness is set (has been assigned a value) and false otherwise */
    public boolean isSetMultipleBusiness() {
        return __isset_bit_vector.get(__MULTIPLEBUSINESS_ISSET_ID);
    }

    public void setMultipleBusinessIsSet(boolean value) {
        __isset_bit_vector.set(__MULTIPLEBUSINESS_ISSET_ID, value);
    }

    public String getAllPartnerNames() {
        return this.allPartnerNames;
    }

    /**
     * Null makes allPartnerNames absent; an empty string is non-null and therefore present and
     * written.
     */
    public RotaOverviewTo setAllPartnerNames(String allPartnerNames) {
        this.allPartnerNames = allPartnerNames;
        return this;
    }

    public void unsetAllPartnerNames() {
        this.allPartnerNames = null;
    }

    /** Returns true if field allPartnerNames is set (has been assigned a value) and false otherwise */
    public boolean isSetAllPartnerNames() {
        return this.allPartnerNames != null;
    }

    /**
     * Only clearing has an effect on this String field.
     */
    public void setAllPartnerNamesIsSet(boolean value) {
        if (!value) {
            this.allPartnerNames = null;
        }
    }

    public int getRotaCategory() {
        return this.rotaCategory;
    }

    /**
     * Presence for this field is bit 7 of the BitSet.
     */
    public RotaOverviewTo setRotaCategory(int rotaCategory) {
        this.rotaCategory = rotaCategory;
        setRotaCategoryIsSet(true);
        return this;
    }

    public void unsetRotaCategory() {
        __isset_bit_vector.clear(__ROTACATEGORY_ISSET_ID);
    }

    /** Returns true if field rotaCategory is set (has been assigned a value) and false otherwise */
    public boolean isSetRotaCategory() {
        return __isset_bit_vector.get(__ROTACATEGORY_ISSET_ID);
    }

    public void setRotaCategoryIsSet(boolean value) {
        __isset_bit_vector.set(__ROTACATEGORY_ISSET_ID, value);
    }

    /**
     * An unset flag reads as false here, the same as an explicit false.
     */
    public boolean isTakeoutDataComplete() {
        return this.takeoutDataComplete;
    }

    /**
     * Presence for this flag is bit 8, so setting false still makes it present.
     */
    public RotaOverviewTo setTakeoutDataComplete(boolean takeoutDataComplete) {
        this.takeoutDataComplete = takeoutDataComplete;
        setTakeoutDataCompleteIsSet(true);
        return this;
    }

    public void unsetTakeoutDataComplete() {
        __isset_bit_vector.clear(__TAKEOUTDATACOMPLETE_ISSET_ID);
    }

    /** Returns true if field takeoutDataComplete is set (has been assigned a value) and false otherwise */
    public boolean isSetTakeoutDataComplete() {
        return __isset_bit_vector.get(__TAKEOUTDATACOMPLETE_ISSET_ID);
    }

    public void setTakeoutDataCompleteIsSet(boolean value) {
        __isset_bit_vector.set(__TAKEOUTDATACOMPLETE_ISSET_ID, value);
    }

    public long getHighOrderCount() {
        return this.highOrderCount;
    }

    /**
     * Presence for this count is bit 9 of the BitSet.
     */
    public RotaOverviewTo setHighOrderCount(long highOrderCount) {
        this.highOrderCount = highOrderCount;
        setHighOrderCountIsSet(true);
        return this;
    }

    public void unsetHighOrderCount() {
        __isset_bit_vector.clear(__HIGHORDERCOUNT_ISSET_ID);
    }

    /** Returns true if field highOrderCount is set (has been assigned a value) and false otherwise */
    public boolean isSetHighOrderCount() {
        return __isset_bit_vector.get(__HIGHORDERCOUNT_ISSET_ID);
    }

    public void setHighOrderCountIsSet(boolean value) {
        __isset_bit_vector.set(__HIGHORDERCOUNT_ISSET_ID, value);
    }

    public boolean isHaveUnFinishOrder() {
        return this.haveUnFinishOrder;
    }

    /**
     * Presence for this flag is bit 10, the last of the eleven bits.
     */
    public RotaOverviewTo setHaveUnFinishOrder(boolean haveUnFinishOrder) {
        this.haveUnFinishOrder = haveUnFinishOrder;
        setHaveUnFinishOrderIsSet(true);
        return this;
    }

    /**
     * The stored flag stays as it was; only its presence bit is cleared.
     */
    public void unsetHaveUnFinishOrder() {
        __isset_bit_vector.clear(__HAVEUNFINISHORDER_ISSET_ID);
    }

    /** Returns true if field haveUnFinishOrder is set (has been assigned a value) and false otherwise */
    public boolean isSetHaveUnFinishOrder() {
        return __isset_bit_vector.get(__HAVEUNFINISHORDER_ISSET_ID);
    }

    public void setHaveUnFinishOrderIsSet(boolean value) {
        __isset_bit_vector.set(__HAVEUNFINISHORDER_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by field: null unsets the field, and any other value is cast to the
     * field's boxed type and unboxed into the typed setter. A mismatched type throws
     * ClassCastException, e.g. passing a Long for ROTA_TYPE, and a null field makes the switch
     * throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ROTA_TIME:
                if (value == null) {
                    unsetRotaTime();
                } else {
                    // An Integer passed for this Long field would throw ClassCastException;
                    // callers must box to the exact type.
                    setRotaTime((Long)value);
                }
                break;

            case OPERATOR_NAME:
                if (value == null) {
                    unsetOperatorName();
                } else {
                    setOperatorName((String)value);
                }
                break;

            case CHECKOUT_ORDER_COUNT:
                if (value == null) {
                    unsetCheckoutOrderCount();
                } else {
                    // setFieldValue(CHECKOUT_ORDER_COUNT, 3) ends up as setCheckoutOrderCount(3)
                    // with presence bit 1 set.
                    setCheckoutOrderCount((Integer)value);
                }
                break;

            case ROTA_ID:
                if (value == null) {
                    unsetRotaId();
                } else {
                    setRotaId((String)value);
                }
                break;

            case ROTA_ESTABLISH_TIME:
                if (value == null) {
                    unsetRotaEstablishTime();
                } else {
                    setRotaEstablishTime((Long)value);
                }
                break;

            case ROTA_TYPE:
                if (value == null) {
                    unsetRotaType();
                } else {
                    setRotaType((Integer)value);
                }
                break;

            case UNFINISHED_ROTA:
                if (value == null) {
                    unsetUnfinishedRota();
                } else {
                    setUnfinishedRota((Integer)value);
                }
                break;

            case NEED_CLAIM_COUNT:
                if (value == null) {
                    unsetNeedClaimCount();
                } else {
                    setNeedClaimCount((Integer)value);
                }
                break;

            case MULTIPLE_BUSINESS:
                if (value == null) {
                    unsetMultipleBusiness();
                } else {
                    // Boolean.FALSE marks the field present with the value false, which differs
                    // from passing null.
                    setMultipleBusiness((Boolean)value);
                }
                break;

            case ALL_PARTNER_NAMES:
                if (value == null) {
                    unsetAllPartnerNames();
                } else {
                    setAllPartnerNames((String)value);
                }
                break;

            case ROTA_CATEGORY:
                if (value == null) {
                    unsetRotaCategory();
                } else {
                    setRotaCategory((Integer)value);
                }
                break;

            case TAKEOUT_DATA_COMPLETE:
                if (value == null) {
                    unsetTakeoutDataComplete();
                } else {
                    setTakeoutDataComplete((Boolean)value);
                }
                break;

            case HIGH_ORDER_COUNT:
                if (value == null) {
                    unsetHighOrderCount();
                } else {
                    setHighOrderCount((Long)value);
                }
                break;

            case HAVE_UN_FINISH_ORDER:
                if (value == null) {
                    unsetHaveUnFinishOrder();
                } else {
                    setHaveUnFinishOrder((Boolean)value);
                }
                break;

        }
    }

    /**
     * Generic getter: primitives are boxed whether or not they are present, so an unset count
     * comes back as 0, while an absent String comes back as null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ROTA_TIME:
                return Long.valueOf(getRotaTime());

            case OPERATOR_NAME:
                return getOperatorName();

            case CHECKOUT_ORDER_COUNT:
                return Integer.valueOf(getCheckoutOrderCount());

            case ROTA_ID:
                return getRotaId();

            case ROTA_ESTABLISH_TIME:
                return Long.valueOf(getRotaEstablishTime());

            case ROTA_TYPE:
                return Integer.valueOf(getRotaType());

            case UNFINISHED_ROTA:
                return Integer.valueOf(getUnfinishedRota());

            case NEED_CLAIM_COUNT:
                return Integer.valueOf(getNeedClaimCount());

            case MULTIPLE_BUSINESS:
                return Boolean.valueOf(isMultipleBusiness());

            case ALL_PARTNER_NAMES:
                return getAllPartnerNames();

            case ROTA_CATEGORY:
                return Integer.valueOf(getRotaCategory());

            case TAKEOUT_DATA_COMPLETE:
                return Boolean.valueOf(isTakeoutDataComplete());

            case HIGH_ORDER_COUNT:
                return Long.valueOf(getHighOrderCount());

            case HAVE_UN_FINISH_ORDER:
                return Boolean.valueOf(isHaveUnFinishOrder());

        }
        // Reached only if the switch matches no case.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ROTA_TIME:
                return isSetRotaTime();
            case OPERATOR_NAME:
                return isSetOperatorName();
            case CHECKOUT_ORDER_COUNT:
                return isSetCheckoutOrderCount();
            case ROTA_ID:
                return isSetRotaId();
            case ROTA_ESTABLISH_TIME:
                return isSetRotaEstablishTime();
            case ROTA_TYPE:
                return isSetRotaType();
            case UNFINISHED_ROTA:
                return isSetUnfinishedRota();
            case NEED_CLAIM_COUNT:
                return isSetNeedClaimCount();
            case MULTIPLE_BUSINESS:
                return isSetMultipleBusiness();
            case ALL_PARTNER_NAMES:
                return isSetAllPartnerNames();
            case ROTA_CATEGORY:
                return isSetRotaCategory();
            case TAKEOUT_DATA_COMPLETE:
                return isSetTakeoutDataComplete();
            case HIGH_ORDER_COUNT:
                return isSetHighOrderCount();
            case HAVE_UN_FINISH_ORDER:
                return isSetHaveUnFinishOrder();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Only another RotaOverviewTo or a subclass can compare equal; every other type, and null,
        // gives false.
        if (that == null)
            return false;
        if (that instanceof RotaOverviewTo)
            return this.equals((RotaOverviewTo)that);
        return false;
    }

    /**
     * Two structs are equal when each field is present in both with equal values or absent in
     * both. Values behind absent fields are ignored: if a has rotaTime 5 unset and b has rotaTime
     * 9 unset, that field still matches.
     */
    public boolean equals(RotaOverviewTo that) {
        if (that == null)
            return false;

        // The leading true has no effect; the result is just the presence check.
        boolean this_present_rotaTime = true && this.isSetRotaTime();
        boolean that_present_rotaTime = true && that.isSetRotaTime();
        // Only when at least one side has the field does presence and value matter; a field
        // present on one side only makes the structs unequal at once.
        if (this_present_rotaTime || that_present_rotaTime) {
            if (!(this_present_rotaTime && that_present_rotaTime))
                return false;
            if (this.rotaTime != that.rotaTime)
                return false;
        }

        boolean this_present_operatorName = true && this.isSetOperatorName();
        boolean that_present_operatorName = true && that.isSetOperatorName();
        if (this_present_operatorName || that_present_operatorName) {
            if (!(this_present_operatorName && that_present_operatorName))
                return false;
            // Presence for a String means non-null, so calling equals on this.operatorName cannot
            // meet a null here.
            if (!this.operatorName.equals(that.operatorName))
                return false;
        }

        boolean this_present_checkoutOrderCount = true && this.isSetCheckoutOrderCount();
        boolean that_present_checkoutOrderCount = true && that.isSetCheckoutOrderCount();
        if (this_present_checkoutOrderCount || that_present_checkoutOrderCount) {
            if (!(this_present_checkoutOrderCount && that_present_checkoutOrderCount))
                return false;
            if (this.checkoutOrderCount != that.checkoutOrderCount)
                return false;
        }

        boolean this_present_rotaId = true && this.isSetRotaId();
        boolean that_present_rotaId = true && that.isSetRotaId();
        if (this_present_rotaId || that_present_rotaId) {
            if (!(this_present_rotaId && that_present_rotaId))
                return false;
            // The rotaId values are compared with String.equals, so the comparison is
            // case-sensitive.
            if (!this.rotaId.equals(that.rotaId))
                return false;
        }

        boolean this_present_rotaEstablishTime = true && this.isSetRotaEstablishTime();
        boolean that_present_rotaEstablishTime = true && that.isSetRotaEstablishTime();
        if (this_present_rotaEstablishTime || that_present_rotaEstablishTime) {
            if (!(this_present_rotaEstablishTime && that_present_rotaEstablishTime))
                return false;
            if (this.rotaEstablishTime != that.rotaEstablishTime)
                return false;
        }

        boolean this_present_rotaType = true && this.isSetRotaType();
        boolean that_present_rotaType = true && that.isSetRotaType();
        if (this_present_rotaType || that_present_rotaType) {
            if (!(this_present_rotaType && that_present_rotaType))
                return false;
            if (this.rotaType != that.rotaType)
                return false;
        }

        boolean this_present_unfinishedRota = true && this.isSetUnfinishedRota();
        boolean that_present_unfinishedRota = true && that.isSetUnfinishedRota();
        if (this_present_unfinishedRota || that_present_unfinishedRota) {
            if (!(this_present_unfinishedRota && that_present_unfinishedRota))
                return false;
            if (this.unfinishedRota != that.unfinishedRota)
                return false;
        }

        boolean this_present_needClaimCount = true && this.isSetNeedClaimCount();
        boolean that_present_needClaimCount = true && that.isSetNeedClaimCount();
        if (this_present_needClaimCount || that_present_needClaimCount) {
            if (!(this_present_needClaimCount && that_present_needClaimCount))
                return false;
            if (this.needClaimCount != that.needClaimCount)
                return false;
        }

        boolean this_present_multipleBusiness = true && this.isSetMultipleBusiness();
        boolean that_present_multipleBusiness = true && that.isSetMultipleBusiness();
        if (this_present_multipleBusiness || that_present_multipleBusiness) {
            if (!(this_present_multipleBusiness && that_present_multipleBusiness))
                return false;
            // Booleans compare by value once both sides have them, so present false differs from
            // present true.
            if (this.multipleBusiness != that.multipleBusiness)
                return false;
        }

        boolean this_present_allPartnerNames = true && this.isSetAllPartnerNames();
        boolean that_present_allPartnerNames = true && that.isSetAllPartnerNames();
        if (this_present_allPartnerNames || that_present_allPartnerNames) {
            if (!(this_present_allPartnerNames && that_present_allPartnerNames))
                return false;
            if (!this.allPartnerNames.equals(that.allPartnerNames))
                return false;
        }

        boolean this_present_rotaCategory = true && this.isSetRotaCategory();
        boolean that_present_rotaCategory = true && that.isSetRotaCategory();
        if (this_present_rotaCategory || that_present_rotaCategory) {
            if (!(this_present_rotaCategory && that_present_rotaCategory))
                return false;
            if (this.rotaCategory != that.rotaCategory)
                return false;
        }

        boolean this_present_takeoutDataComplete = true && this.isSetTakeoutDataComplete();
        boolean that_present_takeoutDataComplete = true && that.isSetTakeoutDataComplete();
        if (this_present_takeoutDataComplete || that_present_takeoutDataComplete) {
            if (!(this_present_takeoutDataComplete && that_present_takeoutDataComplete))
                return false;
            if (this.takeoutDataComplete != that.takeoutDataComplete)
                return false;
        }

        boolean this_present_highOrderCount = true && this.isSetHighOrderCount();
        boolean that_present_highOrderCount = true && that.isSetHighOrderCount();
        if (this_present_highOrderCount || that_present_highOrderCount) {
            if (!(this_present_highOrderCount && that_present_highOrderCount))
                return false;
            if (this.highOrderCount != that.highOrderCount)
                return false;
        }

        boolean this_present_haveUnFinishOrder = true && this.isSetHaveUnFinishOrder();
        boolean that_present_haveUnFinishOrder = true && that.isSetHaveUnFinishOrder();
        if (this_present_haveUnFinishOrder || that_present_haveUnFinishOrder) {
            if (!(this_present_haveUnFinishOrder && that_present_haveUnFinishOrder))
                return false;
            if (this.haveUnFinishOrder != that.haveUnFinishOrder)
                return false;
        }

        // Reached only when every one of the fourteen fields passed its check.
        return true;
    }

    /**
     * A constant hash keeps the equals/hashCode contract, since equal objects always share it;
     * every instance therefore gets the same hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by fields in id order, checking presence first and then value, and stops at the first
     * difference. An absent field sorts before a present one: a struct without rotaTime comes
     * before one with rotaTime 1. Objects of different classes are ordered by class name instead.
     */
    @Override
    public int compareTo(RotaOverviewTo other) {
        // A null other makes this getClass comparison throw NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, which is how absent sorts first.
        lastComparison = Boolean.valueOf(isSetRotaTime()).compareTo(other.isSetRotaTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both sides have the same presence at this point, so the values are compared only when
        // both hold one.
        if (isSetRotaTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rotaTime, other.rotaTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorName()) {
            // Strings compare through their natural ordering, so "a" sorts before "b".
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operatorName, other.operatorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckoutOrderCount()).compareTo(other.isSetCheckoutOrderCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutOrderCount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutOrderCount, other.checkoutOrderCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaId()).compareTo(other.isSetRotaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rotaId, other.rotaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaEstablishTime()).compareTo(other.isSetRotaEstablishTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaEstablishTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rotaEstablishTime, other.rotaEstablishTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaType()).compareTo(other.isSetRotaType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rotaType, other.rotaType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnfinishedRota()).compareTo(other.isSetUnfinishedRota());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnfinishedRota()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unfinishedRota, other.unfinishedRota);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNeedClaimCount()).compareTo(other.isSetNeedClaimCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedClaimCount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needClaimCount, other.needClaimCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMultipleBusiness()).compareTo(other.isSetMultipleBusiness());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMultipleBusiness()) {
            // Among present booleans, false sorts before true.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.multipleBusiness, other.multipleBusiness);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllPartnerNames()).compareTo(other.isSetAllPartnerNames());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllPartnerNames()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allPartnerNames, other.allPartnerNames);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaCategory()).compareTo(other.isSetRotaCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaCategory()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rotaCategory, other.rotaCategory);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTakeoutDataComplete()).compareTo(other.isSetTakeoutDataComplete());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTakeoutDataComplete()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.takeoutDataComplete, other.takeoutDataComplete);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHighOrderCount()).compareTo(other.isSetHighOrderCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHighOrderCount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.highOrderCount, other.highOrderCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHaveUnFinishOrder()).compareTo(other.isSetHaveUnFinishOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHaveUnFinishOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.haveUnFinishOrder, other.haveUnFinishOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matched in presence and value, which agrees with equals.
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 14, matching _Fields.findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the reader matching the protocol's scheme class; see the schemes map for what happens
     * when none is registered.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Writes through the scheme chosen for this protocol, tagged or tuple.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields in id order, separated by ", ", e.g. with rotaTime 5 and rotaId
     * "r1" set the result is RotaOverviewTo(rotaTime:5, rotaId:r1); an empty struct prints
     * RotaOverviewTo().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RotaOverviewTo(");
        // Tracks whether a separator is needed before the next present field.
        boolean first = true;

        if (isSetRotaTime()) {
            sb.append("rotaTime:");
            sb.append(this.rotaTime);
            first = false;
        }
        if (isSetOperatorName()) {
            if (!first) sb.append(", ");
            sb.append("operatorName:");
            if (this.operatorName == null) {
                sb.append("null");
            } else {
                sb.append(this.operatorName);
            }
            first = false;
        }
        if (isSetCheckoutOrderCount()) {
            if (!first) sb.append(", ");
            sb.append("checkoutOrderCount:");
            sb.append(this.checkoutOrderCount);
            first = false;
        }
        if (isSetRotaId()) {
            if (!first) sb.append(", ");
            sb.append("rotaId:");
            if (this.rotaId == null) {
                sb.append("null");
            } else {
                sb.append(this.rotaId);
            }
            first = false;
        }
        if (isSetRotaEstablishTime()) {
            if (!first) sb.append(", ");
            sb.append("rotaEstablishTime:");
            sb.append(this.rotaEstablishTime);
            first = false;
        }
        if (isSetRotaType()) {
            if (!first) sb.append(", ");
            sb.append("rotaType:");
            sb.append(this.rotaType);
            first = false;
        }
        if (isSetUnfinishedRota()) {
            if (!first) sb.append(", ");
            sb.append("unfinishedRota:");
            sb.append(this.unfinishedRota);
            first = false;
        }
        if (isSetNeedClaimCount()) {
            if (!first) sb.append(", ");
            sb.append("needClaimCount:");
            sb.append(this.needClaimCount);
            first = false;
        }
        if (isSetMultipleBusiness()) {
            if (!first) sb.append(", ");
            sb.append("multipleBusiness:");
            sb.append(this.multipleBusiness);
            first = false;
        }
        if (isSetAllPartnerNames()) {
            if (!first) sb.append(", ");
            sb.append("allPartnerNames:");
            if (this.allPartnerNames == null) {
                sb.append("null");
            } else {
                sb.append(this.allPartnerNames);
            }
            first = false;
        }
        if (isSetRotaCategory()) {
            if (!first) sb.append(", ");
            sb.append("rotaCategory:");
            sb.append(this.rotaCategory);
            first = false;
        }
        if (isSetTakeoutDataComplete()) {
            if (!first) sb.append(", ");
            sb.append("takeoutDataComplete:");
            sb.append(this.takeoutDataComplete);
            first = false;
        }
        if (isSetHighOrderCount()) {
            if (!first) sb.append(", ");
            sb.append("highOrderCount:");
            sb.append(this.highOrderCount);
            first = false;
        }
        if (isSetHaveUnFinishOrder()) {
            if (!first) sb.append(", ");
            sb.append("haveUnFinishOrder:");
            sb.append(this.haveUnFinishOrder);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks because no field is required, so reads and writes never fail validation.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with the Thrift compact binary encoding of the struct,
     * written straight onto the object stream. A TException is wrapped in IOException so it fits
     * the Serializable contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Custom deserialization does not run field initializers, so the presence BitSet must be
     * created before read sets bits; it grows past its initial size of 1 as bits are set.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            // Decodes with the same compact protocol that writeObject used; the two must stay
            // paired for a round trip to work.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public static enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ROTA_TIME((short)1, "rotaTime"),
        OPERATOR_NAME((short)2, "operatorName"),
        CHECKOUT_ORDER_COUNT((short)3, "checkoutOrderCount"),
        ROTA_ID((short)4, "rotaId"),
        ROTA_ESTABLISH_TIME((short)5, "rotaEstablishTime"),
        ROTA_TYPE((short)6, "rotaType"),
        UNFINISHED_ROTA((short)7, "unfinishedRota"),
        NEED_CLAIM_COUNT((short)8, "needClaimCount"),
        MULTIPLE_BUSINESS((short)9, "multipleBusiness"),
        ALL_PARTNER_NAMES((short)10, "allPartnerNames"),
        ROTA_CATEGORY((short)11, "rotaCategory"),
        TAKEOUT_DATA_COMPLETE((short)12, "takeoutDataComplete"),
        HIGH_ORDER_COUNT((short)13, "highOrderCount"),
        HAVE_UN_FINISH_ORDER((short)14, "haveUnFinishOrder");

        /**
         * Name-to-constant index built once from all constants when the enum class loads.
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
            switch(fieldId) {
                case 1: // ROTA_TIME
                    return ROTA_TIME;
                case 2: // OPERATOR_NAME
                    return OPERATOR_NAME;
                case 3: // CHECKOUT_ORDER_COUNT
                    return CHECKOUT_ORDER_COUNT;
                case 4: // ROTA_ID
                    return ROTA_ID;
                case 5: // ROTA_ESTABLISH_TIME
                    return ROTA_ESTABLISH_TIME;
                case 6: // ROTA_TYPE
                    return ROTA_TYPE;
                case 7: // UNFINISHED_ROTA
                    return UNFINISHED_ROTA;
                case 8: // NEED_CLAIM_COUNT
                    return NEED_CLAIM_COUNT;
                case 9: // MULTIPLE_BUSINESS
                    return MULTIPLE_BUSINESS;
                case 10: // ALL_PARTNER_NAMES
                    return ALL_PARTNER_NAMES;
                case 11: // ROTA_CATEGORY
                    return ROTA_CATEGORY;
                case 12: // TAKEOUT_DATA_COMPLETE
                    return TAKEOUT_DATA_COMPLETE;
                case 13: // HIGH_ORDER_COUNT
                    return HIGH_ORDER_COUNT;
                case 14: // HAVE_UN_FINISH_ORDER
                    return HAVE_UN_FINISH_ORDER;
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Hands out a new standard-scheme reader/writer on every lookup.
     */
    private static class RotaOverviewToStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public RotaOverviewToStandardScheme getScheme() {
            return new RotaOverviewToStandardScheme();
        }
    }

    /**
     * Reads and writes the tagged form, in which each present field carries its own id and type
     * header.
     */
    private static class RotaOverviewToStandardScheme extends org.apache.thrift.scheme.StandardScheme<RotaOverviewTo> {

        /**
         * Loops over field headers until STOP, storing each field whose id and type both match and
         * skipping everything else, so unknown or mistyped fields are dropped. The struct is not
         * cleared first, so fields absent from the input keep their current values and presence; a
         * repeated id overwrites the earlier value.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, RotaOverviewTo struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ROTA_TIME
                        // A field with the right id but the wrong wire type, e.g. rotaTime sent as
                        // I32, is skipped rather than misread.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.rotaTime = iprot.readI64();
                            struct.setRotaTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // OPERATOR_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.operatorName = iprot.readString();
                            // A no-op for a true argument; the non-null string just assigned is
                            // what makes the field present.
                            struct.setOperatorNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CHECKOUT_ORDER_COUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.checkoutOrderCount = iprot.readI32();
                            struct.setCheckoutOrderCountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // ROTA_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.rotaId = iprot.readString();
                            struct.setRotaIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ROTA_ESTABLISH_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.rotaEstablishTime = iprot.readI64();
                            struct.setRotaEstablishTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ROTA_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.rotaType = iprot.readI32();
                            struct.setRotaTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // UNFINISHED_ROTA
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.unfinishedRota = iprot.readI32();
                            struct.setUnfinishedRotaIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // NEED_CLAIM_COUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.needClaimCount = iprot.readI32();
                            struct.setNeedClaimCountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // MULTIPLE_BUSINESS
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.multipleBusiness = iprot.readBool();
                            struct.setMultipleBusinessIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // ALL_PARTNER_NAMES
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.allPartnerNames = iprot.readString();
                            struct.setAllPartnerNamesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // ROTA_CATEGORY
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.rotaCategory = iprot.readI32();
                            struct.setRotaCategoryIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // TAKEOUT_DATA_COMPLETE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.takeoutDataComplete = iprot.readBool();
                            struct.setTakeoutDataCompleteIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // HIGH_ORDER_COUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.highOrderCount = iprot.readI64();
                            struct.setHighOrderCountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // HAVE_UN_FINISH_ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.haveUnFinishOrder = iprot.readBool();
                            struct.setHaveUnFinishOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids this struct does not define are skipped whole, which lets a newer
                        // sender add fields without breaking this reader.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed, so it sees the final state.
            struct.validate();
        }

        /**
         * Writes only present fields, in ascending id order, and then a STOP marker that ends the
         * struct for the reader's loop.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, RotaOverviewTo struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetRotaTime()) {
                oprot.writeFieldBegin(ROTA_TIME_FIELD_DESC);
                oprot.writeI64(struct.rotaTime);
                oprot.writeFieldEnd();
            }
            // A null String is never written, so absent Strings simply do not appear on the wire.
            if (struct.operatorName != null) {
                if (struct.isSetOperatorName()) {
                    oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
                    oprot.writeString(struct.operatorName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetCheckoutOrderCount()) {
                oprot.writeFieldBegin(CHECKOUT_ORDER_COUNT_FIELD_DESC);
                oprot.writeI32(struct.checkoutOrderCount);
                oprot.writeFieldEnd();
            }
            if (struct.rotaId != null) {
                if (struct.isSetRotaId()) {
                    oprot.writeFieldBegin(ROTA_ID_FIELD_DESC);
                    oprot.writeString(struct.rotaId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetRotaEstablishTime()) {
                oprot.writeFieldBegin(ROTA_ESTABLISH_TIME_FIELD_DESC);
                oprot.writeI64(struct.rotaEstablishTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRotaType()) {
                oprot.writeFieldBegin(ROTA_TYPE_FIELD_DESC);
                oprot.writeI32(struct.rotaType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetUnfinishedRota()) {
                oprot.writeFieldBegin(UNFINISHED_ROTA_FIELD_DESC);
                oprot.writeI32(struct.unfinishedRota);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNeedClaimCount()) {
                oprot.writeFieldBegin(NEED_CLAIM_COUNT_FIELD_DESC);
                oprot.writeI32(struct.needClaimCount);
                oprot.writeFieldEnd();
            }
            // A present false is written explicitly; only an unset flag is omitted.
            if (struct.isSetMultipleBusiness()) {
                oprot.writeFieldBegin(MULTIPLE_BUSINESS_FIELD_DESC);
                oprot.writeBool(struct.multipleBusiness);
                oprot.writeFieldEnd();
            }
            if (struct.allPartnerNames != null) {
                if (struct.isSetAllPartnerNames()) {
                    oprot.writeFieldBegin(ALL_PARTNER_NAMES_FIELD_DESC);
                    oprot.writeString(struct.allPartnerNames);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetRotaCategory()) {
                oprot.writeFieldBegin(ROTA_CATEGORY_FIELD_DESC);
                oprot.writeI32(struct.rotaCategory);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTakeoutDataComplete()) {
                oprot.writeFieldBegin(TAKEOUT_DATA_COMPLETE_FIELD_DESC);
                oprot.writeBool(struct.takeoutDataComplete);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHighOrderCount()) {
                oprot.writeFieldBegin(HIGH_ORDER_COUNT_FIELD_DESC);
                oprot.writeI64(struct.highOrderCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHaveUnFinishOrder()) {
                oprot.writeFieldBegin(HAVE_UN_FINISH_ORDER_FIELD_DESC);
                oprot.writeBool(struct.haveUnFinishOrder);
                oprot.writeFieldEnd();
            }
            // Without the STOP marker the reader's loop would run on into whatever follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new tuple-scheme reader/writer on every lookup.
     */
    private static class RotaOverviewToTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public RotaOverviewToTupleScheme getScheme() {
            return new RotaOverviewToTupleScheme();
        }
    }

    /**
     * Compact form: a 14-bit presence bitmap followed by the present values in field order, with
     * no per-field headers. Writer and reader must agree on the bit positions and value order, so
     * a new field has to be appended after the existing fourteen.
     */
    private static class RotaOverviewToTupleScheme extends org.apache.thrift.scheme.TupleScheme<RotaOverviewTo> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, RotaOverviewTo struct) throws TException {
            // The cast assumes a TTupleProtocol; any other protocol type throws ClassCastException
            // here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Tuple bit positions follow field-id order minus one, which differs from the presence
            // BitSet ids: checkoutOrderCount is tuple bit 2 but presence bit 1.
            BitSet optionals = new BitSet();
            if (struct.isSetRotaTime()) {
                optionals.set(0);
            }
            if (struct.isSetOperatorName()) {
                optionals.set(1);
            }
            if (struct.isSetCheckoutOrderCount()) {
                optionals.set(2);
            }
            if (struct.isSetRotaId()) {
                optionals.set(3);
            }
            if (struct.isSetRotaEstablishTime()) {
                optionals.set(4);
            }
            if (struct.isSetRotaType()) {
                optionals.set(5);
            }
            if (struct.isSetUnfinishedRota()) {
                optionals.set(6);
            }
            if (struct.isSetNeedClaimCount()) {
                optionals.set(7);
            }
            if (struct.isSetMultipleBusiness()) {
                optionals.set(8);
            }
            if (struct.isSetAllPartnerNames()) {
                optionals.set(9);
            }
            if (struct.isSetRotaCategory()) {
                optionals.set(10);
            }
            if (struct.isSetTakeoutDataComplete()) {
                optionals.set(11);
            }
            if (struct.isSetHighOrderCount()) {
                optionals.set(12);
            }
            if (struct.isSetHaveUnFinishOrder()) {
                optionals.set(13);
            }
            // With only rotaTime and rotaId present, bits 0 and 3 are set, and the values that
            // follow are an i64 and then a string.
            oprot.writeBitSet(optionals, 14);
            // Values follow in the same order as the bitmap bits, because the reader consumes them
            // positionally.
            if (struct.isSetRotaTime()) {
                oprot.writeI64(struct.rotaTime);
            }
            if (struct.isSetOperatorName()) {
                oprot.writeString(struct.operatorName);
            }
            if (struct.isSetCheckoutOrderCount()) {
                oprot.writeI32(struct.checkoutOrderCount);
            }
            if (struct.isSetRotaId()) {
                oprot.writeString(struct.rotaId);
            }
            if (struct.isSetRotaEstablishTime()) {
                oprot.writeI64(struct.rotaEstablishTime);
            }
            if (struct.isSetRotaType()) {
                oprot.writeI32(struct.rotaType);
            }
            if (struct.isSetUnfinishedRota()) {
                oprot.writeI32(struct.unfinishedRota);
            }
            if (struct.isSetNeedClaimCount()) {
                oprot.writeI32(struct.needClaimCount);
            }
            if (struct.isSetMultipleBusiness()) {
                oprot.writeBool(struct.multipleBusiness);
            }
            if (struct.isSetAllPartnerNames()) {
                oprot.writeString(struct.allPartnerNames);
            }
            if (struct.isSetRotaCategory()) {
                oprot.writeI32(struct.rotaCategory);
            }
            if (struct.isSetTakeoutDataComplete()) {
                oprot.writeBool(struct.takeoutDataComplete);
            }
            if (struct.isSetHighOrderCount()) {
                oprot.writeI64(struct.highOrderCount);
            }
            if (struct.isSetHaveUnFinishOrder()) {
                oprot.writeBool(struct.haveUnFinishOrder);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, RotaOverviewTo struct) throws TException {
            // Fields whose bits are clear are left as they were, so stale values and presence in a
            // reused struct survive the read.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly the 14 bits the writer sent; the width must match the writeBitSet
            // call.
            BitSet incoming = iprot.readBitSet(14);
            if (incoming.get(0)) {
                struct.rotaTime = iprot.readI64();
                struct.setRotaTimeIsSet(true);
            }
            if (incoming.get(1)) {
                // Each value is consumed only when its bit is set, in bit order, mirroring the
                // writer.
                struct.operatorName = iprot.readString();
                struct.setOperatorNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.checkoutOrderCount = iprot.readI32();
                struct.setCheckoutOrderCountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.rotaId = iprot.readString();
                struct.setRotaIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.rotaEstablishTime = iprot.readI64();
                struct.setRotaEstablishTimeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.rotaType = iprot.readI32();
                struct.setRotaTypeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.unfinishedRota = iprot.readI32();
                struct.setUnfinishedRotaIsSet(true);
            }
            if (incoming.get(7)) {
                struct.needClaimCount = iprot.readI32();
                struct.setNeedClaimCountIsSet(true);
            }
            if (incoming.get(8)) {
                struct.multipleBusiness = iprot.readBool();
                struct.setMultipleBusinessIsSet(true);
            }
            if (incoming.get(9)) {
                struct.allPartnerNames = iprot.readString();
                struct.setAllPartnerNamesIsSet(true);
            }
            if (incoming.get(10)) {
                struct.rotaCategory = iprot.readI32();
                struct.setRotaCategoryIsSet(true);
            }
            if (incoming.get(11)) {
                struct.takeoutDataComplete = iprot.readBool();
                struct.setTakeoutDataCompleteIsSet(true);
            }
            if (incoming.get(12)) {
                struct.highOrderCount = iprot.readI64();
                struct.setHighOrderCountIsSet(true);
            }
            if (incoming.get(13)) {
                // The last value read here corresponds to tuple bit 13, the highest of the
                // fourteen.
                struct.haveUnFinishOrder = iprot.readBool();
                struct.setHaveUnFinishOrderIsSet(true);
            }
        }
    }

}

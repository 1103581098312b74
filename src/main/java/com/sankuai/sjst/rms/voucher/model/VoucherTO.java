package com.sankuai.sjst.rms.voucher.model;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sankuai.sjst.erp.coupon.newpro.model.CouponTimeLimit;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 券模板：终端支付方式中的代金券/商品券配置（PosPaymentTO.voucherTO），端上由 VoucherConverter2 转为 Voucher。
 */
public class VoucherTO implements TBase<VoucherTO, VoucherTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("VoucherTO");

    private static final TField TEMPLATE_ID_FIELD_DESC = new TField("templateId", (byte) TType.I64, (short) 1);
    private static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte) TType.I64, (short) 2);
    private static final TField TITLE_FIELD_DESC = new TField("title", (byte) TType.STRING, (short) 3);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 4);
    private static final TField INCOME_FIELD_DESC = new TField("income", (byte) TType.I64, (short) 5);
    private static final TField PERIOD_TYPE_FIELD_DESC = new TField("periodType", (byte) TType.I32, (short) 6);
    private static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) TType.I64, (short) 7);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) TType.I64, (short) 8);
    private static final TField TIME_LIMIT_FIELD_DESC = new TField("timeLimit", (byte) TType.STRUCT, (short) 9);
    private static final TField POI_ID_LIST_FIELD_DESC = new TField("poiIdList", (byte) TType.LIST, (short) 10);
    private static final TField OVERLAY_NUM_FIELD_DESC = new TField("overlayNum", (byte) TType.I32, (short) 11);
    private static final TField CONDITION_TYPE_FIELD_DESC = new TField("conditionType", (byte) TType.I32, (short) 12);
    private static final TField AMOUNT_CONDITION_FIELD_DESC = new TField("amountCondition", (byte) TType.I64, (short) 13);
    private static final TField SOURCE_NOTE_FIELD_DESC = new TField("sourceNote", (byte) TType.STRING, (short) 14);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) TType.I32, (short) 15);
    private static final TField CREATED_POI_ID_FIELD_DESC = new TField("createdPoiId", (byte) TType.I64, (short) 16);
    private static final TField CASH_VOUCHER_RULE_TO_FIELD_DESC = new TField("cashVoucherRuleTO", (byte) TType.STRUCT, (short) 17);
    private static final TField GOODS_VOUCHER_RULE_TO_FIELD_DESC = new TField("goodsVoucherRuleTO", (byte) TType.STRUCT, (short) 18);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) TType.I64, (short) 19);
    private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte) TType.I64, (short) 20);
    private static final TField CREATOR_ID_FIELD_DESC = new TField("creatorId", (byte) TType.I64, (short) 21);
    private static final TField MODIFIER_ID_FIELD_DESC = new TField("modifierId", (byte) TType.I64, (short) 22);
    private static final TField PERIOD_SHOW_STATUS_FIELD_DESC = new TField("periodShowStatus", (byte) TType.I32, (short) 23);
    private static final TField SHARED_FIELD_DESC = new TField("shared", (byte) TType.BOOL, (short) 24);

    public long templateId;
    public long orgId;
    public String title;
    public int type;
    public long income;
    public int periodType;
    public long startTime;
    public long endTime;
    public CouponTimeLimit timeLimit;
    public List<Integer> poiIdList;
    public int overlayNum;
    public int conditionType;
    public long amountCondition;
    public String sourceNote;
    public int status;
    public long createdPoiId;
    public CashVoucherRuleTO cashVoucherRuleTO;
    public GoodsVoucherRuleTO goodsVoucherRuleTO;
    public long createdTime;
    public long modifiedTime;
    public long creatorId;
    public long modifierId;
    public int periodShowStatus;
    public boolean shared;

    // One presence bit per primitive field, in declaration order
    private static final int __TEMPLATE_ID_ISSET_ID = 0;
    private static final int __ORG_ID_ISSET_ID = 1;
    private static final int __TYPE_ISSET_ID = 2;
    private static final int __INCOME_ISSET_ID = 3;
    private static final int __PERIOD_TYPE_ISSET_ID = 4;
    private static final int __START_TIME_ISSET_ID = 5;
    private static final int __END_TIME_ISSET_ID = 6;
    private static final int __OVERLAY_NUM_ISSET_ID = 7;
    private static final int __CONDITION_TYPE_ISSET_ID = 8;
    private static final int __AMOUNT_CONDITION_ISSET_ID = 9;
    private static final int __STATUS_ISSET_ID = 10;
    private static final int __CREATED_POI_ID_ISSET_ID = 11;
    private static final int __CREATED_TIME_ISSET_ID = 12;
    private static final int __MODIFIED_TIME_ISSET_ID = 13;
    private static final int __CREATOR_ID_ISSET_ID = 14;
    private static final int __MODIFIER_ID_ISSET_ID = 15;
    private static final int __PERIOD_SHOW_STATUS_ISSET_ID = 16;
    private static final int __SHARED_ISSET_ID = 17;
    private BitSet __isset_bit_vector = new BitSet(18);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        TEMPLATE_ID((short) 1, "templateId"),
        ORG_ID((short) 2, "orgId"),
        TITLE((short) 3, "title"),
        TYPE((short) 4, "type"),
        INCOME((short) 5, "income"),
        PERIOD_TYPE((short) 6, "periodType"),
        START_TIME((short) 7, "startTime"),
        END_TIME((short) 8, "endTime"),
        TIME_LIMIT((short) 9, "timeLimit"),
        POI_ID_LIST((short) 10, "poiIdList"),
        OVERLAY_NUM((short) 11, "overlayNum"),
        CONDITION_TYPE((short) 12, "conditionType"),
        AMOUNT_CONDITION((short) 13, "amountCondition"),
        SOURCE_NOTE((short) 14, "sourceNote"),
        STATUS((short) 15, "status"),
        CREATED_POI_ID((short) 16, "createdPoiId"),
        CASH_VOUCHER_RULE_TO((short) 17, "cashVoucherRuleTO"),
        GOODS_VOUCHER_RULE_TO((short) 18, "goodsVoucherRuleTO"),
        CREATED_TIME((short) 19, "createdTime"),
        MODIFIED_TIME((short) 20, "modifiedTime"),
        CREATOR_ID((short) 21, "creatorId"),
        MODIFIER_ID((short) 22, "modifierId"),
        PERIOD_SHOW_STATUS((short) 23, "periodShowStatus"),
        SHARED((short) 24, "shared");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field._thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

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

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TEMPLATE_ID, new FieldMetaData("templateId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ORG_ID, new FieldMetaData("orgId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.INCOME, new FieldMetaData("income", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PERIOD_TYPE, new FieldMetaData("periodType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TIME_LIMIT, new FieldMetaData("timeLimit", (byte) 3, new StructMetaData(TType.STRUCT, CouponTimeLimit.class)));
        tmpMap.put(_Fields.POI_ID_LIST, new FieldMetaData("poiIdList", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I32))));
        tmpMap.put(_Fields.OVERLAY_NUM, new FieldMetaData("overlayNum", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CONDITION_TYPE, new FieldMetaData("conditionType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.AMOUNT_CONDITION, new FieldMetaData("amountCondition", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SOURCE_NOTE, new FieldMetaData("sourceNote", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATED_POI_ID, new FieldMetaData("createdPoiId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CASH_VOUCHER_RULE_TO, new FieldMetaData("cashVoucherRuleTO", (byte) 3, new StructMetaData(TType.STRUCT, CashVoucherRuleTO.class)));
        tmpMap.put(_Fields.GOODS_VOUCHER_RULE_TO, new FieldMetaData("goodsVoucherRuleTO", (byte) 3, new StructMetaData(TType.STRUCT, GoodsVoucherRuleTO.class)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CREATOR_ID, new FieldMetaData("creatorId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MODIFIER_ID, new FieldMetaData("modifierId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PERIOD_SHOW_STATUS, new FieldMetaData("periodShowStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SHARED, new FieldMetaData("shared", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VoucherTO.class, metaDataMap);
    }

    public VoucherTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public VoucherTO(VoucherTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.templateId = other.templateId;
        this.orgId = other.orgId;
        this.title = other.title;
        this.type = other.type;
        this.income = other.income;
        this.periodType = other.periodType;
        this.startTime = other.startTime;
        this.endTime = other.endTime;
        if (other.timeLimit != null) {
            this.timeLimit = new CouponTimeLimit(other.timeLimit);
        }
        if (other.poiIdList != null) {
            this.poiIdList = new ArrayList<Integer>(other.poiIdList);
        }
        this.overlayNum = other.overlayNum;
        this.conditionType = other.conditionType;
        this.amountCondition = other.amountCondition;
        this.sourceNote = other.sourceNote;
        this.status = other.status;
        this.createdPoiId = other.createdPoiId;
        if (other.cashVoucherRuleTO != null) {
            this.cashVoucherRuleTO = new CashVoucherRuleTO(other.cashVoucherRuleTO);
        }
        if (other.goodsVoucherRuleTO != null) {
            this.goodsVoucherRuleTO = new GoodsVoucherRuleTO(other.goodsVoucherRuleTO);
        }
        this.createdTime = other.createdTime;
        this.modifiedTime = other.modifiedTime;
        this.creatorId = other.creatorId;
        this.modifierId = other.modifierId;
        this.periodShowStatus = other.periodShowStatus;
        this.shared = other.shared;
    }

    public VoucherTO deepCopy() {
        return new VoucherTO(this);
    }

    @Override
    public void clear() {
        setTemplateIdIsSet(false);
        this.templateId = 0;
        setOrgIdIsSet(false);
        this.orgId = 0;
        this.title = null;
        setTypeIsSet(false);
        this.type = 0;
        setIncomeIsSet(false);
        this.income = 0;
        setPeriodTypeIsSet(false);
        this.periodType = 0;
        setStartTimeIsSet(false);
        this.startTime = 0;
        setEndTimeIsSet(false);
        this.endTime = 0;
        this.timeLimit = null;
        this.poiIdList = null;
        setOverlayNumIsSet(false);
        this.overlayNum = 0;
        setConditionTypeIsSet(false);
        this.conditionType = 0;
        setAmountConditionIsSet(false);
        this.amountCondition = 0;
        this.sourceNote = null;
        setStatusIsSet(false);
        this.status = 0;
        setCreatedPoiIdIsSet(false);
        this.createdPoiId = 0;
        this.cashVoucherRuleTO = null;
        this.goodsVoucherRuleTO = null;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifiedTimeIsSet(false);
        this.modifiedTime = 0;
        setCreatorIdIsSet(false);
        this.creatorId = 0;
        setModifierIdIsSet(false);
        this.modifierId = 0;
        setPeriodShowStatusIsSet(false);
        this.periodShowStatus = 0;
        setSharedIsSet(false);
        this.shared = false;
    }

    public long getTemplateId() {
        return this.templateId;
    }

    public VoucherTO setTemplateId(long templateId) {
        this.templateId = templateId;
        setTemplateIdIsSet(true);
        return this;
    }

    public void unsetTemplateId() {
        __isset_bit_vector.clear(__TEMPLATE_ID_ISSET_ID);
    }

    /** Returns true if field templateId has been assigned a value and false otherwise */
    public boolean isSetTemplateId() {
        return __isset_bit_vector.get(__TEMPLATE_ID_ISSET_ID);
    }

    public void setTemplateIdIsSet(boolean value) {
        __isset_bit_vector.set(__TEMPLATE_ID_ISSET_ID, value);
    }

    public long getOrgId() {
        return this.orgId;
    }

    public VoucherTO setOrgId(long orgId) {
        this.orgId = orgId;
        setOrgIdIsSet(true);
        return this;
    }

    public void unsetOrgId() {
        __isset_bit_vector.clear(__ORG_ID_ISSET_ID);
    }

    /** Returns true if field orgId has been assigned a value and false otherwise */
    public boolean isSetOrgId() {
        return __isset_bit_vector.get(__ORG_ID_ISSET_ID);
    }

    public void setOrgIdIsSet(boolean value) {
        __isset_bit_vector.set(__ORG_ID_ISSET_ID, value);
    }

    public String getTitle() {
        return this.title;
    }

    public VoucherTO setTitle(String title) {
        this.title = title;
        return this;
    }

    public void unsetTitle() {
        this.title = null;
    }

    /** Returns true if field title has been assigned a value and false otherwise */
    public boolean isSetTitle() {
        return this.title != null;
    }

    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    public int getType() {
        return this.type;
    }

    public VoucherTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public long getIncome() {
        return this.income;
    }

    public VoucherTO setIncome(long income) {
        this.income = income;
        setIncomeIsSet(true);
        return this;
    }

    public void unsetIncome() {
        __isset_bit_vector.clear(__INCOME_ISSET_ID);
    }

    /** Returns true if field income has been assigned a value and false otherwise */
    public boolean isSetIncome() {
        return __isset_bit_vector.get(__INCOME_ISSET_ID);
    }

    public void setIncomeIsSet(boolean value) {
        __isset_bit_vector.set(__INCOME_ISSET_ID, value);
    }

    public int getPeriodType() {
        return this.periodType;
    }

    public VoucherTO setPeriodType(int periodType) {
        this.periodType = periodType;
        setPeriodTypeIsSet(true);
        return this;
    }

    public void unsetPeriodType() {
        __isset_bit_vector.clear(__PERIOD_TYPE_ISSET_ID);
    }

    /** Returns true if field periodType has been assigned a value and false otherwise */
    public boolean isSetPeriodType() {
        return __isset_bit_vector.get(__PERIOD_TYPE_ISSET_ID);
    }

    public void setPeriodTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PERIOD_TYPE_ISSET_ID, value);
    }

    public long getStartTime() {
        return this.startTime;
    }

    public VoucherTO setStartTime(long startTime) {
        this.startTime = startTime;
        setStartTimeIsSet(true);
        return this;
    }

    public void unsetStartTime() {
        __isset_bit_vector.clear(__START_TIME_ISSET_ID);
    }

    /** Returns true if field startTime has been assigned a value and false otherwise */
    public boolean isSetStartTime() {
        return __isset_bit_vector.get(__START_TIME_ISSET_ID);
    }

    public void setStartTimeIsSet(boolean value) {
        __isset_bit_vector.set(__START_TIME_ISSET_ID, value);
    }

    public long getEndTime() {
        return this.endTime;
    }

    public VoucherTO setEndTime(long endTime) {
        this.endTime = endTime;
        setEndTimeIsSet(true);
        return this;
    }

    public void unsetEndTime() {
        __isset_bit_vector.clear(__END_TIME_ISSET_ID);
    }

    /** Returns true if field endTime has been assigned a value and false otherwise */
    public boolean isSetEndTime() {
        return __isset_bit_vector.get(__END_TIME_ISSET_ID);
    }

    public void setEndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__END_TIME_ISSET_ID, value);
    }

    public CouponTimeLimit getTimeLimit() {
        return this.timeLimit;
    }

    public VoucherTO setTimeLimit(CouponTimeLimit timeLimit) {
        this.timeLimit = timeLimit;
        return this;
    }

    public void unsetTimeLimit() {
        this.timeLimit = null;
    }

    /** Returns true if field timeLimit has been assigned a value and false otherwise */
    public boolean isSetTimeLimit() {
        return this.timeLimit != null;
    }

    public void setTimeLimitIsSet(boolean value) {
        if (!value) {
            this.timeLimit = null;
        }
    }

    public int getPoiIdListSize() {
        return (this.poiIdList == null) ? 0 : this.poiIdList.size();
    }

    public void addToPoiIdList(Integer elem) {
        if (this.poiIdList == null) {
            this.poiIdList = new ArrayList<Integer>();
        }
        this.poiIdList.add(elem);
    }

    public List<Integer> getPoiIdList() {
        return this.poiIdList;
    }

    public VoucherTO setPoiIdList(List<Integer> poiIdList) {
        this.poiIdList = poiIdList;
        return this;
    }

    public void unsetPoiIdList() {
        this.poiIdList = null;
    }

    /** Returns true if field poiIdList has been assigned a value and false otherwise */
    public boolean isSetPoiIdList() {
        return this.poiIdList != null;
    }

    public void setPoiIdListIsSet(boolean value) {
        if (!value) {
            this.poiIdList = null;
        }
    }

    public int getOverlayNum() {
        return this.overlayNum;
    }

    public VoucherTO setOverlayNum(int overlayNum) {
        this.overlayNum = overlayNum;
        setOverlayNumIsSet(true);
        return this;
    }

    public void unsetOverlayNum() {
        __isset_bit_vector.clear(__OVERLAY_NUM_ISSET_ID);
    }

    /** Returns true if field overlayNum has been assigned a value and false otherwise */
    public boolean isSetOverlayNum() {
        return __isset_bit_vector.get(__OVERLAY_NUM_ISSET_ID);
    }

    public void setOverlayNumIsSet(boolean value) {
        __isset_bit_vector.set(__OVERLAY_NUM_ISSET_ID, value);
    }

    public int getConditionType() {
        return this.conditionType;
    }

    public VoucherTO setConditionType(int conditionType) {
        this.conditionType = conditionType;
        setConditionTypeIsSet(true);
        return this;
    }

    public void unsetConditionType() {
        __isset_bit_vector.clear(__CONDITION_TYPE_ISSET_ID);
    }

    /** Returns true if field conditionType has been assigned a value and false otherwise */
    public boolean isSetConditionType() {
        return __isset_bit_vector.get(__CONDITION_TYPE_ISSET_ID);
    }

    public void setConditionTypeIsSet(boolean value) {
        __isset_bit_vector.set(__CONDITION_TYPE_ISSET_ID, value);
    }

    public long getAmountCondition() {
        return this.amountCondition;
    }

    public VoucherTO setAmountCondition(long amountCondition) {
        this.amountCondition = amountCondition;
        setAmountConditionIsSet(true);
        return this;
    }

    public void unsetAmountCondition() {
        __isset_bit_vector.clear(__AMOUNT_CONDITION_ISSET_ID);
    }

    /** Returns true if field amountCondition has been assigned a value and false otherwise */
    public boolean isSetAmountCondition() {
        return __isset_bit_vector.get(__AMOUNT_CONDITION_ISSET_ID);
    }

    public void setAmountConditionIsSet(boolean value) {
        __isset_bit_vector.set(__AMOUNT_CONDITION_ISSET_ID, value);
    }

    public String getSourceNote() {
        return this.sourceNote;
    }

    public VoucherTO setSourceNote(String sourceNote) {
        this.sourceNote = sourceNote;
        return this;
    }

    public void unsetSourceNote() {
        this.sourceNote = null;
    }

    /** Returns true if field sourceNote has been assigned a value and false otherwise */
    public boolean isSetSourceNote() {
        return this.sourceNote != null;
    }

    public void setSourceNoteIsSet(boolean value) {
        if (!value) {
            this.sourceNote = null;
        }
    }

    public int getStatus() {
        return this.status;
    }

    public VoucherTO setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status has been assigned a value and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public long getCreatedPoiId() {
        return this.createdPoiId;
    }

    public VoucherTO setCreatedPoiId(long createdPoiId) {
        this.createdPoiId = createdPoiId;
        setCreatedPoiIdIsSet(true);
        return this;
    }

    public void unsetCreatedPoiId() {
        __isset_bit_vector.clear(__CREATED_POI_ID_ISSET_ID);
    }

    /** Returns true if field createdPoiId has been assigned a value and false otherwise */
    public boolean isSetCreatedPoiId() {
        return __isset_bit_vector.get(__CREATED_POI_ID_ISSET_ID);
    }

    public void setCreatedPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__CREATED_POI_ID_ISSET_ID, value);
    }

    public CashVoucherRuleTO getCashVoucherRuleTO() {
        return this.cashVoucherRuleTO;
    }

    public VoucherTO setCashVoucherRuleTO(CashVoucherRuleTO cashVoucherRuleTO) {
        this.cashVoucherRuleTO = cashVoucherRuleTO;
        return this;
    }

    public void unsetCashVoucherRuleTO() {
        this.cashVoucherRuleTO = null;
    }

    /** Returns true if field cashVoucherRuleTO has been assigned a value and false otherwise */
    public boolean isSetCashVoucherRuleTO() {
        return this.cashVoucherRuleTO != null;
    }

    public void setCashVoucherRuleTOIsSet(boolean value) {
        if (!value) {
            this.cashVoucherRuleTO = null;
        }
    }

    public GoodsVoucherRuleTO getGoodsVoucherRuleTO() {
        return this.goodsVoucherRuleTO;
    }

    public VoucherTO setGoodsVoucherRuleTO(GoodsVoucherRuleTO goodsVoucherRuleTO) {
        this.goodsVoucherRuleTO = goodsVoucherRuleTO;
        return this;
    }

    public void unsetGoodsVoucherRuleTO() {
        this.goodsVoucherRuleTO = null;
    }

    /** Returns true if field goodsVoucherRuleTO has been assigned a value and false otherwise */
    public boolean isSetGoodsVoucherRuleTO() {
        return this.goodsVoucherRuleTO != null;
    }

    public void setGoodsVoucherRuleTOIsSet(boolean value) {
        if (!value) {
            this.goodsVoucherRuleTO = null;
        }
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public VoucherTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATED_TIME_ISSET_ID);
    }

    /** Returns true if field createdTime has been assigned a value and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATED_TIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATED_TIME_ISSET_ID, value);
    }

    public long getModifiedTime() {
        return this.modifiedTime;
    }

    public VoucherTO setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
        setModifiedTimeIsSet(true);
        return this;
    }

    public void unsetModifiedTime() {
        __isset_bit_vector.clear(__MODIFIED_TIME_ISSET_ID);
    }

    /** Returns true if field modifiedTime has been assigned a value and false otherwise */
    public boolean isSetModifiedTime() {
        return __isset_bit_vector.get(__MODIFIED_TIME_ISSET_ID);
    }

    public void setModifiedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIED_TIME_ISSET_ID, value);
    }

    public long getCreatorId() {
        return this.creatorId;
    }

    public VoucherTO setCreatorId(long creatorId) {
        this.creatorId = creatorId;
        setCreatorIdIsSet(true);
        return this;
    }

    public void unsetCreatorId() {
        __isset_bit_vector.clear(__CREATOR_ID_ISSET_ID);
    }

    /** Returns true if field creatorId has been assigned a value and false otherwise */
    public boolean isSetCreatorId() {
        return __isset_bit_vector.get(__CREATOR_ID_ISSET_ID);
    }

    public void setCreatorIdIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ID_ISSET_ID, value);
    }

    public long getModifierId() {
        return this.modifierId;
    }

    public VoucherTO setModifierId(long modifierId) {
        this.modifierId = modifierId;
        setModifierIdIsSet(true);
        return this;
    }

    public void unsetModifierId() {
        __isset_bit_vector.clear(__MODIFIER_ID_ISSET_ID);
    }

    /** Returns true if field modifierId has been assigned a value and false otherwise */
    public boolean isSetModifierId() {
        return __isset_bit_vector.get(__MODIFIER_ID_ISSET_ID);
    }

    public void setModifierIdIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ID_ISSET_ID, value);
    }

    public int getPeriodShowStatus() {
        return this.periodShowStatus;
    }

    public VoucherTO setPeriodShowStatus(int periodShowStatus) {
        this.periodShowStatus = periodShowStatus;
        setPeriodShowStatusIsSet(true);
        return this;
    }

    public void unsetPeriodShowStatus() {
        __isset_bit_vector.clear(__PERIOD_SHOW_STATUS_ISSET_ID);
    }

    /** Returns true if field periodShowStatus has been assigned a value and false otherwise */
    public boolean isSetPeriodShowStatus() {
        return __isset_bit_vector.get(__PERIOD_SHOW_STATUS_ISSET_ID);
    }

    public void setPeriodShowStatusIsSet(boolean value) {
        __isset_bit_vector.set(__PERIOD_SHOW_STATUS_ISSET_ID, value);
    }

    public boolean isShared() {
        return this.shared;
    }

    public VoucherTO setShared(boolean shared) {
        this.shared = shared;
        setSharedIsSet(true);
        return this;
    }

    public void unsetShared() {
        __isset_bit_vector.clear(__SHARED_ISSET_ID);
    }

    /** Returns true if field shared has been assigned a value and false otherwise */
    public boolean isSetShared() {
        return __isset_bit_vector.get(__SHARED_ISSET_ID);
    }

    public void setSharedIsSet(boolean value) {
        __isset_bit_vector.set(__SHARED_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TEMPLATE_ID:
                if (value == null) {
                    unsetTemplateId();
                } else {
                    setTemplateId((Long) value);
                }
                break;
            case ORG_ID:
                if (value == null) {
                    unsetOrgId();
                } else {
                    setOrgId((Long) value);
                }
                break;
            case TITLE:
                if (value == null) {
                    unsetTitle();
                } else {
                    setTitle((String) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome((Long) value);
                }
                break;
            case PERIOD_TYPE:
                if (value == null) {
                    unsetPeriodType();
                } else {
                    setPeriodType((Integer) value);
                }
                break;
            case START_TIME:
                if (value == null) {
                    unsetStartTime();
                } else {
                    setStartTime((Long) value);
                }
                break;
            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                } else {
                    setEndTime((Long) value);
                }
                break;
            case TIME_LIMIT:
                if (value == null) {
                    unsetTimeLimit();
                } else {
                    setTimeLimit((CouponTimeLimit) value);
                }
                break;
            case POI_ID_LIST:
                if (value == null) {
                    unsetPoiIdList();
                } else {
                    setPoiIdList((List<Integer>) value);
                }
                break;
            case OVERLAY_NUM:
                if (value == null) {
                    unsetOverlayNum();
                } else {
                    setOverlayNum((Integer) value);
                }
                break;
            case CONDITION_TYPE:
                if (value == null) {
                    unsetConditionType();
                } else {
                    setConditionType((Integer) value);
                }
                break;
            case AMOUNT_CONDITION:
                if (value == null) {
                    unsetAmountCondition();
                } else {
                    setAmountCondition((Long) value);
                }
                break;
            case SOURCE_NOTE:
                if (value == null) {
                    unsetSourceNote();
                } else {
                    setSourceNote((String) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            case CREATED_POI_ID:
                if (value == null) {
                    unsetCreatedPoiId();
                } else {
                    setCreatedPoiId((Long) value);
                }
                break;
            case CASH_VOUCHER_RULE_TO:
                if (value == null) {
                    unsetCashVoucherRuleTO();
                } else {
                    setCashVoucherRuleTO((CashVoucherRuleTO) value);
                }
                break;
            case GOODS_VOUCHER_RULE_TO:
                if (value == null) {
                    unsetGoodsVoucherRuleTO();
                } else {
                    setGoodsVoucherRuleTO((GoodsVoucherRuleTO) value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;
            case MODIFIED_TIME:
                if (value == null) {
                    unsetModifiedTime();
                } else {
                    setModifiedTime((Long) value);
                }
                break;
            case CREATOR_ID:
                if (value == null) {
                    unsetCreatorId();
                } else {
                    setCreatorId((Long) value);
                }
                break;
            case MODIFIER_ID:
                if (value == null) {
                    unsetModifierId();
                } else {
                    setModifierId((Long) value);
                }
                break;
            case PERIOD_SHOW_STATUS:
                if (value == null) {
                    unsetPeriodShowStatus();
                } else {
                    setPeriodShowStatus((Integer) value);
                }
                break;
            case SHARED:
                if (value == null) {
                    unsetShared();
                } else {
                    setShared((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TEMPLATE_ID:
                return getTemplateId();
            case ORG_ID:
                return getOrgId();
            case TITLE:
                return getTitle();
            case TYPE:
                return getType();
            case INCOME:
                return getIncome();
            case PERIOD_TYPE:
                return getPeriodType();
            case START_TIME:
                return getStartTime();
            case END_TIME:
                return getEndTime();
            case TIME_LIMIT:
                return getTimeLimit();
            case POI_ID_LIST:
                return getPoiIdList();
            case OVERLAY_NUM:
                return getOverlayNum();
            case CONDITION_TYPE:
                return getConditionType();
            case AMOUNT_CONDITION:
                return getAmountCondition();
            case SOURCE_NOTE:
                return getSourceNote();
            case STATUS:
                return getStatus();
            case CREATED_POI_ID:
                return getCreatedPoiId();
            case CASH_VOUCHER_RULE_TO:
                return getCashVoucherRuleTO();
            case GOODS_VOUCHER_RULE_TO:
                return getGoodsVoucherRuleTO();
            case CREATED_TIME:
                return getCreatedTime();
            case MODIFIED_TIME:
                return getModifiedTime();
            case CREATOR_ID:
                return getCreatorId();
            case MODIFIER_ID:
                return getModifierId();
            case PERIOD_SHOW_STATUS:
                return getPeriodShowStatus();
            case SHARED:
                return isShared();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case TEMPLATE_ID:
                return isSetTemplateId();
            case ORG_ID:
                return isSetOrgId();
            case TITLE:
                return isSetTitle();
            case TYPE:
                return isSetType();
            case INCOME:
                return isSetIncome();
            case PERIOD_TYPE:
                return isSetPeriodType();
            case START_TIME:
                return isSetStartTime();
            case END_TIME:
                return isSetEndTime();
            case TIME_LIMIT:
                return isSetTimeLimit();
            case POI_ID_LIST:
                return isSetPoiIdList();
            case OVERLAY_NUM:
                return isSetOverlayNum();
            case CONDITION_TYPE:
                return isSetConditionType();
            case AMOUNT_CONDITION:
                return isSetAmountCondition();
            case SOURCE_NOTE:
                return isSetSourceNote();
            case STATUS:
                return isSetStatus();
            case CREATED_POI_ID:
                return isSetCreatedPoiId();
            case CASH_VOUCHER_RULE_TO:
                return isSetCashVoucherRuleTO();
            case GOODS_VOUCHER_RULE_TO:
                return isSetGoodsVoucherRuleTO();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIED_TIME:
                return isSetModifiedTime();
            case CREATOR_ID:
                return isSetCreatorId();
            case MODIFIER_ID:
                return isSetModifierId();
            case PERIOD_SHOW_STATUS:
                return isSetPeriodShowStatus();
            case SHARED:
                return isSetShared();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof VoucherTO && this.equals((VoucherTO) that);
    }

    public boolean equals(VoucherTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetTemplateId() != that.isSetTemplateId() || (this.isSetTemplateId() && this.templateId != that.templateId)) {
            return false;
        }
        if (this.isSetOrgId() != that.isSetOrgId() || (this.isSetOrgId() && this.orgId != that.orgId)) {
            return false;
        }
        if (this.isSetTitle() != that.isSetTitle() || (this.isSetTitle() && !this.title.equals(that.title))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetIncome() != that.isSetIncome() || (this.isSetIncome() && this.income != that.income)) {
            return false;
        }
        if (this.isSetPeriodType() != that.isSetPeriodType() || (this.isSetPeriodType() && this.periodType != that.periodType)) {
            return false;
        }
        if (this.isSetStartTime() != that.isSetStartTime() || (this.isSetStartTime() && this.startTime != that.startTime)) {
            return false;
        }
        if (this.isSetEndTime() != that.isSetEndTime() || (this.isSetEndTime() && this.endTime != that.endTime)) {
            return false;
        }
        if (this.isSetTimeLimit() != that.isSetTimeLimit() || (this.isSetTimeLimit() && !this.timeLimit.equals(that.timeLimit))) {
            return false;
        }
        if (this.isSetPoiIdList() != that.isSetPoiIdList() || (this.isSetPoiIdList() && !this.poiIdList.equals(that.poiIdList))) {
            return false;
        }
        if (this.isSetOverlayNum() != that.isSetOverlayNum() || (this.isSetOverlayNum() && this.overlayNum != that.overlayNum)) {
            return false;
        }
        if (this.isSetConditionType() != that.isSetConditionType() || (this.isSetConditionType() && this.conditionType != that.conditionType)) {
            return false;
        }
        if (this.isSetAmountCondition() != that.isSetAmountCondition() || (this.isSetAmountCondition() && this.amountCondition != that.amountCondition)) {
            return false;
        }
        if (this.isSetSourceNote() != that.isSetSourceNote() || (this.isSetSourceNote() && !this.sourceNote.equals(that.sourceNote))) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetCreatedPoiId() != that.isSetCreatedPoiId() || (this.isSetCreatedPoiId() && this.createdPoiId != that.createdPoiId)) {
            return false;
        }
        if (this.isSetCashVoucherRuleTO() != that.isSetCashVoucherRuleTO() || (this.isSetCashVoucherRuleTO() && !this.cashVoucherRuleTO.equals(that.cashVoucherRuleTO))) {
            return false;
        }
        if (this.isSetGoodsVoucherRuleTO() != that.isSetGoodsVoucherRuleTO() || (this.isSetGoodsVoucherRuleTO() && !this.goodsVoucherRuleTO.equals(that.goodsVoucherRuleTO))) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
            return false;
        }
        if (this.isSetModifiedTime() != that.isSetModifiedTime() || (this.isSetModifiedTime() && this.modifiedTime != that.modifiedTime)) {
            return false;
        }
        if (this.isSetCreatorId() != that.isSetCreatorId() || (this.isSetCreatorId() && this.creatorId != that.creatorId)) {
            return false;
        }
        if (this.isSetModifierId() != that.isSetModifierId() || (this.isSetModifierId() && this.modifierId != that.modifierId)) {
            return false;
        }
        if (this.isSetPeriodShowStatus() != that.isSetPeriodShowStatus() || (this.isSetPeriodShowStatus() && this.periodShowStatus != that.periodShowStatus)) {
            return false;
        }
        if (this.isSetShared() != that.isSetShared() || (this.isSetShared() && this.shared != that.shared)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetTemplateId() ? Long.hashCode(this.templateId) : 0);
        result = 31 * result + (isSetOrgId() ? Long.hashCode(this.orgId) : 0);
        result = 31 * result + (isSetTitle() ? this.title.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetIncome() ? Long.hashCode(this.income) : 0);
        result = 31 * result + (isSetPeriodType() ? Integer.hashCode(this.periodType) : 0);
        result = 31 * result + (isSetStartTime() ? Long.hashCode(this.startTime) : 0);
        result = 31 * result + (isSetEndTime() ? Long.hashCode(this.endTime) : 0);
        result = 31 * result + (isSetTimeLimit() ? this.timeLimit.hashCode() : 0);
        result = 31 * result + (isSetPoiIdList() ? this.poiIdList.hashCode() : 0);
        result = 31 * result + (isSetOverlayNum() ? Integer.hashCode(this.overlayNum) : 0);
        result = 31 * result + (isSetConditionType() ? Integer.hashCode(this.conditionType) : 0);
        result = 31 * result + (isSetAmountCondition() ? Long.hashCode(this.amountCondition) : 0);
        result = 31 * result + (isSetSourceNote() ? this.sourceNote.hashCode() : 0);
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetCreatedPoiId() ? Long.hashCode(this.createdPoiId) : 0);
        result = 31 * result + (isSetCashVoucherRuleTO() ? this.cashVoucherRuleTO.hashCode() : 0);
        result = 31 * result + (isSetGoodsVoucherRuleTO() ? this.goodsVoucherRuleTO.hashCode() : 0);
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetModifiedTime() ? Long.hashCode(this.modifiedTime) : 0);
        result = 31 * result + (isSetCreatorId() ? Long.hashCode(this.creatorId) : 0);
        result = 31 * result + (isSetModifierId() ? Long.hashCode(this.modifierId) : 0);
        result = 31 * result + (isSetPeriodShowStatus() ? Integer.hashCode(this.periodShowStatus) : 0);
        result = 31 * result + (isSetShared() ? Boolean.hashCode(this.shared) : 0);
        return result;
    }

    public int compareTo(VoucherTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetTemplateId()).compareTo(other.isSetTemplateId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTemplateId()) {
            lastComparison = TBaseHelper.compareTo(this.templateId, other.templateId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrgId()).compareTo(other.isSetOrgId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrgId()) {
            lastComparison = TBaseHelper.compareTo(this.orgId, other.orgId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTitle()).compareTo(other.isSetTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitle()) {
            lastComparison = TBaseHelper.compareTo(this.title, other.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncome()) {
            lastComparison = TBaseHelper.compareTo(this.income, other.income);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPeriodType()).compareTo(other.isSetPeriodType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriodType()) {
            lastComparison = TBaseHelper.compareTo(this.periodType, other.periodType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(other.isSetStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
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
        lastComparison = Boolean.valueOf(isSetTimeLimit()).compareTo(other.isSetTimeLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeLimit()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.timeLimit, (Comparable) other.timeLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiIdList()).compareTo(other.isSetPoiIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiIdList()) {
            lastComparison = TBaseHelper.compareTo(this.poiIdList, other.poiIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOverlayNum()).compareTo(other.isSetOverlayNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOverlayNum()) {
            lastComparison = TBaseHelper.compareTo(this.overlayNum, other.overlayNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConditionType()).compareTo(other.isSetConditionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConditionType()) {
            lastComparison = TBaseHelper.compareTo(this.conditionType, other.conditionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmountCondition()).compareTo(other.isSetAmountCondition());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmountCondition()) {
            lastComparison = TBaseHelper.compareTo(this.amountCondition, other.amountCondition);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSourceNote()).compareTo(other.isSetSourceNote());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSourceNote()) {
            lastComparison = TBaseHelper.compareTo(this.sourceNote, other.sourceNote);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedPoiId()).compareTo(other.isSetCreatedPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.createdPoiId, other.createdPoiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCashVoucherRuleTO()).compareTo(other.isSetCashVoucherRuleTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCashVoucherRuleTO()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.cashVoucherRuleTO, (Comparable) other.cashVoucherRuleTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsVoucherRuleTO()).compareTo(other.isSetGoodsVoucherRuleTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsVoucherRuleTO()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.goodsVoucherRuleTO, (Comparable) other.goodsVoucherRuleTO);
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
        lastComparison = Boolean.valueOf(isSetModifiedTime()).compareTo(other.isSetModifiedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifiedTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifiedTime, other.modifiedTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatorId()).compareTo(other.isSetCreatorId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatorId()) {
            lastComparison = TBaseHelper.compareTo(this.creatorId, other.creatorId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifierId()).compareTo(other.isSetModifierId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifierId()) {
            lastComparison = TBaseHelper.compareTo(this.modifierId, other.modifierId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPeriodShowStatus()).compareTo(other.isSetPeriodShowStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriodShowStatus()) {
            lastComparison = TBaseHelper.compareTo(this.periodShowStatus, other.periodShowStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShared()).compareTo(other.isSetShared());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShared()) {
            lastComparison = TBaseHelper.compareTo(this.shared, other.shared);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // TEMPLATE_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.templateId = _value;
                        setTemplateIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ORG_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.orgId = _value;
                        setOrgIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // TITLE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.title = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // INCOME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.income = _value;
                        setIncomeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // PERIOD_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.periodType = _value;
                        setPeriodTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // START_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.startTime = _value;
                        setStartTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // END_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.endTime = _value;
                        setEndTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // TIME_LIMIT
                    if (schemeField.type == TType.STRUCT) {
                        CouponTimeLimit _value = new CouponTimeLimit();
                        _value.read(iprot);
                        this.timeLimit = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // POI_ID_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<Integer> _value = new ArrayList<Integer>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            int _elem0 = iprot.readI32();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.poiIdList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // OVERLAY_NUM
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.overlayNum = _value;
                        setOverlayNumIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // CONDITION_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.conditionType = _value;
                        setConditionTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // AMOUNT_CONDITION
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.amountCondition = _value;
                        setAmountConditionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // SOURCE_NOTE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.sourceNote = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.status = _value;
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // CREATED_POI_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.createdPoiId = _value;
                        setCreatedPoiIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // CASH_VOUCHER_RULE_TO
                    if (schemeField.type == TType.STRUCT) {
                        CashVoucherRuleTO _value = new CashVoucherRuleTO();
                        _value.read(iprot);
                        this.cashVoucherRuleTO = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // GOODS_VOUCHER_RULE_TO
                    if (schemeField.type == TType.STRUCT) {
                        GoodsVoucherRuleTO _value = new GoodsVoucherRuleTO();
                        _value.read(iprot);
                        this.goodsVoucherRuleTO = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.createdTime = _value;
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 20: // MODIFIED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifiedTime = _value;
                        setModifiedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 21: // CREATOR_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.creatorId = _value;
                        setCreatorIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 22: // MODIFIER_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifierId = _value;
                        setModifierIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 23: // PERIOD_SHOW_STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.periodShowStatus = _value;
                        setPeriodShowStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 24: // SHARED
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.shared = _value;
                        setSharedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetTemplateId()) {
            oprot.writeFieldBegin(TEMPLATE_ID_FIELD_DESC);
            oprot.writeI64(this.templateId);
            oprot.writeFieldEnd();
        }
        if (isSetOrgId()) {
            oprot.writeFieldBegin(ORG_ID_FIELD_DESC);
            oprot.writeI64(this.orgId);
            oprot.writeFieldEnd();
        }
        if (isSetTitle()) {
            oprot.writeFieldBegin(TITLE_FIELD_DESC);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetIncome()) {
            oprot.writeFieldBegin(INCOME_FIELD_DESC);
            oprot.writeI64(this.income);
            oprot.writeFieldEnd();
        }
        if (isSetPeriodType()) {
            oprot.writeFieldBegin(PERIOD_TYPE_FIELD_DESC);
            oprot.writeI32(this.periodType);
            oprot.writeFieldEnd();
        }
        if (isSetStartTime()) {
            oprot.writeFieldBegin(START_TIME_FIELD_DESC);
            oprot.writeI64(this.startTime);
            oprot.writeFieldEnd();
        }
        if (isSetEndTime()) {
            oprot.writeFieldBegin(END_TIME_FIELD_DESC);
            oprot.writeI64(this.endTime);
            oprot.writeFieldEnd();
        }
        if (isSetTimeLimit()) {
            oprot.writeFieldBegin(TIME_LIMIT_FIELD_DESC);
            this.timeLimit.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetPoiIdList()) {
            oprot.writeFieldBegin(POI_ID_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I32, this.poiIdList.size()));
            for (Integer _iter0 : this.poiIdList) {
                oprot.writeI32(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetOverlayNum()) {
            oprot.writeFieldBegin(OVERLAY_NUM_FIELD_DESC);
            oprot.writeI32(this.overlayNum);
            oprot.writeFieldEnd();
        }
        if (isSetConditionType()) {
            oprot.writeFieldBegin(CONDITION_TYPE_FIELD_DESC);
            oprot.writeI32(this.conditionType);
            oprot.writeFieldEnd();
        }
        if (isSetAmountCondition()) {
            oprot.writeFieldBegin(AMOUNT_CONDITION_FIELD_DESC);
            oprot.writeI64(this.amountCondition);
            oprot.writeFieldEnd();
        }
        if (isSetSourceNote()) {
            oprot.writeFieldBegin(SOURCE_NOTE_FIELD_DESC);
            oprot.writeString(this.sourceNote);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedPoiId()) {
            oprot.writeFieldBegin(CREATED_POI_ID_FIELD_DESC);
            oprot.writeI64(this.createdPoiId);
            oprot.writeFieldEnd();
        }
        if (isSetCashVoucherRuleTO()) {
            oprot.writeFieldBegin(CASH_VOUCHER_RULE_TO_FIELD_DESC);
            this.cashVoucherRuleTO.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetGoodsVoucherRuleTO()) {
            oprot.writeFieldBegin(GOODS_VOUCHER_RULE_TO_FIELD_DESC);
            this.goodsVoucherRuleTO.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
            oprot.writeFieldEnd();
        }
        if (isSetModifiedTime()) {
            oprot.writeFieldBegin(MODIFIED_TIME_FIELD_DESC);
            oprot.writeI64(this.modifiedTime);
            oprot.writeFieldEnd();
        }
        if (isSetCreatorId()) {
            oprot.writeFieldBegin(CREATOR_ID_FIELD_DESC);
            oprot.writeI64(this.creatorId);
            oprot.writeFieldEnd();
        }
        if (isSetModifierId()) {
            oprot.writeFieldBegin(MODIFIER_ID_FIELD_DESC);
            oprot.writeI64(this.modifierId);
            oprot.writeFieldEnd();
        }
        if (isSetPeriodShowStatus()) {
            oprot.writeFieldBegin(PERIOD_SHOW_STATUS_FIELD_DESC);
            oprot.writeI32(this.periodShowStatus);
            oprot.writeFieldEnd();
        }
        if (isSetShared()) {
            oprot.writeFieldBegin(SHARED_FIELD_DESC);
            oprot.writeBool(this.shared);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VoucherTO(");
        sb.append("templateId:").append(this.templateId);
        sb.append(", orgId:").append(this.orgId);
        sb.append(", title:").append(this.title);
        sb.append(", type:").append(this.type);
        sb.append(", income:").append(this.income);
        sb.append(", periodType:").append(this.periodType);
        sb.append(", startTime:").append(this.startTime);
        sb.append(", endTime:").append(this.endTime);
        sb.append(", timeLimit:").append(this.timeLimit);
        sb.append(", poiIdList:").append(this.poiIdList);
        sb.append(", overlayNum:").append(this.overlayNum);
        sb.append(", conditionType:").append(this.conditionType);
        sb.append(", amountCondition:").append(this.amountCondition);
        sb.append(", sourceNote:").append(this.sourceNote);
        sb.append(", status:").append(this.status);
        sb.append(", createdPoiId:").append(this.createdPoiId);
        sb.append(", cashVoucherRuleTO:").append(this.cashVoucherRuleTO);
        sb.append(", goodsVoucherRuleTO:").append(this.goodsVoucherRuleTO);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", modifiedTime:").append(this.modifiedTime);
        sb.append(", creatorId:").append(this.creatorId);
        sb.append(", modifierId:").append(this.modifierId);
        sb.append(", periodShowStatus:").append(this.periodShowStatus);
        sb.append(", shared:").append(this.shared);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

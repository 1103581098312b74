package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The OrderDiscountTO struct.
 */
public class OrderDiscountTO implements TBase<OrderDiscountTO, OrderDiscountTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderDiscountTO");

    private static final TField TARGET_FIELD_DESC = new TField("target", (byte) TType.I32, (short) 1);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 2);
    private static final TField DISCOUNT_AMOUNT_FIELD_DESC = new TField("discountAmount", (byte) TType.I64, (short) 3);
    private static final TField DISCOUNT_INFO_FIELD_DESC = new TField("discountInfo", (byte) TType.STRING, (short) 4);
    private static final TField DETAIL_FIELD_DESC = new TField("detail", (byte) TType.STRING, (short) 5);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte) TType.STRING, (short) 6);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) TType.I32, (short) 7);
    private static final TField MODE_FIELD_DESC = new TField("mode", (byte) TType.I32, (short) 8);
    private static final TField DISCOUNT_NO_FIELD_DESC = new TField("discountNo", (byte) TType.STRING, (short) 9);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) TType.I32, (short) 10);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) TType.I64, (short) 11);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) TType.I32, (short) 12);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) TType.I64, (short) 13);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) TType.STRING, (short) 14);

    public int target;
    public int type;
    public long discountAmount;
    public String discountInfo;
    public String detail;
    public String reason;
    public int status;
    public int mode;
    public String discountNo;
    public int creator;
    public long createdTime;
    public int modifier;
    public long modifyTime;
    public String extra;

    // One presence bit per primitive field, in declaration order
    private static final int __TARGET_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __DISCOUNT_AMOUNT_ISSET_ID = 2;
    private static final int __STATUS_ISSET_ID = 3;
    private static final int __MODE_ISSET_ID = 4;
    private static final int __CREATOR_ISSET_ID = 5;
    private static final int __CREATED_TIME_ISSET_ID = 6;
    private static final int __MODIFIER_ISSET_ID = 7;
    private static final int __MODIFY_TIME_ISSET_ID = 8;
    private BitSet __isset_bit_vector = new BitSet(9);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        TARGET((short) 1, "target"),
        TYPE((short) 2, "type"),
        DISCOUNT_AMOUNT((short) 3, "discountAmount"),
        DISCOUNT_INFO((short) 4, "discountInfo"),
        DETAIL((short) 5, "detail"),
        REASON((short) 6, "reason"),
        STATUS((short) 7, "status"),
        MODE((short) 8, "mode"),
        DISCOUNT_NO((short) 9, "discountNo"),
        CREATOR((short) 10, "creator"),
        CREATED_TIME((short) 11, "createdTime"),
        MODIFIER((short) 12, "modifier"),
        MODIFY_TIME((short) 13, "modifyTime"),
        EXTRA((short) 14, "extra");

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
        tmpMap.put(_Fields.TARGET, new FieldMetaData("target", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DISCOUNT_AMOUNT, new FieldMetaData("discountAmount", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DISCOUNT_INFO, new FieldMetaData("discountInfo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODE, new FieldMetaData("mode", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DISCOUNT_NO, new FieldMetaData("discountNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderDiscountTO.class, metaDataMap);
    }

    public OrderDiscountTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OrderDiscountTO(OrderDiscountTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.target = other.target;
        this.type = other.type;
        this.discountAmount = other.discountAmount;
        this.discountInfo = other.discountInfo;
        this.detail = other.detail;
        this.reason = other.reason;
        this.status = other.status;
        this.mode = other.mode;
        this.discountNo = other.discountNo;
        this.creator = other.creator;
        this.createdTime = other.createdTime;
        this.modifier = other.modifier;
        this.modifyTime = other.modifyTime;
        this.extra = other.extra;
    }

    public OrderDiscountTO deepCopy() {
        return new OrderDiscountTO(this);
    }

    @Override
    public void clear() {
        setTargetIsSet(false);
        this.target = 0;
        setTypeIsSet(false);
        this.type = 0;
        setDiscountAmountIsSet(false);
        this.discountAmount = 0;
        this.discountInfo = null;
        this.detail = null;
        this.reason = null;
        setStatusIsSet(false);
        this.status = 0;
        setModeIsSet(false);
        this.mode = 0;
        this.discountNo = null;
        setCreatorIsSet(false);
        this.creator = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        this.extra = null;
    }

    public int getTarget() {
        return this.target;
    }

    public OrderDiscountTO setTarget(int target) {
        this.target = target;
        setTargetIsSet(true);
        return this;
    }

    public void unsetTarget() {
        __isset_bit_vector.clear(__TARGET_ISSET_ID);
    }

    /** Returns true if field target has been assigned a value and false otherwise */
    public boolean isSetTarget() {
        return __isset_bit_vector.get(__TARGET_ISSET_ID);
    }

    public void setTargetIsSet(boolean value) {
        __isset_bit_vector.set(__TARGET_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    public OrderDiscountTO setType(int type) {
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

    public long getDiscountAmount() {
        return this.discountAmount;
    }

    public OrderDiscountTO setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
        setDiscountAmountIsSet(true);
        return this;
    }

    public void unsetDiscountAmount() {
        __isset_bit_vector.clear(__DISCOUNT_AMOUNT_ISSET_ID);
    }

    /** Returns true if field discountAmount has been assigned a value and false otherwise */
    public boolean isSetDiscountAmount() {
        return __isset_bit_vector.get(__DISCOUNT_AMOUNT_ISSET_ID);
    }

    public void setDiscountAmountIsSet(boolean value) {
        __isset_bit_vector.set(__DISCOUNT_AMOUNT_ISSET_ID, value);
    }

    public String getDiscountInfo() {
        return this.discountInfo;
    }

    public OrderDiscountTO setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
        return this;
    }

    public void unsetDiscountInfo() {
        this.discountInfo = null;
    }

    /** Returns true if field discountInfo has been assigned a value and false otherwise */
    public boolean isSetDiscountInfo() {
        return this.discountInfo != null;
    }

    public void setDiscountInfoIsSet(boolean value) {
        if (!value) {
            this.discountInfo = null;
        }
    }

    public String getDetail() {
        return this.detail;
    }

    public OrderDiscountTO setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public void unsetDetail() {
        this.detail = null;
    }

    /** Returns true if field detail has been assigned a value and false otherwise */
    public boolean isSetDetail() {
        return this.detail != null;
    }

    public void setDetailIsSet(boolean value) {
        if (!value) {
            this.detail = null;
        }
    }

    public String getReason() {
        return this.reason;
    }

    public OrderDiscountTO setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /** Returns true if field reason has been assigned a value and false otherwise */
    public boolean isSetReason() {
        return this.reason != null;
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    public int getStatus() {
        return this.status;
    }

    public OrderDiscountTO setStatus(int status) {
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

    public int getMode() {
        return this.mode;
    }

    public OrderDiscountTO setMode(int mode) {
        this.mode = mode;
        setModeIsSet(true);
        return this;
    }

    public void unsetMode() {
        __isset_bit_vector.clear(__MODE_ISSET_ID);
    }

    /** Returns true if field mode has been assigned a value and false otherwise */
    public boolean isSetMode() {
        return __isset_bit_vector.get(__MODE_ISSET_ID);
    }

    public void setModeIsSet(boolean value) {
        __isset_bit_vector.set(__MODE_ISSET_ID, value);
    }

    public String getDiscountNo() {
        return this.discountNo;
    }

    public OrderDiscountTO setDiscountNo(String discountNo) {
        this.discountNo = discountNo;
        return this;
    }

    public void unsetDiscountNo() {
        this.discountNo = null;
    }

    /** Returns true if field discountNo has been assigned a value and false otherwise */
    public boolean isSetDiscountNo() {
        return this.discountNo != null;
    }

    public void setDiscountNoIsSet(boolean value) {
        if (!value) {
            this.discountNo = null;
        }
    }

    public int getCreator() {
        return this.creator;
    }

    public OrderDiscountTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /** Returns true if field creator has been assigned a value and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderDiscountTO setCreatedTime(long createdTime) {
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

    public int getModifier() {
        return this.modifier;
    }

    public OrderDiscountTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /** Returns true if field modifier has been assigned a value and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public OrderDiscountTO setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(__MODIFY_TIME_ISSET_ID);
    }

    /** Returns true if field modifyTime has been assigned a value and false otherwise */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFY_TIME_ISSET_ID);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFY_TIME_ISSET_ID, value);
    }

    public String getExtra() {
        return this.extra;
    }

    public OrderDiscountTO setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Returns true if field extra has been assigned a value and false otherwise */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TARGET:
                if (value == null) {
                    unsetTarget();
                } else {
                    setTarget((Integer) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case DISCOUNT_AMOUNT:
                if (value == null) {
                    unsetDiscountAmount();
                } else {
                    setDiscountAmount((Long) value);
                }
                break;
            case DISCOUNT_INFO:
                if (value == null) {
                    unsetDiscountInfo();
                } else {
                    setDiscountInfo((String) value);
                }
                break;
            case DETAIL:
                if (value == null) {
                    unsetDetail();
                } else {
                    setDetail((String) value);
                }
                break;
            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            case MODE:
                if (value == null) {
                    unsetMode();
                } else {
                    setMode((Integer) value);
                }
                break;
            case DISCOUNT_NO:
                if (value == null) {
                    unsetDiscountNo();
                } else {
                    setDiscountNo((String) value);
                }
                break;
            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer) value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;
            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer) value);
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
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TARGET:
                return getTarget();
            case TYPE:
                return getType();
            case DISCOUNT_AMOUNT:
                return getDiscountAmount();
            case DISCOUNT_INFO:
                return getDiscountInfo();
            case DETAIL:
                return getDetail();
            case REASON:
                return getReason();
            case STATUS:
                return getStatus();
            case MODE:
                return getMode();
            case DISCOUNT_NO:
                return getDiscountNo();
            case CREATOR:
                return getCreator();
            case CREATED_TIME:
                return getCreatedTime();
            case MODIFIER:
                return getModifier();
            case MODIFY_TIME:
                return getModifyTime();
            case EXTRA:
                return getExtra();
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
            case TARGET:
                return isSetTarget();
            case TYPE:
                return isSetType();
            case DISCOUNT_AMOUNT:
                return isSetDiscountAmount();
            case DISCOUNT_INFO:
                return isSetDiscountInfo();
            case DETAIL:
                return isSetDetail();
            case REASON:
                return isSetReason();
            case STATUS:
                return isSetStatus();
            case MODE:
                return isSetMode();
            case DISCOUNT_NO:
                return isSetDiscountNo();
            case CREATOR:
                return isSetCreator();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIER:
                return isSetModifier();
            case MODIFY_TIME:
                return isSetModifyTime();
            case EXTRA:
                return isSetExtra();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderDiscountTO && this.equals((OrderDiscountTO) that);
    }

    public boolean equals(OrderDiscountTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetTarget() != that.isSetTarget() || (this.isSetTarget() && this.target != that.target)) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetDiscountAmount() != that.isSetDiscountAmount() || (this.isSetDiscountAmount() && this.discountAmount != that.discountAmount)) {
            return false;
        }
        if (this.isSetDiscountInfo() != that.isSetDiscountInfo() || (this.isSetDiscountInfo() && !this.discountInfo.equals(that.discountInfo))) {
            return false;
        }
        if (this.isSetDetail() != that.isSetDetail() || (this.isSetDetail() && !this.detail.equals(that.detail))) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason() || (this.isSetReason() && !this.reason.equals(that.reason))) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetMode() != that.isSetMode() || (this.isSetMode() && this.mode != that.mode)) {
            return false;
        }
        if (this.isSetDiscountNo() != that.isSetDiscountNo() || (this.isSetDiscountNo() && !this.discountNo.equals(that.discountNo))) {
            return false;
        }
        if (this.isSetCreator() != that.isSetCreator() || (this.isSetCreator() && this.creator != that.creator)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
            return false;
        }
        if (this.isSetModifier() != that.isSetModifier() || (this.isSetModifier() && this.modifier != that.modifier)) {
            return false;
        }
        if (this.isSetModifyTime() != that.isSetModifyTime() || (this.isSetModifyTime() && this.modifyTime != that.modifyTime)) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra() || (this.isSetExtra() && !this.extra.equals(that.extra))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetTarget() ? Integer.hashCode(this.target) : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetDiscountAmount() ? Long.hashCode(this.discountAmount) : 0);
        result = 31 * result + (isSetDiscountInfo() ? this.discountInfo.hashCode() : 0);
        result = 31 * result + (isSetDetail() ? this.detail.hashCode() : 0);
        result = 31 * result + (isSetReason() ? this.reason.hashCode() : 0);
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetMode() ? Integer.hashCode(this.mode) : 0);
        result = 31 * result + (isSetDiscountNo() ? this.discountNo.hashCode() : 0);
        result = 31 * result + (isSetCreator() ? Integer.hashCode(this.creator) : 0);
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetModifier() ? Integer.hashCode(this.modifier) : 0);
        result = 31 * result + (isSetModifyTime() ? Long.hashCode(this.modifyTime) : 0);
        result = 31 * result + (isSetExtra() ? this.extra.hashCode() : 0);
        return result;
    }

    public int compareTo(OrderDiscountTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetTarget()).compareTo(other.isSetTarget());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTarget()) {
            lastComparison = TBaseHelper.compareTo(this.target, other.target);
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
        lastComparison = Boolean.valueOf(isSetDiscountAmount()).compareTo(other.isSetDiscountAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountAmount()) {
            lastComparison = TBaseHelper.compareTo(this.discountAmount, other.discountAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountInfo()).compareTo(other.isSetDiscountInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountInfo()) {
            lastComparison = TBaseHelper.compareTo(this.discountInfo, other.discountInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDetail()).compareTo(other.isSetDetail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDetail()) {
            lastComparison = TBaseHelper.compareTo(this.detail, other.detail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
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
        lastComparison = Boolean.valueOf(isSetMode()).compareTo(other.isSetMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMode()) {
            lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountNo()).compareTo(other.isSetDiscountNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountNo()) {
            lastComparison = TBaseHelper.compareTo(this.discountNo, other.discountNo);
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
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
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
                case 1: // TARGET
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.target = _value;
                        setTargetIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // DISCOUNT_AMOUNT
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.discountAmount = _value;
                        setDiscountAmountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // DISCOUNT_INFO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.discountInfo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // DETAIL
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.detail = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // REASON
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.reason = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.status = _value;
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // MODE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.mode = _value;
                        setModeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // DISCOUNT_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.discountNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // CREATOR
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.creator = _value;
                        setCreatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.createdTime = _value;
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // MODIFIER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.modifier = _value;
                        setModifierIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // MODIFY_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifyTime = _value;
                        setModifyTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // EXTRA
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.extra = _value;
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
        if (isSetTarget()) {
            oprot.writeFieldBegin(TARGET_FIELD_DESC);
            oprot.writeI32(this.target);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetDiscountAmount()) {
            oprot.writeFieldBegin(DISCOUNT_AMOUNT_FIELD_DESC);
            oprot.writeI64(this.discountAmount);
            oprot.writeFieldEnd();
        }
        if (isSetDiscountInfo()) {
            oprot.writeFieldBegin(DISCOUNT_INFO_FIELD_DESC);
            oprot.writeString(this.discountInfo);
            oprot.writeFieldEnd();
        }
        if (isSetDetail()) {
            oprot.writeFieldBegin(DETAIL_FIELD_DESC);
            oprot.writeString(this.detail);
            oprot.writeFieldEnd();
        }
        if (isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(this.reason);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetMode()) {
            oprot.writeFieldBegin(MODE_FIELD_DESC);
            oprot.writeI32(this.mode);
            oprot.writeFieldEnd();
        }
        if (isSetDiscountNo()) {
            oprot.writeFieldBegin(DISCOUNT_NO_FIELD_DESC);
            oprot.writeString(this.discountNo);
            oprot.writeFieldEnd();
        }
        if (isSetCreator()) {
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(this.creator);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
            oprot.writeFieldEnd();
        }
        if (isSetModifier()) {
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(this.modifier);
            oprot.writeFieldEnd();
        }
        if (isSetModifyTime()) {
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(this.modifyTime);
            oprot.writeFieldEnd();
        }
        if (isSetExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderDiscountTO(");
        sb.append("target:").append(this.target);
        sb.append(", type:").append(this.type);
        sb.append(", discountAmount:").append(this.discountAmount);
        sb.append(", discountInfo:").append(this.discountInfo);
        sb.append(", detail:").append(this.detail);
        sb.append(", reason:").append(this.reason);
        sb.append(", status:").append(this.status);
        sb.append(", mode:").append(this.mode);
        sb.append(", discountNo:").append(this.discountNo);
        sb.append(", creator:").append(this.creator);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", modifier:").append(this.modifier);
        sb.append(", modifyTime:").append(this.modifyTime);
        sb.append(", extra:").append(this.extra);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
 * Coupon pay revoke
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Coupon pay revoke", name = "CouponPayRevoke")
public class CouponPayRevoke implements TBase<CouponPayRevoke, CouponPayRevoke._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("CouponPayRevoke");

    private static final TField PAY_STATUS_FIELD_DESC = new TField("payStatus", (byte) 8, (short) 1);
    private static final TField COUPON_CODE_FIELD_DESC = new TField("couponCode", (byte) 11, (short) 2);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 2, (short) 3);
    private static final TField REVOKE_TIME_FIELD_DESC = new TField("revokeTime", (byte) 10, (short) 4);
    private static final TField REVOKE_SOURCE_FIELD_DESC = new TField("revokeSource", (byte) 11, (short) 5);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short) 6);
    private static final TField DEAL_VALUE_FIELD_DESC = new TField("dealValue", (byte) 10, (short) 7);
    private static final TField PAY_DETAIL_TYPE_FIELD_DESC = new TField("payDetailType", (byte) 8, (short) 8);
    private static final TField REVOKE_SOURCE_DESC_FIELD_DESC = new TField("revokeSourceDesc", (byte) 11, (short) 9);
    private static final TField ENCRYPTED_CODE_FIELD_DESC = new TField("encryptedCode", (byte) 11, (short) 10);
    private static final TField PAY_NO_FIELD_DESC = new TField("payNo", (byte) 11, (short) 11);
    private static final TField TRADE_NO_FIELD_DESC = new TField("tradeNo", (byte) 11, (short) 12);

    @FieldDoc(description = "流水状态 2-支付成功, 11-退款中 12-退款失败 13-退款成功 16-交易半退", name = "payStatus", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int payStatus;
    @FieldDoc(description = "couponCode", name = "couponCode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String couponCode;
    @FieldDoc(description = "status", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean status;
    @FieldDoc(description = "revokeTime", name = "revokeTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long revokeTime;
    @FieldDoc(description = "revokeSource", name = "revokeSource", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String revokeSource;
    @FieldDoc(description = "撤销失败原因", name = "reason", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String reason;
    @FieldDoc(description = "券面值(分)", name = "dealValue", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long dealValue;
    @FieldDoc(description = "支付明细类型", name = "payDetailType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int payDetailType;
    @FieldDoc(description = "撤销来源描述", name = "revokeSourceDesc", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String revokeSourceDesc;
    @FieldDoc(description = "加密券码", name = "encryptedCode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String encryptedCode;
    @FieldDoc(description = "支付单号", name = "payNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String payNo;
    @FieldDoc(description = "交易号", name = "tradeNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String tradeNo;

    // One presence bit per primitive field, in declaration order
    private static final int __PAYSTATUS_ISSET_ID = 0;
    private static final int __STATUS_ISSET_ID = 1;
    private static final int __REVOKETIME_ISSET_ID = 2;
    private static final int __DEALVALUE_ISSET_ID = 3;
    private static final int __PAYDETAILTYPE_ISSET_ID = 4;
    private BitSet __isset_bit_vector = new BitSet(5);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PAY_STATUS((short) 1, "payStatus"),
        COUPON_CODE((short) 2, "couponCode"),
        STATUS((short) 3, "status"),
        REVOKE_TIME((short) 4, "revokeTime"),
        REVOKE_SOURCE((short) 5, "revokeSource"),
        REASON((short) 6, "reason"),
        DEAL_VALUE((short) 7, "dealValue"),
        PAY_DETAIL_TYPE((short) 8, "payDetailType"),
        REVOKE_SOURCE_DESC((short) 9, "revokeSourceDesc"),
        ENCRYPTED_CODE((short) 10, "encryptedCode"),
        PAY_NO((short) 11, "payNo"),
        TRADE_NO((short) 12, "tradeNo");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PAY_STATUS;
                case 2:
                    return COUPON_CODE;
                case 3:
                    return STATUS;
                case 4:
                    return REVOKE_TIME;
                case 5:
                    return REVOKE_SOURCE;
                case 6:
                    return REASON;
                case 7:
                    return DEAL_VALUE;
                case 8:
                    return PAY_DETAIL_TYPE;
                case 9:
                    return REVOKE_SOURCE_DESC;
                case 10:
                    return ENCRYPTED_CODE;
                case 11:
                    return PAY_NO;
                case 12:
                    return TRADE_NO;
                default:
                    return null;
            }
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
        tmpMap.put(_Fields.PAY_STATUS, new FieldMetaData("payStatus", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.COUPON_CODE, new FieldMetaData("couponCode", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.REVOKE_TIME, new FieldMetaData("revokeTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.REVOKE_SOURCE, new FieldMetaData("revokeSource", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DEAL_VALUE, new FieldMetaData("dealValue", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PAY_DETAIL_TYPE, new FieldMetaData("payDetailType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.REVOKE_SOURCE_DESC, new FieldMetaData("revokeSourceDesc", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ENCRYPTED_CODE, new FieldMetaData("encryptedCode", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CouponPayRevoke.class, metaDataMap);
    }

    public CouponPayRevoke() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public CouponPayRevoke(CouponPayRevoke other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.payStatus = other.payStatus;
        this.couponCode = other.couponCode;
        this.status = other.status;
        this.revokeTime = other.revokeTime;
        this.revokeSource = other.revokeSource;
        this.reason = other.reason;
        this.dealValue = other.dealValue;
        this.payDetailType = other.payDetailType;
        this.revokeSourceDesc = other.revokeSourceDesc;
        this.encryptedCode = other.encryptedCode;
        this.payNo = other.payNo;
        this.tradeNo = other.tradeNo;
    }

    public CouponPayRevoke deepCopy() {
        return new CouponPayRevoke(this);
    }

    @Override
    public void clear() {
        setPayStatusIsSet(false);
        this.payStatus = 0;
        this.couponCode = null;
        setStatusIsSet(false);
        this.status = false;
        setRevokeTimeIsSet(false);
        this.revokeTime = 0;
        this.revokeSource = null;
        this.reason = null;
        setDealValueIsSet(false);
        this.dealValue = 0;
        setPayDetailTypeIsSet(false);
        this.payDetailType = 0;
        this.revokeSourceDesc = null;
        this.encryptedCode = null;
        this.payNo = null;
        this.tradeNo = null;
    }

    public int getPayStatus() {
        return this.payStatus;
    }

    public CouponPayRevoke setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        setPayStatusIsSet(true);
        return this;
    }

    public void unsetPayStatus() {
        __isset_bit_vector.clear(__PAYSTATUS_ISSET_ID);
    }

    /** Returns true if field payStatus has been assigned a value and false otherwise */
    public boolean isSetPayStatus() {
        return __isset_bit_vector.get(__PAYSTATUS_ISSET_ID);
    }

    public void setPayStatusIsSet(boolean value) {
        __isset_bit_vector.set(__PAYSTATUS_ISSET_ID, value);
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public CouponPayRevoke setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public void unsetCouponCode() {
        this.couponCode = null;
    }

    /** Returns true if field couponCode has been assigned a value and false otherwise */
    public boolean isSetCouponCode() {
        return this.couponCode != null;
    }

    public void setCouponCodeIsSet(boolean value) {
        if (!value) {
            this.couponCode = null;
        }
    }

    public boolean isStatus() {
        return this.status;
    }

    public CouponPayRevoke setStatus(boolean status) {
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

    public long getRevokeTime() {
        return this.revokeTime;
    }

    public CouponPayRevoke setRevokeTime(long revokeTime) {
        this.revokeTime = revokeTime;
        setRevokeTimeIsSet(true);
        return this;
    }

    public void unsetRevokeTime() {
        __isset_bit_vector.clear(__REVOKETIME_ISSET_ID);
    }

    /** Returns true if field revokeTime has been assigned a value and false otherwise */
    public boolean isSetRevokeTime() {
        return __isset_bit_vector.get(__REVOKETIME_ISSET_ID);
    }

    public void setRevokeTimeIsSet(boolean value) {
        __isset_bit_vector.set(__REVOKETIME_ISSET_ID, value);
    }

    public String getRevokeSource() {
        return this.revokeSource;
    }

    public CouponPayRevoke setRevokeSource(String revokeSource) {
        this.revokeSource = revokeSource;
        return this;
    }

    public void unsetRevokeSource() {
        this.revokeSource = null;
    }

    /** Returns true if field revokeSource has been assigned a value and false otherwise */
    public boolean isSetRevokeSource() {
        return this.revokeSource != null;
    }

    public void setRevokeSourceIsSet(boolean value) {
        if (!value) {
            this.revokeSource = null;
        }
    }

    public String getReason() {
        return this.reason;
    }

    public CouponPayRevoke setReason(String reason) {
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

    public long getDealValue() {
        return this.dealValue;
    }

    public CouponPayRevoke setDealValue(long dealValue) {
        this.dealValue = dealValue;
        setDealValueIsSet(true);
        return this;
    }

    public void unsetDealValue() {
        __isset_bit_vector.clear(__DEALVALUE_ISSET_ID);
    }

    /** Returns true if field dealValue has been assigned a value and false otherwise */
    public boolean isSetDealValue() {
        return __isset_bit_vector.get(__DEALVALUE_ISSET_ID);
    }

    public void setDealValueIsSet(boolean value) {
        __isset_bit_vector.set(__DEALVALUE_ISSET_ID, value);
    }

    public int getPayDetailType() {
        return this.payDetailType;
    }

    public CouponPayRevoke setPayDetailType(int payDetailType) {
        this.payDetailType = payDetailType;
        setPayDetailTypeIsSet(true);
        return this;
    }

    public void unsetPayDetailType() {
        __isset_bit_vector.clear(__PAYDETAILTYPE_ISSET_ID);
    }

    /** Returns true if field payDetailType has been assigned a value and false otherwise */
    public boolean isSetPayDetailType() {
        return __isset_bit_vector.get(__PAYDETAILTYPE_ISSET_ID);
    }

    public void setPayDetailTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYDETAILTYPE_ISSET_ID, value);
    }

    public String getRevokeSourceDesc() {
        return this.revokeSourceDesc;
    }

    public CouponPayRevoke setRevokeSourceDesc(String revokeSourceDesc) {
        this.revokeSourceDesc = revokeSourceDesc;
        return this;
    }

    public void unsetRevokeSourceDesc() {
        this.revokeSourceDesc = null;
    }

    /** Returns true if field revokeSourceDesc has been assigned a value and false otherwise */
    public boolean isSetRevokeSourceDesc() {
        return this.revokeSourceDesc != null;
    }

    public void setRevokeSourceDescIsSet(boolean value) {
        if (!value) {
            this.revokeSourceDesc = null;
        }
    }

    public String getEncryptedCode() {
        return this.encryptedCode;
    }

    public CouponPayRevoke setEncryptedCode(String encryptedCode) {
        this.encryptedCode = encryptedCode;
        return this;
    }

    public void unsetEncryptedCode() {
        this.encryptedCode = null;
    }

    /** Returns true if field encryptedCode has been assigned a value and false otherwise */
    public boolean isSetEncryptedCode() {
        return this.encryptedCode != null;
    }

    public void setEncryptedCodeIsSet(boolean value) {
        if (!value) {
            this.encryptedCode = null;
        }
    }

    public String getPayNo() {
        return this.payNo;
    }

    public CouponPayRevoke setPayNo(String payNo) {
        this.payNo = payNo;
        return this;
    }

    public void unsetPayNo() {
        this.payNo = null;
    }

    /** Returns true if field payNo has been assigned a value and false otherwise */
    public boolean isSetPayNo() {
        return this.payNo != null;
    }

    public void setPayNoIsSet(boolean value) {
        if (!value) {
            this.payNo = null;
        }
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public CouponPayRevoke setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public void unsetTradeNo() {
        this.tradeNo = null;
    }

    /** Returns true if field tradeNo has been assigned a value and false otherwise */
    public boolean isSetTradeNo() {
        return this.tradeNo != null;
    }

    public void setTradeNoIsSet(boolean value) {
        if (!value) {
            this.tradeNo = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAY_STATUS:
                if (value == null) {
                    unsetPayStatus();
                } else {
                    setPayStatus((Integer) value);
                }
                break;
            case COUPON_CODE:
                if (value == null) {
                    unsetCouponCode();
                } else {
                    setCouponCode((String) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Boolean) value);
                }
                break;
            case REVOKE_TIME:
                if (value == null) {
                    unsetRevokeTime();
                } else {
                    setRevokeTime((Long) value);
                }
                break;
            case REVOKE_SOURCE:
                if (value == null) {
                    unsetRevokeSource();
                } else {
                    setRevokeSource((String) value);
                }
                break;
            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String) value);
                }
                break;
            case DEAL_VALUE:
                if (value == null) {
                    unsetDealValue();
                } else {
                    setDealValue((Long) value);
                }
                break;
            case PAY_DETAIL_TYPE:
                if (value == null) {
                    unsetPayDetailType();
                } else {
                    setPayDetailType((Integer) value);
                }
                break;
            case REVOKE_SOURCE_DESC:
                if (value == null) {
                    unsetRevokeSourceDesc();
                } else {
                    setRevokeSourceDesc((String) value);
                }
                break;
            case ENCRYPTED_CODE:
                if (value == null) {
                    unsetEncryptedCode();
                } else {
                    setEncryptedCode((String) value);
                }
                break;
            case PAY_NO:
                if (value == null) {
                    unsetPayNo();
                } else {
                    setPayNo((String) value);
                }
                break;
            case TRADE_NO:
                if (value == null) {
                    unsetTradeNo();
                } else {
                    setTradeNo((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAY_STATUS:
                return getPayStatus();
            case COUPON_CODE:
                return getCouponCode();
            case STATUS:
                return isStatus();
            case REVOKE_TIME:
                return getRevokeTime();
            case REVOKE_SOURCE:
                return getRevokeSource();
            case REASON:
                return getReason();
            case DEAL_VALUE:
                return getDealValue();
            case PAY_DETAIL_TYPE:
                return getPayDetailType();
            case REVOKE_SOURCE_DESC:
                return getRevokeSourceDesc();
            case ENCRYPTED_CODE:
                return getEncryptedCode();
            case PAY_NO:
                return getPayNo();
            case TRADE_NO:
                return getTradeNo();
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
            case PAY_STATUS:
                return isSetPayStatus();
            case COUPON_CODE:
                return isSetCouponCode();
            case STATUS:
                return isSetStatus();
            case REVOKE_TIME:
                return isSetRevokeTime();
            case REVOKE_SOURCE:
                return isSetRevokeSource();
            case REASON:
                return isSetReason();
            case DEAL_VALUE:
                return isSetDealValue();
            case PAY_DETAIL_TYPE:
                return isSetPayDetailType();
            case REVOKE_SOURCE_DESC:
                return isSetRevokeSourceDesc();
            case ENCRYPTED_CODE:
                return isSetEncryptedCode();
            case PAY_NO:
                return isSetPayNo();
            case TRADE_NO:
                return isSetTradeNo();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof CouponPayRevoke && this.equals((CouponPayRevoke) that);
    }

    public boolean equals(CouponPayRevoke that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPayStatus() != that.isSetPayStatus() || (this.isSetPayStatus() && this.payStatus != that.payStatus)) {
            return false;
        }
        if (this.isSetCouponCode() != that.isSetCouponCode() || (this.isSetCouponCode() && !this.couponCode.equals(that.couponCode))) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetRevokeTime() != that.isSetRevokeTime() || (this.isSetRevokeTime() && this.revokeTime != that.revokeTime)) {
            return false;
        }
        if (this.isSetRevokeSource() != that.isSetRevokeSource() || (this.isSetRevokeSource() && !this.revokeSource.equals(that.revokeSource))) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason() || (this.isSetReason() && !this.reason.equals(that.reason))) {
            return false;
        }
        if (this.isSetDealValue() != that.isSetDealValue() || (this.isSetDealValue() && this.dealValue != that.dealValue)) {
            return false;
        }
        if (this.isSetPayDetailType() != that.isSetPayDetailType() || (this.isSetPayDetailType() && this.payDetailType != that.payDetailType)) {
            return false;
        }
        if (this.isSetRevokeSourceDesc() != that.isSetRevokeSourceDesc() || (this.isSetRevokeSourceDesc() && !this.revokeSourceDesc.equals(that.revokeSourceDesc))) {
            return false;
        }
        if (this.isSetEncryptedCode() != that.isSetEncryptedCode() || (this.isSetEncryptedCode() && !this.encryptedCode.equals(that.encryptedCode))) {
            return false;
        }
        if (this.isSetPayNo() != that.isSetPayNo() || (this.isSetPayNo() && !this.payNo.equals(that.payNo))) {
            return false;
        }
        if (this.isSetTradeNo() != that.isSetTradeNo() || (this.isSetTradeNo() && !this.tradeNo.equals(that.tradeNo))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPayStatus() ? Integer.hashCode(this.payStatus) : 0);
        result = 31 * result + (isSetCouponCode() ? this.couponCode.hashCode() : 0);
        result = 31 * result + (isSetStatus() ? Boolean.hashCode(this.status) : 0);
        result = 31 * result + (isSetRevokeTime() ? Long.hashCode(this.revokeTime) : 0);
        result = 31 * result + (isSetRevokeSource() ? this.revokeSource.hashCode() : 0);
        result = 31 * result + (isSetReason() ? this.reason.hashCode() : 0);
        result = 31 * result + (isSetDealValue() ? Long.hashCode(this.dealValue) : 0);
        result = 31 * result + (isSetPayDetailType() ? Integer.hashCode(this.payDetailType) : 0);
        result = 31 * result + (isSetRevokeSourceDesc() ? this.revokeSourceDesc.hashCode() : 0);
        result = 31 * result + (isSetEncryptedCode() ? this.encryptedCode.hashCode() : 0);
        result = 31 * result + (isSetPayNo() ? this.payNo.hashCode() : 0);
        result = 31 * result + (isSetTradeNo() ? this.tradeNo.hashCode() : 0);
        return result;
    }

    public int compareTo(CouponPayRevoke other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPayStatus()).compareTo(other.isSetPayStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayStatus()) {
            lastComparison = TBaseHelper.compareTo(this.payStatus, other.payStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponCode()).compareTo(other.isSetCouponCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponCode()) {
            lastComparison = TBaseHelper.compareTo(this.couponCode, other.couponCode);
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
        lastComparison = Boolean.valueOf(isSetRevokeTime()).compareTo(other.isSetRevokeTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevokeTime()) {
            lastComparison = TBaseHelper.compareTo(this.revokeTime, other.revokeTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRevokeSource()).compareTo(other.isSetRevokeSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevokeSource()) {
            lastComparison = TBaseHelper.compareTo(this.revokeSource, other.revokeSource);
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
        lastComparison = Boolean.valueOf(isSetDealValue()).compareTo(other.isSetDealValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealValue()) {
            lastComparison = TBaseHelper.compareTo(this.dealValue, other.dealValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayDetailType()).compareTo(other.isSetPayDetailType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayDetailType()) {
            lastComparison = TBaseHelper.compareTo(this.payDetailType, other.payDetailType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRevokeSourceDesc()).compareTo(other.isSetRevokeSourceDesc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevokeSourceDesc()) {
            lastComparison = TBaseHelper.compareTo(this.revokeSourceDesc, other.revokeSourceDesc);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEncryptedCode()).compareTo(other.isSetEncryptedCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEncryptedCode()) {
            lastComparison = TBaseHelper.compareTo(this.encryptedCode, other.encryptedCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(other.isSetPayNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayNo()) {
            lastComparison = TBaseHelper.compareTo(this.payNo, other.payNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(other.isSetTradeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTradeNo()) {
            lastComparison = TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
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
                case 1: // PAY_STATUS
                    if (schemeField.type == TType.I32) {
                        this.payStatus = iprot.readI32();
                        setPayStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // COUPON_CODE
                    if (schemeField.type == TType.STRING) {
                        this.couponCode = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // STATUS
                    if (schemeField.type == TType.BOOL) {
                        this.status = iprot.readBool();
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // REVOKE_TIME
                    if (schemeField.type == TType.I64) {
                        this.revokeTime = iprot.readI64();
                        setRevokeTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // REVOKE_SOURCE
                    if (schemeField.type == TType.STRING) {
                        this.revokeSource = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // REASON
                    if (schemeField.type == TType.STRING) {
                        this.reason = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // DEAL_VALUE
                    if (schemeField.type == TType.I64) {
                        this.dealValue = iprot.readI64();
                        setDealValueIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // PAY_DETAIL_TYPE
                    if (schemeField.type == TType.I32) {
                        this.payDetailType = iprot.readI32();
                        setPayDetailTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // REVOKE_SOURCE_DESC
                    if (schemeField.type == TType.STRING) {
                        this.revokeSourceDesc = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // ENCRYPTED_CODE
                    if (schemeField.type == TType.STRING) {
                        this.encryptedCode = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // PAY_NO
                    if (schemeField.type == TType.STRING) {
                        this.payNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // TRADE_NO
                    if (schemeField.type == TType.STRING) {
                        this.tradeNo = iprot.readString();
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
        if (isSetPayStatus()) {
            oprot.writeFieldBegin(PAY_STATUS_FIELD_DESC);
            oprot.writeI32(this.payStatus);
            oprot.writeFieldEnd();
        }
        if (isSetCouponCode()) {
            oprot.writeFieldBegin(COUPON_CODE_FIELD_DESC);
            oprot.writeString(this.couponCode);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeBool(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetRevokeTime()) {
            oprot.writeFieldBegin(REVOKE_TIME_FIELD_DESC);
            oprot.writeI64(this.revokeTime);
            oprot.writeFieldEnd();
        }
        if (isSetRevokeSource()) {
            oprot.writeFieldBegin(REVOKE_SOURCE_FIELD_DESC);
            oprot.writeString(this.revokeSource);
            oprot.writeFieldEnd();
        }
        if (isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(this.reason);
            oprot.writeFieldEnd();
        }
        if (isSetDealValue()) {
            oprot.writeFieldBegin(DEAL_VALUE_FIELD_DESC);
            oprot.writeI64(this.dealValue);
            oprot.writeFieldEnd();
        }
        if (isSetPayDetailType()) {
            oprot.writeFieldBegin(PAY_DETAIL_TYPE_FIELD_DESC);
            oprot.writeI32(this.payDetailType);
            oprot.writeFieldEnd();
        }
        if (isSetRevokeSourceDesc()) {
            oprot.writeFieldBegin(REVOKE_SOURCE_DESC_FIELD_DESC);
            oprot.writeString(this.revokeSourceDesc);
            oprot.writeFieldEnd();
        }
        if (isSetEncryptedCode()) {
            oprot.writeFieldBegin(ENCRYPTED_CODE_FIELD_DESC);
            oprot.writeString(this.encryptedCode);
            oprot.writeFieldEnd();
        }
        if (isSetPayNo()) {
            oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
            oprot.writeString(this.payNo);
            oprot.writeFieldEnd();
        }
        if (isSetTradeNo()) {
            oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
            oprot.writeString(this.tradeNo);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CouponPayRevoke(");
        sb.append("payStatus:").append(this.payStatus);
        sb.append(", couponCode:").append(this.couponCode);
        sb.append(", status:").append(this.status);
        sb.append(", revokeTime:").append(this.revokeTime);
        sb.append(", revokeSource:").append(this.revokeSource);
        sb.append(", reason:").append(this.reason);
        sb.append(", dealValue:").append(this.dealValue);
        sb.append(", payDetailType:").append(this.payDetailType);
        sb.append(", revokeSourceDesc:").append(this.revokeSourceDesc);
        sb.append(", encryptedCode:").append(this.encryptedCode);
        sb.append(", payNo:").append(this.payNo);
        sb.append(", tradeNo:").append(this.tradeNo);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

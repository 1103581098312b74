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

    // One presence bit per primitive field, in declaration order
    private static final int __PAYSTATUS_ISSET_ID = 0;
    private static final int __STATUS_ISSET_ID = 1;
    private static final int __REVOKETIME_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PAY_STATUS((short) 1, "payStatus"),
        COUPON_CODE((short) 2, "couponCode"),
        STATUS((short) 3, "status"),
        REVOKE_TIME((short) 4, "revokeTime"),
        REVOKE_SOURCE((short) 5, "revokeSource");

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
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

package com.sankuai.sjst.rms.ls.order.common;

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
 * Pay result 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Pay result 传输对象", name = "PayResultTO")
public class PayResultTO implements TBase<PayResultTO, PayResultTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PayResultTO");

    private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", (byte) 8, (short) 1);
    private static final TField PICKUP_NO_FIELD_DESC = new TField("pickupNo", (byte) 11, (short) 2);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 3);
    private static final TField PAY_TIME_FIELD_DESC = new TField("payTime", (byte) 10, (short) 4);

    @FieldDoc(description = "业务类型", name = "businessType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int businessType;
    @FieldDoc(description = "取餐号", name = "pickupNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String pickupNo;
    @FieldDoc(description = "status", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int status;
    @FieldDoc(description = "支付时间", name = "payTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long payTime;

    // One presence bit per primitive field, in declaration order
    private static final int __BUSINESSTYPE_ISSET_ID = 0;
    private static final int __STATUS_ISSET_ID = 1;
    private static final int __PAYTIME_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        BUSINESS_TYPE((short) 1, "businessType"),
        PICKUP_NO((short) 2, "pickupNo"),
        STATUS((short) 3, "status"),
        PAY_TIME((short) 4, "payTime");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return BUSINESS_TYPE;
                case 2:
                    return PICKUP_NO;
                case 3:
                    return STATUS;
                case 4:
                    return PAY_TIME;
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
        tmpMap.put(_Fields.BUSINESS_TYPE, new FieldMetaData("businessType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PICKUP_NO, new FieldMetaData("pickupNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAY_TIME, new FieldMetaData("payTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PayResultTO.class, metaDataMap);
    }

    public PayResultTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public PayResultTO(PayResultTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.businessType = other.businessType;
        this.pickupNo = other.pickupNo;
        this.status = other.status;
        this.payTime = other.payTime;
    }

    public PayResultTO deepCopy() {
        return new PayResultTO(this);
    }

    @Override
    public void clear() {
        setBusinessTypeIsSet(false);
        this.businessType = 0;
        this.pickupNo = null;
        setStatusIsSet(false);
        this.status = 0;
        setPayTimeIsSet(false);
        this.payTime = 0;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public PayResultTO setBusinessType(int businessType) {
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        return this;
    }

    public void unsetBusinessType() {
        __isset_bit_vector.clear(__BUSINESSTYPE_ISSET_ID);
    }

    /** Returns true if field businessType has been assigned a value and false otherwise */
    public boolean isSetBusinessType() {
        return __isset_bit_vector.get(__BUSINESSTYPE_ISSET_ID);
    }

    public void setBusinessTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSTYPE_ISSET_ID, value);
    }

    public String getPickupNo() {
        return this.pickupNo;
    }

    public PayResultTO setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
        return this;
    }

    public void unsetPickupNo() {
        this.pickupNo = null;
    }

    /** Returns true if field pickupNo has been assigned a value and false otherwise */
    public boolean isSetPickupNo() {
        return this.pickupNo != null;
    }

    public void setPickupNoIsSet(boolean value) {
        if (!value) {
            this.pickupNo = null;
        }
    }

    public int getStatus() {
        return this.status;
    }

    public PayResultTO setStatus(int status) {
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

    public long getPayTime() {
        return this.payTime;
    }

    public PayResultTO setPayTime(long payTime) {
        this.payTime = payTime;
        setPayTimeIsSet(true);
        return this;
    }

    public void unsetPayTime() {
        __isset_bit_vector.clear(__PAYTIME_ISSET_ID);
    }

    /** Returns true if field payTime has been assigned a value and false otherwise */
    public boolean isSetPayTime() {
        return __isset_bit_vector.get(__PAYTIME_ISSET_ID);
    }

    public void setPayTimeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTIME_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BUSINESS_TYPE:
                if (value == null) {
                    unsetBusinessType();
                } else {
                    setBusinessType((Integer) value);
                }
                break;
            case PICKUP_NO:
                if (value == null) {
                    unsetPickupNo();
                } else {
                    setPickupNo((String) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            case PAY_TIME:
                if (value == null) {
                    unsetPayTime();
                } else {
                    setPayTime((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BUSINESS_TYPE:
                return getBusinessType();
            case PICKUP_NO:
                return getPickupNo();
            case STATUS:
                return getStatus();
            case PAY_TIME:
                return getPayTime();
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
            case BUSINESS_TYPE:
                return isSetBusinessType();
            case PICKUP_NO:
                return isSetPickupNo();
            case STATUS:
                return isSetStatus();
            case PAY_TIME:
                return isSetPayTime();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PayResultTO && this.equals((PayResultTO) that);
    }

    public boolean equals(PayResultTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetBusinessType() != that.isSetBusinessType() || (this.isSetBusinessType() && this.businessType != that.businessType)) {
            return false;
        }
        if (this.isSetPickupNo() != that.isSetPickupNo() || (this.isSetPickupNo() && !this.pickupNo.equals(that.pickupNo))) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetPayTime() != that.isSetPayTime() || (this.isSetPayTime() && this.payTime != that.payTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetBusinessType() ? Integer.hashCode(this.businessType) : 0);
        result = 31 * result + (isSetPickupNo() ? this.pickupNo.hashCode() : 0);
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetPayTime() ? Long.hashCode(this.payTime) : 0);
        return result;
    }

    public int compareTo(PayResultTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessType()) {
            lastComparison = TBaseHelper.compareTo(this.businessType, other.businessType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPickupNo()).compareTo(other.isSetPickupNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPickupNo()) {
            lastComparison = TBaseHelper.compareTo(this.pickupNo, other.pickupNo);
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
        lastComparison = Boolean.valueOf(isSetPayTime()).compareTo(other.isSetPayTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTime()) {
            lastComparison = TBaseHelper.compareTo(this.payTime, other.payTime);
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
                case 1: // BUSINESS_TYPE
                    if (schemeField.type == TType.I32) {
                        this.businessType = iprot.readI32();
                        setBusinessTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // PICKUP_NO
                    if (schemeField.type == TType.STRING) {
                        this.pickupNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // STATUS
                    if (schemeField.type == TType.I32) {
                        this.status = iprot.readI32();
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // PAY_TIME
                    if (schemeField.type == TType.I64) {
                        this.payTime = iprot.readI64();
                        setPayTimeIsSet(true);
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
        if (isSetBusinessType()) {
            oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
            oprot.writeI32(this.businessType);
            oprot.writeFieldEnd();
        }
        if (isSetPickupNo()) {
            oprot.writeFieldBegin(PICKUP_NO_FIELD_DESC);
            oprot.writeString(this.pickupNo);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetPayTime()) {
            oprot.writeFieldBegin(PAY_TIME_FIELD_DESC);
            oprot.writeI64(this.payTime);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PayResultTO(");
        sb.append("businessType:").append(this.businessType);
        sb.append(", pickupNo:").append(this.pickupNo);
        sb.append(", status:").append(this.status);
        sb.append(", payTime:").append(this.payTime);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

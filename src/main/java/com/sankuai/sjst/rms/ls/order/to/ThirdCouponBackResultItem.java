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
 * Third coupon back result 明细项
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Third coupon back result 明细项", name = "ThirdCouponBackResultItem")
public class ThirdCouponBackResultItem implements TBase<ThirdCouponBackResultItem, ThirdCouponBackResultItem._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ThirdCouponBackResultItem");

    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField CODE_FIELD_DESC = new TField("code", (byte) 8, (short) 2);
    private static final TField DISCOUNT_NO_FIELD_DESC = new TField("discountNo", (byte) 11, (short) 3);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 4);
    private static final TField DISCOUNT_NAME_FIELD_DESC = new TField("discountName", (byte) 11, (short) 5);
    private static final TField CERTIFY_PRICE_FIELD_DESC = new TField("certifyPrice", (byte) 8, (short) 6);

    @FieldDoc(description = "status", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int status;
    @FieldDoc(description = "状态码", name = "code", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int code;
    @FieldDoc(description = "优惠流水uuid", name = "discountNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String discountNo;
    @FieldDoc(description = "异常信息", name = "msg", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String msg;
    @FieldDoc(description = "优惠名称", name = "discountName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String discountName;
    @FieldDoc(description = "优惠券实际核销金额", name = "certifyPrice", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int certifyPrice;

    // One presence bit per primitive field, in declaration order
    private static final int __STATUS_ISSET_ID = 0;
    private static final int __CODE_ISSET_ID = 1;
    private static final int __CERTIFYPRICE_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        CODE((short) 2, "code"),
        DISCOUNT_NO((short) 3, "discountNo"),
        MSG((short) 4, "msg"),
        DISCOUNT_NAME((short) 5, "discountName"),
        CERTIFY_PRICE((short) 6, "certifyPrice");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return CODE;
                case 3:
                    return DISCOUNT_NO;
                case 4:
                    return MSG;
                case 5:
                    return DISCOUNT_NAME;
                case 6:
                    return CERTIFY_PRICE;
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
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DISCOUNT_NO, new FieldMetaData("discountNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MSG, new FieldMetaData("msg", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DISCOUNT_NAME, new FieldMetaData("discountName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CERTIFY_PRICE, new FieldMetaData("certifyPrice", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThirdCouponBackResultItem.class, metaDataMap);
    }

    public ThirdCouponBackResultItem() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public ThirdCouponBackResultItem(ThirdCouponBackResultItem other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        this.code = other.code;
        this.discountNo = other.discountNo;
        this.msg = other.msg;
        this.discountName = other.discountName;
        this.certifyPrice = other.certifyPrice;
    }

    public ThirdCouponBackResultItem deepCopy() {
        return new ThirdCouponBackResultItem(this);
    }

    @Override
    public void clear() {
        setStatusIsSet(false);
        this.status = 0;
        setCodeIsSet(false);
        this.code = 0;
        this.discountNo = null;
        this.msg = null;
        this.discountName = null;
        setCertifyPriceIsSet(false);
        this.certifyPrice = 0;
    }

    public int getStatus() {
        return this.status;
    }

    public ThirdCouponBackResultItem setStatus(int status) {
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

    public int getCode() {
        return this.code;
    }

    public ThirdCouponBackResultItem setCode(int code) {
        this.code = code;
        setCodeIsSet(true);
        return this;
    }

    public void unsetCode() {
        __isset_bit_vector.clear(__CODE_ISSET_ID);
    }

    /** Returns true if field code has been assigned a value and false otherwise */
    public boolean isSetCode() {
        return __isset_bit_vector.get(__CODE_ISSET_ID);
    }

    public void setCodeIsSet(boolean value) {
        __isset_bit_vector.set(__CODE_ISSET_ID, value);
    }

    public String getDiscountNo() {
        return this.discountNo;
    }

    public ThirdCouponBackResultItem setDiscountNo(String discountNo) {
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

    public String getMsg() {
        return this.msg;
    }

    public ThirdCouponBackResultItem setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public void unsetMsg() {
        this.msg = null;
    }

    /** Returns true if field msg has been assigned a value and false otherwise */
    public boolean isSetMsg() {
        return this.msg != null;
    }

    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
        }
    }

    public String getDiscountName() {
        return this.discountName;
    }

    public ThirdCouponBackResultItem setDiscountName(String discountName) {
        this.discountName = discountName;
        return this;
    }

    public void unsetDiscountName() {
        this.discountName = null;
    }

    /** Returns true if field discountName has been assigned a value and false otherwise */
    public boolean isSetDiscountName() {
        return this.discountName != null;
    }

    public void setDiscountNameIsSet(boolean value) {
        if (!value) {
            this.discountName = null;
        }
    }

    public int getCertifyPrice() {
        return this.certifyPrice;
    }

    public ThirdCouponBackResultItem setCertifyPrice(int certifyPrice) {
        this.certifyPrice = certifyPrice;
        setCertifyPriceIsSet(true);
        return this;
    }

    public void unsetCertifyPrice() {
        __isset_bit_vector.clear(__CERTIFYPRICE_ISSET_ID);
    }

    /** Returns true if field certifyPrice has been assigned a value and false otherwise */
    public boolean isSetCertifyPrice() {
        return __isset_bit_vector.get(__CERTIFYPRICE_ISSET_ID);
    }

    public void setCertifyPriceIsSet(boolean value) {
        __isset_bit_vector.set(__CERTIFYPRICE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            case CODE:
                if (value == null) {
                    unsetCode();
                } else {
                    setCode((Integer) value);
                }
                break;
            case DISCOUNT_NO:
                if (value == null) {
                    unsetDiscountNo();
                } else {
                    setDiscountNo((String) value);
                }
                break;
            case MSG:
                if (value == null) {
                    unsetMsg();
                } else {
                    setMsg((String) value);
                }
                break;
            case DISCOUNT_NAME:
                if (value == null) {
                    unsetDiscountName();
                } else {
                    setDiscountName((String) value);
                }
                break;
            case CERTIFY_PRICE:
                if (value == null) {
                    unsetCertifyPrice();
                } else {
                    setCertifyPrice((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATUS:
                return getStatus();
            case CODE:
                return getCode();
            case DISCOUNT_NO:
                return getDiscountNo();
            case MSG:
                return getMsg();
            case DISCOUNT_NAME:
                return getDiscountName();
            case CERTIFY_PRICE:
                return getCertifyPrice();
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
            case STATUS:
                return isSetStatus();
            case CODE:
                return isSetCode();
            case DISCOUNT_NO:
                return isSetDiscountNo();
            case MSG:
                return isSetMsg();
            case DISCOUNT_NAME:
                return isSetDiscountName();
            case CERTIFY_PRICE:
                return isSetCertifyPrice();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ThirdCouponBackResultItem && this.equals((ThirdCouponBackResultItem) that);
    }

    public boolean equals(ThirdCouponBackResultItem that) {
        if (that == null) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetCode() != that.isSetCode() || (this.isSetCode() && this.code != that.code)) {
            return false;
        }
        if (this.isSetDiscountNo() != that.isSetDiscountNo() || (this.isSetDiscountNo() && !this.discountNo.equals(that.discountNo))) {
            return false;
        }
        if (this.isSetMsg() != that.isSetMsg() || (this.isSetMsg() && !this.msg.equals(that.msg))) {
            return false;
        }
        if (this.isSetDiscountName() != that.isSetDiscountName() || (this.isSetDiscountName() && !this.discountName.equals(that.discountName))) {
            return false;
        }
        if (this.isSetCertifyPrice() != that.isSetCertifyPrice() || (this.isSetCertifyPrice() && this.certifyPrice != that.certifyPrice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetCode() ? Integer.hashCode(this.code) : 0);
        result = 31 * result + (isSetDiscountNo() ? this.discountNo.hashCode() : 0);
        result = 31 * result + (isSetMsg() ? this.msg.hashCode() : 0);
        result = 31 * result + (isSetDiscountName() ? this.discountName.hashCode() : 0);
        result = 31 * result + (isSetCertifyPrice() ? Integer.hashCode(this.certifyPrice) : 0);
        return result;
    }

    public int compareTo(ThirdCouponBackResultItem other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetCode()).compareTo(other.isSetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCode()) {
            lastComparison = TBaseHelper.compareTo(this.code, other.code);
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
        lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMsg()) {
            lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountName()).compareTo(other.isSetDiscountName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountName()) {
            lastComparison = TBaseHelper.compareTo(this.discountName, other.discountName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCertifyPrice()).compareTo(other.isSetCertifyPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCertifyPrice()) {
            lastComparison = TBaseHelper.compareTo(this.certifyPrice, other.certifyPrice);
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
                case 1: // STATUS
                    if (schemeField.type == TType.I32) {
                        this.status = iprot.readI32();
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CODE
                    if (schemeField.type == TType.I32) {
                        this.code = iprot.readI32();
                        setCodeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // DISCOUNT_NO
                    if (schemeField.type == TType.STRING) {
                        this.discountNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // MSG
                    if (schemeField.type == TType.STRING) {
                        this.msg = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // DISCOUNT_NAME
                    if (schemeField.type == TType.STRING) {
                        this.discountName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // CERTIFY_PRICE
                    if (schemeField.type == TType.I32) {
                        this.certifyPrice = iprot.readI32();
                        setCertifyPriceIsSet(true);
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
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetCode()) {
            oprot.writeFieldBegin(CODE_FIELD_DESC);
            oprot.writeI32(this.code);
            oprot.writeFieldEnd();
        }
        if (isSetDiscountNo()) {
            oprot.writeFieldBegin(DISCOUNT_NO_FIELD_DESC);
            oprot.writeString(this.discountNo);
            oprot.writeFieldEnd();
        }
        if (isSetMsg()) {
            oprot.writeFieldBegin(MSG_FIELD_DESC);
            oprot.writeString(this.msg);
            oprot.writeFieldEnd();
        }
        if (isSetDiscountName()) {
            oprot.writeFieldBegin(DISCOUNT_NAME_FIELD_DESC);
            oprot.writeString(this.discountName);
            oprot.writeFieldEnd();
        }
        if (isSetCertifyPrice()) {
            oprot.writeFieldBegin(CERTIFY_PRICE_FIELD_DESC);
            oprot.writeI32(this.certifyPrice);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThirdCouponBackResultItem(");
        sb.append("status:").append(this.status);
        sb.append(", code:").append(this.code);
        sb.append(", discountNo:").append(this.discountNo);
        sb.append(", msg:").append(this.msg);
        sb.append(", discountName:").append(this.discountName);
        sb.append(", certifyPrice:").append(this.certifyPrice);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

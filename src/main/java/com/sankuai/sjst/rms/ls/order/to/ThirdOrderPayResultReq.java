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
 * Third order pay result 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Third order pay result 请求参数", name = "ThirdOrderPayResultReq")
public class ThirdOrderPayResultReq implements TBase<ThirdOrderPayResultReq, ThirdOrderPayResultReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ThirdOrderPayResultReq");

    private static final TField PAY_CALLBACK_FIELD_DESC = new TField("payCallback", (byte) 11, (short) 1);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 2);
    private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte) 8, (short) 3);

    @FieldDoc(description = "payCallback", name = "payCallback", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String payCallback;
    @FieldDoc(description = "orderId", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "payType", name = "payType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int payType;

    // One presence bit per primitive field, in declaration order
    private static final int __PAYTYPE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PAY_CALLBACK((short) 1, "payCallback"),
        ORDER_ID((short) 2, "orderId"),
        PAY_TYPE((short) 3, "payType");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PAY_CALLBACK;
                case 2:
                    return ORDER_ID;
                case 3:
                    return PAY_TYPE;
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
        tmpMap.put(_Fields.PAY_CALLBACK, new FieldMetaData("payCallback", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThirdOrderPayResultReq.class, metaDataMap);
    }

    public ThirdOrderPayResultReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public ThirdOrderPayResultReq(ThirdOrderPayResultReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.payCallback = other.payCallback;
        this.orderId = other.orderId;
        this.payType = other.payType;
    }

    public ThirdOrderPayResultReq deepCopy() {
        return new ThirdOrderPayResultReq(this);
    }

    @Override
    public void clear() {
        this.payCallback = null;
        this.orderId = null;
        setPayTypeIsSet(false);
        this.payType = 0;
    }

    public String getPayCallback() {
        return this.payCallback;
    }

    public ThirdOrderPayResultReq setPayCallback(String payCallback) {
        this.payCallback = payCallback;
        return this;
    }

    public void unsetPayCallback() {
        this.payCallback = null;
    }

    /** Returns true if field payCallback has been assigned a value and false otherwise */
    public boolean isSetPayCallback() {
        return this.payCallback != null;
    }

    public void setPayCallbackIsSet(boolean value) {
        if (!value) {
            this.payCallback = null;
        }
    }

    public String getOrderId() {
        return this.orderId;
    }

    public ThirdOrderPayResultReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId has been assigned a value and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getPayType() {
        return this.payType;
    }

    public ThirdOrderPayResultReq setPayType(int payType) {
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    public void unsetPayType() {
        __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
    }

    /** Returns true if field payType has been assigned a value and false otherwise */
    public boolean isSetPayType() {
        return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
    }

    public void setPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAY_CALLBACK:
                if (value == null) {
                    unsetPayCallback();
                } else {
                    setPayCallback((String) value);
                }
                break;
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;
            case PAY_TYPE:
                if (value == null) {
                    unsetPayType();
                } else {
                    setPayType((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAY_CALLBACK:
                return getPayCallback();
            case ORDER_ID:
                return getOrderId();
            case PAY_TYPE:
                return getPayType();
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
            case PAY_CALLBACK:
                return isSetPayCallback();
            case ORDER_ID:
                return isSetOrderId();
            case PAY_TYPE:
                return isSetPayType();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ThirdOrderPayResultReq && this.equals((ThirdOrderPayResultReq) that);
    }

    public boolean equals(ThirdOrderPayResultReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPayCallback() != that.isSetPayCallback() || (this.isSetPayCallback() && !this.payCallback.equals(that.payCallback))) {
            return false;
        }
        if (this.isSetOrderId() != that.isSetOrderId() || (this.isSetOrderId() && !this.orderId.equals(that.orderId))) {
            return false;
        }
        if (this.isSetPayType() != that.isSetPayType() || (this.isSetPayType() && this.payType != that.payType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPayCallback() ? this.payCallback.hashCode() : 0);
        result = 31 * result + (isSetOrderId() ? this.orderId.hashCode() : 0);
        result = 31 * result + (isSetPayType() ? Integer.hashCode(this.payType) : 0);
        return result;
    }

    public int compareTo(ThirdOrderPayResultReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPayCallback()).compareTo(other.isSetPayCallback());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayCallback()) {
            lastComparison = TBaseHelper.compareTo(this.payCallback, other.payCallback);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayType()) {
            lastComparison = TBaseHelper.compareTo(this.payType, other.payType);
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
                case 1: // PAY_CALLBACK
                    if (schemeField.type == TType.STRING) {
                        this.payCallback = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        this.orderId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // PAY_TYPE
                    if (schemeField.type == TType.I32) {
                        this.payType = iprot.readI32();
                        setPayTypeIsSet(true);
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
        if (isSetPayCallback()) {
            oprot.writeFieldBegin(PAY_CALLBACK_FIELD_DESC);
            oprot.writeString(this.payCallback);
            oprot.writeFieldEnd();
        }
        if (isSetOrderId()) {
            oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
            oprot.writeString(this.orderId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
        oprot.writeI32(this.payType);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThirdOrderPayResultReq(");
        sb.append("payCallback:").append(this.payCallback);
        sb.append(", orderId:").append(this.orderId);
        sb.append(", payType:").append(this.payType);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

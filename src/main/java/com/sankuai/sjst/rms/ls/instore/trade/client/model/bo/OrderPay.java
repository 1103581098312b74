package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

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
 * A pay record of a trade order: its wire fields, plus the extra data (pay detail type, balance,
 * coupon code, ...) read and written through OrderPayTOExtraAccess.
 */
public class OrderPay extends OrderPayTOExtraAccess implements TBase<OrderPay, OrderPay._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderPay");

    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) TType.I64, (short) 2);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) TType.I64, (short) 3);
    private static final TField PAY_NO_FIELD_DESC = new TField("payNo", (byte) TType.STRING, (short) 4);
    private static final TField RELATED_PAY_NO_FIELD_DESC = new TField("relatedPayNo", (byte) TType.STRING, (short) 5);
    private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte) TType.I32, (short) 6);
    private static final TField TRADE_NO_FIELD_DESC = new TField("tradeNo", (byte) TType.STRING, (short) 8);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 9);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) TType.I32, (short) 10);

    public long createdTime;
    public long payed;
    public String payNo;
    public String relatedPayNo;
    public int payType;
    public String tradeNo;
    public int type;
    public int status;

    // One presence bit per primitive field, in declaration order
    private static final int __CREATED_TIME_ISSET_ID = 0;
    private static final int __PAYED_ISSET_ID = 1;
    private static final int __PAY_TYPE_ISSET_ID = 2;
    private static final int __TYPE_ISSET_ID = 3;
    private static final int __STATUS_ISSET_ID = 4;
    private BitSet __isset_bit_vector = new BitSet(5);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CREATED_TIME((short) 2, "createdTime"),
        PAYED((short) 3, "payed"),
        PAY_NO((short) 4, "payNo"),
        RELATED_PAY_NO((short) 5, "relatedPayNo"),
        PAY_TYPE((short) 6, "payType"),
        TRADE_NO((short) 8, "tradeNo"),
        TYPE((short) 9, "type"),
        STATUS((short) 10, "status");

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
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.RELATED_PAY_NO, new FieldMetaData("relatedPayNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderPay.class, metaDataMap);
    }

    public OrderPay() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OrderPay(OrderPay other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.createdTime = other.createdTime;
        this.payed = other.payed;
        this.payNo = other.payNo;
        this.relatedPayNo = other.relatedPayNo;
        this.payType = other.payType;
        this.tradeNo = other.tradeNo;
        this.type = other.type;
        this.status = other.status;
    }

    public OrderPay deepCopy() {
        return new OrderPay(this);
    }

    @Override
    public void clear() {
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setPayedIsSet(false);
        this.payed = 0;
        this.payNo = null;
        this.relatedPayNo = null;
        setPayTypeIsSet(false);
        this.payType = 0;
        this.tradeNo = null;
        setTypeIsSet(false);
        this.type = 0;
        setStatusIsSet(false);
        this.status = 0;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderPay setCreatedTime(long createdTime) {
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

    public long getPayed() {
        return this.payed;
    }

    public OrderPay setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /** Returns true if field payed has been assigned a value and false otherwise */
    public boolean isSetPayed() {
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    public String getPayNo() {
        return this.payNo;
    }

    public OrderPay setPayNo(String payNo) {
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

    public String getRelatedPayNo() {
        return this.relatedPayNo;
    }

    public OrderPay setRelatedPayNo(String relatedPayNo) {
        this.relatedPayNo = relatedPayNo;
        return this;
    }

    public void unsetRelatedPayNo() {
        this.relatedPayNo = null;
    }

    /** Returns true if field relatedPayNo has been assigned a value and false otherwise */
    public boolean isSetRelatedPayNo() {
        return this.relatedPayNo != null;
    }

    public void setRelatedPayNoIsSet(boolean value) {
        if (!value) {
            this.relatedPayNo = null;
        }
    }

    public int getPayType() {
        return this.payType;
    }

    public OrderPay setPayType(int payType) {
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    public void unsetPayType() {
        __isset_bit_vector.clear(__PAY_TYPE_ISSET_ID);
    }

    /** Returns true if field payType has been assigned a value and false otherwise */
    public boolean isSetPayType() {
        return __isset_bit_vector.get(__PAY_TYPE_ISSET_ID);
    }

    public void setPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAY_TYPE_ISSET_ID, value);
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public OrderPay setTradeNo(String tradeNo) {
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

    public int getType() {
        return this.type;
    }

    public OrderPay setType(int type) {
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

    public int getStatus() {
        return this.status;
    }

    public OrderPay setStatus(int status) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;
            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long) value);
                }
                break;
            case PAY_NO:
                if (value == null) {
                    unsetPayNo();
                } else {
                    setPayNo((String) value);
                }
                break;
            case RELATED_PAY_NO:
                if (value == null) {
                    unsetRelatedPayNo();
                } else {
                    setRelatedPayNo((String) value);
                }
                break;
            case PAY_TYPE:
                if (value == null) {
                    unsetPayType();
                } else {
                    setPayType((Integer) value);
                }
                break;
            case TRADE_NO:
                if (value == null) {
                    unsetTradeNo();
                } else {
                    setTradeNo((String) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CREATED_TIME:
                return getCreatedTime();
            case PAYED:
                return getPayed();
            case PAY_NO:
                return getPayNo();
            case RELATED_PAY_NO:
                return getRelatedPayNo();
            case PAY_TYPE:
                return getPayType();
            case TRADE_NO:
                return getTradeNo();
            case TYPE:
                return getType();
            case STATUS:
                return getStatus();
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
            case CREATED_TIME:
                return isSetCreatedTime();
            case PAYED:
                return isSetPayed();
            case PAY_NO:
                return isSetPayNo();
            case RELATED_PAY_NO:
                return isSetRelatedPayNo();
            case PAY_TYPE:
                return isSetPayType();
            case TRADE_NO:
                return isSetTradeNo();
            case TYPE:
                return isSetType();
            case STATUS:
                return isSetStatus();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderPay && this.equals((OrderPay) that);
    }

    public boolean equals(OrderPay that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
            return false;
        }
        if (this.isSetPayed() != that.isSetPayed() || (this.isSetPayed() && this.payed != that.payed)) {
            return false;
        }
        if (this.isSetPayNo() != that.isSetPayNo() || (this.isSetPayNo() && !this.payNo.equals(that.payNo))) {
            return false;
        }
        if (this.isSetRelatedPayNo() != that.isSetRelatedPayNo() || (this.isSetRelatedPayNo() && !this.relatedPayNo.equals(that.relatedPayNo))) {
            return false;
        }
        if (this.isSetPayType() != that.isSetPayType() || (this.isSetPayType() && this.payType != that.payType)) {
            return false;
        }
        if (this.isSetTradeNo() != that.isSetTradeNo() || (this.isSetTradeNo() && !this.tradeNo.equals(that.tradeNo))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetPayed() ? Long.hashCode(this.payed) : 0);
        result = 31 * result + (isSetPayNo() ? this.payNo.hashCode() : 0);
        result = 31 * result + (isSetRelatedPayNo() ? this.relatedPayNo.hashCode() : 0);
        result = 31 * result + (isSetPayType() ? Integer.hashCode(this.payType) : 0);
        result = 31 * result + (isSetTradeNo() ? this.tradeNo.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        return result;
    }

    public int compareTo(OrderPay other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            lastComparison = TBaseHelper.compareTo(this.payed, other.payed);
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
        lastComparison = Boolean.valueOf(isSetRelatedPayNo()).compareTo(other.isSetRelatedPayNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelatedPayNo()) {
            lastComparison = TBaseHelper.compareTo(this.relatedPayNo, other.relatedPayNo);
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
                case 2: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.createdTime = _value;
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // PAYED
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.payed = _value;
                        setPayedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // PAY_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.payNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // RELATED_PAY_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.relatedPayNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // PAY_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.payType = _value;
                        setPayTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // TRADE_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.tradeNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.status = _value;
                        setStatusIsSet(true);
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
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
            oprot.writeFieldEnd();
        }
        if (isSetPayed()) {
            oprot.writeFieldBegin(PAYED_FIELD_DESC);
            oprot.writeI64(this.payed);
            oprot.writeFieldEnd();
        }
        if (isSetPayNo()) {
            oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
            oprot.writeString(this.payNo);
            oprot.writeFieldEnd();
        }
        if (isSetRelatedPayNo()) {
            oprot.writeFieldBegin(RELATED_PAY_NO_FIELD_DESC);
            oprot.writeString(this.relatedPayNo);
            oprot.writeFieldEnd();
        }
        if (isSetPayType()) {
            oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
            oprot.writeI32(this.payType);
            oprot.writeFieldEnd();
        }
        if (isSetTradeNo()) {
            oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
            oprot.writeString(this.tradeNo);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderPay(");
        sb.append("createdTime:").append(this.createdTime);
        sb.append(", payed:").append(this.payed);
        sb.append(", payNo:").append(this.payNo);
        sb.append(", relatedPayNo:").append(this.relatedPayNo);
        sb.append(", payType:").append(this.payType);
        sb.append(", tradeNo:").append(this.tradeNo);
        sb.append(", type:").append(this.type);
        sb.append(", status:").append(this.status);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

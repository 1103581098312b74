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
 * Third vip pay back result 明细项
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Third vip pay back result 明细项", name = "ThirdVipPayBackResultItem")
public class ThirdVipPayBackResultItem implements TBase<ThirdVipPayBackResultItem, ThirdVipPayBackResultItem._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ThirdVipPayBackResultItem");

    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField PAY_ID_FIELD_DESC = new TField("payId", (byte) 11, (short) 2);
    private static final TField CODE_FIELD_DESC = new TField("code", (byte) 8, (short) 3);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 4);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 5);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short) 6);
    private static final TField REFUND_ID_FIELD_DESC = new TField("refundId", (byte) 11, (short) 7);
    private static final TField PAY_NO_FIELD_DESC = new TField("payNo", (byte) 11, (short) 8);
    private static final TField REFUND_PAY_NO_FIELD_DESC = new TField("refundPayNo", (byte) 11, (short) 9);

    @FieldDoc(description = "status", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int status;
    @FieldDoc(description = "支付id", name = "payId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String payId;
    @FieldDoc(description = "状态码", name = "code", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int code;
    @FieldDoc(description = "异常信息", name = "msg", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String msg;
    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(description = "支付金额, 单位:分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long payed;
    @FieldDoc(description = "refundId", name = "refundId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String refundId;
    @FieldDoc(description = "流水uuid", name = "payNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String payNo;
    @FieldDoc(description = "退款流水PayNo", name = "refundPayNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String refundPayNo;

    // One presence bit per primitive field, in declaration order
    private static final int __STATUS_ISSET_ID = 0;
    private static final int __CODE_ISSET_ID = 1;
    private static final int __TYPE_ISSET_ID = 2;
    private static final int __PAYED_ISSET_ID = 3;
    private BitSet __isset_bit_vector = new BitSet(4);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        PAY_ID((short) 2, "payId"),
        CODE((short) 3, "code"),
        MSG((short) 4, "msg"),
        TYPE((short) 5, "type"),
        PAYED((short) 6, "payed"),
        REFUND_ID((short) 7, "refundId"),
        PAY_NO((short) 8, "payNo"),
        REFUND_PAY_NO((short) 9, "refundPayNo");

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
                    return PAY_ID;
                case 3:
                    return CODE;
                case 4:
                    return MSG;
                case 5:
                    return TYPE;
                case 6:
                    return PAYED;
                case 7:
                    return REFUND_ID;
                case 8:
                    return PAY_NO;
                case 9:
                    return REFUND_PAY_NO;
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
        tmpMap.put(_Fields.PAY_ID, new FieldMetaData("payId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MSG, new FieldMetaData("msg", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.REFUND_ID, new FieldMetaData("refundId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.REFUND_PAY_NO, new FieldMetaData("refundPayNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThirdVipPayBackResultItem.class, metaDataMap);
    }

    public ThirdVipPayBackResultItem() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public ThirdVipPayBackResultItem(ThirdVipPayBackResultItem other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        this.payId = other.payId;
        this.code = other.code;
        this.msg = other.msg;
        this.type = other.type;
        this.payed = other.payed;
        this.refundId = other.refundId;
        this.payNo = other.payNo;
        this.refundPayNo = other.refundPayNo;
    }

    public ThirdVipPayBackResultItem deepCopy() {
        return new ThirdVipPayBackResultItem(this);
    }

    @Override
    public void clear() {
        setStatusIsSet(false);
        this.status = 0;
        this.payId = null;
        setCodeIsSet(false);
        this.code = 0;
        this.msg = null;
        setTypeIsSet(false);
        this.type = 0;
        setPayedIsSet(false);
        this.payed = 0;
        this.refundId = null;
        this.payNo = null;
        this.refundPayNo = null;
    }

    public int getStatus() {
        return this.status;
    }

    public ThirdVipPayBackResultItem setStatus(int status) {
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

    public String getPayId() {
        return this.payId;
    }

    public ThirdVipPayBackResultItem setPayId(String payId) {
        this.payId = payId;
        return this;
    }

    public void unsetPayId() {
        this.payId = null;
    }

    /** Returns true if field payId has been assigned a value and false otherwise */
    public boolean isSetPayId() {
        return this.payId != null;
    }

    public void setPayIdIsSet(boolean value) {
        if (!value) {
            this.payId = null;
        }
    }

    public int getCode() {
        return this.code;
    }

    public ThirdVipPayBackResultItem setCode(int code) {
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

    public String getMsg() {
        return this.msg;
    }

    public ThirdVipPayBackResultItem setMsg(String msg) {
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

    public int getType() {
        return this.type;
    }

    public ThirdVipPayBackResultItem setType(int type) {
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

    public long getPayed() {
        return this.payed;
    }

    public ThirdVipPayBackResultItem setPayed(long payed) {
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

    public String getRefundId() {
        return this.refundId;
    }

    public ThirdVipPayBackResultItem setRefundId(String refundId) {
        this.refundId = refundId;
        return this;
    }

    public void unsetRefundId() {
        this.refundId = null;
    }

    /** Returns true if field refundId has been assigned a value and false otherwise */
    public boolean isSetRefundId() {
        return this.refundId != null;
    }

    public void setRefundIdIsSet(boolean value) {
        if (!value) {
            this.refundId = null;
        }
    }

    public String getPayNo() {
        return this.payNo;
    }

    public ThirdVipPayBackResultItem setPayNo(String payNo) {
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

    public String getRefundPayNo() {
        return this.refundPayNo;
    }

    public ThirdVipPayBackResultItem setRefundPayNo(String refundPayNo) {
        this.refundPayNo = refundPayNo;
        return this;
    }

    public void unsetRefundPayNo() {
        this.refundPayNo = null;
    }

    /** Returns true if field refundPayNo has been assigned a value and false otherwise */
    public boolean isSetRefundPayNo() {
        return this.refundPayNo != null;
    }

    public void setRefundPayNoIsSet(boolean value) {
        if (!value) {
            this.refundPayNo = null;
        }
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
            case PAY_ID:
                if (value == null) {
                    unsetPayId();
                } else {
                    setPayId((String) value);
                }
                break;
            case CODE:
                if (value == null) {
                    unsetCode();
                } else {
                    setCode((Integer) value);
                }
                break;
            case MSG:
                if (value == null) {
                    unsetMsg();
                } else {
                    setMsg((String) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long) value);
                }
                break;
            case REFUND_ID:
                if (value == null) {
                    unsetRefundId();
                } else {
                    setRefundId((String) value);
                }
                break;
            case PAY_NO:
                if (value == null) {
                    unsetPayNo();
                } else {
                    setPayNo((String) value);
                }
                break;
            case REFUND_PAY_NO:
                if (value == null) {
                    unsetRefundPayNo();
                } else {
                    setRefundPayNo((String) value);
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
            case PAY_ID:
                return getPayId();
            case CODE:
                return getCode();
            case MSG:
                return getMsg();
            case TYPE:
                return getType();
            case PAYED:
                return getPayed();
            case REFUND_ID:
                return getRefundId();
            case PAY_NO:
                return getPayNo();
            case REFUND_PAY_NO:
                return getRefundPayNo();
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
            case PAY_ID:
                return isSetPayId();
            case CODE:
                return isSetCode();
            case MSG:
                return isSetMsg();
            case TYPE:
                return isSetType();
            case PAYED:
                return isSetPayed();
            case REFUND_ID:
                return isSetRefundId();
            case PAY_NO:
                return isSetPayNo();
            case REFUND_PAY_NO:
                return isSetRefundPayNo();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ThirdVipPayBackResultItem && this.equals((ThirdVipPayBackResultItem) that);
    }

    public boolean equals(ThirdVipPayBackResultItem that) {
        if (that == null) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetPayId() != that.isSetPayId() || (this.isSetPayId() && !this.payId.equals(that.payId))) {
            return false;
        }
        if (this.isSetCode() != that.isSetCode() || (this.isSetCode() && this.code != that.code)) {
            return false;
        }
        if (this.isSetMsg() != that.isSetMsg() || (this.isSetMsg() && !this.msg.equals(that.msg))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetPayed() != that.isSetPayed() || (this.isSetPayed() && this.payed != that.payed)) {
            return false;
        }
        if (this.isSetRefundId() != that.isSetRefundId() || (this.isSetRefundId() && !this.refundId.equals(that.refundId))) {
            return false;
        }
        if (this.isSetPayNo() != that.isSetPayNo() || (this.isSetPayNo() && !this.payNo.equals(that.payNo))) {
            return false;
        }
        if (this.isSetRefundPayNo() != that.isSetRefundPayNo() || (this.isSetRefundPayNo() && !this.refundPayNo.equals(that.refundPayNo))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetPayId() ? this.payId.hashCode() : 0);
        result = 31 * result + (isSetCode() ? Integer.hashCode(this.code) : 0);
        result = 31 * result + (isSetMsg() ? this.msg.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetPayed() ? Long.hashCode(this.payed) : 0);
        result = 31 * result + (isSetRefundId() ? this.refundId.hashCode() : 0);
        result = 31 * result + (isSetPayNo() ? this.payNo.hashCode() : 0);
        result = 31 * result + (isSetRefundPayNo() ? this.refundPayNo.hashCode() : 0);
        return result;
    }

    public int compareTo(ThirdVipPayBackResultItem other) {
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
        lastComparison = Boolean.valueOf(isSetPayId()).compareTo(other.isSetPayId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayId()) {
            lastComparison = TBaseHelper.compareTo(this.payId, other.payId);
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
        lastComparison = Boolean.valueOf(isSetRefundId()).compareTo(other.isSetRefundId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundId()) {
            lastComparison = TBaseHelper.compareTo(this.refundId, other.refundId);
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
        lastComparison = Boolean.valueOf(isSetRefundPayNo()).compareTo(other.isSetRefundPayNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundPayNo()) {
            lastComparison = TBaseHelper.compareTo(this.refundPayNo, other.refundPayNo);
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
                case 2: // PAY_ID
                    if (schemeField.type == TType.STRING) {
                        this.payId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // CODE
                    if (schemeField.type == TType.I32) {
                        this.code = iprot.readI32();
                        setCodeIsSet(true);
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
                case 5: // TYPE
                    if (schemeField.type == TType.I32) {
                        this.type = iprot.readI32();
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // PAYED
                    if (schemeField.type == TType.I64) {
                        this.payed = iprot.readI64();
                        setPayedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // REFUND_ID
                    if (schemeField.type == TType.STRING) {
                        this.refundId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // PAY_NO
                    if (schemeField.type == TType.STRING) {
                        this.payNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // REFUND_PAY_NO
                    if (schemeField.type == TType.STRING) {
                        this.refundPayNo = iprot.readString();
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
        if (isSetPayId()) {
            oprot.writeFieldBegin(PAY_ID_FIELD_DESC);
            oprot.writeString(this.payId);
            oprot.writeFieldEnd();
        }
        if (isSetCode()) {
            oprot.writeFieldBegin(CODE_FIELD_DESC);
            oprot.writeI32(this.code);
            oprot.writeFieldEnd();
        }
        if (isSetMsg()) {
            oprot.writeFieldBegin(MSG_FIELD_DESC);
            oprot.writeString(this.msg);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetPayed()) {
            oprot.writeFieldBegin(PAYED_FIELD_DESC);
            oprot.writeI64(this.payed);
            oprot.writeFieldEnd();
        }
        if (isSetRefundId()) {
            oprot.writeFieldBegin(REFUND_ID_FIELD_DESC);
            oprot.writeString(this.refundId);
            oprot.writeFieldEnd();
        }
        if (isSetPayNo()) {
            oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
            oprot.writeString(this.payNo);
            oprot.writeFieldEnd();
        }
        if (isSetRefundPayNo()) {
            oprot.writeFieldBegin(REFUND_PAY_NO_FIELD_DESC);
            oprot.writeString(this.refundPayNo);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThirdVipPayBackResultItem(");
        sb.append("status:").append(this.status);
        sb.append(", payId:").append(this.payId);
        sb.append(", code:").append(this.code);
        sb.append(", msg:").append(this.msg);
        sb.append(", type:").append(this.type);
        sb.append(", payed:").append(this.payed);
        sb.append(", refundId:").append(this.refundId);
        sb.append(", payNo:").append(this.payNo);
        sb.append(", refundPayNo:").append(this.refundPayNo);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

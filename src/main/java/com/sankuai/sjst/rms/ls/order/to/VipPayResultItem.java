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
 * Vip pay result 明细项
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Vip pay result 明细项", name = "VipPayResultItem")
public class VipPayResultItem implements TBase<VipPayResultItem, VipPayResultItem._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("VipPayResultItem");

    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField PAY_ID_FIELD_DESC = new TField("payId", (byte) 11, (short) 2);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 3);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short) 4);
    private static final TField CODE_FIELD_DESC = new TField("code", (byte) 8, (short) 5);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 6);
    private static final TField PAY_NO_FIELD_DESC = new TField("payNo", (byte) 11, (short) 7);

    @FieldDoc(description = "status", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int status;
    @FieldDoc(description = "支付id", name = "payId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String payId;
    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(description = "支付金额, 单位:分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long payed;
    @FieldDoc(description = "状态码", name = "code", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int code;
    @FieldDoc(description = "异常信息", name = "msg", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String msg;
    @FieldDoc(description = "流水uuid", name = "payNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String payNo;

    // One presence bit per primitive field, in declaration order
    private static final int __STATUS_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __PAYED_ISSET_ID = 2;
    private static final int __CODE_ISSET_ID = 3;
    private BitSet __isset_bit_vector = new BitSet(4);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        PAY_ID((short) 2, "payId"),
        TYPE((short) 3, "type"),
        PAYED((short) 4, "payed"),
        CODE((short) 5, "code"),
        MSG((short) 6, "msg"),
        PAY_NO((short) 7, "payNo");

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
                    return TYPE;
                case 4:
                    return PAYED;
                case 5:
                    return CODE;
                case 6:
                    return MSG;
                case 7:
                    return PAY_NO;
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
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MSG, new FieldMetaData("msg", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VipPayResultItem.class, metaDataMap);
    }

    public VipPayResultItem() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public VipPayResultItem(VipPayResultItem other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        this.payId = other.payId;
        this.type = other.type;
        this.payed = other.payed;
        this.code = other.code;
        this.msg = other.msg;
        this.payNo = other.payNo;
    }

    public VipPayResultItem deepCopy() {
        return new VipPayResultItem(this);
    }

    @Override
    public void clear() {
        setStatusIsSet(false);
        this.status = 0;
        this.payId = null;
        setTypeIsSet(false);
        this.type = 0;
        setPayedIsSet(false);
        this.payed = 0;
        setCodeIsSet(false);
        this.code = 0;
        this.msg = null;
        this.payNo = null;
    }

    public int getStatus() {
        return this.status;
    }

    public VipPayResultItem setStatus(int status) {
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

    public VipPayResultItem setPayId(String payId) {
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

    public int getType() {
        return this.type;
    }

    public VipPayResultItem setType(int type) {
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

    public VipPayResultItem setPayed(long payed) {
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

    public int getCode() {
        return this.code;
    }

    public VipPayResultItem setCode(int code) {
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

    public VipPayResultItem setMsg(String msg) {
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

    public String getPayNo() {
        return this.payNo;
    }

    public VipPayResultItem setPayNo(String payNo) {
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
            case PAY_NO:
                if (value == null) {
                    unsetPayNo();
                } else {
                    setPayNo((String) value);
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
            case TYPE:
                return getType();
            case PAYED:
                return getPayed();
            case CODE:
                return getCode();
            case MSG:
                return getMsg();
            case PAY_NO:
                return getPayNo();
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
            case TYPE:
                return isSetType();
            case PAYED:
                return isSetPayed();
            case CODE:
                return isSetCode();
            case MSG:
                return isSetMsg();
            case PAY_NO:
                return isSetPayNo();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof VipPayResultItem && this.equals((VipPayResultItem) that);
    }

    public boolean equals(VipPayResultItem that) {
        if (that == null) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetPayId() != that.isSetPayId() || (this.isSetPayId() && !this.payId.equals(that.payId))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetPayed() != that.isSetPayed() || (this.isSetPayed() && this.payed != that.payed)) {
            return false;
        }
        if (this.isSetCode() != that.isSetCode() || (this.isSetCode() && this.code != that.code)) {
            return false;
        }
        if (this.isSetMsg() != that.isSetMsg() || (this.isSetMsg() && !this.msg.equals(that.msg))) {
            return false;
        }
        if (this.isSetPayNo() != that.isSetPayNo() || (this.isSetPayNo() && !this.payNo.equals(that.payNo))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetPayId() ? this.payId.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetPayed() ? Long.hashCode(this.payed) : 0);
        result = 31 * result + (isSetCode() ? Integer.hashCode(this.code) : 0);
        result = 31 * result + (isSetMsg() ? this.msg.hashCode() : 0);
        result = 31 * result + (isSetPayNo() ? this.payNo.hashCode() : 0);
        return result;
    }

    public int compareTo(VipPayResultItem other) {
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
                case 3: // TYPE
                    if (schemeField.type == TType.I32) {
                        this.type = iprot.readI32();
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // PAYED
                    if (schemeField.type == TType.I64) {
                        this.payed = iprot.readI64();
                        setPayedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // CODE
                    if (schemeField.type == TType.I32) {
                        this.code = iprot.readI32();
                        setCodeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // MSG
                    if (schemeField.type == TType.STRING) {
                        this.msg = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // PAY_NO
                    if (schemeField.type == TType.STRING) {
                        this.payNo = iprot.readString();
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
        if (isSetPayNo()) {
            oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
            oprot.writeString(this.payNo);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VipPayResultItem(");
        sb.append("status:").append(this.status);
        sb.append(", payId:").append(this.payId);
        sb.append(", type:").append(this.type);
        sb.append(", payed:").append(this.payed);
        sb.append(", code:").append(this.code);
        sb.append(", msg:").append(this.msg);
        sb.append(", payNo:").append(this.payNo);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

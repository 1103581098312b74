package com.sankuai.sjst.rms.ls.order.bo;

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
 * Refund order discount
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Refund order discount", name = "RefundOrderDiscount")
public class RefundOrderDiscount implements TBase<RefundOrderDiscount, RefundOrderDiscount._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("RefundOrderDiscount");

    private static final TField DISCOUNT_NO_FIELD_DESC = new TField("discountNo", (byte) TType.STRING, (short) 1);
    private static final TField MODE_FIELD_DESC = new TField("mode", (byte) TType.I32, (short) 2);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 3);
    private static final TField DETAIL_FIELD_DESC = new TField("detail", (byte) TType.STRING, (short) 4);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) TType.STRING, (short) 5);
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) TType.I64, (short) 6);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) TType.I32, (short) 7);
    private static final TField FAILED_MSG_FIELD_DESC = new TField("failedMsg", (byte) TType.STRING, (short) 8);

    @FieldDoc(description = "优惠流水uuid", name = "discountNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String discountNo;
    @FieldDoc(description = "优惠类型", name = "mode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int mode;
    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(description = "优惠详情", name = "detail", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String detail;
    @FieldDoc(description = "extra", name = "extra", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String extra;
    @FieldDoc(description = "amount", name = "amount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long amount;
    @FieldDoc(description = "退款状态", name = "status", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int status;
    @FieldDoc(description = "退款失败原因", name = "failedMsg", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String failedMsg;

    // One presence bit per primitive field, in declaration order
    private static final int __MODE_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __AMOUNT_ISSET_ID = 2;
    private static final int __STATUS_ISSET_ID = 3;
    private BitSet __isset_bit_vector = new BitSet(4);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        DISCOUNT_NO((short) 1, "discountNo"),
        MODE((short) 2, "mode"),
        TYPE((short) 3, "type"),
        DETAIL((short) 4, "detail"),
        EXTRA((short) 5, "extra"),
        AMOUNT((short) 6, "amount"),
        STATUS((short) 7, "status"),
        FAILED_MSG((short) 8, "failedMsg");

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
        tmpMap.put(_Fields.DISCOUNT_NO, new FieldMetaData("discountNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MODE, new FieldMetaData("mode", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.FAILED_MSG, new FieldMetaData("failedMsg", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RefundOrderDiscount.class, metaDataMap);
    }

    public RefundOrderDiscount() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public RefundOrderDiscount(RefundOrderDiscount other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.discountNo = other.discountNo;
        this.mode = other.mode;
        this.type = other.type;
        this.detail = other.detail;
        this.extra = other.extra;
        this.amount = other.amount;
        this.status = other.status;
        this.failedMsg = other.failedMsg;
    }

    public RefundOrderDiscount deepCopy() {
        return new RefundOrderDiscount(this);
    }

    @Override
    public void clear() {
        this.discountNo = null;
        setModeIsSet(false);
        this.mode = 0;
        setTypeIsSet(false);
        this.type = 0;
        this.detail = null;
        this.extra = null;
        setAmountIsSet(false);
        this.amount = 0;
        setStatusIsSet(false);
        this.status = 0;
        this.failedMsg = null;
    }

    public String getDiscountNo() {
        return this.discountNo;
    }

    public RefundOrderDiscount setDiscountNo(String discountNo) {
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

    public int getMode() {
        return this.mode;
    }

    public RefundOrderDiscount setMode(int mode) {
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

    public int getType() {
        return this.type;
    }

    public RefundOrderDiscount setType(int type) {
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

    public String getDetail() {
        return this.detail;
    }

    public RefundOrderDiscount setDetail(String detail) {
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

    public String getExtra() {
        return this.extra;
    }

    public RefundOrderDiscount setExtra(String extra) {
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

    public long getAmount() {
        return this.amount;
    }

    public RefundOrderDiscount setAmount(long amount) {
        this.amount = amount;
        setAmountIsSet(true);
        return this;
    }

    public void unsetAmount() {
        __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
    }

    /** Returns true if field amount has been assigned a value and false otherwise */
    public boolean isSetAmount() {
        return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
    }

    public void setAmountIsSet(boolean value) {
        __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
    }

    public int getStatus() {
        return this.status;
    }

    public RefundOrderDiscount setStatus(int status) {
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

    public String getFailedMsg() {
        return this.failedMsg;
    }

    public RefundOrderDiscount setFailedMsg(String failedMsg) {
        this.failedMsg = failedMsg;
        return this;
    }

    public void unsetFailedMsg() {
        this.failedMsg = null;
    }

    /** Returns true if field failedMsg has been assigned a value and false otherwise */
    public boolean isSetFailedMsg() {
        return this.failedMsg != null;
    }

    public void setFailedMsgIsSet(boolean value) {
        if (!value) {
            this.failedMsg = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISCOUNT_NO:
                if (value == null) {
                    unsetDiscountNo();
                } else {
                    setDiscountNo((String) value);
                }
                break;
            case MODE:
                if (value == null) {
                    unsetMode();
                } else {
                    setMode((Integer) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case DETAIL:
                if (value == null) {
                    unsetDetail();
                } else {
                    setDetail((String) value);
                }
                break;
            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;
            case AMOUNT:
                if (value == null) {
                    unsetAmount();
                } else {
                    setAmount((Long) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            case FAILED_MSG:
                if (value == null) {
                    unsetFailedMsg();
                } else {
                    setFailedMsg((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISCOUNT_NO:
                return getDiscountNo();
            case MODE:
                return getMode();
            case TYPE:
                return getType();
            case DETAIL:
                return getDetail();
            case EXTRA:
                return getExtra();
            case AMOUNT:
                return getAmount();
            case STATUS:
                return getStatus();
            case FAILED_MSG:
                return getFailedMsg();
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
            case DISCOUNT_NO:
                return isSetDiscountNo();
            case MODE:
                return isSetMode();
            case TYPE:
                return isSetType();
            case DETAIL:
                return isSetDetail();
            case EXTRA:
                return isSetExtra();
            case AMOUNT:
                return isSetAmount();
            case STATUS:
                return isSetStatus();
            case FAILED_MSG:
                return isSetFailedMsg();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof RefundOrderDiscount && this.equals((RefundOrderDiscount) that);
    }

    public boolean equals(RefundOrderDiscount that) {
        if (that == null) {
            return false;
        }
        if (this.isSetDiscountNo() != that.isSetDiscountNo() || (this.isSetDiscountNo() && !this.discountNo.equals(that.discountNo))) {
            return false;
        }
        if (this.isSetMode() != that.isSetMode() || (this.isSetMode() && this.mode != that.mode)) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetDetail() != that.isSetDetail() || (this.isSetDetail() && !this.detail.equals(that.detail))) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra() || (this.isSetExtra() && !this.extra.equals(that.extra))) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount() || (this.isSetAmount() && this.amount != that.amount)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetFailedMsg() != that.isSetFailedMsg() || (this.isSetFailedMsg() && !this.failedMsg.equals(that.failedMsg))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetDiscountNo() ? this.discountNo.hashCode() : 0);
        result = 31 * result + (isSetMode() ? Integer.hashCode(this.mode) : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetDetail() ? this.detail.hashCode() : 0);
        result = 31 * result + (isSetExtra() ? this.extra.hashCode() : 0);
        result = 31 * result + (isSetAmount() ? Long.hashCode(this.amount) : 0);
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetFailedMsg() ? this.failedMsg.hashCode() : 0);
        return result;
    }

    public int compareTo(RefundOrderDiscount other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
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
        lastComparison = Boolean.valueOf(isSetFailedMsg()).compareTo(other.isSetFailedMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFailedMsg()) {
            lastComparison = TBaseHelper.compareTo(this.failedMsg, other.failedMsg);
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
                case 1: // DISCOUNT_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.discountNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // MODE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.mode = _value;
                        setModeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // DETAIL
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.detail = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // EXTRA
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.extra = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // AMOUNT
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.amount = _value;
                        setAmountIsSet(true);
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
                case 8: // FAILED_MSG
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.failedMsg = _value;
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
        if (isSetDiscountNo()) {
            oprot.writeFieldBegin(DISCOUNT_NO_FIELD_DESC);
            oprot.writeString(this.discountNo);
            oprot.writeFieldEnd();
        }
        if (isSetMode()) {
            oprot.writeFieldBegin(MODE_FIELD_DESC);
            oprot.writeI32(this.mode);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetDetail()) {
            oprot.writeFieldBegin(DETAIL_FIELD_DESC);
            oprot.writeString(this.detail);
            oprot.writeFieldEnd();
        }
        if (isSetExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }
        if (isSetAmount()) {
            oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
            oprot.writeI64(this.amount);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetFailedMsg()) {
            oprot.writeFieldBegin(FAILED_MSG_FIELD_DESC);
            oprot.writeString(this.failedMsg);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RefundOrderDiscount(");
        sb.append("discountNo:").append(this.discountNo);
        sb.append(", mode:").append(this.mode);
        sb.append(", type:").append(this.type);
        sb.append(", detail:").append(this.detail);
        sb.append(", extra:").append(this.extra);
        sb.append(", amount:").append(this.amount);
        sb.append(", status:").append(this.status);
        sb.append(", failedMsg:").append(this.failedMsg);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * Third vip pay back 明细项
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Third vip pay back 明细项", name = "ThirdVipPayBackItem")
public class ThirdVipPayBackItem implements TBase<ThirdVipPayBackItem, ThirdVipPayBackItem._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ThirdVipPayBackItem");

    private static final TField PAY_ID_FIELD_DESC = new TField("payId", (byte) 11, (short) 1);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short) 2);

    @FieldDoc(description = "支付id", name = "payId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String payId;
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String reason;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PAY_ID((short) 1, "payId"),
        REASON((short) 2, "reason");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PAY_ID;
                case 2:
                    return REASON;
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
        tmpMap.put(_Fields.PAY_ID, new FieldMetaData("payId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThirdVipPayBackItem.class, metaDataMap);
    }

    public ThirdVipPayBackItem() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public ThirdVipPayBackItem(ThirdVipPayBackItem other) {
        this.payId = other.payId;
        this.reason = other.reason;
    }

    public ThirdVipPayBackItem deepCopy() {
        return new ThirdVipPayBackItem(this);
    }

    @Override
    public void clear() {
        this.payId = null;
        this.reason = null;
    }

    public String getPayId() {
        return this.payId;
    }

    public ThirdVipPayBackItem setPayId(String payId) {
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

    public String getReason() {
        return this.reason;
    }

    public ThirdVipPayBackItem setReason(String reason) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAY_ID:
                if (value == null) {
                    unsetPayId();
                } else {
                    setPayId((String) value);
                }
                break;
            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAY_ID:
                return getPayId();
            case REASON:
                return getReason();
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
            case PAY_ID:
                return isSetPayId();
            case REASON:
                return isSetReason();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ThirdVipPayBackItem && this.equals((ThirdVipPayBackItem) that);
    }

    public boolean equals(ThirdVipPayBackItem that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPayId() != that.isSetPayId() || (this.isSetPayId() && !this.payId.equals(that.payId))) {
            return false;
        }
        if (this.isSetReason() != that.isSetReason() || (this.isSetReason() && !this.reason.equals(that.reason))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPayId() ? this.payId.hashCode() : 0);
        result = 31 * result + (isSetReason() ? this.reason.hashCode() : 0);
        return result;
    }

    public int compareTo(ThirdVipPayBackItem other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
                case 1: // PAY_ID
                    if (schemeField.type == TType.STRING) {
                        this.payId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // REASON
                    if (schemeField.type == TType.STRING) {
                        this.reason = iprot.readString();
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
        if (isSetPayId()) {
            oprot.writeFieldBegin(PAY_ID_FIELD_DESC);
            oprot.writeString(this.payId);
            oprot.writeFieldEnd();
        }
        if (isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(this.reason);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThirdVipPayBackItem(");
        sb.append("payId:").append(this.payId);
        sb.append(", reason:").append(this.reason);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

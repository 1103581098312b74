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
 * 异常支付的标签扩展数据. Extra data of an abnormal pay: the refund it relates to and the shared discount amount detail (JSON).
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "异常支付的标签扩展数据", name = "TagExtraData")
public class TagExtraData implements TBase<TagExtraData, TagExtraData._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TagExtraData");

    private static final TField RELATION_REFUND_NO_FIELD_DESC = new TField("relationRefundNo", (byte) 10, (short) 1);
    private static final TField SHARE_DISCOUNT_AMOUNT_DETAIL_EXT_FIELD_DESC = new TField("shareDiscountAmountDetailExt", (byte) 11, (short) 2);

    @FieldDoc(description = "关联退款单号", name = "relationRefundNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long relationRefundNo;
    @FieldDoc(description = "分摊优惠金额明细(json)", name = "shareDiscountAmountDetailExt", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String shareDiscountAmountDetailExt;

    // One presence bit per primitive field, in declaration order
    private static final int __RELATIONREFUNDNO_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        RELATION_REFUND_NO((short) 1, "relationRefundNo"),
        SHARE_DISCOUNT_AMOUNT_DETAIL_EXT((short) 2, "shareDiscountAmountDetailExt");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return RELATION_REFUND_NO;
                case 2:
                    return SHARE_DISCOUNT_AMOUNT_DETAIL_EXT;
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
        tmpMap.put(_Fields.RELATION_REFUND_NO, new FieldMetaData("relationRefundNo", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SHARE_DISCOUNT_AMOUNT_DETAIL_EXT, new FieldMetaData("shareDiscountAmountDetailExt", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TagExtraData.class, metaDataMap);
    }

    public TagExtraData() {
    }

    /** Deep copy: sets are copied, strings are shared. */
    public TagExtraData(TagExtraData other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.relationRefundNo = other.relationRefundNo;
        this.shareDiscountAmountDetailExt = other.shareDiscountAmountDetailExt;
    }

    public TagExtraData deepCopy() {
        return new TagExtraData(this);
    }

    @Override
    public void clear() {
        setRelationRefundNoIsSet(false);
        this.relationRefundNo = 0;
        this.shareDiscountAmountDetailExt = null;
    }

    public long getRelationRefundNo() {
        return this.relationRefundNo;
    }

    public TagExtraData setRelationRefundNo(long relationRefundNo) {
        this.relationRefundNo = relationRefundNo;
        setRelationRefundNoIsSet(true);
        return this;
    }

    public void unsetRelationRefundNo() {
        __isset_bit_vector.clear(__RELATIONREFUNDNO_ISSET_ID);
    }

    /** Returns true if field relationRefundNo has been assigned a value and false otherwise */
    public boolean isSetRelationRefundNo() {
        return __isset_bit_vector.get(__RELATIONREFUNDNO_ISSET_ID);
    }

    public void setRelationRefundNoIsSet(boolean value) {
        __isset_bit_vector.set(__RELATIONREFUNDNO_ISSET_ID, value);
    }

    public String getShareDiscountAmountDetailExt() {
        return this.shareDiscountAmountDetailExt;
    }

    public TagExtraData setShareDiscountAmountDetailExt(String shareDiscountAmountDetailExt) {
        this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
        return this;
    }

    public void unsetShareDiscountAmountDetailExt() {
        this.shareDiscountAmountDetailExt = null;
    }

    /** Returns true if field shareDiscountAmountDetailExt has been assigned a value and false otherwise */
    public boolean isSetShareDiscountAmountDetailExt() {
        return this.shareDiscountAmountDetailExt != null;
    }

    public void setShareDiscountAmountDetailExtIsSet(boolean value) {
        if (!value) {
            this.shareDiscountAmountDetailExt = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case RELATION_REFUND_NO:
                if (value == null) {
                    unsetRelationRefundNo();
                } else {
                    setRelationRefundNo((Long) value);
                }
                break;
            case SHARE_DISCOUNT_AMOUNT_DETAIL_EXT:
                if (value == null) {
                    unsetShareDiscountAmountDetailExt();
                } else {
                    setShareDiscountAmountDetailExt((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case RELATION_REFUND_NO:
                return getRelationRefundNo();
            case SHARE_DISCOUNT_AMOUNT_DETAIL_EXT:
                return getShareDiscountAmountDetailExt();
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
            case RELATION_REFUND_NO:
                return isSetRelationRefundNo();
            case SHARE_DISCOUNT_AMOUNT_DETAIL_EXT:
                return isSetShareDiscountAmountDetailExt();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TagExtraData && this.equals((TagExtraData) that);
    }

    public boolean equals(TagExtraData that) {
        if (that == null) {
            return false;
        }
        if (this.isSetRelationRefundNo() != that.isSetRelationRefundNo() || (this.isSetRelationRefundNo() && this.relationRefundNo != that.relationRefundNo)) {
            return false;
        }
        if (this.isSetShareDiscountAmountDetailExt() != that.isSetShareDiscountAmountDetailExt() || (this.isSetShareDiscountAmountDetailExt() && !this.shareDiscountAmountDetailExt.equals(that.shareDiscountAmountDetailExt))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetRelationRefundNo() ? Long.hashCode(this.relationRefundNo) : 0);
        result = 31 * result + (isSetShareDiscountAmountDetailExt() ? this.shareDiscountAmountDetailExt.hashCode() : 0);
        return result;
    }

    public int compareTo(TagExtraData other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetRelationRefundNo()).compareTo(other.isSetRelationRefundNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelationRefundNo()) {
            lastComparison = TBaseHelper.compareTo(this.relationRefundNo, other.relationRefundNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShareDiscountAmountDetailExt()).compareTo(other.isSetShareDiscountAmountDetailExt());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShareDiscountAmountDetailExt()) {
            lastComparison = TBaseHelper.compareTo(this.shareDiscountAmountDetailExt, other.shareDiscountAmountDetailExt);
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
                case 1: // RELATION_REFUND_NO
                    if (schemeField.type == TType.I64) {
                        this.relationRefundNo = iprot.readI64();
                        setRelationRefundNoIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SHARE_DISCOUNT_AMOUNT_DETAIL_EXT
                    if (schemeField.type == TType.STRING) {
                        this.shareDiscountAmountDetailExt = iprot.readString();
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
        if (isSetRelationRefundNo()) {
            oprot.writeFieldBegin(RELATION_REFUND_NO_FIELD_DESC);
            oprot.writeI64(this.relationRefundNo);
            oprot.writeFieldEnd();
        }
        if (isSetShareDiscountAmountDetailExt()) {
            oprot.writeFieldBegin(SHARE_DISCOUNT_AMOUNT_DETAIL_EXT_FIELD_DESC);
            oprot.writeString(this.shareDiscountAmountDetailExt);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TagExtraData(");
        sb.append("relationRefundNo:").append(this.relationRefundNo);
        sb.append(", shareDiscountAmountDetailExt:").append(this.shareDiscountAmountDetailExt);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

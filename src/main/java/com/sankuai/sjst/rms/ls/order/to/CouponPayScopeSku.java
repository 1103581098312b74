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
 * Coupon pay scope sku
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Coupon pay scope sku", name = "CouponPayScopeSku")
public class CouponPayScopeSku implements TBase<CouponPayScopeSku, CouponPayScopeSku._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("CouponPayScopeSku");

    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) 10, (short) 1);
    private static final TField GOODS_TYPE_FIELD_DESC = new TField("goodsType", (byte) 8, (short) 2);

    @FieldDoc(description = "菜品skuId", name = "skuId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long skuId;
    @FieldDoc(description = "物品类型", name = "goodsType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int goodsType;

    // One presence bit per primitive field, in declaration order
    private static final int __SKUID_ISSET_ID = 0;
    private static final int __GOODSTYPE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        SKU_ID((short) 1, "skuId"),
        GOODS_TYPE((short) 2, "goodsType");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SKU_ID;
                case 2:
                    return GOODS_TYPE;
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
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.GOODS_TYPE, new FieldMetaData("goodsType", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CouponPayScopeSku.class, metaDataMap);
    }

    public CouponPayScopeSku() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public CouponPayScopeSku(CouponPayScopeSku other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.skuId = other.skuId;
        this.goodsType = other.goodsType;
    }

    public CouponPayScopeSku deepCopy() {
        return new CouponPayScopeSku(this);
    }

    @Override
    public void clear() {
        setSkuIdIsSet(false);
        this.skuId = 0;
        setGoodsTypeIsSet(false);
        this.goodsType = 0;
    }

    public long getSkuId() {
        return this.skuId;
    }

    public CouponPayScopeSku setSkuId(long skuId) {
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    public void unsetSkuId() {
        __isset_bit_vector.clear(__SKUID_ISSET_ID);
    }

    /** Returns true if field skuId has been assigned a value and false otherwise */
    public boolean isSetSkuId() {
        return __isset_bit_vector.get(__SKUID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SKUID_ISSET_ID, value);
    }

    public int getGoodsType() {
        return this.goodsType;
    }

    public CouponPayScopeSku setGoodsType(int goodsType) {
        this.goodsType = goodsType;
        setGoodsTypeIsSet(true);
        return this;
    }

    public void unsetGoodsType() {
        __isset_bit_vector.clear(__GOODSTYPE_ISSET_ID);
    }

    /** Returns true if field goodsType has been assigned a value and false otherwise */
    public boolean isSetGoodsType() {
        return __isset_bit_vector.get(__GOODSTYPE_ISSET_ID);
    }

    public void setGoodsTypeIsSet(boolean value) {
        __isset_bit_vector.set(__GOODSTYPE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SKU_ID:
                if (value == null) {
                    unsetSkuId();
                } else {
                    setSkuId((Long) value);
                }
                break;
            case GOODS_TYPE:
                if (value == null) {
                    unsetGoodsType();
                } else {
                    setGoodsType((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SKU_ID:
                return getSkuId();
            case GOODS_TYPE:
                return getGoodsType();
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
            case SKU_ID:
                return isSetSkuId();
            case GOODS_TYPE:
                return isSetGoodsType();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof CouponPayScopeSku && this.equals((CouponPayScopeSku) that);
    }

    public boolean equals(CouponPayScopeSku that) {
        if (that == null) {
            return false;
        }
        if (this.isSetSkuId() != that.isSetSkuId() || (this.isSetSkuId() && this.skuId != that.skuId)) {
            return false;
        }
        if (this.isSetGoodsType() != that.isSetGoodsType() || (this.isSetGoodsType() && this.goodsType != that.goodsType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetSkuId() ? Long.hashCode(this.skuId) : 0);
        result = 31 * result + (isSetGoodsType() ? Integer.hashCode(this.goodsType) : 0);
        return result;
    }

    public int compareTo(CouponPayScopeSku other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsType()).compareTo(other.isSetGoodsType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsType()) {
            lastComparison = TBaseHelper.compareTo(this.goodsType, other.goodsType);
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
                case 1: // SKU_ID
                    if (schemeField.type == TType.I64) {
                        this.skuId = iprot.readI64();
                        setSkuIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // GOODS_TYPE
                    if (schemeField.type == TType.I32) {
                        this.goodsType = iprot.readI32();
                        setGoodsTypeIsSet(true);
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
        oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
        oprot.writeI64(this.skuId);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(GOODS_TYPE_FIELD_DESC);
        oprot.writeI32(this.goodsType);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CouponPayScopeSku(");
        sb.append("skuId:").append(this.skuId);
        sb.append(", goodsType:").append(this.goodsType);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

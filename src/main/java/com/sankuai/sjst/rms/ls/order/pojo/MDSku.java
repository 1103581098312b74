package com.sankuai.sjst.rms.ls.order.pojo;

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
 * Md sku
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Md sku", name = "MDSku")
public class MDSku implements TBase<MDSku, MDSku._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("MDSku");

    private static final TField COPIES_FIELD_DESC = new TField("copies", (byte) 8, (short) 1);
    private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte) 10, (short) 2);
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) 10, (short) 3);

    @FieldDoc(description = "copies", name = "copies", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int copies;
    @FieldDoc(description = "分类ID", name = "categoryId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long categoryId;
    @FieldDoc(description = "菜品skuId", name = "skuId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long skuId;

    // One presence bit per primitive field, in declaration order
    private static final int __COPIES_ISSET_ID = 0;
    private static final int __CATEGORYID_ISSET_ID = 1;
    private static final int __SKUID_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        COPIES((short) 1, "copies"),
        CATEGORY_ID((short) 2, "categoryId"),
        SKU_ID((short) 3, "skuId");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return COPIES;
                case 2:
                    return CATEGORY_ID;
                case 3:
                    return SKU_ID;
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
        tmpMap.put(_Fields.COPIES, new FieldMetaData("copies", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MDSku.class, metaDataMap);
    }

    public MDSku() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public MDSku(MDSku other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.copies = other.copies;
        this.categoryId = other.categoryId;
        this.skuId = other.skuId;
    }

    public MDSku deepCopy() {
        return new MDSku(this);
    }

    @Override
    public void clear() {
        setCopiesIsSet(false);
        this.copies = 0;
        setCategoryIdIsSet(false);
        this.categoryId = 0;
        setSkuIdIsSet(false);
        this.skuId = 0;
    }

    public int getCopies() {
        return this.copies;
    }

    public MDSku setCopies(int copies) {
        this.copies = copies;
        setCopiesIsSet(true);
        return this;
    }

    public void unsetCopies() {
        __isset_bit_vector.clear(__COPIES_ISSET_ID);
    }

    /** Returns true if field copies has been assigned a value and false otherwise */
    public boolean isSetCopies() {
        return __isset_bit_vector.get(__COPIES_ISSET_ID);
    }

    public void setCopiesIsSet(boolean value) {
        __isset_bit_vector.set(__COPIES_ISSET_ID, value);
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public MDSku setCategoryId(long categoryId) {
        this.categoryId = categoryId;
        setCategoryIdIsSet(true);
        return this;
    }

    public void unsetCategoryId() {
        __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
    }

    /** Returns true if field categoryId has been assigned a value and false otherwise */
    public boolean isSetCategoryId() {
        return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
    }

    public void setCategoryIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
    }

    public long getSkuId() {
        return this.skuId;
    }

    public MDSku setSkuId(long skuId) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case COPIES:
                if (value == null) {
                    unsetCopies();
                } else {
                    setCopies((Integer) value);
                }
                break;
            case CATEGORY_ID:
                if (value == null) {
                    unsetCategoryId();
                } else {
                    setCategoryId((Long) value);
                }
                break;
            case SKU_ID:
                if (value == null) {
                    unsetSkuId();
                } else {
                    setSkuId((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COPIES:
                return getCopies();
            case CATEGORY_ID:
                return getCategoryId();
            case SKU_ID:
                return getSkuId();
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
            case COPIES:
                return isSetCopies();
            case CATEGORY_ID:
                return isSetCategoryId();
            case SKU_ID:
                return isSetSkuId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof MDSku && this.equals((MDSku) that);
    }

    public boolean equals(MDSku that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCopies() != that.isSetCopies() || (this.isSetCopies() && this.copies != that.copies)) {
            return false;
        }
        if (this.isSetCategoryId() != that.isSetCategoryId() || (this.isSetCategoryId() && this.categoryId != that.categoryId)) {
            return false;
        }
        if (this.isSetSkuId() != that.isSetSkuId() || (this.isSetSkuId() && this.skuId != that.skuId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetCopies() ? Integer.hashCode(this.copies) : 0);
        result = 31 * result + (isSetCategoryId() ? Long.hashCode(this.categoryId) : 0);
        result = 31 * result + (isSetSkuId() ? Long.hashCode(this.skuId) : 0);
        return result;
    }

    public int compareTo(MDSku other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetCopies()).compareTo(other.isSetCopies());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCopies()) {
            lastComparison = TBaseHelper.compareTo(this.copies, other.copies);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(other.isSetCategoryId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryId()) {
            lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
                case 1: // COPIES
                    if (schemeField.type == TType.I32) {
                        this.copies = iprot.readI32();
                        setCopiesIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CATEGORY_ID
                    if (schemeField.type == TType.I64) {
                        this.categoryId = iprot.readI64();
                        setCategoryIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // SKU_ID
                    if (schemeField.type == TType.I64) {
                        this.skuId = iprot.readI64();
                        setSkuIdIsSet(true);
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
        if (isSetCopies()) {
            oprot.writeFieldBegin(COPIES_FIELD_DESC);
            oprot.writeI32(this.copies);
            oprot.writeFieldEnd();
        }
        if (isSetCategoryId()) {
            oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
            oprot.writeI64(this.categoryId);
            oprot.writeFieldEnd();
        }
        if (isSetSkuId()) {
            oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
            oprot.writeI64(this.skuId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MDSku(");
        sb.append("copies:").append(this.copies);
        sb.append(", categoryId:").append(this.categoryId);
        sb.append(", skuId:").append(this.skuId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

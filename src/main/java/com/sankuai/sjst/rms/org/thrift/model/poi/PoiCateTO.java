package com.sankuai.sjst.rms.org.thrift.model.poi;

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
 * 门店类目层级中的一级类目。
 */
public class PoiCateTO implements TBase<PoiCateTO, PoiCateTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PoiCateTO");

    private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte) TType.I32, (short) 1);
    private static final TField CATEGORY_NAME_FIELD_DESC = new TField("categoryName", (byte) TType.STRING, (short) 2);
    private static final TField PARENT_ID_FIELD_DESC = new TField("parentId", (byte) TType.I32, (short) 3);
    private static final TField CATEGORY_LEVEL_FIELD_DESC = new TField("categoryLevel", (byte) TType.I32, (short) 4);

    public int categoryId;
    public String categoryName;
    public int parentId;
    public int categoryLevel;

    // One presence bit per primitive field, in declaration order
    private static final int __CATEGORY_ID_ISSET_ID = 0;
    private static final int __PARENT_ID_ISSET_ID = 1;
    private static final int __CATEGORY_LEVEL_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CATEGORY_ID((short) 1, "categoryId"),
        CATEGORY_NAME((short) 2, "categoryName"),
        PARENT_ID((short) 3, "parentId"),
        CATEGORY_LEVEL((short) 4, "categoryLevel");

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
        tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CATEGORY_NAME, new FieldMetaData("categoryName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PARENT_ID, new FieldMetaData("parentId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CATEGORY_LEVEL, new FieldMetaData("categoryLevel", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PoiCateTO.class, metaDataMap);
    }

    public PoiCateTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PoiCateTO(PoiCateTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.categoryId = other.categoryId;
        this.categoryName = other.categoryName;
        this.parentId = other.parentId;
        this.categoryLevel = other.categoryLevel;
    }

    public PoiCateTO deepCopy() {
        return new PoiCateTO(this);
    }

    @Override
    public void clear() {
        setCategoryIdIsSet(false);
        this.categoryId = 0;
        this.categoryName = null;
        setParentIdIsSet(false);
        this.parentId = 0;
        setCategoryLevelIsSet(false);
        this.categoryLevel = 0;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public PoiCateTO setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        setCategoryIdIsSet(true);
        return this;
    }

    public void unsetCategoryId() {
        __isset_bit_vector.clear(__CATEGORY_ID_ISSET_ID);
    }

    /** Returns true if field categoryId has been assigned a value and false otherwise */
    public boolean isSetCategoryId() {
        return __isset_bit_vector.get(__CATEGORY_ID_ISSET_ID);
    }

    public void setCategoryIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATEGORY_ID_ISSET_ID, value);
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public PoiCateTO setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public void unsetCategoryName() {
        this.categoryName = null;
    }

    /** Returns true if field categoryName has been assigned a value and false otherwise */
    public boolean isSetCategoryName() {
        return this.categoryName != null;
    }

    public void setCategoryNameIsSet(boolean value) {
        if (!value) {
            this.categoryName = null;
        }
    }

    public int getParentId() {
        return this.parentId;
    }

    public PoiCateTO setParentId(int parentId) {
        this.parentId = parentId;
        setParentIdIsSet(true);
        return this;
    }

    public void unsetParentId() {
        __isset_bit_vector.clear(__PARENT_ID_ISSET_ID);
    }

    /** Returns true if field parentId has been assigned a value and false otherwise */
    public boolean isSetParentId() {
        return __isset_bit_vector.get(__PARENT_ID_ISSET_ID);
    }

    public void setParentIdIsSet(boolean value) {
        __isset_bit_vector.set(__PARENT_ID_ISSET_ID, value);
    }

    public int getCategoryLevel() {
        return this.categoryLevel;
    }

    public PoiCateTO setCategoryLevel(int categoryLevel) {
        this.categoryLevel = categoryLevel;
        setCategoryLevelIsSet(true);
        return this;
    }

    public void unsetCategoryLevel() {
        __isset_bit_vector.clear(__CATEGORY_LEVEL_ISSET_ID);
    }

    /** Returns true if field categoryLevel has been assigned a value and false otherwise */
    public boolean isSetCategoryLevel() {
        return __isset_bit_vector.get(__CATEGORY_LEVEL_ISSET_ID);
    }

    public void setCategoryLevelIsSet(boolean value) {
        __isset_bit_vector.set(__CATEGORY_LEVEL_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CATEGORY_ID:
                if (value == null) {
                    unsetCategoryId();
                } else {
                    setCategoryId((Integer) value);
                }
                break;
            case CATEGORY_NAME:
                if (value == null) {
                    unsetCategoryName();
                } else {
                    setCategoryName((String) value);
                }
                break;
            case PARENT_ID:
                if (value == null) {
                    unsetParentId();
                } else {
                    setParentId((Integer) value);
                }
                break;
            case CATEGORY_LEVEL:
                if (value == null) {
                    unsetCategoryLevel();
                } else {
                    setCategoryLevel((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CATEGORY_ID:
                return getCategoryId();
            case CATEGORY_NAME:
                return getCategoryName();
            case PARENT_ID:
                return getParentId();
            case CATEGORY_LEVEL:
                return getCategoryLevel();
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
            case CATEGORY_ID:
                return isSetCategoryId();
            case CATEGORY_NAME:
                return isSetCategoryName();
            case PARENT_ID:
                return isSetParentId();
            case CATEGORY_LEVEL:
                return isSetCategoryLevel();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PoiCateTO && this.equals((PoiCateTO) that);
    }

    public boolean equals(PoiCateTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCategoryId() != that.isSetCategoryId() || (this.isSetCategoryId() && this.categoryId != that.categoryId)) {
            return false;
        }
        if (this.isSetCategoryName() != that.isSetCategoryName() || (this.isSetCategoryName() && !this.categoryName.equals(that.categoryName))) {
            return false;
        }
        if (this.isSetParentId() != that.isSetParentId() || (this.isSetParentId() && this.parentId != that.parentId)) {
            return false;
        }
        if (this.isSetCategoryLevel() != that.isSetCategoryLevel() || (this.isSetCategoryLevel() && this.categoryLevel != that.categoryLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetCategoryId() ? Integer.hashCode(this.categoryId) : 0);
        result = 31 * result + (isSetCategoryName() ? this.categoryName.hashCode() : 0);
        result = 31 * result + (isSetParentId() ? Integer.hashCode(this.parentId) : 0);
        result = 31 * result + (isSetCategoryLevel() ? Integer.hashCode(this.categoryLevel) : 0);
        return result;
    }

    public int compareTo(PoiCateTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetCategoryName()).compareTo(other.isSetCategoryName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryName()) {
            lastComparison = TBaseHelper.compareTo(this.categoryName, other.categoryName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParentId()).compareTo(other.isSetParentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentId()) {
            lastComparison = TBaseHelper.compareTo(this.parentId, other.parentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategoryLevel()).compareTo(other.isSetCategoryLevel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryLevel()) {
            lastComparison = TBaseHelper.compareTo(this.categoryLevel, other.categoryLevel);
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
                case 1: // CATEGORY_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.categoryId = _value;
                        setCategoryIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CATEGORY_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.categoryName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // PARENT_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.parentId = _value;
                        setParentIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // CATEGORY_LEVEL
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.categoryLevel = _value;
                        setCategoryLevelIsSet(true);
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
        if (isSetCategoryId()) {
            oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
            oprot.writeI32(this.categoryId);
            oprot.writeFieldEnd();
        }
        if (isSetCategoryName()) {
            oprot.writeFieldBegin(CATEGORY_NAME_FIELD_DESC);
            oprot.writeString(this.categoryName);
            oprot.writeFieldEnd();
        }
        if (isSetParentId()) {
            oprot.writeFieldBegin(PARENT_ID_FIELD_DESC);
            oprot.writeI32(this.parentId);
            oprot.writeFieldEnd();
        }
        if (isSetCategoryLevel()) {
            oprot.writeFieldBegin(CATEGORY_LEVEL_FIELD_DESC);
            oprot.writeI32(this.categoryLevel);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PoiCateTO(");
        sb.append("categoryId:").append(this.categoryId);
        sb.append(", categoryName:").append(this.categoryName);
        sb.append(", parentId:").append(this.parentId);
        sb.append(", categoryLevel:").append(this.categoryLevel);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

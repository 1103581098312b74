package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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
 * The PosSubCategoryV1TO struct.
 */
public class PosSubCategoryV1TO implements TBase<PosSubCategoryV1TO, PosSubCategoryV1TO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PosSubCategoryV1TO");

    private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte) TType.I64, (short) 1);
    private static final TField CATEGORY_NAME_FIELD_DESC = new TField("categoryName", (byte) TType.STRING, (short) 2);
    private static final TField ALIAS_NAME_FIELD_DESC = new TField("aliasName", (byte) TType.STRING, (short) 3);
    private static final TField PARENT_ID_FIELD_DESC = new TField("parentId", (byte) TType.I64, (short) 4);
    private static final TField PARENT_NAME_FIELD_DESC = new TField("parentName", (byte) TType.STRING, (short) 5);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 6);
    private static final TField RANK_FIELD_DESC = new TField("rank", (byte) TType.I32, (short) 7);
    private static final TField PUBLISH_TYPE_FIELD_DESC = new TField("publishType", (byte) TType.I32, (short) 8);
    private static final TField WM_SOURCE_FIELD_DESC = new TField("wmSource", (byte) TType.I32, (short) 9);
    private static final TField SPUS_FIELD_DESC = new TField("spus", (byte) TType.STRING, (short) 10);
    private static final TField CATEGORY_GROUP_ID_FIELD_DESC = new TField("categoryGroupId", (byte) TType.I64, (short) 11);

    public long categoryId;
    public String categoryName;
    public String aliasName;
    public long parentId;
    public String parentName;
    public int type;
    public int rank;
    public int publishType;
    public int wmSource;
    public String spus;
    public long categoryGroupId;

    // One presence bit per primitive field, in declaration order
    private static final int __CATEGORY_ID_ISSET_ID = 0;
    private static final int __PARENT_ID_ISSET_ID = 1;
    private static final int __TYPE_ISSET_ID = 2;
    private static final int __RANK_ISSET_ID = 3;
    private static final int __PUBLISH_TYPE_ISSET_ID = 4;
    private static final int __WM_SOURCE_ISSET_ID = 5;
    private static final int __CATEGORY_GROUP_ID_ISSET_ID = 6;
    private BitSet __isset_bit_vector = new BitSet(7);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CATEGORY_ID((short) 1, "categoryId"),
        CATEGORY_NAME((short) 2, "categoryName"),
        ALIAS_NAME((short) 3, "aliasName"),
        PARENT_ID((short) 4, "parentId"),
        PARENT_NAME((short) 5, "parentName"),
        TYPE((short) 6, "type"),
        RANK((short) 7, "rank"),
        PUBLISH_TYPE((short) 8, "publishType"),
        WM_SOURCE((short) 9, "wmSource"),
        SPUS((short) 10, "spus"),
        CATEGORY_GROUP_ID((short) 11, "categoryGroupId");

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
        tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CATEGORY_NAME, new FieldMetaData("categoryName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ALIAS_NAME, new FieldMetaData("aliasName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PARENT_ID, new FieldMetaData("parentId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PARENT_NAME, new FieldMetaData("parentName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SPUS, new FieldMetaData("spus", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CATEGORY_GROUP_ID, new FieldMetaData("categoryGroupId", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosSubCategoryV1TO.class, metaDataMap);
    }

    public PosSubCategoryV1TO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PosSubCategoryV1TO(PosSubCategoryV1TO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.categoryId = other.categoryId;
        this.categoryName = other.categoryName;
        this.aliasName = other.aliasName;
        this.parentId = other.parentId;
        this.parentName = other.parentName;
        this.type = other.type;
        this.rank = other.rank;
        this.publishType = other.publishType;
        this.wmSource = other.wmSource;
        this.spus = other.spus;
        this.categoryGroupId = other.categoryGroupId;
    }

    public PosSubCategoryV1TO deepCopy() {
        return new PosSubCategoryV1TO(this);
    }

    @Override
    public void clear() {
        setCategoryIdIsSet(false);
        this.categoryId = 0;
        this.categoryName = null;
        this.aliasName = null;
        setParentIdIsSet(false);
        this.parentId = 0;
        this.parentName = null;
        setTypeIsSet(false);
        this.type = 0;
        setRankIsSet(false);
        this.rank = 0;
        setPublishTypeIsSet(false);
        this.publishType = 0;
        setWmSourceIsSet(false);
        this.wmSource = 0;
        this.spus = null;
        setCategoryGroupIdIsSet(false);
        this.categoryGroupId = 0;
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public PosSubCategoryV1TO setCategoryId(long categoryId) {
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

    public PosSubCategoryV1TO setCategoryName(String categoryName) {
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

    public String getAliasName() {
        return this.aliasName;
    }

    public PosSubCategoryV1TO setAliasName(String aliasName) {
        this.aliasName = aliasName;
        return this;
    }

    public void unsetAliasName() {
        this.aliasName = null;
    }

    /** Returns true if field aliasName has been assigned a value and false otherwise */
    public boolean isSetAliasName() {
        return this.aliasName != null;
    }

    public void setAliasNameIsSet(boolean value) {
        if (!value) {
            this.aliasName = null;
        }
    }

    public long getParentId() {
        return this.parentId;
    }

    public PosSubCategoryV1TO setParentId(long parentId) {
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

    public String getParentName() {
        return this.parentName;
    }

    public PosSubCategoryV1TO setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public void unsetParentName() {
        this.parentName = null;
    }

    /** Returns true if field parentName has been assigned a value and false otherwise */
    public boolean isSetParentName() {
        return this.parentName != null;
    }

    public void setParentNameIsSet(boolean value) {
        if (!value) {
            this.parentName = null;
        }
    }

    public int getType() {
        return this.type;
    }

    public PosSubCategoryV1TO setType(int type) {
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

    public int getRank() {
        return this.rank;
    }

    public PosSubCategoryV1TO setRank(int rank) {
        this.rank = rank;
        setRankIsSet(true);
        return this;
    }

    public void unsetRank() {
        __isset_bit_vector.clear(__RANK_ISSET_ID);
    }

    /** Returns true if field rank has been assigned a value and false otherwise */
    public boolean isSetRank() {
        return __isset_bit_vector.get(__RANK_ISSET_ID);
    }

    public void setRankIsSet(boolean value) {
        __isset_bit_vector.set(__RANK_ISSET_ID, value);
    }

    public int getPublishType() {
        return this.publishType;
    }

    public PosSubCategoryV1TO setPublishType(int publishType) {
        this.publishType = publishType;
        setPublishTypeIsSet(true);
        return this;
    }

    public void unsetPublishType() {
        __isset_bit_vector.clear(__PUBLISH_TYPE_ISSET_ID);
    }

    /** Returns true if field publishType has been assigned a value and false otherwise */
    public boolean isSetPublishType() {
        return __isset_bit_vector.get(__PUBLISH_TYPE_ISSET_ID);
    }

    public void setPublishTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PUBLISH_TYPE_ISSET_ID, value);
    }

    public int getWmSource() {
        return this.wmSource;
    }

    public PosSubCategoryV1TO setWmSource(int wmSource) {
        this.wmSource = wmSource;
        setWmSourceIsSet(true);
        return this;
    }

    public void unsetWmSource() {
        __isset_bit_vector.clear(__WM_SOURCE_ISSET_ID);
    }

    /** Returns true if field wmSource has been assigned a value and false otherwise */
    public boolean isSetWmSource() {
        return __isset_bit_vector.get(__WM_SOURCE_ISSET_ID);
    }

    public void setWmSourceIsSet(boolean value) {
        __isset_bit_vector.set(__WM_SOURCE_ISSET_ID, value);
    }

    public String getSpus() {
        return this.spus;
    }

    public PosSubCategoryV1TO setSpus(String spus) {
        this.spus = spus;
        return this;
    }

    public void unsetSpus() {
        this.spus = null;
    }

    /** Returns true if field spus has been assigned a value and false otherwise */
    public boolean isSetSpus() {
        return this.spus != null;
    }

    public void setSpusIsSet(boolean value) {
        if (!value) {
            this.spus = null;
        }
    }

    public long getCategoryGroupId() {
        return this.categoryGroupId;
    }

    public PosSubCategoryV1TO setCategoryGroupId(long categoryGroupId) {
        this.categoryGroupId = categoryGroupId;
        setCategoryGroupIdIsSet(true);
        return this;
    }

    public void unsetCategoryGroupId() {
        __isset_bit_vector.clear(__CATEGORY_GROUP_ID_ISSET_ID);
    }

    /** Returns true if field categoryGroupId has been assigned a value and false otherwise */
    public boolean isSetCategoryGroupId() {
        return __isset_bit_vector.get(__CATEGORY_GROUP_ID_ISSET_ID);
    }

    public void setCategoryGroupIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATEGORY_GROUP_ID_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CATEGORY_ID:
                if (value == null) {
                    unsetCategoryId();
                } else {
                    setCategoryId((Long) value);
                }
                break;
            case CATEGORY_NAME:
                if (value == null) {
                    unsetCategoryName();
                } else {
                    setCategoryName((String) value);
                }
                break;
            case ALIAS_NAME:
                if (value == null) {
                    unsetAliasName();
                } else {
                    setAliasName((String) value);
                }
                break;
            case PARENT_ID:
                if (value == null) {
                    unsetParentId();
                } else {
                    setParentId((Long) value);
                }
                break;
            case PARENT_NAME:
                if (value == null) {
                    unsetParentName();
                } else {
                    setParentName((String) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case RANK:
                if (value == null) {
                    unsetRank();
                } else {
                    setRank((Integer) value);
                }
                break;
            case PUBLISH_TYPE:
                if (value == null) {
                    unsetPublishType();
                } else {
                    setPublishType((Integer) value);
                }
                break;
            case WM_SOURCE:
                if (value == null) {
                    unsetWmSource();
                } else {
                    setWmSource((Integer) value);
                }
                break;
            case SPUS:
                if (value == null) {
                    unsetSpus();
                } else {
                    setSpus((String) value);
                }
                break;
            case CATEGORY_GROUP_ID:
                if (value == null) {
                    unsetCategoryGroupId();
                } else {
                    setCategoryGroupId((Long) value);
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
            case ALIAS_NAME:
                return getAliasName();
            case PARENT_ID:
                return getParentId();
            case PARENT_NAME:
                return getParentName();
            case TYPE:
                return getType();
            case RANK:
                return getRank();
            case PUBLISH_TYPE:
                return getPublishType();
            case WM_SOURCE:
                return getWmSource();
            case SPUS:
                return getSpus();
            case CATEGORY_GROUP_ID:
                return getCategoryGroupId();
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
            case ALIAS_NAME:
                return isSetAliasName();
            case PARENT_ID:
                return isSetParentId();
            case PARENT_NAME:
                return isSetParentName();
            case TYPE:
                return isSetType();
            case RANK:
                return isSetRank();
            case PUBLISH_TYPE:
                return isSetPublishType();
            case WM_SOURCE:
                return isSetWmSource();
            case SPUS:
                return isSetSpus();
            case CATEGORY_GROUP_ID:
                return isSetCategoryGroupId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PosSubCategoryV1TO && this.equals((PosSubCategoryV1TO) that);
    }

    public boolean equals(PosSubCategoryV1TO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCategoryId() != that.isSetCategoryId() || (this.isSetCategoryId() && this.categoryId != that.categoryId)) {
            return false;
        }
        if (this.isSetCategoryName() != that.isSetCategoryName() || (this.isSetCategoryName() && !this.categoryName.equals(that.categoryName))) {
            return false;
        }
        if (this.isSetAliasName() != that.isSetAliasName() || (this.isSetAliasName() && !this.aliasName.equals(that.aliasName))) {
            return false;
        }
        if (this.isSetParentId() != that.isSetParentId() || (this.isSetParentId() && this.parentId != that.parentId)) {
            return false;
        }
        if (this.isSetParentName() != that.isSetParentName() || (this.isSetParentName() && !this.parentName.equals(that.parentName))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetRank() != that.isSetRank() || (this.isSetRank() && this.rank != that.rank)) {
            return false;
        }
        if (this.isSetPublishType() != that.isSetPublishType() || (this.isSetPublishType() && this.publishType != that.publishType)) {
            return false;
        }
        if (this.isSetWmSource() != that.isSetWmSource() || (this.isSetWmSource() && this.wmSource != that.wmSource)) {
            return false;
        }
        if (this.isSetSpus() != that.isSetSpus() || (this.isSetSpus() && !this.spus.equals(that.spus))) {
            return false;
        }
        if (this.isSetCategoryGroupId() != that.isSetCategoryGroupId() || (this.isSetCategoryGroupId() && this.categoryGroupId != that.categoryGroupId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetCategoryId() ? Long.hashCode(this.categoryId) : 0);
        result = 31 * result + (isSetCategoryName() ? this.categoryName.hashCode() : 0);
        result = 31 * result + (isSetAliasName() ? this.aliasName.hashCode() : 0);
        result = 31 * result + (isSetParentId() ? Long.hashCode(this.parentId) : 0);
        result = 31 * result + (isSetParentName() ? this.parentName.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetRank() ? Integer.hashCode(this.rank) : 0);
        result = 31 * result + (isSetPublishType() ? Integer.hashCode(this.publishType) : 0);
        result = 31 * result + (isSetWmSource() ? Integer.hashCode(this.wmSource) : 0);
        result = 31 * result + (isSetSpus() ? this.spus.hashCode() : 0);
        result = 31 * result + (isSetCategoryGroupId() ? Long.hashCode(this.categoryGroupId) : 0);
        return result;
    }

    public int compareTo(PosSubCategoryV1TO other) {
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
        lastComparison = Boolean.valueOf(isSetAliasName()).compareTo(other.isSetAliasName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAliasName()) {
            lastComparison = TBaseHelper.compareTo(this.aliasName, other.aliasName);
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
        lastComparison = Boolean.valueOf(isSetParentName()).compareTo(other.isSetParentName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentName()) {
            lastComparison = TBaseHelper.compareTo(this.parentName, other.parentName);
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
        lastComparison = Boolean.valueOf(isSetRank()).compareTo(other.isSetRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRank()) {
            lastComparison = TBaseHelper.compareTo(this.rank, other.rank);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPublishType()).compareTo(other.isSetPublishType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPublishType()) {
            lastComparison = TBaseHelper.compareTo(this.publishType, other.publishType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWmSource()).compareTo(other.isSetWmSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmSource()) {
            lastComparison = TBaseHelper.compareTo(this.wmSource, other.wmSource);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpus()).compareTo(other.isSetSpus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpus()) {
            lastComparison = TBaseHelper.compareTo(this.spus, other.spus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategoryGroupId()).compareTo(other.isSetCategoryGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryGroupId()) {
            lastComparison = TBaseHelper.compareTo(this.categoryGroupId, other.categoryGroupId);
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
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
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
                case 3: // ALIAS_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.aliasName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // PARENT_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.parentId = _value;
                        setParentIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // PARENT_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.parentName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // RANK
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.rank = _value;
                        setRankIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // PUBLISH_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.publishType = _value;
                        setPublishTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // WM_SOURCE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.wmSource = _value;
                        setWmSourceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // SPUS
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.spus = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // CATEGORY_GROUP_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.categoryGroupId = _value;
                        setCategoryGroupIdIsSet(true);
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
            oprot.writeI64(this.categoryId);
            oprot.writeFieldEnd();
        }
        if (isSetCategoryName()) {
            oprot.writeFieldBegin(CATEGORY_NAME_FIELD_DESC);
            oprot.writeString(this.categoryName);
            oprot.writeFieldEnd();
        }
        if (isSetAliasName()) {
            oprot.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
            oprot.writeString(this.aliasName);
            oprot.writeFieldEnd();
        }
        if (isSetParentId()) {
            oprot.writeFieldBegin(PARENT_ID_FIELD_DESC);
            oprot.writeI64(this.parentId);
            oprot.writeFieldEnd();
        }
        if (isSetParentName()) {
            oprot.writeFieldBegin(PARENT_NAME_FIELD_DESC);
            oprot.writeString(this.parentName);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetRank()) {
            oprot.writeFieldBegin(RANK_FIELD_DESC);
            oprot.writeI32(this.rank);
            oprot.writeFieldEnd();
        }
        if (isSetPublishType()) {
            oprot.writeFieldBegin(PUBLISH_TYPE_FIELD_DESC);
            oprot.writeI32(this.publishType);
            oprot.writeFieldEnd();
        }
        if (isSetWmSource()) {
            oprot.writeFieldBegin(WM_SOURCE_FIELD_DESC);
            oprot.writeI32(this.wmSource);
            oprot.writeFieldEnd();
        }
        if (isSetSpus()) {
            oprot.writeFieldBegin(SPUS_FIELD_DESC);
            oprot.writeString(this.spus);
            oprot.writeFieldEnd();
        }
        if (isSetCategoryGroupId()) {
            oprot.writeFieldBegin(CATEGORY_GROUP_ID_FIELD_DESC);
            oprot.writeI64(this.categoryGroupId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PosSubCategoryV1TO(");
        sb.append("categoryId:").append(this.categoryId);
        sb.append(", categoryName:").append(this.categoryName);
        sb.append(", aliasName:").append(this.aliasName);
        sb.append(", parentId:").append(this.parentId);
        sb.append(", parentName:").append(this.parentName);
        sb.append(", type:").append(this.type);
        sb.append(", rank:").append(this.rank);
        sb.append(", publishType:").append(this.publishType);
        sb.append(", wmSource:").append(this.wmSource);
        sb.append(", spus:").append(this.spus);
        sb.append(", categoryGroupId:").append(this.categoryGroupId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

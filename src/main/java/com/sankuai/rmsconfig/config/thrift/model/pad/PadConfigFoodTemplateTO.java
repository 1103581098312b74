package com.sankuai.rmsconfig.config.thrift.model.pad;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * PadConfigFoodTemplateTO：配置结构中的一项子结构。
 */
public class PadConfigFoodTemplateTO implements TBase<PadConfigFoodTemplateTO, PadConfigFoodTemplateTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PadConfigFoodTemplateTO");

    private static final TField FOOD_CATEGORY_ID_FIELD_DESC = new TField("foodCategoryId", (byte) TType.I64, (short) 1);
    private static final TField FOOD_CATEGORY_TYPE_FIELD_DESC = new TField("foodCategoryType", (byte) TType.I32, (short) 2);
    private static final TField TEMPLATE_NAME_FIELD_DESC = new TField("templateName", (byte) TType.STRING, (short) 3);
    private static final TField TEMPLATE_RANK_FIELD_DESC = new TField("templateRank", (byte) TType.I32, (short) 4);
    private static final TField FOOD_INFO_LIST_FIELD_DESC = new TField("foodInfoList", (byte) TType.LIST, (short) 5);

    public long foodCategoryId;
    public int foodCategoryType;
    public String templateName;
    public int templateRank;
    public List<PadConfigFoodInfoTO> foodInfoList;

    // One presence bit per primitive field, in declaration order
    private static final int __FOOD_CATEGORY_ID_ISSET_ID = 0;
    private static final int __FOOD_CATEGORY_TYPE_ISSET_ID = 1;
    private static final int __TEMPLATE_RANK_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        FOOD_CATEGORY_ID((short) 1, "foodCategoryId"),
        FOOD_CATEGORY_TYPE((short) 2, "foodCategoryType"),
        TEMPLATE_NAME((short) 3, "templateName"),
        TEMPLATE_RANK((short) 4, "templateRank"),
        FOOD_INFO_LIST((short) 5, "foodInfoList");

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
        tmpMap.put(_Fields.FOOD_CATEGORY_ID, new FieldMetaData("foodCategoryId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.FOOD_CATEGORY_TYPE, new FieldMetaData("foodCategoryType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TEMPLATE_NAME, new FieldMetaData("templateName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TEMPLATE_RANK, new FieldMetaData("templateRank", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.FOOD_INFO_LIST, new FieldMetaData("foodInfoList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PadConfigFoodInfoTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PadConfigFoodTemplateTO.class, metaDataMap);
    }

    public PadConfigFoodTemplateTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PadConfigFoodTemplateTO(PadConfigFoodTemplateTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.foodCategoryId = other.foodCategoryId;
        this.foodCategoryType = other.foodCategoryType;
        this.templateName = other.templateName;
        this.templateRank = other.templateRank;
        if (other.foodInfoList != null) {
            this.foodInfoList = new ArrayList<PadConfigFoodInfoTO>(other.foodInfoList.size());
            for (PadConfigFoodInfoTO other_element : other.foodInfoList) {
                this.foodInfoList.add(other_element == null ? null : new PadConfigFoodInfoTO(other_element));
            }
        }
    }

    public PadConfigFoodTemplateTO deepCopy() {
        return new PadConfigFoodTemplateTO(this);
    }

    @Override
    public void clear() {
        setFoodCategoryIdIsSet(false);
        this.foodCategoryId = 0;
        setFoodCategoryTypeIsSet(false);
        this.foodCategoryType = 0;
        this.templateName = null;
        setTemplateRankIsSet(false);
        this.templateRank = 0;
        this.foodInfoList = null;
    }

    public long getFoodCategoryId() {
        return this.foodCategoryId;
    }

    public PadConfigFoodTemplateTO setFoodCategoryId(long foodCategoryId) {
        this.foodCategoryId = foodCategoryId;
        setFoodCategoryIdIsSet(true);
        return this;
    }

    public void unsetFoodCategoryId() {
        __isset_bit_vector.clear(__FOOD_CATEGORY_ID_ISSET_ID);
    }

    /** Returns true if field foodCategoryId has been assigned a value and false otherwise */
    public boolean isSetFoodCategoryId() {
        return __isset_bit_vector.get(__FOOD_CATEGORY_ID_ISSET_ID);
    }

    public void setFoodCategoryIdIsSet(boolean value) {
        __isset_bit_vector.set(__FOOD_CATEGORY_ID_ISSET_ID, value);
    }

    public int getFoodCategoryType() {
        return this.foodCategoryType;
    }

    public PadConfigFoodTemplateTO setFoodCategoryType(int foodCategoryType) {
        this.foodCategoryType = foodCategoryType;
        setFoodCategoryTypeIsSet(true);
        return this;
    }

    public void unsetFoodCategoryType() {
        __isset_bit_vector.clear(__FOOD_CATEGORY_TYPE_ISSET_ID);
    }

    /** Returns true if field foodCategoryType has been assigned a value and false otherwise */
    public boolean isSetFoodCategoryType() {
        return __isset_bit_vector.get(__FOOD_CATEGORY_TYPE_ISSET_ID);
    }

    public void setFoodCategoryTypeIsSet(boolean value) {
        __isset_bit_vector.set(__FOOD_CATEGORY_TYPE_ISSET_ID, value);
    }

    public String getTemplateName() {
        return this.templateName;
    }

    public PadConfigFoodTemplateTO setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public void unsetTemplateName() {
        this.templateName = null;
    }

    /** Returns true if field templateName has been assigned a value and false otherwise */
    public boolean isSetTemplateName() {
        return this.templateName != null;
    }

    public void setTemplateNameIsSet(boolean value) {
        if (!value) {
            this.templateName = null;
        }
    }

    public int getTemplateRank() {
        return this.templateRank;
    }

    public PadConfigFoodTemplateTO setTemplateRank(int templateRank) {
        this.templateRank = templateRank;
        setTemplateRankIsSet(true);
        return this;
    }

    public void unsetTemplateRank() {
        __isset_bit_vector.clear(__TEMPLATE_RANK_ISSET_ID);
    }

    /** Returns true if field templateRank has been assigned a value and false otherwise */
    public boolean isSetTemplateRank() {
        return __isset_bit_vector.get(__TEMPLATE_RANK_ISSET_ID);
    }

    public void setTemplateRankIsSet(boolean value) {
        __isset_bit_vector.set(__TEMPLATE_RANK_ISSET_ID, value);
    }

    public int getFoodInfoListSize() {
        return (this.foodInfoList == null) ? 0 : this.foodInfoList.size();
    }

    public void addToFoodInfoList(PadConfigFoodInfoTO elem) {
        if (this.foodInfoList == null) {
            this.foodInfoList = new ArrayList<PadConfigFoodInfoTO>();
        }
        this.foodInfoList.add(elem);
    }

    public List<PadConfigFoodInfoTO> getFoodInfoList() {
        return this.foodInfoList;
    }

    public PadConfigFoodTemplateTO setFoodInfoList(List<PadConfigFoodInfoTO> foodInfoList) {
        this.foodInfoList = foodInfoList;
        return this;
    }

    public void unsetFoodInfoList() {
        this.foodInfoList = null;
    }

    /** Returns true if field foodInfoList has been assigned a value and false otherwise */
    public boolean isSetFoodInfoList() {
        return this.foodInfoList != null;
    }

    public void setFoodInfoListIsSet(boolean value) {
        if (!value) {
            this.foodInfoList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FOOD_CATEGORY_ID:
                if (value == null) {
                    unsetFoodCategoryId();
                } else {
                    setFoodCategoryId((Long) value);
                }
                break;
            case FOOD_CATEGORY_TYPE:
                if (value == null) {
                    unsetFoodCategoryType();
                } else {
                    setFoodCategoryType((Integer) value);
                }
                break;
            case TEMPLATE_NAME:
                if (value == null) {
                    unsetTemplateName();
                } else {
                    setTemplateName((String) value);
                }
                break;
            case TEMPLATE_RANK:
                if (value == null) {
                    unsetTemplateRank();
                } else {
                    setTemplateRank((Integer) value);
                }
                break;
            case FOOD_INFO_LIST:
                if (value == null) {
                    unsetFoodInfoList();
                } else {
                    setFoodInfoList((List<PadConfigFoodInfoTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FOOD_CATEGORY_ID:
                return getFoodCategoryId();
            case FOOD_CATEGORY_TYPE:
                return getFoodCategoryType();
            case TEMPLATE_NAME:
                return getTemplateName();
            case TEMPLATE_RANK:
                return getTemplateRank();
            case FOOD_INFO_LIST:
                return getFoodInfoList();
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
            case FOOD_CATEGORY_ID:
                return isSetFoodCategoryId();
            case FOOD_CATEGORY_TYPE:
                return isSetFoodCategoryType();
            case TEMPLATE_NAME:
                return isSetTemplateName();
            case TEMPLATE_RANK:
                return isSetTemplateRank();
            case FOOD_INFO_LIST:
                return isSetFoodInfoList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PadConfigFoodTemplateTO && this.equals((PadConfigFoodTemplateTO) that);
    }

    public boolean equals(PadConfigFoodTemplateTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetFoodCategoryId() != that.isSetFoodCategoryId() || (this.isSetFoodCategoryId() && this.foodCategoryId != that.foodCategoryId)) {
            return false;
        }
        if (this.isSetFoodCategoryType() != that.isSetFoodCategoryType() || (this.isSetFoodCategoryType() && this.foodCategoryType != that.foodCategoryType)) {
            return false;
        }
        if (this.isSetTemplateName() != that.isSetTemplateName() || (this.isSetTemplateName() && !this.templateName.equals(that.templateName))) {
            return false;
        }
        if (this.isSetTemplateRank() != that.isSetTemplateRank() || (this.isSetTemplateRank() && this.templateRank != that.templateRank)) {
            return false;
        }
        if (this.isSetFoodInfoList() != that.isSetFoodInfoList() || (this.isSetFoodInfoList() && !this.foodInfoList.equals(that.foodInfoList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetFoodCategoryId() ? Long.hashCode(this.foodCategoryId) : 0);
        result = 31 * result + (isSetFoodCategoryType() ? Integer.hashCode(this.foodCategoryType) : 0);
        result = 31 * result + (isSetTemplateName() ? this.templateName.hashCode() : 0);
        result = 31 * result + (isSetTemplateRank() ? Integer.hashCode(this.templateRank) : 0);
        result = 31 * result + (isSetFoodInfoList() ? this.foodInfoList.hashCode() : 0);
        return result;
    }

    public int compareTo(PadConfigFoodTemplateTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetFoodCategoryId()).compareTo(other.isSetFoodCategoryId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFoodCategoryId()) {
            lastComparison = TBaseHelper.compareTo(this.foodCategoryId, other.foodCategoryId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFoodCategoryType()).compareTo(other.isSetFoodCategoryType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFoodCategoryType()) {
            lastComparison = TBaseHelper.compareTo(this.foodCategoryType, other.foodCategoryType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTemplateName()).compareTo(other.isSetTemplateName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTemplateName()) {
            lastComparison = TBaseHelper.compareTo(this.templateName, other.templateName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTemplateRank()).compareTo(other.isSetTemplateRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTemplateRank()) {
            lastComparison = TBaseHelper.compareTo(this.templateRank, other.templateRank);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFoodInfoList()).compareTo(other.isSetFoodInfoList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFoodInfoList()) {
            lastComparison = TBaseHelper.compareTo(this.foodInfoList, other.foodInfoList);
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
                case 1: // FOOD_CATEGORY_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.foodCategoryId = _value;
                        setFoodCategoryIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // FOOD_CATEGORY_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.foodCategoryType = _value;
                        setFoodCategoryTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // TEMPLATE_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.templateName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // TEMPLATE_RANK
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.templateRank = _value;
                        setTemplateRankIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // FOOD_INFO_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PadConfigFoodInfoTO> _value = new ArrayList<PadConfigFoodInfoTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PadConfigFoodInfoTO _elem0 = new PadConfigFoodInfoTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.foodInfoList = _value;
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
        if (isSetFoodCategoryId()) {
            oprot.writeFieldBegin(FOOD_CATEGORY_ID_FIELD_DESC);
            oprot.writeI64(this.foodCategoryId);
            oprot.writeFieldEnd();
        }
        if (isSetFoodCategoryType()) {
            oprot.writeFieldBegin(FOOD_CATEGORY_TYPE_FIELD_DESC);
            oprot.writeI32(this.foodCategoryType);
            oprot.writeFieldEnd();
        }
        if (isSetTemplateName()) {
            oprot.writeFieldBegin(TEMPLATE_NAME_FIELD_DESC);
            oprot.writeString(this.templateName);
            oprot.writeFieldEnd();
        }
        if (isSetTemplateRank()) {
            oprot.writeFieldBegin(TEMPLATE_RANK_FIELD_DESC);
            oprot.writeI32(this.templateRank);
            oprot.writeFieldEnd();
        }
        if (isSetFoodInfoList()) {
            oprot.writeFieldBegin(FOOD_INFO_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.foodInfoList.size()));
            for (PadConfigFoodInfoTO _iter0 : this.foodInfoList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PadConfigFoodTemplateTO(");
        sb.append("foodCategoryId:").append(this.foodCategoryId);
        sb.append(", foodCategoryType:").append(this.foodCategoryType);
        sb.append(", templateName:").append(this.templateName);
        sb.append(", templateRank:").append(this.templateRank);
        sb.append(", foodInfoList:").append(this.foodInfoList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

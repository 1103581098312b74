package com.sankuai.rmsconfig.config.thrift.model.business;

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
 * 终端业务设置中的一项（PageDisplaysCommonDishSettingTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class PageDisplaysCommonDishSettingTO implements TBase<PageDisplaysCommonDishSettingTO, PageDisplaysCommonDishSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PageDisplaysCommonDishSettingTO");

    private static final TField COMMON_DISH_DISPLAYS_NUM_FIELD_DESC = new TField("commonDishDisplaysNum", (byte) TType.I32, (short) 1);
    private static final TField PAGE_DISPLAY_COMMON_DISH_FIELD_DESC = new TField("pageDisplayCommonDish", (byte) TType.I32, (short) 2);

    public int commonDishDisplaysNum;

    public int pageDisplayCommonDish;

    // One presence bit per primitive field, in declaration order
    private static final int __COMMON_DISH_DISPLAYS_NUM_ISSET_ID = 0;
    private static final int __PAGE_DISPLAY_COMMON_DISH_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        COMMON_DISH_DISPLAYS_NUM((short) 1, "commonDishDisplaysNum"),
        PAGE_DISPLAY_COMMON_DISH((short) 2, "pageDisplayCommonDish");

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
        tmpMap.put(_Fields.COMMON_DISH_DISPLAYS_NUM, new FieldMetaData("commonDishDisplaysNum", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAGE_DISPLAY_COMMON_DISH, new FieldMetaData("pageDisplayCommonDish", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PageDisplaysCommonDishSettingTO.class, metaDataMap);
    }

    public PageDisplaysCommonDishSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PageDisplaysCommonDishSettingTO(PageDisplaysCommonDishSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.commonDishDisplaysNum = other.commonDishDisplaysNum;
        this.pageDisplayCommonDish = other.pageDisplayCommonDish;
    }

    public PageDisplaysCommonDishSettingTO deepCopy() {
        return new PageDisplaysCommonDishSettingTO(this);
    }

    @Override
    public void clear() {
        setCommonDishDisplaysNumIsSet(false);
        this.commonDishDisplaysNum = 0;
        setPageDisplayCommonDishIsSet(false);
        this.pageDisplayCommonDish = 0;
    }

    public int getCommonDishDisplaysNum() {
        return this.commonDishDisplaysNum;
    }

    public PageDisplaysCommonDishSettingTO setCommonDishDisplaysNum(int commonDishDisplaysNum) {
        this.commonDishDisplaysNum = commonDishDisplaysNum;
        setCommonDishDisplaysNumIsSet(true);
        return this;
    }

    public void unsetCommonDishDisplaysNum() {
        __isset_bit_vector.clear(__COMMON_DISH_DISPLAYS_NUM_ISSET_ID);
    }

    /** Returns true if field commonDishDisplaysNum has been assigned a value and false otherwise */
    public boolean isSetCommonDishDisplaysNum() {
        return __isset_bit_vector.get(__COMMON_DISH_DISPLAYS_NUM_ISSET_ID);
    }

    public void setCommonDishDisplaysNumIsSet(boolean value) {
        __isset_bit_vector.set(__COMMON_DISH_DISPLAYS_NUM_ISSET_ID, value);
    }

    public int getPageDisplayCommonDish() {
        return this.pageDisplayCommonDish;
    }

    public PageDisplaysCommonDishSettingTO setPageDisplayCommonDish(int pageDisplayCommonDish) {
        this.pageDisplayCommonDish = pageDisplayCommonDish;
        setPageDisplayCommonDishIsSet(true);
        return this;
    }

    public void unsetPageDisplayCommonDish() {
        __isset_bit_vector.clear(__PAGE_DISPLAY_COMMON_DISH_ISSET_ID);
    }

    /** Returns true if field pageDisplayCommonDish has been assigned a value and false otherwise */
    public boolean isSetPageDisplayCommonDish() {
        return __isset_bit_vector.get(__PAGE_DISPLAY_COMMON_DISH_ISSET_ID);
    }

    public void setPageDisplayCommonDishIsSet(boolean value) {
        __isset_bit_vector.set(__PAGE_DISPLAY_COMMON_DISH_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case COMMON_DISH_DISPLAYS_NUM:
                if (value == null) {
                    unsetCommonDishDisplaysNum();
                } else {
                    setCommonDishDisplaysNum((Integer) value);
                }
                break;
            case PAGE_DISPLAY_COMMON_DISH:
                if (value == null) {
                    unsetPageDisplayCommonDish();
                } else {
                    setPageDisplayCommonDish((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COMMON_DISH_DISPLAYS_NUM:
                return getCommonDishDisplaysNum();
            case PAGE_DISPLAY_COMMON_DISH:
                return getPageDisplayCommonDish();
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
            case COMMON_DISH_DISPLAYS_NUM:
                return isSetCommonDishDisplaysNum();
            case PAGE_DISPLAY_COMMON_DISH:
                return isSetPageDisplayCommonDish();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PageDisplaysCommonDishSettingTO && this.equals((PageDisplaysCommonDishSettingTO) that);
    }

    public boolean equals(PageDisplaysCommonDishSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCommonDishDisplaysNum() != that.isSetCommonDishDisplaysNum() || (this.isSetCommonDishDisplaysNum() && this.commonDishDisplaysNum != that.commonDishDisplaysNum)) {
            return false;
        }
        if (this.isSetPageDisplayCommonDish() != that.isSetPageDisplayCommonDish() || (this.isSetPageDisplayCommonDish() && this.pageDisplayCommonDish != that.pageDisplayCommonDish)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetCommonDishDisplaysNum() ? Integer.hashCode(this.commonDishDisplaysNum) : 0);
        result = 31 * result + (isSetPageDisplayCommonDish() ? Integer.hashCode(this.pageDisplayCommonDish) : 0);
        return result;
    }

    public int compareTo(PageDisplaysCommonDishSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetCommonDishDisplaysNum()).compareTo(other.isSetCommonDishDisplaysNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommonDishDisplaysNum()) {
            lastComparison = TBaseHelper.compareTo(this.commonDishDisplaysNum, other.commonDishDisplaysNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPageDisplayCommonDish()).compareTo(other.isSetPageDisplayCommonDish());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPageDisplayCommonDish()) {
            lastComparison = TBaseHelper.compareTo(this.pageDisplayCommonDish, other.pageDisplayCommonDish);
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
                case 1: // COMMON_DISH_DISPLAYS_NUM
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.commonDishDisplaysNum = _value;
                        setCommonDishDisplaysNumIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // PAGE_DISPLAY_COMMON_DISH
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.pageDisplayCommonDish = _value;
                        setPageDisplayCommonDishIsSet(true);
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
        if (isSetCommonDishDisplaysNum()) {
            oprot.writeFieldBegin(COMMON_DISH_DISPLAYS_NUM_FIELD_DESC);
            oprot.writeI32(this.commonDishDisplaysNum);
            oprot.writeFieldEnd();
        }
        if (isSetPageDisplayCommonDish()) {
            oprot.writeFieldBegin(PAGE_DISPLAY_COMMON_DISH_FIELD_DESC);
            oprot.writeI32(this.pageDisplayCommonDish);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PageDisplaysCommonDishSettingTO(");
        sb.append("commonDishDisplaysNum:").append(this.commonDishDisplaysNum);
        sb.append(", pageDisplayCommonDish:").append(this.pageDisplayCommonDish);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

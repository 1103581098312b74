package com.sankuai.rmsconfig.config.thrift.model.business;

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
 * 终端业务设置中的一项（DishCardInfoStyleSettingTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class DishCardInfoStyleSettingTO implements TBase<DishCardInfoStyleSettingTO, DishCardInfoStyleSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DishCardInfoStyleSettingTO");

    private static final TField DISH_CARD_INFO_STYLES_FIELD_DESC = new TField("dishCardInfoStyles", (byte) TType.LIST, (short) 1);

    public List<DishCardInfoStyleTO> dishCardInfoStyles;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        DISH_CARD_INFO_STYLES((short) 1, "dishCardInfoStyles");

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
        tmpMap.put(_Fields.DISH_CARD_INFO_STYLES, new FieldMetaData("dishCardInfoStyles", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, DishCardInfoStyleTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DishCardInfoStyleSettingTO.class, metaDataMap);
    }

    public DishCardInfoStyleSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public DishCardInfoStyleSettingTO(DishCardInfoStyleSettingTO other) {
        if (other.dishCardInfoStyles != null) {
            this.dishCardInfoStyles = new ArrayList<DishCardInfoStyleTO>(other.dishCardInfoStyles.size());
            for (DishCardInfoStyleTO other_element : other.dishCardInfoStyles) {
                this.dishCardInfoStyles.add(other_element == null ? null : new DishCardInfoStyleTO(other_element));
            }
        }
    }

    public DishCardInfoStyleSettingTO deepCopy() {
        return new DishCardInfoStyleSettingTO(this);
    }

    @Override
    public void clear() {
        this.dishCardInfoStyles = null;
    }

    public int getDishCardInfoStylesSize() {
        return (this.dishCardInfoStyles == null) ? 0 : this.dishCardInfoStyles.size();
    }

    public void addToDishCardInfoStyles(DishCardInfoStyleTO elem) {
        if (this.dishCardInfoStyles == null) {
            this.dishCardInfoStyles = new ArrayList<DishCardInfoStyleTO>();
        }
        this.dishCardInfoStyles.add(elem);
    }

    public List<DishCardInfoStyleTO> getDishCardInfoStyles() {
        return this.dishCardInfoStyles;
    }

    public DishCardInfoStyleSettingTO setDishCardInfoStyles(List<DishCardInfoStyleTO> dishCardInfoStyles) {
        this.dishCardInfoStyles = dishCardInfoStyles;
        return this;
    }

    public void unsetDishCardInfoStyles() {
        this.dishCardInfoStyles = null;
    }

    /** Returns true if field dishCardInfoStyles has been assigned a value and false otherwise */
    public boolean isSetDishCardInfoStyles() {
        return this.dishCardInfoStyles != null;
    }

    public void setDishCardInfoStylesIsSet(boolean value) {
        if (!value) {
            this.dishCardInfoStyles = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISH_CARD_INFO_STYLES:
                if (value == null) {
                    unsetDishCardInfoStyles();
                } else {
                    setDishCardInfoStyles((List<DishCardInfoStyleTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISH_CARD_INFO_STYLES:
                return getDishCardInfoStyles();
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
            case DISH_CARD_INFO_STYLES:
                return isSetDishCardInfoStyles();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DishCardInfoStyleSettingTO && this.equals((DishCardInfoStyleSettingTO) that);
    }

    public boolean equals(DishCardInfoStyleSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetDishCardInfoStyles() != that.isSetDishCardInfoStyles() || (this.isSetDishCardInfoStyles() && !this.dishCardInfoStyles.equals(that.dishCardInfoStyles))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetDishCardInfoStyles() ? this.dishCardInfoStyles.hashCode() : 0);
        return result;
    }

    public int compareTo(DishCardInfoStyleSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetDishCardInfoStyles()).compareTo(other.isSetDishCardInfoStyles());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishCardInfoStyles()) {
            lastComparison = TBaseHelper.compareTo(this.dishCardInfoStyles, other.dishCardInfoStyles);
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
                case 1: // DISH_CARD_INFO_STYLES
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<DishCardInfoStyleTO> _value = new ArrayList<DishCardInfoStyleTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            DishCardInfoStyleTO _elem0 = new DishCardInfoStyleTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.dishCardInfoStyles = _value;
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
        if (isSetDishCardInfoStyles()) {
            oprot.writeFieldBegin(DISH_CARD_INFO_STYLES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.dishCardInfoStyles.size()));
            for (DishCardInfoStyleTO _iter0 : this.dishCardInfoStyles) {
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
        StringBuilder sb = new StringBuilder("DishCardInfoStyleSettingTO(");
        sb.append("dishCardInfoStyles:").append(this.dishCardInfoStyles);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

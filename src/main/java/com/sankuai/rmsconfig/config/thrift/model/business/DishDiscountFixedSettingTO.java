package com.sankuai.rmsconfig.config.thrift.model.business;

import java.util.ArrayList;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * DishDiscountFixedSettingTO：配置结构中的一项子结构，只有一个字段 dishDiscountFixed（thrift id 1）。
 */
public class DishDiscountFixedSettingTO implements TBase<DishDiscountFixedSettingTO, DishDiscountFixedSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DishDiscountFixedSettingTO");
    private static final TField DISH_DISCOUNT_FIXED_FIELD_DESC = new TField("dishDiscountFixed", TType.LIST, (short) 1);

    public List<String> dishDiscountFixed;



    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        DISH_DISCOUNT_FIXED((short) 1, "dishDiscountFixed");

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
        tmpMap.put(_Fields.DISH_DISCOUNT_FIXED, new FieldMetaData("dishDiscountFixed", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DishDiscountFixedSettingTO.class, metaDataMap);
    }

    public DishDiscountFixedSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public DishDiscountFixedSettingTO(DishDiscountFixedSettingTO other) {
        if (other.isSetDishDiscountFixed()) {
            this.dishDiscountFixed = new ArrayList<String>(other.dishDiscountFixed);
        }
    }

    public DishDiscountFixedSettingTO deepCopy() {
        return new DishDiscountFixedSettingTO(this);
    }

    @Override
    public void clear() {
        this.dishDiscountFixed = null;
    }

    public List<String> getDishDiscountFixed() {
        return this.dishDiscountFixed;
    }

    public DishDiscountFixedSettingTO setDishDiscountFixed(List<String> dishDiscountFixed) {
        this.dishDiscountFixed = dishDiscountFixed;
        return this;
    }

    public boolean isSetDishDiscountFixed() {
        return this.dishDiscountFixed != null;
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISH_DISCOUNT_FIXED:
                setDishDiscountFixed((List<String>) value);
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISH_DISCOUNT_FIXED:
                return getDishDiscountFixed();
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
            case DISH_DISCOUNT_FIXED:
                return isSetDishDiscountFixed();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DishDiscountFixedSettingTO && this.equals((DishDiscountFixedSettingTO) that);
    }

    public boolean equals(DishDiscountFixedSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.dishDiscountFixed == null ? that.dishDiscountFixed != null : !this.dishDiscountFixed.equals(that.dishDiscountFixed)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (dishDiscountFixed == null ? 0 : dishDiscountFixed.hashCode());
        return result;
    }

    public int compareTo(DishDiscountFixedSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetDishDiscountFixed()).compareTo(other.isSetDishDiscountFixed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishDiscountFixed()) {
            lastComparison = TBaseHelper.compareTo(getDishDiscountFixed(), other.getDishDiscountFixed());
        }
        return lastComparison;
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
                case 1:
                    if (schemeField.type == TType.LIST) {
                        TList list = iprot.readListBegin();
                        this.dishDiscountFixed = new ArrayList<String>(list.size);
                        for (int i = 0; i < list.size; ++i) {
                            this.dishDiscountFixed.add(iprot.readString());
                        }
                        iprot.readListEnd();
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
        if (this.dishDiscountFixed != null) {
            oprot.writeFieldBegin(DISH_DISCOUNT_FIXED_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRING, this.dishDiscountFixed.size()));
            for (String item : this.dishDiscountFixed) {
                oprot.writeString(item);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DishDiscountFixedSettingTO(");
        sb.append("dishDiscountFixed:").append(this.dishDiscountFixed);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * GeneralComboMealWithReturnSettingTO：配置结构中的一项子结构。
 */
public class GeneralComboMealWithReturnSettingTO implements TBase<GeneralComboMealWithReturnSettingTO, GeneralComboMealWithReturnSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GeneralComboMealWithReturnSettingTO");

    private static final TField GENERAL_COMBO_MEAL_WITH_RETURN_FIELD_DESC = new TField("generalComboMealWithReturn", (byte) TType.I32, (short) 1);

    public int generalComboMealWithReturn;

    // One presence bit per primitive field, in declaration order
    private static final int __GENERAL_COMBO_MEAL_WITH_RETURN_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        GENERAL_COMBO_MEAL_WITH_RETURN((short) 1, "generalComboMealWithReturn");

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
        tmpMap.put(_Fields.GENERAL_COMBO_MEAL_WITH_RETURN, new FieldMetaData("generalComboMealWithReturn", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GeneralComboMealWithReturnSettingTO.class, metaDataMap);
    }

    public GeneralComboMealWithReturnSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public GeneralComboMealWithReturnSettingTO(GeneralComboMealWithReturnSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.generalComboMealWithReturn = other.generalComboMealWithReturn;
    }

    public GeneralComboMealWithReturnSettingTO deepCopy() {
        return new GeneralComboMealWithReturnSettingTO(this);
    }

    @Override
    public void clear() {
        setGeneralComboMealWithReturnIsSet(false);
        this.generalComboMealWithReturn = 0;
    }

    public int getGeneralComboMealWithReturn() {
        return this.generalComboMealWithReturn;
    }

    public GeneralComboMealWithReturnSettingTO setGeneralComboMealWithReturn(int generalComboMealWithReturn) {
        this.generalComboMealWithReturn = generalComboMealWithReturn;
        setGeneralComboMealWithReturnIsSet(true);
        return this;
    }

    public void unsetGeneralComboMealWithReturn() {
        __isset_bit_vector.clear(__GENERAL_COMBO_MEAL_WITH_RETURN_ISSET_ID);
    }

    /** Returns true if field generalComboMealWithReturn has been assigned a value and false otherwise */
    public boolean isSetGeneralComboMealWithReturn() {
        return __isset_bit_vector.get(__GENERAL_COMBO_MEAL_WITH_RETURN_ISSET_ID);
    }

    public void setGeneralComboMealWithReturnIsSet(boolean value) {
        __isset_bit_vector.set(__GENERAL_COMBO_MEAL_WITH_RETURN_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case GENERAL_COMBO_MEAL_WITH_RETURN:
                if (value == null) {
                    unsetGeneralComboMealWithReturn();
                } else {
                    setGeneralComboMealWithReturn((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case GENERAL_COMBO_MEAL_WITH_RETURN:
                return getGeneralComboMealWithReturn();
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
            case GENERAL_COMBO_MEAL_WITH_RETURN:
                return isSetGeneralComboMealWithReturn();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GeneralComboMealWithReturnSettingTO && this.equals((GeneralComboMealWithReturnSettingTO) that);
    }

    public boolean equals(GeneralComboMealWithReturnSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetGeneralComboMealWithReturn() != that.isSetGeneralComboMealWithReturn() || (this.isSetGeneralComboMealWithReturn() && this.generalComboMealWithReturn != that.generalComboMealWithReturn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetGeneralComboMealWithReturn() ? Integer.hashCode(this.generalComboMealWithReturn) : 0);
        return result;
    }

    public int compareTo(GeneralComboMealWithReturnSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetGeneralComboMealWithReturn()).compareTo(other.isSetGeneralComboMealWithReturn());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGeneralComboMealWithReturn()) {
            lastComparison = TBaseHelper.compareTo(this.generalComboMealWithReturn, other.generalComboMealWithReturn);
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
                case 1: // GENERAL_COMBO_MEAL_WITH_RETURN
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.generalComboMealWithReturn = _value;
                        setGeneralComboMealWithReturnIsSet(true);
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
        if (isSetGeneralComboMealWithReturn()) {
            oprot.writeFieldBegin(GENERAL_COMBO_MEAL_WITH_RETURN_FIELD_DESC);
            oprot.writeI32(this.generalComboMealWithReturn);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GeneralComboMealWithReturnSettingTO(");
        sb.append("generalComboMealWithReturn:").append(this.generalComboMealWithReturn);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

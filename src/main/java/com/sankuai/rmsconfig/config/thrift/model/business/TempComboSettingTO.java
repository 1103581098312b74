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
 * TempComboSettingTO：配置结构中的一项子结构。
 */
public class TempComboSettingTO implements TBase<TempComboSettingTO, TempComboSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TempComboSettingTO");

    private static final TField TEMP_COMBO_FIELD_DESC = new TField("tempCombo", (byte) TType.I32, (short) 1);

    public int tempCombo;

    // One presence bit per primitive field, in declaration order
    private static final int __TEMP_COMBO_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        TEMP_COMBO((short) 1, "tempCombo");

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
        tmpMap.put(_Fields.TEMP_COMBO, new FieldMetaData("tempCombo", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TempComboSettingTO.class, metaDataMap);
    }

    public TempComboSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public TempComboSettingTO(TempComboSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.tempCombo = other.tempCombo;
    }

    public TempComboSettingTO deepCopy() {
        return new TempComboSettingTO(this);
    }

    @Override
    public void clear() {
        setTempComboIsSet(false);
        this.tempCombo = 0;
    }

    public int getTempCombo() {
        return this.tempCombo;
    }

    public TempComboSettingTO setTempCombo(int tempCombo) {
        this.tempCombo = tempCombo;
        setTempComboIsSet(true);
        return this;
    }

    public void unsetTempCombo() {
        __isset_bit_vector.clear(__TEMP_COMBO_ISSET_ID);
    }

    /** Returns true if field tempCombo has been assigned a value and false otherwise */
    public boolean isSetTempCombo() {
        return __isset_bit_vector.get(__TEMP_COMBO_ISSET_ID);
    }

    public void setTempComboIsSet(boolean value) {
        __isset_bit_vector.set(__TEMP_COMBO_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TEMP_COMBO:
                if (value == null) {
                    unsetTempCombo();
                } else {
                    setTempCombo((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TEMP_COMBO:
                return getTempCombo();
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
            case TEMP_COMBO:
                return isSetTempCombo();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TempComboSettingTO && this.equals((TempComboSettingTO) that);
    }

    public boolean equals(TempComboSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetTempCombo() != that.isSetTempCombo() || (this.isSetTempCombo() && this.tempCombo != that.tempCombo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetTempCombo() ? Integer.hashCode(this.tempCombo) : 0);
        return result;
    }

    public int compareTo(TempComboSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetTempCombo()).compareTo(other.isSetTempCombo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTempCombo()) {
            lastComparison = TBaseHelper.compareTo(this.tempCombo, other.tempCombo);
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
                case 1: // TEMP_COMBO
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.tempCombo = _value;
                        setTempComboIsSet(true);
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
        if (isSetTempCombo()) {
            oprot.writeFieldBegin(TEMP_COMBO_FIELD_DESC);
            oprot.writeI32(this.tempCombo);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TempComboSettingTO(");
        sb.append("tempCombo:").append(this.tempCombo);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

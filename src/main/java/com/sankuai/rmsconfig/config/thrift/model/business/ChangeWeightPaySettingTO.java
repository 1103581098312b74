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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * ChangeWeightPaySettingTO：配置结构中的一项子结构，只有一个字段 changeWeightPay（thrift id 1）。
 */
public class ChangeWeightPaySettingTO implements TBase<ChangeWeightPaySettingTO, ChangeWeightPaySettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ChangeWeightPaySettingTO");
    private static final TField CHANGE_WEIGHT_PAY_FIELD_DESC = new TField("changeWeightPay", TType.I32, (short) 1);

    public int changeWeightPay;
    private BitSet __isset_bit_vector = new BitSet(1);



    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CHANGE_WEIGHT_PAY((short) 1, "changeWeightPay");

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
        tmpMap.put(_Fields.CHANGE_WEIGHT_PAY, new FieldMetaData("changeWeightPay", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChangeWeightPaySettingTO.class, metaDataMap);
    }

    public ChangeWeightPaySettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public ChangeWeightPaySettingTO(ChangeWeightPaySettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.changeWeightPay = other.changeWeightPay;
    }

    public ChangeWeightPaySettingTO deepCopy() {
        return new ChangeWeightPaySettingTO(this);
    }

    @Override
    public void clear() {
        setChangeWeightPayIsSet(false);
        this.changeWeightPay = 0;
    }

    public int getChangeWeightPay() {
        return this.changeWeightPay;
    }

    public ChangeWeightPaySettingTO setChangeWeightPay(int changeWeightPay) {
        this.changeWeightPay = changeWeightPay;
        setChangeWeightPayIsSet(true);
        return this;
    }

    public boolean isSetChangeWeightPay() {
        return __isset_bit_vector.get(0);
    }

    public void setChangeWeightPayIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CHANGE_WEIGHT_PAY:
                if (value == null) {
                    setChangeWeightPayIsSet(false);
                } else {
                    setChangeWeightPay((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CHANGE_WEIGHT_PAY:
                return Integer.valueOf(getChangeWeightPay());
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
            case CHANGE_WEIGHT_PAY:
                return isSetChangeWeightPay();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ChangeWeightPaySettingTO && this.equals((ChangeWeightPaySettingTO) that);
    }

    public boolean equals(ChangeWeightPaySettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.changeWeightPay != that.changeWeightPay) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + changeWeightPay;
        return result;
    }

    public int compareTo(ChangeWeightPaySettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = TBaseHelper.compareTo(getChangeWeightPay(), other.getChangeWeightPay());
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
                    if (schemeField.type == TType.I32) {
                        this.changeWeightPay = iprot.readI32();
                        setChangeWeightPayIsSet(true);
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
        oprot.writeFieldBegin(CHANGE_WEIGHT_PAY_FIELD_DESC);
        oprot.writeI32(this.changeWeightPay);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChangeWeightPaySettingTO(");
        sb.append("changeWeightPay:").append(this.changeWeightPay);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

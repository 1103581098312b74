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
 * OddmentTypeTO：配置结构中的一项子结构。
 */
public class OddmentTypeTO implements TBase<OddmentTypeTO, OddmentTypeTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OddmentTypeTO");

    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 1);
    private static final TField TYPE_NAME_FIELD_DESC = new TField("typeName", (byte) TType.STRING, (short) 2);
    private static final TField EXAMPLE_FIELD_DESC = new TField("example", (byte) TType.STRING, (short) 3);
    private static final TField TIP_FLAG_FIELD_DESC = new TField("tipFlag", (byte) TType.I32, (short) 4);

    public int type;
    public String typeName;
    public String example;
    public int tipFlag;

    // One presence bit per primitive field, in declaration order
    private static final int __TYPE_ISSET_ID = 0;
    private static final int __TIP_FLAG_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        TYPE_NAME((short) 2, "typeName"),
        EXAMPLE((short) 3, "example"),
        TIP_FLAG((short) 4, "tipFlag");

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
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TYPE_NAME, new FieldMetaData("typeName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.EXAMPLE, new FieldMetaData("example", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TIP_FLAG, new FieldMetaData("tipFlag", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OddmentTypeTO.class, metaDataMap);
    }

    public OddmentTypeTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OddmentTypeTO(OddmentTypeTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        this.typeName = other.typeName;
        this.example = other.example;
        this.tipFlag = other.tipFlag;
    }

    public OddmentTypeTO deepCopy() {
        return new OddmentTypeTO(this);
    }

    @Override
    public void clear() {
        setTypeIsSet(false);
        this.type = 0;
        this.typeName = null;
        this.example = null;
        setTipFlagIsSet(false);
        this.tipFlag = 0;
    }

    public int getType() {
        return this.type;
    }

    public OddmentTypeTO setType(int type) {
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

    public String getTypeName() {
        return this.typeName;
    }

    public OddmentTypeTO setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public void unsetTypeName() {
        this.typeName = null;
    }

    /** Returns true if field typeName has been assigned a value and false otherwise */
    public boolean isSetTypeName() {
        return this.typeName != null;
    }

    public void setTypeNameIsSet(boolean value) {
        if (!value) {
            this.typeName = null;
        }
    }

    public String getExample() {
        return this.example;
    }

    public OddmentTypeTO setExample(String example) {
        this.example = example;
        return this;
    }

    public void unsetExample() {
        this.example = null;
    }

    /** Returns true if field example has been assigned a value and false otherwise */
    public boolean isSetExample() {
        return this.example != null;
    }

    public void setExampleIsSet(boolean value) {
        if (!value) {
            this.example = null;
        }
    }

    public int getTipFlag() {
        return this.tipFlag;
    }

    public OddmentTypeTO setTipFlag(int tipFlag) {
        this.tipFlag = tipFlag;
        setTipFlagIsSet(true);
        return this;
    }

    public void unsetTipFlag() {
        __isset_bit_vector.clear(__TIP_FLAG_ISSET_ID);
    }

    /** Returns true if field tipFlag has been assigned a value and false otherwise */
    public boolean isSetTipFlag() {
        return __isset_bit_vector.get(__TIP_FLAG_ISSET_ID);
    }

    public void setTipFlagIsSet(boolean value) {
        __isset_bit_vector.set(__TIP_FLAG_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case TYPE_NAME:
                if (value == null) {
                    unsetTypeName();
                } else {
                    setTypeName((String) value);
                }
                break;
            case EXAMPLE:
                if (value == null) {
                    unsetExample();
                } else {
                    setExample((String) value);
                }
                break;
            case TIP_FLAG:
                if (value == null) {
                    unsetTipFlag();
                } else {
                    setTipFlag((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TYPE:
                return getType();
            case TYPE_NAME:
                return getTypeName();
            case EXAMPLE:
                return getExample();
            case TIP_FLAG:
                return getTipFlag();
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
            case TYPE:
                return isSetType();
            case TYPE_NAME:
                return isSetTypeName();
            case EXAMPLE:
                return isSetExample();
            case TIP_FLAG:
                return isSetTipFlag();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OddmentTypeTO && this.equals((OddmentTypeTO) that);
    }

    public boolean equals(OddmentTypeTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetTypeName() != that.isSetTypeName() || (this.isSetTypeName() && !this.typeName.equals(that.typeName))) {
            return false;
        }
        if (this.isSetExample() != that.isSetExample() || (this.isSetExample() && !this.example.equals(that.example))) {
            return false;
        }
        if (this.isSetTipFlag() != that.isSetTipFlag() || (this.isSetTipFlag() && this.tipFlag != that.tipFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetTypeName() ? this.typeName.hashCode() : 0);
        result = 31 * result + (isSetExample() ? this.example.hashCode() : 0);
        result = 31 * result + (isSetTipFlag() ? Integer.hashCode(this.tipFlag) : 0);
        return result;
    }

    public int compareTo(OddmentTypeTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetTypeName()).compareTo(other.isSetTypeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTypeName()) {
            lastComparison = TBaseHelper.compareTo(this.typeName, other.typeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExample()).compareTo(other.isSetExample());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExample()) {
            lastComparison = TBaseHelper.compareTo(this.example, other.example);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTipFlag()).compareTo(other.isSetTipFlag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTipFlag()) {
            lastComparison = TBaseHelper.compareTo(this.tipFlag, other.tipFlag);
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
                case 1: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // TYPE_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.typeName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // EXAMPLE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.example = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // TIP_FLAG
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.tipFlag = _value;
                        setTipFlagIsSet(true);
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
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetTypeName()) {
            oprot.writeFieldBegin(TYPE_NAME_FIELD_DESC);
            oprot.writeString(this.typeName);
            oprot.writeFieldEnd();
        }
        if (isSetExample()) {
            oprot.writeFieldBegin(EXAMPLE_FIELD_DESC);
            oprot.writeString(this.example);
            oprot.writeFieldEnd();
        }
        if (isSetTipFlag()) {
            oprot.writeFieldBegin(TIP_FLAG_FIELD_DESC);
            oprot.writeI32(this.tipFlag);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OddmentTypeTO(");
        sb.append("type:").append(this.type);
        sb.append(", typeName:").append(this.typeName);
        sb.append(", example:").append(this.example);
        sb.append(", tipFlag:").append(this.tipFlag);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

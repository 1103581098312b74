package com.sankuai.rmsconfig.config.thrift.model.meta;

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
 * RecordFieldTO：配置结构中的一项子结构。
 */
public class RecordFieldTO implements TBase<RecordFieldTO, RecordFieldTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("RecordFieldTO");

    private static final TField FIELD_KEY_FIELD_DESC = new TField("fieldKey", (byte) TType.STRING, (short) 1);
    private static final TField FIELD_VALUE_FIELD_DESC = new TField("fieldValue", (byte) TType.STRING, (short) 2);

    public String fieldKey;
    public String fieldValue;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        FIELD_KEY((short) 1, "fieldKey"),
        FIELD_VALUE((short) 2, "fieldValue");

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
        tmpMap.put(_Fields.FIELD_KEY, new FieldMetaData("fieldKey", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.FIELD_VALUE, new FieldMetaData("fieldValue", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RecordFieldTO.class, metaDataMap);
    }

    public RecordFieldTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public RecordFieldTO(RecordFieldTO other) {
        this.fieldKey = other.fieldKey;
        this.fieldValue = other.fieldValue;
    }

    public RecordFieldTO deepCopy() {
        return new RecordFieldTO(this);
    }

    @Override
    public void clear() {
        this.fieldKey = null;
        this.fieldValue = null;
    }

    public String getFieldKey() {
        return this.fieldKey;
    }

    public RecordFieldTO setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
        return this;
    }

    public void unsetFieldKey() {
        this.fieldKey = null;
    }

    /** Returns true if field fieldKey has been assigned a value and false otherwise */
    public boolean isSetFieldKey() {
        return this.fieldKey != null;
    }

    public void setFieldKeyIsSet(boolean value) {
        if (!value) {
            this.fieldKey = null;
        }
    }

    public String getFieldValue() {
        return this.fieldValue;
    }

    public RecordFieldTO setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
        return this;
    }

    public void unsetFieldValue() {
        this.fieldValue = null;
    }

    /** Returns true if field fieldValue has been assigned a value and false otherwise */
    public boolean isSetFieldValue() {
        return this.fieldValue != null;
    }

    public void setFieldValueIsSet(boolean value) {
        if (!value) {
            this.fieldValue = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FIELD_KEY:
                if (value == null) {
                    unsetFieldKey();
                } else {
                    setFieldKey((String) value);
                }
                break;
            case FIELD_VALUE:
                if (value == null) {
                    unsetFieldValue();
                } else {
                    setFieldValue((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FIELD_KEY:
                return getFieldKey();
            case FIELD_VALUE:
                return getFieldValue();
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
            case FIELD_KEY:
                return isSetFieldKey();
            case FIELD_VALUE:
                return isSetFieldValue();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof RecordFieldTO && this.equals((RecordFieldTO) that);
    }

    public boolean equals(RecordFieldTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetFieldKey() != that.isSetFieldKey() || (this.isSetFieldKey() && !this.fieldKey.equals(that.fieldKey))) {
            return false;
        }
        if (this.isSetFieldValue() != that.isSetFieldValue() || (this.isSetFieldValue() && !this.fieldValue.equals(that.fieldValue))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetFieldKey() ? this.fieldKey.hashCode() : 0);
        result = 31 * result + (isSetFieldValue() ? this.fieldValue.hashCode() : 0);
        return result;
    }

    public int compareTo(RecordFieldTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetFieldKey()).compareTo(other.isSetFieldKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFieldKey()) {
            lastComparison = TBaseHelper.compareTo(this.fieldKey, other.fieldKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFieldValue()).compareTo(other.isSetFieldValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFieldValue()) {
            lastComparison = TBaseHelper.compareTo(this.fieldValue, other.fieldValue);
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
                case 1: // FIELD_KEY
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.fieldKey = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // FIELD_VALUE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.fieldValue = _value;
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
        if (isSetFieldKey()) {
            oprot.writeFieldBegin(FIELD_KEY_FIELD_DESC);
            oprot.writeString(this.fieldKey);
            oprot.writeFieldEnd();
        }
        if (isSetFieldValue()) {
            oprot.writeFieldBegin(FIELD_VALUE_FIELD_DESC);
            oprot.writeString(this.fieldValue);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RecordFieldTO(");
        sb.append("fieldKey:").append(this.fieldKey);
        sb.append(", fieldValue:").append(this.fieldValue);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

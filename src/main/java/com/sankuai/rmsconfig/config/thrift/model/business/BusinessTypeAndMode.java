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
 * 终端业务设置中的一项（BusinessTypeAndMode），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class BusinessTypeAndMode implements TBase<BusinessTypeAndMode, BusinessTypeAndMode._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("BusinessTypeAndMode");

    private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", (byte) TType.I32, (short) 1);
    private static final TField BUSINESS_MODE_FIELD_DESC = new TField("businessMode", (byte) TType.I32, (short) 2);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) TType.STRING, (short) 3);

    public int businessType;
    public int businessMode;
    public String name;

    // One presence bit per primitive field, in declaration order
    private static final int __BUSINESS_TYPE_ISSET_ID = 0;
    private static final int __BUSINESS_MODE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        BUSINESS_TYPE((short) 1, "businessType"),
        BUSINESS_MODE((short) 2, "businessMode"),
        NAME((short) 3, "name");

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
        tmpMap.put(_Fields.BUSINESS_TYPE, new FieldMetaData("businessType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BUSINESS_MODE, new FieldMetaData("businessMode", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BusinessTypeAndMode.class, metaDataMap);
    }

    public BusinessTypeAndMode() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public BusinessTypeAndMode(BusinessTypeAndMode other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.businessType = other.businessType;
        this.businessMode = other.businessMode;
        this.name = other.name;
    }

    public BusinessTypeAndMode deepCopy() {
        return new BusinessTypeAndMode(this);
    }

    @Override
    public void clear() {
        setBusinessTypeIsSet(false);
        this.businessType = 0;
        setBusinessModeIsSet(false);
        this.businessMode = 0;
        this.name = null;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public BusinessTypeAndMode setBusinessType(int businessType) {
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        return this;
    }

    public void unsetBusinessType() {
        __isset_bit_vector.clear(__BUSINESS_TYPE_ISSET_ID);
    }

    /** Returns true if field businessType has been assigned a value and false otherwise */
    public boolean isSetBusinessType() {
        return __isset_bit_vector.get(__BUSINESS_TYPE_ISSET_ID);
    }

    public void setBusinessTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESS_TYPE_ISSET_ID, value);
    }

    public int getBusinessMode() {
        return this.businessMode;
    }

    public BusinessTypeAndMode setBusinessMode(int businessMode) {
        this.businessMode = businessMode;
        setBusinessModeIsSet(true);
        return this;
    }

    public void unsetBusinessMode() {
        __isset_bit_vector.clear(__BUSINESS_MODE_ISSET_ID);
    }

    /** Returns true if field businessMode has been assigned a value and false otherwise */
    public boolean isSetBusinessMode() {
        return __isset_bit_vector.get(__BUSINESS_MODE_ISSET_ID);
    }

    public void setBusinessModeIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESS_MODE_ISSET_ID, value);
    }

    public String getName() {
        return this.name;
    }

    public BusinessTypeAndMode setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name has been assigned a value and false otherwise */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BUSINESS_TYPE:
                if (value == null) {
                    unsetBusinessType();
                } else {
                    setBusinessType((Integer) value);
                }
                break;
            case BUSINESS_MODE:
                if (value == null) {
                    unsetBusinessMode();
                } else {
                    setBusinessMode((Integer) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BUSINESS_TYPE:
                return getBusinessType();
            case BUSINESS_MODE:
                return getBusinessMode();
            case NAME:
                return getName();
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
            case BUSINESS_TYPE:
                return isSetBusinessType();
            case BUSINESS_MODE:
                return isSetBusinessMode();
            case NAME:
                return isSetName();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof BusinessTypeAndMode && this.equals((BusinessTypeAndMode) that);
    }

    public boolean equals(BusinessTypeAndMode that) {
        if (that == null) {
            return false;
        }
        if (this.isSetBusinessType() != that.isSetBusinessType() || (this.isSetBusinessType() && this.businessType != that.businessType)) {
            return false;
        }
        if (this.isSetBusinessMode() != that.isSetBusinessMode() || (this.isSetBusinessMode() && this.businessMode != that.businessMode)) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetBusinessType() ? Integer.hashCode(this.businessType) : 0);
        result = 31 * result + (isSetBusinessMode() ? Integer.hashCode(this.businessMode) : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        return result;
    }

    public int compareTo(BusinessTypeAndMode other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessType()) {
            lastComparison = TBaseHelper.compareTo(this.businessType, other.businessType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessMode()).compareTo(other.isSetBusinessMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessMode()) {
            lastComparison = TBaseHelper.compareTo(this.businessMode, other.businessMode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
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
                case 1: // BUSINESS_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.businessType = _value;
                        setBusinessTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // BUSINESS_MODE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.businessMode = _value;
                        setBusinessModeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.name = _value;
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
        if (isSetBusinessType()) {
            oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
            oprot.writeI32(this.businessType);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessMode()) {
            oprot.writeFieldBegin(BUSINESS_MODE_FIELD_DESC);
            oprot.writeI32(this.businessMode);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BusinessTypeAndMode(");
        sb.append("businessType:").append(this.businessType);
        sb.append(", businessMode:").append(this.businessMode);
        sb.append(", name:").append(this.name);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

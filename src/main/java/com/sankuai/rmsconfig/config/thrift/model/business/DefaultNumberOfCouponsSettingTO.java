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
 * 终端业务设置中的一项（DefaultNumberOfCouponsSettingTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class DefaultNumberOfCouponsSettingTO implements TBase<DefaultNumberOfCouponsSettingTO, DefaultNumberOfCouponsSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DefaultNumberOfCouponsSettingTO");

    private static final TField DEFAULT_NUMBER_OF_COUPONS_FIELD_DESC = new TField("defaultNumberOfCoupons", (byte) TType.I32, (short) 1);

    public int defaultNumberOfCoupons;

    // One presence bit per primitive field, in declaration order
    private static final int __DEFAULT_NUMBER_OF_COUPONS_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        DEFAULT_NUMBER_OF_COUPONS((short) 1, "defaultNumberOfCoupons");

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
        tmpMap.put(_Fields.DEFAULT_NUMBER_OF_COUPONS, new FieldMetaData("defaultNumberOfCoupons", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DefaultNumberOfCouponsSettingTO.class, metaDataMap);
    }

    public DefaultNumberOfCouponsSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public DefaultNumberOfCouponsSettingTO(DefaultNumberOfCouponsSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.defaultNumberOfCoupons = other.defaultNumberOfCoupons;
    }

    public DefaultNumberOfCouponsSettingTO deepCopy() {
        return new DefaultNumberOfCouponsSettingTO(this);
    }

    @Override
    public void clear() {
        setDefaultNumberOfCouponsIsSet(false);
        this.defaultNumberOfCoupons = 0;
    }

    public int getDefaultNumberOfCoupons() {
        return this.defaultNumberOfCoupons;
    }

    public DefaultNumberOfCouponsSettingTO setDefaultNumberOfCoupons(int defaultNumberOfCoupons) {
        this.defaultNumberOfCoupons = defaultNumberOfCoupons;
        setDefaultNumberOfCouponsIsSet(true);
        return this;
    }

    public void unsetDefaultNumberOfCoupons() {
        __isset_bit_vector.clear(__DEFAULT_NUMBER_OF_COUPONS_ISSET_ID);
    }

    /** Returns true if field defaultNumberOfCoupons has been assigned a value and false otherwise */
    public boolean isSetDefaultNumberOfCoupons() {
        return __isset_bit_vector.get(__DEFAULT_NUMBER_OF_COUPONS_ISSET_ID);
    }

    public void setDefaultNumberOfCouponsIsSet(boolean value) {
        __isset_bit_vector.set(__DEFAULT_NUMBER_OF_COUPONS_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DEFAULT_NUMBER_OF_COUPONS:
                if (value == null) {
                    unsetDefaultNumberOfCoupons();
                } else {
                    setDefaultNumberOfCoupons((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DEFAULT_NUMBER_OF_COUPONS:
                return getDefaultNumberOfCoupons();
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
            case DEFAULT_NUMBER_OF_COUPONS:
                return isSetDefaultNumberOfCoupons();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DefaultNumberOfCouponsSettingTO && this.equals((DefaultNumberOfCouponsSettingTO) that);
    }

    public boolean equals(DefaultNumberOfCouponsSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetDefaultNumberOfCoupons() != that.isSetDefaultNumberOfCoupons() || (this.isSetDefaultNumberOfCoupons() && this.defaultNumberOfCoupons != that.defaultNumberOfCoupons)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetDefaultNumberOfCoupons() ? Integer.hashCode(this.defaultNumberOfCoupons) : 0);
        return result;
    }

    public int compareTo(DefaultNumberOfCouponsSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetDefaultNumberOfCoupons()).compareTo(other.isSetDefaultNumberOfCoupons());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDefaultNumberOfCoupons()) {
            lastComparison = TBaseHelper.compareTo(this.defaultNumberOfCoupons, other.defaultNumberOfCoupons);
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
                case 1: // DEFAULT_NUMBER_OF_COUPONS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.defaultNumberOfCoupons = _value;
                        setDefaultNumberOfCouponsIsSet(true);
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
        if (isSetDefaultNumberOfCoupons()) {
            oprot.writeFieldBegin(DEFAULT_NUMBER_OF_COUPONS_FIELD_DESC);
            oprot.writeI32(this.defaultNumberOfCoupons);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DefaultNumberOfCouponsSettingTO(");
        sb.append("defaultNumberOfCoupons:").append(this.defaultNumberOfCoupons);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

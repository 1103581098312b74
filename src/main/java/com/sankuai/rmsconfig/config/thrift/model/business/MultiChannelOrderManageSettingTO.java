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
 * MultiChannelOrderManageSettingTO：配置结构中的一项子结构，只有一个字段 multiChannelOrderManage（thrift id 1）。
 */
public class MultiChannelOrderManageSettingTO implements TBase<MultiChannelOrderManageSettingTO, MultiChannelOrderManageSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("MultiChannelOrderManageSettingTO");
    private static final TField MULTI_CHANNEL_ORDER_MANAGE_FIELD_DESC = new TField("multiChannelOrderManage", TType.I32, (short) 1);

    public int multiChannelOrderManage;
    private BitSet __isset_bit_vector = new BitSet(1);



    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        MULTI_CHANNEL_ORDER_MANAGE((short) 1, "multiChannelOrderManage");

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
        tmpMap.put(_Fields.MULTI_CHANNEL_ORDER_MANAGE, new FieldMetaData("multiChannelOrderManage", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MultiChannelOrderManageSettingTO.class, metaDataMap);
    }

    public MultiChannelOrderManageSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public MultiChannelOrderManageSettingTO(MultiChannelOrderManageSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.multiChannelOrderManage = other.multiChannelOrderManage;
    }

    public MultiChannelOrderManageSettingTO deepCopy() {
        return new MultiChannelOrderManageSettingTO(this);
    }

    @Override
    public void clear() {
        setMultiChannelOrderManageIsSet(false);
        this.multiChannelOrderManage = 0;
    }

    public int getMultiChannelOrderManage() {
        return this.multiChannelOrderManage;
    }

    public MultiChannelOrderManageSettingTO setMultiChannelOrderManage(int multiChannelOrderManage) {
        this.multiChannelOrderManage = multiChannelOrderManage;
        setMultiChannelOrderManageIsSet(true);
        return this;
    }

    public boolean isSetMultiChannelOrderManage() {
        return __isset_bit_vector.get(0);
    }

    public void setMultiChannelOrderManageIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MULTI_CHANNEL_ORDER_MANAGE:
                if (value == null) {
                    setMultiChannelOrderManageIsSet(false);
                } else {
                    setMultiChannelOrderManage((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MULTI_CHANNEL_ORDER_MANAGE:
                return Integer.valueOf(getMultiChannelOrderManage());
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
            case MULTI_CHANNEL_ORDER_MANAGE:
                return isSetMultiChannelOrderManage();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof MultiChannelOrderManageSettingTO && this.equals((MultiChannelOrderManageSettingTO) that);
    }

    public boolean equals(MultiChannelOrderManageSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.multiChannelOrderManage != that.multiChannelOrderManage) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + multiChannelOrderManage;
        return result;
    }

    public int compareTo(MultiChannelOrderManageSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = TBaseHelper.compareTo(getMultiChannelOrderManage(), other.getMultiChannelOrderManage());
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
                        this.multiChannelOrderManage = iprot.readI32();
                        setMultiChannelOrderManageIsSet(true);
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
        oprot.writeFieldBegin(MULTI_CHANNEL_ORDER_MANAGE_FIELD_DESC);
        oprot.writeI32(this.multiChannelOrderManage);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MultiChannelOrderManageSettingTO(");
        sb.append("multiChannelOrderManage:").append(this.multiChannelOrderManage);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

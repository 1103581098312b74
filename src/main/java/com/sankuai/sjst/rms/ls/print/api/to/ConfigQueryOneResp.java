package com.sankuai.sjst.rms.ls.print.api.to;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The ConfigQueryOneResp struct.
 */
public class ConfigQueryOneResp implements TBase<ConfigQueryOneResp, ConfigQueryOneResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ConfigQueryOneResp");

    private static final TField CONFIG_FIELD_DESC = new TField("config", (byte) TType.STRUCT, (short) 1);

    public ConfigTO config;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CONFIG((short) 1, "config");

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
        tmpMap.put(_Fields.CONFIG, new FieldMetaData("config", (byte) 3, new StructMetaData(TType.STRUCT, ConfigTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ConfigQueryOneResp.class, metaDataMap);
    }

    public ConfigQueryOneResp() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public ConfigQueryOneResp(ConfigQueryOneResp other) {
        if (other.config != null) {
            this.config = new ConfigTO(other.config);
        }
    }

    public ConfigQueryOneResp deepCopy() {
        return new ConfigQueryOneResp(this);
    }

    @Override
    public void clear() {
        this.config = null;
    }

    public ConfigTO getConfig() {
        return this.config;
    }

    public ConfigQueryOneResp setConfig(ConfigTO config) {
        this.config = config;
        return this;
    }

    public void unsetConfig() {
        this.config = null;
    }

    /** Returns true if field config has been assigned a value and false otherwise */
    public boolean isSetConfig() {
        return this.config != null;
    }

    public void setConfigIsSet(boolean value) {
        if (!value) {
            this.config = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CONFIG:
                if (value == null) {
                    unsetConfig();
                } else {
                    setConfig((ConfigTO) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CONFIG:
                return getConfig();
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
            case CONFIG:
                return isSetConfig();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ConfigQueryOneResp && this.equals((ConfigQueryOneResp) that);
    }

    public boolean equals(ConfigQueryOneResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetConfig() != that.isSetConfig() || (this.isSetConfig() && !this.config.equals(that.config))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetConfig() ? this.config.hashCode() : 0);
        return result;
    }

    public int compareTo(ConfigQueryOneResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetConfig()).compareTo(other.isSetConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.config, (Comparable) other.config);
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
                case 1: // CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        ConfigTO _value = new ConfigTO();
                        _value.read(iprot);
                        this.config = _value;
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
        if (isSetConfig()) {
            oprot.writeFieldBegin(CONFIG_FIELD_DESC);
            this.config.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConfigQueryOneResp(");
        sb.append("config:").append(this.config);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

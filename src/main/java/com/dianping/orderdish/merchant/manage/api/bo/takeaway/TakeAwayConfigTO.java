package com.dianping.orderdish.merchant.manage.api.bo.takeaway;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 点餐外带/外卖配置（配置模块 takeaway）：门店 id 与配置键值。
 */
public class TakeAwayConfigTO implements TBase<TakeAwayConfigTO, TakeAwayConfigTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TakeAwayConfigTO");

    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) TType.I64, (short) 1);
    private static final TField CONFIG_KV_FIELD_DESC = new TField("configKV", (byte) TType.MAP, (short) 2);

    public long poiId;
    public Map<String, String> configKV;

    // One presence bit per primitive field, in declaration order
    private static final int __POI_ID_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        POI_ID((short) 1, "poiId"),
        CONFIG_KV((short) 2, "configKV");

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
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CONFIG_KV, new FieldMetaData("configKV", (byte) 3, new MapMetaData(TType.MAP, new FieldValueMetaData(TType.STRING), new FieldValueMetaData(TType.STRING))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TakeAwayConfigTO.class, metaDataMap);
    }

    public TakeAwayConfigTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public TakeAwayConfigTO(TakeAwayConfigTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.poiId = other.poiId;
        if (other.configKV != null) {
            this.configKV = new HashMap<String, String>(other.configKV);
        }
    }

    public TakeAwayConfigTO deepCopy() {
        return new TakeAwayConfigTO(this);
    }

    @Override
    public void clear() {
        setPoiIdIsSet(false);
        this.poiId = 0;
        this.configKV = null;
    }

    public long getPoiId() {
        return this.poiId;
    }

    public TakeAwayConfigTO setPoiId(long poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(__POI_ID_ISSET_ID);
    }

    /** Returns true if field poiId has been assigned a value and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POI_ID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POI_ID_ISSET_ID, value);
    }

    public Map<String, String> getConfigKV() {
        return this.configKV;
    }

    public TakeAwayConfigTO setConfigKV(Map<String, String> configKV) {
        this.configKV = configKV;
        return this;
    }

    public void unsetConfigKV() {
        this.configKV = null;
    }

    /** Returns true if field configKV has been assigned a value and false otherwise */
    public boolean isSetConfigKV() {
        return this.configKV != null;
    }

    public void setConfigKVIsSet(boolean value) {
        if (!value) {
            this.configKV = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Long) value);
                }
                break;
            case CONFIG_KV:
                if (value == null) {
                    unsetConfigKV();
                } else {
                    setConfigKV((Map<String, String>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case POI_ID:
                return getPoiId();
            case CONFIG_KV:
                return getConfigKV();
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
            case POI_ID:
                return isSetPoiId();
            case CONFIG_KV:
                return isSetConfigKV();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TakeAwayConfigTO && this.equals((TakeAwayConfigTO) that);
    }

    public boolean equals(TakeAwayConfigTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPoiId() != that.isSetPoiId() || (this.isSetPoiId() && this.poiId != that.poiId)) {
            return false;
        }
        if (this.isSetConfigKV() != that.isSetConfigKV() || (this.isSetConfigKV() && !this.configKV.equals(that.configKV))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPoiId() ? Long.hashCode(this.poiId) : 0);
        result = 31 * result + (isSetConfigKV() ? this.configKV.hashCode() : 0);
        return result;
    }

    public int compareTo(TakeAwayConfigTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfigKV()).compareTo(other.isSetConfigKV());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigKV()) {
            lastComparison = TBaseHelper.compareTo(this.configKV, other.configKV);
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
                case 1: // POI_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.poiId = _value;
                        setPoiIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CONFIG_KV
                    if (schemeField.type == TType.MAP) {
                        TMap _map0 = iprot.readMapBegin();
                        Map<String, String> _value = new HashMap<String, String>(2 * _map0.size);
                        for (int _i0 = 0; _i0 < _map0.size; ++_i0) {
                            String _key0 = iprot.readString();
                            String _val0 = iprot.readString();
                            _value.put(_key0, _val0);
                        }
                        iprot.readMapEnd();
                        this.configKV = _value;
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
        if (isSetPoiId()) {
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI64(this.poiId);
            oprot.writeFieldEnd();
        }
        if (isSetConfigKV()) {
            oprot.writeFieldBegin(CONFIG_KV_FIELD_DESC);
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.configKV.size()));
            for (Map.Entry<String, String> _iter0 : this.configKV.entrySet()) {
                oprot.writeString(_iter0.getKey());
                oprot.writeString(_iter0.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TakeAwayConfigTO(");
        sb.append("poiId:").append(this.poiId);
        sb.append(", configKV:").append(this.configKV);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

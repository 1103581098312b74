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
 * OddmentChannelTO：配置结构中的一项子结构。
 */
public class OddmentChannelTO implements TBase<OddmentChannelTO, OddmentChannelTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OddmentChannelTO");

    private static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte) TType.I32, (short) 1);
    private static final TField CHANNEL_NAME_FIELD_DESC = new TField("channelName", (byte) TType.STRING, (short) 2);

    public int channel;
    public String channelName;

    // One presence bit per primitive field, in declaration order
    private static final int __CHANNEL_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CHANNEL((short) 1, "channel"),
        CHANNEL_NAME((short) 2, "channelName");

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
        tmpMap.put(_Fields.CHANNEL, new FieldMetaData("channel", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CHANNEL_NAME, new FieldMetaData("channelName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OddmentChannelTO.class, metaDataMap);
    }

    public OddmentChannelTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OddmentChannelTO(OddmentChannelTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.channel = other.channel;
        this.channelName = other.channelName;
    }

    public OddmentChannelTO deepCopy() {
        return new OddmentChannelTO(this);
    }

    @Override
    public void clear() {
        setChannelIsSet(false);
        this.channel = 0;
        this.channelName = null;
    }

    public int getChannel() {
        return this.channel;
    }

    public OddmentChannelTO setChannel(int channel) {
        this.channel = channel;
        setChannelIsSet(true);
        return this;
    }

    public void unsetChannel() {
        __isset_bit_vector.clear(__CHANNEL_ISSET_ID);
    }

    /** Returns true if field channel has been assigned a value and false otherwise */
    public boolean isSetChannel() {
        return __isset_bit_vector.get(__CHANNEL_ISSET_ID);
    }

    public void setChannelIsSet(boolean value) {
        __isset_bit_vector.set(__CHANNEL_ISSET_ID, value);
    }

    public String getChannelName() {
        return this.channelName;
    }

    public OddmentChannelTO setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public void unsetChannelName() {
        this.channelName = null;
    }

    /** Returns true if field channelName has been assigned a value and false otherwise */
    public boolean isSetChannelName() {
        return this.channelName != null;
    }

    public void setChannelNameIsSet(boolean value) {
        if (!value) {
            this.channelName = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CHANNEL:
                if (value == null) {
                    unsetChannel();
                } else {
                    setChannel((Integer) value);
                }
                break;
            case CHANNEL_NAME:
                if (value == null) {
                    unsetChannelName();
                } else {
                    setChannelName((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CHANNEL:
                return getChannel();
            case CHANNEL_NAME:
                return getChannelName();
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
            case CHANNEL:
                return isSetChannel();
            case CHANNEL_NAME:
                return isSetChannelName();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OddmentChannelTO && this.equals((OddmentChannelTO) that);
    }

    public boolean equals(OddmentChannelTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetChannel() != that.isSetChannel() || (this.isSetChannel() && this.channel != that.channel)) {
            return false;
        }
        if (this.isSetChannelName() != that.isSetChannelName() || (this.isSetChannelName() && !this.channelName.equals(that.channelName))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetChannel() ? Integer.hashCode(this.channel) : 0);
        result = 31 * result + (isSetChannelName() ? this.channelName.hashCode() : 0);
        return result;
    }

    public int compareTo(OddmentChannelTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetChannel()).compareTo(other.isSetChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannel()) {
            lastComparison = TBaseHelper.compareTo(this.channel, other.channel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelName()).compareTo(other.isSetChannelName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelName()) {
            lastComparison = TBaseHelper.compareTo(this.channelName, other.channelName);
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
                case 1: // CHANNEL
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.channel = _value;
                        setChannelIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CHANNEL_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.channelName = _value;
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
        if (isSetChannel()) {
            oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
            oprot.writeI32(this.channel);
            oprot.writeFieldEnd();
        }
        if (isSetChannelName()) {
            oprot.writeFieldBegin(CHANNEL_NAME_FIELD_DESC);
            oprot.writeString(this.channelName);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OddmentChannelTO(");
        sb.append("channel:").append(this.channel);
        sb.append(", channelName:").append(this.channelName);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

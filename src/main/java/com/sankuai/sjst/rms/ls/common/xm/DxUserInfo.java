package com.sankuai.sjst.rms.ls.common.xm;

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
 * 大象（Dx）登录用户标识：门店、应用类型与通道，thrift 序列化后 base32 编码作为 userId 使用（见 XmSyncImpl）。
 */
public class DxUserInfo implements TBase<DxUserInfo, DxUserInfo._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DxUserInfo");

    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) TType.I32, (short) 1);
    private static final TField APP_TYPE_FIELD_DESC = new TField("appType", (byte) TType.I32, (short) 2);
    private static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte) TType.I32, (short) 3);

    public int poiId;
    public int appType;
    public int channel;

    // One presence bit per primitive field, in declaration order
    private static final int __POI_ID_ISSET_ID = 0;
    private static final int __APP_TYPE_ISSET_ID = 1;
    private static final int __CHANNEL_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        POI_ID((short) 1, "poiId"),
        APP_TYPE((short) 2, "appType"),
        CHANNEL((short) 3, "channel");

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
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.APP_TYPE, new FieldMetaData("appType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CHANNEL, new FieldMetaData("channel", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DxUserInfo.class, metaDataMap);
    }

    public DxUserInfo() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public DxUserInfo(DxUserInfo other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.poiId = other.poiId;
        this.appType = other.appType;
        this.channel = other.channel;
    }

    public DxUserInfo deepCopy() {
        return new DxUserInfo(this);
    }

    @Override
    public void clear() {
        setPoiIdIsSet(false);
        this.poiId = 0;
        setAppTypeIsSet(false);
        this.appType = 0;
        setChannelIsSet(false);
        this.channel = 0;
    }

    public int getPoiId() {
        return this.poiId;
    }

    public DxUserInfo setPoiId(int poiId) {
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

    /** 应用类型 */
    public int getAppType() {
        return this.appType;
    }

    public DxUserInfo setAppType(int appType) {
        this.appType = appType;
        setAppTypeIsSet(true);
        return this;
    }

    public void unsetAppType() {
        __isset_bit_vector.clear(__APP_TYPE_ISSET_ID);
    }

    public boolean isSetAppType() {
        return __isset_bit_vector.get(__APP_TYPE_ISSET_ID);
    }

    public void setAppTypeIsSet(boolean value) {
        __isset_bit_vector.set(__APP_TYPE_ISSET_ID, value);
    }

    /** 通道 */
    public int getChannel() {
        return this.channel;
    }

    public DxUserInfo setChannel(int channel) {
        this.channel = channel;
        setChannelIsSet(true);
        return this;
    }

    public void unsetChannel() {
        __isset_bit_vector.clear(__CHANNEL_ISSET_ID);
    }

    public boolean isSetChannel() {
        return __isset_bit_vector.get(__CHANNEL_ISSET_ID);
    }

    public void setChannelIsSet(boolean value) {
        __isset_bit_vector.set(__CHANNEL_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer) value);
                }
                break;
            case APP_TYPE:
                if (value == null) {
                    unsetAppType();
                } else {
                    setAppType((Integer) value);
                }
                break;
            case CHANNEL:
                if (value == null) {
                    unsetChannel();
                } else {
                    setChannel((Integer) value);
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
            case APP_TYPE:
                return getAppType();
            case CHANNEL:
                return getChannel();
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
            case APP_TYPE:
                return isSetAppType();
            case CHANNEL:
                return isSetChannel();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DxUserInfo && this.equals((DxUserInfo) that);
    }

    public boolean equals(DxUserInfo that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPoiId() != that.isSetPoiId() || (this.isSetPoiId() && this.poiId != that.poiId)) {
            return false;
        }
        if (this.isSetAppType() != that.isSetAppType() || (this.isSetAppType() && this.appType != that.appType)) {
            return false;
        }
        if (this.isSetChannel() != that.isSetChannel() || (this.isSetChannel() && this.channel != that.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPoiId() ? Integer.hashCode(this.poiId) : 0);
        result = 31 * result + (isSetAppType() ? Integer.hashCode(this.appType) : 0);
        result = 31 * result + (isSetChannel() ? Integer.hashCode(this.channel) : 0);
        return result;
    }

    public int compareTo(DxUserInfo other) {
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
        lastComparison = Boolean.valueOf(isSetAppType()).compareTo(other.isSetAppType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppType()) {
            lastComparison = TBaseHelper.compareTo(this.appType, other.appType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
                    if (schemeField.type == TType.I32) {
                        this.poiId = iprot.readI32();
                        setPoiIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // APP_TYPE
                    if (schemeField.type == TType.I32) {
                        this.appType = iprot.readI32();
                        setAppTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // CHANNEL
                    if (schemeField.type == TType.I32) {
                        this.channel = iprot.readI32();
                        setChannelIsSet(true);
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
            oprot.writeI32(this.poiId);
            oprot.writeFieldEnd();
        }
        if (isSetAppType()) {
            oprot.writeFieldBegin(APP_TYPE_FIELD_DESC);
            oprot.writeI32(this.appType);
            oprot.writeFieldEnd();
        }
        if (isSetChannel()) {
            oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
            oprot.writeI32(this.channel);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DxUserInfo(");
        sb.append("poiId:").append(this.poiId);
        sb.append(", appType:").append(this.appType);
        sb.append(", channel:").append(this.channel);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

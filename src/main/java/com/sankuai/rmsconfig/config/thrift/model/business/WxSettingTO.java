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
 * 终端业务设置中的一项（WxSettingTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class WxSettingTO implements TBase<WxSettingTO, WxSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("WxSettingTO");

    private static final TField ENABLE_WX_FIELD_DESC = new TField("enableWx", (byte) TType.BOOL, (short) 1);
    private static final TField WX_ID_FIELD_DESC = new TField("wxId", (byte) TType.I32, (short) 2);
    private static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte) TType.I32, (short) 3);

    public boolean enableWx;
    public int wxId;
    public int channel;

    // One presence bit per primitive field, in declaration order
    private static final int __ENABLE_WX_ISSET_ID = 0;
    private static final int __WX_ID_ISSET_ID = 1;
    private static final int __CHANNEL_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ENABLE_WX((short) 1, "enableWx"),
        WX_ID((short) 2, "wxId"),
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
        tmpMap.put(_Fields.ENABLE_WX, new FieldMetaData("enableWx", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.WX_ID, new FieldMetaData("wxId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CHANNEL, new FieldMetaData("channel", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(WxSettingTO.class, metaDataMap);
    }

    public WxSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public WxSettingTO(WxSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.enableWx = other.enableWx;
        this.wxId = other.wxId;
        this.channel = other.channel;
    }

    public WxSettingTO deepCopy() {
        return new WxSettingTO(this);
    }

    @Override
    public void clear() {
        setEnableWxIsSet(false);
        this.enableWx = false;
        setWxIdIsSet(false);
        this.wxId = 0;
        setChannelIsSet(false);
        this.channel = 0;
    }

    public boolean isEnableWx() {
        return this.enableWx;
    }

    public WxSettingTO setEnableWx(boolean enableWx) {
        this.enableWx = enableWx;
        setEnableWxIsSet(true);
        return this;
    }

    public void unsetEnableWx() {
        __isset_bit_vector.clear(__ENABLE_WX_ISSET_ID);
    }

    /** Returns true if field enableWx has been assigned a value and false otherwise */
    public boolean isSetEnableWx() {
        return __isset_bit_vector.get(__ENABLE_WX_ISSET_ID);
    }

    public void setEnableWxIsSet(boolean value) {
        __isset_bit_vector.set(__ENABLE_WX_ISSET_ID, value);
    }

    /** 微信（点菜宝基站）编号 */
    public int getWxId() {
        return this.wxId;
    }

    public WxSettingTO setWxId(int wxId) {
        this.wxId = wxId;
        setWxIdIsSet(true);
        return this;
    }

    public void unsetWxId() {
        __isset_bit_vector.clear(__WX_ID_ISSET_ID);
    }

    public boolean isSetWxId() {
        return __isset_bit_vector.get(__WX_ID_ISSET_ID);
    }

    public void setWxIdIsSet(boolean value) {
        __isset_bit_vector.set(__WX_ID_ISSET_ID, value);
    }

    /** 基站信道 */
    public int getChannel() {
        return this.channel;
    }

    public WxSettingTO setChannel(int channel) {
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
            case ENABLE_WX:
                if (value == null) {
                    unsetEnableWx();
                } else {
                    setEnableWx((Boolean) value);
                }
                break;
            case WX_ID:
                if (value == null) {
                    unsetWxId();
                } else {
                    setWxId((Integer) value);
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
            case ENABLE_WX:
                return isEnableWx();
            case WX_ID:
                return getWxId();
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
            case ENABLE_WX:
                return isSetEnableWx();
            case WX_ID:
                return isSetWxId();
            case CHANNEL:
                return isSetChannel();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof WxSettingTO && this.equals((WxSettingTO) that);
    }

    public boolean equals(WxSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetEnableWx() != that.isSetEnableWx() || (this.isSetEnableWx() && this.enableWx != that.enableWx)) {
            return false;
        }
        if (this.isSetWxId() != that.isSetWxId() || (this.isSetWxId() && this.wxId != that.wxId)) {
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
        result = 31 * result + (isSetEnableWx() ? Boolean.hashCode(this.enableWx) : 0);
        result = 31 * result + (isSetWxId() ? Integer.hashCode(this.wxId) : 0);
        result = 31 * result + (isSetChannel() ? Integer.hashCode(this.channel) : 0);
        return result;
    }

    public int compareTo(WxSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetEnableWx()).compareTo(other.isSetEnableWx());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnableWx()) {
            lastComparison = TBaseHelper.compareTo(this.enableWx, other.enableWx);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWxId()).compareTo(other.isSetWxId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWxId()) {
            lastComparison = TBaseHelper.compareTo(this.wxId, other.wxId);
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
                case 1: // ENABLE_WX
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.enableWx = _value;
                        setEnableWxIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // WX_ID
                    if (schemeField.type == TType.I32) {
                        this.wxId = iprot.readI32();
                        setWxIdIsSet(true);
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
        if (isSetEnableWx()) {
            oprot.writeFieldBegin(ENABLE_WX_FIELD_DESC);
            oprot.writeBool(this.enableWx);
            oprot.writeFieldEnd();
        }
        if (isSetWxId()) {
            oprot.writeFieldBegin(WX_ID_FIELD_DESC);
            oprot.writeI32(this.wxId);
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
        StringBuilder sb = new StringBuilder("WxSettingTO(");
        sb.append("enableWx:").append(this.enableWx);
        sb.append(", wxId:").append(this.wxId);
        sb.append(", channel:").append(this.channel);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

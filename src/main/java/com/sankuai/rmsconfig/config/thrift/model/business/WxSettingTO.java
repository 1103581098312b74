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

    public boolean enableWx;

    // One presence bit per primitive field, in declaration order
    private static final int __ENABLE_WX_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ENABLE_WX((short) 1, "enableWx");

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
    }

    public WxSettingTO deepCopy() {
        return new WxSettingTO(this);
    }

    @Override
    public void clear() {
        setEnableWxIsSet(false);
        this.enableWx = false;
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
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ENABLE_WX:
                return isEnableWx();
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetEnableWx() ? Boolean.hashCode(this.enableWx) : 0);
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
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WxSettingTO(");
        sb.append("enableWx:").append(this.enableWx);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

package com.sankuai.sjst.erp.dock.model.rms.to;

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
 * 设备码绑定信息（配置模块 bindInfo）：美团团购配送的开通与绑定状态。
 */
public class OnlineBusinessBindInfoTO implements TBase<OnlineBusinessBindInfoTO, OnlineBusinessBindInfoTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OnlineBusinessBindInfoTO");

    private static final TField MT_GROUPON_DELIVERY_OPEN_FIELD_DESC = new TField("mtGrouponDeliveryOpen", (byte) TType.BOOL, (short) 1);
    private static final TField MT_GROUPON_DELIVERY_BIND_STATUS_FIELD_DESC = new TField("mtGrouponDeliveryBindStatus", (byte) TType.BOOL, (short) 2);

    public boolean mtGrouponDeliveryOpen;
    public boolean mtGrouponDeliveryBindStatus;

    // One presence bit per primitive field, in declaration order
    private static final int __MT_GROUPON_DELIVERY_OPEN_ISSET_ID = 0;
    private static final int __MT_GROUPON_DELIVERY_BIND_STATUS_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        MT_GROUPON_DELIVERY_OPEN((short) 1, "mtGrouponDeliveryOpen"),
        MT_GROUPON_DELIVERY_BIND_STATUS((short) 2, "mtGrouponDeliveryBindStatus");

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
        tmpMap.put(_Fields.MT_GROUPON_DELIVERY_OPEN, new FieldMetaData("mtGrouponDeliveryOpen", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.MT_GROUPON_DELIVERY_BIND_STATUS, new FieldMetaData("mtGrouponDeliveryBindStatus", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OnlineBusinessBindInfoTO.class, metaDataMap);
    }

    public OnlineBusinessBindInfoTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OnlineBusinessBindInfoTO(OnlineBusinessBindInfoTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.mtGrouponDeliveryOpen = other.mtGrouponDeliveryOpen;
        this.mtGrouponDeliveryBindStatus = other.mtGrouponDeliveryBindStatus;
    }

    public OnlineBusinessBindInfoTO deepCopy() {
        return new OnlineBusinessBindInfoTO(this);
    }

    @Override
    public void clear() {
        setMtGrouponDeliveryOpenIsSet(false);
        this.mtGrouponDeliveryOpen = false;
        setMtGrouponDeliveryBindStatusIsSet(false);
        this.mtGrouponDeliveryBindStatus = false;
    }

    public boolean isMtGrouponDeliveryOpen() {
        return this.mtGrouponDeliveryOpen;
    }

    public OnlineBusinessBindInfoTO setMtGrouponDeliveryOpen(boolean mtGrouponDeliveryOpen) {
        this.mtGrouponDeliveryOpen = mtGrouponDeliveryOpen;
        setMtGrouponDeliveryOpenIsSet(true);
        return this;
    }

    public void unsetMtGrouponDeliveryOpen() {
        __isset_bit_vector.clear(__MT_GROUPON_DELIVERY_OPEN_ISSET_ID);
    }

    /** Returns true if field mtGrouponDeliveryOpen has been assigned a value and false otherwise */
    public boolean isSetMtGrouponDeliveryOpen() {
        return __isset_bit_vector.get(__MT_GROUPON_DELIVERY_OPEN_ISSET_ID);
    }

    public void setMtGrouponDeliveryOpenIsSet(boolean value) {
        __isset_bit_vector.set(__MT_GROUPON_DELIVERY_OPEN_ISSET_ID, value);
    }

    public boolean isMtGrouponDeliveryBindStatus() {
        return this.mtGrouponDeliveryBindStatus;
    }

    public OnlineBusinessBindInfoTO setMtGrouponDeliveryBindStatus(boolean mtGrouponDeliveryBindStatus) {
        this.mtGrouponDeliveryBindStatus = mtGrouponDeliveryBindStatus;
        setMtGrouponDeliveryBindStatusIsSet(true);
        return this;
    }

    public void unsetMtGrouponDeliveryBindStatus() {
        __isset_bit_vector.clear(__MT_GROUPON_DELIVERY_BIND_STATUS_ISSET_ID);
    }

    /** Returns true if field mtGrouponDeliveryBindStatus has been assigned a value and false otherwise */
    public boolean isSetMtGrouponDeliveryBindStatus() {
        return __isset_bit_vector.get(__MT_GROUPON_DELIVERY_BIND_STATUS_ISSET_ID);
    }

    public void setMtGrouponDeliveryBindStatusIsSet(boolean value) {
        __isset_bit_vector.set(__MT_GROUPON_DELIVERY_BIND_STATUS_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MT_GROUPON_DELIVERY_OPEN:
                if (value == null) {
                    unsetMtGrouponDeliveryOpen();
                } else {
                    setMtGrouponDeliveryOpen((Boolean) value);
                }
                break;
            case MT_GROUPON_DELIVERY_BIND_STATUS:
                if (value == null) {
                    unsetMtGrouponDeliveryBindStatus();
                } else {
                    setMtGrouponDeliveryBindStatus((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MT_GROUPON_DELIVERY_OPEN:
                return isMtGrouponDeliveryOpen();
            case MT_GROUPON_DELIVERY_BIND_STATUS:
                return isMtGrouponDeliveryBindStatus();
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
            case MT_GROUPON_DELIVERY_OPEN:
                return isSetMtGrouponDeliveryOpen();
            case MT_GROUPON_DELIVERY_BIND_STATUS:
                return isSetMtGrouponDeliveryBindStatus();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OnlineBusinessBindInfoTO && this.equals((OnlineBusinessBindInfoTO) that);
    }

    public boolean equals(OnlineBusinessBindInfoTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetMtGrouponDeliveryOpen() != that.isSetMtGrouponDeliveryOpen() || (this.isSetMtGrouponDeliveryOpen() && this.mtGrouponDeliveryOpen != that.mtGrouponDeliveryOpen)) {
            return false;
        }
        if (this.isSetMtGrouponDeliveryBindStatus() != that.isSetMtGrouponDeliveryBindStatus() || (this.isSetMtGrouponDeliveryBindStatus() && this.mtGrouponDeliveryBindStatus != that.mtGrouponDeliveryBindStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetMtGrouponDeliveryOpen() ? Boolean.hashCode(this.mtGrouponDeliveryOpen) : 0);
        result = 31 * result + (isSetMtGrouponDeliveryBindStatus() ? Boolean.hashCode(this.mtGrouponDeliveryBindStatus) : 0);
        return result;
    }

    public int compareTo(OnlineBusinessBindInfoTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetMtGrouponDeliveryOpen()).compareTo(other.isSetMtGrouponDeliveryOpen());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMtGrouponDeliveryOpen()) {
            lastComparison = TBaseHelper.compareTo(this.mtGrouponDeliveryOpen, other.mtGrouponDeliveryOpen);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMtGrouponDeliveryBindStatus()).compareTo(other.isSetMtGrouponDeliveryBindStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMtGrouponDeliveryBindStatus()) {
            lastComparison = TBaseHelper.compareTo(this.mtGrouponDeliveryBindStatus, other.mtGrouponDeliveryBindStatus);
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
                case 1: // MT_GROUPON_DELIVERY_OPEN
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.mtGrouponDeliveryOpen = _value;
                        setMtGrouponDeliveryOpenIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // MT_GROUPON_DELIVERY_BIND_STATUS
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.mtGrouponDeliveryBindStatus = _value;
                        setMtGrouponDeliveryBindStatusIsSet(true);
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
        if (isSetMtGrouponDeliveryOpen()) {
            oprot.writeFieldBegin(MT_GROUPON_DELIVERY_OPEN_FIELD_DESC);
            oprot.writeBool(this.mtGrouponDeliveryOpen);
            oprot.writeFieldEnd();
        }
        if (isSetMtGrouponDeliveryBindStatus()) {
            oprot.writeFieldBegin(MT_GROUPON_DELIVERY_BIND_STATUS_FIELD_DESC);
            oprot.writeBool(this.mtGrouponDeliveryBindStatus);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OnlineBusinessBindInfoTO(");
        sb.append("mtGrouponDeliveryOpen:").append(this.mtGrouponDeliveryOpen);
        sb.append(", mtGrouponDeliveryBindStatus:").append(this.mtGrouponDeliveryBindStatus);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

package com.sankuai.sjst.rms.ls.common.context.thrift;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
 * 调用上下文: the device and account a Thrift call is made for
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "调用上下文: the device and account a Thrift call is made for", name = "Context")
public class Context implements TBase<Context, Context._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("Context");

    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 8, (short) 1);
    private static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 8, (short) 2);
    private static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", (byte) 8, (short) 3);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 4);

    @FieldDoc(description = "设备id", name = "deviceId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceId;
    @FieldDoc(description = "账号id", name = "accountId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int accountId;
    @FieldDoc(description = "设备类型", name = "deviceType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceType;
    @FieldDoc(description = "门店id", name = "poiId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int poiId;

    // One presence bit per primitive field, in declaration order
    private static final int __DEVICEID_ISSET_ID = 0;
    private static final int __ACCOUNTID_ISSET_ID = 1;
    private static final int __DEVICETYPE_ISSET_ID = 2;
    private static final int __POIID_ISSET_ID = 3;
    private BitSet __isset_bit_vector = new BitSet(4);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        DEVICE_ID((short) 1, "deviceId"),
        ACCOUNT_ID((short) 2, "accountId"),
        DEVICE_TYPE((short) 3, "deviceType"),
        POI_ID((short) 4, "poiId");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DEVICE_ID;
                case 2:
                    return ACCOUNT_ID;
                case 3:
                    return DEVICE_TYPE;
                case 4:
                    return POI_ID;
                default:
                    return null;
            }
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
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DEVICE_TYPE, new FieldMetaData("deviceType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Context.class, metaDataMap);
    }

    public Context() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public Context(Context other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.deviceId = other.deviceId;
        this.accountId = other.accountId;
        this.deviceType = other.deviceType;
        this.poiId = other.poiId;
    }

    public Context deepCopy() {
        return new Context(this);
    }

    @Override
    public void clear() {
        setDeviceIdIsSet(false);
        this.deviceId = 0;
        setAccountIdIsSet(false);
        this.accountId = 0;
        setDeviceTypeIsSet(false);
        this.deviceType = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public Context setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    public void unsetDeviceId() {
        __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
    }

    /** Returns true if field deviceId has been assigned a value and false otherwise */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
    }

    public int getAccountId() {
        return this.accountId;
    }

    public Context setAccountId(int accountId) {
        this.accountId = accountId;
        setAccountIdIsSet(true);
        return this;
    }

    public void unsetAccountId() {
        __isset_bit_vector.clear(__ACCOUNTID_ISSET_ID);
    }

    /** Returns true if field accountId has been assigned a value and false otherwise */
    public boolean isSetAccountId() {
        return __isset_bit_vector.get(__ACCOUNTID_ISSET_ID);
    }

    public void setAccountIdIsSet(boolean value) {
        __isset_bit_vector.set(__ACCOUNTID_ISSET_ID, value);
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public Context setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        setDeviceTypeIsSet(true);
        return this;
    }

    public void unsetDeviceType() {
        __isset_bit_vector.clear(__DEVICETYPE_ISSET_ID);
    }

    /** Returns true if field deviceType has been assigned a value and false otherwise */
    public boolean isSetDeviceType() {
        return __isset_bit_vector.get(__DEVICETYPE_ISSET_ID);
    }

    public void setDeviceTypeIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICETYPE_ISSET_ID, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    public Context setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId has been assigned a value and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Integer) value);
                }
                break;
            case ACCOUNT_ID:
                if (value == null) {
                    unsetAccountId();
                } else {
                    setAccountId((Integer) value);
                }
                break;
            case DEVICE_TYPE:
                if (value == null) {
                    unsetDeviceType();
                } else {
                    setDeviceType((Integer) value);
                }
                break;
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DEVICE_ID:
                return getDeviceId();
            case ACCOUNT_ID:
                return getAccountId();
            case DEVICE_TYPE:
                return getDeviceType();
            case POI_ID:
                return getPoiId();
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
            case DEVICE_ID:
                return isSetDeviceId();
            case ACCOUNT_ID:
                return isSetAccountId();
            case DEVICE_TYPE:
                return isSetDeviceType();
            case POI_ID:
                return isSetPoiId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof Context && this.equals((Context) that);
    }

    public boolean equals(Context that) {
        if (that == null) {
            return false;
        }
        if (this.isSetDeviceId() != that.isSetDeviceId() || (this.isSetDeviceId() && this.deviceId != that.deviceId)) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId() || (this.isSetAccountId() && this.accountId != that.accountId)) {
            return false;
        }
        if (this.isSetDeviceType() != that.isSetDeviceType() || (this.isSetDeviceType() && this.deviceType != that.deviceType)) {
            return false;
        }
        if (this.isSetPoiId() != that.isSetPoiId() || (this.isSetPoiId() && this.poiId != that.poiId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetDeviceId() ? Integer.hashCode(this.deviceId) : 0);
        result = 31 * result + (isSetAccountId() ? Integer.hashCode(this.accountId) : 0);
        result = 31 * result + (isSetDeviceType() ? Integer.hashCode(this.deviceType) : 0);
        result = 31 * result + (isSetPoiId() ? Integer.hashCode(this.poiId) : 0);
        return result;
    }

    public int compareTo(Context other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(other.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.accountId, other.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceType()).compareTo(other.isSetDeviceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceType()) {
            lastComparison = TBaseHelper.compareTo(this.deviceType, other.deviceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
                case 1: // DEVICE_ID
                    if (schemeField.type == TType.I32) {
                        this.deviceId = iprot.readI32();
                        setDeviceIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ACCOUNT_ID
                    if (schemeField.type == TType.I32) {
                        this.accountId = iprot.readI32();
                        setAccountIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // DEVICE_TYPE
                    if (schemeField.type == TType.I32) {
                        this.deviceType = iprot.readI32();
                        setDeviceTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // POI_ID
                    if (schemeField.type == TType.I32) {
                        this.poiId = iprot.readI32();
                        setPoiIdIsSet(true);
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
        if (isSetDeviceId()) {
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeI32(this.deviceId);
            oprot.writeFieldEnd();
        }
        if (isSetAccountId()) {
            oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
            oprot.writeI32(this.accountId);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceType()) {
            oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
            oprot.writeI32(this.deviceType);
            oprot.writeFieldEnd();
        }
        if (isSetPoiId()) {
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(this.poiId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Context(");
        sb.append("deviceId:").append(this.deviceId);
        sb.append(", accountId:").append(this.accountId);
        sb.append(", deviceType:").append(this.deviceType);
        sb.append(", poiId:").append(this.poiId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

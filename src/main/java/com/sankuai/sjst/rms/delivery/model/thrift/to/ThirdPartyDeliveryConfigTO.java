package com.sankuai.sjst.rms.delivery.model.thrift.to;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 一个三方配送平台的配置：平台类型与名称、服务商编码、是否启用及其配送服务。
 */
public class ThirdPartyDeliveryConfigTO implements TBase<ThirdPartyDeliveryConfigTO, ThirdPartyDeliveryConfigTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ThirdPartyDeliveryConfigTO");

    private static final TField DELIVERY_PROVIDER_CODE_FIELD_DESC = new TField("deliveryProviderCode", (byte) TType.I32, (short) 3);
    private static final TField DELIVERY_PLATFORM_NAME_FIELD_DESC = new TField("deliveryPlatformName", (byte) TType.STRING, (short) 2);
    private static final TField DELIVERY_PLATFORM_TYPE_FIELD_DESC = new TField("deliveryPlatformType", (byte) TType.STRING, (short) 1);
    private static final TField ENABLED_FIELD_DESC = new TField("enabled", (byte) TType.BOOL, (short) 4);
    private static final TField DELIVERY_SERVICES_FIELD_DESC = new TField("deliveryServices", (byte) TType.LIST, (short) 5);

    public int deliveryProviderCode;
    public String deliveryPlatformName;
    public String deliveryPlatformType;
    public boolean enabled;
    public List<DeliveryServiceTO> deliveryServices;

    // One presence bit per primitive field, in declaration order
    private static final int __DELIVERY_PROVIDER_CODE_ISSET_ID = 0;
    private static final int __ENABLED_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        DELIVERY_PROVIDER_CODE((short) 3, "deliveryProviderCode"),
        DELIVERY_PLATFORM_NAME((short) 2, "deliveryPlatformName"),
        DELIVERY_PLATFORM_TYPE((short) 1, "deliveryPlatformType"),
        ENABLED((short) 4, "enabled"),
        DELIVERY_SERVICES((short) 5, "deliveryServices");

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
        tmpMap.put(_Fields.DELIVERY_PROVIDER_CODE, new FieldMetaData("deliveryProviderCode", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DELIVERY_PLATFORM_NAME, new FieldMetaData("deliveryPlatformName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DELIVERY_PLATFORM_TYPE, new FieldMetaData("deliveryPlatformType", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ENABLED, new FieldMetaData("enabled", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.DELIVERY_SERVICES, new FieldMetaData("deliveryServices", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, DeliveryServiceTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThirdPartyDeliveryConfigTO.class, metaDataMap);
    }

    public ThirdPartyDeliveryConfigTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public ThirdPartyDeliveryConfigTO(ThirdPartyDeliveryConfigTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.deliveryProviderCode = other.deliveryProviderCode;
        this.deliveryPlatformName = other.deliveryPlatformName;
        this.deliveryPlatformType = other.deliveryPlatformType;
        this.enabled = other.enabled;
        if (other.deliveryServices != null) {
            this.deliveryServices = new ArrayList<DeliveryServiceTO>(other.deliveryServices.size());
            for (DeliveryServiceTO other_element : other.deliveryServices) {
                this.deliveryServices.add(other_element == null ? null : new DeliveryServiceTO(other_element));
            }
        }
    }

    public ThirdPartyDeliveryConfigTO deepCopy() {
        return new ThirdPartyDeliveryConfigTO(this);
    }

    @Override
    public void clear() {
        setDeliveryProviderCodeIsSet(false);
        this.deliveryProviderCode = 0;
        this.deliveryPlatformName = null;
        this.deliveryPlatformType = null;
        setEnabledIsSet(false);
        this.enabled = false;
        this.deliveryServices = null;
    }

    public int getDeliveryProviderCode() {
        return this.deliveryProviderCode;
    }

    public ThirdPartyDeliveryConfigTO setDeliveryProviderCode(int deliveryProviderCode) {
        this.deliveryProviderCode = deliveryProviderCode;
        setDeliveryProviderCodeIsSet(true);
        return this;
    }

    public void unsetDeliveryProviderCode() {
        __isset_bit_vector.clear(__DELIVERY_PROVIDER_CODE_ISSET_ID);
    }

    /** Returns true if field deliveryProviderCode has been assigned a value and false otherwise */
    public boolean isSetDeliveryProviderCode() {
        return __isset_bit_vector.get(__DELIVERY_PROVIDER_CODE_ISSET_ID);
    }

    public void setDeliveryProviderCodeIsSet(boolean value) {
        __isset_bit_vector.set(__DELIVERY_PROVIDER_CODE_ISSET_ID, value);
    }

    public String getDeliveryPlatformName() {
        return this.deliveryPlatformName;
    }

    public ThirdPartyDeliveryConfigTO setDeliveryPlatformName(String deliveryPlatformName) {
        this.deliveryPlatformName = deliveryPlatformName;
        return this;
    }

    public void unsetDeliveryPlatformName() {
        this.deliveryPlatformName = null;
    }

    /** Returns true if field deliveryPlatformName has been assigned a value and false otherwise */
    public boolean isSetDeliveryPlatformName() {
        return this.deliveryPlatformName != null;
    }

    public void setDeliveryPlatformNameIsSet(boolean value) {
        if (!value) {
            this.deliveryPlatformName = null;
        }
    }

    public String getDeliveryPlatformType() {
        return this.deliveryPlatformType;
    }

    public ThirdPartyDeliveryConfigTO setDeliveryPlatformType(String deliveryPlatformType) {
        this.deliveryPlatformType = deliveryPlatformType;
        return this;
    }

    public void unsetDeliveryPlatformType() {
        this.deliveryPlatformType = null;
    }

    /** Returns true if field deliveryPlatformType has been assigned a value and false otherwise */
    public boolean isSetDeliveryPlatformType() {
        return this.deliveryPlatformType != null;
    }

    public void setDeliveryPlatformTypeIsSet(boolean value) {
        if (!value) {
            this.deliveryPlatformType = null;
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ThirdPartyDeliveryConfigTO setEnabled(boolean enabled) {
        this.enabled = enabled;
        setEnabledIsSet(true);
        return this;
    }

    public void unsetEnabled() {
        __isset_bit_vector.clear(__ENABLED_ISSET_ID);
    }

    /** Returns true if field enabled has been assigned a value and false otherwise */
    public boolean isSetEnabled() {
        return __isset_bit_vector.get(__ENABLED_ISSET_ID);
    }

    public void setEnabledIsSet(boolean value) {
        __isset_bit_vector.set(__ENABLED_ISSET_ID, value);
    }

    public int getDeliveryServicesSize() {
        return (this.deliveryServices == null) ? 0 : this.deliveryServices.size();
    }

    public void addToDeliveryServices(DeliveryServiceTO elem) {
        if (this.deliveryServices == null) {
            this.deliveryServices = new ArrayList<DeliveryServiceTO>();
        }
        this.deliveryServices.add(elem);
    }

    public List<DeliveryServiceTO> getDeliveryServices() {
        return this.deliveryServices;
    }

    public ThirdPartyDeliveryConfigTO setDeliveryServices(List<DeliveryServiceTO> deliveryServices) {
        this.deliveryServices = deliveryServices;
        return this;
    }

    public void unsetDeliveryServices() {
        this.deliveryServices = null;
    }

    /** Returns true if field deliveryServices has been assigned a value and false otherwise */
    public boolean isSetDeliveryServices() {
        return this.deliveryServices != null;
    }

    public void setDeliveryServicesIsSet(boolean value) {
        if (!value) {
            this.deliveryServices = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DELIVERY_PROVIDER_CODE:
                if (value == null) {
                    unsetDeliveryProviderCode();
                } else {
                    setDeliveryProviderCode((Integer) value);
                }
                break;
            case DELIVERY_PLATFORM_NAME:
                if (value == null) {
                    unsetDeliveryPlatformName();
                } else {
                    setDeliveryPlatformName((String) value);
                }
                break;
            case DELIVERY_PLATFORM_TYPE:
                if (value == null) {
                    unsetDeliveryPlatformType();
                } else {
                    setDeliveryPlatformType((String) value);
                }
                break;
            case ENABLED:
                if (value == null) {
                    unsetEnabled();
                } else {
                    setEnabled((Boolean) value);
                }
                break;
            case DELIVERY_SERVICES:
                if (value == null) {
                    unsetDeliveryServices();
                } else {
                    setDeliveryServices((List<DeliveryServiceTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DELIVERY_PROVIDER_CODE:
                return getDeliveryProviderCode();
            case DELIVERY_PLATFORM_NAME:
                return getDeliveryPlatformName();
            case DELIVERY_PLATFORM_TYPE:
                return getDeliveryPlatformType();
            case ENABLED:
                return isEnabled();
            case DELIVERY_SERVICES:
                return getDeliveryServices();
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
            case DELIVERY_PROVIDER_CODE:
                return isSetDeliveryProviderCode();
            case DELIVERY_PLATFORM_NAME:
                return isSetDeliveryPlatformName();
            case DELIVERY_PLATFORM_TYPE:
                return isSetDeliveryPlatformType();
            case ENABLED:
                return isSetEnabled();
            case DELIVERY_SERVICES:
                return isSetDeliveryServices();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ThirdPartyDeliveryConfigTO && this.equals((ThirdPartyDeliveryConfigTO) that);
    }

    public boolean equals(ThirdPartyDeliveryConfigTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetDeliveryProviderCode() != that.isSetDeliveryProviderCode() || (this.isSetDeliveryProviderCode() && this.deliveryProviderCode != that.deliveryProviderCode)) {
            return false;
        }
        if (this.isSetDeliveryPlatformName() != that.isSetDeliveryPlatformName() || (this.isSetDeliveryPlatformName() && !this.deliveryPlatformName.equals(that.deliveryPlatformName))) {
            return false;
        }
        if (this.isSetDeliveryPlatformType() != that.isSetDeliveryPlatformType() || (this.isSetDeliveryPlatformType() && !this.deliveryPlatformType.equals(that.deliveryPlatformType))) {
            return false;
        }
        if (this.isSetEnabled() != that.isSetEnabled() || (this.isSetEnabled() && this.enabled != that.enabled)) {
            return false;
        }
        if (this.isSetDeliveryServices() != that.isSetDeliveryServices() || (this.isSetDeliveryServices() && !this.deliveryServices.equals(that.deliveryServices))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetDeliveryProviderCode() ? Integer.hashCode(this.deliveryProviderCode) : 0);
        result = 31 * result + (isSetDeliveryPlatformName() ? this.deliveryPlatformName.hashCode() : 0);
        result = 31 * result + (isSetDeliveryPlatformType() ? this.deliveryPlatformType.hashCode() : 0);
        result = 31 * result + (isSetEnabled() ? Boolean.hashCode(this.enabled) : 0);
        result = 31 * result + (isSetDeliveryServices() ? this.deliveryServices.hashCode() : 0);
        return result;
    }

    public int compareTo(ThirdPartyDeliveryConfigTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetDeliveryProviderCode()).compareTo(other.isSetDeliveryProviderCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeliveryProviderCode()) {
            lastComparison = TBaseHelper.compareTo(this.deliveryProviderCode, other.deliveryProviderCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeliveryPlatformName()).compareTo(other.isSetDeliveryPlatformName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeliveryPlatformName()) {
            lastComparison = TBaseHelper.compareTo(this.deliveryPlatformName, other.deliveryPlatformName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeliveryPlatformType()).compareTo(other.isSetDeliveryPlatformType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeliveryPlatformType()) {
            lastComparison = TBaseHelper.compareTo(this.deliveryPlatformType, other.deliveryPlatformType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEnabled()).compareTo(other.isSetEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.enabled, other.enabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeliveryServices()).compareTo(other.isSetDeliveryServices());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeliveryServices()) {
            lastComparison = TBaseHelper.compareTo(this.deliveryServices, other.deliveryServices);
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
                case 3: // DELIVERY_PROVIDER_CODE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.deliveryProviderCode = _value;
                        setDeliveryProviderCodeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // DELIVERY_PLATFORM_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.deliveryPlatformName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 1: // DELIVERY_PLATFORM_TYPE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.deliveryPlatformType = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // ENABLED
                    if (schemeField.type == TType.BOOL) {
                        boolean _value = iprot.readBool();
                        this.enabled = _value;
                        setEnabledIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // DELIVERY_SERVICES
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<DeliveryServiceTO> _value = new ArrayList<DeliveryServiceTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            DeliveryServiceTO _elem0 = new DeliveryServiceTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.deliveryServices = _value;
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
        if (isSetDeliveryProviderCode()) {
            oprot.writeFieldBegin(DELIVERY_PROVIDER_CODE_FIELD_DESC);
            oprot.writeI32(this.deliveryProviderCode);
            oprot.writeFieldEnd();
        }
        if (isSetDeliveryPlatformName()) {
            oprot.writeFieldBegin(DELIVERY_PLATFORM_NAME_FIELD_DESC);
            oprot.writeString(this.deliveryPlatformName);
            oprot.writeFieldEnd();
        }
        if (isSetDeliveryPlatformType()) {
            oprot.writeFieldBegin(DELIVERY_PLATFORM_TYPE_FIELD_DESC);
            oprot.writeString(this.deliveryPlatformType);
            oprot.writeFieldEnd();
        }
        if (isSetEnabled()) {
            oprot.writeFieldBegin(ENABLED_FIELD_DESC);
            oprot.writeBool(this.enabled);
            oprot.writeFieldEnd();
        }
        if (isSetDeliveryServices()) {
            oprot.writeFieldBegin(DELIVERY_SERVICES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.deliveryServices.size()));
            for (DeliveryServiceTO _iter0 : this.deliveryServices) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThirdPartyDeliveryConfigTO(");
        sb.append("deliveryProviderCode:").append(this.deliveryProviderCode);
        sb.append(", deliveryPlatformName:").append(this.deliveryPlatformName);
        sb.append(", deliveryPlatformType:").append(this.deliveryPlatformType);
        sb.append(", enabled:").append(this.enabled);
        sb.append(", deliveryServices:").append(this.deliveryServices);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * 配送设置（配置模块 deliveryConfig）：各三方配送平台的配置。
 */
public class DeliveryConfigTO implements TBase<DeliveryConfigTO, DeliveryConfigTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DeliveryConfigTO");

    private static final TField THIRD_PARTY_DELIVERY_CONFIGS_FIELD_DESC = new TField("thirdPartyDeliveryConfigs", (byte) TType.LIST, (short) 1);

    public List<ThirdPartyDeliveryConfigTO> thirdPartyDeliveryConfigs;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        THIRD_PARTY_DELIVERY_CONFIGS((short) 1, "thirdPartyDeliveryConfigs");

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
        tmpMap.put(_Fields.THIRD_PARTY_DELIVERY_CONFIGS, new FieldMetaData("thirdPartyDeliveryConfigs", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ThirdPartyDeliveryConfigTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DeliveryConfigTO.class, metaDataMap);
    }

    public DeliveryConfigTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public DeliveryConfigTO(DeliveryConfigTO other) {
        if (other.thirdPartyDeliveryConfigs != null) {
            this.thirdPartyDeliveryConfigs = new ArrayList<ThirdPartyDeliveryConfigTO>(other.thirdPartyDeliveryConfigs.size());
            for (ThirdPartyDeliveryConfigTO other_element : other.thirdPartyDeliveryConfigs) {
                this.thirdPartyDeliveryConfigs.add(other_element == null ? null : new ThirdPartyDeliveryConfigTO(other_element));
            }
        }
    }

    public DeliveryConfigTO deepCopy() {
        return new DeliveryConfigTO(this);
    }

    @Override
    public void clear() {
        this.thirdPartyDeliveryConfigs = null;
    }

    public int getThirdPartyDeliveryConfigsSize() {
        return (this.thirdPartyDeliveryConfigs == null) ? 0 : this.thirdPartyDeliveryConfigs.size();
    }

    public void addToThirdPartyDeliveryConfigs(ThirdPartyDeliveryConfigTO elem) {
        if (this.thirdPartyDeliveryConfigs == null) {
            this.thirdPartyDeliveryConfigs = new ArrayList<ThirdPartyDeliveryConfigTO>();
        }
        this.thirdPartyDeliveryConfigs.add(elem);
    }

    public List<ThirdPartyDeliveryConfigTO> getThirdPartyDeliveryConfigs() {
        return this.thirdPartyDeliveryConfigs;
    }

    public DeliveryConfigTO setThirdPartyDeliveryConfigs(List<ThirdPartyDeliveryConfigTO> thirdPartyDeliveryConfigs) {
        this.thirdPartyDeliveryConfigs = thirdPartyDeliveryConfigs;
        return this;
    }

    public void unsetThirdPartyDeliveryConfigs() {
        this.thirdPartyDeliveryConfigs = null;
    }

    /** Returns true if field thirdPartyDeliveryConfigs has been assigned a value and false otherwise */
    public boolean isSetThirdPartyDeliveryConfigs() {
        return this.thirdPartyDeliveryConfigs != null;
    }

    public void setThirdPartyDeliveryConfigsIsSet(boolean value) {
        if (!value) {
            this.thirdPartyDeliveryConfigs = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case THIRD_PARTY_DELIVERY_CONFIGS:
                if (value == null) {
                    unsetThirdPartyDeliveryConfigs();
                } else {
                    setThirdPartyDeliveryConfigs((List<ThirdPartyDeliveryConfigTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case THIRD_PARTY_DELIVERY_CONFIGS:
                return getThirdPartyDeliveryConfigs();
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
            case THIRD_PARTY_DELIVERY_CONFIGS:
                return isSetThirdPartyDeliveryConfigs();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DeliveryConfigTO && this.equals((DeliveryConfigTO) that);
    }

    public boolean equals(DeliveryConfigTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetThirdPartyDeliveryConfigs() != that.isSetThirdPartyDeliveryConfigs() || (this.isSetThirdPartyDeliveryConfigs() && !this.thirdPartyDeliveryConfigs.equals(that.thirdPartyDeliveryConfigs))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetThirdPartyDeliveryConfigs() ? this.thirdPartyDeliveryConfigs.hashCode() : 0);
        return result;
    }

    public int compareTo(DeliveryConfigTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetThirdPartyDeliveryConfigs()).compareTo(other.isSetThirdPartyDeliveryConfigs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThirdPartyDeliveryConfigs()) {
            lastComparison = TBaseHelper.compareTo(this.thirdPartyDeliveryConfigs, other.thirdPartyDeliveryConfigs);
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
                case 1: // THIRD_PARTY_DELIVERY_CONFIGS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<ThirdPartyDeliveryConfigTO> _value = new ArrayList<ThirdPartyDeliveryConfigTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            ThirdPartyDeliveryConfigTO _elem0 = new ThirdPartyDeliveryConfigTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.thirdPartyDeliveryConfigs = _value;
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
        if (isSetThirdPartyDeliveryConfigs()) {
            oprot.writeFieldBegin(THIRD_PARTY_DELIVERY_CONFIGS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.thirdPartyDeliveryConfigs.size()));
            for (ThirdPartyDeliveryConfigTO _iter0 : this.thirdPartyDeliveryConfigs) {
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
        StringBuilder sb = new StringBuilder("DeliveryConfigTO(");
        sb.append("thirdPartyDeliveryConfigs:").append(this.thirdPartyDeliveryConfigs);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

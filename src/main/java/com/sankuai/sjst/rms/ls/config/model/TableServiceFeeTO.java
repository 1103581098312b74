package com.sankuai.sjst.rms.ls.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmscashier.business.thrift.model.servicefee.ServiceFeeConfigTO;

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
 * Table service fee 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Table service fee 传输对象", name = "TableServiceFeeTO")
public class TableServiceFeeTO implements TBase<TableServiceFeeTO, TableServiceFeeTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TableServiceFeeTO");

    private static final TField SERVICE_FEE_CONFIG_FIELD_DESC = new TField("serviceFeeConfig", (byte) 12, (short) 1);
    private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte) 10, (short) 2);

    @FieldDoc(description = "serviceFeeConfig", name = "serviceFeeConfig", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public ServiceFeeConfigTO serviceFeeConfig;
    @FieldDoc(description = "桌台区域ID", name = "areaId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long areaId;

    // One presence bit per primitive field, in declaration order
    private static final int __AREAID_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        SERVICE_FEE_CONFIG((short) 1, "serviceFeeConfig"),
        AREA_ID((short) 2, "areaId");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SERVICE_FEE_CONFIG;
                case 2:
                    return AREA_ID;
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
        tmpMap.put(_Fields.SERVICE_FEE_CONFIG, new FieldMetaData("serviceFeeConfig", (byte) 3, new StructMetaData(TType.STRUCT, ServiceFeeConfigTO.class)));
        tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TableServiceFeeTO.class, metaDataMap);
    }

    public TableServiceFeeTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public TableServiceFeeTO(TableServiceFeeTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.serviceFeeConfig != null) {
            this.serviceFeeConfig = new ServiceFeeConfigTO(other.serviceFeeConfig);
        }
        this.areaId = other.areaId;
    }

    public TableServiceFeeTO deepCopy() {
        return new TableServiceFeeTO(this);
    }

    @Override
    public void clear() {
        this.serviceFeeConfig = null;
        setAreaIdIsSet(false);
        this.areaId = 0;
    }

    public ServiceFeeConfigTO getServiceFeeConfig() {
        return this.serviceFeeConfig;
    }

    public TableServiceFeeTO setServiceFeeConfig(ServiceFeeConfigTO serviceFeeConfig) {
        this.serviceFeeConfig = serviceFeeConfig;
        return this;
    }

    public void unsetServiceFeeConfig() {
        this.serviceFeeConfig = null;
    }

    /** Returns true if field serviceFeeConfig has been assigned a value and false otherwise */
    public boolean isSetServiceFeeConfig() {
        return this.serviceFeeConfig != null;
    }

    public void setServiceFeeConfigIsSet(boolean value) {
        if (!value) {
            this.serviceFeeConfig = null;
        }
    }

    public long getAreaId() {
        return this.areaId;
    }

    public TableServiceFeeTO setAreaId(long areaId) {
        this.areaId = areaId;
        setAreaIdIsSet(true);
        return this;
    }

    public void unsetAreaId() {
        __isset_bit_vector.clear(__AREAID_ISSET_ID);
    }

    /** Returns true if field areaId has been assigned a value and false otherwise */
    public boolean isSetAreaId() {
        return __isset_bit_vector.get(__AREAID_ISSET_ID);
    }

    public void setAreaIdIsSet(boolean value) {
        __isset_bit_vector.set(__AREAID_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SERVICE_FEE_CONFIG:
                if (value == null) {
                    unsetServiceFeeConfig();
                } else {
                    setServiceFeeConfig((ServiceFeeConfigTO) value);
                }
                break;
            case AREA_ID:
                if (value == null) {
                    unsetAreaId();
                } else {
                    setAreaId((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SERVICE_FEE_CONFIG:
                return getServiceFeeConfig();
            case AREA_ID:
                return getAreaId();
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
            case SERVICE_FEE_CONFIG:
                return isSetServiceFeeConfig();
            case AREA_ID:
                return isSetAreaId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TableServiceFeeTO && this.equals((TableServiceFeeTO) that);
    }

    public boolean equals(TableServiceFeeTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetServiceFeeConfig() != that.isSetServiceFeeConfig() || (this.isSetServiceFeeConfig() && !this.serviceFeeConfig.equals(that.serviceFeeConfig))) {
            return false;
        }
        if (this.isSetAreaId() != that.isSetAreaId() || (this.isSetAreaId() && this.areaId != that.areaId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetServiceFeeConfig() ? this.serviceFeeConfig.hashCode() : 0);
        result = 31 * result + (isSetAreaId() ? Long.hashCode(this.areaId) : 0);
        return result;
    }

    public int compareTo(TableServiceFeeTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetServiceFeeConfig()).compareTo(other.isSetServiceFeeConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeConfig()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.serviceFeeConfig, (Comparable) other.serviceFeeConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(other.isSetAreaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaId()) {
            lastComparison = TBaseHelper.compareTo(this.areaId, other.areaId);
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
                case 1: // SERVICE_FEE_CONFIG
                    if (schemeField.type == TType.STRUCT) {
                        this.serviceFeeConfig = new ServiceFeeConfigTO();
                        this.serviceFeeConfig.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // AREA_ID
                    if (schemeField.type == TType.I64) {
                        this.areaId = iprot.readI64();
                        setAreaIdIsSet(true);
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
        if (isSetServiceFeeConfig()) {
            oprot.writeFieldBegin(SERVICE_FEE_CONFIG_FIELD_DESC);
            this.serviceFeeConfig.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetAreaId()) {
            oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
            oprot.writeI64(this.areaId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TableServiceFeeTO(");
        sb.append("serviceFeeConfig:").append(this.serviceFeeConfig);
        sb.append(", areaId:").append(this.areaId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

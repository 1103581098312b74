package com.sankuai.sjst.rms.ls.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;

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
 * 配置同步结果: the configs of the store and the config version (cv) they belong to.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "配置同步结果: the configs of the store and the config version (cv) they belong to.", name = "ConfigRespThrift")
public class ConfigRespThrift implements TBase<ConfigRespThrift, ConfigRespThrift._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ConfigRespThrift");

    private static final TField CONFIGS_TO_FIELD_DESC = new TField("configsTO", (byte) 12, (short) 1);
    private static final TField CV_FIELD_DESC = new TField("cv", (byte) 10, (short) 2);

    @FieldDoc(description = "configsTO", name = "configsTO", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public ConfigsTO configsTO;
    @FieldDoc(description = "cv", name = "cv", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long cv;

    // One presence bit per primitive field, in declaration order
    private static final int __CV_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CONFIGS_TO((short) 1, "configsTO"),
        CV((short) 2, "cv");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CONFIGS_TO;
                case 2:
                    return CV;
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
        tmpMap.put(_Fields.CONFIGS_TO, new FieldMetaData("configsTO", (byte) 3, new StructMetaData(TType.STRUCT, ConfigsTO.class)));
        tmpMap.put(_Fields.CV, new FieldMetaData("cv", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ConfigRespThrift.class, metaDataMap);
    }

    public ConfigRespThrift() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public ConfigRespThrift(ConfigRespThrift other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.configsTO != null) {
            this.configsTO = new ConfigsTO(other.configsTO);
        }
        this.cv = other.cv;
    }

    public ConfigRespThrift deepCopy() {
        return new ConfigRespThrift(this);
    }

    @Override
    public void clear() {
        this.configsTO = null;
        setCvIsSet(false);
        this.cv = 0;
    }

    public ConfigsTO getConfigsTO() {
        return this.configsTO;
    }

    public ConfigRespThrift setConfigsTO(ConfigsTO configsTO) {
        this.configsTO = configsTO;
        return this;
    }

    public void unsetConfigsTO() {
        this.configsTO = null;
    }

    /** Returns true if field configsTO has been assigned a value and false otherwise */
    public boolean isSetConfigsTO() {
        return this.configsTO != null;
    }

    public void setConfigsTOIsSet(boolean value) {
        if (!value) {
            this.configsTO = null;
        }
    }

    public long getCv() {
        return this.cv;
    }

    public ConfigRespThrift setCv(long cv) {
        this.cv = cv;
        setCvIsSet(true);
        return this;
    }

    public void unsetCv() {
        __isset_bit_vector.clear(__CV_ISSET_ID);
    }

    /** Returns true if field cv has been assigned a value and false otherwise */
    public boolean isSetCv() {
        return __isset_bit_vector.get(__CV_ISSET_ID);
    }

    public void setCvIsSet(boolean value) {
        __isset_bit_vector.set(__CV_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CONFIGS_TO:
                if (value == null) {
                    unsetConfigsTO();
                } else {
                    setConfigsTO((ConfigsTO) value);
                }
                break;
            case CV:
                if (value == null) {
                    unsetCv();
                } else {
                    setCv((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CONFIGS_TO:
                return getConfigsTO();
            case CV:
                return getCv();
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
            case CONFIGS_TO:
                return isSetConfigsTO();
            case CV:
                return isSetCv();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ConfigRespThrift && this.equals((ConfigRespThrift) that);
    }

    public boolean equals(ConfigRespThrift that) {
        if (that == null) {
            return false;
        }
        if (this.isSetConfigsTO() != that.isSetConfigsTO() || (this.isSetConfigsTO() && !this.configsTO.equals(that.configsTO))) {
            return false;
        }
        if (this.isSetCv() != that.isSetCv() || (this.isSetCv() && this.cv != that.cv)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetConfigsTO() ? this.configsTO.hashCode() : 0);
        result = 31 * result + (isSetCv() ? Long.hashCode(this.cv) : 0);
        return result;
    }

    public int compareTo(ConfigRespThrift other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetConfigsTO()).compareTo(other.isSetConfigsTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigsTO()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.configsTO, (Comparable) other.configsTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCv()).compareTo(other.isSetCv());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCv()) {
            lastComparison = TBaseHelper.compareTo(this.cv, other.cv);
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
                case 1: // CONFIGS_TO
                    if (schemeField.type == TType.STRUCT) {
                        this.configsTO = new ConfigsTO();
                        this.configsTO.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CV
                    if (schemeField.type == TType.I64) {
                        this.cv = iprot.readI64();
                        setCvIsSet(true);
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
        if (isSetConfigsTO()) {
            oprot.writeFieldBegin(CONFIGS_TO_FIELD_DESC);
            this.configsTO.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetCv()) {
            oprot.writeFieldBegin(CV_FIELD_DESC);
            oprot.writeI64(this.cv);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConfigRespThrift(");
        sb.append("configsTO:").append(this.configsTO);
        sb.append(", cv:").append(this.cv);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

package com.sankuai.sjst.rms.ls.order.to;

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
 * Operate log 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Operate log 传输对象", name = "OperateLogTO")
public class OperateLogTO implements TBase<OperateLogTO, OperateLogTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OperateLogTO");

    private static final TField OPERATION_TIME_FIELD_DESC = new TField("operationTime", (byte) 10, (short) 1);
    private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", (byte) 11, (short) 2);
    private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", (byte) 11, (short) 3);
    private static final TField DEVICE_NAME_FIELD_DESC = new TField("deviceName", (byte) 11, (short) 4);
    private static final TField LOG_CONTENT_FIELD_DESC = new TField("logContent", (byte) 11, (short) 5);

    @FieldDoc(description = "操作时间,单位 ms", name = "operationTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long operationTime;
    @FieldDoc(description = "operatorName", name = "operatorName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String operatorName;
    @FieldDoc(description = "operatorId", name = "operatorId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String operatorId;
    @FieldDoc(description = "deviceName", name = "deviceName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String deviceName;
    @FieldDoc(description = "logContent", name = "logContent", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String logContent;

    // One presence bit per primitive field, in declaration order
    private static final int __OPERATIONTIME_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        OPERATION_TIME((short) 1, "operationTime"),
        OPERATOR_NAME((short) 2, "operatorName"),
        OPERATOR_ID((short) 3, "operatorId"),
        DEVICE_NAME((short) 4, "deviceName"),
        LOG_CONTENT((short) 5, "logContent");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return OPERATION_TIME;
                case 2:
                    return OPERATOR_NAME;
                case 3:
                    return OPERATOR_ID;
                case 4:
                    return DEVICE_NAME;
                case 5:
                    return LOG_CONTENT;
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
        tmpMap.put(_Fields.OPERATION_TIME, new FieldMetaData("operationTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.OPERATOR_ID, new FieldMetaData("operatorId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DEVICE_NAME, new FieldMetaData("deviceName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.LOG_CONTENT, new FieldMetaData("logContent", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OperateLogTO.class, metaDataMap);
    }

    public OperateLogTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OperateLogTO(OperateLogTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.operationTime = other.operationTime;
        this.operatorName = other.operatorName;
        this.operatorId = other.operatorId;
        this.deviceName = other.deviceName;
        this.logContent = other.logContent;
    }

    public OperateLogTO deepCopy() {
        return new OperateLogTO(this);
    }

    @Override
    public void clear() {
        setOperationTimeIsSet(false);
        this.operationTime = 0;
        this.operatorName = null;
        this.operatorId = null;
        this.deviceName = null;
        this.logContent = null;
    }

    public long getOperationTime() {
        return this.operationTime;
    }

    public OperateLogTO setOperationTime(long operationTime) {
        this.operationTime = operationTime;
        setOperationTimeIsSet(true);
        return this;
    }

    public void unsetOperationTime() {
        __isset_bit_vector.clear(__OPERATIONTIME_ISSET_ID);
    }

    /** Returns true if field operationTime has been assigned a value and false otherwise */
    public boolean isSetOperationTime() {
        return __isset_bit_vector.get(__OPERATIONTIME_ISSET_ID);
    }

    public void setOperationTimeIsSet(boolean value) {
        __isset_bit_vector.set(__OPERATIONTIME_ISSET_ID, value);
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public OperateLogTO setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    public void unsetOperatorName() {
        this.operatorName = null;
    }

    /** Returns true if field operatorName has been assigned a value and false otherwise */
    public boolean isSetOperatorName() {
        return this.operatorName != null;
    }

    public void setOperatorNameIsSet(boolean value) {
        if (!value) {
            this.operatorName = null;
        }
    }

    public String getOperatorId() {
        return this.operatorId;
    }

    public OperateLogTO setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    public void unsetOperatorId() {
        this.operatorId = null;
    }

    /** Returns true if field operatorId has been assigned a value and false otherwise */
    public boolean isSetOperatorId() {
        return this.operatorId != null;
    }

    public void setOperatorIdIsSet(boolean value) {
        if (!value) {
            this.operatorId = null;
        }
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public OperateLogTO setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public void unsetDeviceName() {
        this.deviceName = null;
    }

    /** Returns true if field deviceName has been assigned a value and false otherwise */
    public boolean isSetDeviceName() {
        return this.deviceName != null;
    }

    public void setDeviceNameIsSet(boolean value) {
        if (!value) {
            this.deviceName = null;
        }
    }

    public String getLogContent() {
        return this.logContent;
    }

    public OperateLogTO setLogContent(String logContent) {
        this.logContent = logContent;
        return this;
    }

    public void unsetLogContent() {
        this.logContent = null;
    }

    /** Returns true if field logContent has been assigned a value and false otherwise */
    public boolean isSetLogContent() {
        return this.logContent != null;
    }

    public void setLogContentIsSet(boolean value) {
        if (!value) {
            this.logContent = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case OPERATION_TIME:
                if (value == null) {
                    unsetOperationTime();
                } else {
                    setOperationTime((Long) value);
                }
                break;
            case OPERATOR_NAME:
                if (value == null) {
                    unsetOperatorName();
                } else {
                    setOperatorName((String) value);
                }
                break;
            case OPERATOR_ID:
                if (value == null) {
                    unsetOperatorId();
                } else {
                    setOperatorId((String) value);
                }
                break;
            case DEVICE_NAME:
                if (value == null) {
                    unsetDeviceName();
                } else {
                    setDeviceName((String) value);
                }
                break;
            case LOG_CONTENT:
                if (value == null) {
                    unsetLogContent();
                } else {
                    setLogContent((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case OPERATION_TIME:
                return getOperationTime();
            case OPERATOR_NAME:
                return getOperatorName();
            case OPERATOR_ID:
                return getOperatorId();
            case DEVICE_NAME:
                return getDeviceName();
            case LOG_CONTENT:
                return getLogContent();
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
            case OPERATION_TIME:
                return isSetOperationTime();
            case OPERATOR_NAME:
                return isSetOperatorName();
            case OPERATOR_ID:
                return isSetOperatorId();
            case DEVICE_NAME:
                return isSetDeviceName();
            case LOG_CONTENT:
                return isSetLogContent();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OperateLogTO && this.equals((OperateLogTO) that);
    }

    public boolean equals(OperateLogTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOperationTime() != that.isSetOperationTime() || (this.isSetOperationTime() && this.operationTime != that.operationTime)) {
            return false;
        }
        if (this.isSetOperatorName() != that.isSetOperatorName() || (this.isSetOperatorName() && !this.operatorName.equals(that.operatorName))) {
            return false;
        }
        if (this.isSetOperatorId() != that.isSetOperatorId() || (this.isSetOperatorId() && !this.operatorId.equals(that.operatorId))) {
            return false;
        }
        if (this.isSetDeviceName() != that.isSetDeviceName() || (this.isSetDeviceName() && !this.deviceName.equals(that.deviceName))) {
            return false;
        }
        if (this.isSetLogContent() != that.isSetLogContent() || (this.isSetLogContent() && !this.logContent.equals(that.logContent))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOperationTime() ? Long.hashCode(this.operationTime) : 0);
        result = 31 * result + (isSetOperatorName() ? this.operatorName.hashCode() : 0);
        result = 31 * result + (isSetOperatorId() ? this.operatorId.hashCode() : 0);
        result = 31 * result + (isSetDeviceName() ? this.deviceName.hashCode() : 0);
        result = 31 * result + (isSetLogContent() ? this.logContent.hashCode() : 0);
        return result;
    }

    public int compareTo(OperateLogTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOperationTime()).compareTo(other.isSetOperationTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperationTime()) {
            lastComparison = TBaseHelper.compareTo(this.operationTime, other.operationTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorName()) {
            lastComparison = TBaseHelper.compareTo(this.operatorName, other.operatorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorId()).compareTo(other.isSetOperatorId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorId()) {
            lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceName()).compareTo(other.isSetDeviceName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceName()) {
            lastComparison = TBaseHelper.compareTo(this.deviceName, other.deviceName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLogContent()).compareTo(other.isSetLogContent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLogContent()) {
            lastComparison = TBaseHelper.compareTo(this.logContent, other.logContent);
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
                case 1: // OPERATION_TIME
                    if (schemeField.type == TType.I64) {
                        this.operationTime = iprot.readI64();
                        setOperationTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // OPERATOR_NAME
                    if (schemeField.type == TType.STRING) {
                        this.operatorName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // OPERATOR_ID
                    if (schemeField.type == TType.STRING) {
                        this.operatorId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // DEVICE_NAME
                    if (schemeField.type == TType.STRING) {
                        this.deviceName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // LOG_CONTENT
                    if (schemeField.type == TType.STRING) {
                        this.logContent = iprot.readString();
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
        if (isSetOperationTime()) {
            oprot.writeFieldBegin(OPERATION_TIME_FIELD_DESC);
            oprot.writeI64(this.operationTime);
            oprot.writeFieldEnd();
        }
        if (isSetOperatorName()) {
            oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
            oprot.writeString(this.operatorName);
            oprot.writeFieldEnd();
        }
        if (isSetOperatorId()) {
            oprot.writeFieldBegin(OPERATOR_ID_FIELD_DESC);
            oprot.writeString(this.operatorId);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceName()) {
            oprot.writeFieldBegin(DEVICE_NAME_FIELD_DESC);
            oprot.writeString(this.deviceName);
            oprot.writeFieldEnd();
        }
        if (isSetLogContent()) {
            oprot.writeFieldBegin(LOG_CONTENT_FIELD_DESC);
            oprot.writeString(this.logContent);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OperateLogTO(");
        sb.append("operationTime:").append(this.operationTime);
        sb.append(", operatorName:").append(this.operatorName);
        sb.append(", operatorId:").append(this.operatorId);
        sb.append(", deviceName:").append(this.deviceName);
        sb.append(", logContent:").append(this.logContent);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

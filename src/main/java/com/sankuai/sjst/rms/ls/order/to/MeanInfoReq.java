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
 * Mean info 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Mean info 请求参数", name = "MeanInfoReq")
public class MeanInfoReq implements TBase<MeanInfoReq, MeanInfoReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("MeanInfoReq");

    private static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) 11, (short) 1);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) 11, (short) 2);

    @FieldDoc(description = "开始时间", name = "startTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String startTime;
    @FieldDoc(description = "结束时间", name = "endTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String endTime;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        START_TIME((short) 1, "startTime"),
        END_TIME((short) 2, "endTime");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return START_TIME;
                case 2:
                    return END_TIME;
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
        tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MeanInfoReq.class, metaDataMap);
    }

    public MeanInfoReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public MeanInfoReq(MeanInfoReq other) {
        this.startTime = other.startTime;
        this.endTime = other.endTime;
    }

    public MeanInfoReq deepCopy() {
        return new MeanInfoReq(this);
    }

    @Override
    public void clear() {
        this.startTime = null;
        this.endTime = null;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public MeanInfoReq setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public void unsetStartTime() {
        this.startTime = null;
    }

    /** Returns true if field startTime has been assigned a value and false otherwise */
    public boolean isSetStartTime() {
        return this.startTime != null;
    }

    public void setStartTimeIsSet(boolean value) {
        if (!value) {
            this.startTime = null;
        }
    }

    public String getEndTime() {
        return this.endTime;
    }

    public MeanInfoReq setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public void unsetEndTime() {
        this.endTime = null;
    }

    /** Returns true if field endTime has been assigned a value and false otherwise */
    public boolean isSetEndTime() {
        return this.endTime != null;
    }

    public void setEndTimeIsSet(boolean value) {
        if (!value) {
            this.endTime = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case START_TIME:
                if (value == null) {
                    unsetStartTime();
                } else {
                    setStartTime((String) value);
                }
                break;
            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                } else {
                    setEndTime((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case START_TIME:
                return getStartTime();
            case END_TIME:
                return getEndTime();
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
            case START_TIME:
                return isSetStartTime();
            case END_TIME:
                return isSetEndTime();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof MeanInfoReq && this.equals((MeanInfoReq) that);
    }

    public boolean equals(MeanInfoReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetStartTime() != that.isSetStartTime() || (this.isSetStartTime() && !this.startTime.equals(that.startTime))) {
            return false;
        }
        if (this.isSetEndTime() != that.isSetEndTime() || (this.isSetEndTime() && !this.endTime.equals(that.endTime))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetStartTime() ? this.startTime.hashCode() : 0);
        result = 31 * result + (isSetEndTime() ? this.endTime.hashCode() : 0);
        return result;
    }

    public int compareTo(MeanInfoReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(other.isSetStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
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
                case 1: // START_TIME
                    if (schemeField.type == TType.STRING) {
                        this.startTime = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // END_TIME
                    if (schemeField.type == TType.STRING) {
                        this.endTime = iprot.readString();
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
        if (isSetStartTime()) {
            oprot.writeFieldBegin(START_TIME_FIELD_DESC);
            oprot.writeString(this.startTime);
            oprot.writeFieldEnd();
        }
        if (isSetEndTime()) {
            oprot.writeFieldBegin(END_TIME_FIELD_DESC);
            oprot.writeString(this.endTime);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MeanInfoReq(");
        sb.append("startTime:").append(this.startTime);
        sb.append(", endTime:").append(this.endTime);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

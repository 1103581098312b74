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
 * 终端业务设置中的一项（ShiftInfoTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class ShiftInfoTO implements TBase<ShiftInfoTO, ShiftInfoTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ShiftInfoTO");

    private static final TField SHIFT_NO_FIELD_DESC = new TField("shiftNo", (byte) TType.I32, (short) 1);
    private static final TField SHIFT_NAME_FIELD_DESC = new TField("shiftName", (byte) TType.STRING, (short) 2);
    private static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) TType.STRING, (short) 3);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte) TType.STRING, (short) 4);

    public int shiftNo;
    public String shiftName;
    public String startTime;
    public String endTime;

    // One presence bit per primitive field, in declaration order
    private static final int __SHIFT_NO_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        SHIFT_NO((short) 1, "shiftNo"),
        SHIFT_NAME((short) 2, "shiftName"),
        START_TIME((short) 3, "startTime"),
        END_TIME((short) 4, "endTime");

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
        tmpMap.put(_Fields.SHIFT_NO, new FieldMetaData("shiftNo", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SHIFT_NAME, new FieldMetaData("shiftName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.END_TIME, new FieldMetaData("endTime", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ShiftInfoTO.class, metaDataMap);
    }

    public ShiftInfoTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public ShiftInfoTO(ShiftInfoTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.shiftNo = other.shiftNo;
        this.shiftName = other.shiftName;
        this.startTime = other.startTime;
        this.endTime = other.endTime;
    }

    public ShiftInfoTO deepCopy() {
        return new ShiftInfoTO(this);
    }

    @Override
    public void clear() {
        setShiftNoIsSet(false);
        this.shiftNo = 0;
        this.shiftName = null;
        this.startTime = null;
        this.endTime = null;
    }

    public int getShiftNo() {
        return this.shiftNo;
    }

    public ShiftInfoTO setShiftNo(int shiftNo) {
        this.shiftNo = shiftNo;
        setShiftNoIsSet(true);
        return this;
    }

    public void unsetShiftNo() {
        __isset_bit_vector.clear(__SHIFT_NO_ISSET_ID);
    }

    /** Returns true if field shiftNo has been assigned a value and false otherwise */
    public boolean isSetShiftNo() {
        return __isset_bit_vector.get(__SHIFT_NO_ISSET_ID);
    }

    public void setShiftNoIsSet(boolean value) {
        __isset_bit_vector.set(__SHIFT_NO_ISSET_ID, value);
    }

    public String getShiftName() {
        return this.shiftName;
    }

    public ShiftInfoTO setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public void unsetShiftName() {
        this.shiftName = null;
    }

    /** Returns true if field shiftName has been assigned a value and false otherwise */
    public boolean isSetShiftName() {
        return this.shiftName != null;
    }

    public void setShiftNameIsSet(boolean value) {
        if (!value) {
            this.shiftName = null;
        }
    }

    public String getStartTime() {
        return this.startTime;
    }

    public ShiftInfoTO setStartTime(String startTime) {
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

    public ShiftInfoTO setEndTime(String endTime) {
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
            case SHIFT_NO:
                if (value == null) {
                    unsetShiftNo();
                } else {
                    setShiftNo((Integer) value);
                }
                break;
            case SHIFT_NAME:
                if (value == null) {
                    unsetShiftName();
                } else {
                    setShiftName((String) value);
                }
                break;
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
            case SHIFT_NO:
                return getShiftNo();
            case SHIFT_NAME:
                return getShiftName();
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
            case SHIFT_NO:
                return isSetShiftNo();
            case SHIFT_NAME:
                return isSetShiftName();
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
        return that instanceof ShiftInfoTO && this.equals((ShiftInfoTO) that);
    }

    public boolean equals(ShiftInfoTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetShiftNo() != that.isSetShiftNo() || (this.isSetShiftNo() && this.shiftNo != that.shiftNo)) {
            return false;
        }
        if (this.isSetShiftName() != that.isSetShiftName() || (this.isSetShiftName() && !this.shiftName.equals(that.shiftName))) {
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
        result = 31 * result + (isSetShiftNo() ? Integer.hashCode(this.shiftNo) : 0);
        result = 31 * result + (isSetShiftName() ? this.shiftName.hashCode() : 0);
        result = 31 * result + (isSetStartTime() ? this.startTime.hashCode() : 0);
        result = 31 * result + (isSetEndTime() ? this.endTime.hashCode() : 0);
        return result;
    }

    public int compareTo(ShiftInfoTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetShiftNo()).compareTo(other.isSetShiftNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShiftNo()) {
            lastComparison = TBaseHelper.compareTo(this.shiftNo, other.shiftNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShiftName()).compareTo(other.isSetShiftName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShiftName()) {
            lastComparison = TBaseHelper.compareTo(this.shiftName, other.shiftName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
                case 1: // SHIFT_NO
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.shiftNo = _value;
                        setShiftNoIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SHIFT_NAME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.shiftName = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // START_TIME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.startTime = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // END_TIME
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.endTime = _value;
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
        if (isSetShiftNo()) {
            oprot.writeFieldBegin(SHIFT_NO_FIELD_DESC);
            oprot.writeI32(this.shiftNo);
            oprot.writeFieldEnd();
        }
        if (isSetShiftName()) {
            oprot.writeFieldBegin(SHIFT_NAME_FIELD_DESC);
            oprot.writeString(this.shiftName);
            oprot.writeFieldEnd();
        }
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
        StringBuilder sb = new StringBuilder("ShiftInfoTO(");
        sb.append("shiftNo:").append(this.shiftNo);
        sb.append(", shiftName:").append(this.shiftName);
        sb.append(", startTime:").append(this.startTime);
        sb.append(", endTime:").append(this.endTime);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

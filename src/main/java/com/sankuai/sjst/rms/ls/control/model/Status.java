package com.sankuai.sjst.rms.ls.control.model;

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
 * Status of a control service response: code (0 for success) and message.
 */
public class Status implements TBase<Status, Status._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("Status");

    private static final TField CODE_FIELD_DESC = new TField("code", (byte) TType.I32, (short) 1);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte) TType.STRING, (short) 2);

    public int code;
    public String msg;

    // One presence bit per primitive field, in declaration order
    private static final int __CODE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CODE((short) 1, "code"),
        MSG((short) 2, "msg");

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
        tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MSG, new FieldMetaData("msg", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Status.class, metaDataMap);
    }

    public Status() {
    }

    public Status(int code, String msg) {
        this();
        this.code = code;
        setCodeIsSet(true);
        this.msg = msg;
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public Status(Status other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.code = other.code;
        this.msg = other.msg;
    }

    public Status deepCopy() {
        return new Status(this);
    }

    @Override
    public void clear() {
        setCodeIsSet(false);
        this.code = 0;
        this.msg = null;
    }

    public int getCode() {
        return this.code;
    }

    public Status setCode(int code) {
        this.code = code;
        setCodeIsSet(true);
        return this;
    }

    public void unsetCode() {
        __isset_bit_vector.clear(__CODE_ISSET_ID);
    }

    /** Returns true if field code has been assigned a value and false otherwise */
    public boolean isSetCode() {
        return __isset_bit_vector.get(__CODE_ISSET_ID);
    }

    public void setCodeIsSet(boolean value) {
        __isset_bit_vector.set(__CODE_ISSET_ID, value);
    }

    public String getMsg() {
        return this.msg;
    }

    public Status setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public void unsetMsg() {
        this.msg = null;
    }

    /** Returns true if field msg has been assigned a value and false otherwise */
    public boolean isSetMsg() {
        return this.msg != null;
    }

    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CODE:
                if (value == null) {
                    unsetCode();
                } else {
                    setCode((Integer) value);
                }
                break;
            case MSG:
                if (value == null) {
                    unsetMsg();
                } else {
                    setMsg((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CODE:
                return getCode();
            case MSG:
                return getMsg();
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
            case CODE:
                return isSetCode();
            case MSG:
                return isSetMsg();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof Status && this.equals((Status) that);
    }

    public boolean equals(Status that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCode() != that.isSetCode() || (this.isSetCode() && this.code != that.code)) {
            return false;
        }
        if (this.isSetMsg() != that.isSetMsg() || (this.isSetMsg() && !this.msg.equals(that.msg))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetCode() ? Integer.hashCode(this.code) : 0);
        result = 31 * result + (isSetMsg() ? this.msg.hashCode() : 0);
        return result;
    }

    public int compareTo(Status other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetCode()).compareTo(other.isSetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCode()) {
            lastComparison = TBaseHelper.compareTo(this.code, other.code);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMsg()) {
            lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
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
                case 1: // CODE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.code = _value;
                        setCodeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // MSG
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.msg = _value;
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
        if (isSetCode()) {
            oprot.writeFieldBegin(CODE_FIELD_DESC);
            oprot.writeI32(this.code);
            oprot.writeFieldEnd();
        }
        if (isSetMsg()) {
            oprot.writeFieldBegin(MSG_FIELD_DESC);
            oprot.writeString(this.msg);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Status(");
        sb.append("code:").append(this.code);
        sb.append(", msg:").append(this.msg);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

package com.sankuai.sjst.gateway.common.thrift;

import java.util.Objects;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 报文头：名称与值
 * <p>
 * Field ids and types are this project's choice (the gateway's IDL is not in the tree): both ends
 * here, LongConnectionCallFactory and the reply path, use these classes.
 */
public class HttpHeader implements TBase<HttpHeader, HttpHeader._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("HttpHeader");

    private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short) 1);
    private static final TField VALUE_FIELD_DESC = new TField("value", TType.STRING, (short) 2);

    private String name;
    private String value;

    public enum _Fields implements TFieldIdEnum {
        NAME((short) 1, "name"),
        VALUE((short) 2, "value");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field.thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        @Override
        public String getFieldName() {
            return fieldName;
        }
    }

    public HttpHeader() {
    }

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public HttpHeader setName(String name) {
        this.name = name;
        return this;
    }

    public String getValue() {
        return value;
    }

    public HttpHeader setValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public boolean isSet(_Fields field) {
        switch (field) {
            case NAME:
                return name != null;
            case VALUE:
                return value != null;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case NAME:
                return getName();
            case VALUE:
                return getValue();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case NAME:
                setName((String) value);
                break;
            case VALUE:
                setValue((String) value);
                break;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public HttpHeader deepCopy() {
        HttpHeader copy = new HttpHeader();
        copy.name = name;
        copy.value = value;
        return copy;
    }

    @Override
    public void clear() {
        name = null;
        value = null;
    }

    @Override
    public int compareTo(HttpHeader other) {
        int c;
        c = Boolean.compare(name != null, other.name != null);
        if (c != 0) {
            return c;
        }
        if (name != null && (c = TBaseHelper.compareTo(name, other.name)) != 0) {
            return c;
        }
        c = Boolean.compare(value != null, other.value != null);
        if (c != 0) {
            return c;
        }
        if (value != null && (c = TBaseHelper.compareTo(value, other.value)) != 0) {
            return c;
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            switch (field.id) {
                case 1: // NAME
                    if (field.type == TType.STRING) {
                        name = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // VALUE
                    if (field.type == TType.STRING) {
                        value = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);
        if (name != null) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(name);
            oprot.writeFieldEnd();
        }
        if (value != null) {
            oprot.writeFieldBegin(VALUE_FIELD_DESC);
            oprot.writeString(value);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HttpHeader)) {
            return false;
        }
        HttpHeader that = (HttpHeader) o;
        return Objects.equals(name, that.name)
                && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public String toString() {
        return "HttpHeader(" + "name:" + name + ", " + "value:" + value + ")";
    }
}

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
 * 长连接请求报文：任务 id、版本与 HTTP 请求
 * <p>
 * Field ids and types are this project's choice (the gateway's IDL is not in the tree): both ends
 * here, LongConnectionCallFactory and the reply path, use these classes.
 */
public class RequestMessage implements TBase<RequestMessage, RequestMessage._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("RequestMessage");

    private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short) 1);
    private static final TField VERSION_FIELD_DESC = new TField("version", TType.I32, (short) 2);
    private static final TField HTTP_REQUEST_FIELD_DESC = new TField("httpRequest", TType.STRUCT, (short) 3);

    private String id;
    private int version;
    private HttpRequest httpRequest;
    private boolean versionIsSet;

    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        VERSION((short) 2, "version"),
        HTTP_REQUEST((short) 3, "httpRequest");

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

    public RequestMessage() {
    }

    public String getId() {
        return id;
    }

    public RequestMessage setId(String id) {
        this.id = id;
        return this;
    }

    public int getVersion() {
        return version;
    }

    public RequestMessage setVersion(int version) {
        this.version = version;
        this.versionIsSet = true;
        return this;
    }

    public HttpRequest getHttpRequest() {
        return httpRequest;
    }

    public RequestMessage setHttpRequest(HttpRequest httpRequest) {
        this.httpRequest = httpRequest;
        return this;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public boolean isSet(_Fields field) {
        switch (field) {
            case ID:
                return id != null;
            case VERSION:
                return versionIsSet;
            case HTTP_REQUEST:
                return httpRequest != null;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return getId();
            case VERSION:
                return getVersion();
            case HTTP_REQUEST:
                return getHttpRequest();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                setId((String) value);
                break;
            case VERSION:
                if (value == null) {
                    versionIsSet = false;
                } else {
                    setVersion((Integer) value);
                }
                break;
            case HTTP_REQUEST:
                setHttpRequest((HttpRequest) value);
                break;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public RequestMessage deepCopy() {
        RequestMessage copy = new RequestMessage();
        copy.id = id;
        copy.version = version;
        copy.versionIsSet = versionIsSet;
        copy.httpRequest = httpRequest == null ? null : httpRequest.deepCopy();
        return copy;
    }

    @Override
    public void clear() {
        id = null;
        version = 0;
        versionIsSet = false;
        httpRequest = null;
    }

    @Override
    public int compareTo(RequestMessage other) {
        int c;
        c = Boolean.compare(id != null, other.id != null);
        if (c != 0) {
            return c;
        }
        if (id != null && (c = TBaseHelper.compareTo(id, other.id)) != 0) {
            return c;
        }
        c = Boolean.compare(versionIsSet, other.versionIsSet);
        if (c != 0) {
            return c;
        }
        if (versionIsSet && (c = TBaseHelper.compareTo(version, other.version)) != 0) {
            return c;
        }
        c = Boolean.compare(httpRequest != null, other.httpRequest != null);
        if (c != 0) {
            return c;
        }
        if (httpRequest != null && (c = httpRequest.compareTo(other.httpRequest)) != 0) {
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
                case 1: // ID
                    if (field.type == TType.STRING) {
                        id = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // VERSION
                    if (field.type == TType.I32) {
                        version = iprot.readI32();
                        versionIsSet = true;
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // HTTP_REQUEST
                    if (field.type == TType.STRUCT) {
                        httpRequest = new HttpRequest();
                        httpRequest.read(iprot);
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
        if (id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(id);
            oprot.writeFieldEnd();
        }
        if (versionIsSet) {
            oprot.writeFieldBegin(VERSION_FIELD_DESC);
            oprot.writeI32(version);
            oprot.writeFieldEnd();
        }
        if (httpRequest != null) {
            oprot.writeFieldBegin(HTTP_REQUEST_FIELD_DESC);
            httpRequest.write(oprot);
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
        if (!(o instanceof RequestMessage)) {
            return false;
        }
        RequestMessage that = (RequestMessage) o;
        return Objects.equals(id, that.id)
                && versionIsSet == that.versionIsSet && version == that.version
                && Objects.equals(httpRequest, that.httpRequest);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, version, httpRequest);
    }

    @Override
    public String toString() {
        return "RequestMessage(" + "id:" + id + ", " + "version:" + version + ", " + "httpRequest:" + httpRequest + ")";
    }
}

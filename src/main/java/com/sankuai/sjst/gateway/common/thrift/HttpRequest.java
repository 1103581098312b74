package com.sankuai.sjst.gateway.common.thrift;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 经长连接转发的 HTTP 请求
 * <p>
 * Field ids and types are this project's choice (the gateway's IDL is not in the tree): both ends
 * here, LongConnectionCallFactory and the reply path, use these classes.
 */
public class HttpRequest implements TBase<HttpRequest, HttpRequest._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("HttpRequest");

    private static final TField METHOD_FIELD_DESC = new TField("method", TType.STRING, (short) 1);
    private static final TField HOST_FIELD_DESC = new TField("host", TType.STRING, (short) 2);
    private static final TField URI_FIELD_DESC = new TField("uri", TType.STRING, (short) 3);
    private static final TField HEADERS_FIELD_DESC = new TField("headers", TType.LIST, (short) 4);
    private static final TField BODY_FIELD_DESC = new TField("body", TType.STRING, (short) 5);

    private String method;
    private String host;
    private String uri;
    private List<HttpHeader> headers;
    private byte[] body;

    public enum _Fields implements TFieldIdEnum {
        METHOD((short) 1, "method"),
        HOST((short) 2, "host"),
        URI((short) 3, "uri"),
        HEADERS((short) 4, "headers"),
        BODY((short) 5, "body");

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

    public HttpRequest() {
    }

    public String getMethod() {
        return method;
    }

    public HttpRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public String getHost() {
        return host;
    }

    public HttpRequest setHost(String host) {
        this.host = host;
        return this;
    }

    public String getUri() {
        return uri;
    }

    public HttpRequest setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public List<HttpHeader> getHeaders() {
        return headers;
    }

    public HttpRequest setHeaders(List<HttpHeader> headers) {
        this.headers = headers;
        return this;
    }

    public int getHeadersSize() {
        return headers == null ? 0 : headers.size();
    }

    public void addToHeaders(HttpHeader elem) {
        if (this.headers == null) {
            this.headers = new ArrayList<>();
        }
        this.headers.add(elem);
    }

    public byte[] getBody() {
        return body;
    }

    public HttpRequest setBody(byte[] body) {
        this.body = body;
        return this;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public boolean isSet(_Fields field) {
        switch (field) {
            case METHOD:
                return method != null;
            case HOST:
                return host != null;
            case URI:
                return uri != null;
            case HEADERS:
                return headers != null;
            case BODY:
                return body != null;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case METHOD:
                return getMethod();
            case HOST:
                return getHost();
            case URI:
                return getUri();
            case HEADERS:
                return getHeaders();
            case BODY:
                return getBody();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case METHOD:
                setMethod((String) value);
                break;
            case HOST:
                setHost((String) value);
                break;
            case URI:
                setUri((String) value);
                break;
            case HEADERS:
                setHeaders((List<HttpHeader>) value);
                break;
            case BODY:
                setBody((byte[]) value);
                break;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public HttpRequest deepCopy() {
        HttpRequest copy = new HttpRequest();
        copy.method = method;
        copy.host = host;
        copy.uri = uri;
        if (headers != null) {
            copy.headers = new ArrayList<>(headers.size());
            for (HttpHeader elem : headers) {
                copy.headers.add(elem.deepCopy());
            }
        }
        copy.body = body == null ? null : Arrays.copyOf(body, body.length);
        return copy;
    }

    @Override
    public void clear() {
        method = null;
        host = null;
        uri = null;
        headers = null;
        body = null;
    }

    @Override
    public int compareTo(HttpRequest other) {
        int c;
        c = Boolean.compare(method != null, other.method != null);
        if (c != 0) {
            return c;
        }
        if (method != null && (c = TBaseHelper.compareTo(method, other.method)) != 0) {
            return c;
        }
        c = Boolean.compare(host != null, other.host != null);
        if (c != 0) {
            return c;
        }
        if (host != null && (c = TBaseHelper.compareTo(host, other.host)) != 0) {
            return c;
        }
        c = Boolean.compare(uri != null, other.uri != null);
        if (c != 0) {
            return c;
        }
        if (uri != null && (c = TBaseHelper.compareTo(uri, other.uri)) != 0) {
            return c;
        }
        c = Boolean.compare(headers != null, other.headers != null);
        if (c != 0) {
            return c;
        }
        if (headers != null && (c = TBaseHelper.compareTo(headers, other.headers)) != 0) {
            return c;
        }
        c = Boolean.compare(body != null, other.body != null);
        if (c != 0) {
            return c;
        }
        if (body != null && (c = TBaseHelper.compareTo(body, other.body)) != 0) {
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
                case 1: // METHOD
                    if (field.type == TType.STRING) {
                        method = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // HOST
                    if (field.type == TType.STRING) {
                        host = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // URI
                    if (field.type == TType.STRING) {
                        uri = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // HEADERS
                    if (field.type == TType.LIST) {
                        TList list = iprot.readListBegin();
                        headers = new ArrayList<>(list.size);
                        for (int i = 0; i < list.size; ++i) {
                            HttpHeader elem = new HttpHeader();
                            elem.read(iprot);
                            headers.add(elem);
                        }
                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: // BODY
                    if (field.type == TType.STRING) {
                        ByteBuffer buf = iprot.readBinary();
                        body = new byte[buf.remaining()];
                        buf.get(body);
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
        if (method != null) {
            oprot.writeFieldBegin(METHOD_FIELD_DESC);
            oprot.writeString(method);
            oprot.writeFieldEnd();
        }
        if (host != null) {
            oprot.writeFieldBegin(HOST_FIELD_DESC);
            oprot.writeString(host);
            oprot.writeFieldEnd();
        }
        if (uri != null) {
            oprot.writeFieldBegin(URI_FIELD_DESC);
            oprot.writeString(uri);
            oprot.writeFieldEnd();
        }
        if (headers != null) {
            oprot.writeFieldBegin(HEADERS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, headers.size()));
            for (HttpHeader elem : headers) {
                elem.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (body != null) {
            oprot.writeFieldBegin(BODY_FIELD_DESC);
            oprot.writeBinary(ByteBuffer.wrap(body));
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
        if (!(o instanceof HttpRequest)) {
            return false;
        }
        HttpRequest that = (HttpRequest) o;
        return Objects.equals(method, that.method)
                && Objects.equals(host, that.host)
                && Objects.equals(uri, that.uri)
                && Objects.equals(headers, that.headers)
                && Arrays.equals(body, that.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(method, host, uri, headers, Arrays.hashCode(body));
    }

    @Override
    public String toString() {
        return "HttpRequest(" + "method:" + method + ", " + "host:" + host + ", " + "uri:" + uri + ", " + "headers:" + headers + ", " + "body:" + (body == null ? "null" : body.length + " bytes") + ")";
    }
}

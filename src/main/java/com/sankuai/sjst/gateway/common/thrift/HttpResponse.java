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
 * 经长连接回传的 HTTP 响应
 * <p>
 * Field ids and types are this project's choice (the gateway's IDL is not in the tree): both ends
 * here, LongConnectionCallFactory and the reply path, use these classes.
 */
public class HttpResponse implements TBase<HttpResponse, HttpResponse._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("HttpResponse");

    private static final TField CODE_FIELD_DESC = new TField("code", TType.I32, (short) 1);
    private static final TField REASON_FIELD_DESC = new TField("reason", TType.STRING, (short) 2);
    private static final TField HEADERS_FIELD_DESC = new TField("headers", TType.LIST, (short) 3);
    private static final TField BODY_FIELD_DESC = new TField("body", TType.STRING, (short) 4);

    private int code;
    private String reason;
    private List<HttpHeader> headers;
    private byte[] body;
    private boolean codeIsSet;

    public enum _Fields implements TFieldIdEnum {
        CODE((short) 1, "code"),
        REASON((short) 2, "reason"),
        HEADERS((short) 3, "headers"),
        BODY((short) 4, "body");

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

    public HttpResponse() {
    }

    public int getCode() {
        return code;
    }

    public HttpResponse setCode(int code) {
        this.code = code;
        this.codeIsSet = true;
        return this;
    }

    public String getReason() {
        return reason;
    }

    public HttpResponse setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public List<HttpHeader> getHeaders() {
        return headers;
    }

    public HttpResponse setHeaders(List<HttpHeader> headers) {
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

    public HttpResponse setBody(byte[] body) {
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
            case CODE:
                return codeIsSet;
            case REASON:
                return reason != null;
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
            case CODE:
                return getCode();
            case REASON:
                return getReason();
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
            case CODE:
                if (value == null) {
                    codeIsSet = false;
                } else {
                    setCode((Integer) value);
                }
                break;
            case REASON:
                setReason((String) value);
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
    public HttpResponse deepCopy() {
        HttpResponse copy = new HttpResponse();
        copy.code = code;
        copy.codeIsSet = codeIsSet;
        copy.reason = reason;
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
        code = 0;
        codeIsSet = false;
        reason = null;
        headers = null;
        body = null;
    }

    @Override
    public int compareTo(HttpResponse other) {
        int c;
        c = Boolean.compare(codeIsSet, other.codeIsSet);
        if (c != 0) {
            return c;
        }
        if (codeIsSet && (c = TBaseHelper.compareTo(code, other.code)) != 0) {
            return c;
        }
        c = Boolean.compare(reason != null, other.reason != null);
        if (c != 0) {
            return c;
        }
        if (reason != null && (c = TBaseHelper.compareTo(reason, other.reason)) != 0) {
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
                case 1: // CODE
                    if (field.type == TType.I32) {
                        code = iprot.readI32();
                        codeIsSet = true;
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // REASON
                    if (field.type == TType.STRING) {
                        reason = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // HEADERS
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
                case 4: // BODY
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
        if (codeIsSet) {
            oprot.writeFieldBegin(CODE_FIELD_DESC);
            oprot.writeI32(code);
            oprot.writeFieldEnd();
        }
        if (reason != null) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(reason);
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
        if (!(o instanceof HttpResponse)) {
            return false;
        }
        HttpResponse that = (HttpResponse) o;
        return codeIsSet == that.codeIsSet && code == that.code
                && Objects.equals(reason, that.reason)
                && Objects.equals(headers, that.headers)
                && Arrays.equals(body, that.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, reason, headers, Arrays.hashCode(body));
    }

    @Override
    public String toString() {
        return "HttpResponse(" + "code:" + code + ", " + "reason:" + reason + ", " + "headers:" + headers + ", " + "body:" + (body == null ? "null" : body.length + " bytes") + ")";
    }
}

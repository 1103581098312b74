package com.sankuai.sjst.rms.permission.thrift.model.pm;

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
 * 权限的接口资源
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "权限的接口资源", name = "URLResourceTO")
public class URLResourceTO implements TBase<URLResourceTO, URLResourceTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("URLResourceTO");

    private static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 1);
    private static final TField METHOD_FIELD_DESC = new TField("method", (byte) 8, (short) 2);

    @FieldDoc(description = "接口路径", name = "url", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String url;
    @FieldDoc(description = "请求方法", name = "method", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int method;

    // One presence bit per primitive field, in declaration order
    private static final int __METHOD_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        URL((short) 1, "url"),
        METHOD((short) 2, "method");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return URL;
                case 2:
                    return METHOD;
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
        tmpMap.put(_Fields.URL, new FieldMetaData("url", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.METHOD, new FieldMetaData("method", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(URLResourceTO.class, metaDataMap);
    }

    public URLResourceTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public URLResourceTO(URLResourceTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.url = other.url;
        this.method = other.method;
    }

    public URLResourceTO deepCopy() {
        return new URLResourceTO(this);
    }

    @Override
    public void clear() {
        this.url = null;
        setMethodIsSet(false);
        this.method = 0;
    }

    public String getUrl() {
        return this.url;
    }

    public URLResourceTO setUrl(String url) {
        this.url = url;
        return this;
    }

    public void unsetUrl() {
        this.url = null;
    }

    /** Returns true if field url has been assigned a value and false otherwise */
    public boolean isSetUrl() {
        return this.url != null;
    }

    public void setUrlIsSet(boolean value) {
        if (!value) {
            this.url = null;
        }
    }

    public int getMethod() {
        return this.method;
    }

    public URLResourceTO setMethod(int method) {
        this.method = method;
        setMethodIsSet(true);
        return this;
    }

    public void unsetMethod() {
        __isset_bit_vector.clear(__METHOD_ISSET_ID);
    }

    /** Returns true if field method has been assigned a value and false otherwise */
    public boolean isSetMethod() {
        return __isset_bit_vector.get(__METHOD_ISSET_ID);
    }

    public void setMethodIsSet(boolean value) {
        __isset_bit_vector.set(__METHOD_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case URL:
                if (value == null) {
                    unsetUrl();
                } else {
                    setUrl((String) value);
                }
                break;
            case METHOD:
                if (value == null) {
                    unsetMethod();
                } else {
                    setMethod((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case URL:
                return getUrl();
            case METHOD:
                return getMethod();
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
            case URL:
                return isSetUrl();
            case METHOD:
                return isSetMethod();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof URLResourceTO && this.equals((URLResourceTO) that);
    }

    public boolean equals(URLResourceTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetUrl() != that.isSetUrl() || (this.isSetUrl() && !this.url.equals(that.url))) {
            return false;
        }
        if (this.isSetMethod() != that.isSetMethod() || (this.isSetMethod() && this.method != that.method)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetUrl() ? this.url.hashCode() : 0);
        result = 31 * result + (isSetMethod() ? Integer.hashCode(this.method) : 0);
        return result;
    }

    public int compareTo(URLResourceTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetUrl()).compareTo(other.isSetUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrl()) {
            lastComparison = TBaseHelper.compareTo(this.url, other.url);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMethod()).compareTo(other.isSetMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMethod()) {
            lastComparison = TBaseHelper.compareTo(this.method, other.method);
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
                case 1: // URL
                    if (schemeField.type == TType.STRING) {
                        this.url = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // METHOD
                    if (schemeField.type == TType.I32) {
                        this.method = iprot.readI32();
                        setMethodIsSet(true);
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
        if (isSetUrl()) {
            oprot.writeFieldBegin(URL_FIELD_DESC);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        if (isSetMethod()) {
            oprot.writeFieldBegin(METHOD_FIELD_DESC);
            oprot.writeI32(this.method);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("URLResourceTO(");
        sb.append("url:").append(this.url);
        sb.append(", method:").append(this.method);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

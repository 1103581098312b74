package com.sankuai.sjst.rms.ls.login.to;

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
 * App recommend 下载地址
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "App recommend 下载地址", name = "AppRecommendUrl")
public class AppRecommendUrl implements TBase<AppRecommendUrl, AppRecommendUrl._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("AppRecommendUrl");

    private static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 1);
    private static final TField MD5_FIELD_DESC = new TField("md5", (byte) 11, (short) 2);
    private static final TField VERSION_NAME_FIELD_DESC = new TField("versionName", (byte) 11, (short) 3);
    private static final TField VERSION_CODE_FIELD_DESC = new TField("versionCode", (byte) 8, (short) 4);

    @FieldDoc(description = "url", name = "url", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String url;
    @FieldDoc(description = "md5", name = "md5", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String md5;
    @FieldDoc(description = "versionName", name = "versionName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String versionName;
    @FieldDoc(description = "版本", name = "versionCode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int versionCode;

    // One presence bit per primitive field, in declaration order
    private static final int __VERSIONCODE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        URL((short) 1, "url"),
        MD5((short) 2, "md5"),
        VERSION_NAME((short) 3, "versionName"),
        VERSION_CODE((short) 4, "versionCode");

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
                    return MD5;
                case 3:
                    return VERSION_NAME;
                case 4:
                    return VERSION_CODE;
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
        tmpMap.put(_Fields.MD5, new FieldMetaData("md5", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.VERSION_NAME, new FieldMetaData("versionName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.VERSION_CODE, new FieldMetaData("versionCode", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AppRecommendUrl.class, metaDataMap);
    }

    public AppRecommendUrl() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public AppRecommendUrl(AppRecommendUrl other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.url = other.url;
        this.md5 = other.md5;
        this.versionName = other.versionName;
        this.versionCode = other.versionCode;
    }

    public AppRecommendUrl deepCopy() {
        return new AppRecommendUrl(this);
    }

    @Override
    public void clear() {
        this.url = null;
        this.md5 = null;
        this.versionName = null;
        setVersionCodeIsSet(false);
        this.versionCode = 0;
    }

    public String getUrl() {
        return this.url;
    }

    public AppRecommendUrl setUrl(String url) {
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

    public String getMd5() {
        return this.md5;
    }

    public AppRecommendUrl setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public void unsetMd5() {
        this.md5 = null;
    }

    /** Returns true if field md5 has been assigned a value and false otherwise */
    public boolean isSetMd5() {
        return this.md5 != null;
    }

    public void setMd5IsSet(boolean value) {
        if (!value) {
            this.md5 = null;
        }
    }

    public String getVersionName() {
        return this.versionName;
    }

    public AppRecommendUrl setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public void unsetVersionName() {
        this.versionName = null;
    }

    /** Returns true if field versionName has been assigned a value and false otherwise */
    public boolean isSetVersionName() {
        return this.versionName != null;
    }

    public void setVersionNameIsSet(boolean value) {
        if (!value) {
            this.versionName = null;
        }
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public AppRecommendUrl setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        setVersionCodeIsSet(true);
        return this;
    }

    public void unsetVersionCode() {
        __isset_bit_vector.clear(__VERSIONCODE_ISSET_ID);
    }

    /** Returns true if field versionCode has been assigned a value and false otherwise */
    public boolean isSetVersionCode() {
        return __isset_bit_vector.get(__VERSIONCODE_ISSET_ID);
    }

    public void setVersionCodeIsSet(boolean value) {
        __isset_bit_vector.set(__VERSIONCODE_ISSET_ID, value);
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
            case MD5:
                if (value == null) {
                    unsetMd5();
                } else {
                    setMd5((String) value);
                }
                break;
            case VERSION_NAME:
                if (value == null) {
                    unsetVersionName();
                } else {
                    setVersionName((String) value);
                }
                break;
            case VERSION_CODE:
                if (value == null) {
                    unsetVersionCode();
                } else {
                    setVersionCode((Integer) value);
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
            case MD5:
                return getMd5();
            case VERSION_NAME:
                return getVersionName();
            case VERSION_CODE:
                return getVersionCode();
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
            case MD5:
                return isSetMd5();
            case VERSION_NAME:
                return isSetVersionName();
            case VERSION_CODE:
                return isSetVersionCode();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof AppRecommendUrl && this.equals((AppRecommendUrl) that);
    }

    public boolean equals(AppRecommendUrl that) {
        if (that == null) {
            return false;
        }
        if (this.isSetUrl() != that.isSetUrl() || (this.isSetUrl() && !this.url.equals(that.url))) {
            return false;
        }
        if (this.isSetMd5() != that.isSetMd5() || (this.isSetMd5() && !this.md5.equals(that.md5))) {
            return false;
        }
        if (this.isSetVersionName() != that.isSetVersionName() || (this.isSetVersionName() && !this.versionName.equals(that.versionName))) {
            return false;
        }
        if (this.isSetVersionCode() != that.isSetVersionCode() || (this.isSetVersionCode() && this.versionCode != that.versionCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetUrl() ? this.url.hashCode() : 0);
        result = 31 * result + (isSetMd5() ? this.md5.hashCode() : 0);
        result = 31 * result + (isSetVersionName() ? this.versionName.hashCode() : 0);
        result = 31 * result + (isSetVersionCode() ? Integer.hashCode(this.versionCode) : 0);
        return result;
    }

    public int compareTo(AppRecommendUrl other) {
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
        lastComparison = Boolean.valueOf(isSetMd5()).compareTo(other.isSetMd5());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMd5()) {
            lastComparison = TBaseHelper.compareTo(this.md5, other.md5);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVersionName()).compareTo(other.isSetVersionName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersionName()) {
            lastComparison = TBaseHelper.compareTo(this.versionName, other.versionName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVersionCode()).compareTo(other.isSetVersionCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersionCode()) {
            lastComparison = TBaseHelper.compareTo(this.versionCode, other.versionCode);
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
                case 2: // MD5
                    if (schemeField.type == TType.STRING) {
                        this.md5 = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // VERSION_NAME
                    if (schemeField.type == TType.STRING) {
                        this.versionName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // VERSION_CODE
                    if (schemeField.type == TType.I32) {
                        this.versionCode = iprot.readI32();
                        setVersionCodeIsSet(true);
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
        if (isSetMd5()) {
            oprot.writeFieldBegin(MD5_FIELD_DESC);
            oprot.writeString(this.md5);
            oprot.writeFieldEnd();
        }
        if (isSetVersionName()) {
            oprot.writeFieldBegin(VERSION_NAME_FIELD_DESC);
            oprot.writeString(this.versionName);
            oprot.writeFieldEnd();
        }
        if (isSetVersionCode()) {
            oprot.writeFieldBegin(VERSION_CODE_FIELD_DESC);
            oprot.writeI32(this.versionCode);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppRecommendUrl(");
        sb.append("url:").append(this.url);
        sb.append(", md5:").append(this.md5);
        sb.append(", versionName:").append(this.versionName);
        sb.append(", versionCode:").append(this.versionCode);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

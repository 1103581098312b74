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
 * Online login 响应结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Online login 响应结果", name = "OnlineLoginResp")
public class OnlineLoginResp implements TBase<OnlineLoginResp, OnlineLoginResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OnlineLoginResp");

    private static final TField OFFLINE_TOKEN_FIELD_DESC = new TField("offlineToken", (byte) 11, (short) 1);
    private static final TField BUSINESS_TEST_FIELD_DESC = new TField("businessTest", (byte) 2, (short) 2);

    @FieldDoc(description = "offlineToken", name = "offlineToken", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String offlineToken;
    @FieldDoc(description = "businessTest", name = "businessTest", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean businessTest;

    // One presence bit per primitive field, in declaration order
    private static final int __BUSINESSTEST_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        OFFLINE_TOKEN((short) 1, "offlineToken"),
        BUSINESS_TEST((short) 2, "businessTest");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return OFFLINE_TOKEN;
                case 2:
                    return BUSINESS_TEST;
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
        tmpMap.put(_Fields.OFFLINE_TOKEN, new FieldMetaData("offlineToken", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BUSINESS_TEST, new FieldMetaData("businessTest", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OnlineLoginResp.class, metaDataMap);
    }

    public OnlineLoginResp() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OnlineLoginResp(OnlineLoginResp other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.offlineToken = other.offlineToken;
        this.businessTest = other.businessTest;
    }

    public OnlineLoginResp deepCopy() {
        return new OnlineLoginResp(this);
    }

    @Override
    public void clear() {
        this.offlineToken = null;
        setBusinessTestIsSet(false);
        this.businessTest = false;
    }

    public String getOfflineToken() {
        return this.offlineToken;
    }

    public OnlineLoginResp setOfflineToken(String offlineToken) {
        this.offlineToken = offlineToken;
        return this;
    }

    public void unsetOfflineToken() {
        this.offlineToken = null;
    }

    /** Returns true if field offlineToken has been assigned a value and false otherwise */
    public boolean isSetOfflineToken() {
        return this.offlineToken != null;
    }

    public void setOfflineTokenIsSet(boolean value) {
        if (!value) {
            this.offlineToken = null;
        }
    }

    public boolean isBusinessTest() {
        return this.businessTest;
    }

    public OnlineLoginResp setBusinessTest(boolean businessTest) {
        this.businessTest = businessTest;
        setBusinessTestIsSet(true);
        return this;
    }

    public void unsetBusinessTest() {
        __isset_bit_vector.clear(__BUSINESSTEST_ISSET_ID);
    }

    /** Returns true if field businessTest has been assigned a value and false otherwise */
    public boolean isSetBusinessTest() {
        return __isset_bit_vector.get(__BUSINESSTEST_ISSET_ID);
    }

    public void setBusinessTestIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSTEST_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case OFFLINE_TOKEN:
                if (value == null) {
                    unsetOfflineToken();
                } else {
                    setOfflineToken((String) value);
                }
                break;
            case BUSINESS_TEST:
                if (value == null) {
                    unsetBusinessTest();
                } else {
                    setBusinessTest((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case OFFLINE_TOKEN:
                return getOfflineToken();
            case BUSINESS_TEST:
                return isBusinessTest();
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
            case OFFLINE_TOKEN:
                return isSetOfflineToken();
            case BUSINESS_TEST:
                return isSetBusinessTest();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OnlineLoginResp && this.equals((OnlineLoginResp) that);
    }

    public boolean equals(OnlineLoginResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOfflineToken() != that.isSetOfflineToken() || (this.isSetOfflineToken() && !this.offlineToken.equals(that.offlineToken))) {
            return false;
        }
        if (this.isSetBusinessTest() != that.isSetBusinessTest() || (this.isSetBusinessTest() && this.businessTest != that.businessTest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOfflineToken() ? this.offlineToken.hashCode() : 0);
        result = 31 * result + (isSetBusinessTest() ? Boolean.hashCode(this.businessTest) : 0);
        return result;
    }

    public int compareTo(OnlineLoginResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOfflineToken()).compareTo(other.isSetOfflineToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOfflineToken()) {
            lastComparison = TBaseHelper.compareTo(this.offlineToken, other.offlineToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessTest()).compareTo(other.isSetBusinessTest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessTest()) {
            lastComparison = TBaseHelper.compareTo(this.businessTest, other.businessTest);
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
                case 1: // OFFLINE_TOKEN
                    if (schemeField.type == TType.STRING) {
                        this.offlineToken = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // BUSINESS_TEST
                    if (schemeField.type == TType.BOOL) {
                        this.businessTest = iprot.readBool();
                        setBusinessTestIsSet(true);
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
        if (isSetOfflineToken()) {
            oprot.writeFieldBegin(OFFLINE_TOKEN_FIELD_DESC);
            oprot.writeString(this.offlineToken);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessTest()) {
            oprot.writeFieldBegin(BUSINESS_TEST_FIELD_DESC);
            oprot.writeBool(this.businessTest);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OnlineLoginResp(");
        sb.append("offlineToken:").append(this.offlineToken);
        sb.append(", businessTest:").append(this.businessTest);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

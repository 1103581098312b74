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
 * Query user 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Query user 传输对象", name = "QueryUserTO")
public class QueryUserTO implements TBase<QueryUserTO, QueryUserTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("QueryUserTO");

    private static final TField LOGIN_FIELD_DESC = new TField("login", (byte) 11, (short) 1);
    private static final TField PROFILE_PIC_URL_FIELD_DESC = new TField("profilePicUrl", (byte) 11, (short) 2);
    private static final TField ACCOUNT_NAME_FIELD_DESC = new TField("accountName", (byte) 11, (short) 3);
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 4);
    private static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 8, (short) 5);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 6);
    private static final TField MERCHANT_NO_FIELD_DESC = new TField("merchantNo", (byte) 11, (short) 7);
    private static final TField POI_NAME_FIELD_DESC = new TField("poiName", (byte) 11, (short) 8);

    @FieldDoc(description = "login", name = "login", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String login;
    @FieldDoc(description = "profilePicUrl", name = "profilePicUrl", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String profilePicUrl;
    @FieldDoc(description = "accountName", name = "accountName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String accountName;
    @FieldDoc(description = "id", name = "id", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long id;
    @FieldDoc(description = "员工id", name = "accountId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int accountId;
    @FieldDoc(description = "poiId", name = "poiId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int poiId;
    @FieldDoc(description = "商户号", name = "merchantNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String merchantNo;
    @FieldDoc(description = "poiName", name = "poiName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String poiName;

    // One presence bit per primitive field, in declaration order
    private static final int __ID_ISSET_ID = 0;
    private static final int __ACCOUNTID_ISSET_ID = 1;
    private static final int __POIID_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        LOGIN((short) 1, "login"),
        PROFILE_PIC_URL((short) 2, "profilePicUrl"),
        ACCOUNT_NAME((short) 3, "accountName"),
        ID((short) 4, "id"),
        ACCOUNT_ID((short) 5, "accountId"),
        POI_ID((short) 6, "poiId"),
        MERCHANT_NO((short) 7, "merchantNo"),
        POI_NAME((short) 8, "poiName");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return LOGIN;
                case 2:
                    return PROFILE_PIC_URL;
                case 3:
                    return ACCOUNT_NAME;
                case 4:
                    return ID;
                case 5:
                    return ACCOUNT_ID;
                case 6:
                    return POI_ID;
                case 7:
                    return MERCHANT_NO;
                case 8:
                    return POI_NAME;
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
        tmpMap.put(_Fields.LOGIN, new FieldMetaData("login", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PROFILE_PIC_URL, new FieldMetaData("profilePicUrl", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ACCOUNT_NAME, new FieldMetaData("accountName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MERCHANT_NO, new FieldMetaData("merchantNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.POI_NAME, new FieldMetaData("poiName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryUserTO.class, metaDataMap);
    }

    public QueryUserTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public QueryUserTO(QueryUserTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.login = other.login;
        this.profilePicUrl = other.profilePicUrl;
        this.accountName = other.accountName;
        this.id = other.id;
        this.accountId = other.accountId;
        this.poiId = other.poiId;
        this.merchantNo = other.merchantNo;
        this.poiName = other.poiName;
    }

    public QueryUserTO deepCopy() {
        return new QueryUserTO(this);
    }

    @Override
    public void clear() {
        this.login = null;
        this.profilePicUrl = null;
        this.accountName = null;
        setIdIsSet(false);
        this.id = 0;
        setAccountIdIsSet(false);
        this.accountId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        this.merchantNo = null;
        this.poiName = null;
    }

    public String getLogin() {
        return this.login;
    }

    public QueryUserTO setLogin(String login) {
        this.login = login;
        return this;
    }

    public void unsetLogin() {
        this.login = null;
    }

    /** Returns true if field login has been assigned a value and false otherwise */
    public boolean isSetLogin() {
        return this.login != null;
    }

    public void setLoginIsSet(boolean value) {
        if (!value) {
            this.login = null;
        }
    }

    public String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public QueryUserTO setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
        return this;
    }

    public void unsetProfilePicUrl() {
        this.profilePicUrl = null;
    }

    /** Returns true if field profilePicUrl has been assigned a value and false otherwise */
    public boolean isSetProfilePicUrl() {
        return this.profilePicUrl != null;
    }

    public void setProfilePicUrlIsSet(boolean value) {
        if (!value) {
            this.profilePicUrl = null;
        }
    }

    public String getAccountName() {
        return this.accountName;
    }

    public QueryUserTO setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public void unsetAccountName() {
        this.accountName = null;
    }

    /** Returns true if field accountName has been assigned a value and false otherwise */
    public boolean isSetAccountName() {
        return this.accountName != null;
    }

    public void setAccountNameIsSet(boolean value) {
        if (!value) {
            this.accountName = null;
        }
    }

    public long getId() {
        return this.id;
    }

    public QueryUserTO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /** Returns true if field id has been assigned a value and false otherwise */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public int getAccountId() {
        return this.accountId;
    }

    public QueryUserTO setAccountId(int accountId) {
        this.accountId = accountId;
        setAccountIdIsSet(true);
        return this;
    }

    public void unsetAccountId() {
        __isset_bit_vector.clear(__ACCOUNTID_ISSET_ID);
    }

    /** Returns true if field accountId has been assigned a value and false otherwise */
    public boolean isSetAccountId() {
        return __isset_bit_vector.get(__ACCOUNTID_ISSET_ID);
    }

    public void setAccountIdIsSet(boolean value) {
        __isset_bit_vector.set(__ACCOUNTID_ISSET_ID, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    public QueryUserTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId has been assigned a value and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public QueryUserTO setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        return this;
    }

    public void unsetMerchantNo() {
        this.merchantNo = null;
    }

    /** Returns true if field merchantNo has been assigned a value and false otherwise */
    public boolean isSetMerchantNo() {
        return this.merchantNo != null;
    }

    public void setMerchantNoIsSet(boolean value) {
        if (!value) {
            this.merchantNo = null;
        }
    }

    public String getPoiName() {
        return this.poiName;
    }

    public QueryUserTO setPoiName(String poiName) {
        this.poiName = poiName;
        return this;
    }

    public void unsetPoiName() {
        this.poiName = null;
    }

    /** Returns true if field poiName has been assigned a value and false otherwise */
    public boolean isSetPoiName() {
        return this.poiName != null;
    }

    public void setPoiNameIsSet(boolean value) {
        if (!value) {
            this.poiName = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case LOGIN:
                if (value == null) {
                    unsetLogin();
                } else {
                    setLogin((String) value);
                }
                break;
            case PROFILE_PIC_URL:
                if (value == null) {
                    unsetProfilePicUrl();
                } else {
                    setProfilePicUrl((String) value);
                }
                break;
            case ACCOUNT_NAME:
                if (value == null) {
                    unsetAccountName();
                } else {
                    setAccountName((String) value);
                }
                break;
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;
            case ACCOUNT_ID:
                if (value == null) {
                    unsetAccountId();
                } else {
                    setAccountId((Integer) value);
                }
                break;
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer) value);
                }
                break;
            case MERCHANT_NO:
                if (value == null) {
                    unsetMerchantNo();
                } else {
                    setMerchantNo((String) value);
                }
                break;
            case POI_NAME:
                if (value == null) {
                    unsetPoiName();
                } else {
                    setPoiName((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case LOGIN:
                return getLogin();
            case PROFILE_PIC_URL:
                return getProfilePicUrl();
            case ACCOUNT_NAME:
                return getAccountName();
            case ID:
                return getId();
            case ACCOUNT_ID:
                return getAccountId();
            case POI_ID:
                return getPoiId();
            case MERCHANT_NO:
                return getMerchantNo();
            case POI_NAME:
                return getPoiName();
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
            case LOGIN:
                return isSetLogin();
            case PROFILE_PIC_URL:
                return isSetProfilePicUrl();
            case ACCOUNT_NAME:
                return isSetAccountName();
            case ID:
                return isSetId();
            case ACCOUNT_ID:
                return isSetAccountId();
            case POI_ID:
                return isSetPoiId();
            case MERCHANT_NO:
                return isSetMerchantNo();
            case POI_NAME:
                return isSetPoiName();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof QueryUserTO && this.equals((QueryUserTO) that);
    }

    public boolean equals(QueryUserTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetLogin() != that.isSetLogin() || (this.isSetLogin() && !this.login.equals(that.login))) {
            return false;
        }
        if (this.isSetProfilePicUrl() != that.isSetProfilePicUrl() || (this.isSetProfilePicUrl() && !this.profilePicUrl.equals(that.profilePicUrl))) {
            return false;
        }
        if (this.isSetAccountName() != that.isSetAccountName() || (this.isSetAccountName() && !this.accountName.equals(that.accountName))) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId() || (this.isSetAccountId() && this.accountId != that.accountId)) {
            return false;
        }
        if (this.isSetPoiId() != that.isSetPoiId() || (this.isSetPoiId() && this.poiId != that.poiId)) {
            return false;
        }
        if (this.isSetMerchantNo() != that.isSetMerchantNo() || (this.isSetMerchantNo() && !this.merchantNo.equals(that.merchantNo))) {
            return false;
        }
        if (this.isSetPoiName() != that.isSetPoiName() || (this.isSetPoiName() && !this.poiName.equals(that.poiName))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetLogin() ? this.login.hashCode() : 0);
        result = 31 * result + (isSetProfilePicUrl() ? this.profilePicUrl.hashCode() : 0);
        result = 31 * result + (isSetAccountName() ? this.accountName.hashCode() : 0);
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetAccountId() ? Integer.hashCode(this.accountId) : 0);
        result = 31 * result + (isSetPoiId() ? Integer.hashCode(this.poiId) : 0);
        result = 31 * result + (isSetMerchantNo() ? this.merchantNo.hashCode() : 0);
        result = 31 * result + (isSetPoiName() ? this.poiName.hashCode() : 0);
        return result;
    }

    public int compareTo(QueryUserTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetLogin()).compareTo(other.isSetLogin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLogin()) {
            lastComparison = TBaseHelper.compareTo(this.login, other.login);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProfilePicUrl()).compareTo(other.isSetProfilePicUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProfilePicUrl()) {
            lastComparison = TBaseHelper.compareTo(this.profilePicUrl, other.profilePicUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountName()).compareTo(other.isSetAccountName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountName()) {
            lastComparison = TBaseHelper.compareTo(this.accountName, other.accountName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(other.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.accountId, other.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMerchantNo()).compareTo(other.isSetMerchantNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMerchantNo()) {
            lastComparison = TBaseHelper.compareTo(this.merchantNo, other.merchantNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiName()).compareTo(other.isSetPoiName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiName()) {
            lastComparison = TBaseHelper.compareTo(this.poiName, other.poiName);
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
                case 1: // LOGIN
                    if (schemeField.type == TType.STRING) {
                        this.login = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // PROFILE_PIC_URL
                    if (schemeField.type == TType.STRING) {
                        this.profilePicUrl = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // ACCOUNT_NAME
                    if (schemeField.type == TType.STRING) {
                        this.accountName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // ID
                    if (schemeField.type == TType.I64) {
                        this.id = iprot.readI64();
                        setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // ACCOUNT_ID
                    if (schemeField.type == TType.I32) {
                        this.accountId = iprot.readI32();
                        setAccountIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // POI_ID
                    if (schemeField.type == TType.I32) {
                        this.poiId = iprot.readI32();
                        setPoiIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // MERCHANT_NO
                    if (schemeField.type == TType.STRING) {
                        this.merchantNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // POI_NAME
                    if (schemeField.type == TType.STRING) {
                        this.poiName = iprot.readString();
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
        if (isSetLogin()) {
            oprot.writeFieldBegin(LOGIN_FIELD_DESC);
            oprot.writeString(this.login);
            oprot.writeFieldEnd();
        }
        if (isSetProfilePicUrl()) {
            oprot.writeFieldBegin(PROFILE_PIC_URL_FIELD_DESC);
            oprot.writeString(this.profilePicUrl);
            oprot.writeFieldEnd();
        }
        if (isSetAccountName()) {
            oprot.writeFieldBegin(ACCOUNT_NAME_FIELD_DESC);
            oprot.writeString(this.accountName);
            oprot.writeFieldEnd();
        }
        if (isSetId()) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (isSetAccountId()) {
            oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
            oprot.writeI32(this.accountId);
            oprot.writeFieldEnd();
        }
        if (isSetPoiId()) {
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(this.poiId);
            oprot.writeFieldEnd();
        }
        if (isSetMerchantNo()) {
            oprot.writeFieldBegin(MERCHANT_NO_FIELD_DESC);
            oprot.writeString(this.merchantNo);
            oprot.writeFieldEnd();
        }
        if (isSetPoiName()) {
            oprot.writeFieldBegin(POI_NAME_FIELD_DESC);
            oprot.writeString(this.poiName);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QueryUserTO(");
        sb.append("login:").append(this.login);
        sb.append(", profilePicUrl:").append(this.profilePicUrl);
        sb.append(", accountName:").append(this.accountName);
        sb.append(", id:").append(this.id);
        sb.append(", accountId:").append(this.accountId);
        sb.append(", poiId:").append(this.poiId);
        sb.append(", merchantNo:").append(this.merchantNo);
        sb.append(", poiName:").append(this.poiName);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

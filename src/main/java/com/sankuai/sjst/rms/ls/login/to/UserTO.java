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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 登录用户信息: the account, device and tenant a login is made for, and the tokens it yields.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "登录用户信息: the account, device and tenant a login is made for, and the tokens it yields.", name = "UserTO")
public class UserTO implements TBase<UserTO, UserTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("UserTO");

    private static final TField LOGIN_FIELD_DESC = new TField("login", (byte) 11, (short) 1);
    private static final TField ACCOUNT_NAME_FIELD_DESC = new TField("accountName", (byte) 11, (short) 2);
    private static final TField TOKEN_FIELD_DESC = new TField("token", (byte) 11, (short) 3);
    private static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 8, (short) 4);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 5);
    private static final TField MERCHANT_NO_FIELD_DESC = new TField("merchantNo", (byte) 11, (short) 6);
    private static final TField POI_NAME_FIELD_DESC = new TField("poiName", (byte) 11, (short) 7);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 8, (short) 8);
    private static final TField CARD_ID_FIELD_DESC = new TField("cardId", (byte) 11, (short) 9);
    private static final TField PASSWORD_FIELD_DESC = new TField("password", (byte) 11, (short) 10);
    private static final TField BUSINESS_TEST_FIELD_DESC = new TField("businessTest", (byte) 2, (short) 11);
    private static final TField LOGIN_CONTEXT_FIELD_DESC = new TField("loginContext", (byte) 12, (short) 12);
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 11, (short) 13);
    private static final TField FORCE_FIELD_DESC = new TField("force", (byte) 2, (short) 14);
    private static final TField OFFLINE_TOKEN_FIELD_DESC = new TField("offlineToken", (byte) 11, (short) 15);
    private static final TField PROFILE_PIC_URL_FIELD_DESC = new TField("profilePicUrl", (byte) 11, (short) 16);
    private static final TField AUTH_CODE_FIELD_DESC = new TField("authCode", (byte) 11, (short) 17);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 18);
    private static final TField UNION_ID_FIELD_DESC = new TField("unionId", (byte) 11, (short) 19);
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 20);

    @FieldDoc(description = "login", name = "login", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String login;
    @FieldDoc(description = "accountName", name = "accountName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String accountName;
    @FieldDoc(description = "token", name = "token", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String token;
    @FieldDoc(description = "员工id", name = "accountId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int accountId;
    @FieldDoc(description = "poiId", name = "poiId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int poiId;
    @FieldDoc(description = "商户号", name = "merchantNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String merchantNo;
    @FieldDoc(description = "poiName", name = "poiName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String poiName;
    @FieldDoc(description = "deviceId", name = "deviceId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceId;
    @FieldDoc(description = "cardId", name = "cardId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String cardId;
    @FieldDoc(description = "password", name = "password", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String password;
    @FieldDoc(description = "businessTest", name = "businessTest", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean businessTest;
    @FieldDoc(description = "loginContext", name = "loginContext", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public LoginContext loginContext;
    @FieldDoc(description = "tenantId", name = "tenantId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String tenantId;
    @FieldDoc(description = "force", name = "force", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean force;
    @FieldDoc(description = "offlineToken", name = "offlineToken", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String offlineToken;
    @FieldDoc(description = "profilePicUrl", name = "profilePicUrl", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String profilePicUrl;
    @FieldDoc(description = "authCode", name = "authCode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String authCode;
    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(description = "unionId", name = "unionId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String unionId;
    @FieldDoc(description = "id", name = "id", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long id;

    // One presence bit per primitive field, in declaration order
    private static final int __ACCOUNTID_ISSET_ID = 0;
    private static final int __POIID_ISSET_ID = 1;
    private static final int __DEVICEID_ISSET_ID = 2;
    private static final int __BUSINESSTEST_ISSET_ID = 3;
    private static final int __FORCE_ISSET_ID = 4;
    private static final int __TYPE_ISSET_ID = 5;
    private static final int __ID_ISSET_ID = 6;
    private BitSet __isset_bit_vector = new BitSet(7);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        LOGIN((short) 1, "login"),
        ACCOUNT_NAME((short) 2, "accountName"),
        TOKEN((short) 3, "token"),
        ACCOUNT_ID((short) 4, "accountId"),
        POI_ID((short) 5, "poiId"),
        MERCHANT_NO((short) 6, "merchantNo"),
        POI_NAME((short) 7, "poiName"),
        DEVICE_ID((short) 8, "deviceId"),
        CARD_ID((short) 9, "cardId"),
        PASSWORD((short) 10, "password"),
        BUSINESS_TEST((short) 11, "businessTest"),
        LOGIN_CONTEXT((short) 12, "loginContext"),
        TENANT_ID((short) 13, "tenantId"),
        FORCE((short) 14, "force"),
        OFFLINE_TOKEN((short) 15, "offlineToken"),
        PROFILE_PIC_URL((short) 16, "profilePicUrl"),
        AUTH_CODE((short) 17, "authCode"),
        TYPE((short) 18, "type"),
        UNION_ID((short) 19, "unionId"),
        ID((short) 20, "id");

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
                    return ACCOUNT_NAME;
                case 3:
                    return TOKEN;
                case 4:
                    return ACCOUNT_ID;
                case 5:
                    return POI_ID;
                case 6:
                    return MERCHANT_NO;
                case 7:
                    return POI_NAME;
                case 8:
                    return DEVICE_ID;
                case 9:
                    return CARD_ID;
                case 10:
                    return PASSWORD;
                case 11:
                    return BUSINESS_TEST;
                case 12:
                    return LOGIN_CONTEXT;
                case 13:
                    return TENANT_ID;
                case 14:
                    return FORCE;
                case 15:
                    return OFFLINE_TOKEN;
                case 16:
                    return PROFILE_PIC_URL;
                case 17:
                    return AUTH_CODE;
                case 18:
                    return TYPE;
                case 19:
                    return UNION_ID;
                case 20:
                    return ID;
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
        tmpMap.put(_Fields.ACCOUNT_NAME, new FieldMetaData("accountName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TOKEN, new FieldMetaData("token", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MERCHANT_NO, new FieldMetaData("merchantNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.POI_NAME, new FieldMetaData("poiName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CARD_ID, new FieldMetaData("cardId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BUSINESS_TEST, new FieldMetaData("businessTest", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.LOGIN_CONTEXT, new FieldMetaData("loginContext", (byte) 3, new StructMetaData(TType.STRUCT, LoginContext.class)));
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.FORCE, new FieldMetaData("force", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.OFFLINE_TOKEN, new FieldMetaData("offlineToken", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PROFILE_PIC_URL, new FieldMetaData("profilePicUrl", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.AUTH_CODE, new FieldMetaData("authCode", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.UNION_ID, new FieldMetaData("unionId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UserTO.class, metaDataMap);
    }

    public UserTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public UserTO(UserTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.login = other.login;
        this.accountName = other.accountName;
        this.token = other.token;
        this.accountId = other.accountId;
        this.poiId = other.poiId;
        this.merchantNo = other.merchantNo;
        this.poiName = other.poiName;
        this.deviceId = other.deviceId;
        this.cardId = other.cardId;
        this.password = other.password;
        this.businessTest = other.businessTest;
        if (other.loginContext != null) {
            this.loginContext = new LoginContext(other.loginContext);
        }
        this.tenantId = other.tenantId;
        this.force = other.force;
        this.offlineToken = other.offlineToken;
        this.profilePicUrl = other.profilePicUrl;
        this.authCode = other.authCode;
        this.type = other.type;
        this.unionId = other.unionId;
        this.id = other.id;
    }

    public UserTO deepCopy() {
        return new UserTO(this);
    }

    @Override
    public void clear() {
        this.login = null;
        this.accountName = null;
        this.token = null;
        setAccountIdIsSet(false);
        this.accountId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        this.merchantNo = null;
        this.poiName = null;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
        this.cardId = null;
        this.password = null;
        setBusinessTestIsSet(false);
        this.businessTest = false;
        this.loginContext = null;
        this.tenantId = null;
        setForceIsSet(false);
        this.force = false;
        this.offlineToken = null;
        this.profilePicUrl = null;
        this.authCode = null;
        setTypeIsSet(false);
        this.type = 0;
        this.unionId = null;
        setIdIsSet(false);
        this.id = 0;
    }

    public String getLogin() {
        return this.login;
    }

    public UserTO setLogin(String login) {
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

    public String getAccountName() {
        return this.accountName;
    }

    public UserTO setAccountName(String accountName) {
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

    public String getToken() {
        return this.token;
    }

    public UserTO setToken(String token) {
        this.token = token;
        return this;
    }

    public void unsetToken() {
        this.token = null;
    }

    /** Returns true if field token has been assigned a value and false otherwise */
    public boolean isSetToken() {
        return this.token != null;
    }

    public void setTokenIsSet(boolean value) {
        if (!value) {
            this.token = null;
        }
    }

    public int getAccountId() {
        return this.accountId;
    }

    public UserTO setAccountId(int accountId) {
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

    public UserTO setPoiId(int poiId) {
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

    public UserTO setMerchantNo(String merchantNo) {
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

    public UserTO setPoiName(String poiName) {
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

    public int getDeviceId() {
        return this.deviceId;
    }

    public UserTO setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    public void unsetDeviceId() {
        __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
    }

    /** Returns true if field deviceId has been assigned a value and false otherwise */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
    }

    public String getCardId() {
        return this.cardId;
    }

    public UserTO setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public void unsetCardId() {
        this.cardId = null;
    }

    /** Returns true if field cardId has been assigned a value and false otherwise */
    public boolean isSetCardId() {
        return this.cardId != null;
    }

    public void setCardIdIsSet(boolean value) {
        if (!value) {
            this.cardId = null;
        }
    }

    public String getPassword() {
        return this.password;
    }

    public UserTO setPassword(String password) {
        this.password = password;
        return this;
    }

    public void unsetPassword() {
        this.password = null;
    }

    /** Returns true if field password has been assigned a value and false otherwise */
    public boolean isSetPassword() {
        return this.password != null;
    }

    public void setPasswordIsSet(boolean value) {
        if (!value) {
            this.password = null;
        }
    }

    public boolean isBusinessTest() {
        return this.businessTest;
    }

    public UserTO setBusinessTest(boolean businessTest) {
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

    public LoginContext getLoginContext() {
        return this.loginContext;
    }

    public UserTO setLoginContext(LoginContext loginContext) {
        this.loginContext = loginContext;
        return this;
    }

    public void unsetLoginContext() {
        this.loginContext = null;
    }

    /** Returns true if field loginContext has been assigned a value and false otherwise */
    public boolean isSetLoginContext() {
        return this.loginContext != null;
    }

    public void setLoginContextIsSet(boolean value) {
        if (!value) {
            this.loginContext = null;
        }
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public UserTO setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public void unsetTenantId() {
        this.tenantId = null;
    }

    /** Returns true if field tenantId has been assigned a value and false otherwise */
    public boolean isSetTenantId() {
        return this.tenantId != null;
    }

    public void setTenantIdIsSet(boolean value) {
        if (!value) {
            this.tenantId = null;
        }
    }

    public boolean isForce() {
        return this.force;
    }

    public UserTO setForce(boolean force) {
        this.force = force;
        setForceIsSet(true);
        return this;
    }

    public void unsetForce() {
        __isset_bit_vector.clear(__FORCE_ISSET_ID);
    }

    /** Returns true if field force has been assigned a value and false otherwise */
    public boolean isSetForce() {
        return __isset_bit_vector.get(__FORCE_ISSET_ID);
    }

    public void setForceIsSet(boolean value) {
        __isset_bit_vector.set(__FORCE_ISSET_ID, value);
    }

    public String getOfflineToken() {
        return this.offlineToken;
    }

    public UserTO setOfflineToken(String offlineToken) {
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

    public String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public UserTO setProfilePicUrl(String profilePicUrl) {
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

    public String getAuthCode() {
        return this.authCode;
    }

    public UserTO setAuthCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public void unsetAuthCode() {
        this.authCode = null;
    }

    /** Returns true if field authCode has been assigned a value and false otherwise */
    public boolean isSetAuthCode() {
        return this.authCode != null;
    }

    public void setAuthCodeIsSet(boolean value) {
        if (!value) {
            this.authCode = null;
        }
    }

    public int getType() {
        return this.type;
    }

    public UserTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public String getUnionId() {
        return this.unionId;
    }

    public UserTO setUnionId(String unionId) {
        this.unionId = unionId;
        return this;
    }

    public void unsetUnionId() {
        this.unionId = null;
    }

    /** Returns true if field unionId has been assigned a value and false otherwise */
    public boolean isSetUnionId() {
        return this.unionId != null;
    }

    public void setUnionIdIsSet(boolean value) {
        if (!value) {
            this.unionId = null;
        }
    }

    public long getId() {
        return this.id;
    }

    public UserTO setId(long id) {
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
            case ACCOUNT_NAME:
                if (value == null) {
                    unsetAccountName();
                } else {
                    setAccountName((String) value);
                }
                break;
            case TOKEN:
                if (value == null) {
                    unsetToken();
                } else {
                    setToken((String) value);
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
            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Integer) value);
                }
                break;
            case CARD_ID:
                if (value == null) {
                    unsetCardId();
                } else {
                    setCardId((String) value);
                }
                break;
            case PASSWORD:
                if (value == null) {
                    unsetPassword();
                } else {
                    setPassword((String) value);
                }
                break;
            case BUSINESS_TEST:
                if (value == null) {
                    unsetBusinessTest();
                } else {
                    setBusinessTest((Boolean) value);
                }
                break;
            case LOGIN_CONTEXT:
                if (value == null) {
                    unsetLoginContext();
                } else {
                    setLoginContext((LoginContext) value);
                }
                break;
            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                } else {
                    setTenantId((String) value);
                }
                break;
            case FORCE:
                if (value == null) {
                    unsetForce();
                } else {
                    setForce((Boolean) value);
                }
                break;
            case OFFLINE_TOKEN:
                if (value == null) {
                    unsetOfflineToken();
                } else {
                    setOfflineToken((String) value);
                }
                break;
            case PROFILE_PIC_URL:
                if (value == null) {
                    unsetProfilePicUrl();
                } else {
                    setProfilePicUrl((String) value);
                }
                break;
            case AUTH_CODE:
                if (value == null) {
                    unsetAuthCode();
                } else {
                    setAuthCode((String) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case UNION_ID:
                if (value == null) {
                    unsetUnionId();
                } else {
                    setUnionId((String) value);
                }
                break;
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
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
            case ACCOUNT_NAME:
                return getAccountName();
            case TOKEN:
                return getToken();
            case ACCOUNT_ID:
                return getAccountId();
            case POI_ID:
                return getPoiId();
            case MERCHANT_NO:
                return getMerchantNo();
            case POI_NAME:
                return getPoiName();
            case DEVICE_ID:
                return getDeviceId();
            case CARD_ID:
                return getCardId();
            case PASSWORD:
                return getPassword();
            case BUSINESS_TEST:
                return isBusinessTest();
            case LOGIN_CONTEXT:
                return getLoginContext();
            case TENANT_ID:
                return getTenantId();
            case FORCE:
                return isForce();
            case OFFLINE_TOKEN:
                return getOfflineToken();
            case PROFILE_PIC_URL:
                return getProfilePicUrl();
            case AUTH_CODE:
                return getAuthCode();
            case TYPE:
                return getType();
            case UNION_ID:
                return getUnionId();
            case ID:
                return getId();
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
            case ACCOUNT_NAME:
                return isSetAccountName();
            case TOKEN:
                return isSetToken();
            case ACCOUNT_ID:
                return isSetAccountId();
            case POI_ID:
                return isSetPoiId();
            case MERCHANT_NO:
                return isSetMerchantNo();
            case POI_NAME:
                return isSetPoiName();
            case DEVICE_ID:
                return isSetDeviceId();
            case CARD_ID:
                return isSetCardId();
            case PASSWORD:
                return isSetPassword();
            case BUSINESS_TEST:
                return isSetBusinessTest();
            case LOGIN_CONTEXT:
                return isSetLoginContext();
            case TENANT_ID:
                return isSetTenantId();
            case FORCE:
                return isSetForce();
            case OFFLINE_TOKEN:
                return isSetOfflineToken();
            case PROFILE_PIC_URL:
                return isSetProfilePicUrl();
            case AUTH_CODE:
                return isSetAuthCode();
            case TYPE:
                return isSetType();
            case UNION_ID:
                return isSetUnionId();
            case ID:
                return isSetId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof UserTO && this.equals((UserTO) that);
    }

    public boolean equals(UserTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetLogin() != that.isSetLogin() || (this.isSetLogin() && !this.login.equals(that.login))) {
            return false;
        }
        if (this.isSetAccountName() != that.isSetAccountName() || (this.isSetAccountName() && !this.accountName.equals(that.accountName))) {
            return false;
        }
        if (this.isSetToken() != that.isSetToken() || (this.isSetToken() && !this.token.equals(that.token))) {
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
        if (this.isSetDeviceId() != that.isSetDeviceId() || (this.isSetDeviceId() && this.deviceId != that.deviceId)) {
            return false;
        }
        if (this.isSetCardId() != that.isSetCardId() || (this.isSetCardId() && !this.cardId.equals(that.cardId))) {
            return false;
        }
        if (this.isSetPassword() != that.isSetPassword() || (this.isSetPassword() && !this.password.equals(that.password))) {
            return false;
        }
        if (this.isSetBusinessTest() != that.isSetBusinessTest() || (this.isSetBusinessTest() && this.businessTest != that.businessTest)) {
            return false;
        }
        if (this.isSetLoginContext() != that.isSetLoginContext() || (this.isSetLoginContext() && !this.loginContext.equals(that.loginContext))) {
            return false;
        }
        if (this.isSetTenantId() != that.isSetTenantId() || (this.isSetTenantId() && !this.tenantId.equals(that.tenantId))) {
            return false;
        }
        if (this.isSetForce() != that.isSetForce() || (this.isSetForce() && this.force != that.force)) {
            return false;
        }
        if (this.isSetOfflineToken() != that.isSetOfflineToken() || (this.isSetOfflineToken() && !this.offlineToken.equals(that.offlineToken))) {
            return false;
        }
        if (this.isSetProfilePicUrl() != that.isSetProfilePicUrl() || (this.isSetProfilePicUrl() && !this.profilePicUrl.equals(that.profilePicUrl))) {
            return false;
        }
        if (this.isSetAuthCode() != that.isSetAuthCode() || (this.isSetAuthCode() && !this.authCode.equals(that.authCode))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetUnionId() != that.isSetUnionId() || (this.isSetUnionId() && !this.unionId.equals(that.unionId))) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetLogin() ? this.login.hashCode() : 0);
        result = 31 * result + (isSetAccountName() ? this.accountName.hashCode() : 0);
        result = 31 * result + (isSetToken() ? this.token.hashCode() : 0);
        result = 31 * result + (isSetAccountId() ? Integer.hashCode(this.accountId) : 0);
        result = 31 * result + (isSetPoiId() ? Integer.hashCode(this.poiId) : 0);
        result = 31 * result + (isSetMerchantNo() ? this.merchantNo.hashCode() : 0);
        result = 31 * result + (isSetPoiName() ? this.poiName.hashCode() : 0);
        result = 31 * result + (isSetDeviceId() ? Integer.hashCode(this.deviceId) : 0);
        result = 31 * result + (isSetCardId() ? this.cardId.hashCode() : 0);
        result = 31 * result + (isSetPassword() ? this.password.hashCode() : 0);
        result = 31 * result + (isSetBusinessTest() ? Boolean.hashCode(this.businessTest) : 0);
        result = 31 * result + (isSetLoginContext() ? this.loginContext.hashCode() : 0);
        result = 31 * result + (isSetTenantId() ? this.tenantId.hashCode() : 0);
        result = 31 * result + (isSetForce() ? Boolean.hashCode(this.force) : 0);
        result = 31 * result + (isSetOfflineToken() ? this.offlineToken.hashCode() : 0);
        result = 31 * result + (isSetProfilePicUrl() ? this.profilePicUrl.hashCode() : 0);
        result = 31 * result + (isSetAuthCode() ? this.authCode.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetUnionId() ? this.unionId.hashCode() : 0);
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        return result;
    }

    public int compareTo(UserTO other) {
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
        lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetToken()) {
            lastComparison = TBaseHelper.compareTo(this.token, other.token);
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
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardId()).compareTo(other.isSetCardId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardId()) {
            lastComparison = TBaseHelper.compareTo(this.cardId, other.cardId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPassword()).compareTo(other.isSetPassword());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPassword()) {
            lastComparison = TBaseHelper.compareTo(this.password, other.password);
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
        lastComparison = Boolean.valueOf(isSetLoginContext()).compareTo(other.isSetLoginContext());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginContext()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.loginContext, (Comparable) other.loginContext);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTenantId()) {
            lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForce()).compareTo(other.isSetForce());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForce()) {
            lastComparison = TBaseHelper.compareTo(this.force, other.force);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetAuthCode()).compareTo(other.isSetAuthCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAuthCode()) {
            lastComparison = TBaseHelper.compareTo(this.authCode, other.authCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnionId()).compareTo(other.isSetUnionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionId()) {
            lastComparison = TBaseHelper.compareTo(this.unionId, other.unionId);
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
                case 2: // ACCOUNT_NAME
                    if (schemeField.type == TType.STRING) {
                        this.accountName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // TOKEN
                    if (schemeField.type == TType.STRING) {
                        this.token = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // ACCOUNT_ID
                    if (schemeField.type == TType.I32) {
                        this.accountId = iprot.readI32();
                        setAccountIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // POI_ID
                    if (schemeField.type == TType.I32) {
                        this.poiId = iprot.readI32();
                        setPoiIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // MERCHANT_NO
                    if (schemeField.type == TType.STRING) {
                        this.merchantNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // POI_NAME
                    if (schemeField.type == TType.STRING) {
                        this.poiName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // DEVICE_ID
                    if (schemeField.type == TType.I32) {
                        this.deviceId = iprot.readI32();
                        setDeviceIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // CARD_ID
                    if (schemeField.type == TType.STRING) {
                        this.cardId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // PASSWORD
                    if (schemeField.type == TType.STRING) {
                        this.password = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // BUSINESS_TEST
                    if (schemeField.type == TType.BOOL) {
                        this.businessTest = iprot.readBool();
                        setBusinessTestIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // LOGIN_CONTEXT
                    if (schemeField.type == TType.STRUCT) {
                        this.loginContext = new LoginContext();
                        this.loginContext.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // TENANT_ID
                    if (schemeField.type == TType.STRING) {
                        this.tenantId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // FORCE
                    if (schemeField.type == TType.BOOL) {
                        this.force = iprot.readBool();
                        setForceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // OFFLINE_TOKEN
                    if (schemeField.type == TType.STRING) {
                        this.offlineToken = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // PROFILE_PIC_URL
                    if (schemeField.type == TType.STRING) {
                        this.profilePicUrl = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // AUTH_CODE
                    if (schemeField.type == TType.STRING) {
                        this.authCode = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // TYPE
                    if (schemeField.type == TType.I32) {
                        this.type = iprot.readI32();
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19: // UNION_ID
                    if (schemeField.type == TType.STRING) {
                        this.unionId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 20: // ID
                    if (schemeField.type == TType.I64) {
                        this.id = iprot.readI64();
                        setIdIsSet(true);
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
        if (isSetAccountName()) {
            oprot.writeFieldBegin(ACCOUNT_NAME_FIELD_DESC);
            oprot.writeString(this.accountName);
            oprot.writeFieldEnd();
        }
        if (isSetToken()) {
            oprot.writeFieldBegin(TOKEN_FIELD_DESC);
            oprot.writeString(this.token);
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
        if (isSetDeviceId()) {
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeI32(this.deviceId);
            oprot.writeFieldEnd();
        }
        if (isSetCardId()) {
            oprot.writeFieldBegin(CARD_ID_FIELD_DESC);
            oprot.writeString(this.cardId);
            oprot.writeFieldEnd();
        }
        if (isSetPassword()) {
            oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
            oprot.writeString(this.password);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessTest()) {
            oprot.writeFieldBegin(BUSINESS_TEST_FIELD_DESC);
            oprot.writeBool(this.businessTest);
            oprot.writeFieldEnd();
        }
        if (isSetLoginContext()) {
            oprot.writeFieldBegin(LOGIN_CONTEXT_FIELD_DESC);
            this.loginContext.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetTenantId()) {
            oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
            oprot.writeString(this.tenantId);
            oprot.writeFieldEnd();
        }
        if (isSetForce()) {
            oprot.writeFieldBegin(FORCE_FIELD_DESC);
            oprot.writeBool(this.force);
            oprot.writeFieldEnd();
        }
        if (isSetOfflineToken()) {
            oprot.writeFieldBegin(OFFLINE_TOKEN_FIELD_DESC);
            oprot.writeString(this.offlineToken);
            oprot.writeFieldEnd();
        }
        if (isSetProfilePicUrl()) {
            oprot.writeFieldBegin(PROFILE_PIC_URL_FIELD_DESC);
            oprot.writeString(this.profilePicUrl);
            oprot.writeFieldEnd();
        }
        if (isSetAuthCode()) {
            oprot.writeFieldBegin(AUTH_CODE_FIELD_DESC);
            oprot.writeString(this.authCode);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetUnionId()) {
            oprot.writeFieldBegin(UNION_ID_FIELD_DESC);
            oprot.writeString(this.unionId);
            oprot.writeFieldEnd();
        }
        if (isSetId()) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserTO(");
        sb.append("login:").append(this.login);
        sb.append(", accountName:").append(this.accountName);
        sb.append(", token:").append(this.token);
        sb.append(", accountId:").append(this.accountId);
        sb.append(", poiId:").append(this.poiId);
        sb.append(", merchantNo:").append(this.merchantNo);
        sb.append(", poiName:").append(this.poiName);
        sb.append(", deviceId:").append(this.deviceId);
        sb.append(", cardId:").append(this.cardId);
        sb.append(", password:").append(this.password);
        sb.append(", businessTest:").append(this.businessTest);
        sb.append(", loginContext:").append(this.loginContext);
        sb.append(", tenantId:").append(this.tenantId);
        sb.append(", force:").append(this.force);
        sb.append(", offlineToken:").append(this.offlineToken);
        sb.append(", profilePicUrl:").append(this.profilePicUrl);
        sb.append(", authCode:").append(this.authCode);
        sb.append(", type:").append(this.type);
        sb.append(", unionId:").append(this.unionId);
        sb.append(", id:").append(this.id);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * User login 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "User login 传输对象", name = "UserLoginTO")
public class UserLoginTO implements TBase<UserLoginTO, UserLoginTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("UserLoginTO");

    private static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 8, (short) 1);
    private static final TField LOGIN_FIELD_DESC = new TField("login", (byte) 11, (short) 2);
    private static final TField ACCOUNT_NAME_FIELD_DESC = new TField("accountName", (byte) 11, (short) 3);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 8, (short) 4);

    @FieldDoc(description = "员工id", name = "accountId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int accountId;
    @FieldDoc(description = "登录账号", name = "login", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String login;
    @FieldDoc(description = "员工姓名", name = "accountName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String accountName;
    @FieldDoc(description = "登录设备id", name = "deviceId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceId;

    // One presence bit per primitive field, in declaration order
    private static final int __ACCOUNTID_ISSET_ID = 0;
    private static final int __DEVICEID_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ACCOUNT_ID((short) 1, "accountId"),
        LOGIN((short) 2, "login"),
        ACCOUNT_NAME((short) 3, "accountName"),
        DEVICE_ID((short) 4, "deviceId");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ACCOUNT_ID;
                case 2:
                    return LOGIN;
                case 3:
                    return ACCOUNT_NAME;
                case 4:
                    return DEVICE_ID;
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
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.LOGIN, new FieldMetaData("login", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ACCOUNT_NAME, new FieldMetaData("accountName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(UserLoginTO.class, metaDataMap);
    }

    public UserLoginTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public UserLoginTO(UserLoginTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.accountId = other.accountId;
        this.login = other.login;
        this.accountName = other.accountName;
        this.deviceId = other.deviceId;
    }

    public UserLoginTO deepCopy() {
        return new UserLoginTO(this);
    }

    @Override
    public void clear() {
        setAccountIdIsSet(false);
        this.accountId = 0;
        this.login = null;
        this.accountName = null;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
    }

    public int getAccountId() {
        return this.accountId;
    }

    public UserLoginTO setAccountId(int accountId) {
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

    public String getLogin() {
        return this.login;
    }

    public UserLoginTO setLogin(String login) {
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

    public UserLoginTO setAccountName(String accountName) {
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

    public int getDeviceId() {
        return this.deviceId;
    }

    public UserLoginTO setDeviceId(int deviceId) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ACCOUNT_ID:
                if (value == null) {
                    unsetAccountId();
                } else {
                    setAccountId((Integer) value);
                }
                break;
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
            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ACCOUNT_ID:
                return getAccountId();
            case LOGIN:
                return getLogin();
            case ACCOUNT_NAME:
                return getAccountName();
            case DEVICE_ID:
                return getDeviceId();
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
            case ACCOUNT_ID:
                return isSetAccountId();
            case LOGIN:
                return isSetLogin();
            case ACCOUNT_NAME:
                return isSetAccountName();
            case DEVICE_ID:
                return isSetDeviceId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof UserLoginTO && this.equals((UserLoginTO) that);
    }

    public boolean equals(UserLoginTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId() || (this.isSetAccountId() && this.accountId != that.accountId)) {
            return false;
        }
        if (this.isSetLogin() != that.isSetLogin() || (this.isSetLogin() && !this.login.equals(that.login))) {
            return false;
        }
        if (this.isSetAccountName() != that.isSetAccountName() || (this.isSetAccountName() && !this.accountName.equals(that.accountName))) {
            return false;
        }
        if (this.isSetDeviceId() != that.isSetDeviceId() || (this.isSetDeviceId() && this.deviceId != that.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetAccountId() ? Integer.hashCode(this.accountId) : 0);
        result = 31 * result + (isSetLogin() ? this.login.hashCode() : 0);
        result = 31 * result + (isSetAccountName() ? this.accountName.hashCode() : 0);
        result = 31 * result + (isSetDeviceId() ? Integer.hashCode(this.deviceId) : 0);
        return result;
    }

    public int compareTo(UserLoginTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
                case 1: // ACCOUNT_ID
                    if (schemeField.type == TType.I32) {
                        this.accountId = iprot.readI32();
                        setAccountIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // LOGIN
                    if (schemeField.type == TType.STRING) {
                        this.login = iprot.readString();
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
                case 4: // DEVICE_ID
                    if (schemeField.type == TType.I32) {
                        this.deviceId = iprot.readI32();
                        setDeviceIdIsSet(true);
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
        if (isSetAccountId()) {
            oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
            oprot.writeI32(this.accountId);
            oprot.writeFieldEnd();
        }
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
        if (isSetDeviceId()) {
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeI32(this.deviceId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserLoginTO(");
        sb.append("accountId:").append(this.accountId);
        sb.append(", login:").append(this.login);
        sb.append(", accountName:").append(this.accountName);
        sb.append(", deviceId:").append(this.deviceId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * Device login info 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Device login info 传输对象", name = "DeviceLoginInfoTO")
public class DeviceLoginInfoTO implements TBase<DeviceLoginInfoTO, DeviceLoginInfoTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DeviceLoginInfoTO");

    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 1);
    private static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", (byte) 8, (short) 2);
    private static final TField MASTER_DEVICE_ID_FIELD_DESC = new TField("masterDeviceId", (byte) 8, (short) 3);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 8, (short) 4);
    private static final TField UNION_ID_FIELD_DESC = new TField("unionId", (byte) 11, (short) 5);
    private static final TField IP_ADDRESS_FIELD_DESC = new TField("ipAddress", (byte) 11, (short) 6);
    private static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 8, (short) 7);
    private static final TField ACCOUNT_NAME_FIELD_DESC = new TField("accountName", (byte) 11, (short) 8);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 9);
    private static final TField ACTIVE_FIELD_DESC = new TField("active", (byte) 2, (short) 10);
    private static final TField LOGIN_FIELD_DESC = new TField("login", (byte) 2, (short) 11);
    private static final TField APP_CODE_FIELD_DESC = new TField("appCode", (byte) 8, (short) 12);

    @FieldDoc(description = "id", name = "id", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long id;
    @FieldDoc(description = "设备类型", name = "deviceType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceType;
    @FieldDoc(description = "主pos设备id，主pos唯一标识", name = "masterDeviceId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int masterDeviceId;
    @FieldDoc(description = "deviceId", name = "deviceId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int deviceId;
    @FieldDoc(description = "unionId", name = "unionId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String unionId;
    @FieldDoc(description = "设备ip", name = "ipAddress", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String ipAddress;
    @FieldDoc(description = "员工id", name = "accountId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int accountId;
    @FieldDoc(description = "accountName", name = "accountName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String accountName;
    @FieldDoc(description = "name", name = "name", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String name;
    @FieldDoc(description = "设备是否在线", name = "active", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean active;
    @FieldDoc(description = "login", name = "login", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean login;
    @FieldDoc(description = "appCode", name = "appCode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int appCode;

    // One presence bit per primitive field, in declaration order
    private static final int __ID_ISSET_ID = 0;
    private static final int __DEVICETYPE_ISSET_ID = 1;
    private static final int __MASTERDEVICEID_ISSET_ID = 2;
    private static final int __DEVICEID_ISSET_ID = 3;
    private static final int __ACCOUNTID_ISSET_ID = 4;
    private static final int __ACTIVE_ISSET_ID = 5;
    private static final int __LOGIN_ISSET_ID = 6;
    private static final int __APPCODE_ISSET_ID = 7;
    private BitSet __isset_bit_vector = new BitSet(8);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        DEVICE_TYPE((short) 2, "deviceType"),
        MASTER_DEVICE_ID((short) 3, "masterDeviceId"),
        DEVICE_ID((short) 4, "deviceId"),
        UNION_ID((short) 5, "unionId"),
        IP_ADDRESS((short) 6, "ipAddress"),
        ACCOUNT_ID((short) 7, "accountId"),
        ACCOUNT_NAME((short) 8, "accountName"),
        NAME((short) 9, "name"),
        ACTIVE((short) 10, "active"),
        LOGIN((short) 11, "login"),
        APP_CODE((short) 12, "appCode");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ID;
                case 2:
                    return DEVICE_TYPE;
                case 3:
                    return MASTER_DEVICE_ID;
                case 4:
                    return DEVICE_ID;
                case 5:
                    return UNION_ID;
                case 6:
                    return IP_ADDRESS;
                case 7:
                    return ACCOUNT_ID;
                case 8:
                    return ACCOUNT_NAME;
                case 9:
                    return NAME;
                case 10:
                    return ACTIVE;
                case 11:
                    return LOGIN;
                case 12:
                    return APP_CODE;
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
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DEVICE_TYPE, new FieldMetaData("deviceType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MASTER_DEVICE_ID, new FieldMetaData("masterDeviceId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.UNION_ID, new FieldMetaData("unionId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.IP_ADDRESS, new FieldMetaData("ipAddress", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ACCOUNT_NAME, new FieldMetaData("accountName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ACTIVE, new FieldMetaData("active", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.LOGIN, new FieldMetaData("login", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.APP_CODE, new FieldMetaData("appCode", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DeviceLoginInfoTO.class, metaDataMap);
    }

    public DeviceLoginInfoTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public DeviceLoginInfoTO(DeviceLoginInfoTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        this.deviceType = other.deviceType;
        this.masterDeviceId = other.masterDeviceId;
        this.deviceId = other.deviceId;
        this.unionId = other.unionId;
        this.ipAddress = other.ipAddress;
        this.accountId = other.accountId;
        this.accountName = other.accountName;
        this.name = other.name;
        this.active = other.active;
        this.login = other.login;
        this.appCode = other.appCode;
    }

    public DeviceLoginInfoTO deepCopy() {
        return new DeviceLoginInfoTO(this);
    }

    @Override
    public void clear() {
        setIdIsSet(false);
        this.id = 0;
        setDeviceTypeIsSet(false);
        this.deviceType = 0;
        setMasterDeviceIdIsSet(false);
        this.masterDeviceId = 0;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
        this.unionId = null;
        this.ipAddress = null;
        setAccountIdIsSet(false);
        this.accountId = 0;
        this.accountName = null;
        this.name = null;
        setActiveIsSet(false);
        this.active = false;
        setLoginIsSet(false);
        this.login = false;
        setAppCodeIsSet(false);
        this.appCode = 0;
    }

    public long getId() {
        return this.id;
    }

    public DeviceLoginInfoTO setId(long id) {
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

    public int getDeviceType() {
        return this.deviceType;
    }

    public DeviceLoginInfoTO setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        setDeviceTypeIsSet(true);
        return this;
    }

    public void unsetDeviceType() {
        __isset_bit_vector.clear(__DEVICETYPE_ISSET_ID);
    }

    /** Returns true if field deviceType has been assigned a value and false otherwise */
    public boolean isSetDeviceType() {
        return __isset_bit_vector.get(__DEVICETYPE_ISSET_ID);
    }

    public void setDeviceTypeIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICETYPE_ISSET_ID, value);
    }

    public int getMasterDeviceId() {
        return this.masterDeviceId;
    }

    public DeviceLoginInfoTO setMasterDeviceId(int masterDeviceId) {
        this.masterDeviceId = masterDeviceId;
        setMasterDeviceIdIsSet(true);
        return this;
    }

    public void unsetMasterDeviceId() {
        __isset_bit_vector.clear(__MASTERDEVICEID_ISSET_ID);
    }

    /** Returns true if field masterDeviceId has been assigned a value and false otherwise */
    public boolean isSetMasterDeviceId() {
        return __isset_bit_vector.get(__MASTERDEVICEID_ISSET_ID);
    }

    public void setMasterDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__MASTERDEVICEID_ISSET_ID, value);
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public DeviceLoginInfoTO setDeviceId(int deviceId) {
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

    public String getUnionId() {
        return this.unionId;
    }

    public DeviceLoginInfoTO setUnionId(String unionId) {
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

    public String getIpAddress() {
        return this.ipAddress;
    }

    public DeviceLoginInfoTO setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public void unsetIpAddress() {
        this.ipAddress = null;
    }

    /** Returns true if field ipAddress has been assigned a value and false otherwise */
    public boolean isSetIpAddress() {
        return this.ipAddress != null;
    }

    public void setIpAddressIsSet(boolean value) {
        if (!value) {
            this.ipAddress = null;
        }
    }

    public int getAccountId() {
        return this.accountId;
    }

    public DeviceLoginInfoTO setAccountId(int accountId) {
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

    public String getAccountName() {
        return this.accountName;
    }

    public DeviceLoginInfoTO setAccountName(String accountName) {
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

    public String getName() {
        return this.name;
    }

    public DeviceLoginInfoTO setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name has been assigned a value and false otherwise */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public boolean isActive() {
        return this.active;
    }

    public DeviceLoginInfoTO setActive(boolean active) {
        this.active = active;
        setActiveIsSet(true);
        return this;
    }

    public void unsetActive() {
        __isset_bit_vector.clear(__ACTIVE_ISSET_ID);
    }

    /** Returns true if field active has been assigned a value and false otherwise */
    public boolean isSetActive() {
        return __isset_bit_vector.get(__ACTIVE_ISSET_ID);
    }

    public void setActiveIsSet(boolean value) {
        __isset_bit_vector.set(__ACTIVE_ISSET_ID, value);
    }

    public boolean isLogin() {
        return this.login;
    }

    public DeviceLoginInfoTO setLogin(boolean login) {
        this.login = login;
        setLoginIsSet(true);
        return this;
    }

    public void unsetLogin() {
        __isset_bit_vector.clear(__LOGIN_ISSET_ID);
    }

    /** Returns true if field login has been assigned a value and false otherwise */
    public boolean isSetLogin() {
        return __isset_bit_vector.get(__LOGIN_ISSET_ID);
    }

    public void setLoginIsSet(boolean value) {
        __isset_bit_vector.set(__LOGIN_ISSET_ID, value);
    }

    public int getAppCode() {
        return this.appCode;
    }

    public DeviceLoginInfoTO setAppCode(int appCode) {
        this.appCode = appCode;
        setAppCodeIsSet(true);
        return this;
    }

    public void unsetAppCode() {
        __isset_bit_vector.clear(__APPCODE_ISSET_ID);
    }

    /** Returns true if field appCode has been assigned a value and false otherwise */
    public boolean isSetAppCode() {
        return __isset_bit_vector.get(__APPCODE_ISSET_ID);
    }

    public void setAppCodeIsSet(boolean value) {
        __isset_bit_vector.set(__APPCODE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;
            case DEVICE_TYPE:
                if (value == null) {
                    unsetDeviceType();
                } else {
                    setDeviceType((Integer) value);
                }
                break;
            case MASTER_DEVICE_ID:
                if (value == null) {
                    unsetMasterDeviceId();
                } else {
                    setMasterDeviceId((Integer) value);
                }
                break;
            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Integer) value);
                }
                break;
            case UNION_ID:
                if (value == null) {
                    unsetUnionId();
                } else {
                    setUnionId((String) value);
                }
                break;
            case IP_ADDRESS:
                if (value == null) {
                    unsetIpAddress();
                } else {
                    setIpAddress((String) value);
                }
                break;
            case ACCOUNT_ID:
                if (value == null) {
                    unsetAccountId();
                } else {
                    setAccountId((Integer) value);
                }
                break;
            case ACCOUNT_NAME:
                if (value == null) {
                    unsetAccountName();
                } else {
                    setAccountName((String) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case ACTIVE:
                if (value == null) {
                    unsetActive();
                } else {
                    setActive((Boolean) value);
                }
                break;
            case LOGIN:
                if (value == null) {
                    unsetLogin();
                } else {
                    setLogin((Boolean) value);
                }
                break;
            case APP_CODE:
                if (value == null) {
                    unsetAppCode();
                } else {
                    setAppCode((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return getId();
            case DEVICE_TYPE:
                return getDeviceType();
            case MASTER_DEVICE_ID:
                return getMasterDeviceId();
            case DEVICE_ID:
                return getDeviceId();
            case UNION_ID:
                return getUnionId();
            case IP_ADDRESS:
                return getIpAddress();
            case ACCOUNT_ID:
                return getAccountId();
            case ACCOUNT_NAME:
                return getAccountName();
            case NAME:
                return getName();
            case ACTIVE:
                return isActive();
            case LOGIN:
                return isLogin();
            case APP_CODE:
                return getAppCode();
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
            case ID:
                return isSetId();
            case DEVICE_TYPE:
                return isSetDeviceType();
            case MASTER_DEVICE_ID:
                return isSetMasterDeviceId();
            case DEVICE_ID:
                return isSetDeviceId();
            case UNION_ID:
                return isSetUnionId();
            case IP_ADDRESS:
                return isSetIpAddress();
            case ACCOUNT_ID:
                return isSetAccountId();
            case ACCOUNT_NAME:
                return isSetAccountName();
            case NAME:
                return isSetName();
            case ACTIVE:
                return isSetActive();
            case LOGIN:
                return isSetLogin();
            case APP_CODE:
                return isSetAppCode();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DeviceLoginInfoTO && this.equals((DeviceLoginInfoTO) that);
    }

    public boolean equals(DeviceLoginInfoTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetDeviceType() != that.isSetDeviceType() || (this.isSetDeviceType() && this.deviceType != that.deviceType)) {
            return false;
        }
        if (this.isSetMasterDeviceId() != that.isSetMasterDeviceId() || (this.isSetMasterDeviceId() && this.masterDeviceId != that.masterDeviceId)) {
            return false;
        }
        if (this.isSetDeviceId() != that.isSetDeviceId() || (this.isSetDeviceId() && this.deviceId != that.deviceId)) {
            return false;
        }
        if (this.isSetUnionId() != that.isSetUnionId() || (this.isSetUnionId() && !this.unionId.equals(that.unionId))) {
            return false;
        }
        if (this.isSetIpAddress() != that.isSetIpAddress() || (this.isSetIpAddress() && !this.ipAddress.equals(that.ipAddress))) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId() || (this.isSetAccountId() && this.accountId != that.accountId)) {
            return false;
        }
        if (this.isSetAccountName() != that.isSetAccountName() || (this.isSetAccountName() && !this.accountName.equals(that.accountName))) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetActive() != that.isSetActive() || (this.isSetActive() && this.active != that.active)) {
            return false;
        }
        if (this.isSetLogin() != that.isSetLogin() || (this.isSetLogin() && this.login != that.login)) {
            return false;
        }
        if (this.isSetAppCode() != that.isSetAppCode() || (this.isSetAppCode() && this.appCode != that.appCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetDeviceType() ? Integer.hashCode(this.deviceType) : 0);
        result = 31 * result + (isSetMasterDeviceId() ? Integer.hashCode(this.masterDeviceId) : 0);
        result = 31 * result + (isSetDeviceId() ? Integer.hashCode(this.deviceId) : 0);
        result = 31 * result + (isSetUnionId() ? this.unionId.hashCode() : 0);
        result = 31 * result + (isSetIpAddress() ? this.ipAddress.hashCode() : 0);
        result = 31 * result + (isSetAccountId() ? Integer.hashCode(this.accountId) : 0);
        result = 31 * result + (isSetAccountName() ? this.accountName.hashCode() : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetActive() ? Boolean.hashCode(this.active) : 0);
        result = 31 * result + (isSetLogin() ? Boolean.hashCode(this.login) : 0);
        result = 31 * result + (isSetAppCode() ? Integer.hashCode(this.appCode) : 0);
        return result;
    }

    public int compareTo(DeviceLoginInfoTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetDeviceType()).compareTo(other.isSetDeviceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceType()) {
            lastComparison = TBaseHelper.compareTo(this.deviceType, other.deviceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMasterDeviceId()).compareTo(other.isSetMasterDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMasterDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.masterDeviceId, other.masterDeviceId);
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
        lastComparison = Boolean.valueOf(isSetIpAddress()).compareTo(other.isSetIpAddress());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIpAddress()) {
            lastComparison = TBaseHelper.compareTo(this.ipAddress, other.ipAddress);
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
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActive()).compareTo(other.isSetActive());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActive()) {
            lastComparison = TBaseHelper.compareTo(this.active, other.active);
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
        lastComparison = Boolean.valueOf(isSetAppCode()).compareTo(other.isSetAppCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppCode()) {
            lastComparison = TBaseHelper.compareTo(this.appCode, other.appCode);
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
                case 1: // ID
                    if (schemeField.type == TType.I64) {
                        this.id = iprot.readI64();
                        setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // DEVICE_TYPE
                    if (schemeField.type == TType.I32) {
                        this.deviceType = iprot.readI32();
                        setDeviceTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // MASTER_DEVICE_ID
                    if (schemeField.type == TType.I32) {
                        this.masterDeviceId = iprot.readI32();
                        setMasterDeviceIdIsSet(true);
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
                case 5: // UNION_ID
                    if (schemeField.type == TType.STRING) {
                        this.unionId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // IP_ADDRESS
                    if (schemeField.type == TType.STRING) {
                        this.ipAddress = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // ACCOUNT_ID
                    if (schemeField.type == TType.I32) {
                        this.accountId = iprot.readI32();
                        setAccountIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // ACCOUNT_NAME
                    if (schemeField.type == TType.STRING) {
                        this.accountName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // NAME
                    if (schemeField.type == TType.STRING) {
                        this.name = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // ACTIVE
                    if (schemeField.type == TType.BOOL) {
                        this.active = iprot.readBool();
                        setActiveIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // LOGIN
                    if (schemeField.type == TType.BOOL) {
                        this.login = iprot.readBool();
                        setLoginIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // APP_CODE
                    if (schemeField.type == TType.I32) {
                        this.appCode = iprot.readI32();
                        setAppCodeIsSet(true);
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
        if (isSetId()) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceType()) {
            oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
            oprot.writeI32(this.deviceType);
            oprot.writeFieldEnd();
        }
        if (isSetMasterDeviceId()) {
            oprot.writeFieldBegin(MASTER_DEVICE_ID_FIELD_DESC);
            oprot.writeI32(this.masterDeviceId);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceId()) {
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeI32(this.deviceId);
            oprot.writeFieldEnd();
        }
        if (isSetUnionId()) {
            oprot.writeFieldBegin(UNION_ID_FIELD_DESC);
            oprot.writeString(this.unionId);
            oprot.writeFieldEnd();
        }
        if (isSetIpAddress()) {
            oprot.writeFieldBegin(IP_ADDRESS_FIELD_DESC);
            oprot.writeString(this.ipAddress);
            oprot.writeFieldEnd();
        }
        if (isSetAccountId()) {
            oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
            oprot.writeI32(this.accountId);
            oprot.writeFieldEnd();
        }
        if (isSetAccountName()) {
            oprot.writeFieldBegin(ACCOUNT_NAME_FIELD_DESC);
            oprot.writeString(this.accountName);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetActive()) {
            oprot.writeFieldBegin(ACTIVE_FIELD_DESC);
            oprot.writeBool(this.active);
            oprot.writeFieldEnd();
        }
        if (isSetLogin()) {
            oprot.writeFieldBegin(LOGIN_FIELD_DESC);
            oprot.writeBool(this.login);
            oprot.writeFieldEnd();
        }
        if (isSetAppCode()) {
            oprot.writeFieldBegin(APP_CODE_FIELD_DESC);
            oprot.writeI32(this.appCode);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceLoginInfoTO(");
        sb.append("id:").append(this.id);
        sb.append(", deviceType:").append(this.deviceType);
        sb.append(", masterDeviceId:").append(this.masterDeviceId);
        sb.append(", deviceId:").append(this.deviceId);
        sb.append(", unionId:").append(this.unionId);
        sb.append(", ipAddress:").append(this.ipAddress);
        sb.append(", accountId:").append(this.accountId);
        sb.append(", accountName:").append(this.accountName);
        sb.append(", name:").append(this.name);
        sb.append(", active:").append(this.active);
        sb.append(", login:").append(this.login);
        sb.append(", appCode:").append(this.appCode);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

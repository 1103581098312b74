package com.sankuai.sjst.rms.ls.order.to;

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
 * Onaccount pre pay 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Onaccount pre pay 请求参数", name = "OnaccountPrePayReq")
public class OnaccountPrePayReq implements TBase<OnaccountPrePayReq, OnaccountPrePayReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OnaccountPrePayReq");

    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 2);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 3);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short) 4);
    private static final TField ENTERPRISE_NAME_FIELD_DESC = new TField("enterpriseName", (byte) 11, (short) 5);
    private static final TField ENTERPRISE_ID_FIELD_DESC = new TField("enterpriseId", (byte) 10, (short) 6);
    private static final TField HAS_PASSWORD_FIELD_DESC = new TField("hasPassword", (byte) 8, (short) 7);
    private static final TField MOBILE_FIELD_DESC = new TField("mobile", (byte) 11, (short) 8);
    private static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 10, (short) 9);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 10);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 11);

    @FieldDoc(description = "orderId", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "id", name = "id", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long id;
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(description = "支付金额, 单位:分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long payed;
    @FieldDoc(description = "enterpriseName", name = "enterpriseName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String enterpriseName;
    @FieldDoc(description = "enterpriseId", name = "enterpriseId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long enterpriseId;
    @FieldDoc(description = "hasPassword", name = "hasPassword", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int hasPassword;
    @FieldDoc(description = "手机号", name = "mobile", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String mobile;
    @FieldDoc(description = "可用余额，即云端剩余总额", name = "balance", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long balance;
    @FieldDoc(description = "name", name = "name", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String name;
    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;

    // One presence bit per primitive field, in declaration order
    private static final int __ID_ISSET_ID = 0;
    private static final int __ORDERVERSION_ISSET_ID = 1;
    private static final int __PAYED_ISSET_ID = 2;
    private static final int __ENTERPRISEID_ISSET_ID = 3;
    private static final int __HASPASSWORD_ISSET_ID = 4;
    private static final int __BALANCE_ISSET_ID = 5;
    private static final int __TYPE_ISSET_ID = 6;
    private BitSet __isset_bit_vector = new BitSet(7);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        ID((short) 2, "id"),
        ORDER_VERSION((short) 3, "orderVersion"),
        PAYED((short) 4, "payed"),
        ENTERPRISE_NAME((short) 5, "enterpriseName"),
        ENTERPRISE_ID((short) 6, "enterpriseId"),
        HAS_PASSWORD((short) 7, "hasPassword"),
        MOBILE((short) 8, "mobile"),
        BALANCE((short) 9, "balance"),
        NAME((short) 10, "name"),
        TYPE((short) 11, "type");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return ID;
                case 3:
                    return ORDER_VERSION;
                case 4:
                    return PAYED;
                case 5:
                    return ENTERPRISE_NAME;
                case 6:
                    return ENTERPRISE_ID;
                case 7:
                    return HAS_PASSWORD;
                case 8:
                    return MOBILE;
                case 9:
                    return BALANCE;
                case 10:
                    return NAME;
                case 11:
                    return TYPE;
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
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ENTERPRISE_NAME, new FieldMetaData("enterpriseName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ENTERPRISE_ID, new FieldMetaData("enterpriseId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.HAS_PASSWORD, new FieldMetaData("hasPassword", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MOBILE, new FieldMetaData("mobile", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OnaccountPrePayReq.class, metaDataMap);
    }

    public OnaccountPrePayReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OnaccountPrePayReq(OnaccountPrePayReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderId = other.orderId;
        this.id = other.id;
        this.orderVersion = other.orderVersion;
        this.payed = other.payed;
        this.enterpriseName = other.enterpriseName;
        this.enterpriseId = other.enterpriseId;
        this.hasPassword = other.hasPassword;
        this.mobile = other.mobile;
        this.balance = other.balance;
        this.name = other.name;
        this.type = other.type;
    }

    public OnaccountPrePayReq deepCopy() {
        return new OnaccountPrePayReq(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        setIdIsSet(false);
        this.id = 0;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setPayedIsSet(false);
        this.payed = 0;
        this.enterpriseName = null;
        setEnterpriseIdIsSet(false);
        this.enterpriseId = 0;
        setHasPasswordIsSet(false);
        this.hasPassword = 0;
        this.mobile = null;
        setBalanceIsSet(false);
        this.balance = 0;
        this.name = null;
        setTypeIsSet(false);
        this.type = 0;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public OnaccountPrePayReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId has been assigned a value and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public long getId() {
        return this.id;
    }

    public OnaccountPrePayReq setId(long id) {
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

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public OnaccountPrePayReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion has been assigned a value and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public long getPayed() {
        return this.payed;
    }

    public OnaccountPrePayReq setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /** Returns true if field payed has been assigned a value and false otherwise */
    public boolean isSetPayed() {
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    public String getEnterpriseName() {
        return this.enterpriseName;
    }

    public OnaccountPrePayReq setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
        return this;
    }

    public void unsetEnterpriseName() {
        this.enterpriseName = null;
    }

    /** Returns true if field enterpriseName has been assigned a value and false otherwise */
    public boolean isSetEnterpriseName() {
        return this.enterpriseName != null;
    }

    public void setEnterpriseNameIsSet(boolean value) {
        if (!value) {
            this.enterpriseName = null;
        }
    }

    public long getEnterpriseId() {
        return this.enterpriseId;
    }

    public OnaccountPrePayReq setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
        setEnterpriseIdIsSet(true);
        return this;
    }

    public void unsetEnterpriseId() {
        __isset_bit_vector.clear(__ENTERPRISEID_ISSET_ID);
    }

    /** Returns true if field enterpriseId has been assigned a value and false otherwise */
    public boolean isSetEnterpriseId() {
        return __isset_bit_vector.get(__ENTERPRISEID_ISSET_ID);
    }

    public void setEnterpriseIdIsSet(boolean value) {
        __isset_bit_vector.set(__ENTERPRISEID_ISSET_ID, value);
    }

    public int getHasPassword() {
        return this.hasPassword;
    }

    public OnaccountPrePayReq setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
        setHasPasswordIsSet(true);
        return this;
    }

    public void unsetHasPassword() {
        __isset_bit_vector.clear(__HASPASSWORD_ISSET_ID);
    }

    /** Returns true if field hasPassword has been assigned a value and false otherwise */
    public boolean isSetHasPassword() {
        return __isset_bit_vector.get(__HASPASSWORD_ISSET_ID);
    }

    public void setHasPasswordIsSet(boolean value) {
        __isset_bit_vector.set(__HASPASSWORD_ISSET_ID, value);
    }

    public String getMobile() {
        return this.mobile;
    }

    public OnaccountPrePayReq setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public void unsetMobile() {
        this.mobile = null;
    }

    /** Returns true if field mobile has been assigned a value and false otherwise */
    public boolean isSetMobile() {
        return this.mobile != null;
    }

    public void setMobileIsSet(boolean value) {
        if (!value) {
            this.mobile = null;
        }
    }

    public long getBalance() {
        return this.balance;
    }

    public OnaccountPrePayReq setBalance(long balance) {
        this.balance = balance;
        setBalanceIsSet(true);
        return this;
    }

    public void unsetBalance() {
        __isset_bit_vector.clear(__BALANCE_ISSET_ID);
    }

    /** Returns true if field balance has been assigned a value and false otherwise */
    public boolean isSetBalance() {
        return __isset_bit_vector.get(__BALANCE_ISSET_ID);
    }

    public void setBalanceIsSet(boolean value) {
        __isset_bit_vector.set(__BALANCE_ISSET_ID, value);
    }

    public String getName() {
        return this.name;
    }

    public OnaccountPrePayReq setName(String name) {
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

    public int getType() {
        return this.type;
    }

    public OnaccountPrePayReq setType(int type) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;
            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long) value);
                }
                break;
            case ENTERPRISE_NAME:
                if (value == null) {
                    unsetEnterpriseName();
                } else {
                    setEnterpriseName((String) value);
                }
                break;
            case ENTERPRISE_ID:
                if (value == null) {
                    unsetEnterpriseId();
                } else {
                    setEnterpriseId((Long) value);
                }
                break;
            case HAS_PASSWORD:
                if (value == null) {
                    unsetHasPassword();
                } else {
                    setHasPassword((Integer) value);
                }
                break;
            case MOBILE:
                if (value == null) {
                    unsetMobile();
                } else {
                    setMobile((String) value);
                }
                break;
            case BALANCE:
                if (value == null) {
                    unsetBalance();
                } else {
                    setBalance((Long) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();
            case ID:
                return getId();
            case ORDER_VERSION:
                return getOrderVersion();
            case PAYED:
                return getPayed();
            case ENTERPRISE_NAME:
                return getEnterpriseName();
            case ENTERPRISE_ID:
                return getEnterpriseId();
            case HAS_PASSWORD:
                return getHasPassword();
            case MOBILE:
                return getMobile();
            case BALANCE:
                return getBalance();
            case NAME:
                return getName();
            case TYPE:
                return getType();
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
            case ORDER_ID:
                return isSetOrderId();
            case ID:
                return isSetId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case PAYED:
                return isSetPayed();
            case ENTERPRISE_NAME:
                return isSetEnterpriseName();
            case ENTERPRISE_ID:
                return isSetEnterpriseId();
            case HAS_PASSWORD:
                return isSetHasPassword();
            case MOBILE:
                return isSetMobile();
            case BALANCE:
                return isSetBalance();
            case NAME:
                return isSetName();
            case TYPE:
                return isSetType();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OnaccountPrePayReq && this.equals((OnaccountPrePayReq) that);
    }

    public boolean equals(OnaccountPrePayReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrderId() != that.isSetOrderId() || (this.isSetOrderId() && !this.orderId.equals(that.orderId))) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetOrderVersion() != that.isSetOrderVersion() || (this.isSetOrderVersion() && this.orderVersion != that.orderVersion)) {
            return false;
        }
        if (this.isSetPayed() != that.isSetPayed() || (this.isSetPayed() && this.payed != that.payed)) {
            return false;
        }
        if (this.isSetEnterpriseName() != that.isSetEnterpriseName() || (this.isSetEnterpriseName() && !this.enterpriseName.equals(that.enterpriseName))) {
            return false;
        }
        if (this.isSetEnterpriseId() != that.isSetEnterpriseId() || (this.isSetEnterpriseId() && this.enterpriseId != that.enterpriseId)) {
            return false;
        }
        if (this.isSetHasPassword() != that.isSetHasPassword() || (this.isSetHasPassword() && this.hasPassword != that.hasPassword)) {
            return false;
        }
        if (this.isSetMobile() != that.isSetMobile() || (this.isSetMobile() && !this.mobile.equals(that.mobile))) {
            return false;
        }
        if (this.isSetBalance() != that.isSetBalance() || (this.isSetBalance() && this.balance != that.balance)) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrderId() ? this.orderId.hashCode() : 0);
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetOrderVersion() ? Integer.hashCode(this.orderVersion) : 0);
        result = 31 * result + (isSetPayed() ? Long.hashCode(this.payed) : 0);
        result = 31 * result + (isSetEnterpriseName() ? this.enterpriseName.hashCode() : 0);
        result = 31 * result + (isSetEnterpriseId() ? Long.hashCode(this.enterpriseId) : 0);
        result = 31 * result + (isSetHasPassword() ? Integer.hashCode(this.hasPassword) : 0);
        result = 31 * result + (isSetMobile() ? this.mobile.hashCode() : 0);
        result = 31 * result + (isSetBalance() ? Long.hashCode(this.balance) : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        return result;
    }

    public int compareTo(OnaccountPrePayReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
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
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            lastComparison = TBaseHelper.compareTo(this.payed, other.payed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEnterpriseName()).compareTo(other.isSetEnterpriseName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnterpriseName()) {
            lastComparison = TBaseHelper.compareTo(this.enterpriseName, other.enterpriseName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEnterpriseId()).compareTo(other.isSetEnterpriseId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEnterpriseId()) {
            lastComparison = TBaseHelper.compareTo(this.enterpriseId, other.enterpriseId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasPassword()).compareTo(other.isSetHasPassword());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasPassword()) {
            lastComparison = TBaseHelper.compareTo(this.hasPassword, other.hasPassword);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMobile()).compareTo(other.isSetMobile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMobile()) {
            lastComparison = TBaseHelper.compareTo(this.mobile, other.mobile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBalance()).compareTo(other.isSetBalance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBalance()) {
            lastComparison = TBaseHelper.compareTo(this.balance, other.balance);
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
                case 1: // ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        this.orderId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ID
                    if (schemeField.type == TType.I64) {
                        this.id = iprot.readI64();
                        setIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // ORDER_VERSION
                    if (schemeField.type == TType.I32) {
                        this.orderVersion = iprot.readI32();
                        setOrderVersionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // PAYED
                    if (schemeField.type == TType.I64) {
                        this.payed = iprot.readI64();
                        setPayedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // ENTERPRISE_NAME
                    if (schemeField.type == TType.STRING) {
                        this.enterpriseName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // ENTERPRISE_ID
                    if (schemeField.type == TType.I64) {
                        this.enterpriseId = iprot.readI64();
                        setEnterpriseIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // HAS_PASSWORD
                    if (schemeField.type == TType.I32) {
                        this.hasPassword = iprot.readI32();
                        setHasPasswordIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // MOBILE
                    if (schemeField.type == TType.STRING) {
                        this.mobile = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // BALANCE
                    if (schemeField.type == TType.I64) {
                        this.balance = iprot.readI64();
                        setBalanceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // NAME
                    if (schemeField.type == TType.STRING) {
                        this.name = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // TYPE
                    if (schemeField.type == TType.I32) {
                        this.type = iprot.readI32();
                        setTypeIsSet(true);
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
        if (isSetOrderId()) {
            oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
            oprot.writeString(this.orderId);
            oprot.writeFieldEnd();
        }
        if (isSetId()) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (isSetOrderVersion()) {
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(this.orderVersion);
            oprot.writeFieldEnd();
        }
        if (isSetPayed()) {
            oprot.writeFieldBegin(PAYED_FIELD_DESC);
            oprot.writeI64(this.payed);
            oprot.writeFieldEnd();
        }
        if (isSetEnterpriseName()) {
            oprot.writeFieldBegin(ENTERPRISE_NAME_FIELD_DESC);
            oprot.writeString(this.enterpriseName);
            oprot.writeFieldEnd();
        }
        if (isSetEnterpriseId()) {
            oprot.writeFieldBegin(ENTERPRISE_ID_FIELD_DESC);
            oprot.writeI64(this.enterpriseId);
            oprot.writeFieldEnd();
        }
        if (isSetHasPassword()) {
            oprot.writeFieldBegin(HAS_PASSWORD_FIELD_DESC);
            oprot.writeI32(this.hasPassword);
            oprot.writeFieldEnd();
        }
        if (isSetMobile()) {
            oprot.writeFieldBegin(MOBILE_FIELD_DESC);
            oprot.writeString(this.mobile);
            oprot.writeFieldEnd();
        }
        if (isSetBalance()) {
            oprot.writeFieldBegin(BALANCE_FIELD_DESC);
            oprot.writeI64(this.balance);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OnaccountPrePayReq(");
        sb.append("orderId:").append(this.orderId);
        sb.append(", id:").append(this.id);
        sb.append(", orderVersion:").append(this.orderVersion);
        sb.append(", payed:").append(this.payed);
        sb.append(", enterpriseName:").append(this.enterpriseName);
        sb.append(", enterpriseId:").append(this.enterpriseId);
        sb.append(", hasPassword:").append(this.hasPassword);
        sb.append(", mobile:").append(this.mobile);
        sb.append(", balance:").append(this.balance);
        sb.append(", name:").append(this.name);
        sb.append(", type:").append(this.type);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * Delete user 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Delete user 请求参数", name = "DeleteUserReq")
public class DeleteUserReq implements TBase<DeleteUserReq, DeleteUserReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DeleteUserReq");

    private static final TField ACCOUNT_FIELD_DESC = new TField("account", (byte) 11, (short) 1);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 2);
    private static final TField MERCHANT_NO_FIELD_DESC = new TField("merchantNo", (byte) 11, (short) 3);
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 4);
    private static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte) 8, (short) 5);

    @FieldDoc(description = "登录账号", name = "account", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String account;
    @FieldDoc(description = "poiId", name = "poiId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int poiId;
    @FieldDoc(description = "商户号", name = "merchantNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String merchantNo;
    @FieldDoc(description = "id", name = "id", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long id;
    @FieldDoc(description = "员工id", name = "accountId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int accountId;

    // One presence bit per primitive field, in declaration order
    private static final int __POIID_ISSET_ID = 0;
    private static final int __ID_ISSET_ID = 1;
    private static final int __ACCOUNTID_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ACCOUNT((short) 1, "account"),
        POI_ID((short) 2, "poiId"),
        MERCHANT_NO((short) 3, "merchantNo"),
        ID((short) 4, "id"),
        ACCOUNT_ID((short) 5, "accountId");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ACCOUNT;
                case 2:
                    return POI_ID;
                case 3:
                    return MERCHANT_NO;
                case 4:
                    return ID;
                case 5:
                    return ACCOUNT_ID;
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
        tmpMap.put(_Fields.ACCOUNT, new FieldMetaData("account", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MERCHANT_NO, new FieldMetaData("merchantNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DeleteUserReq.class, metaDataMap);
    }

    public DeleteUserReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public DeleteUserReq(DeleteUserReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.account = other.account;
        this.poiId = other.poiId;
        this.merchantNo = other.merchantNo;
        this.id = other.id;
        this.accountId = other.accountId;
    }

    public DeleteUserReq deepCopy() {
        return new DeleteUserReq(this);
    }

    @Override
    public void clear() {
        this.account = null;
        setPoiIdIsSet(false);
        this.poiId = 0;
        this.merchantNo = null;
        setIdIsSet(false);
        this.id = 0;
        setAccountIdIsSet(false);
        this.accountId = 0;
    }

    public String getAccount() {
        return this.account;
    }

    public DeleteUserReq setAccount(String account) {
        this.account = account;
        return this;
    }

    public void unsetAccount() {
        this.account = null;
    }

    /** Returns true if field account has been assigned a value and false otherwise */
    public boolean isSetAccount() {
        return this.account != null;
    }

    public void setAccountIsSet(boolean value) {
        if (!value) {
            this.account = null;
        }
    }

    public int getPoiId() {
        return this.poiId;
    }

    public DeleteUserReq setPoiId(int poiId) {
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

    public DeleteUserReq setMerchantNo(String merchantNo) {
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

    public long getId() {
        return this.id;
    }

    public DeleteUserReq setId(long id) {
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

    public DeleteUserReq setAccountId(int accountId) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ACCOUNT:
                if (value == null) {
                    unsetAccount();
                } else {
                    setAccount((String) value);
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
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ACCOUNT:
                return getAccount();
            case POI_ID:
                return getPoiId();
            case MERCHANT_NO:
                return getMerchantNo();
            case ID:
                return getId();
            case ACCOUNT_ID:
                return getAccountId();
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
            case ACCOUNT:
                return isSetAccount();
            case POI_ID:
                return isSetPoiId();
            case MERCHANT_NO:
                return isSetMerchantNo();
            case ID:
                return isSetId();
            case ACCOUNT_ID:
                return isSetAccountId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DeleteUserReq && this.equals((DeleteUserReq) that);
    }

    public boolean equals(DeleteUserReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAccount() != that.isSetAccount() || (this.isSetAccount() && !this.account.equals(that.account))) {
            return false;
        }
        if (this.isSetPoiId() != that.isSetPoiId() || (this.isSetPoiId() && this.poiId != that.poiId)) {
            return false;
        }
        if (this.isSetMerchantNo() != that.isSetMerchantNo() || (this.isSetMerchantNo() && !this.merchantNo.equals(that.merchantNo))) {
            return false;
        }
        if (this.isSetId() != that.isSetId() || (this.isSetId() && this.id != that.id)) {
            return false;
        }
        if (this.isSetAccountId() != that.isSetAccountId() || (this.isSetAccountId() && this.accountId != that.accountId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetAccount() ? this.account.hashCode() : 0);
        result = 31 * result + (isSetPoiId() ? Integer.hashCode(this.poiId) : 0);
        result = 31 * result + (isSetMerchantNo() ? this.merchantNo.hashCode() : 0);
        result = 31 * result + (isSetId() ? Long.hashCode(this.id) : 0);
        result = 31 * result + (isSetAccountId() ? Integer.hashCode(this.accountId) : 0);
        return result;
    }

    public int compareTo(DeleteUserReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetAccount()).compareTo(other.isSetAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccount()) {
            lastComparison = TBaseHelper.compareTo(this.account, other.account);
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
                case 1: // ACCOUNT
                    if (schemeField.type == TType.STRING) {
                        this.account = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // POI_ID
                    if (schemeField.type == TType.I32) {
                        this.poiId = iprot.readI32();
                        setPoiIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // MERCHANT_NO
                    if (schemeField.type == TType.STRING) {
                        this.merchantNo = iprot.readString();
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
        if (isSetAccount()) {
            oprot.writeFieldBegin(ACCOUNT_FIELD_DESC);
            oprot.writeString(this.account);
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
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeleteUserReq(");
        sb.append("account:").append(this.account);
        sb.append(", poiId:").append(this.poiId);
        sb.append(", merchantNo:").append(this.merchantNo);
        sb.append(", id:").append(this.id);
        sb.append(", accountId:").append(this.accountId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * Deposit pre pay 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Deposit pre pay 请求参数", name = "DepositPrePayReq")
public class DepositPrePayReq implements TBase<DepositPrePayReq, DepositPrePayReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DepositPrePayReq");

    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 1);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 2);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short) 3);
    private static final TField DEPOSIT_ID_FIELD_DESC = new TField("depositId", (byte) 11, (short) 4);
    private static final TField EXT_PARAM_FIELD_DESC = new TField("extParam", (byte) 11, (short) 5);
    private static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 10, (short) 6);

    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(description = "orderId", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "支付金额, 单位:分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long payed;
    @FieldDoc(description = "订金单号", name = "depositId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String depositId;
    @FieldDoc(description = "扩展字段", name = "extParam", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String extParam;
    @FieldDoc(description = "可用余额，即云端剩余总额", name = "balance", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long balance;

    // One presence bit per primitive field, in declaration order
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __PAYED_ISSET_ID = 1;
    private static final int __BALANCE_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_VERSION((short) 1, "orderVersion"),
        ORDER_ID((short) 2, "orderId"),
        PAYED((short) 3, "payed"),
        DEPOSIT_ID((short) 4, "depositId"),
        EXT_PARAM((short) 5, "extParam"),
        BALANCE((short) 6, "balance");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_VERSION;
                case 2:
                    return ORDER_ID;
                case 3:
                    return PAYED;
                case 4:
                    return DEPOSIT_ID;
                case 5:
                    return EXT_PARAM;
                case 6:
                    return BALANCE;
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
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DEPOSIT_ID, new FieldMetaData("depositId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.EXT_PARAM, new FieldMetaData("extParam", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DepositPrePayReq.class, metaDataMap);
    }

    public DepositPrePayReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public DepositPrePayReq(DepositPrePayReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        this.orderId = other.orderId;
        this.payed = other.payed;
        this.depositId = other.depositId;
        this.extParam = other.extParam;
        this.balance = other.balance;
    }

    public DepositPrePayReq deepCopy() {
        return new DepositPrePayReq(this);
    }

    @Override
    public void clear() {
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.orderId = null;
        setPayedIsSet(false);
        this.payed = 0;
        this.depositId = null;
        this.extParam = null;
        setBalanceIsSet(false);
        this.balance = 0;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public DepositPrePayReq setOrderVersion(int orderVersion) {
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

    public String getOrderId() {
        return this.orderId;
    }

    public DepositPrePayReq setOrderId(String orderId) {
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

    public long getPayed() {
        return this.payed;
    }

    public DepositPrePayReq setPayed(long payed) {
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

    public String getDepositId() {
        return this.depositId;
    }

    public DepositPrePayReq setDepositId(String depositId) {
        this.depositId = depositId;
        return this;
    }

    public void unsetDepositId() {
        this.depositId = null;
    }

    /** Returns true if field depositId has been assigned a value and false otherwise */
    public boolean isSetDepositId() {
        return this.depositId != null;
    }

    public void setDepositIdIsSet(boolean value) {
        if (!value) {
            this.depositId = null;
        }
    }

    public String getExtParam() {
        return this.extParam;
    }

    public DepositPrePayReq setExtParam(String extParam) {
        this.extParam = extParam;
        return this;
    }

    public void unsetExtParam() {
        this.extParam = null;
    }

    /** Returns true if field extParam has been assigned a value and false otherwise */
    public boolean isSetExtParam() {
        return this.extParam != null;
    }

    public void setExtParamIsSet(boolean value) {
        if (!value) {
            this.extParam = null;
        }
    }

    public long getBalance() {
        return this.balance;
    }

    public DepositPrePayReq setBalance(long balance) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;
            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long) value);
                }
                break;
            case DEPOSIT_ID:
                if (value == null) {
                    unsetDepositId();
                } else {
                    setDepositId((String) value);
                }
                break;
            case EXT_PARAM:
                if (value == null) {
                    unsetExtParam();
                } else {
                    setExtParam((String) value);
                }
                break;
            case BALANCE:
                if (value == null) {
                    unsetBalance();
                } else {
                    setBalance((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                return getOrderVersion();
            case ORDER_ID:
                return getOrderId();
            case PAYED:
                return getPayed();
            case DEPOSIT_ID:
                return getDepositId();
            case EXT_PARAM:
                return getExtParam();
            case BALANCE:
                return getBalance();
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
            case ORDER_VERSION:
                return isSetOrderVersion();
            case ORDER_ID:
                return isSetOrderId();
            case PAYED:
                return isSetPayed();
            case DEPOSIT_ID:
                return isSetDepositId();
            case EXT_PARAM:
                return isSetExtParam();
            case BALANCE:
                return isSetBalance();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof DepositPrePayReq && this.equals((DepositPrePayReq) that);
    }

    public boolean equals(DepositPrePayReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrderVersion() != that.isSetOrderVersion() || (this.isSetOrderVersion() && this.orderVersion != that.orderVersion)) {
            return false;
        }
        if (this.isSetOrderId() != that.isSetOrderId() || (this.isSetOrderId() && !this.orderId.equals(that.orderId))) {
            return false;
        }
        if (this.isSetPayed() != that.isSetPayed() || (this.isSetPayed() && this.payed != that.payed)) {
            return false;
        }
        if (this.isSetDepositId() != that.isSetDepositId() || (this.isSetDepositId() && !this.depositId.equals(that.depositId))) {
            return false;
        }
        if (this.isSetExtParam() != that.isSetExtParam() || (this.isSetExtParam() && !this.extParam.equals(that.extParam))) {
            return false;
        }
        if (this.isSetBalance() != that.isSetBalance() || (this.isSetBalance() && this.balance != that.balance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrderVersion() ? Integer.hashCode(this.orderVersion) : 0);
        result = 31 * result + (isSetOrderId() ? this.orderId.hashCode() : 0);
        result = 31 * result + (isSetPayed() ? Long.hashCode(this.payed) : 0);
        result = 31 * result + (isSetDepositId() ? this.depositId.hashCode() : 0);
        result = 31 * result + (isSetExtParam() ? this.extParam.hashCode() : 0);
        result = 31 * result + (isSetBalance() ? Long.hashCode(this.balance) : 0);
        return result;
    }

    public int compareTo(DepositPrePayReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetDepositId()).compareTo(other.isSetDepositId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositId()) {
            lastComparison = TBaseHelper.compareTo(this.depositId, other.depositId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtParam()).compareTo(other.isSetExtParam());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtParam()) {
            lastComparison = TBaseHelper.compareTo(this.extParam, other.extParam);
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
                case 1: // ORDER_VERSION
                    if (schemeField.type == TType.I32) {
                        this.orderVersion = iprot.readI32();
                        setOrderVersionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        this.orderId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // PAYED
                    if (schemeField.type == TType.I64) {
                        this.payed = iprot.readI64();
                        setPayedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // DEPOSIT_ID
                    if (schemeField.type == TType.STRING) {
                        this.depositId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // EXT_PARAM
                    if (schemeField.type == TType.STRING) {
                        this.extParam = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // BALANCE
                    if (schemeField.type == TType.I64) {
                        this.balance = iprot.readI64();
                        setBalanceIsSet(true);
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
        if (isSetOrderVersion()) {
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(this.orderVersion);
            oprot.writeFieldEnd();
        }
        if (isSetOrderId()) {
            oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
            oprot.writeString(this.orderId);
            oprot.writeFieldEnd();
        }
        if (isSetPayed()) {
            oprot.writeFieldBegin(PAYED_FIELD_DESC);
            oprot.writeI64(this.payed);
            oprot.writeFieldEnd();
        }
        if (isSetDepositId()) {
            oprot.writeFieldBegin(DEPOSIT_ID_FIELD_DESC);
            oprot.writeString(this.depositId);
            oprot.writeFieldEnd();
        }
        if (isSetExtParam()) {
            oprot.writeFieldBegin(EXT_PARAM_FIELD_DESC);
            oprot.writeString(this.extParam);
            oprot.writeFieldEnd();
        }
        if (isSetBalance()) {
            oprot.writeFieldBegin(BALANCE_FIELD_DESC);
            oprot.writeI64(this.balance);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DepositPrePayReq(");
        sb.append("orderVersion:").append(this.orderVersion);
        sb.append(", orderId:").append(this.orderId);
        sb.append(", payed:").append(this.payed);
        sb.append(", depositId:").append(this.depositId);
        sb.append(", extParam:").append(this.extParam);
        sb.append(", balance:").append(this.balance);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

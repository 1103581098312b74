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
 * Vip login 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Vip login 请求参数", name = "VipLoginReq")
public class VipLoginReq implements TBase<VipLoginReq, VipLoginReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("VipLoginReq");

    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 2);
    private static final TField VIP_CARD_ID_FIELD_DESC = new TField("vipCardId", (byte) 10, (short) 3);
    private static final TField THIRD_VIP_CARD_ID_FIELD_DESC = new TField("thirdVipCardId", (byte) 11, (short) 4);
    private static final TField LOGIN_TYPE_FIELD_DESC = new TField("loginType", (byte) 8, (short) 5);

    @FieldDoc(description = "orderId", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(description = "会员卡ID", name = "vipCardId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long vipCardId;
    @FieldDoc(description = "第三方会员用户ID", name = "thirdVipCardId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String thirdVipCardId;
    @FieldDoc(description = "loginType", name = "loginType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int loginType;

    // One presence bit per primitive field, in declaration order
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __VIPCARDID_ISSET_ID = 1;
    private static final int __LOGINTYPE_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        ORDER_VERSION((short) 2, "orderVersion"),
        VIP_CARD_ID((short) 3, "vipCardId"),
        THIRD_VIP_CARD_ID((short) 4, "thirdVipCardId"),
        LOGIN_TYPE((short) 5, "loginType");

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
                    return ORDER_VERSION;
                case 3:
                    return VIP_CARD_ID;
                case 4:
                    return THIRD_VIP_CARD_ID;
                case 5:
                    return LOGIN_TYPE;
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
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.VIP_CARD_ID, new FieldMetaData("vipCardId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.THIRD_VIP_CARD_ID, new FieldMetaData("thirdVipCardId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.LOGIN_TYPE, new FieldMetaData("loginType", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VipLoginReq.class, metaDataMap);
    }

    public VipLoginReq() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public VipLoginReq(VipLoginReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderId = other.orderId;
        this.orderVersion = other.orderVersion;
        this.vipCardId = other.vipCardId;
        this.thirdVipCardId = other.thirdVipCardId;
        this.loginType = other.loginType;
    }

    public VipLoginReq deepCopy() {
        return new VipLoginReq(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setVipCardIdIsSet(false);
        this.vipCardId = 0;
        this.thirdVipCardId = null;
        setLoginTypeIsSet(false);
        this.loginType = 0;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public VipLoginReq setOrderId(String orderId) {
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

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public VipLoginReq setOrderVersion(int orderVersion) {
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

    public long getVipCardId() {
        return this.vipCardId;
    }

    public VipLoginReq setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
        setVipCardIdIsSet(true);
        return this;
    }

    public void unsetVipCardId() {
        __isset_bit_vector.clear(__VIPCARDID_ISSET_ID);
    }

    /** Returns true if field vipCardId has been assigned a value and false otherwise */
    public boolean isSetVipCardId() {
        return __isset_bit_vector.get(__VIPCARDID_ISSET_ID);
    }

    public void setVipCardIdIsSet(boolean value) {
        __isset_bit_vector.set(__VIPCARDID_ISSET_ID, value);
    }

    public String getThirdVipCardId() {
        return this.thirdVipCardId;
    }

    public VipLoginReq setThirdVipCardId(String thirdVipCardId) {
        this.thirdVipCardId = thirdVipCardId;
        return this;
    }

    public void unsetThirdVipCardId() {
        this.thirdVipCardId = null;
    }

    /** Returns true if field thirdVipCardId has been assigned a value and false otherwise */
    public boolean isSetThirdVipCardId() {
        return this.thirdVipCardId != null;
    }

    public void setThirdVipCardIdIsSet(boolean value) {
        if (!value) {
            this.thirdVipCardId = null;
        }
    }

    public int getLoginType() {
        return this.loginType;
    }

    public VipLoginReq setLoginType(int loginType) {
        this.loginType = loginType;
        setLoginTypeIsSet(true);
        return this;
    }

    public void unsetLoginType() {
        __isset_bit_vector.clear(__LOGINTYPE_ISSET_ID);
    }

    /** Returns true if field loginType has been assigned a value and false otherwise */
    public boolean isSetLoginType() {
        return __isset_bit_vector.get(__LOGINTYPE_ISSET_ID);
    }

    public void setLoginTypeIsSet(boolean value) {
        __isset_bit_vector.set(__LOGINTYPE_ISSET_ID, value);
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
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;
            case VIP_CARD_ID:
                if (value == null) {
                    unsetVipCardId();
                } else {
                    setVipCardId((Long) value);
                }
                break;
            case THIRD_VIP_CARD_ID:
                if (value == null) {
                    unsetThirdVipCardId();
                } else {
                    setThirdVipCardId((String) value);
                }
                break;
            case LOGIN_TYPE:
                if (value == null) {
                    unsetLoginType();
                } else {
                    setLoginType((Integer) value);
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
            case ORDER_VERSION:
                return getOrderVersion();
            case VIP_CARD_ID:
                return getVipCardId();
            case THIRD_VIP_CARD_ID:
                return getThirdVipCardId();
            case LOGIN_TYPE:
                return getLoginType();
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
            case ORDER_VERSION:
                return isSetOrderVersion();
            case VIP_CARD_ID:
                return isSetVipCardId();
            case THIRD_VIP_CARD_ID:
                return isSetThirdVipCardId();
            case LOGIN_TYPE:
                return isSetLoginType();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof VipLoginReq && this.equals((VipLoginReq) that);
    }

    public boolean equals(VipLoginReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrderId() != that.isSetOrderId() || (this.isSetOrderId() && !this.orderId.equals(that.orderId))) {
            return false;
        }
        if (this.isSetOrderVersion() != that.isSetOrderVersion() || (this.isSetOrderVersion() && this.orderVersion != that.orderVersion)) {
            return false;
        }
        if (this.isSetVipCardId() != that.isSetVipCardId() || (this.isSetVipCardId() && this.vipCardId != that.vipCardId)) {
            return false;
        }
        if (this.isSetThirdVipCardId() != that.isSetThirdVipCardId() || (this.isSetThirdVipCardId() && !this.thirdVipCardId.equals(that.thirdVipCardId))) {
            return false;
        }
        if (this.isSetLoginType() != that.isSetLoginType() || (this.isSetLoginType() && this.loginType != that.loginType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrderId() ? this.orderId.hashCode() : 0);
        result = 31 * result + (isSetOrderVersion() ? Integer.hashCode(this.orderVersion) : 0);
        result = 31 * result + (isSetVipCardId() ? Long.hashCode(this.vipCardId) : 0);
        result = 31 * result + (isSetThirdVipCardId() ? this.thirdVipCardId.hashCode() : 0);
        result = 31 * result + (isSetLoginType() ? Integer.hashCode(this.loginType) : 0);
        return result;
    }

    public int compareTo(VipLoginReq other) {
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
        lastComparison = Boolean.valueOf(isSetVipCardId()).compareTo(other.isSetVipCardId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVipCardId()) {
            lastComparison = TBaseHelper.compareTo(this.vipCardId, other.vipCardId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThirdVipCardId()).compareTo(other.isSetThirdVipCardId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThirdVipCardId()) {
            lastComparison = TBaseHelper.compareTo(this.thirdVipCardId, other.thirdVipCardId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLoginType()).compareTo(other.isSetLoginType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLoginType()) {
            lastComparison = TBaseHelper.compareTo(this.loginType, other.loginType);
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
                case 2: // ORDER_VERSION
                    if (schemeField.type == TType.I32) {
                        this.orderVersion = iprot.readI32();
                        setOrderVersionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // VIP_CARD_ID
                    if (schemeField.type == TType.I64) {
                        this.vipCardId = iprot.readI64();
                        setVipCardIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // THIRD_VIP_CARD_ID
                    if (schemeField.type == TType.STRING) {
                        this.thirdVipCardId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // LOGIN_TYPE
                    if (schemeField.type == TType.I32) {
                        this.loginType = iprot.readI32();
                        setLoginTypeIsSet(true);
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
        oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
        oprot.writeI32(this.orderVersion);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(VIP_CARD_ID_FIELD_DESC);
        oprot.writeI64(this.vipCardId);
        oprot.writeFieldEnd();
        if (isSetThirdVipCardId()) {
            oprot.writeFieldBegin(THIRD_VIP_CARD_ID_FIELD_DESC);
            oprot.writeString(this.thirdVipCardId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(LOGIN_TYPE_FIELD_DESC);
        oprot.writeI32(this.loginType);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VipLoginReq(");
        sb.append("orderId:").append(this.orderId);
        sb.append(", orderVersion:").append(this.orderVersion);
        sb.append(", vipCardId:").append(this.vipCardId);
        sb.append(", thirdVipCardId:").append(this.thirdVipCardId);
        sb.append(", loginType:").append(this.loginType);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

package com.sankuai.sjst.rms.ls.order.bo;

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
 * 订单会员信息: the member logged in on an order.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "订单会员信息: the member logged in on an order.", name = "OrderVip")
public class OrderVip implements TBase<OrderVip, OrderVip._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderVip");

    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 1);
    private static final TField CARD_NO_FIELD_DESC = new TField("cardNo", (byte) 11, (short) 2);
    private static final TField MOBILE_FIELD_DESC = new TField("mobile", (byte) 11, (short) 3);
    private static final TField MEMBER_TYPE_FIELD_DESC = new TField("memberType", (byte) 8, (short) 4);

    @FieldDoc(description = "name", name = "name", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String name;
    @FieldDoc(description = "卡号", name = "cardNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String cardNo;
    @FieldDoc(description = "手机号", name = "mobile", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String mobile;
    @FieldDoc(description = "memberType", name = "memberType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int memberType;

    // One presence bit per primitive field, in declaration order
    private static final int __MEMBERTYPE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        NAME((short) 1, "name"),
        CARD_NO((short) 2, "cardNo"),
        MOBILE((short) 3, "mobile"),
        MEMBER_TYPE((short) 4, "memberType");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return NAME;
                case 2:
                    return CARD_NO;
                case 3:
                    return MOBILE;
                case 4:
                    return MEMBER_TYPE;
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
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CARD_NO, new FieldMetaData("cardNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MOBILE, new FieldMetaData("mobile", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MEMBER_TYPE, new FieldMetaData("memberType", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderVip.class, metaDataMap);
    }

    public OrderVip() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OrderVip(OrderVip other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.name = other.name;
        this.cardNo = other.cardNo;
        this.mobile = other.mobile;
        this.memberType = other.memberType;
    }

    public OrderVip deepCopy() {
        return new OrderVip(this);
    }

    @Override
    public void clear() {
        this.name = null;
        this.cardNo = null;
        this.mobile = null;
        setMemberTypeIsSet(false);
        this.memberType = 0;
    }

    public String getName() {
        return this.name;
    }

    public OrderVip setName(String name) {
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

    public String getCardNo() {
        return this.cardNo;
    }

    public OrderVip setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public void unsetCardNo() {
        this.cardNo = null;
    }

    /** Returns true if field cardNo has been assigned a value and false otherwise */
    public boolean isSetCardNo() {
        return this.cardNo != null;
    }

    public void setCardNoIsSet(boolean value) {
        if (!value) {
            this.cardNo = null;
        }
    }

    public String getMobile() {
        return this.mobile;
    }

    public OrderVip setMobile(String mobile) {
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

    public int getMemberType() {
        return this.memberType;
    }

    public OrderVip setMemberType(int memberType) {
        this.memberType = memberType;
        setMemberTypeIsSet(true);
        return this;
    }

    public void unsetMemberType() {
        __isset_bit_vector.clear(__MEMBERTYPE_ISSET_ID);
    }

    /** Returns true if field memberType has been assigned a value and false otherwise */
    public boolean isSetMemberType() {
        return __isset_bit_vector.get(__MEMBERTYPE_ISSET_ID);
    }

    public void setMemberTypeIsSet(boolean value) {
        __isset_bit_vector.set(__MEMBERTYPE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case CARD_NO:
                if (value == null) {
                    unsetCardNo();
                } else {
                    setCardNo((String) value);
                }
                break;
            case MOBILE:
                if (value == null) {
                    unsetMobile();
                } else {
                    setMobile((String) value);
                }
                break;
            case MEMBER_TYPE:
                if (value == null) {
                    unsetMemberType();
                } else {
                    setMemberType((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case NAME:
                return getName();
            case CARD_NO:
                return getCardNo();
            case MOBILE:
                return getMobile();
            case MEMBER_TYPE:
                return getMemberType();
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
            case NAME:
                return isSetName();
            case CARD_NO:
                return isSetCardNo();
            case MOBILE:
                return isSetMobile();
            case MEMBER_TYPE:
                return isSetMemberType();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderVip && this.equals((OrderVip) that);
    }

    public boolean equals(OrderVip that) {
        if (that == null) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetCardNo() != that.isSetCardNo() || (this.isSetCardNo() && !this.cardNo.equals(that.cardNo))) {
            return false;
        }
        if (this.isSetMobile() != that.isSetMobile() || (this.isSetMobile() && !this.mobile.equals(that.mobile))) {
            return false;
        }
        if (this.isSetMemberType() != that.isSetMemberType() || (this.isSetMemberType() && this.memberType != that.memberType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetCardNo() ? this.cardNo.hashCode() : 0);
        result = 31 * result + (isSetMobile() ? this.mobile.hashCode() : 0);
        result = 31 * result + (isSetMemberType() ? Integer.hashCode(this.memberType) : 0);
        return result;
    }

    public int compareTo(OrderVip other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetCardNo()).compareTo(other.isSetCardNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardNo()) {
            lastComparison = TBaseHelper.compareTo(this.cardNo, other.cardNo);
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
        lastComparison = Boolean.valueOf(isSetMemberType()).compareTo(other.isSetMemberType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberType()) {
            lastComparison = TBaseHelper.compareTo(this.memberType, other.memberType);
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
                case 1: // NAME
                    if (schemeField.type == TType.STRING) {
                        this.name = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CARD_NO
                    if (schemeField.type == TType.STRING) {
                        this.cardNo = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // MOBILE
                    if (schemeField.type == TType.STRING) {
                        this.mobile = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // MEMBER_TYPE
                    if (schemeField.type == TType.I32) {
                        this.memberType = iprot.readI32();
                        setMemberTypeIsSet(true);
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
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetCardNo()) {
            oprot.writeFieldBegin(CARD_NO_FIELD_DESC);
            oprot.writeString(this.cardNo);
            oprot.writeFieldEnd();
        }
        if (isSetMobile()) {
            oprot.writeFieldBegin(MOBILE_FIELD_DESC);
            oprot.writeString(this.mobile);
            oprot.writeFieldEnd();
        }
        if (isSetMemberType()) {
            oprot.writeFieldBegin(MEMBER_TYPE_FIELD_DESC);
            oprot.writeI32(this.memberType);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderVip(");
        sb.append("name:").append(this.name);
        sb.append(", cardNo:").append(this.cardNo);
        sb.append(", mobile:").append(this.mobile);
        sb.append(", memberType:").append(this.memberType);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

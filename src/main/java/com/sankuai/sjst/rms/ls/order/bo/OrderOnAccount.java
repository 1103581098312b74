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
 * 订单挂账信息: the on-account (credit) pay of an order.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "订单挂账信息: the on-account (credit) pay of an order.", name = "OrderOnAccount")
public class OrderOnAccount implements TBase<OrderOnAccount, OrderOnAccount._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderOnAccount");

    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 1);
    private static final TField COMPANY_FIELD_DESC = new TField("company", (byte) 11, (short) 2);
    private static final TField MOBILE_FIELD_DESC = new TField("mobile", (byte) 11, (short) 3);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 4);
    private static final TField OPERATOR_FIELD_DESC = new TField("operator", (byte) 11, (short) 5);
    private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", (byte) 11, (short) 6);

    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(description = "company", name = "company", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String company;
    @FieldDoc(description = "手机号", name = "mobile", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String mobile;
    @FieldDoc(description = "name", name = "name", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String name;
    @FieldDoc(description = "operator", name = "operator", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String operator;
    @FieldDoc(description = "operatorId", name = "operatorId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String operatorId;

    // One presence bit per primitive field, in declaration order
    private static final int __TYPE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        COMPANY((short) 2, "company"),
        MOBILE((short) 3, "mobile"),
        NAME((short) 4, "name"),
        OPERATOR((short) 5, "operator"),
        OPERATOR_ID((short) 6, "operatorId");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return TYPE;
                case 2:
                    return COMPANY;
                case 3:
                    return MOBILE;
                case 4:
                    return NAME;
                case 5:
                    return OPERATOR;
                case 6:
                    return OPERATOR_ID;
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
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.COMPANY, new FieldMetaData("company", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MOBILE, new FieldMetaData("mobile", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.OPERATOR_ID, new FieldMetaData("operatorId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderOnAccount.class, metaDataMap);
    }

    public OrderOnAccount() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OrderOnAccount(OrderOnAccount other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        this.company = other.company;
        this.mobile = other.mobile;
        this.name = other.name;
        this.operator = other.operator;
        this.operatorId = other.operatorId;
    }

    public OrderOnAccount deepCopy() {
        return new OrderOnAccount(this);
    }

    @Override
    public void clear() {
        setTypeIsSet(false);
        this.type = 0;
        this.company = null;
        this.mobile = null;
        this.name = null;
        this.operator = null;
        this.operatorId = null;
    }

    public int getType() {
        return this.type;
    }

    public OrderOnAccount setType(int type) {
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

    public String getCompany() {
        return this.company;
    }

    public OrderOnAccount setCompany(String company) {
        this.company = company;
        return this;
    }

    public void unsetCompany() {
        this.company = null;
    }

    /** Returns true if field company has been assigned a value and false otherwise */
    public boolean isSetCompany() {
        return this.company != null;
    }

    public void setCompanyIsSet(boolean value) {
        if (!value) {
            this.company = null;
        }
    }

    public String getMobile() {
        return this.mobile;
    }

    public OrderOnAccount setMobile(String mobile) {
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

    public String getName() {
        return this.name;
    }

    public OrderOnAccount setName(String name) {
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

    public String getOperator() {
        return this.operator;
    }

    public OrderOnAccount setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public void unsetOperator() {
        this.operator = null;
    }

    /** Returns true if field operator has been assigned a value and false otherwise */
    public boolean isSetOperator() {
        return this.operator != null;
    }

    public void setOperatorIsSet(boolean value) {
        if (!value) {
            this.operator = null;
        }
    }

    public String getOperatorId() {
        return this.operatorId;
    }

    public OrderOnAccount setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    public void unsetOperatorId() {
        this.operatorId = null;
    }

    /** Returns true if field operatorId has been assigned a value and false otherwise */
    public boolean isSetOperatorId() {
        return this.operatorId != null;
    }

    public void setOperatorIdIsSet(boolean value) {
        if (!value) {
            this.operatorId = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case COMPANY:
                if (value == null) {
                    unsetCompany();
                } else {
                    setCompany((String) value);
                }
                break;
            case MOBILE:
                if (value == null) {
                    unsetMobile();
                } else {
                    setMobile((String) value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                break;
            case OPERATOR:
                if (value == null) {
                    unsetOperator();
                } else {
                    setOperator((String) value);
                }
                break;
            case OPERATOR_ID:
                if (value == null) {
                    unsetOperatorId();
                } else {
                    setOperatorId((String) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TYPE:
                return getType();
            case COMPANY:
                return getCompany();
            case MOBILE:
                return getMobile();
            case NAME:
                return getName();
            case OPERATOR:
                return getOperator();
            case OPERATOR_ID:
                return getOperatorId();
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
            case TYPE:
                return isSetType();
            case COMPANY:
                return isSetCompany();
            case MOBILE:
                return isSetMobile();
            case NAME:
                return isSetName();
            case OPERATOR:
                return isSetOperator();
            case OPERATOR_ID:
                return isSetOperatorId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderOnAccount && this.equals((OrderOnAccount) that);
    }

    public boolean equals(OrderOnAccount that) {
        if (that == null) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetCompany() != that.isSetCompany() || (this.isSetCompany() && !this.company.equals(that.company))) {
            return false;
        }
        if (this.isSetMobile() != that.isSetMobile() || (this.isSetMobile() && !this.mobile.equals(that.mobile))) {
            return false;
        }
        if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
            return false;
        }
        if (this.isSetOperator() != that.isSetOperator() || (this.isSetOperator() && !this.operator.equals(that.operator))) {
            return false;
        }
        if (this.isSetOperatorId() != that.isSetOperatorId() || (this.isSetOperatorId() && !this.operatorId.equals(that.operatorId))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetCompany() ? this.company.hashCode() : 0);
        result = 31 * result + (isSetMobile() ? this.mobile.hashCode() : 0);
        result = 31 * result + (isSetName() ? this.name.hashCode() : 0);
        result = 31 * result + (isSetOperator() ? this.operator.hashCode() : 0);
        result = 31 * result + (isSetOperatorId() ? this.operatorId.hashCode() : 0);
        return result;
    }

    public int compareTo(OrderOnAccount other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetCompany()).compareTo(other.isSetCompany());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCompany()) {
            lastComparison = TBaseHelper.compareTo(this.company, other.company);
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
        lastComparison = Boolean.valueOf(isSetOperator()).compareTo(other.isSetOperator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperator()) {
            lastComparison = TBaseHelper.compareTo(this.operator, other.operator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorId()).compareTo(other.isSetOperatorId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorId()) {
            lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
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
                case 1: // TYPE
                    if (schemeField.type == TType.I32) {
                        this.type = iprot.readI32();
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // COMPANY
                    if (schemeField.type == TType.STRING) {
                        this.company = iprot.readString();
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
                case 4: // NAME
                    if (schemeField.type == TType.STRING) {
                        this.name = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // OPERATOR
                    if (schemeField.type == TType.STRING) {
                        this.operator = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // OPERATOR_ID
                    if (schemeField.type == TType.STRING) {
                        this.operatorId = iprot.readString();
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
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetCompany()) {
            oprot.writeFieldBegin(COMPANY_FIELD_DESC);
            oprot.writeString(this.company);
            oprot.writeFieldEnd();
        }
        if (isSetMobile()) {
            oprot.writeFieldBegin(MOBILE_FIELD_DESC);
            oprot.writeString(this.mobile);
            oprot.writeFieldEnd();
        }
        if (isSetName()) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (isSetOperator()) {
            oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
            oprot.writeString(this.operator);
            oprot.writeFieldEnd();
        }
        if (isSetOperatorId()) {
            oprot.writeFieldBegin(OPERATOR_ID_FIELD_DESC);
            oprot.writeString(this.operatorId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderOnAccount(");
        sb.append("type:").append(this.type);
        sb.append(", company:").append(this.company);
        sb.append(", mobile:").append(this.mobile);
        sb.append(", name:").append(this.name);
        sb.append(", operator:").append(this.operator);
        sb.append(", operatorId:").append(this.operatorId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * 服务费规则: how a service fee is charged (fixed price or percentage); time based rules carry
 * their extra rule and input as JSON.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "服务费规则: how a service fee is charged (fixed price or percentage); time based rules carry", name = "ServiceFeeRule")
public class ServiceFeeRule implements TBase<ServiceFeeRule, ServiceFeeRule._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ServiceFeeRule");

    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 1);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) 10, (short) 2);
    private static final TField PERCENTAGE_FIELD_DESC = new TField("percentage", (byte) 4, (short) 3);
    private static final TField INPUT_FIELD_DESC = new TField("input", (byte) 11, (short) 4);
    private static final TField EXTEND_RULE_FIELD_DESC = new TField("extendRule", (byte) 11, (short) 5);

    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    @FieldDoc(description = "price", name = "price", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long price;
    @FieldDoc(description = "percentage", name = "percentage", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public double percentage;
    @FieldDoc(description = "input", name = "input", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String input;
    @FieldDoc(description = "extendRule", name = "extendRule", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String extendRule;

    // One presence bit per primitive field, in declaration order
    private static final int __TYPE_ISSET_ID = 0;
    private static final int __PRICE_ISSET_ID = 1;
    private static final int __PERCENTAGE_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        PRICE((short) 2, "price"),
        PERCENTAGE((short) 3, "percentage"),
        INPUT((short) 4, "input"),
        EXTEND_RULE((short) 5, "extendRule");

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
                    return PRICE;
                case 3:
                    return PERCENTAGE;
                case 4:
                    return INPUT;
                case 5:
                    return EXTEND_RULE;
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
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PERCENTAGE, new FieldMetaData("percentage", (byte) 3, new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.INPUT, new FieldMetaData("input", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.EXTEND_RULE, new FieldMetaData("extendRule", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceFeeRule.class, metaDataMap);
    }

    public ServiceFeeRule() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public ServiceFeeRule(ServiceFeeRule other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        this.price = other.price;
        this.percentage = other.percentage;
        this.input = other.input;
        this.extendRule = other.extendRule;
    }

    public ServiceFeeRule deepCopy() {
        return new ServiceFeeRule(this);
    }

    @Override
    public void clear() {
        setTypeIsSet(false);
        this.type = 0;
        setPriceIsSet(false);
        this.price = 0;
        setPercentageIsSet(false);
        this.percentage = 0.0;
        this.input = null;
        this.extendRule = null;
    }

    public int getType() {
        return this.type;
    }

    public ServiceFeeRule setType(int type) {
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

    public long getPrice() {
        return this.price;
    }

    public ServiceFeeRule setPrice(long price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        __isset_bit_vector.clear(__PRICE_ISSET_ID);
    }

    /** Returns true if field price has been assigned a value and false otherwise */
    public boolean isSetPrice() {
        return __isset_bit_vector.get(__PRICE_ISSET_ID);
    }

    public void setPriceIsSet(boolean value) {
        __isset_bit_vector.set(__PRICE_ISSET_ID, value);
    }

    public double getPercentage() {
        return this.percentage;
    }

    public ServiceFeeRule setPercentage(double percentage) {
        this.percentage = percentage;
        setPercentageIsSet(true);
        return this;
    }

    public void unsetPercentage() {
        __isset_bit_vector.clear(__PERCENTAGE_ISSET_ID);
    }

    /** Returns true if field percentage has been assigned a value and false otherwise */
    public boolean isSetPercentage() {
        return __isset_bit_vector.get(__PERCENTAGE_ISSET_ID);
    }

    public void setPercentageIsSet(boolean value) {
        __isset_bit_vector.set(__PERCENTAGE_ISSET_ID, value);
    }

    public String getInput() {
        return this.input;
    }

    public ServiceFeeRule setInput(String input) {
        this.input = input;
        return this;
    }

    public void unsetInput() {
        this.input = null;
    }

    /** Returns true if field input has been assigned a value and false otherwise */
    public boolean isSetInput() {
        return this.input != null;
    }

    public void setInputIsSet(boolean value) {
        if (!value) {
            this.input = null;
        }
    }

    public String getExtendRule() {
        return this.extendRule;
    }

    public ServiceFeeRule setExtendRule(String extendRule) {
        this.extendRule = extendRule;
        return this;
    }

    public void unsetExtendRule() {
        this.extendRule = null;
    }

    /** Returns true if field extendRule has been assigned a value and false otherwise */
    public boolean isSetExtendRule() {
        return this.extendRule != null;
    }

    public void setExtendRuleIsSet(boolean value) {
        if (!value) {
            this.extendRule = null;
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
            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long) value);
                }
                break;
            case PERCENTAGE:
                if (value == null) {
                    unsetPercentage();
                } else {
                    setPercentage((Double) value);
                }
                break;
            case INPUT:
                if (value == null) {
                    unsetInput();
                } else {
                    setInput((String) value);
                }
                break;
            case EXTEND_RULE:
                if (value == null) {
                    unsetExtendRule();
                } else {
                    setExtendRule((String) value);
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
            case PRICE:
                return getPrice();
            case PERCENTAGE:
                return getPercentage();
            case INPUT:
                return getInput();
            case EXTEND_RULE:
                return getExtendRule();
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
            case PRICE:
                return isSetPrice();
            case PERCENTAGE:
                return isSetPercentage();
            case INPUT:
                return isSetInput();
            case EXTEND_RULE:
                return isSetExtendRule();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ServiceFeeRule && this.equals((ServiceFeeRule) that);
    }

    public boolean equals(ServiceFeeRule that) {
        if (that == null) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice() || (this.isSetPrice() && this.price != that.price)) {
            return false;
        }
        if (this.isSetPercentage() != that.isSetPercentage() || (this.isSetPercentage() && this.percentage != that.percentage)) {
            return false;
        }
        if (this.isSetInput() != that.isSetInput() || (this.isSetInput() && !this.input.equals(that.input))) {
            return false;
        }
        if (this.isSetExtendRule() != that.isSetExtendRule() || (this.isSetExtendRule() && !this.extendRule.equals(that.extendRule))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetPrice() ? Long.hashCode(this.price) : 0);
        result = 31 * result + (isSetPercentage() ? Double.hashCode(this.percentage) : 0);
        result = 31 * result + (isSetInput() ? this.input.hashCode() : 0);
        result = 31 * result + (isSetExtendRule() ? this.extendRule.hashCode() : 0);
        return result;
    }

    public int compareTo(ServiceFeeRule other) {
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
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPercentage()).compareTo(other.isSetPercentage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPercentage()) {
            lastComparison = TBaseHelper.compareTo(this.percentage, other.percentage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInput()).compareTo(other.isSetInput());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInput()) {
            lastComparison = TBaseHelper.compareTo(this.input, other.input);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtendRule()).compareTo(other.isSetExtendRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtendRule()) {
            lastComparison = TBaseHelper.compareTo(this.extendRule, other.extendRule);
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
                case 2: // PRICE
                    if (schemeField.type == TType.I64) {
                        this.price = iprot.readI64();
                        setPriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // PERCENTAGE
                    if (schemeField.type == TType.DOUBLE) {
                        this.percentage = iprot.readDouble();
                        setPercentageIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // INPUT
                    if (schemeField.type == TType.STRING) {
                        this.input = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // EXTEND_RULE
                    if (schemeField.type == TType.STRING) {
                        this.extendRule = iprot.readString();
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
        if (isSetPrice()) {
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(this.price);
            oprot.writeFieldEnd();
        }
        if (isSetPercentage()) {
            oprot.writeFieldBegin(PERCENTAGE_FIELD_DESC);
            oprot.writeDouble(this.percentage);
            oprot.writeFieldEnd();
        }
        if (isSetInput()) {
            oprot.writeFieldBegin(INPUT_FIELD_DESC);
            oprot.writeString(this.input);
            oprot.writeFieldEnd();
        }
        if (isSetExtendRule()) {
            oprot.writeFieldBegin(EXTEND_RULE_FIELD_DESC);
            oprot.writeString(this.extendRule);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceFeeRule(");
        sb.append("type:").append(this.type);
        sb.append(", price:").append(this.price);
        sb.append(", percentage:").append(this.percentage);
        sb.append(", input:").append(this.input);
        sb.append(", extendRule:").append(this.extendRule);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * Vip discount 明细项
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Vip discount 明细项", name = "VipDiscountItem")
public class VipDiscountItem implements TBase<VipDiscountItem, VipDiscountItem._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("VipDiscountItem");

    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 11, (short) 1);
    private static final TField DISCOUNT_VALUE_FIELD_DESC = new TField("discountValue", (byte) 8, (short) 2);

    @FieldDoc(description = "type", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String type;
    @FieldDoc(description = "discountValue", name = "discountValue", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int discountValue;

    // One presence bit per primitive field, in declaration order
    private static final int __DISCOUNTVALUE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        DISCOUNT_VALUE((short) 2, "discountValue");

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
                    return DISCOUNT_VALUE;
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
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DISCOUNT_VALUE, new FieldMetaData("discountValue", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VipDiscountItem.class, metaDataMap);
    }

    public VipDiscountItem() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public VipDiscountItem(VipDiscountItem other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        this.discountValue = other.discountValue;
    }

    public VipDiscountItem deepCopy() {
        return new VipDiscountItem(this);
    }

    @Override
    public void clear() {
        this.type = null;
        setDiscountValueIsSet(false);
        this.discountValue = 0;
    }

    public String getType() {
        return this.type;
    }

    public VipDiscountItem setType(String type) {
        this.type = type;
        return this;
    }

    public void unsetType() {
        this.type = null;
    }

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return this.type != null;
    }

    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    public int getDiscountValue() {
        return this.discountValue;
    }

    public VipDiscountItem setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
        setDiscountValueIsSet(true);
        return this;
    }

    public void unsetDiscountValue() {
        __isset_bit_vector.clear(__DISCOUNTVALUE_ISSET_ID);
    }

    /** Returns true if field discountValue has been assigned a value and false otherwise */
    public boolean isSetDiscountValue() {
        return __isset_bit_vector.get(__DISCOUNTVALUE_ISSET_ID);
    }

    public void setDiscountValueIsSet(boolean value) {
        __isset_bit_vector.set(__DISCOUNTVALUE_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((String) value);
                }
                break;
            case DISCOUNT_VALUE:
                if (value == null) {
                    unsetDiscountValue();
                } else {
                    setDiscountValue((Integer) value);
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
            case DISCOUNT_VALUE:
                return getDiscountValue();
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
            case DISCOUNT_VALUE:
                return isSetDiscountValue();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof VipDiscountItem && this.equals((VipDiscountItem) that);
    }

    public boolean equals(VipDiscountItem that) {
        if (that == null) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && !this.type.equals(that.type))) {
            return false;
        }
        if (this.isSetDiscountValue() != that.isSetDiscountValue() || (this.isSetDiscountValue() && this.discountValue != that.discountValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetType() ? this.type.hashCode() : 0);
        result = 31 * result + (isSetDiscountValue() ? Integer.hashCode(this.discountValue) : 0);
        return result;
    }

    public int compareTo(VipDiscountItem other) {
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
        lastComparison = Boolean.valueOf(isSetDiscountValue()).compareTo(other.isSetDiscountValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountValue()) {
            lastComparison = TBaseHelper.compareTo(this.discountValue, other.discountValue);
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
                    if (schemeField.type == TType.STRING) {
                        this.type = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // DISCOUNT_VALUE
                    if (schemeField.type == TType.I32) {
                        this.discountValue = iprot.readI32();
                        setDiscountValueIsSet(true);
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
            oprot.writeString(this.type);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(DISCOUNT_VALUE_FIELD_DESC);
        oprot.writeI32(this.discountValue);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VipDiscountItem(");
        sb.append("type:").append(this.type);
        sb.append(", discountValue:").append(this.discountValue);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

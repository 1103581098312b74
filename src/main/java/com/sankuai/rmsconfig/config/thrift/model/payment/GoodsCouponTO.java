package com.sankuai.rmsconfig.config.thrift.model.payment;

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
 * GoodsCouponTO：配置结构中的一项子结构。
 */
public class GoodsCouponTO implements TBase<GoodsCouponTO, GoodsCouponTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GoodsCouponTO");

    private static final TField INCOME_FIELD_DESC = new TField("income", (byte) TType.I64, (short) 1);
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) TType.I64, (short) 2);
    private static final TField COMBO_ID_FIELD_DESC = new TField("comboId", (byte) TType.I64, (short) 3);

    public long income;
    public long skuId;
    public long comboId;

    // One presence bit per primitive field, in declaration order
    private static final int __INCOME_ISSET_ID = 0;
    private static final int __SKU_ID_ISSET_ID = 1;
    private static final int __COMBO_ID_ISSET_ID = 2;
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        INCOME((short) 1, "income"),
        SKU_ID((short) 2, "skuId"),
        COMBO_ID((short) 3, "comboId");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field._thriftId == fieldId) {
                    return field;
                }
            }
            return null;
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
        tmpMap.put(_Fields.INCOME, new FieldMetaData("income", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.COMBO_ID, new FieldMetaData("comboId", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsCouponTO.class, metaDataMap);
    }

    public GoodsCouponTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public GoodsCouponTO(GoodsCouponTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.income = other.income;
        this.skuId = other.skuId;
        this.comboId = other.comboId;
    }

    public GoodsCouponTO deepCopy() {
        return new GoodsCouponTO(this);
    }

    @Override
    public void clear() {
        setIncomeIsSet(false);
        this.income = 0;
        setSkuIdIsSet(false);
        this.skuId = 0;
        setComboIdIsSet(false);
        this.comboId = 0;
    }

    public long getIncome() {
        return this.income;
    }

    public GoodsCouponTO setIncome(long income) {
        this.income = income;
        setIncomeIsSet(true);
        return this;
    }

    public void unsetIncome() {
        __isset_bit_vector.clear(__INCOME_ISSET_ID);
    }

    /** Returns true if field income has been assigned a value and false otherwise */
    public boolean isSetIncome() {
        return __isset_bit_vector.get(__INCOME_ISSET_ID);
    }

    public void setIncomeIsSet(boolean value) {
        __isset_bit_vector.set(__INCOME_ISSET_ID, value);
    }

    public long getSkuId() {
        return this.skuId;
    }

    public GoodsCouponTO setSkuId(long skuId) {
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    public void unsetSkuId() {
        __isset_bit_vector.clear(__SKU_ID_ISSET_ID);
    }

    /** Returns true if field skuId has been assigned a value and false otherwise */
    public boolean isSetSkuId() {
        return __isset_bit_vector.get(__SKU_ID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SKU_ID_ISSET_ID, value);
    }

    public long getComboId() {
        return this.comboId;
    }

    public GoodsCouponTO setComboId(long comboId) {
        this.comboId = comboId;
        setComboIdIsSet(true);
        return this;
    }

    public void unsetComboId() {
        __isset_bit_vector.clear(__COMBO_ID_ISSET_ID);
    }

    /** Returns true if field comboId has been assigned a value and false otherwise */
    public boolean isSetComboId() {
        return __isset_bit_vector.get(__COMBO_ID_ISSET_ID);
    }

    public void setComboIdIsSet(boolean value) {
        __isset_bit_vector.set(__COMBO_ID_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome((Long) value);
                }
                break;
            case SKU_ID:
                if (value == null) {
                    unsetSkuId();
                } else {
                    setSkuId((Long) value);
                }
                break;
            case COMBO_ID:
                if (value == null) {
                    unsetComboId();
                } else {
                    setComboId((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case INCOME:
                return getIncome();
            case SKU_ID:
                return getSkuId();
            case COMBO_ID:
                return getComboId();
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
            case INCOME:
                return isSetIncome();
            case SKU_ID:
                return isSetSkuId();
            case COMBO_ID:
                return isSetComboId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GoodsCouponTO && this.equals((GoodsCouponTO) that);
    }

    public boolean equals(GoodsCouponTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetIncome() != that.isSetIncome() || (this.isSetIncome() && this.income != that.income)) {
            return false;
        }
        if (this.isSetSkuId() != that.isSetSkuId() || (this.isSetSkuId() && this.skuId != that.skuId)) {
            return false;
        }
        if (this.isSetComboId() != that.isSetComboId() || (this.isSetComboId() && this.comboId != that.comboId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetIncome() ? Long.hashCode(this.income) : 0);
        result = 31 * result + (isSetSkuId() ? Long.hashCode(this.skuId) : 0);
        result = 31 * result + (isSetComboId() ? Long.hashCode(this.comboId) : 0);
        return result;
    }

    public int compareTo(GoodsCouponTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncome()) {
            lastComparison = TBaseHelper.compareTo(this.income, other.income);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComboId()).compareTo(other.isSetComboId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboId()) {
            lastComparison = TBaseHelper.compareTo(this.comboId, other.comboId);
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
                case 1: // INCOME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.income = _value;
                        setIncomeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // SKU_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.skuId = _value;
                        setSkuIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // COMBO_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.comboId = _value;
                        setComboIdIsSet(true);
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
        if (isSetIncome()) {
            oprot.writeFieldBegin(INCOME_FIELD_DESC);
            oprot.writeI64(this.income);
            oprot.writeFieldEnd();
        }
        if (isSetSkuId()) {
            oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
            oprot.writeI64(this.skuId);
            oprot.writeFieldEnd();
        }
        if (isSetComboId()) {
            oprot.writeFieldBegin(COMBO_ID_FIELD_DESC);
            oprot.writeI64(this.comboId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsCouponTO(");
        sb.append("income:").append(this.income);
        sb.append(", skuId:").append(this.skuId);
        sb.append(", comboId:").append(this.comboId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * 菜品业务标记: business flags of an ordered goods kept in its extra.
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "菜品业务标记: business flags of an ordered goods kept in its extra.", name = "OrderGoodsBusinessSign")
public class OrderGoodsBusinessSign implements TBase<OrderGoodsBusinessSign, OrderGoodsBusinessSign._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderGoodsBusinessSign");

    private static final TField IS_NOT_BANQUET_FIELD_DESC = new TField("isNotBanquet", (byte) 2, (short) 1);

    @FieldDoc(description = "isNotBanquet", name = "isNotBanquet", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isNotBanquet;

    // One presence bit per primitive field, in declaration order
    private static final int __ISNOTBANQUET_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        IS_NOT_BANQUET((short) 1, "isNotBanquet");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return IS_NOT_BANQUET;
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
        tmpMap.put(_Fields.IS_NOT_BANQUET, new FieldMetaData("isNotBanquet", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderGoodsBusinessSign.class, metaDataMap);
    }

    public OrderGoodsBusinessSign() {
    }

    public OrderGoodsBusinessSign(boolean isNotBanquet) {
        this();
        this.isNotBanquet = isNotBanquet;
        setIsNotBanquetIsSet(true);
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OrderGoodsBusinessSign(OrderGoodsBusinessSign other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.isNotBanquet = other.isNotBanquet;
    }

    public OrderGoodsBusinessSign deepCopy() {
        return new OrderGoodsBusinessSign(this);
    }

    @Override
    public void clear() {
        setIsNotBanquetIsSet(false);
        this.isNotBanquet = false;
    }

    public boolean isIsNotBanquet() {
        return this.isNotBanquet;
    }

    public OrderGoodsBusinessSign setIsNotBanquet(boolean isNotBanquet) {
        this.isNotBanquet = isNotBanquet;
        setIsNotBanquetIsSet(true);
        return this;
    }

    public void unsetIsNotBanquet() {
        __isset_bit_vector.clear(__ISNOTBANQUET_ISSET_ID);
    }

    /** Returns true if field isNotBanquet has been assigned a value and false otherwise */
    public boolean isSetIsNotBanquet() {
        return __isset_bit_vector.get(__ISNOTBANQUET_ISSET_ID);
    }

    public void setIsNotBanquetIsSet(boolean value) {
        __isset_bit_vector.set(__ISNOTBANQUET_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case IS_NOT_BANQUET:
                if (value == null) {
                    unsetIsNotBanquet();
                } else {
                    setIsNotBanquet((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case IS_NOT_BANQUET:
                return isIsNotBanquet();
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
            case IS_NOT_BANQUET:
                return isSetIsNotBanquet();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderGoodsBusinessSign && this.equals((OrderGoodsBusinessSign) that);
    }

    public boolean equals(OrderGoodsBusinessSign that) {
        if (that == null) {
            return false;
        }
        if (this.isSetIsNotBanquet() != that.isSetIsNotBanquet() || (this.isSetIsNotBanquet() && this.isNotBanquet != that.isNotBanquet)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetIsNotBanquet() ? Boolean.hashCode(this.isNotBanquet) : 0);
        return result;
    }

    public int compareTo(OrderGoodsBusinessSign other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetIsNotBanquet()).compareTo(other.isSetIsNotBanquet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsNotBanquet()) {
            lastComparison = TBaseHelper.compareTo(this.isNotBanquet, other.isNotBanquet);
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
                case 1: // IS_NOT_BANQUET
                    if (schemeField.type == TType.BOOL) {
                        this.isNotBanquet = iprot.readBool();
                        setIsNotBanquetIsSet(true);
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
        if (isSetIsNotBanquet()) {
            oprot.writeFieldBegin(IS_NOT_BANQUET_FIELD_DESC);
            oprot.writeBool(this.isNotBanquet);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderGoodsBusinessSign(");
        sb.append("isNotBanquet:").append(this.isNotBanquet);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * Goods price modify 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Goods price modify 传输对象", name = "GoodsPriceModifyTO")
public class GoodsPriceModifyTO implements TBase<GoodsPriceModifyTO, GoodsPriceModifyTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("GoodsPriceModifyTO");

    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 1);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) 10, (short) 2);

    @FieldDoc(description = "商品no（取原单的商品No值）", name = "no", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String no;
    @FieldDoc(description = "price", name = "price", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long price;

    // One presence bit per primitive field, in declaration order
    private static final int __PRICE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        NO((short) 1, "no"),
        PRICE((short) 2, "price");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return NO;
                case 2:
                    return PRICE;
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
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsPriceModifyTO.class, metaDataMap);
    }

    public GoodsPriceModifyTO() {
    }

    public GoodsPriceModifyTO(String no, long price) {
        this();
        this.no = no;
        this.price = price;
        setPriceIsSet(true);
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public GoodsPriceModifyTO(GoodsPriceModifyTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.no = other.no;
        this.price = other.price;
    }

    public GoodsPriceModifyTO deepCopy() {
        return new GoodsPriceModifyTO(this);
    }

    @Override
    public void clear() {
        this.no = null;
        setPriceIsSet(false);
        this.price = 0;
    }

    public String getNo() {
        return this.no;
    }

    public GoodsPriceModifyTO setNo(String no) {
        this.no = no;
        return this;
    }

    public void unsetNo() {
        this.no = null;
    }

    /** Returns true if field no has been assigned a value and false otherwise */
    public boolean isSetNo() {
        return this.no != null;
    }

    public void setNoIsSet(boolean value) {
        if (!value) {
            this.no = null;
        }
    }

    public long getPrice() {
        return this.price;
    }

    public GoodsPriceModifyTO setPrice(long price) {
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

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case NO:
                if (value == null) {
                    unsetNo();
                } else {
                    setNo((String) value);
                }
                break;
            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case NO:
                return getNo();
            case PRICE:
                return getPrice();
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
            case NO:
                return isSetNo();
            case PRICE:
                return isSetPrice();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GoodsPriceModifyTO && this.equals((GoodsPriceModifyTO) that);
    }

    public boolean equals(GoodsPriceModifyTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetNo() != that.isSetNo() || (this.isSetNo() && !this.no.equals(that.no))) {
            return false;
        }
        if (this.isSetPrice() != that.isSetPrice() || (this.isSetPrice() && this.price != that.price)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetNo() ? this.no.hashCode() : 0);
        result = 31 * result + (isSetPrice() ? Long.hashCode(this.price) : 0);
        return result;
    }

    public int compareTo(GoodsPriceModifyTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNo()) {
            lastComparison = TBaseHelper.compareTo(this.no, other.no);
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
                case 1: // NO
                    if (schemeField.type == TType.STRING) {
                        this.no = iprot.readString();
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
        if (isSetNo()) {
            oprot.writeFieldBegin(NO_FIELD_DESC);
            oprot.writeString(this.no);
            oprot.writeFieldEnd();
        }
        if (isSetPrice()) {
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(this.price);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsPriceModifyTO(");
        sb.append("no:").append(this.no);
        sb.append(", price:").append(this.price);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * Order print kitchen operate 传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Order print kitchen operate 传输对象", name = "OrderPrintKitchenOperateTO")
public class OrderPrintKitchenOperateTO implements TBase<OrderPrintKitchenOperateTO, OrderPrintKitchenOperateTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderPrintKitchenOperateTO");

    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 1);
    private static final TField PRINT_ORDER_KITCHEN_FIELD_DESC = new TField("printOrderKitchen", (byte) 8, (short) 2);

    @FieldDoc(description = "商品no（取原单的商品No值）", name = "no", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String no;
    @FieldDoc(description = "是否打印制作单", name = "printOrderKitchen", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int printOrderKitchen;

    // One presence bit per primitive field, in declaration order
    private static final int __PRINTORDERKITCHEN_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        NO((short) 1, "no"),
        PRINT_ORDER_KITCHEN((short) 2, "printOrderKitchen");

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
                    return PRINT_ORDER_KITCHEN;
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
        tmpMap.put(_Fields.PRINT_ORDER_KITCHEN, new FieldMetaData("printOrderKitchen", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderPrintKitchenOperateTO.class, metaDataMap);
    }

    public OrderPrintKitchenOperateTO() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public OrderPrintKitchenOperateTO(OrderPrintKitchenOperateTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.no = other.no;
        this.printOrderKitchen = other.printOrderKitchen;
    }

    public OrderPrintKitchenOperateTO deepCopy() {
        return new OrderPrintKitchenOperateTO(this);
    }

    @Override
    public void clear() {
        this.no = null;
        setPrintOrderKitchenIsSet(false);
        this.printOrderKitchen = 0;
    }

    public String getNo() {
        return this.no;
    }

    public OrderPrintKitchenOperateTO setNo(String no) {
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

    public int getPrintOrderKitchen() {
        return this.printOrderKitchen;
    }

    public OrderPrintKitchenOperateTO setPrintOrderKitchen(int printOrderKitchen) {
        this.printOrderKitchen = printOrderKitchen;
        setPrintOrderKitchenIsSet(true);
        return this;
    }

    public void unsetPrintOrderKitchen() {
        __isset_bit_vector.clear(__PRINTORDERKITCHEN_ISSET_ID);
    }

    /** Returns true if field printOrderKitchen has been assigned a value and false otherwise */
    public boolean isSetPrintOrderKitchen() {
        return __isset_bit_vector.get(__PRINTORDERKITCHEN_ISSET_ID);
    }

    public void setPrintOrderKitchenIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTORDERKITCHEN_ISSET_ID, value);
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
            case PRINT_ORDER_KITCHEN:
                if (value == null) {
                    unsetPrintOrderKitchen();
                } else {
                    setPrintOrderKitchen((Integer) value);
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
            case PRINT_ORDER_KITCHEN:
                return getPrintOrderKitchen();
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
            case PRINT_ORDER_KITCHEN:
                return isSetPrintOrderKitchen();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderPrintKitchenOperateTO && this.equals((OrderPrintKitchenOperateTO) that);
    }

    public boolean equals(OrderPrintKitchenOperateTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetNo() != that.isSetNo() || (this.isSetNo() && !this.no.equals(that.no))) {
            return false;
        }
        if (this.isSetPrintOrderKitchen() != that.isSetPrintOrderKitchen() || (this.isSetPrintOrderKitchen() && this.printOrderKitchen != that.printOrderKitchen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetNo() ? this.no.hashCode() : 0);
        result = 31 * result + (isSetPrintOrderKitchen() ? Integer.hashCode(this.printOrderKitchen) : 0);
        return result;
    }

    public int compareTo(OrderPrintKitchenOperateTO other) {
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
        lastComparison = Boolean.valueOf(isSetPrintOrderKitchen()).compareTo(other.isSetPrintOrderKitchen());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintOrderKitchen()) {
            lastComparison = TBaseHelper.compareTo(this.printOrderKitchen, other.printOrderKitchen);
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
                case 2: // PRINT_ORDER_KITCHEN
                    if (schemeField.type == TType.I32) {
                        this.printOrderKitchen = iprot.readI32();
                        setPrintOrderKitchenIsSet(true);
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
        if (isSetPrintOrderKitchen()) {
            oprot.writeFieldBegin(PRINT_ORDER_KITCHEN_FIELD_DESC);
            oprot.writeI32(this.printOrderKitchen);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderPrintKitchenOperateTO(");
        sb.append("no:").append(this.no);
        sb.append(", printOrderKitchen:").append(this.printOrderKitchen);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

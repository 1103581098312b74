package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Vip discount 响应结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Vip discount 响应结果", name = "VipDiscountResp")
public class VipDiscountResp implements TBase<VipDiscountResp, VipDiscountResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("VipDiscountResp");

    private static final TField PLACE_ORDER_FIELD_DESC = new TField("placeOrder", (byte) 2, (short) 1);
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short) 2);

    @FieldDoc(description = "placeOrder", name = "placeOrder", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean placeOrder;
    @FieldDoc(description = "订单信息", name = "order", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public Order order;

    // One presence bit per primitive field, in declaration order
    private static final int __PLACEORDER_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PLACE_ORDER((short) 1, "placeOrder"),
        ORDER((short) 2, "order");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PLACE_ORDER;
                case 2:
                    return ORDER;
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
        tmpMap.put(_Fields.PLACE_ORDER, new FieldMetaData("placeOrder", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 3, new StructMetaData(TType.STRUCT, Order.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VipDiscountResp.class, metaDataMap);
    }

    public VipDiscountResp() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public VipDiscountResp(VipDiscountResp other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.placeOrder = other.placeOrder;
        if (other.order != null) {
            this.order = new Order(other.order);
        }
    }

    public VipDiscountResp deepCopy() {
        return new VipDiscountResp(this);
    }

    @Override
    public void clear() {
        setPlaceOrderIsSet(false);
        this.placeOrder = false;
        this.order = null;
    }

    public boolean isPlaceOrder() {
        return this.placeOrder;
    }

    public VipDiscountResp setPlaceOrder(boolean placeOrder) {
        this.placeOrder = placeOrder;
        setPlaceOrderIsSet(true);
        return this;
    }

    public void unsetPlaceOrder() {
        __isset_bit_vector.clear(__PLACEORDER_ISSET_ID);
    }

    /** Returns true if field placeOrder has been assigned a value and false otherwise */
    public boolean isSetPlaceOrder() {
        return __isset_bit_vector.get(__PLACEORDER_ISSET_ID);
    }

    public void setPlaceOrderIsSet(boolean value) {
        __isset_bit_vector.set(__PLACEORDER_ISSET_ID, value);
    }

    public Order getOrder() {
        return this.order;
    }

    public VipDiscountResp setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /** Returns true if field order has been assigned a value and false otherwise */
    public boolean isSetOrder() {
        return this.order != null;
    }

    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PLACE_ORDER:
                if (value == null) {
                    unsetPlaceOrder();
                } else {
                    setPlaceOrder((Boolean) value);
                }
                break;
            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PLACE_ORDER:
                return isPlaceOrder();
            case ORDER:
                return getOrder();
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
            case PLACE_ORDER:
                return isSetPlaceOrder();
            case ORDER:
                return isSetOrder();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof VipDiscountResp && this.equals((VipDiscountResp) that);
    }

    public boolean equals(VipDiscountResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPlaceOrder() != that.isSetPlaceOrder() || (this.isSetPlaceOrder() && this.placeOrder != that.placeOrder)) {
            return false;
        }
        if (this.isSetOrder() != that.isSetOrder() || (this.isSetOrder() && !this.order.equals(that.order))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPlaceOrder() ? Boolean.hashCode(this.placeOrder) : 0);
        result = 31 * result + (isSetOrder() ? this.order.hashCode() : 0);
        return result;
    }

    public int compareTo(VipDiscountResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPlaceOrder()).compareTo(other.isSetPlaceOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPlaceOrder()) {
            lastComparison = TBaseHelper.compareTo(this.placeOrder, other.placeOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.order, (Comparable) other.order);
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
                case 1: // PLACE_ORDER
                    if (schemeField.type == TType.BOOL) {
                        this.placeOrder = iprot.readBool();
                        setPlaceOrderIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ORDER
                    if (schemeField.type == TType.STRUCT) {
                        this.order = new Order();
                        this.order.read(iprot);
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
        if (isSetPlaceOrder()) {
            oprot.writeFieldBegin(PLACE_ORDER_FIELD_DESC);
            oprot.writeBool(this.placeOrder);
            oprot.writeFieldEnd();
        }
        if (isSetOrder()) {
            oprot.writeFieldBegin(ORDER_FIELD_DESC);
            this.order.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VipDiscountResp(");
        sb.append("placeOrder:").append(this.placeOrder);
        sb.append(", order:").append(this.order);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

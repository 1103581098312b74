package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Cart snack list 响应结果
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Cart snack list 响应结果", name = "CartSnackListResp")
public class CartSnackListResp implements TBase<CartSnackListResp, CartSnackListResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("CartSnackListResp");

    private static final TField ORDERS_FIELD_DESC = new TField("orders", (byte) 15, (short) 1);

    @FieldDoc(description = "orders", name = "orders", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderTO> orders;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDERS((short) 1, "orders");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDERS;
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
        tmpMap.put(_Fields.ORDERS, new FieldMetaData("orders", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CartSnackListResp.class, metaDataMap);
    }

    public CartSnackListResp() {
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public CartSnackListResp(CartSnackListResp other) {
        if (other.orders != null) {
            List<OrderTO> __this__orders = new ArrayList<OrderTO>(other.orders.size());
            for (OrderTO other_element : other.orders) {
                __this__orders.add(new OrderTO(other_element));
            }
            this.orders = __this__orders;
        }
    }

    public CartSnackListResp deepCopy() {
        return new CartSnackListResp(this);
    }

    @Override
    public void clear() {
        this.orders = null;
    }

    public List<OrderTO> getOrders() {
        return this.orders;
    }

    public int getOrdersSize() {
        return (this.orders == null) ? 0 : this.orders.size();
    }

    public void addToOrders(OrderTO elem) {
        if (this.orders == null) {
            this.orders = new ArrayList<OrderTO>();
        }
        this.orders.add(elem);
    }

    public CartSnackListResp setOrders(List<OrderTO> orders) {
        this.orders = orders;
        return this;
    }

    public void unsetOrders() {
        this.orders = null;
    }

    /** Returns true if field orders has been assigned a value and false otherwise */
    public boolean isSetOrders() {
        return this.orders != null;
    }

    public void setOrdersIsSet(boolean value) {
        if (!value) {
            this.orders = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDERS:
                if (value == null) {
                    unsetOrders();
                } else {
                    setOrders((List<OrderTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDERS:
                return getOrders();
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
            case ORDERS:
                return isSetOrders();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof CartSnackListResp && this.equals((CartSnackListResp) that);
    }

    public boolean equals(CartSnackListResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrders() != that.isSetOrders() || (this.isSetOrders() && !this.orders.equals(that.orders))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrders() ? this.orders.hashCode() : 0);
        return result;
    }

    public int compareTo(CartSnackListResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOrders()).compareTo(other.isSetOrders());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrders()) {
            lastComparison = TBaseHelper.compareTo(this.orders, other.orders);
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
                case 1: // ORDERS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.orders = new ArrayList<OrderTO>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                OrderTO _elem0;
                                _elem0 = new OrderTO();
                                _elem0.read(iprot);
                                this.orders.add(_elem0);
                            }
                            iprot.readListEnd();
                        }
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
        if (isSetOrders()) {
            oprot.writeFieldBegin(ORDERS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.orders.size()));
            for (OrderTO _iter0 : this.orders) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CartSnackListResp(");
        sb.append("orders:").append(this.orders);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

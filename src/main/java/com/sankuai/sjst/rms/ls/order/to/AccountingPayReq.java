package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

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
 * Accounting pay 请求参数
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "Accounting pay 请求参数", name = "AccountingPayReq")
public class AccountingPayReq implements TBase<AccountingPayReq, AccountingPayReq._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("AccountingPayReq");

    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 2);
    private static final TField ORDER_PAYS_FIELD_DESC = new TField("orderPays", (byte) 15, (short) 3);

    @FieldDoc(description = "orderId", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(description = "orderPays", name = "orderPays", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderPay> orderPays;

    // One presence bit per primitive field, in declaration order
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        ORDER_VERSION((short) 2, "orderVersion"),
        ORDER_PAYS((short) 3, "orderPays");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return ORDER_VERSION;
                case 3:
                    return ORDER_PAYS;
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
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_PAYS, new FieldMetaData("orderPays", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, OrderPay.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AccountingPayReq.class, metaDataMap);
    }

    public AccountingPayReq() {
    }

    public AccountingPayReq(String orderId, int orderVersion, List<OrderPay> orderPays) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.orderPays = orderPays;
    }

    /** Deep copy: lists and nested structs are copied, strings and enums are shared. */
    public AccountingPayReq(AccountingPayReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderId = other.orderId;
        this.orderVersion = other.orderVersion;
        if (other.orderPays != null) {
            List<OrderPay> __this__orderPays = new ArrayList<OrderPay>(other.orderPays.size());
            for (OrderPay other_element : other.orderPays) {
                __this__orderPays.add(new OrderPay(other_element));
            }
            this.orderPays = __this__orderPays;
        }
    }

    public AccountingPayReq deepCopy() {
        return new AccountingPayReq(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.orderPays = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public AccountingPayReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId has been assigned a value and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public AccountingPayReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion has been assigned a value and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public List<OrderPay> getOrderPays() {
        return this.orderPays;
    }

    public int getOrderPaysSize() {
        return (this.orderPays == null) ? 0 : this.orderPays.size();
    }

    public void addToOrderPays(OrderPay elem) {
        if (this.orderPays == null) {
            this.orderPays = new ArrayList<OrderPay>();
        }
        this.orderPays.add(elem);
    }

    public AccountingPayReq setOrderPays(List<OrderPay> orderPays) {
        this.orderPays = orderPays;
        return this;
    }

    public void unsetOrderPays() {
        this.orderPays = null;
    }

    /** Returns true if field orderPays has been assigned a value and false otherwise */
    public boolean isSetOrderPays() {
        return this.orderPays != null;
    }

    public void setOrderPaysIsSet(boolean value) {
        if (!value) {
            this.orderPays = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;
            case ORDER_PAYS:
                if (value == null) {
                    unsetOrderPays();
                } else {
                    setOrderPays((List<OrderPay>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();
            case ORDER_VERSION:
                return getOrderVersion();
            case ORDER_PAYS:
                return getOrderPays();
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
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case ORDER_PAYS:
                return isSetOrderPays();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof AccountingPayReq && this.equals((AccountingPayReq) that);
    }

    public boolean equals(AccountingPayReq that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrderId() != that.isSetOrderId() || (this.isSetOrderId() && !this.orderId.equals(that.orderId))) {
            return false;
        }
        if (this.orderVersion != that.orderVersion) {
            return false;
        }
        if (this.isSetOrderPays() != that.isSetOrderPays() || (this.isSetOrderPays() && !this.orderPays.equals(that.orderPays))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrderId() ? this.orderId.hashCode() : 0);
        result = 31 * result + Integer.hashCode(this.orderVersion);
        result = 31 * result + (isSetOrderPays() ? this.orderPays.hashCode() : 0);
        return result;
    }

    public int compareTo(AccountingPayReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderPays()).compareTo(other.isSetOrderPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPays()) {
            lastComparison = TBaseHelper.compareTo(this.orderPays, other.orderPays);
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
                case 1: // ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        this.orderId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // ORDER_VERSION
                    if (schemeField.type == TType.I32) {
                        this.orderVersion = iprot.readI32();
                        setOrderVersionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // ORDER_PAYS
                    if (schemeField.type == TType.LIST) {
                        {
                            TList _list0 = iprot.readListBegin();
                            this.orderPays = new ArrayList<OrderPay>(_list0.size);
                            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                                OrderPay _elem0;
                                _elem0 = new OrderPay();
                                _elem0.read(iprot);
                                this.orderPays.add(_elem0);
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
        if (isSetOrderId()) {
            oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
            oprot.writeString(this.orderId);
            oprot.writeFieldEnd();
        }
        // Required out: written even when only assigned, as callers set the public field directly.
        oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
        oprot.writeI32(this.orderVersion);
        oprot.writeFieldEnd();
        if (isSetOrderPays()) {
            oprot.writeFieldBegin(ORDER_PAYS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.orderPays.size()));
            for (OrderPay _iter0 : this.orderPays) {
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
        StringBuilder sb = new StringBuilder("AccountingPayReq(");
        sb.append("orderId:").append(this.orderId);
        sb.append(", orderVersion:").append(this.orderVersion);
        sb.append(", orderPays:").append(this.orderPays);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

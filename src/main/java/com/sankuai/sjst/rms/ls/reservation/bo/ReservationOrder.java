package com.sankuai.sjst.rms.ls.reservation.bo;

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
 * A reservation order as the cloud sends it: the order id, the reservation's base data and the
 * order opened for it.
 */
public class ReservationOrder implements TBase<ReservationOrder, ReservationOrder._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("ReservationOrder");

    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) TType.STRING, (short) 1);
    private static final TField RESERVATION_ORDER_BASE_FIELD_DESC = new TField("reservationOrderBase", (byte) TType.STRUCT, (short) 2);
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) TType.STRUCT, (short) 3);

    public String orderId;
    public ReservationOrderBase reservationOrderBase;
    public Order order;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        RESERVATION_ORDER_BASE((short) 2, "reservationOrderBase"),
        ORDER((short) 3, "order");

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
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.RESERVATION_ORDER_BASE, new FieldMetaData("reservationOrderBase", (byte) 3, new StructMetaData(TType.STRUCT, ReservationOrderBase.class)));
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 3, new StructMetaData(TType.STRUCT, Order.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReservationOrder.class, metaDataMap);
    }

    public ReservationOrder() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public ReservationOrder(ReservationOrder other) {
        this.orderId = other.orderId;
        if (other.reservationOrderBase != null) {
            this.reservationOrderBase = new ReservationOrderBase(other.reservationOrderBase);
        }
        if (other.order != null) {
            this.order = new Order(other.order);
        }
    }

    public ReservationOrder deepCopy() {
        return new ReservationOrder(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        this.reservationOrderBase = null;
        this.order = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public ReservationOrder setOrderId(String orderId) {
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

    public ReservationOrderBase getReservationOrderBase() {
        return this.reservationOrderBase;
    }

    public ReservationOrder setReservationOrderBase(ReservationOrderBase reservationOrderBase) {
        this.reservationOrderBase = reservationOrderBase;
        return this;
    }

    public void unsetReservationOrderBase() {
        this.reservationOrderBase = null;
    }

    /** Returns true if field reservationOrderBase has been assigned a value and false otherwise */
    public boolean isSetReservationOrderBase() {
        return this.reservationOrderBase != null;
    }

    public void setReservationOrderBaseIsSet(boolean value) {
        if (!value) {
            this.reservationOrderBase = null;
        }
    }

    public Order getOrder() {
        return this.order;
    }

    public ReservationOrder setOrder(Order order) {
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
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;
            case RESERVATION_ORDER_BASE:
                if (value == null) {
                    unsetReservationOrderBase();
                } else {
                    setReservationOrderBase((ReservationOrderBase) value);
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
            case ORDER_ID:
                return getOrderId();
            case RESERVATION_ORDER_BASE:
                return getReservationOrderBase();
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
            case ORDER_ID:
                return isSetOrderId();
            case RESERVATION_ORDER_BASE:
                return isSetReservationOrderBase();
            case ORDER:
                return isSetOrder();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ReservationOrder && this.equals((ReservationOrder) that);
    }

    public boolean equals(ReservationOrder that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrderId() != that.isSetOrderId() || (this.isSetOrderId() && !this.orderId.equals(that.orderId))) {
            return false;
        }
        if (this.isSetReservationOrderBase() != that.isSetReservationOrderBase() || (this.isSetReservationOrderBase() && !this.reservationOrderBase.equals(that.reservationOrderBase))) {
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
        result = 31 * result + (isSetOrderId() ? this.orderId.hashCode() : 0);
        result = 31 * result + (isSetReservationOrderBase() ? this.reservationOrderBase.hashCode() : 0);
        result = 31 * result + (isSetOrder() ? this.order.hashCode() : 0);
        return result;
    }

    public int compareTo(ReservationOrder other) {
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
        lastComparison = Boolean.valueOf(isSetReservationOrderBase()).compareTo(other.isSetReservationOrderBase());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReservationOrderBase()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.reservationOrderBase, (Comparable) other.reservationOrderBase);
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
                case 1: // ORDER_ID
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.orderId = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // RESERVATION_ORDER_BASE
                    if (schemeField.type == TType.STRUCT) {
                        ReservationOrderBase _value = new ReservationOrderBase();
                        _value.read(iprot);
                        this.reservationOrderBase = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // ORDER
                    if (schemeField.type == TType.STRUCT) {
                        Order _value = new Order();
                        _value.read(iprot);
                        this.order = _value;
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
        if (isSetReservationOrderBase()) {
            oprot.writeFieldBegin(RESERVATION_ORDER_BASE_FIELD_DESC);
            this.reservationOrderBase.write(oprot);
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
        StringBuilder sb = new StringBuilder("ReservationOrder(");
        sb.append("orderId:").append(this.orderId);
        sb.append(", reservationOrderBase:").append(this.reservationOrderBase);
        sb.append(", order:").append(this.order);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

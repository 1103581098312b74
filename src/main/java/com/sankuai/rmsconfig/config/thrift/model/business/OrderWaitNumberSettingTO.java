package com.sankuai.rmsconfig.config.thrift.model.business;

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
 * OrderWaitNumberSettingTO：配置结构中的一项子结构。
 */
public class OrderWaitNumberSettingTO implements TBase<OrderWaitNumberSettingTO, OrderWaitNumberSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderWaitNumberSettingTO");

    private static final TField ORDER_WAIT_NUMBER_FIELD_DESC = new TField("orderWaitNumber", (byte) TType.I32, (short) 1);

    public int orderWaitNumber;

    // One presence bit per primitive field, in declaration order
    private static final int __ORDER_WAIT_NUMBER_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_WAIT_NUMBER((short) 1, "orderWaitNumber");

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
        tmpMap.put(_Fields.ORDER_WAIT_NUMBER, new FieldMetaData("orderWaitNumber", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderWaitNumberSettingTO.class, metaDataMap);
    }

    public OrderWaitNumberSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OrderWaitNumberSettingTO(OrderWaitNumberSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderWaitNumber = other.orderWaitNumber;
    }

    public OrderWaitNumberSettingTO deepCopy() {
        return new OrderWaitNumberSettingTO(this);
    }

    @Override
    public void clear() {
        setOrderWaitNumberIsSet(false);
        this.orderWaitNumber = 0;
    }

    public int getOrderWaitNumber() {
        return this.orderWaitNumber;
    }

    public OrderWaitNumberSettingTO setOrderWaitNumber(int orderWaitNumber) {
        this.orderWaitNumber = orderWaitNumber;
        setOrderWaitNumberIsSet(true);
        return this;
    }

    public void unsetOrderWaitNumber() {
        __isset_bit_vector.clear(__ORDER_WAIT_NUMBER_ISSET_ID);
    }

    /** Returns true if field orderWaitNumber has been assigned a value and false otherwise */
    public boolean isSetOrderWaitNumber() {
        return __isset_bit_vector.get(__ORDER_WAIT_NUMBER_ISSET_ID);
    }

    public void setOrderWaitNumberIsSet(boolean value) {
        __isset_bit_vector.set(__ORDER_WAIT_NUMBER_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_WAIT_NUMBER:
                if (value == null) {
                    unsetOrderWaitNumber();
                } else {
                    setOrderWaitNumber((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_WAIT_NUMBER:
                return getOrderWaitNumber();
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
            case ORDER_WAIT_NUMBER:
                return isSetOrderWaitNumber();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderWaitNumberSettingTO && this.equals((OrderWaitNumberSettingTO) that);
    }

    public boolean equals(OrderWaitNumberSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetOrderWaitNumber() != that.isSetOrderWaitNumber() || (this.isSetOrderWaitNumber() && this.orderWaitNumber != that.orderWaitNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetOrderWaitNumber() ? Integer.hashCode(this.orderWaitNumber) : 0);
        return result;
    }

    public int compareTo(OrderWaitNumberSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetOrderWaitNumber()).compareTo(other.isSetOrderWaitNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderWaitNumber()) {
            lastComparison = TBaseHelper.compareTo(this.orderWaitNumber, other.orderWaitNumber);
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
                case 1: // ORDER_WAIT_NUMBER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.orderWaitNumber = _value;
                        setOrderWaitNumberIsSet(true);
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
        if (isSetOrderWaitNumber()) {
            oprot.writeFieldBegin(ORDER_WAIT_NUMBER_FIELD_DESC);
            oprot.writeI32(this.orderWaitNumber);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderWaitNumberSettingTO(");
        sb.append("orderWaitNumber:").append(this.orderWaitNumber);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

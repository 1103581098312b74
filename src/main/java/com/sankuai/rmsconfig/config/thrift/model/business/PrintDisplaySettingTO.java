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
 * 终端业务设置中的一项（PrintDisplaySettingTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class PrintDisplaySettingTO implements TBase<PrintDisplaySettingTO, PrintDisplaySettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PrintDisplaySettingTO");

    private static final TField PRINT_GUEST_ORDER_FIELD_DESC = new TField("printGuestOrder", (byte) TType.I32, (short) 1);
    private static final TField PRINT_MAKE_ORDER_FIELD_DESC = new TField("printMakeOrder", (byte) TType.I32, (short) 2);

    public int printGuestOrder;
    public int printMakeOrder;

    // One presence bit per primitive field, in declaration order
    private static final int __PRINT_GUEST_ORDER_ISSET_ID = 0;
    private static final int __PRINT_MAKE_ORDER_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PRINT_GUEST_ORDER((short) 1, "printGuestOrder"),
        PRINT_MAKE_ORDER((short) 2, "printMakeOrder");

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
        tmpMap.put(_Fields.PRINT_GUEST_ORDER, new FieldMetaData("printGuestOrder", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PRINT_MAKE_ORDER, new FieldMetaData("printMakeOrder", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PrintDisplaySettingTO.class, metaDataMap);
    }

    public PrintDisplaySettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PrintDisplaySettingTO(PrintDisplaySettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.printGuestOrder = other.printGuestOrder;
        this.printMakeOrder = other.printMakeOrder;
    }

    public PrintDisplaySettingTO deepCopy() {
        return new PrintDisplaySettingTO(this);
    }

    @Override
    public void clear() {
        setPrintGuestOrderIsSet(false);
        this.printGuestOrder = 0;
        setPrintMakeOrderIsSet(false);
        this.printMakeOrder = 0;
    }

    public int getPrintGuestOrder() {
        return this.printGuestOrder;
    }

    public PrintDisplaySettingTO setPrintGuestOrder(int printGuestOrder) {
        this.printGuestOrder = printGuestOrder;
        setPrintGuestOrderIsSet(true);
        return this;
    }

    public void unsetPrintGuestOrder() {
        __isset_bit_vector.clear(__PRINT_GUEST_ORDER_ISSET_ID);
    }

    /** Returns true if field printGuestOrder has been assigned a value and false otherwise */
    public boolean isSetPrintGuestOrder() {
        return __isset_bit_vector.get(__PRINT_GUEST_ORDER_ISSET_ID);
    }

    public void setPrintGuestOrderIsSet(boolean value) {
        __isset_bit_vector.set(__PRINT_GUEST_ORDER_ISSET_ID, value);
    }

    public int getPrintMakeOrder() {
        return this.printMakeOrder;
    }

    public PrintDisplaySettingTO setPrintMakeOrder(int printMakeOrder) {
        this.printMakeOrder = printMakeOrder;
        setPrintMakeOrderIsSet(true);
        return this;
    }

    public void unsetPrintMakeOrder() {
        __isset_bit_vector.clear(__PRINT_MAKE_ORDER_ISSET_ID);
    }

    /** Returns true if field printMakeOrder has been assigned a value and false otherwise */
    public boolean isSetPrintMakeOrder() {
        return __isset_bit_vector.get(__PRINT_MAKE_ORDER_ISSET_ID);
    }

    public void setPrintMakeOrderIsSet(boolean value) {
        __isset_bit_vector.set(__PRINT_MAKE_ORDER_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRINT_GUEST_ORDER:
                if (value == null) {
                    unsetPrintGuestOrder();
                } else {
                    setPrintGuestOrder((Integer) value);
                }
                break;
            case PRINT_MAKE_ORDER:
                if (value == null) {
                    unsetPrintMakeOrder();
                } else {
                    setPrintMakeOrder((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRINT_GUEST_ORDER:
                return getPrintGuestOrder();
            case PRINT_MAKE_ORDER:
                return getPrintMakeOrder();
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
            case PRINT_GUEST_ORDER:
                return isSetPrintGuestOrder();
            case PRINT_MAKE_ORDER:
                return isSetPrintMakeOrder();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PrintDisplaySettingTO && this.equals((PrintDisplaySettingTO) that);
    }

    public boolean equals(PrintDisplaySettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPrintGuestOrder() != that.isSetPrintGuestOrder() || (this.isSetPrintGuestOrder() && this.printGuestOrder != that.printGuestOrder)) {
            return false;
        }
        if (this.isSetPrintMakeOrder() != that.isSetPrintMakeOrder() || (this.isSetPrintMakeOrder() && this.printMakeOrder != that.printMakeOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPrintGuestOrder() ? Integer.hashCode(this.printGuestOrder) : 0);
        result = 31 * result + (isSetPrintMakeOrder() ? Integer.hashCode(this.printMakeOrder) : 0);
        return result;
    }

    public int compareTo(PrintDisplaySettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPrintGuestOrder()).compareTo(other.isSetPrintGuestOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintGuestOrder()) {
            lastComparison = TBaseHelper.compareTo(this.printGuestOrder, other.printGuestOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintMakeOrder()).compareTo(other.isSetPrintMakeOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintMakeOrder()) {
            lastComparison = TBaseHelper.compareTo(this.printMakeOrder, other.printMakeOrder);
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
                case 1: // PRINT_GUEST_ORDER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.printGuestOrder = _value;
                        setPrintGuestOrderIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // PRINT_MAKE_ORDER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.printMakeOrder = _value;
                        setPrintMakeOrderIsSet(true);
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
        if (isSetPrintGuestOrder()) {
            oprot.writeFieldBegin(PRINT_GUEST_ORDER_FIELD_DESC);
            oprot.writeI32(this.printGuestOrder);
            oprot.writeFieldEnd();
        }
        if (isSetPrintMakeOrder()) {
            oprot.writeFieldBegin(PRINT_MAKE_ORDER_FIELD_DESC);
            oprot.writeI32(this.printMakeOrder);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrintDisplaySettingTO(");
        sb.append("printGuestOrder:").append(this.printGuestOrder);
        sb.append(", printMakeOrder:").append(this.printMakeOrder);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

package com.sankuai.sjst.rms.print.thrift.model.config;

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
 * The PrintConfigReceiptTO struct.
 */
public class PrintConfigReceiptTO implements TBase<PrintConfigReceiptTO, PrintConfigReceiptTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PrintConfigReceiptTO");

    private static final TField RECEIPT_TYPE_FIELD_DESC = new TField("receiptType", (byte) TType.I32, (short) 1);
    private static final TField NUM_FIELD_DESC = new TField("num", (byte) TType.I32, (short) 2);

    public int receiptType;
    public int num;

    // One presence bit per primitive field, in declaration order
    private static final int __RECEIPT_TYPE_ISSET_ID = 0;
    private static final int __NUM_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        RECEIPT_TYPE((short) 1, "receiptType"),
        NUM((short) 2, "num");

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
        tmpMap.put(_Fields.RECEIPT_TYPE, new FieldMetaData("receiptType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.NUM, new FieldMetaData("num", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PrintConfigReceiptTO.class, metaDataMap);
    }

    public PrintConfigReceiptTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PrintConfigReceiptTO(PrintConfigReceiptTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.receiptType = other.receiptType;
        this.num = other.num;
    }

    public PrintConfigReceiptTO deepCopy() {
        return new PrintConfigReceiptTO(this);
    }

    @Override
    public void clear() {
        setReceiptTypeIsSet(false);
        this.receiptType = 0;
        setNumIsSet(false);
        this.num = 0;
    }

    public int getReceiptType() {
        return this.receiptType;
    }

    public PrintConfigReceiptTO setReceiptType(int receiptType) {
        this.receiptType = receiptType;
        setReceiptTypeIsSet(true);
        return this;
    }

    public void unsetReceiptType() {
        __isset_bit_vector.clear(__RECEIPT_TYPE_ISSET_ID);
    }

    /** Returns true if field receiptType has been assigned a value and false otherwise */
    public boolean isSetReceiptType() {
        return __isset_bit_vector.get(__RECEIPT_TYPE_ISSET_ID);
    }

    public void setReceiptTypeIsSet(boolean value) {
        __isset_bit_vector.set(__RECEIPT_TYPE_ISSET_ID, value);
    }

    public int getNum() {
        return this.num;
    }

    public PrintConfigReceiptTO setNum(int num) {
        this.num = num;
        setNumIsSet(true);
        return this;
    }

    public void unsetNum() {
        __isset_bit_vector.clear(__NUM_ISSET_ID);
    }

    /** Returns true if field num has been assigned a value and false otherwise */
    public boolean isSetNum() {
        return __isset_bit_vector.get(__NUM_ISSET_ID);
    }

    public void setNumIsSet(boolean value) {
        __isset_bit_vector.set(__NUM_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case RECEIPT_TYPE:
                if (value == null) {
                    unsetReceiptType();
                } else {
                    setReceiptType((Integer) value);
                }
                break;
            case NUM:
                if (value == null) {
                    unsetNum();
                } else {
                    setNum((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case RECEIPT_TYPE:
                return getReceiptType();
            case NUM:
                return getNum();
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
            case RECEIPT_TYPE:
                return isSetReceiptType();
            case NUM:
                return isSetNum();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PrintConfigReceiptTO && this.equals((PrintConfigReceiptTO) that);
    }

    public boolean equals(PrintConfigReceiptTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetReceiptType() != that.isSetReceiptType() || (this.isSetReceiptType() && this.receiptType != that.receiptType)) {
            return false;
        }
        if (this.isSetNum() != that.isSetNum() || (this.isSetNum() && this.num != that.num)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetReceiptType() ? Integer.hashCode(this.receiptType) : 0);
        result = 31 * result + (isSetNum() ? Integer.hashCode(this.num) : 0);
        return result;
    }

    public int compareTo(PrintConfigReceiptTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetReceiptType()).compareTo(other.isSetReceiptType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptType()) {
            lastComparison = TBaseHelper.compareTo(this.receiptType, other.receiptType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNum()).compareTo(other.isSetNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNum()) {
            lastComparison = TBaseHelper.compareTo(this.num, other.num);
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
                case 1: // RECEIPT_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.receiptType = _value;
                        setReceiptTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // NUM
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.num = _value;
                        setNumIsSet(true);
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
        if (isSetReceiptType()) {
            oprot.writeFieldBegin(RECEIPT_TYPE_FIELD_DESC);
            oprot.writeI32(this.receiptType);
            oprot.writeFieldEnd();
        }
        if (isSetNum()) {
            oprot.writeFieldBegin(NUM_FIELD_DESC);
            oprot.writeI32(this.num);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrintConfigReceiptTO(");
        sb.append("receiptType:").append(this.receiptType);
        sb.append(", num:").append(this.num);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

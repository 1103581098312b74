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
 * 终端业务设置中的一项（VerifyPrintPettyCashSettingTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class VerifyPrintPettyCashSettingTO implements TBase<VerifyPrintPettyCashSettingTO, VerifyPrintPettyCashSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("VerifyPrintPettyCashSettingTO");

    private static final TField VERIFY_PRINT_PETTY_CASH_FIELD_DESC = new TField("verifyPrintPettyCash", (byte) TType.I32, (short) 1);

    public int verifyPrintPettyCash;

    // One presence bit per primitive field, in declaration order
    private static final int __VERIFY_PRINT_PETTY_CASH_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        VERIFY_PRINT_PETTY_CASH((short) 1, "verifyPrintPettyCash");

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
        tmpMap.put(_Fields.VERIFY_PRINT_PETTY_CASH, new FieldMetaData("verifyPrintPettyCash", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VerifyPrintPettyCashSettingTO.class, metaDataMap);
    }

    public VerifyPrintPettyCashSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public VerifyPrintPettyCashSettingTO(VerifyPrintPettyCashSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.verifyPrintPettyCash = other.verifyPrintPettyCash;
    }

    public VerifyPrintPettyCashSettingTO deepCopy() {
        return new VerifyPrintPettyCashSettingTO(this);
    }

    @Override
    public void clear() {
        setVerifyPrintPettyCashIsSet(false);
        this.verifyPrintPettyCash = 0;
    }

    public int getVerifyPrintPettyCash() {
        return this.verifyPrintPettyCash;
    }

    public VerifyPrintPettyCashSettingTO setVerifyPrintPettyCash(int verifyPrintPettyCash) {
        this.verifyPrintPettyCash = verifyPrintPettyCash;
        setVerifyPrintPettyCashIsSet(true);
        return this;
    }

    public void unsetVerifyPrintPettyCash() {
        __isset_bit_vector.clear(__VERIFY_PRINT_PETTY_CASH_ISSET_ID);
    }

    /** Returns true if field verifyPrintPettyCash has been assigned a value and false otherwise */
    public boolean isSetVerifyPrintPettyCash() {
        return __isset_bit_vector.get(__VERIFY_PRINT_PETTY_CASH_ISSET_ID);
    }

    public void setVerifyPrintPettyCashIsSet(boolean value) {
        __isset_bit_vector.set(__VERIFY_PRINT_PETTY_CASH_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case VERIFY_PRINT_PETTY_CASH:
                if (value == null) {
                    unsetVerifyPrintPettyCash();
                } else {
                    setVerifyPrintPettyCash((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case VERIFY_PRINT_PETTY_CASH:
                return getVerifyPrintPettyCash();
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
            case VERIFY_PRINT_PETTY_CASH:
                return isSetVerifyPrintPettyCash();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof VerifyPrintPettyCashSettingTO && this.equals((VerifyPrintPettyCashSettingTO) that);
    }

    public boolean equals(VerifyPrintPettyCashSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetVerifyPrintPettyCash() != that.isSetVerifyPrintPettyCash() || (this.isSetVerifyPrintPettyCash() && this.verifyPrintPettyCash != that.verifyPrintPettyCash)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetVerifyPrintPettyCash() ? Integer.hashCode(this.verifyPrintPettyCash) : 0);
        return result;
    }

    public int compareTo(VerifyPrintPettyCashSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetVerifyPrintPettyCash()).compareTo(other.isSetVerifyPrintPettyCash());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVerifyPrintPettyCash()) {
            lastComparison = TBaseHelper.compareTo(this.verifyPrintPettyCash, other.verifyPrintPettyCash);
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
                case 1: // VERIFY_PRINT_PETTY_CASH
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.verifyPrintPettyCash = _value;
                        setVerifyPrintPettyCashIsSet(true);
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
        if (isSetVerifyPrintPettyCash()) {
            oprot.writeFieldBegin(VERIFY_PRINT_PETTY_CASH_FIELD_DESC);
            oprot.writeI32(this.verifyPrintPettyCash);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VerifyPrintPettyCashSettingTO(");
        sb.append("verifyPrintPettyCash:").append(this.verifyPrintPettyCash);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

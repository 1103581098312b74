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
 * 终端业务设置中的一项（CashierSupportByActivitySettingTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class CashierSupportByActivitySettingTO implements TBase<CashierSupportByActivitySettingTO, CashierSupportByActivitySettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("CashierSupportByActivitySettingTO");

    private static final TField CASHIER_SUPPORT_BY_ACTIVITY_FIELD_DESC = new TField("cashierSupportByActivity", (byte) TType.I32, (short) 1);

    public int cashierSupportByActivity;

    // One presence bit per primitive field, in declaration order
    private static final int __CASHIER_SUPPORT_BY_ACTIVITY_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        CASHIER_SUPPORT_BY_ACTIVITY((short) 1, "cashierSupportByActivity");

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
        tmpMap.put(_Fields.CASHIER_SUPPORT_BY_ACTIVITY, new FieldMetaData("cashierSupportByActivity", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CashierSupportByActivitySettingTO.class, metaDataMap);
    }

    public CashierSupportByActivitySettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public CashierSupportByActivitySettingTO(CashierSupportByActivitySettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.cashierSupportByActivity = other.cashierSupportByActivity;
    }

    public CashierSupportByActivitySettingTO deepCopy() {
        return new CashierSupportByActivitySettingTO(this);
    }

    @Override
    public void clear() {
        setCashierSupportByActivityIsSet(false);
        this.cashierSupportByActivity = 0;
    }

    public int getCashierSupportByActivity() {
        return this.cashierSupportByActivity;
    }

    public CashierSupportByActivitySettingTO setCashierSupportByActivity(int cashierSupportByActivity) {
        this.cashierSupportByActivity = cashierSupportByActivity;
        setCashierSupportByActivityIsSet(true);
        return this;
    }

    public void unsetCashierSupportByActivity() {
        __isset_bit_vector.clear(__CASHIER_SUPPORT_BY_ACTIVITY_ISSET_ID);
    }

    /** Returns true if field cashierSupportByActivity has been assigned a value and false otherwise */
    public boolean isSetCashierSupportByActivity() {
        return __isset_bit_vector.get(__CASHIER_SUPPORT_BY_ACTIVITY_ISSET_ID);
    }

    public void setCashierSupportByActivityIsSet(boolean value) {
        __isset_bit_vector.set(__CASHIER_SUPPORT_BY_ACTIVITY_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CASHIER_SUPPORT_BY_ACTIVITY:
                if (value == null) {
                    unsetCashierSupportByActivity();
                } else {
                    setCashierSupportByActivity((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CASHIER_SUPPORT_BY_ACTIVITY:
                return getCashierSupportByActivity();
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
            case CASHIER_SUPPORT_BY_ACTIVITY:
                return isSetCashierSupportByActivity();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof CashierSupportByActivitySettingTO && this.equals((CashierSupportByActivitySettingTO) that);
    }

    public boolean equals(CashierSupportByActivitySettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetCashierSupportByActivity() != that.isSetCashierSupportByActivity() || (this.isSetCashierSupportByActivity() && this.cashierSupportByActivity != that.cashierSupportByActivity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetCashierSupportByActivity() ? Integer.hashCode(this.cashierSupportByActivity) : 0);
        return result;
    }

    public int compareTo(CashierSupportByActivitySettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetCashierSupportByActivity()).compareTo(other.isSetCashierSupportByActivity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCashierSupportByActivity()) {
            lastComparison = TBaseHelper.compareTo(this.cashierSupportByActivity, other.cashierSupportByActivity);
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
                case 1: // CASHIER_SUPPORT_BY_ACTIVITY
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.cashierSupportByActivity = _value;
                        setCashierSupportByActivityIsSet(true);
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
        if (isSetCashierSupportByActivity()) {
            oprot.writeFieldBegin(CASHIER_SUPPORT_BY_ACTIVITY_FIELD_DESC);
            oprot.writeI32(this.cashierSupportByActivity);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CashierSupportByActivitySettingTO(");
        sb.append("cashierSupportByActivity:").append(this.cashierSupportByActivity);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

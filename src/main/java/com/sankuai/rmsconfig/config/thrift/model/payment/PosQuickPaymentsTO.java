package com.sankuai.rmsconfig.config.thrift.model.payment;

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
 * PosQuickPaymentsTO：POS快捷支付方式配置（快捷支付列表及其修改时间）。QuickPaymentTypeHelper 读取两项字段，
 * modifiedTime 比本地缓存版本新时按 quickPaymentList 重建快捷支付方式。
 */
public class PosQuickPaymentsTO implements TBase<PosQuickPaymentsTO, PosQuickPaymentsTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PosQuickPaymentsTO");

    private static final TField QUICK_PAYMENT_LIST_FIELD_DESC = new TField("quickPaymentList", (byte) TType.LIST, (short) 1);
    private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte) TType.I64, (short) 2);

    public List<PosQuickPaymentTO> quickPaymentList;
    public long modifiedTime;

    // One presence bit per primitive field, in declaration order
    private static final int __MODIFIED_TIME_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        QUICK_PAYMENT_LIST((short) 1, "quickPaymentList"),
        MODIFIED_TIME((short) 2, "modifiedTime");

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
        tmpMap.put(_Fields.QUICK_PAYMENT_LIST, new FieldMetaData("quickPaymentList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PosQuickPaymentTO.class))));
        tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosQuickPaymentsTO.class, metaDataMap);
    }

    public PosQuickPaymentsTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PosQuickPaymentsTO(PosQuickPaymentsTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.quickPaymentList != null) {
            this.quickPaymentList = new ArrayList<PosQuickPaymentTO>(other.quickPaymentList.size());
            for (PosQuickPaymentTO other_element : other.quickPaymentList) {
                this.quickPaymentList.add(other_element == null ? null : new PosQuickPaymentTO(other_element));
            }
        }
        this.modifiedTime = other.modifiedTime;
    }

    public PosQuickPaymentsTO deepCopy() {
        return new PosQuickPaymentsTO(this);
    }

    @Override
    public void clear() {
        this.quickPaymentList = null;
        setModifiedTimeIsSet(false);
        this.modifiedTime = 0;
    }

    public int getQuickPaymentListSize() {
        return (this.quickPaymentList == null) ? 0 : this.quickPaymentList.size();
    }

    public void addToQuickPaymentList(PosQuickPaymentTO elem) {
        if (this.quickPaymentList == null) {
            this.quickPaymentList = new ArrayList<PosQuickPaymentTO>();
        }
        this.quickPaymentList.add(elem);
    }

    public List<PosQuickPaymentTO> getQuickPaymentList() {
        return this.quickPaymentList;
    }

    public PosQuickPaymentsTO setQuickPaymentList(List<PosQuickPaymentTO> quickPaymentList) {
        this.quickPaymentList = quickPaymentList;
        return this;
    }

    public void unsetQuickPaymentList() {
        this.quickPaymentList = null;
    }

    /** Returns true if field quickPaymentList has been assigned a value and false otherwise */
    public boolean isSetQuickPaymentList() {
        return this.quickPaymentList != null;
    }

    public void setQuickPaymentListIsSet(boolean value) {
        if (!value) {
            this.quickPaymentList = null;
        }
    }

    public long getModifiedTime() {
        return this.modifiedTime;
    }

    public PosQuickPaymentsTO setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
        setModifiedTimeIsSet(true);
        return this;
    }

    public void unsetModifiedTime() {
        __isset_bit_vector.clear(__MODIFIED_TIME_ISSET_ID);
    }

    /** Returns true if field modifiedTime has been assigned a value and false otherwise */
    public boolean isSetModifiedTime() {
        return __isset_bit_vector.get(__MODIFIED_TIME_ISSET_ID);
    }

    public void setModifiedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIED_TIME_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case QUICK_PAYMENT_LIST:
                if (value == null) {
                    unsetQuickPaymentList();
                } else {
                    setQuickPaymentList((List<PosQuickPaymentTO>) value);
                }
                break;
            case MODIFIED_TIME:
                if (value == null) {
                    unsetModifiedTime();
                } else {
                    setModifiedTime((Long) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case QUICK_PAYMENT_LIST:
                return getQuickPaymentList();
            case MODIFIED_TIME:
                return getModifiedTime();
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
            case QUICK_PAYMENT_LIST:
                return isSetQuickPaymentList();
            case MODIFIED_TIME:
                return isSetModifiedTime();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PosQuickPaymentsTO && this.equals((PosQuickPaymentsTO) that);
    }

    public boolean equals(PosQuickPaymentsTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetQuickPaymentList() != that.isSetQuickPaymentList() || (this.isSetQuickPaymentList() && !this.quickPaymentList.equals(that.quickPaymentList))) {
            return false;
        }
        if (this.isSetModifiedTime() != that.isSetModifiedTime() || (this.isSetModifiedTime() && this.modifiedTime != that.modifiedTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetQuickPaymentList() ? this.quickPaymentList.hashCode() : 0);
        result = 31 * result + (isSetModifiedTime() ? Long.hashCode(this.modifiedTime) : 0);
        return result;
    }

    public int compareTo(PosQuickPaymentsTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetQuickPaymentList()).compareTo(other.isSetQuickPaymentList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuickPaymentList()) {
            lastComparison = TBaseHelper.compareTo(this.quickPaymentList, other.quickPaymentList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifiedTime()).compareTo(other.isSetModifiedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifiedTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifiedTime, other.modifiedTime);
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
                case 1: // QUICK_PAYMENT_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PosQuickPaymentTO> _value = new ArrayList<PosQuickPaymentTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PosQuickPaymentTO _elem0 = new PosQuickPaymentTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.quickPaymentList = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // MODIFIED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifiedTime = _value;
                        setModifiedTimeIsSet(true);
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
        if (isSetQuickPaymentList()) {
            oprot.writeFieldBegin(QUICK_PAYMENT_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.quickPaymentList.size()));
            for (PosQuickPaymentTO _iter0 : this.quickPaymentList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetModifiedTime()) {
            oprot.writeFieldBegin(MODIFIED_TIME_FIELD_DESC);
            oprot.writeI64(this.modifiedTime);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PosQuickPaymentsTO(");
        sb.append("quickPaymentList:").append(this.quickPaymentList);
        sb.append(", modifiedTime:").append(this.modifiedTime);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

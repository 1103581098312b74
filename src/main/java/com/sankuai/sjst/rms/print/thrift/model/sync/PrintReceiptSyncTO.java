package com.sankuai.sjst.rms.print.thrift.model.sync;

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
 * 一种小票的模板：小票类型、模板数据与设置数据。
 */
public class PrintReceiptSyncTO implements TBase<PrintReceiptSyncTO, PrintReceiptSyncTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PrintReceiptSyncTO");

    private static final TField RECEIPT_TYPE_FIELD_DESC = new TField("receiptType", (byte) TType.I32, (short) 1);
    private static final TField RECEIPT_DATA_FIELD_DESC = new TField("receiptData", (byte) TType.STRING, (short) 2);
    private static final TField SETTING_DATA_FIELD_DESC = new TField("settingData", (byte) TType.STRING, (short) 3);

    public int receiptType;
    public String receiptData;
    public String settingData;

    // One presence bit per primitive field, in declaration order
    private static final int __RECEIPT_TYPE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        RECEIPT_TYPE((short) 1, "receiptType"),
        RECEIPT_DATA((short) 2, "receiptData"),
        SETTING_DATA((short) 3, "settingData");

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
        tmpMap.put(_Fields.RECEIPT_DATA, new FieldMetaData("receiptData", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SETTING_DATA, new FieldMetaData("settingData", (byte) 3, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PrintReceiptSyncTO.class, metaDataMap);
    }

    public PrintReceiptSyncTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PrintReceiptSyncTO(PrintReceiptSyncTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.receiptType = other.receiptType;
        this.receiptData = other.receiptData;
        this.settingData = other.settingData;
    }

    public PrintReceiptSyncTO deepCopy() {
        return new PrintReceiptSyncTO(this);
    }

    @Override
    public void clear() {
        setReceiptTypeIsSet(false);
        this.receiptType = 0;
        this.receiptData = null;
        this.settingData = null;
    }

    public int getReceiptType() {
        return this.receiptType;
    }

    public PrintReceiptSyncTO setReceiptType(int receiptType) {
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

    public String getReceiptData() {
        return this.receiptData;
    }

    public PrintReceiptSyncTO setReceiptData(String receiptData) {
        this.receiptData = receiptData;
        return this;
    }

    public void unsetReceiptData() {
        this.receiptData = null;
    }

    /** Returns true if field receiptData has been assigned a value and false otherwise */
    public boolean isSetReceiptData() {
        return this.receiptData != null;
    }

    public void setReceiptDataIsSet(boolean value) {
        if (!value) {
            this.receiptData = null;
        }
    }

    public String getSettingData() {
        return this.settingData;
    }

    public PrintReceiptSyncTO setSettingData(String settingData) {
        this.settingData = settingData;
        return this;
    }

    public void unsetSettingData() {
        this.settingData = null;
    }

    /** Returns true if field settingData has been assigned a value and false otherwise */
    public boolean isSetSettingData() {
        return this.settingData != null;
    }

    public void setSettingDataIsSet(boolean value) {
        if (!value) {
            this.settingData = null;
        }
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
            case RECEIPT_DATA:
                if (value == null) {
                    unsetReceiptData();
                } else {
                    setReceiptData((String) value);
                }
                break;
            case SETTING_DATA:
                if (value == null) {
                    unsetSettingData();
                } else {
                    setSettingData((String) value);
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
            case RECEIPT_DATA:
                return getReceiptData();
            case SETTING_DATA:
                return getSettingData();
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
            case RECEIPT_DATA:
                return isSetReceiptData();
            case SETTING_DATA:
                return isSetSettingData();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PrintReceiptSyncTO && this.equals((PrintReceiptSyncTO) that);
    }

    public boolean equals(PrintReceiptSyncTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetReceiptType() != that.isSetReceiptType() || (this.isSetReceiptType() && this.receiptType != that.receiptType)) {
            return false;
        }
        if (this.isSetReceiptData() != that.isSetReceiptData() || (this.isSetReceiptData() && !this.receiptData.equals(that.receiptData))) {
            return false;
        }
        if (this.isSetSettingData() != that.isSetSettingData() || (this.isSetSettingData() && !this.settingData.equals(that.settingData))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetReceiptType() ? Integer.hashCode(this.receiptType) : 0);
        result = 31 * result + (isSetReceiptData() ? this.receiptData.hashCode() : 0);
        result = 31 * result + (isSetSettingData() ? this.settingData.hashCode() : 0);
        return result;
    }

    public int compareTo(PrintReceiptSyncTO other) {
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
        lastComparison = Boolean.valueOf(isSetReceiptData()).compareTo(other.isSetReceiptData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceiptData()) {
            lastComparison = TBaseHelper.compareTo(this.receiptData, other.receiptData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettingData()).compareTo(other.isSetSettingData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettingData()) {
            lastComparison = TBaseHelper.compareTo(this.settingData, other.settingData);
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
                case 2: // RECEIPT_DATA
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.receiptData = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // SETTING_DATA
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.settingData = _value;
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
        if (isSetReceiptData()) {
            oprot.writeFieldBegin(RECEIPT_DATA_FIELD_DESC);
            oprot.writeString(this.receiptData);
            oprot.writeFieldEnd();
        }
        if (isSetSettingData()) {
            oprot.writeFieldBegin(SETTING_DATA_FIELD_DESC);
            oprot.writeString(this.settingData);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrintReceiptSyncTO(");
        sb.append("receiptType:").append(this.receiptType);
        sb.append(", receiptData:").append(this.receiptData);
        sb.append(", settingData:").append(this.settingData);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

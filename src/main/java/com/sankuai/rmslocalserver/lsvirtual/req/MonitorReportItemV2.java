package com.sankuai.rmslocalserver.lsvirtual.req;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * One uploaded message tree of a module: the encoded tree bytes and whether they are compressed.
 */
public class MonitorReportItemV2 implements TBase<MonitorReportItemV2, MonitorReportItemV2._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("MonitorReportItemV2");

    private static final TField MODULE_NAME_FIELD_DESC = new TField("moduleName", (byte) 11, (short) 1);
    private static final TField DATA_FIELD_DESC = new TField("data", (byte) 15, (short) 2);
    private static final TField COMPRESSED_FIELD_DESC = new TField("compressed", (byte) 2, (short) 3);

    public String moduleName;
    public List<Byte> data;
    public boolean compressed;

    private static final int __COMPRESSED_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    public enum _Fields implements TFieldIdEnum {
        MODULE_NAME((short) 1, "moduleName"),
        DATA((short) 2, "data"),
        COMPRESSED((short) 3, "compressed");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return MODULE_NAME;
                case 2:
                    return DATA;
                case 3:
                    return COMPRESSED;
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
        tmpMap.put(_Fields.MODULE_NAME, new FieldMetaData("moduleName", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DATA, new FieldMetaData("data", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.BYTE))));
        tmpMap.put(_Fields.COMPRESSED, new FieldMetaData("compressed", (byte) 3, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MonitorReportItemV2.class, metaDataMap);
    }

    public MonitorReportItemV2() {
    }

    /** Copy: collections are copied, strings shared. */
    public MonitorReportItemV2(MonitorReportItemV2 other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.moduleName = other.moduleName;
        this.data = other.data == null ? null : new ArrayList<Byte>(other.data);
        this.compressed = other.compressed;
    }

    public MonitorReportItemV2 deepCopy() {
        return new MonitorReportItemV2(this);
    }

    @Override
    public void clear() {
        this.moduleName = null;
        this.data = null;
        setCompressedIsSet(false);
        this.compressed = false;
    }

    public String getModuleName() {
        return this.moduleName;
    }

    public MonitorReportItemV2 setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public void unsetModuleName() {
        this.moduleName = null;
    }

    /** Returns true if field moduleName has been assigned a value and false otherwise */
    public boolean isSetModuleName() {
        return this.moduleName != null;
    }

    public void setModuleNameIsSet(boolean value) {
        if (!value) {
            this.moduleName = null;
        }
    }

    public List<Byte> getData() {
        return this.data;
    }

    public MonitorReportItemV2 setData(List<Byte> data) {
        this.data = data;
        return this;
    }

    public void unsetData() {
        this.data = null;
    }

    /** Returns true if field data has been assigned a value and false otherwise */
    public boolean isSetData() {
        return this.data != null;
    }

    public void setDataIsSet(boolean value) {
        if (!value) {
            this.data = null;
        }
    }

    public boolean isCompressed() {
        return this.compressed;
    }

    public MonitorReportItemV2 setCompressed(boolean compressed) {
        this.compressed = compressed;
        setCompressedIsSet(true);
        return this;
    }

    public void unsetCompressed() {
        __isset_bit_vector.clear(__COMPRESSED_ISSET_ID);
    }

    /** Returns true if field compressed has been assigned a value and false otherwise */
    public boolean isSetCompressed() {
        return __isset_bit_vector.get(__COMPRESSED_ISSET_ID);
    }

    public void setCompressedIsSet(boolean value) {
        __isset_bit_vector.set(__COMPRESSED_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MODULE_NAME:
                if (value == null) {
                    unsetModuleName();
                } else {
                    setModuleName((String) value);
                }
                break;
            case DATA:
                if (value == null) {
                    unsetData();
                } else {
                    setData((List<Byte>) value);
                }
                break;
            case COMPRESSED:
                if (value == null) {
                    unsetCompressed();
                } else {
                    setCompressed((Boolean) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MODULE_NAME:
                return getModuleName();
            case DATA:
                return getData();
            case COMPRESSED:
                return isCompressed();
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
            case MODULE_NAME:
                return isSetModuleName();
            case DATA:
                return isSetData();
            case COMPRESSED:
                return isSetCompressed();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof MonitorReportItemV2 && this.equals((MonitorReportItemV2) that);
    }

    public boolean equals(MonitorReportItemV2 that) {
        if (that == null) {
            return false;
        }
        if (this.isSetModuleName() != that.isSetModuleName() || (this.isSetModuleName() && !this.moduleName.equals(that.moduleName))) {
            return false;
        }
        if (this.isSetData() != that.isSetData() || (this.isSetData() && !this.data.equals(that.data))) {
            return false;
        }
        if (this.isSetCompressed() != that.isSetCompressed() || (this.isSetCompressed() && this.compressed != that.compressed)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetModuleName() ? this.moduleName.hashCode() : 0);
        result = 31 * result + (isSetData() ? this.data.hashCode() : 0);
        result = 31 * result + (isSetCompressed() ? Boolean.hashCode(this.compressed) : 0);
        return result;
    }

    public int compareTo(MonitorReportItemV2 other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetModuleName()).compareTo(other.isSetModuleName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModuleName()) {
            lastComparison = TBaseHelper.compareTo(this.moduleName, other.moduleName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetData()).compareTo(other.isSetData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetData()) {
            lastComparison = TBaseHelper.compareTo(this.data, other.data);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCompressed()).compareTo(other.isSetCompressed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCompressed()) {
            lastComparison = TBaseHelper.compareTo(this.compressed, other.compressed);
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
                case 1: // MODULE_NAME
                    if (schemeField.type == TType.STRING) {
                        this.moduleName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // DATA
                    if (schemeField.type == TType.LIST) {
                        TList list = iprot.readListBegin();
                        this.data = new ArrayList<Byte>(list.size);
                        for (int i = 0; i < list.size; ++i) {
                            this.data.add(iprot.readByte());
                        }
                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // COMPRESSED
                    if (schemeField.type == TType.BOOL) {
                        this.compressed = iprot.readBool();
                        setCompressedIsSet(true);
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
        if (isSetModuleName()) {
            oprot.writeFieldBegin(MODULE_NAME_FIELD_DESC);
            oprot.writeString(this.moduleName);
            oprot.writeFieldEnd();
        }
        if (isSetData()) {
            oprot.writeFieldBegin(DATA_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.BYTE, this.data.size()));
            for (byte b : this.data) {
                oprot.writeByte(b);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetCompressed()) {
            oprot.writeFieldBegin(COMPRESSED_FIELD_DESC);
            oprot.writeBool(this.compressed);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MonitorReportItemV2(");
        sb.append("moduleName:").append(this.moduleName);
        sb.append(", data:").append(this.data);
        sb.append(", compressed:").append(this.compressed);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

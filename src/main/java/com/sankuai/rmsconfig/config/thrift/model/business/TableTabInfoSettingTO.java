package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * 终端业务设置中的一项（TableTabInfoSettingTO），CommonBusinessSettingTO 的子结构。整型开关 1 为开、其他为关。
 */
public class TableTabInfoSettingTO implements TBase<TableTabInfoSettingTO, TableTabInfoSettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TableTabInfoSettingTO");

    private static final TField TABLE_TAB_INFO_FIELD_DESC = new TField("tableTabInfo", (byte) TType.LIST, (short) 1);

    public List<Integer> tableTabInfo;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        TABLE_TAB_INFO((short) 1, "tableTabInfo");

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
        tmpMap.put(_Fields.TABLE_TAB_INFO, new FieldMetaData("tableTabInfo", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I32))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TableTabInfoSettingTO.class, metaDataMap);
    }

    public TableTabInfoSettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public TableTabInfoSettingTO(TableTabInfoSettingTO other) {
        if (other.tableTabInfo != null) {
            this.tableTabInfo = new ArrayList<Integer>(other.tableTabInfo);
        }
    }

    public TableTabInfoSettingTO deepCopy() {
        return new TableTabInfoSettingTO(this);
    }

    @Override
    public void clear() {
        this.tableTabInfo = null;
    }

    public int getTableTabInfoSize() {
        return (this.tableTabInfo == null) ? 0 : this.tableTabInfo.size();
    }

    public void addToTableTabInfo(Integer elem) {
        if (this.tableTabInfo == null) {
            this.tableTabInfo = new ArrayList<Integer>();
        }
        this.tableTabInfo.add(elem);
    }

    public List<Integer> getTableTabInfo() {
        return this.tableTabInfo;
    }

    public TableTabInfoSettingTO setTableTabInfo(List<Integer> tableTabInfo) {
        this.tableTabInfo = tableTabInfo;
        return this;
    }

    public void unsetTableTabInfo() {
        this.tableTabInfo = null;
    }

    /** Returns true if field tableTabInfo has been assigned a value and false otherwise */
    public boolean isSetTableTabInfo() {
        return this.tableTabInfo != null;
    }

    public void setTableTabInfoIsSet(boolean value) {
        if (!value) {
            this.tableTabInfo = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TABLE_TAB_INFO:
                if (value == null) {
                    unsetTableTabInfo();
                } else {
                    setTableTabInfo((List<Integer>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TABLE_TAB_INFO:
                return getTableTabInfo();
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
            case TABLE_TAB_INFO:
                return isSetTableTabInfo();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TableTabInfoSettingTO && this.equals((TableTabInfoSettingTO) that);
    }

    public boolean equals(TableTabInfoSettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetTableTabInfo() != that.isSetTableTabInfo() || (this.isSetTableTabInfo() && !this.tableTabInfo.equals(that.tableTabInfo))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetTableTabInfo() ? this.tableTabInfo.hashCode() : 0);
        return result;
    }

    public int compareTo(TableTabInfoSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetTableTabInfo()).compareTo(other.isSetTableTabInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableTabInfo()) {
            lastComparison = TBaseHelper.compareTo(this.tableTabInfo, other.tableTabInfo);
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
                case 1: // TABLE_TAB_INFO
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<Integer> _value = new ArrayList<Integer>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            int _elem0 = iprot.readI32();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.tableTabInfo = _value;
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
        if (isSetTableTabInfo()) {
            oprot.writeFieldBegin(TABLE_TAB_INFO_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I32, this.tableTabInfo.size()));
            for (Integer _iter0 : this.tableTabInfo) {
                oprot.writeI32(_iter0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TableTabInfoSettingTO(");
        sb.append("tableTabInfo:").append(this.tableTabInfo);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

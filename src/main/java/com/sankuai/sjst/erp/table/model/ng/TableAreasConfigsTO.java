package com.sankuai.sjst.erp.table.model.ng;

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
 * 桌台配置（配置模块 table）：区域与桌台。
 */
public class TableAreasConfigsTO implements TBase<TableAreasConfigsTO, TableAreasConfigsTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TableAreasConfigsTO");

    private static final TField AREAS_FIELD_DESC = new TField("areas", (byte) TType.LIST, (short) 1);
    private static final TField TABLES_FIELD_DESC = new TField("tables", (byte) TType.LIST, (short) 2);

    public List<TableAreaTOV2> areas;
    public List<TableTOV2> tables;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        AREAS((short) 1, "areas"),
        TABLES((short) 2, "tables");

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
        tmpMap.put(_Fields.AREAS, new FieldMetaData("areas", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, TableAreaTOV2.class))));
        tmpMap.put(_Fields.TABLES, new FieldMetaData("tables", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, TableTOV2.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TableAreasConfigsTO.class, metaDataMap);
    }

    public TableAreasConfigsTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public TableAreasConfigsTO(TableAreasConfigsTO other) {
        if (other.areas != null) {
            this.areas = new ArrayList<TableAreaTOV2>(other.areas.size());
            for (TableAreaTOV2 other_element : other.areas) {
                this.areas.add(other_element == null ? null : new TableAreaTOV2(other_element));
            }
        }
        if (other.tables != null) {
            this.tables = new ArrayList<TableTOV2>(other.tables.size());
            for (TableTOV2 other_element : other.tables) {
                this.tables.add(other_element == null ? null : new TableTOV2(other_element));
            }
        }
    }

    public TableAreasConfigsTO deepCopy() {
        return new TableAreasConfigsTO(this);
    }

    @Override
    public void clear() {
        this.areas = null;
        this.tables = null;
    }

    public int getAreasSize() {
        return (this.areas == null) ? 0 : this.areas.size();
    }

    public void addToAreas(TableAreaTOV2 elem) {
        if (this.areas == null) {
            this.areas = new ArrayList<TableAreaTOV2>();
        }
        this.areas.add(elem);
    }

    public List<TableAreaTOV2> getAreas() {
        return this.areas;
    }

    public TableAreasConfigsTO setAreas(List<TableAreaTOV2> areas) {
        this.areas = areas;
        return this;
    }

    public void unsetAreas() {
        this.areas = null;
    }

    /** Returns true if field areas has been assigned a value and false otherwise */
    public boolean isSetAreas() {
        return this.areas != null;
    }

    public void setAreasIsSet(boolean value) {
        if (!value) {
            this.areas = null;
        }
    }

    public int getTablesSize() {
        return (this.tables == null) ? 0 : this.tables.size();
    }

    public void addToTables(TableTOV2 elem) {
        if (this.tables == null) {
            this.tables = new ArrayList<TableTOV2>();
        }
        this.tables.add(elem);
    }

    public List<TableTOV2> getTables() {
        return this.tables;
    }

    public TableAreasConfigsTO setTables(List<TableTOV2> tables) {
        this.tables = tables;
        return this;
    }

    public void unsetTables() {
        this.tables = null;
    }

    /** Returns true if field tables has been assigned a value and false otherwise */
    public boolean isSetTables() {
        return this.tables != null;
    }

    public void setTablesIsSet(boolean value) {
        if (!value) {
            this.tables = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case AREAS:
                if (value == null) {
                    unsetAreas();
                } else {
                    setAreas((List<TableAreaTOV2>) value);
                }
                break;
            case TABLES:
                if (value == null) {
                    unsetTables();
                } else {
                    setTables((List<TableTOV2>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case AREAS:
                return getAreas();
            case TABLES:
                return getTables();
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
            case AREAS:
                return isSetAreas();
            case TABLES:
                return isSetTables();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TableAreasConfigsTO && this.equals((TableAreasConfigsTO) that);
    }

    public boolean equals(TableAreasConfigsTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetAreas() != that.isSetAreas() || (this.isSetAreas() && !this.areas.equals(that.areas))) {
            return false;
        }
        if (this.isSetTables() != that.isSetTables() || (this.isSetTables() && !this.tables.equals(that.tables))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetAreas() ? this.areas.hashCode() : 0);
        result = 31 * result + (isSetTables() ? this.tables.hashCode() : 0);
        return result;
    }

    public int compareTo(TableAreasConfigsTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetAreas()).compareTo(other.isSetAreas());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreas()) {
            lastComparison = TBaseHelper.compareTo(this.areas, other.areas);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTables()).compareTo(other.isSetTables());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTables()) {
            lastComparison = TBaseHelper.compareTo(this.tables, other.tables);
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
                case 1: // AREAS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<TableAreaTOV2> _value = new ArrayList<TableAreaTOV2>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            TableAreaTOV2 _elem0 = new TableAreaTOV2();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.areas = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // TABLES
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<TableTOV2> _value = new ArrayList<TableTOV2>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            TableTOV2 _elem0 = new TableTOV2();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.tables = _value;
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
        if (isSetAreas()) {
            oprot.writeFieldBegin(AREAS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.areas.size()));
            for (TableAreaTOV2 _iter0 : this.areas) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (isSetTables()) {
            oprot.writeFieldBegin(TABLES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.tables.size()));
            for (TableTOV2 _iter0 : this.tables) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TableAreasConfigsTO(");
        sb.append("areas:").append(this.areas);
        sb.append(", tables:").append(this.tables);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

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
 * 终端业务设置中的一项（TableButtonDisplaySettingTO）：桌台页显示的操作按钮编码列表，CommonBusinessSettingTO 的子结构。
 */
public class TableButtonDisplaySettingTO implements TBase<TableButtonDisplaySettingTO, TableButtonDisplaySettingTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TableButtonDisplaySettingTO");

    private static final TField TABLE_BUTTON_DISPLAY_FIELD_DESC = new TField("tableButtonDisplay", (byte) TType.LIST, (short) 1);

    public List<Integer> tableButtonDisplay;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        TABLE_BUTTON_DISPLAY((short) 1, "tableButtonDisplay");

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
        tmpMap.put(_Fields.TABLE_BUTTON_DISPLAY, new FieldMetaData("tableButtonDisplay", (byte) 3, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I32))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TableButtonDisplaySettingTO.class, metaDataMap);
    }

    public TableButtonDisplaySettingTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public TableButtonDisplaySettingTO(TableButtonDisplaySettingTO other) {
        if (other.tableButtonDisplay != null) {
            this.tableButtonDisplay = new ArrayList<Integer>(other.tableButtonDisplay);
        }
    }

    public TableButtonDisplaySettingTO deepCopy() {
        return new TableButtonDisplaySettingTO(this);
    }

    @Override
    public void clear() {
        this.tableButtonDisplay = null;
    }

    public int getTableButtonDisplaySize() {
        return (this.tableButtonDisplay == null) ? 0 : this.tableButtonDisplay.size();
    }

    public void addToTableButtonDisplay(Integer elem) {
        if (this.tableButtonDisplay == null) {
            this.tableButtonDisplay = new ArrayList<Integer>();
        }
        this.tableButtonDisplay.add(elem);
    }

    public List<Integer> getTableButtonDisplay() {
        return this.tableButtonDisplay;
    }

    public TableButtonDisplaySettingTO setTableButtonDisplay(List<Integer> tableButtonDisplay) {
        this.tableButtonDisplay = tableButtonDisplay;
        return this;
    }

    public void unsetTableButtonDisplay() {
        this.tableButtonDisplay = null;
    }

    /** Returns true if field tableButtonDisplay has been assigned a value and false otherwise */
    public boolean isSetTableButtonDisplay() {
        return this.tableButtonDisplay != null;
    }

    public void setTableButtonDisplayIsSet(boolean value) {
        if (!value) {
            this.tableButtonDisplay = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TABLE_BUTTON_DISPLAY:
                if (value == null) {
                    unsetTableButtonDisplay();
                } else {
                    setTableButtonDisplay((List<Integer>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TABLE_BUTTON_DISPLAY:
                return getTableButtonDisplay();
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
            case TABLE_BUTTON_DISPLAY:
                return isSetTableButtonDisplay();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof TableButtonDisplaySettingTO && this.equals((TableButtonDisplaySettingTO) that);
    }

    public boolean equals(TableButtonDisplaySettingTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetTableButtonDisplay() != that.isSetTableButtonDisplay() || (this.isSetTableButtonDisplay() && !this.tableButtonDisplay.equals(that.tableButtonDisplay))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetTableButtonDisplay() ? this.tableButtonDisplay.hashCode() : 0);
        return result;
    }

    public int compareTo(TableButtonDisplaySettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetTableButtonDisplay()).compareTo(other.isSetTableButtonDisplay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableButtonDisplay()) {
            lastComparison = TBaseHelper.compareTo(this.tableButtonDisplay, other.tableButtonDisplay);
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
                case 1: // TABLE_BUTTON_DISPLAY
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<Integer> _value = new ArrayList<Integer>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            int _elem0 = iprot.readI32();
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.tableButtonDisplay = _value;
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
        if (isSetTableButtonDisplay()) {
            oprot.writeFieldBegin(TABLE_BUTTON_DISPLAY_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.I32, this.tableButtonDisplay.size()));
            for (Integer _iter0 : this.tableButtonDisplay) {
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
        StringBuilder sb = new StringBuilder("TableButtonDisplaySettingTO(");
        sb.append("tableButtonDisplay:").append(this.tableButtonDisplay);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

package com.sankuai.sjst.rms.print.thrift.model.sync;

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
 * 打印机设置同步结果（配置模块 printSetting）。
 */
public class PrintSyncSettingsRespTO implements TBase<PrintSyncSettingsRespTO, PrintSyncSettingsRespTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PrintSyncSettingsRespTO");

    private static final TField PRINT_SETTINGS_FIELD_DESC = new TField("printSettings", (byte) TType.LIST, (short) 1);

    public List<PrintSettingSyncTO> printSettings;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PRINT_SETTINGS((short) 1, "printSettings");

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
        tmpMap.put(_Fields.PRINT_SETTINGS, new FieldMetaData("printSettings", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PrintSettingSyncTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PrintSyncSettingsRespTO.class, metaDataMap);
    }

    public PrintSyncSettingsRespTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PrintSyncSettingsRespTO(PrintSyncSettingsRespTO other) {
        if (other.printSettings != null) {
            this.printSettings = new ArrayList<PrintSettingSyncTO>(other.printSettings.size());
            for (PrintSettingSyncTO other_element : other.printSettings) {
                this.printSettings.add(other_element == null ? null : new PrintSettingSyncTO(other_element));
            }
        }
    }

    public PrintSyncSettingsRespTO deepCopy() {
        return new PrintSyncSettingsRespTO(this);
    }

    @Override
    public void clear() {
        this.printSettings = null;
    }

    public int getPrintSettingsSize() {
        return (this.printSettings == null) ? 0 : this.printSettings.size();
    }

    public void addToPrintSettings(PrintSettingSyncTO elem) {
        if (this.printSettings == null) {
            this.printSettings = new ArrayList<PrintSettingSyncTO>();
        }
        this.printSettings.add(elem);
    }

    public List<PrintSettingSyncTO> getPrintSettings() {
        return this.printSettings;
    }

    public PrintSyncSettingsRespTO setPrintSettings(List<PrintSettingSyncTO> printSettings) {
        this.printSettings = printSettings;
        return this;
    }

    public void unsetPrintSettings() {
        this.printSettings = null;
    }

    /** Returns true if field printSettings has been assigned a value and false otherwise */
    public boolean isSetPrintSettings() {
        return this.printSettings != null;
    }

    public void setPrintSettingsIsSet(boolean value) {
        if (!value) {
            this.printSettings = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRINT_SETTINGS:
                if (value == null) {
                    unsetPrintSettings();
                } else {
                    setPrintSettings((List<PrintSettingSyncTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRINT_SETTINGS:
                return getPrintSettings();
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
            case PRINT_SETTINGS:
                return isSetPrintSettings();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PrintSyncSettingsRespTO && this.equals((PrintSyncSettingsRespTO) that);
    }

    public boolean equals(PrintSyncSettingsRespTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPrintSettings() != that.isSetPrintSettings() || (this.isSetPrintSettings() && !this.printSettings.equals(that.printSettings))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPrintSettings() ? this.printSettings.hashCode() : 0);
        return result;
    }

    public int compareTo(PrintSyncSettingsRespTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPrintSettings()).compareTo(other.isSetPrintSettings());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintSettings()) {
            lastComparison = TBaseHelper.compareTo(this.printSettings, other.printSettings);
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
                case 1: // PRINT_SETTINGS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PrintSettingSyncTO> _value = new ArrayList<PrintSettingSyncTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PrintSettingSyncTO _elem0 = new PrintSettingSyncTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.printSettings = _value;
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
        if (isSetPrintSettings()) {
            oprot.writeFieldBegin(PRINT_SETTINGS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.printSettings.size()));
            for (PrintSettingSyncTO _iter0 : this.printSettings) {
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
        StringBuilder sb = new StringBuilder("PrintSyncSettingsRespTO(");
        sb.append("printSettings:").append(this.printSettings);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

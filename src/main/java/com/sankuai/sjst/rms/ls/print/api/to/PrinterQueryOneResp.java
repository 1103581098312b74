package com.sankuai.sjst.rms.ls.print.api.to;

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
 * The PrinterQueryOneResp struct.
 */
public class PrinterQueryOneResp implements TBase<PrinterQueryOneResp, PrinterQueryOneResp._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PrinterQueryOneResp");

    private static final TField PRINTER_FIELD_DESC = new TField("printer", (byte) TType.STRUCT, (short) 1);
    private static final TField CONFIG_LIST_FIELD_DESC = new TField("configList", (byte) TType.LIST, (short) 2);

    public PrinterTO printer;
    public List<ConfigTO> configList;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PRINTER((short) 1, "printer"),
        CONFIG_LIST((short) 2, "configList");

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
        tmpMap.put(_Fields.PRINTER, new FieldMetaData("printer", (byte) 3, new StructMetaData(TType.STRUCT, PrinterTO.class)));
        tmpMap.put(_Fields.CONFIG_LIST, new FieldMetaData("configList", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, ConfigTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PrinterQueryOneResp.class, metaDataMap);
    }

    public PrinterQueryOneResp() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PrinterQueryOneResp(PrinterQueryOneResp other) {
        if (other.printer != null) {
            this.printer = new PrinterTO(other.printer);
        }
        if (other.configList != null) {
            this.configList = new ArrayList<ConfigTO>(other.configList.size());
            for (ConfigTO other_element : other.configList) {
                this.configList.add(other_element == null ? null : new ConfigTO(other_element));
            }
        }
    }

    public PrinterQueryOneResp deepCopy() {
        return new PrinterQueryOneResp(this);
    }

    @Override
    public void clear() {
        this.printer = null;
        this.configList = null;
    }

    public PrinterTO getPrinter() {
        return this.printer;
    }

    public PrinterQueryOneResp setPrinter(PrinterTO printer) {
        this.printer = printer;
        return this;
    }

    public void unsetPrinter() {
        this.printer = null;
    }

    /** Returns true if field printer has been assigned a value and false otherwise */
    public boolean isSetPrinter() {
        return this.printer != null;
    }

    public void setPrinterIsSet(boolean value) {
        if (!value) {
            this.printer = null;
        }
    }

    public int getConfigListSize() {
        return (this.configList == null) ? 0 : this.configList.size();
    }

    public void addToConfigList(ConfigTO elem) {
        if (this.configList == null) {
            this.configList = new ArrayList<ConfigTO>();
        }
        this.configList.add(elem);
    }

    public List<ConfigTO> getConfigList() {
        return this.configList;
    }

    public PrinterQueryOneResp setConfigList(List<ConfigTO> configList) {
        this.configList = configList;
        return this;
    }

    public void unsetConfigList() {
        this.configList = null;
    }

    /** Returns true if field configList has been assigned a value and false otherwise */
    public boolean isSetConfigList() {
        return this.configList != null;
    }

    public void setConfigListIsSet(boolean value) {
        if (!value) {
            this.configList = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRINTER:
                if (value == null) {
                    unsetPrinter();
                } else {
                    setPrinter((PrinterTO) value);
                }
                break;
            case CONFIG_LIST:
                if (value == null) {
                    unsetConfigList();
                } else {
                    setConfigList((List<ConfigTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRINTER:
                return getPrinter();
            case CONFIG_LIST:
                return getConfigList();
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
            case PRINTER:
                return isSetPrinter();
            case CONFIG_LIST:
                return isSetConfigList();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PrinterQueryOneResp && this.equals((PrinterQueryOneResp) that);
    }

    public boolean equals(PrinterQueryOneResp that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPrinter() != that.isSetPrinter() || (this.isSetPrinter() && !this.printer.equals(that.printer))) {
            return false;
        }
        if (this.isSetConfigList() != that.isSetConfigList() || (this.isSetConfigList() && !this.configList.equals(that.configList))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPrinter() ? this.printer.hashCode() : 0);
        result = 31 * result + (isSetConfigList() ? this.configList.hashCode() : 0);
        return result;
    }

    public int compareTo(PrinterQueryOneResp other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPrinter()).compareTo(other.isSetPrinter());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrinter()) {
            lastComparison = TBaseHelper.compareTo((Comparable) this.printer, (Comparable) other.printer);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfigList()).compareTo(other.isSetConfigList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigList()) {
            lastComparison = TBaseHelper.compareTo(this.configList, other.configList);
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
                case 1: // PRINTER
                    if (schemeField.type == TType.STRUCT) {
                        PrinterTO _value = new PrinterTO();
                        _value.read(iprot);
                        this.printer = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CONFIG_LIST
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<ConfigTO> _value = new ArrayList<ConfigTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            ConfigTO _elem0 = new ConfigTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.configList = _value;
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
        if (isSetPrinter()) {
            oprot.writeFieldBegin(PRINTER_FIELD_DESC);
            this.printer.write(oprot);
            oprot.writeFieldEnd();
        }
        if (isSetConfigList()) {
            oprot.writeFieldBegin(CONFIG_LIST_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.configList.size()));
            for (ConfigTO _iter0 : this.configList) {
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
        StringBuilder sb = new StringBuilder("PrinterQueryOneResp(");
        sb.append("printer:").append(this.printer);
        sb.append(", configList:").append(this.configList);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

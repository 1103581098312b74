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
 * 打印配置同步结果（配置模块 printConfig）。
 */
public class PrintSyncConfigsRespTO implements TBase<PrintSyncConfigsRespTO, PrintSyncConfigsRespTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PrintSyncConfigsRespTO");

    private static final TField PRINT_CONFIGS_FIELD_DESC = new TField("printConfigs", (byte) TType.LIST, (short) 1);

    public List<PrintConfigSyncTO> printConfigs;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PRINT_CONFIGS((short) 1, "printConfigs");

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
        tmpMap.put(_Fields.PRINT_CONFIGS, new FieldMetaData("printConfigs", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PrintConfigSyncTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PrintSyncConfigsRespTO.class, metaDataMap);
    }

    public PrintSyncConfigsRespTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PrintSyncConfigsRespTO(PrintSyncConfigsRespTO other) {
        if (other.printConfigs != null) {
            this.printConfigs = new ArrayList<PrintConfigSyncTO>(other.printConfigs.size());
            for (PrintConfigSyncTO other_element : other.printConfigs) {
                this.printConfigs.add(other_element == null ? null : new PrintConfigSyncTO(other_element));
            }
        }
    }

    public PrintSyncConfigsRespTO deepCopy() {
        return new PrintSyncConfigsRespTO(this);
    }

    @Override
    public void clear() {
        this.printConfigs = null;
    }

    public int getPrintConfigsSize() {
        return (this.printConfigs == null) ? 0 : this.printConfigs.size();
    }

    public void addToPrintConfigs(PrintConfigSyncTO elem) {
        if (this.printConfigs == null) {
            this.printConfigs = new ArrayList<PrintConfigSyncTO>();
        }
        this.printConfigs.add(elem);
    }

    public List<PrintConfigSyncTO> getPrintConfigs() {
        return this.printConfigs;
    }

    public PrintSyncConfigsRespTO setPrintConfigs(List<PrintConfigSyncTO> printConfigs) {
        this.printConfigs = printConfigs;
        return this;
    }

    public void unsetPrintConfigs() {
        this.printConfigs = null;
    }

    /** Returns true if field printConfigs has been assigned a value and false otherwise */
    public boolean isSetPrintConfigs() {
        return this.printConfigs != null;
    }

    public void setPrintConfigsIsSet(boolean value) {
        if (!value) {
            this.printConfigs = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRINT_CONFIGS:
                if (value == null) {
                    unsetPrintConfigs();
                } else {
                    setPrintConfigs((List<PrintConfigSyncTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRINT_CONFIGS:
                return getPrintConfigs();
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
            case PRINT_CONFIGS:
                return isSetPrintConfigs();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PrintSyncConfigsRespTO && this.equals((PrintSyncConfigsRespTO) that);
    }

    public boolean equals(PrintSyncConfigsRespTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPrintConfigs() != that.isSetPrintConfigs() || (this.isSetPrintConfigs() && !this.printConfigs.equals(that.printConfigs))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPrintConfigs() ? this.printConfigs.hashCode() : 0);
        return result;
    }

    public int compareTo(PrintSyncConfigsRespTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPrintConfigs()).compareTo(other.isSetPrintConfigs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintConfigs()) {
            lastComparison = TBaseHelper.compareTo(this.printConfigs, other.printConfigs);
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
                case 1: // PRINT_CONFIGS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PrintConfigSyncTO> _value = new ArrayList<PrintConfigSyncTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PrintConfigSyncTO _elem0 = new PrintConfigSyncTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.printConfigs = _value;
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
        if (isSetPrintConfigs()) {
            oprot.writeFieldBegin(PRINT_CONFIGS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.printConfigs.size()));
            for (PrintConfigSyncTO _iter0 : this.printConfigs) {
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
        StringBuilder sb = new StringBuilder("PrintSyncConfigsRespTO(");
        sb.append("printConfigs:").append(this.printConfigs);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

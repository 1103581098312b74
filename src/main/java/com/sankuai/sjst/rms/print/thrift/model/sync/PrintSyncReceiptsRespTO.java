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
 * 打印小票模板同步结果（配置模块 printReceipt）。
 */
public class PrintSyncReceiptsRespTO implements TBase<PrintSyncReceiptsRespTO, PrintSyncReceiptsRespTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("PrintSyncReceiptsRespTO");

    private static final TField PRINT_RECEIPTS_FIELD_DESC = new TField("printReceipts", (byte) TType.LIST, (short) 1);

    public List<PrintReceiptSyncTO> printReceipts;

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        PRINT_RECEIPTS((short) 1, "printReceipts");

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
        tmpMap.put(_Fields.PRINT_RECEIPTS, new FieldMetaData("printReceipts", (byte) 3, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, PrintReceiptSyncTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PrintSyncReceiptsRespTO.class, metaDataMap);
    }

    public PrintSyncReceiptsRespTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public PrintSyncReceiptsRespTO(PrintSyncReceiptsRespTO other) {
        if (other.printReceipts != null) {
            this.printReceipts = new ArrayList<PrintReceiptSyncTO>(other.printReceipts.size());
            for (PrintReceiptSyncTO other_element : other.printReceipts) {
                this.printReceipts.add(other_element == null ? null : new PrintReceiptSyncTO(other_element));
            }
        }
    }

    public PrintSyncReceiptsRespTO deepCopy() {
        return new PrintSyncReceiptsRespTO(this);
    }

    @Override
    public void clear() {
        this.printReceipts = null;
    }

    public int getPrintReceiptsSize() {
        return (this.printReceipts == null) ? 0 : this.printReceipts.size();
    }

    public void addToPrintReceipts(PrintReceiptSyncTO elem) {
        if (this.printReceipts == null) {
            this.printReceipts = new ArrayList<PrintReceiptSyncTO>();
        }
        this.printReceipts.add(elem);
    }

    public List<PrintReceiptSyncTO> getPrintReceipts() {
        return this.printReceipts;
    }

    public PrintSyncReceiptsRespTO setPrintReceipts(List<PrintReceiptSyncTO> printReceipts) {
        this.printReceipts = printReceipts;
        return this;
    }

    public void unsetPrintReceipts() {
        this.printReceipts = null;
    }

    /** Returns true if field printReceipts has been assigned a value and false otherwise */
    public boolean isSetPrintReceipts() {
        return this.printReceipts != null;
    }

    public void setPrintReceiptsIsSet(boolean value) {
        if (!value) {
            this.printReceipts = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRINT_RECEIPTS:
                if (value == null) {
                    unsetPrintReceipts();
                } else {
                    setPrintReceipts((List<PrintReceiptSyncTO>) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRINT_RECEIPTS:
                return getPrintReceipts();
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
            case PRINT_RECEIPTS:
                return isSetPrintReceipts();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof PrintSyncReceiptsRespTO && this.equals((PrintSyncReceiptsRespTO) that);
    }

    public boolean equals(PrintSyncReceiptsRespTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetPrintReceipts() != that.isSetPrintReceipts() || (this.isSetPrintReceipts() && !this.printReceipts.equals(that.printReceipts))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetPrintReceipts() ? this.printReceipts.hashCode() : 0);
        return result;
    }

    public int compareTo(PrintSyncReceiptsRespTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetPrintReceipts()).compareTo(other.isSetPrintReceipts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintReceipts()) {
            lastComparison = TBaseHelper.compareTo(this.printReceipts, other.printReceipts);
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
                case 1: // PRINT_RECEIPTS
                    if (schemeField.type == TType.LIST) {
                        TList _list0 = iprot.readListBegin();
                        List<PrintReceiptSyncTO> _value = new ArrayList<PrintReceiptSyncTO>(_list0.size);
                        for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                            PrintReceiptSyncTO _elem0 = new PrintReceiptSyncTO();
                            _elem0.read(iprot);
                            _value.add(_elem0);
                        }
                        iprot.readListEnd();
                        this.printReceipts = _value;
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
        if (isSetPrintReceipts()) {
            oprot.writeFieldBegin(PRINT_RECEIPTS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.printReceipts.size()));
            for (PrintReceiptSyncTO _iter0 : this.printReceipts) {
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
        StringBuilder sb = new StringBuilder("PrintSyncReceiptsRespTO(");
        sb.append("printReceipts:").append(this.printReceipts);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}

package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 自动添加打印机<br>
 */
@TypeDoc(
        name = "PrinterAutoSaveReq",
        category = TypeCategory.STRUCT,
        description = "自动添加打印机"
)
public class PrinterAutoSaveReq implements org.apache.thrift.TBase<PrinterAutoSaveReq, PrinterAutoSaveReq._Fields>, java.io.Serializable, Cloneable {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PrinterAutoSaveReq");

    private static final org.apache.thrift.protocol.TField PRINTER_FIELD_DESC = new org.apache.thrift.protocol.TField("printer", (byte) 12, (short)1);
    private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", (byte) 8, (short)2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new PrinterAutoSaveReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrinterAutoSaveReqTupleSchemeFactory());
    }

    @FieldDoc(
            description = "打印机", name = "printer", requiredness=Requiredness.OPTIONAL
    )
    public PrinterTO printer;
    @FieldDoc(
            description = "打印类型", name = "type", requiredness=Requiredness.OPTIONAL
    )
    public int type;

    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        PRINTER((short)1, "printer"),
        TYPE((short)2, "type");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // PRINTER
                    return PRINTER;
                case 2: // TYPE
                    return TYPE;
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
    // isset id assignments
    private static final int __TYPE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);
    private _Fields[] optionals = {_Fields.PRINTER, _Fields.TYPE};

    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRINTER, new org.apache.thrift.meta_data.FieldMetaData("printer", (byte) 2,
                new org.apache.thrift.meta_data.StructMetaData((byte) 12, PrinterTO.class)));
        tmpMap.put(_Fields.TYPE, new org.apache.thrift.meta_data.FieldMetaData("type", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PrinterAutoSaveReq.class, metaDataMap);
    }

    public PrinterAutoSaveReq() {
    }


    public PrinterAutoSaveReq(PrinterAutoSaveReq other) {
        if (other.isSetPrinter()) {
            this.printer = new PrinterTO(other.printer);
        }
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
    }

    @Override
    public PrinterAutoSaveReq deepCopy() {
        return new PrinterAutoSaveReq(this);
    }

    @Override
    public void clear() {
        this.printer = null;
        setTypeIsSet(false);
        this.type = 0;
    }

    public PrinterTO getPrinter() {
        return this.printer;
    }

    public PrinterAutoSaveReq setPrinter(PrinterTO printer) {
        this.printer = printer;
        return this;
    }

    public void unsetPrinter() {
        this.printer = null;
    }

    public boolean isSetPrinter() {
        return this.printer != null;
    }

    public void setPrinterIsSet(boolean value) {
        if (!value) {
            this.printer = null;
        }
    }

    public int getType() {
        return this.type;
    }

    public PrinterAutoSaveReq setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRINTER:
                if (value == null) {
                    unsetPrinter();
                } else {
                    setPrinter((PrinterTO)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRINTER:
                return getPrinter();

            case TYPE:
                return Integer.valueOf(getType());

        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PRINTER:
                return isSetPrinter();
            case TYPE:
                return isSetType();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof PrinterAutoSaveReq)
            return this.equals((PrinterAutoSaveReq)that);
        return false;
    }

    public boolean equals(PrinterAutoSaveReq that) {
        if (that == null)
            return false;

        boolean this_present_printer = true && this.isSetPrinter();
        boolean that_present_printer = true && that.isSetPrinter();
        if (this_present_printer || that_present_printer) {
            if (!(this_present_printer && that_present_printer))
                return false;
            if (!this.printer.equals(that.printer))
                return false;
        }

        boolean this_present_type = true && this.isSetType();
        boolean that_present_type = true && that.isSetType();
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type))
                return false;
            if (this.type != that.type)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PrinterAutoSaveReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPrinter()).compareTo(other.isSetPrinter());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrinter()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printer, other.printer);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrinterAutoSaveReq(");
        boolean first = true;

        if (isSetPrinter()) {
            sb.append("printer:");
            if (this.printer == null) {
                sb.append("null");
            } else {
                sb.append(this.printer);
            }
            first = false;
        }
        if (isSetType()) {
            if (!first) sb.append(", ");
            sb.append("type:");
            sb.append(this.type);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class PrinterAutoSaveReqStandardSchemeFactory implements SchemeFactory {
        public PrinterAutoSaveReqStandardScheme getScheme() {
            return new PrinterAutoSaveReqStandardScheme();
        }
    }

    private static class PrinterAutoSaveReqStandardScheme extends StandardScheme<PrinterAutoSaveReq> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, PrinterAutoSaveReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // PRINTER
                        if (schemeField.type == 12) {
                            struct.printer = new PrinterTO();
                            struct.printer.read(iprot);
                            struct.setPrinterIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TYPE
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, PrinterAutoSaveReq struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.printer != null) {
                if (struct.isSetPrinter()) {
                    oprot.writeFieldBegin(PRINTER_FIELD_DESC);
                    struct.printer.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetType()) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeI32(struct.type);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PrinterAutoSaveReqTupleSchemeFactory implements SchemeFactory {
        public PrinterAutoSaveReqTupleScheme getScheme() {
            return new PrinterAutoSaveReqTupleScheme();
        }
    }

    private static class PrinterAutoSaveReqTupleScheme extends TupleScheme<PrinterAutoSaveReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PrinterAutoSaveReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPrinter()) {
                optionals.set(0);
            }
            if (struct.isSetType()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPrinter()) {
                struct.printer.write(oprot);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PrinterAutoSaveReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.printer = new PrinterTO();
                struct.printer.read(iprot);
                struct.setPrinterIsSet(true);
            }
            if (incoming.get(1)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
        }
    }

}

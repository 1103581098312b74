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
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 更新打印机的打印配置<br>
 */
@TypeDoc(
        name = "PrinterUpdateConfigReq",
        category = TypeCategory.STRUCT,
        description = "更新打印机的打印配置"
)
public class PrinterUpdateConfigReq implements org.apache.thrift.TBase<PrinterUpdateConfigReq, PrinterUpdateConfigReq._Fields>, java.io.Serializable, Cloneable {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PrinterUpdateConfigReq");

    private static final org.apache.thrift.protocol.TField PRINTER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("printerId", (byte) 8, (short)1);
    private static final org.apache.thrift.protocol.TField CONFIG_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("configIds", (byte) 14, (short)2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new PrinterUpdateConfigReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrinterUpdateConfigReqTupleSchemeFactory());
    }

    @FieldDoc(
            description = "打印机ID", name = "printerId", requiredness=Requiredness.OPTIONAL
    )
    public int printerId;
    @FieldDoc(
            description = "打印配置ID列表", name = "configIds", requiredness=Requiredness.OPTIONAL
    )
    public Set<Long> configIds;

    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        PRINTER_ID((short)1, "printerId"),
        CONFIG_IDS((short)2, "configIds");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // PRINTER_ID
                    return PRINTER_ID;
                case 2: // CONFIG_IDS
                    return CONFIG_IDS;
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
    private static final int __PRINTERID_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);
    private _Fields[] optionals = {_Fields.PRINTER_ID, _Fields.CONFIG_IDS};

    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRINTER_ID, new org.apache.thrift.meta_data.FieldMetaData("printerId", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CONFIG_IDS, new org.apache.thrift.meta_data.FieldMetaData("configIds", (byte) 2,
                new org.apache.thrift.meta_data.SetMetaData((byte) 14,
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PrinterUpdateConfigReq.class, metaDataMap);
    }

    public PrinterUpdateConfigReq() {
    }


    public PrinterUpdateConfigReq(PrinterUpdateConfigReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.printerId = other.printerId;
        if (other.isSetConfigIds()) {
            Set<Long> __this__configIds = new HashSet<Long>();
            for (Long other_element : other.configIds) {
                __this__configIds.add(other_element);
            }
            this.configIds = __this__configIds;
        }
    }

    @Override
    public PrinterUpdateConfigReq deepCopy() {
        return new PrinterUpdateConfigReq(this);
    }

    @Override
    public void clear() {
        setPrinterIdIsSet(false);
        this.printerId = 0;
        this.configIds = null;
    }

    public int getPrinterId() {
        return this.printerId;
    }

    public PrinterUpdateConfigReq setPrinterId(int printerId) {
        this.printerId = printerId;
        setPrinterIdIsSet(true);
        return this;
    }

    public void unsetPrinterId() {
        __isset_bit_vector.clear(__PRINTERID_ISSET_ID);
    }

    public boolean isSetPrinterId() {
        return __isset_bit_vector.get(__PRINTERID_ISSET_ID);
    }

    public void setPrinterIdIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTERID_ISSET_ID, value);
    }

    public int getConfigIdsSize() {
        return (this.configIds == null) ? 0 : this.configIds.size();
    }

    public java.util.Iterator<Long> getConfigIdsIterator() {
        return (this.configIds == null) ? null : this.configIds.iterator();
    }

    public void addToConfigIds(long elem) {
        if (this.configIds == null) {
            this.configIds = new HashSet<Long>();
        }
        this.configIds.add(elem);
    }

    public Set<Long> getConfigIds() {
        return this.configIds;
    }

    public PrinterUpdateConfigReq setConfigIds(Set<Long> configIds) {
        this.configIds = configIds;
        return this;
    }

    public void unsetConfigIds() {
        this.configIds = null;
    }

    public boolean isSetConfigIds() {
        return this.configIds != null;
    }

    public void setConfigIdsIsSet(boolean value) {
        if (!value) {
            this.configIds = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRINTER_ID:
                if (value == null) {
                    unsetPrinterId();
                } else {
                    setPrinterId((Integer)value);
                }
                break;

            case CONFIG_IDS:
                if (value == null) {
                    unsetConfigIds();
                } else {
                    setConfigIds((Set<Long>)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRINTER_ID:
                return Integer.valueOf(getPrinterId());

            case CONFIG_IDS:
                return getConfigIds();

        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PRINTER_ID:
                return isSetPrinterId();
            case CONFIG_IDS:
                return isSetConfigIds();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof PrinterUpdateConfigReq)
            return this.equals((PrinterUpdateConfigReq)that);
        return false;
    }

    public boolean equals(PrinterUpdateConfigReq that) {
        if (that == null)
            return false;

        boolean this_present_printerId = true && this.isSetPrinterId();
        boolean that_present_printerId = true && that.isSetPrinterId();
        if (this_present_printerId || that_present_printerId) {
            if (!(this_present_printerId && that_present_printerId))
                return false;
            if (this.printerId != that.printerId)
                return false;
        }

        boolean this_present_configIds = true && this.isSetConfigIds();
        boolean that_present_configIds = true && that.isSetConfigIds();
        if (this_present_configIds || that_present_configIds) {
            if (!(this_present_configIds && that_present_configIds))
                return false;
            if (!this.configIds.equals(that.configIds))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PrinterUpdateConfigReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPrinterId()).compareTo(other.isSetPrinterId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrinterId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printerId, other.printerId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfigIds()).compareTo(other.isSetConfigIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigIds()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.configIds, other.configIds);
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
        StringBuilder sb = new StringBuilder("PrinterUpdateConfigReq(");
        boolean first = true;

        if (isSetPrinterId()) {
            sb.append("printerId:");
            sb.append(this.printerId);
            first = false;
        }
        if (isSetConfigIds()) {
            if (!first) sb.append(", ");
            sb.append("configIds:");
            if (this.configIds == null) {
                sb.append("null");
            } else {
                sb.append(this.configIds);
            }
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

    private static class PrinterUpdateConfigReqStandardSchemeFactory implements SchemeFactory {
        public PrinterUpdateConfigReqStandardScheme getScheme() {
            return new PrinterUpdateConfigReqStandardScheme();
        }
    }

    private static class PrinterUpdateConfigReqStandardScheme extends StandardScheme<PrinterUpdateConfigReq> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, PrinterUpdateConfigReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // PRINTER_ID
                        if (schemeField.type == 8) {
                            struct.printerId = iprot.readI32();
                            struct.setPrinterIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CONFIG_IDS
                        if (schemeField.type == 14) {
                            {
                                org.apache.thrift.protocol.TSet configIdsSet = iprot.readSetBegin();
                                struct.configIds = new HashSet<Long>(2*configIdsSet.size);
                                long configId;
                                for (int i = 0; i < configIdsSet.size; ++i)
                                {
                                    configId = iprot.readI64();
                                    struct.configIds.add(configId);
                                }
                                iprot.readSetEnd();
                            }
                            struct.setConfigIdsIsSet(true);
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

        public void write(org.apache.thrift.protocol.TProtocol oprot, PrinterUpdateConfigReq struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPrinterId()) {
                oprot.writeFieldBegin(PRINTER_ID_FIELD_DESC);
                oprot.writeI32(struct.printerId);
                oprot.writeFieldEnd();
            }
            if (struct.configIds != null) {
                if (struct.isSetConfigIds()) {
                    oprot.writeFieldBegin(CONFIG_IDS_FIELD_DESC);
                    {
                        oprot.writeSetBegin(new org.apache.thrift.protocol.TSet((byte) 10, struct.configIds.size()));
                        for (long configId : struct.configIds)
                        {
                            oprot.writeI64(configId);
                        }
                        oprot.writeSetEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PrinterUpdateConfigReqTupleSchemeFactory implements SchemeFactory {
        public PrinterUpdateConfigReqTupleScheme getScheme() {
            return new PrinterUpdateConfigReqTupleScheme();
        }
    }

    private static class PrinterUpdateConfigReqTupleScheme extends TupleScheme<PrinterUpdateConfigReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PrinterUpdateConfigReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPrinterId()) {
                optionals.set(0);
            }
            if (struct.isSetConfigIds()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPrinterId()) {
                oprot.writeI32(struct.printerId);
            }
            if (struct.isSetConfigIds()) {
                {
                    oprot.writeI32(struct.configIds.size());
                    for (long configId : struct.configIds)
                    {
                        oprot.writeI64(configId);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PrinterUpdateConfigReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.printerId = iprot.readI32();
                struct.setPrinterIdIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    org.apache.thrift.protocol.TSet configIdsSet = new org.apache.thrift.protocol.TSet((byte) 10, iprot.readI32());
                    struct.configIds = new HashSet<Long>(2*configIdsSet.size);
                    long configId;
                    for (int i = 0; i < configIdsSet.size; ++i)
                    {
                        configId = iprot.readI64();
                        struct.configIds.add(configId);
                    }
                }
                struct.setConfigIdsIsSet(true);
            }
        }
    }

}

/*
 * Holds a save-printer request with two optional parts: a nested PrinterTO and a set of long
 * configuration ids. A field counts as set when it is non-null; there are no separate isset flags.
 * Thrift serialization goes through one of two nested schemes, chosen by the scheme class the
 * protocol reports. The standard scheme writes tagged fields and skips anything it doesn't
 * recognize on read. The tuple scheme writes a presence bitmap followed by the present values in a
 * fixed order. Java serialization is redirected through the compact protocol, so both paths share
 * the same Thrift encoding.
 */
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
 * 保存打印机<br>
 */
@TypeDoc(
        name = "PrinterSaveReq",
        category = TypeCategory.STRUCT,
        description = "保存打印机"
)
public class PrinterSaveReq implements org.apache.thrift.TBase<PrinterSaveReq, PrinterSaveReq._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct header that the standard scheme passes to writeStructBegin.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PrinterSaveReq");

    /**
     * Each field descriptor pairs a name and field id with the type code written ahead of the
     * value; the standard reader expects the same codes (12 for printer, 14 for configIds) and
     * skips a field whose incoming type differs.
     */
    private static final org.apache.thrift.protocol.TField PRINTER_FIELD_DESC = new org.apache.thrift.protocol.TField("printer", (byte) 12, (short)1);
    private static final org.apache.thrift.protocol.TField CONFIG_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("configIds", (byte) 14, (short)2);

    /**
     * read and write look up the serializer here by the protocol's getScheme() result; only the
     * Standard and Tuple scheme classes are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new PrinterSaveReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrinterSaveReqTupleSchemeFactory());
    }

    /**
     * Optional; null means unset, and writers leave a null printer off the wire entirely.
     */
    @FieldDoc(
            description = "打印机", name = "printer", requiredness=Requiredness.OPTIONAL
    )
    public PrinterTO printer;
    /**
     * Optional; null means unset, while an empty set counts as set and is written as a set of zero
     * elements.
     */
    @FieldDoc(
            description = "打印配置ID列表", name = "configIds", requiredness=Requiredness.OPTIONAL
    )
    public Set<Long> configIds;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        PRINTER((short)1, "printer"),
        CONFIG_IDS((short)2, "configIds");

        /**
         * Filled once, from every constant, by the static block below; findByName reads it, and it
         * is never modified afterwards.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /** Find the _Fields constant that matches fieldId, or null if its not found. */
        public static _Fields findByThriftId(int fieldId) {
            // Maps the numeric ids used on the wire to constants; any id other than 1 or 2 yields
            // null.
            switch(fieldId) {
                case 1: // PRINTER
                    return PRINTER;
                case 2: // CONFIG_IDS
                    return CONFIG_IDS;
                default:
                    return null;
            }
        }

        /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException
            // instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /** Find the _Fields constant that matches name, or null if its not found. */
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
    private _Fields[] optionals = {_Fields.PRINTER, _Fields.CONFIG_IDS};

    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // The EnumMap is wrapped as unmodifiable and then registered under this class with
        // FieldMetaData, so code holding only the class can find the field metadata.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRINTER, new org.apache.thrift.meta_data.FieldMetaData("printer", (byte) 2,
                new org.apache.thrift.meta_data.StructMetaData((byte) 12, PrinterTO.class)));
        tmpMap.put(_Fields.CONFIG_IDS, new org.apache.thrift.meta_data.FieldMetaData("configIds", (byte) 2,
                new org.apache.thrift.meta_data.SetMetaData((byte) 14,
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PrinterSaveReq.class, metaDataMap);
    }

    public PrinterSaveReq() {
    }


    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PrinterSaveReq(PrinterSaveReq other) {
        // Unset fields stay null in the copy. The printer is copied through PrinterTO's copy
        // constructor, and the ids go into a new HashSet, so changing the copy's set leaves the
        // source alone; the Long elements themselves are immutable and shared.
        if (other.isSetPrinter()) {
            this.printer = new PrinterTO(other.printer);
        }
        if (other.isSetConfigIds()) {
            Set<Long> __this__configIds = new HashSet<Long>();
            for (Long other_element : other.configIds) {
                __this__configIds.add(other_element);
            }
            this.configIds = __this__configIds;
        }
    }

    @Override
    public PrinterSaveReq deepCopy() {
        return new PrinterSaveReq(this);
    }

    @Override
    public void clear() {
        // Returns both fields to the unset state.
        this.printer = null;
        this.configIds = null;
    }

    public PrinterTO getPrinter() {
        return this.printer;
    }

    /**
     * Stores the given reference without copying and returns this, so setters can be chained.
     */
    public PrinterSaveReq setPrinter(PrinterTO printer) {
        this.printer = printer;
        return this;
    }

    public void unsetPrinter() {
        this.printer = null;
    }

    /** Returns true if field printer is set (has been assigned a value) and false otherwise */
    public boolean isSetPrinter() {
        return this.printer != null;
    }

    /**
     * Because set-ness is derived from non-null, passing true does nothing; only false has an
     * effect, and it clears the field. The readers call it with true after assigning a value.
     */
    public void setPrinterIsSet(boolean value) {
        if (!value) {
            this.printer = null;
        }
    }

    /**
     * Returns 0 both when unset and when empty; use isSetConfigIds to tell the two apart.
     */
    public int getConfigIdsSize() {
        return (this.configIds == null) ? 0 : this.configIds.size();
    }

    /**
     * Returns null rather than an empty iterator when the field is unset.
     */
    public java.util.Iterator<Long> getConfigIdsIterator() {
        return (this.configIds == null) ? null : this.configIds.iterator();
    }

    /**
     * Creates the HashSet on first use. The long is boxed, and adding an id that is already
     * present leaves the set unchanged.
     */
    public void addToConfigIds(long elem) {
        if (this.configIds == null) {
            this.configIds = new HashSet<Long>();
        }
        this.configIds.add(elem);
    }

    public Set<Long> getConfigIds() {
        return this.configIds;
    }

    public PrinterSaveReq setConfigIds(Set<Long> configIds) {
        this.configIds = configIds;
        return this;
    }

    public void unsetConfigIds() {
        this.configIds = null;
    }

    /** Returns true if field configIds is set (has been assigned a value) and false otherwise */
    public boolean isSetConfigIds() {
        return this.configIds != null;
    }

    public void setConfigIdsIsSet(boolean value) {
        if (!value) {
            this.configIds = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise the value is cast unchecked, so a value of the
     * wrong type fails with ClassCastException; for CONFIG_IDS, a set with non-Long elements fails
     * only later, when it is used.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRINTER:
                if (value == null) {
                    unsetPrinter();
                } else {
                    setPrinter((PrinterTO)value);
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

    /**
     * Unset fields come back as null, the same as their getters return.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRINTER:
                return getPrinter();

            case CONFIG_IDS:
                return getConfigIds();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected here explicitly, before the switch would dereference it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PRINTER:
                return isSetPrinter();
            case CONFIG_IDS:
                return isSetConfigIds();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof PrinterSaveReq)
            return this.equals((PrinterSaveReq)that);
        return false;
    }

    /**
     * Compares field by field. A field unset on both sides matches, and a field set on only one
     * side makes the objects unequal. configIds uses Set.equals, so element order is ignored:
     * {1,2} equals {2,1}.
     */
    public boolean equals(PrinterSaveReq that) {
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
    public int compareTo(PrinterSaveReq other) {
        // Objects of different classes are ordered by class name. Within the class, each field is
        // compared first by presence, where unset sorts before set because false is less than
        // true, and then by value. For example, a request without a printer compares as less than
        // one with a printer, whatever the configIds hold.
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

    /**
     * Delegates to the enum's id lookup, which returns null for unknown ids.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The scheme chosen by the protocol fills this object's fields in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields are left out. For example, a request with only configIds {5} prints as
        // PrinterSaveReq(configIds:[5]).
        StringBuilder sb = new StringBuilder("PrinterSaveReq(");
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
        if (isSetConfigIds()) {
            // first tracks whether a field has been written yet, so the separator appears only
            // between fields.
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

    /**
     * Checks nothing, since both fields are optional. It still runs before each standard write and
     * after each standard read.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Encodes through TCompactProtocol into the object stream. That protocol reports the standard
     * scheme, so the tagged-field format is used. A TException is wrapped in IOException to fit
     * the serialization contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirror of writeObject: it decodes the compact-protocol bytes into this instance and wraps
     * failures in IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class PrinterSaveReqStandardSchemeFactory implements SchemeFactory {
        public PrinterSaveReqStandardScheme getScheme() {
            return new PrinterSaveReqStandardScheme();
        }
    }

    private static class PrinterSaveReqStandardScheme extends StandardScheme<PrinterSaveReq> {

        /**
         * Reads field headers until one has type 0. Each known id is decoded only when its type
         * matches the descriptor's. Unknown ids and mismatched types are skipped with
         * TProtocolUtil.skip, so they are consumed without failing.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, PrinterSaveReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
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
                    case 2: // CONFIG_IDS
                        if (schemeField.type == 14) {
                            {
                                org.apache.thrift.protocol.TSet configIdsSet = iprot.readSetBegin();
                                // Capacity is twice the announced count, so the set should not
                                // need to grow while it is filled; for 3 ids, the capacity
                                // requested is 6. A negative count from malformed input makes the
                                // HashSet constructor throw IllegalArgumentException.
                                struct.configIds = new HashSet<Long>(2*configIdsSet.size);
                                long configId;
                                for (int i = 0; i < configIdsSet.size; ++i)
                                {
                                    configId = iprot.readI64();
                                    // Duplicate ids on the wire collapse into one element.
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

        public void write(org.apache.thrift.protocol.TProtocol oprot, PrinterSaveReq struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are left out entirely, and the stop marker ends the struct, so a reader
            // leaves those fields unset.
            if (struct.printer != null) {
                if (struct.isSetPrinter()) {
                    oprot.writeFieldBegin(PRINTER_FIELD_DESC);
                    struct.printer.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.configIds != null) {
                if (struct.isSetConfigIds()) {
                    oprot.writeFieldBegin(CONFIG_IDS_FIELD_DESC);
                    {
                        // The set header carries the element type code and the count; the count
                        // must equal the number of writeI64 calls that follow.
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
            // The stop marker is what ends the reader's loop when it sees type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PrinterSaveReqTupleSchemeFactory implements SchemeFactory {
        public PrinterSaveReqTupleScheme getScheme() {
            return new PrinterSaveReqTupleScheme();
        }
    }

    private static class PrinterSaveReqTupleScheme extends TupleScheme<PrinterSaveReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PrinterSaveReq struct) throws org.apache.thrift.TException {
            // Requires a TTupleProtocol; any other protocol fails the cast. The first 2 bits
            // record presence, with bit 0 for printer and bit 1 for configIds. Only the present
            // values follow, with no field headers. For example, a request holding only configIds
            // {7} writes bit 1, then i32 1, then i64 7.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPrinter()) {
                optionals.set(0);
            }
            if (struct.isSetConfigIds()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPrinter()) {
                struct.printer.write(oprot);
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
        public void read(org.apache.thrift.protocol.TProtocol prot, PrinterSaveReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 2-bit bitmap and then the values, in write's order; the bit positions
            // and field order must match write exactly, because nothing on the wire names the
            // fields.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.printer = new PrinterTO();
                struct.printer.read(iprot);
                struct.setPrinterIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // Only the count is on the wire. The TSet is built locally to hold that count,
                    // and the element type is fixed to match what write sends.
                    org.apache.thrift.protocol.TSet configIdsSet = new org.apache.thrift.protocol.TSet((byte) 10, iprot.readI32());
                    struct.configIds = new HashSet<Long>(2*configIdsSet.size);
                    long configId;
                    for (int i = 0; i < configIdsSet.size; ++i)
                    {
                        configId = iprot.readI64();
                        struct.configIds.add(configId);
                    }
                }
                // The set was assigned just above, so this call with true leaves it set.
                struct.setConfigIdsIsSet(true);
            }
        }
    }

}

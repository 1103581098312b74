/*
 * Holds a request to replace a printer: an optional PrinterTO and an optional set of long
 * configuration ids, each counted as present exactly when its field is non-null. The object moves
 * through Thrift in one of two encodings, picked by the protocol's scheme class. The standard
 * scheme writes each present field with its id and type tag and reads fields by id. The tuple
 * scheme writes a two-bit presence mask followed by the bare values, so both sides must agree on
 * field order. Java serialization reuses the same path by wrapping the object stream in a compact
 * protocol.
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
 * 替换打印机
 *
 */
@TypeDoc(
        description = "替换打印机",
        category = TypeCategory.STRUCT,
        name = "PrinterReplaceReq"
)
public class PrinterReplaceReq implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<PrinterReplaceReq, PrinterReplaceReq._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PrinterReplaceReq");

    /**
     * Wire header for field id 1 with type 12 (struct), and on the next line field id 2 with type
     * 14 (set); the standard reader's switch matches on these same ids and types.
     */
    private static final org.apache.thrift.protocol.TField PRINTER_FIELD_DESC = new org.apache.thrift.protocol.TField("printer", (byte) 12, (short)1);
    private static final org.apache.thrift.protocol.TField CONFIG_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("configIds", (byte) 14, (short)2);

    /**
     * Keyed by the class that a protocol's getScheme() returns; read and write look up the factory
     * here, so only protocols reporting StandardScheme or TupleScheme find an entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new PrinterReplaceReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrinterReplaceReqTupleSchemeFactory());
    }

    /**
     * 打印机
     */
    @FieldDoc(
            description = "打印机", name = "printer",
            requiredness = Requiredness.OPTIONAL)
    public PrinterTO printer;
    /**
     * 打印配置ID列表
     */
    @FieldDoc(
            description = "打印配置ID列表", name = "configIds",
            requiredness = Requiredness.OPTIONAL)
    public Set<Long> configIds;
    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * 打印机
         */
        PRINTER((short)1, "printer"),
        /**
         * 打印配置ID列表
         */
        CONFIG_IDS((short)2, "configIds");

        /**
         * Filled once in the static block below from every constant's field name, so findByName
         * returns null for any name other than "printer" or "configIds".
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids to constants; for example, id 2 gives CONFIG_IDS and id 3 gives null.
            switch(fieldId) {
                case 1: // PRINTER
                    return PRINTER;
                case 2: // CONFIG_IDS
                    return CONFIG_IDS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 7 throws
            // IllegalArgumentException instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    private _Fields optionals[] = {_Fields.PRINTER,_Fields.CONFIG_IDS};
    /**
     * Per-field requiredness and type description, wrapped unmodifiable and registered against
     * this class so Thrift's metadata lookup can find it by class.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // requirement type 2 = optional; types: 12 = struct, 14 = set, 10 = i64
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRINTER, new org.apache.thrift.meta_data.FieldMetaData("printer", (byte) 2, 
                new org.apache.thrift.meta_data.StructMetaData((byte) 12, PrinterTO.class)));
        tmpMap.put(_Fields.CONFIG_IDS, new org.apache.thrift.meta_data.FieldMetaData("configIds", (byte) 2, 
                new org.apache.thrift.meta_data.SetMetaData((byte) 14, 
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PrinterReplaceReq.class, metaDataMap);
    }

    public PrinterReplaceReq() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PrinterReplaceReq(PrinterReplaceReq other) {
        if (other.isSetPrinter()) {
            // The printer is copied through PrinterTO's copy constructor rather than shared, so
            // later changes to other.printer do not reach this copy.
            this.printer = new PrinterTO(other.printer);
        }
        if (other.isSetConfigIds()) {
            // A new HashSet holds the ids, so adding to or removing from either set afterward
            // leaves the other alone; the Long elements themselves are immutable.
            Set<Long> __this__configIds = new HashSet<Long>();
            for (Long other_element : other.configIds) {
                __this__configIds.add(other_element);
            }
            this.configIds = __this__configIds;
        }
    }

    @Override
    public PrinterReplaceReq deepCopy() {
        return new PrinterReplaceReq(this);
    }

    @Override
    public void clear() {
        // Clearing both references marks both fields absent, since presence is judged only by
        // non-null.
        this.printer = null;
        this.configIds = null;
    }

    /**
     * 打印机
     */
    public PrinterTO getPrinter() {
        return this.printer;
    }

    /**
     * 打印机
     */
    public PrinterReplaceReq setPrinter(PrinterTO printer) {
        // Passing null here has the same effect as unsetPrinter.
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
     * Presence lives in the reference itself, so true does nothing and false drops the printer.
     */
    public void setPrinterIsSet(boolean value) {
        if (!value) {
            this.printer = null;
        }
    }

    /**
     * Returns 0 both when the field is absent and when it holds an empty set; use isSetConfigIds
     * to tell them apart.
     */
    public int getConfigIdsSize() {
        return (this.configIds == null) ? 0 : this.configIds.size();
    }

    public java.util.Iterator<Long> getConfigIdsIterator() {
        // Returns null, not an empty iterator, when the field is absent.
        return (this.configIds == null) ? null : this.configIds.iterator();
    }

    /**
     * Creates the set on first use, so the field becomes present after one add; adding an id
     * already held leaves the set unchanged.
     */
    public void addToConfigIds(long elem) {
        if (this.configIds == null) {
            this.configIds = new HashSet<Long>();
        }
        this.configIds.add(elem);
    }

    /**
     * 打印配置ID列表
     */
    public Set<Long> getConfigIds() {
        return this.configIds;
    }

    /**
     * 打印配置ID列表
     */
    public PrinterReplaceReq setConfigIds(Set<Long> configIds) {
        // Keeps the caller's set object itself, so later changes the caller makes to that set show
        // up here and on the wire.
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

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field; otherwise the value is cast to the field's type, and a
        // value of the wrong type fails with ClassCastException.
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

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns null for an absent field, the same as the plain getters.
        switch (field) {
            case PRINTER:
                return getPrinter();

            case CONFIG_IDS:
                return getConfigIds();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch, so a switch on null is never reached.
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
        if (that instanceof PrinterReplaceReq)
            return this.equals((PrinterReplaceReq)that);
        return false;
    }

    public boolean equals(PrinterReplaceReq that) {
        if (that == null)
            return false;

        // Presence is compared first: both absent counts as equal, exactly one present returns
        // false, and only when both are present are the values compared.
        boolean this_present_printer = true && this.isSetPrinter();
        boolean that_present_printer = true && that.isSetPrinter();
        if (this_present_printer || that_present_printer) {
            if (!(this_present_printer && that_present_printer))
                return false;
            if (!this.printer.equals(that.printer))
                return false;
        }

        // The ids are compared with Set.equals, so order does not matter; {1, 2} equals {2, 1}.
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
    public int compareTo(PrinterReplaceReq other) {
        // Orders first by class name, then field by field: presence first, then value.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an object without a printer sorts before one
        // with a printer; for example, unset against set gives false.compareTo(true), which is
        // negative.
        lastComparison = Boolean.valueOf(isSetPrinter()).compareTo(other.isSetPrinter());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are present, since the step above has already
        // returned if presence differs.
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

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the scheme matching the protocol and fills this object in place; fields not found
        // in the input keep whatever value they had before.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only present fields, separated by ", "; with only ids 1 and 2 set, this prints
        // something like PrinterReplaceReq(configIds:[1, 2]).
        StringBuilder sb = new StringBuilder("PrinterReplaceReq(");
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
     * Both fields are optional, so nothing is checked; it is still called at the end of each
     * standard read and the start of each standard write.
     */
    public void validate() throws org.apache.thrift.TException {
        // no required fields
    }

    /**
     * Java serialization writes the object through Thrift's compact protocol, and any TException
     * comes out wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirror of writeObject: reads the compact encoding straight into this instance and reports a
     * TException as an IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class PrinterReplaceReqStandardSchemeFactory implements SchemeFactory {
        @Override
        public PrinterReplaceReqStandardScheme getScheme() {
            return new PrinterReplaceReqStandardScheme();
        }
    }

    private static class PrinterReplaceReqStandardScheme extends StandardScheme<PrinterReplaceReq> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, PrinterReplaceReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Reads field after field until the protocol returns the stop marker with type 0, so
            // fields may arrive in any order.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // PRINTER
                        // A field whose wire type differs from the expected 12 (struct) or 14
                        // (set) is handed to TProtocolUtil.skip and the struct field keeps its
                        // previous value.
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
                                org.apache.thrift.protocol.TSet set = iprot.readSetBegin();
                                // Capacity is twice the announced count; for 3 ids the set starts
                                // at 6. Duplicate ids on the wire collapse into one entry.
                                struct.configIds = new HashSet<Long>(2*set.size);
                                for (int i = 0; i < set.size; ++i) {
                                    long elem;
                                    // Elements are read as i64 without checking the set header's
                                    // element type.
                                    elem = iprot.readI64();
                                    struct.configIds.add(elem);
                                }
                                iprot.readSetEnd();
                            }
                            struct.setConfigIdsIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids other than 1 and 2 do not fail the read; they go to TProtocolUtil.skip and
                    // the loop continues.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct has been consumed, so a failure here cannot leave the
            // input stream positioned mid-struct.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, PrinterReplaceReq struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Absent fields are left off the wire entirely; a reader then keeps them absent or at
            // their earlier values.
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
                        // The set header declares element type 10 (i64) and the current size,
                        // followed by one writeI64 for each id.
                        oprot.writeSetBegin(new org.apache.thrift.protocol.TSet((byte) 10, struct.configIds.size()));
                        for (Long elem : struct.configIds) {
                            oprot.writeI64(elem.longValue());
                        }
                        oprot.writeSetEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the struct; the standard reader's loop breaks on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PrinterReplaceReqTupleSchemeFactory implements SchemeFactory {
        @Override
        public PrinterReplaceReqTupleScheme getScheme() {
            return new PrinterReplaceReqTupleScheme();
        }
    }

    private static class PrinterReplaceReqTupleScheme extends TupleScheme<PrinterReplaceReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PrinterReplaceReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 flags the printer and bit 1 flags the ids; for example, with only ids present
            // the mask is {1}, followed by an i32 count and then each id as i64.
            BitSet optionals = new BitSet();
            if (struct.isSetPrinter()) {
                optionals.set(0);
            }
            if (struct.isSetConfigIds()) {
                optionals.set(1);
            }
            // Exactly two bits are written, which must equal the width readBitSet uses on the
            // reading side.
            oprot.writeBitSet(optionals, 2);
            // Values follow in bit order with no ids or type tags, so reading depends entirely on
            // the mask and on this fixed order.
            if (struct.isSetPrinter()) {
                struct.printer.write(oprot);
            }
            if (struct.isSetConfigIds()) {
                {
                    oprot.writeI32(struct.configIds.size());
                    for (Long elem : struct.configIds) {
                        oprot.writeI64(elem.longValue());
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PrinterReplaceReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the two-bit mask written above; a field whose bit is clear is not touched and
            // keeps its prior value.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.printer = new PrinterTO();
                struct.printer.read(iprot);
                struct.setPrinterIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The tuple encoding carries only a count, so the element type is fixed to i64
                    // here instead of being read from the input.
                    org.apache.thrift.protocol.TSet set = new org.apache.thrift.protocol.TSet((byte) 10, iprot.readI32());
                    struct.configIds = new HashSet<Long>(2*set.size);
                    for (int i = 0; i < set.size; ++i) {
                        long elem;
                        elem = iprot.readI64();
                        struct.configIds.add(elem);
                    }
                }
                // Marks the ids present, which in practice just confirms the non-null set assigned
                // above.
                struct.setConfigIdsIsSet(true);
            }
        }
    }

}

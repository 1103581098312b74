/*
 * Carries a list of PrinterWithBindTO entries and a hasAreaTables flag as a Thrift struct with two
 * optional fields, ids 1 and 2, and moves it to and from Thrift protocols and Java serialization.
 * The list counts as present when it is non-null, while the boolean's presence is kept in bit 0 of
 * __isset_bit_vector, because a primitive has no null. Setters, unsetters, equals, compareTo,
 * toString and both wire schemes all test these presence checks rather than the raw values. read
 * and write pick the standard or tuple scheme from the protocol's scheme class through the static
 * schemes map, and Java serialization goes through the same write and read with a compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.print.api.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@TypeDoc(
        name = "GetPrintersResponse",
        description = "kds查询打印机列表",
        category = TypeCategory.STRUCT
)
public class GetPrintersResponse implements org.apache.thrift.TBase<GetPrintersResponse, GetPrintersResponse._Fields>,
        java.io.Serializable,
        Cloneable {
    /**
     * Struct name that writeStructBegin receives in the standard scheme's write.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
            "GetPrintersResponse");

    /**
     * Header for field id 1 with list type, written just before the list's element header and
     * items.
     */
    private static final org.apache.thrift.protocol.TField PRINTERS_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "printers", org.apache.thrift.protocol.TType.LIST, (short) 1);
    /**
     * Header for field id 2 with bool type, written before the single boolean value.
     */
    private static final org.apache.thrift.protocol.TField HAS_AREA_TABLES_FIELD_DESC
            = new org.apache.thrift.protocol.TField("hasAreaTables", org.apache.thrift.protocol.TType.BOOL, (short) 2);

    /**
     * Maps each scheme class a protocol can report to the factory for the matching reader and
     * writer; read and write look the protocol's class up here, so a class with no entry makes get
     * return null and the following getScheme call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory>
            schemes = new HashMap<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new GetPrintersResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GetPrintersResponseTupleSchemeFactory());
    }

    /**
     * 打印机列表
     */
    @FieldDoc(
            name = "printers",
            description = "打印机列表",
            example = "",
            requiredness = Requiredness.OPTIONAL)
    public List<PrinterWithBindTO> printers;
    /**
     * 档口是否配置区域
     */
    @FieldDoc(
            name = "hasAreaTables",
            description = "档口是否配置区域",
            example = "true",
            requiredness = Requiredness.OPTIONAL)
    public boolean hasAreaTables;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * These ids must match the wire ids in the field headers, the switch in findByThriftId and
         * the case labels of the standard scheme's read loop.
         */
        PRINTERS((short) 1, "printers"),
        HAS_AREA_TABLES((short) 2, "hasAreaTables");

        /**
         * Filled once from every constant in the static block below, so findByName is a plain
         * lookup that returns null for an unknown name.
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
            // Example: id 2 gives HAS_AREA_TABLES, while id 0 or 3 gives null, which fieldForId
            // hands back to its caller unchanged.
            switch (fieldId) {
                case 1:
                    return PRINTERS;
                case 2:
                    return HAS_AREA_TABLES;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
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
            this._thriftId = thriftId;
            this._fieldName = fieldName;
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

    // isset id assignments
    private static final int __HASAREATABLES_ISSET_ID = 0;

    /**
     * Only bit 0 (__HASAREATABLES_ISSET_ID) is used; printers needs no bit because a null list
     * already means unset.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    private _Fields optionals[] = {_Fields.PRINTERS, _Fields.HAS_AREA_TABLES};

    /**
     * Metadata keyed by field, wrapped read-only once the static block below has filled it.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(
                _Fields.class);
        tmpMap.put(_Fields.PRINTERS, new org.apache.thrift.meta_data.FieldMetaData("printers",
                org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT,
                PrinterWithBindTO.class))));
        tmpMap.put(_Fields.HAS_AREA_TABLES, new org.apache.thrift.meta_data.FieldMetaData("hasAreaTables",
                org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in Thrift's shared metadata registry, so library code
        // can find the field types from the class alone.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetPrintersResponse.class, metaDataMap);
    }

    public GetPrintersResponse() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GetPrintersResponse(GetPrintersResponse other) {
        // Copies the presence bit of hasAreaTables from other; the boolean itself is copied
        // further down whether or not that bit is set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetPrinters()) {
            // Builds a fresh list holding a new PrinterWithBindTO made from each original element,
            // so adding, removing or replacing entries in one object's list leaves the other's
            // alone; when other's list is null this one stays null.
            List<PrinterWithBindTO> __this__printers = new ArrayList<PrinterWithBindTO>();
            for (PrinterWithBindTO other_element : other.printers) {
                __this__printers.add(new PrinterWithBindTO(other_element));
            }
            this.printers = __this__printers;
        }
        this.hasAreaTables = other.hasAreaTables;
    }

    @Override
    public GetPrintersResponse deepCopy() {
        return new GetPrintersResponse(this);
    }

    @Override
    public void clear() {
        // Nulls the list and clears both the presence bit and the value, so afterwards isSet is
        // false for both fields and the standard scheme writes an empty struct.
        this.printers = null;
        setHasAreaTablesIsSet(false);
        this.hasAreaTables = false;
    }

    public int getPrintersSize() {
        return (this.printers == null) ? 0 : this.printers.size();
    }

    public java.util.Iterator<PrinterWithBindTO> getPrintersIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.printers == null) ? null : this.printers.iterator();
    }

    public void addToPrinters(PrinterWithBindTO elem) {
        // The first add creates the list, which also makes isSetPrinters return true.
        if (this.printers == null) {
            this.printers = new ArrayList<PrinterWithBindTO>();
        }
        this.printers.add(elem);
    }

    /**
     * 打印机列表
     */
    public List<PrinterWithBindTO> getPrinters() {
        return this.printers;
    }

    /**
     * 打印机列表
     */
    public GetPrintersResponse setPrinters(List<PrinterWithBindTO> printers) {
        // Passing null here has the same effect as unsetPrinters.
        this.printers = printers;
        return this;
    }

    public void unsetPrinters() {
        this.printers = null;
    }

    /**
     * Returns true if field printers is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPrinters() {
        return this.printers != null;
    }

    public void setPrintersIsSet(boolean value) {
        // Passing true does nothing; printers counts as set only once a non-null list has been
        // assigned.
        if (!value) {
            this.printers = null;
        }
    }

    /**
     * 档口是否配置区域
     */
    public boolean isHasAreaTables() {
        return this.hasAreaTables;
    }

    /**
     * 档口是否配置区域
     */
    public GetPrintersResponse setHasAreaTables(boolean hasAreaTables) {
        this.hasAreaTables = hasAreaTables;
        // Setting the bit makes writers, equals and toString treat a false value as present rather
        // than absent.
        setHasAreaTablesIsSet(true);
        return this;
    }

    public void unsetHasAreaTables() {
        // Only the presence bit is cleared; the stored boolean keeps its value, so isHasAreaTables
        // can still return true afterwards.
        __isset_bit_vector.clear(__HASAREATABLES_ISSET_ID);
    }

    /**
     * Returns true if field hasAreaTables is set (has been assigned a value) and false otherwise
     */
    public boolean isSetHasAreaTables() {
        return __isset_bit_vector.get(__HASAREATABLES_ISSET_ID);
    }

    public void setHasAreaTablesIsSet(boolean value) {
        __isset_bit_vector.set(__HASAREATABLES_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRINTERS:
                // A null value unsets the field; otherwise the value is cast to List, or to
                // Boolean and unboxed for the flag, so a value of another type throws
                // ClassCastException.
                if (value == null) {
                    unsetPrinters();
                } else {
                    setPrinters((List < PrinterWithBindTO >) value);
                }
                break;

            case HAS_AREA_TABLES:
                if (value == null) {
                    unsetHasAreaTables();
                } else {
                    setHasAreaTables((Boolean) value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRINTERS:
                return getPrinters();

            case HAS_AREA_TABLES:
                // Returns the boxed boolean even when its presence bit is clear, giving the stored
                // value rather than null.
                return isHasAreaTables();

        }
        // Neither current constant reaches this line; a null field instead fails at the switch
        // with NullPointerException.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected here with an explicit exception.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PRINTERS:
                return isSetPrinters();
            case HAS_AREA_TABLES:
                return isSetHasAreaTables();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetPrintersResponse) {
            return this.equals((GetPrintersResponse) that);
        }
        return false;
    }

    public boolean equals(GetPrintersResponse that) {
        if (that == null) {
            return false;
        }

        // A field is compared only when present: if just one side has it the objects differ, and
        // if neither has it the field is skipped. Example: both with hasAreaTables unset but
        // holding true and false are equal, while one set to false and one unset are not.
        boolean this_present_printers = true && this.isSetPrinters();
        boolean that_present_printers = true && that.isSetPrinters();
        if (this_present_printers || that_present_printers) {
            if (!(this_present_printers && that_present_printers)) {
                return false;
            }
            // Element comparison uses List.equals, which calls each PrinterWithBindTO's equals in
            // order.
            if (!this.printers.equals(that.printers)) {
                return false;
            }
        }

        boolean this_present_hasAreaTables = true && this.isSetHasAreaTables();
        boolean that_present_hasAreaTables = true && that.isSetHasAreaTables();
        if (this_present_hasAreaTables || that_present_hasAreaTables) {
            if (!(this_present_hasAreaTables && that_present_hasAreaTables)) {
                return false;
            }
            if (this.hasAreaTables != that.hasAreaTables) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(GetPrintersResponse other) {
        // Objects of different runtime classes are ordered by class name; a null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Boolean ordering puts false before true, so an object lacking a field sorts before one
        // that has it; fields are compared in id order and the first difference decides.
        lastComparison = Boolean.valueOf(isSetPrinters()).compareTo(other.isSetPrinters());
         if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrinters()) {
            // Reached only when this list is set, and the presence check just above guarantees
            // other's list is set too.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printers, other.printers);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasAreaTables()).compareTo(other.isSetHasAreaTables());
         if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasAreaTables()) {
            // Example: a present false against a present true gives a negative result.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasAreaTables, other.hasAreaTables);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public GetPrintersResponse._Fields fieldForId(int fieldId) {
        return GetPrintersResponse._Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The scheme class the protocol reports selects field-by-field reading with headers or the
        // compact tuple form with a leading presence mask; a new scheme object is made on every
        // call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetPrintersResponse(");
        boolean first = true;

        // Only present fields are printed, separated by ", "; with only hasAreaTables set to true
        // the result is GetPrintersResponse(hasAreaTables:true).
        if (isSetPrinters()) {
            sb.append("printers:");
            if (this.printers == null) {
                sb.append("null");
            } else {
                sb.append(this.printers);
            }
            first = false;
        }
        if (isSetHasAreaTables()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("hasAreaTables:");
            sb.append(this.hasAreaTables);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Replaces default Java field serialization with the compact protocol encoding produced by
     * write, turning a TException into an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization of this class runs no field initializers, so the bit vector
            // would be null here; it must exist before read sets the presence bit.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class GetPrintersResponseStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public GetPrintersResponse.GetPrintersResponseStandardScheme getScheme() {
            return new GetPrintersResponse.GetPrintersResponseStandardScheme();
        }
    }

    private static class GetPrintersResponseStandardScheme
        extends org.apache.thrift.scheme.StandardScheme<GetPrintersResponse> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, GetPrintersResponse struct)
            throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Fields are taken in whatever order they arrive until the STOP marker; an unknown id,
            // or a known id carrying an unexpected type, is skipped so the rest of the stream can
            // still be read.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // PRINTERS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                                // Presizes to the announced count; each element then reads itself
                                // from the same protocol, in order.
                                struct.printers = new ArrayList<PrinterWithBindTO>(_list0.size);
                                PrinterWithBindTO _elem1;
                                for (int _i2 = 0; _i2 < _list0.size; ++_i2) {
                                    _elem1 = new PrinterWithBindTO();
                                    _elem1.read(iprot);
                                    struct.printers.add(_elem1);

                                }
                                iprot.readListEnd();
                            }
                            // Has no effect, since the non-null list just assigned already marks
                            // the field as set.
                            struct.setPrintersIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // HAS_AREA_TABLES
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            // read does not clear the object first, so a field absent from the
                            // input keeps whatever value and presence it had.
                            struct.hasAreaTables = iprot.readBool();
                            struct.setHasAreaTablesIsSet(true);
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

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, GetPrintersResponse struct)
            throws org.apache.thrift.TException {
            // validate runs before anything is written, matching its call at the end of read.
            struct.validate();

            oprot.writeStructBegin(GetPrintersResponse.STRUCT_DESC);
            // Writes the list as a header with element type STRUCT and the size, followed by each
            // element; an unset list, like an unset flag below, is left out entirely.
            if (struct.printers != null && struct.isSetPrinters()) {
                oprot.writeFieldBegin(PRINTERS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT,
                            struct.printers.size()));
                    for (PrinterWithBindTO _iter3 : struct.printers) {
                        _iter3.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.isSetHasAreaTables()) {
                oprot.writeFieldBegin(HAS_AREA_TABLES_FIELD_DESC);
                oprot.writeBool(struct.hasAreaTables);
                oprot.writeFieldEnd();
            }
            // The STOP field closes the struct and is what the read loop above waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class GetPrintersResponseTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public GetPrintersResponse.GetPrintersResponseTupleScheme getScheme() {
            return new GetPrintersResponse.GetPrintersResponseTupleScheme();
        }
    }

    private static class GetPrintersResponseTupleScheme
        extends org.apache.thrift.scheme.TupleScheme<GetPrintersResponse> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, GetPrintersResponse struct)
            throws org.apache.thrift.TException {
            // The cast requires a TTupleProtocol. write and read must agree on the mask layout:
            // bit 0 for printers, bit 1 for hasAreaTables, followed by only the present fields in
            // id order with no headers.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPrinters()) {
                optionals.set(0);
            }
            if (struct.isSetHasAreaTables()) {
                optionals.set(1);
            }
            // Example: a list of 3 entries with the flag unset gives mask {0}, then I32 3 and the
            // three elements, and no boolean.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPrinters()) {
                {
                    oprot.writeI32(struct.printers.size());
                    for (PrinterWithBindTO _iter4 : struct.printers) {
                        _iter4.write(oprot);
                    }
                }
            }
            if (struct.isSetHasAreaTables()) {
                oprot.writeBool(struct.hasAreaTables);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, GetPrintersResponse struct)
            throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same two-bit mask; the list, when present, arrives as a bare I32 count
            // followed by the elements, without an element-type header.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                {
                    // This TList only carries the count just read so the loop below knows how many
                    // elements follow.
                    org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList(
                            org.apache.thrift.protocol.TType.STRUCT,
                            iprot.readI32());
                    struct.printers = new ArrayList<PrinterWithBindTO>(_list5.size);
                    PrinterWithBindTO _elem6;
                    for (int _i7 = 0; _i7 < _list5.size; ++_i7) {
                        _elem6 = new PrinterWithBindTO();
                        _elem6.read(iprot);
                        struct.printers.add(_elem6);
                    }
                }
                struct.setPrintersIsSet(true);
            }
            if (incoming.get(1)) {
                // A clear mask bit leaves the target object's current value and presence for that
                // field unchanged.
                struct.hasAreaTables = iprot.readBool();
                struct.setHasAreaTablesIsSet(true);
            }
        }
    }

}

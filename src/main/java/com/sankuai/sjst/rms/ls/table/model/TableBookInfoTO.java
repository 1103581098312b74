/*
 * Defines a serializable record holding a required booking order id string and two optional
 * integer fields, source and bookType, that can be written to and read from Thrift protocols or
 * Java serialization. Presence of the string is tracked by nullness, while presence of each
 * integer is tracked by its own bit in a BitSet, because an int cannot be null. That presence
 * state drives equals, compareTo, toString and both wire formats. Serialization picks a nested
 * scheme by the protocol's scheme type: the standard scheme writes tagged fields, and the tuple
 * scheme writes the fields in a fixed order with a bitmask for the optional ones. Both the
 * standard scheme and Java serialization end in a check that rejects a missing order id.
 */
package com.sankuai.sjst.rms.ls.table.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class TableBookInfoTO implements Serializable, Cloneable, TBase<TableBookInfoTO, TableBookInfoTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TableBookInfoTO");

    /**
     * Wire descriptors: the numeric ids 1 to 3 are what appear on the wire and must agree with the
     * _Fields ids and the case labels in the standard scheme's read switch.
     */
    private static final TField BOOK_ORDER_ID_FIELD_DESC = new TField("bookOrderId", TType.STRING, (short)1);
    private static final TField SOURCE_FIELD_DESC = new TField("source", TType.I32, (short)2);
    private static final TField BOOK_TYPE_FIELD_DESC = new TField("bookType", TType.I32, (short)3);

    /**
     * Maps each scheme class to a factory, so read and write can look up the encoding that matches
     * a protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new TableBookInfoTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TableBookInfoTOTupleSchemeFactory());
    }

    /**
     * Null means unset; there is no separate bit for this field.
     */
    public String bookOrderId; // required
    /**
     * The value is only meaningful when the source bit in __isset_bit_vector is set, since an
     * unset field still holds 0.
     */
    public int source; // optional
    public int bookType; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        BOOK_ORDER_ID((short)1, "bookOrderId"),
        SOURCE((short)2, "source"),
        BOOK_TYPE((short)3, "bookType");

        /**
         * Filled once when the enum is initialised, so findByName is a single map lookup keyed by
         * the field name strings such as "bookType".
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
            // Ids other than 1, 2 and 3 return null, which lets callers skip unknown fields
            // instead of failing.
            switch(fieldId) {
                case 1: // BOOK_ORDER_ID
                    return BOOK_ORDER_ID;
                case 2: // SOURCE
                    return SOURCE;
                case 3: // BOOK_TYPE
                    return BOOK_TYPE;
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
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __SOURCE_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bit_vector: bit 0 marks source as set and bit 1 marks bookType
     * as set.
     */
    private static final int __BOOKTYPE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields optionals[] = {_Fields.SOURCE,_Fields.BOOK_TYPE};
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in declaration order; the finished map is wrapped read-only and
        // registered globally so reflection-style lookups by class can find the field metadata.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.BOOK_ORDER_ID, new FieldMetaData("bookOrderId", TFieldRequirementType.REQUIRED,
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.BOOK_TYPE, new FieldMetaData("bookType", TFieldRequirementType.OPTIONAL,
            new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TableBookInfoTO.class, metaDataMap);
    }

    public TableBookInfoTO() {
    }

    /**
     * Sets only the required field; both optional ints start unset with value 0.
     */
    public TableBookInfoTO(
      String bookOrderId)
    {
        this();
        this.bookOrderId = bookOrderId;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TableBookInfoTO(TableBookInfoTO other) {
        // The presence bits are copied first so the optional ints keep their set or unset state;
        // the string reference can be shared because Java strings are immutable.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetBookOrderId()) {
            this.bookOrderId = other.bookOrderId;
        }
        this.source = other.source;
        this.bookType = other.bookType;
    }

    public TableBookInfoTO deepCopy() {
        return new TableBookInfoTO(this);
    }

    /**
     * Each optional bit is cleared along with its value, so after clear() isSet returns false for
     * all three fields and validate() would throw.
     */
    public void clear() {
        this.bookOrderId = null;
        setSourceIsSet(false);
        this.source = 0;
        setBookTypeIsSet(false);
        this.bookType = 0;
    }

    public String getBookOrderId() {
        return this.bookOrderId;
    }

    public TableBookInfoTO setBookOrderId(String bookOrderId) {
        this.bookOrderId = bookOrderId;
        return this;
    }

    public void unsetBookOrderId() {
        this.bookOrderId = null;
    }

    /** Returns true if field bookOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetBookOrderId() {
        return this.bookOrderId != null;
    }

    /**
     * Passing true does nothing here, because presence of the order id simply follows whether the
     * string is non-null.
     */
    public void setBookOrderIdIsSet(boolean value) {
        if (!value) {
            this.bookOrderId = null;
        }
    }

    public int getSource() {
        return this.source;
    }

    /**
     * Setting a value always marks it present, so setSource(0) differs from an unset source even
     * though getSource() returns 0 in both cases.
     */
    public TableBookInfoTO setSource(int source) {
        this.source = source;
        setSourceIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; the stored int keeps its old value but is ignored by
     * equals, compareTo, toString and both writers.
     */
    public void unsetSource() {
        __isset_bit_vector.clear(__SOURCE_ISSET_ID);
    }

    /** Returns true if field source is set (has been assigned a value) and false otherwise */
    public boolean isSetSource() {
        return __isset_bit_vector.get(__SOURCE_ISSET_ID);
    }

    public void setSourceIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
    }

    public int getBookType() {
        return this.bookType;
    }

    public TableBookInfoTO setBookType(int bookType) {
        this.bookType = bookType;
        setBookTypeIsSet(true);
        return this;
    }

    public void unsetBookType() {
        __isset_bit_vector.clear(__BOOKTYPE_ISSET_ID);
    }

    /** Returns true if field bookType is set (has been assigned a value) and false otherwise */
    public boolean isSetBookType() {
        return __isset_bit_vector.get(__BOOKTYPE_ISSET_ID);
    }

    public void setBookTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BOOKTYPE_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; a non-null value is cast to String or Integer, so passing
     * another type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case BOOK_ORDER_ID:
            if (value == null) {
                unsetBookOrderId();
            } else {
                setBookOrderId((String)value);
            }
            break;

        case SOURCE:
            if (value == null) {
                unsetSource();
            } else {
                setSource((Integer)value);
            }
            break;

        case BOOK_TYPE:
            if (value == null) {
                unsetBookType();
            } else {
                setBookType((Integer)value);
            }
            break;

        }
    }

    /**
     * The ints are boxed even when unset, so an unset source comes back as 0; use isSet to tell
     * the two apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case BOOK_ORDER_ID:
            return getBookOrderId();

        case SOURCE:
            return Integer.valueOf(getSource());

        case BOOK_TYPE:
            return Integer.valueOf(getBookType());

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected outright; the trailing throw is reached only if a constant is
        // missing from the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case BOOK_ORDER_ID:
            return isSetBookOrderId();
        case SOURCE:
            return isSetSource();
        case BOOK_TYPE:
            return isSetBookType();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TableBookInfoTO)
            return this.equals((TableBookInfoTO)that);
        return false;
    }

    /**
     * Fields are compared only where present: an unset source and a set source of 0 are unequal,
     * while two unset sources match whatever their stored ints are.
     */
    public boolean equals(TableBookInfoTO that) {
        if (that == null)
            return false;

        boolean this_present_bookOrderId = true && this.isSetBookOrderId();
        boolean that_present_bookOrderId = true && that.isSetBookOrderId();
        if (this_present_bookOrderId || that_present_bookOrderId) {
            if (!(this_present_bookOrderId && that_present_bookOrderId))
                return false;
            if (!this.bookOrderId.equals(that.bookOrderId))
                return false;
        }

        boolean this_present_source = true && this.isSetSource();
        boolean that_present_source = true && that.isSetSource();
        if (this_present_source || that_present_source) {
            if (!(this_present_source && that_present_source))
                return false;
            if (this.source != that.source)
                return false;
        }

        boolean this_present_bookType = true && this.isSetBookType();
        boolean that_present_bookType = true && that.isSetBookType();
        if (this_present_bookType || that_present_bookType) {
            if (!(this_present_bookType && that_present_bookType))
                return false;
            if (this.bookType != that.bookType)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Ordering goes field by field in id order, and for each field an unset value sorts before a
     * set one because false compares below true.
     */
    public int compareTo(TableBookInfoTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Example: if this has an order id and other does not, true compared with false gives 1
        // and this sorts after other without looking at the remaining fields.
        lastComparison = Boolean.valueOf(isSetBookOrderId()).compareTo(other.isSetBookOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBookOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.bookOrderId, other.bookOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = TBaseHelper.compareTo(this.source, other.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBookType()).compareTo(other.isSetBookType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBookType()) {
            lastComparison = TBaseHelper.compareTo(this.bookType, other.bookType);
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
        // Dispatches on the protocol's scheme class; a compact or binary protocol uses the
        // standard scheme and a tuple protocol uses the tuple scheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TableBookInfoTO(");
        boolean first = true;

        // The order id is always printed, as "null" when absent, so the first flag is already
        // false and each optional field that is present gets a leading separator, e.g.
        // "TableBookInfoTO(bookOrderId:A1, bookType:2)".
        sb.append("bookOrderId:");
        if (this.bookOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.bookOrderId);
        }
        first = false;
        if (isSetSource()) {
            if (!first) sb.append(", ");
            sb.append("source:");
            sb.append(this.source);
            first = false;
        }
        if (isSetBookType()) {
            if (!first) sb.append(", ");
            sb.append("bookType:");
            sb.append(this.bookType);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the order id is enforced; the optional ints may be absent. The exception message embeds
     * toString() to show what was received.
     */
    public void validate() throws TException {
        // check for required fields
        if (bookOrderId == null) {
            throw new TProtocolException("Required field 'bookOrderId' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization is routed through the compact Thrift protocol, and any TException is
     * wrapped in an IOException to fit the serialization contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
          write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
          throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
          // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
          __isset_bit_vector = new BitSet(1);
          read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
          throw new IOException(te);
        }
    }

    private static class TableBookInfoTOStandardSchemeFactory implements SchemeFactory {
        public TableBookInfoTOStandardScheme getScheme() {
            return new TableBookInfoTOStandardScheme();
        }
    }

    private static class TableBookInfoTOStandardScheme extends StandardScheme<TableBookInfoTO> {

        /**
         * Reads tagged fields until the STOP marker, in any order. Unknown ids and fields whose
         * wire type does not match are skipped, so data from a different schema still decodes, but
         * validate() at the end throws if no order id arrived.
         */
        public void read(TProtocol iprot, TableBookInfoTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // BOOK_ORDER_ID
                        if (schemeField.type == TType.STRING) {
                            struct.bookOrderId = iprot.readString();
                            struct.setBookOrderIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SOURCE
                        if (schemeField.type == TType.I32) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // BOOK_TYPE
                        if (schemeField.type == TType.I32) {
                            struct.bookType = iprot.readI32();
                            struct.setBookTypeIsSet(true);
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

            struct.validate();
        }

        public void write(TProtocol oprot, TableBookInfoTO struct) throws TException {
            // Validation runs before anything is written, so a struct without an order id fails
            // without emitting a partial struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Optional ints are written only when their bit is set, so an unset field is absent on
            // the wire and reads back as unset.
            if (struct.bookOrderId != null) {
                oprot.writeFieldBegin(BOOK_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.bookOrderId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSource()) {
                oprot.writeFieldBegin(SOURCE_FIELD_DESC);
                oprot.writeI32(struct.source);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBookType()) {
                oprot.writeFieldBegin(BOOK_TYPE_FIELD_DESC);
                oprot.writeI32(struct.bookType);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TableBookInfoTOTupleSchemeFactory implements SchemeFactory {
        public TableBookInfoTOTupleScheme getScheme() {
            return new TableBookInfoTOTupleScheme();
        }
    }

    private static class TableBookInfoTOTupleScheme extends TupleScheme<TableBookInfoTO> {

        @Override
        public void write(TProtocol prot, TableBookInfoTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The order id is written unconditionally with no field tag, because the tuple format
            // assumes required fields are always present.
            oprot.writeString(struct.bookOrderId);
            // Bit 0 stands for source and bit 1 for bookType; example: only bookType set gives
            // bits {1}, so one i32 follows the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetSource()) {
                optionals.set(0);
            }
            if (struct.isSetBookType()) {
                optionals.set(1);
            }
            // The reader must call readBitSet with the same width of 2 and then read the present
            // ints in the same order, source before bookType.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }
            if (struct.isSetBookType()) {
                oprot.writeI32(struct.bookType);
            }
        }

        @Override
        public void read(TProtocol prot, TableBookInfoTO struct) throws TException {
            // Mirrors the tuple write exactly: the order id first, then the 2-bit mask, then only
            // the ints whose bits are set. Unlike the standard read, this path does not call
            // validate().
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.bookOrderId = iprot.readString();
            struct.setBookOrderIdIsSet(true);
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }
            if (incoming.get(1)) {
                struct.bookType = iprot.readI32();
                struct.setBookTypeIsSet(true);
            }
        }
    }

}

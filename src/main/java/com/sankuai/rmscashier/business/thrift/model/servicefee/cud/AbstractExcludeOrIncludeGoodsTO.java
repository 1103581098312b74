/*
 * Holds one Thrift struct with an int field (id 1) and a list of ExcludeOrIncludeGoodsTO structs
 * (id 2), and reads and writes it through a Thrift protocol. read and write look up a scheme in a
 * static map by the protocol's scheme class: the standard scheme writes tagged fields, and the
 * tuple scheme writes a presence bitset followed by the bare values. Whether the int is set is
 * tracked in a private bit vector, while the list counts as set whenever it is non-null. Java
 * serialization is routed through the same Thrift path using the compact protocol.
 */
package com.sankuai.rmscashier.business.thrift.model.servicefee.cud;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;

/**
 * Implementing TBase lets Thrift protocols, the deepCopy contract and ordering treat this object
 * like any other struct; the _Fields enum is the key used by the generic accessors.
 */
public class AbstractExcludeOrIncludeGoodsTO implements Serializable, Cloneable, org.apache.thrift.TBase<AbstractExcludeOrIncludeGoodsTO, AbstractExcludeOrIncludeGoodsTO._Fields> {

    /**
     * These descriptors carry each field's name, wire type and id, and only the standard scheme's
     * write uses them; the readers match incoming fields on the numeric id alone.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AbstractExcludeOrIncludeGoodsTO");
    private static final org.apache.thrift.protocol.TField EXCLUDE_OR_INCLUDE_FIELD_DESC = new org.apache.thrift.protocol.TField("excludeOrInclude", org.apache.thrift.protocol.TType.I32, (short)1);
    private static final org.apache.thrift.protocol.TField EXCLUDE_OR_INCLUDE_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("excludeOrIncludeGoods", org.apache.thrift.protocol.TType.LIST, (short)2);

    /**
     * Keyed by scheme class; read and write call get with the protocol's getScheme(), so a
     * protocol whose scheme class is absent from this map yields null and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new AbstractExcludeOrIncludeGoodsTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new AbstractExcludeOrIncludeGoodsTOTupleSchemeFactory());
    }

    /**
     * Assigning this public field directly does not set the isset bit, so isSetExcludeOrInclude
     * stays false and the tuple scheme will omit the value unless setExcludeOrInclude or
     * setExcludeOrIncludeIsSet(true) is used.
     */
    public int excludeOrInclude;
    /**
     * A null list means the field is unset; there is no separate flag for it.
     */
    public List<ExcludeOrIncludeGoodsTO> excludeOrIncludeGoods;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        EXCLUDE_OR_INCLUDE((short)1, "excludeOrInclude"),
        EXCLUDE_OR_INCLUDE_GOODS((short)2, "excludeOrIncludeGoods");

        /**
         * Filled once by the static block below from every constant, so findByName returns null
         * for any name other than the two field names.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /** Find the _Fields constant that matches fieldId, or null if its not found. */
        public static _Fields findByThriftId(int fieldId) {
            // Only ids 1 and 2 are known; every other id returns null, which fieldForId passes
            // straight on to its caller.
            switch(fieldId) {
                case 1:
                    return EXCLUDE_OR_INCLUDE;
                case 2:
                    return EXCLUDE_OR_INCLUDE_GOODS;
                default:
                    return null;
            }
        }

        /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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

    // isset id assignments
    private static final int __EXCLUDEORINCLUDE_ISSET_ID = 0;
    /**
     * Bit 0 records whether excludeOrInclude was assigned, because a primitive int cannot be null
     * and 0 would otherwise be indistinguishable from unset.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Both fields use DEFAULT requirement, and validate below checks neither of them.
        tmpMap.put(_Fields.EXCLUDE_OR_INCLUDE, new FieldMetaData("excludeOrInclude", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.EXCLUDE_OR_INCLUDE_GOODS, new FieldMetaData("excludeOrIncludeGoods", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ExcludeOrIncludeGoodsTO.class))));
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        // Registers this map globally against the class so Thrift metadata lookups by struct class
        // can find it.
        FieldMetaData.addStructMetaDataMap(AbstractExcludeOrIncludeGoodsTO.class, metaDataMap);
    }

    public AbstractExcludeOrIncludeGoodsTO() {
    }

    /**
     * Marks the int as set even when it is 0; the list reference is stored as given, so passing
     * null leaves the list unset and later changes to the caller's list show through here.
     */
    public AbstractExcludeOrIncludeGoodsTO(
            int excludeOrInclude,
            List<ExcludeOrIncludeGoodsTO> excludeOrIncludeGoods)
    {
        this();
        this.excludeOrInclude = excludeOrInclude;
        setExcludeOrIncludeIsSet(true);
        this.excludeOrIncludeGoods = excludeOrIncludeGoods;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public AbstractExcludeOrIncludeGoodsTO(AbstractExcludeOrIncludeGoodsTO other) {
        // Copies the isset bits first so the int's set state matches other exactly, including the
        // case where other holds a value that is not marked set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.excludeOrInclude = other.excludeOrInclude;
        if (other.isSetExcludeOrIncludeGoods()) {
            // Each element is copied through its own copy constructor, so mutating an element of
            // the copy does not affect other; an unset list in other leaves this list null.
            List<ExcludeOrIncludeGoodsTO> __this__excludeOrIncludeGoods = new ArrayList<ExcludeOrIncludeGoodsTO>();
            for (ExcludeOrIncludeGoodsTO other_element : other.excludeOrIncludeGoods) {
                __this__excludeOrIncludeGoods.add(new ExcludeOrIncludeGoodsTO(other_element));
            }
            this.excludeOrIncludeGoods = __this__excludeOrIncludeGoods;
        }
    }

    public AbstractExcludeOrIncludeGoodsTO deepCopy() {
        return new AbstractExcludeOrIncludeGoodsTO(this);
    }

    @Override
    public void clear() {
        // Resets both fields to their unset state: the int goes back to 0 with its bit cleared,
        // and the list to null.
        setExcludeOrIncludeIsSet(false);
        this.excludeOrInclude = 0;
        this.excludeOrIncludeGoods = null;
    }

    public int getExcludeOrInclude() {
        return this.excludeOrInclude;
    }

    /**
     * Returns this so calls can be chained, for example new
     * AbstractExcludeOrIncludeGoodsTO().setExcludeOrInclude(1).setExcludeOrIncludeGoods(list).
     */
    public AbstractExcludeOrIncludeGoodsTO setExcludeOrInclude(int excludeOrInclude) {
        this.excludeOrInclude = excludeOrInclude;
        setExcludeOrIncludeIsSet(true);
        return this;
    }

    public void unsetExcludeOrInclude() {
        // Only clears the flag; the stored int keeps its old value, which getExcludeOrInclude
        // still returns.
        __isset_bit_vector.clear(__EXCLUDEORINCLUDE_ISSET_ID);
    }

    /** Returns true if field excludeOrInclude is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeOrInclude() {
        return __isset_bit_vector.get(__EXCLUDEORINCLUDE_ISSET_ID);
    }

    public void setExcludeOrIncludeIsSet(boolean value) {
        __isset_bit_vector.set(__EXCLUDEORINCLUDE_ISSET_ID, value);
    }

    public int getExcludeOrIncludeGoodsSize() {
        // A null list reports size 0, so callers cannot tell an unset list from an empty one by
        // this method.
        return (this.excludeOrIncludeGoods == null) ? 0 : this.excludeOrIncludeGoods.size();
    }

    public java.util.Iterator<ExcludeOrIncludeGoodsTO> getExcludeOrIncludeGoodsIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.excludeOrIncludeGoods == null) ? null : this.excludeOrIncludeGoods.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set.
     */
    public void addToExcludeOrIncludeGoods(ExcludeOrIncludeGoodsTO elem) {
        if (this.excludeOrIncludeGoods == null) {
            this.excludeOrIncludeGoods = new ArrayList<ExcludeOrIncludeGoodsTO>();
        }
        this.excludeOrIncludeGoods.add(elem);
    }

    public List<ExcludeOrIncludeGoodsTO> getExcludeOrIncludeGoods() {
        return this.excludeOrIncludeGoods;
    }

    /**
     * Stores the reference without copying it; passing null unsets the field.
     */
    public AbstractExcludeOrIncludeGoodsTO setExcludeOrIncludeGoods(List<ExcludeOrIncludeGoodsTO> excludeOrIncludeGoods) {
        this.excludeOrIncludeGoods = excludeOrIncludeGoods;
        return this;
    }

    public void unsetExcludeOrIncludeGoods() {
        this.excludeOrIncludeGoods = null;
    }

    /** Returns true if field excludeOrIncludeGoods is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeOrIncludeGoods() {
        return this.excludeOrIncludeGoods != null;
    }

    /**
     * Only false has an effect: it nulls the list. true changes nothing, because set-ness follows
     * from the list being non-null.
     */
    public void setExcludeOrIncludeGoodsIsSet(boolean value) {
        if (!value) {
            this.excludeOrIncludeGoods = null;
        }
    }

    /**
     * For field 1 the value must be an Integer, or the cast throws ClassCastException; for field 2
     * the list cast is unchecked. A null value unsets the field.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case EXCLUDE_OR_INCLUDE:
                if (value == null) {
                    unsetExcludeOrInclude();
                } else {
                    setExcludeOrInclude((Integer)value);
                }
                break;

            case EXCLUDE_OR_INCLUDE_GOODS:
                if (value == null) {
                    unsetExcludeOrIncludeGoods();
                } else {
                    setExcludeOrIncludeGoods((List<ExcludeOrIncludeGoodsTO>)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case EXCLUDE_OR_INCLUDE:
                // Boxes the current int even when it is unset, so an unset field reads back as 0
                // or as whatever value was last stored.
                return Integer.valueOf(getExcludeOrInclude());

            case EXCLUDE_OR_INCLUDE_GOODS:
                return getExcludeOrIncludeGoods();

        }
        // Reached only if a new enum constant is not handled; a null field already fails earlier,
        // in the switch, with a NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly here, unlike in getFieldValue, which relies on the
        // switch throwing.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case EXCLUDE_OR_INCLUDE:
                return isSetExcludeOrInclude();
            case EXCLUDE_OR_INCLUDE_GOODS:
                return isSetExcludeOrIncludeGoods();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof AbstractExcludeOrIncludeGoodsTO)
            return this.equals((AbstractExcludeOrIncludeGoodsTO)that);
        return false;
    }

    public boolean equals(AbstractExcludeOrIncludeGoodsTO that) {
        if (that == null)
            return false;

        // Presence of the int is hard-wired to true, so equality compares the stored int values
        // and ignores the isset bit.
        boolean this_present_excludeOrInclude = true;
        boolean that_present_excludeOrInclude = true;
        if (this_present_excludeOrInclude || that_present_excludeOrInclude) {
            if (!(this_present_excludeOrInclude && that_present_excludeOrInclude))
                return false;
            if (this.excludeOrInclude != that.excludeOrInclude)
                return false;
        }

        // Two null lists count as equal and one null list makes the objects unequal; otherwise
        // List.equals compares the lists element by element with ExcludeOrIncludeGoodsTO.equals.
        boolean this_present_excludeOrIncludeGoods = true && this.isSetExcludeOrIncludeGoods();
        boolean that_present_excludeOrIncludeGoods = true && that.isSetExcludeOrIncludeGoods();
        if (this_present_excludeOrIncludeGoods || that_present_excludeOrIncludeGoods) {
            if (!(this_present_excludeOrIncludeGoods && that_present_excludeOrIncludeGoods))
                return false;
            if (!this.excludeOrIncludeGoods.equals(that.excludeOrIncludeGoods))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals whatever the
        // field values are.
        return 0;
    }

    @Override
    public int compareTo(AbstractExcludeOrIncludeGoodsTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an object whose int is unset sorts before
        // one whose int is set, whatever the stored values.
        lastComparison = Boolean.valueOf(isSetExcludeOrInclude()).compareTo(other.isSetExcludeOrInclude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeOrInclude()) {
            // The int values are compared only when both are set, since the line above has already
            // returned if their set states differ.
            lastComparison = TBaseHelper.compareTo(this.excludeOrInclude, other.excludeOrInclude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcludeOrIncludeGoods()).compareTo(other.isSetExcludeOrIncludeGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeOrIncludeGoods()) {
            // TBaseHelper compares lists by size first and then element by element, so a list of
            // one element sorts before any list of two.
            lastComparison = TBaseHelper.compareTo(this.excludeOrIncludeGoods, other.excludeOrIncludeGoods);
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
        // The scheme is looked up per call; each factory returns a new scheme object, so no parse
        // state is shared between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AbstractExcludeOrIncludeGoodsTO(");

        sb.append("excludeOrInclude:");
        sb.append(this.excludeOrInclude);
        sb.append(", ");
        sb.append("excludeOrIncludeGoods:");
        if (this.excludeOrIncludeGoods == null) {
            sb.append("null");
        } else {
            sb.append(this.excludeOrIncludeGoods);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the compact Thrift encoding to the stream, and any
            // TException is rethrown as an IOException so ObjectOutputStream can report it.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization skips field initializers, so the bit vector must be created here
            // before read calls setExcludeOrIncludeIsSet, or that call would hit a null.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class AbstractExcludeOrIncludeGoodsTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public AbstractExcludeOrIncludeGoodsTOStandardScheme getScheme() {
            return new AbstractExcludeOrIncludeGoodsTOStandardScheme();
        }
    }

    private static class AbstractExcludeOrIncludeGoodsTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<AbstractExcludeOrIncludeGoodsTO> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, AbstractExcludeOrIncludeGoodsTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Reads fields in whatever order they arrive until a STOP marker, so fields that are
            // missing simply keep their current values.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // A field with an unknown id, or a known id with an unexpected wire type, is never
                // stored. It is handed to TProtocolUtil.skip and the loop moves on.
                switch (schemeField.id) {
                    case 1: // EXCLUDE_OR_INCLUDE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // The int is set only through this path, so a field 1 that arrives
                            // with the wrong wire type leaves the isset bit untouched.
                            struct.excludeOrInclude = iprot.readI32();
                            struct.setExcludeOrIncludeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // EXCLUDE_OR_INCLUDE_GOODS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list52 = iprot.readListBegin();
                                // The list is presized from the count declared on the wire, and
                                // each element then reads itself from the same protocol.
                                struct.excludeOrIncludeGoods = new ArrayList<ExcludeOrIncludeGoodsTO>(_list52.size);
                                ExcludeOrIncludeGoodsTO _elem53;
                                for (int _i54 = 0; _i54 < _list52.size; ++_i54)
                                {
                                    _elem53 = new ExcludeOrIncludeGoodsTO();
                                    _elem53.read(iprot);
                                    struct.excludeOrIncludeGoods.add(_elem53);
                                }
                                iprot.readListEnd();
                            }
                            // This call has no effect, because assigning the list above already
                            // makes it count as set.
                            struct.setExcludeOrIncludeGoodsIsSet(true);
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

            // validate is empty, so a struct missing either field is still accepted.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, AbstractExcludeOrIncludeGoodsTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(EXCLUDE_OR_INCLUDE_FIELD_DESC);
            // The int is written every time, even when unset, so a reader of this encoding always
            // sees field 1 and marks it set.
            oprot.writeI32(struct.excludeOrInclude);
            oprot.writeFieldEnd();
            // A null list is left out of the encoding entirely, so the reader keeps its own list
            // value for field 2.
            if (struct.excludeOrIncludeGoods != null) {
                oprot.writeFieldBegin(EXCLUDE_OR_INCLUDE_GOODS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.excludeOrIncludeGoods.size()));
                    for (ExcludeOrIncludeGoodsTO _iter55 : struct.excludeOrIncludeGoods)
                    {
                        _iter55.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class AbstractExcludeOrIncludeGoodsTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public AbstractExcludeOrIncludeGoodsTOTupleScheme getScheme() {
            return new AbstractExcludeOrIncludeGoodsTOTupleScheme();
        }
    }

    private static class AbstractExcludeOrIncludeGoodsTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<AbstractExcludeOrIncludeGoodsTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, AbstractExcludeOrIncludeGoodsTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Bit 0 stands for the int and bit 1 for the list; for example, with both set the
            // bitset is {0, 1}, followed by the int, the list size and the elements.
            BitSet optionals = new BitSet();
            if (struct.isSetExcludeOrInclude()) {
                optionals.set(0);
            }
            if (struct.isSetExcludeOrIncludeGoods()) {
                optionals.set(1);
            }
            // Exactly two bits are written, and read must request the same width, 2, to stay
            // aligned.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetExcludeOrInclude()) {
                oprot.writeI32(struct.excludeOrInclude);
            }
            if (struct.isSetExcludeOrIncludeGoods()) {
                {
                    // Only the count is written before the elements, with no element-type header,
                    // so the reader has to know the element type in advance.
                    oprot.writeI32(struct.excludeOrIncludeGoods.size());
                    for (ExcludeOrIncludeGoodsTO _iter56 : struct.excludeOrIncludeGoods)
                    {
                        _iter56.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, AbstractExcludeOrIncludeGoodsTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Values follow in bit order, so they must be read in the same order write used: the
            // int first, then the list.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.excludeOrInclude = iprot.readI32();
                struct.setExcludeOrIncludeIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // Rebuilds the list header from the raw count, supplying the STRUCT element
                    // type that the tuple encoding does not carry.
                    org.apache.thrift.protocol.TList _list57 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.excludeOrIncludeGoods = new ArrayList<ExcludeOrIncludeGoodsTO>(_list57.size);
                    ExcludeOrIncludeGoodsTO _elem58;
                    for (int _i59 = 0; _i59 < _list57.size; ++_i59)
                    {
                        _elem58 = new ExcludeOrIncludeGoodsTO();
                        _elem58.read(iprot);
                        struct.excludeOrIncludeGoods.add(_elem58);
                    }
                }
                // Has no effect, because the list assigned above is already non-null and therefore
                // set.
                struct.setExcludeOrIncludeGoodsIsSet(true);
            }
        }
    }

}

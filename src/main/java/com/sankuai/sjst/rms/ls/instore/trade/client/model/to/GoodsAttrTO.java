/*
 * GoodsAttrTO is a Thrift struct holding an int type, a string name and a list of GoodsAttrValueTO
 * entries, with get, set, unset and is-set accessors for each. Presence of name and values is
 * signalled by non-null, while the int type keeps its presence in a one-bit BitSet. read and write
 * pick a scheme from the static schemes map by the protocol's scheme class. The standard scheme
 * writes tagged fields; the tuple scheme writes a 3-bit presence mask followed by the present
 * fields. Java serialization is routed through the same write and read over a TCompactProtocol
 * stream.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class GoodsAttrTO implements Serializable, Cloneable, TBase<GoodsAttrTO, GoodsAttrTO._Fields>{
    /**
     * Wire descriptors pairing each field name with its Thrift type code (8 for I32, 11 for
     * STRING, 15 for LIST) and its field id 1 to 3; the standard scheme writes these ahead of each
     * value.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsAttrTO");
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
    private static final TField VALUES_FIELD_DESC = new TField("values", (byte)15, (short)3);
    /**
     * Filled in the static block with exactly two entries, the standard and tuple factories, so
     * read and write work only for protocols whose getScheme() returns one of those two classes.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    private int type;
    private String name;
    private List<GoodsAttrValueTO> values;
    /**
     * Bit index in __isset_bit_vector for the type flag; a primitive int cannot be null, so its
     * presence needs this separate bit.
     */
    private static final int __TYPE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<GoodsAttrTO._Fields, FieldMetaData> metaDataMap;

    public GoodsAttrTO() {
    }

    /**
     * Copy constructor: the type flag is copied by OR-ing into a cleared bit set, and the name
     * reference is shared. The values list is rebuilt, with each element passed through the
     * GoodsAttrValueTO copy constructor, so adding to or removing from the copy's list leaves the
     * source list unchanged.
     */
    public GoodsAttrTO(GoodsAttrTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        if (other.isSetName()) {
            this.name = other.name;
        }

        if (other.isSetValues()) {
            List<GoodsAttrValueTO> copiedValues = new ArrayList();
            Iterator iterator = other.values.iterator();

            while(iterator.hasNext()) {
                GoodsAttrValueTO other_element = (GoodsAttrValueTO)iterator.next();
                copiedValues.add(new GoodsAttrValueTO(other_element));
            }

            this.values = copiedValues;
        }

    }

    /**
     * Marks type as set, but stores name and values by reference; a null argument leaves that
     * field unset, and the caller's list is the one later mutated by addToValues.
     */
    public GoodsAttrTO(int type, String name, List<GoodsAttrValueTO> values) {
        this();
        this.type = type;
        this.setTypeIsSet(true);
        this.name = name;
        this.values = values;
    }

    public GoodsAttrTO deepCopy() {
        return new GoodsAttrTO(this);
    }

    /**
     * Returns the struct to the state of a new instance: type flag cleared and type zeroed, name
     * and values dropped.
     */
    public void clear() {
        this.setTypeIsSet(false);
        this.type = 0;
        this.name = null;
        this.values = null;
    }

    public int getType() {
        return this.type;
    }

    public GoodsAttrTO setType(int type) {
        this.type = type;
        this.setTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored int stays, so getType still returns the old number after
     * this call.
     */
    public void unsetType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getName() {
        return this.name;
    }

    public GoodsAttrTO setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Passing true has no effect, because name counts as set exactly when it is non-null; the
     * schemes call it with true after assigning a value.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }

    }

    public int getValuesSize() {
        return this.values == null ? 0 : this.values.size();
    }

    /**
     * Returns null rather than an empty iterator when values is unset, while getValuesSize returns
     * 0 in that case.
     */
    public Iterator<GoodsAttrValueTO> getValuesIterator() {
        return this.values == null ? null : this.values.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset struct makes values set with one
     * element.
     */
    public void addToValues(GoodsAttrValueTO elem) {
        if (this.values == null) {
            this.values = new ArrayList();
        }

        this.values.add(elem);
    }

    public List<GoodsAttrValueTO> getValues() {
        return this.values;
    }

    public GoodsAttrTO setValues(List<GoodsAttrValueTO> values) {
        this.values = values;
        return this;
    }

    public void unsetValues() {
        this.values = null;
    }

    public boolean isSetValues() {
        return this.values != null;
    }

    public void setValuesIsSet(boolean value) {
        if (!value) {
            this.values = null;
        }

    }

    /**
     * Generic setter keyed by _Fields; a null value unsets the field, and any other value is cast,
     * so a value of the wrong class fails with ClassCastException.
     */
    public void setFieldValue(GoodsAttrTO._Fields field, Object value) {
        switch(field) {
            case TYPE:
                if (value == null) {
                    this.unsetType();
                } else {
                    // Unboxes the Integer, so setType also sets the type flag here.
                    this.setType((Integer)value);
                }
                break;
            case NAME:
                if (value == null) {
                    this.unsetName();
                } else {
                    this.setName((String)value);
                }
                break;
            case VALUES:
                if (value == null) {
                    this.unsetValues();
                } else {
                    // Raw cast: list elements are not checked to be GoodsAttrValueTO at this
                    // point.
                    this.setValues((List)value);
                }
        }

    }

    /**
     * Returns type boxed as an Integer even when its flag is clear, so an unset type reads as its
     * stored number, 0 for a new instance.
     */
    public Object getFieldValue(GoodsAttrTO._Fields field) {
        switch(field) {
            case TYPE:
                return this.getType();
            case NAME:
                return this.getName();
            case VALUES:
                return this.getValues();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException here before the switch is reached.
     */
    public boolean isSet(GoodsAttrTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TYPE:
                    return this.isSetType();
                case NAME:
                    return this.isSetName();
                case VALUES:
                    return this.isSetValues();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GoodsAttrTO ? this.equals((GoodsAttrTO)that) : false;
        }
    }

    /**
     * Field-by-field equality. type is compared by value alone, without its set flag; name and
     * values are equal only if both are absent or both present and equal via String.equals and
     * List.equals.
     */
    public boolean equals(GoodsAttrTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.type != that.type) {
                return false;
            }

            boolean this_present_name = this.isSetName();
            boolean that_present_name = that.isSetName();
            // If exactly one side has the field, the inner test returns false; if neither has it,
            // the field is skipped.
            if (this_present_name || that_present_name) {
                if (!this_present_name || !that_present_name) {
                    return false;
                }

                if (!this.name.equals(that.name)) {
                    return false;
                }
            }

            boolean this_present_values = this.isSetValues();
            boolean that_present_values = that.isSetValues();
            if (this_present_values || that_present_values) {
                if (!this_present_values || !that_present_values) {
                    return false;
                }

                if (!this.values.equals(that.values)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns 0 for every instance, so instances that are equal always share a hash code and all
     * of them land in one hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ. Otherwise, field by field in id order,
     * it compares the set flags first and then the values only when both are set.
     */
    public int compareTo(GoodsAttrTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an instance with type unset sorts before
            // one with it set, whatever the numbers.
            lastComparison = Boolean.valueOf(this.isSetType()).compareTo(other.isSetType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetType()) {
                    lastComparison = TBaseHelper.compareTo(this.type, other.type);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetName()).compareTo(other.isSetName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetName()) {
                        lastComparison = TBaseHelper.compareTo(this.name, other.name);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetValues()).compareTo(other.isSetValues());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetValues()) {
                            lastComparison = TBaseHelper.compareTo(this.values, other.values);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id other than 1, 2 or 3.
     */
    public GoodsAttrTO._Fields fieldForId(int fieldId) {
        return GoodsAttrTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is looked up afresh on every call, and each factory builds a new scheme object,
     * so no scheme state carries over between reads.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints type even when its flag is clear, and prints values through the list's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsAttrTO(");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");

        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }

        sb.append(", ");

        sb.append("values:");
        if (this.values == null) {
            sb.append("null");
        } else {
            sb.append(this.values);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so both schemes accept any combination of present and absent fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct as Thrift compact bytes instead of the default field
     * layout; TException is wrapped in IOException to fit the ObjectOutputStream contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization of this class does not run its field initializers, so without
            // this line the bit vector would be null when the read calls setTypeIsSet.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new GoodsAttrTO.GoodsAttrTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsAttrTO.GoodsAttrTOTupleSchemeFactory());
        // Field metadata keyed by _Fields. Requirement code 3 is Thrift's default requirement, and
        // values is described as a list of GoodsAttrValueTO structs.
        Map<GoodsAttrTO._Fields, FieldMetaData> tmpMap = new EnumMap(GoodsAttrTO._Fields.class);
        tmpMap.put(GoodsAttrTO._Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(GoodsAttrTO._Fields.NAME, new FieldMetaData("name", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(GoodsAttrTO._Fields.VALUES, new FieldMetaData("values", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, GoodsAttrValueTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under this class so Thrift metadata lookups can find it.
        FieldMetaData.addStructMetaDataMap(GoodsAttrTO.class, metaDataMap);
    }

    /**
     * Hands out a new tuple scheme on each getScheme call.
     */
    private static class GoodsAttrTOTupleSchemeFactory implements SchemeFactory {
        private GoodsAttrTOTupleSchemeFactory() {
        }

        public GoodsAttrTO.GoodsAttrTOTupleScheme getScheme() {
            return new GoodsAttrTO.GoodsAttrTOTupleScheme();
        }
    }

    /**
     * Compact encoding that omits field ids and types. Reader and writer must agree on field order
     * and on the 3-bit mask width.
     */
    private static class GoodsAttrTOTupleScheme extends TupleScheme<GoodsAttrTO> {
        private GoodsAttrTOTupleScheme() {
        }

        public void write(TProtocol prot, GoodsAttrTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 is type, bit 1 is name and bit 2 is values. For example, with type and values
            // set but name null, bits 0 and 2 are set, and after the mask come the type int, the
            // list size and each element.
            BitSet optionals = new BitSet();
            if (struct.isSetType()) {
                optionals.set(0);
            }

            if (struct.isSetName()) {
                optionals.set(1);
            }

            if (struct.isSetValues()) {
                optionals.set(2);
            }

            oprot.writeBitSet(optionals, 3);
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }

            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }

            // The element count is written as a plain i32 with no element type, since the reader
            // already knows the elements are structs.
            if (struct.isSetValues()) {
                oprot.writeI32(struct.values.size());
                Iterator iterator = struct.values.iterator();

                while(iterator.hasNext()) {
                    GoodsAttrValueTO element = (GoodsAttrValueTO)iterator.next();
                    element.write(oprot);
                }
            }

        }

        /**
         * Reads in the same order as write. Fields whose bit is clear are left untouched, not
         * reset, so reading into a used instance keeps their old values.
         */
        public void read(TProtocol prot, GoodsAttrTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }

            if (incoming.get(2)) {
                // A TList is built locally from the count only to hold the size; type code 12 is
                // STRUCT.
                TList list = new TList((byte)12, iprot.readI32());
                struct.values = new ArrayList(list.size);

                for(int index = 0; index < list.size; ++index) {
                    GoodsAttrValueTO element = new GoodsAttrValueTO();
                    element.read(iprot);
                    struct.values.add(element);
                }

                struct.setValuesIsSet(true);
            }

        }
    }

    private static class GoodsAttrTOStandardSchemeFactory implements SchemeFactory {
        private GoodsAttrTOStandardSchemeFactory() {
        }

        public GoodsAttrTO.GoodsAttrTOStandardScheme getScheme() {
            return new GoodsAttrTO.GoodsAttrTOStandardScheme();
        }
    }

    /**
     * Tagged encoding in which each field carries its id and type, so a reader can skip fields it
     * does not know.
     */
    private static class GoodsAttrTOStandardScheme extends StandardScheme<GoodsAttrTO> {
        private GoodsAttrTOStandardScheme() {
        }

        /**
         * Loops over fields until a STOP marker (type 0) arrives. Fields are matched by id, and
         * any field whose id is unknown or whose wire type does not match is skipped, so older and
         * newer peers can still exchange data.
         */
        public void read(TProtocol iprot, GoodsAttrTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Pre-sizes the list from the count on the wire and replaces any
                            // existing values list.
                            struct.values = new ArrayList(list.size);

                            for(int index = 0; index < list.size; ++index) {
                                GoodsAttrValueTO element = new GoodsAttrValueTO();
                                element.read(iprot);
                                struct.values.add(element);
                            }

                            iprot.readListEnd();
                            struct.setValuesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes type unconditionally, even with its flag clear, but writes name and values only
         * when non-null. A struct read back from this always has type set, possibly to 0.
         */
        public void write(TProtocol oprot, GoodsAttrTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GoodsAttrTO.STRUCT_DESC);
            oprot.writeFieldBegin(GoodsAttrTO.TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            if (struct.name != null) {
                oprot.writeFieldBegin(GoodsAttrTO.NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }

            if (struct.values != null) {
                oprot.writeFieldBegin(GoodsAttrTO.VALUES_FIELD_DESC);
                // The list header records element type STRUCT (12) and the current size; each
                // element then writes itself.
                oprot.writeListBegin(new TList((byte)12, struct.values.size()));
                Iterator iterator = struct.values.iterator();

                while(iterator.hasNext()) {
                    GoodsAttrValueTO element = (GoodsAttrValueTO)iterator.next();
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the reader's loop; without it the reader would keep
            // reading the following bytes as fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps each field to its Thrift id and its name; the ids must match the ones in the wire
     * descriptors and in the standard scheme's switch.
     */
    public static enum _Fields implements TFieldIdEnum {
        TYPE((short)1, "type"),
        NAME((short)2, "name"),
        VALUES((short)3, "values");

        /**
         * Name lookup table, filled once in the static block below from every constant.
         */
        private static final Map<String, GoodsAttrTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public static GoodsAttrTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TYPE;
                case 2:
                    return NAME;
                case 3:
                    return VALUES;
                default:
                    return null;
            }
        }

        /**
         * Same as findByThriftId but turns an unknown id into IllegalArgumentException, so callers
         * never get null back.
         */
        public static GoodsAttrTO._Fields findByThriftIdOrThrow(int fieldId) {
            GoodsAttrTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for a name that is not one of type, name or values.
         */
        public static GoodsAttrTO._Fields findByName(String name) {
            return (GoodsAttrTO._Fields)byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after the constants are created, so all three are in byName before findByName
            // can be called.
            Iterator iterator = EnumSet.allOf(GoodsAttrTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                GoodsAttrTO._Fields field = (GoodsAttrTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

/*
 * Holds a setting made of an integer status and a list of integer types, and converts it to and
 * from Thrift wire form. Each read or write is routed through a scheme chosen from the static
 * schemes map by the protocol's scheme class. The standard scheme emits tagged fields ended by a
 * stop marker. The tuple scheme emits a two-bit presence mask followed by only the present values.
 * Presence of status is tracked in a one-bit BitSet, while presence of types is just whether the
 * list is non-null; Java serialization reuses the same path through a compact protocol over the
 * object stream.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

public class DishChannelDifferenceSettingTO implements Serializable, Cloneable, TBase<DishChannelDifferenceSettingTO, DishChannelDifferenceSettingTO._Fields> {
    /**
     * Field descriptors used by the standard scheme; type byte 8 is Thrift I32 and 15 is LIST, and
     * ids 1 and 2 must agree with _Fields and the read switch.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DishChannelDifferenceSettingTO");
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
    private static final TField TYPES_FIELD_DESC = new TField("types", (byte)15, (short)2);
    /**
     * Filled in the static block with one factory per scheme class; read and write look up the
     * entry by the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __STATUS_ISSET_ID = 0;
    /**
     * Bit 0 records whether status was assigned, because an int cannot be null and 0 is an
     * ordinary value.
     */
    private BitSet __isset_bit_vector;
    public int status;
    /**
     * A null list means the field is unset; there is no separate flag for it.
     */
    public List<Integer> types;

    public DishChannelDifferenceSettingTO() {
        // One bit is enough because status is the only primitive field needing a presence flag.
        this.__isset_bit_vector = new BitSet(1);
    }

    public DishChannelDifferenceSettingTO(DishChannelDifferenceSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        // Clearing and then OR-ing copies the other object's flags exactly, so an unset status
        // stays unset in the copy.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        if (other.isSetTypes()) {
            // A fresh list keeps later adds on either object from showing in the other; the
            // Integer elements are immutable, so sharing them is harmless.
            List<Integer> __this__types = new ArrayList();
            Iterator iterator = other.types.iterator();

            while(iterator.hasNext()) {
                Integer other_element = (Integer)iterator.next();
                __this__types.add(other_element);
            }

            this.types = __this__types;
        }

    }

    /**
     * Status is marked set, but types keeps the caller's list reference, so later changes to that
     * list show through this object.
     */
    public DishChannelDifferenceSettingTO(int status, List<Integer> types) {
        this();
        this.status = status;
        this.setStatusIsSet(true);
        this.types = types;
    }

    public DishChannelDifferenceSettingTO deepCopy() {
        return new DishChannelDifferenceSettingTO(this);
    }

    /**
     * Returns the object to its unset state: status flag cleared, status zeroed and types dropped
     * to null.
     */
    public void clear() {
        this.setStatusIsSet(false);
        this.status = 0;
        this.types = null;
    }

    public int getStatus() {
        return this.status;
    }

    public DishChannelDifferenceSettingTO setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(0);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * An unset list counts as size 0.
     */
    public int getTypesSize() {
        return this.types == null ? 0 : this.types.size();
    }

    /**
     * Returns null rather than an empty iterator when types is unset, so callers must check before
     * iterating.
     */
    public Iterator<Integer> getTypesIterator() {
        return this.types == null ? null : this.types.iterator();
    }

    /**
     * Creates the list on first use, so adding to a fresh object works without calling setTypes
     * first.
     */
    public void addToTypes(int elem) {
        if (this.types == null) {
            this.types = new ArrayList();
        }

        this.types.add(elem);
    }

    public List<Integer> getTypes() {
        return this.types;
    }

    public DishChannelDifferenceSettingTO setTypes(List<Integer> types) {
        this.types = types;
        return this;
    }

    public void unsetTypes() {
        this.types = null;
    }

    public boolean isSetTypes() {
        return this.types != null;
    }

    /**
     * Passing true does nothing; the list only becomes set by assigning a non-null list.
     */
    public void setTypesIsSet(boolean value) {
        if (!value) {
            this.types = null;
        }

    }

    /**
     * A null value unsets the field; any other value is cast, so a value of the wrong type throws
     * ClassCastException, and the status Integer is unboxed.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus((Integer)value);
                }
                break;
            case TYPES:
                if (value == null) {
                    this.unsetTypes();
                } else {
                    this.setTypes((List)value);
                }
        }

    }

    /**
     * Status is returned boxed even when its flag is clear, in which case the value is whatever
     * the int holds, 0 after construction.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case STATUS:
                return this.getStatus();
            case TYPES:
                return this.getTypes();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case STATUS:
                    return this.isSetStatus();
                case TYPES:
                    return this.isSetTypes();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof DishChannelDifferenceSettingTO ? this.equals((DishChannelDifferenceSettingTO)that) : false;
        }
    }

    /**
     * Status is compared by value only, ignoring its set flag, so an unset status and a status set
     * to 0 compare equal. Types are equal when both are null or when List.equals holds; one null
     * and one non-null makes them unequal.
     */
    public boolean equals(DishChannelDifferenceSettingTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.status != that.status) {
                return false;
            }

            boolean this_present_types = this.isSetTypes();
            boolean that_present_types = that.isSetTypes();
            if (this_present_types || that_present_types) {
                if (!this_present_types || !that_present_types) {
                    return false;
                }

                if (!this.types.equals(that.types)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name if the classes differ, then by presence of status (unset sorts before
     * set because false is less than true), then by status value, then by presence of types, then
     * by the lists. Example: unset status against status 5 returns a negative value before the
     * values are looked at.
     */
    public int compareTo(DishChannelDifferenceSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetStatus()) {
                    lastComparison = TBaseHelper.compareTo(this.status, other.status);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetTypes()).compareTo(other.isSetTypes());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetTypes()) {
                        lastComparison = TBaseHelper.compareTo(this.types, other.types);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme's read fills this object's fields and flags in place; fields absent from the
     * stream keep their current values.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Which encoding is written depends only on the protocol passed in, for example a tuple
     * protocol selects the tuple scheme.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DishChannelDifferenceSettingTO(");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("types:");
        if (this.types == null) {
            sb.append("null");
        } else {
            sb.append(this.types);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization delegates to the Thrift compact encoding, wrapping any TException in an
     * IOException as the serialization contract requires.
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
            // Deserialization skips the constructor and field setup, so the bit vector would be
            // null; it is recreated before read sets any flags.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both scheme classes must be registered here, or read and write with that kind of
        // protocol would find no factory.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new DishChannelDifferenceSettingTO.DishChannelDifferenceSettingTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new DishChannelDifferenceSettingTO.DishChannelDifferenceSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is Thrift's default requiredness; the value is a plain I32.
        tmpMap.put(DishChannelDifferenceSettingTO._Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));
        // Describes types as a LIST whose elements are I32 values.
        tmpMap.put(DishChannelDifferenceSettingTO._Fields.TYPES, new FieldMetaData("types", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally so FieldMetaData lookups by this class can find it.
        FieldMetaData.addStructMetaDataMap(DishChannelDifferenceSettingTO.class, metaDataMap);
    }

    private static class DishChannelDifferenceSettingTOTupleScheme extends TupleScheme {
        private DishChannelDifferenceSettingTOTupleScheme() {
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            DishChannelDifferenceSettingTO struct_ = (DishChannelDifferenceSettingTO)struct;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 stands for status and bit 1 for types; the read side tests the same positions.
            BitSet optionals = new BitSet();
            if (struct_.isSetStatus()) {
                optionals.set(0);
            }

            if (struct_.isSetTypes()) {
                optionals.set(1);
            }

            // Exactly two bits are written, and the reader must read the same count to stay
            // aligned with the following values.
            oprot.writeBitSet(optionals, 2);
            // Values follow in the same order as the mask bits. Example: status 4 and types [1, 2]
            // give mask bits 0 and 1 set, then 4, then size 2, then 1 and 2.
            if (struct_.isSetStatus()) {
                oprot.writeI32(struct_.status);
            }

            if (struct_.isSetTypes()) {
                // The list goes out as a bare size and elements with no element-type byte, unlike
                // the standard scheme.
                oprot.writeI32(struct_.types.size());
                Iterator iterator = struct_.types.iterator();

                while(iterator.hasNext()) {
                    Integer element = (Integer)iterator.next();
                    oprot.writeI32(element.intValue());
                }
            }

        }

        public void read(TProtocol prot, TBase struct) throws TException {
            DishChannelDifferenceSettingTO struct_ = (DishChannelDifferenceSettingTO)struct;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The tuple stream carries no field ids, so this depends on the writer having used the
            // same field order and mask width.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct_.status = iprot.readI32();
                struct_.setStatusIsSet(true);
            }

            if (incoming.get(1)) {
                // The element type is fixed to I32 here because the stream holds only the size.
                TList list = new TList((byte)8, iprot.readI32());
                struct_.types = new ArrayList(list.size);

                for(int index = 0; index < list.size; ++index) {
                    int element = iprot.readI32();
                    struct_.types.add(element);
                }

                struct_.setTypesIsSet(true);
            }

        }
    }

    private static class DishChannelDifferenceSettingTOTupleSchemeFactory implements SchemeFactory {
        private DishChannelDifferenceSettingTOTupleSchemeFactory() {
        }

        public DishChannelDifferenceSettingTO.DishChannelDifferenceSettingTOTupleScheme getScheme() {
            return new DishChannelDifferenceSettingTO.DishChannelDifferenceSettingTOTupleScheme();
        }
    }

    private static class DishChannelDifferenceSettingTOStandardScheme extends StandardScheme {
        private DishChannelDifferenceSettingTOStandardScheme() {
        }

        /**
         * Reads fields one by one until a field of type 0, the stop marker, ends the struct.
         */
        public void read(TProtocol iprot, TBase struct) throws TException {
            DishChannelDifferenceSettingTO struct_ = (DishChannelDifferenceSettingTO)struct;
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Validation runs only after the whole struct has been read; it currently
                    // checks nothing.
                    struct_.validate();
                    return;
                }

                // Dispatches on field id; a known id with an unexpected type, or an unknown id, is
                // skipped rather than failing, so peers with differing field sets can still
                // exchange data.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct_.status = iprot.readI32();
                            struct_.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Presizes the list to the declared element count and replaces any
                            // list the object held before.
                            struct_.types = new ArrayList(list.size);

                            for(int index = 0; index < list.size; ++index) {
                                int element = iprot.readI32();
                                struct_.types.add(element);
                            }

                            iprot.readListEnd();
                            struct_.setTypesIsSet(true);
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

        public void write(TProtocol oprot, TBase struct) throws TException {
            DishChannelDifferenceSettingTO struct_ = (DishChannelDifferenceSettingTO)struct;
            // Validation runs before any bytes are written, so a failing check would leave the
            // output untouched.
            struct_.validate();
            oprot.writeStructBegin(DishChannelDifferenceSettingTO.STRUCT_DESC);
            // Status is always written, even when its flag is clear, so an unset status goes out
            // as 0 and a reader marks it set.
            oprot.writeFieldBegin(DishChannelDifferenceSettingTO.STATUS_FIELD_DESC);
            oprot.writeI32(struct_.status);
            oprot.writeFieldEnd();

            // Types is omitted entirely when null, so a reader filling a fresh object leaves its
            // list null.
            if (struct_.types != null) {
                oprot.writeFieldBegin(DishChannelDifferenceSettingTO.TYPES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct_.types.size()));
                Iterator iterator = struct_.types.iterator();

                while(iterator.hasNext()) {
                    Integer element = (Integer)iterator.next();
                    oprot.writeI32(element.intValue());
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class DishChannelDifferenceSettingTOStandardSchemeFactory implements SchemeFactory {
        private DishChannelDifferenceSettingTOStandardSchemeFactory() {
        }

        public DishChannelDifferenceSettingTO.DishChannelDifferenceSettingTOStandardScheme getScheme() {
            return new DishChannelDifferenceSettingTO.DishChannelDifferenceSettingTOStandardScheme();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        STATUS((short)1, "status"),
        TYPES((short)2, "types");

        /**
         * Filled by the enum's static block, keyed by each field's name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id; fieldForId passes that null on to its caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return TYPES;
                default:
                    return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an IllegalArgumentException naming the missing
         * id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Indexes every constant by its field name so findByName can look them up.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

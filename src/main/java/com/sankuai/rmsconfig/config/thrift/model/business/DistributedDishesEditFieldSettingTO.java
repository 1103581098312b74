/*
 * Holds a status integer and a list of integer types as a Thrift struct that can travel over
 * Thrift protocols and through Java serialization. Public read and write dispatch through the
 * scheme factories registered in the static block: the tuple scheme for a TTupleProtocol and the
 * standard scheme otherwise. Whether status is present is tracked by a one-bit BitSet. Whether
 * types is present depends only on the list being non-null. Both schemes, the copy constructor and
 * the accessors follow these two rules, and Java serialization reuses the standard scheme through
 * the compact protocol.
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

public class DistributedDishesEditFieldSettingTO implements Serializable, Cloneable, TBase<DistributedDishesEditFieldSettingTO, DistributedDishesEditFieldSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("DistributedDishesEditFieldSettingTO");

    /**
     * Descriptors the standard writer emits before each value: status is Thrift type 8 (i32) with
     * id 1, and types is type 15 (list) with id 2. The ids must match findByThriftId and the
     * standard reader.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
    private static final TField TYPES_FIELD_DESC = new TField("types", (byte)15, (short)2);

    /**
     * Keyed by the scheme class a protocol reports; a protocol whose scheme class has no entry
     * makes read and write fail with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Public and assigned directly by both readers; assigning it here leaves the set bit
     * unchanged, so isSetStatus reports only calls made through setStatus or setStatusIsSet.
     */
    public int status;
    /**
     * Null means the field is absent; no separate flag exists for it, so isSetTypes, equals and
     * both writers test this reference directly.
     */
    public List<Integer> types;

    private static final int __STATUS_ISSET_ID = 0;
    /**
     * Bit 0 (__STATUS_ISSET_ID) is the set flag for status; types needs no bit because it can be
     * null.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Unmodifiable field-to-metadata map, built and registered with FieldMetaData in the static
     * block.
     */
    public static final Map<DistributedDishesEditFieldSettingTO._Fields, FieldMetaData> metaDataMap;

    public DistributedDishesEditFieldSettingTO() {
    }

    /**
     * Marks status as set even for 0 and stores the caller's list reference as given, so later
     * changes the caller makes to that list show up in this struct.
     */
    public DistributedDishesEditFieldSettingTO(int status, List<Integer> types) {

        this();
        this.status = status;

        setStatusIsSet(true);
        this.types = types;

    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DistributedDishesEditFieldSettingTO(DistributedDishesEditFieldSettingTO other) {

        // Clearing and then OR-ing copies the other instance's flags into this instance's own
        // BitSet.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);

        this.status = other.status;


        // A fresh ArrayList receives the same Integer elements, so adding to or removing from
        // either list leaves the other alone. The elements are immutable Integers and can be
        // shared. A null source list stays null here.
        if (other.isSetTypes()) {
            List<Integer> __this__types = new ArrayList();
            Integer other_element;
            for (Iterator i = other.types.iterator(); i.hasNext(); ) {
                other_element = (Integer) i.next();
                __this__types.add(other_element);
            }
            this.types = __this__types;
        }

    }

    public DistributedDishesEditFieldSettingTO deepCopy() {
        return new DistributedDishesEditFieldSettingTO(this);
    }

    /**
     * Returns to the no-arg state: status unset and 0, types null.
     */
    public void clear() {
        setStatusIsSet(false);
        this.status = 0;

        this.types = null;
    }

    public int getStatus() {
        return this.status;
    }

    public DistributedDishesEditFieldSettingTO setStatus(int status) {

        this.status = status;

        setStatusIsSet(true);

        return this;
    }

    /**
     * Clears only the flag; status keeps its value, which equals, toString and the standard writer
     * still use.
     */
    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /**
     * Returns true if field status is set (has been asigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    /**
     * A null list counts as size 0, so this cannot tell an absent list from an empty one.
     */
    public int getTypesSize() {
        return (this.types == null) ? 0 : this.types.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * for null.
     */
    public java.util.Iterator<Integer> getTypesIterator() {
        return (this.types == null) ? null : this.types.iterator();
    }

    /**
     * Creates the list on first use, which also makes isSetTypes true from then on.
     */
    public void addToTypes(int elem) {
        if (this.types == null) {
            this.types = new ArrayList();
        }
        this.types.add(elem);
    }

    /**
     * Returns the held list itself, so changes made through it change this struct.
     */
    public List<Integer> getTypes() {
        return this.types;
    }

    /**
     * Stores the reference without copying; passing null makes the field absent.
     */
    public DistributedDishesEditFieldSettingTO setTypes(List<Integer> types) {

        this.types = types;

        return this;
    }

    public void unsetTypes() {
        this.types = null;
    }

    /**
     * Returns true if field types is set (has been asigned a value) and false otherwise
     */
    public boolean isSetTypes() {
        return this.types != null;
    }

    /**
     * Only false has an effect, dropping the list; true changes nothing, since presence comes from
     * the list being non-null.
     */
    public void setTypesIsSet(boolean value) {
        if (!value) {
            this.types = null;
        }
    }

    /**
     * Null unsets either field. Otherwise STATUS needs an Integer and TYPES a List, or the cast
     * throws ClassCastException. The list cast is unchecked, so wrongly typed elements only fail
     * later when they are unboxed.
     */
    public void setFieldValue(DistributedDishesEditFieldSettingTO._Fields field, Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;

            case TYPES:
                if (value == null) {
                    unsetTypes();
                } else {
                    setTypes((List<Integer>) value);
                }
                break;

        }
    }

    /**
     * STATUS is returned boxed even when unset; TYPES is returned as the live list, or null.
     */
    public Object getFieldValue(DistributedDishesEditFieldSettingTO._Fields field) {
        switch (field) {
            case STATUS:
                return getStatus();

            case TYPES:
                return getTypes();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been asigned a value) and false otherwise
     */
    public boolean isSet(DistributedDishesEditFieldSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STATUS:
                return isSetStatus();
            case TYPES:
                return isSetTypes();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts only this class or its subclasses, then defers to the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof DistributedDishesEditFieldSettingTO)
            return this.equals((DistributedDishesEditFieldSettingTO) that);
        return false;
    }

    /**
     * Status values are compared without looking at the set flags. Types match when both are null,
     * or when both are non-null and List.equals holds. For example, null and an empty list are
     * unequal.
     */
    public boolean equals(DistributedDishesEditFieldSettingTO that) {
        if (that == null)
            return false;

        if (this.status != that.status)
            return false;

        boolean this_present_types = this.isSetTypes();
        boolean that_present_types = that.isSetTypes();
        if (this_present_types || that_present_types) {
            if (!(this_present_types && that_present_types))
                return false;
            if (!this.types.equals(that.types))
                return false;
        }

        return true;
    }

    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(DistributedDishesEditFieldSettingTO other) {
        // Instances of different runtime classes are ordered by class name. Otherwise, for each
        // field in id order, presence is compared first, with absent before present, then the
        // values when both are present. The first nonzero result wins: status 2 sorts before
        // status 3 whatever their types.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        DistributedDishesEditFieldSettingTO typedOther = (DistributedDishesEditFieldSettingTO) other;

        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTypes()).compareTo(typedOther.isSetTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTypes()) {
            lastComparison = TBaseHelper.compareTo(this.types, typedOther.types);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public DistributedDishesEditFieldSettingTO._Fields fieldForId(int fieldId) {
        return DistributedDishesEditFieldSettingTO._Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen per call from the protocol, so one instance can be read from either
        // wire form.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DistributedDishesEditFieldSettingTO(");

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

    /**
     * Performs no checks, but both standard scheme methods call it, so any check added here runs
     * on every standard read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form into the object stream and
     * rethrows a TException as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Field initializers do not run during deserialization.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers one factory per scheme and builds the metadata before any read, write or
        // metaDataMap use. Both fields carry requirement 3, Thrift's default. Types is described
        // as a list (15) of i32 (8).
        schemes.put(StandardScheme.class, new DistributedDishesEditFieldSettingTO.DistributedDishesEditFieldSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DistributedDishesEditFieldSettingTO.DistributedDishesEditFieldSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TYPES,
                new FieldMetaData("types", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DistributedDishesEditFieldSettingTO.class, metaDataMap);
    }

    public enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        TYPES((short) 2, "types");

        /**
         * Filled from every enum constant in the static block below, keyed by the wire name.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static DistributedDishesEditFieldSettingTO._Fields findByThriftId(int fieldId) {
            // Unknown ids give null, which fieldForId passes on unchanged.
            switch (fieldId) {
                case 1: // STATUS
                    return STATUS;
                case 2: // TYPES
                    return TYPES;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static DistributedDishesEditFieldSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            DistributedDishesEditFieldSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static DistributedDishesEditFieldSettingTO._Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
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

    private static class DistributedDishesEditFieldSettingTOStandardSchemeFactory implements SchemeFactory {
        public DistributedDishesEditFieldSettingTO.DistributedDishesEditFieldSettingTOStandardScheme getScheme() {
            return new DistributedDishesEditFieldSettingTO.DistributedDishesEditFieldSettingTOStandardScheme();
        }
    }

    private static class DistributedDishesEditFieldSettingTOStandardScheme extends StandardScheme<DistributedDishesEditFieldSettingTO> {

        public void read(TProtocol iprot, DistributedDishesEditFieldSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the struct, so the loop reads fields until
                // it appears.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // STATUS
                        // An id-1 field with a wire type other than i32 is skipped, leaving status
                        // and its flag as they were.
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TYPES
                        // Only a list-typed field is decoded; any other type under id 2 is skipped
                        // and leaves types unchanged.
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Replaces any existing list with a new one presized to the count
                                // from the list header; each element is read as an i32 and boxed.
                                struct.types = new ArrayList(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    int elem;
                                    elem = iprot.readI32();
                                    struct.types.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect here, because the list was just assigned and is
                            // already non-null.
                            struct.setTypesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Fields with unknown ids are skipped, so input carrying extra fields
                        // still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Status is always written, even when unset, so a reader marks it set; types is written
         * only when non-null.
         */
        public void write(TProtocol oprot, DistributedDishesEditFieldSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.types != null) {
                oprot.writeFieldBegin(TYPES_FIELD_DESC);
                {
                    // The header declares i32 elements and the current size. Each element is
                    // unboxed on write, so a null element throws NullPointerException.
                    oprot.writeListBegin(new TList((byte) 8, struct.types.size()));
                    for (int element : struct.types) {
                        oprot.writeI32(element);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class DistributedDishesEditFieldSettingTOTupleSchemeFactory implements SchemeFactory {
        public DistributedDishesEditFieldSettingTO.DistributedDishesEditFieldSettingTOTupleScheme getScheme() {
            return new DistributedDishesEditFieldSettingTO.DistributedDishesEditFieldSettingTOTupleScheme();
        }
    }

    private static class DistributedDishesEditFieldSettingTOTupleScheme extends TupleScheme<DistributedDishesEditFieldSettingTO> {

        @Override
        public void write(TProtocol prot, DistributedDishesEditFieldSettingTO struct) throws TException {
            // Writes a two-bit presence mask first, with bit 0 for status and bit 1 for types, and
            // then only the present values in that order; read below must follow the same layout.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }
            if (struct.isSetTypes()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetTypes()) {
                {
                    // The tuple form writes a bare i32 count in place of a list header, followed
                    // by the elements, each unboxed, so a null element throws
                    // NullPointerException.
                    oprot.writeI32(struct.types.size());
                    for (int element : struct.types) {
                        oprot.writeI32(element);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, DistributedDishesEditFieldSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear are not read and keep whatever this struct already held.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // Builds a TList locally only to hold the count read as a plain i32, since the
                    // tuple form carries no element type on the wire.
                    TList list = new TList((byte) 8, iprot.readI32());
                    struct.types = new ArrayList(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        int elem;
                        elem = iprot.readI32();
                        struct.types.add(elem);
                    }
                }
                // Has no effect, because the list was just assigned and is already non-null.
                struct.setTypesIsSet(true);
            }
        }
    }

}

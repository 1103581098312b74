/*
 * Holds a status integer and a list of integer types as an Apache Thrift struct, and converts it
 * to and from Thrift protocols. Because an int cannot be null, whether status was assigned is kept
 * in a one-bit BitSet, while types counts as present whenever the list is non-null. read and write
 * pick one of two schemes registered in the static block by the protocol's scheme class. The
 * standard scheme writes tagged fields ending in a stop marker, and the tuple scheme writes a
 * presence bitmap followed by only the set values. Java serialization goes through the same write
 * and read using the compact protocol.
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

public class DishDistributionMethodSettingTO implements Serializable, Cloneable, TBase<DishDistributionMethodSettingTO, DishDistributionMethodSettingTO._Fields> {
    /**
     * Bit index in __isset_bit_vector that records whether status has been assigned; it is the
     * vector's only bit.
     */
    private static final int __STATUS_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);
    private static final TStruct STRUCT_DESC = new TStruct("DishDistributionMethodSettingTO");
    /**
     * Field id 1 with type code 8, Thrift's I32 type; readStruct accepts field 1 only when its
     * incoming type matches this code.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    /**
     * Field id 2 with type code 15, Thrift's LIST type; its elements are written as I32 values.
     */
    private static final TField TYPES_FIELD_DESC = new TField("types", (byte) 15, (short) 2);
    /**
     * Filled once in the static block, keyed by StandardScheme or TupleScheme, so read and write
     * can choose the encoding the protocol asks for.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public int status;
    public List<Integer> types;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public DishDistributionMethodSettingTO() {
    }

    /**
     * Copies the presence bits and status, and builds a fresh ArrayList for types so later changes
     * to either list do not show in the other. Sharing the Integer elements is enough because they
     * are immutable. If types is unset in the source, it stays null here.
     */
    public DishDistributionMethodSettingTO(DishDistributionMethodSettingTO o) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(o.__isset_bit_vector);
        this.status = o.status;
        if (o.isSetTypes()) {
            List<Integer> typesCopy = new ArrayList<Integer>();
            for (Integer otherElement : o.types) {
                typesCopy.add(otherElement);
            }
            this.types = typesCopy;
        }

    }

    /**
     * Marks status as set even when it is 0, so the tuple scheme still sends a zero status. The
     * list is stored as given, not copied, so the caller's later changes to it are visible here.
     */
    public DishDistributionMethodSettingTO(int status, List<Integer> types) {
        this();
        this.status = status;
        this.setStatusIsSet(true);
        this.types = types;
    }

    @Override
    public DishDistributionMethodSettingTO deepCopy() {
        return new DishDistributionMethodSettingTO(this);
    }

    /**
     * Resets to the same state as the no-argument constructor: status is unset and 0, and types is
     * null.
     */
    @Override
    public void clear() {
        this.setStatusIsSet(false);
        this.status = 0;
        this.types = null;
    }

    public int getStatus() {
        return this.status;
    }

    public DishDistributionMethodSettingTO setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }


    /**
     * Only clears the presence bit; the stored int keeps its value, which getStatus, toString and
     * the standard writer still use.
     */
    public void unsetStatus() {
        this.__isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    /**
     * Returns 0 for a null list, so callers get the same answer for an unset list and an empty
     * one.
     */
    public int getTypesSize() {
        return this.types == null ? 0 : this.types.size();
    }

    /**
     * Unlike getTypesSize, this returns null rather than an empty iterator when the list is unset.
     */
    public Iterator<Integer> getTypesIterator() {
        return this.types == null ? null : this.types.iterator();
    }

    /**
     * Creates the list on first use, so adding an element also makes types count as set.
     */
    public void addToTypes(int elem) {
        if (this.types == null) {
            this.types = new ArrayList<Integer>();
        }
        this.types.add(elem);
    }

    public List<Integer> getTypes() {
        return this.types;
    }

    public DishDistributionMethodSettingTO setTypes(List<Integer> types) {
        this.types = types;
        return this;
    }

    public void unsetTypes() {
        this.types = null;
    }

    /**
     * Presence of types means only non-null; an empty list counts as set and is written with size
     * 0.
     */
    public boolean isSetTypes() {
        return this.types != null;
    }

    /**
     * Passing true does nothing because presence comes from the list itself; only false has an
     * effect, and it drops the list.
     */
    public void setTypesIsSet(boolean value) {
        if (!value) {
            this.types = null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus(((Integer) value).intValue());
                }
                break;
            case TYPES:
                if (value == null) {
                    this.unsetTypes();
                } else {
                    this.setTypes((List<Integer>) value);
                }
        }

    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATUS:
                // Auto-boxes the int, so an unset status comes back as 0 rather than null.
                return this.getStatus();
            case TYPES:
                return this.getTypes();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // Rejects a null field up front; otherwise the switch on a null enum would throw
        // NullPointerException instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STATUS:
                return this.isSetStatus();
            case TYPES:
                return this.isSetTypes();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof DishDistributionMethodSettingTO ? this.equals((DishDistributionMethodSettingTO) that) : false);
    }

    public boolean equals(DishDistributionMethodSettingTO that) {
        if (that == null) {
            return false;
        } else {
            // status is treated as always present, so two objects with the same status are equal
            // even if only one has its presence bit set; compareTo, by contrast, checks the bit.
            boolean this_present_status = true;
            boolean that_present_status = true;
            if (this_present_status || that_present_status) {
                if (!this_present_status || !that_present_status) {
                    return false;
                }

                if (this.status != that.status) {
                    return false;
                }
            }

            // types must be null in both objects or non-null in both; when both are set,
            // List.equals compares the elements one by one in order.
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

    /**
     * Returns the same value for every instance, which stays consistent with equals because equal
     * objects always share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by whether status is set, then by status, then by whether types is set, then by
     * the lists. For example, if this has status unset and other has it set, Boolean false
     * compared with true gives -1, so unset objects sort first. Objects of different runtime
     * classes are ordered by class name instead.
     */
    @Override
    public int compareTo(DishDistributionMethodSettingTO other) {
        if (this.getClass().equals(other.getClass())) {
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
        } else {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory registered for the protocol's scheme class and hands this object to a
     * new scheme instance, which fills its fields.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DishDistributionMethodSettingTO(");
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
     * Performs no checks, but the standard reader and writer both call it, so any rule added here
     * applies in both directions.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct as compact-protocol bytes written straight into the
     * object stream instead of serializing fields by reflection, so writeObject and readObject
     * must use the same protocol.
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
            // Java deserialization does not run this class's field initializers, so the bit vector
            // would be null; it is recreated before read sets bits in it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new DishDistributionMethodSettingTO.StandardSchemeFactory());
        schemes.put(TupleScheme.class, new DishDistributionMethodSettingTO.TupleSchemeFactory());
        // Each field is registered with requirement code 3, Thrift's default requirement, and its
        // value type: I32 for status and a list of I32 for types. The map is made unmodifiable and
        // registered under this class so Thrift's metadata lookup can find it.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TYPES, new FieldMetaData("types", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DishDistributionMethodSettingTO.class, metaDataMap);
    }

    /**
     * Maps field ids and names to the struct's fields. findByThriftId returns null for unknown ids
     * so callers can treat them as absent, while findByThriftIdOrThrow throws instead.
     */
    public static enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        TYPES((short) 2, "types");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return TYPES;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks the name up in byName, which the enum's static block fills from each constant's
         * field name; an unknown name gives null.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Both factories create a fresh scheme object on every getScheme call; the schemes keep no
     * state between calls.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return newScheme();
        }

        public DishDistributionMethodSettingTO.TupleSchemeImpl newScheme() {
            return new DishDistributionMethodSettingTO.TupleSchemeImpl();
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return newScheme();
        }

        public DishDistributionMethodSettingTO.StandardSchemeImpl newScheme() {
            return new DishDistributionMethodSettingTO.StandardSchemeImpl();
        }
    }

    private static class TupleSchemeImpl extends TupleScheme {
        private TupleSchemeImpl() {
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            writeTuple(prot, (DishDistributionMethodSettingTO) base);
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            readTuple(prot, (DishDistributionMethodSettingTO) base);
        }

        /**
         * Writes a two-bit presence bitmap, with bit 0 for status and bit 1 for types, then only
         * the set values in that order. For status 5 and types [3, 4], both bits are set, followed
         * by 5, then the size 2, then 3 and 4. The reader must expect the same bit width and field
         * order.
         */
        public void writeTuple(TProtocol prot, DishDistributionMethodSettingTO struct) throws TException {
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
                oprot.writeI32(struct.types.size());
                Iterator iterator = struct.types.iterator();

                while (iterator.hasNext()) {
                    Integer element = (Integer) iterator.next();
                    oprot.writeI32(element.intValue());
                }
            }

        }

        public void readTuple(TProtocol prot, DishDistributionMethodSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

            if (incoming.get(1)) {
                // The tuple encoding carries only the list size; the element type is fixed at I32
                // here rather than read from the stream.
                TList list = new TList((byte) 8, iprot.readI32());
                struct.types = new ArrayList(list.size);

                for (int i = 0; i < list.size; ++i) {
                    int elem = iprot.readI32();
                    struct.types.add(elem);
                }

                // Has no effect with true, since presence of types already follows from the
                // non-null list assigned above.
                struct.setTypesIsSet(true);
            }

        }
    }

    private static class StandardSchemeImpl extends StandardScheme {
        private StandardSchemeImpl() {
        }

        @Override
        public void read(TProtocol iprot, TBase base) throws TException {
            readStruct(iprot, (DishDistributionMethodSettingTO) base);
        }

        @Override
        public void write(TProtocol oprot, TBase base) throws TException {
            writeStruct(oprot, (DishDistributionMethodSettingTO) base);
        }

        /**
         * Reads tagged fields until the stop marker, type 0, and matches them by id. A field whose
         * id is unknown, or whose type code differs from the expected one, is skipped, so data
         * with extra or retyped fields still parses. Fields missing from the stream keep their
         * current values.
         */
        public void readStruct(TProtocol iprot, DishDistributionMethodSettingTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Pre-sizes the list with the announced element count; the elements
                            // are then read as I32 without checking the list's declared element
                            // type.
                            struct.types = new ArrayList(list.size);

                            for (int i = 0; i < list.size; ++i) {
                                int elem = iprot.readI32();
                                struct.types.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setTypesIsSet(true);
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
         * status is written every time, even when its presence bit is clear, while types is
         * written only when non-null. So a round trip through this scheme always ends with status
         * marked set.
         */
        public void writeStruct(TProtocol oprot, DishDistributionMethodSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DishDistributionMethodSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(DishDistributionMethodSettingTO.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.types != null) {
                oprot.writeFieldBegin(DishDistributionMethodSettingTO.TYPES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 8, struct.types.size()));
                Iterator iterator = struct.types.iterator();

                while (iterator.hasNext()) {
                    Integer element = (Integer) iterator.next();
                    oprot.writeI32(element.intValue());
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop field ends the struct; readStruct relies on it to leave its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

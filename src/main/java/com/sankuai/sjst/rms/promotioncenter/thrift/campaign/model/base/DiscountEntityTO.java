/*
 * Holds an int entityType and a list of long entityId values, and moves them over Apache Thrift
 * protocols. Reading and writing go through read or write, which pick either a standard
 * (field-tagged) scheme or a tuple (positional) scheme from the static schemes map, keyed by the
 * protocol's scheme class. Java serialization reuses the same path with the compact protocol.
 * Presence of entityType is tracked in a one-bit BitSet, while entityId counts as present whenever
 * its list reference is non-null. Both fields are declared required, and the standard reader
 * rejects input lacking either one.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 
 * <p>
 * 促销包含实体信息
 * </p>
 * 
 */
public class DiscountEntityTO implements Serializable, Cloneable, TBase<DiscountEntityTO, DiscountEntityTO._Fields> {
    /**
     * The struct name is passed to writeStructBegin by the standard writer.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DiscountEntityTO");
    /**
     * Thrift type 8 is I32 and 15 is LIST; the short is the field id that appears on the wire and
     * must match the case labels in the standard reader.
     */
    private static final TField ENTITY_TYPE_FIELD_DESC = new TField("entityType", (byte) 8, (short)1);
    private static final TField ENTITY_ID_FIELD_DESC = new TField("entityId", (byte) 15, (short)2);
    /**
     * Maps a scheme class to the factory that produces that scheme; it is filled once in the
     * static block and consulted on every read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Public fields can be assigned directly, bypassing the setters; a direct write to entityType
     * does not set its isset bit.
     */
    public int entityType;
    public List<Long> entityId;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids 1 and 2 must match the ids in the field descriptors above and in the standard
         * scheme's switch.
         */
        ENTITY_TYPE((short)1, "entityType"),
        ENTITY_ID((short)2, "entityId");

        /**
         * Filled by the static block below from every constant, so findByName("entityId") gives
         * ENTITY_ID and an unknown name gives null.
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
            // Unknown ids such as 3 fall to default and yield null, and fieldForId returns that
            // result unchanged.
            switch(fieldId) {
                case 1: // ENTITY_TYPE
                    return ENTITY_TYPE;
                case 2: // ENTITY_ID
                    return ENTITY_ID;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Lets callers that expect a valid id fail fast: id 3 raises IllegalArgumentException
            // naming the id.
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ENTITYTYPE_ISSET_ID = 0;
    /**
     * Bit 0 records whether entityType was assigned, because a primitive int cannot be null;
     * entityId needs no bit, since its presence is its non-null reference.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Registering both factories in the static block makes them available before any read or
        // write call.
        schemes.put(StandardScheme.class, new DiscountEntityTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DiscountEntityTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Byte 1 is the REQUIRED requirement type, and the value metadata repeats the wire types:
        // I32 for entityType and a LIST of I64 (10) for entityId.
        tmpMap.put(_Fields.ENTITY_TYPE, new FieldMetaData("entityType", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ENTITY_ID, new FieldMetaData("entityId", (byte) 1, new ListMetaData(
                (byte) 15, new FieldValueMetaData((byte) 10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally so generic Thrift code can look up this struct's field
        // metadata by class.
        FieldMetaData.addStructMetaDataMap(DiscountEntityTO.class, metaDataMap);
    }

    public DiscountEntityTO() {
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show up in
     * this object; the isset bit is set even when entityType is 0.
     */
    public DiscountEntityTO(int entityType, List<Long> entityId) {
        this();
        this.entityType = entityType;
        setEntityTypeIsSet(true);
        this.entityId = entityId;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DiscountEntityTO(DiscountEntityTO other) {
        // Clearing before the or makes the copy's isset bits exactly equal to the source's.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.entityType = other.entityType;
        if (other.isSetEntityId()) {
            // A fresh list holds the same Long elements, so adding or removing on the copy leaves
            // the source list intact; a null source list leaves this one null.
            List<Long> __this__entityId = new ArrayList<Long>();
            for (Long other_element : other.entityId) {
                __this__entityId.add(other_element);
            }
            this.entityId = __this__entityId;
        }
    }

    public DiscountEntityTO deepCopy() {
        return new DiscountEntityTO(this);
    }

    public void clear() {
        // After clear, entityType reads 0 but isSetEntityType is false and entityId is null, so
        // validate and the standard writer both fail until entityId is set again.
        setEntityTypeIsSet(false);
        this.entityType = 0;
        this.entityId = null;
    }

    public int getEntityType() {
        return this.entityType;
    }

    /**
     * Returns this so setters can be chained, and marks the field present.
     */
    public DiscountEntityTO setEntityType(int entityType) {
        this.entityType = entityType;
        setEntityTypeIsSet(true);
        return this;
    }

    public void unsetEntityType() {
        // Only the bit is cleared; the stored int keeps its old value, which getEntityType still
        // returns.
        __isset_bit_vector.clear(__ENTITYTYPE_ISSET_ID);
    }

    /** Returns true if field entityType is set (has been assigned a value) and false otherwise */
    public boolean isSetEntityType() {
        return __isset_bit_vector.get(__ENTITYTYPE_ISSET_ID);
    }

    public void setEntityTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ENTITYTYPE_ISSET_ID, value);
    }

    public int getEntityIdSize() {
        // Treats a null list as empty, unlike getEntityIdIterator, which returns null in that
        // case.
        return (this.entityId == null) ? 0 : this.entityId.size();
    }

    public Iterator<Long> getEntityIdIterator() {
        return (this.entityId == null) ? null : this.entityId.iterator();
    }

    public void addToEntityId(long elem) {
        // Creates the list on first use, so adding to a fresh object marks entityId present; the
        // long is boxed into a Long.
        if (this.entityId == null) {
            this.entityId = new ArrayList<Long>();
        }
        this.entityId.add(elem);
    }

    public List<Long> getEntityId() {
        return this.entityId;
    }

    public DiscountEntityTO setEntityId(List<Long> entityId) {
        // Passing null here has the same effect as unsetEntityId.
        this.entityId = entityId;
        return this;
    }

    public void unsetEntityId() {
        this.entityId = null;
    }

    /** Returns true if field entityId is set (has been assigned a value) and false otherwise */
    public boolean isSetEntityId() {
        return this.entityId != null;
    }

    public void setEntityIdIsSet(boolean value) {
        // Only false has an effect; true leaves the field unchanged, since presence follows the
        // list reference.
        if (!value) {
            this.entityId = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ENTITY_TYPE:
                // A null value unsets the field. Otherwise the value must be an Integer for
                // ENTITY_TYPE, or the cast throws ClassCastException; the List cast for ENTITY_ID
                // is unchecked, so wrong element types surface only when elements are used.
                if (value == null) {
                    unsetEntityType();
                } else {
                    setEntityType((Integer)value);
                }
                break;

            case ENTITY_ID:
                if (value == null) {
                    unsetEntityId();
                } else {
                    setEntityId((List<Long>)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ENTITY_TYPE:
                // Returns the stored int boxed even when its isset bit is clear, so an unset
                // entityType comes back as, for example, 0 after clear.
                return Integer.valueOf(getEntityType());

            case ENTITY_ID:
                return getEntityId();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected here with IllegalArgumentException; switching on a null enum
        // would otherwise throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ENTITY_TYPE:
                return isSetEntityType();
            case ENTITY_ID:
                return isSetEntityId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DiscountEntityTO) {
            return this.equals((DiscountEntityTO)that);
        }
        return false;
    }

    public boolean equals(DiscountEntityTO that) {
        if (that == null) {
            return false;
        }

        // entityType is treated as always present, so objects compare by its value alone and its
        // isset bit is ignored. entityId is compared only when at least one side has a list, and a
        // list on one side only makes them unequal. For example, two objects with type 3 and null
        // lists are equal.
        boolean this_present_entityType = true;
        boolean that_present_entityType = true;
        if (this_present_entityType || that_present_entityType) {
            if (!(this_present_entityType && that_present_entityType)) {
                return false;
            }
            if (this.entityType != that.entityType) {
                return false;
            }
        }

        boolean this_present_entityId = true && this.isSetEntityId();
        boolean that_present_entityId = true && that.isSetEntityId();
        if (this_present_entityId || that_present_entityId) {
            if (!(this_present_entityId && that_present_entityId)) {
                return false;
            }
            if (!this.entityId.equals(that.entityId)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, so equal objects always get equal hash codes.
        return 0;
    }

    public int compareTo(DiscountEntityTO other) {
        // Objects of different runtime classes order by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        DiscountEntityTO typedOther = (DiscountEntityTO)other;

        // An unset field sorts before a set one: false compared with true gives -1, so an object
        // with entityType unset precedes one where it is set, whatever the values.
        lastComparison = Boolean.valueOf(isSetEntityType()).compareTo(typedOther.isSetEntityType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEntityType()) {
            lastComparison = TBaseHelper.compareTo(this.entityType, typedOther.entityType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEntityId()).compareTo(typedOther.isSetEntityId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEntityId()) {
            // TBaseHelper compares lists by size first and then element by element, so [1, 2]
            // sorts after [5].
            lastComparison = TBaseHelper.compareTo(this.entityId, typedOther.entityId);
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
        // The scheme is looked up by iprot.getScheme(). A key missing from schemes gives null, and the
        // call then throws NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as read, so the protocol's scheme decides between the tagged
        // standard format and the positional tuple format.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints entityType even when unset, and always writes the comma because first is set
        // false just before the check; type 3 with ids [7, 9] prints as
        // DiscountEntityTO(entityType:3, entityId:[7, 9]).
        StringBuilder sb = new StringBuilder("DiscountEntityTO(");
        boolean first = true;

        sb.append("entityType:");
        sb.append(this.entityType);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("entityId:");
        if (this.entityId == null) {
            sb.append("null");
        } else {
            sb.append(this.entityId);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields
        // alas, we cannot check 'entityType' because it's a primitive.
        if (entityId == null) {
            // The standard reader covers entityType by checking its isset bit before calling
            // validate; this message embeds toString, so it shows the current entityType.
            throw new TProtocolException("Required field 'entityId' was not present! Struct: " + toString());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the Thrift compact encoding, which resolves to the
            // standard scheme. Because write validates first, serializing an object whose entityId
            // is null fails with an IOException wrapping the TProtocolException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the
            // default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reading through the compact protocol applies the standard scheme's required-field
            // checks, so a stream lacking entityType or entityId fails with IOException.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class DiscountEntityTOStandardSchemeFactory implements SchemeFactory {
        public DiscountEntityTOStandardScheme getScheme() {
            // Each call builds a new scheme instance, which holds no state.
            return new DiscountEntityTOStandardScheme();
        }
    }

    private static class DiscountEntityTOStandardScheme extends StandardScheme<DiscountEntityTO> {

        public void read(TProtocol iprot, DiscountEntityTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads fields until the STOP marker (type 0), accepting them in any order; a repeated
            // field id overwrites the earlier value, and a repeated list is rebuilt from scratch.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                // A field whose id is unknown, or whose type doesn't match, is handed to
                // TProtocolUtil.skip instead of being stored.
                switch (schemeField.id) {
                    case 1: // ENTITY_TYPE
                        if (schemeField.type == 8) {
                            struct.entityType = iprot.readI32();
                            struct.setEntityTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ENTITY_ID
                        if (schemeField.type == 15) {
                            {
                                TList _list0 = iprot.readListBegin();
                                // Presizes the list from the declared count, then reads exactly
                                // that many I64 values.
                                struct.entityId = new ArrayList<Long>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                    long _elem2;
                                    _elem2 = iprot.readI64();
                                    struct.entityId.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            struct.setEntityIdIsSet(true);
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
            // Required checks run only after the whole struct is consumed: a message holding only
            // field 1 passes this test, then validate throws because entityId is still null.
            if (!struct.isSetEntityType()) {
                throw new TProtocolException(
                        "Required field 'entityType' was not found in serialized data! Struct: " + struct.toString());
            }
            struct.validate();
        }

        public void write(TProtocol oprot, DiscountEntityTO struct) throws TException {
            // Validation comes first, so an object with a null entityId throws before anything
            // reaches the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // entityType is written unconditionally from the stored int, even when its isset bit
            // is clear.
            oprot.writeFieldBegin(ENTITY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.entityType);
            oprot.writeFieldEnd();
            if (struct.entityId != null) {
                oprot.writeFieldBegin(ENTITY_ID_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte) 10, struct.entityId.size()));
                    for (long _iter3 : struct.entityId) {
                        oprot.writeI64(_iter3);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field list so the reader's loop can terminate.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class DiscountEntityTOTupleSchemeFactory implements SchemeFactory {
        public DiscountEntityTOTupleScheme getScheme() {
            return new DiscountEntityTOTupleScheme();
        }
    }

    private static class DiscountEntityTOTupleScheme extends TupleScheme<DiscountEntityTO> {

        public void write(TProtocol prot, DiscountEntityTO struct) throws TException {
            // The tuple format carries no field ids or types, only values in a fixed order:
            // entityType 3 with ids [7, 9] becomes I32 3, I32 2, I64 7, I64 9. The reader must
            // consume them in the same order, and prot must be a TTupleProtocol or the cast
            // throws.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.entityType);
            {
                oprot.writeI32(struct.entityId.size());
                for (long _iter4 : struct.entityId) {
                    oprot.writeI64(_iter4);
                }
            }
        }

        public void read(TProtocol prot, DiscountEntityTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads back in the writer's order; no presence checks or validate call are made here,
            // and both fields always end up marked present.
            struct.entityType = iprot.readI32();
            struct.setEntityTypeIsSet(true);
            {
                // The count is read as a plain I32 and wrapped in a TList only to reuse its size;
                // element type 10 is assumed rather than read from the stream.
                TList _list5 = new TList((byte) 10, iprot.readI32());
                struct.entityId = new ArrayList<Long>(_list5.size);
                for (int _i6 = 0; _i6 < _list5.size; ++_i6) {
                    long _elem7;
                    _elem7 = iprot.readI64();
                    struct.entityId.add(_elem7);
                }
            }
            struct.setEntityIdIsSet(true);
        }
    }

}

/*
 * Holds a Thrift record that links two SharedRelationEntityTO values through an int relation code,
 * and converts it to and from Thrift protocols. Whether each struct field is present is judged by
 * a null check, while presence of the primitive relation is kept in a one-bit BitSet that setters,
 * readers and the copy constructor keep in step. read and write look up a scheme factory by the
 * protocol's scheme class. The standard scheme writes tagged fields and rejects input that lacks a
 * required field; the tuple scheme writes the three values back to back in a fixed order. Java
 * serialization goes through the compact protocol, so it reuses the same write and read paths.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

public class SharedRelationTO implements Serializable, Cloneable, TBase<SharedRelationTO, SharedRelationTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("SharedRelationTO");

    /**
     * Field headers for the standard scheme: the byte is the Thrift wire type (12 is a struct, 8 a
     * 32-bit int) and the short is the field id that the reader switches on.
     */
    private static final TField ENTITY_FIELD_DESC = new TField("entity", (byte) 12, (short) 1);
    private static final TField RELATION_ENTITY_FIELD_DESC = new TField("relationEntity", (byte) 12, (short) 2);
    private static final TField RELATION_FIELD_DESC = new TField("relation", (byte) 8, (short) 3);

    /**
     * Maps a protocol's scheme class to the factory for that encoding; it is filled once in the
     * static block below and afterwards only read, by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Both struct fields count as set exactly when non-null; no isset bit exists for them.
     */
    public SharedRelationEntityTO entity; // required
    public SharedRelationEntityTO relationEntity; // required
    /**
     * A primitive cannot be null, so whether relation was given is kept in the isset bit vector; a
     * value of 0 may mean either unset or an explicit 0.
     */
    public int relation; // required

    /**
     * Ties each field to its Thrift id and name, for the generic field accessors and the metadata
     * map.
     */
    public enum _Fields implements TFieldIdEnum {
        ENTITY((short) 1, "entity"),
        RELATION_ENTITY((short) 2, "relationEntity"),
        RELATION((short) 3, "relation");

        /**
         * Name index built once when the enum class loads; findByName returns null for an unknown
         * name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids give null rather than an exception, so callers such as fieldForId can pass
         * over fields they do not know.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ENTITY;
                case 2:
                    return RELATION_ENTITY;
                case 3:
                    return RELATION;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Bit index of relation in the isset vector; one bit is enough because relation is the only
     * primitive field.
     */
    private static final int __RELATION_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new SharedRelationTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SharedRelationTOTupleSchemeFactory());

        // Per-field metadata: requirement byte 1 marks each field as required in Thrift's terms,
        // and the value metadata gives its wire type. The map is made read-only and registered
        // with FieldMetaData under this class so its layout can be looked up by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ENTITY, new FieldMetaData("entity", (byte) 1,
                new StructMetaData((byte) 12, SharedRelationEntityTO.class)));
        tmpMap.put(_Fields.RELATION_ENTITY, new FieldMetaData("relationEntity", (byte) 1,
                new StructMetaData((byte) 12, SharedRelationEntityTO.class)));
        tmpMap.put(_Fields.RELATION, new FieldMetaData("relation", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SharedRelationTO.class, metaDataMap);
    }

    public SharedRelationTO() {
    }

    /**
     * Sets all three fields and marks relation as set, so an object built here passes the standard
     * reader's and writer's required-field checks as long as neither entity is null.
     */
    public SharedRelationTO(
            SharedRelationEntityTO entity,
            SharedRelationEntityTO relationEntity,
            int relation) {
        this();
        this.entity = entity;
        this.relationEntity = relationEntity;
        this.relation = relation;
        setRelationIsSet(true);
    }

    /**
     * Copies the isset bits first, then deep-copies each nested entity through its own copy
     * constructor, so the copy shares no nested struct with other. relation is copied even when
     * its bit is clear, keeping the raw value identical.
     */
    public SharedRelationTO(SharedRelationTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetEntity()) {
            this.entity = new SharedRelationEntityTO(other.entity);
        }
        if (other.isSetRelationEntity()) {
            this.relationEntity = new SharedRelationEntityTO(other.relationEntity);
        }
        this.relation = other.relation;
    }

    public SharedRelationTO deepCopy() {
        return new SharedRelationTO(this);
    }

    /**
     * Returns the object to the no-arg constructor's state: both entities null, relation bit
     * cleared and value 0.
     */
    public void clear() {
        this.entity = null;
        this.relationEntity = null;
        setRelationIsSet(false);
        this.relation = 0;
    }

    public SharedRelationEntityTO getEntity() {
        return this.entity;
    }

    public SharedRelationTO setEntity(SharedRelationEntityTO entity) {
        this.entity = entity;
        return this;
    }

    public void unsetEntity() {
        this.entity = null;
    }

    public boolean isSetEntity() {
        return this.entity != null;
    }

    /**
     * Passing true does nothing, since presence is just non-null; the reader calls this after
     * assigning the field, so the field stays set.
     */
    public void setEntityIsSet(boolean value) {
        if (!value) {
            this.entity = null;
        }
    }

    public SharedRelationEntityTO getRelationEntity() {
        return this.relationEntity;
    }

    public SharedRelationTO setRelationEntity(SharedRelationEntityTO relationEntity) {
        this.relationEntity = relationEntity;
        return this;
    }

    public void unsetRelationEntity() {
        this.relationEntity = null;
    }

    public boolean isSetRelationEntity() {
        return this.relationEntity != null;
    }

    public void setRelationEntityIsSet(boolean value) {
        if (!value) {
            this.relationEntity = null;
        }
    }

    public int getRelation() {
        return this.relation;
    }

    /**
     * Also sets the bit, so even setRelation(0) counts as present.
     */
    public SharedRelationTO setRelation(int relation) {
        this.relation = relation;
        setRelationIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored int keeps its old value and still shows in toString and
     * counts in equals.
     */
    public void unsetRelation() {
        __isset_bit_vector.clear(__RELATION_ISSET_ID);
    }

    public boolean isSetRelation() {
        return __isset_bit_vector.get(__RELATION_ISSET_ID);
    }

    public void setRelationIsSet(boolean value) {
        __isset_bit_vector.set(__RELATION_ISSET_ID, value);
    }

    /**
     * A null value unsets the field. For RELATION the value is cast to Integer and unboxed, so any
     * other type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ENTITY:
                if (value == null) {
                    unsetEntity();
                } else {
                    setEntity((SharedRelationEntityTO) value);
                }
                break;

            case RELATION_ENTITY:
                if (value == null) {
                    unsetRelationEntity();
                } else {
                    setRelationEntity((SharedRelationEntityTO) value);
                }
                break;

            case RELATION:
                if (value == null) {
                    unsetRelation();
                } else {
                    setRelation((Integer) value);
                }
                break;
        }
    }

    /**
     * RELATION comes back boxed as an Integer whether or not its bit is set.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ENTITY:
                return getEntity();

            case RELATION_ENTITY:
                return getRelationEntity();

            case RELATION:
                return getRelation();

        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ENTITY:
                return isSetEntity();
            case RELATION_ENTITY:
                return isSetRelationEntity();
            case RELATION:
                return isSetRelation();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof SharedRelationTO)
            return this.equals((SharedRelationTO) that);
        return false;
    }

    /**
     * Entities compare by presence first and then by their own equals. relation is treated as
     * always present, so two objects with the same int are equal even if only one has its bit set;
     * for example one after clear() and one after setRelation(0) compare equal.
     */
    public boolean equals(SharedRelationTO that) {
        if (that == null)
            return false;

        boolean this_present_entity = true && this.isSetEntity();
        boolean that_present_entity = true && that.isSetEntity();
        if (this_present_entity || that_present_entity) {
            if (!(this_present_entity && that_present_entity))
                return false;
            if (!this.entity.equals(that.entity))
                return false;
        }

        boolean this_present_relationEntity = true && this.isSetRelationEntity();
        boolean that_present_relationEntity = true && that.isSetRelationEntity();
        if (this_present_relationEntity || that_present_relationEntity) {
            if (!(this_present_relationEntity && that_present_relationEntity))
                return false;
            if (!this.relationEntity.equals(that.relationEntity))
                return false;
        }

        boolean this_present_relation = true;
        boolean that_present_relation = true;
        if (this_present_relation || that_present_relation) {
            if (!(this_present_relation && that_present_relation))
                return false;
            if (this.relation != that.relation)
                return false;
        }

        return true;
    }

    /**
     * A constant agrees with equals, since any two equal objects then share a hash code; every
     * instance gets the same code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then field by field in id order: for each field an unset value
     * sorts before a set one (false before true), and two set values compare by content. The first
     * nonzero step decides. Unlike equals, relation's bit takes part here.
     */
    @Override
    public int compareTo(SharedRelationTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetEntity()).compareTo(other.isSetEntity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEntity()) {
            lastComparison = TBaseHelper.compareTo(this.entity, other.entity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelationEntity()).compareTo(other.isSetRelationEntity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelationEntity()) {
            lastComparison = TBaseHelper.compareTo(this.relationEntity, other.relationEntity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelation()).compareTo(other.isSetRelation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelation()) {
            lastComparison = TBaseHelper.compareTo(this.relation, other.relation);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme registered for the protocol's scheme class and lets it fill this object;
     * fields absent from the input keep their current values.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SharedRelationTO(");

        sb.append("entity:");
        if (this.entity == null) {
            sb.append("null");
        } else {
            sb.append(this.entity);
        }
        sb.append(", ");
        sb.append("relationEntity:");
        if (this.relationEntity == null) {
            sb.append("null");
        } else {
            sb.append(this.relationEntity);
        }
        sb.append(", ");
        sb.append("relation:");
        sb.append(this.relation);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the two struct fields; relation is a primitive, so its presence is checked by
     * the standard reader through the bit instead.
     */
    public void validate() throws TException {
        if (entity == null) {
            throw new TProtocolException("Required field 'entity' was not present! Struct: " + toString());
        }
        if (relationEntity == null) {
            throw new TProtocolException("Required field 'relationEntity' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes the compact Thrift encoding instead of the default field layout,
     * and wraps TException in IOException as the stream methods require.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers, so the bit vector would still be
            // null here without this line.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each call returns a new scheme object.
     */
    private static class SharedRelationTOStandardSchemeFactory implements SchemeFactory {
        public SharedRelationTOStandardScheme getScheme() {
            return new SharedRelationTOStandardScheme();
        }
    }

    private static class SharedRelationTOStandardScheme extends StandardScheme<SharedRelationTO> {

        /**
         * Reads field headers until the stop marker and dispatches on field id. An unknown id, or
         * a known id with the wrong wire type, is skipped rather than failing, so input carrying
         * extra fields still reads. After the loop it requires relation's bit and then both
         * entities via validate.
         */
        public void read(TProtocol iprot, SharedRelationTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct's fields
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            struct.entity = new SharedRelationEntityTO();
                            struct.entity.read(iprot);
                            struct.setEntityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 12) {
                            struct.relationEntity = new SharedRelationEntityTO();
                            struct.relationEntity.read(iprot);
                            struct.setRelationEntityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.relation = iprot.readI32();
                            struct.setRelationIsSet(true);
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

            // relation needs its bit checked here because validate cannot tell whether a primitive
            // was read.
            if (!struct.isSetRelation()) {
                throw new TProtocolException("Required field 'relation' was not found in serialized data! Struct: " + struct.toString());
            }
            struct.validate();
        }

        /**
         * Validates before writing anything, so a missing entity fails without emitting a partial
         * struct. relation is always written, and writeFieldStop ends the field list that the
         * reader's loop waits for.
         */
        public void write(TProtocol oprot, SharedRelationTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.entity != null) {
                oprot.writeFieldBegin(ENTITY_FIELD_DESC);
                struct.entity.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.relationEntity != null) {
                oprot.writeFieldBegin(RELATION_ENTITY_FIELD_DESC);
                struct.relationEntity.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RELATION_FIELD_DESC);
            oprot.writeI32(struct.relation);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SharedRelationTOTupleSchemeFactory implements SchemeFactory {
        public SharedRelationTOTupleScheme getScheme() {
            return new SharedRelationTOTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids, types or stop marker, so reader and writer must agree
     * on the order of the values.
     */
    private static class SharedRelationTOTupleScheme extends TupleScheme<SharedRelationTO> {

        /**
         * Writes entity, relationEntity and relation in that order without calling validate; both
         * entities are dereferenced directly, so they must be non-null.
         */
        @Override
        public void write(TProtocol prot, SharedRelationTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            struct.entity.write(oprot);
            struct.relationEntity.write(oprot);
            oprot.writeI32(struct.relation);
        }

        /**
         * Reads the three values in the order write produced them and marks all of them set, since
         * the tuple form has no way to leave one out.
         */
        @Override
        public void read(TProtocol prot, SharedRelationTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.entity = new SharedRelationEntityTO();
            struct.entity.read(iprot);
            struct.setEntityIsSet(true);
            struct.relationEntity = new SharedRelationEntityTO();
            struct.relationEntity.read(iprot);
            struct.setRelationEntityIsSet(true);
            struct.relation = iprot.readI32();
            struct.setRelationIsSet(true);
        }
    }

}

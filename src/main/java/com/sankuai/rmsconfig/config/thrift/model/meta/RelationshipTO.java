/*
 * Defines a Thrift data object that carries two optional strings and one int, and moves it to and
 * from a Thrift protocol in either the standard or the tuple encoding. The strings count as set
 * when they are non-null, while the int's set state lives in a one-bit BitSet that is separate
 * from its value. The read and write methods look up a scheme factory by the protocol's scheme
 * class, and that scheme then walks the three fields in id order 1, 2, 3. Java serialization goes
 * through the same write and read path using the compact protocol. Static descriptors, the _Fields
 * enum and the metadata map tie field ids, names and wire types together, and the class registers
 * that map with the Thrift library when it loads.
 */
package com.sankuai.rmsconfig.config.thrift.model.meta;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * A mutable value object whose public fields may be assigned directly, but direct assignment to
 * fieldNumber leaves its set flag untouched.
 */
public class RelationshipTO implements Serializable, Cloneable, TBase<RelationshipTO, RelationshipTO._Fields> {
    /**
     * objectKey and childRelationShipName use null to mean unset, so no bit in the set-flag vector
     * is reserved for them.
     */
    public String objectKey;
    public String childRelationShipName;
    public int fieldNumber;

    // isset id assignments
    private static final int __FIELDNUMBER_ISSET_ID = 0;
    /**
     * Bit 0 (__FIELDNUMBER_ISSET_ID) records whether fieldNumber was assigned, which lets an unset
     * field be told apart from an explicit 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public RelationshipTO() {
    }

    /**
     * Marks fieldNumber as set even when the value passed is 0, so isSetFieldNumber is true for
     * every object built this way.
     */
    @SuppressWarnings("WeakerAccess")
    public RelationshipTO(
            String objectKey,
            String childRelationShipName,
            int fieldNumber)
    {
        this();
        this.objectKey = objectKey;
        this.childRelationShipName = childRelationShipName;
        this.fieldNumber = fieldNumber;
        setFieldNumberIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    @SuppressWarnings("WeakerAccess")
    public RelationshipTO(RelationshipTO other) {
        // Copying the flag bits first keeps the set state of fieldNumber identical to the
        // source's.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetObjectKey()) {
            this.objectKey = other.objectKey;
        }
        if (other.isSetChildRelationShipName()) {
            this.childRelationShipName = other.childRelationShipName;
        }
        // fieldNumber is copied whatever its flag, so an unset source yields an unset copy holding
        // the same int.
        this.fieldNumber = other.fieldNumber;
    }

    public RelationshipTO deepCopy() {
        return new RelationshipTO(this);
    }

    /**
     * Resets the object to its no-argument state: both strings null, fieldNumber 0 and its flag
     * cleared.
     */
    @Override
    public void clear() {
        this.objectKey = null;
        this.childRelationShipName = null;
        setFieldNumberIsSet(false);
        this.fieldNumber = 0;
    }

    public String getObjectKey() {
        return this.objectKey;
    }

    public RelationshipTO setObjectKey(String objectKey) {
        this.objectKey = objectKey;
        return this;
    }

    public void unsetObjectKey() {
        this.objectKey = null;
    }

    /** Returns true if field objectKey is set (has been assigned a value) and false otherwise */
    public boolean isSetObjectKey() {
        return this.objectKey != null;
    }

    /**
     * Passing true does nothing, because a string counts as set only through being non-null, so a
     * value must be assigned separately.
     */
    public void setObjectKeyIsSet(boolean value) {
        if (!value) {
            this.objectKey = null;
        }
    }

    public String getChildRelationShipName() {
        return this.childRelationShipName;
    }

    public RelationshipTO setChildRelationShipName(String childRelationShipName) {
        this.childRelationShipName = childRelationShipName;
        return this;
    }

    public void unsetChildRelationShipName() {
        this.childRelationShipName = null;
    }

    /** Returns true if field childRelationShipName is set (has been assigned a value) and false otherwise */
    public boolean isSetChildRelationShipName() {
        return this.childRelationShipName != null;
    }

    public void setChildRelationShipNameIsSet(boolean value) {
        if (!value) {
            this.childRelationShipName = null;
        }
    }

    public int getFieldNumber() {
        return this.fieldNumber;
    }

    /**
     * Both the setters here return this so calls can be chained, and this one raises the flag as
     * well as storing the value.
     */
    public RelationshipTO setFieldNumber(int fieldNumber) {
        this.fieldNumber = fieldNumber;
        setFieldNumberIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; the stored int keeps its old value and is still returned by
     * getFieldNumber.
     */
    public void unsetFieldNumber() {
        __isset_bit_vector.clear(__FIELDNUMBER_ISSET_ID);
    }

    /** Returns true if field fieldNumber is set (has been assigned a value) and false otherwise */
    public boolean isSetFieldNumber() {
        return __isset_bit_vector.get(__FIELDNUMBER_ISSET_ID);
    }

    public void setFieldNumberIsSet(boolean value) {
        __isset_bit_vector.set(__FIELDNUMBER_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields, in which a null value unsets the field rather than storing
     * null.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case OBJECT_KEY:
                if (value == null) {
                    unsetObjectKey();
                } else {
                    setObjectKey((String)value);
                }
                break;

            case CHILD_RELATION_SHIP_NAME:
                if (value == null) {
                    unsetChildRelationShipName();
                } else {
                    setChildRelationShipName((String)value);
                }
                break;

            case FIELD_NUMBER:
                if (value == null) {
                    unsetFieldNumber();
                } else {
                    // The value must be an Integer; any other type throws ClassCastException here.
                    setFieldNumber((Integer)value);
                }
                break;

        }
    }

    /**
     * The int field is returned boxed as an Integer; an unset fieldNumber still returns its stored
     * value, 0 after clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case OBJECT_KEY:
                return getObjectKey();

            case CHILD_RELATION_SHIP_NAME:
                return getChildRelationShipName();

            case FIELD_NUMBER:
                return getFieldNumber();

        }
        // Reached only if a new enum constant is added without a matching case.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null up front with an argument error instead of failing inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case OBJECT_KEY:
                return isSetObjectKey();
            case CHILD_RELATION_SHIP_NAME:
                return isSetChildRelationShipName();
            case FIELD_NUMBER:
                return isSetFieldNumber();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof RelationshipTO) {
            return this.equals((RelationshipTO)that);
        }
        return false;
    }

    /**
     * Strings must be both absent or both present and equal; for example, objectKey null on one
     * side and "a" on the other returns false.
     */
    public boolean equals(RelationshipTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_objectKey = true && this.isSetObjectKey();
        boolean that_present_objectKey = true && that.isSetObjectKey();
        if (this_present_objectKey || that_present_objectKey) {
            if (!(this_present_objectKey && that_present_objectKey)) {
                return false;
            }
            if (!this.objectKey.equals(that.objectKey)) {
                return false;
            }
        }

        boolean this_present_childRelationShipName = true && this.isSetChildRelationShipName();
        boolean that_present_childRelationShipName = true && that.isSetChildRelationShipName();
        if (this_present_childRelationShipName || that_present_childRelationShipName) {
            if (!(this_present_childRelationShipName && that_present_childRelationShipName)) {
                return false;
            }
            if (!this.childRelationShipName.equals(that.childRelationShipName)) {
                return false;
            }
        }

        // fieldNumber is compared by value alone, so its set flag plays no part in equality.
        if (this.fieldNumber != that.fieldNumber) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order: set state first, then value, and returns at the first
     * difference.
     */
    @Override
    public int compareTo(RelationshipTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an object with objectKey unset sorts before
        // one where it is set.
        lastComparison = Boolean.valueOf(isSetObjectKey()).compareTo(other.isSetObjectKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetObjectKey()) {
            lastComparison = TBaseHelper.compareTo(this.objectKey, other.objectKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChildRelationShipName()).compareTo(other.isSetChildRelationShipName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChildRelationShipName()) {
            lastComparison = TBaseHelper.compareTo(this.childRelationShipName, other.childRelationShipName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFieldNumber()).compareTo(other.isSetFieldNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFieldNumber()) {
            // Unlike equals, fieldNumber's value is compared here only when both flags are set;
            // two unset objects holding 1 and 2 compare as 0.
            lastComparison = TBaseHelper.compareTo(this.fieldNumber, other.fieldNumber);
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
     * Picks the standard or tuple scheme by the protocol's scheme class; a protocol reporting any
     * other scheme gets no factory from the map, and the call fails with a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RelationshipTO(");

        sb.append("objectKey:");
        if (this.objectKey == null) {
            sb.append("null");
        } else {
            sb.append(this.objectKey);
        }
        sb.append(", ");
        sb.append("childRelationShipName:");
        if (this.childRelationShipName == null) {
            sb.append("null");
        } else {
            sb.append(this.childRelationShipName);
        }
        sb.append(", ");
        sb.append("fieldNumber:");
        sb.append(this.fieldNumber);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the compact Thrift encoding of this object into the stream instead
     * of the default field-by-field form, and wraps any TException in an IOException.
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
            // Custom deserialization runs no field initializers, so the BitSet must be created
            // here before read sets flags on it.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new scheme instance on each lookup; the scheme keeps no state between calls.
     */
    private static class RelationshipTOStandardSchemeFactory implements SchemeFactory {
        public RelationshipTOStandardScheme createStandardScheme() {
            return new RelationshipTOStandardScheme();
        }

        @Override
        public IScheme getScheme() {
            return createStandardScheme();
        }
    }

    private static class RelationshipTOStandardScheme extends org.apache.thrift.scheme.StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase s) throws TException {
            readStruct(iprot, (RelationshipTO)s);
        }

        @Override
        public void write(TProtocol oprot, TBase s) throws TException {
            writeStruct(oprot, (RelationshipTO) s);
        }

        /**
         * Reads field headers until STOP, filling each known id whose wire type matches and
         * leaving fields that are absent from the input unchanged.
         */
        public void readStruct(TProtocol iprot, RelationshipTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();

            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field with the right id but the wrong wire type is skipped rather than
                        // read, which leaves the current value in place.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.objectKey = iprot.readString();
                            struct.setObjectKeyIsSet(true);

                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.childRelationShipName = iprot.readString();
                            struct.setChildRelationShipNameIsSet(true);

                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.fieldNumber = iprot.readI32();
                            struct.setFieldNumberIsSet(true);

                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so data written with extra fields can still be
                    // read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);

                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // validate is empty here, so it accepts any combination of set and unset fields.
            struct.validate();
        }

        /**
         * Writes strings only when they are non-null, then always writes fieldNumber, followed by
         * the STOP marker that readStruct waits for.
         */
        public void writeStruct(TProtocol oprot, RelationshipTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.objectKey != null) {
                oprot.writeFieldBegin(OBJECT_KEY_FIELD_DESC);
                oprot.writeString(struct.objectKey);
                oprot.writeFieldEnd();
            }
            if (struct.childRelationShipName != null) {
                oprot.writeFieldBegin(CHILD_RELATION_SHIP_NAME_FIELD_DESC);
                oprot.writeString(struct.childRelationShipName);
                oprot.writeFieldEnd();
            }
            // fieldNumber is written even when its flag is clear, so a reader of this data will
            // see it as set, for instance as 0 after clear.
            oprot.writeFieldBegin(FIELD_NUMBER_FIELD_DESC);
            oprot.writeI32(struct.fieldNumber);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class RelationshipTOTupleSchemeFactory implements SchemeFactory {
        public RelationshipTOTupleScheme createTupleScheme() {
            return new RelationshipTOTupleScheme();
        }

        @Override
        public IScheme getScheme() {
            return createTupleScheme();
        }
    }

    private static class RelationshipTOTupleScheme extends org.apache.thrift.scheme.TupleScheme {

        @Override
        public void read(TProtocol prot, TBase s) throws TException {
            readTuple((TTupleProtocol) prot, (RelationshipTO)s);
        }

        @Override
        public void write(TProtocol prot, TBase s) throws TException {
            writeTuple((TTupleProtocol) prot, (RelationshipTO) s);
        }

        /**
         * Tuple encoding writes a 3-bit presence mask and then only the values that are present,
         * with no field ids or types.
         */
        public void writeTuple(TTupleProtocol oprot, RelationshipTO struct) throws TException {
            BitSet optionals = new BitSet();
            if (struct.isSetObjectKey()) {
                optionals.set(0);
            }
            if (struct.isSetChildRelationShipName()) {
                optionals.set(1);
            }
            if (struct.isSetFieldNumber()) {
                optionals.set(2);
            }
            // The bit positions 0, 1 and 2 and their order must match readTuple exactly, because
            // the values carry no ids to realign on.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetObjectKey()) {
                oprot.writeString(struct.objectKey);
            }
            if (struct.isSetChildRelationShipName()) {
                oprot.writeString(struct.childRelationShipName);
            }
            if (struct.isSetFieldNumber()) {
                oprot.writeI32(struct.fieldNumber);
            }
        }

        /**
         * Reads the 3-bit mask and then the present values in mask order; for example, mask bits 0
         * and 2 mean one string followed by one i32, and childRelationShipName stays as it was.
         */
        public void readTuple(TTupleProtocol iprot, RelationshipTO struct) throws TException {
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.objectKey = iprot.readString();
                struct.setObjectKeyIsSet(true);
            }
            if (incoming.get(1)) {
                struct.childRelationShipName = iprot.readString();
                struct.setChildRelationShipNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.fieldNumber = iprot.readI32();
                struct.setFieldNumberIsSet(true);
            }
        }
    }

    /**
     * These descriptors supply the names, wire types and ids used by writeStruct; ids 1, 2 and 3
     * must match the case labels in readStruct and the _Fields constants.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RelationshipTO");

    private static final TField OBJECT_KEY_FIELD_DESC = new TField("objectKey", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final TField CHILD_RELATION_SHIP_NAME_FIELD_DESC = new TField("childRelationShipName", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final TField FIELD_NUMBER_FIELD_DESC = new TField("fieldNumber", org.apache.thrift.protocol.TType.I32, (short)3);

    /**
     * Maps each scheme class to its factory and is filled once during class loading before any
     * read or write call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new RelationshipTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new RelationshipTOTupleSchemeFactory());
    }

    /**
     * Links each field's Thrift id to its name, used by fieldForId, the generic accessors and the
     * metadata map.
     */
    public enum _Fields implements TFieldIdEnum {
        OBJECT_KEY((short)1, "objectKey"),
        CHILD_RELATION_SHIP_NAME((short)2, "childRelationShipName"),
        FIELD_NUMBER((short)3, "fieldNumber");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Fills the name index once when the enum loads, keyed by the wire field name.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1, 2 or 3, which callers must be ready to handle.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return OBJECT_KEY;
                case 2:
                    return CHILD_RELATION_SHIP_NAME;
                case 3:
                    return FIELD_NUMBER;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 4 throws
         * IllegalArgumentException with the message "Field 4 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact-match lookup on the field name; an unknown name returns null.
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

    /**
     * Read-only per-field metadata that records each field's name, requirement type and wire type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps the entries in _Fields declaration order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.OBJECT_KEY, new FieldMetaData("objectKey", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.CHILD_RELATION_SHIP_NAME, new FieldMetaData("childRelationShipName", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.FIELD_NUMBER, new FieldMetaData("fieldNumber", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with the library's global struct metadata table so it can be found by
        // class.
        FieldMetaData.addStructMetaDataMap(RelationshipTO.class, metaDataMap);
    }

}

/*
 * Holds two long timestamps and two int identifiers as a Thrift struct, and records for each field
 * in a four-bit set whether it has been assigned. Setters, the four-argument and copy constructors
 * and both scheme readers turn a field's bit on, while the unset methods and clear turn it off.
 * read and write pick a serializer from a static map keyed by the protocol's scheme class. The
 * standard scheme writes every field with its id and type and skips unknown or mistyped fields on
 * read. The tuple scheme writes a four-bit presence mask followed by only the assigned values, and
 * Java serialization goes through the compact protocol using the same read and write.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class AuditInfoTO
        implements Serializable,
                Cloneable,
                TBase<AuditInfoTO, AuditInfoTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("AuditInfoTO");

    /**
     * Only the standard scheme's write uses these descriptors. Type code 10 is Thrift's I64 and 8
     * is I32, and each short is the field id, which must match the cases in the standard reader
     * and in _Fields.
     */
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 1);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) 10, (short) 2);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 8, (short) 3);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 8, (short) 4);

    /**
     * Looked up by read and write with the class that the protocol's getScheme returns. A scheme
     * class not put here yields null, and the chained getScheme call then throws a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new AuditInfoTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AuditInfoTOTupleSchemeFactory());
    }

    /**
     * These are public primitives that default to 0. Assigning them directly skips the isset bit,
     * so isSetCreatedTime stays false even when createdTime holds a nonzero value, and the tuple
     * writer then leaves the value out.
     */
    public long createdTime;
    public long modifyTime;
    public int creator;
    public int modifier;

    /**
     * Binds each Thrift field id and name to a constant, used by the generic accessors,
     * metaDataMap and fieldForId.
     */
    public enum _Fields implements TFieldIdEnum {
        CREATED_TIME((short) 1, "createdTime"),
        MODIFY_TIME((short) 2, "modifyTime"),
        CREATOR((short) 3, "creator"),
        MODIFIER((short) 4, "modifier");

        /**
         * Filled once in the static block below from each constant's field name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1 to 4, and fieldForId passes that null on to its
         * caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CREATED_TIME;
                case 2:
                    return MODIFY_TIME;
                case 3:
                    return CREATOR;
                case 4:
                    return MODIFIER;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 9 throws instead of returning
         * null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match on the field name, for example "creator", and null when no
         * field has that name.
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

    /**
     * Bit index of each field in __isset_bit_vector. The tuple scheme uses the same order, 0 to 3,
     * for its presence mask.
     */
    private static final int __CREATEDTIME_ISSET_ID = 0;
    private static final int __MODIFYTIME_ISSET_ID = 1;
    private static final int __CREATOR_ISSET_ID = 2;
    private static final int __MODIFIER_ISSET_ID = 3;
    /**
     * A clear bit means the field was never assigned or was unset. The stored value is kept either
     * way, and only clear resets it to 0.
     */
    private BitSet __isset_bit_vector = new BitSet(4);

    /**
     * Requirement code 3 is Thrift's default requirement, which is neither required nor optional,
     * and 10 or 8 gives each value's wire type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(
                _Fields.CREATED_TIME,
                new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(
                _Fields.MODIFY_TIME,
                new FieldMetaData("modifyTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(
                _Fields.CREATOR,
                new FieldMetaData("creator", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(
                _Fields.MODIFIER,
                new FieldMetaData("modifier", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Wrapped as unmodifiable so callers cannot change the shared map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global registry keyed by this class, so metadata lookups
        // by class can find it.
        FieldMetaData.addStructMetaDataMap(AuditInfoTO.class, metaDataMap);
    }

    /**
     * All bits start clear and every value is 0.
     */
    public AuditInfoTO() {}

    /**
     * Sets each value together with its bit, so all four fields count as assigned even when a
     * value is 0.
     */
    public AuditInfoTO(long createdTime, long modifyTime, int creator, int modifier) {
        this();
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        this.creator = creator;
        setCreatorIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
    }

    /**
     * clear followed by or makes this bit set an exact copy of the other's. Because the fields are
     * primitives, the copy shares no mutable state with the source.
     */
    public AuditInfoTO(AuditInfoTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.createdTime = other.createdTime;
        this.modifyTime = other.modifyTime;
        this.creator = other.creator;
        this.modifier = other.modifier;
    }

    @Override
    public AuditInfoTO deepCopy() {
        return new AuditInfoTO(this);
    }

    /**
     * Unlike the unset methods, this resets each value to 0 as well as clearing its bit.
     */
    @Override
    public void clear() {
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifierIsSet(false);
        this.modifier = 0;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * Returns this so calls can be chained. For example, new
     * AuditInfoTO().setCreator(5).setModifier(7) ends with only bits 2 and 3 set.
     */
    public AuditInfoTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit, so getCreatedTime still returns the previous value afterwards.
     */
    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }

    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    /**
     * Works like setCreatedTime, using bit 1.
     */
    public AuditInfoTO setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
    }

    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
    }

    public int getCreator() {
        return this.creator;
    }

    /**
     * Works like setCreatedTime, using bit 2.
     */
    public AuditInfoTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    /**
     * Works like setCreatedTime, using bit 3.
     */
    public AuditInfoTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    /**
     * A null value unsets the field, and anything else is cast to the field's box type. Passing an
     * Integer for CREATED_TIME therefore throws ClassCastException, because the cast is to Long.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;

            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long) value);
                }
                break;

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer) value);
                }
                break;

            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer) value);
                }
                break;
        }
    }

    /**
     * Returns the boxed value whether or not the field is set, so an unset creator comes back as
     * its stored value, for example 0. A null field makes the enum switch throw
     * NullPointerException.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CREATED_TIME:
                return getCreatedTime();

            case MODIFY_TIME:
                return getModifyTime();

            case CREATOR:
                return getCreator();

            case MODIFIER:
                return getModifier();
        }

        // The switch covers all four constants, so only a constant outside them could get here.
        throw new IllegalStateException();
    }

    /**
     * Rejects null explicitly before the switch, which would otherwise throw NullPointerException.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFY_TIME:
                return isSetModifyTime();
            case CREATOR:
                return isSetCreator();
            case MODIFIER:
                return isSetModifier();
        }

        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any non-AuditInfoTO, including a subclass of a different type, compares unequal.
        if (that instanceof AuditInfoTO) {
            return this.equals((AuditInfoTO) that);
        }
        return false;
    }

    /**
     * Compares only the stored values and ignores the isset bits. A struct whose createdTime was
     * never set (still 0) therefore equals one where createdTime was set to 0.
     */
    public boolean equals(AuditInfoTO that) {
        if (that == null) {
            return false;
        }

        if (this.createdTime != that.createdTime) {
            return false;
        }

        if (this.modifyTime != that.modifyTime) return false;

        if (this.creator != that.creator) return false;

        if (this.modifier != that.modifier) return false;

        return true;
    }

    /**
     * Every instance gets the same value, which keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order. For each field, an unset field
     * sorts before a set one, and when both are set the values are compared numerically. For
     * example, a with createdTime unset against b with createdTime 5 gives false compared to true,
     * so -1 and a sorts first. Unlike equals, this uses the isset bits. A null other throws
     * NullPointerException.
     */
    @Override
    public int compareTo(AuditInfoTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass()
                    .getName()
                    .compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The bits are equal here, so values are compared only when both sides have the field set.
        if (isSetCreatedTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, other.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, other.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Used by generic Thrift code to map a wire id to a field constant, with null for unknown ids.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol chooses the scheme. TTupleProtocol reports TupleScheme, and other protocols
        // such as binary or compact report StandardScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all four stored values without checking their isset bits.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AuditInfoTO(");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        sb.append(", ");
        sb.append("modifyTime:");
        sb.append(this.modifyTime);
        sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so this never throws. The standard scheme still calls it both before
     * writing and after reading.
     */
    public void validate() throws TException {
        // no required fields to check
    }

    /**
     * Java serialization hook. The compact protocol routes to the standard scheme, which writes
     * all four fields, and any TException is wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(
                    new org.apache.thrift.protocol.TCompactProtocol(
                            new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Reads back what writeObject wrote through the standard scheme. Because that format always
     * carries all four fields, a round trip leaves every bit set, even for fields that were unset
     * before.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException, ClassNotFoundException {
        try {
            // BitSet grows on demand, so the initial size of 1 still holds bits 0 to 3 once the
            // reader sets them.
            __isset_bit_vector =
                    new BitSet(1); // since Java serialization doesn't invoke constructors, we need
            // to set this field correctly by hand.
            read(
                    new org.apache.thrift.protocol.TCompactProtocol(
                            new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new, stateless scheme on each call.
     */
    private static class AuditInfoTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public AuditInfoTOStandardScheme getScheme() {
            return new AuditInfoTOStandardScheme();
        }
    }

    private static class AuditInfoTOStandardScheme extends StandardScheme<AuditInfoTO> {

        @Override
        public void read(TProtocol iprot, AuditInfoTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Consumes fields in whatever order they arrive until the stop marker, whose type is
            // 0.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) { // STOP
                    break;
                }
                // A known id with an unexpected wire type is skipped, leaving that value and its
                // bit as they were.
                switch (schemeField.id) {
                    case 1: // CREATED_TIME
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // MODIFY_TIME
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CREATOR
                        if (schemeField.type == 8) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // MODIFIER
                        if (schemeField.type == 8) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped, so data carrying extra fields can still be
                    // read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, AuditInfoTO struct) throws TException {
            struct.validate();

            // Writes all four fields without checking the isset bits. Unset fields therefore go
            // out with their stored values, and the reader marks them as set.
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifyTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(struct.modifier);
            oprot.writeFieldEnd();
            // The stop marker is what ends the standard reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class AuditInfoTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public AuditInfoTOTupleScheme getScheme() {
            return new AuditInfoTOTupleScheme();
        }
    }

    private static class AuditInfoTOTupleScheme extends TupleScheme<AuditInfoTO> {

        @Override
        public void write(TProtocol prot, AuditInfoTO struct) throws TException {
            // The cast requires a TTupleProtocol, and any other protocol instance throws
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with Thrift id i + 1.
            BitSet optionals = new BitSet();
            if (struct.isSetCreatedTime()) {
                optionals.set(0);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(1);
            }
            if (struct.isSetCreator()) {
                optionals.set(2);
            }
            if (struct.isSetModifier()) {
                optionals.set(3);
            }
            // For example, with only creator and modifier set, the mask has bits 2 and 3 on and is
            // followed by two I32 values.
            oprot.writeBitSet(optionals, 4);
            // Values go out in mask order with no ids or types, so the reader must read them in
            // exactly this order.
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
        }

        /**
         * Both sides must share this struct layout, because the tuple format carries no field ids
         * or types to skip by.
         */
        @Override
        public void read(TProtocol prot, AuditInfoTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The count of 4 must match the width used by write.
            BitSet incoming = iprot.readBitSet(4);
            // Fields absent from the mask keep their current values and bits in the target struct.
            if (incoming.get(0)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(3)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
        }
    }
}

/*
 * Holds a two-field Thrift struct, an integer target type that must be present and an optional
 * string target id, and moves it to and from Thrift protocols and Java serialization. The read and
 * write methods pick a codec by the protocol's scheme class from a static map. The standard codec
 * writes tagged fields ended by a stop marker, while the tuple codec writes the int untagged, then
 * a one-bit mask, then the id if present. Presence of the int is tracked in a bit set because an
 * int cannot be null, whereas presence of the id is just whether it is non-null. Java
 * serialization goes through the compact protocol, so both paths share the same read and write
 * code.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked"})
public class CampaignLimitTargetTO implements Serializable, Cloneable, TBase<CampaignLimitTargetTO, CampaignLimitTargetTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("CampaignLimitTargetTO");
    // Type byte 8 is the Thrift I32 type and 11 is STRING; the short is the field id put on the
    // wire, which must match the ids in _Fields and the case labels in the standard reader.
    private static final TField TARGET_TYPE_FIELD_DESC = new TField("targetType", (byte)8, (short)1);
    private static final TField TARGET_ID_FIELD_DESC = new TField("targetId", (byte)11, (short)2);
    // Keyed by the scheme class a protocol reports, so read and write find their codec here; it is
    // filled once in the static block below.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public int targetType;
    public String targetId;
    // Bit index of targetType in __isset_bit_vector; the accessors below use the literal 0
    // instead, so the two must stay equal.
    private static final int __TARGETTYPE_ISSET_ID = 0;
    // Records whether targetType was assigned, since a stored 0 looks the same whether or not it
    // was ever set.
    private BitSet __isset_bit_vector = new BitSet(1);
    // Lists TARGET_ID as the single optional field, matching the one-bit mask the tuple codec
    // writes.
    private _Fields optionals[] = new _Fields[]{CampaignLimitTargetTO._Fields.TARGET_ID};
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Registering both codecs in the static initializer means they are in the map before any
        // instance can call read or write.
        CampaignLimitTargetTO.schemes.put(StandardScheme.class, new CampaignLimitTargetTOStandardSchemeFactory());
        CampaignLimitTargetTO.schemes.put(TupleScheme.class, new CampaignLimitTargetTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap (_Fields.class);
        // Requirement byte 1 marks targetType as required and 2 marks targetId as optional.
        tmpMap.put(CampaignLimitTargetTO._Fields.TARGET_TYPE, new FieldMetaData("targetType", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(CampaignLimitTargetTO._Fields.TARGET_ID, new FieldMetaData("targetId", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = (Map<_Fields, FieldMetaData>)Collections.unmodifiableMap((Map<? extends _Fields, ? extends FieldMetaData>)tmpMap);
        // Registers this metadata under the class so generic Thrift code can look up field
        // information by type.
        FieldMetaData.addStructMetaDataMap(CampaignLimitTargetTO.class, (Map) CampaignLimitTargetTO.metaDataMap);
    }

    public CampaignLimitTargetTO() {
    }

    // Going through the constructor also sets the presence bit, so isSetTargetType is true and
    // compareTo treats the field as set.
    public CampaignLimitTargetTO(final int targetType) {
        this();
        this.targetType = targetType;
        this.setTargetTypeIsSet(true);
    }

    // Presence bits are copied first so the copy reports the same set state; the id is shared
    // rather than duplicated, which is harmless because Strings are immutable.
    public CampaignLimitTargetTO(final CampaignLimitTargetTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.targetType = other.targetType;
        if (other.isSetTargetId()) {
            this.targetId = other.targetId;
        }
    }

    public CampaignLimitTargetTO deepCopy() {
        return new CampaignLimitTargetTO(this);
    }

    // Returns the object to the state of the no-argument constructor: no presence bit, type 0 and
    // a null id.
    public void clear() {
        this.setTargetTypeIsSet(false);
        this.targetType = 0;
        this.targetId = null;
    }

    public int getTargetType() {
        return this.targetType;
    }

    // Returns this so calls can chain, e.g. new
    // CampaignLimitTargetTO().setTargetType(3).setTargetId("a").
    public CampaignLimitTargetTO setTargetType(final int targetType) {
        this.targetType = targetType;
        this.setTargetTypeIsSet(true);
        return this;
    }

    // Clears only the presence bit; the int keeps its value, so getTargetType still returns it.
    public void unsetTargetType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTargetType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTargetTypeIsSet(final boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getTargetId() {
        return this.targetId;
    }

    public CampaignLimitTargetTO setTargetId(final String targetId) {
        this.targetId = targetId;
        return this;
    }

    public void unsetTargetId() {
        this.targetId = null;
    }

    public boolean isSetTargetId() {
        return this.targetId != null;
    }

    // Passing true has no effect because presence follows from a non-null value; only false acts,
    // by nulling the id.
    public void setTargetIdIsSet(final boolean value) {
        if (!value) {
            this.targetId = null;
        }
    }

    // A null value unsets the field; otherwise the value must be an Integer for TARGET_TYPE or a
    // String for TARGET_ID, or the cast throws ClassCastException.
    public void setFieldValue(final _Fields field, final Object value) {
        switch (field) {
            case TARGET_TYPE: {
                if (value == null) {
                    this.unsetTargetType();
                }
                else {
                    this.setTargetType((Integer)value);
                }
                break;
            }
            case TARGET_ID: {
                if (value == null) {
                    this.unsetTargetId();
                }
                else {
                    this.setTargetId((String)value);
                }
                break;
            }
        }
    }

    // The int comes back boxed as an Integer; the id comes back null when unset.
    public Object getFieldValue(final _Fields field) {
        switch (field) {
            case TARGET_TYPE: {
                return this.getTargetType();
            }
            case TARGET_ID: {
                return this.getTargetId();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    // A null field throws IllegalArgumentException rather than reaching the switch.
    public boolean isSet(final _Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case TARGET_TYPE: {
                return this.isSetTargetType();
            }
            case TARGET_ID: {
                return this.isSetTargetId();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(final Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof CampaignLimitTargetTO) {
            return this.equals((CampaignLimitTargetTO)that);
        }
        return false;
    }

    // targetType is compared by value whatever its presence bit says; targetId matches only when
    // both are null or both hold equal strings.
    public boolean equals(final CampaignLimitTargetTO that) {
        if (that == null) {
            return false;
        }
        // Both flags are constant true, so this block reduces to comparing the two ints.
        final boolean this_present_targetType = true;
        final boolean that_present_targetType = true;
        if (this_present_targetType || that_present_targetType) {
            if (!this_present_targetType || !that_present_targetType) {
                return false;
            }
            if (this.targetType != that.targetType) {
                return false;
            }
        }
        final boolean this_present_targetId = this.isSetTargetId();
        final boolean that_present_targetId = that.isSetTargetId();
        if (this_present_targetId || that_present_targetId) {
            if (!this_present_targetId || !that_present_targetId) {
                return false;
            }
            if (!this.targetId.equals(that.targetId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    // Objects of different classes are ordered by class name; otherwise fields are compared in id
    // order, an unset field sorting before a set one (false before true). E.g. type 2 sorts before
    // type 5, and with equal types a missing id sorts before any id.
    @Override
    public int compareTo(final CampaignLimitTargetTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetTargetType()).compareTo(other.isSetTargetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetTargetType()) {
            lastComparison = TBaseHelper.compareTo(this.targetType, other.targetType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetTargetId()).compareTo(other.isSetTargetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetTargetId()) {
            lastComparison = TBaseHelper.compareTo(this.targetId, other.targetId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(final int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    // Only StandardScheme and TupleScheme are registered, so the protocol must report one of these
    // for the lookup to find a codec.
    public void read(final TProtocol iprot) throws TException {
        CampaignLimitTargetTO.schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(final TProtocol oprot) throws TException {
        CampaignLimitTargetTO.schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // targetType is always printed, even when its presence bit is clear; targetId appears only
    // when non-null.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CampaignLimitTargetTO(");
        sb.append("targetType:");
        sb.append(this.targetType);
        if (this.isSetTargetId()) {
            sb.append(", ");
            sb.append("targetId:");
            if (this.targetId == null) {
                sb.append("null");
            }
            else {
                sb.append(this.targetId);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    // Holds no checks of its own; the required-field test lives in the standard reader, and both
    // codecs' write paths and the standard reader call this.
    public void validate() throws TException {
    }

    // Java serialization stores the struct as compact-protocol bytes in the object stream; a
    // TException is wrapped because writeObject may only throw IOException.
    private void writeObject(final ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    // Deserialization skips this class's field initializers, so the bit set must be recreated
    // before read sets bits in it.
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    // Maps each field to its wire id and name, and is the key type for setFieldValue,
    // getFieldValue, isSet and metaDataMap.
    public enum _Fields implements TFieldIdEnum {
        TARGET_TYPE((short)1, "targetType"),
        TARGET_ID((short)2, "targetId");

        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 or 2; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(final int fieldId) {
            switch (fieldId) {
                case 1: {
                    return _Fields.TARGET_TYPE;
                }
                case 2: {
                    return _Fields.TARGET_ID;
                }
                default: {
                    return null;
                }
            }
        }

        public static _Fields findByThriftIdOrThrow(final int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * E.g. "targetId" gives TARGET_ID; an unknown name returns null.
         */
        public static _Fields findByName(final String name) {
            return _Fields.byName.get(name);
        }

        _Fields(final short thriftId, final String fieldName) {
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
            // Filled once when the enum loads, keyed by each constant's field name.
            byName = new HashMap<String, _Fields>();
            for (final _Fields field : EnumSet.allOf(_Fields.class)) {
                _Fields.byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class CampaignLimitTargetTOStandardSchemeFactory implements SchemeFactory {
        public CampaignLimitTargetTOStandardScheme getScheme() {
            return new CampaignLimitTargetTOStandardScheme();
        }
    }

    private static class CampaignLimitTargetTOStandardScheme extends StandardScheme<CampaignLimitTargetTO> {
        public void read(final TProtocol iprot, final CampaignLimitTargetTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                // Fields are read in whatever order they arrive until the stop marker; an unknown
                // id, or a known id with an unexpected type, is skipped instead of failing.
                final TField schemeField = iprot.readFieldBegin();
                // a field type of 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 8) {
                            struct.targetType = iprot.readI32();
                            // Setting the bit is what lets the required-field check after the loop
                            // pass.
                            struct.setTargetTypeIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    case 2: {
                        if (schemeField.type == 11) {
                            struct.targetId = iprot.readString();
                            // Has no effect, since presence of the id follows from the non-null
                            // string just read.
                            struct.setTargetIdIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    default: {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Only targetType is required: e.g. input carrying only field 2 fails here even though
            // it parsed cleanly.
            if (!struct.isSetTargetType()) {
                throw new TProtocolException("Required field 'targetType' was not found in serialized data! Struct: " + this.toString());
            }
            struct.validate();
        }

        /**
         * targetType is always written because it is required, even when its bit is clear;
         * targetId is written only when non-null, and writeFieldStop lets a reader's loop end.
         */
        public void write(final TProtocol oprot, final CampaignLimitTargetTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CampaignLimitTargetTO.STRUCT_DESC);
            oprot.writeFieldBegin(CampaignLimitTargetTO.TARGET_TYPE_FIELD_DESC);
            oprot.writeI32(struct.targetType);
            oprot.writeFieldEnd();
            if (struct.targetId != null && struct.isSetTargetId()) {
                oprot.writeFieldBegin(CampaignLimitTargetTO.TARGET_ID_FIELD_DESC);
                oprot.writeString(struct.targetId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class CampaignLimitTargetTOTupleSchemeFactory implements SchemeFactory {
        public CampaignLimitTargetTOTupleScheme getScheme() {
            return new CampaignLimitTargetTOTupleScheme();
        }
    }

    // Writes no field headers or stop marker, so both ends must agree on field order and on which
    // fields are optional.
    private static class CampaignLimitTargetTOTupleScheme extends TupleScheme<CampaignLimitTargetTO> {
        public void write(final TProtocol prot, final CampaignLimitTargetTO struct) throws TException {
            final TTupleProtocol oprot = (TTupleProtocol)prot;
            // The required int goes first and untagged, so the reader must take it first as well.
            oprot.writeI32(struct.targetType);
            // one bit per optional field, telling whether it follows
            final BitSet optionals = new BitSet();
            if (struct.isSetTargetId()) {
                optionals.set(0);
            }
            // Exactly one bit is sent, bit 0 standing for targetId: with an id of "7" the mask is
            // 1 and the string follows; with no id the mask is 0 and nothing follows.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetTargetId()) {
                oprot.writeString(struct.targetId);
            }
        }

        public void read(final TProtocol prot, final CampaignLimitTargetTO struct) throws TException {
            final TTupleProtocol iprot = (TTupleProtocol)prot;
            // Mirrors write: the int always comes first, so it is marked present without any
            // check.
            struct.targetType = iprot.readI32();
            struct.setTargetTypeIsSet(true);
            // Reads the same one-bit width the writer used; bit 0 decides whether a string
            // follows.
            final BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.targetId = iprot.readString();
                struct.setTargetIdIsSet(true);
            }
        }
    }
}

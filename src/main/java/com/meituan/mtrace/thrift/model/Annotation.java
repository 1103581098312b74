/*
 * A Thrift struct holding a required string value, a required long timestamp and an optional int
 * duration, with field ids 1, 2 and 3. read and write look up a scheme factory by the protocol's
 * scheme class and delegate either to the standard scheme, which writes tagged fields ended by a
 * stop marker, or to the tuple scheme, which writes fields by position and flags optionals in a
 * bit set. Presence of value is its being non-null, while timestamp and duration track presence in
 * bits 0 and 1 of __isset_bit_vector. Java serialization goes through the same Thrift encoding
 * using the compact protocol.
 */
package com.meituan.mtrace.thrift.model;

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

import org.apache.commons.lang.builder.HashCodeBuilder;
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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 注释信息
 */
public class Annotation implements Serializable, Cloneable, TBase<Annotation, Annotation._Fields> {
    /**
     * Field metadata keyed by _Fields, built in the static block, made unmodifiable and registered
     * with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final TStruct STRUCT_DESC;
    private static final TField VALUE_FIELD_DESC;

    /**
     * Maps the struct's fields to their Thrift ids and names; ids 1 to 3 must match the cases in
     * both schemes and the TField descriptors in the static block.
     */
    public enum _Fields implements TFieldIdEnum {
        VALUE((short) 1, "value"),
        TIMESTAMP((short) 2, "timestamp"),
        DURATION((short) 3, "duration");

        /**
         * Filled from each constant's field name, so findByName returns null for any name other
         * than value, timestamp or duration.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id outside 1 to 3; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return VALUE;
                case 2:
                    return TIMESTAMP;
                case 3:
                    return DURATION;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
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
    }

    /**
     * Registered in the static block under StandardScheme; each getScheme call returns a new
     * scheme instance.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        public Annotation.AnnotationStandardScheme getScheme() {
            return new Annotation.AnnotationStandardScheme();
        }
    }

    private static class AnnotationStandardScheme extends org.apache.thrift.scheme.StandardScheme<Annotation> {
        /**
         * Reads tagged fields until the stop marker, so the field order in the input does not
         * matter, and a repeated id overwrites the earlier value.
         */
        public void read(TProtocol iprot, Annotation struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker; required fields are checked only at this point, with
                // a missing timestamp throwing here and a null value throwing from validate.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    if (!struct.isSetTimestamp()) {
                        throw new TProtocolException("Required field 'timestamp' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // A known id arriving with a different wire type is skipped rather than
                        // rejected, which leaves that field unset.
                        if (schemeField.type == 11) {
                            struct.value = iprot.readString();
                            struct.setValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.timestamp = iprot.readI64();
                            struct.setTimestampIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.duration = iprot.readI32();
                            struct.setDurationIsSet(true);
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
         * validate runs first, so a null value throws before any bytes are written.
         */
        public void write(TProtocol oprot, Annotation struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(Annotation.STRUCT_DESC);
            if (struct.value != null) {
                oprot.writeFieldBegin(Annotation.VALUE_FIELD_DESC);
                oprot.writeString(struct.value);
                oprot.writeFieldEnd();
            }

            // timestamp is written unconditionally, even when its isset bit is clear; the stored
            // number (0 after clear) is sent, and a reader will then mark it set.
            oprot.writeFieldBegin(Annotation.TIMESTAMP_FIELD_DESC);
            oprot.writeI64(struct.timestamp);
            oprot.writeFieldEnd();
            // duration is emitted only when bit 1 is set, so otherwise the reader leaves it unset.
            if (struct.isSetDuration()) {
                oprot.writeFieldBegin(Annotation.DURATION_FIELD_DESC);
                oprot.writeI32(struct.duration);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public Annotation.AnnotationTupleScheme getScheme() {
            return new Annotation.AnnotationTupleScheme();
        }
    }

    private static class AnnotationTupleScheme extends org.apache.thrift.scheme.TupleScheme<Annotation> {
        /**
         * The tuple layout has no field tags: value and timestamp always go first in that order,
         * then a one-bit set whose bit 0 flags duration, then duration itself if flagged, and read
         * must consume the same sequence.
         */
        public void write(TProtocol prot, Annotation struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeString(struct.value);
            oprot.writeI64(struct.timestamp);
            // Example: with duration set the bit set is {0} and the int follows; with duration
            // unset the bit set is empty and nothing follows.
            BitSet optionals = new BitSet();
            if (struct.isSetDuration()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDuration()) {
                oprot.writeI32(struct.duration);
            }

        }

        /**
         * Marks value and timestamp set unconditionally, because the tuple layout always carries
         * them; duration is set only when incoming bit 0 is on.
         */
        public void read(TProtocol prot, Annotation struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.value = iprot.readString();
            struct.setValueIsSet(true);
            struct.timestamp = iprot.readI64();
            struct.setTimestampIsSet(true);
            // The width 1 matches the width passed to writeBitSet in write.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.duration = iprot.readI32();
                struct.setDurationIsSet(true);
            }

        }
    }


    private static final TField TIMESTAMP_FIELD_DESC;
    private static final TField DURATION_FIELD_DESC;
    /**
     * Bit indexes into __isset_bit_vector; the accessors below use the literal indexes 0 and 1
     * with the same meaning.
     */
    private static final int __TIMESTAMP_ISSET_ID = 0;
    private static final int __DURATION_ISSET_ID = 1;
    /**
     * Presence bits for the two primitive fields, which cannot use null for that purpose: bit 0 is
     * timestamp and bit 1 is duration.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Names DURATION as the only optional field, matching the OPTIONAL requirement it gets in
     * metaDataMap.
     */
    private final _Fields[] optionals;
    public String value;
    public long timestamp;
    public int duration;
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;

    public Annotation() {
        this.optionals = new _Fields[]{_Fields.DURATION};
    }

    /**
     * Stores value without checking it, so passing null yields an instance that validate rejects;
     * duration stays unset.
     */
    public Annotation(String value, long timestamp) {
        this();
        this.value = value;
        this.timestamp = timestamp;
        this.setTimestampIsSet(true);
    }

    /**
     * Copies the presence bits by clearing and then or-ing, so the copy carries exactly the
     * source's bits; value is shared by reference, which is enough because String is immutable.
     */
    public Annotation(Annotation other) {
        this.optionals = new _Fields[]{_Fields.DURATION};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetValue()) {
            this.value = other.value;
        }

        this.timestamp = other.timestamp;
        this.duration = other.duration;
    }

    public Annotation deepCopy() {
        return new Annotation(this);
    }

    /**
     * Resets every field to its unset state and default, after which validate fails on the null
     * value.
     */
    public void clear() {
        this.value = null;
        this.setTimestampIsSet(false);
        this.timestamp = 0L;
        this.setDurationIsSet(false);
        this.duration = 0;
    }

    public String getValue() {
        return this.value;
    }

    public Annotation setValue(String value) {
        this.value = value;
        return this;
    }

    public void unsetValue() {
        this.value = null;
    }

    /**
     * value has no isset bit, so being non-null is its presence.
     */
    public boolean isSetValue() {
        return this.value != null;
    }

    /**
     * Passing true does nothing, since presence follows from a non-null value; only false changes
     * state, by nulling the value.
     */
    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }

    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public Annotation setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        this.setTimestampIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored number remains, getTimestamp still returns it, and the
     * standard scheme still writes it.
     */
    public void unsetTimestamp() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTimestamp() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTimestampIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getDuration() {
        return this.duration;
    }

    public Annotation setDuration(int duration) {
        this.duration = duration;
        this.setDurationIsSet(true);
        return this;
    }

    public void unsetDuration() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetDuration() {
        return this.__isset_bit_vector.get(1);
    }

    public void setDurationIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Null unsets the field, and any other value is cast, so a wrong boxed type, such as an
     * Integer for TIMESTAMP, throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case VALUE:
                if (value == null) {
                    this.unsetValue();
                } else {
                    this.setValue((String) value);
                }
                break;
            case TIMESTAMP:
                if (value == null) {
                    this.unsetTimestamp();
                } else {
                    this.setTimestamp((Long) value);
                }
                break;
            case DURATION:
                if (value == null) {
                    this.unsetDuration();
                } else {
                    this.setDuration((Integer) value);
                }
        }

    }

    /**
     * Returns primitives boxed and does not check presence, so an unset timestamp or duration
     * reads as its stored number.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case VALUE:
                return this.getValue();
            case TIMESTAMP:
                return this.getTimestamp();
            case DURATION:
                return this.getDuration();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException here instead of reaching the switch, which
     * would throw NullPointerException on a null enum.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case VALUE:
                    return this.isSetValue();
                case TIMESTAMP:
                    return this.isSetTimestamp();
                case DURATION:
                    return this.isSetDuration();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof Annotation ? this.equals((Annotation) that) : false);
    }

    /**
     * Compares value when both are set, timestamp by number alone without its isset bit, and
     * duration only when both are set. Example: two instances with duration unset but stored
     * durations 5 and 9 are equal, while one with duration set and one without are not.
     */
    public boolean equals(Annotation that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_value = this.isSetValue();
            boolean that_present_value = that.isSetValue();
            if (!this_present_value && !that_present_value || this_present_value && that_present_value && this.value.equals(that.value)) {
                if (this.timestamp != that.timestamp) {
                    return false;
                } else {
                    boolean this_present_duration = this.isSetDuration();
                    boolean that_present_duration = that.isSetDuration();
                    if (!this_present_duration && !that_present_duration) {
                        return true;
                    } else {
                        return this_present_duration && that_present_duration && this.duration == that.duration;
                    }
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Mirrors equals: for value and duration a presence flag and then the value, and for timestamp
     * a constant true plus the number, so equal objects hash alike even when an unset duration
     * holds a leftover number.
     */
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_value = this.isSetValue();
        builder.append(present_value);
        if (present_value) {
            builder.append(this.value);
        }

        builder.append(true);
        builder.append(this.timestamp);
        boolean present_duration = this.isSetDuration();
        builder.append(present_duration);
        if (present_duration) {
            builder.append(this.duration);
        }

        return builder.toHashCode();
    }

    /**
     * Fields are compared in id order, and within each an unset field sorts before a set one
     * because false compares below true; values are compared only when both are set. Instances of
     * different classes are ordered by class name.
     */
    public int compareTo(Annotation other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetValue()).compareTo(other.isSetValue());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetValue()) {
                    lastComparison = TBaseHelper.compareTo(this.value, other.value);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetTimestamp()).compareTo(other.isSetTimestamp());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetTimestamp()) {
                        lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDuration()).compareTo(other.isSetDuration());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDuration()) {
                            lastComparison = TBaseHelper.compareTo(this.duration, other.duration);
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

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the factory registered for the protocol's scheme class; tuple protocols report
     * TupleScheme and others StandardScheme, and only those two classes are registered.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Always shows value, as "null" when unset, and timestamp, and shows duration only when it is
     * set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Annotation(");
        sb.append("value:");
        if (this.value == null) {
            sb.append("null");
        } else {
            sb.append(this.value);
        }

        sb.append(", ");
        sb.append("timestamp:");
        sb.append(this.timestamp);
        if (this.isSetDuration()) {
            sb.append(", ");
            sb.append("duration:");
            sb.append(this.duration);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Only value is checked here; the required timestamp is enforced when the standard scheme
     * reads, not on write.
     */
    public void validate() throws TException {
        if (this.value == null) {
            throw new TProtocolException("Required field 'value' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field
     * serialization, so the stream carries only the three Thrift fields; a TException is rethrown
     * as IOException.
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
            // Java deserialization does not run field initializers, so the bit vector must exist
            // before read sets bits; a BitSet grows on demand, so size 1 still holds bit 1.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Creates the field descriptors used by the standard scheme, registers one factory per
        // scheme class, and builds metaDataMap, where requirement 1 marks value and timestamp
        // required and 2 marks duration optional.
        schemes = new HashMap();
        STRUCT_DESC = new TStruct("Annotation");
        VALUE_FIELD_DESC = new TField("value", (byte) 11, (short) 1);
        TIMESTAMP_FIELD_DESC = new TField("timestamp", (byte) 10, (short) 2);
        DURATION_FIELD_DESC = new TField("duration", (byte) 8, (short) 3);
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TIMESTAMP, new FieldMetaData("timestamp", (byte) 1, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DURATION, new FieldMetaData("duration", (byte) 2, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under Annotation.class so Thrift utilities can look it up by
        // struct class.
        FieldMetaData.addStructMetaDataMap(Annotation.class, metaDataMap);
    }
}

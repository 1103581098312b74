/*
 * Carries a start time and an end time as two optional strings and moves them across Apache Thrift
 * protocols. The public read and write look up a scheme factory by the protocol's scheme class.
 * The standard scheme writes tagged fields 1 and 2 and skips anything it doesn't recognise on
 * read. The tuple scheme writes a two-bit presence mask followed by only the set values. A field
 * counts as set exactly when it is non-null, so the isset helpers, equality, ordering and both
 * schemes all rest on null checks, and Java serialization reuses the same read and write over the
 * compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PoiBusinessTimeTO implements Serializable, Cloneable, TBase<PoiBusinessTimeTO, PoiBusinessTimeTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PoiBusinessTimeTO");
    private static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte)11, (short)1);
    private static final TField END_TIME_FIELD_DESC = new TField("endTime", (byte)11, (short)2);
    /**
     * Filled once in the static block with one factory per scheme class, keyed by StandardScheme
     * and TupleScheme; read and write look up the protocol's scheme class here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Field metadata keyed by _Fields, made unmodifiable and registered with FieldMetaData in the
     * static block; requirement byte 3 is Thrift's default requirement and value type 11 is its
     * string type.
     */
    public static final Map<PoiBusinessTimeTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Null means unset: this class keeps no isset bit for its string fields, so every presence
     * check is a null check.
     */
    public String startTime;
    public String endTime;

    public PoiBusinessTimeTO() {
    }

    public PoiBusinessTimeTO(String startTime, String endTime) {
        this();
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Copies only the fields that are non-null in other, sharing the String references, which is
     * enough because String is immutable; a null other throws NullPointerException at the first
     * isSet call.
     */
    public PoiBusinessTimeTO(PoiBusinessTimeTO other) {
        if (other.isSetStartTime()) {
            this.startTime = other.startTime;
        }

        if (other.isSetEndTime()) {
            this.endTime = other.endTime;
        }

    }

    public PoiBusinessTimeTO deepCopy() {
        return new PoiBusinessTimeTO(this);
    }

    public void clear() {
        this.startTime = null;
        this.endTime = null;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public PoiBusinessTimeTO setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public void unsetStartTime() {
        this.startTime = null;
    }

    public boolean isSetStartTime() {
        return this.startTime != null;
    }

    /**
     * Only false has an effect, nulling the field; true changes nothing because presence follows
     * from the value itself, so the string must be assigned first, as both scheme reads do.
     */
    public void setStartTimeIsSet(boolean value) {
        if (!value) {
            this.startTime = null;
        }

    }

    public String getEndTime() {
        return this.endTime;
    }

    public PoiBusinessTimeTO setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public void unsetEndTime() {
        this.endTime = null;
    }

    public boolean isSetEndTime() {
        return this.endTime != null;
    }

    /**
     * Same rule as setStartTimeIsSet: passing true changes nothing, passing false nulls endTime.
     */
    public void setEndTimeIsSet(boolean value) {
        if (!value) {
            this.endTime = null;
        }

    }

    /**
     * A null value unsets the field; any other value is cast to String, so a non-String value
     * throws ClassCastException. The END_TIME branch needs no break because it is the last case.
     */
    public void setFieldValue(PoiBusinessTimeTO._Fields field, Object value) {
        switch (field) {
            case START_TIME:
                if (value == null) {
                    this.unsetStartTime();
                } else {
                    this.setStartTime((String)value);
                }
                break;
            case END_TIME:
                if (value == null) {
                    this.unsetEndTime();
                } else {
                    this.setEndTime((String)value);
                }
        }

    }

    /**
     * Returns the raw field, so an unset field yields null rather than an exception; the default
     * branch is not reached by either enum constant.
     */
    public Object getFieldValue(PoiBusinessTimeTO._Fields field) {
        switch (field) {
            case START_TIME:
                return this.getStartTime();
            case END_TIME:
                return this.getEndTime();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before dispatching on it.
     */
    public boolean isSet(PoiBusinessTimeTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case START_TIME:
                    return this.isSetStartTime();
                case END_TIME:
                    return this.isSetEndTime();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PoiBusinessTimeTO ? this.equals((PoiBusinessTimeTO)that) : false;
        }
    }

    /**
     * Each field matches when both sides are null or both hold equal strings, and one null against
     * one set makes the objects unequal; for example ("09:00", null) equals ("09:00", null) but
     * not ("09:00", "22:00").
     */
    public boolean equals(PoiBusinessTimeTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_startTime = this.isSetStartTime();
            boolean that_present_startTime = that.isSetStartTime();
            if (this_present_startTime || that_present_startTime) {
                if (!this_present_startTime || !that_present_startTime) {
                    return false;
                }

                if (!this.startTime.equals(that.startTime)) {
                    return false;
                }
            }

            boolean this_present_endTime = this.isSetEndTime();
            boolean that_present_endTime = that.isSetEndTime();
            if (this_present_endTime || that_present_endTime) {
                if (!this_present_endTime || !that_present_endTime) {
                    return false;
                }

                if (!this.endTime.equals(that.endTime)) {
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
     * Orders field by field, startTime before endTime: first by presence, where unset sorts below
     * set because Boolean false compares below true, then by string value only when both are set.
     * An object with startTime null therefore gives -1 against one with startTime "09:00",
     * whatever the end times. Objects of different runtime classes are ordered by class name
     * instead.
     */
    public int compareTo(PoiBusinessTimeTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetStartTime()).compareTo(other.isSetStartTime());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetStartTime()) {
                    lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetEndTime()).compareTo(other.isSetEndTime());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetEndTime()) {
                        lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public PoiBusinessTimeTO._Fields fieldForId(int fieldId) {
        return PoiBusinessTimeTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Uses the factory registered for the protocol's scheme class and reads into this object
     * through a new scheme instance; fields absent from the input keep whatever value this object
     * already held.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PoiBusinessTimeTO(");
        sb.append("startTime:");
        if (this.startTime == null) {
            sb.append("null");
        } else {
            sb.append(this.startTime);
        }

        sb.append(", ");

        sb.append("endTime:");
        if (this.endTime == null) {
            sb.append("null");
        } else {
            sb.append(this.endTime);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the fields in Thrift compact encoding through write, wrapping
     * TException in IOException to fit the checked exception the stream API allows.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Decodes the compact encoding writeObject produces; nothing needs resetting first because
     * presence here is only whether the strings are null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // The static initializer registers both scheme factories on class load, before any read or
        // write can look them up.
        schemes.put(StandardScheme.class, new PoiBusinessTimeTO.PoiBusinessTimeTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PoiBusinessTimeTO.PoiBusinessTimeTOTupleSchemeFactory());
        Map<PoiBusinessTimeTO._Fields, FieldMetaData> tmpMap = new EnumMap(PoiBusinessTimeTO._Fields.class);
        tmpMap.put(PoiBusinessTimeTO._Fields.START_TIME, new FieldMetaData("startTime", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PoiBusinessTimeTO._Fields.END_TIME, new FieldMetaData("endTime", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PoiBusinessTimeTO.class, metaDataMap);
    }

    /**
     * Ties each field's Thrift id to its name; ids 1 and 2 must match the TField descriptors and
     * the case labels in the standard scheme.
     */
    public static enum _Fields implements TFieldIdEnum {
        START_TIME((short)1, "startTime"),
        END_TIME((short)2, "endTime");

        private static final Map<String, PoiBusinessTimeTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * An unknown id gives null rather than an exception; findByThriftIdOrThrow wraps this for
         * callers that want a failure.
         */
        public static PoiBusinessTimeTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return START_TIME;
                case 2:
                    return END_TIME;
                default:
                    return null;
            }
        }

        public static PoiBusinessTimeTO._Fields findByThriftIdOrThrow(int fieldId) {
            PoiBusinessTimeTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup in byName, so any name other than "startTime" or "endTime"
         * returns null.
         */
        public static PoiBusinessTimeTO._Fields findByName(String name) {
            return (PoiBusinessTimeTO._Fields)byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName from every constant when the enum class initialises, keyed by the
            // Thrift field name.
            Iterator iterator = EnumSet.allOf(PoiBusinessTimeTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                PoiBusinessTimeTO._Fields field = (PoiBusinessTimeTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class PoiBusinessTimeTOTupleSchemeFactory implements SchemeFactory {
        private PoiBusinessTimeTOTupleSchemeFactory() {
        }

        public PoiBusinessTimeTO.PoiBusinessTimeTOTupleScheme getScheme() {
            return new PoiBusinessTimeTO.PoiBusinessTimeTOTupleScheme();
        }
    }

    private static class PoiBusinessTimeTOTupleScheme extends TupleScheme<PoiBusinessTimeTO> {
        private PoiBusinessTimeTOTupleScheme() {
        }

        /**
         * Presence bits come first, bit 0 for startTime and bit 1 for endTime, followed by only
         * the set values in that same order. The width 2 here must match iprot.readBitSet(2) in read, and
         * adding a field changes both.
         */
        public void write(TProtocol prot, PoiBusinessTimeTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetStartTime()) {
                optionals.set(0);
            }

            if (struct.isSetEndTime()) {
                optionals.set(1);
            }

            // Exactly two bits go out whatever their values, so an object with neither field still
            // emits the mask; with startTime set and endTime null only bit 0 is on and one string
            // follows.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetStartTime()) {
                oprot.writeString(struct.startTime);
            }

            if (struct.isSetEndTime()) {
                oprot.writeString(struct.endTime);
            }

        }

        /**
         * Mirrors the tuple write: the two-bit mask, then one string per set bit in bit order.
         * This format carries no field ids, so writer and reader must agree on field order and
         * count, and a field whose bit is clear is left untouched on struct.
         */
        public void read(TProtocol prot, PoiBusinessTimeTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.startTime = iprot.readString();
                struct.setStartTimeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.endTime = iprot.readString();
                struct.setEndTimeIsSet(true);
            }

        }
    }

    private static class PoiBusinessTimeTOStandardSchemeFactory implements SchemeFactory {
        private PoiBusinessTimeTOStandardSchemeFactory() {
        }

        public PoiBusinessTimeTO.PoiBusinessTimeTOStandardScheme getScheme() {
            return new PoiBusinessTimeTO.PoiBusinessTimeTOStandardScheme();
        }
    }

    private static class PoiBusinessTimeTOStandardScheme extends StandardScheme<PoiBusinessTimeTO> {
        private PoiBusinessTimeTOStandardScheme() {
        }

        /**
         * Reads tagged fields until the stop marker, so fields may arrive in any order or repeat,
         * with a later value overwriting an earlier one.
         */
        public void read(TProtocol iprot, PoiBusinessTimeTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker and ends the struct; validate has an empty body.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // Type 11 is the string type; a field 1 carrying any other type is skipped
                        // instead of failing, leaving startTime unchanged.
                        if (schemeField.type == 11) {
                            struct.startTime = iprot.readString();
                            struct.setStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.endTime = iprot.readString();
                            struct.setEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids other than 1 and 2 are skipped, so input that carries extra fields
                        // still parses.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only the non-null fields, each tagged with its descriptor, then the stop marker;
         * an object with both fields null writes an empty struct.
         */
        public void write(TProtocol oprot, PoiBusinessTimeTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PoiBusinessTimeTO.STRUCT_DESC);
            if (struct.startTime != null) {
                oprot.writeFieldBegin(PoiBusinessTimeTO.START_TIME_FIELD_DESC);
                oprot.writeString(struct.startTime);
                oprot.writeFieldEnd();
            }

            if (struct.endTime != null) {
                oprot.writeFieldBegin(PoiBusinessTimeTO.END_TIME_FIELD_DESC);
                oprot.writeString(struct.endTime);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

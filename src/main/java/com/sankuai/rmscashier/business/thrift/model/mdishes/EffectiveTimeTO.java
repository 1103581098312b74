/*
 * Carries a start time and a stop time as two strings in a Thrift struct, where a field counts as
 * present exactly when its reference is non-null. Setters, unset, clear and the IsSet methods all
 * work on that null state, so there is no separate presence record to keep in step. read and write
 * pick the standard or tuple scheme from the static schemes map by the protocol's scheme class.
 * Both encodings leave absent strings out, and equals and compareTo treat two nulls as matching.
 * Java serialization goes through the same Thrift code, using the compact protocol over the object
 * streams.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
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

public class EffectiveTimeTO implements Serializable, Cloneable, TBase<EffectiveTimeTO, EffectiveTimeTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("EffectiveTimeTO");
    /**
     * Field id 1 with wire type 11, the Thrift string type that the standard reader checks before
     * it reads.
     */
    private static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte)11, (short)1);
    /**
     * Field id 2, also of wire type 11.
     */
    private static final TField STOP_TIME_FIELD_DESC = new TField("stopTime", (byte)11, (short)2);
    // Scheme factories keyed by the scheme type a protocol selects.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Public, and assigned directly by both schemes. null means absent, and any non-null value
     * counts as set.
     */
    public String startTime;
    public String stopTime;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public EffectiveTimeTO() {
    }

    /**
     * Either argument may be null, which leaves that field unset.
     */
    public EffectiveTimeTO(String startTime, String stopTime) {
        this();
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    /**
     * Strings are immutable, so sharing the reference gives an independent copy. A null field is
     * skipped and stays null by default.
     */
    public EffectiveTimeTO(EffectiveTimeTO other) {
        if (other.isSetStartTime()) {
            this.startTime = other.startTime;
        }

        if (other.isSetStopTime()) {
            this.stopTime = other.stopTime;
        }

    }

    public EffectiveTimeTO deepCopy() {
        // Safe to treat as a full copy, because the only state is two immutable strings.
        return new EffectiveTimeTO(this);
    }

    /**
     * Setting both to null is all that unsetting takes, so this leaves both fields absent.
     */
    public void clear() {
        this.startTime = null;
        this.stopTime = null;
    }

    public String getStartTime() {
        return this.startTime;
    }

    /**
     * Passing null has the same effect as unsetStartTime. Returns this so that calls can be
     * chained.
     */
    public EffectiveTimeTO setStartTime(String startTime) {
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
     * Only false has an effect. true cannot make a null field present, because presence is the
     * non-null value itself.
     */
    public void setStartTimeIsSet(boolean value) {
        if (!value) {
            this.startTime = null;
        }

    }

    public String getStopTime() {
        return this.stopTime;
    }

    public EffectiveTimeTO setStopTime(String stopTime) {
        this.stopTime = stopTime;
        return this;
    }

    public void unsetStopTime() {
        this.stopTime = null;
    }

    public boolean isSetStopTime() {
        return this.stopTime != null;
    }

    /**
     * As with startTime, only false changes anything; it clears stopTime.
     */
    public void setStopTimeIsSet(boolean value) {
        if (!value) {
            this.stopTime = null;
        }

    }

    /**
     * A null value unsets the field. Any other value is cast to String, so a value of another type
     * throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case START_TIME:
                if (value == null) {
                    this.unsetStartTime();
                } else {
                    this.setStartTime((String)value);
                }
                break;
            case STOP_TIME:
                if (value == null) {
                    this.unsetStopTime();
                } else {
                    this.setStopTime((String)value);
                }
        }

    }

    /**
     * Returns null for an unset field, since the getters return the raw reference.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case START_TIME:
                return this.getStartTime();
            case STOP_TIME:
                return this.getStopTime();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field argument throws IllegalArgumentException rather than reaching the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case START_TIME:
                    return this.isSetStartTime();
                case STOP_TIME:
                    return this.isSetStopTime();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof EffectiveTimeTO ? this.equals((EffectiveTimeTO)that) : false;
        }
    }

    /**
     * A field matches when both sides are null, or both are non-null and equal; one side null
     * fails at once. For example ("a", null) equals ("a", null) but not ("a", "b").
     */
    public boolean equals(EffectiveTimeTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_startTime = this.isSetStartTime();
            boolean that_present_startTime = that.isSetStartTime();
            if (this_present_startTime || that_present_startTime) {
                if (!this_present_startTime || !that_present_startTime) {
                    return false;
                }

                // The presence checks above guarantee that both strings are non-null here, so
                // String.equals cannot be called on null.
                if (!this.startTime.equals(that.startTime)) {
                    return false;
                }
            }

            // stopTime is checked only after startTime matched.
            boolean this_present_stopTime = this.isSetStopTime();
            boolean that_present_stopTime = that.isSetStopTime();
            if (this_present_stopTime || that_present_stopTime) {
                if (!this_present_stopTime || !that_present_stopTime) {
                    return false;
                }

                if (!this.stopTime.equals(that.stopTime)) {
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
     * Goes field by field in id order: presence first (absent sorts before present), then string
     * order from TBaseHelper. startTime therefore decides before stopTime is looked at. For
     * example, (null, "z") sorts before ("a", null) because its startTime is absent. other must be
     * non-null.
     */
    public int compareTo(EffectiveTimeTO other) {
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

                lastComparison = Boolean.valueOf(this.isSetStopTime()).compareTo(other.isSetStopTime());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    // Both sides have the same presence here, so a non-null this.stopTime means
                    // other.stopTime is non-null too.
                    if (this.isSetStopTime()) {
                        lastComparison = TBaseHelper.compareTo(this.stopTime, other.stopTime);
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

    public void read(TProtocol iprot) throws TException {
        // The map has entries only for the standard and tuple scheme classes registered in the
        // static block.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the literal text null for an absent field, so an absent field and the string "null"
     * look the same.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("EffectiveTimeTO(");
        sb.append("startTime:");
        if (this.startTime == null) {
            sb.append("null");
        } else {
            sb.append(this.startTime);
        }

        sb.append(", ");

        sb.append("stopTime:");
        if (this.stopTime == null) {
            sb.append("null");
        } else {
            sb.append(this.stopTime);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with compact Thrift bytes. A TException is wrapped
     * because writeObject may throw only IOException.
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
            // There is no presence bit vector to recreate. The two strings start null, and read
            // assigns only those found in the stream.
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Runs at class load, before any read or write can look up a scheme.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new EffectiveTimeTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new EffectiveTimeTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Both fields have requirement type 3, Thrift's default requirement, and value type 11
        // (string), matching the field descriptors.
        tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.STOP_TIME, new FieldMetaData("stopTime", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(EffectiveTimeTO.class, metaDataMap);
    }

    /**
     * Maps the two fields between their Thrift ids, their names and the metadata keys.
     */
    public static enum _Fields implements TFieldIdEnum {
        START_TIME((short)1, "startTime"),
        STOP_TIME((short)2, "stopTime");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Only ids 1 and 2 resolve. Any other id, for example 3, returns null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return START_TIME;
                case 2:
                    return STOP_TIME;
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
         * Exact-name lookup: "stopTime" gives STOP_TIME, and an unknown or differently cased name
         * gives null.
         */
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

        static {
            // Fills byName once the enum constants exist. findByName depends on this loop.
            _Fields[] allFields = values();
            int count = allFields.length;

            for (int index = 0; index < count; ++index) {
                _Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class EffectiveTimeTOTupleSchemeFactory implements SchemeFactory {
        private EffectiveTimeTOTupleSchemeFactory() {
        }

        /**
         * Hands out a new scheme object on each call.
         */
        public EffectiveTimeTOTupleScheme getScheme() {
            return new EffectiveTimeTOTupleScheme();
        }
    }

    private static class EffectiveTimeTOTupleScheme extends org.apache.thrift.scheme.TupleScheme {
        private EffectiveTimeTOTupleScheme() {
        }

        /**
         * Writes a two-bit mask, bit 0 for startTime and bit 1 for stopTime, then only the present
         * strings in that order. For example, startTime set and stopTime null gives mask {0}
         * followed by one string. No field ids are written, so the reader relies on this exact
         * order and width.
         */
        public void write(TProtocol prot, TBase base) throws TException {
            EffectiveTimeTO struct = (EffectiveTimeTO)base;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetStartTime()) {
                optionals.set(0);
            }

            if (struct.isSetStopTime()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetStartTime()) {
                oprot.writeString(struct.startTime);
            }

            if (struct.isSetStopTime()) {
                oprot.writeString(struct.stopTime);
            }

        }

        public void read(TProtocol prot, TBase base) throws TException {
            EffectiveTimeTO struct = (EffectiveTimeTO)base;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Width 2 must match the writer's. Each set bit means the next string in the stream
            // belongs to that field, taken in bit order.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.startTime = iprot.readString();
                // Passing true is a no-op here; the non-null assignment above is what makes the
                // field present.
                struct.setStartTimeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.stopTime = iprot.readString();
                struct.setStopTimeIsSet(true);
            }

        }
    }

    private static class EffectiveTimeTOStandardSchemeFactory implements SchemeFactory {
        private EffectiveTimeTOStandardSchemeFactory() {
        }

        /**
         * Hands out a new scheme object on each call.
         */
        public EffectiveTimeTOStandardScheme getScheme() {
            return new EffectiveTimeTOStandardScheme();
        }
    }

    private static class EffectiveTimeTOStandardScheme extends org.apache.thrift.scheme.StandardScheme {
        private EffectiveTimeTOStandardScheme() {
        }

        /**
         * Fields may arrive in any order and are matched by the switch on schemeField.id. The loop
         * ends only when schemeField.type is 0.
         */
        public void read(TProtocol iprot, TBase base) throws TException {
            EffectiveTimeTO struct = (EffectiveTimeTO)base;
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // validate has an empty body, so a stream that carries neither field still
                    // reads into two nulls.
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // A field with the right id but a type other than string is skipped, and
                        // the field stays as it was.
                        if (schemeField.type == 11) {
                            struct.startTime = iprot.readString();
                            struct.setStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.stopTime = iprot.readString();
                            struct.setStopTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so a stream that carries extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes each non-null field with its id and leaves out each null one, so the reader
         * leaves it null. The field-stop marker then ends the reader's loop.
         */
        public void write(TProtocol oprot, TBase base) throws TException {
            EffectiveTimeTO struct = (EffectiveTimeTO)base;
            struct.validate();
            oprot.writeStructBegin(EffectiveTimeTO.STRUCT_DESC);
            if (struct.startTime != null) {
                oprot.writeFieldBegin(EffectiveTimeTO.START_TIME_FIELD_DESC);
                oprot.writeString(struct.startTime);
                oprot.writeFieldEnd();
            }

            if (struct.stopTime != null) {
                oprot.writeFieldBegin(EffectiveTimeTO.STOP_TIME_FIELD_DESC);
                oprot.writeString(struct.stopTime);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
